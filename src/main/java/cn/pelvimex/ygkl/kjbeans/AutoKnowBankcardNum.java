/*
 * Holds the result of a bank-card number lookup: a result code, a message, and a payload with a
 * boolean card-type flag and the issuing bank's name.
 */
package cn.pelvimex.ygkl.kjbeans;

/**
 * 银行卡号识别：是否信用卡、开户行
 */
public class AutoKnowBankcardNum {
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
        private boolean cardType;
        private String bankName;

        public boolean isCardType() {
            return cardType;
        }

        public String getBankName() {
            return bankName;
        }
    }
}
