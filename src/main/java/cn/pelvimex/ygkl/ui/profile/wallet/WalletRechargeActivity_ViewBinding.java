/*
 * Binds WalletRechargeActivity's headerView and pswView from a root view and routes next_tv clicks
 * to onButtonClicked through a DebouncingOnClickListener. next_tv is kept in a private field so
 * that unbind can later remove its listener. unbind then nulls the activity fields and the target.
 */
package cn.pelvimex.ygkl.ui.profile.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.view.HeaderView;

import com.jungly.gridpasswordview.GridPasswordView;

public class WalletRechargeActivity_ViewBinding<T extends WalletRechargeActivity> implements Unbinder {
  protected T target;

  private View view2131821817;

  @UiThread
  public WalletRechargeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds the view and checks its type, failing with the given
    // description if either step fails.
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", HeaderView.class);
    target.pswView = Utils.findRequiredViewAsType(source, R.id.pswView, "field 'pswView'", GridPasswordView.class);
    // next_tv has no activity field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.next_tv, "method 'onButtonClicked'");
    view2131821817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headerView = null;
    target.pswView = null;

    // Detaching the listener releases the reference it holds to the activity.
    view2131821817.setOnClickListener(null);
    view2131821817 = null;

    this.target = null;
  }
}
