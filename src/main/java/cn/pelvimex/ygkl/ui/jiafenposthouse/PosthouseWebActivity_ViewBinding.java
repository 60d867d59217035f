/*
 * Binds PosthouseWebActivity's WebView field and sends back clicks through a debouncing listener
 * to onPosthouseWebClicked. unbind reverses both and throws if it is called a second time.
 */
package cn.pelvimex.ygkl.ui.jiafenposthouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

import com.tencent.smtt.sdk.WebView;

public class PosthouseWebActivity_ViewBinding<T extends PosthouseWebActivity> implements Unbinder {
  protected T target;

  private View backView;

  @UiThread
  public PosthouseWebActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view under this id must be the X5 WebView class, or the typed lookup fails.
    target.webPosthouse = Utils.findRequiredViewAsType(source, R.id.web_posthouse, "field 'webPosthouse'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onPosthouseWebClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPosthouseWebClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.webPosthouse = null;

    // The back view has no activity field, so its listener is removed through the reference kept
    // here.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
