/*
 * Shows an order's delivery tracking steps as a vertical timeline list with a footer. newInstance
 * stores the step list in the fragment arguments, and initView reads it back, configures the
 * RecyclerView and attaches an adapter that styles each row by its position. The close view posts
 * NotifLogistFragmentClose on RxBusNew, so closing depends on whoever subscribes to that event.
 */
package cn.pelvimex.ygkl.ui.jiafenmarket;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseFragment;
import cn.pelvimex.ygkl.beans.NotifLogistFragmentClose;
import cn.pelvimex.ygkl.ui.profile.order.goodsorder.GoodsOrderDetail;
import cn.pelvimex.ygkl.utils.common.RxBusNew;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.Serializable;
import java.util.List;

public class LogisticsFragment extends BaseFragment {
    @BindView(R.id.logist_rec)
    RecyclerView logistRec;
    @BindView(R.id.close_ln)
    LinearLayout closeLn;

    /**
     * The same list the adapter renders; convert reads its size to find the last row.
     */
    private List<GoodsOrderDetail.ApiDataBean.ExpressDetailBean> expressDetail;
    /**
     * The list is cast to Serializable, so the caller must pass a serializable implementation such
     * as ArrayList or the cast throws ClassCastException.
     */
    public static LogisticsFragment newInstance(List<GoodsOrderDetail.ApiDataBean.ExpressDetailBean> expressDetail) {

        LogisticsFragment fragment = new LogisticsFragment();
        Bundle args = new Bundle();
        args.putSerializable("expressDetail",(Serializable) expressDetail);
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.close_ln)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_ln:
                RxBusNew.getDefault().post(new NotifLogistFragmentClose());
                break;
        }
    }
    @Override
    protected int getLayoutID() {
        return R.layout.fragment_logistics;
    }

    @Override
    protected void initView() {
        // Reads the list stored by newInstance; a fragment built without newInstance has null
        // arguments and this call throws.
        expressDetail = (List<GoodsOrderDetail.ApiDataBean.ExpressDetailBean>) getArguments().getSerializable("expressDetail");
        initViewParams();
        LogistiesApdater logistiesApdater = new LogistiesApdater(R.layout.item_logistics,expressDetail);
        // Inflated against the list's parent with attachToRoot false, so the footer gets that
        // parent's layout params without being added to it.
        View foot1 = getActivity().getLayoutInflater().inflate(R.layout.foot_fac_layout, (ViewGroup) logistRec.getParent(), false);
        logistiesApdater.addFooterView(foot1);
        logistRec.setAdapter(logistiesApdater);

    }
    private class LogistiesApdater extends BaseQuickAdapter<GoodsOrderDetail.ApiDataBean.ExpressDetailBean,BaseViewHolder> {

        public LogistiesApdater(@LayoutRes int layoutResId, @Nullable List<GoodsOrderDetail.ApiDataBean.ExpressDetailBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsOrderDetail.ApiDataBean.ExpressDetailBean item) {
            // Position chooses the timeline style: row 0 gets the selected dot and highlight
            // color, the last row hides time_line_view, and other rows keep the line with the
            // plain color. With three steps, rows 0, 1 and 2 get first, middle and last styles;
            // with one step, row 0 wins and its line stays visible.
            int adapterPosition = helper.getAdapterPosition();
            if(adapterPosition==0){
                helper.setVisible(R.id.time_line_view,true);
                helper.setImageResource(R.id.dot_iv,R.mipmap.logistics_select);
                helper.setTextColor(R.id.accept_station_tv,getResources().getColor(R.color.can_use_jiafen));
            }else  if(expressDetail!=null && adapterPosition==expressDetail.size()-1){
                helper.setVisible(R.id.time_line_view,false);
                helper.setImageResource(R.id.dot_iv,R.mipmap.logistics_unselect);
            }else {
                helper.setVisible(R.id.time_line_view,true);
                helper.setImageResource(R.id.dot_iv,R.mipmap.logistics_unselect);
                helper.setTextColor(R.id.accept_station_tv,getResources().getColor(R.color.color_jiafenttab));
            }
            // Text is set after styling, for every row in all three cases.
            helper.setText(R.id.accept_station_tv,item.getContext());
            helper.setText(R.id.accept_time_tv,item.getTime());

        }
    }
    private void initViewParams() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        // Fixed size lets the list skip re-measuring itself when adapter contents change, and
        // nested scrolling is off so the list takes no part in a scrolling parent's nested scroll.
        logistRec.setHasFixedSize(true);
        logistRec.setLayoutManager(manager);
        logistRec.setNestedScrollingEnabled(false);
    }

}
