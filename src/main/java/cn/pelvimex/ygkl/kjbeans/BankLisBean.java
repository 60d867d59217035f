/*
 * Holds the user's refund bank cards, split into usable and invalid lists. Both kinds carry a bank
 * name, holder name, card number and an image. Only usable cards have a default flag and implement
 * Serializable. The getters return the lists as stored, so a list missing from the data is
 * returned as null rather than as an empty list.
 */
package cn.pelvimex.ygkl.kjbeans;

import java.io.Serializable;
import java.util.List;

/**
 * 退款银行卡：可用的和已失效的
 */
public class BankLisBean {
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
        private List<UseBankBean> useBank;
        private List<InvalidBankBean> invalidBank;

        public List<UseBankBean> getUseBank() {
            return useBank;
        }

        public List<InvalidBankBean> getInvalidBank() {
            return invalidBank;
        }

        /**
         * Serializable so a selected usable card can be handed to another screen through a Bundle
         * or Intent.
         */
        public static class UseBankBean implements Serializable {
            private String id;
            /**
             * Marks the user's default card. No code here checks that only one card in the list
             * has it set.
             */
            private boolean defaultStatus;

            public String getId() {
                return id;
            }

            public boolean isDefaultStatus() {
                return defaultStatus;
            }

            private String bankName;
            private String userName;
            private String bankNo;
            private String img;

            public String getBankName() {
                return bankName;
            }

            public String getUserName() {
                return userName;
            }

            public String getBankNo() {
                return bankNo;
            }

            public String getImg() {
                return img;
            }
        }

        /**
         * Invalid cards have no default flag and are not Serializable, so they cannot be passed
         * through a Bundle the way usable cards are.
         */
        public static class InvalidBankBean {
            private String id;

            public String getId() {
                return id;
            }

            private String bankName;
            private String userName;
            private String bankNo;
            private String img;

            public String getBankName() {
                return bankName;
            }

            public String getUserName() {
                return userName;
            }

            public String getBankNo() {
                return bankNo;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
