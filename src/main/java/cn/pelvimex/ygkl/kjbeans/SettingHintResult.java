/*
 * Holds a result code and message, both returned unchanged and never assigned in this class.
 */
package cn.pelvimex.ygkl.kjbeans;

/**
 * 设置提醒结果
 */
public class SettingHintResult {
    private String api_code;
    private String api_message;

    public String getApi_code() {
        return api_code;
    }

    public String getApi_message() {
        return api_message;
    }
}
