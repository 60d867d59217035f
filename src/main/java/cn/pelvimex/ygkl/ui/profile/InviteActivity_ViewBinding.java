/*
 * Wires InviteActivity's views: it looks up the avatar, code, points, bottom layout and detail
 * views, then connects detail and share to onViewClicked and back to onInviteClicked through
 * debouncing listeners. The three clickable views are kept in private fields so unbind can clear
 * their listeners. unbind also nulls the five bound fields and the target, so a repeated call
 * throws.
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

public class InviteActivity_ViewBinding<T extends InviteActivity> implements Unbinder {
  protected T target;

  private View view2131821415;

  private View view2131820855;

  private View view2131820895;

  @UiThread
  public InviteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.avatartIv = Utils.findRequiredViewAsType(source, R.id.avatart_iv, "field 'avatartIv'", ImageView.class);
    target.inviteNo = Utils.findRequiredViewAsType(source, R.id.inviteNo, "field 'inviteNo'", TextView.class);
    target.inviteScore = Utils.findRequiredViewAsType(source, R.id.inviteScore, "field 'inviteScore'", TextView.class);
    target.bottom_layout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottom_layout'", LinearLayout.class);
    // detail is both a field and a click source; if InviteActivity.initView runs after this
    // constructor, its setOnClickListener replaces the listener set here, because a View keeps one
    // click listener.
    view = Utils.findRequiredView(source, R.id.detail, "field 'detail' and method 'onViewClicked'");
    target.detail = Utils.castView(view, R.id.detail, "field 'detail'", TextView.class);
    view2131821415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onInviteClicked'");
    view2131820855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInviteClicked(p0);
      }
    });
    // share has no field on the target; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.share, "method 'onViewClicked'");
    view2131820895 = view;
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
    // target becomes null at the end of unbind, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.avatartIv = null;
    target.inviteNo = null;
    target.inviteScore = null;
    target.bottom_layout = null;
    target.detail = null;

    // Removing the listeners releases the anonymous classes that capture target.
    view2131821415.setOnClickListener(null);
    view2131821415 = null;
    view2131820855.setOnClickListener(null);
    view2131820855 = null;
    view2131820895.setOnClickListener(null);
    view2131820895 = null;

    this.target = null;
  }
}
