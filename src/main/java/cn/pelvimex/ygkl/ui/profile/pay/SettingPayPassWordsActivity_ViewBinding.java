/*
 * Connects SettingPayPassWordsActivity's annotated fields and its click handler to views found
 * under a given root. The constructor looks up each required view and stores it in the matching
 * activity field. For next_step, get_code and back it installs a DebouncingOnClickListener that
 * forwards to SettingPayPassWordsClicked. These three clickable views are also kept in private
 * fields so that unbind can remove their listeners. unbind clears the activity fields, detaches
 * the listeners and drops the target; a second call throws IllegalStateException.
 */
package cn.pelvimex.ygkl.ui.profile.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.view.CountdownSetPsdView;

public class SettingPayPassWordsActivity_ViewBinding<T extends SettingPayPassWordsActivity> implements Unbinder {
  protected T target;

  private View view2131821150;

  private View view2131821153;

  private View view2131820855;

  @UiThread
  public SettingPayPassWordsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the root, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.next_step, "field 'nextStep' and method 'SettingPayPassWordsClicked'");
    // castView checks that the found view really is a TextView before it is assigned.
    target.nextStep = Utils.castView(view, R.id.next_step, "field 'nextStep'", TextView.class);
    view2131821150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SettingPayPassWordsClicked(p0);
      }
    });
    target.phoneNumShow = Utils.findRequiredViewAsType(source, R.id.phone_num_show, "field 'phoneNumShow'", TextView.class);
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
    target.etBodyCardNum = Utils.findRequiredViewAsType(source, R.id.et_body_card_num, "field 'etBodyCardNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'SettingPayPassWordsClicked'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", CountdownSetPsdView.class);
    view2131821153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SettingPayPassWordsClicked(p0);
      }
    });
    // back has no field on the activity, only the click handler, so its view is held only here for
    // unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'SettingPayPassWordsClicked'");
    view2131820855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SettingPayPassWordsClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind has already run, so a repeated call fails loudly instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nextStep = null;
    target.phoneNumShow = null;
    target.etSmsCode = null;
    target.etBodyCardNum = null;
    target.getCode = null;

    // Removing each listener stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    view2131821150.setOnClickListener(null);
    view2131821150 = null;
    view2131821153.setOnClickListener(null);
    view2131821153 = null;
    view2131820855.setOnClickListener(null);
    view2131820855 = null;

    this.target = null;
  }
}
