/*
 * Renders GoodsSection entries with BaseSectionQuickAdapter. That adapter inflates
 * sectionHeadResId and calls convertHead for header entries, and inflates layoutResId and calls
 * convert for item entries. convert fills one goods cell from the wrapped ChildGoods: image,
 * sold-out marker, name, price and sales count.
 */
package cn.pelvimex.ygkl.ui.jiafentravelact;

import android.view.View;
import android.widget.ImageView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.utils.common.GlideUtils;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MarketSectionAdapter extends BaseSectionQuickAdapter<GoodsSection,BaseViewHolder> {



    public MarketSectionAdapter(int layoutResId, int sectionHeadResId, List<GoodsSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, GoodsSection item) {
            // Header rows show only the title passed to the GoodsSection header constructor.
            helper.setText(R.id.head_name, item.header);
        ImageView imageView = helper.getView(R.id.goods_type_num);

    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSection item) {

        ChildGoods childGoods = item.t;
        ImageView goodsImg =  helper.getView(R.id.goods_img);
        List<String> pictures
                = childGoods.getPicture();
        // A null or empty picture list skips loading and shows the default goods image.
        if (pictures!=null&&pictures.size()>0){
            // Only the first picture is shown; the default goods image is also passed to the
            // loader.
            String url = childGoods.getPicture().get(0);
            GlideUtils.getInstance().loadImage(mContext, url, goodsImg, R.mipmap.market_default_goods);
        }else {
            goodsImg.setImageResource(R.mipmap.market_default_goods);
        }
        ImageView saleEmpty = helper.getView(R.id.sale_empty);
        // A stock of zero or less shows the sale_empty overlay. Both branches set visibility
        // because recycled holders keep the previous row's state.
        if (childGoods.getStock()>0){
            saleEmpty.setVisibility(View.GONE);
        }else {
            saleEmpty.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.goods_name, childGoods.getName());
        // The price is shown as returned, prefixed with the yuan sign, with no formatting.
        helper.setText(R.id.goods_price, "¥"+childGoods.getPrice());
        int  hadSaleNums =childGoods.getSales() ; //  已售数量
        // Sales counts are capped for display: 999 shows "999", while 1000 or 2500 both show
        // "1k+".
        if (hadSaleNums >=1000){
            helper.setText(R.id.had_sale_num,"1k+");
        }else {
            helper.setText(R.id.had_sale_num,hadSaleNums+"");
        }
    }
}
