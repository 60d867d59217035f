/*
 * Binds GoodsWaitDeliverActivity's views. The constructor looks up each required view in source by
 * id, stores it in the activity's matching field, and wires the back view to
 * onGoodsWaitDeliverClicked through ButterKnife's debouncing listener. unbind reverses this: it
 * nulls every field, detaches the listener and drops target. A second unbind finds target null and
 * throws.
 */
package cn.pelvimex.ygkl.ui.jiafenmarket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

/**
 * Generic over T so one binding also serves subclasses of GoodsWaitDeliverActivity.
 */
public class GoodsWaitDeliverActivity_ViewBinding<T extends GoodsWaitDeliverActivity> implements Unbinder {
  /**
   * Null after unbind; unbind uses that to detect a repeated call.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View viewBack;

  @UiThread
  public GoodsWaitDeliverActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view is of
    // another type, so the layout and the fields must match.
    target.goodsImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'goodsImg'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.goodsItemMoney = Utils.findRequiredViewAsType(source, R.id.goods_item_money, "field 'goodsItemMoney'", TextView.class);
    target.goodsOrderTotal = Utils.findRequiredViewAsType(source, R.id.goods_order_total, "field 'goodsOrderTotal'", TextView.class);
    target.receiverName = Utils.findRequiredViewAsType(source, R.id.receiver_name, "field 'receiverName'", TextView.class);
    target.receiverPhone = Utils.findRequiredViewAsType(source, R.id.receiver_phone, "field 'receiverPhone'", TextView.class);
    target.receiverAdr = Utils.findRequiredViewAsType(source, R.id.receiver_adr, "field 'receiverAdr'", TextView.class);
    target.userMessage = Utils.findRequiredViewAsType(source, R.id.user_message, "field 'userMessage'", TextView.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.tvPayAccount = Utils.findRequiredViewAsType(source, R.id.tv_pay_account, "field 'tvPayAccount'", TextView.class);
    target.costTotolMoney = Utils.findRequiredViewAsType(source, R.id.cost_totol_money, "field 'costTotolMoney'", TextView.class);
    target.postageMoney = Utils.findRequiredViewAsType(source, R.id.postage_money, "field 'postageMoney'", TextView.class);
    target.couponReduceMoneyShow = Utils.findRequiredViewAsType(source, R.id.coupon_reduce_money_show, "field 'couponReduceMoneyShow'", TextView.class);
    target.realityMoney = Utils.findRequiredViewAsType(source, R.id.reality_money, "field 'realityMoney'", TextView.class);
    // The back view is located but not stored in any activity field; the description names the
    // handler for the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.back, "method 'onGoodsWaitDeliverClicked'");
    viewBack = view;
    // DebouncingOnClickListener ignores a click that arrives right after one it has just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoodsWaitDeliverClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.goodsImg = null;
    target.goodsName = null;
    target.goodsItemMoney = null;
    target.goodsOrderTotal = null;
    target.receiverName = null;
    target.receiverPhone = null;
    target.receiverAdr = null;
    target.userMessage = null;
    target.orderNum = null;
    target.orderTime = null;
    target.tvPayAccount = null;
    target.costTotolMoney = null;
    target.postageMoney = null;
    target.couponReduceMoneyShow = null;
    target.realityMoney = null;

    // Clearing the listener stops the view from holding the activity through the captured target.
    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
