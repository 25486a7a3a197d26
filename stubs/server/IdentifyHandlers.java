/*
 * Backend stand-in (see BackendServer): the endpoints of the identify (unit link, real-name
 * verification, leaving a unit), chat, invoice and resource parts of the app.
 * Tables: memberCerts (shared with MineHandlers: status/reason of the real-name verification,
 * memberCertVo = the linked unit), msaUnits, unitRequests, uploads, dialogReceivers, shieldMembers,
 * invoiceRecords, invoiceHeads, receivings, orders (MineHandlers' seed), resources.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

final class IdentifyHandlers {
    private IdentifyHandlers() {
    }

    static void register(BackendServer s) {
        registerIdentify(s);
        registerChat(s);
        registerInvoice(s);
        registerResource(s);
    }

    private static String str(JsonObject o, String field) {
        return AccountHandlers.str(o, field);
    }

    private static JsonObject cert(BackendServer s, JsonObject m) {
        JsonObject c = s.find("memberCerts", "memberId", str(m, "memberId"));
        if (c == null) {
            c = new JsonObject();
            c.addProperty("memberId", str(m, "memberId"));
            c.addProperty("status", "0");
            s.table("memberCerts").add(c);
        }
        return c;
    }

    private static JsonObject ofMember(BackendServer s, String table, JsonObject m) {
        return s.find(table, "memberId", str(m, "memberId"));
    }

    private static boolean remove(JsonArray rows, JsonObject row) {
        for (Iterator<JsonElement> it = rows.iterator(); it.hasNext(); ) {
            if (it.next() == row) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    /** The answer's view of a unit (MsaUnitVoBean). */
    private static JsonObject unitVo(JsonObject u) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"unitName", "licenseNumber", "unitType", "street", "department", "address", "photoFront"}) {
            o.addProperty(k, str(u, k));
        }
        o.addProperty("id", str(u, "unitId"));
        return o;
    }

    private static void registerIdentify(BackendServer s) {
        // verification status and the member's own unit link request
        s.on("getMemberCertStatus.json", r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            JsonObject c = s.find("memberCerts", "memberId", str(m, "memberId"));
            JsonObject o = BackendServer.ok();
            o.addProperty("status", c == null ? null : str(c, "status"));
            o.addProperty("reason", c == null ? null : str(c, "reason"));
            JsonObject req = ofMember(s, "unitRequests", m);
            JsonObject u = s.find("msaUnits", "unitId", str(m, "unitId"));
            if (req != null) {
                o.add("msaUnitRequest", req.deepCopy());
            } else if (u != null) {
                // a linked member: the link as a passed request
                JsonObject q = unitVo(u);
                q.addProperty("status", "3");
                o.add("msaUnitRequest", q);
            }
            return o;
        });
        s.on("getMsaUnit.json", r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            JsonObject o = BackendServer.ok();
            JsonObject req = ofMember(s, "unitRequests", m);
            JsonObject u = s.find("msaUnits", "unitId", str(m, "unitId"));
            if (req != null) {
                o.add("msaUnitRequest", req.deepCopy());
            } else if (u != null) {
                // a linked member: the link as a passed request, as getMemberCertStatus answers it
                JsonObject q = unitVo(u);
                q.addProperty("personType", str(m, "personType"));
                q.addProperty("status", "3");
                o.add("msaUnitRequest", q);
            } else if (str(m, "unitId") == null) {
                // neither a unit nor a request: status "0", the way to record one
                JsonObject q = new JsonObject();
                q.addProperty("status", "0");
                o.add("msaUnitRequest", q);
            }
            return o;
        });
        s.on("getUnitByLicenseNumber.json", r -> {
            if (AccountHandlers.member(s, r) == null) {
                return BackendServer.lostLogin();
            }
            JsonObject u = s.find("msaUnits", "licenseNumber", r.str("licenseNumber", ""));
            JsonObject o = BackendServer.ok();
            if (u != null) {
                o.add("msaUnitVo", unitVo(u));
            }
            return o;
        });
        // a licence number typed for a new unit: 18 = unit exists, 19 = own request in audit, 20 = another's
        s.on("checkUnitLicense.json", r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            String no = r.str("licenseNumber", "");
            if (s.find("msaUnits", "licenseNumber", no) != null) {
                return BackendServer.fail("18", "该许可证号已登记");
            }
            for (JsonElement e : s.filter("unitRequests", "licenseNumber", no)) {
                JsonObject q = e.getAsJsonObject();
                if ("1".equals(str(q, "status"))) {
                    return BackendServer.fail(str(m, "memberId").equals(str(q, "memberId")) ? "19" : "20", "该许可证号正在审核中");
                }
            }
            return BackendServer.ok();
        });
        // a new unit sent for audit: replaces the member's earlier request
        s.on("addUnit.json", r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            JsonObject old = ofMember(s, "unitRequests", m);
            if (old != null) {
                remove(s.table("unitRequests"), old);
            }
            JsonObject q = new JsonObject();
            q.addProperty("memberId", str(m, "memberId"));
            for (String k : new String[]{"unitName", "licenseNumber", "street", "photoFront", "personType"}) {
                q.addProperty(k, r.str(k));
            }
            q.addProperty("status", "1");
            s.table("unitRequests").add(q);
            return BackendServer.ok();
        });
        // link the member to the unit with that licence number: the link takes the place of the member's earlier request
        s.on("saveMemberCert.json", r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            JsonObject u = s.find("msaUnits", "licenseNumber", r.str("businessLicense", ""));
            if (u == null) {
                return BackendServer.fail("01", "企业不存在");
            }
            JsonObject old = ofMember(s, "unitRequests", m);
            if (old != null) {
                remove(s.table("unitRequests"), old);
            }
            JsonObject vo = new JsonObject();
            for (String k : new String[]{"unitId", "unitName", "unitType", "unitTypeId", "department", "street", "address"}) {
                vo.addProperty(k, str(u, k));
            }
            vo.addProperty("businessLincense", str(u, "licenseNumber"));
            vo.addProperty("personType", r.str("personType"));
            cert(s, m).add("memberCertVo", vo);
            m.addProperty("personType", r.str("personType"));
            m.addProperty("unitId", str(u, "unitId"));
            return BackendServer.ok();
        });
        s.on("getMemberCert.json", r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            JsonObject o = BackendServer.ok();
            o.addProperty("memberName", str(m, "fullname"));
            JsonObject c = s.find("memberCerts", "memberId", str(m, "memberId"));
            if (c != null) {
                for (String k : new String[]{"memberCertVo", "adminVo", "adminSFVo"}) {
                    if (c.has(k)) {
                        o.add(k, c.get(k).deepCopy());
                    }
                }
            }
            return o;
        });
        // leaving the unit needs a hand-over when the member administers it
        s.on("checkMemberTransfer.json", r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            JsonObject o = BackendServer.ok();
            o.addProperty("checkMemberTransfer", str(m, "adminId") != null && !str(m, "adminId").isEmpty());
            return o;
        });
        s.on("queryMemberTransfer.json", r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            JsonObject o = BackendServer.ok();
            JsonObject t = s.find("members", "username", r.str("account", ""));
            if (t != null) {
                JsonObject c = s.find("memberCerts", "memberId", str(t, "memberId"));
                o.addProperty("memberName", str(t, "fullname"));
                o.addProperty("memberRoleId", str(t, "currentMemberRoleId"));
                o.addProperty("checkMemberType", "1");
                o.addProperty("checkMemberCert", c != null && "3".equals(str(c, "status")) ? "1" : "0");
                o.addProperty("checkLicenseNumber", str(t, "unitId") != null && str(t, "unitId").equals(str(m, "unitId")) ? "1" : "0");
                o.addProperty("checkPremium", str(t, "adminId") == null ? "1" : "0");
            }
            return o;
        });
        // leave the unit; with memberRoleId the administration goes to that member first
        s.on("deleteMemberCert.json", r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            String to = r.str("memberRoleId");
            if (to != null && !to.isEmpty()) {
                JsonObject t = s.find("members", "currentMemberRoleId", to);
                if (t == null) {
                    return BackendServer.fail("01", "移交对象不存在");
                }
                t.add("adminId", m.get("adminId"));
            }
            m.add("adminId", null);
            m.add("unitId", null);
            m.add("personType", null);
            JsonObject c = s.find("memberCerts", "memberId", str(m, "memberId"));
            if (c != null) {
                c.remove("memberCertVo");
                c.remove("adminVo");
                c.remove("adminSFVo");
            }
            JsonObject q = ofMember(s, "unitRequests", m);
            if (q != null) {
                remove(s.table("unitRequests"), q);
            }
            return BackendServer.ok();
        });
        BackendServer.Handler upload = r -> {
            if (AccountHandlers.member(s, r) == null) {
                return BackendServer.lostLogin();
            }
            String name = s.newId() + ".jpg";
            JsonObject f = new JsonObject();
            f.addProperty("name", name);
            f.addProperty("objectName", r.str("objectName"));
            s.table("uploads").add(f);
            JsonObject o = BackendServer.ok();
            o.addProperty("url", s.url() + "upload/" + name);
            return o;
        };
        s.on("uploadFile.json", upload);
        s.on("uploadFileLocal.json", upload);
        // 21 = in review, 22 = already verified, 23 = the number is another member's
        s.on("checkMemberIdentity.json", r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            JsonObject c = cert(s, m);
            if ("1".equals(str(c, "status"))) {
                return BackendServer.fail("21", "认证审核中");
            }
            if ("3".equals(str(c, "status"))) {
                return BackendServer.fail("22", "已认证");
            }
            for (JsonElement e : s.filter("memberCerts", "idcardNumber", r.str("idcardNumber", ""))) {
                if (!str(e.getAsJsonObject(), "memberId").equals(str(m, "memberId"))) {
                    return BackendServer.fail("23", "该证件已被使用");
                }
            }
            return BackendServer.ok();
        });
        s.on("updateMemberIdentity.json", r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            JsonObject c = cert(s, m);
            for (String k : new String[]{"idcardType", "idcardNumber", "name", "photoFront", "photoBack"}) {
                c.addProperty(k, r.str(k));
            }
            c.addProperty("status", "1");
            c.remove("reason");
            return BackendServer.ok();
        });
    }

    // ---------------------------------------------------------------- chat

    private static boolean between(JsonObject msg, String a, String b) {
        return a.equals(str(msg, "memberId")) && b.equals(str(msg, "receiverMemberId"))
                || b.equals(str(msg, "memberId")) && a.equals(str(msg, "receiverMemberId"));
    }

    private static boolean shields(BackendServer s, String who, String whom) {
        for (JsonElement e : s.filter("shieldMembers", "memberId", who)) {
            if (whom.equals(str(e.getAsJsonObject(), "shieldMemberId"))) {
                return true;
            }
        }
        return false;
    }

    /** The other member of a dialog: the request's receiverMemberId, else from the dialog's messages. */
    private static String partner(BackendServer s, BackendServer.Request r, String me) {
        String other = r.str("receiverMemberId");
        if (other != null && !other.isEmpty()) {
            return other;
        }
        for (JsonElement e : s.filter("dialogReceivers", "dialogId", r.str("dialogId", "-"))) {
            JsonObject msg = e.getAsJsonObject();
            return me.equals(str(msg, "memberId")) ? str(msg, "receiverMemberId") : str(msg, "memberId");
        }
        return "";
    }

    private static void registerChat(BackendServer s) {
        // one page of a dialog, newest first (the app turns it round)
        s.on("listDialogReceiverByDialogId.json", r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            String me = str(m, "memberId");
            String other = partner(s, r, me);
            JsonArray rows = new JsonArray();
            JsonArray all = s.table("dialogReceivers");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject msg = all.get(i).getAsJsonObject();
                if (between(msg, me, other)) {
                    JsonObject v = msg.deepCopy();
                    JsonObject sender = s.find("members", "memberId", str(msg, "memberId"));
                    v.addProperty("memberImageId", sender == null ? "" : str(sender, "memberImageUrl"));
                    rows.add(v);
                }
            }
            int size = r.integer("pageSize", 8);
            int num = r.integer("curPageNo", 1);
            JsonArray page = new JsonArray();
            for (int i = (num - 1) * size; i < rows.size() && page.size() < size; i++) {
                page.add(rows.get(i));
            }
            JsonObject o = BackendServer.ok();
            o.addProperty("memberId", me);
            o.addProperty("totalCount", String.valueOf(rows.size()));
            o.add("dialogReceiverVoList", page);
            return o;
        });
        s.on("addDialogReceiver.json", r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            String me = str(m, "memberId");
            String other = partner(s, r, me);
            if (other.isEmpty() || s.find("members", "memberId", other) == null) {
                return BackendServer.fail("01", "接收人不存在");
            }
            if (shields(s, other, me)) {
                return BackendServer.fail("02", "该用户拒绝接收您的信息！");
            }
            String dialogId = r.str("dialogId");
            if (dialogId == null || dialogId.isEmpty()) {
                dialogId = me.compareTo(other) < 0 ? me + "-" + other : other + "-" + me;
            }
            JsonObject msg = new JsonObject();
            msg.addProperty("dialogReceiverId", s.newId());
            msg.addProperty("dialogId", dialogId);
            msg.addProperty("memberId", me);
            msg.addProperty("receiverMemberId", other);
            msg.addProperty("content", r.str("content"));
            msg.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
            s.table("dialogReceivers").add(msg);
            return BackendServer.ok();
        });
        // resultMsg empty = may write; otherwise the reason the input is closed
        s.on("dialogShield.json", r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            String me = str(m, "memberId");
            String other = r.str("receiverMemberId", "");
            JsonObject o = BackendServer.ok();
            o.addProperty("resultMsg", shields(s, other, me) ? "该用户拒绝接收您的信息！"
                    : shields(s, me, other) ? "您已屏蔽该用户的消息" : "");
            return o;
        });
        s.on("updateBbsShieldMember.json", r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            String other = r.str("memberIds", "");
            if (!shields(s, str(m, "memberId"), other)) {
                JsonObject sh = new JsonObject();
                sh.addProperty("memberId", str(m, "memberId"));
                sh.addProperty("shieldMemberId", other);
                s.table("shieldMembers").add(sh);
            }
            return BackendServer.ok();
        });
        s.on("removeBbsShieldMember.json", r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            String other = r.str("memberIds", "");
            for (JsonElement e : s.filter("shieldMembers", "memberId", str(m, "memberId"))) {
                if (other.equals(str(e.getAsJsonObject(), "shieldMemberId"))) {
                    remove(s.table("shieldMembers"), e.getAsJsonObject());
                }
            }
            return BackendServer.ok();
        });
    }

    // ---------------------------------------------------------------- invoice

    private static String orderPrice(JsonObject order) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement p : order.getAsJsonArray("productList")) {
            sum = sum.add(new BigDecimal(str(p.getAsJsonObject(), "price")));
        }
        return sum.toString();
    }

    private static String orderName(JsonObject order) {
        StringBuilder b = new StringBuilder();
        for (JsonElement p : order.getAsJsonArray("productList")) {
            b.append(b.length() == 0 ? "" : "、").append(str(p.getAsJsonObject(), "name"));
        }
        return b.toString();
    }

    private static boolean invoiced(BackendServer s, String orderId) {
        for (JsonElement e : s.table("invoiceRecords")) {
            for (String id : str(e.getAsJsonObject(), "orderIdList").split(",")) {
                if (id.equals(orderId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The member's paid orders not yet on an invoice. */
    private static JsonArray openOrders(BackendServer s, JsonObject m) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.filter("orders", "memberId", str(m, "memberId"))) {
            JsonObject order = e.getAsJsonObject();
            if (!invoiced(s, str(order, "orderId"))) {
                JsonObject v = new JsonObject();
                v.addProperty("orderId", str(order, "orderId"));
                v.addProperty("orderName", orderName(order));
                v.addProperty("payTime", str(order, "payTime"));
                v.addProperty("orderPrice", orderPrice(order));
                out.add(v);
            }
        }
        return out;
    }

    /** Make one row of a member's table the default ("selected" "1"). */
    private static void select(BackendServer s, String table, JsonObject m, String id) {
        for (JsonElement e : s.filter(table, "memberId", str(m, "memberId"))) {
            JsonObject row = e.getAsJsonObject();
            row.addProperty("selected", id.equals(str(row, "id")) ? "1" : "0");
        }
    }

    private static JsonObject selected(BackendServer s, String table, JsonObject m) {
        for (JsonElement e : s.filter(table, "memberId", str(m, "memberId"))) {
            if ("1".equals(str(e.getAsJsonObject(), "selected"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Writes, changes and deletes of a member's invoice titles / delivery addresses. */
    private static void registerOwnRows(BackendServer s, String table, String add, String update, String delete,
                                        String setDefault, String... fields) {
        s.on(add, r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", s.newId());
            row.addProperty("memberId", str(m, "memberId"));
            for (String f : fields) {
                row.addProperty(f, r.str(f));
            }
            row.addProperty("selected", s.filter(table, "memberId", str(m, "memberId")).size() == 0 ? "1" : "0");
            s.table(table).add(row);
            return BackendServer.ok();
        });
        s.on(update, r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            JsonObject row = s.find(table, "id", r.str("id", ""));
            if (row == null || !str(m, "memberId").equals(str(row, "memberId"))) {
                return BackendServer.fail("01", "记录不存在");
            }
            for (String f : fields) {
                row.addProperty(f, r.str(f));
            }
            return BackendServer.ok();
        });
        s.on(delete, r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            JsonObject row = s.find(table, "id", r.str("id", ""));
            if (row == null || !str(m, "memberId").equals(str(row, "memberId"))) {
                return BackendServer.fail("01", "记录不存在");
            }
            remove(s.table(table), row);
            return BackendServer.ok();
        });
        s.on(setDefault, r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            if (s.find(table, "id", r.str("id", "")) == null) {
                return BackendServer.fail("01", "记录不存在");
            }
            select(s, table, m, r.str("id"));
            return BackendServer.ok();
        });
    }

    private static void registerInvoice(BackendServer s) {
        s.on("listInvoiceRecords.json", r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            BigDecimal open = BigDecimal.ZERO;
            for (JsonElement e : openOrders(s, m)) {
                open = open.add(new BigDecimal(str(e.getAsJsonObject(), "orderPrice")));
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : s.filter("invoiceRecords", "memberId", str(m, "memberId"))) {
                list.add(e.getAsJsonObject().deepCopy());
            }
            JsonObject o = BackendServer.ok();
            o.addProperty("invoiceValue", open.signum() == 0 ? "" : open.toString());
            o.add("invoiceRecordVoList", list);
            return o;
        });
        s.on("getInvoiceRecordById.json", r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            JsonObject rec = s.find("invoiceRecords", "id", r.str("id", ""));
            if (rec == null || !str(m, "memberId").equals(str(rec, "memberId"))) {
                return BackendServer.fail("01", "发票不存在");
            }
            JsonObject d = rec.deepCopy();
            JsonArray orders = new JsonArray();
            for (String id : str(rec, "orderIdList").split(",")) {
                JsonObject order = s.find("orders", "orderId", id);
                if (order != null) {
                    JsonObject v = new JsonObject();
                    v.addProperty("orderId", id);
                    v.addProperty("orderName", orderName(order));
                    v.addProperty("payTime", str(order, "payTime"));
                    v.addProperty("orderPrice", orderPrice(order));
                    orders.add(v);
                }
            }
            d.add("orderList", orders);
            JsonObject o = BackendServer.ok();
            o.add("invoiceRecordDetail", d);
            return o;
        });
        s.on("listInvoiceOrder.json", r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            JsonObject o = BackendServer.ok();
            o.add("orderVoList", openOrders(s, m));
            return o;
        });
        s.on("getSelectedInvoiceInfo.json", r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            JsonObject o = BackendServer.ok();
            JsonObject head = selected(s, "invoiceHeads", m);
            if (head != null) {
                JsonObject h = head.deepCopy();
                h.addProperty("type", str(head, "taxpayerId") == null || str(head, "taxpayerId").isEmpty() ? "0" : "1");
                o.add("invoiceInfoBase", h);
            }
            JsonObject rec = selected(s, "receivings", m);
            if (rec != null) {
                o.add("receivingBase", rec.deepCopy());
            }
            return o;
        });
        s.on("addInvoiceRecord.json", r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            String ids = r.str("orderIdList", "");
            BigDecimal sum = BigDecimal.ZERO;
            for (String id : ids.split(",")) {
                JsonObject order = s.find("orders", "orderId", id);
                if (order == null || !str(m, "memberId").equals(str(order, "memberId")) || invoiced(s, id)) {
                    return BackendServer.fail("01", "订单已开票或不存在");
                }
                sum = sum.add(new BigDecimal(orderPrice(order)));
            }
            JsonObject rec = new JsonObject();
            rec.addProperty("id", s.newId());
            rec.addProperty("memberId", str(m, "memberId"));
            for (String k : new String[]{"type", "title", "taxpayerId", "name", "phone", "address"}) {
                rec.addProperty(k, r.str(k));
            }
            rec.addProperty("price", sum.toString());
            rec.addProperty("orderIdList", ids);
            rec.addProperty("status", "0");
            rec.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
            s.table("invoiceRecords").add(rec);
            return BackendServer.ok();
        });
        s.on("listInvoiceHeads.json", r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            JsonObject o = BackendServer.ok();
            o.add("invoiceInfoList", s.filter("invoiceHeads", "memberId", str(m, "memberId")).deepCopy());
            return o;
        });
        registerOwnRows(s, "invoiceHeads", "addInvoiceInfo.json", "updateInvoiceInfo.json", "deleteInvoiceInfo.json",
                "setDefaultInvoiceInfo.json", "title", "taxpayerId");
        s.on("listReceiving.json", r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            JsonObject o = BackendServer.ok();
            o.add("receivingList", s.filter("receivings", "memberId", str(m, "memberId")).deepCopy());
            return o;
        });
        registerOwnRows(s, "receivings", "addReceiving.json", "updateReceiving.json", "deleteReceiving.json",
                "setDefaultReceiving.json", "name", "phone", "address");
    }

    // ---------------------------------------------------------------- resource

    /** The answer's view of a resource: the file id becomes this server's download address. */
    private static JsonObject resourceVo(BackendServer s, JsonObject res) {
        JsonObject v = res.deepCopy();
        if (!"1".equals(str(res, "resType"))) {
            v.addProperty("resourceFileId", s.url() + str(res, "fileName"));
        }
        return v;
    }

    private static boolean inClass(JsonObject m, String classId) {
        for (JsonElement e : m.getAsJsonArray("classIds")) {
            if (e.getAsString().equals(classId)) {
                return true;
            }
        }
        return false;
    }

    private static void registerResource(BackendServer s) {
        // one folder of a class's resources; at the root with a searchName, the files whose name holds it (any folder)
        s.on("searchResource.json", r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            String name = r.str("searchName", "");
            String classId = r.str("orgId", "");
            JsonArray out = new JsonArray();
            for (JsonElement e : s.table("resources")) {
                JsonObject res = e.getAsJsonObject();
                boolean visible = classId.isEmpty() ? inClass(m, str(res, "orgId")) : classId.equals(str(res, "orgId"));
                String parent = r.str("parentResId", "0");
                boolean match = name.isEmpty() || !"0".equals(parent) ? parent.equals(str(res, "parentResId"))
                        : str(res, "resourceFileName").contains(name);
                if (visible && match) {
                    out.add(resourceVo(s, res));
                }
            }
            JsonObject o = BackendServer.ok();
            o.add("data", out);
            return o;
        });
        // every file under a folder (for downloading the folder)
        s.on("listResource.json", r -> {
            if (AccountHandlers.member(s, r) == null) {
                return BackendServer.lostLogin();
            }
            JsonArray out = new JsonArray();
            java.util.ArrayDeque<String> folders = new java.util.ArrayDeque<>();
            folders.add(r.str("parentResId", "0"));
            while (!folders.isEmpty()) {
                String parent = folders.poll();
                for (JsonElement e : s.filter("resources", "parentResId", parent)) {
                    JsonObject res = e.getAsJsonObject();
                    if ("1".equals(str(res, "resType"))) {
                        folders.add(str(res, "resourceId"));
                    } else if (r.str("orgId", "").isEmpty() || r.str("orgId").equals(str(res, "orgId"))) {
                        out.add(resourceVo(s, res));
                    }
                }
            }
            JsonObject o = BackendServer.ok();
            o.add("resourceVoList", out);
            return o;
        });
        s.on("downloadResource.json", r -> {
            if (AccountHandlers.member(s, r) == null) {
                return BackendServer.lostLogin();
            }
            JsonObject res = s.find("resources", "resourceId", r.str("resourceId", ""));
            if (res == null) {
                return BackendServer.fail("01", "资源不存在");
            }
            res.addProperty("downloadCount", AccountHandlers.str(res, "downloadCount") == null ? 1
                    : Integer.parseInt(str(res, "downloadCount")) + 1);
            return BackendServer.ok();
        });
        // the files themselves, at the address resourceVo gives
        for (JsonElement e : s.table("resources")) {
            JsonObject res = e.getAsJsonObject();
            if (!"1".equals(str(res, "resType"))) {
                String body = str(res, "resourceFileName");
                s.on(str(res, "fileName"), r -> body.getBytes(StandardCharsets.UTF_8));
            }
        }
    }
}
