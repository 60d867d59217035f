/*
 * Models invitation data as a code, a message and a data object. The data object holds the invite
 * text, a share QR code, a share title, content and picture, an invite address, and a list of
 * invited people. Each invited person has a picture, a creation date, a name and a phone number.
 */
package cn.pelvimex.ygkl.kjbeans;

import java.util.List;

/**
 * 已邀请的好友
 */
public class FriendInvitedMsg {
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
        private String inviteDescription;
        /**
         * The share fields are independent strings, and any of them can be null, so code that
         * builds a share must check each one.
         */
        private String shareQrCode;
        private String shareTitle;
        private String shareContent;
        private String sharePicture;
        private String inviteAddress;
        /**
         * Null when absent rather than empty, so callers see a missing invite list differently
         * from an empty one.
         */
        private List<InviteListBean> inviteList;

        public String getInviteDescription() {
            return inviteDescription;
        }

        public String getShareQrCode() {
            return shareQrCode;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public String getShareContent() {
            return shareContent;
        }

        public String getSharePicture() {
            return sharePicture;
        }

        public String getInviteAddress() {
            return inviteAddress;
        }

        public List<InviteListBean> getInviteList() {
            return inviteList;
        }

        public static class InviteListBean {
            private String picture;
            private String createDate;
            private String name;
            /**
             * A plain String with no formatting or masking in this class.
             */
            private String phone;

            public String getPicture() {
                return picture;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }
        }
    }
}
