/*
 * Carries the outcome of one ID-number check as a status string and a message, both fixed by the
 * constructor and readable afterwards only through the getters.
 */
package cn.pelvimex.ygkl.utils.cfprove;

/**
 * 身份证号校验结果：statueMessage 为 "0" 表示有效，"-1" 表示无效（message 说明原因）
 */
public class ResultDTO {
    private String statueMessage;
    private String message;

    public ResultDTO(String statueMessage, String message) {
        this.statueMessage = statueMessage;
        this.message = message;
    }

    public String getStatueMessage() {
        return statueMessage;
    }

    public String getMessage() {
        return message;
    }
}
