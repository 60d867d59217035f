/*
 * Pairs a name with an address, both set once in the constructor; no setters are declared, so the
 * pair cannot be changed through this class.
 */
package cn.pelvimex.ygkl.kjbeans;

/**
 * 兑换券可使用的驿站或酒店：名称和地址
 */
public class YizhanOrHotel {
    private String name;
    private String address;

    public YizhanOrHotel(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
