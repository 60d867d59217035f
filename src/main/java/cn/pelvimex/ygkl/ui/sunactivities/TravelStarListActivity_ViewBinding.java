/*
 * Connects TravelStarListActivity's `@BindView` fields to the views found under `source` by ID,
 * and routes clicks on the back view to onTravelStarListClicked through a debouncing listener.
 * unbind undoes all of it. It clears each field and the click listener, then drops the target, so
 * a second call throws.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TravelStarListActivity_ViewBinding<T extends TravelStarListActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view so unbind can remove its click listener.
   */
  private View view2131820855;

  @UiThread
  public TravelStarListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the ID is missing from the layout or the view has a different type, so
    // a layout change shows up at bind time.
    target.emptyimt = Utils.findRequiredViewAsType(source, R.id.emptyimt, "field 'emptyimt'", ImageView.class);
    target.emptytext = Utils.findRequiredViewAsType(source, R.id.emptytext, "field 'emptytext'", TextView.class);
    target.emptylayout = Utils.findRequiredViewAsType(source, R.id.emptylayout, "field 'emptylayout'", LinearLayout.class);
    target.recTravelStar = Utils.findRequiredViewAsType(source, R.id.rec_travel_star, "field 'recTravelStar'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.activityTravelStarList = Utils.findRequiredViewAsType(source, R.id.activity_travel_star_list, "field 'activityTravelStarList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onTravelStarListClicked'");
    view2131820855 = view;
    // The debouncing listener ignores rapid repeat taps before calling the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTravelStarListClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.emptyimt = null;
    target.emptytext = null;
    target.emptylayout = null;
    target.recTravelStar = null;
    target.refreshLayout = null;
    target.activityTravelStarList = null;

    // Removing the listener keeps the back view from holding a reference to the activity after
    // unbind.
    view2131820855.setOnClickListener(null);
    view2131820855 = null;

    this.target = null;
  }
}
