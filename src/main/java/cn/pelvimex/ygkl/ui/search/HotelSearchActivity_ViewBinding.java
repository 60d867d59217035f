/*
 * Connects HotelSearchActivity's six view fields (city label, keyword editor, start and end date
 * labels, header view and recycler view) to an inflated layout through ButterKnife. Clicks on
 * city_tv, search_tv and date_layout all go to the same onItemClicked, which gets the tapped view
 * and must tell the three apart by it. city_tv is both a bound field and a click target. unbind
 * clears the fields, detaches all three listeners and can run only once.
 */
package cn.pelvimex.ygkl.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.view.HeaderView;

public class HotelSearchActivity_ViewBinding<T extends HotelSearchActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the city_tv view so unbind can detach its listener.
   */
  private View view2131821351;

  /**
   * Holds the search_tv view.
   */
  private View view2131821358;

  /**
   * Holds the date_layout view.
   */
  private View view2131821352;

  @UiThread
  public HotelSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'cityTv'", TextView.class);
    target.keyEdit = Utils.findRequiredViewAsType(source, R.id.key_edit, "field 'keyEdit'", EditText.class);
    target.starttimeTv = Utils.findRequiredViewAsType(source, R.id.starttime_tv, "field 'starttimeTv'", TextView.class);
    target.endtimeTv = Utils.findRequiredViewAsType(source, R.id.endtime_tv, "field 'endtimeTv'", TextView.class);
    // HeaderView is the app's own view class; the lookup throws if the layout uses another type
    // under header_view.
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", HeaderView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // city_tv is looked up a second time, giving the same view already stored in cityTv, this time
    // as a click target.
    view = Utils.findRequiredView(source, R.id.city_tv, "method 'onItemClicked'");
    view2131821351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked(p0);
      }
    });
    // search_tv is used only as a click target and is never stored in the activity.
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'onItemClicked'");
    view2131821358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.date_layout, "method 'onItemClicked'");
    view2131821352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cityTv = null;
    target.keyEdit = null;
    target.starttimeTv = null;
    target.endtimeTv = null;
    target.headerView = null;
    target.recyclerView = null;

    // Each listener is removed before its view reference is dropped, in the order they were set.
    view2131821351.setOnClickListener(null);
    view2131821351 = null;
    view2131821358.setOnClickListener(null);
    view2131821358 = null;
    view2131821352.setOnClickListener(null);
    view2131821352 = null;

    this.target = null;
  }
}
