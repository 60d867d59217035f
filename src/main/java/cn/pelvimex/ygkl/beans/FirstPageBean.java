/*
 * Response for the home page: a list of hotels, each with its rooms. Only RoomBean implements
 * Serializable and has setters, so a room can go into an Intent or Bundle and be rebuilt or edited
 * on the receiving page. The hotel and outer types cannot be passed that way.
 */
package cn.pelvimex.ygkl.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 首页酒店与房型；RoomBean 交给下单页（HotelOrderRoomMsg）
 */
public class FirstPageBean {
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
        private List<MallBusinessHotelsBean> mallBusinessHotels;

        public List<MallBusinessHotelsBean> getMallBusinessHotels() {
            return mallBusinessHotels;
        }

        /**
         * A different type from the nested class with the same name in FirstRankVipBean, which has
         * an address and no rooms; code that uses both needs full names.
         */
        public static class MallBusinessHotelsBean {
            private String id;
            private String name;
            private String picture;
            /**
             * Null when the hotel has no room data.
             */
            private List<RoomBean> room;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPicture() {
                return picture;
            }

            public List<RoomBean> getRoom() {
                return room;
            }

            /**
             * Serializing a room writes all eight fields, so adding a field whose type is not
             * serializable would make writing fail at runtime.
             */
            public static class RoomBean implements Serializable {
                private String roomId;
                private String roomName;
                private String picture;
                /**
                 * These ints read 0 when absent, so 0 guests or haswindow 0 cannot be told apart
                 * from a missing value.
                 */
                private int appropriateNum;
                private boolean breakfast;
                private int haswindow;
                private String acreage;
                /**
                 * A double, so a value such as 0.1 is not stored exactly; format it before
                 * display.
                 */
                private double price;

                public String getRoomId() {
                    return roomId;
                }

                public void setRoomId(String roomId) {
                    this.roomId = roomId;
                }

                public String getRoomName() {
                    return roomName;
                }

                public void setRoomName(String roomName) {
                    this.roomName = roomName;
                }

                public String getPicture() {
                    return picture;
                }

                public void setPicture(String picture) {
                    this.picture = picture;
                }

                public int getAppropriateNum() {
                    return appropriateNum;
                }

                public void setAppropriateNum(int appropriateNum) {
                    this.appropriateNum = appropriateNum;
                }

                public boolean isBreakfast() {
                    return breakfast;
                }

                public void setBreakfast(boolean breakfast) {
                    this.breakfast = breakfast;
                }

                public int getHaswindow() {
                    return haswindow;
                }

                public void setHaswindow(int haswindow) {
                    this.haswindow = haswindow;
                }

                public String getAcreage() {
                    return acreage;
                }

                public void setAcreage(String acreage) {
                    this.acreage = acreage;
                }

                public double getPrice() {
                    return price;
                }

                public void setPrice(double price) {
                    this.price = price;
                }
            }
        }
    }
}
