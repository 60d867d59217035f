/*
 * Shows the user's refund records in a paged list. initData requests page index of size item_size.
 * A successful response records the total pages and rows, then shows either the empty state or a
 * new adapter holding that page. The adapter's load-more listener fetches later pages and appends
 * them, updating mCurrentCounter. Pull-to-refresh resets index to 1 and calls initData, which
 * replaces the adapter and drops the pages appended so far. index is shared by both paths.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.investscore.fefundmoney;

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
import cn.pelvimex.ygkl.kjadapter.RefundDetailAdapter;
import cn.pelvimex.ygkl.kjbeans.RefundDetailBean;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.ui.travle.adapter.AutoItemPageSize;
import cn.pelvimex.ygkl.view.customrefresh.MaterialHeader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * @des:退款记录
 */
public class RefundDetailActivity extends BaseActivity {
    @BindView(R.id.rec_refund_detail)
    RecyclerView recRefundDetail;
    @BindView(R.id.emptyimt)
    ImageView emptyimt;
    @BindView(R.id.emptytext)
    TextView emptytext;
    @BindView(R.id.emptylayout)
    LinearLayout emptylayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private MaterialHeader mMaterialHeader;
    private ImmersionBar mImmersionBar;
    /**
     * Page number, starting at 1. It is raised before each load-more request and lowered again if
     * that request fails.
     */
    private int index = 1;
    /**
     * Rows per page, taken from AutoItemPageSize.pageSize. It is also the threshold for a short
     * first page.
     */
    private int item_size = AutoItemPageSize.pageSize;
    /**
     * Rows held by the current adapter. It is compared with the total row count to decide whether
     * more pages exist.
     */
    private int mCurrentCounter = 0;
    /**
     * Total pages reported by the last first-page response. It caps how far index may advance.
     */
    private int page_count;


    @Override
    protected int getLayoutID() {
        return R.layout.activity_refund_detail;
    }
    /**
     * Only the back button is bound. It closes the screen.
     */
    @OnClick({R.id.back})
    protected void onRefundDetailClicked(View view){
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
        }
    }
    @Override
    protected void initView() {
        mImmersionBar = ImmersionBar.with(this);
        if (mImmersionBar != null) {
            mImmersionBar.statusBarColor(R.color.color_white)
                    .statusBarDarkFont(true)
                    .init();
        }
        initParms();
        // First load of page 1. initParms has already set the layout manager and refresh
        // behaviour.
        initData();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 下拉刷新从第一页重新加载
                index = 1;
                initData();
            }
        });

    }

    private void initData() {
        // Requests page index with item_size rows, using RxSubscribe's default showDialog.
        RetrofitService
                .coinRechargeList(index,item_size)
                .subscribe(new RxSubscribe<RefundDetailBean>(this) {
                    @Override
                    protected void _onNext(RefundDetailBean refundDetailBean) {
                        //关闭下拉刷新
                        if(refreshLayout!=null){
                            refreshLayout.finishRefresh();
                        }
                        // Only api_code "0" changes the screen. Any other code just stops the
                        // refresh spinner.
                        if (TextUtils.equals(refundDetailBean.getApi_code(), "0")) {

                            //获得总数据量进行赋值对比
                            RefundDetailBean.ApiPageBean pagebean = refundDetailBean.getApi_page();
                            // Read once per first-page load. Load-more responses do not update
                            // these totals.
                            page_count = pagebean.getTotalPages();
                            final int total_count = pagebean.getTotalRows();


                            final List<RefundDetailBean.ApiDataBean> result = refundDetailBean.getApi_data();
                            // An empty page hides the list and shows the empty layout with the
                            // no-records text and image.
                            if (result.size() == 0){
                                recRefundDetail.setVisibility(View.GONE);
                                emptylayout.setVisibility(View.VISIBLE);
                                emptytext.setText("暂无退分记录");
                                emptyimt.setBackgroundResource(R.mipmap.travel_act_list_empty);

                            }else {
                                emptylayout.setVisibility(View.GONE);
                                recRefundDetail.setVisibility(View.VISIBLE);
                                // A new adapter holding only this page. mCurrentCounter restarts
                                // at this page's size.
                                final RefundDetailAdapter refundDetailAdapter = new RefundDetailAdapter(R.layout.item_refund_detail, result);
                                recRefundDetail.setAdapter(refundDetailAdapter);
                                mCurrentCounter = refundDetailAdapter.getData().size();
                                //设置加载
                                refundDetailAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                                    @Override
                                    public void onLoadMoreRequested() {
                                        //数据加载完成或发生未知错误
                                        if (refundDetailAdapter.getData().size() < item_size) {
                                            // A first page shorter than item_size means all rows
                                            // fit. For example, with item_size 10 and 7 rows,
                                            // loading ends and true hides the end footer.
                                            refundDetailAdapter.loadMoreEnd(true);
                                        } else {
                                            if (mCurrentCounter >= total_count) {
                                                // All rows are loaded. For example, with 20 total
                                                // rows and two pages of 10 appended, loading ends
                                                // and the end footer stays visible.
                                                refundDetailAdapter.loadMoreEnd(false);
                                            } else {
                                                //有下一页数据时进行加载
                                                if (index < page_count) {
                                                    // Advances before the request, so the response is
                                                    // for the new index.
                                                    index++;
                                                    RetrofitService
                                                            .coinRechargeList(index,item_size)
                                                            .subscribe(new RxSubscribe<RefundDetailBean>(RefundDetailActivity.this) {
                                                                @Override
                                                                protected void _onNext(RefundDetailBean refundDetailBean) {
                                                                    // The page is appended as received, without checking
                                                                    // api_code. The counter is then recalculated from
                                                                    // the adapter.
                                                                    final List<RefundDetailBean.ApiDataBean> result = refundDetailBean.getApi_data();
                                                                    refundDetailAdapter.addData(result);
                                                                    mCurrentCounter = refundDetailAdapter.getData().size();
                                                                    refundDetailAdapter.loadMoreComplete();
                                                                }
                                                                @Override
                                                                protected void _onError(String message) {
                                                                    // Steps back so that the next load-more retries the
                                                                    // same page. loadMoreFail lets the user trigger that
                                                                    // retry.
                                                                    index--;
                                                                    refundDetailAdapter.loadMoreFail();
                                                                }
                                                            });
                                                }
                                            }
                                        }
                                    }
                                }, recRefundDetail);

                            }

                        }
                    }
                    // A failed first-page request only stops the spinner. No message is shown and
                    // the old list stays.
                    @Override
                    protected void _onError(String message) {
                        if(refreshLayout!=null){
                            refreshLayout.finishRefresh();
                        }
                    }
                });

    }



    /**
     * The header cast needs a MaterialHeader in the layout. Content stays in place and usable
     * while refreshing, the trigger rate is 1.5 and over-scroll bounce and drag are off.
     */
    private void initParms() {
        mMaterialHeader = (MaterialHeader) refreshLayout.getRefreshHeader();
        refreshLayout.setEnableHeaderTranslationContent(false);
        mMaterialHeader.setShowBezierWave(false);
        refreshLayout.setDisableContentWhenRefresh(false);
        refreshLayout.setDisableContentWhenLoading(false);
        refreshLayout.setHeaderTriggerRate(1.5f);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);

        //线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(RefundDetailActivity.this);
        layoutManager.setAutoMeasureEnabled(true);
        recRefundDetail.setHasFixedSize(true);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recRefundDetail.setLayoutManager(layoutManager);

    }

    /**
     * Releases the status-bar helper set up in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();

        }
    }


}
