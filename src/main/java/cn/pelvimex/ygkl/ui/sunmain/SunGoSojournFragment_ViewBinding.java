/*
 * Binds a SunGoSojournFragment to its view. Seven views are found by id and stored on the
 * fragment: recGoSojourn, refreshLayout, rtGoSojourn, imGoSojourn, tvTypeName, tvTypeDesc and
 * tvNoGoSojournShow. No click listeners are attached, so the binding holds no view references of
 * its own, and unbind only has to null the fragment's fields and its target.
 */
package cn.pelvimex.ygkl.ui.sunmain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SunGoSojournFragment_ViewBinding<T extends SunGoSojournFragment> implements Unbinder {
  protected T target;

  /**
   * source is the view the lookups search; each required lookup throws if its id is absent,
   * leaving the binding unfinished.
   */
  @UiThread
  public SunGoSojournFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.recGoSojourn = Utils.findRequiredViewAsType(source, R.id.rec_go_sojourn, "field 'recGoSojourn'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rtGoSojourn = Utils.findRequiredViewAsType(source, R.id.rt_go_sojourn, "field 'rtGoSojourn'", RelativeLayout.class);
    target.imGoSojourn = Utils.findRequiredViewAsType(source, R.id.im_go_sojourn, "field 'imGoSojourn'", ImageView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.tvTypeDesc = Utils.findRequiredViewAsType(source, R.id.tv_type_desc, "field 'tvTypeDesc'", TextView.class);
    target.tvNoGoSojournShow = Utils.findRequiredViewAsType(source, R.id.tv_no_go_sojourn_show, "field 'tvNoGoSojournShow'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks a binding already released, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recGoSojourn = null;
    target.refreshLayout = null;
    target.rtGoSojourn = null;
    target.imGoSojourn = null;
    target.tvTypeName = null;
    target.tvTypeDesc = null;
    target.tvNoGoSojournShow = null;

    this.target = null;
  }
}
