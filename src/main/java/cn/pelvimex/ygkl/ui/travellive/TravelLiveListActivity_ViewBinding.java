/*
 * Butter Knife binding for TravelLiveListActivity: the constructor looks up the activity's five
 * view fields in the source view and routes debounced clicks on the back view to
 * onTravelLiveListClicked. unbind clears those fields and the listener and may run only once.
 */
package cn.pelvimex.ygkl.ui.travellive;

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

public class TravelLiveListActivity_ViewBinding<T extends TravelLiveListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener it sets.
   */
  private View backView;

  @UiThread
  public TravelLiveListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view has a different type.
    target.emptyimt = Utils.findRequiredViewAsType(source, R.id.emptyimt, "field 'emptyimt'", ImageView.class);
    target.emptytext = Utils.findRequiredViewAsType(source, R.id.emptytext, "field 'emptytext'", TextView.class);
    target.emptylayout = Utils.findRequiredViewAsType(source, R.id.emptylayout, "field 'emptylayout'", LinearLayout.class);
    target.recTravelliveList = Utils.findRequiredViewAsType(source, R.id.rec_travellive_list, "field 'recTravelliveList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onTravelLiveListClicked'");
    backView = view;
    // The debouncing listener drops repeat clicks that arrive too quickly, so finish is not
    // triggered repeatedly by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTravelLiveListClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.emptyimt = null;
    target.emptytext = null;
    target.emptylayout = null;
    target.recTravelliveList = null;
    target.refreshLayout = null;

    backView.setOnClickListener(null);
    backView = null;

    // Clearing target marks the binding as released.
    this.target = null;
  }
}
