/*
 * Binds MessageListActivity's message list, empty-state views and clear label from a root view. It
 * wires the clear label and the back view to onMessageListClicked through debouncing click
 * listeners. The back view gets only a listener and no field on the activity. unbind clears the
 * fields, removes both listeners and drops the activity, and a second call throws.
 */
package cn.pelvimex.ygkl.ui.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MessageListActivity_ViewBinding<T extends MessageListActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the clear view so unbind can detach its listener. The activity also holds it as
   * cleanAll.
   */
  private View cleanAllView;

  private View backView;

  @UiThread
  public MessageListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, naming the quoted field, if the id is
    // missing or the view has the wrong type, so a layout mismatch fails at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    target.emptyimt = Utils.findRequiredViewAsType(source, R.id.emptyimt, "field 'emptyimt'", ImageView.class);
    target.emptytext = Utils.findRequiredViewAsType(source, R.id.emptytext, "field 'emptytext'", TextView.class);
    target.emptylayout = Utils.findRequiredViewAsType(source, R.id.emptylayout, "field 'emptylayout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.clean_all, "field 'cleanAll' and method 'onMessageListClicked'");
    target.cleanAll = Utils.castView(view, R.id.clean_all, "field 'cleanAll'", TextView.class);
    cleanAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMessageListClicked(p0);
      }
    });
    // Only the method is named in the error text because back is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onMessageListClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMessageListClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.emptyimt = null;
    target.emptytext = null;
    target.emptylayout = null;
    target.cleanAll = null;

    // Detaching the listeners releases the activity, which each anonymous listener captured
    // through target.
    cleanAllView.setOnClickListener(null);
    cleanAllView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
