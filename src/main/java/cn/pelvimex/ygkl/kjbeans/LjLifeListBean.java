/*
 * Wraps one page of results: a result code and message, paging counters in ApiPageBean, and a list
 * of ApiDataBean entries. No code here writes any field, so every value keeps its default (null or
 * 0) until something outside fills it. Callers must null-check api_page and api_data before use,
 * and can compare curPage with totalPages to tell whether more pages remain.
 */
package cn.pelvimex.ygkl.kjbeans;

import java.util.List;

/**
 * 精致生活内容列表（分页）
 */
public class LjLifeListBean {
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
        private String title;
        private String picture;
        /**
         * Primitive int, so a missing count reads as 0 rather than null.
         */
        private int likeNum;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPicture() {
            return picture;
        }

        public int getLikeNum() {
            return likeNum;
        }
    }
}
