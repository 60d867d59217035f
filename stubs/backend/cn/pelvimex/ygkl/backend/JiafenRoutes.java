// Stand-in for the app's backend: the points (积分) account: certification with name, ID number and
// a query password, then the score and deals shown for that password. Seed data: "jiafenScores"
// and "jiafenDeals" in data.json (with the owner's userId); certifications are kept in memory.
package cn.pelvimex.ygkl.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class JiafenRoutes {
    private JiafenRoutes() {
    }

    static void register(Backend b) {
        b.post("jiafen/approveAccount", JiafenRoutes::approve);
        b.get("jiafen/deal", JiafenRoutes::deals);
    }

    /** Certifies the user's points account once: name, an 18-character ID number and a password. */
    private static Reply approve(Req r) {
        JsonObject user = r.user();
        if (user == null) {
            return Reply.needLogin();
        }
        String userId = user.get("id").getAsString();
        if (Store.find(r.store().list("jiafenAccounts"), "userId", userId) != null) {
            return Reply.fail("1", "账户已认证");
        }
        String name = r.param("name", "").trim();
        String cardNumber = r.param("cardNumber", "").trim();
        String password = r.param("password", "");
        if (name.isEmpty() || !cardNumber.matches("\\d{17}[\\dXx]|\\d{15}") || password.trim().isEmpty()) {
            return Reply.fail("1", "认证信息不完整");
        }
        JsonObject account = new JsonObject();
        account.addProperty("userId", userId);
        account.addProperty("name", name);
        account.addProperty("cardNumber", cardNumber);
        account.addProperty("password", password);
        r.store().list("jiafenAccounts").add(account);
        user.addProperty("approveStatus", true);
        return CoinRoutes.okMsg("认证成功");
    }

    /** Shaped as kjbeans.JiafenDetailBean.ApiDataBean, for the certified user's query password. */
    private static Reply deals(Req r) {
        if (r.user() == null) {
            return Reply.needLogin();
        }
        String userId = r.user().get("id").getAsString();
        JsonObject account = Store.find(r.store().list("jiafenAccounts"), "userId", userId);
        if (account == null) {
            return Reply.fail("1", "积分账户未认证");
        }
        if (!account.get("password").getAsString().equals(r.param("password", ""))) {
            return Reply.fail("1", "查询密码错误");
        }
        JsonObject score = Store.find(r.store().list("jiafenScores"), "userId", userId);
        JsonArray deals = CoinRoutes.owned(r, "jiafenDeals");
        JsonArray newest = new JsonArray();
        for (int i = deals.size() - 1; i >= 0; i--) {
            newest.add(deals.get(i));
        }
        JsonObject out = new JsonObject();
        out.addProperty("noDisScoreCan", score == null ? 0.0 : score.get("noDisScoreCan").getAsDouble());
        out.add("dealList", newest);
        return Reply.ok(out);
    }
}
