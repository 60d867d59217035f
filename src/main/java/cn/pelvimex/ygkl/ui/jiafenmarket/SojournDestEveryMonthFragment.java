/*
 * Shows one month's list of destinations in a pull-to-refresh list. newInstance stores the month
 * bean in the arguments under "month". initView reads it back, keeps its month number and wires
 * the refresh listener, so every load, the first one included, goes through initData. initData
 * requests that month's data and, on a success code, either installs a fresh adapter or shows the
 * empty panel; on error it shows the message as a toast. A tapped row opens a web page for that
 * destination when the user is logged in, and the login screen otherwise.
 */
package cn.pelvimex.ygkl.ui.jiafenmarket;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseFragment;
import cn.pelvimex.ygkl.kjadapter.TravelDestinationEveryEveryMonthAdapter;
import cn.pelvimex.ygkl.kjbeans.TravelDestinationEveryEveryMonthBean;
import cn.pelvimex.ygkl.kjbeans.TravelDestnationIndexBean;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.ui.common.LoginActivity;
import cn.pelvimex.ygkl.ui.sunactivities.SojournDestEveryMonthWebActivity;
import cn.pelvimex.ygkl.utils.common.LoginUtils;
import cn.pelvimex.ygkl.view.customrefresh.MaterialHeader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class SojournDestEveryMonthFragment extends BaseFragment {
    @BindView(R.id.rec_list)
    RecyclerView recList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private MaterialHeader mMaterialHeader;
    /**
     * Month number read from the month bean in initView; every refresh requests data for this
     * value.
     */
    private int everyMonth;
    private TravelDestnationIndexBean.ApiDataBean.MonthListBean month;
    /**
     * Carries the month bean in the arguments Bundle under the key "month", which initView reads
     * back with the same key, so the bean type must be Serializable.
     */
    public static SojournDestEveryMonthFragment newInstance(TravelDestnationIndexBean.ApiDataBean.MonthListBean content) {
        SojournDestEveryMonthFragment fragment = new SojournDestEveryMonthFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("month",content);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected int getLayoutID() {
        return R.layout.fragment_sojourn_dest_every_month;
    }

    @BindView(R.id.emptyimt)
    ImageView emptyimt;
    @BindView(R.id.emptytext)
    TextView emptytext;
    @BindView(R.id.emptylayout)
    LinearLayout emptylayout;

    @Override
    protected void initView() {
        // The layout manager and refresh header settings are applied first, before autoRefresh
        // starts the first load.
        initViewParams();
        Bundle arguments = getArguments();
        // Without arguments nothing is loaded and no refresh listener is set, so pulling down
        // never reaches initData.
        if(arguments!=null){
            month = (TravelDestnationIndexBean.ApiDataBean.MonthListBean) arguments.getSerializable("month");
            everyMonth = month.getMonth();
            // The first load is not started by a direct call: autoRefresh puts the layout into its
            // refreshing state, which reaches initData through the listener set below.
            refreshLayout.autoRefresh();
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    initData(everyMonth);
                }
            });
        }
    }

    /**
     * Fetches the destinations for one month number and rebuilds the list from the response. Each
     * successful call creates a new adapter, so a repeated refresh replaces the rows instead of
     * appending to them.
     */
    private void initData(int everyMonth) {
        RetrofitService.getTravelDestinationEveryMonth(everyMonth)
                .subscribe(new RxSubscribe<TravelDestinationEveryEveryMonthBean>(getActivity()) {
                    @Override
                    protected boolean showDialog() {
                        return false;
                    }

                    @Override
                    protected void _onNext(TravelDestinationEveryEveryMonthBean t) {
                        // The refresh animation is stopped before any other check, so the header
                        // stops spinning even when the callback arrives after the views are gone.
                        if(refreshLayout!=null){
                            refreshLayout.finishRefresh();
                        }
                        // The response can arrive when recList is null or no activity is attached;
                        // returning here keeps the code below from touching missing views or
                        // inflating without an activity.
                        if(recList==null || getActivity()==null){
                            return;
                        }
                        // Only api_code "0" counts as success. Any other code leaves the list and
                        // the empty panel as they were.
                        if (TextUtils.equals(t.getApi_code(),"0")){
                            List<TravelDestinationEveryEveryMonthBean.ApiDataBean> api_data = t.getApi_data();
                            // An empty list hides the RecyclerView and shows the empty panel with
                            // its text and image. A non-empty list does the reverse, so after a
                            // successful load only one of the two is visible.
                            if(api_data.size()==0){
                                recList.setVisibility(View.GONE);
                                emptylayout.setVisibility(View.VISIBLE);
                                emptytext.setText("暂无数据");
                                emptyimt.setBackgroundResource(R.mipmap.jd_empty);
                            }else{
                                emptylayout.setVisibility(View.GONE);
                                recList.setVisibility(View.VISIBLE);
                                TravelDestinationEveryEveryMonthAdapter everyEveryMonthAdapter = new TravelDestinationEveryEveryMonthAdapter(R.layout.item_sojourn_destina_every_month, api_data);
                                // The header row is inflated with recList's parent for its layout
                                // params but not attached (false), because addHeaderView attaches
                                // it.
                                View head = getActivity().getLayoutInflater().inflate(R.layout.head_common_bg_10, (ViewGroup) recList.getParent(), false);
                                everyEveryMonthAdapter.addHeaderView(head);
                                recList.setAdapter(everyEveryMonthAdapter);
                                everyEveryMonthAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                                        // Logged-in users go to the web page, with the entry's url
                                        // and id passed as the extras "destinaUrl" and
                                        // "destinaId". Everyone else goes to LoginActivity with
                                        // openType 1.
                                        if(LoginUtils.isLogined()){
                                            TravelDestinationEveryEveryMonthBean.ApiDataBean apiDataBean = api_data.get(position);
                                            String id = apiDataBean.getId();
                                            String url = apiDataBean.getUrl();
                                            startActivity(new Intent(getActivity(), SojournDestEveryMonthWebActivity.class).putExtra("destinaUrl",url).putExtra("destinaId",id));
                                        }else{
                                            startActivity(new Intent(getActivity(), LoginActivity.class).putExtra("openType",1));
                                        }

                                    }
                                });
                            }
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // Errors also end the refresh animation. The list and the empty panel keep
                        // whatever the previous load left.
                        if(refreshLayout!=null){
                            refreshLayout.finishRefresh();
                        }
                        if(getActivity()!=null){
                            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    private void initViewParams() {

        refreshLayout.setEnableHeaderTranslationContent(false);
        // The cast requires the header declared for this SmartRefreshLayout to be a
        // MaterialHeader; any other header type throws ClassCastException here.
        mMaterialHeader = (MaterialHeader) refreshLayout.getRefreshHeader();
        mMaterialHeader.setShowBezierWave(false);
        // A trigger rate of 1.5 means a pull must reach one and a half times the header height
        // before release starts a refresh; with a 100 px header that is 150 px.
        refreshLayout.setHeaderTriggerRate(1.5f);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(OrientationHelper.VERTICAL);
        recList.setLayoutManager(manager);
        // Fixed size tells the RecyclerView that changes to the adapter's content do not alter its
        // own dimensions, so it can skip relaying itself out.
        recList.setHasFixedSize(true);
        recList.setNestedScrollingEnabled(false);
    }

}
