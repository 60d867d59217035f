/*
 * Models the home-page response as a code, a message and one data object holding four lists:
 * banners, entrance tags, featured projects and travel-life star posts. Projects nest their own
 * product lists, so product data is reached through the data object, then a project, then its
 * productList. Each getter returns its list as it is held, which is null when it was never set, so
 * every level needs a null check before iteration. No class here carries behaviour, and all fields
 * are read-only to callers.
 */
package cn.pelvimex.ygkl.kjbeans;

import java.util.List;

/**
 * 首页：banner、入口标签、首推项目（含热卖产品）、旅居之星
 */
public class DreamHouseBean {
    private String api_code;
    private String api_message;
    /**
     * A single object rather than a list. getApi_data returns null when it is absent, and every
     * section is reached through it.
     */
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

    /**
     * Holds the four home sections independently, so an empty or null list in one section leaves
     * the others intact.
     */
    public static class ApiDataBean {
        private List<BannerBean> banner;
        private List<EntranceBean> entrance;
        private List<ProjectBean> project;
        private List<TravelLifeStarBean> travelLifeStar;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<EntranceBean> getEntrance() {
            return entrance;
        }

        public List<ProjectBean> getProject() {
            return project;
        }

        public List<TravelLifeStarBean> getTravelLifeStar() {
            return travelLifeStar;
        }

        /**
         * A banner carries several alternative targets: hrefUrl, hotelId, hrefId, productId,
         * productUrl, the two activity fields and travelLifeDetailUrl. Nothing in this class
         * decides which target applies, so the reader has to choose from hrefType or jumpType.
         */
        public static class BannerBean {
            private String picture;
            private int hrefType;
            private String hrefUrl;
            private String hotelId;
            private String hrefId;
            private String productId;
            private String productUrl;
            private String activityDetailUrl;
            private String activityId;
            /**
             * jumpType is a String while hrefType is an int. The class does not relate the two, so
             * a banner can hold values in both that disagree.
             */
            private String jumpType;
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

            public String getHotelId() {
                return hotelId;
            }

            public String getHrefId() {
                return hrefId;
            }

            public String getProductId() {
                return productId;
            }

            public String getProductUrl() {
                return productUrl;
            }

            public String getActivityDetailUrl() {
                return activityDetailUrl;
            }

            public String getActivityId() {
                return activityId;
            }

            public String getJumpType() {
                return jumpType;
            }

            public String getTravelLifeDetailUrl() {
                return travelLifeDetailUrl;
            }
        }

        /**
         * Has the same id, name, url and picture shape as ProjectBean but no productList, and the
         * two are distinct types.
         */
        public static class EntranceBean {
            private String id;
            private String name;
            private String url;
            private String picture;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }

            public String getPicture() {
                return picture;
            }
        }

        public static class ProjectBean {
            private String id;
            private String name;
            private String url;
            private String picture;
            /**
             * Nested per project, so a project with a null or empty productList shows no products
             * even when other projects have some.
             */
            private List<ProductListBean> productList;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }

            public String getPicture() {
                return picture;
            }

            public List<ProductListBean> getProductList() {
                return productList;
            }

            public static class ProductListBean {
                private String productName;
                private String productPicture;
                /**
                 * A double, so turning a value such as 199.0 into display text is left to the
                 * caller.
                 */
                private double productPrice;
                private String url;

                public String getProductName() {
                    return productName;
                }

                public String getProductPicture() {
                    return productPicture;
                }

                public double getProductPrice() {
                    return productPrice;
                }

                public String getUrl() {
                    return url;
                }
            }
        }

        public static class TravelLifeStarBean {
            private String id;
            private String url;
            private String picture;
            private String title;
            /**
             * A raw String with no parsing or format check here, so a date is ordered or compared
             * only after the caller parses it.
             */
            private String createDate;
            /**
             * viewValue and likeValue are plain counts, and likeTravel is a separate flag. There
             * are no setters, so this object never updates any of them.
             */
            private int viewValue;
            private int likeValue;
            private boolean likeTravel;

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

            public String getCreateDate() {
                return createDate;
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
