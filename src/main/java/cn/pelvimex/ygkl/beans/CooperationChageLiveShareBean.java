package cn.pelvimex.ygkl.beans;

/**
 * 分享内容：标题、文字、图片、链接
 */
public class CooperationChageLiveShareBean {
    public String shareTitle;
    public String shareText;
    public String sharePic;
    public String shareUrl;
}
