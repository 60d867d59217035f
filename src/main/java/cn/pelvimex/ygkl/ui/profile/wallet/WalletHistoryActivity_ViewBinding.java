/*
 * Looks up WalletHistoryActivity's header view and list view in source and stores them in the
 * activity's fields. unbind clears both fields and then target. Each lookup throws if its id is
 * missing or the view has another type. A second unbind throws because target is already null.
 */
package cn.pelvimex.ygkl.ui.profile.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.view.HeaderView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class WalletHistoryActivity_ViewBinding<T extends WalletHistoryActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WalletHistoryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", HeaderView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headerView = null;
    target.recyclerView = null;

    this.target = null;
  }
}
