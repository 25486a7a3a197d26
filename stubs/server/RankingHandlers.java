/* Backend stand-in (see BackendServer): the endpoints of the ranking part (app.api2.RankingApi). */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Points and rankings. The ranked people are the accounts ("members": score as the mine part
 * keeps it, sign-ins from "memberSigns", unit from unitId) and the seeded others of "rankMembers"
 * (memberId, memberName, unitId, score, sign, effectiveTeaching, correctPercentage,
 * finishPercentage); a unit's name and regulator come from the supervision part's regUnits and
 * regAdmins. Own tables: rankTasks (taskId, serialNo, name, score), rankMemberTasks (memberId,
 * taskId, status "1" done / "2" claimed), rankScoreDetails (memberId, name, createTime, score),
 * rankInviters (memberId, inviterId), rankSettings (areaCode, updateTime). Registered by
 * FoodHandlers; selectMemberInfo, addMsaMemberSign (mine) and listAdmin (supervision) are theirs.
 */
final class RankingHandlers {
    private RankingHandlers() {
    }

    static void register(BackendServer s) {
        s.on("getRankUpdateTime.json", r -> {
            if (r.memberId() == null) {
                return BackendServer.lostLogin();
            }
            JsonObject o = BackendServer.ok();
            JsonObject set = s.find("rankSettings", "areaCode", r.str("areaCode", "310118"));
            o.addProperty("updateTime", set == null ? String.valueOf(System.currentTimeMillis()) : str(set, "updateTime"));
            return o;
        });
        s.on("listMsaMemberRank.json", r -> {
            JsonObject me = AccountHandlers.member(s, r);
            if (me == null) {
                return BackendServer.lostLogin();
            }
            String sort = r.str("sort", "score");
            List<JsonObject> people = people(s, r.str("unitId"), r.str("adminId"), sort);
            JsonArray rows = new JsonArray();
            JsonObject o = BackendServer.ok();
            for (int i = 0; i < people.size(); i++) {
                JsonObject p = people.get(i);
                JsonObject row = FoodHandlers.pick(p, "memberName", "memberImageId", "unitName", "adminName");
                row.addProperty("rank", String.valueOf(i + 1));
                row.addProperty("score", str(p, sort));
                rows.add(row);
                if (str(me, "memberId").equals(str(p, "memberId"))) {
                    o.addProperty("rank", String.valueOf(i + 1));
                    o.addProperty("score", str(p, sort));
                }
            }
            o.add("memberRankVoList", FoodHandlers.pg(rows, r));
            return o;
        });
        s.on("getMemberRank.json", r -> {
            if (r.memberId() == null) {
                return BackendServer.lostLogin();
            }
            JsonArray names = new JsonArray();
            for (JsonObject p : people(s, r.str("unitId"), r.str("adminId"), "score")) {
                names.add(str(p, "memberName"));
            }
            while (names.size() > 3) {
                names.remove(3);
            }
            while (names.size() < 3) {
                names.add("");
            }
            JsonObject o = BackendServer.ok();
            o.add("rankList", names);
            return o;
        });
        s.on("listMsaUnitRank.json", r -> {
            JsonObject me = AccountHandlers.member(s, r);
            if (me == null) {
                return BackendServer.lostLogin();
            }
            String sort = r.str("sort", "score");
            List<JsonObject> units = units(s, r.str("adminId"), sort);
            JsonArray rows = new JsonArray();
            JsonObject o = BackendServer.ok();
            for (int i = 0; i < units.size(); i++) {
                JsonObject u = units.get(i);
                rows.add(FoodHandlers.pick(u, "unitName", "adminName", "score"));
                if (str(me, "unitId").equals(str(u, "unitId"))) {
                    o.addProperty("rank", String.valueOf(i + 1));
                    o.addProperty("score", str(u, "score"));
                    o.addProperty("unitName", str(u, "unitName"));
                    o.addProperty("adminName", str(u, "adminName"));
                }
            }
            o.add("memberRankVoList", FoodHandlers.pg(rows, r));
            return o;
        });
        s.on("getUnitRank.json", r -> {
            if (r.memberId() == null) {
                return BackendServer.lostLogin();
            }
            JsonArray names = new JsonArray();
            for (JsonObject u : units(s, r.str("adminId"), "score")) {
                if (names.size() < 4) {
                    names.add(str(u, "unitName"));
                }
            }
            while (names.size() < 4) {
                names.add("");
            }
            JsonObject o = BackendServer.ok();
            o.add("rankList", names);
            return o;
        });
        // the week's sign-ins (startDate..endDate, one "0"/"1" a day) and how many there are
        s.on("getMsaMemberSign.json", r -> {
            JsonObject me = AccountHandlers.member(s, r);
            if (me == null) {
                return BackendServer.lostLogin();
            }
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.setTime(day.parse(r.str("startDate")));
            StringBuilder mark = new StringBuilder();
            int count = 0;
            for (int i = 0; i < 7; i++) {
                boolean signed = signed(s, str(me, "memberId"), day.format(c.getTime()));
                mark.append(signed ? '1' : '0');
                count += signed ? 1 : 0;
                c.add(java.util.Calendar.DAY_OF_MONTH, 1);
            }
            JsonObject o = BackendServer.ok();
            o.addProperty("mark", mark.toString());
            o.addProperty("countMark", String.valueOf(count));
            return o;
        });
        s.on("listMsaMemberTask.json", r -> {
            JsonObject me = AccountHandlers.member(s, r);
            if (me == null) {
                return BackendServer.lostLogin();
            }
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("rankTasks")) {
                JsonObject t = e.getAsJsonObject();
                JsonObject state = task(s, str(me, "memberId"), str(t, "taskId"));
                JsonObject row = new JsonObject();
                row.addProperty("serialNo", str(t, "serialNo"));
                row.addProperty("status", state == null ? "0" : str(state, "status"));
                row.addProperty("finished", state == null ? "0" : "1");
                rows.add(row);
            }
            JsonObject o = BackendServer.ok();
            o.add("taskVoList", rows);
            return o;
        });
        // claims a done task's points: the member's score grows and the detail list gets a row
        s.on("drawScore.json", r -> {
            JsonObject me = AccountHandlers.member(s, r);
            if (me == null) {
                return BackendServer.lostLogin();
            }
            JsonObject t = s.find("rankTasks", "taskId", r.str("taskId"));
            JsonObject state = t == null ? null : task(s, str(me, "memberId"), str(t, "taskId"));
            if (state == null) {
                return BackendServer.fail("01", "任务未完成");
            }
            if ("2".equals(str(state, "status"))) {
                return BackendServer.fail("01", "积分已领取");
            }
            state.addProperty("status", "2");
            int score = Integer.parseInt(str(t, "score"));
            me.addProperty("score", String.valueOf(num(me, "score") + score));
            JsonObject d = new JsonObject();
            d.addProperty("memberId", str(me, "memberId"));
            d.addProperty("name", str(t, "name"));
            d.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
            d.addProperty("score", String.valueOf(score));
            s.table("rankScoreDetails").add(d);
            JsonObject o = BackendServer.ok();
            o.addProperty("score", String.valueOf(score));
            return o;
        });
        // claimed points and daily sign-ins (5 points each), newest first
        s.on("listMsaMemberScoreDetail.json", r -> {
            JsonObject me = AccountHandlers.member(s, r);
            if (me == null) {
                return BackendServer.lostLogin();
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.filter("rankScoreDetails", "memberId", str(me, "memberId"))) {
                rows.add(FoodHandlers.pick(e.getAsJsonObject(), "name", "createTime", "score"));
            }
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            for (JsonElement e : s.filter("memberSigns", "memberId", str(me, "memberId"))) {
                JsonObject d = new JsonObject();
                d.addProperty("name", "每日签到");
                d.addProperty("createTime", String.valueOf(day.parse(str(e.getAsJsonObject(), "date")).getTime()));
                d.addProperty("score", "5");
                rows.add(d);
            }
            rows.sort(Comparator.comparingLong((JsonObject d) -> Long.parseLong(str(d, "createTime"))).reversed());
            JsonArray list = new JsonArray();
            rows.forEach(list::add);
            JsonObject o = BackendServer.ok();
            o.add("scoreVoList", FoodHandlers.pg(list, r));
            return o;
        });
        s.on("getInviter.json", r -> {
            JsonObject me = AccountHandlers.member(s, r);
            if (me == null) {
                return BackendServer.lostLogin();
            }
            JsonObject link = s.find("rankInviters", "memberId", str(me, "memberId"));
            JsonObject inviter = link == null ? null : s.find("members", "memberId", str(link, "inviterId"));
            JsonObject o = BackendServer.ok();
            if (inviter != null) {
                JsonObject vo = new JsonObject();
                vo.addProperty("name", str(inviter, "fullname"));
                vo.addProperty("loginPhone", str(inviter, "username"));
                o.add("memberVo", vo);
            }
            return o;
        });
        // the invitation code is the inviter's clanId (selectMemberInfo: clanId, else memberId)
        s.on("addInviter.json", r -> {
            JsonObject me = AccountHandlers.member(s, r);
            if (me == null) {
                return BackendServer.lostLogin();
            }
            String code = r.str("clanId", "").trim();
            JsonObject inviter = s.find("members", "clanId", code);
            if (inviter == null) {
                inviter = s.find("members", "memberId", code);
            }
            if (inviter == null) {
                return BackendServer.fail("01", "邀请码不存在");
            }
            if (str(inviter, "memberId").equals(str(me, "memberId"))) {
                return BackendServer.fail("01", "不能邀请自己");
            }
            if (s.find("rankInviters", "memberId", str(me, "memberId")) != null) {
                return BackendServer.fail("01", "已填写过邀请人");
            }
            JsonObject link = new JsonObject();
            link.addProperty("memberId", str(me, "memberId"));
            link.addProperty("inviterId", str(inviter, "memberId"));
            s.table("rankInviters").add(link);
            return BackendServer.ok();
        });
    }

    private static String str(JsonObject o, String k) {
        return FoodHandlers.str(o, k);
    }

    private static int num(JsonObject o, String k) {
        String v = str(o, k);
        return v.isEmpty() ? 0 : Integer.parseInt(v);
    }

    private static boolean signed(BackendServer s, String memberId, String date) {
        for (JsonElement e : s.filter("memberSigns", "memberId", memberId)) {
            if (date.equals(str(e.getAsJsonObject(), "date"))) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject task(BackendServer s, String memberId, String taskId) {
        for (JsonElement e : s.filter("rankMemberTasks", "memberId", memberId)) {
            if (taskId.equals(str(e.getAsJsonObject(), "taskId"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** One ranked person with unit and regulator names, and the metrics the lists sort by. */
    private static JsonObject person(BackendServer s, JsonObject p, boolean account) {
        JsonObject o = new JsonObject();
        JsonObject u = s.find("regUnits", "id", str(p, "unitId"));
        JsonObject a = u == null ? null : s.find("regAdmins", "adminId", str(u, "adminId"));
        o.addProperty("memberId", str(p, "memberId"));
        o.addProperty("memberName", str(p, "memberName"));
        o.addProperty("memberImageId", account ? str(p, "memberImageUrl") : str(p, "memberImageId"));
        o.addProperty("unitId", str(p, "unitId"));
        o.addProperty("unitName", str(u, "unitName"));
        o.addProperty("adminId", str(u, "adminId"));
        o.addProperty("adminName", str(a, "name"));
        o.addProperty("score", num(p, "score"));
        o.addProperty("sign", account ? s.filter("memberSigns", "memberId", str(p, "memberId")).size() : num(p, "sign"));
        o.addProperty("effectiveTeaching", num(p, "effectiveTeaching"));
        o.addProperty("correctPercentage", num(p, "correctPercentage"));
        o.addProperty("finishPercentage", num(p, "finishPercentage"));
        return o;
    }

    /** The ranked people with a unit, of one unit or regulator (all when null), best first. */
    private static List<JsonObject> people(BackendServer s, String unitId, String adminId, String sort) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("members")) {
            out.add(person(s, e.getAsJsonObject(), true));
        }
        for (JsonElement e : s.table("rankMembers")) {
            out.add(person(s, e.getAsJsonObject(), false));
        }
        out.removeIf(p -> str(p, "unitId").isEmpty()
                || (unitId != null && !unitId.isEmpty() && !unitId.equals(str(p, "unitId")))
                || (adminId != null && !adminId.isEmpty() && !adminId.equals(str(p, "adminId"))));
        out.sort(Comparator.comparingInt((JsonObject p) -> num(p, sort)).reversed());
        return out;
    }

    /** Units ranked by their people: total or average score, average accuracy or completion. */
    private static List<JsonObject> units(BackendServer s, String adminId, String sort) {
        Map<String, List<JsonObject>> byUnit = new LinkedHashMap<>();
        for (JsonObject p : people(s, null, adminId, "score")) {
            byUnit.computeIfAbsent(str(p, "unitId"), k -> new ArrayList<>()).add(p);
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : byUnit.entrySet()) {
            List<JsonObject> ps = e.getValue();
            String field = "avgScore".equals(sort) ? "score" : sort;
            int sum = 0;
            for (JsonObject p : ps) {
                sum += num(p, field);
            }
            JsonObject u = FoodHandlers.pick(ps.get(0), "unitId", "unitName", "adminName");
            u.addProperty("score", "score".equals(sort) ? sum : sum / ps.size());
            out.add(u);
        }
        out.sort(Comparator.comparingInt((JsonObject u) -> num(u, "score")).reversed());
        return out;
    }
}
