/*
 * Wires the views of an ActWaitJournActivity screen into that activity's fields and sends taps on
 * two of them, the back image and the refund text, to its onActWaitJournClicked handler. The
 * constructor looks up each required id under the source view, stores the result on the target and
 * keeps the two clickable views in private fields. unbind reverses this: it nulls every bound
 * field, detaches both listeners through the saved views and drops the target, so it works once
 * and a second call throws. Both listeners call the same handler, so that handler must tell the
 * views apart by the View it is given.
 */
package cn.pelvimex.ygkl.ui.jiafentravelact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

/**
 * The type parameter lets the binding accept a subclass of the activity, and the protected target
 * is visible to subclasses of this binding.
 */
public class ActWaitJournActivity_ViewBinding<T extends ActWaitJournActivity> implements Unbinder {
  /**
   * The activity being filled in; it becomes null at the end of unbind, and that null is how a
   * repeat call is detected.
   */
  protected T target;

  /**
   * The back view, kept only so unbind can remove its click listener after the activity's own
   * field has been cleared.
   */
  private View view2131820855;

  /**
   * The refund view, kept for the same reason as the back view.
   */
  private View view2131820898;

  /**
   * Must run on the main thread. Each lookup throws IllegalStateException if its id is missing
   * under source, so the layout must contain every id listed here.
   */
  @UiThread
  public ActWaitJournActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener.
    View view;
    // The description string only appears in the exception message when the id is not found.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onActWaitJournClicked'");
    // castView throws if the view found under this id is not an ImageView.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131820855 = view;
    // The listener captures the final target parameter, giving the view a strong reference back to
    // the activity; unbind breaks that link by setting the listener to null. The debouncing base
    // class ignores further taps until it re-enables clicks on a later main-thread pass, so a fast
    // double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActWaitJournClicked(p0);
      }
    });
    // Views that only need a field use the single call that both finds the view and checks its
    // type.
    target.actIm = Utils.findRequiredViewAsType(source, R.id.act_im, "field 'actIm'", ImageView.class);
    target.actOrderName = Utils.findRequiredViewAsType(source, R.id.act_order_name, "field 'actOrderName'", TextView.class);
    target.imgA = Utils.findRequiredViewAsType(source, R.id.img_a, "field 'imgA'", ImageView.class);
    target.actTime = Utils.findRequiredViewAsType(source, R.id.act_time, "field 'actTime'", TextView.class);
    target.actPersonShow = Utils.findRequiredViewAsType(source, R.id.act_person_show, "field 'actPersonShow'", TextView.class);
    target.actPersonRt = Utils.findRequiredViewAsType(source, R.id.act_person_rt, "field 'actPersonRt'", RelativeLayout.class);
    target.actPersonRec = Utils.findRequiredViewAsType(source, R.id.act_person_rec, "field 'actPersonRec'", RecyclerView.class);
    target.actPersonConnectShow = Utils.findRequiredViewAsType(source, R.id.act_person_connect_show, "field 'actPersonConnectShow'", TextView.class);
    target.tvPayTypeShow = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_show, "field 'tvPayTypeShow'", TextView.class);
    // payRt is bound as a plain field here and gets no click listener.
    target.payRt = Utils.findRequiredViewAsType(source, R.id.pay_rt, "field 'payRt'", RelativeLayout.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.imgMoneyTotal = Utils.findRequiredViewAsType(source, R.id.img_money_total, "field 'imgMoneyTotal'", ImageView.class);
    target.tvOrderTotalMoneyShow = Utils.findRequiredViewAsType(source, R.id.tv_order_total_money_show, "field 'tvOrderTotalMoneyShow'", TextView.class);
    // Second clickable view, handled the same way as back: lookup, cast, save, attach.
    view = Utils.findRequiredView(source, R.id.app_for_refund, "field 'appForRefund' and method 'onActWaitJournClicked'");
    target.appForRefund = Utils.castView(view, R.id.app_for_refund, "field 'appForRefund'", TextView.class);
    view2131820898 = view;
    // Same handler as the back view; the handler must branch on p0 to know which was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActWaitJournClicked(p0);
      }
    });
    target.payTypeImg = Utils.findRequiredViewAsType(source, R.id.pay_type_img, "field 'payTypeImg'", ImageView.class);
    target.imgPayShowTypeLeft = Utils.findRequiredViewAsType(source, R.id.img_pay_show_type_left, "field 'imgPayShowTypeLeft'", ImageView.class);
    target.tvAdultPrice = Utils.findRequiredViewAsType(source, R.id.tv_adult_price, "field 'tvAdultPrice'", TextView.class);
    target.adultVipPrice = Utils.findRequiredViewAsType(source, R.id.adult_vip_price, "field 'adultVipPrice'", TextView.class);
    target.rtVipAdult = Utils.findRequiredViewAsType(source, R.id.rt_vip_adult, "field 'rtVipAdult'", RelativeLayout.class);
    target.tvAdultNum = Utils.findRequiredViewAsType(source, R.id.tv_adult_num, "field 'tvAdultNum'", TextView.class);
    target.vipImgTypeLeft = Utils.findRequiredViewAsType(source, R.id.vip_img_type_left, "field 'vipImgTypeLeft'", ImageView.class);
    target.imgPayShowTypeRight = Utils.findRequiredViewAsType(source, R.id.img_pay_show_type_right, "field 'imgPayShowTypeRight'", ImageView.class);
    target.tvChildPrice = Utils.findRequiredViewAsType(source, R.id.tv_child_price, "field 'tvChildPrice'", TextView.class);
    target.chlidVipPrice = Utils.findRequiredViewAsType(source, R.id.chlid_vip_price, "field 'chlidVipPrice'", TextView.class);
    target.vipImgTypeRight = Utils.findRequiredViewAsType(source, R.id.vip_img_type_right, "field 'vipImgTypeRight'", ImageView.class);
    target.tvChildNum = Utils.findRequiredViewAsType(source, R.id.tv_child_num, "field 'tvChildNum'", TextView.class);
    target.rtVipChild = Utils.findRequiredViewAsType(source, R.id.rt_vip_child, "field 'rtVipChild'", RelativeLayout.class);
    target.costTotolMoney = Utils.findRequiredViewAsType(source, R.id.cost_totol_money, "field 'costTotolMoney'", TextView.class);
    target.reduceMoney = Utils.findRequiredViewAsType(source, R.id.reduce_money, "field 'reduceMoney'", TextView.class);
    target.realityPayMoney = Utils.findRequiredViewAsType(source, R.id.reality_pay_money, "field 'realityPayMoney'", TextView.class);
    target.tvBottomVipReduceMoneyName = Utils.findRequiredViewAsType(source, R.id.tv_bottom_vip_reduce_money_name, "field 'tvBottomVipReduceMoneyName'", TextView.class);
    target.tvBottomVipReduceMoneyShow = Utils.findRequiredViewAsType(source, R.id.tv_bottom_vip_reduce_money_show, "field 'tvBottomVipReduceMoneyShow'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind, or one after a failed clear, stops here rather than dereferencing a null
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every field lets the views be collected even if the activity object outlives its
    // layout.
    target.back = null;
    target.actIm = null;
    target.actOrderName = null;
    target.imgA = null;
    target.actTime = null;
    target.actPersonShow = null;
    target.actPersonRt = null;
    target.actPersonRec = null;
    target.actPersonConnectShow = null;
    target.tvPayTypeShow = null;
    target.payRt = null;
    target.orderNum = null;
    target.orderTime = null;
    target.imgMoneyTotal = null;
    target.tvOrderTotalMoneyShow = null;
    target.appForRefund = null;
    target.payTypeImg = null;
    target.imgPayShowTypeLeft = null;
    target.tvAdultPrice = null;
    target.adultVipPrice = null;
    target.rtVipAdult = null;
    target.tvAdultNum = null;
    target.vipImgTypeLeft = null;
    target.imgPayShowTypeRight = null;
    target.tvChildPrice = null;
    target.chlidVipPrice = null;
    target.vipImgTypeRight = null;
    target.tvChildNum = null;
    target.rtVipChild = null;
    target.costTotolMoney = null;
    target.reduceMoney = null;
    target.realityPayMoney = null;
    target.tvBottomVipReduceMoneyName = null;
    target.tvBottomVipReduceMoneyShow = null;

    // The saved views are still set at this point, because only the activity's fields were nulled
    // above.
    view2131820855.setOnClickListener(null);
    view2131820855 = null;
    view2131820898.setOnClickListener(null);
    view2131820898 = null;

    // Cleared last so the guard at the top fires on any later call.
    this.target = null;
  }
}
