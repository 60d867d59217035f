/*
 * Shows a paged list of travel live streams with pull-to-refresh and load-more. initView styles
 * the status bar, configures the refresh header and RecyclerView, then requests page 1; a
 * pull-to-refresh resets the page to 1 and repeats the same request. Each successful first-page
 * response builds a fresh TravelLiveListAdapter, maps each item's liveType to a view type, opens
 * TravelLiveDetailActivity on tap, and registers a load-more listener that appends later pages to
 * that adapter. The fields index, page_count and mCurrentCounter carry the paging state between
 * these callbacks.
 */
package cn.pelvimex.ygkl.ui.travellive;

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
import cn.pelvimex.ygkl.kjadapter.TravelLiveListAdapter;
import cn.pelvimex.ygkl.kjbeans.TravelLiveBean;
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
 * 旅行直播列表页面
 */
public class TravelLiveListActivity extends BaseActivity {


    /**
     * Kept in a field so onDestroy can release the status-bar styling set up in initView.
     */
    private ImmersionBar mImmersionBar;
    @BindView(R.id.emptyimt)
    ImageView emptyimt;
    @BindView(R.id.emptytext)
    TextView emptytext;
    @BindView(R.id.emptylayout)
    LinearLayout emptylayout;
    @BindView(R.id.rec_travellive_list)
    RecyclerView recTravelliveList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * One-based number of the last requested page: reset to 1 by refresh, raised by one before
     * each load-more request, and lowered again if that request fails.
     */
    private int index = 1;
    /**
     * Item count of the current adapter, compared with totalRows to decide whether more rows
     * remain on the server.
     */
    private int mCurrentCounter = 0;
    /**
     * Rows requested per page; a first page shorter than this is treated as the whole list.
     */
    private int item_size = AutoItemPageSize.pageSize;
    /**
     * Total pages reported by the latest first-page response; load-more requests stop once index
     * reaches it.
     */
    private int page_count;
    private MaterialHeader mMaterialHeader;


    @Override
    protected int getLayoutID() {
        return R.layout.activity_travel_live_list;
    }

    /**
     * Wired to the back view by the generated binding; any other id falls to default and does
     * nothing.
     */
    @OnClick(R.id.back)
    protected void onTravelLiveListClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView() {
        //设置沉浸式状态栏
        mImmersionBar = ImmersionBar.with(this);
        // Status bar is set to white with dark icons and text so they stay readable on the white
        // background.
        if (mImmersionBar != null) {
            mImmersionBar.statusBarColor(R.color.color_white) //状态栏颜色，不写默认透明色
                    .statusBarDarkFont(true)
                    .init();  //状态栏字体是深色，不写默认为亮色
        }
        //初始化View参数
        initViewParams();
        // Runs after initViewParams so the RecyclerView already has its layout manager when the
        // first adapter is attached.
        initData();
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts at page 1, and the success handler then replaces the
                // adapter, dropping any pages that load-more appended.
                index = 1;
                initData();
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        RetrofitService.getTravelLiveList(index, item_size)
                .subscribe(new RxSubscribe<TravelLiveBean>(this) {
                    @Override
                    protected boolean showDialog() {
                        return false;
                    }

                    @Override
                    protected void _onNext(TravelLiveBean travelLiveBean) {
                        // The refresh header is stopped on every delivered response, before the
                        // api_code check; the null check covers the view field being cleared.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                        // Only api_code "0" counts as success. Any other code leaves the previous
                        // list on screen.
                        if (TextUtils.equals(travelLiveBean.getApi_code(), "0")) {
                            // Page totals are read only on success and are reused by the load-more
                            // listener below.
                            TravelLiveBean.ApiPageBean page = travelLiveBean.getApi_page();
                            //获取总页数
                            page_count = page.getTotalPages();
                            //获取总行数
                            int totalRows = page.getTotalRows();
                            //数据
                            List<TravelLiveBean.ApiDataBean> api_data = travelLiveBean.getApi_data();
                            // A null list and an empty list are handled alike: the list is hidden
                            // and the "no live streams" placeholder shown.
                            if (null == api_data || api_data.size() == 0) {
                                //展示提示页面
                                recTravelliveList.setVisibility(View.GONE);
                                emptylayout.setVisibility(View.VISIBLE);
                                emptytext.setText("暂无直播");
                                emptyimt.setBackgroundResource(R.mipmap.jd_empty);

                            } else {
                                //展示状态，数据处理并且加载数据
                                emptylayout.setVisibility(View.GONE);
                                recTravelliveList.setVisibility(View.VISIBLE);
                                //校验item类型
                                int size = api_data.size();
                                // Sets each item's view type from its liveType: 0, 1 and 2 pass
                                // through unchanged, and any other value, e.g. 5 or -1, becomes
                                // type 0.
                                for (int i = 0; i < size; i++) {
                                    TravelLiveBean.ApiDataBean apiDataBean = api_data.get(i);
                                    //获取类型
                                    int liveType = apiDataBean.getLiveType();
                                    //设置item类型
                                    switch (liveType) {
                                        case 0:
                                            apiDataBean.setItemType(0);
                                            break;
                                        case 1:
                                            apiDataBean.setItemType(1);
                                            break;
                                        case 2:
                                            apiDataBean.setItemType(2);
                                            break;
                                        default:
                                            apiDataBean.setItemType(0);
                                            break;
                                    }
                                }
                                // A new adapter per first-page response, so a refresh discards
                                // earlier load-more pages instead of appending to them.
                                TravelLiveListAdapter travelLiveListAdapter = new TravelLiveListAdapter(api_data);
                                recTravelliveList.setAdapter(travelLiveListAdapter);
                                travelLiveListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        // Sends the tapped item's id to the detail screen under
                                        // the extra key "travelLiveId".
                                        String id = api_data.get(position).getId();
                                        startActivity(new Intent(TravelLiveListActivity.this, TravelLiveDetailActivity.class)
                                                .putExtra("travelLiveId", id));
                                    }
                                });
                                //获取数量
                                mCurrentCounter = travelLiveListAdapter.getData().size();
                                //加载更多监听
                                travelLiveListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                                    @Override
                                    public void onLoadMoreRequested() {
                                        // Example with item_size 10: a first page of 7 items gives
                                        // 7 < 10, so paging ends with the end view hidden
                                        // (loadMoreEnd(true)); once all rows are loaded,
                                        // loadMoreEnd(false) shows it.
                                        int size = travelLiveListAdapter.getData().size();
                                        if (size < item_size) {
                                            travelLiveListAdapter.loadMoreEnd(true);
                                        } else {
                                            // totalRows is captured from the first-page response;
                                            // with 25 rows at 10 per page, the counter reaches 25
                                            // after page 3 and paging stops.
                                            if (mCurrentCounter >= totalRows) {
                                                travelLiveListAdapter.loadMoreEnd(false);
                                            } else {
                                                // index is raised before the request so the next
                                                // page number is sent; _onError lowers it again so a
                                                // retry asks for the same page.
                                                if (index < page_count) {
                                                    index += 1;
                                                    //请求数据
                                                    RetrofitService.getTravelLiveList(index, item_size)
                                                            .subscribe(new RxSubscribe<TravelLiveBean>(TravelLiveListActivity.this) {
                                                                @Override
                                                                protected boolean showDialog() {
                                                                    return false;
                                                                }

                                                                @Override
                                                                protected void _onNext(TravelLiveBean travelLiveBean) {
                                                                    // Same liveType-to-view-type mapping as the first
                                                                    // page, written as a range check: values outside
                                                                    // 0..2 become 0.
                                                                    List<TravelLiveBean.ApiDataBean> api_data = travelLiveBean.getApi_data();
                                                                    for (TravelLiveBean.ApiDataBean bean : api_data) {
                                                                        int liveType = bean.getLiveType();
                                                                        bean.setItemType(liveType >= 0 && liveType <= 2 ? liveType : 0);
                                                                    }
                                                                    // Items are appended, the counter is refreshed from
                                                                    // the adapter, and loadMoreComplete lets the next
                                                                    // scroll-to-end trigger another request.
                                                                    travelLiveListAdapter.addData(api_data);
                                                                    mCurrentCounter = travelLiveListAdapter.getData().size();
                                                                    travelLiveListAdapter.loadMoreComplete();

                                                                }

                                                                @Override
                                                                protected void _onError(String message) {
                                                                    // Undoes the increment made before the request so
                                                                    // the failed page is requested again on retry.
                                                                    index -= 1;
                                                                    travelLiveListAdapter.loadMoreFail();
                                                                }
                                                            });
                                                }
                                            }
                                        }
                                    }
                                }, recTravelliveList);
                            }
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // Marks the refresh as failed; the list or empty layout already on screen
                        // is left as it was.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh(false);
                        }
                    }
                });
    }

    /**
     * 初始化View参数
     */
    private void initViewParams() {
        // Content stays in place while the header is pulled; the header is cast to MaterialHeader,
        // so the layout must declare one or the cast throws ClassCastException.
        refreshLayout.setEnableHeaderTranslationContent(false);
        mMaterialHeader = (MaterialHeader) refreshLayout.getRefreshHeader();
        mMaterialHeader.setShowBezierWave(false);
        // Sets the trigger rate to 1.5 and turns off over-scroll bounce and drag, so the list does
        // not spring past its ends.
        refreshLayout.setHeaderTriggerRate(1.5f);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);

        // Vertical list of fixed size with nested scrolling turned off.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recTravelliveList.setHasFixedSize(true);
        recTravelliveList.setLayoutManager(layoutManager);
        recTravelliveList.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar created in initView once the activity is destroyed.
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }
}
