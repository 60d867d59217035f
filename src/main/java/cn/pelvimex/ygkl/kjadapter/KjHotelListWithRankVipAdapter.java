/*
 * Fills one row of a two-column hotel list. BaseQuickAdapter calls convert with the bean for each
 * visible position, and convert writes the image, a shortened name and the address into the row
 * layout given to the constructor.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.KjHotelListBean;
import cn.pelvimex.ygkl.utils.common.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 两列的酒店：图、名称（"*"前的部分）、地址
 */
public class KjHotelListWithRankVipAdapter extends BaseQuickAdapter<KjHotelListBean.ApiDataBean, BaseViewHolder> {
    public KjHotelListWithRankVipAdapter(@LayoutRes int layoutResId, @Nullable List<KjHotelListBean.ApiDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KjHotelListBean.ApiDataBean item) {
        ImageView imageView = helper.getView(R.id.im_kjhotel);
        GlideUtils.getInstance().loadImage(mContext, item.getPicture(), imageView, R.mipmap.search_hot_default);
        // A null name becomes an empty string, so contains and split never run on null.
        String name = item.getName() == null ? "" : item.getName();
        // The asterisk is escaped because split takes a regex. For a name like "Harbor Inn*Gold"
        // only "Harbor Inn" is shown, and a name without an asterisk is shown whole.
        helper.setText(R.id.tv_kjhotel_name, name.contains("*") ? name.split("\\*")[0] : name);
        helper.setText(R.id.tv_kjhotel_address, item.getAddress());
    }
}
