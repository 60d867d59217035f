/*
 * Holds a result code, message and one card's data: id, name, picture, card number, balance,
 * expiry and description. Each getter returns its field unchanged, and nothing here assigns a
 * field, so absent values read as null or 0.0.
 */
package cn.pelvimex.ygkl.kjbeans;

/**
 * 卡包：一张卡的详情
 */
public class PackageCardDetail {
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
        private String cardId;
        private String name;
        private String picture;
        private String cardNo;
        /**
         * A double, so arithmetic on balances can carry binary rounding; format the value before
         * display.
         */
        private double balance;
        /**
         * Kept as a raw string; no parsing or date format is enforced here.
         */
        private String expireDate;
        private String description;

        public String getCardId() {
            return cardId;
        }

        public String getName() {
            return name;
        }

        public String getPicture() {
            return picture;
        }

        public String getCardNo() {
            return cardNo;
        }

        public double getBalance() {
            return balance;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public String getDescription() {
            return description;
        }
    }
}
