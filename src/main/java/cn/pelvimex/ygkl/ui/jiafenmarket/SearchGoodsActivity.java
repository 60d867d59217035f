/*
 * Searches goods by name in a two-column paged list. A search from the button or the keyboard's
 * search action builds a fresh GoodsItemListAdapter for the trimmed keyword and swaps it in.
 * Pull-to-refresh and load-more are forwarded to whichever adapter is current. The adapter reports
 * empty results through a callback that shows or hides the empty layout.
 */
package cn.pelvimex.ygkl.ui.jiafenmarket;

import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;

import com.gyf.barlibrary.ImmersionBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * 搜索商品：按名称分页查出商品，点一件进商品详情
 */
public class SearchGoodsActivity extends BaseActivity implements XRecyclerView.LoadingListener {
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;
    @BindView(R.id.emptylayout)
    LinearLayout emptylayout;
    @BindView(R.id.emptytext)
    TextView emptytext;
    private ImmersionBar mImmersionBar;
    /**
     * Null until the first valid search; each search replaces it instead of reusing it.
     */
    private GoodsItemListAdapter adapter;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_search_goods;
    }

    @Override
    protected void initView() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.color_white).statusBarDarkFont(true).init();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(true);
        recyclerView.setLoadingListener(this);
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed; other actions return false and keep
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.back, R.id.search_btn})
    protected void onSearchGoodsClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search_btn:
                search();
                break;
        }
    }

    private void search() {
        String keyword = searchEt.getText().toString().trim();
        // Blank or whitespace-only input shows a toast and keeps the previous results.
        if (TextUtils.isEmpty(keyword)) {
            showToast("请输入商品名称");
            return;
        }
        // Passes the keyword with empty category and parent ids.
        adapter = new GoodsItemListAdapter(this, keyword, "", "");
        adapter.setShowEmpty(new GoodsItemListAdapter.OnShowEmptyCallBack() {
            @Override
            public void onShow(boolean show) {
                emptylayout.setVisibility(show ? View.VISIBLE : View.GONE);
                emptytext.setText("没有找到相关商品");
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // Before any search there is nothing to reload, so the spinner is ended directly rather
        // than left running.
        if (adapter != null) {
            adapter.refresh(recyclerView);
        } else {
            recyclerView.refreshComplete();
        }
    }

    @Override
    public void onLoadMore() {
        if (adapter != null) {
            adapter.loadMore(recyclerView);
        } else {
            // Ends the load-more indicator in the same way when no search has run yet.
            recyclerView.loadMoreComplete();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }
}
