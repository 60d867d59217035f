/*
 * Wraps a response made of a status code, a message and a list of cities. Each city has an id, a
 * name and a hot flag. The class has only getters, so every field keeps its Java default of null
 * or false until something outside the class sets it.
 */
package cn.pelvimex.ygkl.kjbeans;

import java.util.List;

/**
 * 酒店城市
 */
public class CitiesBean {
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
        private String name;
        private boolean hot;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isHot() {
            return hot;
        }
    }
}
