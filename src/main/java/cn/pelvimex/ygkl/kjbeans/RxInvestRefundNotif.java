/*
 * Immutable event with one boolean, set by the constructor and read through isSuccess.
 */
package cn.pelvimex.ygkl.kjbeans;

/**
 * RxBusNew事件：收款银行卡有变化，刷新申请退款页
 */
public class RxInvestRefundNotif {
    private boolean success;

    public RxInvestRefundNotif(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
