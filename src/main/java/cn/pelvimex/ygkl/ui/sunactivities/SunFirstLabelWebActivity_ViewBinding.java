/*
 * Binds a SunFirstLabelWebActivity to its layout. It sets webSunFirstLabel to the WebView from the
 * com.tencent.smtt.sdk package and titleTv from the shared title id, then forwards back-view
 * clicks to onButtonClicked. unbind undoes both steps once.
 */
package cn.pelvimex.ygkl.ui.sunactivities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

import com.tencent.smtt.sdk.WebView;

public class SunFirstLabelWebActivity_ViewBinding<T extends SunFirstLabelWebActivity> implements Unbinder {
  protected T target;

  private View viewBack;

  @UiThread
  public SunFirstLabelWebActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view under this id must be the smtt WebView class, or the typed lookup fails.
    target.webSunFirstLabel = Utils.findRequiredViewAsType(source, R.id.web_sun_first_label, "field 'webSunFirstLabel'", WebView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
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

    target.webSunFirstLabel = null;
    target.titleTv = null;

    // Removing the listener stops the back view from reaching the activity through the anonymous
    // class.
    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
