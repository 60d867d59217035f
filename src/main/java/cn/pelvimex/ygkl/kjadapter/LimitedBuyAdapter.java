/*
 * Binds each flash-sale product to a card with a rounded first picture, sale price, struck-through
 * market price and a button label. The label depends only on the status fixed at construction, so
 * every card in one adapter reads the same. The owner has to create a new adapter to switch
 * between the not-started and running states.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.graphics.Paint;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.KjShopFirst;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.DoubleToIntgerUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 商城首页的限时抢购：图片、名称、抢购价、原价；status 0 未开始显示"即将开抢"，1 进行中显示"马上抢"
 */
public class LimitedBuyAdapter extends BaseQuickAdapter<KjShopFirst.ApiDataBean.FlashSaleBean.IntegralProductsBean, BaseViewHolder> {
    /**
     * Set once in the constructor and shared by every row. There is no setter, so changing it
     * means building another adapter.
     */
    private int status;

    public LimitedBuyAdapter(@LayoutRes int layoutResId, @Nullable List<KjShopFirst.ApiDataBean.FlashSaleBean.IntegralProductsBean> data, int status) {
        super(layoutResId, data);
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, KjShopFirst.ApiDataBean.FlashSaleBean.IntegralProductsBean item) {
        ImageView imageView = helper.getView(R.id.im_limit_buy);
        List<String> picture = item.getPicture();
        int px = CommonUtils.dpToPx(mContext, 4);
        // Only the first picture is used. A missing or empty list passes null instead of calling
        // get(0), which would throw on an empty list.
        GlideUtils.getInstance().loadCornerImage(mContext, imageView, picture != null && !picture.isEmpty() ? picture.get(0) : null,
                R.mipmap.kjdefault_shop_bottom, RoundedCornersTransformation.CornerType.ALL, px);
        helper.setText(R.id.tv_limit_buy_name, item.getName());
        helper.setText(R.id.tv_limit_buy_price, "¥" + DoubleToIntgerUtils.formatDoubleTwo(item.getPrice()));
        TextView originPrice = helper.getView(R.id.tv_limit_buy_origin_price);
        // setFlags replaces the paint's whole flag set with strike-through alone, which drops
        // anti-aliasing, so the next line turns anti-aliasing back on.
        originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        originPrice.getPaint().setAntiAlias(true);
        helper.setText(R.id.tv_limit_buy_origin_price, "¥" + DoubleToIntgerUtils.formatDoubleTwo(item.getMarketPrice()));
        // Only status 0 shows 即将开抢. Every other value, not just 1, shows 马上抢.
        helper.setText(R.id.tv_limit_buy_state, status == 0 ? "即将开抢" : "马上抢");
    }
}
