/*
 * Holds a result code and message; no code here assigns them, so unset fields read as null.
 */
package cn.pelvimex.ygkl.kjbeans;

/**
 * 点赞、预定结果
 */
public class LikeAndBookResult {
    private String api_code;
    private String api_message;

    public String getApi_code() {
        return api_code;
    }

    public String getApi_message() {
        return api_message;
    }
}
