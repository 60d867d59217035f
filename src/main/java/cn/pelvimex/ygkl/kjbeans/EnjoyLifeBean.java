/*
 * Models the life-section response as a code, a message and a data object with four lists: live
 * items, joined trips, notices and activity reviews. Live items implement MultiItemEntity, so a
 * multi-type adapter reads getItemType from each one to choose a row layout. Unlike every other
 * entry in these models, itemType has a setter, so code can assign the type after the data is
 * received; until then it is 0. Everything else is read-only through getters and defaults to null,
 * zero or false.
 */
package cn.pelvimex.ygkl.kjbeans;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 首页"享生活"：直播、参加的行程、活动公告、活动集锦
 */
public class EnjoyLifeBean {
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
        private List<ActivityLiveBean> activityLive;
        private List<JoinTravelBean> joinTravel;
        private List<ActivityNoticeBean> activityNotice;
        private List<ActivityReviewBean> activityReview;

        public List<ActivityLiveBean> getActivityLive() {
            return activityLive;
        }

        public List<JoinTravelBean> getJoinTravel() {
            return joinTravel;
        }

        public List<ActivityNoticeBean> getActivityNotice() {
            return activityNotice;
        }

        public List<ActivityReviewBean> getActivityReview() {
            return activityReview;
        }

        public static class ActivityLiveBean implements MultiItemEntity {
            private String id;
            /**
             * liveType and itemType are separate ints. Setting itemType never changes liveType,
             * and getItemType never looks at liveType.
             */
            private int liveType;
            private int itemType;
            private String accountPhoto;
            private String liveTime;
            private String liveContent;
            private String url;
            private String videoImg;

            public String getId() {
                return id;
            }

            public int getLiveType() {
                return liveType;
            }

            @Override
            public int getItemType() {
                return itemType;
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
             * The only setter in this class tree. It stores any int, even a negative one, with no
             * range check, and getItemType returns that value as it is.
             */
            public void setItemType(int itemType) {
                this.itemType = itemType;
            }
        }

        public static class JoinTravelBean {
            private String id;
            private String url;
            private String picture;
            private String title;
            /**
             * A count kept apart from the avatars list. Nothing here keeps it equal to
             * avatars.size(), so an entry with 12 joined and 3 avatars can be represented.
             */
            private int joinPerson;
            private String joinDate;
            /**
             * Plain strings held as a list, which is null when it is absent.
             */
            private List<String> avatars;

            public String getId() {
                return id;
            }

            public String getUrl() {
                return url;
            }

            public String getPicture() {
                return picture;
            }

            public String getTitle() {
                return title;
            }

            public int getJoinPerson() {
                return joinPerson;
            }

            public String getJoinDate() {
                return joinDate;
            }

            public List<String> getAvatars() {
                return avatars;
            }
        }

        public static class ActivityNoticeBean {
            private String url;
            private String picture;
            private String title;

            public String getUrl() {
                return url;
            }

            public String getPicture() {
                return picture;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * Matches TravelLifeStarBean's url, picture, title and counters, but it is a separate type
         * with no id and no date.
         */
        public static class ActivityReviewBean {
            private String url;
            private String picture;
            private String title;
            private int viewValue;
            private int likeValue;
            private boolean likeTravel;

            public String getUrl() {
                return url;
            }

            public String getPicture() {
                return picture;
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

            public boolean isLikeTravel() {
                return likeTravel;
            }
        }
    }
}
