/*
 * Shows the paged list returned by getMyProjectTrade in a pull-to-refresh RecyclerView, with edit
 * and revoke actions on each row. initView sets up the status bar and refresh layout and starts an
 * auto refresh. A pull, an RxBus RxPropertyTradeNotfi update or a successful revoke each reset
 * index to 1 and call initData, which builds a fresh adapter from page one and wires load-more to
 * append later pages. index, page_count and mCurrentCounter are shared between the first-page
 * callback and the load-more callbacks, and the bus subscription lives until onDestroy.
 */
package cn.pelvimex.ygkl.ui.propertytrade;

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
import cn.pelvimex.ygkl.kjadapter.EveryMyProjectTradeAdapter;
import cn.pelvimex.ygkl.kjbeans.EveryMyProjectTradeList;
import cn.pelvimex.ygkl.kjbeans.Projectconsult;
import cn.pelvimex.ygkl.kjbeans.RxPropertyTradeNotfi;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.ui.travle.adapter.AutoItemPageSize;
import cn.pelvimex.ygkl.utils.common.RxBusNew;
import cn.pelvimex.ygkl.view.CustomLoadMoreView;
import cn.pelvimex.ygkl.view.customrefresh.MaterialHeader;
import cn.pelvimex.ygkl.view.universalview.BaseNiceDialog;
import cn.pelvimex.ygkl.view.universalview.NiceDialog;
import cn.pelvimex.ygkl.view.universalview.ViewConvertListener;
import cn.pelvimex.ygkl.view.universalview.ViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;

public class MyPropertyTradeActivity extends BaseActivity {
    @BindView(R.id.rec_mytrade_list)
    RecyclerView recMytradeList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Bus subscription for RxPropertyTradeNotfi, kept so onDestroy can unsubscribe it.
     */
    private Subscription subscribe;
    /**
     * Page number of the last requested page, starting at 1; load-more raises it before fetching
     * and lowers it again on failure, so a retry asks for the same page.
     */
    private int index = 1;
    private int item_size = AutoItemPageSize.pageSize;
    /**
     * Number of rows the current adapter holds, compared with totalRows to decide whether more
     * pages exist.
     */
    private int mCurrentCounter = 0;
    /**
     * totalPages from the latest first-page response; load-more stops raising index once it
     * reaches this value.
     */
    private int page_count;
    private MaterialHeader mMaterialHeader;
    private ImmersionBar mImmersionBar;
    @BindView(R.id.emptyimt)
    ImageView emptyimt;
    @BindView(R.id.emptytext)
    TextView emptytext;
    @BindView(R.id.emptylayout)
    LinearLayout emptylayout;
    @Override
    protected int getLayoutID() {
        return R.layout.activity_my_property_trade;
    }



    @OnClick({ R.id.back})
    protected void onButtonClicked(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }


    }

    @Override
    protected void initView() {
        mImmersionBar = ImmersionBar.with(this);
        if (mImmersionBar != null) {
            mImmersionBar.statusBarColor(R.color.color_tm)
                    .statusBarDarkFont(true)
                    .init();
        }
        initViewParams();
        // The first load reaches initData only through the refresh listener registered next, since
        // initView calls initData nowhere else.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                index = 1;
                initData();
            }
        });
        // Another screen can post an RxPropertyTradeNotfi to make this list reload from page one.
        subscribe = RxBusNew.getDefault().toObservable(RxPropertyTradeNotfi.class).subscribe(new Subscriber<RxPropertyTradeNotfi>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(RxPropertyTradeNotfi rxPropertyTradeNotfi) {
                if (rxPropertyTradeNotfi.isUpdate()) {
                    index = 1;
                    initData();
                }
            }
        });
    }

    /**
     * Requests page index with item_size rows; the success path rebuilds the whole list, so
     * callers set index to 1 first.
     */
    private void initData() {
        RetrofitService.getMyProjectTrade(index, item_size).subscribe(new RxSubscribe<EveryMyProjectTradeList>(this) {
            @Override
            protected boolean showDialog() {
                return false;
            }

            @Override
            protected void _onNext(EveryMyProjectTradeList everyMyProjectTradeList) {
                // Only api_code "0" touches the list. Any other code leaves the screen
                // unchanged.
                if (refreshLayout != null) {
                    // The refresh header is closed for every response, whatever its api_code.
                    refreshLayout.finishRefresh();
                }
                if (TextUtils.equals(everyMyProjectTradeList.getApi_code(), "0")) {
                    EveryMyProjectTradeList.ApiPageBean api_page = everyMyProjectTradeList.getApi_page();
                 // page_count and totalRows come from this first page only and bound every later
                 // load-more.
                 page_count =api_page.getTotalPages();
                    final int totalRows = api_page.getTotalRows();

                    final List<EveryMyProjectTradeList.ApiDataBean> api_data = everyMyProjectTradeList.getApi_data();
                    // An empty first page hides the list and shows the empty-state image and text
                    // instead.
                    if (api_data.size() == 0) {
                        emptylayout.setVisibility(View.VISIBLE);
                        emptyimt.setImageResource(R.mipmap.jd_empty);
                        emptytext.setText("暂无交易");
                        recMytradeList.setVisibility(View.GONE);
                    } else {
                        emptylayout.setVisibility(View.GONE);
                        recMytradeList.setVisibility(View.VISIBLE);
                        // A new adapter replaces the old one on each reload, so pages appended
                        // earlier are dropped.
                        final EveryMyProjectTradeAdapter everyProjectTradeAdapter = new EveryMyProjectTradeAdapter(R.layout.item_mytrade_layout, api_data);
                        everyProjectTradeAdapter.isFirstOnly(false);
                        everyProjectTradeAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
                        everyProjectTradeAdapter.setLoadMoreView(new CustomLoadMoreView());
                        recMytradeList.setAdapter(everyProjectTradeAdapter);
                        everyProjectTradeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                // position indexes the api_data list captured here.
                                EveryMyProjectTradeList.ApiDataBean apiDataBean = api_data.get(position);
                                final String projectTradeId = apiDataBean.getId();
                                String projectName = apiDataBean.getProjectName();
                                String houseNo = apiDataBean.getHouseNo();
                                switch (view.getId()) {
                                    case R.id.tv_tradeproject_my_sell_edit:
                                        // The editor receives the row's id, project name and house
                                        // number as extras.
                                        startActivity(new Intent(MyPropertyTradeActivity.this, EditMyPropertyTradeMsgActivity.class).putExtra("projectTradeId", projectTradeId).putExtra("projectName", projectName).putExtra("houseNo", houseNo));
                                        break;
                                    case R.id.tv_tradeproject_my_sell_cancel:
                                        showRevokeDialog(projectTradeId);

                                        break;
                                }
                            }
                        });
                        everyProjectTradeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            }
                        });
                        // Seeds the row count with the first page's size before any load-more
                        // runs.
                        mCurrentCounter = everyProjectTradeAdapter.getData().size();
                        // Load-more decides in order: a short first batch ends loading, reaching
                        // totalRows ends it, otherwise the next page is fetched. Example with
                        // item_size 10, totalRows 30 and page_count 3: pages 2 and 3 raise
                        // mCurrentCounter to 20 and then 30, and the next request ends loading.
                        everyProjectTradeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                            @Override
                            public void onLoadMoreRequested() {
                             // Fewer rows than one page means no more pages, for example 7 rows
                             // with item_size 10; true is passed to loadMoreEnd here, unlike the
                             // totalRows case below.
                             if (everyProjectTradeAdapter.getData().size() < item_size) {
                                    everyProjectTradeAdapter.loadMoreEnd(true);

                                } else {
                                 // All rows the server reported are loaded, so loading ends with
                                 // false passed to loadMoreEnd.
                                 if (mCurrentCounter >= totalRows) {
                                        everyProjectTradeAdapter.loadMoreEnd(false);

                                    } else {
                                        if (index < page_count) {
                                            index++;
                                            RetrofitService.getMyProjectTrade(index, item_size).subscribe(new RxSubscribe<EveryMyProjectTradeList>(MyPropertyTradeActivity.this) {
                                                @Override
                                                protected boolean showDialog() {
                                                    return false;
                                                }

                                                @Override
                                                protected void _onNext(EveryMyProjectTradeList everyMyProjectTradeList) {
                                                    // Appended rows come from this response; its
                                                    // api_code is not checked here.
                                                    List<EveryMyProjectTradeList.ApiDataBean> api_data = everyMyProjectTradeList.getApi_data();
                                                    everyProjectTradeAdapter.addData(api_data);
                                                    mCurrentCounter = everyProjectTradeAdapter.getData().size();
                                               everyProjectTradeAdapter.loadMoreComplete();
                                                }

                                                @Override
                                                protected void _onError(String message) {
                                                    // Reverts the increment so the failed page is
                                                    // requested again on the next retry.
                                                    index--;
                                                    everyProjectTradeAdapter.loadMoreFail();
                                                }
                                            });
                                         }

                                    }
                                }
                            }
                        }, recMytradeList);

                    }
                }
            }

            // A failed request closes the refresh header and shows the error text as a toast.
            @Override
            protected void _onError(String message) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                showToast(message);
            }
        });
    }

    /**
     * Turns off content translation under the header, the bezier wave and overscroll bounce and
     * drag, and raises the pull distance needed to trigger a refresh to 1.5. The list uses a
     * vertical LinearLayoutManager with nested scrolling off.
     */
    private void initViewParams() {
        refreshLayout.setEnableHeaderTranslationContent(false);
        mMaterialHeader = (MaterialHeader) refreshLayout.getRefreshHeader();
        mMaterialHeader.setShowBezierWave(false);
        refreshLayout.setHeaderTriggerRate(1.5f);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);
        LinearLayoutManager ms = new LinearLayoutManager(this);
        ms.setOrientation(LinearLayoutManager.VERTICAL);
        ms.setSmoothScrollbarEnabled(true);
        ms.setAutoMeasureEnabled(true);
        recMytradeList.setHasFixedSize(true);
        recMytradeList.setLayoutManager(ms);
        recMytradeList.setNestedScrollingEnabled(false);
    }

    /**
     * Asks for confirmation before revoking the trade with this id; the cancel button only
     * dismisses the dialog.
     */
    private void showRevokeDialog(final String projectTradeId) {
        NiceDialog.init().setLayoutId(R.layout.noticedialog_cancel_my_project_trade).setConvertListener(new ViewConvertListener() {

            @Override
            public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                holder.setOnClickListener(R.id.btn_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                holder.setOnClickListener(R.id.btn_sure, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RetrofitService.myProjectTradeRevoke(projectTradeId).subscribe(new RxSubscribe<Projectconsult>(MyPropertyTradeActivity.this) {
                            @Override
                            protected void _onNext(Projectconsult projectconsult) {
                                // Only api_code "0" reloads from page one and closes the dialog;
                                // on any other code it stays open.
                                if (TextUtils.equals(projectconsult.getApi_code(), "0")) {
                                    index = 1;
                                    initData();
                                    dialog.dismiss();
                                }
                                // The server's message is toasted for every response, success or
                                // not.
                                showToast(projectconsult.getApi_message());

                            }

                            @Override
                            protected void _onError(String message) {


                            }
                        });
                    }
                });

            }
        })
                .setDimAmount(0.3f)
                .setWidth(280)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    /**
     * Releases the status bar helper and ends the bus subscription so later notifications no
     * longer reach this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
    }


}
