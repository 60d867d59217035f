/*
 * Binds each upcoming project to a row with a rounded cover image and its name. BaseQuickAdapter
 * supplies the holder and the bean, and convert only copies values into the views.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.KjHotelFirstBean;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 即将开始的项目：图片、名称
 */
public class KjHotelWillStartAdapter extends BaseQuickAdapter<KjHotelFirstBean.ApiDataBean.SystemProjectsBean, BaseViewHolder> {

    public KjHotelWillStartAdapter(@LayoutRes int layoutResId, @Nullable List<KjHotelFirstBean.ApiDataBean.SystemProjectsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KjHotelFirstBean.ApiDataBean.SystemProjectsBean item) {
        ImageView imageView = helper.getView(R.id.im_will_start);
        // The 4 dp radius is converted to pixels for the screen density, so the corners look the
        // same size on every device.
        int fourRadius = CommonUtils.dpTopx(mContext, 4);
        // All four corners are rounded, and kjdefault_will_start is the fallback image handed to
        // the loader.
        GlideUtils.getInstance().loadCornerImage(mContext, imageView, item.getPicture(), R.mipmap.kjdefault_will_start, RoundedCornersTransformation.CornerType.ALL, fourRadius);
        helper.setText(R.id.tv_will_start_name, item.getName());
    }
}
