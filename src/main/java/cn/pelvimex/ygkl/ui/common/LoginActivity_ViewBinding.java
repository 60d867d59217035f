/*
 * Connects LoginActivity's view fields to views found by id in the source view. Every clickable
 * view sends its clicks to target.onButtonClicked, which tells them apart by the view passed in.
 * unbind undoes all of this once: it clears the fields, removes the listeners and drops the
 * target.
 */
package cn.pelvimex.ygkl.ui.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.view.CountdownView;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener. The close and login views are stored
   * this way too, even though the activity has no field for them.
   */
  private View viewJiafenAgreementBtn;

  private View viewPrivateAgreementBtn;

  private View viewClose;

  private View viewCodeImg;

  private View viewSmsCodeTv;

  private View viewLoginTv;

  private View viewImgAgreeBtn;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mobileEt = Utils.findRequiredViewAsType(source, R.id.mobile_et, "field 'mobileEt'", EditText.class);
    target.smsCodeEt = Utils.findRequiredViewAsType(source, R.id.sms_code_et, "field 'smsCodeEt'", EditText.class);
    target.codeImgEt = Utils.findRequiredViewAsType(source, R.id.code_img_et, "field 'codeImgEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.jiafen_agreement_btn, "field 'jiafenAgreementBtn' and method 'onButtonClicked'");
    target.jiafenAgreementBtn = Utils.castView(view, R.id.jiafen_agreement_btn, "field 'jiafenAgreementBtn'", TextView.class);
    viewJiafenAgreementBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.private_agreement_btn, "field 'privateAgreementBtn' and method 'onButtonClicked'");
    target.privateAgreementBtn = Utils.castView(view, R.id.private_agreement_btn, "field 'privateAgreementBtn'", TextView.class);
    viewPrivateAgreementBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
    // The close button is bound for its click only and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.close, "method 'onButtonClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_img, "field 'codeImg' and method 'onButtonClicked'");
    target.codeImg = Utils.castView(view, R.id.code_img, "field 'codeImg'", ImageView.class);
    viewCodeImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sms_code_tv, "field 'smsCodeTv' and method 'onButtonClicked'");
    // The SMS-code button is typed as CountdownView, so the layout must use that view class for
    // sms_code_tv or the cast fails.
    target.smsCodeTv = Utils.castView(view, R.id.sms_code_tv, "field 'smsCodeTv'", CountdownView.class);
    viewSmsCodeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
    // The login button only sends its click to onButtonClicked and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.login_tv, "method 'onButtonClicked'");
    viewLoginTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_agree_btn, "field 'imgAgreeBtn' and method 'onButtonClicked'");
    target.imgAgreeBtn = Utils.castView(view, R.id.img_agree_btn, "field 'imgAgreeBtn'", ImageView.class);
    viewImgAgreeBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity's view fields are cleared first, so they no longer point at the views once the
    // activity is gone.
    target.mobileEt = null;
    target.smsCodeTv = null;
    target.smsCodeEt = null;
    target.codeImgEt = null;
    target.codeImg = null;
    target.privateAgreementBtn = null;
    target.jiafenAgreementBtn = null;
    target.imgAgreeBtn = null;

    // Removing each listener breaks the link from the view back to target through the anonymous
    // listener.
    viewJiafenAgreementBtn.setOnClickListener(null);
    viewJiafenAgreementBtn = null;
    viewPrivateAgreementBtn.setOnClickListener(null);
    viewPrivateAgreementBtn = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewCodeImg.setOnClickListener(null);
    viewCodeImg = null;
    viewSmsCodeTv.setOnClickListener(null);
    viewSmsCodeTv = null;
    viewLoginTv.setOnClickListener(null);
    viewLoginTv = null;
    viewImgAgreeBtn.setOnClickListener(null);
    viewImgAgreeBtn = null;

    this.target = null;
  }
}
