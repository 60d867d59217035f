/*
 * Binds TravelWebIntroduceActivity's web view field and sends back-view clicks to onButtonClicked
 * through a debounced listener. unbind sets the field to null, removes the listener, clears
 * target, and throws if called twice.
 */
package cn.pelvimex.ygkl.ui.rankvip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

import com.tencent.smtt.sdk.WebView;

public class TravelWebIntroduceActivity_ViewBinding<T extends TravelWebIntroduceActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the back view's click listener.
   */
  private View viewBack;

  @UiThread
  public TravelWebIntroduceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The web view must exist with this id and type in the layout, or binding throws.
    target.webIntroduce = Utils.findRequiredViewAsType(source, R.id.web_introduce, "field 'webIntroduce'", WebView.class);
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

    target.webIntroduce = null;

    // Removing the listener breaks the back view's reference to the activity that the anonymous
    // listener captured.
    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
