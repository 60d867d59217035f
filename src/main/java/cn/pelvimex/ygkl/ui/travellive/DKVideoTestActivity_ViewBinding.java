/*
 * Binds the rv list and the add button from a source view into the target activity's fields,
 * failing if either is missing or of the wrong type; unbind clears both fields and the stored
 * target.
 */
package cn.pelvimex.ygkl.ui.travellive;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

public class DKVideoTestActivity_ViewBinding<T extends DKVideoTestActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DKVideoTestActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv = null;
    target.add = null;

    this.target = null;
  }
}
