// Stand-in for the app's backend: one card of the user's card pack (packageCards with vipCardDetails
// in data.json) and its use history (vipCardHistory).
package cn.pelvimex.ygkl.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class VipCardRoutes {
    private VipCardRoutes() {
    }

    static void register(Backend b) {
        b.get("accountCoinCard/account/detail", VipCardRoutes::detail);
        b.get("accountCoinCard/account/history", VipCardRoutes::history);
    }

    /** The user's card by cardId, or null. */
    private static JsonObject card(Req r, String cardId) {
        JsonObject user = r.user();
        for (JsonElement e : r.store().list("packageCards")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("cardId").getAsString().equals(cardId) && c.get("userId").getAsString().equals(user.get("id").getAsString())) {
                return c;
            }
        }
        return null;
    }

    /** Shaped as kjbeans.PackageCardDetail.ApiDataBean. */
    private static Reply detail(Req r) {
        if (r.user() == null) {
            return Reply.needLogin();
        }
        JsonObject card = card(r, r.param("cardId", ""));
        if (card == null) {
            return Reply.fail("1", "卡不存在");
        }
        JsonObject out = card.deepCopy();
        out.remove("userId");
        JsonObject extra = Store.find(r.store().list("vipCardDetails"), "cardId", card.get("cardId").getAsString());
        if (extra != null) {
            out.add("cardNo", extra.get("cardNo"));
            out.add("description", extra.get("description"));
        }
        return Reply.ok(out);
    }

    /** The card's use records, shaped as kjbeans.PackageCardTypeOfOfferListBean.ApiDataBean. */
    private static Reply history(Req r) {
        if (r.user() == null) {
            return Reply.needLogin();
        }
        String cardId = r.param("id", "");
        if (card(r, cardId) == null) {
            return Reply.fail("1", "卡不存在");
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : r.store().list("vipCardHistory")) {
            JsonObject h = e.getAsJsonObject();
            if (h.get("cardId").getAsString().equals(cardId)) {
                JsonObject item = h.deepCopy();
                item.remove("cardId");
                out.add(item);
            }
        }
        return Reply.ok(out);
    }
}
