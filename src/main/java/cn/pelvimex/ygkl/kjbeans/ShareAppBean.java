/*
 * Holds a result code, message and share content: a title, text, a page path, a fallback web URL
 * and image bytes.
 */
package cn.pelvimex.ygkl.kjbeans;

/**
 * 分享（微信小程序）的内容
 */
public class ShareAppBean {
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
        private String url; // 小程序页面路径
        private String webPageUrl; // 低版本微信打开的网页
        /**
         * Raw bytes rather than a link; the value is null when absent.
         */
        private byte[] pictureByte; // 封面图片

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }

        public String getWebPageUrl() {
            return webPageUrl;
        }

        /**
         * Returns the array itself, not a copy, so a change made by a caller also shows in this
         * object.
         */
        public byte[] getPictureByte() {
            return pictureByte;
        }
    }
}
