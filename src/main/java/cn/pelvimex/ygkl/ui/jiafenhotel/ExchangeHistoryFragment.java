/*
 * Shows the user's exchange records as a list that loads one page at a time and appends the next
 * page when the list is scrolled to its end. curPage holds the last page that loaded successfully,
 * and the load-more listener asks for the page after it. Each response either ends the current
 * load so more can be requested, or ends paging when the page came back short. The empty text
 * reflects whether anything has been loaded at all.
 */
package cn.pelvimex.ygkl.ui.jiafenhotel;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseFragment;
import cn.pelvimex.ygkl.beans.ChangeHistoryBean;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.ui.travle.adapter.AutoItemPageSize;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换记录：分页加载，滑到底部加载下一页
 */
public class ExchangeHistoryFragment extends BaseFragment {
    @BindView(R.id.exchange_rec)
    RecyclerView exchangeRec;
    @BindView(R.id.emptytext)
    TextView emptytext;
    /**
     * Only moved forward after a successful response, so a failed page is requested again on the
     * next load-more.
     */
    private int curPage = 1;
    private ExchangeAdapter adapter;

    public static ExchangeHistoryFragment newInstance() {
        return new ExchangeHistoryFragment();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_exchange_history;
    }

    @Override
    protected void initView() {
        exchangeRec.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with a mutable ArrayList because later pages are appended to it with addData.
        adapter = new ExchangeAdapter(R.layout.item_exchange_history, new ArrayList<ChangeHistoryBean.ApiDataBean>());
        exchangeRec.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                load(curPage + 1);
            }
        }, exchangeRec);
        // The first page is requested directly; later pages come only through the load-more
        // listener.
        load(1);
    }

    private void load(final int page) {
        RetrofitService.ChangeHistory(page, AutoItemPageSize.pageSize).subscribe(new RxSubscribe<ChangeHistoryBean>(getActivity()) {
            @Override
            protected boolean showDialog() {
                return false;
            }

            @Override
            protected void _onNext(ChangeHistoryBean changeHistoryBean) {
                // Every path through this subscriber ends the load-more state with
                // loadMoreComplete or loadMoreEnd, so the adapter can ask for more again.
                if (!TextUtils.equals(changeHistoryBean.getApi_code(), "0") || exchangeRec == null) {
                    adapter.loadMoreComplete();
                    return;
                }
                List<ChangeHistoryBean.ApiDataBean> records = changeHistoryBean.getApi_data();
                curPage = page;
                if (records != null) {
                    adapter.addData(records);
                }
                // 不满一页即为最后一页
                if (records == null || records.size() < AutoItemPageSize.pageSize) {
                    // Passing true hides the end-of-list footer.
                    adapter.loadMoreEnd(true);
                } else {
                    adapter.loadMoreComplete();
                }
                emptytext.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            protected void _onError(String message) {
                adapter.loadMoreComplete();
            }
        });
    }

    private static class ExchangeAdapter extends BaseQuickAdapter<ChangeHistoryBean.ApiDataBean, BaseViewHolder> {
        ExchangeAdapter(int layoutResId, @Nullable List<ChangeHistoryBean.ApiDataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ChangeHistoryBean.ApiDataBean item) {
            helper.setText(R.id.tv_product_name, item.getProductName());
            // An integral of 200 is shown as "-200", as a deduction.
            helper.setText(R.id.tv_integral, "-" + item.getIntegral());
            helper.setText(R.id.tv_create_date, item.getCreateDate());
        }
    }
}
