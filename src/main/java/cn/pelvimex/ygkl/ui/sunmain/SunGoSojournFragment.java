/*
 * Loads a list of entries from one network request, shows them in a two-column grid under a
 * pull-to-refresh layout, and opens a different screen depending on the tapped entry's type.
 * initView sets the status bar, configures the refresh layout and grid through initViewParams,
 * then starts a refresh whose listener calls initData. Each successful reply pulls any type-11
 * entries out of the list into a separate top banner and rebuilds the adapter from what remains.
 * The banner fields and fourRadius are shared between initViewParams, initData and its callbacks.
 */
package cn.pelvimex.ygkl.ui.sunmain;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseFragment;
import cn.pelvimex.ygkl.kjadapter.SunGoSojournAdapter;
import cn.pelvimex.ygkl.kjbeans.GoSojourn;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.ui.jiafenmarket.SecondMarketActivity;
import cn.pelvimex.ygkl.ui.jiafentravelandLive.SojournListActivity;
import cn.pelvimex.ygkl.ui.kjallmodules.kjlife.kjhotelnote.KjHotelTypeActivity;
import cn.pelvimex.ygkl.ui.kjallmodules.kjlife.shop.LimitedTimeBuyActivity;
import cn.pelvimex.ygkl.ui.rankvip.TravelSearchWithTypeActivity;
import cn.pelvimex.ygkl.ui.sunactivities.KjyjShopActivity;
import cn.pelvimex.ygkl.ui.sunactivities.SojourDestinationActivity;
import cn.pelvimex.ygkl.ui.sunactivities.SojournpartListActivity;
import cn.pelvimex.ygkl.ui.sunactivities.TourServiceWebActivity;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;
import cn.pelvimex.ygkl.view.GridSpacingItemDecoration;
import cn.pelvimex.ygkl.view.customrefresh.MaterialHeader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class SunGoSojournFragment extends BaseFragment {
    @BindView(R.id.rec_go_sojourn)
    RecyclerView recGoSojourn;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rt_go_sojourn)
    RelativeLayout rtGoSojourn;
    @BindView(R.id.im_go_sojourn)
    ImageView imGoSojourn;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.tv_type_desc)
    TextView tvTypeDesc;
    /**
     * Taken from the refresh layout in initViewParams, so the layout's header must be a
     * MaterialHeader or the cast there fails.
     */
    private MaterialHeader mMaterialHeader;
    /**
     * Created in initView; onHiddenChanged reuses it to restore the status bar style.
     */
    private ImmersionBar mImmersionBar;
    @BindView(R.id.tv_no_go_sojourn_show)
    TextView tvNoGoSojournShow;
    /**
     * name, propagate and picture hold the banner text and image from the last type-11 entry found
     * in a reply.
     */
    private String name;
    private String propagate;
    /**
     * Banner corner radius, computed once in initViewParams from 4 dp.
     */
    private int fourRadius;
    private String picture;
    private String tourUrl;

    /**
     * Fragments switched by show/hide do not get initView again, so the white status bar with dark
     * icons is re-applied here whenever this fragment becomes visible; the null check covers a
     * call before initView has created the bar.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //重新显示到最上层时
        if (!hidden) {
            if (mImmersionBar != null) {
                mImmersionBar.statusBarColor(R.color.color_white)
                        .statusBarDarkFont(true).init();
            }
        }
    }

    /**
     * Takes no arguments and sets no Bundle, so all content comes from the network request.
     */
    public static SunGoSojournFragment myInstance() {
        SunGoSojournFragment fragment = new SunGoSojournFragment();
        return fragment;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_sun_go_sojourn;
    }

    @Override
    protected void initView() {
        mImmersionBar=ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.color_white)
                .statusBarDarkFont(true).init();

        // initViewParams runs first because it sets the grid layout manager and reads the refresh
        // header before any refresh can deliver data.
        initViewParams();
        refreshLayout.autoRefresh();  // 添加立即刷新
        // Both a manual pull and the refresh started by autoRefresh lead here, so every refresh
        // issues a fresh request.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });
    }

    /**
     * Each call replaces the banner and the adapter; nothing from earlier replies is merged.
     */
    private void initData() {
        RetrofitService.getgoSojourn()
                .subscribe(new RxSubscribe<GoSojourn>(getActivity()) {
                    @Override
                    protected boolean showDialog() {
                        // No dialog is shown, since the refresh header already indicates loading.
                        return false;
                    }

                    @Override
                    protected void _onNext(GoSojourn goSojourn) {
                        // Every reply ends the refresh animation; only api_code "0" updates the
                        // views.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();        //         刷新完成
                        }
                        if (TextUtils.equals(goSojourn.getApi_code(), "0")) {
                        List<GoSojourn.ApiDataBean> api_data = goSojourn.getApi_data();
                        boolean isShow = false;
                        // With a null or empty list, the banner views keep their previous
                        // visibility, but the adapter below is still rebuilt from that list.
                        if (api_data != null && api_data.size() > 0){
                            //类型 11 的条目单独显示在顶部，并从列表中移除
                            for (int i = 0; i < api_data.size(); i++) {
                                GoSojourn.ApiDataBean apiDataBean = api_data.get(i);
                                if (apiDataBean.getType() == 11) {
                                    name = apiDataBean.getName();
                                    propagate = apiDataBean.getPropagate();
                                    picture = apiDataBean.getPicture();
                                    isShow=true;
                                    // Stepping i back after the removal makes the loop check the
                                    // element that shifted into slot i; for types [11, 11, 2], i
                                    // goes 0, -1, 0, so both 11s are removed and 2 stays. When
                                    // several type-11 entries exist, the last one's fields win.
                                    api_data.remove(i--);
                                }

                            }
                            // The empty-state text and the banner are mutually exclusive: one is
                            // VISIBLE, the other GONE.
                            if (isShow){
                                rtGoSojourn.setVisibility(View.VISIBLE);
                                tvNoGoSojournShow.setVisibility(View.GONE);
                                tvTypeName.setText(name);
                                tvTypeDesc.setText(propagate);

                                // Uses the fourRadius from initViewParams on all corners, with a
                                // local placeholder until the picture loads.
                                GlideUtils.getInstance().loadCornerImage(getActivity(),
                                        imGoSojourn, picture,
                                        R.mipmap.kjdefault_firstpage_top,
                                        RoundedCornersTransformation.CornerType.ALL, fourRadius);
                                // Set again on every successful reply, replacing the previous
                                // listener with an identical one.
                                rtGoSojourn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        //同城旅居目的地
                                        startActivity(new Intent(getActivity(), SojourDestinationActivity.class));

                                    }
                                });
                            }else {
                                tvNoGoSojournShow.setVisibility(View.VISIBLE);
                                rtGoSojourn.setVisibility(View.GONE);
                            }
                        }
                        //初始化适配器并设置适配器
                        SunGoSojournAdapter sunGoSojournAdapter = new SunGoSojournAdapter(R.layout.item_go_sojourn, api_data);
                        // The adapter is created on each reply rather than updated, so scroll
                        // state in the grid resets after every refresh.
                        recGoSojourn.setAdapter(sunGoSojournAdapter);
                        //点击监听
                        sunGoSojournAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // The position indexes api_data directly; this matches the grid
                                // because type-11 entries were removed from this same list before
                                // the adapter received it.
                                GoSojourn.ApiDataBean apiDataBean = api_data.get(position);
                                int type = apiDataBean.getType();
                                // Types with no case here, such as 6, 9 or 11, do nothing when
                                // tapped.
                                switch (type) {
                                    case 1:   //同城服务
                                        startActivity(new Intent(getActivity(), SojournListActivity.class));
                                        break;
                                    case 2:   //去旅游
                                        String id = apiDataBean.getId();
                                        // The entry's id is passed under the key "posId".
                                        startActivity(new Intent(getActivity(), TravelSearchWithTypeActivity.class).putExtra("posId", id));
                                        break;
                                    case 3:   //旅居大包
                                        startActivity(new Intent(getActivity(), SojournpartListActivity.class));
                                        break;
                                    case 4:   //限时购
                                        startActivity(new Intent(getActivity(), LimitedTimeBuyActivity.class));
                                        break;
                                    case 5:   //住酒店
                                        startActivity(new Intent(getActivity(), KjHotelTypeActivity.class));
                                        break;
                                    case 7:   //逛同城
                                        String oneType = apiDataBean.getOneType();
                                        String twoType = apiDataBean.getTwoType();
                                        // oneType goes under "posId" and twoType under "secid",
                                        // both as strings.
                                        startActivity(new Intent(getActivity(), SecondMarketActivity.class)
                                                .putExtra("posId", oneType).putExtra("secid", twoType));
                                        break;
                                    case 8:  //开九研究所
                                        startActivity(new Intent(getActivity(), KjyjShopActivity.class));
                                        break;
                                    case 10:    //跟团游
                                        String tourServiceUrl = apiDataBean.getTourUrl();
                                        startActivity(new Intent(getActivity(), TourServiceWebActivity.class)
                                                .putExtra("tourServiceUrl", tourServiceUrl));
                                        break;
                                }
                            }

                        });
                    }
                    }

                    // On failure only the refresh animation stops; the banner and grid keep
                    // whatever the last successful reply showed.
                    @Override
                    protected void _onError(String message) {
                        if (refreshLayout != null){
                            refreshLayout.finishRefresh();        //         刷新完成
                        }
                    }
                });
    }


    /**
     * Runs once from initView and must precede setting any adapter, since it installs the grid
     * layout manager.
     */
    private void initViewParams() {
        mMaterialHeader = (MaterialHeader) refreshLayout.getRefreshHeader();
        fourRadius = CommonUtils.dpTopx(getActivity(), 4);

        //header 不跟随手指移动
        refreshLayout.setEnableHeaderTranslationContent(false);
        //设置为 true 代表启动波浪模式
        mMaterialHeader.setShowBezierWave(false);
        //刷新过程中，内容是否不可以用
        refreshLayout.setDisableContentWhenRefresh(true);
        //加载过程中，内容是否不可以用
        refreshLayout.setDisableContentWhenLoading(true);
        //设置下拉刷新触发距离（高度比率）
        refreshLayout.setHeaderTriggerRate(1.5f);

        //启用嵌套滚动
        refreshLayout.setEnableNestedScroll(true);
        //关闭越界回弹和越界拖动
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        recGoSojourn.setLayoutManager(layoutManager);
        // Adapters are swapped in whole, never resized in place, which fits a fixed-size setting.
        recGoSojourn.setHasFixedSize(true);
        //设置禁止滑动，让布局能够完成显示
        recGoSojourn.setNestedScrollingEnabled(false);
        // The span count of 2 here must match the GridLayoutManager's 2 columns, or the spacing is
        // computed for the wrong grid.
        recGoSojourn.addItemDecoration(new GridSpacingItemDecoration(2, getResources().getDimensionPixelSize(R.dimen.padding_middle_speciality), true));
    }
}
