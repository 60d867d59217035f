/*
 * Binds entrance labels: a name, a circular picture, and a background and avatar border colour.
 * The colour pair is one of four fixed pairs, chosen by the row's adapter position.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.RelativeLayout;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.DreamHouseBean;
import cn.pelvimex.ygkl.utils.common.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SunFirstLabelAdapter extends BaseQuickAdapter<DreamHouseBean.ApiDataBean.EntranceBean, BaseViewHolder> {
    public SunFirstLabelAdapter(@LayoutRes int layoutResId, @Nullable List<DreamHouseBean.ApiDataBean.EntranceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DreamHouseBean.ApiDataBean.EntranceBean item) {
        helper.setText(R.id.tv_label_name,item.getName());
        RelativeLayout relativeLayout = helper.getView(R.id.rt_label_bg);
        CircleImageView circleImageView = helper.getView(R.id.im_label);

        // R.mipmap.empty_head1 is the placeholder handed to the circle loader.
        GlideUtils.getInstance().loadCircleImage(mContext,circleImageView,item.getPicture(), R.mipmap.empty_head1);

        //这里设置背景和边框颜色
        int position = helper.getAdapterPosition();
        // The pairs repeat every four rows, shifted by one. Position 0 gives 1 (rect_fef3f1 with
        // F7826A), 1 gives 2, 2 gives 3, and 3 gives 0 (rect_fff2dc with FFAE24). Position 4
        // starts the cycle again at 1. A holder with no position (-1) yields 0 and takes the first
        // case.
        int setColor = (position+1)%4;
        // Every result from 0 to 3 has a case, so for any position of -1 or more both the
        // background and the border are set. This replaces whatever a recycled row showed before.
        switch (setColor){
            case 0:
                relativeLayout.setBackground(mContext.getResources().getDrawable(R.drawable.rect_fff2dc));
                circleImageView.setBorderColor(mContext.getResources().getColor(R.color.color_FFAE24));
                break;
            case 1:
                relativeLayout.setBackground(mContext.getResources().getDrawable(R.drawable.rect_fef3f1));
                circleImageView.setBorderColor(mContext.getResources().getColor(R.color.color_F7826A));
                break;
            case 2:
                relativeLayout.setBackground(mContext.getResources().getDrawable(R.drawable.rect_e8f2ff));
                circleImageView.setBorderColor(mContext.getResources().getColor(R.color.color_248EE1));
                break;
            case 3:
                relativeLayout.setBackground(mContext.getResources().getDrawable(R.drawable.rect_e2f9fe));
                circleImageView.setBorderColor(mContext.getResources().getColor(R.color.color_13B5AE));
                break;
        }

    }
}
