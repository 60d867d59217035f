/*
 * Models a list of entries, each with an id, an int type, a name, propagate text, a picture, two
 * type strings and a tour URL. The class comment marks type 11 as the top destinations, so this
 * one list feeds two places.
 */
package cn.pelvimex.ygkl.kjbeans;

import java.util.List;

/**
 * "去旅居"入口列表；type 11 为顶部的同城旅居目的地
 */
public class GoSojourn {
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
        /**
         * A plain int that is 0 when never set. Per the class comment, 11 marks the top
         * destinations.
         */
        private int type;
        private String name;
        private String propagate;
        private String picture;
        /**
         * oneType and twoType are Strings, unlike the int type, so they cannot be compared with it
         * directly.
         */
        private String oneType;
        private String twoType;
        private String tourUrl;

        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getPropagate() {
            return propagate;
        }

        public String getPicture() {
            return picture;
        }

        public String getOneType() {
            return oneType;
        }

        public String getTwoType() {
            return twoType;
        }

        public String getTourUrl() {
            return tourUrl;
        }
    }
}
