/*
 * Holds the reply to adding or editing a traveller: a status code, a message, and the saved
 * traveller as a UsualUser in api_data.
 */
package cn.pelvimex.ygkl.kjbeans;

import cn.pelvimex.ygkl.beans.UsualUser;

/**
 * 添加或修改出行人的结果
 */
public class TravelPersonEditResult {
    private String api_code;
    private String api_message;
    private UsualUser api_data;

    public String getApi_code() {
        return api_code;
    }

    public String getApi_message() {
        return api_message;
    }

    public UsualUser getApi_data() {
        return api_data;
    }
}
