/*
 * Lists nearby activities for one city and activity type, taken from the intent extras
 * "currentCity", "currentCityId" and "typeId", with scroll-to-end paging. Tapping city_rt toggles
 * a city-picker fragment in act_fragment; a city chosen there arrives on RxBusNew as
 * GetChooseNearlyCity, which updates the label and city id, reloads page 1 and hides the picker.
 * The global Constants.showindex records whether the picker is showing (1) or hidden (0). The
 * fields index, page_count and mCurrentCounter carry paging state between the first load and later
 * pages.
 */
package cn.pelvimex.ygkl.ui.travle;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.beans.GetChooseNearlyCity;
import cn.pelvimex.ygkl.beans.NearByActBean;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.ui.activity.SearchNearbyFragCityment;
import cn.pelvimex.ygkl.ui.search.EmptyFragment;
import cn.pelvimex.ygkl.ui.travle.adapter.AutoItemPageSize;
import cn.pelvimex.ygkl.ui.travle.adapter.NewNearbyActAdapter;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.RxBusNew;
import cn.pelvimex.ygkl.utils.constant.Constants;
import cn.pelvimex.ygkl.view.CustomLoadMoreView;
import cn.pelvimex.ygkl.view.RecyclerViewDivider;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;

/**
 * 附近活动
 */
public class NewnearByActivity extends BaseActivity {


    @BindView(R.id.back_rt_near)
    RelativeLayout backRtNear;
    @BindView(R.id.act_search_tx)
    TextView actSearchTx;
    @BindView(R.id.near_rec)
    RecyclerView nearRec;
    @BindView(R.id.current_city)
    TextView currentCity;
    @BindView(R.id.top_or_down)
    ImageView topOrDown;
    @BindView(R.id.emptyimt)
    ImageView emptyimt;
    @BindView(R.id.emptytext)
    TextView emptytext;
    @BindView(R.id.emptylayout)
    LinearLayout emptylayout;
    @BindView(R.id.act_fragment)
    FrameLayout actFragment;
    @BindView(R.id.search_rt)
    RelativeLayout searchRt;
    @BindView(R.id.city_rt)
    RelativeLayout cityRt;
    /**
     * Used by setTabSelection to show and hide the picker fragments.
     */
    private FragmentManager fragmentManager;
    /**
     * Both fragments are created on first use and then reused by hide and show.
     */
    private SearchNearbyFragCityment searchFragCityment;
    private EmptyFragment emptyFragment;
    /**
     * City id sent with every request; it starts from the intent and is replaced by each bus
     * event.
     */
    private String departPlaceId = "";
    private String currentCityStr = "";
    /**
     * Bus subscription kept so onDestroy can unsubscribe it.
     */
    private Subscription subscribe;
    /**
     * One-based page number; reset to 1 by each getCurCityActies call and raised by one per
     * load-more request.
     */
    private int index = 1;
    private int item_size = AutoItemPageSize.pageSize;
    private int mCurrentCounter = 0;
    private int page_count;
    private String typeId;
    private View notDataView;//空数据提示

    @Override
    protected int getLayoutID() {
        return R.layout.activity_newnear_by;
    }

    @Override
    protected void initView() {
        // Fetched once so each setTabSelection call can start a transaction.
        fragmentManager = getSupportFragmentManager();
        //获取城市数据
        Intent intent = getIntent();
        //获取当前的城市
        currentCityStr = intent.getStringExtra("currentCity");
        //设置当前城市
        currentCity.setText(currentCityStr);
        //城市id
        departPlaceId = intent.getStringExtra("currentCityId");
        //typeid
        typeId = intent.getStringExtra("typeId");
        //空数据提示
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) nearRec.getParent(), false);
        //订阅
        subscribe = RxBusNew.getDefault().toObservable(GetChooseNearlyCity.class)
                .subscribe(new Subscriber<GetChooseNearlyCity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetChooseNearlyCity getChooseCity) {
                        //获取城市名字
                        currentCityStr = getChooseCity.getCityNama();
                        //设置当前城市
                        currentCity.setText(currentCityStr);
                        //id
                        departPlaceId = getChooseCity.getDepartId();
                        //刷新数据
                        getCurCityActies(departPlaceId, typeId);
                        //隐藏fragment
                        setTabSelection(5);
                    }
                });

        //初始化
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The layout manager and divider are attached before the first request so the adapter can
        // be set on arrival.
        nearRec.setLayoutManager(layoutManager);
        //设置分隔线
        nearRec.addItemDecoration(new RecyclerViewDivider(
                this, LinearLayoutManager.VERTICAL, CommonUtils.dpToPx(this, 0), getResources().getColor(R.color.color_bg)));
        //请求数据
        getCurCityActies(departPlaceId, typeId);
    }

    /**
     * 指定类型指定城市
     *
     * @param departPlaceId
     * @param typeId
     */
    private void getCurCityActies(final String departPlaceId, final String typeId) {
        //获取数据
        index = 1;
        // index is reset right before this call, so both the first load and a city change restart
        // at page 1; the second and fourth arguments are sent as empty strings.
        RetrofitService.getActies(departPlaceId, "", typeId, "", index, item_size)
                .subscribe(new RxSubscribe<NearByActBean>(this) {

                    @Override
                    protected void _onNext(NearByActBean nearByActBean) {
                        //获取总页数
                        NearByActBean.ApiPageBean api_page = nearByActBean.getApi_page();
                        // The page totals are captured here and read by the load-more listener for
                        // this adapter.
                        page_count = api_page.getTotalPages();
                        final int totalRows = api_page.getTotalRows();
                        final List<NearByActBean.ApiDataBean> api_data = nearByActBean.getApi_data();
                        //判断展示状态
                        if (api_data.size() == 0) {
                            // An empty result hides the list and shows the "nothing found"
                            // placeholder.
                            emptylayout.setVisibility(View.VISIBLE);
                            nearRec.setVisibility(View.GONE);
                            emptytext.setText("什么都没找到");
                            emptyimt.setBackgroundResource(R.mipmap.search_empt);

                        } else {
                            emptylayout.setVisibility(View.GONE);
                            nearRec.setVisibility(View.VISIBLE);
                            // A new adapter per first-page load replaces the previous city's list.
                            final NewNearbyActAdapter newNearbyActAdapter = new NewNearbyActAdapter(R.layout.act_command_item_layout, api_data);
                            // Uses a fade-in for items and the app's own view for the load-more
                            // footer.
                            newNearbyActAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
                            newNearbyActAdapter.setLoadMoreView(new CustomLoadMoreView());
                            nearRec.setAdapter(newNearbyActAdapter);
                            //监听
                            mCurrentCounter = newNearbyActAdapter.getData().size();
                            newNearbyActAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                                @Override
                                public void onLoadMoreRequested() {
                                    //数据不足一页时结束加载
                                    int loadSize = newNearbyActAdapter.getData().size();
                                    // Example with item_size 10: a first page of 4 gives 4 < 10,
                                    // so paging ends with the end view hidden; with 30 rows total,
                                    // paging stops once the counter reaches 30.
                                    if (loadSize < item_size) {
                                        newNearbyActAdapter.loadMoreEnd(true);
                                    } else {
                                        if (mCurrentCounter >= totalRows) {
                                            newNearbyActAdapter.loadMoreEnd(false);
                                        } else {
                                            // index is raised before the request so the next page
                                            // number is sent.
                                            if (index < page_count) {
                                                index += 1;
                                                //请求加载
                                                RetrofitService.getActies(departPlaceId, "", typeId, "", index, item_size)
                                                        .subscribe(new Subscriber<NearByActBean>() {
                                                            // A plain Subscriber, so failures arrive as a
                                                            // Throwable in onError rather than as a message
                                                            // string.
                                                            @Override
                                                            public void onCompleted() {

                                                            }

                                                            @Override
                                                            public void onError(Throwable e) {
                                                                // Undoes the increment so a retry asks for the same
                                                                // page, and shows the load-more failure state.
                                                                index -= 1;
                                                                newNearbyActAdapter.loadMoreFail();
                                                            }

                                                            @Override
                                                            public void onNext(NearByActBean nearByActBean) {
                                                                // Appends the page, refreshes the counter, and calls
                                                                // loadMoreComplete so the next scroll-to-end can
                                                                // trigger again.
                                                                List<NearByActBean.ApiDataBean> api_data = nearByActBean.getApi_data();
                                                                newNearbyActAdapter.addData(api_data);
                                                                mCurrentCounter = newNearbyActAdapter.getData().size();
                                                                newNearbyActAdapter.loadMoreComplete();
                                                            }
                                                        });
                                            }
                                        }
                                    }
                                }
                            }, nearRec);
                        }
                    }

                    // On failure the list is hidden and the error message is shown in the
                    // placeholder text.
                    @Override
                    protected void _onError(String message) {
                        //加载失败的提示
                        emptylayout.setVisibility(View.VISIBLE);
                        nearRec.setVisibility(View.GONE);
                        emptytext.setText(message);
                        emptyimt.setBackgroundResource(R.mipmap.search_empt);
                    }
                });
    }

    /**
     * act_fragment is bound too, but its clicks fall to default and do nothing.
     */
    @OnClick({R.id.back_rt_near, R.id.city_rt, R.id.act_fragment})
    public void nearClick(View view) {
        switch (view.getId()) {
            case R.id.back_rt_near:
                finish();
                break;
            case R.id.city_rt://选择或者隐藏选择城市
                // showindex 0 means the picker is hidden, so this tap shows it; any other value
                // hides it.
                if (Constants.showindex == 0) {
                    //展示
                    setTabSelection(0);
                } else {
                    //隐藏
                    setTabSelection(5);
                }
                break;
            default:
                break;
        }
    }

    //搜索页
    private void setTabSelection(int index) {
        // The parameter index shadows the paging field index; 0 shows the picker, and any other
        // value, such as the 5 used here, shows emptyFragment.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // These animations apply to every add, show and hide in this transaction.
        transaction.setCustomAnimations(R.anim.in_top, R.anim.out_top, R.anim.in_top, R.anim.out_top);
        // The picker is hidden first, so the default branch leaves only emptyFragment visible,
        // while case 0 shows it again.
        hideFragments(transaction);
        switch (index) {
            case 0:
                if (searchFragCityment == null) {
                    searchFragCityment = SearchNearbyFragCityment.newInstance();
                    transaction.add(R.id.act_fragment, searchFragCityment);
                    Constants.showindex = 1;
                } else {
                    transaction.show(searchFragCityment);
                    Constants.showindex = 1;
                }
                break;
            default:
                if (emptyFragment == null) {
                    emptyFragment = new EmptyFragment();
                    Constants.showindex = 0;
                    transaction.add(R.id.act_fragment, emptyFragment);
                } else {
                    Constants.showindex = 0;
                    transaction.show(emptyFragment);
                }
                break;

        }
        //一定要调用
        transaction.commitAllowingStateLoss();
    }

    /**
     * 隐藏Fragment
     *
     * @param transaction
     */
    private void hideFragments(FragmentTransaction transaction) {
        // Only the picker is hidden here; emptyFragment stays added and is not hidden when the
        // picker is shown.
        if (null != searchFragCityment) {
            transaction.hide(searchFragCityment);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops bus events after destruction, so onNext no longer touches this activity's views.
        if (null != subscribe && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
    }
}
