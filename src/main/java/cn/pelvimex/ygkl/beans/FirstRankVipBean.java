/*
 * Response for the newer home page. Its one data object holds banners, entrance tiles with a
 * separate distribution picture, activity categories, hotels, travel life items and an activity
 * introduction. Every level has getters only, and any list or nested object the response leaves
 * out is null, so screens check each part before binding it. The nested types are separate from
 * those in FirstPageBean even where the names match.
 */
package cn.pelvimex.ygkl.beans;

import java.util.List;

/**
 * 首页（v3.5）：banner、入口、旅行分类、酒店、逗留地、活动介绍图
 */
public class FirstRankVipBean {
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
        private MallIndexEntranceBean mallIndexEntrance;
        private List<ActivityTypeListBean> activityTypeList;
        private List<MallBusinessHotelsBean> mallBusinessHotels;
        private List<TravelLifeListBean> travelLifeList;
        private ActivityIntroductionBean activityIntroduction;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public MallIndexEntranceBean getMallIndexEntrance() {
            return mallIndexEntrance;
        }

        public List<ActivityTypeListBean> getActivityTypeList() {
            return activityTypeList;
        }

        public List<MallBusinessHotelsBean> getMallBusinessHotels() {
            return mallBusinessHotels;
        }

        public List<TravelLifeListBean> getTravelLifeList() {
            return travelLifeList;
        }

        public ActivityIntroductionBean getActivityIntroduction() {
            return activityIntroduction;
        }

        /**
         * One banner picture with its link settings. hrefType is an int while every target id and
         * URL is a string, and the class does not tie any type to any particular field.
         */
        public static class BannerBean {
            private String picture;
            /**
             * Reads 0 when absent.
             */
            private int hrefType;
            private String hrefUrl;
            private String hotelId;
            private String hrefId;
            private String productId;
            private String productUrl;
            private String activityDetailUrl;
            private String activityId;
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

            public String getTravelLifeDetailUrl() {
                return travelLifeDetailUrl;
            }
        }

        /**
         * Groups the entrance tiles with one separate picture; either part may be null on its own.
         */
        public static class MallIndexEntranceBean {
            private List<EntranceListBean> entranceList;
            private GlobalDistributionBean globalDistribution;

            public List<EntranceListBean> getEntranceList() {
                return entranceList;
            }

            public GlobalDistributionBean getGlobalDistribution() {
                return globalDistribution;
            }

            /**
             * One entrance tile. type is an int that reads 0 when absent, and associationId is a
             * string whose use is left to the caller.
             */
            public static class EntranceListBean {
                private int type;
                private String name;
                private String picture;
                private String associationId;

                public int getType() {
                    return type;
                }

                public String getName() {
                    return name;
                }

                public String getPicture() {
                    return picture;
                }

                public String getAssociationId() {
                    return associationId;
                }
            }

            /**
             * Wraps a single picture address.
             */
            public static class GlobalDistributionBean {
                private String picture;

                public String getPicture() {
                    return picture;
                }
            }
        }

        /**
         * Activity category holding an id, a name and a picture, all strings.
         */
        public static class ActivityTypeListBean {
            private String typeId;
            private String typeName;
            private String typePicture;

            public String getTypeId() {
                return typeId;
            }

            public String getTypeName() {
                return typeName;
            }

            public String getTypePicture() {
                return typePicture;
            }
        }

        /**
         * Hotel summary with an address and no room list, unlike the FirstPageBean type with the
         * same name.
         */
        public static class MallBusinessHotelsBean {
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

        /**
         * Travel life item. minPrice is a double while the VIP price inside coinCardPriceInfo is a
         * string, so the two need different formatting, and coinCardPriceInfo is null when the
         * response omits it.
         */
        public static class TravelLifeListBean {
            private String id;
            private String name;
            private String cover;
            private String description;
            /**
             * An int, 0 when absent.
             */
            private int virtualNumber;
            /**
             * May be null; each entry is one tag text.
             */
            private List<String> tags;
            /**
             * List of avatar picture addresses; handle both a null list and an empty one before
             * showing them.
             */
            private List<String> randomAvatars;
            private double minPrice;
            private String detailUrl;
            private CoinCardPriceInfoBean coinCardPriceInfo;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCover() {
                return cover;
            }

            public String getDescription() {
                return description;
            }

            public int getVirtualNumber() {
                return virtualNumber;
            }

            public List<String> getTags() {
                return tags;
            }

            public List<String> getRandomAvatars() {
                return randomAvatars;
            }

            public double getMinPrice() {
                return minPrice;
            }

            public String getDetailUrl() {
                return detailUrl;
            }

            public CoinCardPriceInfoBean getCoinCardPriceInfo() {
                return coinCardPriceInfo;
            }

            /**
             * Pairs a display picture with a VIP price kept as text.
             */
            public static class CoinCardPriceInfoBean {
                private String showPicture;
                private String vipPrice;

                public String getShowPicture() {
                    return showPicture;
                }

                public String getVipPrice() {
                    return vipPrice;
                }
            }
        }

        /**
         * Link and picture for the activity introduction entry, both strings.
         */
        public static class ActivityIntroductionBean {
            private String url;
            private String picture;

            public String getUrl() {
                return url;
            }

            public String getPicture() {
                return picture;
            }
        }
    }
}
