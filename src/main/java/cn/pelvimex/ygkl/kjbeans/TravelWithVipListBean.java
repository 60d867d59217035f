/*
 * Holds a list of travel items parsed from the reply. Each item has an id, detail url, name, cover
 * image, departure place, a numeric price and an optional member-price block.
 */
package cn.pelvimex.ygkl.kjbeans;

import java.util.List;

/**
 * 旅行列表（含会员价）
 */
public class TravelWithVipListBean {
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
        private String detailUrl;
        private String name;
        private String cover;
        private String departPlace;
        private double price;
        /**
         * Null when the item's JSON has no coinCardPriceInfo object, so null-check it before
         * calling getVipPrice.
         */
        private CoinCardPriceInfoBean coinCardPriceInfo;

        public String getId() {
            return id;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }

        public String getDepartPlace() {
            return departPlace;
        }

        public double getPrice() {
            return price;
        }

        public CoinCardPriceInfoBean getCoinCardPriceInfo() {
            return coinCardPriceInfo;
        }

        public static class CoinCardPriceInfoBean {
            private String showPicture;
            /**
             * vipPrice is a String while price is a double, so comparing the two needs parsing,
             * and that parse fails on non-numeric text.
             */
            private String vipPrice;

            public String getShowPicture() {
                return showPicture;
            }

            public String getVipPrice() {
                return vipPrice;
            }
        }
    }
}
