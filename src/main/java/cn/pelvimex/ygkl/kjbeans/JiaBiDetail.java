/*
 * Holds an account response with one balance and a list of transactions, each made of a title, a
 * date string and an amount. Dates stay raw Strings, so any sorting or parsing falls to callers.
 * The balance is read as given and is never summed from the list.
 */
package cn.pelvimex.ygkl.kjbeans;

import java.util.List;

/**
 * 佳币账户：余额与交易记录
 */
public class JiaBiDetail {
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
        private double coinBalance;
        private List<DealListBean> dealList;

        public double getCoinBalance() {
            return coinBalance;
        }

        public List<DealListBean> getDealList() {
            return dealList;
        }

        public static class DealListBean {
            private String title;
            private String createDate;
            /**
             * No sign rule is applied here; whether spending appears as a negative amount depends
             * entirely on the payload.
             */
            private double amount;

            public String getTitle() {
                return title;
            }

            public String getCreateDate() {
                return createDate;
            }

            public double getAmount() {
                return amount;
            }
        }
    }
}
