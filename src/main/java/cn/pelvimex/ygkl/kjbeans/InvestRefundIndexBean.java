/*
 * Models a refund page response: beside the code and message, api_data carries a verification
 * flag, two card balances and one bank account. BaseCardBean and WelfareCardBean declare identical
 * id and balance fields yet are separate types, so code written for one cannot take the other
 * without mapping.
 */
package cn.pelvimex.ygkl.kjbeans;

/**
 * 申请退款页：认证状态、基准与福利账户、收款银行卡
 */
public class InvestRefundIndexBean {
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
        /**
         * A missing flag reads as false, so an absent value and a real false look the same to
         * callers.
         */
        private boolean approveStatus;
        private BaseCardBean baseCard;
        private WelfareCardBean welfareCard;
        /**
         * Null when the payload has no bank account, so callers must check it before reading
         * bankNo or img.
         */
        private AccountBankBean accountBank;

        public boolean isApproveStatus() {
            return approveStatus;
        }

        public BaseCardBean getBaseCard() {
            return baseCard;
        }

        public WelfareCardBean getWelfareCard() {
            return welfareCard;
        }

        public AccountBankBean getAccountBank() {
            return accountBank;
        }

        public static class BaseCardBean {
            private String id;
            /**
             * The balance is a double read as given and nothing here rounds it, so display code
             * must format it, for example 12.5 shown as 12.50.
             */
            private double balance;

            public String getId() {
                return id;
            }

            public double getBalance() {
                return balance;
            }
        }

        public static class WelfareCardBean {
            private String id;
            private double balance;

            public String getId() {
                return id;
            }

            public double getBalance() {
                return balance;
            }
        }

        public static class AccountBankBean {
            private String id;
            private String bankName;
            private String userName;
            /**
             * bankNo is held as a String, so leading zeros and long digit runs survive without
             * numeric overflow.
             */
            private String bankNo;
            private String img;

            public String getId() {
                return id;
            }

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
