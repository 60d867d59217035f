/*
 * Connects an ExperRegisteWebOneActivity to its layout. The constructor looks up back, web,
 * closeLine, experCloseAll and experShareUrl by id and stores them on the target. It gives back
 * and experShareUrl debouncing listeners that forward the clicked view to
 * onExperWebRegisteClicked. Those two views are kept here so unbind can detach their listeners
 * after nulling the target's fields.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.kjexper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

import com.tencent.smtt.sdk.WebView;

public class ExperRegisteWebOneActivity_ViewBinding<T extends ExperRegisteWebOneActivity> implements Unbinder {
  protected T target;

  private View view2131820855;

  private View view2131821140;

  @UiThread
  public ExperRegisteWebOneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // back is both a field and a click target, so it is found once, cast to ImageView and kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onExperWebRegisteClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131820855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExperWebRegisteClicked(p0);
      }
    });
    // The web field is typed as the X5 WebView, so the layout must hold that class under R.id.web
    // or the cast fails.
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.closeLine = Utils.findRequiredViewAsType(source, R.id.close_line, "field 'closeLine'", TextView.class);
    target.experCloseAll = Utils.findRequiredViewAsType(source, R.id.exper_close_all, "field 'experCloseAll'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.exper_share_url, "field 'experShareUrl' and method 'onExperWebRegisteClicked'");
    target.experShareUrl = Utils.castView(view, R.id.exper_share_url, "field 'experShareUrl'", ImageView.class);
    view2131821140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExperWebRegisteClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.web = null;
    target.closeLine = null;
    target.experCloseAll = null;
    target.experShareUrl = null;

    // Removing each listener drops the anonymous listener that captures target.
    view2131820855.setOnClickListener(null);
    view2131820855 = null;
    view2131821140.setOnClickListener(null);
    view2131821140 = null;

    this.target = null;
  }
}
