/*
 * Models a coupon list response as a code, a message and a list of coupon entries. Each entry
 * implements MultiItemEntity, so a multi-type adapter from the same library reads getItemType to
 * choose a row layout for each coupon, using the values 0, 1 and 2 listed in the class comment. An
 * entry carries amount fields for every rule, plus lists of the stations and hotels where it
 * applies. All fields are exposed only through getters and stay null, zero or false until filled
 * from outside.
 */
package cn.pelvimex.ygkl.kjbeans;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 我的优惠券列表；itemType：0 兑换券，1 优惠券，2 线下兑换券
 */
public class CouponList {
    private String api_code;
    private String api_message;
    private List<ApiDataBean> api_data;

    public String getApi_code() {
        return api_code;
    }

    public String getApi_message() {
        return api_message;
    }

    public List<ApiDataBean> getApi_data() {
        return api_data;
    }

    public static class ApiDataBean implements MultiItemEntity {
        /**
         * Returned unchanged by getItemType. When it is never set it stays 0, which the class
         * comment lists as the exchange-voucher type.
         */
        private int itemType;
        private String couponCode;
        private String couponDesc;
        private int useType;
        private String expireDate;
        /**
         * Several price fields exist side by side. couponRule is an int with no constants in this
         * class, so nothing here decides which of cutPrice, fullCutPrice with fullPrice, or
         * discount applies.
         */
        private int couponRule;
        private double cutPrice;
        private double fullCutPrice;
        private double fullPrice;
        private double discount;
        /**
         * Held as a String, unlike the double price fields, so it must be parsed before any
         * numeric comparison or sum.
         */
        private String fixedAmountPrice;
        private String fixedName;
        private boolean currency;
        /**
         * An int count kept apart from the stations and hotels lists. Nothing here keeps it equal
         * to their sizes; for example, scopeNum 3 with a list of one entry is accepted.
         */
        private int scopeNum;
        /**
         * Either list stays null when it is absent, so callers must check it before iterating.
         */
        private List<StationsBean> stations;
        private List<HotelsBean> hotels;

        @Override
        public int getItemType() {
            return itemType;
        }

        public String getCouponCode() {
            return couponCode;
        }

        public String getCouponDesc() {
            return couponDesc;
        }

        public int getUseType() {
            return useType;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public int getCouponRule() {
            return couponRule;
        }

        public double getCutPrice() {
            return cutPrice;
        }

        public double getFullCutPrice() {
            return fullCutPrice;
        }

        public double getFullPrice() {
            return fullPrice;
        }

        public double getDiscount() {
            return discount;
        }

        public String getFixedAmountPrice() {
            return fixedAmountPrice;
        }

        public String getFixedName() {
            return fixedName;
        }

        public boolean isCurrency() {
            return currency;
        }

        public int getScopeNum() {
            return scopeNum;
        }

        public List<StationsBean> getStations() {
            return stations;
        }

        public List<HotelsBean> getHotels() {
            return hotels;
        }

        /**
         * StationsBean and HotelsBean have the same name and address shape but are separate types,
         * so one cannot stand in for the other in a typed list.
         */
        public static class StationsBean {
            private String name;
            private String address;

            public String getName() {
                return name;
            }

            public String getAddress() {
                return address;
            }
        }

        public static class HotelsBean {
            private String name;
            private String address;

            public String getName() {
                return name;
            }

            public String getAddress() {
                return address;
            }
        }
    }
}
