/*
 * Fills the title and three input fields of a TravelPersonMsgEditActivity. It routes debounced
 * clicks on both the back view and the save button to the same onTravelPersonEditClicked, which
 * chooses what to do by view id. The two click views are kept here because the activity has no
 * fields for them, which lets unbind detach their listeners before it drops the target.
 */
package cn.pelvimex.ygkl.ui.jiafenhotel.choosetravelperson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

public class TravelPersonMsgEditActivity_ViewBinding<T extends TravelPersonMsgEditActivity> implements Unbinder {
  protected T target;

  private View viewBack;

  private View viewBtnSave;

  @UiThread
  public TravelPersonMsgEditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tiName = Utils.findRequiredViewAsType(source, R.id.ti_name, "field 'tiName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCardNo = Utils.findRequiredViewAsType(source, R.id.et_card_no, "field 'etCardNo'", EditText.class);
    // A required lookup: a layout without this id makes the constructor throw, and the message
    // names the method the view was needed for.
    view = Utils.findRequiredView(source, R.id.back, "method 'onTravelPersonEditClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTravelPersonEditClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onTravelPersonEditClicked'");
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTravelPersonEditClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tiName = null;
    target.etName = null;
    target.etPhone = null;
    target.etCardNo = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;

    this.target = null;
  }
}
