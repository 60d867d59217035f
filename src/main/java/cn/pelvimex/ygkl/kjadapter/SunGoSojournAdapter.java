/*
 * Binds a sojourn type row: its name, its propagate text, and a picture with all four corners
 * rounded.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.GoSojourn;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class SunGoSojournAdapter extends BaseQuickAdapter<GoSojourn.ApiDataBean, BaseViewHolder> {
    public SunGoSojournAdapter(@LayoutRes int layoutResId, @Nullable List<GoSojourn.ApiDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoSojourn.ApiDataBean item) {
        helper.setText(R.id.tv_type_name, item.getName());
        helper.setText(R.id.tv_type_desc, item.getPropagate());


        ImageView imageView = helper.getView(R.id.im_go_sojourn);
        // The radius is 4 dp converted to pixels through CommonUtils.dpTopx.
        // R.mipmap.kjdefault_firstpage_top is the placeholder the loader receives, the same one
        // the project and travel cards use.
        int fourRadius = CommonUtils.dpTopx(mContext, 4);
        GlideUtils.getInstance().loadCornerImage(mContext, imageView, item.getPicture(), R.mipmap.kjdefault_firstpage_top, RoundedCornersTransformation.CornerType.ALL, fourRadius);
    }
}
