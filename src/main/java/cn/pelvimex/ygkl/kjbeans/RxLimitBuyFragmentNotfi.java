/*
 * Immutable event that pairs a remind flag with an unchecked int position, so receivers must check
 * that the position fits their list.
 */
package cn.pelvimex.ygkl.kjbeans;

/**
 * RxBusNew事件：在商城首页打开的商品设置了提醒（position：第几个）
 */
public class RxLimitBuyFragmentNotfi {
    private boolean remind;
    private int position;

    public RxLimitBuyFragmentNotfi(boolean remind, int position) {
        this.remind = remind;
        this.position = position;
    }

    public boolean isRemind() {
        return remind;
    }

    public int getPosition() {
        return position;
    }
}
