/*
 * Loads messages into the list page by page. The base adapter requests page curPage through
 * getMessages, and convertView writes the title, content and creation date into each item_message
 * row. Empty-list reports go through showEmpty to the callback set with setShowEmpty, if there is
 * one.
 */
package cn.pelvimex.ygkl.ui.profile.adapter;

import android.content.Context;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseAdapter;
import cn.pelvimex.ygkl.beans.MessageBean;
import cn.pelvimex.ygkl.net.BaseListModel;
import cn.pelvimex.ygkl.net.NetworkRequest;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import retrofit2.Call;

/**
 * 消息列表：创建即加载第一页，下拉刷新与上拉加载由页面转交
 */
public class KjMessageListAdapter extends BaseAdapter<MessageBean> {
    public interface OnShowEmptyCallBack {
        void onShow(boolean show);
    }

    private OnShowEmptyCallBack showEmptyCallBack;

    public KjMessageListAdapter(Context context) {
        super(context, true, 1);
    }

    @Override
    public int getLayout() {
        return R.layout.item_message;
    }

    @Override
    public Call<BaseListModel<MessageBean>> getCall(int curPage) {
        // curPage is passed to the request unchanged, and this class keeps no paging state of its
        // own.
        return NetworkRequest.getInstance().getMessages(curPage);
    }

    @Override
    public void convertView(ViewHolder holder, MessageBean item, int position) {
        holder.setText(R.id.message_title, item.getTitle());
        holder.setText(R.id.message_content, item.getContent());
        holder.setText(R.id.message_time, item.getCreateDate());
    }

    @Override
    public void showEmpty(boolean empty) {
        // The callback is null until setShowEmpty is called, so reports that arrive earlier are
        // lost. Register it right after construction.
        if (showEmptyCallBack != null) {
            showEmptyCallBack.onShow(empty);
        }
    }

    public void setShowEmpty(OnShowEmptyCallBack showEmptyCallBack) {
        this.showEmptyCallBack = showEmptyCallBack;
    }
}
