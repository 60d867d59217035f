/*
 * Binds one trade listing row per item. The row shows the price, the count over the total count,
 * and the project name, address and house number, each hidden when empty. It also shows the area,
 * the rent percentage and the owner, then styles the sale-state label from the sale status code.
 * BaseQuickAdapter calls convert each time a row is bound, and rows are recycled. Every branch
 * therefore sets visibility, text color and background explicitly, so the previous item's look is
 * overwritten. Only status 1 registers the label as a child click target, so the hosting screen's
 * item-child-click callback fires only for listed items.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.EveryProjectTradeList;
import cn.pelvimex.ygkl.utils.common.DoubleToIntgerUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EveryProjectTradeAdapter extends BaseQuickAdapter<EveryProjectTradeList.ApiDataBean, BaseViewHolder> {

    public EveryProjectTradeAdapter(@LayoutRes int layoutResId, @Nullable List<EveryProjectTradeList.ApiDataBean> data) {
        super(layoutResId, data);
    }

    /**
     * The price gets a "¥" prefix after DoubleToIntgerUtils.formatDoubleTwo. Count and total go to
     * two separate views, so count 3 and total 10 render as "3/" and "10" side by side.
     */
    @Override
    protected void convert(BaseViewHolder helper, EveryProjectTradeList.ApiDataBean item) {
        //价格
        helper.setText(R.id.tv_tradeproject_sell_price, "¥"+ DoubleToIntgerUtils.formatDoubleTwo(item.getHousePrice()));
        //房抵数
        helper.setText(R.id.tv_tradeproject_sell_num, item.getCount()+"/");
        //总房抵数
        helper.setText(R.id.tv_tradeproject_sell_total_num, item.getTotalCount()+"");
        //项目名称
        String projectName = item.getProjectName();
        // TextUtils.isEmpty is true for both null and "", so either hides the name view. The
        // explicit setVisible(true) is needed because a recycled row may have been hidden by an
        // earlier item.
        if(!TextUtils.isEmpty(projectName)&&projectName!=null){
            helper.setVisible(R.id.tv_tradeproject_name,true);
            helper.setText(R.id.tv_tradeproject_name, projectName+"");
        }else{
            helper.setVisible(R.id.tv_tradeproject_name,false);
        }
        //项目地点
        String projectAddress = item.getProjectAddress();
        // Address and house number below follow the same show-or-hide rule as the name.
        if(!TextUtils.isEmpty(projectAddress)&&projectAddress!=null){
            helper.setVisible(R.id.tv_tradeproject_address,true);
            helper.setText(R.id.tv_tradeproject_address, projectAddress+"");
        }else{
            helper.setVisible(R.id.tv_tradeproject_address,false);
        }
        //项目房号
        String houseNo = item.getHouseNo();
        if(!TextUtils.isEmpty(houseNo)&&houseNo!=null){
            helper.setVisible(R.id.tv_tradeproject_house_num,true);
            helper.setText(R.id.tv_tradeproject_house_num, houseNo+"");
        }else{
            helper.setVisible(R.id.tv_tradeproject_house_num,false);
        }
        //项目面积
        helper.setText(R.id.tv_tradeproject_house_area, item.getHouseArea()+"m²");
        //项目收益
        helper.setText(R.id.tv_tradeproject_house_yield, item.getRent()+"%");
        //所有者
        helper.setText(R.id.tv_tradeproject_householder, item.getAccountName());


//        0(待审核),1(上架),2(已成交),3(不通过),4(已撤销)
        helper.getView(R.id.tv_tradeproject_house_sell_state).setOnClickListener(null);
        // The view's own listener was cleared on the line before, so a row that last showed status
        // 1 does not stay clickable through that listener. The im_ sale-state image is visible
        // only for status 2. A code outside 0 to 4 matches no case and leaves the label's text,
        // color and background as the recycled row last had them.
        switch (item.getSaleStatus()) {
            case 0:
                helper.setVisible(R.id.im_tradeproject_house_sell_state, false);
                helper.setBackgroundRes(R.id.tv_tradeproject_house_sell_state,R.drawable.rect_house_sell_state_bg);
                helper.setText(R.id.tv_tradeproject_house_sell_state, "待审核");
                helper.setTextColor(R.id.tv_tradeproject_house_sell_state, mContext.getResources().getColor(R.color.color_33333));
                break;
            case 1:
                helper.setVisible(R.id.im_tradeproject_house_sell_state, false);
                helper.setTextColor(R.id.tv_tradeproject_house_sell_state, mContext.getResources().getColor(R.color.white));
                helper.setBackgroundRes(R.id.tv_tradeproject_house_sell_state,R.drawable.rect_base_all_four);
                helper.setText(R.id.tv_tradeproject_house_sell_state, "我想要");
                // addOnClickListener registers this view id with BaseQuickAdapter's
                // item-child-click mechanism. The screen's child click listener then receives the
                // tapped position for the "我想要" (want it) action.
                helper.addOnClickListener(R.id.tv_tradeproject_house_sell_state);
                break;
            case 2:
                helper.setVisible(R.id.im_tradeproject_house_sell_state, true);
                helper.setTextColor(R.id.tv_tradeproject_house_sell_state, mContext.getResources().getColor(R.color.color_999999));
                helper.setBackgroundRes(R.id.tv_tradeproject_house_sell_state,R.drawable.rect_house_sell_state_bg);
                helper.setText(R.id.tv_tradeproject_house_sell_state, "已成交");
                break;
            case 3:
                helper.setVisible(R.id.im_tradeproject_house_sell_state, false);
                helper.setTextColor(R.id.tv_tradeproject_house_sell_state, mContext.getResources().getColor(R.color.color_eb1304));
                helper.setBackgroundRes(R.id.tv_tradeproject_house_sell_state,R.drawable.rect_house_sell_state_bg);
                helper.setText(R.id.tv_tradeproject_house_sell_state, "不通过");
                break;
            case 4:
                helper.setVisible(R.id.im_tradeproject_house_sell_state, false);
                helper.setTextColor(R.id.tv_tradeproject_house_sell_state, mContext.getResources().getColor(R.color.color_33333));
                helper.setBackgroundRes(R.id.tv_tradeproject_house_sell_state,R.drawable.rect_house_sell_state_bg);
                helper.setText(R.id.tv_tradeproject_house_sell_state, "已撤销");
                break;
        }
    }
}
