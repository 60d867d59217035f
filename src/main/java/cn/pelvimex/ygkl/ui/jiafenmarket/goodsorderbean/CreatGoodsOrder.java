/*
 * Carries the server's answer to placing an order: a status code, a message and a body. The body
 * holds the order id, the pay way and the payment data, with Alipay as one order string and WeChat
 * as a JSON string. A nested wechatPay class holds WeChat parameter fields from appid to sign.
 */
package cn.pelvimex.ygkl.ui.jiafenmarket.goodsorderbean;

/**
 * 下单结果（商品、酒店、活动、驿站、旅居、佳币充值订单共用）
 */
public class CreatGoodsOrder {
    private String api_code;
    private String api_message;
    private ApiDataBean api_data;

    public String getApi_code() {
        return api_code;
    }

    public String getApi_message() {
        return api_message;
    }

    public ApiDataBean getApi_data() {
        return api_data;
    }

    public static class ApiDataBean {
        private String orderId;
        /**
         * 0-支付宝，1-微信，2-阳光分，3-佳币
         */
        private int payWay;
        /**
         * 支付宝的订单串
         */
        private String alipay;
        /**
         * 微信支付参数（带反斜杠的JSON串）
         */
        public String wechatPay;

        public String getOrderId() {
            return orderId;
        }

        public int getPayWay() {
            return payWay;
        }

        public String getAlipay() {
            return alipay;
        }

        /**
         * 微信支付参数
         */
        public static class wechatPay {
            public String appid;
            public String partnerid;
            public String prepayid;
            public String noncestr;
            public String timestamp;
            public String sign;
        }
    }
}
