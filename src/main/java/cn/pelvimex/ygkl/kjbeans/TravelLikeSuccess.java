/*
 * Holds only the status code and message returned after liking a travel live entry, with no data
 * payload.
 */
package cn.pelvimex.ygkl.kjbeans;

/**
 * 旅行直播点赞结果
 */
public class TravelLikeSuccess {
    private String api_code;
    private String api_message;

    public String getApi_code() {
        return api_code;
    }

    public String getApi_message() {
        return api_message;
    }
}
