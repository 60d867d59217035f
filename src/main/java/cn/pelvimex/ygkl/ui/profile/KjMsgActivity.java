/*
 * Shows a paged list of messages in an XRecyclerView and closes on the back icon. initView runs
 * setup in a fixed order: status bar styling first, then the vertical layout manager, then the
 * adapter and its empty-state callback. Pull-to-refresh and load-more gestures are passed straight
 * to KjMessageListAdapter along with the list. The adapter reports back through
 * OnShowEmptyCallBack whether the empty placeholder should appear.
 */
package cn.pelvimex.ygkl.ui.profile;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.ui.profile.adapter.KjMessageListAdapter;
import cn.pelvimex.ygkl.ui.travle.adapter.AutoItemPageSize;

import com.gyf.barlibrary.ImmersionBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class KjMsgActivity extends BaseActivity implements XRecyclerView.LoadingListener{
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rt)
    RelativeLayout rt;
    @BindView(R.id.emptyimt)
    ImageView emptyimt;
    @BindView(R.id.emptytext)
    TextView emptytext;
    @BindView(R.id.emptylayout)
    LinearLayout emptylayout;
    @BindView(R.id.rec)
    XRecyclerView rec;
    private ImmersionBar mImmersionBar;
    @Override
    protected int getLayoutID() {

        return R.layout.activity_kj_msg;
    }

    @OnClick({ R.id.back})
    protected void onKjMsgClicked(View view) {
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void initView() {
        mImmersionBar = ImmersionBar.with(this);
        if (mImmersionBar != null) {
            mImmersionBar.statusBarColor(R.color.color_white)      //状态栏颜色
                    .statusBarDarkFont(true)      //状态栏字色为黑色
                    .init();
        }
        initViewParams();
        initData();
    }

    private void initViewParams() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setAutoMeasureEnabled(true);
        // Tells the RecyclerView that adapter changes do not alter its own size, so it does not
        // re-measure itself on each update.
        rec.setHasFixedSize(true);
        manager.setOrientation(OrientationHelper.VERTICAL);
        rec.setLayoutManager(manager);
    }
    KjMessageListAdapter listAdapter;
    private int index = 1;
    private int item_size = AutoItemPageSize.pageSize;
    private int mCurrentCounter = 0;
    private int page_count;


    private void initData() {
        // The listener is registered before listAdapter is assigned, which is why onRefresh and
        // onLoadMore check it for null.
        rec.setLoadingListener(this);
        listAdapter = new KjMessageListAdapter(this);
        rec.setAdapter(listAdapter);
        listAdapter.setShowEmpty(new KjMessageListAdapter.OnShowEmptyCallBack() {
            @Override
            public void onShow(boolean show) {
                // When true, the placeholder is shown with its text and image, but rec's
                // visibility is left as it is. When false, the placeholder is hidden and rec is
                // made visible again.
                if (show == true) {
                    emptylayout.setVisibility(View.VISIBLE);
                    emptytext.setText("什么都没找到");
                    emptyimt.setBackgroundResource(R.mipmap.me_message_empty);
                } else {
                    emptylayout.setVisibility(View.GONE);
                    rec.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    @Override
    public void onRefresh() {
        if(listAdapter!=null){
            // Delegates the reload to the adapter, together with rec, the list the gesture came
            // from.
            listAdapter.refresh(rec);
        }
    }

    @Override
    public void onLoadMore() {
        if(listAdapter!=null){
            // Same delegation for the load-more gesture at the end of the list.
            listAdapter.loadMore(rec);
        }
    }
}
