/*
 * Holds one page of project entries: api_page gives the current page, page size and totals, and
 * api_data lists the entries on that page. The paging numbers come from the payload and are not
 * checked against the list. With pageSize 10 and totalRows 25, totalPages would be 3 and the last
 * page would hold 5 entries, but this class computes none of that.
 */
package cn.pelvimex.ygkl.kjbeans;

import java.util.List;

/**
 * 更多项目（分页）
 */
public class KjActMoreBean {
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
         * Taken from the server as is; whether counting starts at 0 or 1 is not fixed here.
         */
        private int curPage;
        private int pageSize;
        private int totalPages;
        private int totalRows;

        public int getCurPage() {
            return curPage;
        }

        public int getPageSize() {
            return pageSize;
        }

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
        private String picture;
        private String url;
        private String contact;
        /**
         * introduce is the one field this entry adds over the other project entry types in the
         * package.
         */
        private String introduce;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPicture() {
            return picture;
        }

        public String getUrl() {
            return url;
        }

        public String getContact() {
            return contact;
        }

        public String getIntroduce() {
            return introduce;
        }
    }
}
