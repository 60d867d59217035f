/*
 * Binds invited-friend rows with a circular avatar loaded through GlideUtils and a default head
 * image, the invite time with its last three characters cut off, and the friend's name and phone.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.FriendInvitedMsg;
import cn.pelvimex.ygkl.utils.common.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class InviteFriendAdapter extends BaseQuickAdapter<FriendInvitedMsg.ApiDataBean.InviteListBean, BaseViewHolder> {

    public InviteFriendAdapter(@LayoutRes int layoutResId, @Nullable List<FriendInvitedMsg.ApiDataBean.InviteListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendInvitedMsg.ApiDataBean.InviteListBean item) {
        ImageView view = helper.getView(R.id.item_invited_head_img);
        GlideUtils.getInstance().loadCircleImage(mContext, view, item.getPicture(), R.mipmap.note_default_head_img);

        String createDate = item.getCreateDate();

        // A null date leaves the time view without new text.
        if (createDate != null) {
            // Drops the last three characters, so a 19-character string becomes 16 characters; a
            // string of three characters or fewer is shown unchanged.
            if (createDate.length() > 3) {
                String substringTime = createDate.substring(0, createDate.length() - 3);
                helper.setText(R.id.item_invited_time, substringTime);
            } else {
                helper.setText(R.id.item_invited_time, createDate);
            }
        }

        helper.setText(R.id.item_invited_friend_name, item.getName());
        helper.setText(R.id.item_invited_friend_phone, item.getPhone());
    }
}
