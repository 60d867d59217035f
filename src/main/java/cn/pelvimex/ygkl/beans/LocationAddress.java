/*
 * Public mutable location fix; the coordinates default to 0.0 when unset.
 */
package cn.pelvimex.ygkl.beans;

/**
 * 定位结果：经纬度与城市
 */
public class LocationAddress {
    public double longitude;
    public double latitude;
    public String city;
}
