/*
 * Shows coin goods in a two-column grid, loaded page by page through
 * RetrofitService.JiaBiGoodsList(index, item_size). The first page builds a fresh adapter, whether
 * it is loaded from initView or from pull-to-refresh after index is reset to 1. Load-more then
 * requests later pages and appends them to that adapter. Tapping an item opens JiaBiOrderActivity
 * with that item as an extra. The fields index, page_count and mCurrentCounter are shared by the
 * first-page and load-more callbacks and carry the paging state between them.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.jiabijiafen;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.kjadapter.JiaBiListAdapter;
import cn.pelvimex.ygkl.kjbeans.JiaBiGoodsList;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.ui.travle.adapter.AutoItemPageSize;
import cn.pelvimex.ygkl.view.GridSpacingItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 价币投资列表
 */
public class JiaBiInvestListActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rec_jiabi_invest_list)
    RecyclerView recJiabiInvestList;
    @BindView(R.id.emptyimt)
    ImageView emptyimt;
    @BindView(R.id.emptytext)
    TextView emptytext;
    @BindView(R.id.emptylayout)
    LinearLayout emptylayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;//价币投资列表刷新布局
    /**
     * 1-based number of the last page requested; load-more raises it and refresh sets it back to
     * 1.
     */
    private int index = 1;//下拉刷新item当前页码
    private int item_size = AutoItemPageSize.pageSize;//下拉刷新item初始页面大小
    /**
     * Number of items currently in the adapter, compared with totalRows to decide when paging
     * ends.
     */
    private int mCurrentCounter = 0;//下拉刷新的计数器
    /**
     * Total page count from the last first-page response; load-more stops requesting once index
     * reaches it.
     */
    private int page_count;//下拉刷新的总页码数
    private ImmersionBar mImmersionBar;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_jia_bi_invest_list;
    }



    @OnClick({R.id.back})
    protected void onJiaBiInvestListClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void initView() {
        // Sets a white status bar with dark text; the ImmersionBar is released in onDestroy.
        mImmersionBar = ImmersionBar.with(this);
        if (mImmersionBar != null) {
            mImmersionBar.statusBarColor(R.color.color_white)
                    .statusBarDarkFont(true)//黑色状态字体
                    .init();
        }
        initViewParams();
        initData();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting index before the request makes a refresh fetch page 1 again, and the
                // new adapter built for it drops any pages appended earlier.
                index = 1;
                initData();
            }
        });
    }

    private void initViewParams() {
        // Two columns; the span count of 2 given to GridSpacingItemDecoration below matches it.
        GridLayoutManager layoutManager= new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        recJiabiInvestList.setLayoutManager(layoutManager);
        recJiabiInvestList.setHasFixedSize(true);
        recJiabiInvestList.setNestedScrollingEnabled(false);
        recJiabiInvestList.addItemDecoration(new GridSpacingItemDecoration(2,
                getResources().getDimensionPixelSize(R.dimen.padding_middle_type_goods), true));
    }

    private void initData() {
        RetrofitService.JiaBiGoodsList(index, item_size)
                .subscribe(new RxSubscribe<JiaBiGoodsList>(this) {
                    @Override
                    protected boolean showDialog() {
                        return false;
                    }

                    @Override
                    protected void _onNext(JiaBiGoodsList jiaBiGoodsList) {
                        if (TextUtils.equals(jiaBiGoodsList.getApi_code(), "0")) {
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                            }
                            final List<JiaBiGoodsList.ApiDataBean> jiaBiGoodsListApi_data = jiaBiGoodsList.getApi_data();
                            // api_page supplies the total pages and total rows that drive
                            // load-more.
                            JiaBiGoodsList.ApiPageBean page = jiaBiGoodsList.getApi_page();
                            page_count = page.getTotalPages();//获取总页数
                            // totalRows is captured by the load-more listener from this first-page
                            // response and is not updated by later pages.
                            final int totalRows = page.getTotalRows();//获取总行数据
                            // A null or empty first page shows the empty state, with its own text
                            // and image, instead of the grid.
                            if (jiaBiGoodsListApi_data == null || jiaBiGoodsListApi_data.size() == 0) {
                                recJiabiInvestList.setVisibility(View.GONE);
                                emptylayout.setVisibility(View.VISIBLE);
                                emptytext.setText("暂无可充值阳光分商品");
                                emptyimt.setBackgroundResource(R.mipmap.goods_list_empty);

                            } else {
                                emptylayout.setVisibility(View.GONE);
                                recJiabiInvestList.setVisibility(View.VISIBLE);
                                // Built fresh on each first-page load; load-more pages are
                                // appended to it with addData.
                                final JiaBiListAdapter jiaBiListAdapter = new JiaBiListAdapter(R.layout.item_jiabi_invest, jiaBiGoodsListApi_data);
                                recJiabiInvestList.setAdapter(jiaBiListAdapter);
                                //添加item监听事件
                                jiaBiListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        JiaBiGoodsList.ApiDataBean apiDataBean = jiaBiGoodsListApi_data.get(position);
                                        // The tapped item goes into the Intent under the key
                                        // goodsInvestDataBean.
                                        startActivity(new Intent(JiaBiInvestListActivity.this, JiaBiOrderActivity.class)
                                                .putExtra("goodsInvestDataBean", apiDataBean));
                                    }
                                });
                                //监听上拉加载
                                mCurrentCounter = jiaBiListAdapter.getData().size();
                                // mCurrentCounter starts as the first page's size. The listener is
                                // attached with recJiabiInvestList so the adapter can call it when
                                // the end of the grid is reached.
                                jiaBiListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                                    @Override
                                    public void onLoadMoreRequested() {
                                        // Fewer items than one page means the first page was
                                        // already the last, so loadMoreEnd(true) ends paging
                                        // without the end footer. Example: with item_size 10, a
                                        // first page of 7 items ends at once.
                                        if (jiaBiListAdapter.getData().size() < item_size) {
                                            //第一页如果不够一页就不显示没有更多数据布局
                                            jiaBiListAdapter.loadMoreEnd(true);
                                        } else {
                                            // Example with item_size 10 and totalRows 25: after
                                            // pages 1 and 2 the counter is 20, so page 3 is
                                            // requested. After page 3 the counter is 25, so the
                                            // next trigger calls loadMoreEnd(false) and shows the
                                            // end footer.
                                            if (mCurrentCounter >= totalRows) {
                                                jiaBiListAdapter.loadMoreEnd(false);//传入false显示没有更多数据布局
                                            } else {
                                                // index is raised before the request and lowered
                                                // again if it fails, so a failed page is retried
                                                // on the next load.
                                                if (index < page_count) {
                                                    // With page_count 3, index goes from 1 to 2 and from
                                                    // 2 to 3, and no request is made once it equals 3.
                                                    index++;
                                                    RetrofitService.JiaBiGoodsList(index, item_size)
                                                            .subscribe(new RxSubscribe<JiaBiGoodsList>(JiaBiInvestListActivity.this) {
                                                                @Override
                                                                protected boolean showDialog() {
                                                                    return false;
                                                                }

                                                                @Override
                                                                protected void _onNext(JiaBiGoodsList jiaBiGoodsList) {
                                                                    // A non-zero code never calls
                                                                    // loadMoreComplete, so the loading footer stays
                                                                    // until the next refresh.
                                                                    if (TextUtils.equals(jiaBiGoodsList.getApi_code(), "0")) {
                                                                        List<JiaBiGoodsList.ApiDataBean> nextPageData = jiaBiGoodsList.getApi_data();
                                                                        // addData appends the page to the adapter, and the
                                                                        // counter is then recomputed from the adapter so it
                                                                        // counts every loaded item.
                                                                        jiaBiListAdapter.addData(nextPageData);
                                                                        mCurrentCounter = jiaBiListAdapter.getData().size();
                                                                        // loadMoreComplete lets the adapter call the
                                                                        // listener again the next time the end of the grid
                                                                        // is reached.
                                                                        jiaBiListAdapter.loadMoreComplete();
                                                                    }
                                                                }

                                                                @Override
                                                                protected void _onError(String message) {
                                                                    index--;
                                                                    // loadMoreFail switches the adapter's load-more
                                                                    // footer to its failed state.
                                                                    jiaBiListAdapter.loadMoreFail();
                                                                }
                                                            });
                                                }
                                            }
                                        }
                                    }
                                }, recJiabiInvestList);
                            }
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                        if (!TextUtils.isEmpty(message)) {
                            Toast.makeText(JiaBiInvestListActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // The ImmersionBar is released after super.onDestroy and is null-checked because it is
        // only set in initView.
        super.onDestroy();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();//解除绑定
        }
    }
}
