// Stand-in for the app's backend: the coin (佳币) account of the logged-in user: balance and deals,
// card pack, top-up packages and orders, and refunds to a bank card (SMS code "refundApply").
// Seed data: "coinAccounts", "coinDeals", "coinRecharge", "packageCards", "refunds" in data.json
// (items carry the owner's userId); orders, refunds and balances change in memory.
package cn.pelvimex.ygkl.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class CoinRoutes {
    private CoinRoutes() {
    }

    static void register(Backend b) {
        b.get("accountCoin/deal", CoinRoutes::deals);
        b.get("accountCoinCard/account/list", r -> r.user() == null ? Reply.needLogin() : Reply.ok(owned(r, "packageCards")));
        b.get("accountCoinRecharge/index", CoinRoutes::rechargeIndex);
        b.post("accountCoinRecharge/createOrder", CoinRoutes::createOrder);
        b.get("accountCoinRecharge/refundIndex", CoinRoutes::refundIndex);
        b.post("accountCoinRecharge/refundApply", CoinRoutes::refundApply);
        b.get("accountCoinRecharge/refundList", CoinRoutes::refundList);
    }

    /** api_code "0" with the message the app shows (api_message), no api_data. */
    static Reply okMsg(String message) {
        Reply reply = Reply.ok(null);
        reply.json.addProperty("api_message", message);
        return reply;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    static String userId(Req r) {
        return r.user().get("id").getAsString();
    }

    /** Copies of the items of a list owned by the logged-in user, without userId, newest first. */
    static JsonArray owned(Req r, String list) {
        String userId = userId(r);
        JsonArray out = new JsonArray();
        for (JsonElement e : r.store().list(list)) {
            JsonObject item = e.getAsJsonObject();
            if (userId.equals(item.get("userId").getAsString())) {
                JsonObject copy = item.deepCopy();
                copy.remove("userId");
                out.add(copy);
            }
        }
        return out;
    }

    /** The list page of curPage/pageSize with api_page {curPage, pageSize, totalPages, totalRows}. */
    static Reply paged(Req r, JsonArray all) {
        int size = Math.max(1, r.intParam("pageSize", 10));
        Reply reply = Reply.ok(Store.page(all, r));
        JsonObject page = new JsonObject();
        page.addProperty("curPage", Math.max(1, r.intParam("curPage", 1)));
        page.addProperty("pageSize", size);
        page.addProperty("totalPages", (all.size() + size - 1) / size);
        page.addProperty("totalRows", all.size());
        reply.json.add("api_page", page);
        return reply;
    }

    /** The user's balances; users without seed data start at 0. */
    static JsonObject account(Req r) {
        String userId = userId(r);
        JsonObject account = Store.find(r.store().list("coinAccounts"), "userId", userId);
        if (account == null) {
            account = new JsonObject();
            account.addProperty("userId", userId);
            account.addProperty("baseBalance", 0.0);
            account.addProperty("welfareBalance", 0.0);
            r.store().list("coinAccounts").add(account);
        }
        return account;
    }

    static void addDeal(Req r, String title, double amount) {
        JsonObject deal = new JsonObject();
        deal.addProperty("userId", userId(r));
        deal.addProperty("title", title);
        deal.addProperty("createDate", now());
        deal.addProperty("amount", amount);
        r.store().list("coinDeals").add(deal);
    }

    /** Shaped as kjbeans.JiaBiDetail.ApiDataBean: the balance (base + welfare) and the deals, newest first. */
    private static Reply deals(Req r) {
        if (r.user() == null) {
            return Reply.needLogin();
        }
        JsonObject account = account(r);
        JsonArray deals = owned(r, "coinDeals");
        JsonArray newest = new JsonArray();
        for (int i = deals.size() - 1; i >= 0; i--) {
            newest.add(deals.get(i));
        }
        JsonObject out = new JsonObject();
        out.addProperty("coinBalance", account.get("baseBalance").getAsDouble() + account.get("welfareBalance").getAsDouble());
        out.add("dealList", newest);
        return Reply.ok(out);
    }

    /** Shaped as kjbeans.InvestOrderIndexBean.ApiDataBean: banner, packages, rule. */
    private static Reply rechargeIndex(Req r) {
        JsonObject recharge = r.store().object("coinRecharge");
        JsonObject out = new JsonObject();
        out.add("banner", recharge.get("banner"));
        out.add("rechargeList", recharge.get("packages"));
        out.add("rechargeRule", recharge.get("rechargeRule"));
        return Reply.ok(out);
    }

    /**
     * A top-up order for a package (productId, number default 1, payWay 0 Alipay / 1 WeChat), kept
     * unpaid in "coinOrders"; answers the pay strings shaped as CreatGoodsOrder.ApiDataBean.
     */
    private static Reply createOrder(Req r) {
        if (r.user() == null) {
            return Reply.needLogin();
        }
        JsonObject pkg = null;
        for (JsonElement e : r.store().object("coinRecharge").getAsJsonArray("packages")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(r.param("productId", ""))) {
                pkg = e.getAsJsonObject();
            }
        }
        if (pkg == null) {
            return Reply.fail("1", "充值商品不存在");
        }
        String payWay = r.param("payWay", "");
        if (!"0".equals(payWay) && !"1".equals(payWay)) {
            return Reply.fail("1", "请选择支付方式");
        }
        int number = r.intParam("number", 1);
        if (number < 1) {
            return Reply.fail("1", "购买数量错误");
        }
        String orderId = r.store().nextId("coinOrders");
        double amount = pkg.get("price").getAsDouble() * number;
        JsonObject order = new JsonObject();
        order.addProperty("id", orderId);
        order.addProperty("userId", userId(r));
        order.addProperty("productId", pkg.get("id").getAsString());
        order.addProperty("number", number);
        order.addProperty("amount", amount);
        order.addProperty("payWay", Integer.parseInt(payWay));
        order.addProperty("status", "unpaid");
        r.store().list("coinOrders").add(order);
        // The pay data built here is fixed and carries no real signature: the WeChat sign is a
        // constant and the Alipay string has no sign field at all, so the real Alipay and WeChat
        // Pay SDKs, which check signed order data, would not accept it. The order is only recorded
        // as unpaid, and nothing in the code shown ever marks it paid.
        JsonObject wechat = new JsonObject();
        wechat.addProperty("appid", "wx_stand_in");
        wechat.addProperty("partnerid", "1900000000");
        wechat.addProperty("prepayid", "wx_prepay_" + orderId);
        wechat.addProperty("noncestr", "n" + orderId);
        wechat.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        wechat.addProperty("sign", "stand-in");
        JsonObject out = new JsonObject();
        out.addProperty("orderId", orderId);
        out.addProperty("payWay", Integer.parseInt(payWay));
        out.addProperty("alipay", "app_id=stand-in&out_trade_no=COIN" + orderId + "&total_amount=" + amount);
        out.addProperty("wechatPay", wechat.toString());
        return Reply.ok(out);
    }

    /** The user's default valid bank card (shaped as InvestRefundIndexBean.ApiDataBean.AccountBankBean) or null. */
    static JsonObject defaultCard(Req r) {
        for (JsonElement e : BankRoutes.cards(r, true)) {
            if (e.getAsJsonObject().get("defaultStatus").getAsBoolean()) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Shaped as kjbeans.InvestRefundIndexBean.ApiDataBean. */
    private static Reply refundIndex(Req r) {
        if (r.user() == null) {
            return Reply.needLogin();
        }
        JsonObject account = account(r);
        JsonObject out = new JsonObject();
        JsonObject user = r.user();
        out.addProperty("approveStatus", user.has("approveStatus") && user.get("approveStatus").getAsBoolean());
        out.add("baseCard", card("base" + userId(r), account.get("baseBalance").getAsDouble()));
        out.add("welfareCard", card("welfare" + userId(r), account.get("welfareBalance").getAsDouble()));
        JsonObject bank = defaultCard(r);
        if (bank != null) {
            out.add("accountBank", bank);
        }
        return Reply.ok(out);
    }

    private static JsonObject card(String id, double balance) {
        JsonObject card = new JsonObject();
        card.addProperty("id", id);
        card.addProperty("balance", balance);
        return card;
    }

    /**
     * A refund from one or both accounts to one of the user's valid bank cards; the SMS code must be
     * the last one sent to the user's phone for "refundApply" (used up). Each amount must be above 0
     * and at most its balance; the balances go down and the refund is listed as 审核中.
     */
    private static Reply refundApply(Req r) {
        JsonObject user = r.user();
        if (user == null) {
            return Reply.needLogin();
        }
        String key = user.get("phone").getAsString() + "|refundApply";
        String code = r.store().smsCodes.get(key);
        if (code == null || !code.equals(r.param("smsCode", "").trim())) {
            return Reply.fail("1", "验证码错误");
        }
        JsonObject bank = Store.find(BankRoutes.cards(r, true), "id", r.param("accountBankId", ""));
        if (bank == null) {
            return Reply.fail("1", "请选择收款银行卡");
        }
        JsonObject account = account(r);
        double base = amount(r, "baseCardId", "baseCardApplyAmount", "base" + userId(r));
        double welfare = amount(r, "welfareCardId", "welfareCardApplyAmount", "welfare" + userId(r));
        if (base < 0 || welfare < 0 || base + welfare <= 0) {
            return Reply.fail("1", "退款金额错误");
        }
        if (base > account.get("baseBalance").getAsDouble() || welfare > account.get("welfareBalance").getAsDouble()) {
            return Reply.fail("1", "退款金额超过余额");
        }
        r.store().smsCodes.remove(key);
        account.addProperty("baseBalance", account.get("baseBalance").getAsDouble() - base);
        account.addProperty("welfareBalance", account.get("welfareBalance").getAsDouble() - welfare);
        addDeal(r, "申请退款", -(base + welfare));
        JsonObject refund = new JsonObject();
        refund.addProperty("id", r.store().nextId("refunds"));
        refund.addProperty("userId", userId(r));
        refund.addProperty("amount", base + welfare);
        refund.addProperty("createDate", now());
        refund.addProperty("status", 0);
        refund.addProperty("statusName", "审核中");
        refund.addProperty("bankName", bank.get("bankName").getAsString());
        refund.addProperty("bankNo", bank.get("bankNo").getAsString());
        r.store().list("refunds").add(refund);
        return okMsg("退款申请已提交");
    }

    /** The amount asked from one account: 0 when its card id is not sent; -1 for a wrong card or amount. */
    private static double amount(Req r, String cardParam, String amountParam, String cardId) {
        String given = r.param(cardParam, "");
        if (given.isEmpty()) {
            return 0;
        }
        if (!given.equals(cardId)) {
            return -1;
        }
        try {
            return Double.parseDouble(r.param(amountParam, ""));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Shaped as kjbeans.RefundDetailBean: the user's refunds, newest first, paged. */
    private static Reply refundList(Req r) {
        if (r.user() == null) {
            return Reply.needLogin();
        }
        JsonArray refunds = owned(r, "refunds");
        JsonArray newest = new JsonArray();
        for (int i = refunds.size() - 1; i >= 0; i--) {
            newest.add(refunds.get(i));
        }
        return paged(r, newest);
    }
}
