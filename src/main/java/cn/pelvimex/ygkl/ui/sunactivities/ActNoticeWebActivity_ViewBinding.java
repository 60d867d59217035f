/*
 * Connects ActNoticeWebActivity's web view to an inflated layout through ButterKnife, and sends
 * clicks on back and text_my_order to the one handler onButtonClicked, which must tell them apart
 * by the view it receives. unbind nulls the field, detaches both listeners and can run only once.
 */
package cn.pelvimex.ygkl.ui.sunactivities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

import com.tencent.smtt.sdk.WebView;

public class ActNoticeWebActivity_ViewBinding<T extends ActNoticeWebActivity> implements Unbinder {
  protected T target;

  private View viewBack;

  /**
   * Kept so unbind can detach the text_my_order listener.
   */
  private View viewTextMyOrder;

  @UiThread
  public ActNoticeWebActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view under web_act_notice must be a com.tencent.smtt.sdk.WebView, not the platform
    // WebView, or the lookup throws.
    target.webActNotice = Utils.findRequiredViewAsType(source, R.id.web_act_notice, "field 'webActNotice'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onButtonClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
    // Shares the back view's handler, each behind its own debounced listener.
    view = Utils.findRequiredView(source, R.id.text_my_order, "method 'onButtonClicked'");
    viewTextMyOrder = view;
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
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webActNotice = null;

    // Both listeners are detached so neither view keeps a reference to target.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTextMyOrder.setOnClickListener(null);
    viewTextMyOrder = null;

    this.target = null;
  }
}
