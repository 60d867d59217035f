/*
 * Binds TravelSearchWithTypeActivity's search box, result list and empty-state views. Both the
 * back view and the search button route to the single onTravelSearchClicked handler, which tells
 * them apart by view id. Each button gets its own debounced listener and its own field, so unbind
 * can detach both, set the view fields to null and clear target. Calling unbind a second time
 * throws.
 */
package cn.pelvimex.ygkl.ui.rankvip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

public class TravelSearchWithTypeActivity_ViewBinding<T extends TravelSearchWithTypeActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can remove the listener set on the back view.
   */
  private View viewBack;

  /**
   * Held only so that unbind can remove the listener set on the search button.
   */
  private View viewSearchTv;

  @UiThread
  public TravelSearchWithTypeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // All lookups are required; a layout without any of these ids or types fails at bind time
    // instead of at first use.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    target.travelRec = Utils.findRequiredViewAsType(source, R.id.travel_rec, "field 'travelRec'", RecyclerView.class);
    target.emptyimt = Utils.findRequiredViewAsType(source, R.id.emptyimt, "field 'emptyimt'", ImageView.class);
    target.emptytext = Utils.findRequiredViewAsType(source, R.id.emptytext, "field 'emptytext'", TextView.class);
    target.emptylayout = Utils.findRequiredViewAsType(source, R.id.emptylayout, "field 'emptylayout'", LinearLayout.class);
    // The same local variable is reused for both clickable views, so each is copied into its own
    // field before it is overwritten.
    view = Utils.findRequiredView(source, R.id.back, "method 'onTravelSearchClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTravelSearchClicked(p0);
      }
    });
    // The search button shares the back view's handler, and that handler's switch on the view id
    // picks the action.
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'onTravelSearchClicked'");
    viewSearchTv = view;
    // Debouncing stops a quick double tap from resetting the list and starting two page-1 loads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTravelSearchClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means bindings were cleared already, and repeating unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchEt = null;
    target.travelRec = null;
    target.emptyimt = null;
    target.emptytext = null;
    target.emptylayout = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    // Both listeners are removed, because each anonymous listener holds the activity through
    // target.
    viewSearchTv.setOnClickListener(null);
    viewSearchTv = null;

    this.target = null;
  }
}
