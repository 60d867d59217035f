/*
 * Immutable event holding one boolean, stored by the constructor and read by isSuccess.
 */
package cn.pelvimex.ygkl.kjbeans;

/**
 * RxBusNew事件：银行卡添加成功，刷新银行卡列表
 */
public class RxNotiBankList {
    private boolean success;

    public RxNotiBankList(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
