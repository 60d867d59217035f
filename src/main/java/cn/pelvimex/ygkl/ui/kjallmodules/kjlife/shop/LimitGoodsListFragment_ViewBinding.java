/*
 * Attaches LimitGoodsListFragment's goods list to its view in the layout, failing if the id is
 * missing or has another type, and sets it to null on unbind.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

public class LimitGoodsListFragment_ViewBinding<T extends LimitGoodsListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public LimitGoodsListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.recLimitedBuyGoods = Utils.findRequiredViewAsType(source, R.id.rec_limited_buy_goods, "field 'recLimitedBuyGoods'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recLimitedBuyGoods = null;

    this.target = null;
  }
}
