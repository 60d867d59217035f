/*
 * Searches travel activities page by page. The optional type comes from the "posId" intent extra
 * and the keyword comes from the search box. Each page is appended to a quick adapter. Load-more
 * requests the next page only while the last page came back full. Pressing search resets the
 * keyword, page and list, and loads from page 1. Tapping a row opens ActWebActivity with that
 * item's detail URL and id.
 */
package cn.pelvimex.ygkl.ui.rankvip;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.kjadapter.TravelSearchItemAdapter;
import cn.pelvimex.ygkl.kjbeans.TravelWithVipListBean;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.ui.jiafentravelact.ActWebActivity;
import cn.pelvimex.ygkl.ui.travle.adapter.AutoItemPageSize;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 旅行搜索：按类型（"posId"，可无）和关键字分页搜索旅行活动，点击进入活动详情
 */
public class TravelSearchWithTypeActivity extends BaseActivity {
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.travel_rec)
    RecyclerView travelRec;
    @BindView(R.id.emptyimt)
    ImageView emptyimt;
    @BindView(R.id.emptytext)
    TextView emptytext;
    @BindView(R.id.emptylayout)
    LinearLayout emptylayout;
    /**
     * Read once from the intent and sent with every request; it may be null when no type was
     * given.
     */
    private String typeId;
    /**
     * Starts empty, so the first load in initView searches with no keyword filter until the user
     * presses search.
     */
    private String keyword = "";
    /**
     * The 1-based page number of the last page requested; the load-more check and the error
     * handler move it up and down.
     */
    private int index = 1;
    /**
     * Page size sent with every request; the load-more check also uses it to decide whether the
     * last page was full.
     */
    private int itemSize = AutoItemPageSize.pageSize;
    private TravelSearchItemAdapter adapter;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_travel_search_with_type;
    }

    @OnClick({R.id.back, R.id.search_tv})
    protected void onTravelSearchClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search_tv:
                // Search restarts paging from scratch: new keyword, page 1, empty list, load-more
                // re-enabled in case an earlier end turned it off, then a fresh load.
                keyword = searchEt.getText().toString().trim();
                index = 1;
                adapter.getData().clear();
                adapter.setEnableLoadMore(true);
                adapter.notifyDataSetChanged();
                load();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView() {
        typeId = getIntent().getStringExtra("posId");
        travelRec.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TravelSearchItemAdapter(R.layout.item_travel_search, null);
        travelRec.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // The position indexes the adapter's own data list, which holds the items shown in
                // the list.
                TravelWithVipListBean.ApiDataBean item = adapter.getData().get(position);
                startActivity(new Intent(TravelSearchWithTypeActivity.this, ActWebActivity.class)
                        .putExtra("actUrl", item.getDetailUrl())
                        .putExtra("actId", item.getId()));
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Fewer items than index times itemSize means the last page was short, so nothing
                // remains to load. With itemSize 10: 10 items after page 1 requests page 2, but 14
                // items after page 2 (14 < 20) stops loading.
                if (adapter.getData().size() < index * itemSize) {
                    // The argument is true only when the whole result is shorter than one page.
                    // For example, 6 items with itemSize 10 passes true, which hides the end
                    // footer entirely instead of showing it under a short list.
                    adapter.loadMoreEnd(adapter.getData().size() < itemSize);
                } else {
                    // The page number is raised before load so that the request asks for the next
                    // page; the error handler lowers it again if that request fails.
                    index++;
                    load();
                }
            }
        }, travelRec);
        // The first load runs with the empty keyword, the intent's type and page 1.
        load();
    }

    private void load() {
        RetrofitService.getKjAllActivies(keyword, null, null, typeId, null, index, itemSize)
                .subscribe(new RxSubscribe<TravelWithVipListBean>(this) {
                    @Override
                    protected boolean showDialog() {
                        // Only the first page triggers RxSubscribe's dialog, so load-more pages
                        // fetch quietly under the list footer.
                        return index == 1;
                    }

                    @Override
                    protected void _onNext(TravelWithVipListBean bean) {
                        // A non-"0" code toasts the message and returns before loadMoreComplete,
                        // leaving the list and empty views as they were.
                        if (!TextUtils.equals(bean.getApi_code(), "0")) {
                            showToast(bean.getApi_message());
                            return;
                        }
                        List<TravelWithVipListBean.ApiDataBean> data = bean.getApi_data();
                        // A null data list adds nothing, so the page counts as empty.
                        if (data != null) {
                            adapter.addData(data);
                        }
                        // Completing the load-more state lets the adapter fire the next load-more
                        // request when the user scrolls to the end again.
                        adapter.loadMoreComplete();
                        // Emptiness is judged on the whole accumulated list, not on this page, so
                        // a failed later page never swaps the list for the empty view.
                        boolean empty = adapter.getData().isEmpty();
                        emptylayout.setVisibility(empty ? View.VISIBLE : View.GONE);
                        travelRec.setVisibility(empty ? View.GONE : View.VISIBLE);
                        if (empty) {
                            emptyimt.setImageResource(R.mipmap.travel_act_list_empty);
                            emptytext.setText("暂无旅行");
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // Rolling index back means the next load-more retries the same page; page
                        // 1 is never lowered below 1.
                        if (index > 1) {
                            index--;
                        }
                        adapter.loadMoreComplete();
                    }
                });
    }
}
