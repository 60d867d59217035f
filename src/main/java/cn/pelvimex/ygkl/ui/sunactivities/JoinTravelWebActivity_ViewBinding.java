/*
 * Connects JoinTravelWebActivity's web view to an inflated layout through ButterKnife, and sends
 * clicks on back and btn_share to the one handler onButtonClicked, which must tell them apart by
 * the view it receives. unbind nulls the field, detaches both listeners and can run only once.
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

public class JoinTravelWebActivity_ViewBinding<T extends JoinTravelWebActivity> implements Unbinder {
  protected T target;

  private View viewBack;

  /**
   * Kept so unbind can detach the btn_share listener.
   */
  private View viewBtnShare;

  @UiThread
  public JoinTravelWebActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view under web_join_travel must be a com.tencent.smtt.sdk.WebView, or the lookup throws.
    target.webJoinTravel = Utils.findRequiredViewAsType(source, R.id.web_join_travel, "field 'webJoinTravel'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onButtonClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
    // btn_share goes to the same handler as back, behind its own debounced listener.
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onButtonClicked'");
    viewBtnShare = view;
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

    target.webJoinTravel = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    // Detaching both listeners drops their references to target.
    viewBtnShare.setOnClickListener(null);
    viewBtnShare = null;

    this.target = null;
  }
}
