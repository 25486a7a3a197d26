/* Backend stand-in (see BackendServer): the endpoints of one part of the app. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Food-safety management part (app.api.FoodManagementApi). It reads the supervision part's tables
 * (regAdmins, regUnits, regMembers, regLearning, regDynamics; their endpoints listAdmin, listUnit,
 * getUnitById, updateAttentionUnit, listAttentionUnit, listUnitDynamic, deleteMemberCertManage,
 * listGatherAndTeachingRef(Admin) answer food's screens too) and keeps its own: foodAdminTypes
 * (adminId -> type "1" regulators / law enforcement, "11" food-safety office), foodPrivileges
 * (memberRoleId -> "paid" or "public"), foodUnitQuotas (unitId -> public privileges assigned),
 * foodWarnings (adminId -> safety warnings). The statistics are computed from those records: a
 * scope is a set of units (by area, regulator, unit types) and their people, or an admin's staff.
 * The ranking part's endpoints are in RankingHandlers.
 */
final class FoodHandlers {
    private FoodHandlers() {
    }

    static void register(BackendServer s) {
        RankingHandlers.register(s);

        s.on("listAdminV2.json", r -> {
            if (r.memberId() == null) {
                return BackendServer.lostLogin();
            }
            JsonArray rows = new JsonArray();
            for (JsonObject a : admins(s, r.str("type"), r.str("areaCode"))) {
                rows.add(pick(a, "adminId", "name", "imageId"));
            }
            JsonObject o = BackendServer.ok();
            o.add("adminList", r.str("curPageNo") == null ? rows : pg(rows, r));
            return o;
        });
        // per-regulator learning statistics of the units of the given types
        BackendServer.Handler perRegulator = r -> {
            if (r.memberId() == null) {
                return BackendServer.lostLogin();
            }
            JsonArray list = new JsonArray();
            for (JsonObject a : admins(s, "1", r.str("areaCode"))) {
                List<JsonObject> units = units(s, str(a, "adminId"), null, strings(r, "unitTypeList"));
                if (!units.isEmpty()) { // the bars (人均学时, 正答率) draw each figure as it comes
                    list.add(perMember(vo(s, a, units, people(s, units), r.str("year"), true), true, "finishTeaching", "correctPercentage"));
                }
            }
            JsonObject o = BackendServer.ok();
            o.add("msaAdminVo", list);
            return o;
        };
        s.on("listMsaMemberStartLearning.json", perRegulator);
        s.on("listMsaMemberFinishTeaching.json", perRegulator);
        s.on("listMsaMemberCorrectPercentage.json", perRegulator);
        s.on("listMsaUnitType.json", perRegulator);
        // the totals of one scope: the area (or one regulator) and unit types
        s.on("getMsaMemberLearning.json", r -> scopeTotal(s, r, r.str("year")));
        // privileges of one regulator's units, or of every regulator when none is named
        s.on("listMsaUnitMemberPrivilege.json", r -> r.str("adminId") == null ? perRegulator.handle(r) : scopeTotal(s, r, null));
        s.on("getMsaUnitMemberPrivilege.json", r -> {
            if (r.memberId() == null) {
                return BackendServer.lostLogin();
            }
            JsonObject u = s.find("regUnits", "id", r.str("unitId"));
            if (u == null) {
                return BackendServer.fail("01", "单位不存在");
            }
            List<JsonObject> units = new ArrayList<>();
            units.add(u);
            JsonObject o = BackendServer.ok();
            // UnitBasicFragment and UnitPersonnelActivity show correctPercentage as it comes, divide finishTeaching by certMember
            o.add("msaAdminVo", perMember(vo(s, s.find("regAdmins", "adminId", str(u, "adminId")), units, people(s, units), r.str("year"), true), true, "correctPercentage"));
            return o;
        });
        s.on("getUnitPeopleSituation.json", r -> {
            if (r.memberId() == null) {
                return BackendServer.lostLogin();
            }
            JsonObject u = s.find("regUnits", "id", r.str("unitId"));
            if (u == null) {
                return BackendServer.fail("01", "单位不存在");
            }
            List<JsonObject> units = new ArrayList<>();
            units.add(u);
            JsonObject v = vo(s, null, units, people(s, units), null, true);
            JsonObject p = new JsonObject();
            for (String k : new String[]{"paidMember", "assignedPrivilege", "usedPrivilege"}) {
                p.addProperty(k, Integer.parseInt(str(v, k)));
            }
            // 总人数 (certMember) and 无权限 count every member, as the people list (listUnitMember_Q) shows them
            p.addProperty("certMember", Integer.parseInt(str(v, "countMember")));
            p.addProperty("noPrivilegeMember", Integer.parseInt(str(v, "countMember")) - Integer.parseInt(str(v, "paidMember"))
                    - Integer.parseInt(str(v, "usedPrivilege")));
            JsonObject o = BackendServer.ok();
            o.add("peopleSituationVo", p);
            return o;
        });
        // people of the units of types 4, 5, 7, then those who paid and those with public privilege
        s.on("countMsaUnitMember.json", r -> {
            if (r.memberId() == null) {
                return BackendServer.lostLogin();
            }
            List<JsonObject> units = units(s, r.str("adminId"), null, strings(r, "unitTypeList"));
            JsonArray counts = new JsonArray();
            for (String type : new String[]{"4", "5", "7"}) {
                int n = 0;
                for (JsonObject u : units) {
                    if (type.equals(str(u, "unitTypeCode"))) {
                        n += s.filter("regMembers", "unitId", str(u, "id")).size();
                    }
                }
                counts.add(String.valueOf(n));
            }
            JsonObject v = vo(s, null, units, people(s, units), null, true);
            counts.add(str(v, "paidMember"));
            counts.add(str(v, "usedPrivilege"));
            JsonObject o = BackendServer.ok();
            o.add("countList", counts);
            return o;
        });
        s.on("countMsaUnitType.json", r -> {
            if (r.memberId() == null) {
                return BackendServer.lostLogin();
            }
            JsonArray counts = new JsonArray();
            for (String type : new String[]{"4", "5", "7"}) {
                counts.add(String.valueOf(units(s, r.str("adminId"), null, java.util.Collections.singletonList(type)).size()));
            }
            JsonObject o = BackendServer.ok();
            o.add("countList", counts);
            o.add("msaAdminVo", new JsonArray());
            return o;
        });
        // people by street and category (A "0", B "1", C "2", D "4"); every street lists all four
        s.on("listMsaUnitMemberCount.json", r -> {
            if (r.memberId() == null) {
                return BackendServer.lostLogin();
            }
            Map<String, List<JsonObject>> streets = new LinkedHashMap<>();
            for (JsonObject u : units(s, r.str("adminId"), null, strings(r, "unitTypeList"))) {
                streets.computeIfAbsent(str(u, "street"), k -> new ArrayList<>()).add(u);
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, List<JsonObject>> e : streets.entrySet()) {
                JsonObject street = new JsonObject();
                street.addProperty("name", e.getKey());
                street.addProperty("countUnit", String.valueOf(e.getValue().size()));
                JsonArray types = new JsonArray();
                for (String type : new String[]{"0", "1", "2", "4"}) {
                    int n = 0;
                    for (JsonObject m : people(s, e.getValue())) {
                        n += type.equals(str(m, "personType")) ? 1 : 0;
                    }
                    JsonObject t = new JsonObject();
                    t.addProperty("personType", type);
                    t.addProperty("count", String.valueOf(n));
                    types.add(t);
                }
                street.add("personTypeVoList", types);
                list.add(street);
            }
            JsonObject o = BackendServer.ok();
            o.add("streetVoList", list);
            return o;
        });
        // admin staff (law enforcement type "1", food-safety office type "11")
        s.on("getMsaAdminMemberLearning.json", r -> {
            if (r.memberId() == null) {
                return BackendServer.lostLogin();
            }
            List<JsonObject> staff = new ArrayList<>();
            for (JsonObject a : admins(s, r.str("type"), r.str("areaCode"))) {
                staff.addAll(staff(s, str(a, "adminId")));
            }
            JsonObject all = new JsonObject();
            all.addProperty("name", "全部");
            JsonArray list = new JsonArray();
            list.add(vo(s, all, new ArrayList<>(), staff, null, false));
            JsonObject o = BackendServer.ok();
            o.add("msaAdminVo", list);
            return o;
        });
        BackendServer.Handler perAdmin = r -> {
            if (r.memberId() == null) {
                return BackendServer.lostLogin();
            }
            JsonArray list = new JsonArray();
            for (JsonObject a : admins(s, r.str("type"), r.str("areaCode"))) {
                List<JsonObject> staff = staff(s, str(a, "adminId"));
                if (!staff.isEmpty()) { // the bars (人均学时, 正答率) draw each figure as it comes
                    list.add(perMember(vo(s, a, new ArrayList<>(), staff, null, false), false, "finishTeaching", "correctPercentage"));
                }
            }
            JsonObject o = BackendServer.ok();
            o.add("msaAdminVo", list);
            return o;
        };
        s.on("listMsaAdminMemberHalfLearning.json", perAdmin);
        s.on("listMsaAdminMemberFinishTeaching.json", perAdmin);
        s.on("listMsaAdminMemberCorrectPercentage.json", perAdmin);
        s.on("listMsaAdminMemberPrivilege.json", perAdmin);
        s.on("getMsaAdminMemberLearningById.json", r -> {
            if (r.memberId() == null) {
                return BackendServer.lostLogin();
            }
            JsonObject a = s.find("regAdmins", "adminId", r.str("adminId"));
            if (a == null) {
                return BackendServer.fail("01", "机构不存在");
            }
            JsonArray list = new JsonArray();
            // the profiles show correctPercentage as it comes (a ring), divide finishTeaching by countMember
            list.add(perMember(vo(s, a, new ArrayList<>(), staff(s, str(a, "adminId")), null, false), false, "correctPercentage"));
            JsonObject o = BackendServer.ok();
            o.add("msaAdminVo", list);
            return o;
        });
        BackendServer.Handler staffList = r -> {
            if (r.memberId() == null) {
                return BackendServer.lostLogin();
            }
            String admin = r.str("adminId", r.str("classAdminId"));
            JsonArray rows = new JsonArray();
            for (JsonObject m : staff(s, admin)) {
                if (matches(m, r.str("searchText"))) {
                    JsonObject row = pick(m, "memberRoleId", "name", "phone", "imageId", "adminId", "unitId", "unitName");
                    row.addProperty("countUnfinished", String.valueOf(lessonsLeft(s, str(m, "memberRoleId"), r.str("statsYear"))));
                    JsonArray roles = m.getAsJsonArray("roleTypeList");
                    row.addProperty("roleType", roles == null || roles.size() == 0 ? "" : roles.get(0).getAsString());
                    rows.add(row);
                }
            }
            JsonObject o = BackendServer.ok();
            o.addProperty("count", String.valueOf(rows.size()));
            o.add("memberList", pg(rows, r));
            return o;
        };
        s.on("listMsaAdminMemberById.json", staffList);
        s.on("listMsaFsAdminMemberById.json", staffList);
        // people of one unit (id), or of the units of some regulators (idList) and unit types
        s.on("listUnitMember_Q.json", r -> {
            if (r.memberId() == null) {
                return BackendServer.lostLogin();
            }
            List<JsonObject> units = new ArrayList<>();
            JsonObject u = s.find("regUnits", "id", r.str("id"));
            if (u != null) {
                units.add(u);
            }
            return memberList(s, r, units);
        });
        s.on("listMember.json", r -> {
            if (r.memberId() == null) {
                return BackendServer.lostLogin();
            }
            List<JsonObject> units = new ArrayList<>();
            for (String admin : strings(r, "idList")) {
                units.addAll(units(s, admin, null, strings(r, "unitTypeList")));
            }
            return memberList(s, r, units);
        });
        s.on("statsMemberTeachingById_Q.json", r -> {
            if (r.memberId() == null) {
                return BackendServer.lostLogin();
            }
            JsonObject l = learning(s, r.str("memberRoleId"), r.str("statsYear"));
            JsonObject o = BackendServer.ok();
            o.addProperty("percentage", l == null ? "0" : str(l, "percentage"));
            o.addProperty("yearMark", l == null ? "0" : str(l, "countLearning"));
            return o;
        });
        s.on("statsAdminMemberTeachingByIdV2.json", r -> {
            if (r.memberId() == null) {
                return BackendServer.lostLogin();
            }
            JsonObject l = learning(s, r.str("memberRoleId"), r.str("statsYear"));
            // lessons (已完成课时, 共N个课时): the year's lesson records, those studied and those left
            int lessons = 0;
            for (JsonElement e : s.filter("regLessons", "memberRoleId", r.str("memberRoleId"))) {
                lessons += str(e.getAsJsonObject(), "statsYear").equals(r.str("statsYear")) ? 1 : 0;
            }
            int left = lessonsLeft(s, r.str("memberRoleId"), r.str("statsYear"));
            JsonObject o = BackendServer.ok();
            o.addProperty("countLearning", String.valueOf(lessons - left));
            o.addProperty("countFinished", String.valueOf(lessons - left));
            o.addProperty("countTeaching", String.valueOf(lessons));
            o.addProperty("percentage", l == null ? "0" : str(l, "percentage"));
            return o;
        });
        // grants a public-funded privilege of the person's unit, while the unit has one left
        s.on("addMemberCertPrivilege.json", r -> {
            if (r.memberId() == null) {
                return BackendServer.lostLogin();
            }
            JsonObject m = s.find("regMembers", "memberRoleId", r.str("memberRoleId"));
            if (m == null) {
                return BackendServer.fail("01", "人员不存在");
            }
            if (s.find("foodPrivileges", "memberRoleId", str(m, "memberRoleId")) != null) {
                return BackendServer.fail("01", "该人员已有学习权限");
            }
            List<JsonObject> units = new ArrayList<>();
            units.add(s.find("regUnits", "id", str(m, "unitId")));
            JsonObject v = vo(s, null, units, people(s, units), null, true);
            if (Integer.parseInt(str(v, "usedPrivilege")) >= Integer.parseInt(str(v, "assignedPrivilege"))) {
                return BackendServer.fail("01", "公费权限已用完");
            }
            JsonObject p = new JsonObject();
            p.addProperty("memberRoleId", str(m, "memberRoleId"));
            p.addProperty("kind", "public");
            p.addProperty("businessLicense", r.str("businessLicense"));
            s.table("foodPrivileges").add(p);
            JsonObject d = new JsonObject();
            d.addProperty("unitId", str(m, "unitId"));
            d.addProperty("type", "1");
            d.addProperty("content", "开通公费学习权限 " + str(m, "name"));
            d.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
            d.addProperty("memberName", str(m, "name"));
            JsonObject op = s.find("members", "memberId", r.memberId());
            d.addProperty("operator", op == null ? "" : str(op, "fullname"));
            d.addProperty("unitName", str(m, "unitName"));
            s.table("regDynamics").add(d);
            return BackendServer.ok();
        });
        // Data reports: mine's getMsaAdminReport.json answers the seeded "adminReports" rows; food's
        // DataReportActivity also reads each row's fileName and url (its download address, here this
        // stand-in's adminReportFile.json, known only once the server has its port).
        for (JsonElement e : s.table("adminReports")) {
            JsonObject report = e.getAsJsonObject();
            if (!report.has("fileName")) {
                report.addProperty("fileName", str(report, "title") + ".pdf");
            }
            report.addProperty("url", s.url() + "adminReportFile.json?reportId=" + str(report, "reportId"));
        }
        s.on("adminReportFile.json", r -> {
            JsonObject report = s.find("adminReports", "reportId", r.str("reportId"));
            if (report == null) {
                return BackendServer.fail("01", "报告不存在");
            }
            return ("%PDF-1.4\n% " + str(report, "title") + "\n%%EOF\n").getBytes(java.nio.charset.StandardCharsets.UTF_8);
        });
        s.on("getMsaAdminModel.json", r -> {
            if (r.memberId() == null) {
                return BackendServer.lostLogin();
            }
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.filter("foodWarnings", "adminId", r.str("adminId"))) {
                rows.add(pick(e.getAsJsonObject(), "title", "createTime", "content"));
            }
            JsonObject o = BackendServer.ok();
            o.add("msaAdminModelBaseList", rows);
            return o;
        });
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) {
            if (o.has(k)) {
                out.add(k, o.get(k).deepCopy());
            }
        }
        return out;
    }

    /** A JSON array field of the request as strings (empty when absent). */
    static List<String> strings(BackendServer.Request r, String name) {
        List<String> out = new ArrayList<>();
        JsonElement e = r.params.get(name);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(x.getAsString());
            }
        }
        return out;
    }

    /** The app pages with curPageNo (from 1) and pageSize. */
    static JsonArray pg(JsonArray rows, BackendServer.Request r) {
        int size = r.integer("pageSize", 20);
        int num = r.integer("curPageNo", 1);
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, (num - 1) * size); i < rows.size() && out.size() < size; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    /** The admins of a type ("1", "11") in an area, as regAdmins records. */
    static List<JsonObject> admins(BackendServer s, String type, String area) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.filter("foodAdminTypes", "type", type)) {
            JsonObject a = s.find("regAdmins", "adminId", str(e.getAsJsonObject(), "adminId"));
            if (a != null && (area == null || area.isEmpty() || area.equals(str(a, "areaCode")))) {
                out.add(a);
            }
        }
        return out;
    }

    /** Units of a regulator (all when null), one unit (id) or all, of the given type codes (all when empty). */
    static List<JsonObject> units(BackendServer s, String adminId, String id, List<String> types) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("regUnits")) {
            JsonObject u = e.getAsJsonObject();
            if ((adminId == null || adminId.isEmpty() || adminId.equals(str(u, "adminId")))
                    && (id == null || id.equals(str(u, "id")))
                    && (types.isEmpty() || types.contains(str(u, "unitTypeCode")))) {
                out.add(u);
            }
        }
        return out;
    }

    static List<JsonObject> people(BackendServer s, List<JsonObject> units) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : units) {
            for (JsonElement e : s.filter("regMembers", "unitId", str(u, "id"))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** An admin's own staff (people of the body, not of its units). */
    static List<JsonObject> staff(BackendServer s, String adminId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.filter("regMembers", "adminId", adminId)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** A person's learning record of a year, or the sum of all years when year is null. */
    static JsonObject learning(BackendServer s, String memberRoleId, String year) {
        JsonObject sum = null;
        for (JsonElement e : s.filter("regLearning", "memberRoleId", memberRoleId)) {
            JsonObject l = e.getAsJsonObject();
            if (year != null && !year.isEmpty() && !year.equals(str(l, "statsYear"))) {
                continue;
            }
            if (sum == null) {
                sum = l.deepCopy();
                continue;
            }
            for (String k : new String[]{"countLearning", "learningSeconds", "learningTimes"}) {
                sum.addProperty(k, String.valueOf(Integer.parseInt(str(sum, k)) + Integer.parseInt(str(l, k))));
            }
        }
        return sum;
    }

    /** Lessons left: the year's lessons not yet learned, from the records listGatherAndTeachingRef lists. */
    static int lessonsLeft(BackendServer s, String memberRoleId, String year) {
        int left = 0;
        for (JsonElement e : s.filter("regLessons", "memberRoleId", memberRoleId)) {
            JsonObject lesson = e.getAsJsonObject();
            left += str(lesson, "statsYear").equals(year) && "0".equals(str(lesson, "countLearning")) ? 1 : 0;
        }
        return left;
    }

    static String unfinished(JsonObject m, String year) {
        JsonObject u = m.has("unfinished") ? m.getAsJsonObject("unfinished") : new JsonObject();
        if (year == null || year.isEmpty()) {
            int n = 0;
            for (Map.Entry<String, JsonElement> e : u.entrySet()) {
                n += e.getValue().getAsInt();
            }
            return String.valueOf(n);
        }
        return u.has(year) ? u.get(year).getAsString() : "0";
    }

    static String privilege(BackendServer s, JsonObject m) {
        JsonObject p = s.find("foodPrivileges", "memberRoleId", str(m, "memberRoleId"));
        return p == null ? "" : str(p, "kind");
    }

    static boolean matches(JsonObject m, String text) {
        return text == null || text.isEmpty() || str(m, "name").contains(text) || str(m, "phone").contains(text);
    }

    /**
     * The statistics of a scope in every field the beans name: units by category, people,
     * privileges and learning of the year (all years when null). Rates are whole percents
     * (percentage: who started learning; coverage: who may learn); finishTeaching (marks, 星 /
     * 学时: the records' countLearning, what statsMemberTeachingById_Q answers as yearMark) and
     * correctPercentage are the members' sums, which the app divides by certMember / countMember;
     * where a screen shows one as it comes, its endpoint answers the mean (perMember).
     */
    static JsonObject vo(BackendServer s, JsonObject admin, List<JsonObject> units, List<JsonObject> people, String year, boolean unitScope) {
        int cert = 0, paid = 0, used = 0, assigned = 0, started = 0, finished = 0, marks = 0, seconds = 0, correct = 0;
        int catering = 0, circulation = 0, production = 0;
        for (JsonObject u : units) {
            String t = str(u, "unitTypeCode");
            catering += "4".equals(t) ? 1 : 0;
            circulation += "5".equals(t) ? 1 : 0;
            production += "7".equals(t) ? 1 : 0;
            JsonObject q = s.find("foodUnitQuotas", "unitId", str(u, "id"));
            assigned += q == null ? 0 : Integer.parseInt(str(q, "assigned"));
        }
        for (JsonObject m : people) {
            cert += "1".equals(str(m, "certified")) ? 1 : 0;
            paid += "paid".equals(privilege(s, m)) ? 1 : 0;
            used += "public".equals(privilege(s, m)) ? 1 : 0;
            JsonObject l = learning(s, str(m, "memberRoleId"), year);
            if (l != null && Integer.parseInt(str(l, "countLearning")) > 0) {
                started++;
                finished += "0".equals(unfinished(m, year)) ? 1 : 0;
                marks += Integer.parseInt(str(l, "countLearning"));
                seconds += Integer.parseInt(str(l, "learningSeconds"));
                correct += Integer.parseInt(str(l, "percentage"));
            }
        }
        if (!unitScope) {
            assigned = used;
        }
        int base = unitScope ? cert : people.size();
        int rate = base == 0 ? 0 : started * 100 / base;
        JsonObject o = new JsonObject();
        o.addProperty("adminId", admin == null ? "" : str(admin, "adminId"));
        o.addProperty("adminName", admin == null ? "" : str(admin, "name"));
        o.addProperty("total", String.valueOf(unitScope ? units.size() : people.size()));
        o.addProperty("catering", String.valueOf(catering));
        o.addProperty("circulation", String.valueOf(circulation));
        o.addProperty("production", String.valueOf(production));
        o.addProperty("countMember", String.valueOf(people.size()));
        o.addProperty("certMember", String.valueOf(cert));
        o.addProperty("paidMember", String.valueOf(paid));
        o.addProperty("usedPrivilege", String.valueOf(used));
        o.addProperty("assignedPrivilege", String.valueOf(assigned));
        o.addProperty("startLearning", String.valueOf(started));
        o.addProperty("finishLearning", String.valueOf(finished));
        o.addProperty("halfLearning", String.valueOf(started - finished));
        o.addProperty("finishTeaching", String.valueOf(marks));
        o.addProperty("learningSeconds", String.valueOf(seconds));
        o.addProperty("correctPercentage", String.valueOf(correct));
        o.addProperty("percentage", String.valueOf(rate));
        // coverage: the share of the people who may learn (paid or public-funded privilege)
        o.addProperty("coverage", String.valueOf(base == 0 ? 0 : (paid + used) * 100 / base));
        return o;
    }

    /** The members' mean of the vo's sums named (by certMember in unit scope, else countMember), as the app divides them. */
    static JsonObject perMember(JsonObject v, boolean unitScope, String... keys) {
        int n = Integer.parseInt(str(v, unitScope ? "certMember" : "countMember"));
        for (String k : keys) {
            v.addProperty(k, String.valueOf(n == 0 ? 0 : Integer.parseInt(str(v, k)) / n));
        }
        return v;
    }

    private static Object scopeTotal(BackendServer s, BackendServer.Request r, String year) {
        if (r.memberId() == null) {
            return BackendServer.lostLogin();
        }
        List<JsonObject> units = units(s, r.str("adminId"), null, strings(r, "unitTypeList"));
        JsonObject admin = s.find("regAdmins", "adminId", r.str("adminId"));
        JsonArray list = new JsonArray();
        list.add(vo(s, admin, units, people(s, units), year, true));
        JsonObject o = BackendServer.ok();
        o.add("msaAdminVo", list);
        return o;
    }

    private static Object memberList(BackendServer s, BackendServer.Request r, List<JsonObject> units) {
        JsonArray rows = new JsonArray();
        for (JsonObject m : people(s, units)) {
            if (!matches(m, r.str("searchText"))) {
                continue;
            }
            JsonObject row = pick(m, "memberRoleId", "name", "phone", "imageId", "personType", "unitId", "unitName");
            JsonObject l = learning(s, str(m, "memberRoleId"), r.str("statsYear"));
            row.addProperty("countFinished", l == null ? "0" : str(l, "countLearning")); // the year's marks (星), as yearMark; the rows read N/60
            row.addProperty("hasAuthority", !privilege(s, m).isEmpty());
            JsonObject u = s.find("regUnits", "id", str(m, "unitId"));
            row.addProperty("businessLicense", str(u, "licenseNumber"));
            JsonArray roles = m.getAsJsonArray("roleTypeList");
            row.addProperty("roleTypeList", roles == null ? "" : roles.toString().replaceAll("[\\[\\]\"]", ""));
            rows.add(row);
        }
        JsonObject o = BackendServer.ok();
        o.addProperty("count", String.valueOf(rows.size()));
        o.add("memberList", r.str("curPageNo") == null ? rows : pg(rows, r));
        return o;
    }
}
