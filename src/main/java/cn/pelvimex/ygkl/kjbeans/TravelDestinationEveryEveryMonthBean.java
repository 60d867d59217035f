/*
 * Holds the parsed reply listing destinations for one month: a status code, a message, and a list
 * of entries, each with a picture, title, id and detail-page url.
 */
package cn.pelvimex.ygkl.kjbeans;

import java.util.List;

/**
 * 每月旅居目的地
 */
public class TravelDestinationEveryEveryMonthBean {
    private String api_code;
    private String api_message;
    /**
     * Stays null when the reply has no api_data key, so check it before iterating.
     */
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
        private String picture;
        private String title;
        private String id;
        /** 目的地详情页 */
        private String url;

        public String getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }

        public String getPicture() {
            return picture;
        }

        public String getTitle() {
            return title;
        }
    }
}
