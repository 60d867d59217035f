/*
 * Binds one product tile of the horizontal strip that SunFirstProjectAdapter creates inside each
 * project row: a rounded picture, the price followed by "起", and the product name.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.DreamHouseBean;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class SunFirstHotSellAdapter extends BaseQuickAdapter<DreamHouseBean.ApiDataBean.ProjectBean.ProductListBean, BaseViewHolder> {
    public SunFirstHotSellAdapter(@LayoutRes int layoutResId, @Nullable List<DreamHouseBean.ApiDataBean.ProjectBean.ProductListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DreamHouseBean.ApiDataBean.ProjectBean.ProductListBean item) {
        ImageView  imageView = helper.getView(R.id.im_hotsell);

        int radio = CommonUtils.dpToPx(mContext,4);
        GlideUtils.getInstance().loadCornerImage(mContext,imageView,item.getProductPicture(), R.mipmap.kjdefault_hotel_detail_room,RoundedCornersTransformation.CornerType.ALL,radio);
        // The price is concatenated exactly as the bean returns it, with no formatting, so a price
        // of 199 shows as "199起".
        helper.setText(R.id.tv_hotsell_price,item.getProductPrice()+"起");
        helper.setText(R.id.tv_name,item.getProductName());

    }
}
