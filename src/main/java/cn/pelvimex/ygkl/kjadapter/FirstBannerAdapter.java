/*
 * Loads each banner's picture through the GlideUtils singleton into an image with all four corners
 * rounded by 4 dp, passing the default first-page drawable as the fallback resource.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.beans.FirstRankVipBean;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class FirstBannerAdapter extends BaseQuickAdapter<FirstRankVipBean.ApiDataBean.BannerBean, BaseViewHolder> {

    public FirstBannerAdapter(@LayoutRes int layoutResId, @Nullable List<FirstRankVipBean.ApiDataBean.BannerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FirstRankVipBean.ApiDataBean.BannerBean item) {
        ImageView imageView = helper.getView(R.id.im_first_banner);
        // The radius is recomputed from mContext on each bind and passed with CornerType.ALL as
        // the last argument of loadCornerImage.
        int fourRadius = CommonUtils.dpTopx(mContext, 4);
        GlideUtils.getInstance().loadCornerImage(mContext, imageView, item.getPicture(), R.mipmap.kjdefault_firstpage_top, RoundedCornersTransformation.CornerType.ALL, fourRadius);
    }
}
