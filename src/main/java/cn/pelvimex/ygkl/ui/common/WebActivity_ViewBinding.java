/*
 * Looks up the header, web view, right-hand layout and two icon views of a WebActivity and stores
 * them in the activity's fields, then routes clicks on both icons to the single onViewClicked
 * method. The icon views are also kept here so unbind can detach their listeners after the
 * activity's fields are nulled. unbind then drops the target, so a second call fails.
 */
package cn.pelvimex.ygkl.ui.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.view.HeaderView;

public class WebActivity_ViewBinding<T extends WebActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the listener; the activity's own collectionIv field is cleared
   * separately.
   */
  private View viewCollectionIv;

  private View viewShareIv;

  @UiThread
  public WebActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", HeaderView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.travleRight = Utils.findRequiredViewAsType(source, R.id.travle_right, "field 'travleRight'", RelativeLayout.class);
    // One lookup serves both the field and the click handler, so the description names both uses
    // for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.collection_iv, "field 'collectionIv' and method 'onViewClicked'");
    target.collectionIv = Utils.castView(view, R.id.collection_iv, "field 'collectionIv'", ImageView.class);
    viewCollectionIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both icons call the same handler, so onViewClicked must tell them apart by the clicked
        // view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_iv, "field 'shareIv' and method 'onViewClicked'");
    target.shareIv = Utils.castView(view, R.id.share_iv, "field 'shareIv'", ImageView.class);
    viewShareIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headerView = null;
    target.webView = null;
    target.travleRight = null;
    target.collectionIv = null;
    target.shareIv = null;

    // The listeners capture target, so they are removed before the references are dropped.
    viewCollectionIv.setOnClickListener(null);
    viewCollectionIv = null;
    viewShareIv.setOnClickListener(null);
    viewShareIv = null;

    this.target = null;
  }
}
