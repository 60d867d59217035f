/*
 * Models a customer-service contact response: a status code and message around a payload with the
 * service WeChat id and phone number, both strings. A missing payload makes getApi_data return
 * null, so check it before reading either value.
 */
package cn.pelvimex.ygkl.beans;

/**
 * 客服的微信号与电话
 */
public class WxAndPhNumBean {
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
        private String serviceWechat;
        private String servicePhone;

        public String getServiceWechat() {
            return serviceWechat;
        }

        public String getServicePhone() {
            return servicePhone;
        }
    }
}
