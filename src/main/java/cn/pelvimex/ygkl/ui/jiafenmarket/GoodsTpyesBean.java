/*
 * Holds a goods-category response: a status code, a message and a list of entries that each expose
 * only an id, with getters and no setters.
 */
package cn.pelvimex.ygkl.ui.jiafenmarket;

import java.util.List;

/**
 * 商品分类
 */
public class GoodsTpyesBean {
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

        public String getId() {
            return id;
        }
    }
}
