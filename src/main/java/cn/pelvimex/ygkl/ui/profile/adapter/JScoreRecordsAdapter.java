/*
 * Supplies points records page by page and renders each row. The base adapter asks getCall for the
 * request for a given page number, and convertView fills in the title, the time and a signed,
 * coloured amount. Empty-list reports are passed through showEmpty to the callback the screen set
 * with setShowEmpty.
 */
package cn.pelvimex.ygkl.ui.profile.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseAdapter;
import cn.pelvimex.ygkl.beans.InterDetailBean;
import cn.pelvimex.ygkl.net.BaseListModel;
import cn.pelvimex.ygkl.net.NetworkRequest;
import cn.pelvimex.ygkl.utils.common.DoubleToIntgerUtils;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import retrofit2.Call;

/**
 * 积分明细：创建即加载第一页；收入显示"+n"，支出显示"-n"
 */
public class JScoreRecordsAdapter extends BaseAdapter<InterDetailBean.ApiDataBean> {
    /**
     * Receives the empty flag from showEmpty unchanged.
     */
    public interface OnShowEmptyCallBack {
        void onShow(boolean isShow);
    }

    private OnShowEmptyCallBack showEmptyCallBack;

    public JScoreRecordsAdapter(Context context) {
        super(context, true, 1);
    }

    @Override
    public int getLayout() {
        return R.layout.item_score_record;
    }

    @Override
    public Call<BaseListModel<InterDetailBean.ApiDataBean>> getCall(int curPage) {
        return NetworkRequest.getInstance().getIntegralDetails(curPage);
    }

    @Override
    public void convertView(ViewHolder holder, InterDetailBean.ApiDataBean item, int position) {
        holder.setText(R.id.record_title, item.getTitle());
        holder.setText(R.id.record_time, item.getCreateDate());
        double integral = item.getIntegral();
        TextView amount = holder.getView(R.id.record_integral);
        // Only positive values get a prefix, and the digits come from formatDoubleTwo. For
        // example, 12.5 gives "+" followed by its formatting of 12.5. Zero and negative amounts
        // get no added sign.
        amount.setText((integral > 0 ? "+" : "") + DoubleToIntgerUtils.formatDoubleTwo(integral));
        // The same test picks the colour: positive uses color_E57A18, and zero or negative uses
        // color_333333.
        amount.setTextColor(mContext.getResources().getColor(integral > 0 ? R.color.color_E57A18 : R.color.color_333333));
    }

    @Override
    public void showEmpty(boolean empty) {
        // With no callback registered, the report is dropped.
        if (showEmptyCallBack != null) {
            showEmptyCallBack.onShow(empty);
        }
    }

    public void setShowEmpty(OnShowEmptyCallBack showEmptyCallBack) {
        this.showEmptyCallBack = showEmptyCallBack;
    }
}
