/*
 * Opens a ShareSDK OnekeyShare for one named platform, filling the title, text, image and both
 * link fields from the share bean. A null or empty platform name shows a failure toast instead.
 */
package cn.pelvimex.ygkl.utils.common;

import android.content.Context;
import android.text.TextUtils;

import cn.pelvimex.ygkl.beans.CooperationChageLiveShareBean;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;

/**
 * 分享到指定平台（如"Wechat"）：标题、文字、图片、链接取自分享数据
 */
public class ProjectWithVideoShareSdkUtils {

    public static void showShare(Context context, String platformToShare, CooperationChageLiveShareBean shareBean) {
        // With a null or empty platform, only a toast is shown and nothing is shared.
        if (TextUtils.isEmpty(platformToShare)) {
            ToastUtils.init(context).show("分享失败，请重试");
            return;
        }
        OnekeyShare oks = new OnekeyShare();
        oks.setPlatform(platformToShare);
        oks.setTheme(OnekeyShareTheme.CLASSIC);
        oks.setDialogMode();
        oks.disableSSOWhenAuthorize();
        // shareBean is read with no null check, so callers must pass one.
        oks.setTitle(shareBean.shareTitle);
        oks.setText(shareBean.shareText);
        oks.setImageUrl(shareBean.sharePic);
        oks.setUrl(shareBean.shareUrl);
        // The same URL serves as both the content link and the title link.
        oks.setTitleUrl(shareBean.shareUrl);
        oks.show(context);
    }
}
