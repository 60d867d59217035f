/*
 * Binds each lifestyle item to a grid cell. The picture goes through the shared Glide helper, name
 * and address are copied directly, and the price is formatted with a currency sign.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.KjMoreLifeList;
import cn.pelvimex.ygkl.utils.common.DoubleToIntgerUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 一种精致生活的列表（两列）：图、名称、地址、价格
 */
public class KjLifeMoreListAdapter extends BaseQuickAdapter<KjMoreLifeList.ApiDataBean, BaseViewHolder> {
    public KjLifeMoreListAdapter(@LayoutRes int layoutResId, @Nullable List<KjMoreLifeList.ApiDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KjMoreLifeList.ApiDataBean item) {
        ImageView imageView = helper.getView(R.id.im_life);
        // kjdefault_will_start is the fallback image given to the loader for this cell.
        GlideUtils.getInstance().loadImage(mContext, item.getPicture(), imageView, R.mipmap.kjdefault_will_start);
        helper.setText(R.id.tv_life_name, item.getName());
        helper.setText(R.id.tv_life_address, item.getAddress());
        // The yuan sign is prepended to the two-place formatting of the price. For example, price
        // 88 becomes "¥" followed by formatDoubleTwo(88).
        helper.setText(R.id.tv_life_price, "¥" + DoubleToIntgerUtils.formatDoubleTwo(item.getPrice()));
    }
}
