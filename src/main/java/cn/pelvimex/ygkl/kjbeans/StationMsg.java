/*
 * Holds a result code, message and one set of preview values: item name, cover, date type name,
 * address, unit price, stock and three totals. It shares several names with PackageCardDetail's
 * sibling PosthouseDetail.ApiDataBean, but uses cover instead of entertainmentCover and has no
 * order fields.
 */
package cn.pelvimex.ygkl.kjbeans;

/**
 * 驿站下单预览：项目、日期、地址、单价、库存与合计
 */
public class StationMsg {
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
        private String entertainmentName;
        private String cover;
        private String dateTypeName;
        private String stationAddress;
        private double price;
        /**
         * Reads 0 when absent, so it cannot be told apart from zero stock.
         */
        private int stock;
        /**
         * Three separate doubles; nothing here derives paymentPrice from the other two.
         */
        private double totalPrice;
        private double couponPrice;
        private double paymentPrice;

        public String getEntertainmentName() {
            return entertainmentName;
        }

        public String getCover() {
            return cover;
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

        public int getStock() {
            return stock;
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
