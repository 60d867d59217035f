/*
 * Binds activity notice list entries into rows for a BaseQuickAdapter, which calls convert for
 * each row being shown. Each call puts the entry's picture into the row image with all corners
 * rounded, using kjdefault_firstpage_top as the default image, and sets the entry's title as the
 * row description.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.ActNoticeListBean;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ActNoticeListAdapter extends BaseQuickAdapter<ActNoticeListBean.ApiDataBean,BaseViewHolder>{

    public ActNoticeListAdapter(@LayoutRes int layoutResId, @Nullable List<ActNoticeListBean.ApiDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActNoticeListBean.ApiDataBean item) {
        // Every corner gets the same radius, taken from dpTopx with 4, because CornerType.ALL is
        // passed below.
        int radius=CommonUtils.dpTopx(mContext,4);
        ImageView imageView=helper.getView(R.id.im_act_notice);
        GlideUtils.getInstance().loadCornerImage(mContext,imageView,item.getPicture(),R.mipmap.kjdefault_firstpage_top,
                RoundedCornersTransformation.CornerType.ALL,radius);

        helper.setText(R.id.tv_act_notice_desc,item.getTitle());
    }
}
