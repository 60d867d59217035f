/*
 * Builds the shop home screen from a single request: a banner carousel, a paged grid of product
 * categories with page dots, a flash-sale block with a live countdown, and a list of products
 * grouped by category. initData is called only from the pull-to-refresh listener and the bus
 * subscriber. Before calling it, both stop the two countdown message chains so the reload can
 * restart them. The load stores status, startDate and endDate. The Handler reads them on each
 * one-second tick, so the countdown follows whatever the latest successful response set. Clicks on
 * banners, categories and products open other screens.
 */
package cn.pelvimex.ygkl.ui.sunactivities;

import android.content.Intent;
import android.net.ParseException;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.base.MApplication;
import cn.pelvimex.ygkl.kjadapter.KjGridViewAdapter;
import cn.pelvimex.ygkl.kjadapter.LimitedBuyAdapter;
import cn.pelvimex.ygkl.kjadapter.ShopTypeGoodsAdapter;
import cn.pelvimex.ygkl.kjbeans.KjShopFirst;
import cn.pelvimex.ygkl.kjbeans.LimitBuyStartNext;
import cn.pelvimex.ygkl.net.NetworkRequest;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.ui.activity.ProjectWithVideoActivity;
import cn.pelvimex.ygkl.ui.bannernetview.CommonNetWorkView;
import cn.pelvimex.ygkl.ui.bannernetview.CrashLinLayoutManager;
import cn.pelvimex.ygkl.ui.common.LoginActivity;
import cn.pelvimex.ygkl.ui.jiafenmarket.GoodsWebDetailActivity;
import cn.pelvimex.ygkl.ui.jiafenmarket.SearchGoodsActivity;
import cn.pelvimex.ygkl.ui.jiafenmarket.SecondMarketActivity;
import cn.pelvimex.ygkl.ui.jiafenmarket.choosetypes.ViewPagerAdapter;
import cn.pelvimex.ygkl.ui.jiafentravelact.ActPromoteWebActivity;
import cn.pelvimex.ygkl.ui.jiafentravelact.ActWebActivity;
import cn.pelvimex.ygkl.ui.jiafentravelandLive.SojournWebActivity;
import cn.pelvimex.ygkl.ui.kjallmodules.kjlife.investscore.JiaBiInvestListActivity;
import cn.pelvimex.ygkl.ui.kjallmodules.kjlife.shop.LimitedTimeBuyActivity;
import cn.pelvimex.ygkl.ui.search.HotelDetailActivity;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.LoginUtils;
import cn.pelvimex.ygkl.utils.common.RxBusNew;
import cn.pelvimex.ygkl.view.BannerItemBean;
import cn.pelvimex.ygkl.view.GridSpacingItemDecoration;
import cn.pelvimex.ygkl.view.customrefresh.MaterialHeader;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;

/**
 * The view fields are bound from activity_kjyj_shop by ButterKnife, so they are usable only after
 * the layout from getLayoutID has been inflated and bound.
 */
public class KjyjShopActivity extends BaseActivity {


    @BindView(R.id.shop_banner)
    ConvenientBanner shopBanner;
    @BindView(R.id.viewpager)
    ViewPager mPager;
    @BindView(R.id.ll_dot)
    LinearLayout mLlDot;
    @BindView(R.id.type_rt)
    RelativeLayout typeRt;
    @BindView(R.id.tv_miaosha_minter)
    TextView tvMiaoshaMinter;
    @BindView(R.id.tv_miaosha_second)
    TextView tvMiaoshaSecond;
    @BindView(R.id.tv_miaosha_delayMillis)
    TextView tvMiaoshaDelayMillis;
    @BindView(R.id.limited_time_rec)
    RecyclerView limitedTimeRec;
    @BindView(R.id.limited_time_look_more)
    TextView limitedTimeLookMore;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ImmersionBar mImmersionBar;
    private MaterialHeader mMaterialHeader;
    /**
     * This is the same list object handed to the banner in setPages, so _onNext clears and refills
     * it instead of replacing it.
     */
    private List<BannerItemBean> bannerItems = new ArrayList<>();
    private String hrefUrl;
    /**
     * Kept as a field because the banner click listener looks up the clicked entry by position in
     * this list.
     */
    private List<KjShopFirst.ApiDataBean.ShopBannersBean> shopBanners;
    /**
     * Holds the number of categories per pager page. For example, 20 categories give pageCount =
     * ceil(20 / 8) = 3 pages.
     */
    private int pageSize = 8;
    private List<View> mPagerList;
    private int pageCount;
    private LayoutInflater inflater;
    /**
     * Tracks the pager page that is showing. The dot listener uses it to unselect the previous
     * dot, and the grid click uses it to turn a position within a page into an index in
     * productTypes.
     */
    private int index = 0;
    private List<KjShopFirst.ApiDataBean.ProductTypesBean> productTypes = new ArrayList<>();
    @BindView(R.id.rec_item_goods_type)
    RecyclerView recItemGoodsType;
    private List<KjShopFirst.ApiDataBean.FlashSaleBean.IntegralProductsBean> integralProducts;
    private Subscription subscribe;
    private LimitedBuyAdapter limitedBuyAdapter;
    private String token;
    @BindView(R.id.tv_isStart)
    TextView tvIsStart;
    @BindView(R.id.tv_miaosha_shi)
    TextView tvMiaoshaShi;
    @BindView(R.id.top_search_ln)
    LinearLayout topSearchLn;
    /**
     * startDate, endDate and status are written by the load and read by the Handler on every tick.
     * A status of 0 counts toward startDate, 1 counts toward endDate, and any other value starts
     * no countdown.
     */
    private String endDate;
    private String startDate;
    private int status;
    @BindView(R.id.ln_flashSale)
    LinearLayout lnFlashSale;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_kjyj_shop;
    }

    /**
     * The flash-sale header and its "look more" link both open the same time-limited buy list.
     */
    @OnClick({R.id.back, R.id.top_search_ln, R.id.ln_flashSale, R.id.limited_time_look_more})
    protected void onKjyjShopClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.top_search_ln:
                startActivity(SearchGoodsActivity.class);
                break;
            case R.id.ln_flashSale:
                //限时抢购
                startActivity(new Intent(this, LimitedTimeBuyActivity.class));
                break;
            case R.id.limited_time_look_more:
                //限时抢购
                startActivity(new Intent(this, LimitedTimeBuyActivity.class));
                break;
        }
    }

    @Override
    protected void initView() {
        // Sets a white status bar with dark icons. The bar is released again in onDestroy.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.color_white).statusBarDarkFont(true).init();
        initViewParams();
        // The refresh listener registered below is the only way the first load runs, because
        // initData is called only from that listener and from the bus subscriber.
        refreshLayout.autoRefresh();//第一次进入触发自动刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Before reloading, stop both countdown chains. The load calls countDown and
                // startCountDown again, and skipping this would double the tick rate. The old dots
                // stay until a successful load replaces them, since the pager keeps its pages.
                if (pageCount > 0) {
                    pageCount = 0;
                }
                if (handler != null) {
                    handler.removeMessages(11);
                    handler.removeMessages(0);
                }
                initData();
            }
        });
        // countDown posts LimitBuyStartNext when the remaining time reaches zero. This subscriber
        // then stops both countdown chains and reloads, so the next round's status and dates
        // replace the finished ones.
        subscribe1 = RxBusNew.getDefault().toObservable(LimitBuyStartNext.class).subscribe(new Subscriber<LimitBuyStartNext>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(LimitBuyStartNext limitBuyStartNext) {
                if (pageCount > 0) {
                    pageCount = 0;
                }
                if (handler != null) {
                    handler.removeMessages(11);
                    handler.removeMessages(0);
                }
                initData();
                // This notifies the adapter that exists before the reload. The reload builds a new
                // adapter when its response arrives.
                if (limitedBuyAdapter != null)
                    limitedBuyAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Kept so onDestroy can unsubscribe from the bus.
     */
    private Subscription subscribe1;

    /**
     * Configures the refresh header and both RecyclerViews once. The data loads only attach
     * adapters to them.
     */
    private void initViewParams() {
        inflater = LayoutInflater.from(this);
        //获取到头部
        mMaterialHeader = (MaterialHeader) refreshLayout.getRefreshHeader();
        refreshLayout.setEnableHeaderTranslationContent(false);
        mMaterialHeader.setShowBezierWave(false);
        //刷新或加载时禁止操作内容
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        //触发刷新距离
        refreshLayout.setHeaderTriggerRate(1.5f);
        refreshLayout.setEnableNestedScroll(true);
        //越界回弹
        refreshLayout.setEnableOverScrollBounce(false);//是否启用越界回弹
        refreshLayout.setEnableOverScrollDrag(false);//是否启用越界拖动
        // Three columns, matching the three flash-sale items the load keeps at most.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);

        limitedTimeRec.setLayoutManager(gridLayoutManager);
        limitedTimeRec.setHasFixedSize(true);
        // Nested scrolling is turned off on both lists so that they scroll with the surrounding
        // content inside the refresh layout instead of on their own.
        limitedTimeRec.setNestedScrollingEnabled(false);
        limitedTimeRec.addItemDecoration(new GridSpacingItemDecoration(3,
                getResources().getDimensionPixelSize(R.dimen.padding_middle_speciality), true));

        CrashLinLayoutManager manager = new CrashLinLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        recItemGoodsType.setHasFixedSize(true);
        recItemGoodsType.setLayoutManager(manager);
        recItemGoodsType.setNestedScrollingEnabled(false);
    }

    private void initData() {
        RetrofitService.getKjShopFirst()
                .subscribe(new RxSubscribe<KjShopFirst>(this) {
                    @Override
                    protected boolean showDialog() {
                        return false;
                    }

                    @Override
                    protected void _onNext(KjShopFirst kjShopFirst) {
                        // Every response ends the refresh animation here, and _onError ends it for
                        // failed requests. Only code "0" changes the screen.
                        if (refreshLayout != null)
                            refreshLayout.finishRefresh();
                        if (TextUtils.equals(kjShopFirst.getApi_code(), "0")) {
                            // Clearing before refilling stops a second refresh from appending the
                            // new banners after the old ones. shopBanners and integralProducts are
                            // reassigned just below.
                            if (bannerItems != null) bannerItems.clear();
                            if (shopBanners != null) shopBanners.clear();
                            if (integralProducts != null) integralProducts.clear();
                            KjShopFirst.ApiDataBean api_data = kjShopFirst.getApi_data();
                            shopBanners = api_data.getShopBanners();
                            // The banner is set up only when the response has at least one banner.
                            if (shopBanners != null && shopBanners.size() > 0) {
                                for (KjShopFirst.ApiDataBean.ShopBannersBean item : shopBanners) {
                                    BannerItemBean itemBean = new BannerItemBean(item.getPicture());
                                    bannerItems.add(itemBean);
                                }
                                shopBanner.setPages(new CBViewHolderCreator() {
                                            @Override
                                            public Holder createHolder(View itemView) {
                                                return new CommonNetWorkView(itemView);
                                            }

                                            @Override
                                            public int getLayoutId() {
                                                return R.layout.otherinfo_banner_item;
                                            }
                                        }, bannerItems).
                                        setPointViewVisible(false).setPageIndicator(new int[]{R.drawable.gray_unselected_zy_padding,
                                        R.drawable.white_selected_no_padding}).startTurning(5000);//开始自动翻页
                                shopBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                                        .setCanLoop(bannerItems.size() > 1);
                                shopBanner.setOnItemClickListener(new OnItemClickListener() {

                                    @Override
                                    public void onItemClick(int position) {
                                        // bannerItems is built from shopBanners in the same order,
                                        // one to one, so a banner position is also an index into
                                        // shopBanners.
                                        KjShopFirst.ApiDataBean.ShopBannersBean shopBannersBean = shopBanners.get(position);
                                        if (shopBannersBean != null) {
                                            // A hrefType with no case here, such as 1, 4 or 5,
                                            // makes the click do nothing.
                                            switch (shopBannersBean.getHrefType()) {
                                                case -1://链接
                                                    hrefUrl = shopBannersBean.getHrefUrl();
                                                    if (hrefUrl != null && !TextUtils.isEmpty(hrefUrl)) {
                                                        // A visitor who is not logged in is sent to the
                                                        // login screen with openType 1 instead of the link.
                                                        if (LoginUtils.isLogined()){
                                                            token = MApplication.getInstance().getToken();
                                                            Intent intent3 = new Intent(KjyjShopActivity.this, ActPromoteWebActivity.class);
                                                            // The token is added as a query parameter, for the
                                                            // app's own server only: a third-party page gets the
                                                            // link as it is. Use "&" if the URL already has a
                                                            // query and "?" if it does not.
                                                            if (!TextUtils.equals(Uri.parse(hrefUrl).getHost(), Uri.parse(NetworkRequest.getBaseUrl()).getHost())) {
                                                                intent3.putExtra("hrefUrl", hrefUrl);
                                                            } else if(hrefUrl.contains("?")) {
                                                                intent3.putExtra("hrefUrl", hrefUrl + "&token="+token);
                                                            } else {
                                                                intent3.putExtra("hrefUrl", hrefUrl + "?token="+token);
                                                            }
                                                            startActivity(intent3);
                                                        }else {
                                                            startActivity(new Intent(KjyjShopActivity.this, LoginActivity.class).putExtra("openType",1));
                                                        }
                                                    }
                                                    break;
                                                case 0://酒店
                                                    startActivity(new Intent(KjyjShopActivity.this, HotelDetailActivity.class).putExtra("id",shopBannersBean.getHotelId()));
                                                    break;
                                                case 2://商品
                                                    Intent intent = new Intent(KjyjShopActivity.this, GoodsWebDetailActivity.class);
                                                    intent.putExtra("productId", shopBannersBean.getProductId());
                                                    intent.putExtra("detailUrl", shopBannersBean.getProductUrl());
                                                    startActivity(intent);
                                                    break;
                                                case 3://活动
                                                    Intent intent2 = new Intent(KjyjShopActivity.this, ActWebActivity.class);
                                                    intent2.putExtra("actUrl", shopBannersBean.getActivityDetailUrl());
                                                    intent2.putExtra("actId", shopBannersBean.getActivityId());
                                                    startActivity(intent2);
                                                    break;
                                                case 6://项目
                                                    // This reuses the shared hrefUrl field, overwriting
                                                    // the value left by any earlier link click.
                                                    hrefUrl = shopBannersBean.getHrefUrl();
                                                    String hrefId = shopBannersBean.getHrefId();
                                                    Intent intent6 = new Intent(KjyjShopActivity.this, ProjectWithVideoActivity.class);
                                                    intent6.putExtra("projectUrl", hrefUrl);
                                                    intent6.putExtra("projectId", hrefId);
                                                    startActivity(intent6);
                                                    break;
                                                case 7://旅居
                                                    Intent intent7 = new Intent(KjyjShopActivity.this, SojournWebActivity.class);
                                                    intent7.putExtra("detailUrl", shopBannersBean.getTravelLifeDetailUrl());
                                                    startActivity(intent7);
                                                    break;
                                                case 8://投资
                                                    // Investing needs a login. Otherwise the login
                                                    // screen opens with openType 1, as for links.
                                                    if (LoginUtils.isLogined()) {
                                                        startActivity(JiaBiInvestListActivity.class);
                                                    } else {
                                                        startActivity(new Intent(KjyjShopActivity.this, LoginActivity.class).putExtra("openType", 1));
                                                    }
                                                    break;
                                            }

                                        }
                                    }
                                });
                            }
                            //商品分类
                            productTypes = api_data.getProductTypes();
                            // The count is rounded up so a partial last page still gets a grid.
                            // For example, 17 categories give 17 * 1.0 / 8 = 2.125, which rounds
                            // up to 3 pages. An empty list gives 0 pages, so no grid is built and
                            // the dots are hidden.
                            pageCount = (int) Math.ceil(productTypes.size() * 1.0 / pageSize);
                            //动态设置商品分类布局高度
                            ViewGroup.LayoutParams layoutParams = typeRt.getLayoutParams();
                            // The category area is 168 dp for at most one page and 178 dp for two
                            // or more. The taller height applies in the same case (pageCount > 1)
                            // as the one where the dot row is shown below.
                            if (pageCount < 2) {
                                int dp = CommonUtils.dpTopx(KjyjShopActivity.this, 168);
                                layoutParams.height = dp;
                                typeRt.setLayoutParams(layoutParams);
                            } else {
                                int dp = CommonUtils.dpTopx(KjyjShopActivity.this, 178);
                                layoutParams.height = dp;
                                typeRt.setLayoutParams(layoutParams);
                            }

                            mPagerList = new ArrayList<>();
                            for (int i = 0; i < pageCount; i++) {
                                /*LayoutInflater是界面渲染工具*/
                                GridView gv = (GridView) inflater.inflate(R.layout.gridview, mPager, false);
                                // Each page's grid receives the whole category list together with
                                // its page number i and pageSize.
                                gv.setAdapter(new KjGridViewAdapter(KjyjShopActivity.this, productTypes, i, pageSize));
                                mPagerList.add(gv);
                                gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        // This converts a position on the visible page into an
                                        // index in the whole list. For example, the third cell
                                        // (position 2) on the second page (index 1) gives 2 + 1 *
                                        // 8 = 10.
                                        int pos = position + index * pageSize;
                                        startActivity(new Intent(KjyjShopActivity.this, SecondMarketActivity.class).putExtra("pos", pos));
                                    }
                                });
                            }

                            // The pager gets a new adapter over the new pages, which starts on the
                            // first page. That is why index is reset right after.
                            mPager.setAdapter(new ViewPagerAdapter(mPagerList));
                            index = 0;//重新加载后分页回到第0页
                            // Old dots are removed first, otherwise each refresh would append
                            // another set.
                            mLlDot.removeAllViews();
                            if (pageCount > 1) {
                                mLlDot.setVisibility(View.VISIBLE);
                                // This is called only when there are at least two pages, which
                                // setOvalLayout needs in order to select child 0.
                                setOvalLayout();
                            } else {
                                mLlDot.setVisibility(View.GONE);
                            }

                            //限时抢购
                            KjShopFirst.ApiDataBean.FlashSaleBean flashSale = api_data.getFlashSale();
                            if (flashSale != null) {
                                lnFlashSale.setVisibility(View.VISIBLE);
                                String curDate = flashSale.getCurDate();
                                endDate = flashSale.getEndDate();
                                startDate = flashSale.getStartDate();
                                status = flashSale.getStatus();
                                // The countdown starts only while the server's current time is
                                // strictly before the target. Otherwise no chain is started and
                                // the digits keep their last text.
                                if (status == 0) {
                                    tvIsStart.setText("距开始");
                                    boolean b = isDate2Bigger(curDate, startDate);
                                    if (b) {
                                        // countDown draws the time at once and schedules the
                                        // one-second message 0. startCountDown starts the separate
                                        // 200 ms chain on message 11.
                                        countDown(startDate);
                                        startCountDown();
                                    }
                                } else if (status == 1) {
                                    tvIsStart.setText("距结束");
                                    boolean b = isDate2Bigger(curDate, endDate);
                                    if (b) {
                                        countDown(endDate);
                                        startCountDown();
                                    }
                                }

                                // The list is cut to its first three items, one row of the
                                // three-column grid.
                                integralProducts = flashSale.getIntegralProducts();
                                if (integralProducts != null && integralProducts.size() > 3) {
                                    integralProducts = integralProducts.subList(0, 3);
                                }
                                // The adapter receives status, so a new adapter is built on each
                                // load rather than only swapping its data.
                                limitedBuyAdapter = new LimitedBuyAdapter(R.layout.item_limit_buy_sun, integralProducts, status);
                                limitedTimeRec.setAdapter(limitedBuyAdapter);
                                limitedTimeRec.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(KjyjShopActivity.this, LimitedTimeBuyActivity.class));
                                    }
                                });
                                // Tapping any flash-sale item opens the full time-limited buy
                                // list, not a single product.
                                limitedBuyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        startActivity(new Intent(KjyjShopActivity.this, LimitedTimeBuyActivity.class));
                                    }
                                });
                            } else {
                                //每次刷新需要判断，如果有了就直接中断掉
                                if (handler != null) {
                                    handler.removeMessages(11);
                                    handler.removeMessages(0);
                                }
                                // With no flash sale in the response, the whole block is hidden.
                                lnFlashSale.setVisibility(View.GONE);
                            }
                            //商品儿列表数据
                            List<KjShopFirst.ApiDataBean.IntegralProductListBean> integralProductList = api_data.getIntegralProductList();
                            // The category product list is replaced only when the response has at
                            // least one entry. Otherwise the previous adapter stays in place.
                            if (integralProductList != null && integralProductList.size() > 0) {
                                ShopTypeGoodsAdapter shopTypeGoodsAdapter = new ShopTypeGoodsAdapter(R.layout.item_type_goods, integralProductList);
                                recItemGoodsType.setAdapter(shopTypeGoodsAdapter);
                                shopTypeGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        switch (view.getId()) {
                                            case R.id.goods_look_more:
                                                // The position is looked up in this response's list,
                                                // which the adapter was built from, to get the
                                                // category id for the next screen.
                                                String productTypeId = integralProductList.get(position).getProductTypeId();
                                                startActivity(new Intent(KjyjShopActivity.this, SecondMarketActivity.class).putExtra("posId", productTypeId));
                                                break;
                                        }
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // A failed request only ends the refresh animation. Banners, grids and the
                        // countdown keep what the last successful load put there.
                        if (refreshLayout != null)
                            refreshLayout.finishRefresh();
                    }
                });

    }

    /**
     * 初始化标签
     */
    public void setOvalLayout() {
        // Adds one dot per page. pageCount must already be set by the load.
        for (int i = 0; i < pageCount; i++) {
            mLlDot.addView(inflater.inflate(R.layout.dot, null));
        }
        // 默认显示第一页
        mLlDot.getChildAt(0).findViewById(R.id.v_dot).setBackgroundResource(
                R.drawable.dot_type_selected);
        // Each load replaces the previous page-change listener, so only one listener updates the
        // dots.
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // 取消圆点选中
                mLlDot.getChildAt(index).findViewById(R.id.v_dot)
                        .setBackgroundResource(R.drawable.dot_type_unselected);
                // 圆点选中
                mLlDot.getChildAt(position).findViewById(R.id.v_dot)
                        .setBackgroundResource(R.drawable.dot_type_selected);
                // The listener keeps index in step with the page, so the next page change
                // unselects the right dot and grid clicks compute the right category index.
                index = position;

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }


    /**
     * 倒计时
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Picks the target from the status set by the last load. Any status other than
                    // 0 or 1 ends the chain here, since countDown is not called and nothing is
                    // reposted.
                    switch (status) {
                        case 0://开始倒计时
                            countDown(startDate);
                            break;
                        case 1://结束倒计时
                            countDown(endDate);
                            break;
                    }
                    break;
                case 11:
                    countDownMill();
                    break;
            }
        }
    };
    /**
     * Counts down from 9 to 0 and wraps. Because the decrement happens before display, the first
     * digit shown is 8.
     */
    private int mill = 9;

    /**
     * Only one message 11 is sent. After that, countDownMill keeps the chain alive by itself.
     */
    private void startCountDown() {
        handler.sendEmptyMessage(11);
    }

    /**
     * Each call decrements, shows the digit and reposts itself after 200 ms, so ten values take 2
     * s. Only removeMessages(11) or the cleanup in onDestroy stops it.
     */
    private void countDownMill() {
        if (mill > 0) {
            mill--;
        } else {
            mill = 9;
        }
        tvMiaoshaDelayMillis.setText(mill + "");
        handler.sendEmptyMessageDelayed(11, 200);
    }

    /**
     * Computes the time left until totime1, shows it, and schedules the next tick one second
     * later.
     */
    private void countDown(String totime1) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());
        // The current time is formatted and parsed back with the same pattern, so both dates are
        // truncated to whole seconds. Their difference is then a multiple of 1000 ms, which lets
        // the exact-zero check below match.
        String format = df.format(curDate);
        try {
            Date date = df.parse(totime1);
            Date date1 = df.parse(format);
            long defferenttime = date.getTime() - date1.getTime();
            // At exactly zero, the event is posted and no tick is scheduled. The bus subscriber
            // reloads and starts a new countdown.
            if (defferenttime == 0) {//说明进行下一轮
                RxBusNew.getDefault().post(new LimitBuyStartNext(true));
            } else {
                // Splits the difference into parts. For example, 93,784,000 ms gives days = 1,
                // hours = (93,784,000 - 86,400,000) / 3,600,000 = 2, minute = (7,384,000 -
                // 7,200,000) / 60,000 = 3, and second = 93,784,000 % 60,000 = 4,000, which rounds
                // to second2 = 4.
                long days = defferenttime / (1000 * 60 * 60 * 24);
                long hours = (defferenttime - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                long minute = (defferenttime - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
                long second = defferenttime % (1000 * 60);
                long second2 = Math.round(second / 1000f);
                if (defferenttime == 0) {
                    tvMiaoshaSecond.setText("00");
                    tvMiaoshaDelayMillis.setText("00");
                } else if (defferenttime > 0) {
                    int secSp = CommonUtils.dpTopx(this, 20);
                    int thrSp = CommonUtils.dpTopx(this, 25);

                    //动态调整宽度
                    ViewGroup.LayoutParams layoutParams = tvMiaoshaShi.getLayoutParams();
                    // Days are folded into the hours field, so 1 day and 2 hours shows as 26.
                    long totalHours = days * 24 + hours;
                    // Three or more digits get the wider 25 dp width, for example 150. Fewer
                    // digits use 20 dp and are padded, so 5 shows as "05".
                    if (totalHours >= 100) {
                        layoutParams.width = thrSp;
                        tvMiaoshaShi.setText(totalHours + "");
                    } else {
                        layoutParams.width = secSp;
                        if (totalHours < 10) {
                            tvMiaoshaShi.setText("0" + totalHours);
                        } else {
                            tvMiaoshaShi.setText(totalHours + "");
                        }
                    }
                    tvMiaoshaShi.setLayoutParams(layoutParams);
                    // Minutes and seconds are padded to two digits the same way, so 3 shows as
                    // "03".
                    if (minute >= 10) {
                        tvMiaoshaMinter.setText(minute + "");
                    } else {
                        tvMiaoshaMinter.setText("0" + minute + "");
                    }
                    if (second2 >= 10) {
                        tvMiaoshaSecond.setText(second2 + "");
                    } else {
                        tvMiaoshaSecond.setText("0" + second2 + "");
                    }
                    // Only the branch with time remaining schedules the next one-second tick.
                    handler.sendEmptyMessageDelayed(0, 1000);
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
    }


    /**
     * Parses both strings with the same pattern and returns true only when str1 is strictly
     * earlier than str2. Equal times return false, and a time one second earlier returns true.
     */
    public static boolean isDate2Bigger(String str1, String str2) {
        boolean isBigger = false;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dt1 = null;
        Date dt2 = null;
        try {
            dt1 = sdf.parse(str1);
            dt2 = sdf.parse(str2);
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        if (dt1.getTime() >= dt2.getTime()) {
            isBigger = false;
        } else if (dt1.getTime() < dt2.getTime()) {
            isBigger = true;
        }
        return isBigger;
    }

    /**
     * Stops the countdown messages and unsubscribes the bus listener so nothing touches the
     * unbound views or reloads the screen after it is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null clears every pending message, which covers both message 0 and message 11.
        handler.removeCallbacksAndMessages(null);
        if (subscribe != null && !subscribe.isUnsubscribed())
            subscribe.unsubscribe();
        if (subscribe1 != null && !subscribe1.isUnsubscribed())
            subscribe1.unsubscribe();
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }
}
