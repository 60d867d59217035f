/*
 * Binds each destination entry to a row: its picture is loaded into an image with 4 dp rounded
 * corners, a bundled default image is shown when no picture loads, and its title goes into the
 * description text.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.TravelDestinationEveryEveryMonthBean;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class TravelDestinationEveryEveryMonthAdapter extends BaseQuickAdapter<TravelDestinationEveryEveryMonthBean.ApiDataBean, BaseViewHolder> {

    public TravelDestinationEveryEveryMonthAdapter(@LayoutRes int layoutResId, @Nullable List<TravelDestinationEveryEveryMonthBean.ApiDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TravelDestinationEveryEveryMonthBean.ApiDataBean item) {
        // The 4 dp radius is converted to pixels again on every bind.
        int fourRadius = CommonUtils.dpTopx(mContext, 4);
        ImageView imageView = helper.getView(R.id.im_sojourn_destina);
        GlideUtils.getInstance().loadCornerImage(mContext, imageView, item.getPicture(),
                R.mipmap.kjdefault_firstpage_top, RoundedCornersTransformation.CornerType.ALL, fourRadius);
        helper.setText(R.id.tv_sojourn_destina_desc, item.getTitle());
    }
}
