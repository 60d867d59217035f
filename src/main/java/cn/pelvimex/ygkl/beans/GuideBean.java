/*
 * Holds a startup-guide response: an api_code string plus a nested payload whose only value is a
 * boolean status, false when unset.
 */
package cn.pelvimex.ygkl.beans;

/**
 * 启动引导：是否播放视频引导
 */
public class GuideBean {
    private String api_code;
    private ApiDataBean api_data;

    public String getApi_code() {
        return api_code;
    }

    public ApiDataBean getApi_data() {
        return api_data;
    }

    public static class ApiDataBean {
        private boolean status;

        public boolean isStatus() {
            return status;
        }
    }
}
