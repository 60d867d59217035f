/*
 * Holds the list of projects a user can choose from, each with an id and a name, plus the result
 * code and message.
 */
package cn.pelvimex.ygkl.kjbeans;

import java.io.Serializable;
import java.util.List;

/**
 * 物业转手：可交易的项目列表
 */
public class AllProjectNameBean {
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

    /**
     * Only this inner item implements Serializable and has setters, so a single chosen project can
     * be put into a Bundle or Intent while the wrapper cannot.
     */
    public static class ApiDataBean implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
