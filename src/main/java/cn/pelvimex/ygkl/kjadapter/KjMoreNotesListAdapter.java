/*
 * Binds each hotel travel note to a row. The cover goes through the shared Glide helper with the
 * note placeholder, and the text fields are copied from the bean as they are.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.HotelNoteListBean;
import cn.pelvimex.ygkl.utils.common.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 酒店游记：图、标题、酒店、作者、想去看看人数
 */
public class KjMoreNotesListAdapter extends BaseQuickAdapter<HotelNoteListBean.ApiDataBean, BaseViewHolder> {
    public KjMoreNotesListAdapter(@LayoutRes int layoutResId, @Nullable List<HotelNoteListBean.ApiDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotelNoteListBean.ApiDataBean item) {
        ImageView imageView = helper.getView(R.id.im_note);
        GlideUtils.getInstance().loadImage(mContext, item.getPicture(), imageView, R.mipmap.kjdefault_user_note);
        helper.setText(R.id.tv_note_title, item.getTitle());
        helper.setText(R.id.tv_note_hotel, item.getHotelName());
        helper.setText(R.id.tv_note_user, item.getUserName());
        // The like count is concatenated into the label, so a likeNum of 12 shows as 想去看看(12).
        helper.setText(R.id.tv_note_like, "想去看看(" + item.getLikeNum() + ")");
    }
}
