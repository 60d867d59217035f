/*
 * Binds a KjyjNewFirstFragment's layout into its fields. The constructor finds and type-checks
 * each required view under source. Four of those views (search_ln, live_look_more,
 * advertisement_img, travel_route_look_more) also get a debouncing click listener that calls
 * target.onFirstMoreClicked with the tapped view. The four are kept in private fields because
 * unbind nulls the fragment's fields before it removes their listeners. unbind releases everything
 * once, and a second call throws IllegalStateException.
 */
package cn.pelvimex.ygkl.ui.kjyjmain;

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

/**
 * Generic over T so a subclass of KjyjNewFirstFragment can reuse these bindings. Each field
 * assigned on target must be visible from this package.
 */
public class KjyjNewFirstFragment_ViewBinding<T extends KjyjNewFirstFragment> implements Unbinder {
  /**
   * Set by the constructor and nulled only at the end of unbind, where null marks the bindings as
   * released.
   */
  protected T target;

  /**
   * One of four click-listener views held independently of the fragment's fields, so unbind can
   * still reach it after target.searchLn is null.
   */
  private View view2131689950;

  private View view2131689959;

  private View view2131689971;

  private View view2131690001;

  /**
   * Must run on the UI thread with source already inflated. If an id is missing or has the wrong
   * type, the throw leaves any fields bound before it still set on target.
   */
  @UiThread
  public KjyjNewFirstFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.firstTopBanner = Utils.findRequiredViewAsType(source, R.id.first_top_banner, "field 'firstTopBanner'", ConvenientBanner.class);
    // Find and cast happen in two steps because this view also needs a listener. The description
    // names both the field and the method and appears in the exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.search_ln, "field 'searchLn' and method 'onFirstMoreClicked'");
    target.searchLn = Utils.castView(view, R.id.search_ln, "field 'searchLn'", LinearLayout.class);
    view2131689950 = view;
    // The debouncing listener drops clicks on any debounced view until its re-enable message runs
    // on the main thread, so one tap gives one onFirstMoreClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFirstMoreClicked(p0);
      }
    });
    target.entireGlobeImg = Utils.findRequiredViewAsType(source, R.id.entire_globe_img, "field 'entireGlobeImg'", ImageView.class);
    target.imgLeftTravel = Utils.findRequiredViewAsType(source, R.id.img_left_travel, "field 'imgLeftTravel'", ImageView.class);
    // Bound as TextView rather than ImageView. The views with these ids must be TextViews in the
    // layout, or the type check throws.
    target.imgLeftIntro = Utils.findRequiredViewAsType(source, R.id.img_left_intro, "field 'imgLeftIntro'", TextView.class);
    target.imgLeftName = Utils.findRequiredViewAsType(source, R.id.img_left_name, "field 'imgLeftName'", TextView.class);
    target.imgRightTopShop = Utils.findRequiredViewAsType(source, R.id.img_right_top_shop, "field 'imgRightTopShop'", ImageView.class);
    target.imgRightBottomHotel = Utils.findRequiredViewAsType(source, R.id.img_right_bottom_hotel, "field 'imgRightBottomHotel'", ImageView.class);
    target.imgRightBottomMember = Utils.findRequiredViewAsType(source, R.id.img_right_bottom_member, "field 'imgRightBottomMember'", ImageView.class);
    target.lifeRt = Utils.findRequiredViewAsType(source, R.id.life_rt, "field 'lifeRt'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.live_look_more, "field 'liveLookMore' and method 'onFirstMoreClicked'");
    target.liveLookMore = Utils.castView(view, R.id.live_look_more, "field 'liveLookMore'", TextView.class);
    view2131689959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFirstMoreClicked(p0);
      }
    });
    target.liveTopBigRec = Utils.findRequiredViewAsType(source, R.id.live_top_big_rec, "field 'liveTopBigRec'", RecyclerView.class);
    target.liveRec = Utils.findRequiredViewAsType(source, R.id.live_rec, "field 'liveRec'", RecyclerView.class);
    // advertisement_img is clickable as well as bound, so it gets the same find, cast, store and
    // listen sequence as the text links.
    view = Utils.findRequiredView(source, R.id.advertisement_img, "field 'advertisementImg' and method 'onFirstMoreClicked'");
    target.advertisementImg = Utils.castView(view, R.id.advertisement_img, "field 'advertisementImg'", ImageView.class);
    view2131689971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFirstMoreClicked(p0);
      }
    });
    target.currentNum = Utils.findRequiredViewAsType(source, R.id.current_num, "field 'currentNum'", TextView.class);
    target.totelNum = Utils.findRequiredViewAsType(source, R.id.totel_num, "field 'totelNum'", TextView.class);
    target.travleExperienceBanner = Utils.findRequiredViewAsType(source, R.id.travle_experience_banner, "field 'travleExperienceBanner'", ConvenientBanner.class);
    target.travleExperienceRt = Utils.findRequiredViewAsType(source, R.id.travle_experience_rt, "field 'travleExperienceRt'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.travel_route_look_more, "field 'travelRouteLookMore' and method 'onFirstMoreClicked'");
    target.travelRouteLookMore = Utils.castView(view, R.id.travel_route_look_more, "field 'travelRouteLookMore'", TextView.class);
    view2131690001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFirstMoreClicked(p0);
      }
    });
    target.travelTopBigImg = Utils.findRequiredViewAsType(source, R.id.travel_top_big_img, "field 'travelTopBigImg'", ImageView.class);
    target.trafficCity = Utils.findRequiredViewAsType(source, R.id.traffic_city, "field 'trafficCity'", TextView.class);
    target.travelTopCommendPrice = Utils.findRequiredViewAsType(source, R.id.travel_top_commend_price, "field 'travelTopCommendPrice'", TextView.class);
    target.travelTopCommendIntroduce = Utils.findRequiredViewAsType(source, R.id.travel_top_commend_introduce, "field 'travelTopCommendIntroduce'", TextView.class);
    target.travelRec = Utils.findRequiredViewAsType(source, R.id.travel_rec, "field 'travelRec'", RecyclerView.class);
    target.recNewFirstGoods = Utils.findRequiredViewAsType(source, R.id.rec_new_first_goods, "field 'recNewFirstGoods'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.lnTravelCanHide = Utils.findRequiredViewAsType(source, R.id.ln_travel_can_hide, "field 'lnTravelCanHide'", LinearLayout.class);
    // Last binding and listener-free, so the four private view fields above are all that unbind
    // has to detach.
    target.labelRec = Utils.findRequiredViewAsType(source, R.id.label_rec, "field 'labelRec'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because this.target is set to null only at the very end of the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Releases the fragment's references to the old view tree so it can be collected while the
    // fragment remains.
    target.firstTopBanner = null;
    target.searchLn = null;
    target.entireGlobeImg = null;
    target.imgLeftTravel = null;
    target.imgLeftIntro = null;
    target.imgLeftName = null;
    target.imgRightTopShop = null;
    target.imgRightBottomHotel = null;
    target.imgRightBottomMember = null;
    target.lifeRt = null;
    target.liveLookMore = null;
    target.liveTopBigRec = null;
    target.liveRec = null;
    target.advertisementImg = null;
    target.currentNum = null;
    target.totelNum = null;
    target.travleExperienceBanner = null;
    target.travleExperienceRt = null;
    target.travelRouteLookMore = null;
    target.travelTopBigImg = null;
    target.trafficCity = null;
    target.travelTopCommendPrice = null;
    target.travelTopCommendIntroduce = null;
    target.travelRec = null;
    target.recNewFirstGoods = null;
    target.refreshLayout = null;
    target.lnTravelCanHide = null;
    target.labelRec = null;

    // Detaching each listener drops the anonymous class that captured target. This uses the
    // private fields because the fragment's own fields were just nulled.
    view2131689950.setOnClickListener(null);
    view2131689950 = null;
    view2131689959.setOnClickListener(null);
    view2131689959 = null;
    view2131689971.setOnClickListener(null);
    view2131689971 = null;
    view2131690001.setOnClickListener(null);
    view2131690001 = null;

    // Cleared last, which arms the null check at the start of unbind.
    this.target = null;
  }
}
