/*
 * Connects EditMyPropertyTradeMsgActivity to its layout. It fills the four annotated view fields
 * from the source view and routes clicks on back, the project label and submit to onButtonClicked.
 * The clicked views are kept so unbind can detach their listeners and clear the activity's fields.
 * A second unbind throws, because the target is set to null the first time.
 */
package cn.pelvimex.ygkl.ui.propertytrade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.view.AmountMyProjectTradeNumView;

public class EditMyPropertyTradeMsgActivity_ViewBinding<T extends EditMyPropertyTradeMsgActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value means the bindings are gone.
   */
  protected T target;

  /**
   * The three view fields hold the views that got click listeners, so unbind can remove those
   * listeners.
   */
  private View view2131821108;

  private View view2131820855;

  private View view2131821107;

  @UiThread
  public EditMyPropertyTradeMsgActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The project label is both a field and a click target, so it is looked up once. A missing id
    // throws, and the message uses the description string.
    view = Utils.findRequiredView(source, R.id.tv_choose_project_name, "field 'tvChooseProjectName' and method 'onButtonClicked'");
    target.tvChooseProjectName = Utils.castView(view, R.id.tv_choose_project_name, "field 'tvChooseProjectName'", TextView.class);
    view2131821108 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap, such as on submit, calls onButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClicked(v);
      }
    });
    // These views only fill fields and get no listener, so they are not kept here.
    target.edHouseNumber = Utils.findRequiredViewAsType(source, R.id.ed_house_number, "field 'edHouseNumber'", EditText.class);
    target.amountView = Utils.findRequiredViewAsType(source, R.id.amount_view, "field 'amountView'", AmountMyProjectTradeNumView.class);
    target.edHouseSellPrice = Utils.findRequiredViewAsType(source, R.id.ed_house_sell_price, "field 'edHouseSellPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onButtonClicked'");
    view2131820855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onButtonClicked'");
    view2131821107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the activity from holding on to its views after unbind.
    target.tvChooseProjectName = null;
    target.edHouseNumber = null;
    target.amountView = null;
    target.edHouseSellPrice = null;

    // Each listener is removed before its field is cleared.
    view2131821108.setOnClickListener(null);
    view2131821108 = null;
    view2131820855.setOnClickListener(null);
    view2131820855 = null;
    view2131821107.setOnClickListener(null);
    view2131821107 = null;

    this.target = null;
  }
}
