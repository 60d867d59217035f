/*
 * Binds SojournWebActivity's views. The constructor finds the web view and back button in source,
 * writes them into the activity's fields and routes back clicks to onButtonClicked. unbind
 * reverses this and may run only once.
 */
package cn.pelvimex.ygkl.ui.jiafentravelandLive;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

import com.tencent.smtt.sdk.WebView;

public class SojournWebActivity_ViewBinding<T extends SojournWebActivity> implements Unbinder {
  protected T target;

  private View viewBack;

  @UiThread
  public SojournWebActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.webSojourn = Utils.findRequiredViewAsType(source, R.id.web_sojourn, "field 'webSojourn'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onButtonClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // Kept so unbind can detach the click listener from the view.
    viewBack = view;
    // The debouncing listener ignores clicks that arrive too soon after the previous one.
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
    // A second unbind throws, because the first one cleared target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.webSojourn = null;

    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
