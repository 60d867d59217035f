/*
 * Lists the user's score records in an XRecyclerView that supports pull-to-refresh and load-more.
 * initView sets up a vertical list with dividers, registers the activity as the loading listener
 * and attaches a JScoreRecordsAdapter. Refresh and load-more gestures are handed to the adapter
 * together with the list. The adapter reports through OnShowEmptyCallBack whether the empty layout
 * should be shown.
 */
package cn.pelvimex.ygkl.ui.profile;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseHeaderActivity;
import cn.pelvimex.ygkl.ui.profile.adapter.JScoreRecordsAdapter;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.view.HeaderView;
import cn.pelvimex.ygkl.view.RecyclerViewDivider;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

//用户基分记录列表
public class JScoreRecordsActivity extends BaseHeaderActivity implements XRecyclerView.LoadingListener {
    @BindView(R.id.header_view)
    HeaderView headerView;
    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;
    @BindView(R.id.emptyimt)
    ImageView emptyimt;
    @BindView(R.id.emptytext)
    TextView emptytext;
    @BindView(R.id.emptylayout)
    LinearLayout emptylayout;
    private JScoreRecordsAdapter jScoreRecordsAdapter;
    @Override
    protected int getLayoutID() {
        return R.layout.activity_list_layout;
    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The divider is 5dp converted to pixels for the screen density and drawn in color_bg.
        recyclerView.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, CommonUtils.dpToPx(this, 5), getResources().getColor(R.color.color_bg)));
        recyclerView.setLoadingListener(this);
        recyclerView.setLoadingMoreEnabled(true);
        recyclerView.setPullRefreshEnabled(true);
        jScoreRecordsAdapter = new JScoreRecordsAdapter(JScoreRecordsActivity.this);
        jScoreRecordsAdapter.setShowEmpty(new JScoreRecordsAdapter.OnShowEmptyCallBack() {
            @Override
            public void onShow(boolean isShow) {
                // true shows the empty layout with the no-records text and image; false hides it
                // and makes the list visible.
                if (isShow) {
                    emptylayout.setVisibility(View.VISIBLE);
                    emptytext.setText("还没有交易记录");
                    emptyimt.setBackgroundResource(R.mipmap.empty_order);
                }else{
                    emptylayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);

                }

            }
        });
        recyclerView.setAdapter(jScoreRecordsAdapter);
    }

    @Override
    protected HeaderView getHeaderView() {
        headerView.setTitleLabelText("积分明细");
        return headerView;
    }

    @Override
    public void onRefresh() {
        // The loading listener is registered before the adapter is created in initView, so this
        // check covers a callback that arrives before the adapter exists.
        if (jScoreRecordsAdapter != null) {
            jScoreRecordsAdapter.refresh(recyclerView);
        }

    }

    @Override
    public void onLoadMore() {
        if (jScoreRecordsAdapter != null) {
            jScoreRecordsAdapter.loadMore(recyclerView);
        }
    }
}
