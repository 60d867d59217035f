/*
 * Binds each travel category on the home page to a row with its name and a rounded image. The
 * "more" control's taps are passed to the host's child click listener.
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

/**
 * 首页旅行分类：分类名、分类图，"更多"（travel_look_more）交给子控件点击监听
 */
public class TravelTypeAdapter extends BaseQuickAdapter<FirstRankVipBean.ApiDataBean.ActivityTypeListBean, BaseViewHolder> {

    public TravelTypeAdapter(@LayoutRes int layoutResId, @Nullable List<FirstRankVipBean.ApiDataBean.ActivityTypeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FirstRankVipBean.ApiDataBean.ActivityTypeListBean item) {
        helper.setText(R.id.tv_travel_type_name, item.getTypeName());
        ImageView imageView = helper.getView(R.id.img_travel_type);
        // The 4 dp radius is converted to pixels for the screen density.
        int fourRadius = CommonUtils.dpTopx(mContext, 4);
        // The category's typePicture is used, with kjdefault_firstpage_top as the fallback.
        GlideUtils.getInstance().loadCornerImage(mContext, imageView, item.getTypePicture(), R.mipmap.kjdefault_firstpage_top, RoundedCornersTransformation.CornerType.ALL, fourRadius);
        // This has to be registered on each bind so the host's listener receives the tapped row's
        // position.
        helper.addOnClickListener(R.id.travel_look_more);
    }
}
