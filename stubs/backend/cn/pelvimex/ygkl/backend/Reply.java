// Stand-in for the app's backend: one answer, either the JSON envelope
// {"api_code","api_message","api_data"} or raw bytes (images).
package cn.pelvimex.ygkl.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class Reply {
    int status = 200;
    String contentType = "application/json;charset=utf-8";
    JsonObject json;
    byte[] bytes;

    /** api_code "0"; data is a JsonElement or any object Gson can write (null gives no api_data). */
    public static Reply ok(Object data) {
        return envelope("0", "成功", data);
    }

    public static Reply fail(String code, String message) {
        return envelope(code, message, null);
    }

    /** api_code "401" for a missing or unknown token. */
    public static Reply needLogin() {
        return fail("401", "请先登录");
    }

    public static Reply bytes(String contentType, byte[] bytes) {
        Reply r = new Reply();
        r.contentType = contentType;
        r.bytes = bytes;
        return r;
    }

    public static Reply notFound(String message) {
        Reply r = fail("404", message);
        r.status = 404;
        return r;
    }

    private static Reply envelope(String code, String message, Object data) {
        Reply r = new Reply();
        r.json = new JsonObject();
        r.json.addProperty("api_code", code);
        r.json.addProperty("api_message", message);
        if (data != null) {
            r.json.add("api_data", data instanceof JsonElement ? (JsonElement) data : Store.GSON.toJsonTree(data));
        }
        return r;
    }
}
