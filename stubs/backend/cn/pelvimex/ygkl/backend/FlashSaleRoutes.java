// Stand-in for the app's backend: 限时抢购. Two rounds around the time of the request (one running
// now, one starting in three hours) with the products of "flashSaleProducts" in data.json
// ("session" 1 or 2), and the user's start reminders for products of the coming round (in memory).
package cn.pelvimex.ygkl.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

final class FlashSaleRoutes {
    private static final long HOUR = 3600_000L;

    private FlashSaleRoutes() {
    }

    static void register(Backend b) {
        b.get("flashSaleList", FlashSaleRoutes::rounds);
        b.get("flashSale/remind", FlashSaleRoutes::remind);
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    /** Shaped as kjbeans.FlashSaleBean: round 1 (status 1, ends in 2 h) and round 2 (status 0, starts in 3 h). */
    private static Reply rounds(Req r) {
        long now = System.currentTimeMillis() / 1000 * 1000;
        JsonArray out = new JsonArray();
        out.add(round(r, 1, "本场抢购中", now - HOUR, now + 2 * HOUR, 1, now));
        out.add(round(r, 2, "下一场", now + 3 * HOUR, now + 5 * HOUR, 0, now));
        return Reply.ok(out);
    }

    private static JsonObject round(Req r, int session, String name, long start, long end, int status, long now) {
        JsonObject round = new JsonObject();
        round.addProperty("id", String.valueOf(session));
        round.addProperty("name", name);
        round.addProperty("startDate", time(start));
        round.addProperty("endDate", time(end));
        round.addProperty("curDate", time(now));
        round.addProperty("status", status);
        round.addProperty("picture", "img/banner" + session + ".png");
        JsonArray products = new JsonArray();
        for (JsonElement e : r.store().list("flashSaleProducts")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("session").getAsInt() == session) {
                JsonObject item = p.deepCopy();
                item.remove("session");
                item.addProperty("remind", HotelNoteRoutes.liked(r, "flashSaleReminds", p.get("id").getAsString()));
                item.addProperty("detailUrl", r.baseUrl() + "h5/goods-" + p.get("productId").getAsString());
                products.add(item);
            }
        }
        round.add("integralProducts", products);
        return round;
    }

    /** type 1 sets, type 0 cancels the user's reminder for a product of the coming round. */
    private static Reply remind(Req r) {
        if (r.user() == null) {
            return Reply.needLogin();
        }
        JsonObject product = r.store().byId("flashSaleProducts", r.param("flashSaleProductId", ""));
        if (product == null) {
            return Reply.fail("1", "商品不存在");
        }
        if (product.get("session").getAsInt() != 2) {
            return Reply.fail("1", "该商品已开抢");
        }
        String id = product.get("id").getAsString();
        if ("1".equals(r.param("type", ""))) {
            HotelNoteRoutes.addLike(r, "flashSaleReminds", id);
            return CoinRoutes.okMsg("设置提醒成功，开抢前将通知您");
        }
        String userId = r.user().get("id").getAsString();
        for (Iterator<JsonElement> it = r.store().list("flashSaleReminds").iterator(); it.hasNext(); ) {
            JsonObject remind = it.next().getAsJsonObject();
            if (remind.get("userId").getAsString().equals(userId) && remind.get("id").getAsString().equals(id)) {
                it.remove();
            }
        }
        return CoinRoutes.okMsg("已取消提醒");
    }
}
