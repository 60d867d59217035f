/*
 * Fills HotelRankActivity's header, WebView and empty-layout fields from the given root view, and
 * clears them again on unbind(). No click listeners are set, so unbind() only nulls fields. A
 * missing or mistyped view makes the constructor throw, with the field named in the message.
 */
package cn.pelvimex.ygkl.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.view.HeaderView;

public class HotelRankActivity_ViewBinding<T extends HotelRankActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HotelRankActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", HeaderView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.banner_web_view, "field 'webView'", WebView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptylayout, "field 'emptyLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The first unbind() nulls target at its end, so a second call throws here.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headerView = null;
    target.webView = null;
    target.emptyLayout = null;

    this.target = null;
  }
}
