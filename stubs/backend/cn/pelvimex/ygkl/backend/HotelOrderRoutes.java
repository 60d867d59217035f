// Stand-in for the app's backend: hotel room orders ("hotelOrders", in memory): place an order for
// a room (of h5's "kjHotels", at its sell price, or of "hotels") for the nights from startDate to
// endDate, and pay it with 阳光分.
package cn.pelvimex.ygkl.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;

final class HotelOrderRoutes {
    private HotelOrderRoutes() {
    }

    static void register(Backend b) {
        b.post("v3/orderHotel", HotelOrderRoutes::placeOrder);
        b.post("orderHotel/{orderId}", HotelOrderRoutes::handle);
    }

    /** A room's price per night by its id, or -1. */
    private static double roomPrice(Req r, String roomId) {
        for (JsonElement h : r.store().list("kjHotels")) {
            JsonObject room = Store.find(h.getAsJsonObject().getAsJsonArray("rooms"), "roomId", roomId);
            if (room != null) {
                return room.get("sellPrice").getAsDouble();
            }
        }
        for (JsonElement h : r.store().list("hotels")) {
            JsonObject room = Store.find(h.getAsJsonObject().getAsJsonArray("rooms"), "id", roomId);
            if (room != null) {
                return room.get("price").getAsDouble();
            }
        }
        return -1;
    }

    /**
     * hotelId, roomId, roomCount, startDate, endDate (yyyy-MM-dd), tourists, contact, phone, remark,
     * payWay, userCouponId, contractAccountId, jiaFenAccountType: price × nights × rooms - coupon.
     */
    private static Reply placeOrder(Req r) {
        if (r.user() == null) {
            return Reply.needLogin();
        }
        double price = roomPrice(r, r.param("roomId", ""));
        if (price < 0) {
            return Reply.fail("1", "房型不存在");
        }
        long nights;
        try {
            nights = ChronoUnit.DAYS.between(LocalDate.parse(r.param("startDate", "")), LocalDate.parse(r.param("endDate", "")));
        } catch (DateTimeParseException e) {
            nights = 0;
        }
        int rooms = r.intParam("roomCount", 1);
        if (nights < 1 || rooms < 1) {
            return Reply.fail("1", "请选择入住日期和房间数");
        }
        if (r.param("tourists", "").isEmpty() || r.param("contact", "").isEmpty()) {
            return Reply.fail("1", "请选择入住人和联系人");
        }
        double total = Orders.round(price * nights * rooms);
        double coupon = Orders.couponReduce(r, r.param("userCouponId", ""), total);
        JsonObject order = new JsonObject();
        String id = Orders.newId(r, "hotelOrders", "HO");
        order.addProperty("id", id);
        order.addProperty("hotelId", r.param("hotelId", ""));
        order.addProperty("roomId", r.param("roomId", ""));
        order.addProperty("roomCount", rooms);
        order.addProperty("startDate", r.param("startDate", ""));
        order.addProperty("endDate", r.param("endDate", ""));
        order.addProperty("tourists", r.param("tourists", ""));
        order.addProperty("contact", r.param("contact", ""));
        order.addProperty("phone", r.param("phone", ""));
        order.addProperty("remark", r.param("remark", ""));
        order.addProperty("totalPrice", total);
        order.addProperty("couponPrice", coupon);
        order.addProperty("paymentPrice", Orders.round(total - coupon));
        return Orders.created(r, "hotelOrders", order, "id");
    }

    /** type 1 pays with 阳光分. */
    private static Reply handle(Req r) {
        if (r.user() == null) {
            return Reply.needLogin();
        }
        JsonObject order = Orders.order(r, "hotelOrders", "id", r.var("orderId"));
        if (order == null) {
            return Reply.fail("1", "订单不存在");
        }
        if (r.intParam("type", 0) != 1) {
            return Reply.fail("1", "不支持的操作");
        }
        Reply failed = Orders.payWithJiaFen(r, order);
        return failed != null ? failed : Reply.ok("支付成功");
    }
}
