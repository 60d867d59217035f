/*
 * Binds the views of the hotel date chooser layout to a HotelDateChooseActivity's fields, and
 * sends clicks on the close, delete and bottom views to its onViewClicked method. The constructor
 * looks up each required view in source and casts it onto the target. For the three clickable
 * views it also keeps the view in a private field and attaches a debouncing listener. unbind
 * undoes this once: it nulls the target's fields, detaches those listeners and clears target, so a
 * second call throws IllegalStateException.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.kjhoteldateselect;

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

public class HotelDateChooseActivity_ViewBinding<T extends HotelDateChooseActivity> implements Unbinder {
  protected T target;

  /**
   * This and the next two fields keep the clickable views only so that unbind can later remove
   * their listeners.
   */
  private View view2131821236;

  private View view2131821237;

  private View view2131821235;

  @UiThread
  public HotelDateChooseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this description if source lacks the id, so a
    // layout without this view breaks at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.hotel_date_close, "field 'hotelDateClose' and method 'onViewClicked'");
    target.hotelDateClose = Utils.castView(view, R.id.hotel_date_close, "field 'hotelDateClose'", ImageView.class);
    view2131821236 = view;
    // The debouncing listener drops repeat taps that arrive before the previous click has finished
    // dispatching, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_date_delete, "field 'hotelDateDelete' and method 'onViewClicked'");
    target.hotelDateDelete = Utils.castView(view, R.id.hotel_date_delete, "field 'hotelDateDelete'", TextView.class);
    view2131821237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views get no listener, so each is found and cast in one call and is not kept for
    // unbind.
    target.hotelStartDate = Utils.findRequiredViewAsType(source, R.id.hotel_start_date, "field 'hotelStartDate'", TextView.class);
    target.hotelEndDate = Utils.findRequiredViewAsType(source, R.id.hotel_end_date, "field 'hotelEndDate'", TextView.class);
    target.hotelTotalDay = Utils.findRequiredViewAsType(source, R.id.hotel_total_day, "field 'hotelTotalDay'", TextView.class);
    target.calendarRV = Utils.findRequiredViewAsType(source, R.id.hotel_date_price_calendar, "field 'calendarRV'", RecyclerView.class);
    target.hotelSelectDateCenter = Utils.findRequiredViewAsType(source, R.id.hotel_select_date_center, "field 'hotelSelectDateCenter'", LinearLayout.class);
    // All three listeners hand the clicked view to the same onViewClicked, so the bottom bar
    // shares one handler with the close and delete views.
    view = Utils.findRequiredView(source, R.id.hotel_select_date_bottom, "field 'hotelSelectDateBottom' and method 'onViewClicked'");
    target.hotelSelectDateBottom = Utils.castView(view, R.id.hotel_select_date_bottom, "field 'hotelSelectDateBottom'", LinearLayout.class);
    view2131821235 = view;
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
    T target = this.target;
    // A null target marks an earlier unbind; failing here gives a clear error instead of a
    // NullPointerException in the field nulling below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.hotelDateClose = null;
    target.hotelDateDelete = null;
    target.hotelStartDate = null;
    target.hotelEndDate = null;
    target.hotelTotalDay = null;
    target.calendarRV = null;
    target.hotelSelectDateCenter = null;
    target.hotelSelectDateBottom = null;

    // Each anonymous listener captures target, so removing the listeners lets the activity be
    // released even if the views stay alive.
    view2131821236.setOnClickListener(null);
    view2131821236 = null;
    view2131821237.setOnClickListener(null);
    view2131821237 = null;
    view2131821235.setOnClickListener(null);
    view2131821235 = null;

    this.target = null;
  }
}
