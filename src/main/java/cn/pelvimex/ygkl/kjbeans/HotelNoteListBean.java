/*
 * Models a page of hotel notes as a code, a message, page details and entries. Each entry has a
 * title, a picture, hotel and user names, a like count and flag, and a detail URL. Unlike the
 * trade lists, the page object also reports curPage and pageSize, so paging code can compare
 * curPage with totalPages directly.
 */
package cn.pelvimex.ygkl.kjbeans;

import java.util.List;

/**
 * 酒店游记列表（分页）
 */
public class HotelNoteListBean {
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

    /**
     * For example, curPage 2, pageSize 10 and totalRows 25 give totalPages 3 if the sender rounds
     * up. Nothing here computes or checks these values, so they are used as they arrive.
     */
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
        private String hotelName;
        private String userName;
        /**
         * likeNum and likeFlag are independent fields, and nothing here keeps the count consistent
         * with the flag.
         */
        private int likeNum;
        private boolean likeFlag;
        private String detailUrl;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPicture() {
            return picture;
        }

        public String getHotelName() {
            return hotelName;
        }

        public String getUserName() {
            return userName;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public boolean isLikeFlag() {
            return likeFlag;
        }

        public String getDetailUrl() {
            return detailUrl;
        }
    }
}
