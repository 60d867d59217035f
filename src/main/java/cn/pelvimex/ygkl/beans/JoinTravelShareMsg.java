/*
 * Models a share-content response: api_code and api_message around one payload giving the title,
 * text, picture and link to share for a companion-travel item. Values are read through getters
 * only and stay null when unset, and the payload itself is null when absent.
 */
package cn.pelvimex.ygkl.beans;

/**
 * 结伴同游的分享内容
 */
public class JoinTravelShareMsg {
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
        private String title;
        private String content;
        private String picture;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getPicture() {
            return picture;
        }

        public String getUrl() {
            return url;
        }
    }
}
