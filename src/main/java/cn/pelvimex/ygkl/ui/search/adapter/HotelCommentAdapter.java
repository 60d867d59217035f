/*
 * Lists a hotel's user comments page by page. The BaseAdapter parent drives paging: the
 * constructor stores the hotel id and calls refresh(null) to start loading, getCall builds the
 * request for a given page, and convertView fills each row from one HotelCommentBean.
 */
package cn.pelvimex.ygkl.ui.search.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseAdapter;
import cn.pelvimex.ygkl.beans.HotelCommentBean;
import cn.pelvimex.ygkl.net.BaseListModel;
import cn.pelvimex.ygkl.net.NetworkRequest;
import cn.pelvimex.ygkl.utils.common.GlideUtils;
import cn.pelvimex.ygkl.view.MRatingBar;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import retrofit2.Call;

/**
 * 酒店点评列表：按酒店id分页加载用户点评
 */
public class HotelCommentAdapter extends BaseAdapter<HotelCommentBean> {
    private String id;

    public HotelCommentAdapter(Context context, String id) {
        super(context, false, 1);
        // id is assigned before refresh(null), so any request that refresh starts already carries
        // it.
        this.id = id;
        refresh(null);
    }

    @Override
    public int getLayout() {
        return R.layout.item_hotel_comment;
    }

    @Override
    public Call<BaseListModel<HotelCommentBean>> getCall(int curPage) {
        // curPage is passed through unchanged; the id stays the same for the adapter's whole life.
        return NetworkRequest.getInstance().getHotelComments(id, curPage);
    }

    @Override
    public void convertView(ViewHolder holder, HotelCommentBean item, int position) {
        ImageView head = holder.getView(R.id.comment_head);
        // The avatar is loaded cropped to a circle, with a default head image as placeholder.
        GlideUtils.getInstance().loadCircleImage(mContext, head, item.getHeadImg(), R.mipmap.note_default_head_img);
        holder.setText(R.id.comment_name, item.getUserName());
        MRatingBar bar = holder.getView(R.id.comment_bar);
        // The grade becomes the star count of the rating bar, converted to float.
        bar.setStar((float) item.getGrade());
        holder.setText(R.id.comment_content, item.getContent());
        holder.setText(R.id.comment_time, item.getCreateTime());
    }
}
