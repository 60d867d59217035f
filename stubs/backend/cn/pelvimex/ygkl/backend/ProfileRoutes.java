// Stand-in for the app's backend: the profile area of the logged-in user: feedback, invitation
// (code, rules, invited friends), messages (list, delete), points records and the wallet pay
// password (SMS code check, then the password). Seed data: "invite", "invitedFriends", "messages",
// "integralRecords" in data.json (items carry the owner's userId); what the app changes is kept in
// memory.
package cn.pelvimex.ygkl.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

final class ProfileRoutes {
    private ProfileRoutes() {
    }

    static void register(Backend b) {
        b.post("account/feedback", ProfileRoutes::feedback);
        b.get("invite/code", ProfileRoutes::inviteCode);
        b.get("invite/rules", r -> Reply.ok(r.store().object("invite").get("rules").getAsString()));
        b.get("account/inviteInfo", ProfileRoutes::inviteInfo);
        b.get("message/list", r -> ownedPage(r, "messages"));
        b.post("message/delete", ProfileRoutes::deleteMessages);
        b.get("integral/getIntegralDetailsById", r -> ownedPage(r, "integralRecords"));
        b.post("walletPay/add/check", ProfileRoutes::payPasswordCode);
        b.post("walletPay", ProfileRoutes::setPayPassword);
    }

    /** The feedback of a logged-in user; the content must not be blank. Kept in the "feedbacks" list. */
    private static Reply feedback(Req r) {
        JsonObject user = r.user();
        if (user == null) {
            return Reply.needLogin();
        }
        String content = r.param("content", "").trim();
        if (content.isEmpty()) {
            return Reply.fail("1", "请输入您要反馈的内容");
        }
        JsonObject item = new JsonObject();
        item.addProperty("userId", user.get("id").getAsString());
        item.addProperty("content", content);
        for (String key : new String[]{"terminal", "terminalVersion", "system", "systemVersion", "phoneName"}) {
            item.addProperty(key, r.param(key, ""));
        }
        r.store().list("feedbacks").add(item);
        return Reply.ok(null);
    }

    /** Shaped as beans.InvitationBean: the inviter's picture (empty: the app shows the user's own), the points and the
     * user's invite code, the id that the invite link carries too. */
    private static Reply inviteCode(Req r) {
        if (r.user() == null) {
            return Reply.needLogin();
        }
        JsonObject invite = r.store().object("invite");
        JsonObject out = new JsonObject();
        out.addProperty("picture", "");
        out.add("inviteScore", invite.get("inviteScore"));
        out.add("inviteCode", r.user().get("id"));
        return Reply.ok(out);
    }

    /** Shaped as kjbeans.FriendInvitedMsg.ApiDataBean: description, QR code, share data and the user's invited friends. */
    private static Reply inviteInfo(Req r) {
        JsonObject user = r.user();
        if (user == null) {
            return Reply.needLogin();
        }
        JsonObject invite = r.store().object("invite");
        JsonObject out = new JsonObject();
        for (String key : new String[]{"inviteDescription", "shareQrCode", "shareTitle", "shareContent", "sharePicture"}) {
            out.add(key, invite.get(key));
        }
        out.addProperty("inviteAddress", r.baseUrl() + invite.get("inviteAddress").getAsString()
                + "?inviter=" + user.get("id").getAsString());
        out.add("inviteList", owned(r, "invitedFriends", user));
        return Reply.ok(out);
    }

    /** One page (curPage, pageSize) of the logged-in user's items of a list, newest first as seeded. */
    private static Reply ownedPage(Req r, String list) {
        JsonObject user = r.user();
        if (user == null) {
            return Reply.needLogin();
        }
        return Reply.ok(Store.page(owned(r, list, user), r));
    }

    /** The items of the list that belong to the user, without the userId. */
    private static JsonArray owned(Req r, String list, JsonObject user) {
        String userId = user.get("id").getAsString();
        JsonArray out = new JsonArray();
        for (JsonElement e : r.store().list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("userId") && userId.equals(o.get("userId").getAsString())) {
                JsonObject copy = o.deepCopy();
                copy.remove("userId");
                out.add(copy);
            }
        }
        return out;
    }

    /** Deletes the user's messages whose ids are listed (comma-separated). */
    private static Reply deleteMessages(Req r) {
        JsonObject user = r.user();
        if (user == null) {
            return Reply.needLogin();
        }
        Set<String> ids = new HashSet<>(Arrays.asList(r.param("ids", "").split(",")));
        ids.remove("");
        if (ids.isEmpty()) {
            return Reply.fail("1", "没有要删除的消息");
        }
        String userId = user.get("id").getAsString();
        Iterator<JsonElement> it = r.store().list("messages").iterator();
        while (it.hasNext()) {
            JsonObject m = it.next().getAsJsonObject();
            if (userId.equals(m.get("userId").getAsString()) && ids.contains(m.get("id").getAsString())) {
                it.remove();
            }
        }
        return Reply.ok(null);
    }

    /** The code must be the last one sent to the user's phone for "walletPay"; it is used up. */
    private static Reply payPasswordCode(Req r) {
        JsonObject user = r.user();
        if (user == null) {
            return Reply.needLogin();
        }
        String key = user.get("phone").getAsString() + "|walletPay";
        String code = r.store().smsCodes.get(key);
        if (code == null || !code.equals(r.param("code", "").trim())) {
            return Reply.fail("1", "验证码错误");
        }
        r.store().smsCodes.remove(key);
        payPassword(r.store(), user.get("id").getAsString()).addProperty("verified", true);
        return Reply.ok(null);
    }

    /** Sets the 6-digit pay password, once the SMS code was checked (walletPay/add/check). */
    private static Reply setPayPassword(Req r) {
        JsonObject user = r.user();
        if (user == null) {
            return Reply.needLogin();
        }
        JsonObject record = payPassword(r.store(), user.get("id").getAsString());
        if (!record.has("verified") || !record.get("verified").getAsBoolean()) {
            return Reply.fail("1", "请先验证手机号");
        }
        String pwd = r.param("payPassWord", "");
        if (!pwd.matches("\\d{6}")) {
            return Reply.fail("1", "支付密码须为6位数字");
        }
        record.addProperty("verified", false);
        record.addProperty("payPassWord", pwd);
        // api_code "0" with the message the app shows (Reply.ok always says "成功")
        return Reply.fail("0", "支付密码设置成功");
    }

    /** The user's record in the in-memory "payPasswords" list {userId, verified, payPassWord}, made if absent. */
    static JsonObject payPassword(Store store, String userId) {
        JsonObject record = Store.find(store.list("payPasswords"), "userId", userId);
        if (record == null) {
            record = new JsonObject();
            record.addProperty("userId", userId);
            store.list("payPasswords").add(record);
        }
        return record;
    }
}
