/*
 * Lists the goods of one category in a two-column paged list, choosing the category from intent
 * extras. A "secid" extra is used directly, with posId as its parent. Otherwise a non-negative
 * "pos" selects an entry from the fetched category list. Otherwise posId alone is used, or an
 * empty id when it is missing. showGoods builds the adapter and only then registers the loading
 * listener.
 */
package cn.pelvimex.ygkl.ui.jiafenmarket;

import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;

import com.gyf.barlibrary.ImmersionBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * 一类商品的列表：posId是商品分类id（有secid时列出其下的secid类），pos是分类列表里的序号，都没有时列出全部商品
 */
public class SecondMarketActivity extends BaseActivity implements XRecyclerView.LoadingListener {
    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;
    @BindView(R.id.emptylayout)
    LinearLayout emptylayout;
    @BindView(R.id.emptytext)
    TextView emptytext;
    private ImmersionBar mImmersionBar;
    private GoodsItemListAdapter adapter;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_second_market;
    }

    @Override
    protected void initView() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.color_white).statusBarDarkFont(true).init();
        String posId = getIntent().getStringExtra("posId");
        String secid = getIntent().getStringExtra("secid");
        // -1 marks a missing "pos" extra, so only values of 0 and above trigger the category
        // lookup.
        final int pos = getIntent().getIntExtra("pos", -1);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(true);
        if (secid != null) {
            showGoods(secid, posId);
        } else if (pos >= 0) {
            //pos是商品分类列表里的序号
            RetrofitService.getGoodsTypes()
                    .subscribe(new RxSubscribe<GoodsTpyesBean>(this) {
                        @Override
                        protected void _onNext(GoodsTpyesBean goodsTpyesBean) {
                            if (TextUtils.equals(goodsTpyesBean.getApi_code(), "0")) {
                                // Lists the category at index pos with no parent id; a non-"0"
                                // code shows nothing, and errors are ignored.
                                showGoods(goodsTpyesBean.getApi_data().get(pos).getId(), "");
                            }
                        }

                        @Override
                        protected void _onError(String message) {
                        }
                    });
        } else {
            // A missing posId becomes an empty id.
            showGoods(posId == null ? "" : posId, "");
        }
    }

    private void showGoods(String id, String parentId) {
        adapter = new GoodsItemListAdapter(this, "", id, parentId);
        adapter.setShowEmpty(new GoodsItemListAdapter.OnShowEmptyCallBack() {
            @Override
            public void onShow(boolean show) {
                emptylayout.setVisibility(show ? View.VISIBLE : View.GONE);
                emptytext.setText("暂无商品");
            }
        });
        recyclerView.setAdapter(adapter);
        // The listener is attached only once an adapter exists, so onRefresh and onLoadMore always
        // have one to call; while the category fetch is pending, pull gestures reach no handler.
        recyclerView.setLoadingListener(this);
    }

    @OnClick(R.id.back)
    protected void onSecondMarketClicked(View view) {
        finish();
    }

    @Override
    public void onRefresh() {
        adapter.refresh(recyclerView);
    }

    @Override
    public void onLoadMore() {
        adapter.loadMore(recyclerView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }
}
