/*
 * Immutable event carrying the new captcha image address, which is fixed at construction.
 */
package cn.pelvimex.ygkl.beans;

/**
 * RxBusNew事件：图形验证码图片地址已更新
 */
public class CodeImgChange {
    private String imgUrl;

    public CodeImgChange(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
