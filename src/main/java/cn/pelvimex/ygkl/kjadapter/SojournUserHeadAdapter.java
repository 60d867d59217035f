/*
 * Shows a horizontal row of user avatars, one image URL string per cell.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.utils.common.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 已报名/已出游用户的头像（横向一排）
 */
public class SojournUserHeadAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SojournUserHeadAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.im_sojourn_child_head);
        // Each string is loaded as a circular image, with note_default_head_img as the fallback
        // for that cell.
        GlideUtils.getInstance().loadCircleImage(mContext, imageView, item, R.mipmap.note_default_head_img);
    }
}
