// Stand-in for the app's backend: its data. The seed data is read from stubs/backend/data.json at
// each start; what the app changes (codes sent, users, tokens, favours, counts) is kept in memory.
package cn.pelvimex.ygkl.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class Store {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** The seed data; lists in it are changed in place (e.g. users added at first login). */
    final JsonObject data;
    /** phone -> 4-digit picture code. */
    final Map<String, String> pictureCodes = new HashMap<>();
    /** "phone|templateType" -> 6-digit SMS code. */
    final Map<String, String> smsCodes = new HashMap<>();
    /** token -> user id. */
    final Map<String, String> tokens = new HashMap<>();
    /** user id -> ids of the travel stories the user favoured. */
    final Map<String, Set<String>> favours = new HashMap<>();
    int downloads;

    Store(File file) {
        try (Reader in = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("backend seed data not found: " + file.getAbsolutePath(), e);
        }
    }

    /** A top-level list of data.json (empty if absent). */
    public JsonArray list(String name) {
        JsonArray a = data.getAsJsonArray(name);
        if (a == null) {
            a = new JsonArray();
            data.add(name, a);
        }
        return a;
    }

    /** A top-level object of data.json. */
    public JsonObject object(String name) {
        return data.getAsJsonObject(name);
    }

    /** The item of the list whose "id" equals id (compared as text), or null. */
    public JsonObject byId(String listName, String id) {
        return find(list(listName), "id", id);
    }

    /** The first item whose field equals value (compared as text), or null. */
    public static JsonObject find(JsonArray items, String field, String value) {
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** One page of the list by the request's curPage (from 1, default 1) and pageSize (default 10). */
    public static JsonArray page(JsonArray all, Req r) {
        int page = Math.max(1, r.intParam("curPage", 1));
        int size = Math.max(1, r.intParam("pageSize", 10));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < all.size() && i < page * size; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    /** The next free numeric id of a list. */
    public String nextId(String listName) {
        long max = 0;
        for (JsonElement e : list(listName)) {
            try {
                max = Math.max(max, Long.parseLong(e.getAsJsonObject().get("id").getAsString()));
            } catch (RuntimeException ignored) {
                // ids that are not numbers do not count
            }
        }
        return String.valueOf(max + 1);
    }

    public JsonObject userByToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : byId("users", id);
    }
}
