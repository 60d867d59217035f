/*
 * Holds only a result code and message, returned after a popup is closed or skipped.
 */
package cn.pelvimex.ygkl.kjbeans;

/**
 * 广告弹框关闭或跳过后的记录结果
 */
public class BaseFourCloseOrSkip {
    private String api_code;
    private String api_message;

    public String getApi_code() {
        return api_code;
    }

    public String getApi_message() {
        return api_message;
    }
}
