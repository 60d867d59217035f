/*
 * Binds TravelActOrderActivity's views with Butter Knife. The constructor looks up eleven views by
 * id and assigns them to the activity's fields. It also routes clicks on five ids to
 * onTravelActOrderClicked, keeping each clicked view so its listener can be removed later. unbind
 * nulls the fields, removes the listeners and clears target, so it can run only once and must come
 * after the constructor.
 */
package cn.pelvimex.ygkl.ui.jiafentravelact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

public class TravelActOrderActivity_ViewBinding<T extends TravelActOrderActivity> implements Unbinder {
  protected T target;

  /**
   * These five fields exist only so unbind can detach the listeners it attached.
   */
  private View viewBack;

  private View viewActPersonRt;

  private View viewActPersonConnectRt;

  private View viewTvPayChooseShow;

  private View viewBtnToPay;

  @UiThread
  public TravelActOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or has another type, so binding fails at once when
    // the layout lacks a view.
    target.actIm = Utils.findRequiredViewAsType(source, R.id.act_im, "field 'actIm'", ImageView.class);
    target.actOrderName = Utils.findRequiredViewAsType(source, R.id.act_order_name, "field 'actOrderName'", TextView.class);
    target.actTime = Utils.findRequiredViewAsType(source, R.id.act_time, "field 'actTime'", TextView.class);
    target.tvAdultPrice = Utils.findRequiredViewAsType(source, R.id.tv_adult_price, "field 'tvAdultPrice'", TextView.class);
    target.actPersonShow = Utils.findRequiredViewAsType(source, R.id.act_person_show, "field 'actPersonShow'", TextView.class);
    target.actPersonConnectShow = Utils.findRequiredViewAsType(source, R.id.act_person_connect_show, "field 'actPersonConnectShow'", TextView.class);
    target.costTotolMoney = Utils.findRequiredViewAsType(source, R.id.cost_totol_money, "field 'costTotolMoney'", TextView.class);
    target.reduceMoney = Utils.findRequiredViewAsType(source, R.id.reduce_money, "field 'reduceMoney'", TextView.class);
    target.realityPayMoney = Utils.findRequiredViewAsType(source, R.id.reality_pay_money, "field 'realityPayMoney'", TextView.class);
    target.tvOrderTotalMoneyShow = Utils.findRequiredViewAsType(source, R.id.tv_order_total_money_show, "field 'tvOrderTotalMoneyShow'", TextView.class);
    // All five click ids call the same handler, which tells them apart by view id, so any new
    // click id needs a case there too.
    view = Utils.findRequiredView(source, R.id.back, "method 'onTravelActOrderClicked'");
    viewBack = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach the handler.
    // commitOrder's isFastClick check is a second gate on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTravelActOrderClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_person_rt, "method 'onTravelActOrderClicked'");
    viewActPersonRt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTravelActOrderClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_person_connect_rt, "method 'onTravelActOrderClicked'");
    viewActPersonConnectRt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTravelActOrderClicked(p0);
      }
    });
    // tv_pay_choose_show is both a bound field and a click target. It is looked up once, then
    // castView checks its type before assigning it.
    view = Utils.findRequiredView(source, R.id.tv_pay_choose_show, "field 'tvPayChooseShow' and method 'onTravelActOrderClicked'");
    target.tvPayChooseShow = Utils.castView(view, R.id.tv_pay_choose_show, "field 'tvPayChooseShow'", TextView.class);
    viewTvPayChooseShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTravelActOrderClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_pay, "method 'onTravelActOrderClicked'");
    viewBtnToPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTravelActOrderClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity drop its view references; code that touches them after
    // unbind will get null.
    target.actIm = null;
    target.actOrderName = null;
    target.actTime = null;
    target.tvAdultPrice = null;
    target.actPersonShow = null;
    target.actPersonConnectShow = null;
    target.tvPayChooseShow = null;
    target.costTotolMoney = null;
    target.reduceMoney = null;
    target.realityPayMoney = null;
    target.tvOrderTotalMoneyShow = null;

    // Each listener is removed before its reference is dropped, so the views no longer point back
    // at the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewActPersonRt.setOnClickListener(null);
    viewActPersonRt = null;
    viewActPersonConnectRt.setOnClickListener(null);
    viewActPersonConnectRt = null;
    viewTvPayChooseShow.setOnClickListener(null);
    viewTvPayChooseShow = null;
    viewBtnToPay.setOnClickListener(null);
    viewBtnToPay = null;

    // Cleared last, so an exception in the lines above leaves target set.
    this.target = null;
  }
}
