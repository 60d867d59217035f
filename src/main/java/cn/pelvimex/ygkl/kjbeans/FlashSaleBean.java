/*
 * Models flash-sale rounds as a code, a message and a list of rounds. Each round has dates, an int
 * status, a picture and its products. Only the product type implements Serializable, so a single
 * product can be written out on its own, while the round and response types cannot. Products also
 * hold the only mutable field in these models, remind, which changes through setRemind.
 */
package cn.pelvimex.ygkl.kjbeans;

import java.io.Serializable;
import java.util.List;

/**
 * 限时抢购场次与商品
 */
public class FlashSaleBean {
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
        private String id;
        private String name;
        private String startDate;
        private String endDate;
        /**
         * curDate arrives with the round alongside startDate and endDate, and all three are
         * Strings. Placing a round in time therefore means parsing them before comparing.
         */
        private String curDate;
        private int status;
        private String picture;
        private List<IntegralProductsBean> integralProducts;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getCurDate() {
            return curDate;
        }

        public int getStatus() {
            return status;
        }

        public String getPicture() {
            return picture;
        }

        public List<IntegralProductsBean> getIntegralProducts() {
            return integralProducts;
        }

        /**
         * No serialVersionUID is declared, so the default one is computed from the class shape. It
         * changes whenever fields change, and copies serialized under the old shape then fail to
         * read.
         */
        public static class IntegralProductsBean implements Serializable {
            private String id;
            private String productId;
            private String name;
            private String picture;
            private double price;
            /**
             * price and flashPrice are independent doubles, and no check keeps flashPrice below
             * price.
             */
            private double flashPrice;
            private int stock;
            private boolean remind;
            private String detailUrl;

            public String getId() {
                return id;
            }

            public String getProductId() {
                return productId;
            }

            public String getName() {
                return name;
            }

            public String getPicture() {
                return picture;
            }

            public double getPrice() {
                return price;
            }

            public double getFlashPrice() {
                return flashPrice;
            }

            public int getStock() {
                return stock;
            }

            public boolean isRemind() {
                return remind;
            }

            /**
             * Changes this object in place, so every list or adapter holding the same instance
             * sees the new remind value.
             */
            public void setRemind(boolean remind) {
                this.remind = remind;
            }

            public String getDetailUrl() {
                return detailUrl;
            }
        }
    }
}
