/*
 * Shows hotels in a two-column grid, fetched page by page from RetrofitService.getKjHotelListType,
 * with pull-to-refresh and load-more. initView sets up the status bar and the list, reads an
 * optional "id" extra, then loads page 1 with a dialog. A pull-to-refresh resets index to 1 and
 * reloads without the dialog. A successful reply with api_code "0" builds a new adapter; its
 * load-more listener appends later pages and shares index, page_count and mCurrentCounter with the
 * first-page path. An empty page shows the empty layout instead of the list, and tapping a hotel
 * opens HotelDetailActivity with that hotel's id.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.kjhotelnote;

import android.content.Intent;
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
import cn.pelvimex.ygkl.kjadapter.KjHotelListWithRankVipAdapter;
import cn.pelvimex.ygkl.kjbeans.KjHotelListBean;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.ui.search.HotelDetailActivity;
import cn.pelvimex.ygkl.ui.travle.adapter.AutoItemPageSize;
import cn.pelvimex.ygkl.view.CustomLoadMoreView;
import cn.pelvimex.ygkl.view.GridSpacingItemDecoration;
import cn.pelvimex.ygkl.view.customrefresh.MaterialHeader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class kJHotelListActivity extends BaseActivity {
    @BindView(R.id.emptyimt)
    ImageView emptyimt;
    @BindView(R.id.emptytext)
    TextView emptytext;
    @BindView(R.id.emptylayout)
    LinearLayout emptylayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rec)
    RecyclerView hotelRec;
    private Double latitude;
    private Double longitude;
    private ImmersionBar mImmersionBar;
    private MaterialHeader mMaterialHeader;
    /**
     * Number of the last requested page: starts at 1, is reset by refresh, is raised by load-more
     * and is lowered again if that load fails.
     */
    private int index = 1;
    /**
     * Page size sent with every request; load-more also compares the adapter's size with it.
     */
    private int item_size = AutoItemPageSize.pageSize;
    /**
     * Number of items held by the current adapter, compared with the server's totalRows to decide
     * when loading ends.
     */
    private int mCurrentCounter = 0;
    /**
     * Total pages reported by the last first-page reply; a further page is requested only while
     * index is below it.
     */
    private int page_count;
    private String id = "";
    private String type = "";

    @Override
    protected int getLayoutID() {
        return R.layout.activity_k_jhotel_list;
    }

    /**
     * Only the back view is bound here, so the switch has a single case that closes the activity.
     */
    @OnClick(R.id.back)
    protected void onkJHotelListClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void initView() {
        //初始化沉浸式状态栏
        mImmersionBar = ImmersionBar.with(this);
        if (mImmersionBar != null) {
            mImmersionBar.statusBarColor(R.color.color_white)
                    .statusBarDarkFont(true).init();
        }
        initViewParams();
        id = getIntent().getStringExtra("id");
        // With no "id" extra, type "-1" is sent; with an id, type is sent empty.
        if (id == null || TextUtils.isEmpty(id)) {
            type = "-1";
        } else {
            type = "";
        }
        // Only this first load shows the progress dialog; refreshes rely on the refresh header
        // instead.
        initData(true, id, type);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1, and its reply installs a new adapter, which
                // drops any pages added by load-more.
                index = 1;
                initData(false, id, type);
            }
        });
    }

    /**
     * Requests page index; isShowDiaLog becomes RxSubscribe's showDialog answer. id and type are
     * passed on, and the other query arguments are fixed empty strings or null.
     */
    private void initData(boolean isShowDiaLog, String id, String type) {
        RetrofitService.getKjHotelListType(index, item_size, id, "", type, "", "", null, null)
                .subscribe(new RxSubscribe<KjHotelListBean>(kJHotelListActivity.this) {
                    @Override
                    protected boolean showDialog() {
                        return isShowDiaLog;
                    }

                    @Override
                    protected void _onNext(KjHotelListBean hotelListBean) {
                        // The refresh header is finished for every reply; only api_code "0"
                        // updates the list.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                        if (TextUtils.equals(hotelListBean.getApi_code(), "0")) {
                            KjHotelListBean.ApiPageBean api_page = hotelListBean.getApi_page();
                            // page_count and totalRows are captured from this reply, and the
                            // load-more listener checks against them later.
                            page_count = api_page.getTotalPages();
                            final int totalRows = api_page.getTotalRows();
                            final List<KjHotelListBean.ApiDataBean> api_data = hotelListBean.getApi_data();
                            // An empty page hides the grid and shows the empty image with its
                            // message.
                            if (api_data.size() == 0) {
                                emptylayout.setVisibility(View.VISIBLE);
                                emptyimt.setImageResource(R.mipmap.jd_empty);
                                emptytext.setText("\u6682\u65e0\u53ef\u4f7f\u7528\u9152\u5e97");
                                hotelRec.setVisibility(View.GONE);
                            } else {
                                emptylayout.setVisibility(View.GONE);
                                hotelRec.setVisibility(View.VISIBLE);
                                // A new adapter is made for each successful reply, so the grid
                                // always starts from this reply's rows.
                                final KjHotelListWithRankVipAdapter kjHotelListAdapter = new KjHotelListWithRankVipAdapter(R.layout.item_kjhotel_grid, api_data);
                                // isFirstOnly(false) lets the scale-in animation run every time an
                                // item is bound, not only the first time.
                                kjHotelListAdapter.isFirstOnly(false);
                                kjHotelListAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
                                kjHotelListAdapter.setLoadMoreView(new CustomLoadMoreView());
                                hotelRec.setAdapter(kjHotelListAdapter);
                                kjHotelListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        startActivity(new Intent(kJHotelListActivity.this,
                                                HotelDetailActivity.class).putExtra("id", api_data.get(position).getId()));
                                    }
                                });
                                // The counter starts at the number of rows on the first page.
                                mCurrentCounter = kjHotelListAdapter.getData().size();
                                kjHotelListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                                    @Override
                                    public void onLoadMoreRequested() {
                                        // A first batch smaller than item_size means no more
                                        // pages: e.g. 7 rows with item_size 10 ends loading, and
                                        // true hides the end footer.
                                        if (kjHotelListAdapter.getData().size() < item_size) {
                                            kjHotelListAdapter.loadMoreEnd(true);
                                        } else {
                                            // Once the adapter holds all rows, e.g. 20 of
                                            // totalRows 20, loading ends and the end footer stays
                                            // visible.
                                            if (mCurrentCounter >= totalRows) {
                                                kjHotelListAdapter.loadMoreEnd(false);
                                            } else {
                                                // A page is fetched only while index is below
                                                // page_count: e.g. index 2 of 3 fetches page 3.
                                                if (index < page_count) {
                                                    // index is raised before the request, so the request
                                                    // asks for the next page.
                                                    index = index + 1;
                                                    RetrofitService.getKjHotelListType(index, item_size, id, "", type, "", "", null, null)
                                                            .subscribe(new RxSubscribe<KjHotelListBean>(kJHotelListActivity.this) {
                                                                @Override
                                                                protected boolean showDialog() {
                                                                    return false;
                                                                }

                                                                @Override
                                                                protected void _onNext(KjHotelListBean kjHotelListBean) {
                                                                    List<KjHotelListBean.ApiDataBean> api_data = kjHotelListBean.getApi_data();
                                                                    // New rows are appended and the counter is refreshed
                                                                    // for the next check; then the footer goes back to
                                                                    // idle.
                                                                    kjHotelListAdapter.addData(api_data);
                                                                    mCurrentCounter = kjHotelListAdapter.getData().size();
                                                                    kjHotelListAdapter.loadMoreComplete();
                                                                }

                                                                // On a failed page request index steps back and
                                                                // the loading footer shows the failure so it can retry.
                                                                @Override
                                                                protected void _onError(String message) {
                                                                    index = index - 1;
                                                                    kjHotelListAdapter.loadMoreFail();
                                                                }
                                                            });
                                                }
                                            }
                                        }

                                    }
                                }, hotelRec);

                            }
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // On a failed load only the refresh header is closed; the grid keeps what
                        // it already shows.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    /**
     * Sets up the refresh header and the grid before any data arrives; initView calls it before
     * the first request.
     */
    private void initViewParams() {
        refreshLayout.setEnableHeaderTranslationContent(false);
        //刷新下拉样式
        mMaterialHeader = (MaterialHeader) refreshLayout.getRefreshHeader();
        mMaterialHeader.setShowBezierWave(false);
        //设置触发刷新的下拉比例
        refreshLayout.setHeaderTriggerRate(1.5f);
        //设置上拉过顶 和下拉过底
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);
        // Two columns, which matches the span count given to GridSpacingItemDecoration below.
        GridLayoutManager layoutManager1 = new GridLayoutManager(kJHotelListActivity.this,
                2, LinearLayoutManager.VERTICAL, false);
        hotelRec.setLayoutManager(layoutManager1);
        hotelRec.setHasFixedSize(true);
        hotelRec.setNestedScrollingEnabled(false);
        hotelRec.addItemDecoration(new GridSpacingItemDecoration(2, getResources().getDimensionPixelSize(R.dimen.padding_middle_life), true));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the ImmersionBar that initView created for this activity.
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }
}
