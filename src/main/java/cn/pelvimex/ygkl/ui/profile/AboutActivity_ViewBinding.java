/*
 * Connects AboutActivity to its layout through ButterKnife. The constructor finds the two version
 * text views and stores them in the activity's fields. It then gives the back button and both
 * agreement buttons a debouncing click listener that forwards the clicked view to onAboutClicked.
 * unbind reverses every step and may run only once: a second call throws, because target is
 * already null.
 */
package cn.pelvimex.ygkl.ui.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
  protected T target;

  /**
   * The three view fields keep the clicked views so that unbind can detach their listeners later.
   */
  private View view2131820855;

  private View view2131820860;

  private View view2131820861;

  @UiThread
  public AboutActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the layout lacks the id or
    // the view has another type.
    target.versionname = Utils.findRequiredViewAsType(source, R.id.versionname, "field 'versionname'", TextView.class);
    target.versioncode = Utils.findRequiredViewAsType(source, R.id.versioncode, "field 'versioncode'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onAboutClicked'");
    view2131820855 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a quick double tap does not run onAboutClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAboutClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiafen_agreement_btn, "method 'onAboutClicked'");
    view2131820860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAboutClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.private_agreement_btn, "method 'onAboutClicked'");
    view2131820861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAboutClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.versionname = null;
    target.versioncode = null;

    // Removing each listener drops the view's reference back to the activity before the field
    // itself is cleared.
    view2131820855.setOnClickListener(null);
    view2131820855 = null;
    view2131820860.setOnClickListener(null);
    view2131820860 = null;
    view2131820861.setOnClickListener(null);
    view2131820861 = null;

    this.target = null;
  }
}
