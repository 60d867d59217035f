/*
 * Shows the paged list of property trade records for one project and lets the user ask about a
 * record or call its project. The project arrives through newInstance as a serializable argument,
 * and its id becomes the filter for every list request. Each refresh resets to page 1, fetches it
 * in initData and builds a fresh adapter; that adapter's load-more listener then fetches later
 * pages and appends them. Tapping a record's sell-state view opens showConsultDialog, which either
 * dials the record's project phone or posts a typed inquiry.
 */
package cn.pelvimex.ygkl.ui.propertytrade;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseFragment;
import cn.pelvimex.ygkl.checkpermiss.UtilsWithPermission;
import cn.pelvimex.ygkl.kjadapter.EveryProjectTradeAdapter;
import cn.pelvimex.ygkl.kjbeans.AllProjectNameBean;
import cn.pelvimex.ygkl.kjbeans.EveryProjectTradeList;
import cn.pelvimex.ygkl.kjbeans.Projectconsult;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.ui.travle.adapter.AutoItemPageSize;
import cn.pelvimex.ygkl.view.CustomLoadMoreView;
import cn.pelvimex.ygkl.view.customrefresh.MaterialHeader;
import cn.pelvimex.ygkl.view.universalview.BaseNiceDialog;
import cn.pelvimex.ygkl.view.universalview.NiceDialog;
import cn.pelvimex.ygkl.view.universalview.ViewConvertListener;
import cn.pelvimex.ygkl.view.universalview.ViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 各房产项目楼盘交易列表
 */

public class EveryProjectPropertyTradeFragment extends BaseFragment {

    @BindView(R.id.emptyimt)
    ImageView emptyimt;
    @BindView(R.id.emptytext)
    TextView emptytext;
    @BindView(R.id.emptylayout)
    LinearLayout emptylayout;
    @BindView(R.id.rec_trade_list)
    RecyclerView recTradeList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private MaterialHeader mMaterialHeader;

    /**
     * The project passed to newInstance; its id is copied into type, which is sent as the filter
     * on every list request and stays null when the fragment has no arguments.
     */
    private AllProjectNameBean.ApiDataBean project;
    private String type;
    /**
     * One-based number of the page most recently requested: refresh sets it to 1, load-more raises
     * it before asking for the next page, and a failed load-more lowers it again so a retry asks
     * for the same page.
     */
    private int index = 1;
    /**
     * Rows asked for per request; a first page shorter than this is treated as the whole list when
     * load-more fires.
     */
    private int item_size = AutoItemPageSize.pageSize;
    /**
     * Total pages reported by the latest first-page response; load-more only asks for another page
     * while index is below it.
     */
    private int page_count;
    /**
     * Number of rows the current adapter holds, compared with the server's total row count to
     * decide when paging is finished.
     */
    private int mCurrentCounter = 0;

    //静态初始化
    public static EveryProjectPropertyTradeFragment newInstance(AllProjectNameBean.ApiDataBean project) {
        // The argument is stored under "key", the same key initView reads back, so the two must
        // stay in step.
        EveryProjectPropertyTradeFragment fragment = new EveryProjectPropertyTradeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key", project);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_every_project_property_trade;
    }

    @Override
    protected void initView() {
        initViewParams();
        Bundle bundle = getArguments();
        if (bundle != null) {
            project = (AllProjectNameBean.ApiDataBean) bundle.getSerializable("key");
            // The project's id, not the whole bean, is what initData and the load-more requests
            // use.
            type = project.getId();
        }
        // The refresh listener below is the only route into initData, so the automatic first
        // refresh and every pull-to-refresh both reset to page 1 and reload the list from scratch.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                index = 1;
                initData(type);
            }
        });

    }

    /**
     * Requests page index of the trade list for the given project id without a progress dialog.
     * Every successful first-page response replaces the RecyclerView's adapter, so rows appended
     * by earlier load-more calls are dropped on refresh. Both the success and error paths end the
     * refresh animation.
     */
    private void initData(String type) {
        RetrofitService.getEveryProjectTrade(index, item_size, type)
                .subscribe(new RxSubscribe<EveryProjectTradeList>(getActivity()) {

                    @Override
                    protected boolean showDialog() {
                        return false;
                    }

                    @Override
                    protected void _onNext(EveryProjectTradeList everyProjectTradeList) {
                        // Only an api_code of "0" counts as success. Any other code leaves the
                        // list as it was.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                        if (TextUtils.equals(everyProjectTradeList.getApi_code(), "0")) {
                            EveryProjectTradeList.ApiPageBean apiPage = everyProjectTradeList.getApi_page();
                            page_count = apiPage.getTotalPages();
                            final int totalRows = apiPage.getTotalRows();
                            final List<EveryProjectTradeList.ApiDataBean> api_data = everyProjectTradeList.getApi_data();
                            // An empty first page hides the list and shows the empty layout with
                            // its image and "no trades" text instead of an adapter.
                            if (api_data.size() == 0) {
                                emptylayout.setVisibility(View.VISIBLE);
                                emptyimt.setImageResource(R.mipmap.jd_empty);
                                emptytext.setText("暂无交易");
                                recTradeList.setVisibility(View.GONE);
                            } else {
                                emptylayout.setVisibility(View.GONE);
                                recTradeList.setVisibility(View.VISIBLE);
                                // A new adapter is built over api_data on each refresh; the
                                // load-more and click listeners below close over this adapter,
                                // this list and this response's totalRows.
                                final EveryProjectTradeAdapter everyProjectTradeAdapter = new EveryProjectTradeAdapter(R.layout.item_alltrade_layout, api_data);
                                everyProjectTradeAdapter.isFirstOnly(false);
                                everyProjectTradeAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
                                everyProjectTradeAdapter.setLoadMoreView(new CustomLoadMoreView());
                                // The footer is inflated with the list's parent only for layout
                                // parameters (attachToRoot is false) and is then attached to the
                                // adapter as a footer row.
                                View foot = getActivity().getLayoutInflater().inflate(R.layout.foot_white_100, (ViewGroup) recTradeList.getParent(), false);
                                everyProjectTradeAdapter.addFooterView(foot);
                                recTradeList.setAdapter(everyProjectTradeAdapter);

                                everyProjectTradeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        // The clicked record is looked up in api_data by adapter
                                        // position; only the sell-state view opens the consult
                                        // dialog, with that record's id and project phone.
                                        final EveryProjectTradeList.ApiDataBean apiDataBean = api_data.get(position);
                                        String id = apiDataBean.getId();
                                        String projectPhone = apiDataBean.getProjectPhone();
                                        switch (view.getId()) {
                                            case R.id.tv_tradeproject_house_sell_state:
                                                showConsultDialog(id, projectPhone);
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                });

                                // 条目点击暂不处理
                                everyProjectTradeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                                    }
                                });
                                // Counter starts at the first page's row count, so load-more
                                // compares the rows already shown with totalRows.
                                mCurrentCounter = everyProjectTradeAdapter.getData().size();
                                everyProjectTradeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                                    @Override
                                    public void onLoadMoreRequested() {
                                        // Three cases, checked in order. Example with a page size
                                        // of 10 and 25 total rows over 3 pages: page 1 gives 10
                                        // rows, 10 < 25 and index 1 < 3, so page 2 is fetched
                                        // (counter 20), then page 3 (counter 25); the next request
                                        // finds 25 >= 25 and ends paging. Had page 1 returned only
                                        // 7 rows, paging would end at once with the load-more view
                                        // hidden (loadMoreEnd(true)).
                                        if (everyProjectTradeAdapter.getData().size() < item_size) {
                                            everyProjectTradeAdapter.loadMoreEnd(true);
                                        } else {
                                            if (mCurrentCounter >= totalRows) {
                                                // Passing false leaves the load-more view visible in
                                                // its "no more data" state.
                                                everyProjectTradeAdapter.loadMoreEnd(false);
                                            } else {
                                                if (index < page_count) {
                                                    // The page number is raised before the request so
                                                    // the response fills the next page; _onError undoes
                                                    // this.
                                                    index += 1;
                                                    RetrofitService.getEveryProjectTrade(index, item_size, type)
                                                            .subscribe(new RxSubscribe<EveryProjectTradeList>(getActivity()) {
                                                                @Override
                                                                protected boolean showDialog() {
                                                                    return false;
                                                                }

                                                                @Override
                                                                protected void _onNext(EveryProjectTradeList everyProjectTradeList) {
                                                                    List<EveryProjectTradeList.ApiDataBean> api_data = everyProjectTradeList.getApi_data();
                                                                    // Appends whatever rows the response carries and
                                                                    // refreshes the counter from the adapter's size, so
                                                                    // the next load-more compares the full shown count
                                                                    // with totalRows.
                                                                    everyProjectTradeAdapter.addData(api_data);
                                                                    mCurrentCounter = everyProjectTradeAdapter.getData().size();
                                                                    everyProjectTradeAdapter.loadMoreComplete();
                                                                }

                                                                @Override
                                                                protected void _onError(String message) {
                                                                    // Rolling index back means the retry offered by
                                                                    // loadMoreFail asks for the page that failed, not
                                                                    // the one after it.
                                                                    index -= 1;
                                                                    everyProjectTradeAdapter.loadMoreFail();
                                                                }
                                                            });
                                                }
                                            }
                                        }
                                    }
                                }, recTradeList);
                            }
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // The null check lets a late response end without touching a missing
                        // layout; the error text from the subscriber is shown as a toast.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                        showToast(message);
                    }
                });
    }

    private void initViewParams() {
        // Content stays still while the header is pulled, and over-scroll drag and bounce are off,
        // so only the refresh header moves.
        refreshLayout.setEnableHeaderTranslationContent(false);
        // The cast requires the layout's refresh header to be a MaterialHeader; any other header
        // type throws here.
        mMaterialHeader = (MaterialHeader) refreshLayout.getRefreshHeader();
        mMaterialHeader.setShowBezierWave(false);
        refreshLayout.setHeaderTriggerRate(1.5f);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        // Nested scrolling is turned off and the manager auto-measures, so the list can size
        // itself inside the refresh layout.
        recTradeList.setHasFixedSize(true);
        recTradeList.setLayoutManager(layoutManager);
        recTradeList.setNestedScrollingEnabled(false);

    }

    /**
     * Builds and shows a dialog for one trade record: a live character count, a call button that
     * dials projectPhone, and a submit button that posts the typed text against projectTradeId.
     */
    private void showConsultDialog(final String projectTradeId, final String projectPhone) {
        NiceDialog.init()
                .setLayoutId(R.layout.noticedialog_want_trade_project)     //设置dialog布局文件
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        final EditText editTextMsg = holder.getView(R.id.et_want_know_msg);
                        final TextView tvNumShow = (TextView) holder.getView(R.id.tv_word_num);
                        // 输入内容200字监听
                        RxTextView.textChanges(editTextMsg)
                                .debounce(400, TimeUnit.MILLISECONDS)   //延迟取值
                                .map(new Func1<CharSequence, String>() {
                                    @Override
                                    public String call(CharSequence charSequence) {
                                        // The count runs from the EditText's text changes, taking
                                        // only the last value after 400 ms without typing.
                                        return charSequence.toString();
                                    }
                                })
                                .filter(new Func1<String, Boolean>() {
                                    @Override
                                    public Boolean call(String s) {
                                        // Empty text is dropped, so clearing the field leaves the
                                        // last shown count in place rather than showing zero.
                                        return s.length() > 0;
                                    }
                                })
                                .observeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber<String>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onNext(String iDcard) {
                                        // The shown count is the raw string length over a fixed
                                        // 200; for example 37 typed characters show "37/200".
                                        int length = iDcard.length();
                                        tvNumShow.setText(length + "/" + "200");
                                    }
                                });
                        // 拨打电话
                        holder.setOnClickListener(R.id.btn_call_phone, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The call goes through the permission helper with the record's
                                // project phone, and the dialog closes right after the call is
                                // started.
                                UtilsWithPermission.makeCall(getActivity(), projectPhone);
                                dialog.dismiss();
                            }
                        });
                        // 提交感兴趣内容
                        holder.setOnClickListener(R.id.btn_submit, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Empty input is stopped here with a prompt, so projectConsult is
                                // only called with non-empty text.
                                String msg = editTextMsg.getText().toString();
                                if (TextUtils.isEmpty(msg)) {
                                    showToast("请输入内容");
                                } else {
                                    RetrofitService.projectConsult(projectTradeId, msg)
                                            .subscribe(new RxSubscribe<Projectconsult>(getActivity()) {
                                                @Override
                                                protected void _onNext(Projectconsult projectconsult) {
                                                    String api_code = projectconsult.getApi_code();
                                                    // Only api_code "0" closes the dialog; any other
                                                    // code keeps it open with the typed text, and the
                                                    // server message is shown in both cases.
                                                    if (TextUtils.equals(api_code, "0")) {
                                                        dialog.dismiss();
                                                    }
                                                    showToast(projectconsult.getApi_message());
                                                }

                                                @Override
                                                protected void _onError(String message) {

                                                }
                                            });
                                }
                            }
                        });
                    }
                })
                .setDimAmount(0.3f)         //黑暗度
                .setWidth(280)          //宽度
                .setOutCancel(true)         //点击dialog外部消失
                .show(getFragmentManager());
    }

}
