/*
 * Fills the account list and empty-text fields of an AccountDetailFragment and clears them on
 * unbind. The lookups are required and typed, so a missing id or a different view class throws in
 * the constructor.
 */
package cn.pelvimex.ygkl.ui.jiafenhotel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

public class AccountDetailFragment_ViewBinding<T extends AccountDetailFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AccountDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.accountRec = Utils.findRequiredViewAsType(source, R.id.account_rec, "field 'accountRec'", RecyclerView.class);
    target.emptytext = Utils.findRequiredViewAsType(source, R.id.emptytext, "field 'emptytext'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, accountRec reads null, which is what the fragment's response handler checks
    // before it updates the list.
    target.accountRec = null;
    target.emptytext = null;

    this.target = null;
  }
}
