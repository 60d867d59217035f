/*
 * Event built with a boolean choosing the title mode and the balance string to show; both are
 * fixed once constructed.
 */
package cn.pelvimex.ygkl.beans;

/**
 * RxBusNew事件：佳币列表滑动时，标题显示“账户详情”（true）或余额（false）
 */
public class RxSunScoreBtnShow {
    private boolean shwoTab;
    private String sunLifeScore;

    public RxSunScoreBtnShow(boolean shwoTab, String sunLifeScore) {
        this.shwoTab = shwoTab;
        this.sunLifeScore = sunLifeScore;
    }

    public boolean isShwoTab() {
        return shwoTab;
    }

    public String getSunLifeScore() {
        return sunLifeScore;
    }
}
