/*
 * Binds an ActAgreementActivity to its inflated layout. The constructor finds the title text view,
 * the agreement web view and the back button inside source, writes the first two into the
 * activity's fields and routes back taps to onActAgreementClicked. unbind undoes each step. The
 * constructor runs once after the layout exists, and unbind may run at most once.
 */
package cn.pelvimex.ygkl.ui.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

import com.tencent.smtt.sdk.WebView;

public class ActAgreementActivity_ViewBinding<T extends ActAgreementActivity> implements Unbinder {
  protected T target;

  private View viewBack;

  @UiThread
  public ActAgreementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another class, and the
    // error names the field from the description string.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.webAgreement = Utils.findRequiredViewAsType(source, R.id.web_agreement, "field 'webAgreement'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onActAgreementClicked'");
    viewBack = view;
    // A debouncing listener drops rapid repeat taps before they reach the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActAgreementClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.webAgreement = null;

    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
