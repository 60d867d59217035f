/*
 * Binds SojournOrderActivity's views and click handlers to the inflated layout and later releases
 * them. The constructor looks up each required view by id into the target's fields and attaches
 * debouncing click listeners to four views, all forwarding to target.onSojournOrderClicked, and
 * keeps references to those four views so that unbind can detach the listeners. unbind clears each
 * field, removes the listeners and drops target, so calling it twice throws IllegalStateException.
 */
package cn.pelvimex.ygkl.ui.jiafentravelandLive;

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
import cn.pelvimex.ygkl.view.AmountSojournView;

/**
 * The type parameter lets this binding serve SojournOrderActivity or a subclass of it.
 */
public class SojournOrderActivity_ViewBinding<T extends SojournOrderActivity> implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind, and that null is what marks the bindings as
   * cleared.
   */
  protected T target;

  /**
   * Held only so that unbind can remove the click listener from the tv_pay_choose_show view.
   */
  private View view2131821209;

  /**
   * Held only so that unbind can remove the click listener from the coupon_choose_show view.
   */
  private View view2131821212;

  /**
   * Held only so that unbind can remove the click listener from the back view.
   */
  private View view2131820855;

  /**
   * Held only so that unbind can remove the click listener from the btn_to_pay view.
   */
  private View view2131821213;

  @UiThread
  public SojournOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in its message.
    target.sojournIm = Utils.findRequiredViewAsType(source, R.id.im_sojourn, "field 'sojournIm'", ImageView.class);
    target.sojournOrderName = Utils.findRequiredViewAsType(source, R.id.tv_sojourn_order_name, "field 'sojournOrderName'", TextView.class);
    target.sojournTpyeName = Utils.findRequiredViewAsType(source, R.id.tv_sojourn_tpye_name, "field 'sojournTpyeName'", TextView.class);
    target.sojournPastTime = Utils.findRequiredViewAsType(source, R.id.sojourn_past_time, "field 'sojournPastTime'", TextView.class);
    target.recChoose = Utils.findRequiredViewAsType(source, R.id.rec_choose, "field 'recChoose'", RecyclerView.class);
    target.amountView = Utils.findRequiredViewAsType(source, R.id.amount_view, "field 'amountView'", AmountSojournView.class);
    // A view that has both a field and a click handler is found once, cast for the field, and then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_pay_choose_show, "field 'tvPayChooseShow' and method 'onSojournOrderClicked'");
    target.tvPayChooseShow = Utils.castView(view, R.id.tv_pay_choose_show, "field 'tvPayChooseShow'", TextView.class);
    view2131821209 = view;
    // DebouncingOnClickListener drops a click that arrives while a previous click is still being
    // debounced, so a quick double tap calls onSojournOrderClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSojournOrderClicked(p0);
      }
    });
    target.tvDiscountsMoneyShow = Utils.findRequiredViewAsType(source, R.id.tv_discounts_money_show, "field 'tvDiscountsMoneyShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.coupon_choose_show, "field 'couponChooseShow' and method 'onSojournOrderClicked'");
    target.couponChooseShow = Utils.castView(view, R.id.coupon_choose_show, "field 'couponChooseShow'", TextView.class);
    view2131821212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSojournOrderClicked(p0);
      }
    });
    target.costTotolMoney = Utils.findRequiredViewAsType(source, R.id.cost_totol_money, "field 'costTotolMoney'", TextView.class);
    target.rtBottomVip = Utils.findRequiredViewAsType(source, R.id.rt_bottom_vip, "field 'rtBottomVip'", RelativeLayout.class);
    target.rtSojournReduce = Utils.findRequiredViewAsType(source, R.id.rt_sojourn_reduce, "field 'rtSojournReduce'", RelativeLayout.class);
    target.reduceMoney = Utils.findRequiredViewAsType(source, R.id.reduce_money, "field 'reduceMoney'", TextView.class);
    target.tvBottomVipReduceMoneyName = Utils.findRequiredViewAsType(source, R.id.tv_bottom_vip_reduce_money_name, "field 'tvBottomVipReduceMoneyName'", TextView.class);
    target.tvBottomVipReduceMoneyShow = Utils.findRequiredViewAsType(source, R.id.tv_bottom_vip_reduce_money_show, "field 'tvBottomVipReduceMoneyShow'", TextView.class);
    target.realityPayMoney = Utils.findRequiredViewAsType(source, R.id.reality_pay_money, "field 'realityPayMoney'", TextView.class);
    target.imgMoneyTotal = Utils.findRequiredViewAsType(source, R.id.img_money_total, "field 'imgMoneyTotal'", ImageView.class);
    target.tvOrderTotalMoneyShow = Utils.findRequiredViewAsType(source, R.id.tv_order_total_money_show, "field 'tvOrderTotalMoneyShow'", TextView.class);
    target.tvJfBuyHint = Utils.findRequiredViewAsType(source, R.id.tv_jf_buy_hint, "field 'tvJfBuyHint'", TextView.class);
    target.tvJiafenReduceMoneyShow = Utils.findRequiredViewAsType(source, R.id.tv_jiafen_reduce_money_show, "field 'tvJiafenReduceMoneyShow'", TextView.class);
    // back and btn_to_pay have no fields on the target; only their click listeners are bound.
    view = Utils.findRequiredView(source, R.id.back, "method 'onSojournOrderClicked'");
    view2131820855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSojournOrderClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_pay, "method 'onSojournOrderClicked'");
    view2131821213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSojournOrderClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sojournIm = null;
    target.sojournOrderName = null;
    target.sojournTpyeName = null;
    target.sojournPastTime = null;
    target.recChoose = null;
    target.amountView = null;
    target.tvPayChooseShow = null;
    target.tvDiscountsMoneyShow = null;
    target.couponChooseShow = null;
    target.costTotolMoney = null;
    target.rtBottomVip = null;
    target.rtSojournReduce = null;
    target.reduceMoney = null;
    target.tvBottomVipReduceMoneyName = null;
    target.tvBottomVipReduceMoneyShow = null;
    target.realityPayMoney = null;
    target.imgMoneyTotal = null;
    target.tvOrderTotalMoneyShow = null;
    target.tvJfBuyHint = null;
    target.tvJiafenReduceMoneyShow = null;

    // Removing each listener drops the reference the view held to the target through that
    // listener.
    view2131821209.setOnClickListener(null);
    view2131821209 = null;
    view2131821212.setOnClickListener(null);
    view2131821212 = null;
    view2131820855.setOnClickListener(null);
    view2131820855 = null;
    view2131821213.setOnClickListener(null);
    view2131821213 = null;

    // Cleared last, so the null check at the top of unbind marks this instance as unbound.
    this.target = null;
  }
}
