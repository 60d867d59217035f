/*
 * Immutable one-flag event; the constructor sets success, and no method changes it afterwards.
 */
package cn.pelvimex.ygkl.kjbeans;

/**
 * RxBusNew事件：精致生活点赞成功
 */
public class RxUpdateMyProjectTradeNotfi {
    private boolean success;

    public RxUpdateMyProjectTradeNotfi(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
