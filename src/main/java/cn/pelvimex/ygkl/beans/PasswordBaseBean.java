/*
 * Holds just two read-only strings, a status code and a message, null when unset.
 */
package cn.pelvimex.ygkl.beans;

/**
 * 支付密码相关接口的结果（只看api_code与api_message）
 */
public class PasswordBaseBean {
    private String api_code;
    private String api_message;

    public String getApi_code() {
        return api_code;
    }

    public String getApi_message() {
        return api_message;
    }
}
