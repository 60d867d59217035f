/*
 * Connects HotelDetailActivity to its layout: it looks up each view by id, stores it in the
 * activity's fields and attaches click listeners. Clicks go to onViewClicked or
 * onHotelDetailClicked, so those methods must tell the views apart by id. The clickable views are
 * also kept in this object so that unbind can detach their listeners, clear every field it set and
 * then mark itself unbound.
 */
package cn.pelvimex.ygkl.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.view.HorizontalListView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.zhy.view.flowlayout.TagFlowLayout;

import me.codeboy.android.aligntextview.AlignTextView;

/**
 * Generic over T so that the same binding can serve subclasses of HotelDetailActivity.
 */
public class HotelDetailActivity_ViewBinding<T extends HotelDetailActivity> implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings have already been cleared.
   */
  protected T target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View collectionIvView;

  private View hotelMapView;

  private View hotelCommentView;

  private View backView;

  private View shareHotelTvView;

  private View callPhoneView;

  private View lnRtView;

  private View mapLnView;

  @UiThread
  public HotelDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.hotel_detail_scrollView, "field 'scrollView'", ScrollView.class);
    View view;
    // A single lookup serves both the field and the click handler, and castView checks that the
    // view is an ImageView before assigning it.
    view = Utils.findRequiredView(source, R.id.collection_iv, "field 'mCollectionIm' and method 'onViewClicked'");
    target.mCollectionIm = Utils.castView(view, R.id.collection_iv, "field 'mCollectionIm'", ImageView.class);
    collectionIvView = view;
    // Butter Knife's debouncing listener ignores a repeat click that arrives before the previous
    // click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Collection, map, comment, ln_rt and map_ln all route here, so onViewClicked must switch
        // on the view id.
        target.onViewClicked(p0);
      }
    });
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.mHotelTitle = Utils.findRequiredViewAsType(source, R.id.hotel_title, "field 'mHotelTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hotel_map, "field 'mHotelMap' and method 'onViewClicked'");
    target.mHotelMap = Utils.castView(view, R.id.hotel_map, "field 'mHotelMap'", TextView.class);
    hotelMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHotelAddress = Utils.findRequiredViewAsType(source, R.id.hotel_address, "field 'mHotelAddress'", TextView.class);
    target.mHotelCommentNum = Utils.findRequiredViewAsType(source, R.id.hotel_comment_num, "field 'mHotelCommentNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hotel_comment, "field 'mHotelComment' and method 'onViewClicked'");
    target.mHotelComment = Utils.castView(view, R.id.hotel_comment, "field 'mHotelComment'", TextView.class);
    hotelCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHotelList = Utils.findRequiredViewAsType(source, R.id.hotel_list, "field 'mHotelList'", RecyclerView.class);
    target.mRoomlabelList = Utils.findRequiredViewAsType(source, R.id.room_label_list, "field 'mRoomlabelList'", HorizontalListView.class);
    target.mHotelDetailIntroduce = Utils.findRequiredViewAsType(source, R.id.hotel_detail_introduce, "field 'mHotelDetailIntroduce'", WebView.class);
    target.specialhotelFlowlayout = Utils.findRequiredViewAsType(source, R.id.specialhotel_flowlayout, "field 'specialhotelFlowlayout'", TagFlowLayout.class);
    target.introductionTv = Utils.findRequiredViewAsType(source, R.id.introduction_tv, "field 'introductionTv'", AlignTextView.class);
    target.liveTimeTv = Utils.findRequiredViewAsType(source, R.id.live_time_tv, "field 'liveTimeTv'", TextView.class);
    target.leaveTimeTv = Utils.findRequiredViewAsType(source, R.id.leave_time_tv, "field 'leaveTimeTv'", TextView.class);

    target.orderCancelHint = Utils.findRequiredViewAsType(source, R.id.order_cancel_hint, "field 'orderCancelHint'", TextView.class);
    target.depositHint = Utils.findRequiredViewAsType(source, R.id.deposit_hint, "field 'depositHint'", TextView.class);
    target.labelRec = Utils.findRequiredViewAsType(source, R.id.label_rec, "field 'labelRec'", RecyclerView.class);
    // Back, share and call_phone are bound only to a method, not a field, and route to
    // onHotelDetailClicked.
    view = Utils.findRequiredView(source, R.id.back, "method 'onHotelDetailClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotelDetailClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_hotel_tv, "method 'onHotelDetailClicked'");
    shareHotelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotelDetailClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_phone, "method 'onHotelDetailClicked'");
    callPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotelDetailClicked(p0);
      }
    });
    // ln_rt and map_ln have no field either; their clicks share onViewClicked with the views
    // above.
    view = Utils.findRequiredView(source, R.id.ln_rt, "method 'onViewClicked'");
    lnRtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_ln, "method 'onViewClicked'");
    mapLnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call super, as required by CallSuper.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time fails fast instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears every field set in the constructor so the activity no longer holds its views.
    target.scrollView = null;
    target.mCollectionIm = null;
    target.convenientBanner = null;
    target.mHotelTitle = null;
    target.mHotelMap = null;
    target.mHotelAddress = null;
    target.mHotelCommentNum = null;
    target.mHotelComment = null;
    target.mHotelList = null;
    target.mRoomlabelList = null;
    target.mHotelDetailIntroduce = null;
    target.specialhotelFlowlayout = null;
    target.introductionTv = null;
    target.liveTimeTv = null;
    target.leaveTimeTv = null;

    target.orderCancelHint = null;
    target.depositHint = null;
    target.labelRec = null;

    // Each listener is removed before the view reference is dropped, so the views stop calling
    // back into the target.
    collectionIvView.setOnClickListener(null);
    collectionIvView = null;
    hotelMapView.setOnClickListener(null);
    hotelMapView = null;
    hotelCommentView.setOnClickListener(null);
    hotelCommentView = null;
    backView.setOnClickListener(null);
    backView = null;
    shareHotelTvView.setOnClickListener(null);
    shareHotelTvView = null;
    callPhoneView.setOnClickListener(null);
    callPhoneView = null;
    lnRtView.setOnClickListener(null);
    lnRtView = null;
    mapLnView.setOnClickListener(null);
    mapLnView = null;

    // Cleared last, which is what makes a later unbind call throw.
    this.target = null;
  }
}
