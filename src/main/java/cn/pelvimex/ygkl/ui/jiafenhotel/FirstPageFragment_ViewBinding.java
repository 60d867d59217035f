/*
 * Binds the views of the first-page fragment to its fields by resource id and sends clicks from
 * five views to the fragment's onButtonClicked method. The constructor does all lookups in one
 * pass; each clickable view is also stored in a fragment field and kept in a private reference for
 * later cleanup. unbind clears every assigned field, detaches the five listeners and then drops
 * the target, so it works once per binding and throws if called again. Lookups fail at
 * construction if the layout lacks an id or the view has another class.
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

public class FirstPageFragment_ViewBinding<T extends FirstPageFragment> implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it both to reach the fragment's
   * fields and as its already-cleared check.
   */
  protected T target;

  /**
   * References to clicked views kept only so unbind can call setOnClickListener(null) on them.
   */
  private View hotelRtView;

  private View travelRtView;

  private View giftRtView;

  private View explainRtView;

  private View travelLineMoreView;

  /**
   * The final parameter lets the anonymous listeners capture the fragment and call its handler on
   * each click.
   */
  @UiThread
  public FirstPageFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // A required lookup: if jifen_tv_show is absent or not a TextView, ButterKnife throws an
    // exception naming this field.
    target.jifenTvShow = Utils.findRequiredViewAsType(source, R.id.jifen_tv_show, "field 'jifenTvShow'", TextView.class);
    View view;
    // Clickable views are found as plain View first, then cast separately, so the same instance
    // can be stored in the field and given the listener.
    view = Utils.findRequiredView(source, R.id.hotel_rt, "field 'hotelRt' and method 'onButtonClicked'");
    target.hotelRt = Utils.castView(view, R.id.hotel_rt, "field 'hotelRt'", RelativeLayout.class);
    hotelRtView = view;
    // Clicks are debounced, so a second tap that arrives while the first is still pending is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same handler with the clicked view, which is how the
        // fragment tells the buttons apart.
        target.onButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.travel_rt, "field 'travelRt' and method 'onButtonClicked'");
    target.travelRt = Utils.castView(view, R.id.travel_rt, "field 'travelRt'", RelativeLayout.class);
    travelRtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gift_rt, "field 'giftRt' and method 'onButtonClicked'");
    target.giftRt = Utils.castView(view, R.id.gift_rt, "field 'giftRt'", RelativeLayout.class);
    giftRtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.explain_rt, "field 'explainRt' and method 'onButtonClicked'");
    target.explainRt = Utils.castView(view, R.id.explain_rt, "field 'explainRt'", RelativeLayout.class);
    explainRtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.hotelRec = Utils.findRequiredViewAsType(source, R.id.hotel_rec, "field 'hotelRec'", RecyclerView.class);
    target.footHotelRec = Utils.findRequiredViewAsType(source, R.id.foot_hotel_rec, "field 'footHotelRec'", RecyclerView.class);
    target.cityHotRec = Utils.findRequiredViewAsType(source, R.id.city_hot_rec, "field 'cityHotRec'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.travel_line_more, "field 'travelLineMore' and method 'onButtonClicked'");
    // Unlike the other click targets, this one is cast to TextView, so the layout must define
    // travel_line_more as a TextView or a subclass of it.
    target.travelLineMore = Utils.castView(view, R.id.travel_line_more, "field 'travelLineMore'", TextView.class);
    travelLineMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
    // jiafen_rt is bound here only as a field, with no click listener.
    target.jiafenRt = Utils.findRequiredViewAsType(source, R.id.jiafen_rt, "field 'jiafenRt'", RelativeLayout.class);
    target.hotelTitleTv = Utils.findRequiredViewAsType(source, R.id.hotel_title_tv, "field 'hotelTitleTv'", TextView.class);
    target.hotcitiesCanHideRt = Utils.findRequiredViewAsType(source, R.id.hotcities_can_hide_rt, "field 'hotcitiesCanHideRt'", RelativeLayout.class);
    target.travlelineCanHideTv = Utils.findRequiredViewAsType(source, R.id.travleline_can_hide_tv, "field 'travlelineCanHideTv'", TextView.class);
    target.travlelineCanHideRtOne = Utils.findRequiredViewAsType(source, R.id.travleline_can_hide_rt_one, "field 'travlelineCanHideRtOne'", RelativeLayout.class);
    target.hotelCanHideTv = Utils.findRequiredViewAsType(source, R.id.hotel_can_hide_tv, "field 'hotelCanHideTv'", TextView.class);
    target.hotelCanHideRt = Utils.findRequiredViewAsType(source, R.id.hotel_can_hide_rt, "field 'hotelCanHideRt'", RelativeLayout.class);
    target.hotelCanHideLabelRt = Utils.findRequiredViewAsType(source, R.id.hotel_can_hide_label_rt, "field 'hotelCanHideLabelRt'", LinearLayout.class);
    target.bigBanner = Utils.findRequiredViewAsType(source, R.id.big_banner, "field 'bigBanner'", Banner.class);
    target.centerImg = Utils.findRequiredViewAsType(source, R.id.center_img, "field 'centerImg'", ImageView.class);
    target.shadowImg = Utils.findRequiredViewAsType(source, R.id.shadow_img, "field 'shadowImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind; target is nulled only at the end of this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.jifenTvShow = null;
    target.hotelRt = null;
    target.travelRt = null;
    target.giftRt = null;
    target.explainRt = null;
    target.indicator = null;
    target.refreshLayout = null;
    target.hotelRec = null;
    target.footHotelRec = null;
    target.cityHotRec = null;
    target.travelLineMore = null;
    target.jiafenRt = null;
    target.hotelTitleTv = null;
    target.hotcitiesCanHideRt = null;
    target.travlelineCanHideTv = null;
    target.travlelineCanHideRtOne = null;
    target.hotelCanHideTv = null;
    target.hotelCanHideRt = null;
    target.hotelCanHideLabelRt = null;
    target.bigBanner = null;
    target.centerImg = null;
    target.shadowImg = null;

    // Detaching the listeners drops the anonymous classes that capture the fragment, so the views
    // no longer keep it alive.
    hotelRtView.setOnClickListener(null);
    hotelRtView = null;
    travelRtView.setOnClickListener(null);
    travelRtView = null;
    giftRtView.setOnClickListener(null);
    giftRtView = null;
    explainRtView.setOnClickListener(null);
    explainRtView = null;
    travelLineMoreView.setOnClickListener(null);
    travelLineMoreView = null;

    // Cleared last so that a later unbind call reaches the guard above.
    this.target = null;
  }
}
