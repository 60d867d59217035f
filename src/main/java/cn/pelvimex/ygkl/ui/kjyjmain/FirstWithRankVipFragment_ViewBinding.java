/*
 * Connects the first-page fragment to its inflated layout. The constructor looks up each required
 * view by id in source, casts it to the field's type and stores it on target, then attaches
 * debouncing click listeners that all forward to target.onFirstWithRankVipClicked. Ten views get
 * listeners, and eight of them are also fields; the binding keeps each of the ten in a private
 * field. unbind nulls every field on target, detaches the ten listeners and then clears target, so
 * a repeat call throws.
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

public class FirstWithRankVipFragment_ViewBinding<T extends FirstWithRankVipFragment> implements Unbinder {
  /**
   * Non-null from construction until the end of unbind; its null state is what marks the binding
   * as released.
   */
  protected T target;

  /**
   * This and the nine View fields below exist only so unbind can remove the listeners it set;
   * kjsojournLookMoreView and sojournLookMoreView have no counterpart field on target.
   */
  private View searchLnView;

  private View imgTravelView;

  private View kjhotelLookMoreView;

  private View labelRt0View;

  private View labelRt1View;

  private View labelRt2View;

  private View labelRt3View;

  private View labelRt4View;

  private View kjsojournLookMoreView;

  private View sojournLookMoreView;

  /**
   * Must run on the UI thread with source already holding the fragment's layout, since every
   * lookup here is required and a missing id throws at construction rather than later.
   */
  @UiThread
  public FirstWithRankVipFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted text only feeds the error message when the id is absent or the view has a
    // different type.
    target.firstTopBanner = Utils.findRequiredViewAsType(source, R.id.first_top_banner, "field 'firstTopBanner'", ConvenientBanner.class);
    // A view that is both a field and a click target is fetched once as a plain View and then
    // checked with castView, so the same object receives the field value and the listener.
    view = Utils.findRequiredView(source, R.id.search_ln, "field 'searchLn' and method 'onFirstWithRankVipClicked'");
    target.searchLn = Utils.castView(view, R.id.search_ln, "field 'searchLn'", LinearLayout.class);
    searchLnView = view;
    // Taps arriving before the debouncing listener re-enables itself on the main thread are
    // dropped; the handler receives the tapped view as p0, its only clue to which of the ten
    // targets was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFirstWithRankVipClicked(p0);
      }
    });
    target.labelRec = Utils.findRequiredViewAsType(source, R.id.label_rec, "field 'labelRec'", RecyclerView.class);
    target.entireGlobeImg = Utils.findRequiredViewAsType(source, R.id.entire_globe_img, "field 'entireGlobeImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_travel, "field 'imgTravel' and method 'onFirstWithRankVipClicked'");
    target.imgTravel = Utils.castView(view, R.id.img_travel, "field 'imgTravel'", ImageView.class);
    imgTravelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFirstWithRankVipClicked(p0);
      }
    });
    target.travelRec = Utils.findRequiredViewAsType(source, R.id.travel_rec, "field 'travelRec'", RecyclerView.class);
    target.lnTravelCanHide = Utils.findRequiredViewAsType(source, R.id.ln_travel_can_hide, "field 'lnTravelCanHide'", LinearLayout.class);
    target.recNewFirstGoods = Utils.findRequiredViewAsType(source, R.id.rec_new_first_goods, "field 'recNewFirstGoods'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recSojourn = Utils.findRequiredViewAsType(source, R.id.rec_sojourn, "field 'recSojourn'", RecyclerView.class);
    target.lnSojourn = Utils.findRequiredViewAsType(source, R.id.ln_sojourn, "field 'lnSojourn'", LinearLayout.class);
    // kjhotelLookMore is bound as a TextView and is also a click target, so it takes the same
    // two-step find and cast as searchLn.
    view = Utils.findRequiredView(source, R.id.kjhotel_look_more, "field 'kjhotelLookMore' and method 'onFirstWithRankVipClicked'");
    target.kjhotelLookMore = Utils.castView(view, R.id.kjhotel_look_more, "field 'kjhotelLookMore'", TextView.class);
    kjhotelLookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFirstWithRankVipClicked(p0);
      }
    });
    target.recKjHotel = Utils.findRequiredViewAsType(source, R.id.rec_kj_hotel, "field 'recKjHotel'", RecyclerView.class);
    target.lnHotelCanHide = Utils.findRequiredViewAsType(source, R.id.ln_hotel_can_hide, "field 'lnHotelCanHide'", LinearLayout.class);
    // Five label slots numbered 0 to 4 each bind an ImageView and two TextViews; adding a slot
    // needs a new triple here, its nulling in unbind and matching ids in the layout.
    target.labelImg0 = Utils.findRequiredViewAsType(source, R.id.label_img0, "field 'labelImg0'", ImageView.class);
    target.labelName0 = Utils.findRequiredViewAsType(source, R.id.label_name0, "field 'labelName0'", TextView.class);
    target.labelRightLine0 = Utils.findRequiredViewAsType(source, R.id.label_right_line0, "field 'labelRightLine0'", TextView.class);
    target.labelImg1 = Utils.findRequiredViewAsType(source, R.id.label_img1, "field 'labelImg1'", ImageView.class);
    target.labelName1 = Utils.findRequiredViewAsType(source, R.id.label_name1, "field 'labelName1'", TextView.class);
    target.labelRightLine1 = Utils.findRequiredViewAsType(source, R.id.label_right_line1, "field 'labelRightLine1'", TextView.class);
    target.labelImg2 = Utils.findRequiredViewAsType(source, R.id.label_img2, "field 'labelImg2'", ImageView.class);
    target.labelName2 = Utils.findRequiredViewAsType(source, R.id.label_name2, "field 'labelName2'", TextView.class);
    target.labelRightLine2 = Utils.findRequiredViewAsType(source, R.id.label_right_line2, "field 'labelRightLine2'", TextView.class);
    target.labelImg3 = Utils.findRequiredViewAsType(source, R.id.label_img3, "field 'labelImg3'", ImageView.class);
    target.labelName3 = Utils.findRequiredViewAsType(source, R.id.label_name3, "field 'labelName3'", TextView.class);
    target.labelRightLine3 = Utils.findRequiredViewAsType(source, R.id.label_right_line3, "field 'labelRightLine3'", TextView.class);
    target.labelImg4 = Utils.findRequiredViewAsType(source, R.id.label_img4, "field 'labelImg4'", ImageView.class);
    target.labelName4 = Utils.findRequiredViewAsType(source, R.id.label_name4, "field 'labelName4'", TextView.class);
    target.labelRightLine4 = Utils.findRequiredViewAsType(source, R.id.label_right_line4, "field 'labelRightLine4'", TextView.class);
    target.labelLnCanHide = Utils.findRequiredViewAsType(source, R.id.label_ln_can_hide, "field 'labelLnCanHide'", LinearLayout.class);
    // The five RelativeLayout containers labelRt0 to labelRt4 are all clickable and share the one
    // handler, so a tap on any of them reaches onFirstWithRankVipClicked with that container as
    // p0.
    view = Utils.findRequiredView(source, R.id.label_rt0, "field 'labelRt0' and method 'onFirstWithRankVipClicked'");
    target.labelRt0 = Utils.castView(view, R.id.label_rt0, "field 'labelRt0'", RelativeLayout.class);
    labelRt0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFirstWithRankVipClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.label_rt1, "field 'labelRt1' and method 'onFirstWithRankVipClicked'");
    target.labelRt1 = Utils.castView(view, R.id.label_rt1, "field 'labelRt1'", RelativeLayout.class);
    labelRt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFirstWithRankVipClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.label_rt2, "field 'labelRt2' and method 'onFirstWithRankVipClicked'");
    target.labelRt2 = Utils.castView(view, R.id.label_rt2, "field 'labelRt2'", RelativeLayout.class);
    labelRt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFirstWithRankVipClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.label_rt3, "field 'labelRt3' and method 'onFirstWithRankVipClicked'");
    target.labelRt3 = Utils.castView(view, R.id.label_rt3, "field 'labelRt3'", RelativeLayout.class);
    labelRt3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFirstWithRankVipClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.label_rt4, "field 'labelRt4' and method 'onFirstWithRankVipClicked'");
    target.labelRt4 = Utils.castView(view, R.id.label_rt4, "field 'labelRt4'", RelativeLayout.class);
    labelRt4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFirstWithRankVipClicked(p0);
      }
    });
    target.recSmallBanner = Utils.findRequiredViewAsType(source, R.id.rec_small_banner, "field 'recSmallBanner'", RecyclerView.class);
    // The two look-more views bound from here on have listeners but no field on target, so their
    // description names only the method.
    view = Utils.findRequiredView(source, R.id.kjsojourn_look_more, "method 'onFirstWithRankVipClicked'");
    kjsojournLookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFirstWithRankVipClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sojourn_look_more, "method 'onFirstWithRankVipClicked'");
    sojournLookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFirstWithRankVipClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Turns a repeat call into an IllegalStateException instead of a NullPointerException on
    // fields the first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field lets the fragment's views be collected while the fragment object lives
    // on; code that uses these fields after unbind sees null.
    target.firstTopBanner = null;
    target.searchLn = null;
    target.labelRec = null;
    target.entireGlobeImg = null;
    target.imgTravel = null;
    target.travelRec = null;
    target.lnTravelCanHide = null;
    target.recNewFirstGoods = null;
    target.refreshLayout = null;
    target.recSojourn = null;
    target.lnSojourn = null;
    target.kjhotelLookMore = null;
    target.recKjHotel = null;
    target.lnHotelCanHide = null;
    target.labelImg0 = null;
    target.labelName0 = null;
    target.labelRightLine0 = null;
    target.labelImg1 = null;
    target.labelName1 = null;
    target.labelRightLine1 = null;
    target.labelImg2 = null;
    target.labelName2 = null;
    target.labelRightLine2 = null;
    target.labelImg3 = null;
    target.labelName3 = null;
    target.labelRightLine3 = null;
    target.labelImg4 = null;
    target.labelName4 = null;
    target.labelRightLine4 = null;
    target.labelLnCanHide = null;
    target.labelRt0 = null;
    target.labelRt1 = null;
    target.labelRt2 = null;
    target.labelRt3 = null;
    target.labelRt4 = null;
    target.recSmallBanner = null;

    // Each stored view loses its listener before the reference is dropped, because the anonymous
    // listeners hold target and would otherwise keep the fragment reachable through the view tree.
    searchLnView.setOnClickListener(null);
    searchLnView = null;
    imgTravelView.setOnClickListener(null);
    imgTravelView = null;
    kjhotelLookMoreView.setOnClickListener(null);
    kjhotelLookMoreView = null;
    labelRt0View.setOnClickListener(null);
    labelRt0View = null;
    labelRt1View.setOnClickListener(null);
    labelRt1View = null;
    labelRt2View.setOnClickListener(null);
    labelRt2View = null;
    labelRt3View.setOnClickListener(null);
    labelRt3View = null;
    labelRt4View.setOnClickListener(null);
    labelRt4View = null;
    kjsojournLookMoreView.setOnClickListener(null);
    kjsojournLookMoreView = null;
    sojournLookMoreView.setOnClickListener(null);
    sojournLookMoreView = null;

    // Cleared last, so the null check at the top fails on any later call.
    this.target = null;
  }
}
