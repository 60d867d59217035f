/*
 * Binds PropertyWebActivity's web view field and wires its back view to onButtonClicked through a
 * debounced click listener. unbind sets the field to null, removes that listener and clears the
 * target, and only one unbind is allowed.
 */
package cn.pelvimex.ygkl.ui.propertytrade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

import com.tencent.smtt.sdk.WebView;

public class PropertyWebActivity_ViewBinding<T extends PropertyWebActivity> implements Unbinder {
  protected T target;

  private View viewBack;

  @UiThread
  public PropertyWebActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.webProperty = Utils.findRequiredViewAsType(source, R.id.web_property, "field 'webProperty'", WebView.class);
    // The back view is looked up without a type because it is used only as a click source, not
    // stored in the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onButtonClicked'");
    viewBack = view;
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

    target.webProperty = null;

    // Removing the listener breaks the view's reference to the activity that the anonymous
    // listener captured.
    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
