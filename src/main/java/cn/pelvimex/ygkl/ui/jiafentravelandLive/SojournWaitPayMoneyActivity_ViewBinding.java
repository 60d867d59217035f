/*
 * Binds the views of one layout to fields of an activity and routes four clickable views to a
 * single click method on it. The constructor looks up every required view under the given root,
 * stores each into a target field, and keeps its own references to the clickable views. unbind
 * reverses this by nulling the target's fields and detaching the listeners. The constructor must
 * run before unbind. unbind may run only once, because the cleared target reference also serves as
 * the already-unbound marker.
 */
package cn.pelvimex.ygkl.ui.jiafentravelandLive;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

/**
 * The type parameter lets the same binding fill the fields of this activity or of any subclass.
 */
public class SojournWaitPayMoneyActivity_ViewBinding<T extends SojournWaitPayMoneyActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind, so it is null only after unbinding.
   */
  protected T target;

  /**
   * These references exist so unbind can remove the listeners later.
   */
  private View btnToPayMoneyView;

  private View btnDeleteView;

  private View cancelOrderView;

  /**
   * The back view has no field on the target, so this reference is the only way unbind can reach
   * it to detach its listener.
   */
  private View backView;

  /**
   * Must run on the main thread because it reads and configures views.
   */
  @UiThread
  public SojournWaitPayMoneyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException quoting the field description if the id is missing
    // under source or the view is not of the given class. A layout lacking any of these ids
    // therefore fails at bind time rather than on first use.
    target.imSojourn = Utils.findRequiredViewAsType(source, R.id.im_sojourn, "field 'imSojourn'", ImageView.class);
    target.tvSojournName = Utils.findRequiredViewAsType(source, R.id.tv_sojourn_name, "field 'tvSojournName'", TextView.class);
    target.tvSojournTpyeName = Utils.findRequiredViewAsType(source, R.id.tv_sojourn_tpye_name, "field 'tvSojournTpyeName'", TextView.class);
    target.tvSoujournOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_soujourn_order_num, "field 'tvSoujournOrderNum'", TextView.class);
    target.tvPayAccount = Utils.findRequiredViewAsType(source, R.id.tv_pay_account, "field 'tvPayAccount'", TextView.class);
    target.payTypeImg = Utils.findRequiredViewAsType(source, R.id.pay_type_img, "field 'payTypeImg'", ImageView.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.costTotolMoney = Utils.findRequiredViewAsType(source, R.id.cost_totol_money, "field 'costTotolMoney'", TextView.class);
    target.reduceMoney = Utils.findRequiredViewAsType(source, R.id.reduce_money, "field 'reduceMoney'", TextView.class);
    target.tvBottomVipReduceMoneyName = Utils.findRequiredViewAsType(source, R.id.tv_bottom_vip_reduce_money_name, "field 'tvBottomVipReduceMoneyName'", TextView.class);
    target.tvBottomVipReduceMoneyShow = Utils.findRequiredViewAsType(source, R.id.tv_bottom_vip_reduce_money_show, "field 'tvBottomVipReduceMoneyShow'", TextView.class);
    target.realityPayMoney = Utils.findRequiredViewAsType(source, R.id.reality_pay_money, "field 'realityPayMoney'", TextView.class);
    target.imgMoneyTotal = Utils.findRequiredViewAsType(source, R.id.img_money_total, "field 'imgMoneyTotal'", ImageView.class);
    target.tvOrderTotalMoneyShow = Utils.findRequiredViewAsType(source, R.id.tv_order_total_money_show, "field 'tvOrderTotalMoneyShow'", TextView.class);
    target.imgB = Utils.findRequiredViewAsType(source, R.id.img_b, "field 'imgB'", ImageView.class);
    target.lnSojournCode = Utils.findRequiredViewAsType(source, R.id.ln_sojourn_code, "field 'lnSojournCode'", LinearLayout.class);
    target.tvJiafenReduceMoneyShow = Utils.findRequiredViewAsType(source, R.id.tv_jiafen_reduce_money_show, "field 'tvJiafenReduceMoneyShow'", TextView.class);
    // Fetched as a plain View first so one object can be cast into the field and also receive a
    // listener. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.btn_to_pay_money, "field 'btnToPayMoney' and method 'onSojournWaitPayMoneyClicked'");
    target.btnToPayMoney = Utils.castView(view, R.id.btn_to_pay_money, "field 'btnToPayMoney'", TextView.class);
    btnToPayMoneyView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // released, so a fast double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same handler with the clicked view, so the handler must tell
        // the buttons apart by that argument.
        target.onSojournWaitPayMoneyClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onSojournWaitPayMoneyClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", TextView.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSojournWaitPayMoneyClicked(p0);
      }
    });
    target.imgTopBg = Utils.findRequiredViewAsType(source, R.id.img_top_bg, "field 'imgTopBg'", ImageView.class);
    target.tvA = Utils.findRequiredViewAsType(source, R.id.tv_a, "field 'tvA'", TextView.class);
    target.tvB = Utils.findRequiredViewAsType(source, R.id.tv_b, "field 'tvB'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_order, "field 'cancelOrder' and method 'onSojournWaitPayMoneyClicked'");
    target.cancelOrder = Utils.castView(view, R.id.cancel_order, "field 'cancelOrder'", TextView.class);
    cancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSojournWaitPayMoneyClicked(p0);
      }
    });
    // Only the click method is bound here; no target field receives this view.
    view = Utils.findRequiredView(source, R.id.back, "method 'onSojournWaitPayMoneyClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSojournWaitPayMoneyClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise hit the already-nulled view references
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imSojourn = null;
    target.tvSojournName = null;
    target.tvSojournTpyeName = null;
    target.tvSoujournOrderNum = null;
    target.tvPayAccount = null;
    target.payTypeImg = null;
    target.orderNum = null;
    target.orderTime = null;
    target.costTotolMoney = null;
    target.reduceMoney = null;
    target.tvBottomVipReduceMoneyName = null;
    target.tvBottomVipReduceMoneyShow = null;
    target.realityPayMoney = null;
    target.imgMoneyTotal = null;
    target.tvOrderTotalMoneyShow = null;
    target.imgB = null;
    target.lnSojournCode = null;
    target.tvJiafenReduceMoneyShow = null;
    target.btnToPayMoney = null;
    target.btnDelete = null;
    target.imgTopBg = null;
    target.tvA = null;
    target.tvB = null;
    target.cancelOrder = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // activity reachable.
    btnToPayMoneyView.setOnClickListener(null);
    btnToPayMoneyView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    cancelOrderView.setOnClickListener(null);
    cancelOrderView = null;
    backView.setOnClickListener(null);
    backView = null;

    // Cleared last so the guard at the top rejects any later call.
    this.target = null;
  }
}
