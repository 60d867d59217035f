/*
 * Connects AllPropertyTradeActivity to its layout. The tab indicator, the pager and the bottom bar
 * are stored in the activity's fields. Three clickable views (back, btn_my_trade and tv_to_sell)
 * each get a listener that calls the same onButtonClicked. unbind clears the fields, detaches
 * every listener and drops the stored view references, then drops target. It throws if called
 * twice.
 */
package cn.pelvimex.ygkl.ui.propertytrade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.view.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AllPropertyTradeActivity_ViewBinding<T extends AllPropertyTradeActivity> implements Unbinder {
  protected T target;

  /**
   * The clicked views are kept here only so that unbind can remove their listeners later.
   */
  private View viewBack;

  private View viewBtnMyTrade;

  private View viewTvToSell;

  @UiThread
  public AllPropertyTradeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CustomViewPager.class);
    target.lnBottom = Utils.findRequiredViewAsType(source, R.id.ln_bottom, "field 'lnBottom'", LinearLayout.class);
    // All three listeners pass the tapped view through, so onButtonClicked must tell them apart by
    // the view's id.
    view = Utils.findRequiredView(source, R.id.back, "method 'onButtonClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_trade, "method 'onButtonClicked'");
    viewBtnMyTrade = view;
    // Each listener debounces on its own, so quick repeat taps on one button are dropped before
    // the shared handler runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_sell, "method 'onButtonClicked'");
    viewTvToSell = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.magicIndicator = null;
    target.viewpager = null;
    target.lnBottom = null;

    // Each listener is removed before its reference is dropped. After nulling, this binding could
    // no longer reach the view to detach the callback that holds target.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBtnMyTrade.setOnClickListener(null);
    viewBtnMyTrade = null;
    viewTvToSell.setOnClickListener(null);
    viewTvToSell = null;

    this.target = null;
  }
}
