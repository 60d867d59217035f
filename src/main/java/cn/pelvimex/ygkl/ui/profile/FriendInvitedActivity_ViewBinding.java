/*
 * Binds the friend-invite screen's views from a source view into the fields of a
 * FriendInvitedActivity and routes four clickable views to its single onFriendInvitedClicked
 * handler. The constructor looks up each required view by id, casting it where the target declares
 * a typed field. It keeps each clickable view in a private field so unbind can detach its listener
 * later. unbind nulls every bound field, clears those listeners and drops the target, so a second
 * unbind call throws.
 */
package cn.pelvimex.ygkl.ui.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.view.CustomScrollView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FriendInvitedActivity_ViewBinding<T extends FriendInvitedActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the share button so unbind can remove its click listener; the other three private view
   * fields do the same for their own clickable views.
   */
  private View view2131820880;

  private View view2131821164;

  private View view2131821163;

  private View view2131820855;

  @UiThread
  public FriendInvitedActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout or the view has a different type, so the layout must contain every id bound here.
    target.imCode = Utils.findRequiredViewAsType(source, R.id.im_code, "field 'imCode'", ImageView.class);
    target.lnCodeImgBg = Utils.findRequiredViewAsType(source, R.id.ln_code_img_bg, "field 'lnCodeImgBg'", LinearLayout.class);
    target.recFriend = Utils.findRequiredViewAsType(source, R.id.rec_friend, "field 'recFriend'", RecyclerView.class);
    // The view is fetched once and then used twice, cast for the field and given a listener; the
    // description names both so a lookup failure mentions each use.
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onFriendInvitedClicked'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", TextView.class);
    view2131820880 = view;
    // DebouncingOnClickListener drops further clicks until the current one has been dispatched, so
    // quick double taps do not run the handler twice; every clickable view here shares one
    // handler, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFriendInvitedClicked(p0);
      }
    });
    target.tvInviteDescription = Utils.findRequiredViewAsType(source, R.id.tv_invite_description, "field 'tvInviteDescription'", TextView.class);
    target.tvFriendNum = Utils.findRequiredViewAsType(source, R.id.tv_friend_num, "field 'tvFriendNum'", TextView.class);
    target.emptylayout = Utils.findRequiredViewAsType(source, R.id.emptylayout, "field 'emptylayout'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", CustomScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_scroll_to_top, "field 'btnScrollToTop' and method 'onFriendInvitedClicked'");
    target.btnScrollToTop = Utils.castView(view, R.id.btn_scroll_to_top, "field 'btnScrollToTop'", ImageView.class);
    view2131821164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFriendInvitedClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_bottom, "field 'btnShareBottom' and method 'onFriendInvitedClicked'");
    target.btnShareBottom = Utils.castView(view, R.id.btn_share_bottom, "field 'btnShareBottom'", TextView.class);
    view2131821163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFriendInvitedClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The back view has no field on the target; it is kept here only so its listener can be set
    // now and cleared in unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onFriendInvitedClicked'");
    view2131820855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFriendInvitedClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a repeated call fails here instead of touching
    // fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imCode = null;
    target.lnCodeImgBg = null;
    target.recFriend = null;
    target.btnShare = null;
    target.tvInviteDescription = null;
    target.tvFriendNum = null;
    target.emptylayout = null;
    target.scrollView = null;
    target.btnScrollToTop = null;
    target.btnShareBottom = null;
    target.refreshLayout = null;

    // Each anonymous listener captures target, so clearing them stops the views from keeping the
    // activity reachable after unbind.
    view2131820880.setOnClickListener(null);
    view2131820880 = null;
    view2131821164.setOnClickListener(null);
    view2131821164 = null;
    view2131821163.setOnClickListener(null);
    view2131821163 = null;
    view2131820855.setOnClickListener(null);
    view2131820855 = null;

    this.target = null;
  }
}
