/*
 * Shows the live-content entries of a detail page in three layouts, picked by each item's type: 0
 * is text only, 1 is text with an image, and 2 is text with a video preview.
 * BaseMultiItemQuickAdapter inflates the layout registered in the constructor for that type, and
 * convert switches on the same type to fill it. All three layouts share the time text and a
 * description view that is hidden when the content is null or empty.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.TravelDeatailBean;
import cn.pelvimex.ygkl.ui.travellive.CustPrepareView;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 直播详情多布局
 */

public class TravelLiveDetailAdapter extends BaseMultiItemQuickAdapter<TravelDeatailBean.ApiDataBean.LiveContentBean, BaseViewHolder> {

    /**
     * Each type number registered here must match a case in convert, because each case looks up
     * views that exist only in the matching layout.
     */
    public TravelLiveDetailAdapter(List<TravelDeatailBean.ApiDataBean.LiveContentBean> data) {
        super(data);
        addItemType(0, R.layout.item_travel_list_text_layout);
        addItemType(1, R.layout.item_travel_list_img_layout);
        addItemType(2, R.layout.item_travel_list_video_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, TravelDeatailBean.ApiDataBean.LiveContentBean item) {


        int fourRadius = CommonUtils.dpTopx(mContext, 4);
        ImageView imageView;

        // A view type other than 0, 1 or 2 matches no case, so nothing is bound for it.
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.tv_live_time, item.getLiveTime());
                TextView tvDesc0 = helper.getView(R.id.tv_travel_live_desc);
                String liveContent0 = item.getLiveContent();
                // GONE removes the description's space from the row. The else branch sets VISIBLE
                // again, which undoes a hide left over from the item that last used this row.
                if (liveContent0 == null || TextUtils.isEmpty(liveContent0)) {
                    tvDesc0.setVisibility(View.GONE);

                } else {
                    tvDesc0.setVisibility(View.VISIBLE);
                    tvDesc0.setText(liveContent0);
                }

                break;
            case 1:
                helper.setText(R.id.tv_live_time, item.getLiveTime());
                imageView = helper.getView(R.id.im_live_img);
                // In the image layout, the picture comes from getUrl and gets the same 4 dp
                // rounded corners.
                GlideUtils.getInstance().loadCornerImage(mContext, imageView, item.getUrl(), R.mipmap.kjdefault_firstpage_top, RoundedCornersTransformation.CornerType.ALL, fourRadius);

                TextView tvDesc1 = helper.getView(R.id.tv_travel_live_desc);
                String liveContent1 = item.getLiveContent();
                if (liveContent1 == null || TextUtils.isEmpty(liveContent1)) {
                    tvDesc1.setVisibility(View.GONE);

                } else {
                    tvDesc1.setVisibility(View.VISIBLE);
                    tvDesc1.setText(liveContent1);
                }

                break;
            case 2:
                //video
                CustPrepareView mPrepareView = helper.getView(R.id.prepare_view);
                // The thumbnail image sits inside the CustPrepareView, so it is found through that
                // view and not through the holder.
                imageView = mPrepareView.findViewById(R.id.thumb);
                // Only the video's cover image is loaded here; playback is not started by this
                // adapter.
                GlideUtils.getInstance().loadCornerImage(mContext, imageView, item.getVideoImg(), R.mipmap.kjdefault_firstpage_top, RoundedCornersTransformation.CornerType.ALL, fourRadius);
                helper.setText(R.id.tv_live_time, item.getLiveTime());
                TextView tvDesc2 = helper.getView(R.id.tv_travel_live_desc);
                String liveContent2 = item.getLiveContent();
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
