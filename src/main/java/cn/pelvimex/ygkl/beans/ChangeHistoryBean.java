/*
 * Response with a list of exchange records, each giving a product name, the points as a string and
 * the creation date as a string.
 */
package cn.pelvimex.ygkl.beans;

import java.util.List;

/**
 * 阳光分兑换记录
 */
public class ChangeHistoryBean {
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
        private String productName;
        /**
         * A string, so parse it before summing or comparing.
         */
        private String integral;
        private String createDate;

        public String getProductName() {
            return productName;
        }

        public String getIntegral() {
            return integral;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
