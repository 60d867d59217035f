/*
 * Event holding one boolean, set at construction and read back by isAgain.
 */
package cn.pelvimex.ygkl.beans;

/**
 * RxBusNew事件：再次点开积分tab，未显示时重新加载积分
 */
public class RxNotiBtnAgain {
    private boolean again;

    public RxNotiBtnAgain(boolean again) {
        this.again = again;
    }

    public boolean isAgain() {
        return again;
    }
}
