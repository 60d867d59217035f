/*
 * Carries one boolean set at construction; isSuccess returns it, and nothing else writes it.
 */
package cn.pelvimex.ygkl.kjbeans;

/**
 * RxBusNew事件：微信支付成功
 */
public class RxWxSuccessNotif {
    private boolean success;

    public RxWxSuccessNotif(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
