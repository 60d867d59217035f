/*
 * Binds each refund record to a row with the formatted amount, the server's status text, the
 * creation time and the receiving bank card.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.RefundDetailBean;
import cn.pelvimex.ygkl.utils.common.DoubleToIntgerUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 退款记录：金额、状态、时间、收款银行卡
 */
public class RefundDetailAdapter extends BaseQuickAdapter<RefundDetailBean.ApiDataBean, BaseViewHolder> {
    public RefundDetailAdapter(@LayoutRes int layoutResId, @Nullable List<RefundDetailBean.ApiDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundDetailBean.ApiDataBean item) {
        // The amount has no sign logic and is shown with a yuan sign and two-place formatting.
        helper.setText(R.id.tv_refund_amount, "¥" + DoubleToIntgerUtils.formatDoubleTwo(item.getAmount()));
        helper.setText(R.id.tv_refund_status, item.getStatusName());
        helper.setText(R.id.tv_refund_time, item.getCreateDate());
        // Bank name and card number are joined with one space on a single line.
        helper.setText(R.id.tv_refund_bank, item.getBankName() + " " + item.getBankNo());
    }
}
