/*
 * Holds one page of travel live entries plus paging totals. Each entry implements MultiItemEntity,
 * so a multi-type list adapter can pick its row layout from getItemType.
 */
package cn.pelvimex.ygkl.kjbeans;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 旅行直播列表
 */
public class TravelLiveBean {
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
     * A reply without api_page leaves getApi_page null; when api_page is present, a missing total
     * reads as 0.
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

    public static class ApiDataBean implements MultiItemEntity {
        private String id;
        private int liveType;
        /**
         * itemType can come from the JSON and can also be set in code. getItemType returns
         * whatever was stored last, or 0 when neither source supplied a value.
         */
        private int itemType;
        private String accountPhoto;
        private String liveTime;
        private String liveContent;
        private String url;
        private String videoImg;

        @Override
        public int getItemType() {
            return itemType;
        }

        public String getId() {
            return id;
        }

        public int getLiveType() {
            return liveType;
        }

        public String getAccountPhoto() {
            return accountPhoto;
        }

        public String getLiveTime() {
            return liveTime;
        }

        public String getLiveContent() {
            return liveContent;
        }

        public String getUrl() {
            return url;
        }

        public String getVideoImg() {
            return videoImg;
        }

        /**
         * Lets code assign or override the row type after Gson has filled the object. liveType is
         * a separate field and getItemType never reads it.
         */
        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}
