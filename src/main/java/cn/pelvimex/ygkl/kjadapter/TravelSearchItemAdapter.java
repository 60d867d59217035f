/*
 * Binds one travel search result: its cover with 4 dp rounded corners, its name, its departure
 * place followed by 出发, and its normal price formatted by DoubleToIntgerUtils.formatDoubleTwo. A
 * VIP block with a circular badge and a VIP price appears only when the item has coin-card price
 * info. The block is shown or hidden on every bind, so a reused row does not keep the previous
 * item's block.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.TravelWithVipListBean;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.DoubleToIntgerUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 旅游搜索页面ITEM
 */
public class TravelSearchItemAdapter extends BaseQuickAdapter<TravelWithVipListBean.ApiDataBean, BaseViewHolder> {
    public TravelSearchItemAdapter(@LayoutRes int layoutResId, @Nullable List<TravelWithVipListBean.ApiDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TravelWithVipListBean.ApiDataBean item) {
        //图片
        ImageView imageView = helper.getView(R.id.travel_img);
        // The 4 dp corner radius is converted to pixels for the current screen density.
        int px = CommonUtils.dpToPx(mContext, 4);
        GlideUtils.getInstance().loadCornerImage(mContext, imageView, item.getCover(), R.mipmap.kjdefault_firstpage_top, RoundedCornersTransformation.CornerType.ALL, px);

        //标题
        helper.setText(R.id.travel_name, item.getName());

        //出发地
        helper.setText(R.id.travel_departplace_name, item.getDepartPlace() + "出发");

        //普通价格
        double price = item.getPrice();
        helper.setText(R.id.travel_normal_price, "¥" + String.valueOf(DoubleToIntgerUtils.formatDoubleTwo(price)));

        //vip价格
        TravelWithVipListBean.ApiDataBean.CoinCardPriceInfoBean coinCardPriceInfo = item.getCoinCardPriceInfo();
        // Without coin-card price info, the whole rt_vip group is hidden. Otherwise it is made
        // visible again and filled in.
        if (coinCardPriceInfo == null) {
            helper.setVisible(R.id.rt_vip, false);
        } else {
            helper.setVisible(R.id.rt_vip, true);
            //vip 图
            ImageView imageVipView = helper.getView(R.id.travel_vip_img_type);
            // The VIP badge is cropped to a circle and falls back to a bundled background image.
            // Unlike the normal price, the VIP price next to it is appended as getVipPrice returns
            // it, without the two-decimal formatting.
            GlideUtils.getInstance().loadCircleImage(mContext, imageVipView, coinCardPriceInfo.getShowPicture(), R.mipmap.icon_vip_circle_bg);

            //vip价格
            helper.setText(R.id.travel_vip_price, "¥" + coinCardPriceInfo.getVipPrice());
        }


    }
}
