/*
 * Holds a shipping-address list response: a status code, a message and a list of entries. Each
 * entry has an id, receiver, phone, address text and a default flag. Only getters are exposed.
 */
package cn.pelvimex.ygkl.ui.jiafenmarket.address;

import java.util.List;

/**
 * 收货地址列表
 */
public class AddressItem {
    private String api_code;
    private String api_message;
    /**
     * Null unless the response populated it. The getter hands back this list itself, not a copy.
     */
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
        private String id;
        private String receiver;
        private String tel;
        private String address;
        /**
         * Read through isDefault(), which returns the flag unchanged.
         */
        private boolean isDefault;

        public String getId() {
            return id;
        }

        public String getReceiver() {
            return receiver;
        }

        public String getTel() {
            return tel;
        }

        public String getAddress() {
            return address;
        }

        public boolean isDefault() {
            return isDefault;
        }
    }
}
