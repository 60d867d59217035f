/*
 * Shows the user's cards in a pull-to-refresh list and loads them as soon as the view is set up.
 * initView configures the refresh layout and the list through initParms, triggers a refresh and
 * registers a listener that calls initData on each refresh. initData fills the list or shows an
 * empty state. Tapping a card opens PackageCardDeatailActivity with that card's id in the "cardId"
 * extra.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.investscore;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseFragment;
import cn.pelvimex.ygkl.kjadapter.PackageCardListAdapter;
import cn.pelvimex.ygkl.kjbeans.PackageCardListBean;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.ui.rankvip.PackageCardDeatailActivity;
import cn.pelvimex.ygkl.view.customrefresh.MaterialHeader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

//卡包
public class PackageCardFragment extends BaseFragment{

    @BindView(R.id.rec_packcard)
    RecyclerView recPackcard;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyimt)
    ImageView emptyimt;
    @BindView(R.id.emptytext)
    TextView emptytext;
    @BindView(R.id.emptylayout)
    LinearLayout emptylayout;
    private ImmersionBar mImmersionBar;
    /**
     * Header taken from the refresh layout in initParms so its bezier wave can be turned off.
     */
    private MaterialHeader mMaterialHeader;

    public static PackageCardFragment newInstance() {
        PackageCardFragment fragment = new PackageCardFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_package_card;
    }

    @Override
    protected void initView() {
        initParms();
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });
    }

    /**
     * Loads the card list without a progress dialog because the refresh header already shows
     * progress. The header is finished when the code is "0" or on error, so other codes leave it
     * spinning.
     */
    private void initData() {
        RetrofitService.packageCardList().subscribe(new RxSubscribe<PackageCardListBean>(getActivity()) {
            @Override
            protected boolean showDialog() {
                return false;
            }

            @Override
            protected void _onNext(final PackageCardListBean packageCardListBean) {
                String apiCode = packageCardListBean.getApi_code();
                if(TextUtils.equals(apiCode,"0")){
                    // A null refreshLayout means the views are no longer bound, so a late response
                    // stops here without touching them.
                    if (refreshLayout == null) {
                        return;
                    }
                    refreshLayout.finishRefresh();
                    final List<PackageCardListBean.ApiDataBean> api_data = packageCardListBean.getApi_data();
                    // Null or empty data shows the empty layout, and its text and image are set on
                    // each load.
                    if(api_data==null||api_data.size()==0){
                        recPackcard.setVisibility(View.GONE);
                        emptylayout.setVisibility(View.VISIBLE);
                        emptytext.setText("暂无卡券");
                        emptyimt.setBackgroundResource(R.mipmap.icon_empty_card_list);

                    }else{
                        emptylayout.setVisibility(View.GONE);
                        recPackcard.setVisibility(View.VISIBLE);
                        // Each refresh builds a fresh adapter that replaces the old one, so a pull
                        // reloads the whole list.
                        PackageCardListAdapter packageCardListAdapter=new PackageCardListAdapter(R.layout.item_package_card_layout,api_data);
                        recPackcard.setAdapter(packageCardListAdapter);
                        packageCardListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // api_data is the same list the adapter was built from, so the
                                // click position indexes it directly.
                                PackageCardListBean.ApiDataBean apiDataBean = api_data.get(position);
                                startActivity(new Intent(getActivity(),PackageCardDeatailActivity.class).putExtra("cardId",apiDataBean.getCardId()));
                            }
                        });
                    }
                }
            }

            @Override
            protected void _onError(String message) {
                // The same null guard as in _onNext, so an error after the view is gone is
                // ignored.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * Runs before the first refresh. It casts the refresh header to MaterialHeader, which throws
     * ClassCastException if the layout supplies another header type. It keeps the content still
     * while the header slides in, leaves the content interactive during refresh and load, and
     * turns off over-scroll bounce and drag.
     */
    private void initParms() {
        mMaterialHeader = (MaterialHeader) refreshLayout.getRefreshHeader();
        refreshLayout.setEnableHeaderTranslationContent(false);
        mMaterialHeader.setShowBezierWave(false);
        refreshLayout.setDisableContentWhenRefresh(false);
        refreshLayout.setDisableContentWhenLoading(false);
        // A trigger rate of 1.5 means the pull must reach 1.5 times the header height before a
        // refresh starts.
        refreshLayout.setHeaderTriggerRate(1.5f);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Auto-measure together with setHasFixedSize(true) lets the list size itself while adapter
        // changes don't trigger a re-layout of its own bounds.
        linearLayoutManager.setAutoMeasureEnabled(true);
        recPackcard.setHasFixedSize(true);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recPackcard.setLayoutManager(linearLayoutManager);
    }

}
