// Stand-in for the app's backend: hotel travel notes (list, like, book, the note page), hot search
// words, the hotel search joined with coming projects, hotels by type, hotel types and cities.
// Seed data: "hotelNotes", "hotSearches", "kjHotels" (ids as in "hotels"), "willStartProjects",
// "hotelTypes", "hotelCities" in data.json; likes and bookings are kept in memory.
package cn.pelvimex.ygkl.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

final class HotelNoteRoutes {
    private HotelNoteRoutes() {
    }

    static void register(Backend b) {
        b.get("hotelCommentGood/list", HotelNoteRoutes::notes);
        b.get("hotelCommentGood/detail", HotelNoteRoutes::noteDetail);
        b.post("hotelCommentGood/{commentGoodId}/like", HotelNoteRoutes::like);
        b.post("hotelCommentGood/{commentGoodId}/book", HotelNoteRoutes::book);
        b.get("hotelCommentGood/page/{id}", HotelNoteRoutes::notePage);
        b.get("hotSearch/list", HotelNoteRoutes::hotSearch);
        b.get("mallBusinessHotels/new", HotelNoteRoutes::searchWithProjects);
        b.get("mallBusinessHotels", HotelNoteRoutes::hotels);
        b.get("hotelType/list", r -> Reply.ok(r.store().list("hotelTypes")));
        b.get("mallBusinessHotel/cities", r -> Reply.ok(r.store().list("hotelCities")));
    }

    /** A small HTML page with a title (the WebView shows it as the page title). */
    static Reply html(String title, String body) {
        String page = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3>" + body + "</body></html>";
        return Reply.bytes("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    static boolean liked(Req r, String list, String id) {
        JsonObject user = r.user();
        if (user == null) {
            return false;
        }
        for (JsonElement e : r.store().list(list)) {
            JsonObject like = e.getAsJsonObject();
            if (like.get("userId").getAsString().equals(user.get("id").getAsString()) && like.get("id").getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }

    /** Records the user's like of an item once; answers false when it was liked before. */
    static boolean addLike(Req r, String list, String id) {
        if (liked(r, list, id)) {
            return false;
        }
        JsonObject like = new JsonObject();
        like.addProperty("userId", r.user().get("id").getAsString());
        like.addProperty("id", id);
        r.store().list(list).add(like);
        return true;
    }

    /** Shaped as kjbeans.HotelNoteListBean.ApiDataBean: the notes with the user's like flag and the page's URL. */
    private static Reply notes(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : r.store().list("hotelNotes")) {
            JsonObject note = e.getAsJsonObject().deepCopy();
            note.remove("body");
            note.addProperty("likeFlag", liked(r, "hotelNoteLikes", note.get("id").getAsString()));
            note.addProperty("detailUrl", r.baseUrl() + "hotelCommentGood/page/" + note.get("id").getAsString());
            out.add(note);
        }
        return CoinRoutes.paged(r, out);
    }

    /** Shaped as kjbeans.HotelNoteDetailBean.ApiDataBean. */
    private static Reply noteDetail(Req r) {
        JsonObject note = r.store().byId("hotelNotes", r.param("commentId", ""));
        if (note == null) {
            return Reply.fail("1", "游记不存在");
        }
        JsonObject out = new JsonObject();
        out.addProperty("commentGoodId", note.get("id").getAsString());
        out.addProperty("hotelId", note.get("hotelId").getAsString());
        out.addProperty("likeFlag", liked(r, "hotelNoteLikes", note.get("id").getAsString()));
        out.addProperty("likeNum", note.get("likeNum").getAsInt());
        return Reply.ok(out);
    }

    /** "想去看看": once per user; the note's count goes up. */
    private static Reply like(Req r) {
        if (r.user() == null) {
            return Reply.needLogin();
        }
        JsonObject note = r.store().byId("hotelNotes", r.var("commentGoodId"));
        if (note == null) {
            return Reply.fail("1", "游记不存在");
        }
        if (!addLike(r, "hotelNoteLikes", note.get("id").getAsString())) {
            return Reply.fail("1", "您已经想去看看了");
        }
        note.addProperty("likeNum", note.get("likeNum").getAsInt() + 1);
        return CoinRoutes.okMsg("感谢您的关注");
    }

    /** "马上预定": counts the bookings made from the note. */
    private static Reply book(Req r) {
        JsonObject note = r.store().byId("hotelNotes", r.var("commentGoodId"));
        if (note == null) {
            return Reply.fail("1", "游记不存在");
        }
        note.addProperty("bookNum", note.has("bookNum") ? note.get("bookNum").getAsInt() + 1 : 1);
        return Reply.ok(null);
    }

    private static Reply notePage(Req r) {
        JsonObject note = r.store().byId("hotelNotes", r.var("id"));
        return note == null ? Reply.notFound("游记不存在") : html(note.get("title").getAsString(), note.get("body").getAsString());
    }

    private static Reply hotSearch(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : r.store().list("hotSearches")) {
            if (e.getAsJsonObject().get("type").getAsString().equals(r.param("type", "1"))) {
                out.add(e);
            }
        }
        return Reply.ok(out);
    }

    /** Hotels whose name, address or city holds the keyword (all for an empty keyword). */
    private static JsonArray matching(Req r, String keyword) {
        JsonArray out = new JsonArray();
        for (JsonElement e : r.store().list("kjHotels")) {
            JsonObject h = e.getAsJsonObject();
            if (keyword.isEmpty() || h.get("name").getAsString().contains(keyword)
                    || h.get("address").getAsString().contains(keyword) || h.get("city").getAsString().contains(keyword)) {
                out.add(h);
            }
        }
        return out;
    }

    /** Shaped as kjbeans.HotelWithProject.ApiDataBean: matching hotels with rooms, and the coming projects. */
    private static Reply searchWithProjects(Req r) {
        JsonArray hotels = matching(r, r.param("keyword", "").trim());
        JsonObject hotel = new JsonObject();
        hotel.addProperty("num", hotels.size());
        hotel.add("list", hotels);
        JsonArray projects = r.store().list("willStartProjects").deepCopy();
        for (JsonElement e : projects) {
            JsonObject p = e.getAsJsonObject();
            p.addProperty("url", r.baseUrl() + p.get("url").getAsString());
        }
        JsonObject project = new JsonObject();
        project.addProperty("num", projects.size());
        project.add("list", projects);
        JsonObject out = new JsonObject();
        out.add("hotel", hotel);
        out.add("project", project);
        return Reply.ok(out);
    }

    /**
     * Shaped as kjbeans.KjHotelListBean, paged: hotels by keyword, type (none or "-1": all), city
     * name and coupon (a coupon limits them to its hotels unless it is for any hotel).
     */
    private static Reply hotels(Req r) {
        String type = r.param("type", "");
        String city = r.param("cityName", "");
        String couponId = r.param("couponId", "");
        JsonObject coupon = couponId.isEmpty() ? null : r.store().byId("coupons", couponId);
        JsonArray out = new JsonArray();
        for (JsonElement e : matching(r, r.param("keyword", "").trim())) {
            JsonObject h = e.getAsJsonObject();
            if (!type.isEmpty() && !"-1".equals(type) && !type.equals(h.get("type").getAsString())
                    || !city.isEmpty() && !h.get("city").getAsString().contains(city)
                    || coupon != null && !(coupon.has("currency") && coupon.get("currency").getAsBoolean())
                    && (!coupon.has("hotels") || Store.find(coupon.getAsJsonArray("hotels"), "id", h.get("id").getAsString()) == null)) {
                continue;
            }
            JsonObject item = h.deepCopy();
            item.remove("rooms");
            out.add(item);
        }
        return CoinRoutes.paged(r, out);
    }
}
