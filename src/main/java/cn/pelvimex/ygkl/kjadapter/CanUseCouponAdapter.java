/*
 * Shows goods that a coupon can be used on, in a BaseQuickAdapter. The product id passed to the
 * constructor picks the price style for every row. When it is "2", rows show the member logo and a
 * "会员价" label with the plain formatted price. Otherwise the logo is hidden and the price gets a
 * "¥" prefix under a "促销价" label. Each row also shows the first picture with rounded top corners,
 * the name, and the struck-through market price. Up to three tag markers are shown as well.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.graphics.Paint;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.CanUseCouponGoods;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.DoubleToIntgerUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CanUseCouponAdapter extends BaseQuickAdapter<CanUseCouponGoods.ApiDataBean, BaseViewHolder> {
    /**
     * Fixed for the adapter's lifetime; it is compared only with "2" in convert.
     */
    private String productId;
    public CanUseCouponAdapter(@LayoutRes int layoutResId, @Nullable List<CanUseCouponGoods.ApiDataBean> data, String productId) {
        super(layoutResId, data);
        this.productId = productId;
    }

    @Override
    protected void convert(BaseViewHolder helper, CanUseCouponGoods.ApiDataBean item) {
        ImageView imageView = helper.getView(R.id.member_goods_img);
        int radius = CommonUtils.dpToPx(mContext, 4);
        List<String> picture = item.getPicture();
        // Only the first picture is loaded, with the top corners rounded. When the list is null or
        // empty, no load is started.
        if (picture != null) {
            if (picture.size() > 0) {
                GlideUtils.getInstance().loadCornerImage(mContext, imageView, picture.get(0), R.mipmap.kjdefault_shop_bottom,
                        RoundedCornersTransformation.CornerType.TOP, radius);
            }
        }
        helper.setText(R.id.member_goods_name, item.getName());
        ImageView logoIg = helper.getView(R.id.member_log_img);
        // A null productId also falls to the else branch, because "2".equals(null) is false.
        if ("2".equals(productId)) {
            logoIg.setVisibility(View.VISIBLE);
            helper.setText(R.id.member_goods_price, DoubleToIntgerUtils.formatDoubleTwo(item.getPrice()));
            helper.setText(R.id.discount_tv, "会员价: ");
        } else {
            logoIg.setVisibility(View.GONE);
            helper.setText(R.id.member_goods_price, "¥" + DoubleToIntgerUtils.formatDoubleTwo(item.getPrice()));
            helper.setText(R.id.discount_tv, "促销价: ");
        }
        TextView textView = helper.getView(R.id.member_goods_origin_price);
        // setFlags replaces all of the paint's flags with strike-through alone. That clears
        // anti-aliasing, so setAntiAlias must come after it to turn anti-aliasing back on.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
        textView.getPaint().setAntiAlias(true);//抗锯齿

        helper.setText(R.id.member_goods_origin_price, "¥" + DoubleToIntgerUtils.formatDoubleTwo(item.getMarketPrice()));

        List<String> tag = item.getTag();
        // Tags fill markers one to three in list order, and every case sets all three markers so
        // recycled rows show no stale tags. For example, ["A","B"] shows A and B and hides the
        // third marker. A list that is empty or longer than three hits default and hides all
        // three.
        if (tag != null) {
            int size = tag.size();
            switch (size) {
                case 1:
                    helper.setVisible(R.id.goods_marker_one, true);
                    helper.setText(R.id.goods_marker_one, tag.get(0));

                    helper.setVisible(R.id.goods_marker_two, false);
                    helper.setVisible(R.id.goods_marker_thr, false);
                    break;
                case 2:
                    helper.setVisible(R.id.goods_marker_one, true);
                    helper.setText(R.id.goods_marker_one, tag.get(0));
                    helper.setVisible(R.id.goods_marker_two, true);
                    helper.setText(R.id.goods_marker_two, tag.get(1));
                    helper.setVisible(R.id.goods_marker_thr, false);
                    break;
                case 3:
                    helper.setVisible(R.id.goods_marker_one, true);
                    helper.setText(R.id.goods_marker_one, tag.get(0));
                    helper.setVisible(R.id.goods_marker_two, true);
                    helper.setText(R.id.goods_marker_two, tag.get(1));
                    helper.setVisible(R.id.goods_marker_thr, true);
                    helper.setText(R.id.goods_marker_thr, tag.get(2));
                    break;
                default:
                    helper.setVisible(R.id.goods_marker_one, false);
                    helper.setVisible(R.id.goods_marker_two, false);
                    helper.setVisible(R.id.goods_marker_thr, false);
                    break;
            }
        } else {
            // A null tag list hides all three markers, just like an empty one.
            helper.setVisible(R.id.goods_marker_one, false);
            helper.setVisible(R.id.goods_marker_two, false);
            helper.setVisible(R.id.goods_marker_thr, false);
        }
    }
}
