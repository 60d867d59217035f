/*
 * Connects a JiaFenDetailActivity to its layout. Two text views, the two radio buttons and their
 * group, and the frame that hosts the fragments become fields, and the back view sends debounced
 * clicks to onJiaFenDetailClicked. unbind nulls the fields, removes the back listener and drops
 * the target, and it may run only once.
 */
package cn.pelvimex.ygkl.ui.jiafenhotel;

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

public class JiaFenDetailActivity_ViewBinding<T extends JiaFenDetailActivity> implements Unbinder {
  protected T target;

  /**
   * The back view has no field on the activity; this reference exists so unbind can remove its
   * listener.
   */
  private View viewBack;

  @UiThread
  public JiaFenDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Every lookup is required and typed, so the layout has to provide each id with a matching
    // view class or binding throws here.
    target.bankcardShowTv = Utils.findRequiredViewAsType(source, R.id.bankcard_show_tv, "field 'bankcardShowTv'", TextView.class);
    target.ownerTotalScore = Utils.findRequiredViewAsType(source, R.id.owner_total_score, "field 'ownerTotalScore'", TextView.class);
    target.exchangeHistory = Utils.findRequiredViewAsType(source, R.id.exchange_history, "field 'exchangeHistory'", RadioButton.class);
    target.accountDetail = Utils.findRequiredViewAsType(source, R.id.account_detail, "field 'accountDetail'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.containerFragment = Utils.findRequiredViewAsType(source, R.id.container_fragment, "field 'containerFragment'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onJiaFenDetailClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJiaFenDetailClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bankcardShowTv = null;
    target.ownerTotalScore = null;
    target.exchangeHistory = null;
    target.accountDetail = null;
    target.radioGroup = null;
    target.containerFragment = null;

    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
