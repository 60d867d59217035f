// Stand-in for the app's backend: sojourn (旅居) offers ("travelLifes" in data.json, each with its
// "products") and sojourn orders ("travelLifeOrders": seed orders, plus those the app places, in
// memory): list, share card, preview, place, pay with 阳光分 (which issues one 旅居码 per unit) and
// detail.
package cn.pelvimex.ygkl.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class SojournRoutes {
    private SojournRoutes() {
    }

    static void register(Backend b) {
        b.get("mallTravelLife/list", SojournRoutes::list);
        b.get("mallTravelLife/share", SojournRoutes::share);
        b.get("mallTravelLifeOrder/view", SojournRoutes::preview);
        b.post("mallTravelLifeOrder/save", SojournRoutes::placeOrder);
        b.post("mallTravelLifeOrder/dispose", SojournRoutes::dispose);
        b.get("mallTravelLifeOrder/detail", SojournRoutes::detail);
    }

    /** SojournList: one page of the offers, with api_page. */
    private static Reply list(Req r) {
        JsonArray all = new JsonArray();
        for (JsonElement e : r.store().list("travelLifes")) {
            JsonObject offer = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            for (String field : new String[]{"id", "name", "cover", "description", "minPrice", "detailUrl"}) {
                item.add(field, offer.get(field));
            }
            all.add(Orders.links(r, item));
        }
        return CoinRoutes.paged(r, all);
    }

    private static Reply share(Req r) {
        JsonObject offer = r.store().byId("travelLifes", r.param("id", ""));
        if (offer == null) {
            return Reply.fail("1", "旅居不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("title", offer.get("name").getAsString());
        data.addProperty("content", offer.get("description").getAsString());
        data.addProperty("url", "pages/travelLife/detail?id=" + offer.get("id").getAsString());
        data.addProperty("webPageUrl", r.baseUrl() + offer.get("detailUrl").getAsString());
        return Reply.ok(data);
    }

    /** The offer's product of the id, or its first product. */
    private static JsonObject product(JsonObject offer, String productId) {
        JsonArray products = offer.getAsJsonArray("products");
        JsonObject p = Store.find(products, "id", productId);
        return p != null ? p : products.get(0).getAsJsonObject();
    }

    /** SojournPreViewMsg.ApiDataBean: the offer, the chosen product and price × amount - coupon. */
    private static Reply preview(Req r) {
        if (r.user() == null) {
            return Reply.needLogin();
        }
        JsonObject offer = r.store().byId("travelLifes", r.param("travelLifeId", ""));
        if (offer == null) {
            return Reply.fail("1", "旅居不存在");
        }
        JsonObject p = product(offer, r.param("travelLifeProductId", ""));
        int stock = p.get("stock").getAsInt();
        int amount = Math.max(1, Math.min(r.intParam("amount", 1), Math.max(stock, 1)));
        double total = Orders.round(p.get("price").getAsDouble() * amount);
        double coupon = Orders.couponReduce(r, r.param("userCouponId", ""), total);
        JsonObject data = new JsonObject();
        data.addProperty("name", offer.get("name").getAsString());
        data.addProperty("cover", offer.get("cover").getAsString());
        data.addProperty("productId", p.get("id").getAsString());
        data.addProperty("productName", p.get("name").getAsString());
        data.addProperty("pastTime", offer.get("pastTime").getAsString());
        data.addProperty("price", p.get("price").getAsDouble());
        data.addProperty("stock", stock);
        data.addProperty("totalPrice", total);
        data.addProperty("couponPrice", coupon);
        data.addProperty("paymentPrice", Orders.round(total - coupon));
        data.add("products", offer.get("products"));
        return Reply.ok(data);
    }

    /** travelLifeId, travelLifeProductId, amount, payWay, userCouponId, contractAccountId, jiaFenAccountType. */
    private static Reply placeOrder(Req r) {
        if (r.user() == null) {
            return Reply.needLogin();
        }
        JsonObject offer = r.store().byId("travelLifes", r.param("travelLifeId", ""));
        if (offer == null) {
            return Reply.fail("1", "旅居不存在");
        }
        JsonObject p = product(offer, r.param("travelLifeProductId", ""));
        int amount = r.intParam("amount", 1);
        int stock = p.get("stock").getAsInt();
        if (amount < 1 || amount > stock) {
            return Reply.fail("1", "库存不足");
        }
        double total = Orders.round(p.get("price").getAsDouble() * amount);
        double coupon = Orders.couponReduce(r, r.param("userCouponId", ""), total);
        JsonObject order = new JsonObject();
        String id = Orders.newId(r, "travelLifeOrders", "TO");
        order.addProperty("orderId", id);
        order.addProperty("orderSn", id);
        order.addProperty("travelLifeId", offer.get("id").getAsString());
        order.addProperty("name", offer.get("name").getAsString());
        order.addProperty("cover", offer.get("cover").getAsString());
        order.addProperty("productName", p.get("name").getAsString());
        order.addProperty("amount", amount);
        order.addProperty("rule", offer.get("rule").getAsString());
        order.addProperty("pastTime", offer.get("pastTime").getAsString());
        order.addProperty("liveIntroduce", offer.get("liveIntroduce").getAsString());
        order.addProperty("totalPrice", total);
        order.addProperty("couponPrice", coupon);
        order.addProperty("paymentPrice", Orders.round(total - coupon));
        order.add("codes", new JsonArray());
        Reply reply = Orders.created(r, "travelLifeOrders", order, "orderId");
        if ("0".equals(reply.json.get("api_code").getAsString())) {
            p.addProperty("stock", stock - amount);
        }
        return reply;
    }

    /** type 1 pays with 阳光分 and issues the 旅居码s. */
    private static Reply dispose(Req r) {
        if (r.user() == null) {
            return Reply.needLogin();
        }
        JsonObject order = Orders.order(r, "travelLifeOrders", "orderId", r.param("orderId", ""));
        if (order == null) {
            return Reply.fail("1", "订单不存在");
        }
        if (r.intParam("type", 0) != 1) {
            return Reply.fail("1", "不支持的操作");
        }
        Reply failed = Orders.payWithJiaFen(r, order);
        if (failed != null) {
            return failed;
        }
        JsonArray codes = order.getAsJsonArray("codes");
        for (int i = 1; i <= order.get("amount").getAsInt(); i++) {
            JsonObject code = new JsonObject();
            code.addProperty("code", "LJ" + order.get("orderId").getAsString() + "0" + i);
            code.addProperty("statusName", "未预约");
            codes.add(code);
        }
        return Reply.ok("支付成功");
    }

    /** SojournMsgDetail.ApiDataBean. */
    private static Reply detail(Req r) {
        if (r.user() == null) {
            return Reply.needLogin();
        }
        JsonObject order = Orders.order(r, "travelLifeOrders", "orderId", r.param("orderId", ""));
        return order == null ? Reply.fail("1", "订单不存在") : Reply.ok(Orders.shown(order));
    }
}
