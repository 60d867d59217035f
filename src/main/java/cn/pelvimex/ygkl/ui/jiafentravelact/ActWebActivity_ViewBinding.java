/*
 * Connects an ActWebActivity's annotated fields to views found under a given root view. It also
 * sends clicks on back, call_phone_btn, attend_act and ln_bottom to onTravelWebClicked. The
 * constructor does all lookups and listener setup at once. unbind undoes the work in reverse: it
 * clears the fields, removes each listener through the stored view references, and drops the
 * target so a second call fails.
 */
package cn.pelvimex.ygkl.ui.jiafentravelact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

import com.tencent.smtt.sdk.WebView;

public class ActWebActivity_ViewBinding<T extends ActWebActivity> implements Unbinder {
  protected T target;

  /**
   * These four fields exist only so unbind can detach the click listeners it set.
   */
  private View view2131820904;

  private View view2131820906;

  private View view2131820905;

  private View view2131820855;

  @UiThread
  public ActWebActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // The required lookups fail immediately if an id is missing from the layout, instead of
    // leaving a null field. The AsType variant also casts the result to the field's type.
    target.webAct = Utils.findRequiredViewAsType(source, R.id.web_act, "field 'webAct'", WebView.class);
    view = Utils.findRequiredView(source, R.id.call_phone_btn, "field 'callPhoneBtn' and method 'onTravelWebClicked'");
    target.callPhoneBtn = Utils.castView(view, R.id.call_phone_btn, "field 'callPhoneBtn'", TextView.class);
    view2131820905 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTravelWebClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attend_act, "field 'attendAct' and method 'onTravelWebClicked'");
    target.attendAct = Utils.castView(view, R.id.attend_act, "field 'attendAct'", TextView.class);
    view2131820906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTravelWebClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_bottom, "field 'lnBottom' and method 'onTravelWebClicked'");
    target.lnBottom = Utils.castView(view, R.id.ln_bottom, "field 'lnBottom'", LinearLayout.class);
    view2131820904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTravelWebClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // The back view gets only a click listener, with no field, because the activity never keeps a
    // reference to it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onTravelWebClicked'");
    view2131820855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTravelWebClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webAct = null;
    target.callPhoneBtn = null;
    target.attendAct = null;
    target.lnBottom = null;
    target.titleTv = null;

    // Each listener is cleared before its reference is nulled. Doing it the other way round would
    // leave the listener attached and unreachable.
    view2131820905.setOnClickListener(null);
    view2131820905 = null;
    view2131820906.setOnClickListener(null);
    view2131820906 = null;
    view2131820904.setOnClickListener(null);
    view2131820904 = null;
    view2131820855.setOnClickListener(null);
    view2131820855 = null;

    this.target = null;
  }
}
