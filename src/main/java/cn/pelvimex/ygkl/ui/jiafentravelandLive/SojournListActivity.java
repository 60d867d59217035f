/*
 * Shows a paged list of sojourn entries fetched through RetrofitService.getSojournList for the
 * coupon id passed in the starting intent, with pull-to-refresh and scroll-to-load-more. initView
 * styles the status bar, configures the refresh layout and RecyclerView, reads the "id" extra and
 * then calls initData, and a pull resets index to 1 and calls initData again. initData builds a
 * new SojournListAdapter from the first page and installs a load-more listener that requests the
 * next page and appends it, keeping index, page_count and mCurrentCounter in step. An empty first
 * page swaps the list for the empty layout.
 */
package cn.pelvimex.ygkl.ui.jiafentravelandLive;

import android.content.Intent;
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
import cn.pelvimex.ygkl.kjadapter.SojournListAdapter;
import cn.pelvimex.ygkl.kjbeans.SojournList;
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
 * Description:嘉分旅居列表
 */
public class SojournListActivity extends BaseActivity {
    @BindView(R.id.emptytext)
    TextView emptytext;
    /**
     * Total page count from the last successful first-page response; load more stops requesting
     * once index reaches it.
     */
    private int page_count;
    /**
     * One-based page number of the last requested page; reset to 1 on refresh, incremented before
     * a load-more request and decremented again if that request fails.
     */
    private int index = 1;
    /**
     * Number of rows the adapter currently holds, compared with the server's total row count to
     * decide when loading has finished.
     */
    private int mCurrentCounter = 0;
    /**
     * Rows requested per page; also the threshold below which the first page is treated as the
     * whole list.
     */
    private int item_size = AutoItemPageSize.pageSize;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private MaterialHeader mMaterialHeader;
    @BindView(R.id.rec_sojourn_list)
    RecyclerView recSojournList;
    private ImmersionBar mImmersionBar;
    /**
     * Sent with every list request; initView overwrites the empty default with the "id" extra
     * before the first request.
     */
    private String couponId = "";
    @BindView(R.id.emptyimt)
    ImageView emptyimt;
    @BindView(R.id.emptylayout)
    LinearLayout emptylayout;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_sojourn_list;
    }

    /**
     * Only the back button is bound here, and it closes the activity.
     */
    @OnClick({R.id.back})
    protected void onSojournListClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void initView() {
        //状态栏设为白色，深色字体
        mImmersionBar = ImmersionBar.with(this);
        if (mImmersionBar != null) {
            mImmersionBar
                    .statusBarColor(R.color.color_white)
                    .statusBarDarkFont(true)
                    .init();
        }
        // The RecyclerView gets its layout manager here, before initData's response sets an
        // adapter on it.
        initViewParams();
        // Read before initData so that the first request already carries the coupon id.
        couponId = getIntent().getStringExtra("id");
        initData();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts from page 1, and initData then builds a fresh adapter,
                // dropping any pages appended by load more.
                index = 1;
                initData();
            }
        });
    }


    private void initData() {
        RetrofitService.getSojournList(index, item_size, couponId).
                subscribe(new RxSubscribe<SojournList>(this) {
                    @Override
                    protected boolean showDialog() {
                        return false;
                    }

                    @Override
                    protected void _onNext(final SojournList sojournList) {
                        // Only api_code "0" counts as success; any other code leaves the views as
                        // they were.
                        if (refreshLayout != null) {
                            // The spinner is stopped before the code check, so it stops even for a
                            // non-success response.
                            refreshLayout.finishRefresh();
                        }
                        if (TextUtils.equals(sojournList.getApi_code(), "0")) {
                            SojournList.ApiPageBean page = sojournList.getApi_page();
                            page_count = page.getTotalPages();
                            // Captured as a final local so the load-more listener compares against
                            // the total from this response; a refresh replaces the listener
                            // together with the adapter.
                            final int totalRows = page.getTotalRows();
                            final List<SojournList.ApiDataBean> api_data = sojournList.getApi_data();
                            // An empty first page hides the list and shows the empty-state text
                            // and image instead.
                            if (api_data.size() == 0 ){
                                recSojournList.setVisibility(View.GONE);
                                emptylayout.setVisibility(View.VISIBLE);
                                emptytext.setText("暂无旅居");
                                emptyimt.setBackgroundResource(R.mipmap.jd_empty);
                            } else {
                                emptylayout.setVisibility(View.GONE);
                                recSojournList.setVisibility(View.VISIBLE);
                                // A new adapter is built on each first-page load, so the previous
                                // adapter and its load-more state are discarded.
                                final SojournListAdapter sojournListAdapter = new SojournListAdapter(R.layout.item_sojourn_list, api_data);
                                recSojournList.setAdapter(sojournListAdapter);
                                sojournListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        // position indexes api_data, the same list that was handed
                                        // to this adapter's constructor.
                                        SojournList.ApiDataBean apiDataBean = api_data.get(position);
                                        startActivity(new Intent(SojournListActivity.this, SojournWebActivity.class)
                                                .putExtra("detailUrl", apiDataBean.getDetailUrl()));
                                    }
                                });
                                // Seeds the counter with the first page's row count, for example
                                // 10 when item_size is 10 and the server returned a full page.
                                mCurrentCounter = sojournListAdapter.getData().size();
                                sojournListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                                    @Override
                                    public void onLoadMoreRequested() {
                                        // A first page shorter than item_size means no more rows
                                        // exist: with item_size 10 and 7 rows, loading ends here,
                                        // passing true unlike the branch below.
                                        if (sojournListAdapter.getData().size() < item_size) {
                                            sojournListAdapter.loadMoreEnd(true);
                                        } else {
                                            // When every row is already shown, for example 30 of
                                            // totalRows 30 after three pages of 10, loading ends
                                            // with loadMoreEnd(false).
                                            if (mCurrentCounter >= totalRows) {
                                                sojournListAdapter.loadMoreEnd(false);
                                            } else {
                                                // A request is made only while another page exists;
                                                // with page_count 3 and index already 3 the listener
                                                // does nothing further.
                                                if (index < page_count) {
                                                    // index is advanced before the request so that the
                                                    // call asks for the next page; both failure paths
                                                    // below undo it, so a retry asks for the same page
                                                    // again.
                                                    index++;
                                                    RetrofitService.getSojournList(index, item_size, couponId).
                                                            subscribe(new RxSubscribe<SojournList>(SojournListActivity.this) {
                                                                @Override
                                                                protected boolean showDialog() {
                                                                    return false;
                                                                }

                                                                @Override
                                                                protected void _onNext(SojournList api_data) {
                                                                    // The parameter here is a fresh response that
                                                                    // shadows the outer api_data list. Its api_code is
                                                                    // checked before the rows are appended.
                                                                    List<SojournList.ApiDataBean> moreData = api_data.getApi_data();
                                                                    if (!TextUtils.equals(api_data.getApi_code(), "0") || moreData == null) {
                                                                        index--;
                                                                        sojournListAdapter.loadMoreFail();
                                                                        return;
                                                                    }
                                                                    // The appended rows extend the adapter data, and
                                                                    // mCurrentCounter follows its size so that the
                                                                    // totalRows check above sees the new count.
                                                                    sojournListAdapter.addData(moreData);
                                                                    mCurrentCounter = sojournListAdapter.getData().size();
                                                                    sojournListAdapter.loadMoreComplete();
                                                                }

                                                                @Override
                                                                protected void _onError(String message) {
                                                                    index--;
                                                                    sojournListAdapter.loadMoreFail();
                                                                }
                                                            });
                                                }
                                            }
                                        }

                                    }
                                }, recSojournList);
                            }
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // On a failed request only the refresh indicator is stopped; any list
                        // already shown stays as it was.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }
                });

    }

    private void initViewParams() {
        // The header overlays the content without moving it, and over-scroll bounce and drag are
        // off.
        refreshLayout.setEnableHeaderTranslationContent(false);
        // The cast requires the layout's header to be a MaterialHeader and throws
        // ClassCastException otherwise.
        mMaterialHeader = (MaterialHeader) refreshLayout.getRefreshHeader();
        mMaterialHeader.setShowBezierWave(false);
        refreshLayout.setHeaderTriggerRate(1.5f);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);
        // Vertical list whose nested scrolling is turned off on the RecyclerView below.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recSojournList.setHasFixedSize(true);
        recSojournList.setLayoutManager(layoutManager);
        recSojournList.setNestedScrollingEnabled(false);


    }


    @Override
    protected void onDestroy() {
        // Releases the ImmersionBar that initView created.
        super.onDestroy();
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }

}
