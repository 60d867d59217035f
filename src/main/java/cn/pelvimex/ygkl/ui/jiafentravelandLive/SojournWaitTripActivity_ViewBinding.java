/*
 * Connects a SojournWaitTripActivity to its layout. The constructor looks up each required view in
 * the source hierarchy, casts it and stores it in the activity's fields, then attaches click
 * listeners to the back and call views, and both listeners forward to onSojournWaitTripClicked.
 * unbind reverses this by nulling every field and detaching both listeners. It therefore runs
 * once, after the constructor, and the activity's fields are null from then on.
 */
package cn.pelvimex.ygkl.ui.jiafentravelandLive;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

/**
 * The bound on T lets the same binding serve a subclass of SojournWaitTripActivity, since it only
 * touches the fields and the method it declares.
 */
public class SojournWaitTripActivity_ViewBinding<T extends SojournWaitTripActivity> implements Unbinder {
  /**
   * Held until unbind; unbind sets it to null, and that is how a second unbind call is detected
   * and rejected.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the listener from the back view; the next field does the same
   * for the call view.
   */
  private View view2131820855;

  private View view2131821935;

  @UiThread
  public SojournWaitTripActivity_ViewBinding(final T target, View source) {
    // Stored before any lookup so unbind can find the target even though every field below is
    // assigned through it.
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if the id is absent from source or the view is not of
    // the given class, and the quoted string names the field in that error, so a layout change
    // breaks binding here rather than later on use.
    target.imSojourn = Utils.findRequiredViewAsType(source, R.id.im_sojourn, "field 'imSojourn'", ImageView.class);
    target.tvSojournName = Utils.findRequiredViewAsType(source, R.id.tv_sojourn_name, "field 'tvSojournName'", TextView.class);
    target.tvSojournTpyeName = Utils.findRequiredViewAsType(source, R.id.tv_sojourn_tpye_name, "field 'tvSojournTpyeName'", TextView.class);
    target.tvSoujournOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_soujourn_order_num, "field 'tvSoujournOrderNum'", TextView.class);
    target.imgB = Utils.findRequiredViewAsType(source, R.id.img_b, "field 'imgB'", ImageView.class);
    target.recTicket = Utils.findRequiredViewAsType(source, R.id.rec_ticket, "field 'recTicket'", RecyclerView.class);
    target.lnSojournCode = Utils.findRequiredViewAsType(source, R.id.ln_sojourn_code, "field 'lnSojournCode'", LinearLayout.class);
    target.tvSojournRule = Utils.findRequiredViewAsType(source, R.id.tv_sojourn_rule, "field 'tvSojournRule'", TextView.class);
    target.tvSojournPastTime = Utils.findRequiredViewAsType(source, R.id.tv_sojourn_past_time, "field 'tvSojournPastTime'", TextView.class);
    target.tvSojournLiveIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_sojourn_live_introduce, "field 'tvSojournLiveIntroduce'", TextView.class);
    target.tvPayAccount = Utils.findRequiredViewAsType(source, R.id.tv_pay_account, "field 'tvPayAccount'", TextView.class);
    target.payTypeImg = Utils.findRequiredViewAsType(source, R.id.pay_type_img, "field 'payTypeImg'", ImageView.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.costTotolMoney = Utils.findRequiredViewAsType(source, R.id.cost_totol_money, "field 'costTotolMoney'", TextView.class);
    target.reduceMoney = Utils.findRequiredViewAsType(source, R.id.reduce_money, "field 'reduceMoney'", TextView.class);
    target.tvBottomVipReduceMoneyName = Utils.findRequiredViewAsType(source, R.id.tv_bottom_vip_reduce_money_name, "field 'tvBottomVipReduceMoneyName'", TextView.class);
    target.tvBottomVipReduceMoneyShow = Utils.findRequiredViewAsType(source, R.id.tv_bottom_vip_reduce_money_show, "field 'tvBottomVipReduceMoneyShow'", TextView.class);
    target.tvJiafenReduceMoneyShow = Utils.findRequiredViewAsType(source, R.id.tv_jiafen_reduce_money_show, "field 'tvJiafenReduceMoneyShow'", TextView.class);
    target.realityPayMoney = Utils.findRequiredViewAsType(source, R.id.reality_pay_money, "field 'realityPayMoney'", TextView.class);
    target.imgMoneyTotal = Utils.findRequiredViewAsType(source, R.id.img_money_total, "field 'imgMoneyTotal'", ImageView.class);
    target.tvOrderTotalMoneyShow = Utils.findRequiredViewAsType(source, R.id.tv_order_total_money_show, "field 'tvOrderTotalMoneyShow'", TextView.class);
    // The untyped lookup is enough here because only setOnClickListener is needed; the label names
    // the handler method for the error message.
    view = Utils.findRequiredView(source, R.id.back, "method 'onSojournWaitTripClicked'");
    view2131820855 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap on back does not fire twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSojournWaitTripClicked(p0);
      }
    });
    // The call view shares the same handler as back, so onSojournWaitTripClicked must tell them
    // apart by the id of the view it receives.
    view = Utils.findRequiredView(source, R.id.btn_call, "method 'onSojournWaitTripClicked'");
    view2131821935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSojournWaitTripClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // this.target is nulled at the end of a successful unbind, so a second call lands here instead
    // of hitting null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.imSojourn = null;
    target.tvSojournName = null;
    target.tvSojournTpyeName = null;
    target.tvSoujournOrderNum = null;
    target.imgB = null;
    target.recTicket = null;
    target.lnSojournCode = null;
    target.tvSojournRule = null;
    target.tvSojournPastTime = null;
    target.tvSojournLiveIntroduce = null;
    target.tvPayAccount = null;
    target.payTypeImg = null;
    target.orderNum = null;
    target.orderTime = null;
    target.costTotolMoney = null;
    target.reduceMoney = null;
    target.tvBottomVipReduceMoneyName = null;
    target.tvBottomVipReduceMoneyShow = null;
    target.tvJiafenReduceMoneyShow = null;
    target.realityPayMoney = null;
    target.imgMoneyTotal = null;
    target.tvOrderTotalMoneyShow = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reach the activity.
    view2131820855.setOnClickListener(null);
    view2131820855 = null;
    view2131821935.setOnClickListener(null);
    view2131821935 = null;

    // Cleared last, after every field and listener, so a failure partway through still leaves
    // target set.
    this.target = null;
  }
}
