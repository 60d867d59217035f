/*
 * Drives the hotel home screen. It shows a banner and three lists loaded from the server, and it
 * keeps the city, the stay dates and the location that a search needs. initView configures the
 * refresh header and lists, then sets today and tomorrow as the default stay. It also starts
 * location and an automatic refresh whose listener calls initData. Two RxBusNew subscriptions
 * rewrite the city label and the date fields when other screens post RxCity or RxNofiHotelDate
 * events, and onDestroy releases both. postMsg reads all of this shared state into one Bundle for
 * the search screen, so the search always gets whatever the last event, location fix or initTime
 * left in the fields.
 */
package cn.pelvimex.ygkl.ui.sunactivities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.base.MApplication;
import cn.pelvimex.ygkl.beans.LocationAddress;
import cn.pelvimex.ygkl.kjadapter.KhHotelHorizAdapter;
import cn.pelvimex.ygkl.kjadapter.KjHotelWillStartAdapter;
import cn.pelvimex.ygkl.kjadapter.SunHotelCommentListAdapter;
import cn.pelvimex.ygkl.kjbeans.KjHotelFirstBean;
import cn.pelvimex.ygkl.kjbeans.RxCity;
import cn.pelvimex.ygkl.kjbeans.RxNofiHotelDate;
import cn.pelvimex.ygkl.net.NetworkRequest;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.ui.activity.ProjectWithVideoActivity;
import cn.pelvimex.ygkl.ui.bannernetview.CommonNetWorkView;
import cn.pelvimex.ygkl.ui.common.LoginActivity;
import cn.pelvimex.ygkl.ui.cooperation.ChangeLiveWebActivity;
import cn.pelvimex.ygkl.ui.jiafenmarket.GoodsWebDetailActivity;
import cn.pelvimex.ygkl.ui.jiafentravelact.ActPromoteWebActivity;
import cn.pelvimex.ygkl.ui.jiafentravelact.ActWebActivity;
import cn.pelvimex.ygkl.ui.jiafentravelandLive.SojournWebActivity;
import cn.pelvimex.ygkl.ui.kjallmodules.kjlife.KjWealthListActivity;
import cn.pelvimex.ygkl.ui.kjallmodules.kjlife.citychoose.KjCityPkActivity;
import cn.pelvimex.ygkl.ui.kjallmodules.kjlife.investscore.JiaBiInvestListActivity;
import cn.pelvimex.ygkl.ui.kjallmodules.kjlife.kjhoteldateselect.HotelDateChooseActivity;
import cn.pelvimex.ygkl.ui.kjallmodules.kjlife.kjhotelnote.HotelNoteListActivity;
import cn.pelvimex.ygkl.ui.kjallmodules.kjlife.kjhotelnote.HotelNoteWebActivity;
import cn.pelvimex.ygkl.ui.kjallmodules.kjlife.kjhotelnote.KjHotelTypeActivity;
import cn.pelvimex.ygkl.ui.kjallmodules.kjlife.kjhotelnote.KjSearchHotelWithProjectListActivity;
import cn.pelvimex.ygkl.ui.search.HotelDetailActivity;
import cn.pelvimex.ygkl.utils.common.LocationUtils;
import cn.pelvimex.ygkl.utils.common.LoginUtils;
import cn.pelvimex.ygkl.utils.common.RxBusNew;
import cn.pelvimex.ygkl.utils.common.TimeFormatUtils;
import cn.pelvimex.ygkl.view.BannerItemBean;
import cn.pelvimex.ygkl.view.GridSpacingItemDecoration;
import cn.pelvimex.ygkl.view.customrefresh.MaterialHeader;
import cn.pelvimex.ygkl.view.universalview.BaseNiceDialog;
import cn.pelvimex.ygkl.view.universalview.NiceDialog;
import cn.pelvimex.ygkl.view.universalview.ViewConvertListener;
import cn.pelvimex.ygkl.view.universalview.ViewHolder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

import rx.Subscriber;
import rx.Subscription;

/**
 * 酷家易居版的酒店界面
 * 默认当前日期和当前日期加一天
 */
public class KjyjHotelActivity extends BaseActivity {
    /**
     * Pages are set only in initData, and only when the response carries at least one banner.
     */
    @BindView(R.id.top_banner)
    ConvenientBanner topBanner;
    @BindView(R.id.tv_domestic)
    TextView tvDomestic;
    @BindView(R.id.img_domestic_circle)
    ImageView imgDomesticCircle;
    @BindView(R.id.tv_foreign)
    TextView tvForeign;
    @BindView(R.id.img_foreign_corcle)
    ImageView imgForeignCorcle;
    @BindView(R.id.choose_home_or_abroad)
    LinearLayout chooseHomeOrAbroad;
    @BindView(R.id.city_name)
    TextView cityName;
    @BindView(R.id.start_day_hint)
    TextView startDayHint;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_day_hint)
    TextView endDayHint;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.hotel_total_day)
    TextView hotelTotalDay;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.btn_search_hotel)
    TextView btnSearchHotel;
    @BindView(R.id.kjhotel_look_more)
    TextView kjhotelLookMore;
    @BindView(R.id.rec_kj_hotel)
    RecyclerView recKjHotel;
    @BindView(R.id.note_look_more)
    TextView noteLookMore;
    @BindView(R.id.rec_user_note)
    RecyclerView recUserNote;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rec_next_start)
    RecyclerView recNextStart;
    @BindView(R.id.next_start_look_more)
    TextView nextStartLookMore;
    /**
     * Holds the status bar setup made in initView: a white bar with dark icons.
     */
    private ImmersionBar mImmersionBar;
    /**
     * Holds the last location fix; stays 0.0 until onLocationSuccess runs, and postMsg sends it as
     * "lng".
     */
    private double longitude;
    /**
     * Set together with longitude in onLocationSuccess and sent as "lat" by postMsg; 0.0 before
     * any fix.
     */
    private double latitude;
    /**
     * Replaced on each successful load. The banner click handler indexes this list by page
     * position, so its order must match bannerItems, which is built from it in the same loop.
     */
    private List<KjHotelFirstBean.ApiDataBean.BannerBean> banners;
    /**
     * Shared by banner types -1 and 6, and overwritten on every such click.
     */
    private String hrefUrl;
    /**
     * Read from MApplication only when a logged-in user taps a type -1 banner, just before
     * deciding whether to append it.
     */
    private String token;
    /**
     * Null until a location fix or an RxCity event sets it; the domestic tab falls back to a fixed
     * literal while it is null.
     */
    private String city;
    /**
     * mUrl through mContact and projectid describe the last tapped project and are read later by
     * the Handler when it opens ChangeLiveWebActivity.
     */
    private String mUrl;
    private String mImage;
    private String mText;
    private String mContact;
    /**
     * Written on the background Jsoup thread: either the text of the page's third paragraph or an
     * empty string.
     */
    private String mShareIntroduceText;
    /**
     * Picture-only items passed to the banner; cleared before each reload so pages do not pile up
     * across refreshes.
     */
    private List<BannerItemBean> bannerItems = new ArrayList<>();
    /**
     * Moment captured in initTime; both the default start date and the next-day end date are
     * derived from it.
     */
    private Date startDate1;
    private String startDate;
    private Date endDate1;
    private String endDate;
    private MaterialHeader mMaterialHeader;
    /**
     * Month fields hold 1-based months because every read from Calendar.MONTH adds one. These six
     * fields are overwritten by date events and sent by postMsg.
     */
    private int startYear;//开始日期
    private int startMonth;//开始月
    private int startDay;//开始日期日
    private int endYear;//结束日期
    private int endMonth;//结束日期月
    private int endDay;//结束日期日
    /**
     * Recreated on every project tap; the Jsoup thread sends what 11 or 22 to it.
     */
    private Handler handler;
    private String projectid;
    /**
     * Starts at 1 to match the "共1晚" label that initTime writes; the date event replaces it with
     * the picked night count.
     */
    private int totalSelectDays = 1;
    /**
     * Overwritten in initTime with today's year. The date event compares the picked start against
     * defaultYear, defaultMonth and defaultDay to decide whether to show the today hint.
     */
    private int defaultYear = 2019;
    private int defaultMonth;
    private int defaultDay;
    private int defaultEndYear = 2019;
    private int defaultEndMonth;
    private int defaultEndDay;
    //搜索默认值
    private String searchStartDate;
    /**
     * Both search dates use the yyyy-MM-dd pattern from initTime, or the strings supplied by the
     * date event, and postMsg sends them as startDate and endDate.
     */
    private String searchEndDate;
    private int searchStartYear = 2019;//搜索-开始日期
    private int searchStartMonth;//搜索-开始月
    private int searchStartDay;//搜索-开始日期日
    private int searchEndYear = 2019;//搜索-结束日期
    private int searchEndMonth;//搜索-结束日期月
    private int searchEndDay;//搜索-结束日期日
    /**
     * Kept so onDestroy can unsubscribe; otherwise the bus would keep calling into views of a
     * finished activity.
     */
    private Subscription citySubscription;
    private Subscription dateSubscription;

    /**
     * initViewParams must run before initTime and the refresh, because it casts the header and
     * sets layout managers that later adapter assignments rely on.
     */
    @Override
    protected void initView() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.color_white)
                .statusBarDarkFont(true).init();
        initViewParams();
        initTime();
        // The refresh listener below is the only caller of initData, so every reload, including
        // this first one, goes through it.
        refreshLayout.autoRefresh();
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });
        //点击地点修改
        citySubscription = RxBusNew.getDefault().toObservable(RxCity.class).subscribe(new Subscriber<RxCity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(RxCity rxCity) {
                city = rxCity.getCityName();
                cityName.setText(city);
            }
        });
        //选择时间后修改
        dateSubscription = RxBusNew.getDefault().toObservable(RxNofiHotelDate.class).subscribe(new Subscriber<RxNofiHotelDate>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(RxNofiHotelDate rxNofiHotelDate) {
                startYear = rxNofiHotelDate.getStartYear();
                startMonth = rxNofiHotelDate.getStartMonth();
                startDay = rxNofiHotelDate.getStartDay();
                endYear = rxNofiHotelDate.getEndYear();
                endMonth = rxNofiHotelDate.getEndMonth();
                endDay = rxNofiHotelDate.getEndDay();
                totalSelectDays = rxNofiHotelDate.getSelectDay();
                searchStartDate = rxNofiHotelDate.getStartYMD();
                searchEndDate = rxNofiHotelDate.getEndYMD();
                hotelTotalDay.setText("共" + totalSelectDays + "晚");
                startTime.setText(startMonth + "月" + startDay + "日");
                endTime.setText(endMonth + "月" + endDay + "日");
                // The start hint shows the today label only when all three parts equal the values
                // captured in initTime; any other start day shows its weekday. The end hint is
                // always a weekday.
                if (startYear == defaultYear && startMonth == defaultMonth && startDay == defaultDay) {
                    startDayHint.setText("今天");
                } else {
                    String dayofWeekStart = TimeFormatUtils.getDayofWeek(searchStartDate);//转换周几
                    startDayHint.setText(dayofWeekStart);
                }
                String dayofWeekEnd = TimeFormatUtils.getDayofWeek(searchEndDate);//转换周几
                endDayHint.setText(dayofWeekEnd);
            }
        });
    }

    /**
     * 刷新样式
     */
    private void initViewParams() {
        mMaterialHeader = (MaterialHeader) refreshLayout.getRefreshHeader();
        refreshLayout.setEnableHeaderTranslationContent(false);//显示背景
        mMaterialHeader.setShowBezierWave(false);//取消水滴背景
        // Blocks touches on the content while refreshing or loading, so the lists cannot be tapped
        // while their adapters are being replaced.
        refreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        refreshLayout.setDisableContentWhenLoading(true);  //是否在加载的时候禁止列表的操作
        refreshLayout.setHeaderTriggerRate(1.5f); //触发刷新距离 与 HeaderHeight 的比率1.5f
        refreshLayout.setEnableNestedScroll(true); //是否启用嵌套滚动
        refreshLayout.setEnableOverScrollBounce(false); //是否启用越界回弹
        refreshLayout.setEnableOverScrollDrag(false);

        // Two-column vertical grid. GridSpacingItemDecoration gets the same column count, 2, so
        // its spacing lines up with the columns.
        GridLayoutManager gm1 = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        recKjHotel.setLayoutManager(gm1);
        recKjHotel.setHasFixedSize(true);
        // Nested scrolling is turned off so that the refresh layout, which has nested scroll
        // enabled above, scrolls the page instead of this grid scrolling on its own.
        recKjHotel.setNestedScrollingEnabled(false);
        recKjHotel.addItemDecoration(new GridSpacingItemDecoration(2, getResources().getDimensionPixelSize(R.dimen.padding_middle_type_goods), true));

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);//设置 RecyclerView 布局方式为纵向布局
        recUserNote.setLayoutManager(linearLayoutManager1);

        // Each RecyclerView needs its own layout manager instance, which is why a second
        // LinearLayoutManager is created instead of reusing the first.
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);//设置 RecyclerView 布局方式为纵向布局
        recNextStart.setLayoutManager(linearLayoutManager2);
    }

    //初始化时间
    private void initTime() {
        imgDomesticCircle.setVisibility(View.VISIBLE);
        imgForeignCorcle.setVisibility(View.GONE);
        chooseHomeOrAbroad.setBackgroundResource(R.mipmap.home_selected);
        tvDomestic.setTextColor(getResources().getColor(R.color.color_base_project));
        tvForeign.setTextColor(getResources().getColor(R.color.color_999999));
        // Location runs asynchronously; the city label and coordinates are filled in later by the
        // listener in initLocaiton.
        initLocaiton();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        startDate1 = new Date(System.currentTimeMillis());
        Calendar startcalendar = Calendar.getInstance();
        //搜索
        searchStartDate = df.format(startDate1);
        // Calendar.getInstance() is read before setTime, so the defaults come from the current
        // clock. Calendar months are 0-based, hence the +1: a MONTH value of 0 is stored as 1.
        defaultYear = startcalendar.get(Calendar.YEAR);
        defaultMonth = startcalendar.get(Calendar.MONTH) + 1;
        defaultDay = startcalendar.get(Calendar.DATE);
        startcalendar.setTime(startDate1);
        startYear = startcalendar.get(Calendar.YEAR);
        startMonth = startcalendar.get(Calendar.MONTH) + 1;
        startDay = startcalendar.get(Calendar.DATE);
        Calendar endcalendar = Calendar.getInstance();
        endcalendar.setTime(startDate1);
        // add(DATE, 1) rolls over month and year. For example, day 31 of month 12 becomes day 1 of
        // month 1 of the next year, so endYear can differ from startYear.
        endcalendar.add(Calendar.DATE, 1);
        endYear = endcalendar.get(Calendar.YEAR);
        endMonth = endcalendar.get(Calendar.MONTH) + 1;
        endDay = endcalendar.get(Calendar.DATE);
        //搜索
        searchEndDate = df.format(endcalendar.getTime());

        startTime.setText((startcalendar.get(Calendar.MONTH) + 1) + "月" + startcalendar.get(Calendar.DATE) + "日");
        endTime.setText((endcalendar.get(Calendar.MONTH) + 1) + "月" + endcalendar.get(Calendar.DATE) + "日");
        // Matches the default totalSelectDays of 1.
        hotelTotalDay.setText("共1晚");

    }

    /**
     * One handler for every tappable control. The search-launching cases differ only in the city
     * and keyword they pass to postMsg.
     */
    @OnClick({R.id.back, R.id.ln_to_search, R.id.ln_sun_search_near, R.id.rt_domestic, R.id.rt_foreign, R.id.city_name, R.id.search_near, R.id.search_near_tv, R.id.start_time, R.id.end_time, R.id.btn_search_hotel, R.id.kjhotel_look_more, R.id.note_look_more, R.id.next_start_look_more})
    protected void onHotelListClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.ln_to_search:
                // Opens search with an empty city and the keyword "onlySkip"; ln_sun_search_near
                // below sends both values empty.
                postMsg("", "onlySkip");
                break;
            case R.id.ln_sun_search_near:
                postMsg("", "");
                break;
            case R.id.rt_domestic:
                // Re-selects the domestic tab and restores the last known city, or a fixed literal
                // while city is null.
                cityName.setText(city == null ? "成都市" : city);
                chooseHomeOrAbroad.setBackgroundResource(R.mipmap.home_selected);
                imgDomesticCircle.setVisibility(View.VISIBLE);
                imgForeignCorcle.setVisibility(View.GONE);
                tvDomestic.setTextColor(getResources().getColor(R.color.color_base_project));
                tvForeign.setTextColor(getResources().getColor(R.color.color_999999));
                break;
            case R.id.rt_foreign:
                // Only shows an informational dialog. Tab state and the city stay unchanged.
                showHotelForeginDailog();
                break;
            case R.id.city_name:
                // The city picker opens unless the label holds the literal compared here. It
                // receives the current label text as currentCityName.
                if (!cityName.getText().toString().equals("曼谷"))
                    startActivity(new Intent(this, KjCityPkActivity.class).putExtra("currentCityName", cityName.getText().toString()));
                break;
            case R.id.search_near:
                postMsg(cityName.getText().toString(), "");
                break;
            case R.id.search_near_tv:
                postMsg(cityName.getText().toString(), "");
                break;
            // Both date labels open the same picker. The chosen range comes back asynchronously
            // through the RxNofiHotelDate subscription, not through an activity result.
            case R.id.start_time:
                //时间选择
                startActivity(new Intent(this, HotelDateChooseActivity.class));
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
                break;
            case R.id.end_time:
                //时间选择
                startActivity(new Intent(this, HotelDateChooseActivity.class));
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
                break;
            case R.id.btn_search_hotel:
                // The only path that sends the text of tvSearch as the keyword.
                postMsg(cityName.getText().toString(), tvSearch.getText().toString());
                break;
            case R.id.kjhotel_look_more:
                //探索更多
                startActivity(new Intent(this, KjHotelTypeActivity.class));
                break;
            case R.id.note_look_more:
                //全部游记
                startActivity(new Intent(this, HotelNoteListActivity.class));
                break;
            case R.id.next_start_look_more:
                //KJ的原生项目列表
                startActivity(new Intent(this, KjWealthListActivity.class));
                break;

        }
    }

    /**
     * 去搜索界面
     *
     * @param cityName
     */
    private void postMsg(String cityName, String keyword) {
        Intent intent = new Intent(this, KjSearchHotelWithProjectListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("cityName", cityName);
        bundle.putString("keyword", keyword);
        bundle.putString("startDate", searchStartDate);//开始时间 格式：yyyy-MM-dd
        bundle.putString("endDate", searchEndDate);//结束时间 格式：yyyy-MM-dd
        bundle.putString("startDayHint", startDayHint.getText().toString());
        bundle.putString("endDayHint", endDayHint.getText().toString());
        bundle.putString("hotelTotalDay", hotelTotalDay.getText().toString());
        bundle.putDouble("lng", longitude);
        bundle.putDouble("lat", latitude);
        bundle.putBoolean("isSearch", true);
        //时间更新
        bundle.putInt("startYear", startYear);
        bundle.putInt("startMonth", startMonth);
        bundle.putInt("startDay", startDay);
        bundle.putInt("endYear", endYear);
        bundle.putInt("endMonth", endMonth);
        bundle.putInt("endDay", endDay);
        bundle.putInt("totalSelectDays", totalSelectDays);
        intent.putExtra("searchMessages", bundle);
        startActivity(intent);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_kjyj_hotel;
    }

    /**
     * Both bus subscriptions are released before super.onDestroy(), so no event can reach the
     * bound views after teardown.
     */
    @Override
    protected void onDestroy() {
        if (citySubscription != null && !citySubscription.isUnsubscribed()) {
            citySubscription.unsubscribe();
        }
        if (dateSubscription != null && !dateSubscription.isUnsubscribed()) {
            dateSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * 初始化调用数据接口
     */
    private void initData() {
        RetrofitService.getKjHotelFirst()
                .subscribe(new RxSubscribe<KjHotelFirstBean>(this) {
                    @Override
                    protected boolean showDialog() {
                        // No progress dialog, because the refresh header already shows loading.
                        return false;
                    }

                    @Override
                    protected void _onNext(KjHotelFirstBean kjHotelFirstBean) {
                        // The refresh is finished before api_code is checked, so the spinner stops
                        // even when the server reports failure. In that case the views keep their
                        // previous content.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                        if (TextUtils.equals(kjHotelFirstBean.getApi_code(), "0")) {
                            // Clears the previous lists before api_data replaces banners.
                            // bannerItems is reused, so without the clear the old pictures would
                            // be shown again alongside the new ones.
                            if (banners != null) {
                                banners.clear();
                            }
                            if (bannerItems != null) {
                                bannerItems.clear();
                            }
                            KjHotelFirstBean.ApiDataBean api_data = kjHotelFirstBean.getApi_data();
                            banners = api_data.getBanner();

                            //banner显示
                            if (banners != null && banners.size() > 0) {
                                for (KjHotelFirstBean.ApiDataBean.BannerBean banner : banners) {
                                    BannerItemBean itemBean = new BannerItemBean(banner.getPicture());
                                    bannerItems.add(itemBean);
                                }
                                topBanner.setPages(new CBViewHolderCreator() {
                                    @Override
                                    public Holder createHolder(View itemView) {
                                        return new CommonNetWorkView(itemView);
                                    }

                                    @Override
                                    public int getLayoutId() {
                                        return R.layout.otherinfo_banner_item;
                                    }
                                }, bannerItems)
                                        .setPointViewVisible(true)
                                        .setPageIndicator(new int[]{R.drawable.white_unselected_all_padding, R.drawable.white_selected_all_padding})
                                        .startTurning(5000);
                                topBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setCanLoop(bannerItems.size() > 1);
                                //Banner的点击事件
                                topBanner.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position) {

                                        // The click position indexes banners, which holds the same
                                        // items in the same order as bannerItems.
                                        KjHotelFirstBean.ApiDataBean.BannerBean bannerBean = banners.get(position);
                                        if (bannerBean != null) {
                                            int hrefType = bannerBean.getHrefType();
                                            // hrefType picks the destination. Any value without a
                                            // case here, such as 1, 4 or 5, does nothing.
                                            switch (hrefType) {
                                                case -1:
                                                    //三方H5
                                                    hrefUrl = bannerBean.getHrefUrl();
                                                    // A null or empty URL ends the click with no
                                                    // navigation.
                                                    if (hrefUrl == null || TextUtils.isEmpty(hrefUrl)) {
                                                        return;
                                                    }
                                                    // Type -1 requires login. Logged-out users are sent
                                                    // to LoginActivity with openType 1, and the link is
                                                    // not opened.
                                                    if (LoginUtils.isLogined()) {
                                                        token = MApplication.getInstance().getToken();
                                                        Intent intent3 = new Intent(KjyjHotelActivity.this, ActPromoteWebActivity.class);
                                                        // 令牌只带给自己的服务器，三方网页不带
                                                        if (!TextUtils.equals(Uri.parse(hrefUrl).getHost(), Uri.parse(NetworkRequest.getBaseUrl()).getHost())) {
                                                            intent3.putExtra("hrefUrl", hrefUrl);
                                                        } else if (hrefUrl.contains("?")) {
                                                            intent3.putExtra("hrefUrl", hrefUrl + "&token=" + token);
                                                        } else {
                                                            intent3.putExtra("hrefUrl", hrefUrl + "?token=" + token);
                                                        }
                                                        startActivity(intent3);
                                                    } else {
                                                        startActivity(new Intent(KjyjHotelActivity.this, LoginActivity.class).putExtra("openType", 1));
                                                    }
                                                    break;
                                                case 0:
                                                    //酒店
                                                    startActivity(new Intent(KjyjHotelActivity.this, HotelDetailActivity.class).putExtra("id", bannerBean.getHotelId()));
                                                    break;
                                                case 2:
                                                    //商品
                                                    Intent intent1 = new Intent(KjyjHotelActivity.this, GoodsWebDetailActivity.class);
                                                    intent1.putExtra("productId", bannerBean.getProductId());
                                                    intent1.putExtra("detailUrl", bannerBean.getProductUrl());
                                                    startActivity(intent1);
                                                    break;
                                                case 3:
                                                    //活动
                                                    Intent intent2 = new Intent(KjyjHotelActivity.this, ActWebActivity.class);
                                                    intent2.putExtra("actUrl", bannerBean.getActivityDetailUrl());
                                                    intent2.putExtra("actId", bannerBean.getActivityId());
                                                    startActivity(intent2);
                                                    break;
                                                case 6:
                                                    // Project banners pass hrefUrl and hrefId unchanged
                                                    // to ProjectWithVideoActivity as projectUrl and
                                                    // projectId.
                                                    hrefUrl = bannerBean.getHrefUrl();
                                                    String hrefId = bannerBean.getHrefId();
                                                    //项目
                                                    Intent intent6 = new Intent(KjyjHotelActivity.this, ProjectWithVideoActivity.class);
                                                    intent6.putExtra("projectUrl", hrefUrl);
                                                    intent6.putExtra("projectId", hrefId);
                                                    startActivity(intent6);
                                                    break;
                                                case 7:
                                                    //旅居
                                                    Intent intent7 = new Intent(KjyjHotelActivity.this, SojournWebActivity.class);
                                                    intent7.putExtra("detailUrl", bannerBean.getTravelLifeDetailUrl());
                                                    startActivity(intent7);
                                                    break;
                                                case 8:
                                                    //自营投资
                                                    if (LoginUtils.isLogined()) {
                                                        //登陆
                                                        startActivity(JiaBiInvestListActivity.class);
                                                    } else {
                                                        //非登陆
                                                        startActivity(new Intent(KjyjHotelActivity.this, LoginActivity.class).putExtra("openType", 1));
                                                    }
                                                    break;

                                            }

                                        }
                                    }
                                });
                            }

                            //KJ名宿
                            List<KjHotelFirstBean.ApiDataBean.MallBusinessHotelListBean> mallBusinessHotelList = kjHotelFirstBean.getApi_data().getMallBusinessHotelList();
                            KhHotelHorizAdapter khHotelHorizAdapter1 = new KhHotelHorizAdapter(R.layout.item_kjhotel_grid, mallBusinessHotelList);
                            recKjHotel.setAdapter(khHotelHorizAdapter1);
                            khHotelHorizAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    //点击跳转到详情
                                    startActivity(new Intent(KjyjHotelActivity.this, HotelDetailActivity.class).putExtra("id", mallBusinessHotelList.get(position).getId()));
                                }
                            });

                            //最新游记
                            List<KjHotelFirstBean.ApiDataBean.MallHotelCommentVoListBean> mallHotelCommentVoList = kjHotelFirstBean.getApi_data().getMallHotelCommentVoList();
                            SunHotelCommentListAdapter hotelCommentAdapter = new SunHotelCommentListAdapter(R.layout.item_sunhotel_note, mallHotelCommentVoList);
                            recUserNote.setAdapter(hotelCommentAdapter);
                            hotelCommentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    //点击跳转到详情
                                    KjHotelFirstBean.ApiDataBean.MallHotelCommentVoListBean mallHotelCommentVoListBean = mallHotelCommentVoList.get(position);
                                    startActivity(new Intent(KjyjHotelActivity.this, HotelNoteWebActivity.class)
                                            .putExtra("hotelCommentId", mallHotelCommentVoListBean.getId())
                                            .putExtra("hotelNoteLikeNum", mallHotelCommentVoListBean.getLikeNum())
                                            .putExtra("hotelNoteLikeUrl", mallHotelCommentVoListBean.getDetailUrl()));
                                }
                            });

                            //即将开始的项目界面
                            List<KjHotelFirstBean.ApiDataBean.SystemProjectsBean> systemProjects = kjHotelFirstBean.getApi_data().getSystemProjects();
                            KjHotelWillStartAdapter willStartAdapter = new KjHotelWillStartAdapter(R.layout.item_sun_will_start, systemProjects);
                            recNextStart.setAdapter(willStartAdapter);
                            willStartAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    //点击跳转到详情
                                    mUrl = systemProjects.get(position).getUrl();
                                    mImage = systemProjects.get(position).getPicture();
                                    mText = systemProjects.get(position).getName();
                                    mContact = systemProjects.get(position).getContact();
                                    projectid = systemProjects.get(position).getId();
                                    //抓取网页第三段文字作为分享简介
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                Document document = Jsoup.connect(mUrl).get();     //获取网页的数据
                                                Elements element = document.select("p");
                                                // Uses the third <p> element (index 2) only when at
                                                // least three exist. For example, a page with two
                                                // paragraphs yields an empty introduction and
                                                // message 22.
                                                if (document != null && element != null && element.size() > 2) {
                                                    mShareIntroduceText = element.get(2).text();
                                                    handler.sendEmptyMessage(11);
                                                } else {
                                                    mShareIntroduceText = "";
                                                    handler.sendEmptyMessage(22);
                                                }
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }).start();
                                    // Created on the click's main thread, so handleMessage runs
                                    // there and can start an activity. Messages 11 and 22 both
                                    // open the same screen, differing only in the introduction
                                    // text.
                                    handler = new Handler() {
                                        @Override
                                        public void handleMessage(Message msg) {
                                            super.handleMessage(msg);
                                            if (msg.what == 11) {
                                                ChangeLiveWebActivity.startActivity(KjyjHotelActivity.this, mText, mUrl, mImage, mShareIntroduceText, mContact, projectid);
                                            }
                                            if (msg.what == 22) {
                                                ChangeLiveWebActivity.startActivity(KjyjHotelActivity.this, mText, mUrl, mImage, mShareIntroduceText, mContact, projectid);
                                            }
                                        }
                                    };
                                }
                            });


                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    /**
     * 定位
     */
    private void initLocaiton() {
        LocationUtils locationUtils = new LocationUtils(this);
        locationUtils.setOnLocationListener(new LocationUtils.OnLocationListener() {
            @Override
            public void onLocationSuccess(LocationAddress locationAddress) {
                MApplication.getInstance().setLocationAddress(locationAddress);
                LocationAddress locationAddress1 = MApplication.getInstance().getLocationAddress();
                longitude = locationAddress1.longitude;
                latitude = locationAddress1.latitude;
                city = locationAddress1.city;
                // An empty or null city from the fix falls back to a fixed literal in the label,
                // while the city field keeps the empty value.
                if (!TextUtils.isEmpty(city) && city != null) {
                    cityName.setText(city);
                } else {
                    cityName.setText("成都");
                }

            }

            @Override
            public void onLocationFailure() {

            }
        });
        //初始化定位
        locationUtils.initLocationClient();
        //开始定位
        locationUtils.startLocation();
    }

    /**
     * 显示国外的dialog
     */
    private void showHotelForeginDailog() {
        NiceDialog.init()
                .setLayoutId(R.layout.noticedialog_hotel_foregin)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(final ViewHolder holder, final BaseNiceDialog dialog) {
                        holder.setOnClickListener(R.id.know_btn, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setWidth(248)
                .setOutCancel(true)
                .setAnimStyle(R.style.EnterExitAnimation)
                .show(getSupportFragmentManager());

    }
}
