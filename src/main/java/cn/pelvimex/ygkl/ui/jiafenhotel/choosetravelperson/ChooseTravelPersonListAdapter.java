/*
 * Shows the user's saved travellers page by page and tracks which of them are selected, keyed by
 * id in a set that is kept across pages. Ids passed in as a comma-separated string start out
 * selected. A tap toggles a person, and when chooseType is not 0 a new pick first clears the
 * others, so at most one stays selected. Each change redraws the whole list and notifies the
 * optional count callback. getUsers maps the id set back to loaded UsualUser objects in list
 * order, and a row's edit icon opens TravelPersonMsgEditActivity for that person.
 */
package cn.pelvimex.ygkl.ui.jiafenhotel.choosetravelperson;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseAdapter;
import cn.pelvimex.ygkl.beans.UsualUser;
import cn.pelvimex.ygkl.net.BaseListModel;
import cn.pelvimex.ygkl.net.NetworkRequest;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;

/**
 * 常用出行人列表（分页）。chooseType为0时可多选出行人，其他为单选联系人；
 * userIds（逗号分隔）里的人一开始就是选中的
 */
public class ChooseTravelPersonListAdapter extends BaseAdapter<UsualUser> {
    public interface CloseActivityListener {
        void close();
    }

    public interface OnShowEmptyCallBack {
        void onShow(boolean isShow);
    }

    public interface OnAllSelectNumsCallBack {
        void onSelectNums();
    }

    private final int chooseType;
    private final String credentials;
    private final String activityId;
    /** 选中的人的id，按选中的先后 */
    private final Set<String> selectedIds = new LinkedHashSet<>();
    private CloseActivityListener closeActivityListener;
    private OnShowEmptyCallBack showEmpty;
    private OnAllSelectNumsCallBack allSelectNumsCallBack;

    public ChooseTravelPersonListAdapter(Context context, String userIds, int chooseType, String credentials, String activityId) {
        super(context, false, 1);
        this.chooseType = chooseType;
        this.credentials = credentials;
        this.activityId = activityId;
        // A null or empty userIds preselects nobody; "3,5,3" preselects 3 and 5, because the set
        // drops the repeat.
        if (!TextUtils.isEmpty(userIds)) {
            selectedIds.addAll(Arrays.asList(userIds.split(",")));
        }
        refresh(null);
    }

    public void setCloseActivityListener(CloseActivityListener closeActivityListener) {
        this.closeActivityListener = closeActivityListener;
    }

    public void setShowEmpty(OnShowEmptyCallBack showEmpty) {
        this.showEmpty = showEmpty;
    }

    public void setAllSelectNumsCallBack(OnAllSelectNumsCallBack allSelectNumsCallBack) {
        this.allSelectNumsCallBack = allSelectNumsCallBack;
    }

    /** 选中已加载的所有人 */
    public void selectAll() {
        // Only users already loaded are added; people on pages not yet fetched stay unselected.
        for (UsualUser user : mDatas) {
            selectedIds.add(user.getId());
        }
        notifyDataSetChanged();
    }

    public void selectAllCancel() {
        selectedIds.clear();
        notifyDataSetChanged();
    }

    /** 选中的人（已加载的），按列表顺序 */
    public List<UsualUser> getUsers() {
        List<UsualUser> users = new ArrayList<>();
        for (UsualUser user : mDatas) {
            if (selectedIds.contains(user.getId())) {
                users.add(user);
            }
        }
        return users;
    }

    @Override
    public int getLayout() {
        return R.layout.item_choose_travel_person;
    }

    @Override
    public Call<BaseListModel<UsualUser>> getCall(int curPage) {
        return NetworkRequest.getInstance().usualUsers(curPage);
    }

    @Override
    public void convertView(ViewHolder holder, final UsualUser item, int position) {
        holder.setText(R.id.person_name, item.getName());
        holder.setText(R.id.person_phone, item.getPhone());
        holder.setText(R.id.person_card_no, TextUtils.isEmpty(item.getCardNo()) ? "" : "证件号 " + item.getCardNo());
        ImageView check = holder.getView(R.id.person_check);
        // The icon is recomputed from the set on every bind, so recycled rows show the right state
        // after notifyDataSetChanged.
        check.setImageResource(selectedIds.contains(item.getId()) ? R.mipmap.selected_xieyi : R.mipmap.unselected_xieyi);
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a selected person always deselects them, even in single mode, so an
                // empty selection is possible. With chooseType 1 and B selected, tapping A gives
                // {A}, and tapping A again gives {}.
                if (selectedIds.contains(item.getId())) {
                    selectedIds.remove(item.getId());
                } else {
                    if (chooseType != 0) {
                        // 联系人只选一个
                        selectedIds.clear();
                    }
                    selectedIds.add(item.getId());
                }
                notifyDataSetChanged();
                // The callback passes no count, so a listener has to learn the selection another
                // way, for example through getUsers.
                if (allSelectNumsCallBack != null) {
                    allSelectNumsCallBack.onSelectNums();
                }
            }
        });
        holder.setOnClickListener(R.id.person_edit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit screen reads isAdd as false and gets the person back through
                // getSerializableExtra("usualUser"); it also reads chooseType to build its title.
                Intent intent = new Intent(mContext, TravelPersonMsgEditActivity.class);
                intent.putExtra("type", true);
                intent.putExtra("credentials", credentials);
                intent.putExtra("activityId", activityId);
                intent.putExtra("chooseType", chooseType);
                intent.putExtra("isAdd", false);
                intent.putExtra("usualUser", item);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public void showEmpty(boolean empty) {
        if (showEmpty != null) {
            showEmpty.onShow(empty);
        }
    }
}
