/*
 * Same share flow as the live-share helper: a ShareSDK one-key share for a single named platform,
 * with the classic theme and a dialog-mode editor, filled from the same bean type's title, text,
 * picture URL and link. An empty or null platform name only shows a "share failed" toast.
 */
package cn.pelvimex.ygkl.utils.common;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;
import cn.pelvimex.ygkl.beans.CooperationChageLiveShareBean;

public class CouponShareSdkUtils {

    public static void showShare(final Context context, final String platformToShare, CooperationChageLiveShareBean mCooperationChageLiveShareBean) {
        if (TextUtils.isEmpty(platformToShare)) {
            ToastUtils.init(context).show("分享失败，请重试");
        } else {
            OnekeyShare oks = new OnekeyShare();
            // The platform string comes straight from the caller. shareUrl is reused below as both
            // the share link and the title link.
            oks.setPlatform(platformToShare);
            oks.setTheme(OnekeyShareTheme.CLASSIC);
// 令编辑页面显示为Dialog模式
            oks.setDialogMode();
// 在自动授权时可以禁用SSO方式
            oks.disableSSOWhenAuthorize();
// title标题
            oks.setTitle(mCooperationChageLiveShareBean.shareTitle);
// text是分享文本
            oks.setText(mCooperationChageLiveShareBean.shareText);
// 网络图片的url
            oks.setImageUrl(mCooperationChageLiveShareBean.sharePic);
// 分享链接
            oks.setUrl(mCooperationChageLiveShareBean.shareUrl);
// titleUrl 标题跳转链接
            oks.setTitleUrl(mCooperationChageLiveShareBean.shareUrl);
            View.OnClickListener onClickListener=new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            };
// 启动分享GUI
            oks.show(context);
        }
    }


}
