/*
 * Binds GoodsWebDetailActivity's WebView and state button. Both the back view and the state button
 * go to the single onButtonClicked handler through debouncing listeners. unbind nulls the fields,
 * detaches both listeners and throws if bindings were already cleared.
 */
package cn.pelvimex.ygkl.ui.jiafenmarket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

import com.tencent.smtt.sdk.WebView;

public class GoodsWebDetailActivity_ViewBinding<T extends GoodsWebDetailActivity> implements Unbinder {
  protected T target;

  private View viewBack;

  private View viewBtnChangeState;

  @UiThread
  public GoodsWebDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view must be the com.tencent.smtt.sdk WebView type, or the lookup throws.
    target.webGoods = Utils.findRequiredViewAsType(source, R.id.web_goods, "field 'webGoods'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onButtonClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
    // btn_change_state is both a field and a click source; castView checks that it is a TextView
    // before assigning it.
    view = Utils.findRequiredView(source, R.id.btn_change_state, "field 'btnChangeState' and method 'onButtonClicked'");
    target.btnChangeState = Utils.castView(view, R.id.btn_change_state, "field 'btnChangeState'", TextView.class);
    viewBtnChangeState = view;
    // Both listeners call the same method, which has to tell the views apart by id.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webGoods = null;
    target.btnChangeState = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBtnChangeState.setOnClickListener(null);
    viewBtnChangeState = null;

    this.target = null;
  }
}
