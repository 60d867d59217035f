/*
 * Attaches a SecondMarketActivity to its layout. The constructor finds the recycler list, the
 * empty-state layout and the empty-state text by id and stores them in the activity's fields. It
 * also wires the back view to onSecondMarketClicked. unbind reverses all of this by clearing the
 * fields and the listener, and it may run only once per binding.
 */
package cn.pelvimex.ygkl.ui.jiafenmarket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SecondMarketActivity_ViewBinding<T extends SecondMarketActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener set in the constructor.
   */
  private View viewBack;

  @UiThread
  public SecondMarketActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    target.emptylayout = Utils.findRequiredViewAsType(source, R.id.emptylayout, "field 'emptylayout'", LinearLayout.class);
    target.emptytext = Utils.findRequiredViewAsType(source, R.id.emptytext, "field 'emptytext'", TextView.class);
    // The description string only labels the error raised when the id is absent from source.
    view = Utils.findRequiredView(source, R.id.back, "method 'onSecondMarketClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSecondMarketClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call ends here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.emptylayout = null;
    target.emptytext = null;

    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
