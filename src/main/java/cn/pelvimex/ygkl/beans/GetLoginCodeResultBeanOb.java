/*
 * Response holding only a result code and a message, both strings, with no data payload.
 */
package cn.pelvimex.ygkl.beans;

/**
 * 短信验证码发送结果
 */
public class GetLoginCodeResultBeanOb {
    private String api_code;
    private String api_message;

    public String getApi_code() {
        return api_code;
    }

    public String getApi_message() {
        return api_message;
    }
}
