/*
 * Connects the views of GoodsOrderActivity's layout to the activity. The constructor finds each
 * view in the root by id and casts it into the activity's fields, including the custom
 * AmountPosthouseView and the EditText messageFromUserEt. It routes clicks from five views into
 * target.onGoodsOrderClicked and keeps those views privately so unbind can detach their listeners.
 * Build it on the UI thread once per layout and call unbind once; a second call throws.
 */
package cn.pelvimex.ygkl.ui.jiafenmarket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.view.AmountPosthouseView;

public class GoodsOrderActivity_ViewBinding<T extends GoodsOrderActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null value here is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * These fields hold the clickable views adrRt, btnToPay, tvPayChooseShow, couponChooseShow and
   * back so unbind can remove their listeners. Only back has no field on the activity.
   */
  private View view2131821175;

  private View view2131821213;

  private View view2131821209;

  private View view2131821212;

  private View view2131820855;

  /**
   * Must be called on the main thread. Each lookup is required, so a missing id or a view of
   * another type makes ButterKnife's Utils throw, with the quoted string naming the field or
   * method.
   */
  @UiThread
  public GoodsOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.goodsIm = Utils.findRequiredViewAsType(source, R.id.goods_im, "field 'goodsIm'", ImageView.class);
    target.goodsOrderName = Utils.findRequiredViewAsType(source, R.id.goods_order_name, "field 'goodsOrderName'", TextView.class);
    target.goodsItemMoney = Utils.findRequiredViewAsType(source, R.id.goods_item_money, "field 'goodsItemMoney'", TextView.class);
    // The cast is to the app's own AmountPosthouseView, so the layout must use that class at
    // amount_view.
    target.amountView = Utils.findRequiredViewAsType(source, R.id.amount_view, "field 'amountView'", AmountPosthouseView.class);
    target.receiverName = Utils.findRequiredViewAsType(source, R.id.receiver_name, "field 'receiverName'", TextView.class);
    target.receiverAdr = Utils.findRequiredViewAsType(source, R.id.receiver_adr, "field 'receiverAdr'", TextView.class);
    target.locationBtn = Utils.findRequiredViewAsType(source, R.id.location_btn, "field 'locationBtn'", TextView.class);
    // Fetched once as a plain View, then cast for the field, kept uncast for unbind, and given the
    // click listener.
    View view = Utils.findRequiredView(source, R.id.adr_rt, "field 'adrRt' and method 'onGoodsOrderClicked'");
    target.adrRt = Utils.castView(view, R.id.adr_rt, "field 'adrRt'", RelativeLayout.class);
    view2131821175 = view;
    // The debouncing listener ignores taps until the main thread has run the re-enable it posts
    // after a click, so a quick double tap on btnToPay calls the handler once. It calls the
    // captured target parameter, which receives the clicked view and must tell the five sources
    // apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoodsOrderClicked(p0);
      }
    });
    target.messageFromUserEt = Utils.findRequiredViewAsType(source, R.id.message_from_user_et, "field 'messageFromUserEt'", EditText.class);
    target.tvOrderTotalMoneyShow = Utils.findRequiredViewAsType(source, R.id.tv_order_total_money_show, "field 'tvOrderTotalMoneyShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_to_pay, "field 'btnToPay' and method 'onGoodsOrderClicked'");
    target.btnToPay = Utils.castView(view, R.id.btn_to_pay, "field 'btnToPay'", TextView.class);
    view2131821213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoodsOrderClicked(p0);
      }
    });
    target.receiverPhone = Utils.findRequiredViewAsType(source, R.id.receiver_phone, "field 'receiverPhone'", TextView.class);
    target.imgA = Utils.findRequiredViewAsType(source, R.id.img_a, "field 'imgA'", ImageView.class);
    target.imgMoneyTotal = Utils.findRequiredViewAsType(source, R.id.img_money_total, "field 'imgMoneyTotal'", ImageView.class);
    target.stockTv = Utils.findRequiredViewAsType(source, R.id.stock_tv, "field 'stockTv'", TextView.class);
    target.costTotolMoney = Utils.findRequiredViewAsType(source, R.id.cost_totol_money, "field 'costTotolMoney'", TextView.class);
    target.postageMoney = Utils.findRequiredViewAsType(source, R.id.postage_money, "field 'postageMoney'", TextView.class);
    target.realityMoney = Utils.findRequiredViewAsType(source, R.id.reality_money, "field 'realityMoney'", TextView.class);
    target.couponReduceMoneyShow = Utils.findRequiredViewAsType(source, R.id.coupon_reduce_money_show, "field 'couponReduceMoneyShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_choose_show, "field 'tvPayChooseShow' and method 'onGoodsOrderClicked'");
    target.tvPayChooseShow = Utils.castView(view, R.id.tv_pay_choose_show, "field 'tvPayChooseShow'", TextView.class);
    view2131821209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoodsOrderClicked(p0);
      }
    });
    target.tvDiscountsMoneyShow = Utils.findRequiredViewAsType(source, R.id.tv_discounts_money_show, "field 'tvDiscountsMoneyShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.coupon_choose_show, "field 'couponChooseShow' and method 'onGoodsOrderClicked'");
    target.couponChooseShow = Utils.castView(view, R.id.coupon_choose_show, "field 'couponChooseShow'", TextView.class);
    view2131821212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoodsOrderClicked(p0);
      }
    });
    target.couponCanHideLn = Utils.findRequiredViewAsType(source, R.id.coupon_can_hide_ln, "field 'couponCanHideLn'", LinearLayout.class);
    // back is bound only to the handler, so the activity has no field for it and this private
    // field is the binding's sole reference to it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onGoodsOrderClicked'");
    view2131820855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoodsOrderClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local and throws if it is already null, so unbind works only once per
    // binding.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity drop its view references, and code reading them
    // afterward sees null.
    target.goodsIm = null;
    target.goodsOrderName = null;
    target.goodsItemMoney = null;
    target.amountView = null;
    target.receiverName = null;
    target.receiverAdr = null;
    target.locationBtn = null;
    target.adrRt = null;
    target.messageFromUserEt = null;
    target.tvOrderTotalMoneyShow = null;
    target.btnToPay = null;
    target.receiverPhone = null;
    target.imgA = null;
    target.imgMoneyTotal = null;
    target.stockTv = null;
    target.costTotolMoney = null;
    target.postageMoney = null;
    target.realityMoney = null;
    target.couponReduceMoneyShow = null;
    target.tvPayChooseShow = null;
    target.tvDiscountsMoneyShow = null;
    target.couponChooseShow = null;
    target.couponCanHideLn = null;

    // Each listener captures the activity, so it is detached before the view field is cleared;
    // otherwise the view could keep the activity reachable.
    view2131821175.setOnClickListener(null);
    view2131821175 = null;
    view2131821213.setOnClickListener(null);
    view2131821213 = null;
    view2131821209.setOnClickListener(null);
    view2131821209 = null;
    view2131821212.setOnClickListener(null);
    view2131821212 = null;
    view2131820855.setOnClickListener(null);
    view2131820855 = null;

    // Done last so a repeated unbind hits the null check at the top.
    this.target = null;
  }
}
