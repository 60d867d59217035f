/*
 * Binds SearchGoodsActivity's search box, list and empty views, and routes both the back and
 * search buttons to onSearchGoodsClicked through debouncing listeners. unbind nulls the fields,
 * detaches both listeners and throws if it is called twice.
 */
package cn.pelvimex.ygkl.ui.jiafenmarket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SearchGoodsActivity_ViewBinding<T extends SearchGoodsActivity> implements Unbinder {
  protected T target;

  private View viewBack;

  private View viewSearchBtn;

  @UiThread
  public SearchGoodsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the id is missing or the view has
    // another type.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    target.emptylayout = Utils.findRequiredViewAsType(source, R.id.emptylayout, "field 'emptylayout'", LinearLayout.class);
    target.emptytext = Utils.findRequiredViewAsType(source, R.id.emptytext, "field 'emptytext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onSearchGoodsClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchGoodsClicked(p0);
      }
    });
    // The search button is held only so its listener can be removed; the activity has no field for
    // it.
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onSearchGoodsClicked'");
    viewSearchBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchGoodsClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchEt = null;
    target.recyclerView = null;
    target.emptylayout = null;
    target.emptytext = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSearchBtn.setOnClickListener(null);
    viewSearchBtn = null;

    this.target = null;
  }
}
