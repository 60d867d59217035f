/*
 * Shows a local drawable on one guide page. The page data is the drawable's resource id.
 */
package cn.pelvimex.ygkl.ui.bannernetview;

import android.view.View;
import android.widget.ImageView;

import cn.pelvimex.ygkl.R;

import com.bigkoo.convenientbanner.holder.Holder;

/**
 * 引导页的一页：显示本地图片
 */
public class LocalImageView extends Holder<Integer> {
    private ImageView imageView;

    public LocalImageView(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        imageView = itemView.findViewById(R.id.guide_img);
    }

    @Override
    public void updateUI(Integer data) {
        // The Integer is unboxed to an int here, so a null entry in the data would throw
        // NullPointerException.
        imageView.setImageResource(data);
    }
}
