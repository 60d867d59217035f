/*
 * Binds the hint screen's three views to the activity's fields by resource id and sends debounced
 * clicks on the back view to onhintBackClicked. unbind clears those fields, detaches the listener
 * and releases the activity, and it may run only once.
 */
package cn.pelvimex.ygkl.ui.jiafenhotel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

public class HintActivity_ViewBinding<T extends HintActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the back listener after the activity's field has been cleared.
   */
  private View backView;

  @UiThread
  public HintActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back view is looked up once, then cast into the activity's ImageView field and given the
    // click listener; a missing id or wrong class throws at construction.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onhintBackClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onhintBackClicked(p0);
      }
    });
    target.rt = Utils.findRequiredViewAsType(source, R.id.rt, "field 'rt'", RelativeLayout.class);
    target.tiName = Utils.findRequiredViewAsType(source, R.id.ti_name, "field 'tiName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.back = null;
    target.rt = null;
    target.tiName = null;

    // Removing the listener drops the anonymous class that holds the activity.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
