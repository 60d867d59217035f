/*
 * Fills the list and empty-text fields of an ExchangeHistoryFragment from its view and nulls them
 * again on unbind. Both ids are required, so the constructor throws if the layout lacks either
 * one.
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

public class ExchangeHistoryFragment_ViewBinding<T extends ExchangeHistoryFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ExchangeHistoryFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.exchangeRec = Utils.findRequiredViewAsType(source, R.id.exchange_rec, "field 'exchangeRec'", RecyclerView.class);
    target.emptytext = Utils.findRequiredViewAsType(source, R.id.emptytext, "field 'emptytext'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // A second unbind throws. Once the fields are null, the fragment's response handlers must
    // check them before use.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.exchangeRec = null;
    target.emptytext = null;

    this.target = null;
  }
}
