/*
 * Holds only a result code and message for a bank-card or refund action, with no data payload.
 */
package cn.pelvimex.ygkl.kjbeans;

/**
 * 银行卡、退款操作结果
 */
public class BankMsgResult {
    private String api_code;
    private String api_message;

    public String getApi_code() {
        return api_code;
    }

    public String getApi_message() {
        return api_message;
    }
}
