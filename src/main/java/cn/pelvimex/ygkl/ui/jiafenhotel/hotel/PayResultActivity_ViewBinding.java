/*
 * Binds PayResultActivity's views from a root view. Six required views are assigned to the
 * target's fields, and taps on the look-order, back, sojourn-reserve and sojourn-back views all go
 * to the single onPayResultClicked, which tells them apart by view id. The four clickable views
 * are also kept in private fields so that unbind can remove their listeners, and back and
 * tvLookOrder are additionally cast and stored on the target. Each lookup fails at bind time if
 * its id is missing from the layout.
 */
package cn.pelvimex.ygkl.ui.jiafenhotel.hotel;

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

public class PayResultActivity_ViewBinding<T extends PayResultActivity> implements Unbinder {
  protected T target;

  private View viewTvLookOrder;

  private View viewBack;

  private View viewBtnSojournReserve;

  private View viewBtnSojournBack;

  @UiThread
  public PayResultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.imgA = Utils.findRequiredViewAsType(source, R.id.img_a, "field 'imgA'", ImageView.class);
    target.tvB = Utils.findRequiredViewAsType(source, R.id.tv_b, "field 'tvB'", TextView.class);
    target.imgC = Utils.findRequiredViewAsType(source, R.id.img_c, "field 'imgC'", ImageView.class);
    target.tvShowPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_show_pay_money, "field 'tvShowPayMoney'", TextView.class);
    target.lnSojourn = Utils.findRequiredViewAsType(source, R.id.ln_sojourn, "field 'lnSojourn'", LinearLayout.class);
    target.lnHotelgoodsact = Utils.findRequiredViewAsType(source, R.id.ln_hotelgoodsact, "field 'lnHotelgoodsact'", LinearLayout.class);
    // One lookup serves both the field and the click handler, so the same view object is cast and
    // listened to.
    view = Utils.findRequiredView(source, R.id.tv_look_order, "field 'tvLookOrder' and method 'onPayResultClicked'");
    target.tvLookOrder = Utils.castView(view, R.id.tv_look_order, "field 'tvLookOrder'", TextView.class);
    viewTvLookOrder = view;
    // DebouncingOnClickListener ignores a repeat tap that comes before the main thread re-enables
    // clicks after the previous tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayResultClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onPayResultClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayResultClicked(p0);
      }
    });
    // The sojourn buttons have no target field, so only this binding holds them.
    view = Utils.findRequiredView(source, R.id.btn_sojourn_reserve, "method 'onPayResultClicked'");
    viewBtnSojournReserve = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayResultClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sojourn_back, "method 'onPayResultClicked'");
    viewBtnSojournBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayResultClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target also serves as the bound flag: null means unbind already ran, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgA = null;
    target.tvB = null;
    target.imgC = null;
    target.tvShowPayMoney = null;
    target.tvLookOrder = null;
    target.back = null;
    target.lnSojourn = null;
    target.lnHotelgoodsact = null;

    // Listeners are cleared before the references are dropped, so the views stop calling into the
    // activity.
    viewTvLookOrder.setOnClickListener(null);
    viewTvLookOrder = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBtnSojournReserve.setOnClickListener(null);
    viewBtnSojournReserve = null;
    viewBtnSojournBack.setOnClickListener(null);
    viewBtnSojournBack = null;

    this.target = null;
  }
}
