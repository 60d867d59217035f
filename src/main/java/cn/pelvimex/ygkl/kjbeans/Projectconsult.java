/*
 * Holds only two strings, both returned unchanged; no field is ever assigned in this class.
 */
package cn.pelvimex.ygkl.kjbeans;

/**
 * 物业转手：咨询、发布、撤销的结果（只看api_code与api_message）
 */
public class Projectconsult {
    private String api_code;
    private String api_message;

    public String getApi_code() {
        return api_code;
    }

    public String getApi_message() {
        return api_message;
    }
}
