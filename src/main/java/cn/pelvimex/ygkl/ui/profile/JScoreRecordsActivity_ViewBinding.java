/*
 * Wires JScoreRecordsActivity's header, its record list and the three empty-state views (an image,
 * a text and their container) to views found in source. It fails at once if any id is absent or
 * has the wrong type. unbind nulls every field so the activity stops holding the views, then drops
 * target. Because unbind throws when called twice, it belongs in a single teardown path.
 */
package cn.pelvimex.ygkl.ui.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.view.HeaderView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class JScoreRecordsActivity_ViewBinding<T extends JScoreRecordsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public JScoreRecordsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Every lookup is required: the error for a missing view names the field given in the
    // description string.
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", HeaderView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    target.emptyimt = Utils.findRequiredViewAsType(source, R.id.emptyimt, "field 'emptyimt'", ImageView.class);
    target.emptytext = Utils.findRequiredViewAsType(source, R.id.emptytext, "field 'emptytext'", TextView.class);
    target.emptylayout = Utils.findRequiredViewAsType(source, R.id.emptylayout, "field 'emptylayout'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Throws, rather than doing nothing, if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headerView = null;
    target.recyclerView = null;
    target.emptyimt = null;
    target.emptytext = null;
    target.emptylayout = null;

    this.target = null;
  }
}
