/*
 * Connects the views of GoodsHadDeliverActivity's layout to the activity. The constructor looks up
 * each view in the given root by resource id, casts it and stores it in the activity's fields. It
 * also wires five views so that their clicks all land in target.onGoodsHadDeliverClicked. Those
 * clickable views are kept in private fields so that unbind can later detach their listeners.
 * Build the binding on the UI thread once per inflated layout, and call unbind once when the
 * screen is torn down; a second call throws.
 */
package cn.pelvimex.ygkl.ui.jiafenmarket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

public class GoodsHadDeliverActivity_ViewBinding<T extends GoodsHadDeliverActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which both marks the binding as
   * cleared and stops the binding from holding the activity.
   */
  protected T target;

  /**
   * These five fields hold the clicked views so unbind can remove their listeners. The back view
   * is kept only here, because the activity has no field for it.
   */
  private View view2131821198;

  private View view2131820898;

  private View view2131821186;

  private View view2131821180;

  private View view2131820855;

  /**
   * Must run on the main thread. Every lookup is required: if the layout lacks one of these ids,
   * or the view has another type, ButterKnife's Utils throws, and the quoted string names the
   * field or method in that error.
   */
  @UiThread
  public GoodsHadDeliverActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.goodsImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'goodsImg'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.goodsItemMoney = Utils.findRequiredViewAsType(source, R.id.goods_item_money, "field 'goodsItemMoney'", TextView.class);
    target.goodsOrderTotal = Utils.findRequiredViewAsType(source, R.id.goods_order_total, "field 'goodsOrderTotal'", TextView.class);
    target.receiverName = Utils.findRequiredViewAsType(source, R.id.receiver_name, "field 'receiverName'", TextView.class);
    target.receiverPhone = Utils.findRequiredViewAsType(source, R.id.receiver_phone, "field 'receiverPhone'", TextView.class);
    target.receiverAdr = Utils.findRequiredViewAsType(source, R.id.receiver_adr, "field 'receiverAdr'", TextView.class);
    target.deliveryName = Utils.findRequiredViewAsType(source, R.id.delivery_name, "field 'deliveryName'", TextView.class);
    target.deliveryNum = Utils.findRequiredViewAsType(source, R.id.delivery_num, "field 'deliveryNum'", TextView.class);
    target.deliveryTime = Utils.findRequiredViewAsType(source, R.id.delivery_time, "field 'deliveryTime'", TextView.class);
    target.userMessage = Utils.findRequiredViewAsType(source, R.id.user_message, "field 'userMessage'", TextView.class);
    target.tvPayAccount = Utils.findRequiredViewAsType(source, R.id.tv_pay_account, "field 'tvPayAccount'", TextView.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.tvOrderTotalMoneyShow = Utils.findRequiredViewAsType(source, R.id.tv_order_total_money_show, "field 'tvOrderTotalMoneyShow'", TextView.class);
    // Views that are both a field and a click source are fetched once as a plain View, cast for
    // the field, and remembered uncast for unbind.
    View view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onGoodsHadDeliverClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    view2131821198 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run the re-enable
    // it posts after a click, so a quick double tap on btnConfirm fires the handler once. It
    // captures the final target parameter, not this.target, so it keeps reaching the activity
    // until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call the same handler with the clicked view, so the activity
        // must tell them apart by that view's id.
        target.onGoodsHadDeliverClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_for_refund, "field 'appForRefund' and method 'onGoodsHadDeliverClicked'");
    target.appForRefund = Utils.castView(view, R.id.app_for_refund, "field 'appForRefund'", TextView.class);
    view2131820898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoodsHadDeliverClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_delivery_num, "field 'copyDeliveryNum' and method 'onGoodsHadDeliverClicked'");
    target.copyDeliveryNum = Utils.castView(view, R.id.copy_delivery_num, "field 'copyDeliveryNum'", TextView.class);
    view2131821186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoodsHadDeliverClicked(p0);
      }
    });
    target.payTypeImg = Utils.findRequiredViewAsType(source, R.id.pay_type_img, "field 'payTypeImg'", ImageView.class);
    target.imgMoneyTotal = Utils.findRequiredViewAsType(source, R.id.img_money_total, "field 'imgMoneyTotal'", ImageView.class);
    target.imgB = Utils.findRequiredViewAsType(source, R.id.img_b, "field 'imgB'", ImageView.class);
    target.costTotolMoney = Utils.findRequiredViewAsType(source, R.id.cost_totol_money, "field 'costTotolMoney'", TextView.class);
    target.postageMoney = Utils.findRequiredViewAsType(source, R.id.postage_money, "field 'postageMoney'", TextView.class);
    target.realityMoney = Utils.findRequiredViewAsType(source, R.id.reality_money, "field 'realityMoney'", TextView.class);
    target.logisticsSelectFragment = Utils.findRequiredViewAsType(source, R.id.logistics_select_fragment, "field 'logisticsSelectFragment'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.delivery_rt, "field 'deliveryRt' and method 'onGoodsHadDeliverClicked'");
    target.deliveryRt = Utils.castView(view, R.id.delivery_rt, "field 'deliveryRt'", RelativeLayout.class);
    view2131821180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoodsHadDeliverClicked(p0);
      }
    });
    target.couponReduceMoneyShow = Utils.findRequiredViewAsType(source, R.id.coupon_reduce_money_show, "field 'couponReduceMoneyShow'", TextView.class);
    target.recRefundGoodsMsg = Utils.findRequiredViewAsType(source, R.id.rec_refund_goods_msg, "field 'recRefundGoodsMsg'", RecyclerView.class);
    target.lnRefundMsg = Utils.findRequiredViewAsType(source, R.id.ln_refund_msg, "field 'lnRefundMsg'", LinearLayout.class);
    // back is bound to the handler only, so nothing is written into the activity and this private
    // field is the binding's only reference to the view.
    view = Utils.findRequiredView(source, R.id.back, "method 'onGoodsHadDeliverClicked'");
    view2131820855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoodsHadDeliverClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; a repeated call throws IllegalStateException instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's fields drops its references to the views, so code that reads them
    // after unbind gets null.
    target.goodsImg = null;
    target.goodsName = null;
    target.goodsItemMoney = null;
    target.goodsOrderTotal = null;
    target.receiverName = null;
    target.receiverPhone = null;
    target.receiverAdr = null;
    target.deliveryName = null;
    target.deliveryNum = null;
    target.deliveryTime = null;
    target.userMessage = null;
    target.tvPayAccount = null;
    target.orderNum = null;
    target.orderTime = null;
    target.tvOrderTotalMoneyShow = null;
    target.btnConfirm = null;
    target.appForRefund = null;
    target.copyDeliveryNum = null;
    target.payTypeImg = null;
    target.imgMoneyTotal = null;
    target.imgB = null;
    target.costTotolMoney = null;
    target.postageMoney = null;
    target.realityMoney = null;
    target.logisticsSelectFragment = null;
    target.deliveryRt = null;
    target.couponReduceMoneyShow = null;
    target.recRefundGoodsMsg = null;
    target.lnRefundMsg = null;

    // Each anonymous listener holds the activity, so it is removed before the view field is
    // nulled; a listener left on a view that outlives the binding would keep the activity
    // reachable.
    view2131821198.setOnClickListener(null);
    view2131821198 = null;
    view2131820898.setOnClickListener(null);
    view2131820898 = null;
    view2131821186.setOnClickListener(null);
    view2131821186 = null;
    view2131821180.setOnClickListener(null);
    view2131821180 = null;
    view2131820855.setOnClickListener(null);
    view2131820855 = null;

    // Set last, because the null check at the top relies on it to detect a repeated call.
    this.target = null;
  }
}
