/*
 * Binds a hotel comment row: the author's round avatar, the creation time with its last three
 * characters removed, the comment text, the author and hotel names, and a star rating. The first
 * attached photo is shown with a "+n" badge counting the rest. Every value comes from the row's
 * bean. Photo-less comments fall back to a default image with the badge hidden.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.widget.ImageView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.KjHotelFirstBean;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;
import cn.pelvimex.ygkl.view.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class SunHotelCommentListAdapter extends BaseQuickAdapter<KjHotelFirstBean.ApiDataBean.MallHotelCommentVoListBean, BaseViewHolder> {

    GridLayoutManager layoutManager = null;

    public SunHotelCommentListAdapter(@LayoutRes int layoutResId, @Nullable List<KjHotelFirstBean.ApiDataBean.MallHotelCommentVoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KjHotelFirstBean.ApiDataBean.MallHotelCommentVoListBean item) {

        ImageView view = helper.getView(R.id.item_tourist_head_img);
        GlideUtils.getInstance().loadCircleImage(mContext, view, item.getUserPicture(), R.mipmap.note_default_head_img);

        //时间，需要截取到分钟
        String createDate = item.getCreateDate();
        // A null date leaves the time text unset for this bind. A string of three characters or
        // fewer is shown whole. Longer strings lose their last three characters, so "10:15:30"
        // becomes "10:15".
        if (createDate != null) {
            if (createDate.length() > 3) {
                String substringTime = createDate.substring(0, createDate.length() - 3);
                helper.setText(R.id.item_tourist_time, substringTime);
            } else {
                helper.setText(R.id.item_tourist_time, createDate);
            }
        }

        helper.setText(R.id.item_tourist_comment, item.getComment());
        helper.setText(R.id.item_tourist_head_name, item.getName());
        helper.setText(R.id.item_tourist_hotel_name, item.getHotelName());

        RatingBar ratingBar = helper.getView(R.id.item_tourist_comment_RatingBar);
        ratingBar.setClickable(false);
        // The bean's score is cast to float before it is passed to setStar, so a score of 4.5
        // reaches the bar as 4.5f.
        float commentGrade = (float) item.getScore();
        ratingBar.setStar(commentGrade);

        List<String> pictures = item.getPictures();

        ImageView img = helper.getView(R.id.im_note);
        // The corner radius is 4 dp in pixels, and kjdefault_user_note is both the loader's
        // placeholder and the image set directly when there is no photo.
        int px = CommonUtils.dpToPx(mContext, 4);

        // A null list and an empty list end the same way, with the default image and a hidden
        // badge. Only the non-null branch calls size().
        if(pictures!=null){
            if (!pictures.isEmpty()) {
                GlideUtils.getInstance().loadCornerImage(mContext, img, pictures.get(0), R.mipmap.kjdefault_user_note, RoundedCornersTransformation.CornerType.ALL, px);
            } else {
                img.setImageResource(R.mipmap.kjdefault_user_note);
            }
            // Example: three photos show the first one and a badge reading "+2".
            int size = pictures.size();

            // Two or more photos show "+(size−1)" to count the ones not shown; with exactly one
            // photo the badge is hidden.
            if (size > 1) {
                helper.setVisible(R.id.tv_num_hint_show, true);
                helper.setText(R.id.tv_num_hint_show, "+" + (size - 1));
            } else {
                helper.setText(R.id.tv_num_hint_show, "+" + size);
                // With one or no photos the badge is hidden; with no photos im_note shows the
                // default image.
                if (size <= 1) {
                    helper.setVisible(R.id.tv_num_hint_show, false);
                }
            }
        }else{
            img.setImageResource(R.mipmap.kjdefault_user_note);
            helper.setVisible(R.id.tv_num_hint_show, false);

        }
    }
}
