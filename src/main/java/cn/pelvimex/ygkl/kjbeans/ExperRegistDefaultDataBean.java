/*
 * Models the defaults for a sign-up form as a code, a message and a data object. The data object
 * holds an id, a name, a picture, departure and arrival tips, and a list of selectable dates, each
 * with its own id and an int amount.
 */
package cn.pelvimex.ygkl.kjbeans;

import java.util.List;

/**
 * 体验报名：可选出发日期
 */
public class ExperRegistDefaultDataBean {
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
        private String id;
        private String name;
        private String picture;
        private String setOutTips;
        private String arriveTips;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPicture() {
            return picture;
        }

        public String getSetOutTips() {
            return setOutTips;
        }

        public String getArriveTips() {
            return arriveTips;
        }

        /**
         * An instance field even though it is declared after the getters. It is null when absent,
         * so code must check it before offering any date choices.
         */
        private List<DateListBean> dateList;

        public List<DateListBean> getDateList() {
            return dateList;
        }

        public static class DateListBean {
            private String id;

            public String getId() {
                return id;
            }

            private String date;
            /**
             * An int stored for each date. Nothing ties it to any other count, so 0 or a negative
             * value passes through unchanged.
             */
            private int amount;

            public String getDate() {
                return date;
            }

            public int getAmount() {
                return amount;
            }
        }
    }
}
