/*
 * Lists projects a page at a time, from the projectsMore request. The first page builds the
 * adapter and its click and load-more listeners; each load-more increments index and calls
 * loadPage again, which appends the results. Tapping a project opens ChangeLiveWebActivity with
 * that item's fields. The "showListBtn" extra, true by default, controls whether the button to
 * AllPropertyTradeActivity is visible.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.kjbeans.KjActMoreBean;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.ui.cooperation.ChangeLiveWebActivity;
import cn.pelvimex.ygkl.ui.propertytrade.AllPropertyTradeActivity;
import cn.pelvimex.ygkl.ui.travle.adapter.AutoItemPageSize;
import cn.pelvimex.ygkl.utils.common.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 项目赚钱方案：分页的项目列表（projectsMore），点项目打开项目页；
 * "showListBtn"（默认true）为false时不显示去转让市场的按钮
 */
public class KjWealthListActivity extends BaseActivity {
    private RecyclerView recWealth;
    private TextView emptyText;
    /**
     * 1-based number of the page being requested; raised before each load-more request and lowered
     * again if that request fails.
     */
    private int index = 1;
    private final int itemSize = AutoItemPageSize.pageSize;
    /**
     * Created only when page 1 arrives; later pages append to this instance.
     */
    private WealthAdapter adapter;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_kj_wealth_list;
    }

    @Override
    protected void initView() {
        recWealth = findViewById(R.id.rec_wealth);
        emptyText = findViewById(R.id.emptytext);
        recWealth.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView listBtn = findViewById(R.id.btn_trade_list);
        // The trade-list button shows unless the caller passes false.
        listBtn.setVisibility(getIntent().getBooleanExtra("showListBtn", true) ? View.VISIBLE : View.GONE);
        listBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(AllPropertyTradeActivity.class);
            }
        });
        loadPage();
    }

    /**
     * Requests page index; one subscriber handles both the first load and every load-more, and
     * tells them apart by index == 1.
     */
    private void loadPage() {
        RetrofitService.projectsMore(index, itemSize).subscribe(new RxSubscribe<KjActMoreBean>(this) {
            @Override
            protected boolean showDialog() {
                // The progress dialog appears only for the first page; load-more relies on the
                // list footer instead.
                return index == 1;
            }

            @Override
            protected void _onNext(KjActMoreBean bean) {
                if (!TextUtils.equals(bean.getApi_code(), "0")) {
                    showToast(bean.getApi_message());
                    return;
                }
                List<KjActMoreBean.ApiDataBean> data = bean.getApi_data();
                // A reply without page info counts as a single page, so no load-more follows the
                // first page.
                int totalPages = bean.getApi_page() == null ? 1 : bean.getApi_page().getTotalPages();
                if (index == 1) {
                    boolean empty = data == null || data.isEmpty();
                    emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
                    recWealth.setVisibility(empty ? View.GONE : View.VISIBLE);
                    // A new adapter is made here only, so the click and load-more listeners are
                    // attached once.
                    adapter = new WealthAdapter(data);
                    recWealth.setAdapter(adapter);
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter a, View view, int position) {
                            // Reads from the adapter's own list, so rows appended from later pages
                            // resolve to the right item.
                            KjActMoreBean.ApiDataBean item = adapter.getData().get(position);
                            ChangeLiveWebActivity.startActivity(KjWealthListActivity.this, item.getName(), item.getUrl(),
                                    item.getPicture(), item.getIntroduce(), item.getContact(), item.getId());
                        }
                    });
                    adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                        @Override
                        public void onLoadMoreRequested() {
                            index++;
                            loadPage();
                        }
                    }, recWealth);
                } else if (data != null) {
                    adapter.addData(data);
                }
                // Example with 3 total pages: pages 1 and 2 call loadMoreComplete and page 3 calls
                // loadMoreEnd(false); when everything fits on page 1, loadMoreEnd(true) is used
                // instead.
                if (index >= totalPages) {
                    adapter.loadMoreEnd(index == 1);
                } else {
                    adapter.loadMoreComplete();
                }
            }

            @Override
            protected void _onError(String message) {
                showToast(message);
                // On a failed load-more the page number is restored, so the retry asks for the
                // same page again; a failed first load only shows the toast.
                if (index > 1) {
                    index--;
                    adapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Each row shows the project picture, with a default image, plus its name and introduction.
     */
    private static class WealthAdapter extends BaseQuickAdapter<KjActMoreBean.ApiDataBean, BaseViewHolder> {
        WealthAdapter(@Nullable List<KjActMoreBean.ApiDataBean> data) {
            super(R.layout.item_kj_wealth, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, KjActMoreBean.ApiDataBean item) {
            GlideUtils.getInstance().loadImage(mContext, item.getPicture(), (ImageView) helper.getView(R.id.im_wealth), R.mipmap.kjdefault_will_start);
            helper.setText(R.id.tv_wealth_name, item.getName());
            helper.setText(R.id.tv_wealth_introduce, item.getIntroduce());
        }
    }
}
