/*
 * Holds a shop home page response whose api_data bundles banners, product categories, one flash
 * sale block and products grouped by category. Flash sale items and grouped products are different
 * nested types with overlapping fields, so a list adapter written for one cannot take the other.
 * Dates and the sale status come back as raw values, which leaves any countdown or state choice to
 * the caller.
 */
package cn.pelvimex.ygkl.kjbeans;

import java.util.List;

/**
 * 商城首页：分类、限时抢购、按分类的商品
 */
public class KjShopFirst {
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
        private List<ShopBannersBean> shopBanners;
        private List<ProductTypesBean> productTypes;
        /**
         * A single object rather than a list, and null when the payload has none, so callers check
         * it before reading its products.
         */
        private FlashSaleBean flashSale;
        private List<IntegralProductListBean> integralProductList;

        public List<ShopBannersBean> getShopBanners() {
            return shopBanners;
        }

        public List<ProductTypesBean> getProductTypes() {
            return productTypes;
        }

        public FlashSaleBean getFlashSale() {
            return flashSale;
        }

        public List<IntegralProductListBean> getIntegralProductList() {
            return integralProductList;
        }

        /**
         * Mirrors KjHotelFirstBean.BannerBean field for field, so keep the two in step when the
         * banner shape changes.
         */
        public static class ShopBannersBean {
            private String picture;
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

        /**
         * Has no id field, unlike IntegralProductListBean, which carries productTypeId, so nothing
         * here links a category tile to its product group.
         */
        public static class ProductTypesBean {
            private String name;
            private String picture;

            public String getName() {
                return name;
            }

            public String getPicture() {
                return picture;
            }
        }

        public static class FlashSaleBean {
            /**
             * All three dates are Strings, so comparing them, for example to run a countdown,
             * needs parsing by the caller.
             */
            private String curDate;
            private String startDate;
            private String endDate;
            /**
             * No constants are defined here for status, and a missing value reads as 0, so an
             * absent status and a status of 0 look the same.
             */
            private int status;
            /**
             * Null when absent; the flash sale block itself may also be null, so callers check
             * both levels.
             */
            private List<IntegralProductsBean> integralProducts;

            public String getCurDate() {
                return curDate;
            }

            public String getStartDate() {
                return startDate;
            }

            public String getEndDate() {
                return endDate;
            }

            public int getStatus() {
                return status;
            }

            public List<IntegralProductsBean> getIntegralProducts() {
                return integralProducts;
            }

            public static class IntegralProductsBean {
                private String name;
                /**
                 * A list here, unlike the single String picture in ProductTypesBean.
                 */
                private List<String> picture;
                private double price;
                /**
                 * Held beside price with no discount computed here: a price of 80 and a
                 * marketPrice of 100 leave the caller to work out the difference of 20.
                 */
                private double marketPrice;

                public String getName() {
                    return name;
                }

                public List<String> getPicture() {
                    return picture;
                }

                public double getPrice() {
                    return price;
                }

                public double getMarketPrice() {
                    return marketPrice;
                }
            }
        }

        /**
         * Each group pairs a category id and name with its own product list, and the groups arrive
         * in payload order.
         */
        public static class IntegralProductListBean {
            private String productTypeId;
            private String productTypeName;
            private List<ListBean> list;

            public String getProductTypeId() {
                return productTypeId;
            }

            public String getProductTypeName() {
                return productTypeName;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {
                private String name;
                private List<String> picture;
                private double price;
                private double marketPrice;
                /**
                 * A third price read directly from the payload; it is not derived from price or
                 * marketPrice, so the three can disagree.
                 */
                private double discountPrice;
                /**
                 * A list of Strings that may be null or empty.
                 */
                private List<String> tag;
                /**
                 * Defaults to 0 when absent.
                 */
                private int sales;

                public String getName() {
                    return name;
                }

                public List<String> getPicture() {
                    return picture;
                }

                public double getPrice() {
                    return price;
                }

                public double getMarketPrice() {
                    return marketPrice;
                }

                public double getDiscountPrice() {
                    return discountPrice;
                }

                public List<String> getTag() {
                    return tag;
                }

                public int getSales() {
                    return sales;
                }
            }
        }
    }
}
