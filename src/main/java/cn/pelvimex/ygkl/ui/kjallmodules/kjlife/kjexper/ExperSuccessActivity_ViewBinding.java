/*
 * Binds ExperSuccessActivity's handler onExperSuccessClicked to three views, back, back_btn and
 * invite_friends_btn, found under a source view, and assigns no field on the activity. Each view
 * is kept so unbind can clear its listener. unbind then drops the target and throws
 * IllegalStateException if it is called again.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.kjexper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

public class ExperSuccessActivity_ViewBinding<T extends ExperSuccessActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View backBtnView;

  private View inviteFriendsBtnView;

  @UiThread
  public ExperSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Only a method is bound, so the view is looked up but never cast or assigned to the target.
    view = Utils.findRequiredView(source, R.id.back, "method 'onExperSuccessClicked'");
    backView = view;
    // All three listeners call the same handler, which must tell the views apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExperSuccessClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onExperSuccessClicked'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExperSuccessClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_friends_btn, "method 'onExperSuccessClicked'");
    inviteFriendsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExperSuccessClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each listener captures target, so clearing the listeners releases the activity from these
    // views.
    backView.setOnClickListener(null);
    backView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    inviteFriendsBtnView.setOnClickListener(null);
    inviteFriendsBtnView = null;

    this.target = null;
  }
}
