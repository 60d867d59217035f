/*
 * Models a paged list of house listings for one project or for all projects, as a code, a message,
 * page totals and one page of entries. The entries match those of the caller's own list, plus a
 * project phone and an account name. The saleStatus codes here differ from those on the similar
 * own-listing type, so a status value must be read against the type it came from.
 */
package cn.pelvimex.ygkl.kjbeans;

import java.util.List;

/**
 * 物业转手：某个项目（id为空即全部）的挂牌列表，分页
 */
public class EveryProjectTradeList {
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

    /**
     * Has the same shape as the page type in EveryMyProjectTradeList but is a distinct class, so
     * neither can be assigned to the other.
     */
    public static class ApiPageBean {
        private int totalPages;
        private int totalRows;

        public int getTotalPages() {
            return totalPages;
        }

        public int getTotalRows() {
            return totalRows;
        }
    }

    public static class ApiDataBean {
        private String id;
        private String projectName;
        private String projectAddress;
        private String projectPhone;
        private String houseNo;
        private String houseArea;
        private String rent;
        private String accountName;
        private double housePrice;
        private int count;
        private int totalCount;
        // 0(待审核),1(上架),2(已成交),3(不通过),4(已撤销)
        private int saleStatus;

        public String getId() {
            return id;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getProjectAddress() {
            return projectAddress;
        }

        public String getProjectPhone() {
            return projectPhone;
        }

        public String getHouseNo() {
            return houseNo;
        }

        public String getHouseArea() {
            return houseArea;
        }

        public String getRent() {
            return rent;
        }

        public String getAccountName() {
            return accountName;
        }

        public double getHousePrice() {
            return housePrice;
        }

        public int getCount() {
            return count;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getSaleStatus() {
            return saleStatus;
        }
    }
}
