/*
 * Shows a page of four lists (live items, join-travel items, notices and reviews), all filled from
 * one getEnjoyLife request. initView sets the status bar, configures the refresh layout and the
 * four RecyclerViews, then starts an automatic refresh. Each refresh, and the messages "TS0001"
 * and "refresh_myinfo" in handleMessage, run initData. The response either fills a section with a
 * fresh adapter or hides it when its list is null or empty. Taps on a live item open its detail
 * screen; taps in the other three sections need a login and open a web page with the token
 * appended to the URL.
 */
package cn.pelvimex.ygkl.ui.sunmain;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseFragment;
import cn.pelvimex.ygkl.base.MApplication;
import cn.pelvimex.ygkl.kjadapter.ActNoticeAdapter;
import cn.pelvimex.ygkl.kjadapter.ActReviewAdapter;
import cn.pelvimex.ygkl.kjadapter.JoinTravelAdapter;
import cn.pelvimex.ygkl.kjadapter.TravelLiveMultipleAdapter;
import cn.pelvimex.ygkl.kjbeans.EnjoyLifeBean;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.ui.common.LoginActivity;
import cn.pelvimex.ygkl.ui.sunactivities.ActNoticeListActivity;
import cn.pelvimex.ygkl.ui.sunactivities.ActNoticeWebActivity;
import cn.pelvimex.ygkl.ui.sunactivities.ActReviewListActivity;
import cn.pelvimex.ygkl.ui.sunactivities.ActReviewWebActivity;
import cn.pelvimex.ygkl.ui.sunactivities.JoinTravelWebActivity;
import cn.pelvimex.ygkl.ui.travellive.TravelLiveDetailActivity;
import cn.pelvimex.ygkl.ui.travellive.TravelLiveListActivity;
import cn.pelvimex.ygkl.utils.common.LoginUtils;
import cn.pelvimex.ygkl.view.customrefresh.MaterialHeader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class SunEnjoyLifeFragment extends BaseFragment {

    /**
     * The four LinearLayout containers are switched between VISIBLE and GONE by initData, one per
     * section. Like every bound field here, they are set by the binding class and set back to null
     * by its unbind.
     */
    @BindView(R.id.ln_Live)
    LinearLayout lnLive;
    @BindView(R.id.ln_apply)
    LinearLayout lnApply;
    @BindView(R.id.ln_act_announce)
    LinearLayout lnActAnnounce;
    @BindView(R.id.ln_review)
    LinearLayout lnReview;
    /**
     * Stays null until binding and again after unbind, which is why both network callbacks check
     * it before use.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rec_live)
    RecyclerView recLive;
    /**
     * Its only role is as a click source for onSunEnjoyLifeClicked; no code here reads the field
     * itself.
     */
    @BindView(R.id.btn_look_more_live)
    TextView btnLookMoreLive;
    @BindView(R.id.rec_apply)
    RecyclerView recApply;
    @BindView(R.id.rec_act_announce)
    RecyclerView recActAnnounce;
    @BindView(R.id.rec_review)
    RecyclerView recReview;

    /**
     * Created in initView. onHiddenChanged reuses it and skips the status bar update while it is
     * still null.
     */
    private ImmersionBar mImmersionBar;
    /**
     * Taken from the refresh layout in initViewParams. The header configured in the layout must be
     * a MaterialHeader, or the cast there throws ClassCastException.
     */
    private MaterialHeader mMaterialHeader;

    /**
     * Returns a new instance with no arguments Bundle; the fragment reads no arguments.
     */
    public static SunEnjoyLifeFragment myInstance() {
        SunEnjoyLifeFragment fragment = new SunEnjoyLifeFragment();
        return fragment;
    }

    // fragment隐藏时调用；添加到FragmentManager的fragment，可以通过FragmentManager管理器，隐藏或显示fragment时；
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 隐藏，不在最前端显示 hidden = true；
        // 重新显示到最前端 hidden = false;
        if (!hidden) {
            // The instance only exists once initView has run. Each time the fragment is shown
            // again, this reapplies the white bar with dark icons set in initView.
            if (mImmersionBar != null) {
                mImmersionBar
                        .statusBarColor(R.color.color_white)
                        .statusBarDarkFont(true)
                        .init();
            }
        }
    }

    /**
     * All three "look more" buttons land here. The binding class wires them with debounced
     * listeners, so rapid repeat taps are filtered.
     */
    @OnClick({R.id.btn_look_more_live, R.id.btn_look_more_announce, R.id.btn_look_more_review})
    protected void onSunEnjoyLifeClicked(View view) {
        // Each button opens the full list screen of its section. An id outside the three cases
        // does nothing.
        switch (view.getId()) {
            case R.id.btn_look_more_live:
                startActivity(TravelLiveListActivity.class);
                break;
            case R.id.btn_look_more_announce:
                startActivity(ActNoticeListActivity.class);
                break;
            case R.id.btn_look_more_review:
                startActivity(ActReviewListActivity.class);
                break;
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_sun_enjoy_life;
    }

    @Override
    protected void initView() {
        // The bar is bound to this fragment, and the same instance is kept in mMaterialHeader's
        // sibling field for later reuse in onHiddenChanged.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .statusBarColor(R.color.color_white)
                .statusBarDarkFont(true)
                .init();

        // Must come before any data arrives: the RecyclerViews get their layout managers here, and
        // initData only sets adapters on them.
        initViewParams();
        // initView never calls initData directly. The first load depends on the listener below
        // running when autoRefresh reaches the refreshing state.
        refreshLayout.autoRefresh();

        // Every pull-down reruns the whole load, and each load replaces all four adapters.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });

    }

    @Override
    protected void handleMessage(String messageType) {
        // Both message types force a full reload. Any other type is ignored, and a single message
        // can match only one of the two checks.
        if (TextUtils.equals(messageType, "TS0001")) {
            initData();
        }
        if (TextUtils.equals(messageType, "refresh_myinfo")) {
            initData();
        }
    }

    private void initData() {
        // There is no paging or caching: every call requests the whole page and rebuilds every
        // section from the response.
        RetrofitService.getEnjoyLife()
                .subscribe(new RxSubscribe<EnjoyLifeBean>(getActivity()) {
                    @Override
                    protected boolean showDialog() {
                        return false;
                    }

                    @Override
                    protected void _onNext(EnjoyLifeBean enjoyLifeBean) {
                        // The response can arrive after unbind has nulled the views, so the
                        // layout is checked before use and no view is touched once it is gone.
                        if (refreshLayout == null) {
                            return;
                        }
                        // The header is stopped before the api_code check, so a response with a
                        // non-"0" code still ends the refresh animation.
                        refreshLayout.finishRefresh();
                        // Only api_code "0" updates the page. Any other code leaves the old
                        // content.
                        if (TextUtils.equals(enjoyLifeBean.getApi_code(), "0")) {

                            // With api_code "0", api_data must be non-null, because its getters
                            // are called without a check.
                            EnjoyLifeBean.ApiDataBean api_data = enjoyLifeBean.getApi_data();

                            //===================================线上直播===========================================
                            final List<EnjoyLifeBean.ApiDataBean.ActivityLiveBean> activityLive = api_data.getActivityLive();
                            // A null or empty list hides the whole section, including its title
                            // and button inside the container.
                            if (activityLive != null && activityLive.size() > 0) {
                                lnLive.setVisibility(View.VISIBLE);

                                int size = activityLive.size();
                                for (int i = 0; i < size; i++) {
                                    EnjoyLifeBean.ApiDataBean.ActivityLiveBean activityLiveBean = activityLive.get(i);
                                    int liveType = activityLiveBean.getLiveType();
                                    // Maps the server's liveType onto the item type that the
                                    // multiple-type adapter uses to pick a row layout. The values
                                    // 0, 1 and 2 keep their value; any other, such as 5 or -1,
                                    // falls back to 0.
                                    switch (liveType) {
                                        case 0:
                                            activityLiveBean.setItemType(0);
                                            break;
                                        case 1:
                                            activityLiveBean.setItemType(1);
                                            break;
                                        case 2:
                                            activityLiveBean.setItemType(2);
                                            break;
                                        default:
                                            activityLiveBean.setItemType(0);
                                            break;
                                    }
                                }

                                // A new adapter is made on each load, so old click listeners go
                                // away with the old adapter.
                                final TravelLiveMultipleAdapter travelLiveMultipleAdapter = new TravelLiveMultipleAdapter(activityLive);
                                recLive.setAdapter(travelLiveMultipleAdapter);
                                travelLiveMultipleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        // The click reads from the captured list of this load. A
                                        // position therefore maps to the same item the adapter
                                        // shows, since that list is the adapter's data.
                                        String id = activityLive.get(position).getId();
                                        startActivity(new Intent(getActivity(), TravelLiveDetailActivity.class).putExtra("travelLiveId", id));
                                    }
                                });
                            } else {
                                lnLive.setVisibility(View.GONE);
                            }

                            //===================================参加游记===========================================
                            final List<EnjoyLifeBean.ApiDataBean.JoinTravelBean> joinTravel = api_data.getJoinTravel();
                            if (joinTravel != null && joinTravel.size() > 0) {
                                lnApply.setVisibility(View.VISIBLE);

                                // Join-travel items reuse the same empty-check and show/hide
                                // pattern as the live section.
                                JoinTravelAdapter joinTravelAdapter = new JoinTravelAdapter(R.layout.item_join_travel, joinTravel);
                                recApply.setAdapter(joinTravelAdapter);
                                joinTravelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        // A logged-out user is sent to LoginActivity with openType
                                        // 1. This code does not reopen the tapped item after
                                        // login.
                                        if (LoginUtils.isLogined()) {//已登录
                                            String token = MApplication.getInstance().getToken();
                                            String url = joinTravel.get(position).getUrl();
                                            String id = joinTravel.get(position).getId();
                                            Intent intent = new Intent(getActivity(), JoinTravelWebActivity.class);
                                            // The token is joined with "&", so the server URL is
                                            // expected to already carry a query part. For example,
                                            // url "...?a=1" with token "t" becomes
                                            // "...?a=1&token=t".
                                            intent.putExtra("joinTravelUrl", url + "&token=" + token);
                                            // Only this section also passes the item id alongside
                                            // the URL.
                                            intent.putExtra("joinTravelId",id);
                                            startActivity(intent);
                                        } else {
                                            startActivity(new Intent(getActivity(), LoginActivity.class).putExtra("openType", 1));
                                        }
                                    }
                                });
                            } else {
                                lnApply.setVisibility(View.GONE);
                            }

                            //===================================活动公告===========================================
                            final List<EnjoyLifeBean.ApiDataBean.ActivityNoticeBean> activityNotice = api_data.getActivityNotice();
                            if (activityNotice != null && activityNotice.size() > 0) {
                                lnActAnnounce.setVisibility(View.VISIBLE);

                                // Same login gate and token handling as join-travel, but only the
                                // URL is passed, under the key "actNoticeTravelUrl".
                                ActNoticeAdapter actNoticeAdapter = new ActNoticeAdapter(R.layout.item_act_notice, activityNotice);
                                recActAnnounce.setAdapter(actNoticeAdapter);
                                actNoticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        if (LoginUtils.isLogined()) {//已登录
                                            String token = MApplication.getInstance().getToken();
                                            String url = activityNotice.get(position).getUrl();
                                            Intent intent = new Intent(getActivity(), ActNoticeWebActivity.class);
                                            intent.putExtra("actNoticeTravelUrl", url + "&token=" + token);
                                            startActivity(intent);
                                        } else {
                                            startActivity(new Intent(getActivity(), LoginActivity.class).putExtra("openType", 1));
                                        }
                                    }
                                });
                            } else {
                                lnActAnnounce.setVisibility(View.GONE);
                            }

                            //===================================活动集锦===========================================
                            final List<EnjoyLifeBean.ApiDataBean.ActivityReviewBean> activityReview = api_data.getActivityReview();
                            if (activityReview != null && activityReview.size() > 0) {
                                lnReview.setVisibility(View.VISIBLE);

                                // Same login gate and token handling; the URL goes under
                                // "actReviewUrl".
                                ActReviewAdapter actReviewAdapter = new ActReviewAdapter(R.layout.item_travel_review, activityReview);
                                recReview.setAdapter(actReviewAdapter);
                                actReviewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        if (LoginUtils.isLogined()) {//已登录
                                            String token = MApplication.getInstance().getToken();
                                            String url = activityReview.get(position).getUrl();
                                            Intent intent = new Intent(getActivity(), ActReviewWebActivity.class);
                                            intent.putExtra("actReviewUrl", url + "&token=" + token);
                                            startActivity(intent);
                                        } else {
                                            startActivity(new Intent(getActivity(), LoginActivity.class).putExtra("openType", 1));
                                        }
                                    }
                                });
                            } else {
                                lnReview.setVisibility(View.GONE);
                            }

                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // On failure, the header is stopped and the sections keep whatever the
                        // last successful load showed.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    private void initViewParams() {
        // The cast requires the refresh layout's header to be a MaterialHeader, and the header
        // must already be set when this runs.
        mMaterialHeader = (MaterialHeader) refreshLayout.getRefreshHeader();
        refreshLayout.setEnableHeaderTranslationContent(false);//是否下拉Header的时候向下平移列表或者内容
        mMaterialHeader.setShowBezierWave(false);
        refreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        refreshLayout.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        refreshLayout.setHeaderTriggerRate(1.5f);//触发刷新距离 的比率(下拉高度和刷新高度的比率)
        refreshLayout.setEnableNestedScroll(true);//是否启用嵌套滚动
        refreshLayout.setEnableOverScrollBounce(false);//是否启用越界回弹
        refreshLayout.setEnableOverScrollDrag(false);//是否启用越界拖动（仿苹果效果）

        //===================================在线直播===========================================
        LinearLayoutManager liveLayoutManager = new LinearLayoutManager(getActivity());
        liveLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        liveLayoutManager.setSmoothScrollbarEnabled(true);
        liveLayoutManager.setAutoMeasureEnabled(true);
        recLive.setHasFixedSize(true);
        recLive.setNestedScrollingEnabled(false);
        recLive.setLayoutManager(liveLayoutManager);

        //===================================申请游记===========================================
        LinearLayoutManager applyLayoutManager = new LinearLayoutManager(getActivity());
        applyLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        applyLayoutManager.setSmoothScrollbarEnabled(true);
        applyLayoutManager.setAutoMeasureEnabled(true);
        recApply.setHasFixedSize(true);
        recApply.setNestedScrollingEnabled(false);
        recApply.setLayoutManager(applyLayoutManager);

        //===================================活动公告===========================================
        LinearLayoutManager announceLayoutManager = new LinearLayoutManager(getActivity());
        announceLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        announceLayoutManager.setSmoothScrollbarEnabled(true);
        announceLayoutManager.setAutoMeasureEnabled(true);
        recActAnnounce.setHasFixedSize(true);
        recActAnnounce.setNestedScrollingEnabled(false);
        recActAnnounce.setLayoutManager(announceLayoutManager);

        //===================================活动集锦===========================================
        LinearLayoutManager reviewLayoutManager = new LinearLayoutManager(getActivity());
        reviewLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        reviewLayoutManager.setSmoothScrollbarEnabled(true);
        reviewLayoutManager.setAutoMeasureEnabled(true);
        recReview.setHasFixedSize(true);
        recReview.setNestedScrollingEnabled(false);
        recReview.setLayoutManager(reviewLayoutManager);
    }

}
