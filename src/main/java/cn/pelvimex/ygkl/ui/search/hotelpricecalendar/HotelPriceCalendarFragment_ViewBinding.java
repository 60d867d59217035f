/*
 * Connects HotelPriceCalendarFragment to its layout. The constructor looks up each required view
 * under source and stores it in the target's fields. It routes clicks on the top area, the close
 * icon, the delete text and the bottom bar to the target's single onViewClicked method, which
 * tells them apart by the view passed in. The four clickable views are also kept here so unbind
 * can detach their listeners. unbind may run once after construction: it clears every target field
 * and listener, and a second call throws.
 */
package cn.pelvimex.ygkl.ui.search.hotelpricecalendar;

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

public class HotelPriceCalendarFragment_ViewBinding<T extends HotelPriceCalendarFragment> implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener; the three view fields below serve
   * the same purpose.
   */
  private View view2131821233;

  private View view2131821236;

  private View view2131821237;

  private View view2131821235;

  @UiThread
  public HotelPriceCalendarFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent from source, so the
    // layout must contain every id bound here.
    view = Utils.findRequiredView(source, R.id.hotel_select_date_top, "field 'mHotelDateTop' and method 'onViewClicked'");
    target.mHotelDateTop = view;
    view2131821233 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a rapid
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_date_close, "field 'mHotelDateClose' and method 'onViewClicked'");
    // castView fails with the field description if the view is not an ImageView; the uncast view
    // is the one that gets the listener and is kept for unbind.
    target.mHotelDateClose = Utils.castView(view, R.id.hotel_date_close, "field 'mHotelDateClose'", ImageView.class);
    view2131821236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_date_delete, "field 'mHotelDateDetele' and method 'onViewClicked'");
    target.mHotelDateDetele = Utils.castView(view, R.id.hotel_date_delete, "field 'mHotelDateDetele'", TextView.class);
    view2131821237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click handling, so they get no stored field here and unbind has no
    // listener to detach for them.
    target.mHotelStartDate = Utils.findRequiredViewAsType(source, R.id.hotel_start_date, "field 'mHotelStartDate'", TextView.class);
    target.mHotelEndDate = Utils.findRequiredViewAsType(source, R.id.hotel_end_date, "field 'mHotelEndDate'", TextView.class);
    target.mHotelTotalDay = Utils.findRequiredViewAsType(source, R.id.hotel_total_day, "field 'mHotelTotalDay'", TextView.class);
    target.mHotelDatePriceCalendar = Utils.findRequiredViewAsType(source, R.id.hotel_date_price_calendar, "field 'mHotelDatePriceCalendar'", RecyclerView.class);
    target.mHotelSelectTotalPrice = Utils.findRequiredViewAsType(source, R.id.hotel_select_total_price, "field 'mHotelSelectTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hotel_select_date_bottom, "field 'mHotelDateBottom' and method 'onViewClicked'");
    target.mHotelDateBottom = Utils.castView(view, R.id.hotel_select_date_bottom, "field 'mHotelDateBottom'", LinearLayout.class);
    view2131821235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noRoomLn = Utils.findRequiredViewAsType(source, R.id.no_room_ln, "field 'noRoomLn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHotelDateTop = null;
    target.mHotelDateClose = null;
    target.mHotelDateDetele = null;
    target.mHotelStartDate = null;
    target.mHotelEndDate = null;
    target.mHotelTotalDay = null;
    target.mHotelDatePriceCalendar = null;
    target.mHotelSelectTotalPrice = null;
    target.mHotelDateBottom = null;
    target.noRoomLn = null;

    // Listeners are detached so these views stop holding the anonymous classes that reference
    // target.
    view2131821233.setOnClickListener(null);
    view2131821233 = null;
    view2131821236.setOnClickListener(null);
    view2131821236 = null;
    view2131821237.setOnClickListener(null);
    view2131821237 = null;
    view2131821235.setOnClickListener(null);
    view2131821235 = null;

    this.target = null;
  }
}
