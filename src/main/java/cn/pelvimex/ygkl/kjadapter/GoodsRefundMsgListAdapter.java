/*
 * Lists the refund records of a goods order. Each row shows the refund comment, a review label
 * chosen by the refund progress code, and the refund remark. A null comment or remark is written
 * as an empty string, so a recycled row's old text is replaced.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.ui.profile.order.goodsorder.GoodsOrderDetail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GoodsRefundMsgListAdapter extends BaseQuickAdapter<GoodsOrderDetail.ApiDataBean.OrderRefundsBean, BaseViewHolder> {


    public GoodsRefundMsgListAdapter(@LayoutRes int layoutResId, @Nullable List<GoodsOrderDetail.ApiDataBean.OrderRefundsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsOrderDetail.ApiDataBean.OrderRefundsBean item) {

        helper.setText(R.id.tv_refund_reason_show,item.getComment()!=null?item.getComment():"");
        // The progress is a boxed Integer. Switching on it directly would unbox it and throw
        // NullPointerException when it is null, which is why it is mapped to -1 first.
        Integer refundProgress = item.getRefundProgress();
        // A null progress is treated like an unknown code.
        // Codes other than 0 to 2 leave the label and remark of a recycled row unchanged.
        switch (refundProgress != null ? refundProgress : -1){
            // The labels read "审核状态" (review status) for 0, "审核同意" (approved) for 1 and "审核不同意"
            // (rejected) for 2. Each case writes the same remark text.
            case 0:
                helper.setText(R.id.tv_check_status,"审核状态：");
                helper.setText(R.id.tv_check_suggestion_show,item.getRefundRemark()!=null?item.getRefundRemark():"");
                break;
            case 1:
                helper.setText(R.id.tv_check_status,"审核同意：");
                helper.setText(R.id.tv_check_suggestion_show,item.getRefundRemark()!=null?item.getRefundRemark():"");
                break;
            case 2:
                helper.setText(R.id.tv_check_status,"审核不同意：");
                helper.setText(R.id.tv_check_suggestion_show,item.getRefundRemark()!=null?item.getRefundRemark():"");
                break;
        }
    }
}
