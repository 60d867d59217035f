/*
 * Binds one BannerItemBean to a banner page by loading its picture into the page's ImageView.
 */
package cn.pelvimex.ygkl.ui.bannernetview;

import android.view.View;
import android.widget.ImageView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.utils.common.GlideUtils;
import cn.pelvimex.ygkl.view.BannerItemBean;

import com.bigkoo.convenientbanner.holder.Holder;

/**
 * 网络图片轮播的一页（布局 otherinfo_banner_item）
 */
public class CommonNetWorkView extends Holder<BannerItemBean> {
    private ImageView imageView;

    public CommonNetWorkView(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        // Looks up banner_img inside the page's own item view, so each page holds its own image.
        imageView = itemView.findViewById(R.id.banner_img);
    }

    @Override
    public void updateUI(BannerItemBean data) {
        // Uses the ImageView's own context, so the holder keeps no Context field.
        // R.mipmap.kjdefault_firstpage_top is passed to the GlideUtils helper with the picture
        // URL.
        GlideUtils.getInstance().loadImage(imageView.getContext(), data.getPicture(), imageView, R.mipmap.kjdefault_firstpage_top);
    }
}
