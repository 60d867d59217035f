/*
 * Binds a travel-life card: cover, name, description, traveller count, a horizontal tag strip, a
 * horizontal avatar strip and a price block. Each bind builds new layout managers and new
 * SojournTagAdapter and SojournUserHeadAdapter instances for the two nested RecyclerViews, so
 * nested lists are replaced rather than updated. The price block switches between a normal layout
 * and a VIP layout depending on whether the item carries coinCardPriceInfo.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.beans.FirstRankVipBean;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.DoubleToIntgerUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class FirstSojournAdapter extends BaseQuickAdapter<FirstRankVipBean.ApiDataBean.TravelLifeListBean, BaseViewHolder> {
    /**
     * Reassigned on every convert call and only read inside it, so it holds the manager of
     * whichever row was bound most recently.
     */
    private LinearLayoutManager layoutManagerSojourn;

    public FirstSojournAdapter(@LayoutRes int layoutResId, @Nullable List<FirstRankVipBean.ApiDataBean.TravelLifeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FirstRankVipBean.ApiDataBean.TravelLifeListBean item) {
        ImageView imageView = helper.getView(R.id.im_item_sojourn);
        int fourRadius = CommonUtils.dpTopx(mContext,4);
        GlideUtils.getInstance().loadCornerImage(mContext,imageView,item.getCover(), R.mipmap.kjdefault_firstpage_top, RoundedCornersTransformation.CornerType.ALL,fourRadius);
        helper.setText(R.id.tv_item_name,item.getName());
        helper.setText(R.id.tv_item_desc,item.getDescription());
        helper.setText(R.id.tv_sojourn_trip_person_num,item.getVirtualNumber()+"人出游");

        // The tag strip keeps nested scrolling enabled, while the avatar strip below disables it.
        RecyclerView recyclerView = helper.getView(R.id.rec_sojourn_tag);
        layoutManagerSojourn = new LinearLayoutManager(mContext);
        layoutManagerSojourn.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutManagerSojourn.setSmoothScrollbarEnabled(true);
        layoutManagerSojourn.setAutoMeasureEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setLayoutManager(layoutManagerSojourn);
        List<String> tags = item.getTags();
        // Null or empty tags hide the strip, but the tag adapter is still created and attached
        // with that same list.
        if(tags!=null && tags.size()!=0){
            recyclerView.setVisibility(View.VISIBLE);
        }else{
            recyclerView.setVisibility(View.GONE);
        }
        SojournTagAdapter sojournTagAdapter = new SojournTagAdapter(R.layout.item_sojourn_tag,tags);
        recyclerView.setAdapter(sojournTagAdapter);


        RecyclerView recHead = helper.getView(R.id.rec_head);
        LinearLayoutManager layoutManagerAvatar = new LinearLayoutManager(mContext);
        layoutManagerAvatar.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutManagerAvatar.setSmoothScrollbarEnabled(true);
        layoutManagerAvatar.setAutoMeasureEnabled(true);
        recHead.setHasFixedSize(true);recHead.setLayoutManager(layoutManagerAvatar);
        recHead.setNestedScrollingEnabled(false);
        List<String> randomAvatars = item.getRandomAvatars();
        SojournUserHeadAdapter sojournUserHeadAdapter = new SojournUserHeadAdapter(R.layout.item_sojourn_child_head,randomAvatars);
        recHead.setAdapter(sojournUserHeadAdapter);

        FirstRankVipBean.ApiDataBean.TravelLifeListBean.CoinCardPriceInfoBean coinCardPriceInfo = item.getCoinCardPriceInfo();
        // Without price info, only the normal block shows the formatted minimum price, e.g. "¥"
        // followed by formatDoubleTwo(minPrice). With price info, the VIP badge and block appear,
        // the circle image loads showPicture with icon_vip_circle_bg as fallback, and the minimum
        // price is shown in sojourn_normal_price beside the VIP price.
        if(coinCardPriceInfo==null){
            helper.setVisible(R.id.rt_vip,false);
            helper.setVisible(R.id.ln_vip_show,false);
            helper.setVisible(R.id.ln_normal_show,true);
            helper.setText(R.id.sojourn_normal_price1,"¥"+DoubleToIntgerUtils.formatDoubleTwo(item.getMinPrice()));
        }else {
            helper.setVisible(R.id.rt_vip,true);
            helper.setVisible(R.id.ln_vip_show,true);
            helper.setVisible(R.id.ln_normal_show,false);
            ImageView imageVipView = helper.getView(R.id.im_sojourn_vip_img_type);
            GlideUtils.getInstance().loadCircleImage(mContext,imageVipView,coinCardPriceInfo.getShowPicture(),R.mipmap.icon_vip_circle_bg);
                // The VIP price is concatenated as the getter returns it, without formatDoubleTwo,
                // unlike the minimum price on the next line.
                helper.setText(R.id.tv_sojourn_vip_price,"¥"+coinCardPriceInfo.getVipPrice());
                helper.setText(R.id.sojourn_normal_price,"¥"+DoubleToIntgerUtils.formatDoubleTwo(item.getMinPrice()));

        }
    }
}
