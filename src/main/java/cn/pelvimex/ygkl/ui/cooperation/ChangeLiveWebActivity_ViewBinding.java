/*
 * Wires a ChangeLiveWebActivity to its layout. The web view, which is the com.tencent.smtt.sdk
 * WebView rather than android.webkit's, and the title become fields. Four other views are bound
 * for clicks only: back goes to onChangeLiveWebClicked, while forwarding, consulting and
 * share-link all go to onButtonClicked, which has to branch on the clicked view's id. Every lookup
 * is required, so the layout must contain all six ids or the constructor throws.
 */
package cn.pelvimex.ygkl.ui.cooperation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

import com.tencent.smtt.sdk.WebView;

public class ChangeLiveWebActivity_ViewBinding<T extends ChangeLiveWebActivity> implements Unbinder {
  protected T target;

  /**
   * The four click-only views have no field on the activity, so these references are the only way
   * unbind can reach them to clear their listeners.
   */
  private View viewBack;

  private View viewCooperationForwarding;

  private View viewCooperationConsulting;

  private View viewShareUrlTv;

  @UiThread
  public ChangeLiveWebActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The class must match: an android.webkit.WebView under this id would fail the typed lookup.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onChangeLiveWebClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeLiveWebClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cooperation_forwarding, "method 'onButtonClicked'");
    viewCooperationForwarding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cooperation_consulting, "method 'onButtonClicked'");
    viewCooperationConsulting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_url_tv, "method 'onButtonClicked'");
    viewShareUrlTv = view;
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
    // unbind is one-shot; calling it again after target was cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;
    target.title = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCooperationForwarding.setOnClickListener(null);
    viewCooperationForwarding = null;
    viewCooperationConsulting.setOnClickListener(null);
    viewCooperationConsulting = null;
    viewShareUrlTv.setOnClickListener(null);
    viewShareUrlTv = null;

    this.target = null;
  }
}
