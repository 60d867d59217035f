/*
 * Public mutable flags and values handed from an order flow to the payment result; its numeric
 * codes select the amount icon and the order destination.
 */
package cn.pelvimex.ygkl.beans;

/**
 * 微信支付回调用的标志：从哪个下单流程发起的支付
 */
public class MerchantPayParams {
    public boolean creatOrder;
    public boolean jiabiInvest;
    /** 支付结果页：支付金额、订单id */
    public double price;
    public String orderId;
    /** 支付结果页的金额图标：0、1 阳光分，2 人民币，3 佳币 */
    public int jiafen;
    /** 支付结果页"查看订单"去向：0 酒店，1 商品，2 活动，3 驿站，4 旅居 */
    public int payHotleOrGoodsOrActOrSojourn;
}
