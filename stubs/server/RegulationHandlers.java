/* Backend stand-in (see BackendServer): the endpoints of one part of the app. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Supervision (regulation) part. Tables: regRegulators (memberId -> areaCode, msaRoleTypeList),
 * regAdmins (supervisory bodies), regUnits, regAttentions (memberId, unitId), regMembers (a person's
 * certificate in a unit or body; unfinished lessons by year), regDynamics (unit change log),
 * regLearning (a person's yearly learning stats), regLessons (a person's lessons by year),
 * regLogins / regStudies (dated events of a unit, for the charts).
 */
final class RegulationHandlers {
    private RegulationHandlers() {
    }

    static void register(BackendServer s) {
        s.on("listAdminId.json", r -> {
            String member = r.memberId();
            if (member == null) {
                return BackendServer.lostLogin();
            }
            String area = r.str("areaCode");
            JsonObject reg = s.find("regRegulators", "memberId", member);
            JsonObject o = BackendServer.ok();
            JsonArray ids = new JsonArray();
            JsonArray manage = new JsonArray();
            // a member's own offices: those of the area he regulates (none for a member who regulates none)
            String own = reg == null ? null : str(reg, "areaCode");
            boolean mine = own != null && (area == null || area.isEmpty() || own.equals(area));
            for (JsonElement e : mine ? s.filter("regAdmins", "areaCode", own) : new JsonArray()) {
                JsonObject a = e.getAsJsonObject();
                (("manage".equals(str(a, "kind"))) ? manage : ids).add(str(a, "adminId"));
            }
            o.add("idList", ids);
            o.add("manageIdList", manage);
            o.add("msaRoleTypeList", reg == null ? new JsonArray() : reg.getAsJsonArray("msaRoleTypeList"));
            return o;
        });
        s.on("listAdmin.json", r -> {
            if (r.memberId() == null) {
                return BackendServer.lostLogin();
            }
            JsonArray ids = r.params.has("idList") && r.params.get("idList").isJsonArray() ? r.params.getAsJsonArray("idList") : new JsonArray();
            JsonArray list = new JsonArray();
            for (JsonElement id : ids) {
                JsonObject a = s.find("regAdmins", "adminId", id.getAsString());
                if (a != null) {
                    list.add(pick(a, "adminId", "name", "manager", "imageId"));
                }
            }
            if (!r.params.has("idList")) {
                // no ids: the offices of the type in the area, as listAdminV2 filters
                for (JsonObject a : FoodHandlers.admins(s, r.str("type"), r.str("areaCode"))) {
                    list.add(pick(a, "adminId", "name", "manager", "imageId"));
                }
            }
            JsonObject o = BackendServer.ok();
            o.add("adminList", list);
            return o;
        });
        s.on("countUnit.json", r -> {
            if (r.memberId() == null) {
                return BackendServer.lostLogin();
            }
            JsonObject o = BackendServer.ok();
            o.addProperty("count", s.filter("regUnits", "unitTypeCode", r.str("unitType")).size());
            return o;
        });
        s.on("listAttentionUnit.json", r -> {
            String member = r.memberId();
            if (member == null) {
                return BackendServer.lostLogin();
            }
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("regUnits")) {
                JsonObject u = e.getAsJsonObject();
                boolean hit = "1".equals(r.str("type")) ? "1".equals(str(u, "systemPush")) : followed(s, member, str(u, "id"));
                if (hit) {
                    rows.add(unitRow(s, member, u));
                }
            }
            JsonObject o = BackendServer.ok();
            o.addProperty("count", String.valueOf(rows.size()));
            o.add("unitList", pg(rows, r));
            return o;
        });
        s.on("updateAttentionUnit.json", r -> {
            String member = r.memberId();
            if (member == null) {
                return BackendServer.lostLogin();
            }
            String id = r.str("id");
            if (s.find("regUnits", "id", id) == null) {
                return BackendServer.fail("01", "单位不存在");
            }
            JsonArray t = s.table("regAttentions");
            for (int i = 0; i < t.size(); i++) {
                JsonObject a = t.get(i).getAsJsonObject();
                if (member.equals(str(a, "memberId")) && id.equals(str(a, "unitId"))) {
                    t.remove(i);
                    return BackendServer.ok();
                }
            }
            JsonObject a = new JsonObject();
            a.addProperty("memberId", member);
            a.addProperty("unitId", id);
            t.add(a);
            return BackendServer.ok();
        });
        s.on("listUnit.json", r -> {
            String member = r.memberId();
            if (member == null) {
                return BackendServer.lostLogin();
            }
            JsonArray ids = r.params.has("idList") && r.params.get("idList").isJsonArray() ? r.params.getAsJsonArray("idList") : null;
            String text = r.str("searchText");
            JsonArray rows = new JsonArray();
            JsonArray types = r.params.has("unitTypeList") && r.params.get("unitTypeList").isJsonArray()
                    ? r.params.getAsJsonArray("unitTypeList") : null;
            for (JsonElement e : s.filter("regUnits", "unitTypeCode", types != null && types.size() > 0 ? null : r.str("unitType"))) {
                JsonObject u = e.getAsJsonObject();
                if (types != null && types.size() > 0 && !types.contains(u.get("unitTypeCode"))) {
                    continue;
                }
                if (ids != null && ids.size() > 0 && !ids.contains(u.get("adminId"))) {
                    continue;
                }
                if (text != null && !text.isEmpty() && !str(u, "unitName").contains(text) && !str(u, "licenseNumber").contains(text)) {
                    continue;
                }
                rows.add(unitRow(s, member, u));
            }
            JsonObject o = BackendServer.ok();
            o.addProperty("count", String.valueOf(rows.size()));
            o.add("unitList", pg(rows, r));
            return o;
        });
        s.on("getUnitById.json", r -> {
            String member = r.memberId();
            if (member == null) {
                return BackendServer.lostLogin();
            }
            JsonObject u = s.find("regUnits", "id", r.str("id"));
            if (u == null) {
                return BackendServer.fail("01", "单位不存在");
            }
            JsonObject o = BackendServer.ok();
            o.add("unitVo", unitRow(s, member, u));
            JsonArray admins = new JsonArray();
            for (JsonElement e : s.filter("regMembers", "unitId", str(u, "id"))) {
                if ("1".equals(str(e.getAsJsonObject(), "manager"))) {
                    admins.add(pick(e.getAsJsonObject(), "name", "phone"));
                }
            }
            o.add("memberVoList", admins);
            return o;
        });
        s.on("statsTeachingById.json", r -> r.memberId() == null ? BackendServer.lostLogin()
                : stats(s, s.filter("regMembers", "unitId", r.str("id", "-")), r.str("statsYear")));
        s.on("statsAdminTeachingById.json", r -> r.memberId() == null ? BackendServer.lostLogin()
                : stats(s, s.filter("regMembers", "adminId", r.str("id", r.str("classAdminId", "-"))), r.str("statsYear")));
        s.on("listUnitMember.json", r -> members(s, r, "unitId", false));
        s.on("listUnitUnfinishedMember.json", r -> members(s, r, "unitId", true));
        s.on("listAdminMember.json", r -> members(s, r, "adminId", false));
        s.on("listAdminUnfinishedMember.json", r -> members(s, r, "adminId", true));
        s.on("deleteMemberCertManage.json", r -> {
            String member = r.memberId();
            if (member == null) {
                return BackendServer.lostLogin();
            }
            JsonArray t = s.table("regMembers");
            for (int i = 0; i < t.size(); i++) {
                JsonObject m = t.get(i).getAsJsonObject();
                if (str(m, "memberRoleId").equals(r.str("memberRoleId"))) {
                    t.remove(i);
                    JsonObject d = new JsonObject();
                    d.addProperty("unitId", str(m, "unitId"));
                    d.addProperty("type", "0");
                    d.addProperty("content", "移除人员 " + str(m, "name"));
                    d.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
                    d.addProperty("memberName", str(m, "name"));
                    JsonObject op = s.find("members", "memberId", member);
                    d.addProperty("operator", op == null ? "" : str(op, "fullname"));
                    d.addProperty("unitName", str(m, "unitName"));
                    s.table("regDynamics").add(d);
                    return BackendServer.ok();
                }
            }
            return BackendServer.fail("01", "人员不存在");
        });
        s.on("listUnitDynamic.json", r -> {
            if (r.memberId() == null) {
                return BackendServer.lostLogin();
            }
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.filter("regDynamics", "unitId", r.str("id"))) {
                JsonObject d = e.getAsJsonObject();
                if (r.str("type") == null || r.str("type").equals(str(d, "type"))) {
                    rows.add(pick(d, "content", "createTime", "memberName", "operator", "unitName"));
                }
            }
            JsonObject o = BackendServer.ok();
            o.add("unitDynamicVoList", pg(rows, r));
            return o;
        });
        BackendServer.Handler memberStats = r -> {
            if (r.memberId() == null) {
                return BackendServer.lostLogin();
            }
            JsonObject o = BackendServer.ok();
            for (JsonElement e : s.filter("regLearning", "memberRoleId", r.str("memberRoleId"))) {
                JsonObject l = e.getAsJsonObject();
                if (str(l, "statsYear").equals(r.str("statsYear"))) {
                    for (String k : new String[]{"countLearning", "learningSeconds", "learningTimes", "learningTimesForQP", "percentage"}) {
                        o.addProperty(k, str(l, k));
                    }
                    return o;
                }
            }
            o.addProperty("countLearning", "0");
            o.addProperty("learningTimes", "0");
            return o;
        };
        s.on("statsMemberTeachingById.json", memberStats);
        s.on("statsAdminMemberTeachingById.json", memberStats);
        BackendServer.Handler lessons = r -> {
            if (r.memberId() == null) {
                return BackendServer.lostLogin();
            }
            Map<String, JsonObject> gathers = new LinkedHashMap<>();
            for (JsonElement e : s.filter("regLessons", "memberRoleId", r.str("memberRoleId"))) {
                JsonObject l = e.getAsJsonObject();
                if (!str(l, "statsYear").equals(r.str("statsYear"))) {
                    continue;
                }
                JsonObject g = gathers.get(str(l, "teachingGatherId"));
                if (g == null) {
                    g = pick(l, "teachingGatherId", "teachingGatherName");
                    g.add("teachingVoList", new JsonArray());
                    gathers.put(str(l, "teachingGatherId"), g);
                }
                g.getAsJsonArray("teachingVoList").add(pick(l, "classNo", "countLearning", "planName", "teachingRefId"));
            }
            JsonObject o = BackendServer.ok();
            JsonArray list = new JsonArray();
            gathers.values().forEach(list::add);
            o.add("teachingGatherVoList", list);
            return o;
        };
        s.on("listGatherAndTeachingRef.json", lessons);
        s.on("listGatherAndTeachingRefAdmin.json", lessons);
        s.on("statsLogin.json", r -> counts(s, r, "regLogins"));
        s.on("statsLearning.json", r -> counts(s, r, "regStudies"));
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) {
            if (o.has(k)) {
                out.add(k, o.get(k).deepCopy());
            }
        }
        return out;
    }

    /** The app pages with curPageNo (from 1) and pageSize. */
    private static JsonArray pg(JsonArray rows, BackendServer.Request r) {
        int size = r.integer("pageSize", 20);
        int num = r.integer("curPageNo", 1);
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, (num - 1) * size); i < rows.size() && out.size() < size; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    private static boolean followed(BackendServer s, String member, String unitId) {
        for (JsonElement e : s.filter("regAttentions", "memberId", member)) {
            if (unitId.equals(str(e.getAsJsonObject(), "unitId"))) {
                return true;
            }
        }
        return false;
    }

    /** A unit as the lists show it; attention "1" when the member follows it, else "0". */
    private static JsonObject unitRow(BackendServer s, String member, JsonObject u) {
        JsonObject o = pick(u, "id", "unitName", "licenseNumber", "unitType", "address", "street", "department", "personType", "adminId");
        o.addProperty("attention", followed(s, member, str(u, "id")) ? "1" : "0");
        return o;
    }

    private static String unfinished(JsonObject m, String year) {
        JsonObject u = m.has("unfinished") ? m.getAsJsonObject("unfinished") : new JsonObject();
        return u.has(year == null ? "" : year) ? u.get(year).getAsString() : "0";
    }

    /** The food-safety office (foodAdminTypes "11") of the member's own area, for a request that names no office. */
    private static String foodOffice(BackendServer s, String member) {
        JsonObject reg = s.find("regRegulators", "memberId", member);
        for (JsonElement e : s.filter("foodAdminTypes", "type", "11")) {
            JsonObject a = s.find("regAdmins", "adminId", str(e.getAsJsonObject(), "adminId"));
            if (reg != null && a != null && str(reg, "areaCode").equals(str(a, "areaCode"))) {
                return str(a, "adminId");
            }
        }
        return "-";
    }

    private static Object members(BackendServer s, BackendServer.Request r, String by, boolean onlyUnfinished) {
        if (r.memberId() == null) {
            return BackendServer.lostLogin();
        }
        JsonArray ids = r.params.has("idList") && r.params.get("idList").isJsonArray() ? r.params.getAsJsonArray("idList") : null;
        String text = r.str("searchText");
        String personType = r.str("personType");
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.table("regMembers")) {
            JsonObject m = e.getAsJsonObject();
            if (ids != null && ids.size() > 0) {
                if (!ids.contains(m.get("regulatorId"))) {
                    continue;
                }
            } else if (!str(m, by).equals(r.str("id", r.str("classAdminId", "adminId".equals(by) ? foodOffice(s, r.memberId()) : "-")))) {
                continue;
            }
            if (personType != null && !personType.isEmpty() && !personType.equals(str(m, "personType"))) {
                continue;
            }
            if (text != null && !text.isEmpty() && !str(m, "name").contains(text) && !str(m, "phone").contains(text)) {
                continue;
            }
            JsonObject unit = s.find("regUnits", "id", str(m, "unitId"));
            if (r.str("unitType") != null && !r.str("unitType").isEmpty() && (unit == null || !r.str("unitType").equals(str(unit, "unitTypeCode")))) {
                continue;
            }
            String count = unfinished(m, r.str("statsYear"));
            if (onlyUnfinished && "0".equals(count)) {
                continue;
            }
            JsonObject row = pick(m, "memberRoleId", "name", "phone", "imageId", "personType", "unitId", "unitName", "roleTypeList");
            row.addProperty("countUnfinished", count);
            rows.add(row);
        }
        JsonObject o = BackendServer.ok();
        o.add("memberList", pg(rows, r));
        return o;
    }

    /**
     * Totals of the people of a unit or body for one year: lessons of the year (the most any person
     * has learned plus left), and per person the lessons learned and learning times (regLearning).
     */
    private static JsonObject stats(BackendServer s, JsonArray people, String year) {
        int total = people.size(), cert = 0, finished = 0, teaching = 0;
        long learned = 0, times = 0, timesQP = 0;
        for (JsonElement e : people) {
            JsonObject m = e.getAsJsonObject();
            if ("1".equals(str(m, "certified"))) {
                cert++;
            }
            if ("0".equals(unfinished(m, year))) {
                finished++;
            }
            int own = 0;
            for (JsonElement le : s.filter("regLearning", "memberRoleId", str(m, "memberRoleId"))) {
                JsonObject l = le.getAsJsonObject();
                if (str(l, "statsYear").equals(year)) {
                    own = Integer.parseInt(str(l, "countLearning"));
                    times += Long.parseLong(str(l, "learningTimes"));
                    timesQP += Long.parseLong(str(l, "learningTimesForQP"));
                }
            }
            learned += own;
            teaching = Math.max(teaching, own + Integer.parseInt(unfinished(m, year)));
        }
        JsonObject o = BackendServer.ok();
        o.addProperty("totalMember", String.valueOf(total));
        o.addProperty("certMember", String.valueOf(cert));
        o.addProperty("countFinished", String.valueOf(finished));
        o.addProperty("countTeaching", String.valueOf(teaching));
        o.addProperty("countLearning", String.valueOf(total == 0 ? 0 : learned / total));
        o.addProperty("learningTimes", String.valueOf(total == 0 ? 0 : times / total));
        o.addProperty("learningTimesForQP", String.valueOf(total == 0 ? 0 : timesQP / total));
        return o;
    }

    /** Events per day between startTime and endTime (yyyy-MM-dd), or per hour for a single day. */
    private static JsonObject counts(BackendServer s, BackendServer.Request r, String table) throws Exception {
        if (r.memberId() == null) {
            return BackendServer.lostLogin();
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        String start = r.str("startTime"), end = r.str("endTime");
        JsonArray list = new JsonArray();
        JsonArray events = s.filter(table, "unitId", r.str("id"));
        if (start != null && start.equals(end)) {
            for (int h = 0; h < 24; h++) {
                int n = 0;
                for (JsonElement e : events) {
                    String t = str(e.getAsJsonObject(), "time");
                    if (t.startsWith(start) && t.length() >= 13 && Integer.parseInt(t.substring(11, 13)) == h) {
                        n++;
                    }
                }
                list.add(n);
            }
        } else if (start != null && end != null) {
            Calendar c = Calendar.getInstance();
            c.setTime(day.parse(start));
            while (!c.getTime().after(day.parse(end))) {
                String d = day.format(c.getTime());
                int n = 0;
                for (JsonElement e : events) {
                    if (str(e.getAsJsonObject(), "time").startsWith(d)) {
                        n++;
                    }
                }
                list.add(n);
                c.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
        JsonObject o = BackendServer.ok();
        o.add("countList", list);
        return o;
    }
}
