/*
 * Fills the rows of the full "also experience" list for a BaseQuickAdapter, which calls convert
 * for each row shown. Each row shows the entry's picture with rounded corners, defaulting to
 * kjdefault_will_start, plus its view count, like count and title. A liked or not-liked look is
 * then picked for the like count and icon.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.ActReviewListBean;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 用来填充也可体验列表
 */

public class ActReviewListAdapter extends  BaseQuickAdapter<ActReviewListBean.ApiDataBean,BaseViewHolder>{

    public ActReviewListAdapter(@LayoutRes int layoutResId, @Nullable List<ActReviewListBean.ApiDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActReviewListBean.ApiDataBean item) {
        ImageView imageView=helper.getView(R.id.im_travel_review);
        int radius=CommonUtils.dpToPx(mContext,4);
        GlideUtils.getInstance().loadCornerImage(mContext,imageView,item.getPicture(),R.mipmap.kjdefault_will_start,
                RoundedCornersTransformation.CornerType.ALL,radius);

        // The + "" converts the numeric view and like counts to Strings so setText shows them as
        // text.
        helper.setText(R.id.tv_travel_look_num,item.getViewValue()+"");//查看数
        helper.setText(R.id.tv_travel_like_num,item.getLikeValue()+"");
        helper.setText(R.id.tv_travel_review_title,item.getTitle());
        ImageView imageView1=helper.getView(R.id.im_like);
        boolean likeTravel=item.isLikeTravel();
        // Liked rows get color_base_project and ic_sun_first_like, and other rows get color_AAAAAA
        // and ic_travel_review_like_no. Both views are reset on every bind because rows are
        // recycled between items.
        if(likeTravel){
            //点过赞
            helper.setTextColor(R.id.tv_travel_like_num,mContext.getResources().getColor(R.color.color_base_project));
            imageView1.setImageResource(R.mipmap.ic_sun_first_like);
        }else{
            //没有点赞
            helper.setTextColor(R.id.tv_travel_like_num,mContext.getResources().getColor(R.color.color_AAAAAA));
            imageView1.setImageResource(R.mipmap.ic_travel_review_like_no);
        }

    }
}
