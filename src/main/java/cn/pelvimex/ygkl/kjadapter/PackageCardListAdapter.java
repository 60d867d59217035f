/*
 * Binds each stored card to a row. The image goes through the shared Glide helper, and the name,
 * balance and expiry are written as text with fixed Chinese labels.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.PackageCardListBean;
import cn.pelvimex.ygkl.utils.common.DoubleToIntgerUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 卡包里的卡：图、名称、余额、有效期
 */
public class PackageCardListAdapter extends BaseQuickAdapter<PackageCardListBean.ApiDataBean, BaseViewHolder> {
    public PackageCardListAdapter(@LayoutRes int layoutResId, @Nullable List<PackageCardListBean.ApiDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PackageCardListBean.ApiDataBean item) {
        ImageView imageView = helper.getView(R.id.im_card);
        GlideUtils.getInstance().loadImage(mContext, item.getPicture(), imageView, R.mipmap.kjdefault_will_start);
        helper.setText(R.id.tv_card_name, item.getName());
        // The balance label is prefixed with 余额： and formatted to two places, so a balance of 50
        // becomes 余额： followed by formatDoubleTwo(50).
        helper.setText(R.id.tv_card_balance, "余额：" + DoubleToIntgerUtils.formatDoubleTwo(item.getBalance()));
        // The expiry date string is appended after 有效期至 as it comes, without any date parsing.
        helper.setText(R.id.tv_card_expire, "有效期至" + item.getExpireDate());
    }
}
