/*
 * Looks up the fragment's views in an inflated layout by resource id and stores them in the
 * fragment's fields. It also routes clicks on six views to the fragment's single onButtonClicked
 * handler. The constructor does every lookup and listener hookup at once; unbind later reverses
 * both, clearing the fragment's fields and detaching each listener. The binding holds the target
 * and the clicked views between those two calls, and unbind may run only once per instance.
 */
package cn.pelvimex.ygkl.ui.jiafenhotel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class FirstFragment_ViewBinding<T extends FirstFragment> implements Unbinder {
  /**
   * Set in the constructor and cleared last in unbind, so a null value means the bindings have
   * already been released.
   */
  protected T target;

  /**
   * Click views are kept here so that unbind can detach their listeners; five of the six have no
   * field on the fragment, so these references are the only way back to them.
   */
  private View jiafenRtView;

  private View hotelRtView;

  private View travelRtView;

  private View giftRtView;

  private View travelLineMoreView;

  private View explainRtView;

  /**
   * Every lookup is required: a missing id or a view of the wrong class makes ButterKnife throw,
   * with the quoted description in the message.
   */
  @UiThread
  public FirstFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.bigBanner = Utils.findRequiredViewAsType(source, R.id.big_banner, "field 'bigBanner'", Banner.class);
    target.candanImg = Utils.findRequiredViewAsType(source, R.id.candan_img, "field 'candanImg'", ImageView.class);
    target.cityHotRec = Utils.findRequiredViewAsType(source, R.id.city_hot_rec, "field 'cityHotRec'", RecyclerView.class);
    target.travlelineCanHideTv = Utils.findRequiredViewAsType(source, R.id.travleline_can_hide_tv, "field 'travlelineCanHideTv'", TextView.class);
    target.lineTv = Utils.findRequiredViewAsType(source, R.id.line_tv, "field 'lineTv'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", LinearLayout.class);
    target.hotelCanHideTv = Utils.findRequiredViewAsType(source, R.id.hotel_can_hide_tv, "field 'hotelCanHideTv'", TextView.class);
    target.hotelCanHideRt = Utils.findRequiredViewAsType(source, R.id.hotel_can_hide_rt, "field 'hotelCanHideRt'", RelativeLayout.class);
    target.hotelRec = Utils.findRequiredViewAsType(source, R.id.hotel_rec, "field 'hotelRec'", RecyclerView.class);
    target.hotelCanHideLabelRt = Utils.findRequiredViewAsType(source, R.id.hotel_can_hide_label_rt, "field 'hotelCanHideLabelRt'", LinearLayout.class);
    target.footHotelRec = Utils.findRequiredViewAsType(source, R.id.foot_hotel_rec, "field 'footHotelRec'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.shadowImg = Utils.findRequiredViewAsType(source, R.id.shadow_img, "field 'shadowImg'", ImageView.class);
    target.jifenTv = Utils.findRequiredViewAsType(source, R.id.jifen_tv, "field 'jifenTv'", TextView.class);
    target.jifenTvShow = Utils.findRequiredViewAsType(source, R.id.jifen_tv_show, "field 'jifenTvShow'", TextView.class);
    // The jiafen_rt view is looked up once and used twice: it is cast into the fragment's field,
    // and the same instance gets the click listener.
    View view = Utils.findRequiredView(source, R.id.jiafen_rt, "field 'jiafenRt' and method 'onButtonClicked'");
    target.jiafenRt = Utils.castView(view, R.id.jiafen_rt, "field 'jiafenRt'", RelativeLayout.class);
    jiafenRtView = view;
    // A debouncing listener drops a click that arrives while a previous one is still pending, so a
    // quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener passes the clicked view through, so one handler serves all six views and
        // must tell them apart by that view.
        target.onButtonClicked(p0);
      }
    });
    target.bannerImg = Utils.findRequiredViewAsType(source, R.id.banner_img, "field 'bannerImg'", ImageView.class);
    // This view is bound only for its click, so no fragment field is assigned and the local
    // reference is reused for the next lookup.
    view = Utils.findRequiredView(source, R.id.hotel_rt, "method 'onButtonClicked'");
    hotelRtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.travel_rt, "method 'onButtonClicked'");
    travelRtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gift_rt, "method 'onButtonClicked'");
    giftRtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.travel_line_more, "method 'onButtonClicked'");
    travelLineMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.explain_rt, "method 'onButtonClicked'");
    explainRtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already cleared and fails here instead of touching stale
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.bigBanner = null;
    target.candanImg = null;
    target.cityHotRec = null;
    target.travlelineCanHideTv = null;
    target.lineTv = null;
    target.indicator = null;
    target.hotelCanHideTv = null;
    target.hotelCanHideRt = null;
    target.hotelRec = null;
    target.hotelCanHideLabelRt = null;
    target.footHotelRec = null;
    target.refreshLayout = null;
    target.shadowImg = null;
    target.jifenTv = null;
    target.jifenTvShow = null;
    target.jiafenRt = null;
    target.bannerImg = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks that reach the fragment.
    jiafenRtView.setOnClickListener(null);
    jiafenRtView = null;
    hotelRtView.setOnClickListener(null);
    hotelRtView = null;
    travelRtView.setOnClickListener(null);
    travelRtView = null;
    giftRtView.setOnClickListener(null);
    giftRtView = null;
    travelLineMoreView.setOnClickListener(null);
    travelLineMoreView = null;
    explainRtView.setOnClickListener(null);
    explainRtView = null;

    // Cleared last, so the guard above holds only after every field and listener has been
    // released.
    this.target = null;
  }
}
