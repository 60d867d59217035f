/*
 * Binds one product row: the first picture, rounded on its top corners only, plus the name, the
 * price and a struck-through market price. Both prices get a "¥" prefix and are formatted by
 * DoubleToIntgerUtils.formatDoubleTwo. BaseQuickAdapter calls convert for each row it binds, and
 * every value shown comes from that row's bean alone.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.graphics.Paint;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.LjLifeSpecialGoodsListBean;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.DoubleToIntgerUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class SpecialGoodsListMoreAdapter extends BaseQuickAdapter<LjLifeSpecialGoodsListBean.ApiDataBean, BaseViewHolder> {
    public SpecialGoodsListMoreAdapter(@LayoutRes int layoutResId, @Nullable List<LjLifeSpecialGoodsListBean.ApiDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LjLifeSpecialGoodsListBean.ApiDataBean item) {
        ImageView imageView= helper.getView(R.id.member_goods_img);
        // The 4 dp corner radius is converted to pixels for the current screen before it is handed
        // to the image loader.
        int radio = CommonUtils.dpToPx(mContext,4);
        // Only element 0 of the picture list is read; an empty list loads nothing, so the
        // placeholder is shown.
        GlideUtils.getInstance().loadCornerImage(mContext,imageView,item.getPicture().isEmpty() ? null : item.getPicture().get(0),R.mipmap.kjdefault_shop_bottom, RoundedCornersTransformation.CornerType.TOP,radio);
        helper.setText(R.id.member_goods_name,item.getName());
        helper.setText(R.id.member_goods_price,"¥"+ DoubleToIntgerUtils.formatDoubleTwo(item.getPrice()));
        TextView orignTv =helper.getView(R.id.member_goods_origin_price);
        // setFlags replaces all of the Paint's flags, anti-aliasing included, which is why
        // anti-aliasing is switched back on right after. The flags live on the TextView's own
        // Paint, so they stay set across later binds of the row.
        orignTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        orignTv.getPaint().setAntiAlias(true);//抗锯齿
        helper.setText(R.id.member_goods_origin_price,"¥"+ DoubleToIntgerUtils.formatDoubleTwo(item.getMarketPrice()));
    }
}
