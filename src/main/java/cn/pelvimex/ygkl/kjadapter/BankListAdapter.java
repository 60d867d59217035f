/*
 * Lists a user's bank cards in a BaseQuickAdapter and marks at most one card as selected. The
 * selected adapter position is held in checkItemPosition and set through setCheckItem, which then
 * redraws every row. During convert, each row fills in the bank name, holder name, card number and
 * logo. It registers child clicks for the delete and select icons. Once a position has been
 * chosen, the row also compares its own adapter position with it to pick the selected or
 * unselected style.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.BankLisBean;
import cn.pelvimex.ygkl.utils.common.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BankListAdapter extends BaseQuickAdapter<BankLisBean.ApiDataBean.UseBankBean, BaseViewHolder> {
    /**
     * -1 means no card has been chosen yet. While it stays -1, convert leaves the select icon and
     * text as the layout defines them.
     */
    private int checkItemPosition = -1;

    public BankListAdapter(@LayoutRes int layoutResId, @Nullable List<BankLisBean.ApiDataBean.UseBankBean> data) {
        super(layoutResId, data);
    }

    /**
     * notifyDataSetChanged rebinds all rows, so the previously selected row also switches back to
     * the unselected style.
     */
    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, BankLisBean.ApiDataBean.UseBankBean item) {
        // These registrations let the two icons report taps through the adapter's item-child click
        // callback instead of the whole-row click.
        helper.addOnClickListener(R.id.im_delete_bankcard);
        helper.addOnClickListener(R.id.item_im_bank_select);
        helper.setText(R.id.item_bank_name, item.getBankName());
        helper.setText(R.id.item_bank_user_name, item.getUserName());
        helper.setText(R.id.item_bank_num, item.getBankNo());
        ImageView im = helper.getView(R.id.item_bank_logo);
        GlideUtils.getInstance().loadImage(mContext, item.getImg(), im, R.mipmap.ic_default_bank);
        //选中的条目
        if (checkItemPosition != -1) {//一开始没有条目选中
            //正在遍历的item与初始化的时候选中的item位置相同点击之后点击哪个设置相应的状态
            if (checkItemPosition == helper.getAdapterPosition()) {
                // For example, after setCheckItem(2), only the row at adapter position 2 reaches
                // here and gets ic_invest_agreement with color_base_project text.
                helper.setImageResource(R.id.item_im_bank_select, R.mipmap.ic_invest_agreement);
                helper.setTextColor(R.id.item_bank_select, mContext.getResources().getColor(R.color.color_base_project));
            } else {
                // Every other row gets ic_invest_dialog_bottom_logo with color_999999 text, which
                // clears a selection left over from a recycled row.
                helper.setImageResource(R.id.item_im_bank_select, R.mipmap.ic_invest_dialog_bottom_logo);
                helper.setTextColor(R.id.item_bank_select, mContext.getResources().getColor(R.color.color_999999));
            }

        }

        TextView tv_cant_user_hint = helper.getView(R.id.tv_cant_user_hint);
        TextView tv = helper.getView(R.id.item_bank_select);
        ImageView im_select = helper.getView(R.id.item_im_bank_select);
        ImageView im_delete = helper.getView(R.id.im_delete_bankcard);
    }
}
