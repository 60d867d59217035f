/*
 * Connects JiaFenAndJiaBiActivity's six view fields to views found in a source view and sends
 * clicks on jiafen_rb, btn_invest_jiabi and back to onJiaFenAndJiaBiClicked. Clickable views are
 * kept so unbind can remove their listeners. unbind then clears the fields and target, so a second
 * call throws IllegalStateException.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.investscore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

public class JiaFenAndJiaBiActivity_ViewBinding<T extends JiaFenAndJiaBiActivity> implements Unbinder {
  protected T target;

  private View view2131821442;

  private View view2131821439;

  private View view2131820855;

  @UiThread
  public JiaFenAndJiaBiActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.jiabiRb = Utils.findRequiredViewAsType(source, R.id.jiabi_rb, "field 'jiabiRb'", RadioButton.class);
    // jiafen_rb gets a click listener here, while its checked changes reach the activity through
    // radioGroup. jiabi_rb is bound only as a field.
    view = Utils.findRequiredView(source, R.id.jiafen_rb, "field 'jiafenRb' and method 'onJiaFenAndJiaBiClicked'");
    target.jiafenRb = Utils.castView(view, R.id.jiafen_rb, "field 'jiafenRb'", RadioButton.class);
    view2131821442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJiaFenAndJiaBiClicked(p0);
      }
    });
    // Plain lookups with no listener. The activity attaches its own checked-change listener to
    // radioGroup.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.containerFragment = Utils.findRequiredViewAsType(source, R.id.container_fragment, "field 'containerFragment'", FrameLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_invest_jiabi, "field 'btnInvestJiabi' and method 'onJiaFenAndJiaBiClicked'");
    target.btnInvestJiabi = Utils.castView(view, R.id.btn_invest_jiabi, "field 'btnInvestJiabi'", TextView.class);
    view2131821439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJiaFenAndJiaBiClicked(p0);
      }
    });
    // The back button is bound only for its click, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onJiaFenAndJiaBiClicked'");
    view2131820855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJiaFenAndJiaBiClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind, because the listener fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.jiabiRb = null;
    target.jiafenRb = null;
    target.radioGroup = null;
    target.containerFragment = null;
    target.title = null;
    target.btnInvestJiabi = null;

    // Removing each listener drops the view's reference back to target through the anonymous
    // listener.
    view2131821442.setOnClickListener(null);
    view2131821442 = null;
    view2131821439.setOnClickListener(null);
    view2131821439 = null;
    view2131820855.setOnClickListener(null);
    view2131820855 = null;

    this.target = null;
  }
}
