/*
 * Holds a status code, a message and a boxed Boolean payload. isApi_data returns null when the
 * payload is absent, so unboxing the result directly would throw.
 */
package cn.pelvimex.ygkl.beans;

/**
 * 订单取消或退款的结果；api_data为true表示已受理（活动进行中），false表示已过退款时间
 */
public class cancelOrderResultBeanOb {
    private String api_code;
    private String api_message;
    private Boolean api_data;

    public String getApi_code() {
        return api_code;
    }

    public String getApi_message() {
        return api_message;
    }

    public Boolean isApi_data() {
        return api_data;
    }
}
