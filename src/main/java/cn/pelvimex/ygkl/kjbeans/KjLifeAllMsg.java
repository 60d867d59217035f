/*
 * Holds one item's like count, a liked flag and a String field named hotelContract. It comes
 * wrapped in the usual code and message, and nothing here updates the count.
 */
package cn.pelvimex.ygkl.kjbeans;

/**
 * 精致生活内容页：点赞数、是否已点赞、酒店电话
 */
public class KjLifeAllMsg {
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
        private int likeNum;
        /**
         * A missing flag reads as false, which is the same as not liked.
         */
        private boolean likeFlag;
        private String hotelContract;

        public String getId() {
            return id;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public boolean isLikeFlag() {
            return likeFlag;
        }

        public String getHotelContract() {
            return hotelContract;
        }
    }
}
