// Stand-in for ShareSDK's OnekeyShare (cn.sharesdk.onekeyshare): the share service is not rebuilt;
// show() only records this share as the last one, so a test can see what would be shared.
package cn.sharesdk.onekeyshare;

import android.content.Context;

public class OnekeyShare {

    private static volatile OnekeyShare lastShare;

    private String platform;
    private OnekeyShareTheme theme;
    private boolean dialogMode;
    private boolean ssoDisabled;
    private String title;
    private String text;
    private String imageUrl;
    private String url;
    private String titleUrl;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setTheme(OnekeyShareTheme theme) {
        this.theme = theme;
    }

    public void setDialogMode() {
        dialogMode = true;
    }

    public void disableSSOWhenAuthorize() {
        ssoDisabled = true;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void show(Context context) {
        // Opens nothing and ignores the context: it only keeps this share for getLastShare, while
        // ShareSDK's OnekeyShare shows its share panel here.
        lastShare = this;
    }

    /** The share last passed to show(), or null. */
    public static OnekeyShare getLastShare() {
        return lastShare;
    }

    public String getPlatform() {
        return platform;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }
}
