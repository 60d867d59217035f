/*
 * Binds a travel story card: a rounded picture, the view count, the like count and the title. The
 * like icon and the like-count colour depend on whether the story is liked.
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

public class SunFirstTravelAdapter extends BaseQuickAdapter<DreamHouseBean.ApiDataBean.TravelLifeStarBean, BaseViewHolder> {
    public SunFirstTravelAdapter(@LayoutRes int layoutResId, @Nullable List<DreamHouseBean.ApiDataBean.TravelLifeStarBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DreamHouseBean.ApiDataBean.TravelLifeStarBean item) {
        ImageView imageView = helper.getView(R.id.im_travel_star);

        int radio = CommonUtils.dpToPx(mContext,4);
        GlideUtils.getInstance().loadCornerImage(mContext,imageView,item.getPicture(), R.mipmap.kjdefault_firstpage_top,RoundedCornersTransformation.CornerType.ALL,radio);

        // Appending "" turns each count into a string, so the text form of setText receives it.
        helper.setText(R.id.tv_see_num, item.getViewValue() + "");
        helper.setText(R.id.tv_like_num, item.getLikeValue() + "");
        helper.setText(R.id.tv_travel_star, item.getTitle());

        // Both branches set the icon and the count colour, so a recycled card never keeps the like
        // style of the story it showed before. A liked story gets ic_sun_first_like with
        // color_base_project; otherwise ic_travel_review_like_no with color_AAAAAA.
        boolean isLike = item.isLikeTravel();
        ImageView imLike = helper.getView(R.id.im_like);
        if(isLike){
            imLike.setImageResource(R.mipmap.ic_sun_first_like);
            helper.setTextColor(R.id.tv_like_num, mContext.getResources().getColor(R.color.color_base_project));
        }else{
            imLike.setImageResource(R.mipmap.ic_travel_review_like_no);
            helper.setTextColor(R.id.tv_like_num, mContext.getResources().getColor(R.color.color_AAAAAA));
        }
    }
}
