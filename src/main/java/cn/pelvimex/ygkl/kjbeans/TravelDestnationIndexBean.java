/*
 * Holds the parsed reply for the destination index: a status code, a message, and an api_data
 * object that wraps the list of months that have destinations.
 */
package cn.pelvimex.ygkl.kjbeans;

import java.io.Serializable;
import java.util.List;

/**
 * 旅居目的地首页：有目的地的月份
 */
public class TravelDestnationIndexBean {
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
        private List<MonthListBean> monthList;

        public List<MonthListBean> getMonthList() {
            return monthList;
        }

        public static class MonthListBean implements Serializable {
            /**
             * Boxed Integer, so a month missing from the JSON reads back as null rather than 0.
             */
            private Integer month;

            public Integer getMonth() {
                return month;
            }
        }
    }
}
