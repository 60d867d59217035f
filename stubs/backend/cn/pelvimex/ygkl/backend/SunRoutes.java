// Stand-in for the app's backend: the lists and pages opened from the main tabs' sections. Activity
// notices and reviews (enjoyLife in data.json), travel stars (travelStars), join-travel share data
// (enjoyLife.joinTravel), sojourn destinations by month (travelDestinations), sojourn parts
// (goTravelProducts) and travel activities by depart place, type and keyword (activities).
package cn.pelvimex.ygkl.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

final class SunRoutes {
    private SunRoutes() {
    }

    static void register(Backend b) {
        b.get("activityNotice/list", r -> CoinRoutes.paged(r, links(enjoyLife(r, "activityNotice"), r).getAsJsonArray()));
        b.get("activityReview/list", r -> CoinRoutes.paged(r, links(enjoyLife(r, "activityReview"), r).getAsJsonArray()));
        b.get("travelLifeStar/list", r -> CoinRoutes.paged(r, links(r.store().list("travelStars"), r).getAsJsonArray()));
        b.get("travelLifeStar/share/{id}", r -> share(r, r.store().byId("travelStars", r.var("id")), "content", "picture"));
        b.get("joinTravel/detail/share/{id}", SunRoutes::joinTravelShare);
        b.get("travelDestination/index/data", SunRoutes::destinationMonths);
        b.get("travelDestination/index/month", SunRoutes::destinationsOfMonth);
        b.get("travelDestination/share/{id}", r -> share(r, Store.find(destinations(r), "id", r.var("id")), "title", "picture"));
        b.get("goTravel/product", r -> CoinRoutes.paged(r, links(r.store().list("goTravelProducts"), r).getAsJsonArray()));
        b.get("activities", SunRoutes::activities);
    }

    /** Seed data names web pages as "h5/..."; the app gets them as full URLs. */
    static JsonElement links(JsonElement e, Req r) {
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

    private static JsonArray enjoyLife(Req r, String list) {
        JsonArray a = r.store().object("enjoyLife").getAsJsonArray(list);
        return a == null ? new JsonArray() : a;
    }

    /** Shaped as kjbeans.ShareAppBean.ApiDataBean (title, content, mini-program path, web page). */
    private static Reply share(Req r, JsonObject item, String contentField, String pictureField) {
        if (item == null) {
            return Reply.fail("1", "内容不存在");
        }
        JsonObject out = new JsonObject();
        out.add("title", item.get("title"));
        out.add("content", item.get(contentField));
        out.add("picture", item.get(pictureField));
        out.addProperty("url", "pages/detail/detail?id=" + item.get("id").getAsString());
        out.addProperty("webPageUrl", r.baseUrl() + item.get("url").getAsString());
        return Reply.ok(out);
    }

    /** Shaped as beans.JoinTravelShareMsg.ApiDataBean. */
    private static Reply joinTravelShare(Req r) {
        JsonObject travel = Store.find(enjoyLife(r, "joinTravel"), "id", r.var("id"));
        if (travel == null) {
            return Reply.fail("1", "结伴游不存在");
        }
        JsonObject out = new JsonObject();
        out.add("title", travel.get("title"));
        out.addProperty("content", travel.get("joinDate").getAsString() + "，已有" + travel.get("joinPerson").getAsInt() + "人报名");
        out.add("picture", travel.get("picture"));
        out.addProperty("url", r.baseUrl() + travel.get("url").getAsString());
        return Reply.ok(out);
    }

    private static JsonArray destinations(Req r) {
        return r.store().object("travelDestinations").getAsJsonArray("list");
    }

    /** Shaped as kjbeans.TravelDestnationIndexBean.ApiDataBean. */
    private static Reply destinationMonths(Req r) {
        JsonObject out = new JsonObject();
        out.add("monthList", r.store().object("travelDestinations").get("monthList"));
        return Reply.ok(out);
    }

    /** The destinations of one month, shaped as kjbeans.TravelDestinationEveryEveryMonthBean.ApiDataBean. */
    private static Reply destinationsOfMonth(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : destinations(r)) {
            if (e.getAsJsonObject().get("month").getAsString().equals(r.param("month", ""))) {
                out.add(links(e, r));
            }
        }
        return Reply.ok(out);
    }

    /**
     * Travel activities, paged, by depart place id ("departPlace"), type ("typeId") and a keyword in
     * the name; shaped as beans.NearByActBean.ApiDataBean and kjbeans.TravelWithVipListBean.ApiDataBean.
     */
    private static Reply activities(Req r) {
        String place = r.param("departPlace", "");
        String type = r.param("typeId", "");
        String keyword = r.param("keyword", "").trim();
        JsonArray out = new JsonArray();
        for (JsonElement e : r.store().list("activities")) {
            JsonObject a = e.getAsJsonObject();
            if (!place.isEmpty() && !place.equals(a.get("departPlaceId").getAsString())
                    || !type.isEmpty() && !type.equals(a.get("typeId").getAsString())
                    || !keyword.isEmpty() && !a.get("name").getAsString().contains(keyword)) {
                continue;
            }
            out.add(links(a, r));
        }
        return CoinRoutes.paged(r, out);
    }
}
