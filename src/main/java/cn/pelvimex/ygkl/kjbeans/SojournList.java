/*
 * Holds a result code, message, paging counters and a list of entries, each with a name, cover,
 * description, lowest price and detail link. Unlike the other paged classes here, its ApiPageBean
 * has only totalPages and totalRows, with no current page or page size.
 */
package cn.pelvimex.ygkl.kjbeans;

import java.util.List;

/**
 * 旅居列表，分页
 */
public class SojournList {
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
        /**
         * With no curPage here, the caller must track the page number itself and compare it with
         * totalPages.
         */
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
        private String name;
        private String cover;
        private String description;
        private double minPrice;
        private String detailUrl;

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }

        public String getDescription() {
            return description;
        }

        public double getMinPrice() {
            return minPrice;
        }

        public String getDetailUrl() {
            return detailUrl;
        }
    }
}
