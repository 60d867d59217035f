/*
 * Binds RefundDetailActivity's views. The constructor stores the refund list, the empty-state
 * views and the refresh layout on the activity, and routes debounced clicks on the back view to
 * onRefundDetailClicked. unbind nulls the fields, detaches the listener and clears target, after
 * which a second call throws.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.investscore.fefundmoney;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefundDetailActivity_ViewBinding<T extends RefundDetailActivity> implements Unbinder {
  protected T target;

  private View viewBack;

  @UiThread
  public RefundDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recRefundDetail = Utils.findRequiredViewAsType(source, R.id.rec_refund_detail, "field 'recRefundDetail'", RecyclerView.class);
    target.emptyimt = Utils.findRequiredViewAsType(source, R.id.emptyimt, "field 'emptyimt'", ImageView.class);
    target.emptytext = Utils.findRequiredViewAsType(source, R.id.emptytext, "field 'emptytext'", TextView.class);
    target.emptylayout = Utils.findRequiredViewAsType(source, R.id.emptylayout, "field 'emptylayout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The back view is bound for its click only; the activity has no field for it, so viewBack is
    // the only reference this class keeps.
    view = Utils.findRequiredView(source, R.id.back, "method 'onRefundDetailClicked'");
    // Kept so unbind can remove the listener later.
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefundDetailClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Fails when bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recRefundDetail = null;
    target.emptyimt = null;
    target.emptytext = null;
    target.emptylayout = null;
    target.refreshLayout = null;

    // Removing the listener drops the anonymous listener, which still refers to the activity
    // through target.
    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
