/*
 * Shows the user's coin balance and coin transaction history in a pull-to-refresh list. initView
 * sets up the refresh layout and list, then requests the account info and the history. A
 * pull-to-refresh repeats both requests, while each RxJiaBiInvestNotif on RxBusNew repeats only
 * the history request. Every successful history response replaces the list adapter with a new one
 * that has a header (balance plus an invest button) and a footer. A scroll listener posts sticky
 * RxSunScoreBtnShow events carrying the formatted balance, with a flag that follows the sign of
 * the last scroll step, and the bus subscription lives from initView until onDestroyView.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.jiabijiafen;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseFragment;
import cn.pelvimex.ygkl.beans.RxSunScoreBtnShow;
import cn.pelvimex.ygkl.beans.User;
import cn.pelvimex.ygkl.kjadapter.KjJiabiDetailAdapter;
import cn.pelvimex.ygkl.kjbeans.JiaBiDetail;
import cn.pelvimex.ygkl.kjbeans.RxJiaBiInvestNotif;
import cn.pelvimex.ygkl.net.BaseObjectModel;
import cn.pelvimex.ygkl.net.NetUtils;
import cn.pelvimex.ygkl.net.NetworkRequest;
import cn.pelvimex.ygkl.net.ResponseCallBack;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.ui.travle.adapter.AutoItemPageSize;
import cn.pelvimex.ygkl.utils.common.DoubleToIntgerUtils;
import cn.pelvimex.ygkl.utils.common.RxBusNew;
import cn.pelvimex.ygkl.view.customrefresh.MaterialHeader;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;

/**
 * 价币碎片
 */
public class JiaBiFragment extends BaseFragment {

    /**
     * 阳光积分-我的 碎片
     */
    @BindView(R.id.jiabi_score)
    TextView jiabiScore;//价币值
    @BindView(R.id.emptyimt)
    ImageView emptyimt;//空图片
    @BindView(R.id.hint_text)
    TextView hintText;//空数据显示
    @BindView(R.id.emptylayout)
    LinearLayout emptylayout;//空数据
    @BindView(R.id.jiabi_history_rec)
    RecyclerView jiabiHistoryRec;//价币历史交易记录
    @BindView(R.id.btn_invest_jiabi)
    TextView btnInvestJiabi;//价币投资按钮
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;//价币交易记录刷新布局
    /**
     * Taken from refreshLayout in initParms, so it only exists once the views are bound.
     */
    private MaterialHeader mMaterialHeader;//价币交易刷新样式
    private int index = 1;//下拉刷新item当前页码
    private int item_size = AutoItemPageSize.pageSize;//下拉刷新item初始页面大小
    private int page_count;//下拉刷新的总页码数
    private int mCurrentCounter = 0;//下拉刷新的计数器
    /**
     * Holds only the dy of the latest onScrolled call, not a total offset: negative means the last
     * step moved toward the top, and 0 means no step yet or a zero step.
     */
    private int scrollY;//recyclerView的RV滚动后滚动下移距离
    /**
     * Set from each successful history response that has api_data and read by the scroll listener
     * when it posts events; it stays 0.0 until such a response arrives.
     */
    private double coinBalance;//价币值
    /**
     * Kept so onDestroyView can end the RxBusNew subscription made in initView.
     */
    private Subscription investNotifSubscription;//充值通知订阅

    /**
     * The Bundle is set empty; no value is put into it here.
     */
    public static JiaBiFragment newInstance() {
        JiaBiFragment fragment = new JiaBiFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_jia_bi;
    }

    /**
     * Bound by JiaBiFragment_ViewBinding through a debouncing listener; it handles only the invest
     * button in the fragment's own layout, while the button in the list header gets its own
     * listener in initData.
     */
    @OnClick({R.id.btn_invest_jiabi})
    protected void onJiaBiClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_invest_jiabi://价币投资按钮 点击事件
                startActivity(new Intent(getActivity(), JiaBiInvestListActivity.class));
                break;
        }
    }

    @Override
    protected void initView() {
        // initParms runs first so the list already has its layout manager and the refresh header
        // is set up before any response attaches an adapter.
        initParms();
        getAccountInfo();//获取用户信息
        // Passing true shows the RxSubscribe loading dialog on this first load; the refresh and
        // bus paths pass false, so later reloads show no dialog.
        initData(true);//初始化价币交易记录
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getAccountInfo();//获取用户信息
                initData(false);//初始化价币交易记录
            }
        });
        //充值通知后刷新交易记录
        investNotifSubscription = RxBusNew.getDefault().toObservable(RxJiaBiInvestNotif.class).subscribe(new Subscriber<RxJiaBiInvestNotif>() {
            @Override
            public void onCompleted() {

            }

            // Errors are ignored; under RxJava 1 an error ends this subscriber, so no later
            // notification would reach onNext.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(RxJiaBiInvestNotif rxJiaBiInvestNotif) {
                // Only the history is reloaded here, without a dialog; the account info is not
                // requested again.
                initData(false);//初始化价币交易记录
            }
        });
    }


    @Override
    public void onDestroyView() {
        // Ending the subscription here stops a later notification from calling initData once the
        // fragment's view is gone; the isUnsubscribed check skips a subscription that has already
        // ended.
        if (investNotifSubscription != null && !investNotifSubscription.isUnsubscribed()) {
            investNotifSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    /**
     * 初始化参数
     */
    private void initParms() {
        // The cast requires the layout's refresh header to be a MaterialHeader; any other header
        // type throws ClassCastException here.
        mMaterialHeader = (MaterialHeader) refreshLayout.getRefreshHeader();
        refreshLayout.setEnableHeaderTranslationContent(false);
        mMaterialHeader.setShowBezierWave(false);
        refreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        refreshLayout.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        refreshLayout.setHeaderTriggerRate(1.5f);//触发刷新距离
        refreshLayout.setEnableNestedScroll(true);
        refreshLayout.setEnableOverScrollBounce(false);//是否开启越界回弹功能
        refreshLayout.setEnableOverScrollDrag(false);
        // A vertical LinearLayoutManager makes the history a single-column list.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        jiabiHistoryRec.setLayoutManager(manager);
    }

    /**
     * Requests the whole history in one call with no page arguments and rebuilds the adapter on
     * success; showDialog is passed through to RxSubscribe. Each call also registers the scroll
     * listener below.
     */
    private void initData(final boolean showDialog) {
        RetrofitService.getKjJiabiHistory()
                .subscribe(new RxSubscribe<JiaBiDetail>(getActivity()) {
                    @Override
                    protected boolean showDialog() {
                        return showDialog;
                    }

                    @Override

                    protected void _onNext(final JiaBiDetail jiaBiDetail) {
                        // An api_code of "0" is success; any other code goes to the no-records
                        // branch.
                        if (TextUtils.equals(jiaBiDetail.getApi_code(), "0")) {
                            // refreshLayout is null-checked because the response can arrive after
                            // JiaBiFragment_ViewBinding.unbind has cleared the bound fields.
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                            }
                            JiaBiDetail.ApiDataBean api_data = jiaBiDetail.getApi_data();
                            if (api_data == null) {
                                emptylayout.setVisibility(View.VISIBLE);
                                jiabiHistoryRec.setVisibility(View.VISIBLE);
                            } else {
                                // The balance is stored for the scroll events and written both to
                                // the page's jiabiScore and, below, to the header's own score
                                // view.
                                coinBalance = api_data.getCoinBalance();
                                jiabiScore.setText(DoubleToIntgerUtils.formatDoubleTwo(coinBalance));

                                final List<JiaBiDetail.ApiDataBean.DealListBean> dealList = api_data.getDealList();
                                emptylayout.setVisibility(View.GONE);
                                jiabiHistoryRec.setVisibility(View.VISIBLE);
                                // A new adapter is built on every success and replaces the old one
                                // in setAdapter, so a refresh shows the fresh list instead of
                                // appending to it.
                                final KjJiabiDetailAdapter kjJiabiDetailAdapter = new KjJiabiDetailAdapter(R.layout.item_kj_jiabi_detail, dealList);
                                //添加头部header
                                View head = getActivity().getLayoutInflater().inflate(R.layout.head_sun_score, ((ViewGroup) jiabiHistoryRec.getParent()), false);
                                kjJiabiDetailAdapter.addHeaderView(head);
                                TextView tvJiabiScore = head.findViewById(R.id.jiabi_score);
                                tvJiabiScore.setText(DoubleToIntgerUtils.formatDoubleTwo(coinBalance));
                                TextView btnInvest = head.findViewById(R.id.btn_invest_jiabi);
                                // The header's button is not bound by ButterKnife, so it gets its
                                // own listener that opens the same JiaBiInvestListActivity as
                                // onJiaBiClicked.
                                btnInvest.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        startActivity(new Intent(getActivity(), JiaBiInvestListActivity.class));
                                    }
                                });
                                //添加底部
                                View foot = getActivity().getLayoutInflater().inflate(R.layout.foot_common_bg, ((ViewGroup) jiabiHistoryRec.getParent()), false);
                                kjJiabiDetailAdapter.addFooterView(foot);
                                jiabiHistoryRec.setAdapter(kjJiabiDetailAdapter);
                            }
                        } else {
                            // A non-zero api code is reported as no records and hides the list;
                            // the refresh animation is finished on this branch too.
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                            }
                            hintText.setText("未查询到您的交易记录");
                            emptylayout.setVisibility(View.VISIBLE);
                            jiabiHistoryRec.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }
                });


        jiabiHistoryRec.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // No event is posted while scrollY is 0, that is before any scroll step or after a
                // zero step.
                if (scrollY != 0) {
                    // When scrolling stops, only an upward last step posts an event (flag true); a
                    // downward last step posts nothing, so the previous sticky state stays.
                    // Example: a last dy of -12 followed by idle posts true.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        //RecyclerView滑动停止了scrollY不为0
                        if (scrollY < 0) {
                            // postSticky keeps the last event, so a subscriber that registers
                            // later still receives the current flag and balance.
                            RxBusNew.getDefault().postSticky(new RxSunScoreBtnShow(true, DoubleToIntgerUtils.formatDoubleTwo(coinBalance)));
                        }
                    } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        //RecyclerView正在被拖拽
                        if (scrollY < 0) {
                            // While dragging or settling the flag is simply scrollY < 0: a last dy
                            // of -5 posts true, and a last dy of 8 posts false.
                            RxBusNew.getDefault().postSticky(new RxSunScoreBtnShow(true, DoubleToIntgerUtils.formatDoubleTwo(coinBalance)));
                        } else {
                            RxBusNew.getDefault().postSticky(new RxSunScoreBtnShow(false, DoubleToIntgerUtils.formatDoubleTwo(coinBalance)));
                        }
                    } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                        //RecyclerView惯性滑行
                        if (scrollY < 0) {
                            RxBusNew.getDefault().postSticky(new RxSunScoreBtnShow(true, DoubleToIntgerUtils.formatDoubleTwo(coinBalance)));
                        } else {
                            RxBusNew.getDefault().postSticky(new RxSunScoreBtnShow(false, DoubleToIntgerUtils.formatDoubleTwo(coinBalance)));
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // scrollY is overwritten on every callback, so onScrollStateChanged sees only the
                // most recent step.
                scrollY = dy;
                // canScrollVertically(-1) false means the list is at its top and
                // canScrollVertically(1) false means it is at its bottom. Top is checked first, so
                // a list too short to scroll always counts as top, and the direction hooks run
                // only between the ends.
                if (!recyclerView.canScrollVertically(-1)) {
                    onScrolledToTop();
                } else if (!recyclerView.canScrollVertically(1)) {
                    onScrolledToBottom();
                } else if (dy < 0) {
                    onScrolledUp();
                } else if (dy > 0) {
                    onScrolledDown();
                }
            }
        });
    }


    /**
     * The four scroll hooks are empty; code added to them runs from onScrolled on every scroll
     * step that matches its case.
     */
    public void onScrolledUp() {
    }

    public void onScrolledDown() {
    }

    public void onScrolledToTop() {
    }

    public void onScrolledToBottom() {
    }

    /**
     * 获取用户信息
     */
    private void getAccountInfo() {
        // Requests the account info and uses only its rechargeChannel flag to set the visibility
        // of the fragment's own invest button; a non-zero api_code shows api_message as a toast.
        final NetUtils netUtils = new NetUtils<BaseObjectModel<User>>(getActivity());
        netUtils.enqueue(NetworkRequest.getInstance().account(), new ResponseCallBack<BaseObjectModel<User>>() {
            @Override
            public void onResponseCallback(BaseObjectModel<User> objectModel) {
                if (TextUtils.equals(objectModel.api_code, "0")) {
                    User data = objectModel.getData();
                    if (data != null) {
                        boolean rechargeChannel = data.rechargeChannel;
                        if (rechargeChannel) {//如果支持充值
                            btnInvestJiabi.setVisibility(View.VISIBLE);
                        } else {//如果不支持充值
                            btnInvestJiabi.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    showToast(objectModel.api_message);
                }
            }

            @Override
            public void onFailureCallback() {

            }
        });


    }

}
