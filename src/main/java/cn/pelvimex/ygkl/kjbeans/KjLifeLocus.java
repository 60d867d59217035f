/*
 * Carries a status code and message, with api_data as a bare String rather than an object, so any
 * structure inside it must be parsed by the caller.
 */
package cn.pelvimex.ygkl.kjbeans;

/**
 * 精致生活轨迹
 */
public class KjLifeLocus {
    private String api_code;
    private String api_message;
    private String api_data;

    public String getApi_code() {
        return api_code;
    }

    public String getApi_message() {
        return api_message;
    }

    public String getApi_data() {
        return api_data;
    }
}
