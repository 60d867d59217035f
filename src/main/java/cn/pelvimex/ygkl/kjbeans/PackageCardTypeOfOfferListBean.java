/*
 * Holds a result code, message and an unpaged list of records, each made of a title, an amount and
 * a creation time string.
 */
package cn.pelvimex.ygkl.kjbeans;

import java.util.List;

/**
 * 卡包：一张卡的使用记录
 */
public class PackageCardTypeOfOfferListBean {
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
        private String title;
        /**
         * Stored as a double with no sign rule here, so any sign convention comes from the data
         * itself.
         */
        private double money;
        private String createTime;

        public String getTitle() {
            return title;
        }

        public double getMoney() {
            return money;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
