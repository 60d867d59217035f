// Stand-in for the app's backend: the shop home page (shopHome in data.json) with the flash-sale
// round running now (the session 1 products of flashSaleProducts, ending in two hours).
package cn.pelvimex.ygkl.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class ShopRoutes {
    private static final long HOUR = 3600_000L;

    private ShopRoutes() {
    }

    static void register(Backend b) {
        b.get("integral/allIntegralProduct/v1.1", ShopRoutes::home);
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    /** Shaped as kjbeans.KjShopFirst.ApiDataBean. */
    private static Reply home(Req r) {
        JsonObject out = SunRoutes.links(r.store().object("shopHome"), r).getAsJsonObject();
        long now = System.currentTimeMillis() / 1000 * 1000;
        JsonObject flashSale = new JsonObject();
        flashSale.addProperty("curDate", time(now));
        flashSale.addProperty("startDate", time(now - HOUR));
        flashSale.addProperty("endDate", time(now + 2 * HOUR));
        flashSale.addProperty("status", 1);
        JsonArray products = new JsonArray();
        for (JsonElement e : r.store().list("flashSaleProducts")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("session").getAsInt() == 1) {
                JsonObject item = new JsonObject();
                item.add("id", p.get("id"));
                item.add("name", p.get("name"));
                JsonArray pictures = new JsonArray();
                pictures.add(p.get("picture"));
                item.add("picture", pictures);
                item.add("price", p.get("flashPrice"));
                item.add("marketPrice", p.get("price"));
                products.add(item);
            }
        }
        flashSale.add("integralProducts", products);
        out.add("flashSale", flashSale);
        return Reply.ok(out);
    }
}
