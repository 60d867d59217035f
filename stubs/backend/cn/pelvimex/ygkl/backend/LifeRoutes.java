// Stand-in for the app's backend: 精致生活 (life types, lives, their contents with like and
// consult, the content pages) and the list of more projects. Seed data: "lifeTypes", "lifes",
// "lifeContents", "wealthProjects" in data.json; likes and consults are kept in memory.
package cn.pelvimex.ygkl.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class LifeRoutes {
    private LifeRoutes() {
    }

    static void register(Backend b) {
        b.get("mallLifeType/list", r -> Reply.ok(r.store().list("lifeTypes")));
        b.get("mallLife/list", LifeRoutes::lives);
        b.get("mallLife/detail", LifeRoutes::life);
        b.get("mallLifeContent/list", LifeRoutes::contents);
        b.get("mallLifeContent/detail", LifeRoutes::contentDetail);
        b.get("mallLifeContent/{id}/detail", LifeRoutes::contentPage);
        b.post("mallLifeContent/{id}/like", LifeRoutes::like);
        b.post("mallLifeContent/{id}/contract", LifeRoutes::consult);
        b.get("cooperation/projects/more", LifeRoutes::projects);
    }

    private static JsonArray where(Req r, String list, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : r.store().list(list)) {
            JsonObject item = e.getAsJsonObject();
            if (value.isEmpty() || value.equals(item.get(field).getAsString())) {
                JsonObject copy = item.deepCopy();
                copy.remove("body");
                out.add(copy);
            }
        }
        return out;
    }

    /** Shaped as kjbeans.KjMoreLifeList, paged: the lives of a type. */
    private static Reply lives(Req r) {
        return CoinRoutes.paged(r, where(r, "lifes", "type", r.param("type", "")));
    }

    /** Shaped as kjbeans.KjLifeDetailBean.ApiDataBean. */
    private static Reply life(Req r) {
        JsonObject life = r.store().byId("lifes", r.param("id", ""));
        return life == null ? Reply.fail("1", "内容不存在") : Reply.ok(life);
    }

    /** Shaped as kjbeans.LjLifeListBean, paged: the contents of a life. */
    private static Reply contents(Req r) {
        return CoinRoutes.paged(r, where(r, "lifeContents", "mallLifeId", r.param("mallLifeId", "")));
    }

    /** Shaped as kjbeans.KjLifeAllMsg.ApiDataBean: like count, the user's like flag, the hotel phone. */
    private static Reply contentDetail(Req r) {
        JsonObject content = r.store().byId("lifeContents", r.param("id", ""));
        if (content == null) {
            return Reply.fail("1", "内容不存在");
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", content.get("id").getAsString());
        out.addProperty("likeNum", content.get("likeNum").getAsInt());
        out.addProperty("likeFlag", HotelNoteRoutes.liked(r, "lifeContentLikes", content.get("id").getAsString()));
        out.addProperty("hotelContract", content.get("hotelContract").getAsString());
        return Reply.ok(out);
    }

    private static Reply contentPage(Req r) {
        JsonObject content = r.store().byId("lifeContents", r.var("id"));
        return content == null ? Reply.notFound("内容不存在")
                : HotelNoteRoutes.html(content.get("title").getAsString(), content.get("body").getAsString());
    }

    /** "想去看看": once per user; the count goes up. */
    private static Reply like(Req r) {
        if (r.user() == null) {
            return Reply.needLogin();
        }
        JsonObject content = r.store().byId("lifeContents", r.var("id"));
        if (content == null) {
            return Reply.fail("1", "内容不存在");
        }
        if (!HotelNoteRoutes.addLike(r, "lifeContentLikes", content.get("id").getAsString())) {
            return Reply.fail("1", "您已经想去看看了");
        }
        content.addProperty("likeNum", content.get("likeNum").getAsInt() + 1);
        return CoinRoutes.okMsg("感谢您的关注");
    }

    /** "咨询": counts the consults of a content. */
    private static Reply consult(Req r) {
        JsonObject content = r.store().byId("lifeContents", r.var("id"));
        if (content == null) {
            return Reply.fail("1", "内容不存在");
        }
        content.addProperty("consultNum", content.has("consultNum") ? content.get("consultNum").getAsInt() + 1 : 1);
        return Reply.ok(new JsonObject());
    }

    /** Shaped as kjbeans.KjActMoreBean, paged; the project pages are h5/ pages of this server. */
    private static Reply projects(Req r) {
        JsonArray out = r.store().list("wealthProjects").deepCopy();
        for (JsonElement e : out) {
            JsonObject p = e.getAsJsonObject();
            p.addProperty("url", r.baseUrl() + p.get("url").getAsString());
        }
        return CoinRoutes.paged(r, out);
    }
}
