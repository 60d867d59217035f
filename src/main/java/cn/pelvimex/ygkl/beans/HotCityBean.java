/*
 * Holds one hot city's name; the name is null when unset.
 */
package cn.pelvimex.ygkl.beans;

/**
 * 热门城市
 */
public class HotCityBean {
    private String name;

    public String getName() {
        return name;
    }
}
