/*
 * Shows live-feed entries in three layouts picked by item type: 0 is text only, 1 adds a picture,
 * and 2 adds the video's first frame. Every type shows the poster's avatar cropped to a circle, a
 * live badge animated from a bundled GIF, the time, and a description that is hidden when it is
 * null or empty. BaseMultiItemQuickAdapter inflates the layout registered for the item's type, and
 * convert switches on the same number. Each case must only look up views that its own layout
 * contains.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.TravelLiveBean;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class TravelLiveListAdapter extends BaseMultiItemQuickAdapter<TravelLiveBean.ApiDataBean, BaseViewHolder> {


    /**
     * These list layouts are different from the ones used on the detail page. Each type number
     * here must match a case in convert.
     */
    public TravelLiveListAdapter(List<TravelLiveBean.ApiDataBean> data) {
        super(data);
        addItemType(0, R.layout.item_travel_text_layout);
        addItemType(1, R.layout.item_travel_img_layout);
        addItemType(2, R.layout.item_travel_video_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, TravelLiveBean.ApiDataBean item) {


        // A 4 dp radius in pixels, shared by the picture in case 1 and the video frame in case 2.
        int fourRadius = CommonUtils.dpTopx(mContext, 4);
        ImageView imageView;

        // A type outside 0 to 2 matches no case and leaves the row unbound.
        switch (helper.getItemViewType()) {

            case 0:
                //直播logo
                imageView = helper.getView(R.id.im_live_head);
                // The avatar is cropped to a circle, and a default head image is shown when the
                // photo is missing or fails to load.
                GlideUtils.getInstance().loadCircleImage(mContext, imageView, item.getAccountPhoto(), R.mipmap.note_default_head_img);
                ImageView imGif = helper.getView(R.id.im_live_logo);
                // The badge is the same bundled GIF for every row, but it is loaded again on each
                // bind.
                GlideUtils.getInstance().LoadResGifImgage(mContext, R.mipmap.ic_travel_live_gif, imGif);

                //时间
                helper.setText(R.id.tv_live_time, item.getLiveTime());
                TextView tvDesc0 = helper.getView(R.id.tv_travel_live_desc);
                //描述
                String liveContent0 = item.getLiveContent();
                // Hiding with GONE takes away the empty description's space. Setting VISIBLE in
                // the else branch restores a view that a reused row may have left hidden.
                if (liveContent0 == null || TextUtils.isEmpty(liveContent0)) {
                    tvDesc0.setVisibility(View.GONE);

                } else {
                    tvDesc0.setVisibility(View.VISIBLE);
                    tvDesc0.setText(liveContent0);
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
                // The picture layout loads getUrl with 4 dp rounded corners and a default image as
                // placeholder.
                GlideUtils.getInstance().loadCornerImage(mContext, imageView, item.getUrl(), R.mipmap.kjdefault_firstpage_top, RoundedCornersTransformation.CornerType.ALL, fourRadius);
                //时间
                helper.setText(R.id.tv_live_time, item.getLiveTime());

                //描述
                TextView tvDesc1 = helper.getView(R.id.tv_travel_live_desc);
                String liveContent1 = item.getLiveContent();
                // This is the same hide-or-show rule for the description as in case 0.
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
                // In the video layout only a still image from getVideoImg is shown; nothing here
                // plays the video.
                GlideUtils.getInstance().loadCornerImage(mContext, imageView, item.getVideoImg(), R.mipmap.kjdefault_firstpage_top, RoundedCornersTransformation.CornerType.ALL, fourRadius);

                //时间
                helper.setText(R.id.tv_live_time, item.getLiveTime());

                //描述
                TextView tvDesc2 = helper.getView(R.id.tv_travel_live_desc);
                String liveContent2 = item.getLiveContent();
                // This is the same hide-or-show rule for the description as in the other two
                // types.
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
