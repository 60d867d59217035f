/*
 * Holds one message's id, title, content and creation date as read-only strings; each stays null
 * when not filled.
 */
package cn.pelvimex.ygkl.beans;

/**
 * 一条消息：标题、内容、时间
 */
public class MessageBean {
    private String id;
    private String title;
    private String content;
    private String createDate;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }
}
