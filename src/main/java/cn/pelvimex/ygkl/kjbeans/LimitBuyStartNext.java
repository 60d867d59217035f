/*
 * Immutable one-flag event: the constructor sets startNext once, and only the getter reads it.
 */
package cn.pelvimex.ygkl.kjbeans;

/**
 * RxBusNew事件：限时抢购倒计时到点，进入下一轮
 */
public class LimitBuyStartNext {
    private boolean startNext;

    public LimitBuyStartNext(boolean startNext) {
        this.startNext = startNext;
    }

    public boolean isStartNext() {
        return startNext;
    }
}
