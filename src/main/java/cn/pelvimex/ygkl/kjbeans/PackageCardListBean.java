/*
 * Holds a result code, message and an unpaged list of card summaries. Each summary has the same
 * id, name, picture, balance and expiry fields as PackageCardDetail.ApiDataBean, but it has no
 * card number or description.
 */
package cn.pelvimex.ygkl.kjbeans;

import java.util.List;

/**
 * 卡包：用户的卡券列表
 */
public class PackageCardListBean {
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
        /**
         * Null if the entry has no id; nothing here checks for that.
         */
        private String cardId;
        private String name;
        private String picture;
        private double balance;
        private String expireDate;

        public String getCardId() {
            return cardId;
        }

        public String getName() {
            return name;
        }

        public String getPicture() {
            return picture;
        }

        public double getBalance() {
            return balance;
        }

        public String getExpireDate() {
            return expireDate;
        }
    }
}
