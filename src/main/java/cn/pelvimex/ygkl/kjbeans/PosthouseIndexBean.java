/*
 * Holds a result code, message and one station's data: id, name, address and a nested list of
 * EntertainmentsBean items, each with a name, cover, id and detail link. Data leaves this class
 * only through getters. Nothing here assigns the fields, so entertainments may be null when absent
 * and must be checked before iterating.
 */
package cn.pelvimex.ygkl.kjbeans;

import java.util.List;

/**
 * 驿站首页
 */
public class PosthouseIndexBean {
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
        private List<EntertainmentsBean> entertainments;
        private String id;
        private String name;
        private String address;

        public List<EntertainmentsBean> getEntertainments() {
            return entertainments;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        /**
         * Static nested class, so it can be created without an enclosing ApiDataBean instance.
         */
        public static class EntertainmentsBean {
            private String name;
            private String cover;
            private String id;
            /** 项目详情页 */
            private String detailUrl;

            public String getId() {
                return id;
            }

            public String getDetailUrl() {
                return detailUrl;
            }

            public String getName() {
                return name;
            }

            public String getCover() {
                return cover;
            }
        }
    }
}
