/*
 * Connects a GoodsWaitPayActivity to its layout. The constructor looks up each view by id inside
 * the given root view, casts it and stores it in the matching field of the target. It also wires
 * the pay button, the cancel-order view and the back view to the target's onGoodsWaitPayClicked.
 * unbind reverses all of this by clearing every field and listener, so it runs after the
 * constructor and only once.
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
 * Generic over T so the same binder can fill the fields of any subclass of GoodsWaitPayActivity;
 * target stays set until unbind clears it, and a null target marks the bindings as already
 * cleared.
 */
public class GoodsWaitPayActivity_ViewBinding<T extends GoodsWaitPayActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the pay-button view so unbind can detach its click listener.
   */
  private View view2131820900;

  /**
   * Holds the cancel-order view for the same reason.
   */
  private View view2131820901;

  /**
   * Holds the back view, which has no field on the target and is kept only for unbind.
   */
  private View view2131820855;

  @UiThread
  public GoodsWaitPayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for the three clickable views: each is found untyped first so that the same instance
    // can be cast into a field, remembered for unbind and given a listener.
    View view;
    target.goodsImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'goodsImg'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.goodsItemMoney = Utils.findRequiredViewAsType(source, R.id.goods_item_money, "field 'goodsItemMoney'", TextView.class);
    target.goodsOrderTotal = Utils.findRequiredViewAsType(source, R.id.goods_order_total, "field 'goodsOrderTotal'", TextView.class);
    target.receiverName = Utils.findRequiredViewAsType(source, R.id.receiver_name, "field 'receiverName'", TextView.class);
    target.receiverPhone = Utils.findRequiredViewAsType(source, R.id.receiver_phone, "field 'receiverPhone'", TextView.class);
    target.receiverAdr = Utils.findRequiredViewAsType(source, R.id.receiver_adr, "field 'receiverAdr'", TextView.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.tvOrderTotalMoneyShow = Utils.findRequiredViewAsType(source, R.id.tv_order_total_money_show, "field 'tvOrderTotalMoneyShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_to_pay_money, "field 'btnToPayMoney' and method 'onGoodsWaitPayClicked'");
    target.btnToPayMoney = Utils.castView(view, R.id.btn_to_pay_money, "field 'btnToPayMoney'", TextView.class);
    view2131820900 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its posted
    // reset, so a fast double tap calls the target once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoodsWaitPayClicked(p0);
      }
    });
    // Shares the handler with the pay button, so onGoodsWaitPayClicked gets the clicked view and
    // must tell the views apart by id.
    view = Utils.findRequiredView(source, R.id.cancel_order, "field 'cancelOrder' and method 'onGoodsWaitPayClicked'");
    target.cancelOrder = Utils.castView(view, R.id.cancel_order, "field 'cancelOrder'", TextView.class);
    view2131820901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoodsWaitPayClicked(p0);
      }
    });
    target.userMessage = Utils.findRequiredViewAsType(source, R.id.user_message, "field 'userMessage'", TextView.class);
    target.tvPayAccount = Utils.findRequiredViewAsType(source, R.id.tv_pay_account, "field 'tvPayAccount'", TextView.class);
    target.payTypeImg = Utils.findRequiredViewAsType(source, R.id.pay_type_img, "field 'payTypeImg'", ImageView.class);
    target.imgMoneyTotal = Utils.findRequiredViewAsType(source, R.id.img_money_total, "field 'imgMoneyTotal'", ImageView.class);
    target.imgB = Utils.findRequiredViewAsType(source, R.id.img_b, "field 'imgB'", ImageView.class);
    target.costTotolMoney = Utils.findRequiredViewAsType(source, R.id.cost_totol_money, "field 'costTotolMoney'", TextView.class);
    target.postageMoney = Utils.findRequiredViewAsType(source, R.id.postage_money, "field 'postageMoney'", TextView.class);
    target.realityMoney = Utils.findRequiredViewAsType(source, R.id.reality_money, "field 'realityMoney'", TextView.class);
    target.couponReduceMoneyShow = Utils.findRequiredViewAsType(source, R.id.coupon_reduce_money_show, "field 'couponReduceMoneyShow'", TextView.class);
    // The back view is looked up only for its click, so it is stored locally and not on the
    // target.
    view = Utils.findRequiredView(source, R.id.back, "method 'onGoodsWaitPayClicked'");
    view2131820855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoodsWaitPayClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy is checked once and then used while this.target itself is cleared at the end.
    T target = this.target;
    // A second unbind finds target null and fails fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.goodsImg = null;
    target.goodsName = null;
    target.goodsItemMoney = null;
    target.goodsOrderTotal = null;
    target.receiverName = null;
    target.receiverPhone = null;
    target.receiverAdr = null;
    target.orderNum = null;
    target.orderTime = null;
    target.tvOrderTotalMoneyShow = null;
    target.btnToPayMoney = null;
    target.cancelOrder = null;
    target.userMessage = null;
    target.tvPayAccount = null;
    target.payTypeImg = null;
    target.imgMoneyTotal = null;
    target.imgB = null;
    target.costTotolMoney = null;
    target.postageMoney = null;
    target.realityMoney = null;
    target.couponReduceMoneyShow = null;

    // Listeners are removed as well as fields nulled, because each anonymous listener holds target
    // and would otherwise keep the activity reachable from its view.
    view2131820900.setOnClickListener(null);
    view2131820900 = null;
    view2131820901.setOnClickListener(null);
    view2131820901 = null;
    view2131820855.setOnClickListener(null);
    view2131820855 = null;

    this.target = null;
  }
}
