/*
 * Carries a status code and a message string for the verification outcome, nothing more.
 */
package cn.pelvimex.ygkl.beans;

/**
 * 退款实名认证结果
 */
public class RefundAccountApprove {
    private String api_code;
    private String api_message;

    public String getApi_code() {
        return api_code;
    }

    public String getApi_message() {
        return api_message;
    }
}
