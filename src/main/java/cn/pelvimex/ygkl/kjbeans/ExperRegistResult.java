/*
 * Carries only the status code and message of a sign-up request, with no data payload.
 */
package cn.pelvimex.ygkl.kjbeans;

/**
 * 旅居体验报名结果
 */
public class ExperRegistResult {
    private String api_code;
    private String api_message;

    public String getApi_code() {
        return api_code;
    }

    public String getApi_message() {
        return api_message;
    }
}
