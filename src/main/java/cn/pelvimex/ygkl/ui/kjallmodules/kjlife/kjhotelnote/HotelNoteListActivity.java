/*
 * Shows a pull-to-refresh list of hotel travel notes, fetched page by page from
 * RetrofitService.getHotelNoteList. initView styles the status bar, configures the refresh layout
 * and the RecyclerView, then calls initData for page 1; a pull refresh resets index to 1 and calls
 * initData again. Each successful first-page response either shows the empty layout or builds a
 * new adapter. That adapter gets a footer, an item click that opens HotelNoteWebActivity with the
 * note's id, like count, like flag and detail URL, and a load-more listener that appends later
 * pages to the same adapter. The fields index, page_count and mCurrentCounter are shared between
 * the refresh path and the load-more callbacks.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.kjhotelnote;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.kjadapter.KjMoreNotesListAdapter;
import cn.pelvimex.ygkl.kjbeans.HotelNoteListBean;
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
 * 更多酒店游记列表页
 */

public class HotelNoteListActivity extends BaseActivity {
    @BindView(R.id.rec_hotel_note)
    RecyclerView recHotelNote;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private MaterialHeader mMaterialHeader;

    /**
     * This is the 1-based number of the page last requested. It is reset to 1 on refresh,
     * incremented before each load-more request and decremented again if that request fails.
     */
    private int index = 1;
    /**
     * The page size sent with every request; it is also used to spot a first page shorter than a
     * full page.
     */
    private int item_size = AutoItemPageSize.pageSize;
    private ImmersionBar mImmersionBar;
    /**
     * Total pages reported by the latest first-page response; load-more requests stop once index
     * reaches this value.
     */
    private int page_count ;
    /**
     * The count of notes currently held by the adapter, compared against the server's total row
     * count.
     */
    private int mCurrentCounter = 0;
    @BindView(R.id.emptyimt)
    ImageView emptyimt;
    @BindView(R.id.emptytext)
    TextView emptytext;
    @BindView(R.id.emptylayout)
    LinearLayout emptylayout;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_hotel_note_list;
    }

    @OnClick(R.id.back)
    protected void onHotelNoteWebClicked(View view) {
        // Only the back button is bound to this handler, so in practice every click ends the
        // activity.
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
        mImmersionBar = ImmersionBar.with(this);
        if (mImmersionBar != null) {
            mImmersionBar.
                    statusBarColor(R.color.color_white).
                    statusBarDarkFont(true).init();
        }
        // This must run before initViewParams, which configures mMaterialHeader; it throws
        // ClassCastException if the header is of another type.
        mMaterialHeader = (MaterialHeader) refreshLayout.getRefreshHeader();
        initViewParams();
        initData();
        // The first load is already started above, so the list fills without a pull; the listener
        // only handles later refreshes.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                index = 1;
                initData();
            }
        });
    }

    private void initData() {
        RetrofitService.getHotelNoteList(index, item_size).subscribe(new RxSubscribe<HotelNoteListBean>(HotelNoteListActivity.this) {
            @Override
            protected boolean showDialog() {
                return false;
            }

            @Override
            protected void _onNext(HotelNoteListBean hotelNoteListBean) {
                if (refreshLayout != null) {
                    // Ends the refresh spinner on any response; an error code marks the refresh as failed.
                    refreshLayout.finishRefresh(TextUtils.equals(hotelNoteListBean.getApi_code(), "0"));//传入false表示刷新失败
                }
                if (TextUtils.equals(hotelNoteListBean.getApi_code(), "0")) {
                    // page_count is a field, so the load-more listener reads the latest value.
                    // totalRows is a final local, captured by the listener built for this
                    // response.
                    HotelNoteListBean.ApiPageBean page = hotelNoteListBean.getApi_page();
                    page_count = page.getTotalPages();
                    final int totalRows = page.getTotalRows();
                    final List<HotelNoteListBean.ApiDataBean> api_data = hotelNoteListBean.getApi_data();
                    // An empty first page hides the list and shows the empty-state text and image;
                    // no adapter or load-more listener is built in that case.
                    if (api_data.size() == 0) {
                        recHotelNote.setVisibility(View.GONE);
                        emptylayout.setVisibility(View.VISIBLE);
                        emptytext.setText("暂无游记");
                        emptyimt.setBackgroundResource(R.mipmap.travel_act_list_empty);
                    } else {
                        emptylayout.setVisibility(View.GONE);
                        recHotelNote.setVisibility(View.VISIBLE);
                        // A new adapter is built for every first-page response, so a pull refresh
                        // drops any pages that load-more had added and starts again from page 1.
                        final KjMoreNotesListAdapter kjMoreHotelListAdapter = new KjMoreNotesListAdapter(R.layout.item_kjhotel_list, api_data);
                        // Inflating against the RecyclerView's parent with attachToRoot false
                        // gives the footer proper layout params without adding it to that parent.
                        View foot1 = getLayoutInflater().inflate(R.layout.foot_common_bg, (ViewGroup) recHotelNote.getParent(), false);
                        kjMoreHotelListAdapter.addFooterView(foot1);
                        recHotelNote.setAdapter(kjMoreHotelListAdapter);
                        kjMoreHotelListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // The position indexes api_data, the list the adapter was built
                                // with, to find the tapped note and pass its fields to the detail
                                // page.
                                HotelNoteListBean.ApiDataBean apiDataBean = api_data.get(position);
                                startActivity(new Intent(HotelNoteListActivity.this, HotelNoteWebActivity.class)
                                        .putExtra("hotelCommentId", apiDataBean.getId())
                                        .putExtra("hotelNoteLikeNum", apiDataBean.getLikeNum())
                                        .putExtra("hotelNoteLikeFlag", apiDataBean.isLikeFlag())
                                        .putExtra("hotelNoteLikeUrl", apiDataBean.getDetailUrl()));
                            }
                        });
                        // Seeds the counter with the first page's size, so the first load-more
                        // check compares against what is on screen.
                        mCurrentCounter = kjMoreHotelListAdapter.getData().size();
                        kjMoreHotelListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                            @Override
                            public void onLoadMoreRequested() {
                                // A first page shorter than item_size means there is nothing more,
                                // and loadMoreEnd(true) hides the load-more footer. Once a full
                                // page has arrived the size stays at least item_size, so this
                                // branch only catches a short first page.
                                if (kjMoreHotelListAdapter.getData().size() < item_size) {
                                    kjMoreHotelListAdapter.loadMoreEnd(true);
                                } else {
                                    // Once every row is shown, loadMoreEnd(false) keeps the
                                    // end-of-list view visible. For example, with totalRows 25 and
                                    // item_size 10, mCurrentCounter reaches 25 after page 3 and
                                    // loading ends.
                                    if (mCurrentCounter >= totalRows) {
                                        kjMoreHotelListAdapter.loadMoreEnd(false);
                                    } else {
                                        // index is advanced before the request so that it names
                                        // the page being fetched; with page_count 3, only pages 2
                                        // and 3 are requested.
                                        if (index < page_count) {
                                            index++;
                                            RetrofitService.getHotelNoteList(index, item_size).subscribe(new RxSubscribe<HotelNoteListBean>(HotelNoteListActivity.this) {
                                                @Override
                                                protected boolean showDialog() {
                                                    return false;
                                                }

                                                @Override
                                                protected void _onNext(HotelNoteListBean hotelNoteListBean1) {
                                                    List<HotelNoteListBean.ApiDataBean> api_data1 = hotelNoteListBean1.getApi_data();
                                                    // Appends the new page and recounts, so the next
                                                    // load-more check sees the grown total.
                                                    kjMoreHotelListAdapter.addData(api_data1);
                                                    mCurrentCounter = kjMoreHotelListAdapter.getData().size();
                                                    kjMoreHotelListAdapter.loadMoreComplete();
                                                }

                                                @Override
                                                protected void _onError(String message) {
                                                    // Rolls index back so that a retry asks for the same
                                                    // page again; loadMoreFail shows the adapter's retry
                                                    // footer.
                                                    index--;
                                                    kjMoreHotelListAdapter.loadMoreFail();
                                                }
                                            });

                                        }
                                    }
                                }
                            }
                        }, recHotelNote);
                    }
                }
            }

            @Override
            protected void _onError(String message) {
                // This only ends the refresh spinner as failed; the list keeps whatever it showed
                // before.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh(false);//传入false表示刷新失败
                }
            }
        });
    }

    /**
     * 初始化视图参数
     */
    private void initViewParams() {
        refreshLayout.setEnableHeaderTranslationContent(false);//刷新时，内容不是否跟着刷新头移动
        mMaterialHeader.setShowBezierWave(false);//设置是否显示贝塞尔曲线
        refreshLayout.setDisableContentWhenRefresh(false);//刷新时，内容不是否禁止点击
        refreshLayout.setDisableContentWhenLoading(false);//加载时，内容不是否禁止点击
        refreshLayout.setHeaderTriggerRate(1.5f);//触发刷新的视图移动比例（高度的百分比）1.0 表示移动高度==Header高度
        refreshLayout.setEnableOverScrollBounce(false);//关闭越界回弹功能
        refreshLayout.setEnableOverScrollDrag(false);//设置是否启用越界拖动（仿苹果效果）

        // Auto-measure lets the list size itself to its content, and setHasFixedSize tells the
        // RecyclerView that adapter changes do not alter its own bounds.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setAutoMeasureEnabled(true);
        recHotelNote.setHasFixedSize(true);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recHotelNote.setLayoutManager(layoutManager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar set up in initView.
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }
}
