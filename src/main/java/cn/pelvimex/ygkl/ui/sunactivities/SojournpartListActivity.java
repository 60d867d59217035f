/*
 * Shows a paged, pull-to-refresh list of sojourn entries and opens a web detail page for the one
 * tapped. initData requests page index with item_size rows. Each successful response builds a new
 * adapter, so a refresh resets index to 1 and replaces the whole list. Later pages are fetched
 * from the adapter's load-more callback, which raises index and appends rows. It uses page_count
 * and totalRows from the first response to decide when to stop. An empty page swaps the list for
 * an empty-state layout.
 */
package cn.pelvimex.ygkl.ui.sunactivities;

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
import cn.pelvimex.ygkl.ui.jiafentravelandLive.SojournWebActivity;
import cn.pelvimex.ygkl.ui.travle.adapter.AutoItemPageSize;
import cn.pelvimex.ygkl.view.customrefresh.MaterialHeader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class SojournpartListActivity extends BaseActivity {
    @BindView(R.id.rec_sojourn_list)
    RecyclerView recSojournList;
    @BindView(R.id.emptyimt)
    ImageView emptyimt;
    @BindView(R.id.emptytext)
    TextView emptytext;
    @BindView(R.id.emptylayout)
    LinearLayout emptylayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * 1-based number of the last page requested. It is raised before each load-more request and
     * lowered again if that request fails.
     */
    private int index = 1;
    /**
     * Total pages reported by the latest initData response; load-more stops requesting once index
     * reaches it.
     */
    private int page_count;
    /**
     * Rows currently held by the adapter, compared with totalRows to decide whether more data
     * exists.
     */
    private int mCurrentCounter = 0;
    private ImmersionBar mImmersionBar;
    /**
     * Rows per page in every request, also used as the size test for a first page that is the only
     * page.
     */
    private int item_size = AutoItemPageSize.pageSize;
    private MaterialHeader mMaterialHeader;
    private String couponId = "";

    @Override
    protected int getLayoutID() {
        return R.layout.activity_sojourn_list;
    }

    @OnClick(R.id.back)
    protected void onSojournListClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void initView() {
        mImmersionBar = ImmersionBar.with(this);
        if (mImmersionBar != null) {
            mImmersionBar
                    .statusBarColor(R.color.color_white)
                    .statusBarDarkFont(true)
                    .init();
        }
        //刷新控件参数设置
        initViewParams();
        //初始化数据获取
        Intent intent = getIntent();
        couponId = intent.getStringExtra("id");
        initData();
        // Refresh restarts from page 1. initData then builds a new adapter, dropping every page
        // that was appended before.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                index = 1;
                initData();
            }
        });
    }

    //初始化数据
    private void initData() {
        RetrofitService.getSojournPartList(index, item_size).subscribe(new RxSubscribe<SojournList>(SojournpartListActivity.this) {
            @Override
            protected boolean showDialog() {
                // Returns false to opt out of RxSubscribe's dialog for list requests.
                return false;
            }

            @Override
            protected void _onNext(SojournList sojournList) {
                if (refreshLayout != null) {
                    // Stops the refresh animation on every response, including codes other than
                    // "0".
                    refreshLayout.finishRefresh();
                }
                if (TextUtils.equals(sojournList.getApi_code(), "0")) {
                    SojournList.ApiPageBean api_page = sojournList.getApi_page();
                    page_count = api_page.getTotalPages();
                    final int totalRows = api_page.getTotalRows();
                    final List<SojournList.ApiDataBean> api_data = sojournList.getApi_data();
                    // An empty result hides the list and shows the empty layout with its text and
                    // image.
                    if (api_data.size() == 0) {
                        recSojournList.setVisibility(View.GONE);
                        emptylayout.setVisibility(View.VISIBLE);
                        emptytext.setText("暂无旅居");
                        emptyimt.setBackgroundResource(R.mipmap.jd_empty);

                    } else {
                        emptylayout.setVisibility(View.GONE);
                        recSojournList.setVisibility(View.VISIBLE);
                        //加载旅居list
                        final SojournListAdapter sojournListAdapter = new SojournListAdapter(R.layout.item_sojourn_list, api_data);
                        recSojournList.setAdapter(sojournListAdapter);
                        //item点击
                        sojournListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Only the row's detail URL is passed to SojournWebActivity.
                                SojournList.ApiDataBean apiDataBean = api_data.get(position);
                                startActivity(new Intent(SojournpartListActivity.this, SojournWebActivity.class)
                                        .putExtra("detailUrl", apiDataBean.getDetailUrl())
                                );
                            }
                        });
                        //滑动加载接口
                        mCurrentCounter = sojournListAdapter.getData().size();
                        sojournListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                            @Override
                            public void onLoadMoreRequested() {

                                // A first page shorter than item_size means there is nothing more.
                                // loadMoreEnd(true) then hides the "no more data" footer. Example:
                                // item_size 10 with 6 rows loaded ends right away.
                                if (sojournListAdapter.getData().size() < item_size) {
                                    // 第一页如果不够一页就不显示没有更多数据布局
                                    sojournListAdapter.loadMoreEnd(true);

                                } else {

                                    // Every row the server reported is shown, e.g. 20 loaded of
                                    // totalRows 20, so loadMoreEnd(false) shows the end footer.
                                    if (mCurrentCounter >= totalRows) {
                                        sojournListAdapter.loadMoreEnd(false);
                                    } else {
                                        // No request is made once index has reached page_count.
                                        // Example: page_count 3 with index 3 fetches nothing.
                                        if (index < page_count) {
                                            index++;
                                            RetrofitService.getSojournPartList(index, item_size).subscribe(new RxSubscribe<SojournList>(SojournpartListActivity.this) {
                                                @Override
                                                protected boolean showDialog() {
                                                    return false;
                                                }

                                                @Override
                                                protected void _onNext(SojournList sojournList) {
                                                    List<SojournList.ApiDataBean> api_data = sojournList.getApi_data();
                                                    // Appends the next page, then updates the count used
                                                    // by the totalRows check before signalling
                                                    // completion.
                                                    sojournListAdapter.addData(api_data);
                                                    mCurrentCounter = sojournListAdapter.getData().size();
                                                    sojournListAdapter.loadMoreComplete();
                                                }

                                                @Override
                                                protected void _onError(String message) {
                                                    // Lowers index back so the next load-more asks for
                                                    // the same page again. loadMoreFail shows the
                                                    // adapter's failure footer.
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

            // Errors only stop the refresh animation; the list keeps whatever it showed before.
            @Override
            protected void _onError(String message) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });

    }

    //初始化视图参数
    private void initViewParams() {
        //设置 Header 为 MaterialHeader
        refreshLayout.setEnableHeaderTranslationContent(false);      //是否下拉Header的时候向下平移列表
        // The cast requires the layout's refresh header to be a MaterialHeader; any other header
        // type throws ClassCastException here.
        mMaterialHeader = (MaterialHeader) refreshLayout.getRefreshHeader();
        mMaterialHeader.setShowBezierWave(false);                   //参数Header的时候不显示贝塞尔曲线
        refreshLayout.setHeaderTriggerRate(1.5f);                  //设置 Header 出现的阻尼触发位置
        // Turns off overscroll bounce and overscroll drag, leaving the header pull as the only
        // drag effect.
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        // Declares that content changes don't change the RecyclerView's own size, so appended
        // pages don't force it to remeasure itself.
        recSojournList.setHasFixedSize(true);
        recSojournList.setLayoutManager(linearLayoutManager);
        // The list does not pass its scrolling to a nested-scrolling parent.
        recSojournList.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }
}
