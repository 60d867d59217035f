/*
 * Holds a custom push message's title, body and code as read-only strings, null when not filled.
 */
package cn.pelvimex.ygkl.beans;

/**
 * 推送自定义消息：标题、内容、消息编码
 */
public class JPushMessageBean {
    private String title;
    private String msg;
    private String code;

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }
}
