/*
 * Holds a result code, message and one order's data: order id and number, name and cover, product
 * name, quantity, rule and validity text, introduction, payment way, creation date, three price
 * amounts and a list of codes. Each CodesBean pairs a code string with its own status name, so one
 * order can list several codes in different states. Nothing here assigns fields, so codes may be
 * null and ints read 0 when absent. For payWay, that 0 matches the first listed code.
 */
package cn.pelvimex.ygkl.kjbeans;

import java.util.List;

/**
 * 旅居订单详情
 */
public class SojournMsgDetail {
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
        private String orderSn;
        private String name;
        private String cover;
        private String productName;
        private int amount;
        private String rule;
        private String pastTime;
        private String liveIntroduce;
        private int payWay; // 0-支付宝，1-微信，2-阳光分，3-佳币
        private String createDate;
        /**
         * The three amounts are independent; no code here checks that they add up.
         */
        private double totalPrice;
        private double couponPrice;
        private double paymentPrice;
        private List<CodesBean> codes;

        public String getOrderId() {
            return orderId;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }

        public String getProductName() {
            return productName;
        }

        public int getAmount() {
            return amount;
        }

        public String getRule() {
            return rule;
        }

        public String getPastTime() {
            return pastTime;
        }

        public String getLiveIntroduce() {
            return liveIntroduce;
        }

        public int getPayWay() {
            return payWay;
        }

        public String getCreateDate() {
            return createDate;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public double getCouponPrice() {
            return couponPrice;
        }

        public double getPaymentPrice() {
            return paymentPrice;
        }

        public List<CodesBean> getCodes() {
            return codes;
        }

        /**
         * One entry per code; nothing here ties the size of the list to amount.
         */
        public static class CodesBean {
            private String code;
            private String statusName;

            public String getCode() {
                return code;
            }

            public String getStatusName() {
                return statusName;
            }
        }
    }
}
