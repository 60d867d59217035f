/*
 * Models an owner points-account response: a status code and message around a payload with the
 * bank card number and the total score. The score arrives as a string, so callers parse it before
 * doing arithmetic.
 */
package cn.pelvimex.ygkl.beans;

/**
 * 业主阳光分账户：银行卡号与总分
 */
public class OwnerAccountMsg {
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
        private String bankNo;
        private String score;

        public String getBankNo() {
            return bankNo;
        }

        public String getScore() {
            return score;
        }
    }
}
