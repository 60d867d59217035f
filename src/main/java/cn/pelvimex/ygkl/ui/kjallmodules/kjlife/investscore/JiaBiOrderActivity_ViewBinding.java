/*
 * Connects JiaBiOrderActivity's view fields to views found in a source view and sends clicks on
 * the back button, both pay rows and the pay button to onGoodsOrderClicked. The constructor looks
 * up each view by id and keeps the four clickable views in its own fields, so unbind can later
 * detach their listeners. unbind nulls the activity's fields, removes those listeners and clears
 * target, so a second call throws.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.investscore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.view.AmountPosthouseView;

public class JiaBiOrderActivity_ViewBinding<T extends JiaBiOrderActivity> implements Unbinder {
  /**
   * Becomes null after unbind. unbind checks it first to reject a second call.
   */
  protected T target;

  /**
   * The clickable views are held only so unbind can remove their listeners. The back view has no
   * field on the activity.
   */
  private View view2131820999;

  private View view2131821003;

  private View view2131821213;

  private View view2131820855;

  @UiThread
  public JiaBiOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The string arguments name the field or method, for use in the error raised when a required
    // view is missing or has the wrong type.
    target.goodsImg = Utils.findRequiredViewAsType(source, R.id.goods_im, "field 'goodsImg'", ImageView.class);
    target.goodsOrderName = Utils.findRequiredViewAsType(source, R.id.goods_order_name, "field 'goodsOrderName'", TextView.class);
    target.goodsItemMoney = Utils.findRequiredViewAsType(source, R.id.goods_item_money, "field 'goodsItemMoney'", TextView.class);
    target.amountView = Utils.findRequiredViewAsType(source, R.id.amount_view, "field 'amountView'", AmountPosthouseView.class);
    target.wechatRightTop = Utils.findRequiredViewAsType(source, R.id.wechat_right_top, "field 'wechatRightTop'", ImageView.class);
    // The pay row is needed both as a typed field and as a click source, so it is found once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.rt_wechat_pay, "field 'rtWechatPay' and method 'onGoodsOrderClicked'");
    target.rtWechatPay = Utils.castView(view, R.id.rt_wechat_pay, "field 'rtWechatPay'", RelativeLayout.class);
    view2131820999 = view;
    // doClick passes the clicked view through, and onGoodsOrderClicked chooses its action by that
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoodsOrderClicked(p0);
      }
    });
    target.aliRightTop = Utils.findRequiredViewAsType(source, R.id.ali_right_top, "field 'aliRightTop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rt_ali_pay, "field 'rtAliPay' and method 'onGoodsOrderClicked'");
    target.rtAliPay = Utils.castView(view, R.id.rt_ali_pay, "field 'rtAliPay'", RelativeLayout.class);
    view2131821003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoodsOrderClicked(p0);
      }
    });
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
    // The back button is bound only for its click, with no matching field.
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
    T target = this.target;
    // Rejects a second unbind, because the listener fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.goodsImg = null;
    target.goodsOrderName = null;
    target.goodsItemMoney = null;
    target.amountView = null;
    target.wechatRightTop = null;
    target.rtWechatPay = null;
    target.aliRightTop = null;
    target.rtAliPay = null;
    target.tvOrderTotalMoneyShow = null;
    target.btnToPay = null;

    // Removing each listener drops the view's reference back to target through the anonymous
    // listener.
    view2131820999.setOnClickListener(null);
    view2131820999 = null;
    view2131821003.setOnClickListener(null);
    view2131821003 = null;
    view2131821213.setOnClickListener(null);
    view2131821213 = null;
    view2131820855.setOnClickListener(null);
    view2131820855 = null;

    this.target = null;
  }
}
