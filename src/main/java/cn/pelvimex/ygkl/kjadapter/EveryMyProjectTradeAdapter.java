/*
 * Fills one row per published house listing with price, sold and total counts, optional name,
 * address and house number, area and yield. It then sets the cancel button, status label and sold
 * badge from the sale status. Cancel and edit taps go to the adapter's item-child click listener,
 * so the host tells the two actions apart by view id.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.EveryMyProjectTradeList;
import cn.pelvimex.ygkl.utils.common.DoubleToIntgerUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 交易项目----我发布的房屋 adapter
 */

public class EveryMyProjectTradeAdapter extends BaseQuickAdapter<EveryMyProjectTradeList.ApiDataBean, BaseViewHolder> {
    /**
     * The row layout comes from the caller and must contain every view id that convert looks up.
     */
    public EveryMyProjectTradeAdapter(@LayoutRes int layoutResId, @Nullable List<EveryMyProjectTradeList.ApiDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EveryMyProjectTradeList.ApiDataBean item) {
        // Count and total go into separate views, so 3 sold of 10 shows 3/ in one view and 10 in
        // the next.
        helper.setText(R.id.tv_tradeproject_sell_price, "¥" + DoubleToIntgerUtils.formatDoubleTwo(item.getHousePrice()));
        helper.setText(R.id.tv_tradeproject_sell_num, (item.getCount() + "/"));
        helper.setText(R.id.tv_tradeproject_sell_total_num, (item.getTotalCount() + ""));
        String projectName = item.getProjectName();
        // TextUtils.isEmpty already covers null, so each optional field is hidden when it is null
        // or empty and shown with its value otherwise.
        if (!TextUtils.isEmpty(projectName) && projectName != null) {
            helper.setVisible(R.id.tv_tradeproject_name, true);
            helper.setText(R.id.tv_tradeproject_name, (projectName + ""));
        } else {
            helper.setVisible(R.id.tv_tradeproject_name, false);
        }

        String projectAddress = item.getProjectAddress();
        if (!TextUtils.isEmpty(projectAddress) && projectAddress != null) {
            helper.setVisible(R.id.tv_tradeproject_address, true);
            helper.setText(R.id.tv_tradeproject_address, (projectAddress + ""));
        } else {
            helper.setVisible(R.id.tv_tradeproject_address, false);
        }
        String houseNo = item.getHouseNo();
        if (!TextUtils.isEmpty(houseNo) && houseNo != null) {
            helper.setVisible(R.id.tv_tradeproject_house_num, true);
            helper.setText(R.id.tv_tradeproject_house_num, (houseNo + ""));
        } else {
            helper.setVisible(R.id.tv_tradeproject_house_num, false);
        }

        // Area and rent are appended as they come, so 89.5 shows as 89.5m² and 5.2 as 5.2%.
        helper.setText(R.id.tv_tradeproject_house_area, item.getHouseArea() + "m²");
        helper.setText(R.id.tv_tradeproject_house_yield, item.getRent() + "%");
        helper.addOnClickListener(R.id.tv_tradeproject_my_sell_cancel);
        helper.addOnClickListener(R.id.tv_tradeproject_my_sell_edit);
        TextView tvCancel = helper.getView(R.id.tv_tradeproject_my_sell_cancel);
        TextView tvEdit = helper.getView(R.id.tv_tradeproject_my_sell_edit);
        // Only status values 0 to 4 are handled; any other value changes none of these views, so
        // they keep the state from the layout or a previous binding.
        int salesStatus = item.getSaleStatus();// 0:出售审核中 1：出售交易中 2：已售出 3：已撤销 4：出售失败
        TextView tvCanHide = helper.getView(R.id.tv_can_hide);
        RelativeLayout rt_canHide = helper.getView(R.id.rt_can_hide);
        switch (salesStatus) {
            case 0:
                // Pending and in-trade rows (0 and 1) both show the container and the cancel
                // button and differ only in label text and colour.
                rt_canHide.setVisibility(View.VISIBLE);
                tvCanHide.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.VISIBLE);
                helper.setVisible(R.id.im_tradeproject_house_sell_state, false);
                helper.setText(R.id.tv_tradeproject_my_sell_state, "待审核");
                helper.setTextColor(R.id.tv_tradeproject_my_sell_state, mContext.getResources().getColor(R.color.color_33333));
                break;
            case 1:
                rt_canHide.setVisibility(View.VISIBLE);
                tvCanHide.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.VISIBLE);
                helper.setVisible(R.id.im_tradeproject_house_sell_state, false);
                helper.setText(R.id.tv_tradeproject_my_sell_state, "交易中");
                helper.setTextColor(R.id.tv_tradeproject_my_sell_state, mContext.getResources().getColor(R.color.color_base_project));
                break;
            // Sold rows hide the container and text and show the sold badge; tvCancel and the
            // status label are not touched here, so they keep earlier values.
            case 2:
                rt_canHide.setVisibility(View.GONE);
                tvCanHide.setVisibility(View.GONE);
                helper.setVisible(R.id.im_tradeproject_house_sell_state, true);
                break;
            case 3:
                rt_canHide.setVisibility(View.VISIBLE);
                tvCanHide.setVisibility(View.VISIBLE);
                // Revoked rows keep the container visible but hide the cancel button, so one of
                // the two actions disappears.
                tvCancel.setVisibility(View.GONE);
                helper.setText(R.id.tv_tradeproject_my_sell_state, "已撤销");
                helper.setVisible(R.id.im_tradeproject_house_sell_state, false);
                helper.setTextColor(R.id.tv_tradeproject_my_sell_state, mContext.getResources().getColor(R.color.color_999999));
                break;
            case 4:
                rt_canHide.setVisibility(View.VISIBLE);
                tvCanHide.setVisibility(View.VISIBLE);
                // Setting cancel VISIBLE here undoes a GONE left by a row previously bound with
                // status 3.
                tvCancel.setVisibility(View.VISIBLE);
                helper.setVisible(R.id.im_tradeproject_house_sell_state, false);
                helper.setText(R.id.tv_tradeproject_my_sell_state, "不通过");
                helper.setTextColor(R.id.tv_tradeproject_my_sell_state, mContext.getResources().getColor(R.color.color_eb1304));
                break;
        }
    }
}
