/*
 * Builds a scrolling home page from one network response, with a large picture carousel, a small
 * banner strip, up to five shortcut slots, a globe picture, travel-type rows, a hotel grid, a stay
 * list and an introduction picture, and sends taps on them to other screens. initView styles the
 * status bar and sets up the lists. After that, each refresh and two bus messages call initData,
 * which fetches the page and rebuilds every section, hiding the sections that come back empty. The
 * banner and entrance lists are kept in fields, so bannerSkip and entrancesBeanSkip read the same
 * entries that were drawn. A second request replaces the stored goods categories on each load.
 */
package cn.pelvimex.ygkl.ui.kjyjmain;

import android.content.Intent;
import android.net.Uri;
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

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseFragment;
import cn.pelvimex.ygkl.base.MApplication;
import cn.pelvimex.ygkl.beans.FirstRankVipBean;
import cn.pelvimex.ygkl.beans.RetrunMainSkipWhichFragment;
import cn.pelvimex.ygkl.kjadapter.FirstBannerAdapter;
import cn.pelvimex.ygkl.kjadapter.FirstSojournAdapter;
import cn.pelvimex.ygkl.kjadapter.KjFirstWithRankHotelHorizAdapter;
import cn.pelvimex.ygkl.kjadapter.TravelTypeAdapter;
import cn.pelvimex.ygkl.net.NetworkRequest;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.ui.activity.ProjectWithVideoActivity;
import cn.pelvimex.ygkl.ui.activity.map.GlobalActivity;
import cn.pelvimex.ygkl.ui.bannernetview.CommonNetWorkView;
import cn.pelvimex.ygkl.ui.bannernetview.CrashLinLayoutManager;
import cn.pelvimex.ygkl.ui.common.LoginActivity;
import cn.pelvimex.ygkl.ui.jiafenmarket.GoodsTpyesBean;
import cn.pelvimex.ygkl.ui.jiafenmarket.GoodsWebDetailActivity;
import cn.pelvimex.ygkl.ui.jiafenmarket.SecondMarketActivity;
import cn.pelvimex.ygkl.ui.jiafenposthouse.PosthouseActivity;
import cn.pelvimex.ygkl.ui.jiafentravelact.ActPromoteWebActivity;
import cn.pelvimex.ygkl.ui.jiafentravelact.ActWebActivity;
import cn.pelvimex.ygkl.ui.jiafentravelandLive.SojournListActivity;
import cn.pelvimex.ygkl.ui.jiafentravelandLive.SojournWebActivity;
import cn.pelvimex.ygkl.ui.kjallmodules.kjlife.KjWealthListActivity;
import cn.pelvimex.ygkl.ui.kjallmodules.kjlife.investscore.JiaBiInvestListActivity;
import cn.pelvimex.ygkl.ui.kjallmodules.kjlife.kjhotelnote.KjHotelTypeActivity;
import cn.pelvimex.ygkl.ui.kjallmodules.kjlife.kjlife.MoreKjLifeWithTypeActivity;
import cn.pelvimex.ygkl.ui.rankvip.TravelSearchWithTypeActivity;
import cn.pelvimex.ygkl.ui.rankvip.TravelWebIntroduceActivity;
import cn.pelvimex.ygkl.ui.search.HotelDetailActivity;
import cn.pelvimex.ygkl.utils.BaseFourSkipUtils;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;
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

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Fragment whose view fields are injected by ButterKnife from the layout returned by getLayoutID.
 * The network callbacks run later than the view setup, which is why they check refreshLayout for
 * null before using it.
 */
public class FirstWithRankVipFragment extends BaseFragment {


    /**
     * Pull-to-refresh container. initViewParams casts its header to MaterialHeader, so the layout
     * must declare a header of that type.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.img_travel)
    ImageView imgTravel;
    @BindView(R.id.entire_globe_img)
    ImageView entireGlobeImg;
    @BindView(R.id.label_rec)
    RecyclerView labelRec;
    @BindView(R.id.rec_kj_hotel)
    RecyclerView recKjHotel;
    @BindView(R.id.travel_rec)
    RecyclerView travelRec;
    @BindView(R.id.rec_new_first_goods)
    RecyclerView recNewFirstGoods;
    @BindView(R.id.rec_sojourn)
    RecyclerView recSojourn;
    @BindView(R.id.rec_small_banner)
    RecyclerView recSmallBanner;
    /**
     * Large auto-turning carousel. Its pages come from bannerItems, and a tap reports a page index
     * that bannerSkip looks up in banners.
     */
    @BindView(R.id.first_top_banner)
    ConvenientBanner firstTopBanner;
    @BindView(R.id.ln_sojourn)
    LinearLayout lnSojourn;
    /**
     * Label slots 0 to 4 pair with entranceList indexes 0 to 4, both when the response is drawn
     * and when a slot is tapped.
     */
    @BindView(R.id.label_rt0)
    RelativeLayout labelRt0;
    @BindView(R.id.label_rt1)
    RelativeLayout labelRt1;
    @BindView(R.id.label_rt2)
    RelativeLayout labelRt2;
    @BindView(R.id.label_rt3)
    RelativeLayout labelRt3;
    @BindView(R.id.label_rt4)
    RelativeLayout labelRt4;
    /**
     * Row holding the five label slots; it is hidden when the response has no entries.
     */
    @BindView(R.id.label_ln_can_hide)
    LinearLayout labelLnCanHide;
    @BindView(R.id.kjhotel_look_more)
    TextView kjhotelLookMore;
    @BindView(R.id.ln_hotel_can_hide)
    LinearLayout lnHotelCanHide;
    @BindView(R.id.search_ln)
    LinearLayout searchLn;
    @BindView(R.id.label_img0)
    ImageView labelImg0;
    @BindView(R.id.label_img1)
    ImageView labelImg1;
    @BindView(R.id.label_img2)
    ImageView labelImg2;
    @BindView(R.id.label_img3)
    ImageView labelImg3;
    @BindView(R.id.label_img4)
    ImageView labelImg4;
    @BindView(R.id.label_name0)
    TextView labelName0;
    @BindView(R.id.label_name1)
    TextView labelName1;
    @BindView(R.id.label_name2)
    TextView labelName2;
    @BindView(R.id.label_name3)
    TextView labelName3;
    @BindView(R.id.label_name4)
    TextView labelName4;
    @BindView(R.id.label_right_line0)
    TextView labelRightLine0;
    @BindView(R.id.label_right_line1)
    TextView labelRightLine1;
    @BindView(R.id.label_right_line2)
    TextView labelRightLine2;
    @BindView(R.id.label_right_line3)
    TextView labelRightLine3;
    @BindView(R.id.label_right_line4)
    TextView labelRightLine4;
    @BindView(R.id.ln_travel_can_hide)
    LinearLayout lnTravelCanHide;
    private MaterialHeader mMaterialHeader;
    /**
     * Four dp converted to pixels in initViewParams; used as the corner radius for the globe
     * picture and the introduction picture.
     */
    private int fourRadius;
    private int twoRadius;

    private ImmersionBar mImmersionBar;
    /**
     * Link read by bannerSkip; overwritten on each tap of a banner of type -1 or 6.
     */
    private String hrefUrl;
    /**
     * Banner list from the latest successful response. Both carousels and bannerSkip index this
     * list, so it must stay in the same order as bannerItems.
     */
    private List<FirstRankVipBean.ApiDataBean.BannerBean> banners;

    /**
     * Picture wrappers fed to the large carousel, one per banner in the same order. The same list
     * instance is cleared and refilled on each load.
     */
    private List<BannerItemBean> bannerItems = new ArrayList<>();
    private String token;
    /**
     * Starts empty and is replaced, not merged, by each successful categories response.
     */
    private List<GoodsTpyesBean.ApiDataBean> goodsTpyesList = new ArrayList<>();
    /**
     * Null until the first response that has an entrance block. The label cases in the click
     * handler check its size before indexing.
     */
    private List<FirstRankVipBean.ApiDataBean.MallIndexEntranceBean.EntranceListBean> entranceList;
    /**
     * URL passed to the introduction screen. It stays null, or keeps the previous value, when a
     * response has no introduction block.
     */
    private String activityIntroductionurl;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // mImmersionBar is null until initView has run, so a visibility change before that does
        // nothing. Otherwise, each time the fragment is shown again, the white bar with dark icons
        // set in initView is applied again.
        if (!hidden && mImmersionBar != null) {
            mImmersionBar.statusBarColor(R.color.color_white)
                    .statusBarDarkFont(true)
                    .init();
        }
    }

    /**
     * Creates the fragment with no arguments; all of its content is loaded later from the network.
     */
    public static FirstWithRankVipFragment myInstance() {
        FirstWithRankVipFragment fragment = new FirstWithRankVipFragment();
        return fragment;
    }

    /**
     * ButterKnife sends taps on the listed views here. A label slot acts only when entranceList
     * has an entry at its index, so taps before the first response do nothing. For example, with
     * three entries a tap on slot 3 fails size() > 3 and is ignored.
     */
    @OnClick({R.id.kjhotel_look_more, R.id.search_ln, R.id.label_rt0,
            R.id.label_rt1, R.id.label_rt2, R.id.label_rt3, R.id.label_rt4,
            R.id.img_travel, R.id.sojourn_look_more,R.id.kjsojourn_look_more
    })
    protected void onFirstWithRankVipClicked(View view) {
        switch (view.getId()) {
            case R.id.kjhotel_look_more://酒店分类
                startActivity(new Intent(getActivity(), KjHotelTypeActivity.class));
                break;
            case R.id.search_ln://跳转到旅行全类型搜索
                startActivity(new Intent(getActivity(), TravelSearchWithTypeActivity.class));
                break;
            case R.id.label_rt0:
                if (entranceList != null && entranceList.size() > 0) {
                    FirstRankVipBean.ApiDataBean.MallIndexEntranceBean.EntranceListBean entranceListBean = entranceList.get(0);
                    entrancesBeanSkip(entranceListBean, entranceListBean.getType());
                }
                break;
            case R.id.label_rt1:
                if (entranceList != null && entranceList.size() > 1) {
                    FirstRankVipBean.ApiDataBean.MallIndexEntranceBean.EntranceListBean entranceListBean1 = entranceList.get(1);
                    entrancesBeanSkip(entranceListBean1, entranceListBean1.getType());
                }
                break;
            case R.id.label_rt2:
                if (entranceList != null && entranceList.size() > 2) {
                    FirstRankVipBean.ApiDataBean.MallIndexEntranceBean.EntranceListBean entranceListBean2 = entranceList.get(2);
                    entrancesBeanSkip(entranceListBean2, entranceListBean2.getType());
                }
                break;
            case R.id.label_rt3:
                if (entranceList != null && entranceList.size() > 3) {
                    FirstRankVipBean.ApiDataBean.MallIndexEntranceBean.EntranceListBean entranceListBean3 = entranceList.get(3);
                    entrancesBeanSkip(entranceListBean3, entranceListBean3.getType());
                }
                break;
            case R.id.label_rt4:
                if (entranceList != null && entranceList.size() > 4) {
                    FirstRankVipBean.ApiDataBean.MallIndexEntranceBean.EntranceListBean entranceListBean4 = entranceList.get(4);
                    entrancesBeanSkip(entranceListBean4, entranceListBean4.getType());
                }
                break;
            // activityIntroductionurl is null until a response with an introduction block arrives,
            // so a tap before then sends a null introduceUrl extra.
            case R.id.img_travel:
                startActivity(new Intent(getActivity(), TravelWebIntroduceActivity.class)
                        .putExtra("introduceUrl", activityIntroductionurl));
                break;
            // Both look-more views open the same stay list screen.
            case R.id.sojourn_look_more:
            case R.id.kjsojourn_look_more:
                startActivity(new Intent(getActivity(), SojournListActivity.class));
                break;
        }
    }


    @Override
    protected int getLayoutID() {
        return R.layout.fragment_first_with_rank_vip;
    }

    @Override
    protected void initView() {
        // The bar helper is kept in a field so that onHiddenChanged can apply the same style
        // again.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.color_white)
                .statusBarDarkFont(true)
                .init();
        // initViewParams installs the layout managers, and must run before a response arrives
        // because initData sets its adapters on those lists.
        initViewParams();
        refreshLayout.autoRefresh();
        // The same pop-up check runs again when handleMessage receives new_first.
        showAdvertisementDiaLog();
        // Every refresh that the layout reports runs initData. The success and error callbacks
        // there both call finishRefresh, so the header stops spinning either way.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });
    }

    /**
     * Sets up the refresh behaviour and gives each list its layout manager. It only stores the two
     * radius values and changes no data.
     */
    private void initViewParams() {
        // Throws ClassCastException if the layout's refresh header is not a MaterialHeader.
        mMaterialHeader = (MaterialHeader) refreshLayout.getRefreshHeader();
        fourRadius = CommonUtils.dpTopx(getActivity(), 4);
        twoRadius = CommonUtils.dpTopx(getActivity(), 2);
        // The header floats over the content instead of pushing it down. The content cannot be
        // touched while a refresh or load is running, and over-scroll bounce and drag are both
        // off.
        refreshLayout.setEnableHeaderTranslationContent(false);
        mMaterialHeader.setShowBezierWave(false);
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        // The header must be pulled 1.5 times its height before a refresh fires.
        refreshLayout.setHeaderTriggerRate(1.5f);
        refreshLayout.setEnableNestedScroll(true);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);
        //标签
        GridLayoutManager labellayoutManager = new GridLayoutManager(getActivity(), 5, GridLayoutManager.VERTICAL, false);
        labelRec.setLayoutManager(labellayoutManager);
        labelRec.setHasFixedSize(true);
        // Vertical inner lists do not take part in nested scrolling, so the page scrolls as a
        // whole. The horizontal banner strip is the only list that keeps nested scrolling on.
        labelRec.setNestedScrollingEnabled(false);
        //酒店
        GridLayoutManager layoutManager1 = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        recKjHotel.setLayoutManager(layoutManager1);
        recKjHotel.setHasFixedSize(true);
        recKjHotel.setNestedScrollingEnabled(false);
        // Spacing decoration for the two hotel columns, using the padding_middle_type_goods
        // dimension.
        recKjHotel.addItemDecoration(new GridSpacingItemDecoration(2,
                getResources().getDimensionPixelSize(R.dimen.padding_middle_type_goods), true));

        //逗留地
        LinearLayoutManager layoutManagerSojourn = new LinearLayoutManager(getActivity());
        layoutManagerSojourn.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManagerSojourn.setSmoothScrollbarEnabled(true);
        layoutManagerSojourn.setAutoMeasureEnabled(true);
        recSojourn.setHasFixedSize(true);
        recSojourn.setNestedScrollingEnabled(false);
        recSojourn.setLayoutManager(layoutManagerSojourn);
        //广告
        LinearLayoutManager layoutManagerSmall = new LinearLayoutManager(getActivity());
        layoutManagerSmall.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutManagerSmall.setSmoothScrollbarEnabled(true);
        layoutManagerSmall.setAutoMeasureEnabled(true);
        recSmallBanner.setHasFixedSize(true);
        recSmallBanner.setNestedScrollingEnabled(true);
        recSmallBanner.setLayoutManager(layoutManagerSmall);
        //旅行
        CrashLinLayoutManager layoutManager2 = new CrashLinLayoutManager(getActivity());
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager2.setSmoothScrollbarEnabled(true);
        layoutManager2.setAutoMeasureEnabled(true);
        travelRec.setHasFixedSize(true);
        travelRec.setLayoutManager(layoutManager2);
        travelRec.setNestedScrollingEnabled(false);
        //商品

        LinearLayoutManager layoutManager4 = new LinearLayoutManager(getActivity());
        layoutManager4.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager4.setSmoothScrollbarEnabled(true);
        layoutManager4.setAutoMeasureEnabled(true);
        recNewFirstGoods.setHasFixedSize(true);
        recNewFirstGoods.setLayoutManager(layoutManager4);
        recNewFirstGoods.setNestedScrollingEnabled(false);

    }


    @Override
    protected void handleMessage(String messageType) {
        if (TextUtils.equals(messageType, "new_first")) {
            showAdvertisementDiaLog();
        }
        if (TextUtils.equals(messageType, "TS0001"))
            initData();

        if (TextUtils.equals(messageType, "refresh_myinfo")) {
            initData();
        }

    }

    /**
     * Hands the pop-up to BaseFourSkipUtils with "0" and the key "first_popid_key". getActivity
     * must be non-null at that point, because its fragment manager is read here.
     */
    private void showAdvertisementDiaLog() {
        BaseFourSkipUtils baseFourSkipUtils = new BaseFourSkipUtils();
        baseFourSkipUtils.showDiaLog("0", getActivity().getSupportFragmentManager(), getContext(), "first_popid_key");
    }

    /**
     * Starts the categories request and then the page request without waiting for either. Only the
     * page response changes views. Sections are rebuilt one after another in screen order, and
     * each section is shown or hidden on its own.
     */
    private void initData() {
        getGoodsType();
        RetrofitService.getFirstWithRankVip()
                .subscribe(new RxSubscribe<FirstRankVipBean>(getActivity()) {
                    @Override
                    protected boolean showDialog() {
                        // No blocking dialog is shown; the refresh header is the only progress
                        // shown.
                        return false;
                    }

                    @Override
                    protected void _onNext(FirstRankVipBean firstRankVipBean) {
                        // The header is stopped before the code is checked. A non-zero api_code
                        // therefore still ends the refresh but leaves every section as it was.
                        if (null != refreshLayout)
                            refreshLayout.finishRefresh();
                        if (TextUtils.equals(firstRankVipBean.getApi_code(), "0")) {
                            // The old banner list is emptied before the field is replaced.
                            // bannerItems is emptied because the same instance is handed to the
                            // carousel again below.
                            if (banners != null) {
                                banners.clear();
                            }
                            if (bannerItems != null) {
                                bannerItems.clear();
                            }
                            FirstRankVipBean.ApiDataBean api_data = firstRankVipBean.getApi_data();
                            banners = api_data.getBanner();
                            //banner广大轮播图
                            if (banners != null && banners.size() > 0) {
                                for (FirstRankVipBean.ApiDataBean.BannerBean item : banners) {
                                    BannerItemBean itemBean = new BannerItemBean(item.getPicture());
                                    bannerItems.add(itemBean);
                                }
                                // Each page is drawn by CommonNetWorkView from
                                // otherinfo_banner_item with a two-drawable indicator, and the
                                // carousel turns every 5000 ms.
                                firstTopBanner.setPages(new CBViewHolderCreator() {
                                    @Override
                                    public Holder createHolder(View itemView) {
                                        return new CommonNetWorkView(itemView);
                                    }

                                    @Override
                                    public int getLayoutId() {
                                        return R.layout.otherinfo_banner_item;
                                    }
                                }, bannerItems).setPointViewVisible(true).setPageIndicator(new int[]{R.drawable.white_unselected_all_padding, R.drawable.white_selected_all_padding}).
                                        startTurning(5000);
                                //设置指示器的位置，左中右。
                                firstTopBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setCanLoop(bannerItems.size() > 1 ? true : false);
                                // Looping is on only with two or more pictures; one picture stays
                                // still. A tap passes the page index to bannerSkip, which reads
                                // banners in the same order as bannerItems.
                                firstTopBanner.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position) {
                                        bannerSkip(position);
                                    }
                                });
                                recSmallBanner.setVisibility(View.VISIBLE);
                                // The strip shares the banners list with the large carousel. It
                                // gets a header at index 0 and a footer at index banners.size(),
                                // both laid out horizontally, and its item taps also go to
                                // bannerSkip.
                                FirstBannerAdapter firstBannerAdapter = new FirstBannerAdapter(R.layout.item_first_banner, banners);
                                View top1 = getActivity().getLayoutInflater().inflate(R.layout.search_three_header, (ViewGroup) recSmallBanner.getParent(), false);
                                firstBannerAdapter.addHeaderView(top1, 0, LinearLayout.HORIZONTAL);
                                View foot1 = getActivity().getLayoutInflater().inflate(R.layout.foot_sun_banner, (ViewGroup) recSmallBanner.getParent(), false);
                                firstBannerAdapter.addFooterView(foot1, banners.size(), LinearLayout.HORIZONTAL);
                                recSmallBanner.setAdapter(firstBannerAdapter);
                                firstBannerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        bannerSkip(position);
                                    }
                                });
                            } else {
                                recSmallBanner.setVisibility(View.GONE);
                            }
                            //banner下小图标
                            FirstRankVipBean.ApiDataBean.MallIndexEntranceBean labelMallIndexEntrance1 = api_data.getMallIndexEntrance();
                            if (labelMallIndexEntrance1 != null) {
                                entranceList = labelMallIndexEntrance1.getEntranceList();
                                // A missing or empty entrance list hides the slot row. labelRec is
                                // hidden in both branches; the five fixed slots are what display
                                // the entries.
                                if (entranceList == null || entranceList.size() == 0) {
                                    labelRec.setVisibility(View.GONE);
                                    labelLnCanHide.setVisibility(View.GONE);
                                } else {
                                    labelRec.setVisibility(View.GONE);
                                    labelLnCanHide.setVisibility(View.VISIBLE);
                                    // Fills slots 0 to size minus 1 and hides the rest. For
                                    // example, size 3 loads pictures and names into slots 0, 1 and
                                    // 2 and hides slots 3 and 4. A size above five matches no
                                    // case, so the slots keep what the previous load put there,
                                    // and tapping slot n still reads entry n.
                                    switch (entranceList.size()) {
                                        case 1:
                                            GlideUtils.getInstance().loadImage(getActivity(), entranceList.get(0).getPicture(), labelImg0, R.mipmap.default_icon180);
                                            labelName0.setText(entranceList.get(0).getName());
                                            labelRt0.setVisibility(View.VISIBLE);
                                            labelRt1.setVisibility(View.GONE);
                                            labelRt2.setVisibility(View.GONE);
                                            labelRt3.setVisibility(View.GONE);
                                            labelRt4.setVisibility(View.GONE);
                                            break;
                                        case 2:
                                            GlideUtils.getInstance().loadImage(getActivity(), entranceList.get(0).getPicture(), labelImg0, R.mipmap.default_icon180);
                                            labelName0.setText(entranceList.get(0).getName());
                                            GlideUtils.getInstance().loadImage(getActivity(), entranceList.get(1).getPicture(), labelImg1, R.mipmap.default_icon180);
                                            labelName1.setText(entranceList.get(1).getName());

                                            labelRt0.setVisibility(View.VISIBLE);
                                            labelRt1.setVisibility(View.VISIBLE);
                                            labelRt2.setVisibility(View.GONE);
                                            labelRt3.setVisibility(View.GONE);
                                            labelRt4.setVisibility(View.GONE);
                                            break;
                                        case 3:
                                            GlideUtils.getInstance().loadImage(getActivity(), entranceList.get(0).getPicture(), labelImg0, R.mipmap.default_icon180);
                                            labelName0.setText(entranceList.get(0).getName());

                                            GlideUtils.getInstance().loadImage(getActivity(), entranceList.get(1).getPicture(), labelImg1, R.mipmap.default_icon180);
                                            labelName1.setText(entranceList.get(1).getName());

                                            GlideUtils.getInstance().loadImage(getActivity(), entranceList.get(2).getPicture(), labelImg2, R.mipmap.default_icon180);
                                            labelName2.setText(entranceList.get(2).getName());

                                            labelRt0.setVisibility(View.VISIBLE);
                                            labelRt1.setVisibility(View.VISIBLE);
                                            labelRt2.setVisibility(View.VISIBLE);
                                            labelRt3.setVisibility(View.GONE);
                                            labelRt4.setVisibility(View.GONE);

                                            break;
                                        case 4:
                                            GlideUtils.getInstance().loadImage(getActivity(), entranceList.get(0).getPicture(), labelImg0, R.mipmap.default_icon180);
                                            labelName0.setText(entranceList.get(0).getName());
                                            GlideUtils.getInstance().loadImage(getActivity(), entranceList.get(1).getPicture(), labelImg1, R.mipmap.default_icon180);
                                            labelName1.setText(entranceList.get(1).getName());
                                            GlideUtils.getInstance().loadImage(getActivity(), entranceList.get(2).getPicture(), labelImg2, R.mipmap.default_icon180);
                                            labelName2.setText(entranceList.get(2).getName());
                                            GlideUtils.getInstance().loadImage(getActivity(), entranceList.get(3).getPicture(), labelImg3, R.mipmap.default_icon180);
                                            labelName3.setText(entranceList.get(3).getName());

                                            labelRt0.setVisibility(View.VISIBLE);
                                            labelRt1.setVisibility(View.VISIBLE);
                                            labelRt2.setVisibility(View.VISIBLE);
                                            labelRt3.setVisibility(View.VISIBLE);
                                            labelRt4.setVisibility(View.GONE);
                                            break;
                                        case 5:
                                            GlideUtils.getInstance().loadImage(getActivity(), entranceList.get(0).getPicture(), labelImg0, R.mipmap.default_icon180);
                                            labelName0.setText(entranceList.get(0).getName());
                                            GlideUtils.getInstance().loadImage(getActivity(), entranceList.get(1).getPicture(), labelImg1, R.mipmap.default_icon180);
                                            labelName1.setText(entranceList.get(1).getName());
                                            GlideUtils.getInstance().loadImage(getActivity(), entranceList.get(2).getPicture(), labelImg2, R.mipmap.default_icon180);
                                            labelName2.setText(entranceList.get(2).getName());
                                            GlideUtils.getInstance().loadImage(getActivity(), entranceList.get(3).getPicture(), labelImg3, R.mipmap.default_icon180);
                                            labelName3.setText(entranceList.get(3).getName());
                                            GlideUtils.getInstance().loadImage(getActivity(), entranceList.get(4).getPicture(), labelImg4, R.mipmap.default_icon180);
                                            labelName4.setText(entranceList.get(4).getName());

                                            labelRt0.setVisibility(View.VISIBLE);
                                            labelRt1.setVisibility(View.VISIBLE);
                                            labelRt2.setVisibility(View.VISIBLE);
                                            labelRt3.setVisibility(View.VISIBLE);
                                            labelRt4.setVisibility(View.VISIBLE);
                                            break;
                                    }
                                }//全球足迹
                                // When present, the globe picture loads with rounded corners. The
                                // click listener is set whenever the entrance block exists, even
                                // if there is no globe picture.
                                FirstRankVipBean.ApiDataBean.MallIndexEntranceBean.GlobalDistributionBean globalDistribution = labelMallIndexEntrance1.getGlobalDistribution();
                                if (globalDistribution != null) {
                                    String picture = globalDistribution.getPicture();
                                    GlideUtils.getInstance().loadCornerImage(getActivity(), entireGlobeImg, picture, R.mipmap.kjdefault_firstpage_product_introduce, RoundedCornersTransformation.CornerType.ALL, fourRadius);
                                }
                                entireGlobeImg.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The map screen is opened with showListBtn set to false.
                                        startActivity(new Intent(getActivity(), GlobalActivity.class)
                                                .putExtra("showListBtn", false));
                                    }
                                });
                            }
                            //旅行标签
                            List<FirstRankVipBean.ApiDataBean.ActivityTypeListBean> activityTypeList = api_data.getActivityTypeList();
                            if (activityTypeList != null && activityTypeList.size() > 0) {
                                lnTravelCanHide.setVisibility(View.VISIBLE);
                                TravelTypeAdapter travelTypeAdapter = new TravelTypeAdapter(R.layout.item_type_travel, activityTypeList);
                                View foot1 = getActivity().getLayoutInflater().inflate(R.layout.foot_travel_sex, (ViewGroup) travelRec.getParent(), false);
                                travelTypeAdapter.addFooterView(foot1);
                                travelRec.setAdapter(travelTypeAdapter);
                                travelTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        switch (view.getId()) {
                                            case R.id.travel_look_more:
                                                String typeId = activityTypeList.get(position).getTypeId();
                                                startActivity(new Intent(getActivity(), TravelSearchWithTypeActivity.class)
                                                        .putExtra("posId", typeId));
                                                break;
                                        }
                                    }
                                });
                            } else {
                                lnTravelCanHide.setVisibility(View.GONE);
                            }
                            //酒店
                            List<FirstRankVipBean.ApiDataBean.MallBusinessHotelsBean> mallBusinessHotels = api_data.getMallBusinessHotels();
                            if (mallBusinessHotels == null || mallBusinessHotels.size() == 0) {
                                lnHotelCanHide.setVisibility(View.GONE);
                            } else {
                                lnHotelCanHide.setVisibility(View.VISIBLE);
                                KjFirstWithRankHotelHorizAdapter hotelHorizAdapter = new KjFirstWithRankHotelHorizAdapter(R.layout.item_kjhotel_grid, mallBusinessHotels);
                                recKjHotel.setAdapter(hotelHorizAdapter);
                                hotelHorizAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        startActivity(new Intent(getActivity(), HotelDetailActivity.class).putExtra("id",
                                                mallBusinessHotels.get(position).getId()));
                                    }
                                });
                            }

                            //全球逗留地
                            List<FirstRankVipBean.ApiDataBean.TravelLifeListBean> travelLifeList = api_data.getTravelLifeList();
                            if (travelLifeList != null && travelLifeList.size() > 0) {
                                lnSojourn.setVisibility(View.VISIBLE);
                                FirstSojournAdapter firstSojournAdapter = new FirstSojournAdapter(R.layout.item_firstwithrankvip_sojourn_ver, travelLifeList);
                                recSojourn.setAdapter(firstSojournAdapter);
                                firstSojournAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        FirstRankVipBean.ApiDataBean.TravelLifeListBean travelLifeListBean = travelLifeList.get(position);
                                        startActivity(new Intent(getActivity(), SojournWebActivity.class)
                                                .putExtra("detailUrl", travelLifeListBean.getDetailUrl()));
                                    }
                                });
                            } else {
                                lnSojourn.setVisibility(View.GONE);
                            }
                            //活动介绍图
                            FirstRankVipBean.ApiDataBean.ActivityIntroductionBean activityIntroduction = api_data.getActivityIntroduction();
                            if (activityIntroduction != null) {
                                imgTravel.setVisibility(View.VISIBLE);
                                activityIntroductionurl = activityIntroduction.getUrl();
                                String picture = activityIntroduction.getPicture();
                                GlideUtils.getInstance().loadCornerImage(getActivity(), imgTravel, picture, R.mipmap.kjdefault_firstpage_top, RoundedCornersTransformation.CornerType.ALL, fourRadius);
                            } else {
                                imgTravel.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        if (null != refreshLayout)
                            refreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * Maps an entrance type code to a screen: 0 KjWealthListActivity, 1
     * TravelSearchWithTypeActivity, 2 second-hand, 3 KjHotelTypeActivity, 4 PosthouseActivity, 5
     * MoreKjLifeWithTypeActivity. Any other code does nothing, and the bean itself is read only
     * for type 2.
     */
    private void entrancesBeanSkip(FirstRankVipBean.ApiDataBean.MallIndexEntranceBean.EntranceListBean mallIndexEntrance, int type) {
        switch (type) {
            case 0:
                //财富
                startActivity(new Intent(getActivity(), KjWealthListActivity.class).
                        putExtra("showListBtn", false));
                break;
            case 1:
                //旅行
                startActivity(new Intent(getActivity(), TravelSearchWithTypeActivity.class));
                break;
            case 2:
                //二手：有关联id时打开对应分类，否则切换到商城页
                String associationId = mallIndexEntrance.getAssociationId();
                // A null or empty association id posts RetrunMainSkipWhichFragment(true, 2, "") on
                // RxBusNew instead of starting an activity. A non-empty id is passed as posId to
                // SecondMarketActivity.
                if (TextUtils.isEmpty(associationId) || associationId == null) {
                    RxBusNew.getDefault().post(new RetrunMainSkipWhichFragment(true, 2, ""));
                } else {
                    String associationId1 = mallIndexEntrance.getAssociationId();
                    startActivity(new Intent(getActivity(), SecondMarketActivity.class)
                            .putExtra("posId", associationId1)
                    );
                }
                break;
            case 3:
                //酒店
                startActivity(new Intent(getActivity(), KjHotelTypeActivity.class));
                break;
            case 4:
                //驿站
                startActivity(new Intent(getActivity(), PosthouseActivity.class));
                break;
            case 5:
                startActivity(new Intent(getActivity(), MoreKjLifeWithTypeActivity.class));
                break;
        }

    }

    /**
     * position must be a valid index into banners, since get is called on it directly. The
     * banner's hrefType picks the target, and any type with no case here, such as 4 or 5, does
     * nothing.
     */
    private void bannerSkip(int position) {
        if (banners == null)
            return;
        FirstRankVipBean.ApiDataBean.BannerBean bannerBean = banners.get(position);
        if (bannerBean != null) {
            switch (bannerBean.getHrefType()) {
                case -1: //跳自定义链接
                    // Type -1 with a null or empty link does nothing. With a link, a logged-out
                    // user is sent to LoginActivity with openType 1, and a logged-in user gets the
                    // web page.
                    hrefUrl = bannerBean.getHrefUrl();
                    token = MApplication.getInstance().getToken();
                    if (hrefUrl != null && !TextUtils.isEmpty(hrefUrl)) {
                        //设置带token的链接
                        if (LoginUtils.isLogined()) {

                            token = MApplication.getInstance().getToken();
                            Intent intent3 = new Intent(getActivity(), ActPromoteWebActivity.class);
                            // 令牌只带给自己的服务器，三方网页不带
                            if (!TextUtils.equals(Uri.parse(hrefUrl).getHost(), Uri.parse(NetworkRequest.getBaseUrl()).getHost()))
                                intent3.putExtra("hrefUrl", hrefUrl);
                            else if (hrefUrl.contains("?"))
                                intent3.putExtra("hrefUrl", hrefUrl + "&" + "token=" + token);
                            else
                                intent3.putExtra("hrefUrl", hrefUrl + "?" + "token=" + token);
                            startActivity(intent3);
                        } else {
                            startActivity(new Intent(getActivity(), LoginActivity.class).putExtra("openType", 1));
                        }
                    }
                    break;
                case 0://全球榜酒店
                    // Type 0 opens the hotel detail with the banner's hotelId.
                    Intent intent = new Intent(getActivity(), HotelDetailActivity.class);
                    intent.putExtra("id", bannerBean.getHotelId());
                    startActivity(intent);
                    break;
                case 1://普通活动（根据活动id跳转相应的h5)
                    Intent intent1 = new Intent(getActivity(), ActPromoteWebActivity.class);
                    // Type 1 sends the banner's hrefId under the hrefUrl key.
                    intent1.putExtra("hrefUrl", bannerBean.getHrefId());
                    startActivity(intent1);
                    break;
                case 2: //全球商品
                    Intent intent2 = new Intent(getActivity(), GoodsWebDetailActivity.class);
                    // Type 2 sends both the product id and the product URL to the goods detail
                    // screen.
                    intent2.putExtra("productId", bannerBean.getProductId());
                    intent2.putExtra("detailUrl", bannerBean.getProductUrl());
                    getActivity().startActivity(intent2);
                    break;
                case 3:   //预约活动
                    // Type 3 sends the activity detail URL and the activity id.
                    Intent intent3 = new Intent(getActivity(), ActWebActivity.class);
                    intent3.putExtra("actUrl", bannerBean.getActivityDetailUrl());
                    intent3.putExtra("actId", bannerBean.getActivityId());
                    startActivity(intent3);
                    break;
                case 6:
                    // Type 6 also overwrites the hrefUrl field, then sends the link and hrefId to
                    // the video project screen.
                    hrefUrl = bannerBean.getHrefUrl();
                    String hrefId = bannerBean.getHrefId();
                    Intent intent6 = new Intent(getActivity(), ProjectWithVideoActivity.class);
                    intent6.putExtra("projectUrl", hrefUrl);
                    intent6.putExtra("projectId", hrefId);
                    startActivity(intent6);
                    break;
                case 7: //逗留地详情
                    // Type 7 opens the stay web detail with the banner's own detail URL.
                    Intent intent7 = new Intent(getActivity(), SojournWebActivity.class);
                    intent7.putExtra("detailUrl", bannerBean.getTravelLifeDetailUrl());
                    getActivity().startActivity(intent7);
                    break;
                case 8: //投资列表，需登录
                    // Type 8 requires login; a logged-out user is sent to LoginActivity with
                    // openType 1 instead of the invest list.
                    if (LoginUtils.isLogined())
                        startActivity(JiaBiInvestListActivity.class);
                    else
                        startActivity(new Intent(getActivity(), LoginActivity.class).putExtra("openType", 1));
                    break;
            }
        }
    }


    /**
     * Loads goods categories into goodsTpyesList without a dialog. A non-zero code or an error
     * leaves the previous list in place, and the error callback does nothing.
     */
    private void getGoodsType() {
        RetrofitService.getGoodsTypes()
                .subscribe(new RxSubscribe<GoodsTpyesBean>(getActivity()) {
                    @Override
                    protected boolean showDialog() {
                        return false;
                    }

                    @Override
                    protected void _onNext(GoodsTpyesBean goodsTpyesBean) {
                        if (TextUtils.equals(goodsTpyesBean.getApi_code(), "0")) {
                            if (goodsTpyesList != null) {
                                goodsTpyesList.clear();
                            }
                            // The field becomes the response's own list, which may be null; the
                            // clear above only empties the list being replaced.
                            goodsTpyesList = goodsTpyesBean.getApi_data();
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }
}
