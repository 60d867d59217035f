// Stand-in for the app's backend: the user's 阳光分 contract accounts (which pay orders), the points
// info, the exchange record, frequent travellers and delivery addresses. Seed data:
// "jiafenContractAccounts", "integralExchanges", "usualUsers", "addresses" in data.json, each
// with the owner's userId; travellers the app adds or edits are kept in memory.
package cn.pelvimex.ygkl.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

final class PointsRoutes {
    private PointsRoutes() {
    }

    static void register(Backend b) {
        b.get("jiafen/info", PointsRoutes::info);
        b.get("jiafen/contractAccounts", PointsRoutes::contractAccounts);
        b.get("integral/getIntegralExchangeRecord", PointsRoutes::exchanges);
        b.get("activity/account", Orders::payAccounts);
        b.get("integral/default/account", PointsRoutes::defaultAccountAndAddress);
        b.get("usualUser", PointsRoutes::usualUsers);
        b.post("usualUser", PointsRoutes::addUsualUser);
        b.post("usualUser/{usualUserId}", PointsRoutes::editUsualUser);
        b.get("address/getAddress", PointsRoutes::addresses);
    }

    /** OwnerAccountMsg.ApiDataBean: the default bank card number and the total of all balances. */
    private static Reply info(Req r) {
        if (r.user() == null) {
            return Reply.needLogin();
        }
        double score = 0;
        for (JsonElement e : Orders.contractAccounts(r)) {
            score += Orders.balance(e.getAsJsonObject(), "A") + Orders.balance(e.getAsJsonObject(), "B");
        }
        String bankNo = "";
        for (JsonElement e : CoinRoutes.owned(r, "bankCards")) {
            JsonObject card = e.getAsJsonObject();
            if (bankNo.isEmpty() || card.has("defaultStatus") && card.get("defaultStatus").getAsBoolean()) {
                bankNo = card.get("bankNo").getAsString();
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("bankNo", bankNo);
        data.addProperty("score", String.format(Locale.US, "%.2f", score));
        return Reply.ok(data);
    }

    /** AcccountDetail.ApiDataBean list: each account with its 房租余额 (A) and 赠送阳光分 (B). */
    private static Reply contractAccounts(Req r) {
        if (r.user() == null) {
            return Reply.needLogin();
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : Orders.contractAccounts(r)) {
            JsonObject a = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("contractAccountId", a.get("contractAccountId").getAsString());
            item.addProperty("projectName", a.get("projectName").getAsString());
            item.addProperty("roomDesc", a.get("roomDesc").getAsString());
            item.addProperty("rentBalance", a.getAsJsonObject("A").get("balance").getAsString());
            item.addProperty("giveScore", a.getAsJsonObject("B").get("balance").getAsString());
            out.add(item);
        }
        return Reply.ok(out);
    }

    /** ChangeHistoryBean.ApiDataBean list, one page, newest first. */
    private static Reply exchanges(Req r) {
        if (r.user() == null) {
            return Reply.needLogin();
        }
        JsonArray all = CoinRoutes.owned(r, "integralExchanges");
        JsonArray newest = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            newest.add(all.get(i));
        }
        return Reply.ok(Store.page(newest, r));
    }

    /**
     * AccountAndAddress.ApiDataBean: the default address, and the first account part (A, then B)
     * whose balance covers price.
     */
    private static Reply defaultAccountAndAddress(Req r) {
        if (r.user() == null) {
            return Reply.needLogin();
        }
        double price = Double.parseDouble(r.param("price", "0"));
        JsonObject data = new JsonObject();
        JsonArray addresses = CoinRoutes.owned(r, "addresses");
        for (JsonElement e : addresses) {
            if (!data.has("address") || e.getAsJsonObject().get("isDefault").getAsBoolean()) {
                data.add("address", e.getAsJsonObject());
            }
        }
        data.addProperty("useJiaFen", false);
        for (JsonElement e : Orders.contractAccounts(r)) {
            JsonObject a = e.getAsJsonObject();
            for (String type : new String[]{"A", "B"}) {
                if (!data.get("useJiaFen").getAsBoolean() && Orders.balance(a, type) >= price) {
                    data.addProperty("useJiaFen", true);
                    data.addProperty("contractAccountId", a.get("contractAccountId").getAsString());
                    data.addProperty("projectName", a.get("projectName").getAsString());
                    data.addProperty("jiaFenAccountType", type);
                    data.addProperty("balance", a.getAsJsonObject(type).get("balance").getAsString());
                }
            }
        }
        return Reply.ok(data);
    }

    /** The user's travellers (UsualUser), one page by curPage (10 a page). */
    private static Reply usualUsers(Req r) {
        if (r.user() == null) {
            return Reply.needLogin();
        }
        return Reply.ok(Store.page(CoinRoutes.owned(r, "usualUsers"), r));
    }

    private static Reply addUsualUser(Req r) {
        if (r.user() == null) {
            return Reply.needLogin();
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", r.store().nextId("usualUsers"));
        user.addProperty("userId", Orders.userId(r));
        Reply bad = fill(r, user);
        if (bad != null) {
            return bad;
        }
        r.store().list("usualUsers").add(user);
        return Reply.ok(Orders.shown(user));
    }

    private static Reply editUsualUser(Req r) {
        if (r.user() == null) {
            return Reply.needLogin();
        }
        JsonObject user = Orders.order(r, "usualUsers", "id", r.var("usualUserId"));
        if (user == null) {
            return Reply.fail("1", "出行人不存在");
        }
        Reply bad = fill(r, user);
        return bad != null ? bad : Reply.ok(Orders.shown(user));
    }

    /** Name and an 11-digit phone are required; the ID number is optional. */
    private static Reply fill(Req r, JsonObject user) {
        String name = r.param("name", "").trim();
        String phone = r.param("phone", "").trim();
        if (name.isEmpty() || !phone.matches("1\\d{10}")) {
            return Reply.fail("1", "请填写姓名和11位手机号");
        }
        user.addProperty("name", name);
        user.addProperty("phone", phone);
        user.addProperty("cardNo", r.param("cardNo", "").trim());
        return null;
    }

    /** AddressItem.ApiDataBean list, one page. */
    private static Reply addresses(Req r) {
        if (r.user() == null) {
            return Reply.needLogin();
        }
        return Reply.ok(Store.page(CoinRoutes.owned(r, "addresses"), r));
    }
}
