/*
 * Single-flag event: the constructor stores success, and isSuccess only reads it back.
 */
package cn.pelvimex.ygkl.kjbeans;

/**
 * RxBusNew事件：佳币充值或退款成功，刷新佳币账户
 */
public class RxJiaBiInvestNotif {
    private boolean success;

    public RxJiaBiInvestNotif(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
