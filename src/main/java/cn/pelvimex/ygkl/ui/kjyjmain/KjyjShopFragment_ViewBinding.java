/*
 * Binds a KjyjShopFragment's layout. The constructor looks up and type-checks each required view
 * under source and stores it in the fragment's fields. Three of those views (top_search_ln,
 * limited_time_look_more, ln_flashSale) also forward debounced clicks to
 * target.onHotelListClicked. unbind nulls the fields, detaches the three listeners through private
 * view references, and then drops target, and it throws if called again.
 */
package cn.pelvimex.ygkl.ui.kjyjmain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Generic over T so subclasses of KjyjShopFragment share these bindings. Every assigned field must
 * be visible from this package.
 */
public class KjyjShopFragment_ViewBinding<T extends KjyjShopFragment> implements Unbinder {
  protected T target;

  private View view2131690084;

  private View view2131690094;

  private View view2131690097;

  /**
   * Runs on the UI thread after inflation. Any missing id or mismatched view type throws here,
   * with the description string in the message.
   */
  @UiThread
  public KjyjShopFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.shopBanner = Utils.findRequiredViewAsType(source, R.id.shop_banner, "field 'shopBanner'", ConvenientBanner.class);
    // Looked up and cast separately because the same view is also stored privately for unbind and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.top_search_ln, "field 'topSearchLn' and method 'onHotelListClicked'");
    target.topSearchLn = Utils.castView(view, R.id.top_search_ln, "field 'topSearchLn'", LinearLayout.class);
    view2131690084 = view;
    // The debouncing listener ignores clicks on any debounced view until its re-enable message
    // runs on the main thread, so repeated fast taps reach onHotelListClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotelListClicked(p0);
      }
    });
    target.tvIsStart = Utils.findRequiredViewAsType(source, R.id.tv_isStart, "field 'tvIsStart'", TextView.class);
    target.tvMiaoshaShi = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_shi, "field 'tvMiaoshaShi'", TextView.class);
    target.tvMiaoshaMinter = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_minter, "field 'tvMiaoshaMinter'", TextView.class);
    target.tvMiaoshaSecond = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_second, "field 'tvMiaoshaSecond'", TextView.class);
    target.tvMiaoshaDelayMillis = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_delayMillis, "field 'tvMiaoshaDelayMillis'", TextView.class);
    view = Utils.findRequiredView(source, R.id.limited_time_look_more, "field 'limitedTimeLookMore' and method 'onHotelListClicked'");
    target.limitedTimeLookMore = Utils.castView(view, R.id.limited_time_look_more, "field 'limitedTimeLookMore'", TextView.class);
    view2131690094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotelListClicked(p0);
      }
    });
    target.limitedTimeRec = Utils.findRequiredViewAsType(source, R.id.limited_time_rec, "field 'limitedTimeRec'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The field is mPager but the lookup uses id viewpager. The id, not the field name, decides
    // which view is found.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mPager'", ViewPager.class);
    target.mLlDot = Utils.findRequiredViewAsType(source, R.id.ll_dot, "field 'mLlDot'", LinearLayout.class);
    target.recItemGoodsType = Utils.findRequiredViewAsType(source, R.id.rec_item_goods_type, "field 'recItemGoodsType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ln_flashSale, "field 'lnFlashSale' and method 'onHotelListClicked'");
    target.lnFlashSale = Utils.castView(view, R.id.ln_flashSale, "field 'lnFlashSale'", LinearLayout.class);
    view2131690097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotelListClicked(p0);
      }
    });
    target.typeRt = Utils.findRequiredViewAsType(source, R.id.type_rt, "field 'typeRt'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails on a second call, because target is nulled only after everything else has been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shopBanner = null;
    target.topSearchLn = null;
    target.tvIsStart = null;
    target.tvMiaoshaShi = null;
    target.tvMiaoshaMinter = null;
    target.tvMiaoshaSecond = null;
    target.tvMiaoshaDelayMillis = null;
    target.limitedTimeLookMore = null;
    target.limitedTimeRec = null;
    target.refreshLayout = null;
    target.mPager = null;
    target.mLlDot = null;
    target.recItemGoodsType = null;
    target.lnFlashSale = null;
    target.typeRt = null;

    // Removes the listeners, which captured target, through the private fields, since the
    // fragment's fields are already null at this point.
    view2131690084.setOnClickListener(null);
    view2131690084 = null;
    view2131690094.setOnClickListener(null);
    view2131690094 = null;
    view2131690097.setOnClickListener(null);
    view2131690097 = null;

    this.target = null;
  }
}
