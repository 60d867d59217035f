/*
 * Holds one page of activity highlights in the same shape as the notice list, but each entry adds
 * a view count, a like count and a flag for whether it is already liked. The getters return the
 * fields exactly as stored.
 */
package cn.pelvimex.ygkl.kjbeans;

import java.util.List;

/**
 * 活动集锦列表
 */
public class ActReviewListBean {
    private ApiPageBean api_page;
    private String api_code;
    private String api_message;
    private List<ApiDataBean> api_data;

    public String getApi_code() {
        return api_code;
    }

    public ApiPageBean getApi_page() {
        return api_page;
    }

    /**
     * Paging totals only. The page being returned is not recorded here.
     */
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

    public String getApi_message() {
        return api_message;
    }

    public List<ApiDataBean> getApi_data() {
        return api_data;
    }

    public static class ApiDataBean {
        private String url;
        private String picture;
        private String title;
        /**
         * The view and like counts are ints. Adapters turn them into text before calling setText,
         * because an int there would be read as a resource id.
         */
        private int viewValue;
        private int likeValue;
        private boolean likeTravel;

        public String getPicture() {
            return picture;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public int getViewValue() {
            return viewValue;
        }

        public int getLikeValue() {
            return likeValue;
        }

        /**
         * This flag decides the liked icon and color in list rows that use the same fields.
         */
        public boolean isLikeTravel() {
            return likeTravel;
        }
    }
}
