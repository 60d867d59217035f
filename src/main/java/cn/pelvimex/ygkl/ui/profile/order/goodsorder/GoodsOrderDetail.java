/*
 * Holds one goods order's detail response. api_code and api_message describe the outcome, and
 * api_data carries the order: product, quantity, receiver, price breakdown, payment way, refund
 * records and tracking steps. Every class has only private fields and getters. Nothing here
 * assigns a field, so anything that fills them reflectively depends on these exact names, and
 * renaming a field changes what is read. A field that is never filled keeps the Java default.
 */
package cn.pelvimex.ygkl.ui.profile.order.goodsorder;

import java.io.Serializable;
import java.util.List;

/**
 * 商品订单详情
 */
public class GoodsOrderDetail {
    /**
     * api_code is a String, so checks against it must compare strings, not numbers.
     */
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

    /**
     * Lists that are not filled stay null rather than empty. Callers of getOrderRefunds and
     * getExpressDetail must check for null before they iterate.
     */
    public static class ApiDataBean {
        private List<OrderRefundsBean> orderRefunds;
        private String orderSn;
        private String productName;
        private String picture;
        /**
         * The amounts are stored as received as plain doubles. This class neither computes nor
         * checks any relation among price, totalPrice, postage, couponPrice and paymentPrice.
         */
        private double price;
        private int number;
        private String receiver;
        private String tel;
        private String address;
        private String remark;
        private String createDate;
        private int payWay;
        private double totalPrice;
        private double postage;
        private double couponPrice;
        private double paymentPrice;
        private List<ExpressDetailBean> expressDetail;

        public List<OrderRefundsBean> getOrderRefunds() {
            return orderRefunds;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public String getProductName() {
            return productName;
        }

        public String getPicture() {
            return picture;
        }

        public double getPrice() {
            return price;
        }

        public int getNumber() {
            return number;
        }

        public String getReceiver() {
            return receiver;
        }

        public String getTel() {
            return tel;
        }

        public String getAddress() {
            return address;
        }

        public String getRemark() {
            return remark;
        }

        public String getCreateDate() {
            return createDate;
        }

        public int getPayWay() {
            return payWay;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public double getPostage() {
            return postage;
        }

        public double getCouponPrice() {
            return couponPrice;
        }

        public double getPaymentPrice() {
            return paymentPrice;
        }

        public List<ExpressDetailBean> getExpressDetail() {
            return expressDetail;
        }

        /**
         * 一条物流轨迹（放进Bundle传给物流页，需可序列化）
         */
        public static class ExpressDetailBean implements Serializable {
            private String context;
            private String time;

            public String getContext() {
                return context;
            }

            public String getTime() {
                return time;
            }
        }

        /**
         * Unlike ExpressDetailBean, this class is not Serializable.
         */
        public static class OrderRefundsBean {
            private String comment;
            /**
             * This is a boxed Integer, so it can be null; unboxing it into an int without a check
             * throws NullPointerException.
             */
            private Integer refundProgress;
            private String refundRemark;

            public String getComment() {
                return comment;
            }

            public Integer getRefundProgress() {
                return refundProgress;
            }

            public String getRefundRemark() {
                return refundRemark;
            }
        }
    }
}
