/*
 * Holds a result code, message, paging counters and a list of refund records. Each record carries
 * an amount, a creation date, a numeric status with its display name, and a bank name and number.
 * ApiPageBean has the same shape as the one in LjLifeListBean but is a separate class, so a change
 * to one does not reach the other.
 */
package cn.pelvimex.ygkl.kjbeans;

import java.util.List;

/**
 * 退款记录（分页）
 */
public class RefundDetailBean {
    private String api_code;
    private String api_message;
    private ApiPageBean api_page;
    private List<ApiDataBean> api_data;

    public String getApi_code() {
        return api_code;
    }

    public String getApi_message() {
        return api_message;
    }

    public ApiPageBean getApi_page() {
        return api_page;
    }

    public List<ApiDataBean> getApi_data() {
        return api_data;
    }

    public static class ApiPageBean {
        private int curPage;
        private int pageSize;
        private int totalPages;
        private int totalRows;

        public int getCurPage() {
            return curPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public int getTotalRows() {
            return totalRows;
        }
    }

    public static class ApiDataBean {
        private String id;
        private double amount;
        private String createDate;
        /**
         * status and statusName arrive side by side; no code here maps one to the other or checks
         * that they agree.
         */
        private int status;
        private String statusName;
        private String bankName;
        /**
         * Returned as stored; no masking is applied here.
         */
        private String bankNo;

        public String getId() {
            return id;
        }

        public double getAmount() {
            return amount;
        }

        public String getCreateDate() {
            return createDate;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankNo() {
            return bankNo;
        }
    }
}
