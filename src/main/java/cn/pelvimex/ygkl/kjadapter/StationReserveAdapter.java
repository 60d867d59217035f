/*
 * Binds an entertainment entry of a station page: its cover picture, with all four corners
 * rounded, and its name.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.PosthouseIndexBean;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class StationReserveAdapter extends BaseQuickAdapter<PosthouseIndexBean.ApiDataBean.EntertainmentsBean, BaseViewHolder> {
    public StationReserveAdapter(@LayoutRes int layoutResId, @Nullable List<PosthouseIndexBean.ApiDataBean.EntertainmentsBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, PosthouseIndexBean.ApiDataBean.EntertainmentsBean item) {
        // The radius is 6 dp converted to pixels, larger than the 4 dp the other card adapters
        // here use. R.mipmap.wealth_xiangmu is passed as the placeholder image for the loader.
        int radio = CommonUtils.dpToPx(mContext,6);
        ImageView imageViewStation = helper.getView(R.id.item_station_img);
        GlideUtils.getInstance().loadCornerImage(mContext,imageViewStation,item.getCover(),R.mipmap.wealth_xiangmu, RoundedCornersTransformation.CornerType.ALL,radio);
        helper.setText(R.id.item_station_tv,item.getName());
    }
}
