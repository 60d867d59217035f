/*
 * Lists the stays of one type in a two-column grid, with pull-to-refresh and paged load-more.
 * newInstance stores the type bean under "key". initView reads it back and calls initData, which
 * fetches page index and builds a new adapter from it. The adapter's load-more callback then
 * fetches later pages and appends them. index, page_count and mCurrentCounter are shared between
 * the first-page load, the refresh handler and the load-more callback. A refresh resets index to 1
 * and replaces the adapter, so pages loaded earlier are dropped.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.kjlife;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseFragment;
import cn.pelvimex.ygkl.kjadapter.KjLifeMoreListAdapter;
import cn.pelvimex.ygkl.kjbeans.KjLifeTypeBean;
import cn.pelvimex.ygkl.kjbeans.KjMoreLifeList;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.ui.travle.adapter.AutoItemPageSize;
import cn.pelvimex.ygkl.view.CustomLoadMoreView;
import cn.pelvimex.ygkl.view.GridSpacingItemDecoration;
import cn.pelvimex.ygkl.view.customrefresh.MaterialHeader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class LifeTypeFragment extends BaseFragment {
    @BindView(R.id.rec_life_list)
    RecyclerView recLifeList;
    @BindView(R.id.emptyimt)
    ImageView emptyimt;
    @BindView(R.id.emptytext)
    TextView emptytext;
    @BindView(R.id.emptylayout)
    LinearLayout emptylayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * 1-based number of the last page requested. Load-more raises it before the request and lowers
     * it again on failure.
     */
    private int index = 1;
    /**
     * Page size sent with every request. It is also the threshold for deciding that the first page
     * was the only page.
     */
    private int item_size = AutoItemPageSize.pageSize;
    private KjLifeTypeBean.ApiDataBean typeBean;
    private MaterialHeader mMaterialHeader;
    /**
     * Total pages from the last first-page response. Load-more stops asking once index reaches it.
     */
    private int page_count;
    private String id;
    private KjLifeMoreListAdapter kjLifeMoreListAdapter;
    /**
     * Number of items the adapter holds, compared against the server's totalRows.
     */
    private int mCurrentCounter = 0;

    /**
     * The bean travels as a Serializable, so initView gets it back only after the fragment
     * receives its arguments.
     */
    public static LifeTypeFragment newInstance(KjLifeTypeBean.ApiDataBean typeBean) {
        LifeTypeFragment f = new LifeTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key", typeBean);
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_life_type;
    }

    @Override
    protected void initView() {
        initParms();//初始化控件属性
        Bundle b = getArguments();
        // Without arguments no request is sent, and id stays null for later refreshes.
        if (b != null) {
            typeBean = (KjLifeTypeBean.ApiDataBean) b.getSerializable("key");
            id = typeBean.getId();
            initData(id);
        }
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                index = 1;
                initData(id);
            }
        });
    }

    /**
     * 初始化控件属性
     */
    private void initParms() {
        // The cast requires the layout's refresh header to be a MaterialHeader. Any other header
        // throws ClassCastException.
        mMaterialHeader = (MaterialHeader) refreshLayout.getRefreshHeader();
        refreshLayout.setEnableHeaderTranslationContent(false);
        mMaterialHeader.setShowBezierWave(false);
        refreshLayout.setDisableContentWhenRefresh(false);//是否在刷新的时候禁止内容的一切手势操作（默认false）
        refreshLayout.setDisableContentWhenLoading(false);//是否在加载的时候禁止内容的一切手势创作（默认false）
        refreshLayout.setHeaderTriggerRate(1.5f);    //触发刷新距离的百分比
        refreshLayout.setEnableNestedScroll(true);//是否启用嵌套滚动
        //忽略惯性滚动
        refreshLayout.setEnableOverScrollBounce(false);//是否启用越界回弹
        refreshLayout.setEnableOverScrollDrag(false);//是否启用越界拖动
        //设置recyclerview属性
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        recLifeList.setLayoutManager(gridLayoutManager);
        recLifeList.setHasFixedSize(true);
        recLifeList.setNestedScrollingEnabled(false);
        recLifeList.addItemDecoration(new GridSpacingItemDecoration(2, getResources().getDimensionPixelSize(R.dimen.padding_middle_life), true));
    }

    /**
     * 按类型加载旅居列表，并设置分页加载
     **/
    private void initData(String type) {
        RetrofitService.getKjLifeMoreListType(type, index, item_size).subscribe(new RxSubscribe<KjMoreLifeList>(getActivity()) {
            @Override
            protected boolean showDialog() {
                return false;
            }

            @Override
            protected void _onNext(KjMoreLifeList kjMoreLifeList) {
                // Ends the refresh animation whatever the api_code, so the indicator never stays
                // open.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                if (TextUtils.equals(kjMoreLifeList.getApi_code(), "0")) {
                    page_count = kjMoreLifeList.getApi_page().getTotalPages();
                    final int totalRows = kjMoreLifeList.getApi_page().getTotalRows();
                    final List<KjMoreLifeList.ApiDataBean> api_data = kjMoreLifeList.getApi_data();
                    // An empty first page swaps the grid for the empty layout. A non-"0" code
                    // changes nothing but the refresh state.
                    if (api_data.size() == 0) {
                        recLifeList.setVisibility(View.GONE);
                        emptylayout.setVisibility(View.VISIBLE);
                        emptyimt.setImageResource(R.mipmap.kj_travel_empty);
                        emptytext.setText("暂无旅居活动");
                    } else {
                        emptylayout.setVisibility(View.GONE);
                        recLifeList.setVisibility(View.VISIBLE);
                        // A fresh adapter is built on every successful first-page load. The load
                        // animation and the custom footer are set up again each time.
                        kjLifeMoreListAdapter = new KjLifeMoreListAdapter(R.layout.item_kjfirst_life, api_data);
                        kjLifeMoreListAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
                        kjLifeMoreListAdapter.setLoadMoreView(new CustomLoadMoreView());
                        recLifeList.setAdapter(kjLifeMoreListAdapter);
                        kjLifeMoreListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Opens KjLifeDetailActivity and passes the tapped item's id under
                                // "id".
                                startActivity(new Intent(getActivity(), KjLifeDetailActivity.class).putExtra("id", api_data.get(position).getId()));
                            }
                        });
                        mCurrentCounter = kjLifeMoreListAdapter.getData().size();
                        kjLifeMoreListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                            @Override
                            public void onLoadMoreRequested() {
                                // With a page size of 10 and 7 items, the first page was the only
                                // page. loadMoreEnd(true) then ends loading without showing the
                                // end footer.
                                if (kjLifeMoreListAdapter.getData().size() < item_size) {
                                    kjLifeMoreListAdapter.loadMoreEnd(true);
                                    return;
                                }
                                // With 20 total rows and 20 items held, everything is loaded.
                                // loadMoreEnd(false) shows the end footer.
                                if (mCurrentCounter >= totalRows) {
                                    kjLifeMoreListAdapter.loadMoreEnd(false);
                                } else {
                                    if (index < page_count) {
                                        // Advances to the next page before requesting it. For
                                        // example, page 1 of 3 becomes a request for page 2.
                                        index = index + 1;
                                        RetrofitService.getKjLifeMoreListType(type, index, item_size).subscribe(new RxSubscribe<KjMoreLifeList>(getActivity()) {
                                            @Override
                                            protected void _onNext(KjMoreLifeList kjMoreLifeList) {
                                                List<KjMoreLifeList.ApiDataBean> api_data = kjMoreLifeList.getApi_data();
                                                // Appends without checking api_code, then refreshes
                                                // the count that the next load-more compares against
                                                // totalRows.
                                                kjLifeMoreListAdapter.addData(api_data);
                                                mCurrentCounter = kjLifeMoreListAdapter.getData().size();
                                                // Re-arms load-more, so scrolling to the bottom
                                                // again requests the following page.
                                                kjLifeMoreListAdapter.loadMoreComplete();
                                            }

                                            @Override
                                            protected void _onError(String message) {
                                                // Rolling back means a retry asks for the same page
                                                // again. loadMoreFail shows the footer's failure
                                                // state.
                                                index = index - 1;
                                                kjLifeMoreListAdapter.loadMoreFail();
                                            }
                                        });
                                    }
                                }
                            }
                        }, recLifeList);
                    }
                }
            }

            @Override
            protected void _onError(String message) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                // The error replaces the screen only when no adapter exists yet. Once a page has
                // loaded, the list stays visible after a failed refresh.
                if (kjLifeMoreListAdapter == null && emptylayout != null) {
                    recLifeList.setVisibility(View.GONE);
                    emptylayout.setVisibility(View.VISIBLE);
                    emptyimt.setImageResource(R.mipmap.kj_travel_empty);
                    // Shows the error message in place of the fixed empty-list text.
                    emptytext.setText(message);
                }
            }
        });
    }

}
