/*
 * Response holding only a code and a message, both strings, with no data field.
 */
package cn.pelvimex.ygkl.beans;

/**
 * 订单操作（支付、确认）的结果
 */
public class GoodsHandleResult {
    private String api_code;
    private String api_message;

    public String getApi_code() {
        return api_code;
    }

    public String getApi_message() {
        return api_message;
    }
}
