/*
 * Shows one hotel's review screen: a header with average scores above a scrolling list of
 * comments. The hotel id comes from the launching intent and is shared by two data paths.
 * HotelCommentAdapter loads the comment pages, and getHotelGrade fills the header bars and numbers
 * from one grade request. initView must inflate the header before the grade request starts,
 * because the response writes straight into the header widget fields. Pull-down refresh and
 * pull-up paging reach this activity as XRecyclerView callbacks, which it passes on to the
 * adapter.
 */
package cn.pelvimex.ygkl.ui.search;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.base.BaseAdapter;
import cn.pelvimex.ygkl.beans.MerchantAverage;
import cn.pelvimex.ygkl.net.BaseObjectModel;
import cn.pelvimex.ygkl.net.NetUtils;
import cn.pelvimex.ygkl.net.NetworkRequest;
import cn.pelvimex.ygkl.net.ResponseCallBack;
import cn.pelvimex.ygkl.ui.search.adapter.HotelCommentAdapter;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.ToastUtils;
import cn.pelvimex.ygkl.view.MRatingBar;
import cn.pelvimex.ygkl.view.RecyclerViewDivider;

import com.gyf.barlibrary.ImmersionBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.math.BigDecimal;

/**
 * 酒店评论界面
 */
public class HotelCommentActivity extends BaseActivity implements XRecyclerView.LoadingListener {

    /**
     * Serves as both the comment list and the pull-to-refresh and load-more control; this activity
     * is registered as its LoadingListener.
     */
    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;

    /**
     * Created only after the id check in initView passes; onRefresh and onLoadMore check it for
     * null before delegating.
     */
    private HotelCommentAdapter hotelCommentAdapter;
    private TextView score;
    /**
     * These header widgets are assigned in initListHeaderView and written by the grade callback,
     * so they are null until the header has been inflated.
     */
    MRatingBar comprehensiveBar;
    TextView comprehensiveNum;
    MRatingBar environmentalBar;
    MRatingBar serviceBar;
    MRatingBar trafficBar;
    MRatingBar performanceBar;
    TextView environmentalNum;
    TextView serviceNum;
    TextView trafficNum;
    TextView performanceNum;
    private ImmersionBar mImmersionBar;
    /**
     * Read from the intent extra "id"; the same value is given to the adapter and to the grade
     * request.
     */
    private String id;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_hotel_comment_layout;
    }

    @OnClick({R.id.back})
    protected void onHotelCommentClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void initView() {
        // Sets a white status bar with dark icons so they stay readable on the light background.
        mImmersionBar = ImmersionBar.with(this);
        if (mImmersionBar != null) {
            mImmersionBar.statusBarColor(R.color.color_white).statusBarDarkFont(true).init();
        }

        id = getIntent().getStringExtra("id");
        // A missing or empty extra shows a toast and closes the screen. The return is needed
        // because finish() only schedules the close, so without it the list would be built and a
        // request sent with no id.
        if (TextUtils.isEmpty(id)) {
            //获取酒店ID失败，请返回重试
            ToastUtils.init(this).show("\u83b7\u53d6\u9152\u5e97ID\u5931\u8d25\uff0c\u8bf7\u8fd4\u56de\u91cd\u8bd5");
            finish();
            return;
        }

        // 添加线性布局，设置为垂直
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager1);
        // Draws a 5dp gap in the background colour between list rows.
        recyclerView.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL,
                CommonUtils.dpToPx(this, 5), getResources().getColor(R.color.color_bg)));
        recyclerView.setLoadingListener(this);
        recyclerView.setLoadingMoreEnabled(true);// 开启上拉加载
        recyclerView.setPullRefreshEnabled(true);// 开启下拉刷新

        hotelCommentAdapter = new HotelCommentAdapter(this,id);

        // The wrapper adds the header row above the comments, so the RecyclerView is given the
        // wrapper rather than the adapter itself.
        final HeaderAndFooterWrapper mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(hotelCommentAdapter);

        // 添加头部
        mHeaderAndFooterWrapper.addHeaderView(initListHeaderView());
        recyclerView.setAdapter(mHeaderAndFooterWrapper);

        // 请求数据完成刷新列表
        hotelCommentAdapter.setOnDataLoadFinishLisener(new BaseAdapter.OnDataLoadFinishLisener() {
            @Override
            public void loadFinished() {
                mHeaderAndFooterWrapper.notifyDataSetChanged();
            }
        });
        // Runs after the header is inflated, because the response handler writes into the header
        // fields.
        getHotelGrade(id);

    }

    /**
     * Inflates with a null parent and keeps references to the score bars and labels, so the grade
     * response can update them later.
     */
    private View initListHeaderView() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.hotel_comment_header_layout, null);

        comprehensiveBar = ((MRatingBar) headerView.findViewById(R.id.comprehensiveBar));// 总体评分
        comprehensiveNum = ((TextView) headerView.findViewById(R.id.comprehensiveNum));
        score = ((TextView) headerView.findViewById(R.id.comment_score_show));

        environmentalBar = ((MRatingBar) headerView.findViewById(R.id.environmentalBar));// 环境
        serviceBar = ((MRatingBar) headerView.findViewById(R.id.serviceBar)); // 服务
        trafficBar = ((MRatingBar) headerView.findViewById(R.id.trafficBar)); // 交通
        performanceBar = ((MRatingBar) headerView.findViewById(R.id.performanceBar)); // 价格
        environmentalNum = ((TextView) headerView.findViewById(R.id.environmentalNum)); // 具体数字
        serviceNum = ((TextView) headerView.findViewById(R.id.serviceNum)); // 具体数字
        trafficNum = ((TextView) headerView.findViewById(R.id.trafficNum)); // 具体数字
        performanceNum = ((TextView) headerView.findViewById(R.id.performanceNum)); // 具体数字

        return headerView;

    }

    private void getHotelGrade(String id) {

        // NetUtils shows the loading tip text while this one request is pending.
        NetUtils<BaseObjectModel<MerchantAverage>> netUtils = new NetUtils(this, getString(R.string.tips_data_loading));
        netUtils.enqueue(NetworkRequest.getInstance().getHotelCommentGrade(id), new ResponseCallBack<BaseObjectModel<MerchantAverage>>() {
            @Override
            public void onResponseCallback(BaseObjectModel<MerchantAverage> objectModel) {
                // An api_code of "0" fills the header; any other code shows the server's
                // api_message as a toast instead.
                if (TextUtils.equals(objectModel.api_code, "0")) {
                    comprehensiveBar.setStar((float) objectModel.getData().comprehensive);
                    // Each score is rounded half-up to one decimal place for display. For example,
                    // 4.56 becomes "4.6" and 4.0 becomes "4.0".
                    score.setText(new BigDecimal(objectModel.getData().comprehensive).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "");
                    environmentalBar.setStar((float) objectModel.getData().environmental);
                    environmentalNum.setText(new BigDecimal(objectModel.getData().environmental).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "");
                    serviceBar.setStar((float) objectModel.getData().service);
                    serviceNum.setText(new BigDecimal(objectModel.getData().service).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "");
                    trafficBar.setStar((float) objectModel.getData().traffic);
                    trafficNum.setText(new BigDecimal(objectModel.getData().traffic).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "");
                    performanceBar.setStar((float) objectModel.getData().performance);
                    performanceNum.setText(new BigDecimal(objectModel.getData().performance).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "");
                } else {
                    showToast(objectModel.api_message);
                }
            }

            // On failure the header keeps whatever its layout shows.
            @Override
            public void onFailureCallback() {

            }
        });

    }

    /**
     * Pull-down refresh is delegated to the adapter, which receives the list view as well.
     */
    @Override
    public void onRefresh() {
        if (hotelCommentAdapter != null) {
            hotelCommentAdapter.refresh(recyclerView);
        }

    }

    /**
     * Pull-up paging is delegated to the adapter in the same way as refresh.
     */
    @Override
    public void onLoadMore() {
        if (hotelCommentAdapter != null) {
            hotelCommentAdapter.loadMore(recyclerView);
        }

    }

}
