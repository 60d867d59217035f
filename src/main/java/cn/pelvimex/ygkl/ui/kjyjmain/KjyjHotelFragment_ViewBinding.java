/*
 * Connects a KjyjHotelFragment to its inflated layout. The constructor looks up each required view
 * under source and casts it into the matching field of target. Thirteen views also get a
 * debouncing click listener that forwards to target.onHotelListClicked. Six of those thirteen
 * (rt_domestic through search_near_tv) have no field on target and are reachable only through the
 * private view fields here. unbind detaches all thirteen listeners through those private fields,
 * and it can run only once.
 */
package cn.pelvimex.ygkl.ui.kjyjmain;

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

/**
 * Generic over T so the same bindings work for KjyjHotelFragment and any subclass of it. Every
 * target field written here is assigned directly, so each must be visible from this package.
 */
public class KjyjHotelFragment_ViewBinding<T extends KjyjHotelFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null here as its "already cleared"
   * marker.
   */
  protected T target;

  /**
   * Holds the city_name view separately from target.cityName. unbind nulls the fragment's fields
   * before it removes listeners, so this is the reference it uses then.
   */
  private View view2131690042;

  private View view2131690044;

  private View view2131690046;

  private View view2131690050;

  private View view2131690053;

  private View view2131690055;

  private View view2131690057;

  private View view2131690059;

  /**
   * view2131690068 through view2131690078, plus view2131690059, belong to views bound only for
   * clicks, so these private fields are the only references this object keeps to them.
   */
  private View view2131690068;

  private View view2131690071;

  private View view2131690073;

  private View view2131690075;

  private View view2131690078;

  /**
   * Each findRequired call throws IllegalStateException carrying its description string if the id
   * is absent under source, and castView throws if the view has another type. A layout missing any
   * of these ids therefore fails during construction, not later with a null field.
   */
  @UiThread
  public KjyjHotelFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable reused for every clickable view: each view is found once, then cast into
    // its field, stored privately and given a listener.
    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.city_name, "field 'cityName' and method 'onHotelListClicked'");
    target.cityName = Utils.castView(view, R.id.city_name, "field 'cityName'", TextView.class);
    // Kept apart from target.cityName because that field is nulled first in unbind, while this
    // reference is still needed to remove the listener.
    view2131690042 = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on any debounced view until
    // its re-enable message runs on the main thread, so a fast double tap calls the handler once.
    // doClick passes the tapped view, the only input the shared handler gets to tell the thirteen
    // sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotelListClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_time, "field 'startTime' and method 'onHotelListClicked'");
    target.startTime = Utils.castView(view, R.id.start_time, "field 'startTime'", TextView.class);
    view2131690044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotelListClicked(p0);
      }
    });
    // Plain field with no listener: findRequiredViewAsType does the lookup and the type check in
    // one call.
    target.startDayHint = Utils.findRequiredViewAsType(source, R.id.start_day_hint, "field 'startDayHint'", TextView.class);
    target.endDayHint = Utils.findRequiredViewAsType(source, R.id.end_day_hint, "field 'endDayHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.end_time, "field 'endTime' and method 'onHotelListClicked'");
    target.endTime = Utils.castView(view, R.id.end_time, "field 'endTime'", TextView.class);
    view2131690046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotelListClicked(p0);
      }
    });
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_search_hotel, "field 'btnSearchHotel' and method 'onHotelListClicked'");
    target.btnSearchHotel = Utils.castView(view, R.id.btn_search_hotel, "field 'btnSearchHotel'", TextView.class);
    view2131690050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotelListClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kjhotel_look_more, "field 'kjhotelLookMore' and method 'onHotelListClicked'");
    target.kjhotelLookMore = Utils.castView(view, R.id.kjhotel_look_more, "field 'kjhotelLookMore'", TextView.class);
    view2131690053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotelListClicked(p0);
      }
    });
    target.recKjHotel = Utils.findRequiredViewAsType(source, R.id.rec_kj_hotel, "field 'recKjHotel'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.note_look_more, "field 'noteLookMore' and method 'onHotelListClicked'");
    target.noteLookMore = Utils.castView(view, R.id.note_look_more, "field 'noteLookMore'", TextView.class);
    view2131690055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotelListClicked(p0);
      }
    });
    target.recUserNote = Utils.findRequiredViewAsType(source, R.id.rec_user_note, "field 'recUserNote'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.next_start_look_more, "field 'nextStartLookMore' and method 'onHotelListClicked'");
    target.nextStartLookMore = Utils.castView(view, R.id.next_start_look_more, "field 'nextStartLookMore'", TextView.class);
    view2131690057 = view;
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
    // The description names only a method, so rt_domestic gets no field on target. view2131690068
    // is its only reference, which unbind needs to clear the listener.
    view = Utils.findRequiredView(source, R.id.rt_domestic, "method 'onHotelListClicked'");
    view2131690068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotelListClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_foreign, "method 'onHotelListClicked'");
    view2131690071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotelListClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_to_search, "method 'onHotelListClicked'");
    view2131690073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotelListClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_sun_search_near, "method 'onHotelListClicked'");
    view2131690075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotelListClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_near, "method 'onHotelListClicked'");
    view2131690078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotelListClicked(p0);
      }
    });
    // search_near_tv is stored in view2131690059. unbind clears each view through its own field,
    // so the order of binding and of declaration do not have to match.
    view = Utils.findRequiredView(source, R.id.search_near_tv, "method 'onHotelListClicked'");
    view2131690059 = view;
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
    // Read into a local once, so the null check and the clearing below use the same value.
    T target = this.target;
    // this.target is nulled at the end of unbind, so a second call stops here instead of failing
    // on the already-cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields drops its hold on the old view tree, so that tree can be
    // collected while the fragment instance lives on.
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

    // Each listener is an anonymous class that captured target. Removing it keeps the views from
    // holding the fragment, and this must go through the private fields because the target fields
    // are already null.
    view2131690042.setOnClickListener(null);
    view2131690042 = null;
    view2131690044.setOnClickListener(null);
    view2131690044 = null;
    view2131690046.setOnClickListener(null);
    view2131690046 = null;
    view2131690050.setOnClickListener(null);
    view2131690050 = null;
    view2131690053.setOnClickListener(null);
    view2131690053 = null;
    view2131690055.setOnClickListener(null);
    view2131690055 = null;
    view2131690057.setOnClickListener(null);
    view2131690057 = null;
    view2131690068.setOnClickListener(null);
    view2131690068 = null;
    view2131690071.setOnClickListener(null);
    view2131690071 = null;
    view2131690073.setOnClickListener(null);
    view2131690073 = null;
    view2131690075.setOnClickListener(null);
    view2131690075 = null;
    view2131690078.setOnClickListener(null);
    view2131690078 = null;
    view2131690059.setOnClickListener(null);
    view2131690059 = null;

    // Cleared last. This is the marker the check at the top of unbind relies on.
    this.target = null;
  }
}
