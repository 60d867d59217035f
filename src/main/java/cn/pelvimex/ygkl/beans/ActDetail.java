/*
 * Response for one activity order: order identity, activity info, contact, payment and status
 * codes, a price breakdown and the list of travellers. Every value is read through a getter, and
 * nothing here computes totals, so any figure shown is used exactly as received.
 */
package cn.pelvimex.ygkl.beans;

import java.util.List;

/**
 * 活动订单详情
 */
public class ActDetail {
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
        private String activityDate;
        private String contact;
        private String contactPhone;
        private int payWay; // 0-支付宝，1-微信，2-阳光分，3-佳币
        private String createDate;
        /**
         * Prices are doubles, so formatting for display, such as 199.0 shown as "199.00", is left
         * to the caller.
         */
        private double adultPrice;
        /**
         * The counts are ints, so an absent value reads as 0, not null.
         */
        private int adultNum;
        private double childPrice;
        private int childNum;
        /**
         * totalPrice, couponPrice, vipPrice and paymentPrice are separate received fields; the
         * class does not derive paymentPrice from the others.
         */
        private double totalPrice;
        private double couponPrice;
        private double vipPrice;
        private double paymentPrice;
        private int status; // 0-待付款，1-待出行，2-退款中，3-已出行
        /**
         * Null when the response omits it, so iterate only after a null check.
         */
        private List<TouristsBean> tourists;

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

        public String getActivityDate() {
            return activityDate;
        }

        public String getContact() {
            return contact;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public int getPayWay() {
            return payWay;
        }

        public String getCreateDate() {
            return createDate;
        }

        public double getAdultPrice() {
            return adultPrice;
        }

        public int getAdultNum() {
            return adultNum;
        }

        public double getChildPrice() {
            return childPrice;
        }

        public int getChildNum() {
            return childNum;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public double getCouponPrice() {
            return couponPrice;
        }

        public double getVipPrice() {
            return vipPrice;
        }

        public double getPaymentPrice() {
            return paymentPrice;
        }

        public int getStatus() {
            return status;
        }

        public List<TouristsBean> getTourists() {
            return tourists;
        }

        /**
         * One traveller, holding only a name and a phone.
         */
        public static class TouristsBean {
            private String name;
            private String phone;

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }
        }
    }
}
