/*
 * Binds the feedback screen's views from a root view into the fields of a KjFeedBackActivity. It
 * sends clicks on the phone button, send button, user-write text and back view to the activity's
 * onKjFeedBackClicked handler. The constructor does every lookup at once, so a missing id or a
 * wrong view type fails at bind time rather than later. unbind reverses this: it clears the
 * activity's fields, detaches the four click listeners and drops the target, and any further call
 * throws.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class KjFeedBackActivity_ViewBinding<T extends KjFeedBackActivity> implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept so unbind can detach this view's listener. The activity also receives the same view as
   * btnPhone.
   */
  private View btnPhoneView;

  private View btnSendView;

  private View tvUserWriteView;

  /**
   * The back view has no field on the activity, so this holder is the binding's only reference to
   * it for removing the listener.
   */
  private View backView;

  @UiThread
  public KjFeedBackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // absent or the view is not a RecyclerView.
    target.recFeedBack = Utils.findRequiredViewAsType(source, R.id.rec_feed_back, "field 'recFeedBack'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_phone, "field 'btnPhone' and method 'onKjFeedBackClicked'");
    target.btnPhone = Utils.castView(view, R.id.btn_phone, "field 'btnPhone'", ImageView.class);
    btnPhoneView = view;
    // The debouncing listener ignores a click that arrives right after one it has just handled, so
    // a quick double tap reaches onKjFeedBackClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKjFeedBackClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onKjFeedBackClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", TextView.class);
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKjFeedBackClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_write, "field 'tvUserWrite' and method 'onKjFeedBackClicked'");
    target.tvUserWrite = Utils.castView(view, R.id.tv_user_write, "field 'tvUserWrite'", TextView.class);
    tvUserWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKjFeedBackClicked(p0);
      }
    });
    target.emptyimt = Utils.findRequiredViewAsType(source, R.id.emptyimt, "field 'emptyimt'", ImageView.class);
    target.emptytext = Utils.findRequiredViewAsType(source, R.id.emptytext, "field 'emptytext'", TextView.class);
    target.emptylayout = Utils.findRequiredViewAsType(source, R.id.emptylayout, "field 'emptylayout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Back is looked up only to attach a listener, so the error text names just the method.
    view = Utils.findRequiredView(source, R.id.back, "method 'onKjFeedBackClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKjFeedBackClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here before it reaches the
    // cleared listener holders below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recFeedBack = null;
    target.btnPhone = null;
    target.btnSend = null;
    target.tvUserWrite = null;
    target.emptyimt = null;
    target.emptytext = null;
    target.emptylayout = null;
    target.refreshLayout = null;

    // Removing the listeners drops the anonymous classes, each of which captured the activity in
    // its final target parameter.
    btnPhoneView.setOnClickListener(null);
    btnPhoneView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    tvUserWriteView.setOnClickListener(null);
    tvUserWriteView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
