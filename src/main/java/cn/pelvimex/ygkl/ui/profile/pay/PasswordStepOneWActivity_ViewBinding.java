/*
 * Binds a PasswordStepOneWActivity to its layout. The hint text view and the password grid are
 * stored in the activity's fields, where initView later reads them, and the back button is routed
 * to onPasswordStepOneClicked. unbind nulls both fields, detaches the back listener and then drops
 * target. It throws on a second call.
 */
package cn.pelvimex.ygkl.ui.profile.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

import com.jungly.gridpasswordview.GridPasswordView;

public class PasswordStepOneWActivity_ViewBinding<T extends PasswordStepOneWActivity> implements Unbinder {
  protected T target;

  private View viewBack;

  @UiThread
  public PasswordStepOneWActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view class throws at once, naming the field in the message.
    target.tvPwdHint = Utils.findRequiredViewAsType(source, R.id.tv_pwd_hint, "field 'tvPwdHint'", TextView.class);
    target.pswView = Utils.findRequiredViewAsType(source, R.id.psw_view, "field 'pswView'", GridPasswordView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onPasswordStepOneClicked'");
    viewBack = view;
    // Debouncing drops rapid repeat taps, so the handler is not run again for one burst of
    // presses.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPasswordStepOneClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPwdHint = null;
    target.pswView = null;

    // The listener is removed while the reference still exists, because after it is nulled this
    // binding could no longer reach the view.
    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
