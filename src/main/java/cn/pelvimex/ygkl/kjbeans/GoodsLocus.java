/*
 * Models a response whose data holds one product's name, price and picture, with the price stored
 * as a double. The data object is null when absent, so the result of getApi_data needs a null
 * check before its getters are called.
 */
package cn.pelvimex.ygkl.kjbeans;

/**
 * 商品的客服咨询轨迹：名称、价格、图片
 */
public class GoodsLocus {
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
        private String productName;
        private double productPrice;
        private String productPic;

        public String getProductName() {
            return productName;
        }

        public double getProductPrice() {
            return productPrice;
        }

        public String getProductPic() {
            return productPic;
        }
    }
}
