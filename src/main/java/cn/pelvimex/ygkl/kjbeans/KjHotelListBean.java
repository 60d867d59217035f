/*
 * Holds one page of hotels, with api_page paging numbers beside the entries. This ApiPageBean has
 * the same four fields as the paging types in the project and life responses but is a separate
 * nested type, so shared paging code must accept each one separately. Each entry adds a price and
 * an int commentGrade, both 0 when absent.
 */
package cn.pelvimex.ygkl.kjbeans;

import java.util.List;

/**
 * 酒店列表（分页）
 */
public class KjHotelListBean {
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
        /**
         * The paging values come from the server unchanged, and nothing here keeps them consistent
         * with the size of api_data.
         */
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
        private String name;
        private String picture;
        private String address;
        /**
         * A missing price reads as 0.0, so a listing without a price cannot be told apart from one
         * priced at zero.
         */
        private double price;
        private int commentGrade;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPicture() {
            return picture;
        }

        public String getAddress() {
            return address;
        }

        public double getPrice() {
            return price;
        }

        public int getCommentGrade() {
            return commentGrade;
        }
    }
}
