/*
 * Binds hotel-home grid items to rows of the layout passed in. BaseQuickAdapter calls convert once
 * for each item it displays. convert loads the picture with rounded corners through GlideUtils and
 * sets the name and address texts. The data list goes straight to the superclass, which owns it
 * from then on.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.KjHotelFirstBean;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 酒店首页的酒店宫格：图片、名称、地址
 */
public class KhHotelHorizAdapter extends BaseQuickAdapter<KjHotelFirstBean.ApiDataBean.MallBusinessHotelListBean, BaseViewHolder> {

    public KhHotelHorizAdapter(@LayoutRes int layoutResId, @Nullable List<KjHotelFirstBean.ApiDataBean.MallBusinessHotelListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KjHotelFirstBean.ApiDataBean.MallBusinessHotelListBean item) {
        ImageView imageView = helper.getView(R.id.im_kjhotel);
        // Converts 4dp to pixels on each bind so the corner radius follows screen density.
        // CornerType.ALL rounds all four corners, and the kjdefault_hotel_detail_room image
        // resource is passed along with the picture address.
        int fourRadius = CommonUtils.dpTopx(mContext, 4);
        GlideUtils.getInstance().loadCornerImage(mContext, imageView, item.getPicture(), R.mipmap.kjdefault_hotel_detail_room, RoundedCornersTransformation.CornerType.ALL, fourRadius);
        helper.setText(R.id.tv_kjhotel_name, item.getName());
        helper.setText(R.id.tv_kjhotel_address, item.getAddress());
    }
}
