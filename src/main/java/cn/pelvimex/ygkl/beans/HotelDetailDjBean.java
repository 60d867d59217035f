/*
 * Models a hotel-detail response: api_code and api_message wrap one payload describing the hotel.
 * The payload holds its pictures, notices, labels, contact phone, review count and score, check-in
 * and check-out times, cancel and deposit hints, and a list of rooms. All values are read through
 * getters and none has a setter, so any field not filled in keeps its Java default: null for
 * strings and lists, 0 for the count and score.
 */
package cn.pelvimex.ygkl.beans;

import java.util.List;

/**
 * 酒店详情
 */
public class HotelDetailDjBean {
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
        private String id;
        private String name;
        private String address;
        private String introduction;
        private List<String> pictures;
        private List<String> notices;
        /**
         * The rooms list may be null rather than empty when absent, so check it before iterating.
         */
        private List<RoomsBean> rooms;
        //电话
        private String phone;
        //点评数与评分
        private int commentNum;
        private double score;
        //入住、离店时间
        private String checkInTime;
        private String checkOutTime;
        //取消规则、押金说明
        private String cancelHint;
        private String depositHint;
        //酒店标签
        private List<String> labels;

        public String getPhone() {
            return phone;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public double getScore() {
            return score;
        }

        public String getCheckInTime() {
            return checkInTime;
        }

        public String getCheckOutTime() {
            return checkOutTime;
        }

        public String getCancelHint() {
            return cancelHint;
        }

        public String getDepositHint() {
            return depositHint;
        }

        public List<String> getLabels() {
            return labels;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getIntroduction() {
            return introduction;
        }

        public List<String> getPictures() {
            return pictures;
        }

        public List<String> getNotices() {
            return notices;
        }

        public List<RoomsBean> getRooms() {
            return rooms;
        }

        public static class RoomsBean {
            private String id;
            private String name;
            private double price;

            public String getName() {
                return name;
            }

            public double getPrice() {
                return price;
            }

            /**
             * Builds the room label from the name, two spaces, a yen sign and the price in Java's
             * default double format. For example, name "Twin" with price 298 gives "Twin  ¥298.0",
             * and a null name prints as "null".
             */
            @Override
            public String toString() {
                return name + "  ¥" + price;
            }
        }
    }
}
