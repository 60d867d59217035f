// Stand-in for the app's backend: activity (旅游活动) sign-up orders: preview, place, pay with
// 阳光分, refund (only before the activity date) and detail; and the share card of an activity.
// Activities are h4's "activities" in data.json, their dates "activityDates"; orders
// "activityOrders" (seed orders, plus those the app places, in memory).
package cn.pelvimex.ygkl.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class ActOrderRoutes {
    private ActOrderRoutes() {
    }

    static void register(Backend b) {
        b.get("activityOrder/view", ActOrderRoutes::preview);
        b.post("activityOrder", ActOrderRoutes::placeOrder);
        b.get("activityOrder/{orderId}/detail", ActOrderRoutes::detail);
        b.post("activityOrder/{orderId}", ActOrderRoutes::handle);
        b.get("activity/share", ActOrderRoutes::share);
    }

    /** The travellers of a comma-separated id list (the user's usualUsers), as {name, phone}. */
    private static JsonArray tourists(Req r, String ids) {
        JsonArray out = new JsonArray();
        for (String id : ids.split(",")) {
            JsonObject user = id.isEmpty() ? null : Orders.order(r, "usualUsers", "id", id);
            if (user != null) {
                JsonObject t = new JsonObject();
                t.addProperty("name", user.get("name").getAsString());
                t.addProperty("phone", user.get("phone").getAsString());
                out.add(t);
            }
        }
        return out;
    }

    private static String date(Req r, String dateId) {
        JsonObject date = r.store().byId("activityDates", dateId);
        return date == null ? "" : date.get("date").getAsString();
    }

    /** ActShowDefaultMsg.ApiDataBean: price × the number of travellers. */
    private static Reply preview(Req r) {
        if (r.user() == null) {
            return Reply.needLogin();
        }
        JsonObject act = r.store().byId("activities", r.param("activityId", ""));
        if (act == null) {
            return Reply.fail("1", "活动不存在");
        }
        int count = tourists(r, r.param("tourists", "")).size();
        double total = Orders.round(act.get("price").getAsDouble() * count);
        JsonObject data = new JsonObject();
        data.addProperty("name", act.get("name").getAsString());
        data.addProperty("cover", act.get("cover").getAsString());
        data.addProperty("activityDate", date(r, r.param("activityDateId", "")));
        data.addProperty("adultPrice", act.get("price").getAsDouble());
        data.addProperty("adultNum", count);
        data.addProperty("totalPrice", total);
        data.addProperty("couponPrice", 0.0);
        data.addProperty("paymentPrice", total);
        return Reply.ok(data);
    }

    /** activityId, activityDateId, tourists, contact, phone, payWay, contractAccountId, jiaFenAccountType. */
    private static Reply placeOrder(Req r) {
        if (r.user() == null) {
            return Reply.needLogin();
        }
        JsonObject act = r.store().byId("activities", r.param("activityId", ""));
        if (act == null) {
            return Reply.fail("1", "活动不存在");
        }
        JsonArray tourists = tourists(r, r.param("tourists", ""));
        if (tourists.size() == 0 || r.param("contact", "").isEmpty()) {
            return Reply.fail("1", "请选择出行人和联系人");
        }
        double total = Orders.round(act.get("price").getAsDouble() * tourists.size());
        JsonObject order = new JsonObject();
        String id = Orders.newId(r, "activityOrders", "AO");
        order.addProperty("orderId", id);
        order.addProperty("orderSn", id);
        order.addProperty("activityId", act.get("id").getAsString());
        order.addProperty("activityDateId", r.param("activityDateId", ""));
        order.addProperty("name", act.get("name").getAsString());
        order.addProperty("cover", act.get("cover").getAsString());
        order.addProperty("activityDate", date(r, r.param("activityDateId", "")));
        order.addProperty("contact", r.param("contact", ""));
        order.addProperty("contactPhone", r.param("phone", ""));
        order.addProperty("adultPrice", act.get("price").getAsDouble());
        order.addProperty("adultNum", tourists.size());
        order.addProperty("childPrice", 0.0);
        order.addProperty("childNum", 0);
        order.addProperty("totalPrice", total);
        order.addProperty("couponPrice", 0.0);
        order.addProperty("vipPrice", 0.0);
        order.addProperty("paymentPrice", total);
        order.add("tourists", tourists);
        return Orders.created(r, "activityOrders", order, "orderId");
    }

    /** ActDetail.ApiDataBean. */
    private static Reply detail(Req r) {
        if (r.user() == null) {
            return Reply.needLogin();
        }
        JsonObject order = Orders.order(r, "activityOrders", "orderId", r.var("orderId"));
        return order == null ? Reply.fail("1", "订单不存在") : Reply.ok(Orders.shown(order));
    }

    /**
     * type 1 pays with 阳光分; type 3 asks a refund of a paid order: before the activity date it is
     * refunding (api_data true), on or after it the refund is refused (api_data false).
     */
    private static Reply handle(Req r) {
        if (r.user() == null) {
            return Reply.needLogin();
        }
        JsonObject order = Orders.order(r, "activityOrders", "orderId", r.var("orderId"));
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
                if (order.get("activityDate").getAsString().compareTo(Orders.today()) <= 0) {
                    return Orders.ok("超过活动规定的退款时间", false);
                }
                order.addProperty("status", 2);
                order.addProperty("refundComment", r.param("comment", ""));
                return Orders.ok("退款申请已提交", true);
            default:
                return Reply.fail("1", "不支持的操作");
        }
    }

    /** ShareAppBean.ApiDataBean of an activity. */
    private static Reply share(Req r) {
        JsonObject act = r.store().byId("activities", r.param("id", ""));
        if (act == null) {
            return Reply.fail("1", "活动不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("title", act.get("name").getAsString());
        data.addProperty("content", "和我一起去" + act.get("departPlace").getAsString());
        data.addProperty("url", "pages/activity/detail?id=" + act.get("id").getAsString());
        data.addProperty("webPageUrl", r.baseUrl() + act.get("detailUrl").getAsString());
        return Reply.ok(data);
    }
}
