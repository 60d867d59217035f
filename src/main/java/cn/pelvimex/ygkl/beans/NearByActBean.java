/*
 * Models one page of a nearby-activities response: api_code and api_message, a page block with
 * total page and row counts, and a list of activities. Each activity has an id, name, cover image,
 * departure place and price. The page counts tell a caller how far paging can go. Both counts
 * default to 0 when unset, as does a missing price.
 */
package cn.pelvimex.ygkl.beans;

import java.util.List;

/**
 * 附近活动列表（分页）
 */
public class NearByActBean {
    private String api_code;
    private String api_message;
    private ApiPageBean api_page;
    private List<ApiDataBean> api_data;

    public String getApi_code() {
        return api_code;
    }

    public String getApi_message() {
        return api_message;
    }

    public ApiPageBean getApi_page() {
        return api_page;
    }

    public List<ApiDataBean> getApi_data() {
        return api_data;
    }

    public static class ApiPageBean {
        private int totalPages;
        private int totalRows;

        public int getTotalPages() {
            return totalPages;
        }

        public int getTotalRows() {
            return totalRows;
        }
    }

    public static class ApiDataBean {
        private String id;
        private String name;
        private String cover;
        private String departPlace;
        private double price;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }

        public String getDepartPlace() {
            return departPlace;
        }

        public double getPrice() {
            return price;
        }
    }
}
