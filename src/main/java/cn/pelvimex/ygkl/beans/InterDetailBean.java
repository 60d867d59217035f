/*
 * Models a points-detail response whose payload is a list of records, each with an id, a title, a
 * signed points change and a creation date. The list and the fields are read-only and stay null or
 * 0 when not filled.
 */
package cn.pelvimex.ygkl.beans;

import java.util.List;

/**
 * 积分明细：每条记录的说明、积分变动（正为收入，负为支出）与时间
 */
public class InterDetailBean {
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
        private String title;
        /**
         * Stored as a double, so fractional point changes are kept rather than truncated.
         */
        private double integral;
        private String createDate;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public double getIntegral() {
            return integral;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
