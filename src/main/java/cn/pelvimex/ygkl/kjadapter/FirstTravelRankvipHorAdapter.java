/*
 * Shows each activity type's picture with only the top corners rounded by 4 dp, loaded through
 * GlideUtils with the default first-page drawable as fallback.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.FirstRankVipBeanTest;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Items come from FirstRankVipBeanTest, not the FirstRankVipBean used by the banner and sojourn
 * adapters.
 */
public class FirstTravelRankvipHorAdapter extends BaseQuickAdapter<FirstRankVipBeanTest.ApiDataBean.ActivityTypeListBean, BaseViewHolder> {

    public FirstTravelRankvipHorAdapter(@LayoutRes int layoutResId, @Nullable List<FirstRankVipBeanTest.ApiDataBean.ActivityTypeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FirstRankVipBeanTest.ApiDataBean.ActivityTypeListBean item) {
        // This calls CommonUtils.dpToPx, a differently named method from the dpTopx called in the
        // banner and sojourn adapters; both are given 4.
        int px = CommonUtils.dpToPx(mContext, 4);
        ImageView imageView = helper.getView(R.id.img_travel);
        GlideUtils.getInstance().loadCornerImage(mContext, imageView, item.getTypePicture(), R.mipmap.kjdefault_firstpage_top, RoundedCornersTransformation.CornerType.TOP, px);

    }
}
