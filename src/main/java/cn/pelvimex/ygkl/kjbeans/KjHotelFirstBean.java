/*
 * Holds a hotel home page response whose api_data is four independent lists: banners, hotels,
 * comments and projects. Nothing links the lists to each other. A banner refers to targets through
 * its own id and URL fields, not by reference to the other lists. Each list is null when its
 * member is absent, so callers must check each one separately before drawing a section.
 */
package cn.pelvimex.ygkl.kjbeans;

import java.util.List;

/**
 * 酒店首页：酒店、最新游记、即将开始的项目
 */
public class KjHotelFirstBean {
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
        private List<BannerBean> banner;
        private List<MallBusinessHotelListBean> mallBusinessHotelList;
        private List<MallHotelCommentVoListBean> mallHotelCommentVoList;
        private List<SystemProjectsBean> systemProjects;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<MallBusinessHotelListBean> getMallBusinessHotelList() {
            return mallBusinessHotelList;
        }

        public List<MallHotelCommentVoListBean> getMallHotelCommentVoList() {
            return mallHotelCommentVoList;
        }

        public List<SystemProjectsBean> getSystemProjects() {
            return systemProjects;
        }

        /**
         * Declares the same ten fields as KjShopFirst.ShopBannersBean, but the two are separate
         * types, so any change to the banner shape must be made in both.
         */
        public static class BannerBean {
            private String picture;
            /**
             * An int read as given. This class defines no constants for it and ties none of the
             * target fields below to any particular value.
             */
            private int hrefType;
            private String hrefUrl;
            private String hrefId;
            private String hotelId;
            private String productId;
            private String productUrl;
            private String activityId;
            private String activityDetailUrl;
            private String travelLifeDetailUrl;

            public String getPicture() {
                return picture;
            }

            public int getHrefType() {
                return hrefType;
            }

            public String getHrefUrl() {
                return hrefUrl;
            }

            public String getHrefId() {
                return hrefId;
            }

            public String getHotelId() {
                return hotelId;
            }

            public String getProductId() {
                return productId;
            }

            public String getProductUrl() {
                return productUrl;
            }

            public String getActivityId() {
                return activityId;
            }

            public String getActivityDetailUrl() {
                return activityDetailUrl;
            }

            public String getTravelLifeDetailUrl() {
                return travelLifeDetailUrl;
            }
        }

        public static class MallBusinessHotelListBean {
            private String id;
            private String name;
            private String picture;
            private String address;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPicture() {
                return picture;
            }

            public String getAddress() {
                return address;
            }
        }

        public static class MallHotelCommentVoListBean {
            private String id;
            /**
             * Copied from the payload; nothing here increments it, since no setter exists.
             */
            private int likeNum;
            private String detailUrl;
            private String name;
            private String userPicture;
            private String createDate;
            private String comment;
            private String hotelName;
            /**
             * score is a double, while hotel list entries elsewhere use an int commentGrade, so
             * the two ratings are not interchangeable without conversion.
             */
            private double score;
            /**
             * May be null or empty, so callers check both cases before showing images.
             */
            private List<String> pictures;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }

            public int getLikeNum() {
                return likeNum;
            }

            public String getDetailUrl() {
                return detailUrl;
            }

            public String getUserPicture() {
                return userPicture;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getComment() {
                return comment;
            }

            public String getHotelName() {
                return hotelName;
            }

            public double getScore() {
                return score;
            }

            public List<String> getPictures() {
                return pictures;
            }
        }

        /**
         * Holds the same fields as HotelWithProject's ListBeanX under a different type, so the two
         * cannot be mixed in one typed list.
         */
        public static class SystemProjectsBean {
            private String id;
            private String url;
            private String contact;
            private String name;
            private String picture;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }

            public String getUrl() {
                return url;
            }

            public String getContact() {
                return contact;
            }

            public String getPicture() {
                return picture;
            }
        }
    }
}
