/*
 * Binds the ad ImageView of a NewLoadingActivity from its root view and clears it on unbind; a
 * missing R.id.ad_iv, or a view of another class under that id, makes the constructor throw.
 */
package cn.pelvimex.ygkl.ui.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

public class NewLoadingActivity_ViewBinding<T extends NewLoadingActivity> implements Unbinder {
  protected T target;

  @UiThread
  public NewLoadingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.adIv = Utils.findRequiredViewAsType(source, R.id.ad_iv, "field 'adIv'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.adIv = null;

    this.target = null;
  }
}
