/*
 * Lists JiaBi items by name and highlights one selected row. The caller picks that row with
 * setCheckItem, which rebinds every row so both the old and the new selection update.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.JiaBiGoodsList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 嘉币列表的适配器
 */
public class JiaBiListAdapter extends BaseQuickAdapter<JiaBiGoodsList.ApiDataBean, BaseViewHolder> {
    /**
     * -1 means nothing is selected; while it holds, convert leaves background and text colour as
     * the layout defines them.
     */
    private int checkItemPosition = -1;
    public JiaBiListAdapter(@LayoutRes int layoutResId, @Nullable List<JiaBiGoodsList.ApiDataBean> data) {
        super(layoutResId, data);
    }

    /**
     * notifyDataSetChanged rebinds all rows, and convert compares each adapter position with this
     * value; a position matching no row leaves every row in the unselected style.
     */
    public void setCheckItem(int position){
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, JiaBiGoodsList.ApiDataBean item) {
        helper.setText(R.id.jiabi_invest_name, item.getName());
        LinearLayout linearLayout = helper.getView(R.id.ln_invest);
        if (checkItemPosition!=-1){
            // The selected row gets rect_base_all_four with white text, and every other row gets
            // rect_f2f2f2 with 666666 text.
            if (checkItemPosition==helper.getAdapterPosition()){

                linearLayout.setBackgroundResource(R.drawable.rect_base_all_four);
                helper.setTextColor(R.id.jiabi_invest_name,mContext.getResources().getColor(R.color.color_white));
            }else {
                linearLayout.setBackgroundResource(R.drawable.rect_f2f2f2);
                helper.setTextColor(R.id.jiabi_invest_name,mContext.getResources().getColor(R.color.color_666666));
            }
        }
    }
}
