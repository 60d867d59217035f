/*
 * Connects SunFirstFragment's annotated fields to views found in the given source view: a banner,
 * several RecyclerViews, containers, text and image views, and the refresh layout. The only click
 * wiring is live_look_more, routed to onHotelListClicked through a debounced listener. The
 * constructor binds everything at once, and unbind must be called once afterward to null the
 * fields and detach that listener.
 */
package cn.pelvimex.ygkl.ui.sunmain;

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

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SunFirstFragment_ViewBinding<T extends SunFirstFragment> implements Unbinder {
  /**
   * Becomes null in unbind, which marks the binding as cleared.
   */
  protected T target;

  /**
   * Holds the one clickable view so unbind can remove its listener.
   */
  private View view2131821513;

  @UiThread
  public SunFirstFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the view is absent from source or has the wrong type.
    target.firstTopBanner = Utils.findRequiredViewAsType(source, R.id.first_top_banner, "field 'firstTopBanner'", ConvenientBanner.class);
    target.recLabel = Utils.findRequiredViewAsType(source, R.id.rec_label, "field 'recLabel'", RecyclerView.class);
    target.rtAdvertisementCanHide = Utils.findRequiredViewAsType(source, R.id.rt_advertisement_can_hide, "field 'rtAdvertisementCanHide'", RelativeLayout.class);
    target.recAdvertisement = Utils.findRequiredViewAsType(source, R.id.rec_advertisement, "field 'recAdvertisement'", RecyclerView.class);
    target.lnTravelStarCanHide = Utils.findRequiredViewAsType(source, R.id.ln_travel_star_can_hide, "field 'lnTravelStarCanHide'", LinearLayout.class);
    // This lookup serves both the liveLookMore field and the click wiring.
    view = Utils.findRequiredView(source, R.id.live_look_more, "field 'liveLookMore' and method 'onHotelListClicked'");
    target.liveLookMore = Utils.castView(view, R.id.live_look_more, "field 'liveLookMore'", TextView.class);
    view2131821513 = view;
    // The debounced listener filters rapid repeat taps before calling onHotelListClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotelListClicked(p0);
      }
    });
    target.imSojourn = Utils.findRequiredViewAsType(source, R.id.im_sojourn, "field 'imSojourn'", ImageView.class);
    target.tvSojournDesc = Utils.findRequiredViewAsType(source, R.id.tv_sojourn_desc, "field 'tvSojournDesc'", TextView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    target.tvSeeNum = Utils.findRequiredViewAsType(source, R.id.tv_see_num, "field 'tvSeeNum'", TextView.class);
    target.recSojourn = Utils.findRequiredViewAsType(source, R.id.rec_sojourn, "field 'recSojourn'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imLike = Utils.findRequiredViewAsType(source, R.id.im_like, "field 'imLike'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field bound in the constructor is set back to null here, so fragment code running
    // after unbind must null-check these views.
    target.firstTopBanner = null;
    target.recLabel = null;
    target.rtAdvertisementCanHide = null;
    target.recAdvertisement = null;
    target.lnTravelStarCanHide = null;
    target.liveLookMore = null;
    target.imSojourn = null;
    target.tvSojournDesc = null;
    target.tvLikeNum = null;
    target.tvSeeNum = null;
    target.recSojourn = null;
    target.refreshLayout = null;
    target.tvTime = null;
    target.imLike = null;

    // Detaching the listener drops the view's reference to the fragment held through the anonymous
    // listener.
    view2131821513.setOnClickListener(null);
    view2131821513 = null;

    this.target = null;
  }
}
