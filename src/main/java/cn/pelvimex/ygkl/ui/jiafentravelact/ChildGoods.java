/*
 * Holds one goods item's name, price, stock, sales count and picture list, readable only through
 * getters.
 */
package cn.pelvimex.ygkl.ui.jiafentravelact;

import java.util.List;

/**
 * 分组商品列表的一件商品
 */
public class ChildGoods {
    private String name;
    private double price;
    private int stock;
    private int sales;
    private List<String> picture;

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public int getStock() {
        return stock;
    }

    public int getSales() {
        return sales;
    }

    /**
     * Returns the stored list itself, so callers share it with this object.
     */
    public List<String> getPicture() {
        return picture;
    }
}
