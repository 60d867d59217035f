/*
 * Binds each featured travel entry to a card with a rounded picture, view and like counts, and a
 * title. The like icon and count color reflect whether the current user has liked the entry. Every
 * bind sets all of these values, which matters because rows are recycled.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.TravelStarListBean;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 旅居之星列表：封面、标题、浏览数、点赞数与是否已赞（布局与活动集锦相同）
 */
public class TravelStarListAdapter extends BaseQuickAdapter<TravelStarListBean.ApiDataBean, BaseViewHolder> {

    public TravelStarListAdapter(@LayoutRes int layoutResId, @Nullable List<TravelStarListBean.ApiDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TravelStarListBean.ApiDataBean item) {
        ImageView imageView = helper.getView(R.id.im_travel_review);
        // The radius is 4 dp converted to pixels, so all four corners round equally.
        int radius = CommonUtils.dpToPx(mContext, 4);
        GlideUtils.getInstance().loadCornerImage(mContext, imageView, item.getPicture(), R.mipmap.kjdefault_will_start,
                RoundedCornersTransformation.CornerType.ALL, radius);
        // The int is turned into a String so BaseViewHolder's CharSequence setText is used. A bare
        // int would be taken as a string resource id.
        helper.setText(R.id.tv_travel_look_num, item.getViewValue() + "");
        helper.setText(R.id.tv_travel_like_num, item.getLikeValue() + "");
        helper.setText(R.id.tv_travel_review_title, item.getTitle());
        ImageView imLike = helper.getView(R.id.im_like);
        // Both branches set the color and the icon. A recycled row that skipped one of them would
        // keep the previous item's liked look.
        if (item.isLikeTravel()) {
            helper.setTextColor(R.id.tv_travel_like_num, mContext.getResources().getColor(R.color.color_base_project));
            imLike.setImageResource(R.mipmap.ic_sun_first_like);
        } else {
            helper.setTextColor(R.id.tv_travel_like_num, mContext.getResources().getColor(R.color.color_AAAAAA));
            imLike.setImageResource(R.mipmap.ic_travel_review_like_no);
        }
    }
}
