/*
 * Lists stations or hotels by name and address, but shows at most the number of rows passed at
 * construction. The full list stays in the adapter while only the first rows are displayed.
 */
package cn.pelvimex.ygkl.kjadapter;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.YizhanOrHotel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 兑换券可使用的驿站/酒店列表
 */
public class YizhanAdapter extends BaseQuickAdapter<YizhanOrHotel, BaseViewHolder> {
    /**
     * Upper limit on displayed rows, fixed for the adapter's lifetime.
     */
    private final int count;

    public YizhanAdapter(int layoutResId, List<YizhanOrHotel> data, int count) {
        super(layoutResId, data);
        this.count = count;
    }

    @Override
    public int getItemCount() {
        // Caps rows at count: with 5 items and count 3, only positions 0 to 2 are bound, and with
        // 2 items, 2 rows show.
        return Math.min(super.getItemCount(), count);
    }

    @Override
    protected void convert(BaseViewHolder helper, YizhanOrHotel item) {
        helper.setText(R.id.tv_yizhan_name, item.getName());
        helper.setText(R.id.tv_yizhan_address, item.getAddress());
    }
}
