/*
 * Holds a list of categories. Each entry implements Serializable and has only String fields, so
 * one entry can pass through Java serialization, though the outer response cannot.
 */
package cn.pelvimex.ygkl.kjbeans;

import java.io.Serializable;
import java.util.List;

/**
 * 精致生活类别
 */
public class KjLifeTypeBean {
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

    public static class ApiDataBean implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
