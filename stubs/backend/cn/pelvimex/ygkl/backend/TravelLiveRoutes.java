// Stand-in for the app's backend: travel-live posts (travelLives in data.json) and their likes (one
// per user, kept in memory).
package cn.pelvimex.ygkl.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class TravelLiveRoutes {
    private TravelLiveRoutes() {
    }

    static void register(Backend b) {
        b.get("activityLive/list", TravelLiveRoutes::list);
        b.get("activityLive/detail/{id}", TravelLiveRoutes::detail);
        b.post("activityLive/like/{id}", TravelLiveRoutes::like);
    }

    private static int likes(Req r, JsonObject live) {
        int n = live.get("likeValue").getAsInt();
        for (JsonElement e : r.store().list("travelLiveLikes")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(live.get("id").getAsString())) {
                n++;
            }
        }
        return n;
    }

    /** Paged posts shaped as kjbeans.TravelLiveBean.ApiDataBean (without the detail's contents). */
    private static Reply list(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : r.store().list("travelLives")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.remove("contents");
            item.addProperty("likeValue", likes(r, e.getAsJsonObject()));
            out.add(SunRoutes.links(item, r));
        }
        return CoinRoutes.paged(r, out);
    }

    /** Shaped as kjbeans.TravelDeatailBean.ApiDataBean, with the user's like flag. */
    private static Reply detail(Req r) {
        JsonObject live = r.store().byId("travelLives", r.var("id"));
        if (live == null) {
            return Reply.fail("1", "直播不存在");
        }
        JsonObject out = new JsonObject();
        out.add("title", live.get("title"));
        out.add("viewValue", live.get("viewValue"));
        out.addProperty("likeValue", likes(r, live));
        out.addProperty("likeLife", HotelNoteRoutes.liked(r, "travelLiveLikes", live.get("id").getAsString()));
        out.add("liveContent", SunRoutes.links(live.get("contents"), r));
        return Reply.ok(out);
    }

    /** Adds the user's like once; a second like answers api_code "1". */
    private static Reply like(Req r) {
        if (r.user() == null) {
            return Reply.needLogin();
        }
        JsonObject live = r.store().byId("travelLives", r.var("id"));
        if (live == null) {
            return Reply.fail("1", "直播不存在");
        }
        if (!HotelNoteRoutes.addLike(r, "travelLiveLikes", live.get("id").getAsString())) {
            return Reply.fail("1", "已经点过赞了");
        }
        return Reply.ok(null);
    }
}
