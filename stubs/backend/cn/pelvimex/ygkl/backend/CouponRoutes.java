// Stand-in for the app's backend: the logged-in user's coupons (coupons in data.json, each with the
// owner's userId), shaped as kjbeans.CouponList.ApiDataBean.
package cn.pelvimex.ygkl.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class CouponRoutes {
    private CouponRoutes() {
    }

    static void register(Backend b) {
        b.get("coupon/new", CouponRoutes::coupons);
    }

    /**
     * Filters by useType when given; with a correlationId only coupons for any item (currency) or
     * naming that hotel or station id are kept. couponType is not used: nothing in the app says
     * what it selects.
     */
    private static Reply coupons(Req r) {
        JsonObject user = r.user();
        if (user == null) {
            return Reply.needLogin();
        }
        String userId = user.get("id").getAsString();
        String useType = r.param("useType", "");
        String correlationId = r.param("correlationId", "");
        JsonArray out = new JsonArray();
        for (JsonElement e : r.store().list("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (!userId.equals(text(c, "userId"))
                    || !useType.isEmpty() && !useType.equals(text(c, "useType"))
                    || !correlationId.isEmpty() && !appliesTo(c, correlationId)) {
                continue;
            }
            JsonObject item = c.deepCopy();
            item.remove("userId");
            out.add(item);
        }
        return Reply.ok(out);
    }

    private static boolean appliesTo(JsonObject coupon, String id) {
        if (coupon.has("currency") && coupon.get("currency").getAsBoolean()) {
            return true;
        }
        for (String list : new String[]{"hotels", "stations"}) {
            if (coupon.has(list) && Store.find(coupon.getAsJsonArray(list), "id", id) != null) {
                return true;
            }
        }
        return false;
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : null;
    }
}
