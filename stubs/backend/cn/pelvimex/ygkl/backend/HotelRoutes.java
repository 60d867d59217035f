// Stand-in for the app's backend: hotels (hotels and hotelExtras in data.json), the hotel home page
// (hotelHomeBanners, with the hotels, notes and coming projects of HotelNoteRoutes' data), hotel
// comments and their grades (hotelComments) and hotel feature pages (hotelFeatures).
package cn.pelvimex.ygkl.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class HotelRoutes {
    private HotelRoutes() {
    }

    static void register(Backend b) {
        b.get("v2.2/mallBusinessHotel/{hotelId}", HotelRoutes::detail);
        b.get("mallBusinessHotel/home", HotelRoutes::home);
        b.get("mallBusinessHotel/{hotelId}/feature", HotelRoutes::feature);
        b.get("hotelComment/{id}/grade", HotelRoutes::grade);
        b.get("hotelComment/{id}/list", HotelRoutes::comments);
    }

    /** One hotel by id, shaped as beans.HotelDetailDjBean.ApiDataBean, with its comment count and score. */
    private static Reply detail(Req r) {
        JsonObject hotel = r.store().byId("hotels", r.var("hotelId"));
        if (hotel == null) {
            return Reply.fail("1", "酒店不存在");
        }
        JsonObject out = hotel.deepCopy();
        JsonObject extra = Store.find(r.store().list("hotelExtras"), "hotelId", hotel.get("id").getAsString());
        if (extra != null) {
            for (String key : extra.keySet()) {
                if (!"hotelId".equals(key)) {
                    out.add(key, extra.get(key));
                }
            }
        }
        JsonArray comments = commentsOf(r, hotel.get("id").getAsString());
        out.addProperty("commentNum", comments.size());
        out.addProperty("score", average(comments, "grade"));
        return Reply.ok(out);
    }

    /** Shaped as kjbeans.KjHotelFirstBean.ApiDataBean. */
    private static Reply home(Req r) {
        JsonObject out = new JsonObject();
        out.add("banner", SunRoutes.links(r.store().list("hotelHomeBanners"), r));
        JsonArray hotels = new JsonArray();
        for (JsonElement e : r.store().list("kjHotels")) {
            JsonObject h = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            for (String key : new String[]{"id", "name", "picture", "address"}) {
                item.add(key, h.get(key));
            }
            hotels.add(item);
        }
        out.add("mallBusinessHotelList", hotels);
        JsonArray notes = new JsonArray();
        for (JsonElement e : r.store().list("hotelNotes")) {
            JsonObject n = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("id", n.get("id"));
            item.add("name", n.get("userName"));
            item.addProperty("userPicture", "img/avatar.png");
            item.add("comment", n.get("title"));
            item.add("hotelName", n.get("hotelName"));
            JsonArray pictures = new JsonArray();
            pictures.add(n.get("picture"));
            item.add("pictures", pictures);
            item.add("likeNum", n.get("likeNum"));
            item.addProperty("detailUrl", r.baseUrl() + "hotelCommentGood/page/" + n.get("id").getAsString());
            notes.add(item);
        }
        out.add("mallHotelCommentVoList", notes);
        out.add("systemProjects", SunRoutes.links(r.store().list("willStartProjects"), r));
        return Reply.ok(out);
    }

    /** Shaped as beans.PageBean; no featurePage when the hotel has no feature page. */
    private static Reply feature(Req r) {
        JsonObject feature = Store.find(r.store().list("hotelFeatures"), "hotelId", r.var("hotelId"));
        JsonObject out = new JsonObject();
        if (feature != null) {
            out.addProperty("featurePage", r.baseUrl() + feature.get("featurePage").getAsString());
            out.add("mallHotelFeatureName", feature.get("mallHotelFeatureName"));
        }
        return Reply.ok(out);
    }

    private static JsonArray commentsOf(Req r, String hotelId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : r.store().list("hotelComments")) {
            if (e.getAsJsonObject().get("hotelId").getAsString().equals(hotelId)) {
                out.add(e);
            }
        }
        return out;
    }

    private static double average(JsonArray items, String field) {
        if (items.size() == 0) {
            return 0;
        }
        double sum = 0;
        for (JsonElement e : items) {
            sum += e.getAsJsonObject().get(field).getAsDouble();
        }
        return sum / items.size();
    }

    /** Shaped as beans.MerchantAverage: the averages of the hotel's comments. */
    private static Reply grade(Req r) {
        JsonArray comments = commentsOf(r, r.var("id"));
        JsonObject out = new JsonObject();
        out.addProperty("comprehensive", average(comments, "grade"));
        for (String key : new String[]{"environmental", "service", "traffic", "performance"}) {
            out.addProperty(key, average(comments, key));
        }
        return Reply.ok(out);
    }

    /** One page (curPage, 10 a page) of the hotel's comments, shaped as beans.HotelCommentBean. */
    private static Reply comments(Req r) {
        return Reply.ok(Store.page(commentsOf(r, r.var("id")), r));
    }
}
