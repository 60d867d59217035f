/*
 * Connects the hotel screen's layout views to fields on the target activity and sends clicks from
 * fourteen of those views to its single onHotelListClicked handler. The constructor does all
 * lookups at once, so a missing or wrongly typed view fails here rather than at first use. Views
 * that get a click listener are also kept in this object's own fields, because unbind first nulls
 * the activity's fields and then still needs these views to detach their listeners. Build it once
 * on the UI thread and call unbind exactly once; a second call throws.
 */
package cn.pelvimex.ygkl.ui.sunactivities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class KjyjHotelActivity_ViewBinding<T extends KjyjHotelActivity> implements Unbinder {
  /**
   * The activity being bound; it stays non-null from construction until unbind, and unbind uses
   * null to detect that bindings were already cleared.
   */
  protected T target;

  /**
   * Each of the View fields below holds one view that received a click listener, so unbind can
   * remove that listener after the matching activity field has been set to null.
   */
  private View cityNameView;

  private View startTimeView;

  private View endTimeView;

  private View btnSearchHotelView;

  private View kjhotelLookMoreView;

  private View noteLookMoreView;

  private View nextStartLookMoreView;

  /**
   * From here on, the views have no field on the activity at all, so this reference is the only
   * handle unbind has for removing their listeners.
   */
  private View backView;

  private View rtDomesticView;

  private View rtForeignView;

  private View lnToSearchView;

  private View lnSunSearchNearView;

  private View searchNearView;

  private View searchNearTvView;

  @UiThread
  public KjyjHotelActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not a
    // SmartRefreshLayout; the quoted text only names the field in that error message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Reused for every view that needs both a field and a listener: it is looked up once, cast
    // into the activity's field, stored here, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.city_name, "field 'cityName' and method 'onHotelListClicked'");
    target.cityName = Utils.castView(view, R.id.city_name, "field 'cityName'", TextView.class);
    cityNameView = view;
    // Every listener in this constructor calls the same method, so the activity must tell the
    // fourteen sources apart by the id of the view it receives. Because DebouncingOnClickListener
    // shares one enabled flag, a click on any of these views during the same main-loop pass as an
    // earlier one is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself; for example, a tap on the end-date text arrives with the
        // id R.id.end_time.
        target.onHotelListClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_time, "field 'startTime' and method 'onHotelListClicked'");
    target.startTime = Utils.castView(view, R.id.start_time, "field 'startTime'", TextView.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotelListClicked(p0);
      }
    });
    // The two day-hint texts are bound for display only and get no listener, so unbind clears them
    // through the activity's fields alone.
    target.startDayHint = Utils.findRequiredViewAsType(source, R.id.start_day_hint, "field 'startDayHint'", TextView.class);
    target.endDayHint = Utils.findRequiredViewAsType(source, R.id.end_day_hint, "field 'endDayHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.end_time, "field 'endTime' and method 'onHotelListClicked'");
    target.endTime = Utils.castView(view, R.id.end_time, "field 'endTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotelListClicked(p0);
      }
    });
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_search_hotel, "field 'btnSearchHotel' and method 'onHotelListClicked'");
    target.btnSearchHotel = Utils.castView(view, R.id.btn_search_hotel, "field 'btnSearchHotel'", TextView.class);
    btnSearchHotelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotelListClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kjhotel_look_more, "field 'kjhotelLookMore' and method 'onHotelListClicked'");
    target.kjhotelLookMore = Utils.castView(view, R.id.kjhotel_look_more, "field 'kjhotelLookMore'", TextView.class);
    kjhotelLookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotelListClicked(p0);
      }
    });
    target.recKjHotel = Utils.findRequiredViewAsType(source, R.id.rec_kj_hotel, "field 'recKjHotel'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.note_look_more, "field 'noteLookMore' and method 'onHotelListClicked'");
    target.noteLookMore = Utils.castView(view, R.id.note_look_more, "field 'noteLookMore'", TextView.class);
    noteLookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotelListClicked(p0);
      }
    });
    target.recUserNote = Utils.findRequiredViewAsType(source, R.id.rec_user_note, "field 'recUserNote'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.next_start_look_more, "field 'nextStartLookMore' and method 'onHotelListClicked'");
    target.nextStartLookMore = Utils.castView(view, R.id.next_start_look_more, "field 'nextStartLookMore'", TextView.class);
    nextStartLookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotelListClicked(p0);
      }
    });
    target.recNextStart = Utils.findRequiredViewAsType(source, R.id.rec_next_start, "field 'recNextStart'", RecyclerView.class);
    target.topBanner = Utils.findRequiredViewAsType(source, R.id.top_banner, "field 'topBanner'", ConvenientBanner.class);
    target.chooseHomeOrAbroad = Utils.findRequiredViewAsType(source, R.id.choose_home_or_abroad, "field 'chooseHomeOrAbroad'", LinearLayout.class);
    target.imgDomesticCircle = Utils.findRequiredViewAsType(source, R.id.img_domestic_circle, "field 'imgDomesticCircle'", ImageView.class);
    target.imgForeignCorcle = Utils.findRequiredViewAsType(source, R.id.img_foreign_corcle, "field 'imgForeignCorcle'", ImageView.class);
    target.hotelTotalDay = Utils.findRequiredViewAsType(source, R.id.hotel_total_day, "field 'hotelTotalDay'", TextView.class);
    target.tvDomestic = Utils.findRequiredViewAsType(source, R.id.tv_domestic, "field 'tvDomestic'", TextView.class);
    target.tvForeign = Utils.findRequiredViewAsType(source, R.id.tv_foreign, "field 'tvForeign'", TextView.class);
    // Only a listener is bound here, so the error text names just the method; a layout without
    // R.id.back still fails at binding.
    view = Utils.findRequiredView(source, R.id.back, "method 'onHotelListClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotelListClicked(p0);
      }
    });
    // The domestic and foreign toggle rows are clickable, while their circle icons and labels
    // bound above are separate display-only fields.
    view = Utils.findRequiredView(source, R.id.rt_domestic, "method 'onHotelListClicked'");
    rtDomesticView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotelListClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_foreign, "method 'onHotelListClicked'");
    rtForeignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotelListClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_to_search, "method 'onHotelListClicked'");
    lnToSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotelListClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_sun_search_near, "method 'onHotelListClicked'");
    lnSunSearchNearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotelListClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_near, "method 'onHotelListClicked'");
    searchNearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotelListClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_near_tv, "method 'onHotelListClicked'");
    searchNearTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotelListClicked(p0);
      }
    });
  }

  /**
   * Clears every reference the constructor created: first the activity's 21 view fields, then each
   * listener, and finally the target itself.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling this twice, or after the target has been cleared, throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting the fields to null lets the activity be collected without still holding its views
    // after unbinding.
    target.refreshLayout = null;
    target.cityName = null;
    target.startTime = null;
    target.startDayHint = null;
    target.endDayHint = null;
    target.endTime = null;
    target.tvSearch = null;
    target.btnSearchHotel = null;
    target.kjhotelLookMore = null;
    target.recKjHotel = null;
    target.noteLookMore = null;
    target.recUserNote = null;
    target.nextStartLookMore = null;
    target.recNextStart = null;
    target.topBanner = null;
    target.chooseHomeOrAbroad = null;
    target.imgDomesticCircle = null;
    target.imgForeignCorcle = null;
    target.hotelTotalDay = null;
    target.tvDomestic = null;
    target.tvForeign = null;

    // Each anonymous listener captures target, so removing it means the view no longer keeps the
    // activity reachable.
    cityNameView.setOnClickListener(null);
    cityNameView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    btnSearchHotelView.setOnClickListener(null);
    btnSearchHotelView = null;
    kjhotelLookMoreView.setOnClickListener(null);
    kjhotelLookMoreView = null;
    noteLookMoreView.setOnClickListener(null);
    noteLookMoreView = null;
    nextStartLookMoreView.setOnClickListener(null);
    nextStartLookMoreView = null;
    backView.setOnClickListener(null);
    backView = null;
    rtDomesticView.setOnClickListener(null);
    rtDomesticView = null;
    rtForeignView.setOnClickListener(null);
    rtForeignView = null;
    lnToSearchView.setOnClickListener(null);
    lnToSearchView = null;
    lnSunSearchNearView.setOnClickListener(null);
    lnSunSearchNearView = null;
    searchNearView.setOnClickListener(null);
    searchNearView = null;
    searchNearTvView.setOnClickListener(null);
    searchNearTvView = null;

    // Marks this binding as cleared; the null check at the top relies on this.
    this.target = null;
  }
}
