/*
 * Binds activity notice items into list rows for a BaseQuickAdapter. The library calls convert for
 * each row being shown, passing the row's holder and its data item. Each call loads the item's
 * picture into the row image with all corners rounded, passing kjdefault_firstpage_top as the
 * default image, then writes the item's title into the description text.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.EnjoyLifeBean;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 活动通知
 */

public class ActNoticeAdapter extends BaseQuickAdapter<EnjoyLifeBean.ApiDataBean.ActivityNoticeBean,BaseViewHolder>{

    public ActNoticeAdapter(@LayoutRes int layoutResId, @Nullable List<EnjoyLifeBean.ApiDataBean.ActivityNoticeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnjoyLifeBean.ApiDataBean.ActivityNoticeBean item) {
        // The radius comes from dpTopx with 4 and is passed to loadCornerImage, so the picture's
        // four corners are rounded by the same amount.
        int radius= CommonUtils.dpTopx(mContext,4);
        ImageView imageView=helper.getView(R.id.im_act_notice);
        GlideUtils.getInstance().loadCornerImage(mContext,imageView,item.getPicture(),R.mipmap.kjdefault_firstpage_top,
                RoundedCornersTransformation.CornerType.ALL,radius);
        helper.setText(R.id.tv_act_notice_desc,item.getTitle());

    }
}
