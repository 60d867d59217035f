/*
 * Holds a result code, message and one detail record: a title, view and like counts, a like flag
 * and a list of LiveContentBean entries. Each entry implements MultiItemEntity, so a multi-type
 * adapter reads getItemType to choose the entry's layout. itemType is separate from liveType, and
 * nothing here copies one into the other. Unless something sets itemType, every entry reports its
 * default of 0.
 */
package cn.pelvimex.ygkl.kjbeans;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 旅行直播详情
 */
public class TravelDeatailBean {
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
        private String title;
        private int viewValue;
        private int likeValue;
        private boolean likeLife;
        /**
         * Null when absent; check it before handing it to an adapter.
         */
        private List<LiveContentBean> liveContent;

        public List<LiveContentBean> getLiveContent() {
            return liveContent;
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

        public boolean isLikeLife() {
            return likeLife;
        }

        public static class LiveContentBean implements MultiItemEntity {
            private int liveType;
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
             * The only setter in this class; call it before the list reaches an adapter, because
             * getItemType reads this field directly.
             */
            public void setItemType(int itemType) {
                this.itemType = itemType;
            }
        }
    }
}
