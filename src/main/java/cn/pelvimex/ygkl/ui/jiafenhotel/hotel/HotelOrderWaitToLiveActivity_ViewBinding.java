/*
 * Binds HotelOrderWaitToLiveActivity's views from a root view: it looks up the order number
 * TextView into the target's orderNum field and routes taps on the back view to
 * onHotelOrderWaitToLiveClicked. It keeps the back view so that unbind can detach the listener
 * later.
 */
package cn.pelvimex.ygkl.ui.jiafenhotel.hotel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

public class HotelOrderWaitToLiveActivity_ViewBinding<T extends HotelOrderWaitToLiveActivity> implements Unbinder {
  protected T target;

  private View viewBack;

  @UiThread
  public HotelOrderWaitToLiveActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onHotelOrderWaitToLiveClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotelOrderWaitToLiveClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, because the first call set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.orderNum = null;

    // The listener is removed before the reference is dropped, so the back view no longer calls
    // into the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
