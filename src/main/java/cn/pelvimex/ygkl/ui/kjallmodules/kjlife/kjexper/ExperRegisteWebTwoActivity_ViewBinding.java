/*
 * Connects ExperRegisteWebTwoActivity's annotated fields to views found under a source view, and
 * routes clicks on the back, close and share views to onExperRegisteClicked. The constructor looks
 * up each ID, casts it to the field's type and keeps the clickable views so unbind can detach
 * their listeners. unbind clears every field, every listener and then the target, so it can
 * succeed only once; a second call throws IllegalStateException.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.kjexper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

import com.tencent.smtt.sdk.WebView;

public class ExperRegisteWebTwoActivity_ViewBinding<T extends ExperRegisteWebTwoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View backView;

  private View experCloseAllView;

  private View experShareUrlView;

  @UiThread
  public ExperRegisteWebTwoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the ID is absent from the layout, so a
    // missing view fails at bind time instead of later as a null field.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onExperRegisteClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExperRegisteClicked(p0);
      }
    });
    // web and title have no click handler, so they are bound by type only and not stored.
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    view = Utils.findRequiredView(source, R.id.exper_close_all, "field 'experCloseAll' and method 'onExperRegisteClicked'");
    target.experCloseAll = Utils.castView(view, R.id.exper_close_all, "field 'experCloseAll'", ImageView.class);
    experCloseAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExperRegisteClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exper_share_url, "field 'experShareUrl' and method 'onExperRegisteClicked'");
    target.experShareUrl = Utils.castView(view, R.id.exper_share_url, "field 'experShareUrl'", ImageView.class);
    experShareUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExperRegisteClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.web = null;
    target.experCloseAll = null;
    target.title = null;
    target.experShareUrl = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // holding the activity.
    backView.setOnClickListener(null);
    backView = null;
    experCloseAllView.setOnClickListener(null);
    experCloseAllView = null;
    experShareUrlView.setOnClickListener(null);
    experShareUrlView = null;

    this.target = null;
  }
}
