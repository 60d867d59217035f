// Stand-in for the app's backend: the stations (驿站) and what they offer ("stations" in data.json,
// each with its "entertainments"), and station orders ("stationOrders": seed orders, plus those the
// app places, in memory): preview, place, pay with 阳光分, refund and detail.
package cn.pelvimex.ygkl.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class StationRoutes {
    private StationRoutes() {
    }

    static void register(Backend b) {
        b.get("mallStation/list", StationRoutes::stations);
        b.get("mallStation/index", StationRoutes::station);
        b.get("stationOrder/view", StationRoutes::preview);
        b.post("stationOrder/save", StationRoutes::placeOrder);
        b.post("stationOrder/{orderId}", StationRoutes::handle);
        b.get("stationOrder/detail", StationRoutes::detail);
    }

    /** StationListBean.ApiDataBean list: id, name, address. */
    private static Reply stations(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : r.store().list("stations")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            s.remove("entertainments");
            out.add(s);
        }
        return Reply.ok(out);
    }

    /** PosthouseIndexBean.ApiDataBean: the station and its entertainments. */
    private static Reply station(Req r) {
        JsonObject s = r.store().byId("stations", r.param("id", ""));
        return s == null ? Reply.fail("1", "驿站不存在") : Reply.ok(Orders.links(r, s));
    }

    private static JsonObject entertainment(JsonObject station, String id) {
        return station == null ? null : Store.find(station.getAsJsonArray("entertainments"), "id", id);
    }

    /** StationMsg.ApiDataBean: the entertainment, its stock and price × amount (within the stock). */
    private static Reply preview(Req r) {
        JsonObject station = r.store().byId("stations", r.param("stationId", ""));
        JsonObject e = entertainment(station, r.param("entertainmentId", ""));
        if (e == null) {
            return Reply.fail("1", "项目不存在");
        }
        int stock = e.get("stock").getAsInt();
        int amount = Math.max(1, Math.min(r.intParam("amount", 1), Math.max(stock, 1)));
        double total = Orders.round(e.get("price").getAsDouble() * amount);
        double coupon = r.user() == null ? 0 : Orders.couponReduce(r, r.param("userCouponId", ""), total);
        JsonObject data = new JsonObject();
        data.addProperty("entertainmentName", e.get("name").getAsString());
        data.addProperty("cover", e.get("cover").getAsString());
        data.addProperty("dateTypeName", e.get("dateTypeName").getAsString());
        data.addProperty("stationAddress", station.get("address").getAsString());
        data.addProperty("price", e.get("price").getAsDouble());
        data.addProperty("stock", stock);
        data.addProperty("totalPrice", total);
        data.addProperty("couponPrice", coupon);
        data.addProperty("paymentPrice", Orders.round(total - coupon));
        return Reply.ok(data);
    }

    /** stationId, entertainmentId, amount, payWay, contractAccountId, jiaFenAccountType; takes the stock. */
    private static Reply placeOrder(Req r) {
        if (r.user() == null) {
            return Reply.needLogin();
        }
        JsonObject station = r.store().byId("stations", r.param("stationId", ""));
        JsonObject e = entertainment(station, r.param("entertainmentId", ""));
        if (e == null) {
            return Reply.fail("1", "项目不存在");
        }
        int amount = r.intParam("amount", 1);
        int stock = e.get("stock").getAsInt();
        if (amount < 1 || amount > stock) {
            return Reply.fail("1", "库存不足");
        }
        double total = Orders.round(e.get("price").getAsDouble() * amount);
        JsonObject order = new JsonObject();
        String id = Orders.newId(r, "stationOrders", "SO");
        order.addProperty("id", id);
        order.addProperty("orderSn", id);
        order.addProperty("stationId", station.get("id").getAsString());
        order.addProperty("entertainmentId", e.get("id").getAsString());
        order.addProperty("entertainmentName", e.get("name").getAsString());
        order.addProperty("entertainmentCover", e.get("cover").getAsString());
        order.addProperty("dateTypeName", e.get("dateTypeName").getAsString());
        order.addProperty("stationAddress", station.get("address").getAsString());
        order.addProperty("price", e.get("price").getAsDouble());
        order.addProperty("amount", amount);
        order.addProperty("totalPrice", total);
        order.addProperty("couponPrice", 0.0);
        order.addProperty("paymentPrice", total);
        Reply reply = Orders.created(r, "stationOrders", order, "id");
        if ("0".equals(reply.json.get("api_code").getAsString())) {
            e.addProperty("stock", stock - amount);
        }
        return reply;
    }

    /**
     * type 1 pays with 阳光分 (GoodsHandleResult); type 3 with a comment asks a refund of a paid order
     * (cancelOrderResultBeanOb, api_data true once it is refunding).
     */
    private static Reply handle(Req r) {
        if (r.user() == null) {
            return Reply.needLogin();
        }
        JsonObject order = Orders.order(r, "stationOrders", "id", r.var("orderId"));
        if (order == null) {
            return Reply.fail("1", "订单不存在");
        }
        switch (r.intParam("type", 0)) {
            case 1:
                Reply failed = Orders.payWithJiaFen(r, order);
                return failed != null ? failed : Reply.ok("支付成功");
            case 3:
                if (order.get("status").getAsInt() != 1) {
                    return Reply.fail("1", "该订单不能退款");
                }
                order.addProperty("status", 2);
                order.addProperty("refundComment", r.param("comment", ""));
                return Orders.ok("退款申请已提交", true);
            default:
                return Reply.fail("1", "不支持的操作");
        }
    }

    /** PosthouseDetail.ApiDataBean. */
    private static Reply detail(Req r) {
        if (r.user() == null) {
            return Reply.needLogin();
        }
        JsonObject order = Orders.order(r, "stationOrders", "id", r.param("id", ""));
        return order == null ? Reply.fail("1", "订单不存在") : Reply.ok(Orders.shown(order));
    }
}
