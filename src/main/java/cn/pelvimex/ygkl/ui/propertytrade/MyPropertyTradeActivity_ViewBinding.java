/*
 * Binds MyPropertyTradeActivity's views and its back button. The constructor finds the list,
 * refresh layout and empty-state views by id and stores them in the activity's fields. It then
 * routes clicks on the back view to the activity's onButtonClicked through a debounced listener.
 * unbind reverses both steps: it sets the fields to null, detaches the listener, and then clears
 * its own target so that a second unbind call fails.
 */
package cn.pelvimex.ygkl.ui.propertytrade;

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

public class MyPropertyTradeActivity_ViewBinding<T extends MyPropertyTradeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener it installed on the back view.
   */
  private View viewBack;

  @UiThread
  public MyPropertyTradeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recMytradeList = Utils.findRequiredViewAsType(source, R.id.rec_mytrade_list, "field 'recMytradeList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyimt = Utils.findRequiredViewAsType(source, R.id.emptyimt, "field 'emptyimt'", ImageView.class);
    target.emptytext = Utils.findRequiredViewAsType(source, R.id.emptytext, "field 'emptytext'", TextView.class);
    target.emptylayout = Utils.findRequiredViewAsType(source, R.id.emptylayout, "field 'emptylayout'", LinearLayout.class);
    // The description string names the handler method, so a missing back id reports which binding
    // needed it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onButtonClicked'");
    viewBack = view;
    // The debouncing listener drops rapid repeat taps, so one burst of clicks reaches
    // onButtonClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recMytradeList = null;
    target.refreshLayout = null;
    target.emptyimt = null;
    target.emptytext = null;
    target.emptylayout = null;

    // Detaching the listener matters because the anonymous listener holds the activity through
    // target and would otherwise keep it reachable from the view.
    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
