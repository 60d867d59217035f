/*
 * Connects ActReviewWebActivity's web view to an inflated layout through ButterKnife, and sends
 * clicks on back and share to the one handler onButtonClicked, which must tell them apart by the
 * view it receives. unbind nulls the field, detaches both listeners and can run only once.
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

public class ActReviewWebActivity_ViewBinding<T extends ActReviewWebActivity> implements Unbinder {
  protected T target;

  private View viewBack;

  /**
   * Holds the share view so unbind can detach its listener.
   */
  private View view2131820895;

  @UiThread
  public ActReviewWebActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view under web_act_review must be a com.tencent.smtt.sdk.WebView, or the lookup throws.
    target.webActReview = Utils.findRequiredViewAsType(source, R.id.web_act_review, "field 'webActReview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onButtonClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
    // The share view goes to the same handler as back, behind its own debounced listener.
    view = Utils.findRequiredView(source, R.id.share, "method 'onButtonClicked'");
    view2131820895 = view;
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

    target.webActReview = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    // Detaching both listeners drops their references to target.
    view2131820895.setOnClickListener(null);
    view2131820895 = null;

    this.target = null;
  }
}
