/*
 * Holds a result code, message and one set of title, content, picture and url strings. Getters
 * return them unchanged, and nothing here assigns them, so each may be null.
 */
package cn.pelvimex.ygkl.kjbeans;

/**
 * 项目的分享内容：标题、文字、图片、链接
 */
public class ProjectWithVideoMsg {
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
        /**
         * No format is checked here; the value is returned exactly as stored.
         */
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
