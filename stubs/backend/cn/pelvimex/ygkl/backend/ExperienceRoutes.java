// Stand-in for the app's backend: 旅居体验 sign-up: the experience with its departure dates and
// places left, its web page, and the sign-up (one per ID number and date; a place is used up).
// Seed data: "experiences" in data.json; sign-ups are kept in memory ("experSignUps").
package cn.pelvimex.ygkl.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ExperienceRoutes {
    private ExperienceRoutes() {
    }

    static void register(Backend b) {
        b.get("mallExperience/detail/{id}", ExperienceRoutes::detail);
        b.get("mallExperience/page/{id}", ExperienceRoutes::page);
        b.post("mallExperience/signUp", ExperienceRoutes::signUp);
    }

    /** Shaped as kjbeans.ExperRegistDefaultDataBean.ApiDataBean. */
    private static Reply detail(Req r) {
        JsonObject exper = r.store().byId("experiences", r.var("id"));
        if (exper == null) {
            return Reply.fail("1", "体验不存在");
        }
        JsonObject out = exper.deepCopy();
        out.remove("body");
        return Reply.ok(out);
    }

    /** The experience page: its text, a link to sign up and the service phone. */
    private static Reply page(Req r) {
        JsonObject exper = r.store().byId("experiences", r.var("id"));
        if (exper == null) {
            return Reply.notFound("体验不存在");
        }
        String phone = r.store().object("serviceInfo").get("servicePhone").getAsString();
        String body = exper.get("body").getAsString()
                + "<p><a id=\"signup\" href=\"" + r.baseUrl() + "mallExperience/page/" + exper.get("id").getAsString() + "?step=signUp\">立即报名</a></p>"
                + "<p><a id=\"tel\" href=\"tel:" + phone + "\">客服电话 " + phone + "</a></p>";
        return HotelNoteRoutes.html(exper.get("name").getAsString(), body);
    }

    private static Reply signUp(Req r) {
        JsonObject user = r.user();
        if (user == null) {
            return Reply.needLogin();
        }
        JsonObject exper = r.store().byId("experiences", r.param("experienceId", ""));
        if (exper == null) {
            return Reply.fail("1", "体验不存在");
        }
        JsonObject date = Store.find(exper.getAsJsonArray("dateList"), "id", r.param("experienceActivityId", ""));
        if (date == null) {
            return Reply.fail("1", "请选择出发日期");
        }
        String idCard = r.param("idCard", "").trim();
        if (r.param("userName", "").trim().isEmpty() || !r.param("phone", "").matches("1\\d{10}")
                || !idCard.matches("\\d{17}[\\dXx]") || !r.param("tripMode", "").matches("[12]")) {
            return Reply.fail("1", "报名信息不完整");
        }
        for (JsonElement e : r.store().list("experSignUps")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("idCard").getAsString().equalsIgnoreCase(idCard)
                    && s.get("experienceActivityId").getAsString().equals(date.get("id").getAsString())) {
                return Reply.fail("1", "您已报名该期体验");
            }
        }
        if (date.get("amount").getAsInt() <= 0) {
            return Reply.fail("1", "该期名额已满");
        }
        date.addProperty("amount", date.get("amount").getAsInt() - 1);
        JsonObject signUp = new JsonObject();
        signUp.addProperty("userId", user.get("id").getAsString());
        for (String key : new String[]{"userName", "phone", "inviteCode", "tripMode", "experienceId", "experienceActivityId"}) {
            signUp.addProperty(key, r.param(key, ""));
        }
        signUp.addProperty("idCard", idCard);
        r.store().list("experSignUps").add(signUp);
        return CoinRoutes.okMsg("报名成功");
    }
}
