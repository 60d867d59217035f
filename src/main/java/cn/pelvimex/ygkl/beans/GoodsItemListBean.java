package cn.pelvimex.ygkl.beans;

public class GoodsItemListBean {
}
