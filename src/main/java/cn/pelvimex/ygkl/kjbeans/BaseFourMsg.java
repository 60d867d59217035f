/*
 * Holds the home-page popup ad as a result code and message, plus a payload with the popup's id,
 * name, picture and the link it opens. The class only exposes getters.
 */
package cn.pelvimex.ygkl.kjbeans;

/**
 * 首页广告弹框：弹框id、图片、名称、点击打开的链接
 */
public class BaseFourMsg {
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
        private String id;
        private String name;
        private String picture;
        private String hrefUrl;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPicture() {
            return picture;
        }

        public String getHrefUrl() {
            return hrefUrl;
        }
    }
}
