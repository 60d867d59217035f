/*
 * Share content held in public fields, which are read directly because there are no getters; the
 * setters only assign and make no checks.
 */
package cn.pelvimex.ygkl.beans;

/**
 * 分享内容：标题、文字、图片、链接
 */
public class CooperationChageLiveShareBean {
    public String shareTitle;
    public String shareText;
    public String sharePic;
    public String shareUrl;

    /**
     * setshareTitle and setshareUrl are spelled in lower case, and callers must use these exact
     * names.
     */
    public void setshareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    public void setshareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
