/*
 * Holds a list of purchasable options directly in api_data rather than wrapped in an object. Only
 * the option type implements Serializable, so one option can go through Java serialization on its
 * own while the outer response cannot.
 */
package cn.pelvimex.ygkl.kjbeans;

import java.io.Serializable;
import java.util.List;

/**
 * 佳币充值档位
 */
public class JiaBiGoodsList {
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

    public static class ApiDataBean implements Serializable {
        private String id;
        private double price;
        /**
         * A list of strings, so one option can carry several images; it is null if absent.
         */
        private List<String> picture;

        public String getId() {
            return id;
        }

        public double getPrice() {
            return price;
        }

        public List<String> getPicture() {
            return picture;
        }

        private String name;

        public String getName() {
            return name;
        }
    }
}
