/*
 * Holds a status code and message, with api_data as a single object of just a name and picture.
 * That object is null when the payload has none, so callers must check it before reading.
 */
package cn.pelvimex.ygkl.kjbeans;

/**
 * 合作项目的足迹信息：名称、图片
 */
public class KjProjectLocus {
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
        private String name;
        private String picture;

        public String getName() {
            return name;
        }

        public String getPicture() {
            return picture;
        }
    }
}
