/*
 * Shows a paged list of review items fetched from the server, with pull-to-refresh and load-more.
 * initView styles the status bar, configures the refresh header and RecyclerView, then requests
 * page 1. A pull-down resets index to 1 and requests again. Each first-page response builds a
 * fresh adapter and attaches a load-more listener that fetches later pages into that same adapter
 * while index is below page_count. Tapping an item opens its URL, with the session token appended,
 * in ActReviewWebActivity, or opens LoginActivity when the user is not logged in.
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
import cn.pelvimex.ygkl.kjadapter.ActReviewListAdapter;
import cn.pelvimex.ygkl.kjbeans.ActReviewListBean;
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

public class ActReviewListActivity extends BaseActivity {


    @BindView(R.id.rec_act_review)
    RecyclerView recActReview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.activity_act_review_list)
    LinearLayout activityActReviewList;
    @BindView(R.id.emptyimt)
    ImageView emptyimt;
    @BindView(R.id.emptytext)
    TextView emptytext;
    @BindView(R.id.emptylayout)
    LinearLayout emptylayout;
    private MaterialHeader mMaterialHeader;
    private ImmersionBar mImmersionBar;
    /**
     * 1-based page number sent to the server; reset to 1 on refresh and raised by one for each
     * load-more request.
     */
    private int index = 1;
    /**
     * Rows requested per page; also the threshold that tells whether the first page was already
     * short.
     */
    private int item_size = AutoItemPageSize.pageSize;
    /**
     * Rows currently held by the adapter, compared with totalRows to decide whether anything is
     * left to load.
     */
    private int mCurrentCounter = 0;
    /**
     * Total page count from the last first-page response; load-more asks for another page only
     * while index is below it.
     */
    private int page_count;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_act_review_list;
    }

    @Override
    protected void initView() {
        mImmersionBar = ImmersionBar.with(this);
        if (mImmersionBar != null) {
            mImmersionBar.statusBarColor(R.color.color_white)
                    .statusBarDarkFont(true).init();
        }
        initViewParams();
        initData();

        // Pull-to-refresh restarts from page 1, and initData then installs a new adapter, so pages
        // appended earlier are dropped.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                index = 1;
                initData();
            }
        });
    }

    private void initData() {
        // Only api_code "0" counts as success; any other code leaves the list as it was.
        // finishRefresh is called on both success and error, so the header spinner always stops.
        RetrofitService.getActReviewList(index, item_size).subscribe(new RxSubscribe<ActReviewListBean>(ActReviewListActivity.this) {
            @Override
            protected boolean showDialog() {
                return false;
            }

            @Override
            protected void _onNext(ActReviewListBean actReviewListBean) {
                // refreshLayout is null once the view bindings are cleared, so a response that
                // arrives late does not touch it.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                if (TextUtils.equals(actReviewListBean.getApi_code(), "0")) {
                    ActReviewListBean.ApiPageBean api_page = actReviewListBean.getApi_page();
                    // totalRows and page_count are read only from first-page responses; load-more
                    // replies never update them.
                    page_count = api_page.getTotalPages();
                    final int totalRows = api_page.getTotalRows();
                    final List<ActReviewListBean.ApiDataBean> api_data = actReviewListBean.getApi_data();
                    // An empty first page hides the list and shows the empty-state image and text
                    // instead.
                    if (api_data.size() == 0) {
                        emptylayout.setVisibility(View.VISIBLE);
                        emptyimt.setImageResource(R.mipmap.travel_act_list_empty);
                        emptytext.setText("暂无数据");
                        recActReview.setVisibility(View.GONE);
                    } else {
                        emptylayout.setVisibility(View.GONE);
                        recActReview.setVisibility(View.VISIBLE);
                        // A new adapter is built for every first-page load, so the load-more
                        // listener below is tied to this adapter and to this response's totalRows.
                        final ActReviewListAdapter actReviewListAdapter = new ActReviewListAdapter(R.layout.item_travel_review, api_data);
                        recActReview.setAdapter(actReviewListAdapter);
                        actReviewListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                if (LoginUtils.isLogined()) {
                                    String token = MApplication.getInstance().getToken();
                                    String url = api_data.get(position).getUrl();
                                    Intent intent = new Intent(ActReviewListActivity.this, ActReviewWebActivity.class);
                                    // The token is joined with "&token=", so the item URL is
                                    // expected to already carry a query string, e.g.
                                    // ".../detail?id=5" becomes ".../detail?id=5&token=abc".
                                    intent.putExtra("actReviewUrl", url + "&token=" + token);
                                    startActivity(intent);
                                }else{
                                    startActivity(new Intent(ActReviewListActivity.this, LoginActivity.class).putExtra("openType",1));
                                }
                            }
                        });
                        // The counter starts at the first page's row count.
                        mCurrentCounter = actReviewListAdapter.getData().size();
                        actReviewListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                            @Override
                            public void onLoadMoreRequested() {
                                // Checks run in order: a first page shorter than item_size means
                                // everything fit, so loading ends with the footer hidden;
                                // otherwise, once all totalRows are loaded, loading ends with the
                                // end footer shown; otherwise the next page is fetched if one
                                // remains. Example: item_size 10, totalRows 25, page_count 3 gives
                                // page 2 (counter 20), then page 3 (counter 25), then an end.
                                if (actReviewListAdapter.getData().size() < item_size) {
                                    actReviewListAdapter.loadMoreEnd(true);
                                } else {
                                    if (mCurrentCounter >= totalRows) {
                                        actReviewListAdapter.loadMoreEnd(false);
                                    } else {
                                        if (index < page_count) {
                                            // index is raised before the request so the call asks
                                            // for the next page.
                                            index += 1;
                                            RetrofitService.getActReviewList(index, item_size).subscribe(new RxSubscribe<ActReviewListBean>(ActReviewListActivity.this) {
                                                @Override
                                                protected boolean showDialog() {
                                                    return false;
                                                }

                                                @Override
                                                protected void _onNext(ActReviewListBean actReviewListBean) {
                                                    List<ActReviewListBean.ApiDataBean> api_data = actReviewListBean.getApi_data();
                                                    // New rows are appended and the counter updated
                                                    // before loadMoreComplete lets the adapter fire the
                                                    // next load-more request.
                                                    actReviewListAdapter.addData(api_data);
                                                    mCurrentCounter = actReviewListAdapter.getData().size();
                                                    actReviewListAdapter.loadMoreComplete();
                                                }

                                                @Override
                                                protected void _onError(String message) {
                                                    // Rolls index back so a retry asks for the same page
                                                    // again; loadMoreFail shows the failure footer.
                                                    index -= 1;
                                                    actReviewListAdapter.loadMoreFail();
                                                }
                                            });
                                        }
                                    }
                                }
                            }
                        }, recActReview);
                    }
                }
            }

            @Override
            protected void _onError(String message) {
                // An error only stops the refresh animation; the list and empty state stay
                // unchanged.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }


    /**
     * Keeps the content still and scrollable while the header refreshes, turns off overscroll
     * bounce and drag, and gives the RecyclerView a vertical linear layout.
     */
    private void initViewParams() {
        // The cast requires the layout to declare a MaterialHeader as the refresh header; any
        // other header type throws ClassCastException.
        mMaterialHeader = (MaterialHeader) refreshLayout.getRefreshHeader();
        refreshLayout.setEnableHeaderTranslationContent(false);
        mMaterialHeader.setShowBezierWave(false);
        refreshLayout.setDisableContentWhenRefresh(false);
        refreshLayout.setDisableContentWhenLoading(false);
        // The header must be pulled to 1.5 times its height before a release triggers a refresh.
        refreshLayout.setHeaderTriggerRate(1.5f);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setAutoMeasureEnabled(true);
        recActReview.setHasFixedSize(true);  //固定大小
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recActReview.setLayoutManager(manager);
    }

    @OnClick({R.id.back})
    protected void onActReviewListClicked(View view){
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null){
            mImmersionBar.destroy();
        }
    }
}
