/*
 * Entry for a sectioned goods list. A header entry carries a title plus its category's goods count
 * and productTypeId, and an item entry wraps a single ChildGoods.
 */
package cn.pelvimex.ygkl.ui.jiafentravelact;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * 类别 数量 id
 */
public class GoodsSection extends SectionEntity<ChildGoods> {
    /**
     * The goods count is kept as a String and is never parsed here.
     */
    private String  getGoodsTypeNums; //  这个分类下的商品数量
    private String productTypeId;

    public GoodsSection(boolean isHeader, String header, String getGoodsTypeNums, String productTypeId) {
        super(isHeader, header);
        this.getGoodsTypeNums = getGoodsTypeNums;
        this.productTypeId = productTypeId;
    }

    /**
     * Item entries leave getGoodsTypeNums and productTypeId null; only header entries set them.
     */
    public GoodsSection(ChildGoods t) {
            super(t);
        }


    public String getGetGoodsTypeNums() {
        return getGoodsTypeNums;
    }

    public void setGetGoodsTypeNums(String getGoodsTypeNums) {
        this.getGoodsTypeNums = getGoodsTypeNums;
    }

    public String getProductTypeId() {
        return productTypeId;
    }

    public void setProductTypeId(String productTypeId) {
        this.productTypeId = productTypeId;
    }
}
