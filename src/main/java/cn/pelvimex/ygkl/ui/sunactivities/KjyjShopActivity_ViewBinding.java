/*
 * Connects the shop screen's layout views to fields on the target activity and sends clicks from
 * four views (search bar, flash-sale more link, flash-sale row, back) to onKjyjShopClicked. All
 * lookups happen in the constructor and fail straight away if an id is missing or a view has the
 * wrong type. Clickable views are also kept in private fields so unbind can detach their listeners
 * after the activity's fields are set to null. Build it once on the UI thread and call unbind
 * exactly once.
 */
package cn.pelvimex.ygkl.ui.sunactivities;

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

public class KjyjShopActivity_ViewBinding<T extends KjyjShopActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as meaning the bindings were
   * already cleared.
   */
  protected T target;

  /**
   * Kept so unbind can still remove this view's listener after target.topSearchLn has been set to
   * null.
   */
  private View topSearchLnView;

  private View limitedTimeLookMoreView;

  private View lnFlashSaleView;

  /**
   * The back view has no field on the activity, so this is the only reference unbind can use to
   * detach its listener.
   */
  private View backView;

  @UiThread
  public KjyjShopActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.shopBanner = Utils.findRequiredViewAsType(source, R.id.shop_banner, "field 'shopBanner'", ConvenientBanner.class);
    View view;
    // Looked up once, stored in both the activity field and topSearchLnView, then given a listener
    // that forwards the clicked view.
    view = Utils.findRequiredView(source, R.id.top_search_ln, "field 'topSearchLn' and method 'onKjyjShopClicked'");
    target.topSearchLn = Utils.castView(view, R.id.top_search_ln, "field 'topSearchLn'", LinearLayout.class);
    topSearchLnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call this one method, so it must branch on the id of p0.
        target.onKjyjShopClicked(p0);
      }
    });
    // The countdown texts are bound for display only and get no listener.
    target.tvIsStart = Utils.findRequiredViewAsType(source, R.id.tv_isStart, "field 'tvIsStart'", TextView.class);
    target.tvMiaoshaShi = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_shi, "field 'tvMiaoshaShi'", TextView.class);
    target.tvMiaoshaMinter = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_minter, "field 'tvMiaoshaMinter'", TextView.class);
    target.tvMiaoshaSecond = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_second, "field 'tvMiaoshaSecond'", TextView.class);
    target.tvMiaoshaDelayMillis = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_delayMillis, "field 'tvMiaoshaDelayMillis'", TextView.class);
    view = Utils.findRequiredView(source, R.id.limited_time_look_more, "field 'limitedTimeLookMore' and method 'onKjyjShopClicked'");
    target.limitedTimeLookMore = Utils.castView(view, R.id.limited_time_look_more, "field 'limitedTimeLookMore'", TextView.class);
    limitedTimeLookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKjyjShopClicked(p0);
      }
    });
    target.limitedTimeRec = Utils.findRequiredViewAsType(source, R.id.limited_time_rec, "field 'limitedTimeRec'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The activity field is named mPager, but it is bound to the layout id R.id.viewpager; the
    // field name and the id do not need to match.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mPager'", ViewPager.class);
    target.mLlDot = Utils.findRequiredViewAsType(source, R.id.ll_dot, "field 'mLlDot'", LinearLayout.class);
    target.recItemGoodsType = Utils.findRequiredViewAsType(source, R.id.rec_item_goods_type, "field 'recItemGoodsType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ln_flashSale, "field 'lnFlashSale' and method 'onKjyjShopClicked'");
    target.lnFlashSale = Utils.castView(view, R.id.ln_flashSale, "field 'lnFlashSale'", LinearLayout.class);
    lnFlashSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKjyjShopClicked(p0);
      }
    });
    target.typeRt = Utils.findRequiredViewAsType(source, R.id.type_rt, "field 'typeRt'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onKjyjShopClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKjyjShopClicked(p0);
      }
    });
  }

  /**
   * Nulls the 15 activity fields, then detaches and drops the four listeners, and finally clears
   * the target.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated call throws rather than doing nothing.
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

    // Each listener captures target, so removing it stops the view from keeping the activity
    // reachable.
    topSearchLnView.setOnClickListener(null);
    topSearchLnView = null;
    limitedTimeLookMoreView.setOnClickListener(null);
    limitedTimeLookMoreView = null;
    lnFlashSaleView.setOnClickListener(null);
    lnFlashSaleView = null;
    backView.setOnClickListener(null);
    backView = null;

    // Marks the binding as cleared for the null check above.
    this.target = null;
  }
}
