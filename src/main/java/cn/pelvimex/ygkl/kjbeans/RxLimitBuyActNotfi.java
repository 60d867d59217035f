/*
 * Immutable event of three values set together by the constructor. position is a plain int with no
 * range check, so a receiver must bound it against the list it indexes.
 */
package cn.pelvimex.ygkl.kjbeans;

/**
 * RxBusNew事件：在限时抢购页打开的商品设置了提醒（isOneList：哪个列表，position：第几个）
 */
public class RxLimitBuyActNotfi {
    private boolean remind;
    private boolean isOneList;
    private int position;

    public RxLimitBuyActNotfi(boolean remind, boolean isOneList, int position) {
        this.remind = remind;
        this.isOneList = isOneList;
        this.position = position;
    }

    public boolean isRemind() {
        return remind;
    }

    public boolean isOneList() {
        return isOneList;
    }

    public int getPosition() {
        return position;
    }
}
