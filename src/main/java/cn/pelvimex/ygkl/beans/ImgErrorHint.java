/*
 * Wraps one image-captcha error hint text, fixed at construction and read back unchanged.
 */
package cn.pelvimex.ygkl.beans;

/**
 * RxBusNew事件：图形验证码错误提示
 */
public class ImgErrorHint {
    private String hint;

    public ImgErrorHint(String hint) {
        this.hint = hint;
    }

    public String getHint() {
        return hint;
    }
}
