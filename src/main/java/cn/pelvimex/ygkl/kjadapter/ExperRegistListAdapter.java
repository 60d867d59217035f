/*
 * Binds the user's experience registrations: level, experience name, registrant details and a
 * status display chosen by the status code. Statuses 0 to 2 show a colored text label and hide the
 * cancel image. Status 3 dims the whole row to 70% opacity, hides the label and shows the cancel
 * image. Each bind resets the state a recycled row may carry before applying the current item's.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.ExperRegistListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ExperRegistListAdapter extends BaseQuickAdapter<ExperRegistListBean.ApiDataBean, BaseViewHolder> {
    public ExperRegistListAdapter(@LayoutRes int layoutResId, @Nullable List<ExperRegistListBean.ApiDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExperRegistListBean.ApiDataBean item) {
        helper.setText(R.id.exper_level, item.getExperienceLevel());
        helper.setText(R.id.exper_name, item.getExperienceName());
        int status = item.getStatus();
        LinearLayout linearLayout = helper.getView(R.id.exper_list_item_ln);
        TextView textView = helper.getView(R.id.exper_regist_status);
        ImageView imgCancel = helper.getView(R.id.cancel_img);
        // reset the dimming a recycled cancelled row may still carry
        linearLayout.setAlpha(1f);
        // A code outside 0 to 3 matches no case. The row's alpha is still reset to full, but label
        // text and the visibility of the label and cancel image stay as the recycled row left
        // them.
        switch (status) {
            case 0:
                textView.setVisibility(View.VISIBLE);
                imgCancel.setVisibility(View.GONE);
                textView.setText("已报名");
                textView.setTextColor(mContext.getResources().getColor(R.color.had_registed));
                break;
            case 1:
                textView.setVisibility(View.VISIBLE);
                imgCancel.setVisibility(View.GONE);
                textView.setText("已确认");
                textView.setTextColor(mContext.getResources().getColor(R.color.had_registed));
                break;
            case 2:
                textView.setVisibility(View.VISIBLE);
                imgCancel.setVisibility(View.GONE);
                textView.setText("已参加");
                textView.setTextColor(mContext.getResources().getColor(R.color.had_attend));

                break;

            case 3://已取消
                linearLayout.setAlpha(0.7f);
                textView.setVisibility(View.GONE);
                imgCancel.setVisibility(View.VISIBLE);
                break;
        }
        helper.setText(R.id.tv_regist_exper_name, item.getUserName());
        helper.setText(R.id.tv_regist_exper_phone, item.getPhone());
        // The suffixes mark the field ("(邀请码)" invite code, "-出发" departure), e.g. code AB12
        // renders "AB12(邀请码)". A null value concatenates as the text "null" before the suffix.
        helper.setText(R.id.tv_regist_exper_code, item.getInviteCode() + "(邀请码)");
        helper.setText(R.id.tv_regist_date, item.getSetOutDate() + "-出发");
        helper.setText(R.id.tv_regist_exper_card, item.getIdCard());
    }
}
