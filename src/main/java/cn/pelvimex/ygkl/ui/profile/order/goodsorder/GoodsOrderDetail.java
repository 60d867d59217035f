package cn.pelvimex.ygkl.ui.profile.order.goodsorder;

public class GoodsOrderDetail {
}
