/*
 * Shows the user's coin balance and transaction history fetched from the server, inside a
 * pull-to-refresh wrapper, with buttons that open the invest list and refund screens. initView
 * configures the refresh layout and list, loads once with a dialog, then reloads quietly on
 * pull-to-refresh or when an RxJiaBiInvestNotif arrives on the bus. Each successful response
 * builds a new adapter whose header repeats the balance and both buttons, or switches to the empty
 * layout. The last scroll delta is kept in scrollY and turned into sticky RxSunScoreBtnShow events
 * carrying the formatted balance. The bus subscription is released in onDestroyView.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.investscore;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseFragment;
import cn.pelvimex.ygkl.beans.RxSunScoreBtnShow;
import cn.pelvimex.ygkl.kjadapter.KjJiabiDetailAdapter;
import cn.pelvimex.ygkl.kjbeans.JiaBiDetail;
import cn.pelvimex.ygkl.kjbeans.RxJiaBiInvestNotif;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.ui.kjallmodules.kjlife.investscore.fefundmoney.InvestRefundActivity;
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

public class JiaBiFragment extends BaseFragment {
    @BindView(R.id.emptyimt)
    ImageView emptyimt;
    @BindView(R.id.hint_text)
    TextView hintText;
    @BindView(R.id.emptylayout)
    LinearLayout emptylayout;
    @BindView(R.id.jiabi_history_rec)
    RecyclerView jiabiHistoryRec;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.scroll)
    ScrollView scroll;

    @BindView(R.id.jiabi_score1)
    TextView jiabiScore1;

    /**
     * Shown only while the balance from the last successful load is above zero.
     */
    @BindView(R.id.btn_refund1)
    TextView btnRefund1;
    /**
     * Last dy seen by onScrolled: negative when the list moves back toward its first item,
     * positive toward its end. It stays 0 until the first scroll, and while it is 0
     * onScrollStateChanged posts nothing.
     */
    private int scrollY;

    public static JiaBiFragment newInstance() {
        JiaBiFragment fragment = new JiaBiFragment();
        // An empty Bundle is attached so getArguments() is non-null for this fragment.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_jia_bi;
    }

    /**
     * 点击外面util类消除button点击事件抖动
     *
     * @param view
     */
    @OnClick({R.id.btn_refund1, R.id.btn_invest_jiabi1})
    protected void onJiaBiClicked(View view) {
        // The binding class routes clicks on btn_refund1 and btn_invest_jiabi1 here through a
        // debouncing listener; any other id reaches default and does nothing.
        switch (view.getId()) {
            case R.id.btn_invest_jiabi1:
                startActivity(new Intent(getActivity(), JiaBiInvestListActivity.class));
                break;

            case R.id.btn_refund1:
                startActivity(new Intent(getActivity(), InvestRefundActivity.class));
                break;

            default:
                break;
        }

    }

    /**
     * 初始化ui
     */
    @Override
    protected void initView() {
        // Runs first so the list has its layout manager and the header is configured before the
        // first response sets an adapter.
        initParms();
        // Only this first load passes true to show a dialog; later loads pass false because the
        // refresh header already shows progress.
        initData(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData(false);
            }
        });
        //接收投资成功通知
        investSubscription = RxBusNew.getDefault().toObservable(RxJiaBiInvestNotif.class).subscribe(new Subscriber<RxJiaBiInvestNotif>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(RxJiaBiInvestNotif rxJiaBiInvestNotif) {
                initData(false);
            }
        });

    }

    private Subscription investSubscription;

    @Override
    public void onDestroyView() {
        // Unsubscribing before super stops later notifications from starting loads for a view that
        // is being torn down.
        if (investSubscription != null) {
            investSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    private int index = 1;
    private int item_size = AutoItemPageSize.pageSize;
    private int page_count;
    private int mCurrentCounter = 0;
    /**
     * Balance from the last successful response; read by the list header and by every scroll event
     * posted below.
     */
    private double coinBalance;
    private MaterialHeader mMaterialHeader;

    private void initParms() {
        // The cast requires the layout's refresh header to be a MaterialHeader, otherwise it
        // throws ClassCastException.
        mMaterialHeader = (MaterialHeader) refreshLayout.getRefreshHeader();
        refreshLayout.setEnableHeaderTranslationContent(false);
        mMaterialHeader.setShowBezierWave(false);
        refreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        refreshLayout.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        refreshLayout.setHeaderTriggerRate(1.5f);//触发刷新距离 与 HeaderHeight 的比率1.5f.
        refreshLayout.setEnableNestedScroll(true);//是否开启嵌套滚动功能
        refreshLayout.setEnableOverScrollBounce(false);//是否启用越界回弹
        refreshLayout.setEnableOverScrollDrag(false);//是否启用越界拖动
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        jiabiHistoryRec.setLayoutManager(layoutManager);

    }

    /**
     * showDialog is handed to RxSubscribe through the showDialog() override. A request is made on
     * every call.
     */
    private void initData(boolean showDialog) {
        RetrofitService.getKjJiabiHistory().subscribe(new RxSubscribe<JiaBiDetail>(getActivity()) {
            @Override
            protected boolean showDialog() {
                return showDialog;
            }

            @Override
            protected void _onNext(JiaBiDetail jiaBiDetail) {

                // The view fields are nulled when bindings are cleared, so a response that arrives
                // after the view is gone is dropped here.
                if (refreshLayout == null) {
                    return;
                }
                // Called for every response code, so the pull-to-refresh spinner stops even when
                // the server reports a failure.
                refreshLayout.finishRefresh();
                // Only api_code "0" takes the data branch; any other code shows the no-records
                // hint.
                if (TextUtils.equals(jiaBiDetail.getApi_code(), "0")) {
                    JiaBiDetail.ApiDataBean api_data = jiaBiDetail.getApi_data();
                    coinBalance = api_data.getCoinBalance();
                    jiabiScore1.setText(DoubleToIntgerUtils.formatDoubleTwo(coinBalance));
                    // For example, a balance of 0 hides the refund button and 12.5 shows it.
                    if (coinBalance > 0) {
                        btnRefund1.setVisibility(View.VISIBLE);
                    } else {
                        btnRefund1.setVisibility(View.GONE);
                    }
                    List<JiaBiDetail.ApiDataBean.DealListBean> dealList = api_data.getDealList();
                    // A null list and an empty list both lead to the empty layout.
                    if (dealList != null && dealList.size() != 0) {
                        scroll.setVisibility(View.VISIBLE);
                        jiabiHistoryRec.setVisibility(View.VISIBLE);
                        emptylayout.setVisibility(View.GONE);
                        // A new adapter is built on each load and replaces the previous one, so
                        // header and footer are never added twice to the same adapter.
                        KjJiabiDetailAdapter kjJiabiDetailAdapter = new KjJiabiDetailAdapter(R.layout.item_kj_jiabi_detail, dealList);
                        // Inflating against the list's parent gives correct layout params, while
                        // attachToRoot false leaves the view for the adapter to place as a header.
                        View head = getActivity().getLayoutInflater().inflate(R.layout.head_sun_score, (ViewGroup) jiabiHistoryRec.getParent(), false);
                        kjJiabiDetailAdapter.addHeaderView(head);
                        TextView tvJiabiScore = head.findViewById(R.id.jiabi_score);
                        tvJiabiScore.setText(DoubleToIntgerUtils.formatDoubleTwo(coinBalance));
                        TextView btnInvest = head.findViewById(R.id.btn_invest_jiabi);
                        btnInvest.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent(getActivity(), JiaBiInvestListActivity.class));
                            }
                        });
                        TextView btnRefund = head.findViewById(R.id.btn_refund);
                        // Same balance rule as btnRefund1, applied to the header's own button.
                        if (coinBalance > 0) {
                            btnRefund.setVisibility(View.VISIBLE);
                        } else {
                            btnRefund.setVisibility(View.GONE);
                        }
                        btnRefund.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent(getActivity(), InvestRefundActivity.class));
                            }
                        });
                        View foot = getActivity().getLayoutInflater().inflate(R.layout.foot_common_bg, (ViewGroup) jiabiHistoryRec.getParent(), false);
                        kjJiabiDetailAdapter.addFooterView(foot);
                        jiabiHistoryRec.setAdapter(kjJiabiDetailAdapter);
                    } else {
                        // hintText is not changed here, so it keeps whatever text it already had.
                        scroll.setVisibility(View.GONE);
                        emptylayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    // This branch hides the list but leaves the scroll container's visibility as
                    // it was.
                    hintText.setText("未查询到您的交易记录");
                    emptylayout.setVisibility(View.VISIBLE);
                    jiabiHistoryRec.setVisibility(View.GONE);
                }

            }

            @Override
            protected void _onError(String message) {
                // On error only the spinner is stopped; the views from the previous load stay as
                // they were.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
        jiabiHistoryRec.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (scrollY != 0) {
                    // When the list comes to rest, only a negative last delta posts a show event;
                    // a positive one posts nothing, so the previous sticky event stays current.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        //box down 盒子向下展开
                        if (scrollY < 0) {
                            RxBusNew.getDefault().postSticky(new RxSunScoreBtnShow(true, DoubleToIntgerUtils.formatDoubleTwo(coinBalance)));
                        }
                    } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        // While dragging or settling, a negative delta posts true and any other
                        // nonzero delta posts false. For example, dy = -8 posts true and dy = 12
                        // posts false. postSticky keeps the latest event for subscribers that
                        // register later.
                        if (scrollY < 0) {//向上滑动
                            RxBusNew.getDefault().postSticky(new RxSunScoreBtnShow(true, DoubleToIntgerUtils.formatDoubleTwo(coinBalance)));

                        } else {//向下滑动
                            RxBusNew.getDefault().postSticky(new RxSunScoreBtnShow(false, DoubleToIntgerUtils.formatDoubleTwo(coinBalance)));

                        }
                        // box up 盒子向上展开
                    } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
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
                // Checks run in order: top, then bottom, then direction. At the top, where
                // canScrollVertically(-1) is false, only onScrolledToTop is called even if dy is
                // nonzero.
                scrollY = dy;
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

    public void onScrolledUp() {

    }

    public void onScrolledDown() {

    }

    public void onScrolledToTop() {

    }

    public void onScrolledToBottom() {

    }

}
