/*
 * Shows a paged list of activity notices in a RecyclerView with pull-to-refresh. initView styles
 * the status bar, configures the refresh header and list, then loads page 1. A refresh resets
 * index to 1 and reloads, building a new adapter each time. The first page fixes totalRows and
 * page_count, and the adapter's load-more callback appends later pages to that adapter while index
 * and mCurrentCounter track progress. Tapping a notice opens it in ActNoticeWebActivity with the
 * session token appended when logged in; otherwise it opens the login screen.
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
import cn.pelvimex.ygkl.kjadapter.ActNoticeListAdapter;
import cn.pelvimex.ygkl.kjbeans.ActNoticeListBean;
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

/**
 * 活动公告列表，点击条目跳转到WebView详情
 */
public class ActNoticeListActivity extends BaseActivity {


    /**
     * 1-based number of the last page requested; it is raised before a load-more request and
     * rolled back if that request fails.
     */
    private int index = 1;//页码数
    /**
     * Total page count from the latest successful first-page response; load-more stops requesting
     * once index reaches it.
     */
    private int page_count;
    private MaterialHeader mMaterialHeader;
    private ImmersionBar mImmersionBar;
    @BindView(R.id.rec_act_notice)
    RecyclerView recActNotice;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptytext)
    TextView emptytext;
    @BindView(R.id.emptyimt)
    ImageView emptyimt;
    @BindView(R.id.emptylayout)
    LinearLayout emptylayout;
    private int item_size = AutoItemPageSize.pageSize;//每页的条目数
    /**
     * Number of rows now in the adapter, compared against the total row count to decide whether
     * more can load.
     */
    private int mCurrentCounter = 0;//已经加载的条目数


    @Override
    protected int getLayoutID() {
        return R.layout.activity_act_notice_list;
    }


    @OnClick(R.id.back)
    protected void onActNoticeListClicked(View view){
        switch (view.getId()) {
            default:
                break;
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
        // The header and layout manager are configured before the first request is sent, so they
        // are in place when the adapter arrives.
        initViewParams();
        initData();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                index = 1;//刷新时index恢复默认值
                // initData builds a fresh adapter on success, so load-more state from earlier
                // pages is dropped along with the old rows.
                initData();

            }
        });

    }
    /**
     * 得到接口活动数据
     */
    private void initData() {
        // Requests page index with item_size rows; success replaces the adapter, and an error only
        // stops the refresh animation.
        RetrofitService.getActNoticeList(index, item_size).subscribe(new RxSubscribe<ActNoticeListBean>(this) {
            @Override
            protected boolean showDialog() {
                return false;
            }

            @Override
            protected void _onNext(ActNoticeListBean actNoticeListBean) {
                if (refreshLayout != null) {
                    // The refresh is finished whatever api_code says, so a non-zero code leaves
                    // the previous list on screen unchanged.
                    refreshLayout.finishRefresh();
                }
                if (TextUtils.equals(actNoticeListBean.getApi_code(),"0")){

                    ActNoticeListBean.ApiPageBean api_page = actNoticeListBean.getApi_page();
                    page_count = api_page.getTotalPages();
                    // totalRows is captured once from this response and reused by every later
                    // load-more check.
                    final int  totalRows = api_page.getTotalRows();
                    final List<ActNoticeListBean.ApiDataBean> api_data = actNoticeListBean.getApi_data();
                    // An empty page shows the placeholder image and text and hides the list.
                    if (api_data.size() == 0){
                        emptylayout.setVisibility(View.VISIBLE);
                        emptyimt.setImageResource(R.mipmap.jd_empty);
                        emptytext.setText("暂无数据");
                        recActNotice.setVisibility(View.GONE);
                    }else{
                        emptylayout.setVisibility(View.GONE);
                        recActNotice.setVisibility(View.VISIBLE);
                        final ActNoticeListAdapter actNoticeListAdapter = new ActNoticeListAdapter(R.layout.item_act_notice, api_data);
                        recActNotice.setAdapter(actNoticeListAdapter);
                        actNoticeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                if (LoginUtils.isLogined()) {
                                    //跳转到WebView展示活动详情
                                    String token = MApplication.getInstance().getToken();
                                    String url = api_data.get(position).getUrl();
                                    Intent intent = new Intent(ActNoticeListActivity.this, ActNoticeWebActivity.class);
                                    // The token is appended with &, so the notice url is expected
                                    // to already carry a query string.
                                    intent.putExtra("actNoticeTravelUrl", url+"&token="+token);
                                    startActivity(intent);
                                } else {
                                    startActivity(new Intent(ActNoticeListActivity.this, LoginActivity.class).putExtra("openType", 1));
                                }

                            }
                        });
                        // Starts at the first page's size, e.g. 10 rows.
                        mCurrentCounter = actNoticeListAdapter.getData().size();
                        actNoticeListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                            @Override
                            public void onLoadMoreRequested() {
                                // A list smaller than item_size means no further page exists: with
                                // a page size of 10 and 7 rows, loading ends at once with true,
                                // while the total-rows case below passes false.
                                if (actNoticeListAdapter.getData().size() < item_size) {
                                    actNoticeListAdapter.loadMoreEnd(true);
                                } else{
                                    // Example: with totalRows 25 and a page size of 10, pages 1 to
                                    // 3 bring mCurrentCounter to 25, which ends loading.
                                    if (mCurrentCounter >= totalRows) {
                                        actNoticeListAdapter.loadMoreEnd(false);
                                    } else {
                                        // Example: with page_count 3 and index 2, index becomes 3
                                        // and page 3 is requested.
                                        if (index < page_count) {
                                            index++;
                                            RetrofitService.getActNoticeList(index, item_size).subscribe(new RxSubscribe<ActNoticeListBean>(ActNoticeListActivity.this) {
                                                @Override
                                                protected boolean showDialog() {
                                                    return false;
                                                }

                                                @Override
                                                protected void _onNext(ActNoticeListBean actNoticeListBean) {
                                                    List<ActNoticeListBean.ApiDataBean> api_data = actNoticeListBean.getApi_data();
                                                    // New rows are appended to the existing adapter, and
                                                    // the counter is updated before loadMoreComplete
                                                    // lets the next request fire.
                                                    actNoticeListAdapter.addData(api_data);
                                                    mCurrentCounter = actNoticeListAdapter.getData().size();
                                                    actNoticeListAdapter.loadMoreComplete();
                                                }

                                                @Override
                                                protected void _onError(String message) {
                                                    // index is rolled back so that a retry asks for the
                                                    // same page again.
                                                    index--;
                                                    actNoticeListAdapter.loadMoreFail();
                                                }
                                            });
                                        }
                                    }
                                }
                            }
                        }, recActNotice);
                    }
                }

            }

            @Override
            protected void _onError(String message) {
                // As on success, the refresh is finished only if the layout is still bound.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }
    /**
     * 初始化刷新控件的参数
     */
    private void initViewParams() {
        // The cast requires the layout's refresh header to be a MaterialHeader.
        mMaterialHeader = (MaterialHeader) refreshLayout.getRefreshHeader();
        refreshLayout.setEnableHeaderTranslationContent(false);//是否下拉Header的时候向下平移列表或者内容
        mMaterialHeader.setShowBezierWave(false);
        refreshLayout.setDisableContentWhenRefresh(false);//是否在刷新的时候禁止列表的操作
        refreshLayout.setDisableContentWhenLoading(false);//是否在加载的时候禁止列表的操作
        refreshLayout.setHeaderTriggerRate(1.5f);//控件刷新触发高度与HeaderHeight的比率
        refreshLayout.setEnableOverScrollBounce(false);//是否启用越界拖动（仿苹果效果）
        refreshLayout.setEnableOverScrollDrag(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setAutoMeasureEnabled(true);
        // Declares that item changes do not alter the RecyclerView's own size.
        recActNotice.setHasFixedSize(true);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recActNotice.setLayoutManager(layoutManager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the status bar styling set up in initView.
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }
}
