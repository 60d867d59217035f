/*
 * Holds a recharge page response. Around a code and message, api_data carries one banner picture,
 * a rules text and a list of recharge options, each with an id, price and name. Some fields are
 * declared between methods, but Java ignores member order, so reflection-based filling sees the
 * same fields.
 */
package cn.pelvimex.ygkl.kjbeans;

import java.util.List;

/**
 * 阳光币充值首页
 */
public class InvestOrderIndexBean {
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
         * banner is a single object here, not a list, so only one picture comes through.
         */
        private BannerBean banner;
        private String rechargeRule;

        public BannerBean getBanner() {
            return banner;
        }

        public String getRechargeRule() {
            return rechargeRule;
        }

        /**
         * Null when absent and returned without copying, so callers check it before iterating.
         */
        private List<RechargeListBean> rechargeList;

        public List<RechargeListBean> getRechargeList() {
            return rechargeList;
        }

        public static class RechargeListBean {
            private String id;
            private double price;

            public String getId() {
                return id;
            }

            public double getPrice() {
                return price;
            }

            private String name;

            public String getName() {
                return name;
            }
        }

        public static class BannerBean {
            private String picture;

            public String getPicture() {
                return picture;
            }
        }
    }
}
