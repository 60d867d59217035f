/*
 * Shows expired bank cards in a BaseQuickAdapter using a dimmed, read-only style. For each row,
 * convert fills in the bank name, holder name, card number and logo, defaulting to
 * icon_vip_default. It then hides the select text, select icon and delete icon so the card cannot
 * be picked or removed. The row is faded to 0.6 alpha, the three texts are drawn in color_999999,
 * and the logo is turned grey with a zero-saturation colour filter.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.BankLisBean;
import cn.pelvimex.ygkl.utils.common.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 已失效银行卡
 */
public class BankPastListAdapter extends BaseQuickAdapter<BankLisBean.ApiDataBean.InvalidBankBean, BaseViewHolder> {
    /**
     * This field is shared by all rows but is replaced with a new matrix on every bind, so it
     * holds only the last row's matrix.
     */
    ColorMatrix matrix = null;
    public BankPastListAdapter(@LayoutRes int layoutResId, @Nullable List<BankLisBean.ApiDataBean.InvalidBankBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, BankLisBean.ApiDataBean.InvalidBankBean item) {

        helper.setText(R.id.item_bank_name, item.getBankName());
        helper.setText(R.id.item_bank_user_name, item.getUserName());
        helper.setText(R.id.item_bank_num, item.getBankNo());
        ImageView im=helper.getView(R.id.item_bank_logo);
        GlideUtils.getInstance().loadImage(mContext,item.getImg(),im,R.mipmap.icon_vip_default);
        //失效的样式
        TextView textViewSelect = helper.getView(R.id.item_bank_select);
        ImageView imageViewSelect = helper.getView(R.id.item_im_bank_select);
        ImageView imageViewDelete = helper.getView(R.id.im_delete_bankcard);
        LinearLayout linearLayout = helper.getView(R.id.ln_item_bank);
        // Hiding the select and delete controls with GONE removes them from the layout, so they
        // take no space.
        imageViewSelect.setVisibility(View.GONE);
        textViewSelect.setVisibility(View.GONE);
        imageViewDelete.setVisibility(View.GONE);
        linearLayout.setAlpha((float) 0.6);
        helper.setTextColor(R.id.item_bank_user_name,mContext.getResources().getColor(R.color.color_999999));
        helper.setTextColor(R.id.item_bank_name,mContext.getResources().getColor(R.color.color_999999));
        helper.setTextColor(R.id.item_bank_num,mContext.getResources().getColor(R.color.color_999999));
         // A saturation of 0 removes all colour, so the bank logo is drawn in greyscale on top of
         // the faded row.
         matrix = new ColorMatrix();
        matrix.setSaturation(0);
        ColorMatrixColorFilter colorMatrixColorFilter=new ColorMatrixColorFilter(matrix);
        im.setColorFilter(colorMatrixColorFilter);

    }
}
