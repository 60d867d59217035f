/*
 * Connects HotelListActivity's bound fields and its back-button handler to the views of an
 * inflated layout through ButterKnife. The constructor looks up each required id in source,
 * assigns the views to the target's fields, and then wires the back view to onHotelListClicked.
 * unbind reverses all of this and can run only once per binding.
 */
package cn.pelvimex.ygkl.ui.search;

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

public class HotelListActivity_ViewBinding<T extends HotelListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener it set.
   */
  private View viewBack;

  @UiThread
  public HotelListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has a different type; the
    // quoted text names the field in that error.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.hotelListRec = Utils.findRequiredViewAsType(source, R.id.hotel_list_rec, "field 'hotelListRec'", RecyclerView.class);
    target.emptyimt = Utils.findRequiredViewAsType(source, R.id.emptyimt, "field 'emptyimt'", ImageView.class);
    target.emptytext = Utils.findRequiredViewAsType(source, R.id.emptytext, "field 'emptytext'", TextView.class);
    target.emptylayout = Utils.findRequiredViewAsType(source, R.id.emptylayout, "field 'emptylayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onHotelListClicked'");
    viewBack = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap on back reaches
    // onHotelListClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotelListClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTv = null;
    target.hotelListRec = null;
    target.emptyimt = null;
    target.emptytext = null;
    target.emptylayout = null;

    // Removing the listener drops its reference to target, so the view no longer points back to
    // the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
