/*
 * Fills "also experience" rows for a BaseQuickAdapter, which calls convert for each visible item.
 * Each call loads the item's picture with all corners rounded, falling back to
 * kjdefault_will_start. It then writes the view count, like count and title. Last, it styles the
 * like count and like icon by whether the item is already liked.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.EnjoyLifeBean;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 也可体验
 */

public class ActReviewAdapter extends BaseQuickAdapter<EnjoyLifeBean.ApiDataBean.ActivityReviewBean,BaseViewHolder>{

    public ActReviewAdapter(@LayoutRes int layoutResId, @Nullable List<EnjoyLifeBean.ApiDataBean.ActivityReviewBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnjoyLifeBean.ApiDataBean.ActivityReviewBean item) {
        ImageView imageView = helper.getView(R.id.im_travel_review);
        int radius = CommonUtils.dpToPx(mContext, 4);
        GlideUtils.getInstance().loadCornerImage(mContext, imageView, item.getPicture(), R.mipmap.kjdefault_will_start,
                RoundedCornersTransformation.CornerType.ALL, radius);

        // Appending + "" turns the numeric count into a String before it is handed to setText.
        helper.setText(R.id.tv_travel_look_num, item.getViewValue() + "");//查看数
        helper.setText(R.id.tv_travel_like_num, item.getLikeValue() + "");
        helper.setText(R.id.tv_travel_review_title, item.getTitle() + "");

        ImageView imageView1 = helper.getView(R.id.im_like);
        boolean likeTravel = item.isLikeTravel();
        // Both branches set the count colour and the icon together. Rows are reused for other
        // items, so setting them in only one branch would leave the previous item's like state
        // showing.
        if (likeTravel) {
            //点过赞
            helper.setTextColor(R.id.tv_travel_like_num, mContext.getResources().getColor(R.color.color_base_project));
            imageView1.setImageResource(R.mipmap.ic_sun_first_like);
        } else {
            //没有点赞
            helper.setTextColor(R.id.tv_travel_like_num, mContext.getResources().getColor(R.color.color_AAAAAA));
            imageView1.setImageResource(R.mipmap.ic_travel_review_like_no);
        }
    }
}
