/*
 * Fills a paged list of market goods. BaseAdapter asks getCall for each page, which requests items
 * from NetworkRequest for the stored name and id. convertView then fills each row with an image,
 * prices and tag markers, and a click handler that opens GoodsWebDetailActivity. parentId is not
 * sent to the server and only chooses the price label. Empty-state changes reach the owner through
 * OnShowEmptyCallBack, registered with setShowEmpty.
 */
package cn.pelvimex.ygkl.ui.jiafenmarket;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseAdapter;
import cn.pelvimex.ygkl.beans.GoodsItemListBean;
import cn.pelvimex.ygkl.net.BaseListModel;
import cn.pelvimex.ygkl.net.NetworkRequest;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.DoubleToIntgerUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import retrofit2.Call;

public class GoodsItemListAdapter extends BaseAdapter<GoodsItemListBean> {
    /**
     * Lets the owning screen show or hide its empty view, as forwarded by showEmpty.
     */
    public interface OnShowEmptyCallBack{
        void onShow(boolean show);
    }

    /**
     * Stays null until setShowEmpty is called, and empty-state notifications are dropped until
     * then.
     */
    OnShowEmptyCallBack showEmptyCallBack = null;
    String name;
    String id;
    String parentId;

    public GoodsItemListAdapter(Context context,String name, String id, String parentId) {
        super(context, false, 1);
        this.name = name;
        this.id = id;
        this.parentId = parentId;
        // Runs after the fields are assigned, so a request built through getCall sees name and id.
        refresh(null);
    }

    @Override
    public int getLayout() {
        return R.layout.item_market_goods;
    }

    @Override
    public Call<BaseListModel<GoodsItemListBean>> getCall(int curPage) {
        // curPage comes from BaseAdapter's paging, and parentId is not part of the request.
        return NetworkRequest.getInstance().getItemList(name,id,curPage);
    }

    @Override
    public void convertView(ViewHolder holder, final GoodsItemListBean item, int position) {



        // Only the first picture is shown; an empty or null picture list loads no URL, so the
        // default image is shown.
        ImageView imageView = (ImageView) holder.getView(R.id.member_goods_img);
        // 4 dp is converted to pixels and used as the radius of the rounded top corners.
        int px = CommonUtils.dpToPx(mContext,4);
        List<String> pictures = item.getPicture();
        String pictureUrl = (pictures == null || pictures.isEmpty()) ? null : pictures.get(0);
        GlideUtils.getInstance().loadCornerImage(mContext,imageView,pictureUrl, R.mipmap.kjdefault_shop_bottom, RoundedCornersTransformation.CornerType.TOP,px);
        holder.setText(R.id.member_goods_price,"¥"+ DoubleToIntgerUtils.formatDoubleTwo(item.getPrice()));
        TextView orignTv = (TextView) holder.getView(R.id.member_goods_origin_price);
        // setFlags replaces all paint flags with strike-through alone, which also clears
        // anti-aliasing, so the next line turns anti-aliasing back on.
        orignTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        orignTv.getPaint().setAntiAlias(true);
        holder.setText(R.id.member_goods_origin_price,"¥"+DoubleToIntgerUtils.formatDoubleTwo(item.getMarketPrice()));
        TextView view = (TextView) holder.getView(R.id.member_goods_name_tv);
        view.setText(item.getName());
        ImageView memberLogoImg = (ImageView) holder.getView(R.id.member_log_img);
        // A parentId of "2" shows the price without the ¥ sign and the label 会员特价. Any other
        // value, null included, keeps the ¥ and uses 促销价. Both branches overwrite the price text
        // set above, and both hide the member logo.
        if("2".equals(parentId)) {
            memberLogoImg.setVisibility(View.GONE);
            holder.setText(R.id.member_goods_price,DoubleToIntgerUtils.formatDoubleTwo(item.getPrice()));
            holder.setText(R.id.discount_tv, "会员特价: ");
        }else{
            memberLogoImg.setVisibility(View.GONE);
            holder.setText(R.id.member_goods_price,"¥"+DoubleToIntgerUtils.formatDoubleTwo(item.getPrice()));
            holder.setText(R.id.discount_tv, "促销价: ");
        }
        List<String> tag = item.getTag();
        TextView markerOne = ((TextView) holder.getView(R.id.goods_marker_one));
        TextView markerTwo = ((TextView) holder.getView(R.id.goods_marker_two));
        TextView markerThr = ((TextView) holder.getView(R.id.goods_marker_thr));
        if (tag != null) {
            // Only lists of 1 to 3 tags are shown, in order, with unused markers made INVISIBLE so
            // they keep their space. An empty list or one of 4 or more falls to default and hides
            // all three markers. For example, tags [a, b] shows a and b and hides the third
            // marker, while [a, b, c, d] shows none.
            switch (tag.size()) {
                case 1:
                    markerOne.setVisibility(View.VISIBLE);
                    holder.setText(R.id.goods_marker_one, tag.get(0));
                    markerTwo.setVisibility(View.INVISIBLE);
                    markerThr.setVisibility(View.INVISIBLE);
                    break ;
                case 2:
                    markerOne.setVisibility(View.VISIBLE);
                    holder.setText(R.id.goods_marker_one, tag.get(0));
                    markerTwo.setVisibility(View.VISIBLE);
                    holder.setText(R.id.goods_marker_two, tag.get(1));
                    markerThr.setVisibility(View.INVISIBLE);
                    break ;
                case 3:
                    markerOne.setVisibility(View.VISIBLE);
                    holder.setText(R.id.goods_marker_one, tag.get(0));
                    markerTwo.setVisibility(View.VISIBLE);
                    holder.setText(R.id.goods_marker_two, tag.get(1));
                    markerThr.setVisibility(View.VISIBLE);
                    holder.setText(R.id.goods_marker_thr, tag.get(2));
                    break;
                default:markerOne.setVisibility(View.INVISIBLE);
                    markerTwo.setVisibility(View.INVISIBLE);
                    markerThr.setVisibility(View.INVISIBLE); break;
            }
        }else {
            // A null tag list is treated like an empty one.
            markerOne.setVisibility(View.INVISIBLE);
            markerTwo.setVisibility(View.INVISIBLE);
            markerThr.setVisibility(View.INVISIBLE);
        }
        // The listener is set on every bind because holders are recycled, and it captures this
        // row's item so the click opens that item. The detail screen gets the item id, the whole
        // item object and its detail URL as extras.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String productId = item.getId();
                Intent intent = new Intent(mContext,GoodsWebDetailActivity.class);
                intent.putExtra("productId",productId);
                intent.putExtra("goodsItemBean",item);
                intent.putExtra("detailUrl",item.getDetailUrl());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public void showEmpty(boolean empty) {
        if (showEmptyCallBack != null) {
            showEmptyCallBack.onShow(empty);
        }
    }

    public void setShowEmpty(OnShowEmptyCallBack showEmptyCallBack) {
        this.showEmptyCallBack = showEmptyCallBack;
    }
}
