/*
 * Response holding a list of per-contract account entries, each with a rent balance and a gift
 * score stored as strings.
 */
package cn.pelvimex.ygkl.beans;

import java.util.List;

/**
 * 阳光分账户明细：每个合同账户的房租余额与赠送阳光分
 */
public class AcccountDetail {
    /**
     * Java leaves unset object fields null, so api_data is null when the response omits it.
     */
    private String api_code;
    private String api_message;
    private List<ApiDataBean> api_data;

    public String getApi_code() {
        return api_code;
    }

    public String getApi_message() {
        return api_message;
    }

    public List<ApiDataBean> getApi_data() {
        return api_data;
    }

    /**
     * The amounts are strings, so callers must parse them before doing any arithmetic.
     */
    public static class ApiDataBean {
        private String contractAccountId;
        private String projectName;
        private String roomDesc;
        private String rentBalance;
        private String giveScore;

        public String getContractAccountId() {
            return contractAccountId;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getRoomDesc() {
            return roomDesc;
        }

        public String getRentBalance() {
            return rentBalance;
        }

        public String getGiveScore() {
            return giveScore;
        }
    }
}
