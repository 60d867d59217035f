/*
 * Holds a single picture address, fixed at construction and read back through getPicture.
 */
package cn.pelvimex.ygkl.view;

/**
 * 网络图片轮播的一页：图片地址
 */
public class BannerItemBean {
    private String picture;

    public BannerItemBean(String picture) {
        this.picture = picture;
    }

    public String getPicture() {
        return picture;
    }
}
