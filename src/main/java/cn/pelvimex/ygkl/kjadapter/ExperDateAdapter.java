/*
 * Renders a list of date chips, each showing a date and the remaining places as "仅剩N名" (only N
 * left), with one position highlighted. setCheckItem stores the chosen index and redraws every row
 * through notifyDataSetChanged. convert then compares the stored index with each holder's adapter
 * position to pick selected or plain styling.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.ExperRegistDefaultDataBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ExperDateAdapter extends BaseQuickAdapter<ExperRegistDefaultDataBean.ApiDataBean.DateListBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first date is highlighted until setCheckItem is called. The value -1
     * makes convert skip styling altogether, and rows then keep whatever colors they were last
     * given.
     */
    private int checkItemPosition = 0;

    public ExperDateAdapter(@LayoutRes int layoutResId, @Nullable List<ExperRegistDefaultDataBean.ApiDataBean.DateListBean> data) {
        super(layoutResId, data);
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ExperRegistDefaultDataBean.ApiDataBean.DateListBean item) {
        helper.setText(R.id.exper_date, item.getDate());
        helper.setText(R.id.exper_stock, "仅剩" + item.getAmount() + "名");

        if (checkItemPosition != -1) {
            if (checkItemPosition == helper.getAdapterPosition()) {
                helper.setBackgroundRes(R.id.exper_rt, R.drawable.rect_exper_regist_date_select);
                helper.setTextColor(R.id.exper_date, mContext.getResources().getColor(R.color.color_exper_select));
                helper.setTextColor(R.id.exper_stock, mContext.getResources().getColor(R.color.color_exper_select));
            } else {
                helper.setBackgroundRes(R.id.exper_rt, R.drawable.rect_exper_regist_date);
                helper.setTextColor(R.id.exper_date, mContext.getResources().getColor(R.color.color_AAAAAA));
                helper.setTextColor(R.id.exper_stock, mContext.getResources().getColor(R.color.color_AAAAAA));
            }
        }

    }
}
