// Stand-in for the app's backend: what the order paths share (hotel, goods, station, activity and
// sojourn orders): the user's 阳光分 contract accounts, coupon discounts, the answer to an order
// placed, and paying an order from an account. Orders are kept in the lists of data.json (seed
// orders) plus what the app creates, in memory; status 0 unpaid, 1 paid (waiting), 2 refunding,
// 3 cancelled.
package cn.pelvimex.ygkl.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

final class Orders {
    private Orders() {
    }

    static String userId(Req r) {
        return r.user().get("id").getAsString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** A new order id (also the order number) with the kind's prefix, e.g. "HO3". */
    static String newId(Req r, String list, String prefix) {
        return prefix + (r.store().list(list).size() + 1);
    }

    /** The user's order of a list by its id field, or null. */
    static JsonObject order(Req r, String list, String idField, String id) {
        JsonObject order = Store.find(r.store().list(list), idField, id);
        return order != null && userId(r).equals(text(order, "userId")) ? order : null;
    }

    /** The user's contract account, or null. */
    static JsonObject contractAccount(Req r, String contractAccountId) {
        for (JsonElement e : r.store().list("jiafenContractAccounts")) {
            JsonObject a = e.getAsJsonObject();
            if (userId(r).equals(text(a, "userId")) && a.get("contractAccountId").getAsString().equals(contractAccountId)) {
                return a;
            }
        }
        return null;
    }

    /** The user's contract accounts, shaped as AllAccount.ApiDataBean.JiaFenAccountBean. */
    static JsonArray contractAccounts(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : r.store().list("jiafenContractAccounts")) {
            JsonObject a = e.getAsJsonObject();
            if (userId(r).equals(text(a, "userId"))) {
                JsonObject copy = a.deepCopy();
                copy.remove("userId");
                out.add(copy);
            }
        }
        return out;
    }

    /** AllAccount.ApiDataBean: the accounts and whether 阳光分 can pay price (some balance covers it). */
    static Reply payAccounts(Req r) {
        if (r.user() == null) {
            return Reply.needLogin();
        }
        double price = Double.parseDouble(r.param("price", "0"));
        JsonArray accounts = contractAccounts(r);
        boolean useJiaFen = false;
        for (JsonElement e : accounts) {
            JsonObject a = e.getAsJsonObject();
            useJiaFen |= balance(a, "A") >= price || balance(a, "B") >= price;
        }
        JsonObject data = new JsonObject();
        data.addProperty("useJiaFen", useJiaFen);
        data.add("jiaFenAccount", accounts);
        return Reply.ok(data);
    }

    static double balance(JsonObject account, String type) {
        return Double.parseDouble(account.getAsJsonObject(type).get("balance").getAsString());
    }

    /**
     * What a coupon (the user's, by its code) takes off total: couponRule 0 cutPrice, 1 fullCutPrice
     * when total reaches fullPrice, 2 pays discount of it, 3 (exchange) all; never more than total.
     */
    static double couponReduce(Req r, String couponCode, double total) {
        if (couponCode == null || couponCode.isEmpty()) {
            return 0;
        }
        JsonObject coupon = Store.find(r.store().list("coupons"), "couponCode", couponCode);
        if (coupon == null || !userId(r).equals(text(coupon, "userId"))) {
            return 0;
        }
        double reduce;
        switch (coupon.get("couponRule").getAsInt()) {
            case 0:
                reduce = number(coupon, "cutPrice");
                break;
            case 1:
                reduce = total >= number(coupon, "fullPrice") ? number(coupon, "fullCutPrice") : 0;
                break;
            case 2:
                reduce = total * (1 - number(coupon, "discount"));
                break;
            default:
                reduce = total;
                break;
        }
        return Math.min(total, Math.round(reduce * 100) / 100.0);
    }

    /**
     * Adds a new unpaid order to the list with the pay way (and for 阳光分 the account); answers
     * CreatGoodsOrder.ApiDataBean: the order id, pay way and, for money, the Alipay order string or
     * the WeChat pay parameters.
     */
    static Reply created(Req r, String list, JsonObject order, String idField) {
        int payWay = r.intParam("payWay", 2);
        order.addProperty("payWay", payWay);
        order.addProperty("payType", payWay);
        order.addProperty("contractAccountId", r.param("contractAccountId", ""));
        order.addProperty("jiaFenAccountType", r.param("jiaFenAccountType", ""));
        order.addProperty("status", 0);
        order.addProperty("createDate", now());
        if (payWay == 2 && contractAccount(r, r.param("contractAccountId", "")) == null) {
            return Reply.fail("1", "请选择阳光分账户");
        }
        order.addProperty("userId", userId(r));
        r.store().list(list).add(order);
        String id = order.get(idField).getAsString();
        JsonObject data = new JsonObject();
        data.addProperty("orderId", id);
        data.addProperty("payWay", payWay);
        if (payWay == 0) {
            data.addProperty("alipay", "app_id=2030000000000000&biz_content={\"out_trade_no\":\"" + id + "\",\"total_amount\":\""
                    + order.get("paymentPrice").getAsDouble() + "\"}&method=alipay.trade.app.pay");
        } else if (payWay == 1) {
            data.addProperty("wechatPay", "{\\\"appid\\\":\\\"wx0000000000000000\\\",\\\"partnerid\\\":\\\"1900000000\\\",\\\"prepayid\\\":\\\"wx" + id
                    + "\\\",\\\"noncestr\\\":\\\"" + id + "\\\",\\\"timestamp\\\":\\\"" + System.currentTimeMillis() / 1000 + "\\\",\\\"sign\\\":\\\"0\\\"}");
        }
        return Reply.ok(data);
    }

    /**
     * Pays an unpaid order with 阳光分 from the account kept on it (A 房租余额 or B 赠送阳光分), or
     * the account the request names: the balance must cover paymentPrice. Answers null when paid,
     * else the failure.
     */
    static Reply payWithJiaFen(Req r, JsonObject order) {
        if (order.get("status").getAsInt() != 0) {
            return Reply.fail("1", "订单已支付");
        }
        String accountId = r.param("contractAccountId", text(order, "contractAccountId"));
        String type = r.param("jiaFenAccountType", text(order, "jiaFenAccountType"));
        JsonObject account = contractAccount(r, accountId == null ? "" : accountId);
        if (account == null || !"A".equals(type) && !"B".equals(type)) {
            return Reply.fail("1", "请选择阳光分账户");
        }
        double price = order.get("paymentPrice").getAsDouble();
        double balance = balance(account, type);
        if (balance < price) {
            return Reply.fail("1", "阳光分余额不足");
        }
        account.getAsJsonObject(type).addProperty("balance", String.format(Locale.US, "%.2f", balance - price));
        order.addProperty("payWay", 2);
        order.addProperty("payType", 2);
        order.addProperty("status", 1);
        return null;
    }

    /** A copy in which the web pages the seed data names as "h5/..." are full URLs. */
    static JsonElement links(Req r, JsonElement e) {
        if (e.isJsonPrimitive()) {
            String text = e.getAsJsonPrimitive().isString() ? e.getAsString() : null;
            return text != null && text.startsWith("h5/") ? new JsonPrimitive(r.baseUrl() + text) : e;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) {
                out.add(links(r, item));
            }
            return out;
        }
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                out.add(entry.getKey(), links(r, entry.getValue()));
            }
            return out;
        }
        return e;
    }

    /** api_code "0" with its own message. */
    static Reply ok(String message, Object data) {
        Reply reply = Reply.ok(data);
        reply.json.addProperty("api_message", message);
        return reply;
    }

    static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : null;
    }

    static double number(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsDouble() : 0;
    }

    static double round(double money) {
        return Math.round(money * 100) / 100.0;
    }

    /** A copy without userId (what the app gets). */
    static JsonObject shown(JsonObject o) {
        JsonObject copy = o.deepCopy();
        copy.remove("userId");
        copy.remove("contractAccountId");
        copy.remove("jiaFenAccountType");
        return copy;
    }
}
