/*
 * Binds a LogisticsFragment to its view. The constructor fills logistRec and closeLn from the
 * given root, throwing if either id is missing or has another type, and routes debounced clicks on
 * closeLn to onViewClicked. unbind clears both fields and the listener, and throws if called
 * again.
 */
package cn.pelvimex.ygkl.ui.jiafenmarket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

public class LogisticsFragment_ViewBinding<T extends LogisticsFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the close view's click listener.
   */
  private View view2131822313;

  @UiThread
  public LogisticsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.logistRec = Utils.findRequiredViewAsType(source, R.id.logist_rec, "field 'logistRec'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close_ln, "field 'closeLn' and method 'onViewClicked'");
    target.closeLn = Utils.castView(view, R.id.close_ln, "field 'closeLn'", LinearLayout.class);
    view2131822313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.logistRec = null;
    target.closeLn = null;

    view2131822313.setOnClickListener(null);
    view2131822313 = null;

    this.target = null;
  }
}
