package cn.pelvimex.ygkl.ui.jiafenmarket;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;

import com.gyf.barlibrary.ImmersionBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * 一类商品的列表：posId是商品分类id，没有posId时列出全部商品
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
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(true);
        recyclerView.setLoadingListener(this);
        adapter = new GoodsItemListAdapter(this, "", posId == null ? "" : posId, "");
        adapter.setShowEmpty(new GoodsItemListAdapter.OnShowEmptyCallBack() {
            @Override
            public void onShow(boolean show) {
                emptylayout.setVisibility(show ? View.VISIBLE : View.GONE);
                emptytext.setText("暂无商品");
            }
        });
        recyclerView.setAdapter(adapter);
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
