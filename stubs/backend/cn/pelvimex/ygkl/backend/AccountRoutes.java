// Stand-in for the app's backend: login by phone and SMS code, the logged-in account, and the
// help-desk (Huanxin) account.
package cn.pelvimex.ygkl.backend;

import com.google.gson.JsonObject;

import java.util.UUID;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(Backend b) {
        b.post("account/login", AccountRoutes::login);
        b.get("account", AccountRoutes::account);
        b.get("account/huanXin", r -> Reply.ok(r.store().object("huanXin")));
    }

    /**
     * The code must be the last one sent to the phone for "login"; it is used up. The user is made
     * at the first login. Answers the User {id, name, phone, picture, token} with a new token.
     */
    private static Reply login(Req r) {
        Store s = r.store();
        String phone = r.param("phone");
        if (!CommonRoutes.isPhone(phone)) {
            return Reply.fail("1", "手机号格式错误");
        }
        String key = phone + "|login";
        String code = s.smsCodes.get(key);
        if (code == null || !code.equals(r.param("code", "").trim())) {
            return Reply.fail("1", "验证码错误");
        }
        s.smsCodes.remove(key);
        JsonObject user = Store.find(s.list("users"), "phone", phone);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("id", s.nextId("users"));
            user.addProperty("name", "用户" + phone.substring(7));
            user.addProperty("phone", phone);
            user.addProperty("picture", "");
            s.list("users").add(user);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        s.tokens.put(token, user.get("id").getAsString());
        return Reply.ok(withToken(user, token));
    }

    private static Reply account(Req r) {
        JsonObject user = r.user();
        return user == null ? Reply.needLogin() : Reply.ok(withToken(user, r.token()));
    }

    private static JsonObject withToken(JsonObject user, String token) {
        JsonObject out = user.deepCopy();
        out.addProperty("token", token);
        return out;
    }
}
