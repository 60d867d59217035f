/*
 * Holds the order preview for an activity booking: the name, cover and date, the adult unit price
 * and head count, and the total, coupon and payment amounts. All values are taken as delivered.
 */
package cn.pelvimex.ygkl.kjbeans;

/**
 * 活动下单预览：活动、日期、单价与合计
 */
public class ActShowDefaultMsg {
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
        private String name;
        private String cover;
        private String activityDate;
        /**
         * Nothing in this class derives totalPrice from adultPrice and adultNum, or subtracts
         * couponPrice to get paymentPrice. Each figure is stored separately.
         */
        private double adultPrice;
        private int adultNum;
        private double totalPrice;
        private double couponPrice;
        private double paymentPrice;

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }

        public String getActivityDate() {
            return activityDate;
        }

        public double getAdultPrice() {
            return adultPrice;
        }

        public int getAdultNum() {
            return adultNum;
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
    }
}
