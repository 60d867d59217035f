/*
 * Read-only traveler record of id, name, phone and certificate number; implementing Serializable
 * lets it be passed as an Intent or Bundle extra.
 */
package cn.pelvimex.ygkl.beans;

import java.io.Serializable;

/**
 * 常用出行人/联系人
 */
public class UsualUser implements Serializable {
    private String id;
    private String name;
    private String phone;
    private String cardNo; // 证件号

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getCardNo() {
        return cardNo;
    }
}
