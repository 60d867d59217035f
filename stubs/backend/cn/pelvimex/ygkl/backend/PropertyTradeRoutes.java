// Stand-in for the app's backend: property resale (物业转手). The projects ("tradeProjects") and the
// listings ("projectTrades", each with the owner's userId) come from data.json; listings the app
// submits, edits or revokes and the consult messages ("projectConsults") are kept in memory.
// saleStatus: 0 待审核, 1 上架 (交易中), 2 已成交, 3 已撤销, 4 不通过; the market shows 1 and 2.
package cn.pelvimex.ygkl.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class PropertyTradeRoutes {
    private PropertyTradeRoutes() {
    }

    static void register(Backend b) {
        b.get("projectTrade/projects", PropertyTradeRoutes::projects);
        b.get("projectTrade/list", PropertyTradeRoutes::market);
        b.get("projectTrade/my/list", PropertyTradeRoutes::mine);
        b.post("projectTrade/submit", PropertyTradeRoutes::submit);
        b.post("projectTrade/my/revoke", PropertyTradeRoutes::revoke);
        b.post("projectTrade/project/consult", PropertyTradeRoutes::consult);
    }

    /** Shaped as kjbeans.AllProjectNameBean.ApiDataBean: id and name of each project. */
    private static Reply projects(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : r.store().list("tradeProjects")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("id", p.get("id"));
            item.add("name", p.get("name"));
            out.add(item);
        }
        return Reply.ok(out);
    }

    /** The listings on the market (上架 and 已成交) of one project, or of all when projectId is empty; paged. */
    private static Reply market(Req r) {
        String projectId = r.param("projectId", "");
        JsonArray all = new JsonArray();
        for (JsonElement e : r.store().list("projectTrades")) {
            JsonObject t = e.getAsJsonObject();
            int status = t.get("saleStatus").getAsInt();
            if ((status == 1 || status == 2) && (projectId.isEmpty() || projectId.equals(t.get("projectId").getAsString()))) {
                all.add(view(r.store(), t));
            }
        }
        return paged(all, r);
    }

    /** The logged-in user's own listings, every status; paged. */
    private static Reply mine(Req r) {
        JsonObject user = r.user();
        if (user == null) {
            return Reply.needLogin();
        }
        JsonArray all = new JsonArray();
        for (JsonElement e : r.store().list("projectTrades")) {
            JsonObject t = e.getAsJsonObject();
            if (user.get("id").getAsString().equals(t.get("userId").getAsString())) {
                all.add(view(r.store(), t));
            }
        }
        return paged(all, r);
    }

    /**
     * A new listing (no projectTradeId) or an edit of the user's own listing; either goes to 待审核.
     * Needs a known project, a house number, a count of 1..totalCount and a price above 0.
     */
    private static Reply submit(Req r) {
        JsonObject user = r.user();
        if (user == null) {
            return Reply.needLogin();
        }
        Store s = r.store();
        JsonObject project = s.byId("tradeProjects", r.param("projectId", ""));
        if (project == null) {
            return Reply.fail("1", "请选择项目");
        }
        String houseNo = r.param("houseNo", "").trim();
        if (houseNo.isEmpty()) {
            return Reply.fail("1", "请输入房间号");
        }
        int totalCount = project.get("totalCount").getAsInt();
        int count = r.intParam("count", 0);
        if (count < 1 || count > totalCount) {
            return Reply.fail("1", "出售份数须在1到" + totalCount + "之间");
        }
        double price;
        try {
            price = Double.parseDouble(r.param("housePrice", ""));
        } catch (NumberFormatException e) {
            price = 0;
        }
        if (price <= 0) {
            return Reply.fail("1", "请输入正确的售价");
        }
        String userId = user.get("id").getAsString();
        String tradeId = r.param("projectTradeId", "");
        JsonObject trade;
        if (tradeId.isEmpty()) {
            trade = new JsonObject();
            trade.addProperty("id", s.nextId("projectTrades"));
            trade.addProperty("userId", userId);
            trade.addProperty("accountName", user.get("name").getAsString());
            s.list("projectTrades").add(trade);
        } else {
            trade = s.byId("projectTrades", tradeId);
            if (trade == null || !userId.equals(trade.get("userId").getAsString())) {
                return Reply.fail("1", "转手信息不存在");
            }
        }
        trade.addProperty("projectId", project.get("id").getAsString());
        trade.addProperty("houseNo", houseNo);
        trade.add("houseArea", project.get("houseArea"));
        trade.add("rent", project.get("rent"));
        trade.addProperty("housePrice", price);
        trade.addProperty("count", count);
        trade.addProperty("totalCount", totalCount);
        trade.addProperty("saleStatus", 0);
        return okWith("提交成功，请等待审核");
    }

    /** Revokes one of the user's listings that is not sold yet. */
    private static Reply revoke(Req r) {
        JsonObject user = r.user();
        if (user == null) {
            return Reply.needLogin();
        }
        JsonObject trade = r.store().byId("projectTrades", r.param("projectTradeId", ""));
        if (trade == null || !user.get("id").getAsString().equals(trade.get("userId").getAsString())) {
            return Reply.fail("1", "转手信息不存在");
        }
        if (trade.get("saleStatus").getAsInt() == 2) {
            return Reply.fail("1", "已成交，不能撤销");
        }
        trade.addProperty("saleStatus", 3);
        return okWith("撤销成功");
    }

    /** A message of interest about a listing on the market. */
    private static Reply consult(Req r) {
        JsonObject user = r.user();
        if (user == null) {
            return Reply.needLogin();
        }
        JsonObject trade = r.store().byId("projectTrades", r.param("projectTradeId", ""));
        if (trade == null) {
            return Reply.fail("1", "转手信息不存在");
        }
        String content = r.param("content", "").trim();
        if (content.isEmpty()) {
            return Reply.fail("1", "请输入内容");
        }
        JsonObject item = new JsonObject();
        item.addProperty("userId", user.get("id").getAsString());
        item.add("projectTradeId", trade.get("id"));
        item.addProperty("content", content);
        r.store().list("projectConsults").add(item);
        return okWith("提交成功，我们会尽快与您联系");
    }

    /** A listing with its project's name, address and phone, without the owner's id. */
    private static JsonObject view(Store s, JsonObject trade) {
        JsonObject out = trade.deepCopy();
        out.remove("userId");
        JsonObject project = s.byId("tradeProjects", trade.get("projectId").getAsString());
        if (project != null) {
            out.add("projectName", project.get("name"));
            out.add("projectAddress", project.get("address"));
            out.add("projectPhone", project.get("phone"));
        }
        return out;
    }

    /** api_code "0" with a message the app shows (Reply.ok always says "成功"). */
    private static Reply okWith(String message) {
        return Reply.fail("0", message);
    }

    /** The page of curPage/pageSize with api_page {totalPages, totalRows}. */
    private static Reply paged(JsonArray all, Req r) {
        int size = Math.max(1, r.intParam("pageSize", 10));
        Reply reply = Reply.ok(Store.page(all, r));
        JsonObject page = new JsonObject();
        page.addProperty("totalRows", all.size());
        page.addProperty("totalPages", (all.size() + size - 1) / size);
        reply.json.add("api_page", page);
        return reply;
    }
}
