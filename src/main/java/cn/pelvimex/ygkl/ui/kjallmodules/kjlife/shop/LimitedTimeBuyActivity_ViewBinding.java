/*
 * Connects the limited-time-buy activity to its layout. The constructor finds ten views by id in
 * source, casts each to its type and stores it in a field of target, then wires back_iv_2 to
 * target.onHotelListClicked through a debouncing listener. unbind undoes this by nulling those
 * fields, detaching the listener and dropping target, and it may run only once.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

public class LimitedTimeBuyActivity_ViewBinding<T extends LimitedTimeBuyActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach its click listener, because the target has no field for this
   * view.
   */
  private View backIv2;

  @UiThread
  public LimitedTimeBuyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view has another type,
    // and the quoted text names the field in that error.
    target.limitedTopBg = Utils.findRequiredViewAsType(source, R.id.top_image, "field 'limitedTopBg'", ImageView.class);
    target.recLimitedBuyTime = Utils.findRequiredViewAsType(source, R.id.rec_limited_buy_time, "field 'recLimitedBuyTime'", RecyclerView.class);
    target.recLimitedBuyGoods = Utils.findRequiredViewAsType(source, R.id.rec_limited_buy_goods, "field 'recLimitedBuyGoods'", RecyclerView.class);
    target.recLimitedBuyGoodsOne = Utils.findRequiredViewAsType(source, R.id.rec_limited_buy_goods_one, "field 'recLimitedBuyGoodsOne'", RecyclerView.class);
    target.tvCountDownShow = Utils.findRequiredViewAsType(source, R.id.tv_count_down_show, "field 'tvCountDownShow'", TextView.class);
    target.tvIsStart = Utils.findRequiredViewAsType(source, R.id.tv_isStart, "field 'tvIsStart'", TextView.class);
    target.tvMiaoshaShi = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_shi, "field 'tvMiaoshaShi'", TextView.class);
    target.tvMiaoshaMinter = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_minter, "field 'tvMiaoshaMinter'", TextView.class);
    target.tvMiaoshaSecond = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_second, "field 'tvMiaoshaSecond'", TextView.class);
    target.tvMiaoshaDelayMillis = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_delayMillis, "field 'tvMiaoshaDelayMillis'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv_2, "method 'onHotelListClicked'");
    backIv2 = view;
    // Taps that arrive before the debouncing listener re-enables itself on the main thread are
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotelListClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.limitedTopBg = null;
    target.recLimitedBuyTime = null;
    target.recLimitedBuyGoods = null;
    target.recLimitedBuyGoodsOne = null;
    target.tvCountDownShow = null;
    target.tvIsStart = null;
    target.tvMiaoshaShi = null;
    target.tvMiaoshaMinter = null;
    target.tvMiaoshaSecond = null;
    target.tvMiaoshaDelayMillis = null;

    // Detaching the listener drops the anonymous class's hold on target, so the view no longer
    // keeps the activity reachable.
    backIv2.setOnClickListener(null);
    backIv2 = null;

    this.target = null;
  }
}
