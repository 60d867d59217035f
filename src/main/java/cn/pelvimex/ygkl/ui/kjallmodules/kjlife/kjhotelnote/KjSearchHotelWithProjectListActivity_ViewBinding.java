/*
 * Wires the views of a KjSearchHotelWithProjectListActivity to its fields, routes clicks to it,
 * and undoes this in unbind. The constructor looks up twenty views in the source view by id, casts
 * each to its declared type and stores it in the target's field. It then puts debounced click
 * listeners on three views, all forwarding to target.onHotelListClicked. Those three views are
 * kept in fields so unbind can detach their listeners. The constructor must run before unbind, and
 * unbind works only once.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.kjhotelnote;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class KjSearchHotelWithProjectListActivity_ViewBinding<T extends KjSearchHotelWithProjectListActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  protected T target;

  /**
   * Holds the back view so unbind can clear its listener.
   */
  private View view2131820855;

  /**
   * Holds the search icon view for the same reason.
   */
  private View view2131821486;

  /**
   * Holds the "look more" view for the same reason.
   */
  private View view2131821545;

  @UiThread
  public KjSearchHotelWithProjectListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is not found under source or the view is
    // not of the given class. The quoted text names the field in that error.
    target.searchLiveTime = Utils.findRequiredViewAsType(source, R.id.search_live_time, "field 'searchLiveTime'", TextView.class);
    target.liveWeekDay = Utils.findRequiredViewAsType(source, R.id.live_week_day, "field 'liveWeekDay'", TextView.class);
    target.tvTotalNights = Utils.findRequiredViewAsType(source, R.id.tv_total_nights, "field 'tvTotalNights'", TextView.class);
    target.searchOutTime = Utils.findRequiredViewAsType(source, R.id.search_out_time, "field 'searchOutTime'", TextView.class);
    target.outWeekDay = Utils.findRequiredViewAsType(source, R.id.out_week_day, "field 'outWeekDay'", TextView.class);
    target.emptyimt = Utils.findRequiredViewAsType(source, R.id.emptyimt, "field 'emptyimt'", ImageView.class);
    target.emptytext = Utils.findRequiredViewAsType(source, R.id.emptytext, "field 'emptytext'", TextView.class);
    target.emptylayout = Utils.findRequiredViewAsType(source, R.id.emptylayout, "field 'emptylayout'", LinearLayout.class);
    target.recSearchHotel = Utils.findRequiredViewAsType(source, R.id.rec_search_hotel, "field 'recSearchHotel'", RecyclerView.class);
    target.emptyFramelyout = Utils.findRequiredViewAsType(source, R.id.empty_framelyout, "field 'emptyFramelyout'", FrameLayout.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recProject = Utils.findRequiredViewAsType(source, R.id.rec_project, "field 'recProject'", RecyclerView.class);
    target.typeNum = Utils.findRequiredViewAsType(source, R.id.type_num, "field 'typeNum'", TextView.class);
    target.hotelTypeNum = Utils.findRequiredViewAsType(source, R.id.hotel_type_num, "field 'hotelTypeNum'", TextView.class);
    target.lnProjectStart = Utils.findRequiredViewAsType(source, R.id.ln_project_start, "field 'lnProjectStart'", LinearLayout.class);
    target.lnProjectFoot = Utils.findRequiredViewAsType(source, R.id.ln_project_foot, "field 'lnProjectFoot'", LinearLayout.class);
    target.lnKeywordHint = Utils.findRequiredViewAsType(source, R.id.ln_keyword_hint, "field 'lnKeywordHint'", LinearLayout.class);
    target.keywordHintFlowlayout = Utils.findRequiredViewAsType(source, R.id.keyword_hint_flowlayout, "field 'keywordHintFlowlayout'", TagFlowLayout.class);
    target.lnDataShow = Utils.findRequiredViewAsType(source, R.id.ln_data_show, "field 'lnDataShow'", LinearLayout.class);
    // All three click targets share one handler, and the target tells them apart by the clicked
    // view's id. DebouncingOnClickListener drops a click that arrives while an earlier click is
    // still being handled.
    View view = Utils.findRequiredView(source, R.id.back, "method 'onHotelListClicked'");
    view2131820855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotelListClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_img, "method 'onHotelListClicked'");
    view2131821486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotelListClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_more_tv, "method 'onHotelListClicked'");
    view2131821545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotelListClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws here rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field stops the activity from holding its views after unbind.
    target.searchLiveTime = null;
    target.liveWeekDay = null;
    target.tvTotalNights = null;
    target.searchOutTime = null;
    target.outWeekDay = null;
    target.emptyimt = null;
    target.emptytext = null;
    target.emptylayout = null;
    target.recSearchHotel = null;
    target.emptyFramelyout = null;
    target.searchEt = null;
    target.refreshLayout = null;
    target.recProject = null;
    target.typeNum = null;
    target.hotelTypeNum = null;
    target.lnProjectStart = null;
    target.lnProjectFoot = null;
    target.lnKeywordHint = null;
    target.keywordHintFlowlayout = null;
    target.lnDataShow = null;

    // Detaching each listener drops its reference to target, then the stored view reference is
    // cleared.
    view2131820855.setOnClickListener(null);
    view2131820855 = null;
    view2131821486.setOnClickListener(null);
    view2131821486 = null;
    view2131821545.setOnClickListener(null);
    view2131821545 = null;

    // Cleared last, so the check at the top of unbind fails on any later call.
    this.target = null;
  }
}
