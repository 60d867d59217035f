/*
 * Attaches a PosthouseActivity to its layout. The station name and address views, the item grid
 * and the empty text go into the activity's fields. The back and change-station views both forward
 * clicks to onPosthouseClicked, which switches on the view id. unbind nulls the four fields,
 * detaches both listeners and then the target, and throws if it is called again.
 */
package cn.pelvimex.ygkl.ui.jiafenposthouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

public class PosthouseActivity_ViewBinding<T extends PosthouseActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the listener; the target's fields hold only the views that are
   * not clickable.
   */
  private View viewBack;

  private View viewChangeStation;

  @UiThread
  public PosthouseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, with the quoted description, if the id is missing or the view
    // is not a TextView. Renaming an id in the layout therefore breaks binding at once.
    target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'tvStationName'", TextView.class);
    target.tvStationAddress = Utils.findRequiredViewAsType(source, R.id.tv_station_address, "field 'tvStationAddress'", TextView.class);
    target.recEntertainment = Utils.findRequiredViewAsType(source, R.id.rec_entertainment, "field 'recEntertainment'", RecyclerView.class);
    target.emptytext = Utils.findRequiredViewAsType(source, R.id.emptytext, "field 'emptytext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onPosthouseClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPosthouseClicked(p0);
      }
    });
    // The local view variable is reused for the second clickable view after the first has been
    // stored in viewBack.
    view = Utils.findRequiredView(source, R.id.change_station, "method 'onPosthouseClicked'");
    viewChangeStation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPosthouseClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvStationName = null;
    target.tvStationAddress = null;
    target.recEntertainment = null;
    target.emptytext = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewChangeStation.setOnClickListener(null);
    viewChangeStation = null;

    this.target = null;
  }
}
