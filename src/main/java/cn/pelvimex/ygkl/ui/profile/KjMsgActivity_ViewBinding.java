/*
 * Binds KjMsgActivity's back icon, header layout, empty-state views and message list from a root
 * view. Clicks on the back icon go to onKjMsgClicked through a debouncing listener. unbind clears
 * those fields, detaches the one listener and drops the activity, and any later call throws.
 */
package cn.pelvimex.ygkl.ui.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class KjMsgActivity_ViewBinding<T extends KjMsgActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view so unbind can remove its listener. The same view is also stored in
   * target.back.
   */
  private View backView;

  @UiThread
  public KjMsgActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with IllegalStateException, naming the field and the method, if the layout lacks this
    // id. castView then fails if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onKjMsgClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKjMsgClicked(p0);
      }
    });
    target.rt = Utils.findRequiredViewAsType(source, R.id.rt, "field 'rt'", RelativeLayout.class);
    target.emptyimt = Utils.findRequiredViewAsType(source, R.id.emptyimt, "field 'emptyimt'", ImageView.class);
    target.emptytext = Utils.findRequiredViewAsType(source, R.id.emptytext, "field 'emptytext'", TextView.class);
    target.emptylayout = Utils.findRequiredViewAsType(source, R.id.emptylayout, "field 'emptylayout'", LinearLayout.class);
    // rec is bound without a listener; its refresh and load-more callbacks are set by the activity
    // itself.
    target.rec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'rec'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, and throwing stops a second pass from calling
    // setOnClickListener on the cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.rt = null;
    target.emptyimt = null;
    target.emptytext = null;
    target.emptylayout = null;
    target.rec = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
