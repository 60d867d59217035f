/*
 * Holds a result code, message and preview data: name and cover, a product id and name, validity,
 * unit price, stock, three totals and a list of products. Each product carries its own id, name
 * and price. productId and productName sit beside that list, and nothing here checks that
 * productId appears in it. No code here assigns any field, so every value comes from outside.
 */
package cn.pelvimex.ygkl.kjbeans;

import java.util.List;

/**
 * 旅居下单预览：旅居、可选套餐、单价与合计
 */
public class SojournPreViewMsg {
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
        private String productId;
        private String productName;
        private String pastTime; // 有效期
        private double price;
        /**
         * An int that reads 0 when absent, the same as a real zero stock.
         */
        private int stock;
        private double totalPrice;
        private double couponPrice;
        private double paymentPrice;
        private List<ProductsBean> products;

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getPastTime() {
            return pastTime;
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

        public List<ProductsBean> getProducts() {
            return products;
        }

        public static class ProductsBean {
            private String id;
            private String name;
            /**
             * Each product has its own price; nothing here copies it into the outer price.
             */
            private double price;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public double getPrice() {
                return price;
            }
        }
    }
}
