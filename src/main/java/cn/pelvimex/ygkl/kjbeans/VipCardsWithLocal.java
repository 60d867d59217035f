/*
 * Describes one payment option keyed by payWay, with a name, picture, balance, tag, state,
 * approval flag and two score strings, all filled by reflection.
 */
package cn.pelvimex.ygkl.kjbeans;

/**
 * 支付方式（payWay：1微信 2积分 3会员卡余额 4支付宝），微信/支付宝/积分图标用本地资源
 */
public class VipCardsWithLocal {
    private int payWay;
    private String name;
    private String picture;
    private String balance;
    private String tag;
    /**
     * Boxed Boolean, unlike approveStatus. getState returns null when the key is absent, and
     * unboxing that null in a condition throws NullPointerException.
     */
    private Boolean state;
    private boolean approveStatus;
    private String disScoreCan;
    private String noDisScoreCan;

    public int getPayWay() {
        return payWay;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public String getBalance() {
        return balance;
    }

    public String getTag() {
        return tag;
    }

    public Boolean getState() {
        return state;
    }

    public boolean isApproveStatus() {
        return approveStatus;
    }

    public String getDisScoreCan() {
        return disScoreCan;
    }

    public String getNoDisScoreCan() {
        return noDisScoreCan;
    }
}
