// Stand-in for the app's backend: hotels (hotels in data.json).
package cn.pelvimex.ygkl.backend;

import com.google.gson.JsonObject;

final class HotelRoutes {
    private HotelRoutes() {
    }

    static void register(Backend b) {
        b.get("v2.2/mallBusinessHotel/{hotelId}", HotelRoutes::detail);
    }

    /** One hotel by id, shaped as beans.HotelDetailDjBean.ApiDataBean. */
    private static Reply detail(Req r) {
        JsonObject hotel = r.store().byId("hotels", r.var("hotelId"));
        return hotel == null ? Reply.fail("1", "酒店不存在") : Reply.ok(hotel);
    }
}
