// Stand-in for the app's backend: travel stories (travelStories in data.json) and the logged-in
// user's favour of them.
package cn.pelvimex.ygkl.backend;

import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

final class TravelRoutes {
    private TravelRoutes() {
    }

    static void register(Backend b) {
        b.get("travelStory/{id}", TravelRoutes::story);
        b.post("travelStory/{id}/favour", TravelRoutes::favour);
    }

    /** {id, title, content, favour}; favour is false without a login. */
    private static Reply story(Req r) {
        JsonObject story = r.store().byId("travelStories", r.var("id"));
        if (story == null) {
            return Reply.fail("1", "游记不存在");
        }
        JsonObject user = r.user();
        JsonObject out = story.deepCopy();
        out.addProperty("favour", user != null && favours(r.store(), user).contains(r.var("id")));
        return Reply.ok(out);
    }

    private static Reply favour(Req r) {
        JsonObject user = r.user();
        if (user == null) {
            return Reply.needLogin();
        }
        if (r.store().byId("travelStories", r.var("id")) == null) {
            return Reply.fail("1", "游记不存在");
        }
        favours(r.store(), user).add(r.var("id"));
        return Reply.ok(true);
    }

    private static Set<String> favours(Store s, JsonObject user) {
        String id = user.get("id").getAsString();
        Set<String> set = s.favours.get(id);
        if (set == null) {
            set = new HashSet<>();
            s.favours.put(id, set);
        }
        return set;
    }
}
