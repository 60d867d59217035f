/*
 * Binds each sojourn entry to a row with a cover rounded at 4 dp, its name and description, and a
 * starting price. All values come from the bean.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.SojournList;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.DoubleToIntgerUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 旅居列表：封面、名称、简介、最低价
 */
public class SojournListAdapter extends BaseQuickAdapter<SojournList.ApiDataBean, BaseViewHolder> {

    public SojournListAdapter(@LayoutRes int layoutResId, @Nullable List<SojournList.ApiDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SojournList.ApiDataBean item) {
        ImageView imageView = helper.getView(R.id.im_item_sojourn);
        // The corner radius is 4 dp converted to pixels for the current density.
        int fourRadius = CommonUtils.dpTopx(mContext, 4);
        // The cover field, not a picture field, supplies the image, and kjdefault_firstpage_top is
        // the fallback.
        GlideUtils.getInstance().loadCornerImage(mContext, imageView, item.getCover(), R.mipmap.kjdefault_firstpage_top, RoundedCornersTransformation.CornerType.ALL, fourRadius);
        helper.setText(R.id.tv_item_name, item.getName());
        helper.setText(R.id.tv_item_desc, item.getDescription());
        // The price is shown as a starting price. A minPrice of 199 gives "¥" +
        // formatDoubleTwo(199) + "起".
        helper.setText(R.id.tv_sojourn_price, "¥" + DoubleToIntgerUtils.formatDoubleTwo(item.getMinPrice()) + "起");
    }
}
