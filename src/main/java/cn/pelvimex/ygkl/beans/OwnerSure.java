/*
 * Carries only a status code and a message, both strings, null when unset.
 */
package cn.pelvimex.ygkl.beans;

/**
 * 积分账户认证结果
 */
public class OwnerSure {
    private String api_code;
    private String api_message;

    public String getApi_code() {
        return api_code;
    }

    public String getApi_message() {
        return api_message;
    }
}
