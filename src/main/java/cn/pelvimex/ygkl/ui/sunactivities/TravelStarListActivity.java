/*
 * Shows a paged list of travel-star entries from RetrofitService, with pull-to-refresh and
 * load-more. initView styles the status bar, configures the refresh header and RecyclerView, then
 * requests page 1. Pull-to-refresh resets `index` to 1 and repeats that request. Each first-page
 * response builds a fresh TravelStarListAdapter and attaches the item-click and load-more
 * listeners, so later pages are appended to that adapter. `index`, `page_count` and
 * `mCurrentCounter` are shared between the first-page and load-more paths. A tap opens
 * TravelStarWebActivity with the item's link and the login token, or LoginActivity when no user is
 * logged in.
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
import cn.pelvimex.ygkl.base.MApplication;
import cn.pelvimex.ygkl.kjadapter.TravelStarListAdapter;
import cn.pelvimex.ygkl.kjbeans.TravelStarListBean;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.ui.common.LoginActivity;
import cn.pelvimex.ygkl.ui.travle.adapter.AutoItemPageSize;
import cn.pelvimex.ygkl.utils.common.LoginUtils;
import cn.pelvimex.ygkl.view.customrefresh.MaterialHeader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class TravelStarListActivity extends BaseActivity {
    @BindView(R.id.activity_travel_star_list)
    LinearLayout activityTravelStarList;
    @BindView(R.id.emptyimt)
    ImageView emptyimt;
    @BindView(R.id.emptytext)
    TextView emptytext;
    @BindView(R.id.emptylayout)
    LinearLayout emptylayout;
    @BindView(R.id.rec_travel_star)
    RecyclerView recTravelStar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ImmersionBar mImmersionBar;
    private MaterialHeader mMaterialHeader;
    /**
     * 1-based number of the last page requested; set back to 1 on refresh, raised before each
     * load-more request and lowered again if that request fails.
     */
    private int index = 1;
    /**
     * Rows asked for per request; also the threshold that ends load-more at once when the first
     * page came back short.
     */
    private int item_size = AutoItemPageSize.pageSize;
    /**
     * Total page count from the latest first-page response; load-more requests a page only while
     * index is below it.
     */
    private int page_count;
    /**
     * Number of rows the adapter holds, compared against the server's total row count to decide
     * when the list is complete.
     */
    private int mCurrentCounter = 0;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_travel_star_list;
    }

    /**
     * Only the back button is bound here; it closes the screen.
     */
    @OnClick({R.id.back})
    protected void onTravelStarListClicked(View view) {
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
        // View setup runs before the request so the RecyclerView already has its layout manager
        // when the asynchronous response sets an adapter.
        initViewParams();
        initData();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh rebuilds the list from page 1; initData replaces the adapter, so rows
                // from earlier pages are dropped.
                index = 1;
                initData();
            }
        });
    }

    /**
     * Always called with index at 1, so each response is treated as the first page and gets a
     * brand-new adapter.
     */
    private void initData() {
        RetrofitService.getTravelStarList(index, item_size)
                .subscribe(new RxSubscribe<TravelStarListBean>(this) {
                    @Override
                    protected boolean showDialog() {
                        return false;
                    }

                    @Override
                    protected void _onNext(TravelStarListBean travelStarListBean) {
                        // The spinner is stopped before the api_code check, so it also stops when
                        // the server reports an error code.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                        // Only api_code "0" is handled; any other code leaves the current list or
                        // empty view as it was.
                        if (TextUtils.equals(travelStarListBean.getApi_code(), "0")) {
                            TravelStarListBean.ApiPageBean api_page = travelStarListBean.getApi_page();
                            page_count = api_page.getTotalPages();
                            // Captured by the load-more listener, so every later page is compared
                            // against the total from this first page.
                            final int totalRows = api_page.getTotalRows();
                            final List<TravelStarListBean.ApiDataBean> api_data = travelStarListBean.getApi_data();
                            // A null or empty first page switches to the empty-state layout
                            // instead.
                            if (api_data != null && api_data.size() != 0) {
                                emptylayout.setVisibility(View.GONE);
                                recTravelStar.setVisibility(View.VISIBLE);
                                final TravelStarListAdapter travelStarListAdapter = new TravelStarListAdapter(R.layout.item_travel_review, api_data);
                                recTravelStar.setAdapter(travelStarListAdapter);

                                travelStarListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        // The link gets the token appended with "&", so a stored
                                        // link such as "…?a=1" becomes "…?a=1&token=T"; it assumes
                                        // the link already has a query string.
                                        if (LoginUtils.isLogined()) {
                                            String token = MApplication.getInstance().getToken();
                                            String url = api_data.get(position).getUrl();
                                            String id = api_data.get(position).getId();
                                            Intent intent = new Intent(TravelStarListActivity.this, TravelStarWebActivity.class);
                                            intent.putExtra("travelStarUrl", url + "&token=" + token);
                                            intent.putExtra("travelStarId", id);
                                            startActivity(intent);
                                        } else {
                                            // Not logged in: the login screen opens instead, with
                                            // openType 1.
                                            startActivity(new Intent(TravelStarListActivity.this, LoginActivity.class).putExtra("openType", 1));
                                        }
                                    }
                                });
                                // Starts the counter at the first page's row count, e.g. 10 when
                                // item_size is 10 and the page was full.
                                mCurrentCounter = travelStarListAdapter.getData().size();
                                travelStarListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                                    @Override
                                    public void onLoadMoreRequested() {
                                        // A first page shorter than item_size means there is
                                        // nothing more. For example, 7 rows with item_size 10 ends
                                        // load-more at once with the footer hidden.
                                        if (travelStarListAdapter.getData().size() < item_size) {
                                            travelStarListAdapter.loadMoreEnd(true);
                                        } else {
                                            // Example: totalRows 25 and three pages of 10 loaded
                                            // gives 30 >= 25, so load-more ends with the end
                                            // footer shown.
                                            if (mCurrentCounter >= totalRows) {
                                                travelStarListAdapter.loadMoreEnd(false);
                                            } else {
                                                if (index < page_count) {
                                                    // Incremented before the call so the request asks
                                                    // for the next page.
                                                    index++;
                                                    RetrofitService.getTravelStarList(index, item_size)
                                                            .subscribe(new RxSubscribe<TravelStarListBean>(TravelStarListActivity.this) {
                                                                @Override
                                                                protected boolean showDialog() {
                                                                    return false;
                                                                }

                                                                @Override
                                                                protected void _onNext(TravelStarListBean travelStarListBean1) {
                                                                    List<TravelStarListBean.ApiDataBean> api_data = travelStarListBean1.getApi_data();
                                                                    travelStarListAdapter.addData(api_data);
                                                                    // Counter refreshed after appending so the next
                                                                    // totalRows check sees the new size;
                                                                    // loadMoreComplete lets the adapter trigger again.
                                                                    mCurrentCounter = travelStarListAdapter.getData().size();
                                                                    travelStarListAdapter.loadMoreComplete();
                                                                }

                                                                @Override
                                                                protected void _onError(String message) {
                                                                    // Rolls the page number back so a retry asks for the
                                                                    // same page, and shows the adapter's failure footer.
                                                                    index--;
                                                                    travelStarListAdapter.loadMoreFail();
                                                                }
                                                            });
                                                }
                                            }
                                        }
                                    }
                                }, recTravelStar);
                            } else {
                                emptylayout.setVisibility(View.VISIBLE);
                                emptyimt.setImageResource(R.mipmap.travel_act_list_empty);
                                emptytext.setText("暂无数据");
                                recTravelStar.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // On a network error only the spinner stops; the list already shown stays
                        // as it is.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    private void initViewParams() {
        // The cast requires the layout to declare a MaterialHeader as the refresh header; another
        // header type fails here with ClassCastException.
        mMaterialHeader = (MaterialHeader) refreshLayout.getRefreshHeader();
        // The header slides over the content rather than pushing it, the list stays touchable
        // while refreshing or loading, and overscroll bounce and drag are off.
        refreshLayout.setEnableHeaderTranslationContent(false);
        mMaterialHeader.setShowBezierWave(false);
        refreshLayout.setDisableContentWhenRefresh(false);
        refreshLayout.setDisableContentWhenLoading(false);
        refreshLayout.setHeaderTriggerRate(1.5f);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setAutoMeasureEnabled(true);
        // Sizes the list as vertical and fixed-size before the adapter arrives.
        recTravelStar.setHasFixedSize(true);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recTravelStar.setLayoutManager(layoutManager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the status-bar styling set up in initView.
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }

    }

}
