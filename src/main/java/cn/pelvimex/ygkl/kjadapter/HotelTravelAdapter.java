/*
 * Shows traveller pictures as thumbnails with 4dp rounded corners, using a default note image as
 * placeholder. When the total count passed to the constructor exceeds three, the third row also
 * shows a "+N" badge holding how many pictures are left over.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 旅客信息
 */
public class HotelTravelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Total picture count, given in the constructor apart from the list; it drives only the "+N"
     * badge.
     */
    private int PicNum;

    public HotelTravelAdapter(@LayoutRes int layoutResId, @Nullable List<String> data, int PicNum) {
        super(layoutResId, data);
        this.PicNum = PicNum;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView img = helper.getView(R.id.item_hotel_travel_img);
        // Converts 4dp to pixels so the corner radius looks the same on any screen density.
        int px = CommonUtils.dpToPx(mContext, 4);
        GlideUtils.getInstance()
                .loadCornerImage(mContext, img, item, R.mipmap.kjdefault_user_note,
                        RoundedCornersTransformation.CornerType.ALL,
                        px);
        if (PicNum > 3) {
            // Position 2 is the third thumbnail; for example a PicNum of 7 shows "+4" there.
            if (helper.getLayoutPosition() == 2) {// 4张特殊显示
                helper.setVisible(R.id.tv_num_hint_show, true);
                helper.setText(R.id.tv_num_hint_show, "+" + (PicNum - 3));
            } else {
                // Every other row hides the badge, so a recycled view does not keep it.
                helper.setVisible(R.id.tv_num_hint_show, false);
            }
        } else {
            helper.setVisible(R.id.tv_num_hint_show, false);
        }
    }
}
