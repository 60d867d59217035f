/*
 * Carries one user review of a hotel as read-only values: id, author name, avatar, numeric grade,
 * review text and creation time kept as a string.
 */
package cn.pelvimex.ygkl.beans;

/**
 * 酒店的一条用户点评
 */
public class HotelCommentBean {
    private String id;
    private String userName;
    private String headImg;
    private double grade;
    private String content;
    private String createTime;

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public double getGrade() {
        return grade;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
