/*
 * Binds activity live entries to the same three layouts as the live feed: 0 is text only, 1 adds a
 * picture, and 2 adds a video first frame. In each type the poster's photo is drawn as a circle,
 * the bundled live GIF plays as a badge, and the live time and description are filled in. The
 * description is hidden when it is null or empty. BaseMultiItemQuickAdapter picks the layout from
 * the item's type number, and convert switches on that same number.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.EnjoyLifeBean;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class TravelLiveMultipleAdapter extends BaseMultiItemQuickAdapter<EnjoyLifeBean.ApiDataBean.ActivityLiveBean, BaseViewHolder> {


    /**
     * The numbers 0, 1 and 2 must match the cases in convert, because each case only looks up
     * views that exist in its own layout.
     */
    public TravelLiveMultipleAdapter(List<EnjoyLifeBean.ApiDataBean.ActivityLiveBean> data) {
        super(data);
        addItemType(0, R.layout.item_travel_text_layout);
        addItemType(1, R.layout.item_travel_img_layout);
        addItemType(2, R.layout.item_travel_video_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnjoyLifeBean.ApiDataBean.ActivityLiveBean item) {


        // The radius is 4 dp converted to pixels. It rounds only the case 1 picture and the case 2
        // frame; the avatar is cropped to a circle instead.
        int fourRadius = CommonUtils.dpTopx(mContext, 4);
        ImageView imageView;

        // An item whose type is not 0, 1 or 2 falls through the switch, and none of its views are
        // filled.
        switch (helper.getItemViewType()) {

            case 0:
                //直播logo
                imageView = helper.getView(R.id.im_live_head);
                // The note's default head image is the placeholder while the photo loads, and it
                // stays when no photo is available.
                GlideUtils.getInstance().loadCircleImage(mContext, imageView, item.getAccountPhoto(), R.mipmap.note_default_head_img);
                ImageView imGif = helper.getView(R.id.im_live_logo);
                // The badge animation comes from a bundled resource, not from the item, so it is
                // the same on every row.
                GlideUtils.getInstance().LoadResGifImgage(mContext, R.mipmap.ic_travel_live_gif, imGif);

                //时间
                helper.setText(R.id.tv_live_time, item.getLiveTime());
                //描述
                TextView tvDesc = helper.getView(R.id.tv_travel_live_desc);
                String liveContent = item.getLiveContent();
                // GONE removes the description's space when there is no text. VISIBLE in the else
                // branch brings the view back on a reused row that had hidden it.
                if (liveContent == null || TextUtils.isEmpty(liveContent)) {
                    tvDesc.setVisibility(View.GONE);

                } else {
                    tvDesc.setVisibility(View.VISIBLE);
                    tvDesc.setText(liveContent);
                }

                break;
            case 1:
                //直播logo
                ImageView imageView2 = helper.getView(R.id.im_live_head);
                GlideUtils.getInstance().loadCircleImage(mContext, imageView2, item.getAccountPhoto(), R.mipmap.note_default_head_img);
                ImageView imGif2 = helper.getView(R.id.im_live_logo);
                GlideUtils.getInstance().LoadResGifImgage(mContext, R.mipmap.ic_travel_live_gif, imGif2);

                //图片
                imageView = helper.getView(R.id.im_live_img);
                // The picture comes from getUrl, with 4 dp rounded corners and a default image
                // while loading.
                GlideUtils.getInstance().loadCornerImage(mContext, imageView, item.getUrl(), R.mipmap.kjdefault_firstpage_top, RoundedCornersTransformation.CornerType.ALL, fourRadius);
                //时间
                helper.setText(R.id.tv_live_time, item.getLiveTime());

                //描述
                TextView tvDesc1 = helper.getView(R.id.tv_travel_live_desc);
                String liveContent1 = item.getLiveContent();
                // Same description rule as case 0: hidden when null or empty, otherwise shown with
                // the text.
                if (liveContent1 == null || TextUtils.isEmpty(liveContent1)) {
                    tvDesc1.setVisibility(View.GONE);

                } else {
                    tvDesc1.setVisibility(View.VISIBLE);
                    tvDesc1.setText(liveContent1);
                }
                break;

            case 2:
                //video
                //直播logo
                ImageView imageView1 = helper.getView(R.id.im_live_head);
                GlideUtils.getInstance().loadCircleImage(mContext, imageView1, item.getAccountPhoto(), R.mipmap.note_default_head_img);
                ImageView imGif1 = helper.getView(R.id.im_live_logo);
                GlideUtils.getInstance().LoadResGifImgage(mContext, R.mipmap.ic_travel_live_gif, imGif1);

                //视频首帧
                imageView = helper.getView(R.id.im_video_first_frame);
                // Only the still first-frame image from getVideoImg is bound; this adapter does
                // not play the video.
                GlideUtils.getInstance().loadCornerImage(mContext, imageView, item.getVideoImg(), R.mipmap.kjdefault_firstpage_top, RoundedCornersTransformation.CornerType.ALL, fourRadius);

                //时间
                helper.setText(R.id.tv_live_time, item.getLiveTime());

                //描述
                TextView tvDesc2 = helper.getView(R.id.tv_travel_live_desc);
                String liveContent2 = item.getLiveContent();
                // Same description rule as the other cases, so a reused row never keeps an earlier
                // item's visibility.
                if (liveContent2 == null || TextUtils.isEmpty(liveContent2)) {
                    tvDesc2.setVisibility(View.GONE);

                } else {
                    tvDesc2.setVisibility(View.VISIBLE);
                    tvDesc2.setText(liveContent2);
                }
                break;
        }


    }
}
