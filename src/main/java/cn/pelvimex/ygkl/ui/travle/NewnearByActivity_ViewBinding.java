/*
 * Binds a NewnearByActivity to its layout. Eight views are plain field lookups. backRtNear, cityRt
 * and actFragment are each looked up once, cast into a typed field and given a debounced click
 * listener, and all three forward to nearClick with the pressed view. The binding keeps untyped
 * references to those three views so unbind can detach their listeners after nulling all eleven
 * activity fields. unbind then clears target, so a second call throws.
 */
package cn.pelvimex.ygkl.ui.travle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

public class NewnearByActivity_ViewBinding<T extends NewnearByActivity> implements Unbinder {
  protected T target;

  /**
   * There is one such field per clickable view, and each exists only so unbind can clear its
   * listener.
   */
  private View viewBackRtNear;

  private View viewCityRt;

  private View viewActFragment;

  @UiThread
  public NewnearByActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.actSearchTx = Utils.findRequiredViewAsType(source, R.id.act_search_tx, "field 'actSearchTx'", TextView.class);
    target.nearRec = Utils.findRequiredViewAsType(source, R.id.near_rec, "field 'nearRec'", RecyclerView.class);
    target.currentCity = Utils.findRequiredViewAsType(source, R.id.current_city, "field 'currentCity'", TextView.class);
    target.topOrDown = Utils.findRequiredViewAsType(source, R.id.top_or_down, "field 'topOrDown'", ImageView.class);
    target.emptyimt = Utils.findRequiredViewAsType(source, R.id.emptyimt, "field 'emptyimt'", ImageView.class);
    target.emptytext = Utils.findRequiredViewAsType(source, R.id.emptytext, "field 'emptytext'", TextView.class);
    target.emptylayout = Utils.findRequiredViewAsType(source, R.id.emptylayout, "field 'emptylayout'", LinearLayout.class);
    target.searchRt = Utils.findRequiredViewAsType(source, R.id.search_rt, "field 'searchRt'", RelativeLayout.class);
    // findRequiredView returns an untyped View; the description names both the field and the
    // method, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.back_rt_near, "field 'backRtNear' and method 'nearClick'");
    // castView checks the same view against RelativeLayout and assigns it, so the field and the
    // listener refer to one view object.
    target.backRtNear = Utils.castView(view, R.id.back_rt_near, "field 'backRtNear'", RelativeLayout.class);
    viewBackRtNear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nearClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_rt, "field 'cityRt' and method 'nearClick'");
    target.cityRt = Utils.castView(view, R.id.city_rt, "field 'cityRt'", RelativeLayout.class);
    viewCityRt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nearClick(p0);
      }
    });
    // The same pattern repeats for the fragment container, this time cast to FrameLayout.
    view = Utils.findRequiredView(source, R.id.act_fragment, "field 'actFragment' and method 'nearClick'");
    target.actFragment = Utils.castView(view, R.id.act_fragment, "field 'actFragment'", FrameLayout.class);
    viewActFragment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nearClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backRtNear = null;
    target.actSearchTx = null;
    target.nearRec = null;
    target.currentCity = null;
    target.topOrDown = null;
    target.emptyimt = null;
    target.emptytext = null;
    target.emptylayout = null;
    target.actFragment = null;
    target.searchRt = null;
    target.cityRt = null;

    // Listeners are removed through the saved references, not the activity fields, since those
    // were nulled just above.
    viewBackRtNear.setOnClickListener(null);
    viewBackRtNear = null;
    viewCityRt.setOnClickListener(null);
    viewCityRt = null;
    viewActFragment.setOnClickListener(null);
    viewActFragment = null;

    this.target = null;
  }
}
