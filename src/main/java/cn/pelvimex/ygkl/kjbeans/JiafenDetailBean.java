/*
 * Follows the same balance-plus-transactions shape as the other account response in this package,
 * but its balance field is noDisScoreCan. Its DealListBean is a separate type with identical
 * fields, so lists from the two responses cannot be passed to the same typed method.
 */
package cn.pelvimex.ygkl.kjbeans;

import java.util.List;

/**
 * 积分账户：可用积分与交易记录
 */
public class JiafenDetailBean {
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
         * A missing value reads as 0.0, which cannot be told apart from a real zero balance.
         */
        private double noDisScoreCan;
        private List<DealListBean> dealList;

        public double getNoDisScoreCan() {
            return noDisScoreCan;
        }

        public List<DealListBean> getDealList() {
            return dealList;
        }

        public static class DealListBean {
            private String title;
            private String createDate;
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
