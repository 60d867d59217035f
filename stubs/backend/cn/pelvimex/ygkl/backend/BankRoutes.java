// Stand-in for the app's backend: the logged-in user's bank cards for refunds (list, add, set
// default, delete, card-number lookup) and the real-name approval asked before a refund. Seed
// data: "bankCards" (with the owner's userId; "valid" false lists a card as expired) and
// "bankBins" (card-number prefixes) in data.json; changes are kept in memory.
package cn.pelvimex.ygkl.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;

final class BankRoutes {
    private BankRoutes() {
    }

    static void register(Backend b) {
        b.get("account/bank/list", BankRoutes::list);
        b.post("account/bank/addBank", BankRoutes::add);
        b.post("account/bank/default/{bankId}", BankRoutes::setDefault);
        b.post("account/bank/delete/{bankId}", BankRoutes::delete);
        b.get("account/bank/findBank_v1/{number}", BankRoutes::findBank);
        b.post("account/approve", BankRoutes::approve);
    }

    /** The stored cards of the logged-in user. */
    private static JsonArray stored(Req r) {
        String userId = r.user().get("id").getAsString();
        JsonArray out = new JsonArray();
        for (JsonElement e : r.store().list("bankCards")) {
            if (userId.equals(e.getAsJsonObject().get("userId").getAsString())) {
                out.add(e);
            }
        }
        return out;
    }

    /** Copies of the user's valid (or expired) cards, the default first, numbers masked but for the last 4 digits. */
    static JsonArray cards(Req r, boolean valid) {
        JsonArray out = new JsonArray();
        for (JsonElement e : stored(r)) {
            JsonObject card = e.getAsJsonObject();
            if (card.get("valid").getAsBoolean() != valid) {
                continue;
            }
            JsonObject copy = card.deepCopy();
            copy.remove("userId");
            copy.remove("valid");
            String no = card.get("bankNo").getAsString();
            copy.addProperty("bankNo", no.substring(0, 4) + " **** **** " + no.substring(no.length() - 4));
            if (copy.get("defaultStatus").getAsBoolean()) {
                JsonArray first = new JsonArray();
                first.add(copy);
                first.addAll(out);
                out = first;
            } else {
                out.add(copy);
            }
        }
        return out;
    }

    /** Shaped as kjbeans.BankLisBean.ApiDataBean. */
    private static Reply list(Req r) {
        if (r.user() == null) {
            return Reply.needLogin();
        }
        JsonObject out = new JsonObject();
        out.add("useBank", cards(r, true));
        out.add("invalidBank", cards(r, false));
        return Reply.ok(out);
    }

    /**
     * A debit card of 16 to 19 digits not added before, with bank and branch; the first valid card,
     * or one sent with defaultStatus=true, becomes the default.
     */
    private static Reply add(Req r) {
        JsonObject user = r.user();
        if (user == null) {
            return Reply.needLogin();
        }
        String no = r.param("bankNo", "").trim();
        if (!no.matches("\\d{16,19}")) {
            return Reply.fail("1", "银行卡号错误");
        }
        JsonObject bin = bin(r, no);
        if (bin != null && bin.get("cardType").getAsBoolean()) {
            return Reply.fail("1", "请勿使用信用卡");
        }
        if (r.param("bankName", "").trim().isEmpty() || r.param("bankAddress", "").trim().isEmpty()) {
            return Reply.fail("1", "请填写开户行和开户网点");
        }
        JsonArray mine = stored(r);
        if (Store.find(mine, "bankNo", no) != null) {
            return Reply.fail("1", "该银行卡已添加");
        }
        boolean makeDefault = "true".equals(r.param("defaultStatus")) || cards(r, true).size() == 0;
        if (makeDefault) {
            for (JsonElement e : mine) {
                e.getAsJsonObject().addProperty("defaultStatus", false);
            }
        }
        JsonObject card = new JsonObject();
        card.addProperty("id", r.store().nextId("bankCards"));
        card.addProperty("userId", user.get("id").getAsString());
        card.addProperty("bankName", r.param("bankName").trim());
        card.addProperty("bankAddress", r.param("bankAddress").trim());
        card.addProperty("userName", r.param("userName", user.get("name").getAsString()));
        card.addProperty("bankNo", no);
        card.addProperty("img", "");
        card.addProperty("defaultStatus", makeDefault);
        card.addProperty("valid", true);
        r.store().list("bankCards").add(card);
        return CoinRoutes.okMsg("添加成功");
    }

    private static JsonObject mine(Req r) {
        JsonObject card = Store.find(stored(r), "id", r.var("bankId"));
        return card != null && card.get("valid").getAsBoolean() ? card : null;
    }

    private static Reply setDefault(Req r) {
        if (r.user() == null) {
            return Reply.needLogin();
        }
        JsonObject card = mine(r);
        if (card == null) {
            return Reply.fail("1", "银行卡不存在");
        }
        for (JsonElement e : stored(r)) {
            e.getAsJsonObject().addProperty("defaultStatus", false);
        }
        card.addProperty("defaultStatus", true);
        return CoinRoutes.okMsg("设置成功");
    }

    /** Removes a valid card; when it was the default, the next valid card becomes the default. */
    private static Reply delete(Req r) {
        if (r.user() == null) {
            return Reply.needLogin();
        }
        JsonObject card = mine(r);
        if (card == null) {
            return Reply.fail("1", "银行卡不存在");
        }
        for (Iterator<JsonElement> it = r.store().list("bankCards").iterator(); it.hasNext(); ) {
            if (it.next() == card) {
                it.remove();
            }
        }
        if (card.get("defaultStatus").getAsBoolean()) {
            for (JsonElement e : stored(r)) {
                if (e.getAsJsonObject().get("valid").getAsBoolean()) {
                    e.getAsJsonObject().addProperty("defaultStatus", true);
                    break;
                }
            }
        }
        return CoinRoutes.okMsg("删除成功");
    }

    private static JsonObject bin(Req r, String number) {
        for (JsonElement e : r.store().list("bankBins")) {
            if (number.startsWith(e.getAsJsonObject().get("prefix").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Shaped as kjbeans.AutoKnowBankcardNum.ApiDataBean; an unknown prefix gives no bank name. */
    private static Reply findBank(Req r) {
        JsonObject bin = bin(r, r.var("number"));
        JsonObject out = new JsonObject();
        out.addProperty("cardType", bin != null && bin.get("cardType").getAsBoolean());
        if (bin != null) {
            out.addProperty("bankName", bin.get("bankName").getAsString());
        }
        return Reply.ok(out);
    }

    /** Real-name approval: a Chinese name (a middle dot allowed) marks the user approved. */
    private static Reply approve(Req r) {
        JsonObject user = r.user();
        if (user == null) {
            return Reply.needLogin();
        }
        String name = r.param("accountName", "").trim();
        if (!name.matches("[\\u4e00-\\u9fa5]+([·•][\\u4e00-\\u9fa5]+)?") || name.length() < 2) {
            return Reply.fail("1", "请输入正确的真实姓名");
        }
        user.addProperty("realName", name);
        user.addProperty("approveStatus", true);
        return CoinRoutes.okMsg("认证成功");
    }
}
