/*
 * Binds the views of a hotel detail screen to fields of a HotelDetailNewActivity and routes their
 * clicks to it. The constructor looks up each view by resource id in a source view and stores it
 * in the target's field. For ten views it also installs a click listener that forwards to the
 * target's single onViewClicked method, and it keeps those ten views in its own fields. unbind
 * later clears the target's fields, detaches those listeners and drops the target, so it must run
 * only once after construction.
 */
package cn.pelvimex.ygkl.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.view.FolderTextView;
import cn.pelvimex.ygkl.view.MRatingBar;
import cn.pelvimex.ygkl.view.ScrollListnerScrollView;
import cn.pelvimex.ygkl.view.SpecialListView;

/**
 * Holds one binding between a HotelDetailNewActivity subclass and its layout, kept until unbind is
 * called; the generic bound lets the constructor write the activity's view fields directly.
 */
public class HotelDetailNewActivity_ViewBinding<T extends HotelDetailNewActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects a second call.
   */
  protected T target;

  /**
   * These ten view fields keep each view that got a click listener, so unbind can remove the
   * listener even for views the activity holds no field for.
   */
  private View view2131820967;

  private View view2131820977;

  private View view2131821269;

  private View view2131821547;

  private View view2131822718;

  private View view2131822715;

  private View view2131822720;

  private View view2131822712;

  private View view2131822713;

  private View view2131822714;

  @UiThread
  public HotelDetailNewActivity_ViewBinding(final T target, View source) {
    // Stored before any lookup so the same instance is available to unbind.
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent from source or the view has another type,
    // and the quoted text names the field in that error.
    target.titleLt = Utils.findRequiredViewAsType(source, R.id.title_lt, "field 'titleLt'", RelativeLayout.class);
    // Looked up once with findRequiredView, then cast separately, because this one view feeds both
    // the leftIv field and a click listener.
    view = Utils.findRequiredView(source, R.id.left_iv, "field 'leftIv' and method 'onViewClicked'");
    target.leftIv = Utils.castView(view, R.id.left_iv, "field 'leftIv'", ImageView.class);
    view2131820967 = view;
    // ButterKnife's debouncing listener suppresses rapid repeated clicks, so a double tap does not
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls this same method with the clicked view, so the
        // activity must tell the views apart, for example by their ids.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collection_iv, "field 'collectionIv' and method 'onViewClicked'");
    target.collectionIv = Utils.castView(view, R.id.collection_iv, "field 'collectionIv'", ImageView.class);
    view2131820977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // shareIv and titleTv are bound as fields only; no click listener is attached here.
    target.shareIv = Utils.findRequiredViewAsType(source, R.id.share_iv, "field 'shareIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.expandimg = Utils.findRequiredViewAsType(source, R.id.expandimg, "field 'expandimg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.expandlayout, "field 'expandlayout' and method 'onViewClicked'");
    target.expandlayout = Utils.castView(view, R.id.expandlayout, "field 'expandlayout'", RelativeLayout.class);
    view2131821269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noticeitem = Utils.findRequiredViewAsType(source, R.id.noticeitem, "field 'noticeitem'", LinearLayout.class);
    target.noticelayout = Utils.findRequiredViewAsType(source, R.id.noticelayout, "field 'noticelayout'", LinearLayout.class);
    target.bannerimg = Utils.findRequiredViewAsType(source, R.id.bannerimg, "field 'bannerimg'", ImageView.class);
    target.hotelname = Utils.findRequiredViewAsType(source, R.id.hotelname, "field 'hotelname'", TextView.class);
    target.hoteladr = Utils.findRequiredViewAsType(source, R.id.hoteladr, "field 'hoteladr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.map_tv, "field 'mapTv' and method 'onViewClicked'");
    target.mapTv = Utils.castView(view, R.id.map_tv, "field 'mapTv'", TextView.class);
    view2131821547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", MRatingBar.class);
    target.commentNum = Utils.findRequiredViewAsType(source, R.id.commentNum, "field 'commentNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comment_label_tv, "field 'commentLabelTv' and method 'onViewClicked'");
    target.commentLabelTv = Utils.castView(view, R.id.comment_label_tv, "field 'commentLabelTv'", TextView.class);
    view2131822718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field takes the custom FolderTextView type, so the layout must declare that class for
    // this id or the cast fails.
    target.hotelintrduce = Utils.findRequiredViewAsType(source, R.id.hotelintrduce, "field 'hotelintrduce'", FolderTextView.class);
    view = Utils.findRequiredView(source, R.id.hotel_desc_lt, "field 'hotelDescLt' and method 'onViewClicked'");
    target.hotelDescLt = Utils.castView(view, R.id.hotel_desc_lt, "field 'hotelDescLt'", LinearLayout.class);
    view2131822715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field names differ from the ids: startdatetv comes from R.id.startdate and enddatetv
    // from R.id.enddate.
    target.startdatetv = Utils.findRequiredViewAsType(source, R.id.startdate, "field 'startdatetv'", TextView.class);
    target.enddatetv = Utils.findRequiredViewAsType(source, R.id.enddate, "field 'enddatetv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.changedate_tv, "field 'changedateTv' and method 'onViewClicked'");
    target.changedateTv = Utils.castView(view, R.id.changedate_tv, "field 'changedateTv'", TextView.class);
    view2131822720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dateLayout = Utils.findRequiredViewAsType(source, R.id.date_layout, "field 'dateLayout'", LinearLayout.class);
    // recyclerView and notice_list are both SpecialListView, not RecyclerView, despite the first
    // field's name.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SpecialListView.class);
    target.parentScroll = Utils.findRequiredViewAsType(source, R.id.parent_scroll, "field 'parentScroll'", ScrollListnerScrollView.class);
    target.notice_list = Utils.findRequiredViewAsType(source, R.id.notice_list, "field 'notice_list'", SpecialListView.class);
    target.scrollchild = Utils.findRequiredViewAsType(source, R.id.scrollchild, "field 'scrollchild'", RelativeLayout.class);
    target.noroomTv = Utils.findRequiredViewAsType(source, R.id.noroom_tv, "field 'noroomTv'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptylayout, "field 'emptyLayout'", LinearLayout.class);
    // The scenic, delicacy and traffic views get only a click listener and no activity field, so
    // the local view fields below are their only references.
    view = Utils.findRequiredView(source, R.id.scenic_tv, "method 'onViewClicked'");
    view2131822712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delicacy_tv, "method 'onViewClicked'");
    view2131822713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.traffic_tv, "method 'onViewClicked'");
    view2131822714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the checks and clears read one consistent reference.
    T target = this.target;
    // A second call, or one after bindings were cleared, throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every field the constructor set, so the activity no longer holds views after
    // unbinding.
    target.titleLt = null;
    target.leftIv = null;
    target.collectionIv = null;
    target.shareIv = null;
    target.titleTv = null;
    target.expandimg = null;
    target.expandlayout = null;
    target.noticeitem = null;
    target.noticelayout = null;
    target.bannerimg = null;
    target.hotelname = null;
    target.hoteladr = null;
    target.mapTv = null;
    target.ratingBar = null;
    target.commentNum = null;
    target.commentLabelTv = null;
    target.hotelintrduce = null;
    target.hotelDescLt = null;
    target.startdatetv = null;
    target.enddatetv = null;
    target.changedateTv = null;
    target.dateLayout = null;
    target.recyclerView = null;
    target.parentScroll = null;
    target.notice_list = null;
    target.scrollchild = null;
    target.noroomTv = null;
    target.emptyLayout = null;

    // Removes each listener before dropping the view reference; otherwise the views would still
    // call into the activity through their listeners.
    view2131820967.setOnClickListener(null);
    view2131820967 = null;
    view2131820977.setOnClickListener(null);
    view2131820977 = null;
    view2131821269.setOnClickListener(null);
    view2131821269 = null;
    view2131821547.setOnClickListener(null);
    view2131821547 = null;
    view2131822718.setOnClickListener(null);
    view2131822718 = null;
    view2131822715.setOnClickListener(null);
    view2131822715 = null;
    view2131822720.setOnClickListener(null);
    view2131822720 = null;
    view2131822712.setOnClickListener(null);
    view2131822712 = null;
    view2131822713.setOnClickListener(null);
    view2131822713 = null;
    view2131822714.setOnClickListener(null);
    view2131822714 = null;

    // Cleared last, so a repeated unbind hits the null check above.
    this.target = null;
  }
}
