/*
 * Holds a flat list of categories, each with an id, name and picture. Unlike the life category
 * type, these entries do not implement Serializable, so they cannot go through Java serialization.
 */
package cn.pelvimex.ygkl.kjbeans;

import java.util.List;

/**
 * 酒店分类
 */
public class KjHotelTypeBean {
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
        private String picture;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPicture() {
            return picture;
        }
    }
}
