/*
 * Binds ActPromoteWebActivity's views with Butter Knife. The constructor looks up title_tv and
 * web_promote by id and assigns them to the activity's fields. It also routes clicks on the back
 * view to onActPromoteWebClicked. unbind reverses all of this and can run only once.
 */
package cn.pelvimex.ygkl.ui.jiafentravelact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

import com.tencent.smtt.sdk.WebView;

public class ActPromoteWebActivity_ViewBinding<T extends ActPromoteWebActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener it set.
   */
  private View viewBack;

  @UiThread
  public ActPromoteWebActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain both views.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.webPromote = Utils.findRequiredViewAsType(source, R.id.web_promote, "field 'webPromote'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onActPromoteWebClicked'");
    viewBack = view;
    // Butter Knife's DebouncingOnClickListener drops rapid repeat clicks before calling the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActPromoteWebClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Clearing target at the end makes a second unbind fail here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTv = null;
    target.webPromote = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // class.
    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
