/*
 * Fills each row of a BaseQuickAdapter list from a NearByActBean.ApiDataBean. The cover image goes
 * through GlideUtils with a fallback drawable, and name, departure place and price are written as
 * text. The row layout passed in must contain the act_img, act_name, act_depart_place and
 * act_price ids.
 */
package cn.pelvimex.ygkl.ui.travle.adapter;

import android.widget.ImageView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.beans.NearByActBean;
import cn.pelvimex.ygkl.utils.common.DoubleToIntgerUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 附近活动列表：封面、名称、出发地、价格
 */
public class NewNearbyActAdapter extends BaseQuickAdapter<NearByActBean.ApiDataBean, BaseViewHolder> {

    public NewNearbyActAdapter(int layoutResId, List<NearByActBean.ApiDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NearByActBean.ApiDataBean item) {
        ImageView img = helper.getView(R.id.act_img);
        GlideUtils.getInstance().loadImage(mContext, item.getCover(), img, R.mipmap.kjdefault_firstpage_top);
        helper.setText(R.id.act_name, item.getName());
        helper.setText(R.id.act_depart_place, item.getDepartPlace() + "出发");
        // The price text is "¥" followed by whatever DoubleToIntgerUtils.formatDoubleTwo returns
        // for the price.
        helper.setText(R.id.act_price, "¥" + DoubleToIntgerUtils.formatDoubleTwo(item.getPrice()));
    }
}
