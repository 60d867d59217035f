/*
 * Holds the goods a coupon applies to, each with a name, a picture list, a price, a market price
 * and a tag list. Only getters exist, and the lists are returned as stored. A caller should check
 * picture for null or empty before reading index 0, as the flash-sale cards do.
 */
package cn.pelvimex.ygkl.kjbeans;

import java.util.List;

/**
 * 优惠券可用商品
 */
public class CanUseCouponGoods {
    private String api_code;
    private String api_message;
    private List<ApiDataBean> api_data;

    public String getApi_code() {
        return api_code;
    }

    public String getApi_message() {
        return api_message;
    }

    public List<ApiDataBean> getApi_data() {
        return api_data;
    }

    public static class ApiDataBean {
        private String name;
        private List<String> picture;
        private double price;
        private double marketPrice;
        private List<String> tag;

        public String getName() {
            return name;
        }

        public List<String> getPicture() {
            return picture;
        }

        public double getPrice() {
            return price;
        }

        public double getMarketPrice() {
            return marketPrice;
        }

        public List<String> getTag() {
            return tag;
        }
    }
}
