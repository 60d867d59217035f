/*
 * Connects a SojourDestinationActivity to its inflated layout. The constructor looks up the view
 * pager and magic indicator by id and stores them in the activity's fields, then sends clicks on
 * the back view to onButtonClicked. unbind reverses this exactly once, after which the activity
 * holds none of those views.
 */
package cn.pelvimex.ygkl.ui.sunactivities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.view.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SojourDestinationActivity_ViewBinding<T extends SojourDestinationActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the back view.
   */
  private View viewBack;

  @UiThread
  public SojourDestinationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CustomViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    // The back view is bound for its click only; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onButtonClicked'");
    viewBack = view;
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
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewpager = null;
    target.magicIndicator = null;

    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
