/*
 * Attaches a PostApplyRefundActivity to its layout. The reason input goes into the activity's
 * field. Both the back view and the submit button forward clicks to onPostApplyRefundClicked,
 * which tells them apart by view id. unbind clears the field and both listeners, once.
 */
package cn.pelvimex.ygkl.ui.jiafenposthouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

public class PostApplyRefundActivity_ViewBinding<T extends PostApplyRefundActivity> implements Unbinder {
  protected T target;

  /**
   * Both clickable views are kept so that unbind can detach their listeners.
   */
  private View viewBack;

  private View viewBtnRefundCommit;

  @UiThread
  public PostApplyRefundActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.reasonEdit = Utils.findRequiredViewAsType(source, R.id.reason_edit, "field 'reasonEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onPostApplyRefundClicked'");
    viewBack = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched
    // and clicks are re-enabled on the main thread. For submit, the activity's own isFastClick
    // check still applies on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPostApplyRefundClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refund_commit, "method 'onPostApplyRefundClicked'");
    viewBtnRefundCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPostApplyRefundClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Reached on a second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.reasonEdit = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBtnRefundCommit.setOnClickListener(null);
    viewBtnRefundCommit = null;

    this.target = null;
  }
}
