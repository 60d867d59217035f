/*
 * Binds one product record to a list row: its first picture with rounded corners, its name, a
 * promotional price, a struck-through market price, an optional saving hint, up to three tag
 * labels and a count of buyers. BaseQuickAdapter calls convert each time a row is bound, and rows
 * are reused for other items. For that reason each optional view is set to shown or hidden on
 * every call, so state from an earlier item is not carried over. Each price goes through
 * DoubleToIntgerUtils.formatDoubleTwo and then gets a yuan sign in front.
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
 * 商品列表Adapter
 */

public class SunShopTypeGoodsAdapter extends BaseQuickAdapter<KjShopFirst.ApiDataBean.IntegralProductListBean.ListBean, BaseViewHolder> {
    private String productId;

    /**
     * The layout and the list go to the base adapter. The list may be null, as its annotation
     * allows.
     */
    public SunShopTypeGoodsAdapter(@LayoutRes int layoutResId, @Nullable List<KjShopFirst.ApiDataBean.IntegralProductListBean.ListBean> data, String productId) {
        super(layoutResId, data);
        this.productId = productId;
    }

    @Override
    protected void convert(BaseViewHolder helper, KjShopFirst.ApiDataBean.IntegralProductListBean.ListBean item) {
        //商品图片
        ImageView imageView = helper.getView(R.id.im_goods_img);
        // The corner radius is 4 dp, converted to pixels so the rounding looks the same on screens
        // of any density.
        int px= CommonUtils.dpToPx(mContext,4);
        // Only the first picture is shown; an empty or null picture list loads no URL, so the
        // default image is shown.
        List<String> pictures = item.getPicture();
        String pictureUrl = (pictures == null || pictures.isEmpty()) ? null : pictures.get(0);
        GlideUtils.getInstance().loadCornerImage(mContext, imageView, pictureUrl, R.mipmap.kjdefault_shop_bottom, RoundedCornersTransformation.CornerType.ALL,px );
        //商品描述
        helper.setText(R.id.tv_goods_name, item.getName());
        //推广价
        double price = item.getPrice();
        helper.setText(R.id.tv_goods_promote_price, "¥" + String.valueOf(DoubleToIntgerUtils.formatDoubleTwo(price)));
        // 市场价:
        double marketPrice = item.getMarketPrice();
        // setFlags below replaces the paint's whole flag set, which clears anti-aliasing. That is
        // why anti-aliasing is switched back on right after it.
        TextView orignTv = helper.getView(R.id.tv_goods_orgin_price);
        //给原价加个删除线
        orignTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //去除锯齿
        orignTv.getPaint().setAntiAlias(true);
        helper.setText(R.id.tv_goods_orgin_price, "¥" + String.valueOf(DoubleToIntgerUtils.formatDoubleTwo(marketPrice)));
        //省****元
        double v = item.getDiscountPrice();
        // This is an exact comparison, so only a discount of exactly 0.0 hides the hint. Any other
        // value shows it, negative values included.
        if (v == 0) {
            helper.setVisible(R.id.tv_cheap_hint, false);
        } else {
            helper.setVisible(R.id.tv_cheap_hint, true);
            helper.setText(R.id.tv_cheap_hint, "省¥" + String.valueOf(DoubleToIntgerUtils.formatDoubleTwo(v)));
        }
        //标签数据
        List<String> tags = item.getTag();
        // One to three tags fill the label slots in order and hide the unused ones. For example,
        // two tags fill goods_flag_0 and goods_flag_1 and hide goods_flag_2. An empty list, or one
        // with four or more tags, goes to the default branch, which hides all three labels.
        if (tags != null) {
            int size = tags.size();
            switch (size) {
                case 1:
                    helper.setVisible(R.id.goods_flag_0, true);
                    helper.setText(R.id.goods_flag_0, tags.get(0));
                    helper.setVisible(R.id.goods_flag_1, false);
                    helper.setVisible(R.id.goods_flag_2, false);
                    break;
                case 2:
                    helper.setVisible(R.id.goods_flag_0, true);
                    helper.setText(R.id.goods_flag_0, tags.get(0));
                    helper.setVisible(R.id.goods_flag_1, true);
                    helper.setText(R.id.goods_flag_1, tags.get(1));
                    helper.setVisible(R.id.goods_flag_2, false);
                    break;
                case 3:
                    helper.setVisible(R.id.goods_flag_0, true);
                    helper.setText(R.id.goods_flag_0, tags.get(0));
                    helper.setVisible(R.id.goods_flag_1, true);
                    helper.setText(R.id.goods_flag_1, tags.get(1));
                    helper.setVisible(R.id.goods_flag_2, true);
                    helper.setText(R.id.goods_flag_2, tags.get(2));
                    break;
                default:
                    helper.setVisible(R.id.goods_flag_0, false);
                    helper.setVisible(R.id.goods_flag_1, false);
                    helper.setVisible(R.id.goods_flag_2, false);
                    break;
            }

        } else {
            // A null tag list hides all three labels, as an empty list does, so a reused row keeps
            // none of the previous item's tags.
            helper.setVisible(R.id.goods_flag_0, false);
            helper.setVisible(R.id.goods_flag_1, false);
            helper.setVisible(R.id.goods_flag_2, false);
        }
        //已付款
        helper.setText(R.id.tv_had_pay_num, "已有" + item.getSales() + "人付款");
    }
}
