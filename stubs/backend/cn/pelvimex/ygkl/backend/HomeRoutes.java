// Stand-in for the app's backend: the main screen's tabs (dreamHouse, goTravel, enjoyLife in
// data.json), the v3.5 home page (firstRankVip), goods types, the home ad popup (mallPopups, with the
// popups closed or tapped recorded in memory) and the web pages their links name (h5/<page>).
package cn.pelvimex.ygkl.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.Map;

final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(Backend b) {
        b.get("dreamHouse/index", r -> Reply.ok(links(r.store().object("dreamHouse"), r)));
        b.get("goTravel/index", r -> Reply.ok(links(r.store().list("goTravel"), r)));
        b.get("enjoyLife/index", r -> Reply.ok(links(r.store().object("enjoyLife"), r)));
        b.get("common/v3.5/index", r -> Reply.ok(links(r.store().object("firstRankVip"), r)));
        b.get("integral/productType", r -> Reply.ok(r.store().list("goodsTypes")));
        b.get("mallPopup", HomeRoutes::popup);
        b.post("mallPopup/save", HomeRoutes::popupSave);
        b.get("h5/{page}", HomeRoutes::page);
    }

    /** The popup of a position (shaped as kjbeans.BaseFourMsg.ApiDataBean); no api_data when there is none. */
    private static Reply popup(Req r) {
        JsonObject popup = Store.find(r.store().list("mallPopups"), "position", r.param("position", ""));
        if (popup == null) {
            return Reply.ok(null);
        }
        JsonObject out = links(popup, r).getAsJsonObject();
        out.remove("position");
        return Reply.ok(out);
    }

    /** Records that the user closed or tapped a popup. */
    private static Reply popupSave(Req r) {
        String popupId = r.param("popupId", "");
        if (Store.find(r.store().list("mallPopups"), "id", popupId) == null) {
            return Reply.fail("1", "弹框不存在");
        }
        r.store().list("mallPopupRecords").add(popupId);
        return Reply.ok(null);
    }

    /** A plain page standing in for the web pages the links name. */
    private static Reply page(Req r) {
        String html = "<html><head><meta charset=\"utf-8\"><title>" + r.var("page") + "</title></head><body><p>"
                + r.var("page") + "</p></body></html>";
        return Reply.bytes("text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** Seed data names web pages as "h5/..."; the app gets them as full URLs. */
    private static JsonElement links(JsonElement e, Req r) {
        if (e == null || e.isJsonNull()) {
            return e;
        }
        if (e.isJsonPrimitive()) {
            String s = e.getAsJsonPrimitive().isString() ? e.getAsString() : null;
            return s != null && s.startsWith("h5/") ? new JsonPrimitive(r.baseUrl() + s) : e;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) {
                out.add(links(item, r));
            }
            return out;
        }
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
            out.add(entry.getKey(), links(entry.getValue(), r));
        }
        return out;
    }
}
