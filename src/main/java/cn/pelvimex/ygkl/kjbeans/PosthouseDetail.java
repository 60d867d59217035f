/*
 * Holds a result code, message and one order's data: item name and cover, date type, address, unit
 * price, quantity, order number, creation date, payment type, three price amounts and a status
 * code. Getters return fields unchanged, and nothing here assigns them. Absent numbers therefore
 * read as 0, which for payType and status is the same as the first listed code, so a missing value
 * cannot be told apart from that code.
 */
package cn.pelvimex.ygkl.kjbeans;

/**
 * 驿站订单详情
 */
public class PosthouseDetail {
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
        private String id;
        private String entertainmentName;
        private String entertainmentCover;
        private String dateTypeName;
        private String stationAddress;
        private double price;
        private int amount;
        /**
         * orderSn and id are separate strings; neither is derived from the other here.
         */
        private String orderSn;
        private String createDate;
        private int payType; // 0-支付宝，1-微信，2-阳光分，3-佳币
        /**
         * These are three separate amounts, and no code here checks that paymentPrice equals
         * totalPrice minus couponPrice, so show each one as received.
         */
        private double totalPrice;
        private double couponPrice;
        private double paymentPrice;
        private int status; // 0-待付款，1-待使用，2-退款中

        public String getId() {
            return id;
        }

        public String getEntertainmentName() {
            return entertainmentName;
        }

        public String getEntertainmentCover() {
            return entertainmentCover;
        }

        public String getDateTypeName() {
            return dateTypeName;
        }

        public String getStationAddress() {
            return stationAddress;
        }

        public double getPrice() {
            return price;
        }

        public int getAmount() {
            return amount;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public String getCreateDate() {
            return createDate;
        }

        public int getPayType() {
            return payType;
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

        public int getStatus() {
            return status;
        }
    }
}
