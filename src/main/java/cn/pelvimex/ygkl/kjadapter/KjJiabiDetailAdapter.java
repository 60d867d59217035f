/*
 * Turns each coin transaction into a row in the same way as the points list. The title and time
 * are copied as given, and the amount's sign decides both the prefix and the text color.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.JiaBiDetail;
import cn.pelvimex.ygkl.utils.common.DoubleToIntgerUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 佳币交易记录：名称、时间、金额（收入为+绿色，支出为-红色）
 */
public class KjJiabiDetailAdapter extends BaseQuickAdapter<JiaBiDetail.ApiDataBean.DealListBean, BaseViewHolder> {
    public KjJiabiDetailAdapter(@LayoutRes int layoutResId, @Nullable List<JiaBiDetail.ApiDataBean.DealListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JiaBiDetail.ApiDataBean.DealListBean item) {
        helper.setText(R.id.tv_deal_title, item.getTitle());
        helper.setText(R.id.tv_deal_time, item.getCreateDate());
        double amount = item.getAmount();
        // A zero amount shows "+". The magnitude goes through Math.abs first, so -3 is rendered as
        // "-" followed by formatDoubleTwo(3).
        helper.setText(R.id.tv_deal_amount, (amount >= 0 ? "+" : "-") + DoubleToIntgerUtils.formatDoubleTwo(Math.abs(amount)));
        // The color is chosen by the same >= 0 test as the sign above, keeping the two in step.
        helper.setTextColor(R.id.tv_deal_amount, mContext.getResources().getColor(amount >= 0 ? R.color.color_base_project : R.color.color_F5533D));
    }
}
