// Stand-in for the app's backend: the customer service's WeChat id and phone ("serviceInfo" in
// data.json) and the share data of a cooperation project ("projectShares", by projectId; "h5/..."
// links are sent as full URLs).
package cn.pelvimex.ygkl.backend;

import com.google.gson.JsonObject;

final class CooperationRoutes {
    private CooperationRoutes() {
    }

    static void register(Backend b) {
        b.get("common/serviceInfo", r -> Reply.ok(r.store().object("serviceInfo")));
        b.get("newProject/share", CooperationRoutes::projectShare);
    }

    /** Shaped as kjbeans.ProjectWithVideoMsg.ApiDataBean: title, content, picture, url. */
    private static Reply projectShare(Req r) {
        JsonObject share = Store.find(r.store().list("projectShares"), "projectId", r.param("projectId", ""));
        if (share == null) {
            return Reply.fail("1", "项目不存在");
        }
        JsonObject out = share.deepCopy();
        out.remove("projectId");
        String url = out.get("url").getAsString();
        if (url.startsWith("h5/")) {
            out.addProperty("url", r.baseUrl() + url);
        }
        return Reply.ok(out);
    }
}
