/*
 * One product in a list. It is Serializable so it can be passed in an Intent, but writing it
 * succeeds only if the picture and tag lists it holds are serializable too.
 */
package cn.pelvimex.ygkl.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 商品列表的一件商品
 */
public class GoodsItemListBean implements Serializable {
    private String id;
    private String name;
    /**
     * price and marketPrice are doubles and read 0.0 when absent.
     */
    private double price;
    private double marketPrice;
    private List<String> picture;
    private List<String> tag;
    private String detailUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public List<String> getPicture() {
        return picture;
    }

    public List<String> getTag() {
        return tag;
    }

    public String getDetailUrl() {
        return detailUrl;
    }
}
