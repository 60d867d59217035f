/*
 * Binds HotelCommentActivity's comment list and routes back-view clicks to onHotelCommentClicked
 * through a debounced listener. unbind sets the list field to null, removes that listener and
 * clears target, and a second unbind throws.
 */
package cn.pelvimex.ygkl.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class HotelCommentActivity_ViewBinding<T extends HotelCommentActivity> implements Unbinder {
  protected T target;

  /**
   * Stored so that unbind can clear the listener attached to the back view.
   */
  private View viewBack;

  @UiThread
  public HotelCommentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The list must be an XRecyclerView with this id in the activity's layout, or the lookup
    // throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onHotelCommentClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotelCommentClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    // Removing the listener lets the activity be released even if the back view outlives it.
    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
