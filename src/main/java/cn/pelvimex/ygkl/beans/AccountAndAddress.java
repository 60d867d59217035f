/*
 * Response for the order page. Its one data object holds the default delivery address and the
 * account whose balance may be used on the order, and each part is read through getters only.
 */
package cn.pelvimex.ygkl.beans;

/**
 * 下单页的默认收货地址与默认阳光分账户
 */
public class AccountAndAddress {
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
        private AddressBean address;
        /**
         * A boolean, so a missing value reads as false.
         */
        private boolean useJiaFen;
        private String contractAccountId;
        private String projectName;
        private String jiaFenAccountType; // A-房租余额，B-赠送阳光分
        /**
         * Stored as a string; parse it before comparing it with an order total.
         */
        private String balance;

        public AddressBean getAddress() {
            return address;
        }

        public boolean isUseJiaFen() {
            return useJiaFen;
        }

        public String getContractAccountId() {
            return contractAccountId;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getJiaFenAccountType() {
            return jiaFenAccountType;
        }

        public String getBalance() {
            return balance;
        }

        /**
         * The address field stays null when the response carries none, so check it before reading
         * receiver or tel.
         */
        public static class AddressBean {
            private String id;
            private String receiver;
            private String tel;
            private String address;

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
        }
    }
}
