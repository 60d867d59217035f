// Stand-in for the app's backend: the goods that 阳光分 or money buy ("integralProducts" in
// data.json), goods orders ("goodsOrders": seed orders, plus those the app places, in memory) and
// their logistics. Placing an order takes the stock.
package cn.pelvimex.ygkl.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class GoodsRoutes {
    private GoodsRoutes() {
    }

    static void register(Backend b) {
        b.get("integral/productList", GoodsRoutes::products);
        b.get("integral/getIntegralProductDetail", GoodsRoutes::product);
        b.get("integral/trackContent", GoodsRoutes::track);
        b.post("integral/IntegralExchange", GoodsRoutes::placeOrder);
        b.post("orderProduct/{orderId}", GoodsRoutes::handle);
        b.get("orderInfo/{orderId}", GoodsRoutes::orderDetail);
    }

    /** GoodsItemListBean list: goods whose name holds name and of type typeId (either may be empty), a page of 10. */
    private static Reply products(Req r) {
        String name = r.param("name", "");
        String typeId = r.param("typeId", "");
        JsonArray out = new JsonArray();
        for (JsonElement e : r.store().list("integralProducts")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("name").getAsString().contains(name) && (typeId.isEmpty() || typeId.equals(p.get("typeId").getAsString()))) {
                out.add(p);
            }
        }
        return Reply.ok(Orders.links(r, Store.page(out, r)));
    }

    /** OneGoodMsg.ApiDataBean. */
    private static Reply product(Req r) {
        JsonObject p = r.store().byId("integralProducts", r.param("productId", ""));
        return p == null ? Reply.fail("1", "商品不存在") : Reply.ok(p);
    }

    /** GoodsLocus.ApiDataBean: name, price and first picture for the customer-service chat. */
    private static Reply track(Req r) {
        JsonObject p = r.store().byId("integralProducts", r.param("productId", ""));
        if (p == null) {
            return Reply.fail("1", "商品不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("productName", p.get("name").getAsString());
        data.addProperty("productPrice", p.get("price").getAsDouble());
        data.addProperty("productPic", p.getAsJsonArray("picture").get(0).getAsString());
        return Reply.ok(data);
    }

    /**
     * productId, number, addressId, remark, payWay, userCouponId, contractAccountId,
     * jiaFenAccountType: price × number + postage - coupon, within the stock.
     */
    private static Reply placeOrder(Req r) {
        if (r.user() == null) {
            return Reply.needLogin();
        }
        JsonObject p = r.store().byId("integralProducts", r.param("productId", ""));
        if (p == null) {
            return Reply.fail("1", "商品不存在");
        }
        int number = r.intParam("number", 1);
        int stock = p.get("stock").getAsInt();
        if (number < 1 || number > stock) {
            return Reply.fail("1", "库存不足");
        }
        JsonObject address = Orders.order(r, "addresses", "id", r.param("addressId", ""));
        if (address == null) {
            return Reply.fail("1", "请选择收货地址");
        }
        double goods = Orders.round(p.get("price").getAsDouble() * number);
        double coupon = Orders.couponReduce(r, r.param("userCouponId", ""), goods);
        double postage = p.get("postage").getAsDouble();
        JsonObject order = new JsonObject();
        String id = Orders.newId(r, "goodsOrders", "GO");
        order.addProperty("id", id);
        order.addProperty("orderSn", id);
        order.addProperty("productId", p.get("id").getAsString());
        order.addProperty("productName", p.get("name").getAsString());
        order.addProperty("picture", p.getAsJsonArray("picture").get(0).getAsString());
        order.addProperty("price", p.get("price").getAsDouble());
        order.addProperty("number", number);
        order.addProperty("receiver", address.get("receiver").getAsString());
        order.addProperty("tel", address.get("tel").getAsString());
        order.addProperty("address", address.get("address").getAsString());
        order.addProperty("remark", r.param("remark", ""));
        order.addProperty("totalPrice", goods);
        order.addProperty("postage", postage);
        order.addProperty("couponPrice", coupon);
        order.addProperty("paymentPrice", Orders.round(goods + postage - coupon));
        order.add("expressDetail", new JsonArray());
        Reply reply = Orders.created(r, "goodsOrders", order, "id");
        if ("0".equals(reply.json.get("api_code").getAsString())) {
            p.addProperty("stock", stock - number);
        }
        return reply;
    }

    /** type 1 pays with 阳光分; other types are not used by the app. */
    private static Reply handle(Req r) {
        if (r.user() == null) {
            return Reply.needLogin();
        }
        JsonObject order = Orders.order(r, "goodsOrders", "id", r.var("orderId"));
        if (order == null) {
            return Reply.fail("1", "订单不存在");
        }
        if (r.intParam("type", 0) != 1) {
            return Reply.fail("1", "不支持的操作");
        }
        Reply failed = Orders.payWithJiaFen(r, order);
        return failed != null ? failed : Reply.ok("支付成功");
    }

    /** GoodsOrderDetail.ApiDataBean, with the logistics as expressDetail. */
    private static Reply orderDetail(Req r) {
        if (r.user() == null) {
            return Reply.needLogin();
        }
        JsonObject order = Orders.order(r, "goodsOrders", "id", r.var("orderId"));
        return order == null ? Reply.fail("1", "订单不存在") : Reply.ok(Orders.shown(order));
    }
}
