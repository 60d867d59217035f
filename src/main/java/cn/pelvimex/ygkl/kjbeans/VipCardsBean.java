/*
 * Describes one payment option as parsed from JSON: a type code, names, a picture, a local image
 * resource id, a balance, a tag, two flags and two score strings.
 */
package cn.pelvimex.ygkl.kjbeans;

/**
 * 支付方式：1微信 2积分 3会员卡余额 4支付宝；非会员卡时图标为本地资源
 */
public class VipCardsBean {
    /**
     * No constructor or setters are declared, so only reflection fills these fields. Absent keys
     * leave ints at 0, booleans false and Strings null.
     */
    private int payType;
    private String name;
    private String nameDesc;
    private String picture;
    private int localImgResource;
    private String balance;
    private String tag;
    private boolean state;
    private boolean approveStatus;
    private String disScoreCan;
    private String noDisScoreCan;

    public int getPayType() {
        return payType;
    }

    public String getName() {
        return name;
    }

    public String getNameDesc() {
        return nameDesc;
    }

    public String getPicture() {
        return picture;
    }

    public int getLocalImgResource() {
        return localImgResource;
    }

    public String getBalance() {
        return balance;
    }

    public String getTag() {
        return tag;
    }

    public boolean isState() {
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
