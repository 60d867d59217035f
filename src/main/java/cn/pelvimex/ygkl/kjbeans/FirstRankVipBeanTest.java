/*
 * Models a response whose data holds a list of activity types, each exposing only a picture
 * string. Reaching a picture goes through the data object, then the list, then an entry, and any
 * of these can be null when absent.
 */
package cn.pelvimex.ygkl.kjbeans;

import java.util.List;

/**
 * 首页旅行分类（旧版本接口）
 */
public class FirstRankVipBeanTest {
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
        private List<ActivityTypeListBean> activityTypeList;

        public List<ActivityTypeListBean> getActivityTypeList() {
            return activityTypeList;
        }

        public static class ActivityTypeListBean {
            private String typePicture;

            public String getTypePicture() {
                return typePicture;
            }
        }
    }
}
