/*
 * Binds a SojournDestEveryMonthWebActivity to its layout by filling its web and titleTv fields
 * from the source view. Clicks on both the back and the share views go to the same
 * onButtonClicked, which receives the clicked view and so can tell them apart by id. unbind clears
 * the fields and both listeners, and it may only run once.
 */
package cn.pelvimex.ygkl.ui.sunactivities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

import com.tencent.smtt.sdk.WebView;

public class SojournDestEveryMonthWebActivity_ViewBinding<T extends SojournDestEveryMonthWebActivity> implements Unbinder {
  protected T target;

  private View viewBack;

  private View viewShare;

  @UiThread
  public SojournDestEveryMonthWebActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onButtonClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
    // The share lookup reuses the local variable, while viewShare keeps its own reference so both
    // listeners can be removed later.
    view = Utils.findRequiredView(source, R.id.share, "method 'onButtonClicked'");
    viewShare = view;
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

    target.web = null;
    target.titleTv = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShare.setOnClickListener(null);
    viewShare = null;

    // Clearing target last makes any later unbind throw instead of touching the views again.
    this.target = null;
  }
}
