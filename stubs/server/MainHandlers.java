/* Backend stand-in (see BackendServer): the endpoints of one part of the app. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Main screen's filter drawer and buying a premium class. Reads "classProducts" (productId, classId,
 * name, price) and "filterSubjects" (subjectId, subjectName); unpaid orders go to "payOrders" (orderId,
 * productId, memberId, payType "0" Alipay / "1" WeChat, status "0" unpaid). The update check
 * (selectAppVersion.json, table appVersions) is answered by MineHandlers.
 */
final class MainHandlers {
    private MainHandlers() {
    }

    static void register(BackendServer s) {
        // the filter drawer's classes: the logged-in member's classes
        s.on("listGatherRefClass.json", r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            JsonArray out = new JsonArray();
            for (JsonElement id : m.getAsJsonArray("classIds")) {
                JsonObject c = s.find("classes", "classId", id.getAsString());
                if (c != null) {
                    JsonObject row = new JsonObject();
                    row.addProperty("classId", AccountHandlers.str(c, "classId"));
                    row.addProperty("className", AccountHandlers.str(c, "className"));
                    out.add(row);
                }
            }
            JsonObject o = BackendServer.ok();
            o.add("classVoList", out);
            return o;
        });
        s.on("listGatherRefSubject.json", r -> {
            if (r.memberId() == null) {
                return BackendServer.lostLogin();
            }
            JsonObject o = BackendServer.ok();
            o.add("subjectVoList", s.table("filterSubjects").deepCopy());
            return o;
        });
        // the product of a premium class
        s.on("joinPremiumClass.json", r -> {
            if (r.memberId() == null) {
                return BackendServer.lostLogin();
            }
            JsonObject p = s.find("classProducts", "classId", r.str("classId"));
            if (p == null) {
                return BackendServer.fail("01", "该班级不是付费班级");
            }
            JsonObject o = BackendServer.ok();
            o.add("product", p.deepCopy());
            return o;
        });
        s.on("createOrder.json", r -> {
            JsonObject order = newOrder(s, r);
            if (order == null) {
                return r.memberId() == null ? BackendServer.lostLogin() : BackendServer.fail("01", "商品不存在");
            }
            JsonObject o = BackendServer.ok();
            o.addProperty("result", "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no="
                    + order.get("orderId").getAsString() + "&total_amount=" + order.get("price").getAsString());
            return o;
        });
        s.on("createWxOrder.json", r -> {
            JsonObject order = newOrder(s, r);
            if (order == null) {
                return r.memberId() == null ? BackendServer.lostLogin() : BackendServer.fail("01", "商品不存在");
            }
            JsonObject pay = new JsonObject();
            pay.addProperty("appid", "WECHAT_APP_ID");
            pay.addProperty("partnerid", "stand-in");
            pay.addProperty("prepayid", "wx" + order.get("orderId").getAsString());
            pay.addProperty("noncestr", Long.toHexString(System.nanoTime()));
            pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            pay.addProperty("sign", "stand-in");
            JsonObject o = BackendServer.ok();
            o.add("result", pay);
            return o;
        });
    }

    /** An unpaid order of the logged-in member for the request's productId, or null. */
    private static JsonObject newOrder(BackendServer s, BackendServer.Request r) {
        JsonObject p = s.find("classProducts", "productId", r.str("productId"));
        if (p == null) { // a platform course's product (bought from its detail screen)
            p = s.find("courseGathers", "productId", r.str("productId"));
        }
        if (r.memberId() == null || p == null) {
            return null;
        }
        JsonObject order = new JsonObject();
        order.addProperty("orderId", s.newId());
        order.addProperty("productId", AccountHandlers.str(p, "productId"));
        order.addProperty("price", AccountHandlers.str(p, "price"));
        order.addProperty("memberId", r.memberId());
        order.addProperty("payType", r.str("payType"));
        order.addProperty("terminalType", r.str("terminalType"));
        order.addProperty("status", "0");
        s.table("payOrders").add(order);
        return order;
    }
}
