/*
 * Attaches a PosthouseOrderActivity to its layout. Twelve views go into the activity's fields. The
 * back view, the pay-choice text and the pay button forward clicks to onPosthouseOrderClicked,
 * which tells them apart by id. The pay-choice text is both a field and a click source. unbind
 * nulls every field, detaches the three listeners and the target, and a second call throws.
 */
package cn.pelvimex.ygkl.ui.jiafenposthouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.view.AmountPosthouseView;

public class PosthouseOrderActivity_ViewBinding<T extends PosthouseOrderActivity> implements Unbinder {
  protected T target;

  /**
   * One reference per clickable view, so that unbind removes exactly the listeners set here.
   */
  private View viewBack;

  private View viewTvPayChooseShow;

  private View viewBtnToPay;

  @UiThread
  public PosthouseOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.posthouseItemImg = Utils.findRequiredViewAsType(source, R.id.posthouse_item_img, "field 'posthouseItemImg'", ImageView.class);
    target.posthouseName = Utils.findRequiredViewAsType(source, R.id.posthouse_name, "field 'posthouseName'", TextView.class);
    target.tvTimeShow = Utils.findRequiredViewAsType(source, R.id.tv_time_show, "field 'tvTimeShow'", TextView.class);
    target.locationAdr = Utils.findRequiredViewAsType(source, R.id.location_adr, "field 'locationAdr'", TextView.class);
    target.posthouseItemMoney = Utils.findRequiredViewAsType(source, R.id.posthouse_item_money, "field 'posthouseItemMoney'", TextView.class);
    // Looked up as AmountPosthouseView, so the layout must use that class at this id or binding
    // throws.
    target.amountView = Utils.findRequiredViewAsType(source, R.id.amount_view, "field 'amountView'", AmountPosthouseView.class);
    target.stockTv = Utils.findRequiredViewAsType(source, R.id.stock_tv, "field 'stockTv'", TextView.class);
    target.costTotolMoney = Utils.findRequiredViewAsType(source, R.id.cost_totol_money, "field 'costTotolMoney'", TextView.class);
    target.couponReduceMoneyShow = Utils.findRequiredViewAsType(source, R.id.coupon_reduce_money_show, "field 'couponReduceMoneyShow'", TextView.class);
    target.realityMoney = Utils.findRequiredViewAsType(source, R.id.reality_money, "field 'realityMoney'", TextView.class);
    target.tvOrderTotalMoneyShow = Utils.findRequiredViewAsType(source, R.id.tv_order_total_money_show, "field 'tvOrderTotalMoneyShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onPosthouseOrderClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPosthouseOrderClicked(p0);
      }
    });
    // Looked up once as a plain View for the listener and then cast for the field. The description
    // names both uses so that a failure message covers either.
    view = Utils.findRequiredView(source, R.id.tv_pay_choose_show, "field 'tvPayChooseShow' and method 'onPosthouseOrderClicked'");
    // castView throws if the view at tv_pay_choose_show is not a TextView.
    target.tvPayChooseShow = Utils.castView(view, R.id.tv_pay_choose_show, "field 'tvPayChooseShow'", TextView.class);
    viewTvPayChooseShow = view;
    // Debounced like the other listeners; the activity's own isFastClick check applies separately
    // to the pay button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPosthouseOrderClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_pay, "method 'onPosthouseOrderClicked'");
    viewBtnToPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPosthouseOrderClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind lands on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.posthouseItemImg = null;
    target.posthouseName = null;
    target.tvTimeShow = null;
    target.locationAdr = null;
    target.posthouseItemMoney = null;
    target.amountView = null;
    target.stockTv = null;
    target.costTotolMoney = null;
    target.couponReduceMoneyShow = null;
    target.realityMoney = null;
    // Cleared with the other fields; the listener on this same view is cleared below through
    // viewTvPayChooseShow.
    target.tvPayChooseShow = null;
    target.tvOrderTotalMoneyShow = null;

    // Listeners are removed before the references are dropped, so none of these views still
    // forwards clicks to the activity after unbind.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTvPayChooseShow.setOnClickListener(null);
    viewTvPayChooseShow = null;
    viewBtnToPay.setOnClickListener(null);
    viewBtnToPay = null;

    this.target = null;
  }
}
