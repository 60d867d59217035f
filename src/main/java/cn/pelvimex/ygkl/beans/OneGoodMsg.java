/*
 * Models a single-product response: api_code and api_message around one payload with id, name,
 * price, stock count, postage and a list of picture addresses. Price and postage are doubles and
 * stock is an int, and all three default to 0 when not filled. The picture list is null rather
 * than empty when absent, so callers must check it before indexing.
 */
package cn.pelvimex.ygkl.beans;

import java.util.List;

/**
 * 一件商品：名称、价格、库存、邮费、图片
 */
public class OneGoodMsg {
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
        private String name;
        private double price;
        private int stock;
        private double postage;
        private List<String> picture;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public double getPrice() {
            return price;
        }

        public int getStock() {
            return stock;
        }

        public double getPostage() {
            return postage;
        }

        public List<String> getPicture() {
            return picture;
        }
    }
}
