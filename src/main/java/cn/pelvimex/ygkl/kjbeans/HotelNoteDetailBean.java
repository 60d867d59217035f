/*
 * Models a response whose data holds a comment id, a hotel id, a like flag and a like count. The
 * flag and the count are separate fields without setters, so changing a like elsewhere never
 * updates this object.
 */
package cn.pelvimex.ygkl.kjbeans;

/**
 * 酒店游记：点赞与预定信息
 */
public class HotelNoteDetailBean {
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
        private String commentGoodId;
        private String hotelId;
        private boolean likeFlag;
        private int likeNum;

        public String getCommentGoodId() {
            return commentGoodId;
        }

        public String getHotelId() {
            return hotelId;
        }

        public boolean isLikeFlag() {
            return likeFlag;
        }

        public int getLikeNum() {
            return likeNum;
        }
    }
}
