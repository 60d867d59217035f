/*
 * Connects SelectDaysActivity's hint label and day list to an inflated layout through ButterKnife,
 * and sends clicks on back and confirm_tv to the one handler onSelectDaysClicked, which tells them
 * apart by view id. The constructor finds every required view and attaches debounced listeners.
 * unbind clears the fields and listeners and can run only once.
 */
package cn.pelvimex.ygkl.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

public class SelectDaysActivity_ViewBinding<T extends SelectDaysActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the back listener.
   */
  private View viewBack;

  /**
   * Kept so unbind can detach the confirm listener.
   */
  private View viewConfirmTv;

  @UiThread
  public SelectDaysActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has a different type,
    // naming the field in the error.
    target.selectHint = Utils.findRequiredViewAsType(source, R.id.select_hint, "field 'selectHint'", TextView.class);
    target.daysRec = Utils.findRequiredViewAsType(source, R.id.days_rec, "field 'daysRec'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onSelectDaysClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectDaysClicked(p0);
      }
    });
    // A debounced listener here keeps a quick double tap on confirm from reaching the handler
    // twice.
    view = Utils.findRequiredView(source, R.id.confirm_tv, "method 'onSelectDaysClicked'");
    viewConfirmTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectDaysClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.selectHint = null;
    target.daysRec = null;

    // Detaching both listeners drops their references to target.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewConfirmTv.setOnClickListener(null);
    viewConfirmTv = null;

    this.target = null;
  }
}
