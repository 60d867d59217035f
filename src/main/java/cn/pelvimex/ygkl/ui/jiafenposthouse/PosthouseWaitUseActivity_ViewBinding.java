/*
 * Connects PosthouseWaitUseActivity's annotated fields and click handler to the views found under
 * the given source view, and undoes this in unbind. The constructor looks up each id with
 * Utils.findRequiredView or findRequiredViewAsType, assigns the result to the matching target
 * field, and attaches debouncing listeners to back, cancel_order and call_phone, which all call
 * onPosthouseWaitUseClicked. The three clickable views are kept in fields so unbind can detach
 * their listeners. unbind then nulls every target field and can succeed only once.
 */
package cn.pelvimex.ygkl.ui.jiafenposthouse;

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

public class PosthouseWaitUseActivity_ViewBinding<T extends PosthouseWaitUseActivity> implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and checks it to detect a second call.
   */
  protected T target;

  /**
   * Held only so unbind can remove the listener set on it.
   */
  private View backView;

  private View cancelOrderView;

  private View callPhoneView;

  @UiThread
  public PosthouseWaitUseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back view is both a field and a click target, so it is looked up once and used for both.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onPosthouseWaitUseClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // ButterKnife's DebouncingOnClickListener filters repeated clicks that arrive before the first
    // has been handled, and then forwards to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPosthouseWaitUseClicked(p0);
      }
    });
    // Each lookup fails with the quoted description if the id is missing from the layout or the
    // view has the wrong type.
    target.imgTopBg = Utils.findRequiredViewAsType(source, R.id.img_top_bg, "field 'imgTopBg'", ImageView.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
    target.orderIntroduce = Utils.findRequiredViewAsType(source, R.id.order_introduce, "field 'orderIntroduce'", TextView.class);
    target.posthouseItemImg = Utils.findRequiredViewAsType(source, R.id.posthouse_item_img, "field 'posthouseItemImg'", ImageView.class);
    target.posthouseName = Utils.findRequiredViewAsType(source, R.id.posthouse_name, "field 'posthouseName'", TextView.class);
    target.imgB = Utils.findRequiredViewAsType(source, R.id.img_b, "field 'imgB'", ImageView.class);
    target.posthouseItemMoney = Utils.findRequiredViewAsType(source, R.id.posthouse_item_money, "field 'posthouseItemMoney'", TextView.class);
    target.posthouseOrderTotalNum = Utils.findRequiredViewAsType(source, R.id.posthouse_order_total_num, "field 'posthouseOrderTotalNum'", TextView.class);
    target.tvTimeShow = Utils.findRequiredViewAsType(source, R.id.tv_time_show, "field 'tvTimeShow'", TextView.class);
    target.locationAdr = Utils.findRequiredViewAsType(source, R.id.location_adr, "field 'locationAdr'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.imgPayType = Utils.findRequiredViewAsType(source, R.id.img_pay_type, "field 'imgPayType'", ImageView.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.discountLn = Utils.findRequiredViewAsType(source, R.id.discount_ln, "field 'discountLn'", LinearLayout.class);
    target.costTotolMoney = Utils.findRequiredViewAsType(source, R.id.cost_totol_money, "field 'costTotolMoney'", TextView.class);
    target.couponReduceMoneyShow = Utils.findRequiredViewAsType(source, R.id.coupon_reduce_money_show, "field 'couponReduceMoneyShow'", TextView.class);
    target.realityMoney = Utils.findRequiredViewAsType(source, R.id.reality_money, "field 'realityMoney'", TextView.class);
    target.imgMoneyTotal = Utils.findRequiredViewAsType(source, R.id.img_money_total, "field 'imgMoneyTotal'", ImageView.class);
    target.tvOrderTotalMoneyShow = Utils.findRequiredViewAsType(source, R.id.tv_order_total_money_show, "field 'tvOrderTotalMoneyShow'", TextView.class);
    // cancel_order and call_phone have no field in the activity, only the click handler, so they
    // are found without a cast and kept just for unbinding.
    view = Utils.findRequiredView(source, R.id.cancel_order, "method 'onPosthouseWaitUseClicked'");
    cancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPosthouseWaitUseClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_phone, "method 'onPosthouseWaitUseClicked'");
    callPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPosthouseWaitUseClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of failing later on the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.back = null;
    target.imgTopBg = null;
    target.orderStatus = null;
    target.orderIntroduce = null;
    target.posthouseItemImg = null;
    target.posthouseName = null;
    target.imgB = null;
    target.posthouseItemMoney = null;
    target.posthouseOrderTotalNum = null;
    target.tvTimeShow = null;
    target.locationAdr = null;
    target.tvPayType = null;
    target.imgPayType = null;
    target.orderNum = null;
    target.orderTime = null;
    target.discountLn = null;
    target.costTotolMoney = null;
    target.couponReduceMoneyShow = null;
    target.realityMoney = null;
    target.imgMoneyTotal = null;
    target.tvOrderTotalMoneyShow = null;

    // Detaching the listeners drops the anonymous instances that reference the target.
    backView.setOnClickListener(null);
    backView = null;
    cancelOrderView.setOnClickListener(null);
    cancelOrderView = null;
    callPhoneView.setOnClickListener(null);
    callPhoneView = null;

    // Cleared last; this is the state that the check above tests.
    this.target = null;
  }
}
