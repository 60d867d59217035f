/*
 * Builds a home screen whose single network fetch fills a rotating top banner, a two-column grid
 * of entry labels, a list of featured projects each holding a horizontal product strip, and a
 * travel-story section with one large lead card above a two-column grid. initView styles the
 * status bar, configures the refresh layout and lists once, starts a refresh and registers the
 * listener that calls initData. initData rebuilds every adapter from a successful response and
 * refills the banner lists that bannerSkip later indexes by clicked position. Taps open detail
 * screens, and those needing a token send logged-out users to the login screen instead.
 */
package cn.pelvimex.ygkl.ui.sunmain;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseFragment;
import cn.pelvimex.ygkl.base.MApplication;
import cn.pelvimex.ygkl.kjadapter.SunFirstHotSellAdapter;
import cn.pelvimex.ygkl.kjadapter.SunFirstLabelAdapter;
import cn.pelvimex.ygkl.kjadapter.SunFirstTravelAdapter;
import cn.pelvimex.ygkl.kjbeans.DreamHouseBean;
import cn.pelvimex.ygkl.net.NetworkRequest;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.ui.activity.ProjectWithVideoActivity;
import cn.pelvimex.ygkl.ui.bannernetview.CommonNetWorkView;
import cn.pelvimex.ygkl.ui.bannernetview.CrashGridLayoutManager;
import cn.pelvimex.ygkl.ui.common.LoginActivity;
import cn.pelvimex.ygkl.ui.jiafenmarket.GoodsWebDetailActivity;
import cn.pelvimex.ygkl.ui.jiafentravelact.ActPromoteWebActivity;
import cn.pelvimex.ygkl.ui.jiafentravelact.ActWebActivity;
import cn.pelvimex.ygkl.ui.jiafentravelandLive.SojournWebActivity;
import cn.pelvimex.ygkl.ui.kjallmodules.kjlife.investscore.JiaBiInvestListActivity;
import cn.pelvimex.ygkl.ui.propertytrade.AllPropertyTradeActivity;
import cn.pelvimex.ygkl.ui.search.HotelDetailActivity;
import cn.pelvimex.ygkl.ui.sunactivities.SunFirstLabelWebActivity;
import cn.pelvimex.ygkl.ui.sunactivities.TourServiceWebActivity;
import cn.pelvimex.ygkl.ui.sunactivities.TravelStarListActivity;
import cn.pelvimex.ygkl.ui.sunactivities.TravelStarWebActivity;
import cn.pelvimex.ygkl.utils.BaseFourSkipUtils;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;
import cn.pelvimex.ygkl.utils.common.LoginUtils;
import cn.pelvimex.ygkl.view.BannerItemBean;
import cn.pelvimex.ygkl.view.GridSpacingItemDecoration;
import cn.pelvimex.ygkl.view.MyDividerItemDecoration;
import cn.pelvimex.ygkl.view.customrefresh.MaterialHeader;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Supplies the layout, setup and message hooks of BaseFragment as overrides; views are injected by
 * ButterKnife from the ids in the BindView annotations.
 */
public class SunFirstFragment extends BaseFragment {

    @BindView(R.id.first_top_banner)
    ConvenientBanner firstTopBanner;
    @BindView(R.id.rec_label)
    RecyclerView recLabel;
    @BindView(R.id.rec_advertisement)
    RecyclerView recAdvertisement;
    @BindView(R.id.rec_sojourn)
    RecyclerView recSojourn;
    Unbinder unbinder;
    @BindView(R.id.live_look_more)
    TextView liveLookMore;
    @BindView(R.id.im_sojourn)
    ImageView imSojourn;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_sojourn_desc)
    TextView tvSojournDesc;
    @BindView(R.id.tv_like_num)
    TextView tvLikeNum;
    @BindView(R.id.tv_see_num)
    TextView tvSeeNum;
    @BindView(R.id.im_like)
    ImageView imLike;
    /**
     * Read from MApplication right before each launch that appends it, so a login made after the
     * page loaded is still picked up.
     */
    private String token;
    @BindView(R.id.ln_travel_star_can_hide)
    LinearLayout lnTravelStarCanHide;
    /**
     * Created in initView and reused by onHiddenChanged; the null check there covers a hidden
     * change arriving before initView has run.
     */
    private ImmersionBar mImmersionBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Cast from the refresh layout's header, so the layout must declare a MaterialHeader or
     * initViewParams fails with a ClassCastException.
     */
    private MaterialHeader mMaterialHeader;
    @BindView(R.id.rt_advertisement_can_hide)
    RelativeLayout rtAdvertisementCanHide;
    /**
     * Picture wrappers handed to the banner, filled in the same order as banners so a clicked page
     * position is also an index into banners.
     */
    private List<BannerItemBean> bannerItems = new ArrayList<>();
    /**
     * Replaced on every successful load; bannerSkip reads it by the position the banner reports.
     */
    private List<DreamHouseBean.ApiDataBean.BannerBean> banners;
    /**
     * Shared by cases -1 and 6 of bannerSkip and overwritten on each such click.
     */
    private String hrefUrl;
    /**
     * Four dp converted to pixels once in initViewParams, used as the corner radius of the travel
     * lead image; it must be set before the first response arrives.
     */
    private int fourRadius;

    /**
     * Creates the fragment without an arguments Bundle; all content comes from the network in
     * initData.
     */
    public static SunFirstFragment myInstance() {
        SunFirstFragment sunFirstFragment = new SunFirstFragment();
        return sunFirstFragment;
    }

    /**
     * When this fragment is shown again through show/hide, the white status bar with dark icons is
     * reapplied, since another screen in the same activity may have changed it while this one was
     * hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (mImmersionBar != null) {
                mImmersionBar.statusBarColor(R.color.color_white)
                        .statusBarDarkFont(true)
                        .init();
            }
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_sun_first;
    }


    /**
     * Bound by ButterKnife to the "look more" text; the switch has a single case and opens the
     * full travel story list.
     */
    @OnClick(R.id.live_look_more)
    protected void onHotelListClicked(View view) {
        switch (view.getId()) {
            case R.id.live_look_more:
                startActivity(new Intent(getActivity(), TravelStarListActivity.class));
                break;
        }
    }

    /**
     * Order matters: initViewParams sets fourRadius and the list layout managers before
     * autoRefresh can lead to initData filling adapters, and the refresh listener is the only
     * route by which a pull reaches initData.
     */
    @Override
    protected void initView() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.color_white)
                .statusBarDarkFont(true)
                .init();
        initViewParams();
        refreshLayout.autoRefresh();
        // Asks BaseFourSkipUtils to show this screen's popup dialog, passing type "0" and the key
        // "first_popid_key"; what it shows and whether it shows is decided there.
        showAdvertisementDiaLog();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });
    }

    /**
     * Reacts to broadcast message strings: "new_first" reshows the popup, while "TS0001" and
     * "refresh_myinfo" reload the page; any other string is ignored, and since the three strings
     * differ at most one branch runs.
     */
    @Override
    protected void handleMessage(String messageType) {
        if (TextUtils.equals(messageType, "new_first")) {
            showAdvertisementDiaLog();
        }
        if (TextUtils.equals(messageType, "TS0001")) {
            //刷新首页数据
            initData();
        }

        if (TextUtils.equals(messageType, "refresh_myinfo")) {
            //刷新首页数据
            initData();
        }
    }

    private void showAdvertisementDiaLog() {
        BaseFourSkipUtils baseFourSkipUtils = new BaseFourSkipUtils();
        baseFourSkipUtils.showDiaLog("0", getActivity().getSupportFragmentManager(), getContext(), "first_popid_key");
    }

    /**
     * Subscribes to the getDreamHouse request and rebuilds the page in _onNext; showDialog returns
     * false to opt out of the subscriber's dialog, leaving the refresh header as the progress cue.
     */
    private void initData() {
        RetrofitService.getDreamHouse().subscribe(new RxSubscribe<DreamHouseBean>(getActivity()) {

            @Override
            protected boolean showDialog() {
                return false;
            }

            @Override
            protected void _onNext(DreamHouseBean dreamHouseBean) {
                // The refresh header is stopped first, whatever the result, and the null check
                // guards against the view field being gone when the response arrives.
                if (refreshLayout!=null){
                    refreshLayout.finishRefresh();
                }
                // Only api_code "0" replaces content; any other code just ends the refresh and
                // leaves the previous content on screen.
                if (TextUtils.equals(dreamHouseBean.getApi_code(), "0")) {
                    // bannerItems is the same list object given to the banner, so clearing and
                    // refilling it keeps the pages in step with the new banners list.
                    if(banners!=null){
                        banners.clear();
                    }
                    if (bannerItems!=null){
                        bannerItems.clear();
                    }
                    final DreamHouseBean.ApiDataBean api_data = dreamHouseBean.getApi_data();
                    //首页大banner
                    banners = api_data.getBanner();
                    // The banner is rebuilt only when at least one banner arrives; with none, the
                    // code below still updates the other sections.
                    if (banners != null && banners.size() > 0) {
                        for (DreamHouseBean.ApiDataBean.BannerBean item : banners) {
                            BannerItemBean itemBean = new BannerItemBean(item.getPicture());
                            bannerItems.add(itemBean);
                        }
                        // Each page is a CommonNetWorkView built on the otherinfo_banner_item
                        // layout, one per entry of bannerItems.
                        firstTopBanner.setPages(new CBViewHolderCreator() {
                            @Override
                            public Holder createHolder(View itemView) {
                                return new CommonNetWorkView(itemView);
                            }

                            @Override
                            public int getLayoutId() {
                                return R.layout.otherinfo_banner_item;
                            }
                        }, bannerItems);
                        // Shows the dot indicator with the white select and unselect drawables and
                        // turns pages automatically every 5000 ms.
                        firstTopBanner.setPointViewVisible(true)
                                .setPageIndicator(new int[]{R.drawable.sun_first_white_dot_unselect, R.drawable.sun_first_white_dot_select})
                                .startTurning(5000);
                        // Looping is on only with more than one picture: one banner gives a fixed
                        // page, three banners loop.
                        firstTopBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                                .setCanLoop(bannerItems.size() > 1);

                        // The reported position is passed to bannerSkip, which uses it as an index
                        // into banners.
                        firstTopBanner.setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                bannerSkip(position);
                            }
                        });
                    }
                    //标签的地址
                    final List<DreamHouseBean.ApiDataBean.EntranceBean> entrances = api_data.getEntrance();
                    // The adapter gets the entrance list as returned, and the click listener below
                    // indexes the same list by tapped position.
                    final SunFirstLabelAdapter sunFirstLabelAdapter = new SunFirstLabelAdapter(R.layout.item_sun_first_label, entrances);
                    recLabel.setAdapter(sunFirstLabelAdapter);
                    sunFirstLabelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            String url;
                            String name;
                            DreamHouseBean.ApiDataBean.EntranceBean entranceBean = entrances.get(position);
                            String id = entranceBean.getId();
                            //id等于5 是房产交易
                            if ("5".equals(id)) {
                                // Entrance id "5" opens the native property trading screen; every
                                // other id opens its url in the label web screen with its name as
                                // title extra.
                                startActivity(AllPropertyTradeActivity.class);
                            } else {
                                url = entranceBean.getUrl();
                                name = entranceBean.getName();
                                Intent intent = new Intent(getActivity(), SunFirstLabelWebActivity.class);
                                intent.putExtra("labelUrl", url);
                                intent.putExtra("labelName", name);
                                startActivity(intent);
                            }
                        }
                    });

                    //首推项目
                    final List<DreamHouseBean.ApiDataBean.ProjectBean> project = api_data.getProject();
                    // The project section is shown only with at least one project; the project
                    // count is passed so the adapter can hide the divider under the last row.
                    if (project != null && project.size() > 0) {
                        rtAdvertisementCanHide.setVisibility(View.VISIBLE);
                        final SunFirstProjectAdapter sunFirstProjectAdapter = new SunFirstProjectAdapter(R.layout.item_sun_first_project, project, project.size());
                        recAdvertisement.setAdapter(sunFirstProjectAdapter);
                    } else {
                        rtAdvertisementCanHide.setVisibility(View.GONE);
                    }
                    //travelLifeStar
                    final List<DreamHouseBean.ApiDataBean.TravelLifeStarBean> travelLifeStars = api_data.getTravelLifeStar();
                    // The first travel story becomes the large lead card and the rest fill the
                    // grid; an empty or missing list hides the whole section.
                    if (travelLifeStars != null && travelLifeStars.size() > 0) {
                        lnTravelStarCanHide.setVisibility(View.VISIBLE);
                        final DreamHouseBean.ApiDataBean.TravelLifeStarBean travelLifeStarBeans = travelLifeStars.get(0);
                        // Loads the lead picture with all corners rounded by fourRadius, using the
                        // first page default image as placeholder.
                        GlideUtils.getInstance().loadCornerImage(getActivity(), imSojourn, travelLifeStarBeans.getPicture(), R.mipmap.kjdefault_firstpage_top, RoundedCornersTransformation.CornerType.ALL, fourRadius);
                        String createDate = travelLifeStarBeans.getCreateDate();
                        // Every dash becomes a slash, so "1-2-3" is shown as "1/2/3"; a null date
                        // skips the replace and is set as is.
                        if (createDate != null && createDate.contains("-")) {
                            createDate = createDate.replace("-", "/");
                        }
                        tvTime.setText(createDate);
                        tvSojournDesc.setText(travelLifeStarBeans.getTitle());
                        // Concatenating with an empty string turns the count into text, so setText
                        // takes a CharSequence; for an int this also avoids the overload that
                        // treats the number as a string resource id.
                        tvLikeNum.setText(travelLifeStarBeans.getLikeValue() + "");
                        tvSeeNum.setText(travelLifeStarBeans.getViewValue() + "");
                        // A liked story shows the like count in the project color with the filled
                        // icon; otherwise grey text and the empty icon.
                        if (travelLifeStarBeans.isLikeTravel()) {
                            tvLikeNum.setTextColor(getResources().getColor(R.color.color_base_project));
                            imLike.setImageResource(R.mipmap.ic_sun_first_like);
                        } else {
                            tvLikeNum.setTextColor(getResources().getColor(R.color.color_AAAAAA));
                            imLike.setImageResource(R.mipmap.ic_travel_review_like_no);
                        }
                        // Opening the lead story needs a login: the current token is appended to
                        // its url with "&token=" and the story id is sent alongside.
                        imSojourn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (LoginUtils.isLogined()) {
                                    token = MApplication.getInstance().getToken();
                                    String url = travelLifeStarBeans.getUrl();
                                    String id = travelLifeStarBeans.getId();
                                    Intent intent = new Intent(getActivity(), TravelStarWebActivity.class);
                                    intent.putExtra("travelStarUrl", url + "&token=" + token);
                                    intent.putExtra("travelStarId", id);
                                    startActivity(intent);
                                } else {
                                    // Logged-out taps go to the login screen with openType 1.
                                    startActivity(new Intent(getActivity(), LoginActivity.class).putExtra("openType", 1));
                                }
                            }
                        });
                        // The grid shows the stories after the first through subList, so a list of
                        // one story gives an empty grid under the lead card.
                        final SunFirstTravelAdapter sunFirstTravelAdapter = new SunFirstTravelAdapter(R.layout.item_travel_star, travelLifeStars.subList(1, travelLifeStars.size()));
                        recSojourn.setAdapter(sunFirstTravelAdapter);
                        sunFirstTravelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                if (LoginUtils.isLogined()) {
                                    token = MApplication.getInstance().getToken();
                                    // Grid positions start after the lead story, so position + 1
                                    // maps back to the full list: grid position 0 is story 1.
                                    String url = travelLifeStars.get(position + 1).getUrl();
                                    String id = travelLifeStars.get(position + 1).getId();
                                    Intent intent = new Intent(getActivity(), TravelStarWebActivity.class);
                                    intent.putExtra("travelStarUrl", url + "&token=" + token);
                                    intent.putExtra("travelStarId", id);
                                    startActivity(intent);
                                } else {
                                    startActivity(new Intent(getActivity(), LoginActivity.class).putExtra("openType", 1));
                                }
                            }
                        });
                    } else {
                        lnTravelStarCanHide.setVisibility(View.GONE);
                    }
                }
            }

            // On failure only the refresh header is stopped; whatever was shown before stays on
            // screen.
            @Override
            protected void _onError(String message) {
                if (refreshLayout!=null){
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * Looks up the clicked banner by position and dispatches on its hrefType; types without a
     * case, such as 5, fall to default and do nothing.
     */
    private void bannerSkip(int position) {
        DreamHouseBean.ApiDataBean.BannerBean bannerBean = banners.get(position);
        if (bannerBean != null) {
            int hrefType = bannerBean.getHrefType();
            switch (hrefType) {
                //其它跳转
                case -1:
                    hrefUrl = bannerBean.getHrefUrl();
                    // A null or empty url ends the click with no screen opened and no login
                    // prompt.
                    if (hrefUrl == null || TextUtils.isEmpty(hrefUrl)) {
                        return;
                    }
                    if (LoginUtils.isLogined()) {
                        token = MApplication.getInstance().getToken();
                        Intent intent = new Intent(getActivity(), ActPromoteWebActivity.class);
                        // 令牌只带给自己的服务器，三方网页不带
                        if (!TextUtils.equals(Uri.parse(hrefUrl).getHost(), Uri.parse(NetworkRequest.getBaseUrl()).getHost())) {
                            intent.putExtra("hrefUrl", hrefUrl);
                        } else if (hrefUrl.contains("?")) {
                            intent.putExtra("hrefUrl", hrefUrl + "&token=" + token);
                        } else {
                            intent.putExtra("hrefUrl", hrefUrl + "?token=" + token);
                        }
                        startActivity(intent);
                    } else {
                        // Logged-out users are sent to login before any web page opens for this
                        // type.
                        startActivity(new Intent(getActivity(), LoginActivity.class).putExtra("openType", 1));
                    }
                    break;
                //酒店
                case 0:
                    // Hotel banners open the native hotel detail screen by the banner's hotel id.
                    startActivity(new Intent(getActivity(), HotelDetailActivity.class).putExtra("id", bannerBean.getHotelId()));
                    break;
                //优惠
                case 1:
                    startActivity(new Intent(getActivity(), ActPromoteWebActivity.class).putExtra("hrefUrl", bannerBean.getHrefId()));
                    break;
                //产品
                case 2:
                    // Product banners pass both the product id and its detail url to the goods web
                    // screen.
                    Intent intent1 = new Intent(getActivity(), GoodsWebDetailActivity.class);
                    intent1.putExtra("productId", bannerBean.getProductId());
                    intent1.putExtra("detailUrl", bannerBean.getProductUrl());
                    getActivity().startActivity(intent1);
                    break;
                //活动
                case 3:
                    // Activity banners pass the activity's detail url and id to the activity web
                    // screen.
                    Intent intent2 = new Intent(getActivity(), ActWebActivity.class);
                    intent2.putExtra("actUrl", bannerBean.getActivityDetailUrl());
                    intent2.putExtra("actId", bannerBean.getActivityId());
                    startActivity(intent2);
                    break;
                case 4:
                    // Type 4 chooses by jumpType: "0" opens the banner's hrefUrl in the tour
                    // service web screen, "1" opens property trading, and any other value, null or
                    // empty does nothing.
                    String jumpType = bannerBean.getJumpType();
                    if (jumpType == null || TextUtils.isEmpty(jumpType)) {
                        return;
                    }
                    if ("0".equals(jumpType)) {
                        String tourServiceUrl = bannerBean.getHrefUrl();
                        startActivity(new Intent(getActivity(), TourServiceWebActivity.class).putExtra("tourServiceUrl", tourServiceUrl));
                    } else if ("1".equals(jumpType)) {
                        getActivity().startActivity(new Intent(getActivity(), AllPropertyTradeActivity.class));
                    }
                    break;
                //项目
                case 6:
                    // Project banners open the same project screen with the same extras as a tap
                    // on a project image in SunFirstProjectAdapter.
                    hrefUrl = bannerBean.getHrefUrl();
                    String hrefId = bannerBean.getHrefId();
                    Intent intent6 = new Intent(getActivity(), ProjectWithVideoActivity.class);
                    intent6.putExtra("projectUrl", hrefUrl);
                    intent6.putExtra("projectId", hrefId);
                    startActivity(intent6);
                    break;
                //一路游星，跳转详情
                case 7:
                    // Travel story banners open the story's detail url in the sojourn web screen
                    // without asking for a login.
                    Intent intent7 = new Intent(getActivity(), SojournWebActivity.class);
                    intent7.putExtra("detailUrl", bannerBean.getTravelLifeDetailUrl());
                    getActivity().startActivity(intent7);
                    break;
                case 8:
                    //加币投资列表 需要登录
                    if (LoginUtils.isLogined()) {
                        // Unlike most banner types this one checks login and otherwise opens the
                        // login screen with openType 1.
                        startActivity(JiaBiInvestListActivity.class);
                    } else {
                        startActivity(new Intent(getActivity(), LoginActivity.class).putExtra("openType", 1));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Runs once from initView, so each item decoration added here is attached a single time;
     * adding them in initData would stack the spacing on every refresh.
     */
    private void initViewParams() {
        mMaterialHeader = (MaterialHeader) refreshLayout.getRefreshHeader();
        fourRadius = CommonUtils.dpTopx(getActivity(), 4);
        // The header draws over the content instead of pushing it down, and the bezier wave is
        // turned off.
        refreshLayout.setEnableHeaderTranslationContent(false);
        mMaterialHeader.setShowBezierWave(false);
        // Content does not take touches while refreshing or loading, so taps cannot land on lists
        // whose adapters initData is about to replace.
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        // The pull must travel 1.5 times the trigger rate before a refresh starts; overscroll
        // bounce and drag are off so only the header reacts to pulls.
        refreshLayout.setHeaderTriggerRate(1.5f);
        refreshLayout.setEnableNestedScroll(true);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);
        //分类标签
        CrashGridLayoutManager gridLayoutManager = new CrashGridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        recLabel.setLayoutManager(gridLayoutManager);
        recLabel.setHasFixedSize(true);
        recLabel.setNestedScrollingEnabled(false);
        recLabel.addItemDecoration(new GridSpacingItemDecoration(2, getActivity().getResources().getDimensionPixelSize(R.dimen.padding_middle_speciality),
                true));
        //首推项目
        LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(getActivity());
        verticalLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        verticalLayoutManager.setSmoothScrollbarEnabled(true);
        verticalLayoutManager.setAutoMeasureEnabled(true);
        recAdvertisement.setHasFixedSize(true);
        recAdvertisement.setNestedScrollingEnabled(false);
        recAdvertisement.setLayoutManager(verticalLayoutManager);
        // Travel stories use a plain two-column grid with the life-first spacing on both columns.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        recSojourn.setLayoutManager(gridLayoutManager1);
        recSojourn.setHasFixedSize(true);
        recSojourn.setNestedScrollingEnabled(false);
        recSojourn.addItemDecoration(new GridSpacingItemDecoration(2, getResources().getDimensionPixelSize(R.dimen.padding_middle_life_first),
                true));
    }

    /**
     * Inner, not static, so it can use getActivity and the fragment's startActivity; size holds
     * the project count given at construction.
     */
    public class SunFirstProjectAdapter extends BaseQuickAdapter<DreamHouseBean.ApiDataBean.ProjectBean, BaseViewHolder> {
        private LinearLayoutManager layoutManager;
        private int size;

        public SunFirstProjectAdapter(@LayoutRes int layoutResId, @Nullable List<DreamHouseBean.ApiDataBean.ProjectBean> data, int size) {
            super(layoutResId, data);
            this.size = size;
        }

        @Override
        protected void convert(final BaseViewHolder helper, final DreamHouseBean.ApiDataBean.ProjectBean item) {
            // The divider is hidden on the last row only: with size 3, positions 0 and 1 show it
            // and position 2 hides it.
            int adapterPosition = helper.getAdapterPosition();
            TextView view = (TextView) helper.getView(R.id.line);
            if (adapterPosition == size - 1) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
            helper.setText(R.id.tv_project_type_name, item.getName());
            ImageView imageView = (ImageView) helper.getView(R.id.im_project);
            // The corner radius is recomputed in pixels from 4 dp for every bound row.
            int px = CommonUtils.dpToPx(mContext, 4);
            GlideUtils.getInstance().loadCornerImage(mContext, imageView, item.getPicture(), R.mipmap.kjdefault_firstpage_top, RoundedCornersTransformation.CornerType.ALL, px);
            // A tap on the project image opens the project screen with the project's url and id.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String hrefUrl = item.getUrl();
                    String hrefId = item.getId();
                    Intent intent6 = new Intent(getActivity(), ProjectWithVideoActivity.class);
                    intent6.putExtra("projectUrl", hrefUrl);
                    intent6.putExtra("projectId", hrefId);
                    startActivity(intent6);
                }
            });
            // Each project row holds its own horizontal product strip; a new layout manager is
            // made per bind because one manager cannot be shared between RecyclerViews.
            RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rec_hotsell);
            layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            layoutManager.setSmoothScrollbarEnabled(true);
            layoutManager.setAutoMeasureEnabled(true);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(true);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new MyDividerItemDecoration(mContext, 1, R.drawable.recycle_divider));
            final List<DreamHouseBean.ApiDataBean.ProjectBean.ProductListBean> productList = item.getProductList();
            TextView view1 = (TextView) helper.getView(R.id.tv_project_hotsell_name);
            // The product strip's title and adapter are set only when products exist; otherwise
            // the title is hidden.
            if (productList != null && productList.size() > 0) {
                view1.setVisibility(View.VISIBLE);
                SunFirstHotSellAdapter sunFirstHotSellAdapter = new SunFirstHotSellAdapter(R.layout.item_hotsell_hor, productList);
                // Header and footer views are inflated against the strip's parent for layout
                // params but not attached, since the adapter adds them.
                View top = getActivity().getLayoutInflater().inflate(R.layout.search_three_header, (ViewGroup) recyclerView.getParent(), false);
                sunFirstHotSellAdapter.addHeaderView(top, 0, LinearLayout.HORIZONTAL);
                View foot = getActivity().getLayoutInflater().inflate(R.layout.search_three_footer, (ViewGroup) recyclerView.getParent(), false);
                // The footer is placed at index productList.size() with horizontal orientation,
                // after the header and products.
                sunFirstHotSellAdapter.addFooterView(foot, productList.size(), LinearLayout.HORIZONTAL);
                recyclerView.setAdapter(sunFirstHotSellAdapter);
                sunFirstHotSellAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        //跳转到产品生详情页面
                        String detailUrl = productList.get(position).getUrl();
                        Intent intent = new Intent(getActivity(), GoodsWebDetailActivity.class);
                        intent.putExtra("detailUrl", detailUrl);
                        startActivity(intent);
                    }
                });
            } else {
                view1.setVisibility(View.GONE);
            }
        }
    }
}
