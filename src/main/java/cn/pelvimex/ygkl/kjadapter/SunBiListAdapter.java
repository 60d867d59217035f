/*
 * Binds recharge options as tiles and highlights the one chosen through setCheckItem. The choice
 * is held as a single adapter position, so at most one tile is highlighted at a time.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.InvestOrderIndexBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SunBiListAdapter extends BaseQuickAdapter<InvestOrderIndexBean.ApiDataBean.RechargeListBean, BaseViewHolder> {
    /**
     * -1 means nothing is selected. While it holds, convert leaves the tile background and the
     * name colour as the layout defines them.
     */
    private  int checkItemPosition = -1;
    public SunBiListAdapter(@LayoutRes int layoutResId, @Nullable List<InvestOrderIndexBean.ApiDataBean.RechargeListBean> data) {
        super(layoutResId, data);
    }
    /**
     * Redraws every row, not just the new one, because the previously highlighted tile must go
     * back to the grey style. Example: setCheckItem(2) gives the row at adapter position 2
     * rect_base_all_four with white text, and every other row rect_f2f2f2 with color_666666.
     */
    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder helper, InvestOrderIndexBean.ApiDataBean.RechargeListBean item) {
        helper.setText(R.id.jiabi_invest_name,item.getName());

        LinearLayout linearLayout = helper.getView(R.id.ln_invest);
        if (checkItemPosition != -1) {
            if (checkItemPosition == helper.getAdapterPosition()) {
                linearLayout.setBackgroundResource(R.drawable.rect_base_all_four);
                helper.setTextColor(R.id.jiabi_invest_name,mContext.getResources().getColor(R.color.color_white));
            } else {
                linearLayout.setBackgroundResource(R.drawable.rect_f2f2f2);
                helper.setTextColor(R.id.jiabi_invest_name,mContext.getResources().getColor(R.color.color_666666));
            }
        }
    }
}
