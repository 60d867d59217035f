/*
 * Models a list of sign-up records as a code, a message and entries. Each entry holds an
 * experience level and name, an int status, contact fields, an invite code, a departure date and
 * an id card number.
 */
package cn.pelvimex.ygkl.kjbeans;

import java.util.List;

/**
 * 体验报名列表
 */
public class ExperRegistListBean {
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

    public static class ApiDataBean {
        /**
         * A String, not a number, so sorting by level requires parsing first.
         */
        private String experienceLevel;
        private String experienceName;
        /**
         * No codes are listed for this field here, and it defaults to 0 when never set.
         */
        private int status;
        private String userName;
        private String phone;
        private String inviteCode;
        private String setOutDate;
        /**
         * Identity data and the phone number are held as plain strings, with no masking in this
         * class.
         */
        private String idCard;

        public String getExperienceLevel() {
            return experienceLevel;
        }

        public String getExperienceName() {
            return experienceName;
        }

        public int getStatus() {
            return status;
        }

        public String getUserName() {
            return userName;
        }

        public String getPhone() {
            return phone;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getSetOutDate() {
            return setOutDate;
        }

        public String getIdCard() {
            return idCard;
        }
    }
}
