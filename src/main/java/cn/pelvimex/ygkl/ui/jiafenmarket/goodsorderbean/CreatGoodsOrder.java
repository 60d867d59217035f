package cn.pelvimex.ygkl.ui.jiafenmarket.goodsorderbean;

public class CreatGoodsOrder {
}
