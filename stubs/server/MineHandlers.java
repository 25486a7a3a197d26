/* Backend stand-in (see BackendServer): the endpoints of one part of the app. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The mine tab (app.api3.MemberApi: profile, points and sign-in, orders, password, phone, WeChat binding,
 * app version) and the class tab (api.VoteApi: class detail, members, search and join, votes).
 * (listAdminId.json is RegulationHandlers', joinPremiumClass.json MainHandlers', countNotice.json MessageHandlers'.)
 * Reads the "members" accounts and "classes" of the seed, and the tables memberCerts, adminReports,
 * memberSigns, orders, appVersions, smsCodes (mine) and classProducts, classPrivileges, classApplies,
 * votes, voteRecords, linkLabels (class); regRegulators (whose area's reports a member may read).
 */
final class MineHandlers {
    private MineHandlers() {
    }

    static void register(BackendServer s) {
        registerMine(s);
        registerClass(s);
    }

    private static void registerMine(BackendServer s) {
        s.on("selectMemberInfo.json", r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            JsonObject info = new JsonObject();
            info.addProperty("memberId", str(m, "memberId"));
            info.addProperty("memberName", str(m, "memberName"));
            info.addProperty("memberImageId", str(m, "memberImageUrl"));
            info.addProperty("memberSlogan", str(m, "slogan"));
            info.addProperty("birthday", str(m, "birthday"));
            info.addProperty("sex", str(m, "sex"));
            info.addProperty("clanId", str(m, "clanId") != null ? str(m, "clanId") : str(m, "memberId"));
            info.addProperty("loginPhone", str(m, "username"));
            JsonObject cert = s.find("memberCerts", "memberId", str(m, "memberId"));
            info.addProperty("status", cert == null ? "0" : str(cert, "status"));
            info.addProperty("reason", cert == null ? null : str(cert, "reason"));
            JsonObject o = BackendServer.ok();
            o.add("memberInfo", info);
            o.add("data", info.deepCopy());
            return o;
        });
        s.on("updateMemberInfo.json", r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            if (r.str("memberName") != null) {
                if (r.str("memberName").trim().isEmpty()) {
                    return BackendServer.fail("01", "昵称不能为空");
                }
                m.addProperty("memberName", r.str("memberName"));
            }
            if (r.str("memberSlogan") != null) {
                m.addProperty("slogan", r.str("memberSlogan"));
            }
            if (r.str("sex") != null) {
                m.addProperty("sex", r.str("sex"));
            }
            if (r.str("birthday") != null) {
                m.addProperty("birthday", millis(r.str("birthday")));
            }
            return BackendServer.ok();
        });
        s.on("updateMemberInfoForPersonImg.json", r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            m.addProperty("memberImageUrl", r.str("memberImageId"));
            return BackendServer.ok();
        });
        s.on("getMemberCertV2.json", r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            JsonObject o = BackendServer.ok();
            JsonObject cert = s.find("memberCerts", "memberId", str(m, "memberId"));
            if (cert != null) {
                for (String k : new String[]{"memberCertVo", "adminSFVo", "adminVo"}) {
                    if (cert.has(k)) {
                        o.add(k, cert.get(k).deepCopy());
                    }
                }
            }
            return o;
        });
        // the reports of the area that the member regulates (none for a member who regulates none)
        s.on("getMsaAdminReport.json", r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            JsonObject reg = s.find("regRegulators", "memberId", str(m, "memberId"));
            String area = r.str("areaCode");
            boolean mine = reg != null && (area == null || area.isEmpty() || area.equals(str(reg, "areaCode")));
            JsonObject o = BackendServer.ok();
            o.add("msaAdminReportBaseList", mine ? s.filter("adminReports", "areaCode", str(reg, "areaCode")) : new JsonArray());
            return o;
        });
        s.on("getMsaMemberScore.json", r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            int score = score(m);
            int rank = 1;
            for (JsonElement e : s.table("members")) {
                if (score(e.getAsJsonObject()) > score) {
                    rank++;
                }
            }
            JsonObject o = BackendServer.ok();
            o.addProperty("score", String.valueOf(score));
            o.addProperty("rank", String.valueOf(rank));
            o.addProperty("mark", signedToday(s, str(m, "memberId")) ? "1" : "0");
            return o;
        });
        // daily sign-in: 5 points, once a day
        s.on("addMsaMemberSign.json", r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            if (signedToday(s, str(m, "memberId"))) {
                return BackendServer.fail("01", "今日已签到");
            }
            JsonObject sign = new JsonObject();
            sign.addProperty("memberId", str(m, "memberId"));
            sign.addProperty("date", today());
            s.table("memberSigns").add(sign);
            m.addProperty("score", score(m) + 5);
            JsonObject o = BackendServer.ok();
            o.addProperty("score", "5");
            return o;
        });
        s.on("listMyOrder.json", r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            JsonObject o = BackendServer.ok();
            o.add("list", page(s.filter("orders", "memberId", str(m, "memberId")), r));
            return o;
        });
        s.on("checkPassword.json", r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            return password(m).equals(r.str("oldpassword")) ? BackendServer.ok() : BackendServer.fail("01", "密码错误");
        });
        s.on("updatePasswordForPerson.json", r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            if (!password(m).equals(r.str("oldpassword"))) {
                return BackendServer.fail("01", "旧密码不正确");
            }
            String next = r.str("newpassword");
            if (next == null || next.length() < 6) {
                return BackendServer.fail("02", "新密码太短");
            }
            m.addProperty("password", next);
            return BackendServer.ok();
        });
        // a new login phone: it must be unused; the code goes to the smsCodes table
        s.on("checkLoginPhone.json", r -> {
            if (AccountHandlers.member(s, r) == null) {
                return BackendServer.lostLogin();
            }
            return AccountHandlers.account(s, r.str("username")) == null ? BackendServer.ok()
                    : BackendServer.fail("01", "该手机号已被注册");
        });
        s.on("sendChangeMsgCodeForApp.json", r -> {
            if (AccountHandlers.member(s, r) == null) {
                return BackendServer.lostLogin();
            }
            String phone = r.str("username");
            if (phone == null || !phone.matches("1\\d{10}")) {
                return BackendServer.fail("01", "手机号格式不正确");
            }
            JsonObject code = s.find("smsCodes", "username", phone);
            if (code == null) {
                code = new JsonObject();
                code.addProperty("username", phone);
                s.table("smsCodes").add(code);
            }
            String id = s.newId();
            code.addProperty("code", ("0000" + id).substring(id.length()));
            return BackendServer.ok();
        });
        s.on("updateLoginPhone.json", r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            if (!password(m).equals(r.str("oldpassword"))) {
                return BackendServer.fail("01", "密码错误");
            }
            String phone = r.str("loginPhone");
            JsonObject code = s.find("smsCodes", "username", phone);
            if (code == null || !str(code, "code").equals(r.str("msgCaptcha"))) {
                return BackendServer.fail("02", "验证码错误");
            }
            if (AccountHandlers.account(s, phone) != null) {
                return BackendServer.fail("03", "该手机号已被注册");
            }
            m.addProperty("username", phone);
            m.addProperty("mobile", phone);
            s.table("smsCodes").remove(code);
            return BackendServer.ok();
        });
        s.on("bindUnionid.json", r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            JsonObject other = s.find("members", "unionid", r.str("openid"));
            if (r.str("openid") == null || (other != null && other != m)) {
                return BackendServer.fail("01", "该微信已绑定其他账号");
            }
            m.addProperty("unionid", r.str("openid"));
            return BackendServer.ok();
        });
        s.on("removeUnionid.json", r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            m.add("unionid", null);
            return BackendServer.ok();
        });
        s.on("logout.json", r -> AccountHandlers.member(s, r) == null ? BackendServer.lostLogin() : BackendServer.ok());
        // A version's seeded updateUrl names a file of this stand-in (update.apk) and points at it once its port is known.
        for (JsonElement e : s.table("appVersions")) {
            e.getAsJsonObject().addProperty("updateUrl", s.url() + str(e.getAsJsonObject(), "updateUrl"));
        }
        s.on("selectAppVersion.json", r -> {
            JsonObject o = BackendServer.ok();
            o.add("data", s.filter("appVersions", "appType", r.str("appType")));
            return o;
        });
        // The stand-in's placeholder package: a few bytes, downloaded by the app's DownloadService, not installable.
        s.on("update.apk", r -> "placeholder package of the backend stand-in".getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private static void registerClass(BackendServer s) {
        s.on("selectClassDetail.json", r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            JsonObject c = s.find("classes", "classId", r.str("classId"));
            if (c == null) {
                return BackendServer.fail("01", "班级不存在");
            }
            JsonObject o = BackendServer.ok();
            o.add("classPooldata", c.deepCopy());
            JsonObject product = s.find("classProducts", "classId", str(c, "classId"));
            if (product != null) {
                o.add("product", product.deepCopy());
            }
            JsonObject privilege = privilege(s, str(c, "classId"), str(m, "memberId"));
            if (privilege != null) {
                o.add("classPrivilegeBase", privilege.deepCopy());
            }
            String status = "0";
            if ("2".equals(str(c, "isOpen")) && product != null) {
                long until = privilege == null ? 0 : Long.parseLong(str(privilege, "premiumTime"));
                long now = System.currentTimeMillis();
                status = until < now ? "2" : until - now < 7L * 24 * 3600 * 1000 ? "1" : "0";
            }
            o.addProperty("resultStatus", status);
            return o;
        });
        s.on("listMembers.json", r -> {
            if (AccountHandlers.member(s, r) == null) {
                return BackendServer.lostLogin();
            }
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("members")) {
                JsonObject m = e.getAsJsonObject();
                String role = r.str("memberRole");
                if (m.has("classIds") && AccountHandlers.contains(m.getAsJsonArray("classIds"), r.str("classId"))
                        && (role == null || role.isEmpty() || role.equals(str(m, "currentMemberRole")))) {
                    rows.add(memberRow(m));
                }
            }
            JsonObject o = BackendServer.ok();
            o.addProperty("totalCount", String.valueOf(rows.size()));
            o.add("classMemberList", page(rows, r));
            return o;
        });
        s.on("searchClass.json", r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            String text = r.str("searchText", "");
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("classes")) {
                JsonObject c = e.getAsJsonObject();
                if (text.isEmpty() || String.valueOf(str(c, "className")).contains(text)
                        || String.valueOf(str(c, "schoolName")).contains(text) || text.equals(str(c, "classCode"))) {
                    JsonObject row = c.deepCopy();
                    boolean in = m.has("classIds") && AccountHandlers.contains(m.getAsJsonArray("classIds"), str(c, "classId"));
                    row.addProperty("applyStatus", in ? "1" : applied(s, str(c, "classId"), str(m, "memberId")) ? "2" : "0");
                    JsonObject head = headTeacher(s, str(c, "classId"));
                    row.addProperty("memberName", head != null ? str(head, "memberName") : str(c, "teacherName"));
                    row.addProperty("createTimeStr", day(str(c, "createTime")));
                    rows.add(row);
                }
            }
            JsonObject o = BackendServer.ok();
            o.addProperty("totalCount", String.valueOf(rows.size()));
            o.add("classlist", page(rows, r));
            return o;
        });
        // an open class ("1") takes the member at once; others keep the application for the teacher
        s.on("applyJoinClass.json", r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            JsonObject c = s.find("classes", "classCode", r.str("classCode"));
            if (c == null) {
                return BackendServer.fail("01", "班级不存在");
            }
            if (!m.has("classIds")) {
                m.add("classIds", new JsonArray());
            }
            if (AccountHandlers.contains(m.getAsJsonArray("classIds"), str(c, "classId"))) {
                return BackendServer.fail("02", "您已在该班级中");
            }
            JsonObject o = BackendServer.ok();
            if ("1".equals(str(c, "isOpen"))) {
                m.getAsJsonArray("classIds").add(str(c, "classId"));
            } else {
                JsonObject apply = new JsonObject();
                apply.addProperty("classId", str(c, "classId"));
                apply.addProperty("memberId", str(m, "memberId"));
                apply.addProperty("status", "0");
                s.table("classApplies").add(apply);
            }
            o.addProperty("isOpen", str(c, "isOpen"));
            return o;
        });
        s.on("searchVote.json", r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            JsonArray rows = new JsonArray();
            long now = System.currentTimeMillis();
            for (JsonElement e : s.filter("votes", "groupId", r.str("groupId"))) {
                JsonObject v = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("voteId", str(v, "voteId"));
                row.addProperty("voteTitle", str(v, "voteTitle"));
                row.addProperty("startTime", day(str(v, "voteStartTime")));
                row.addProperty("endTime", day(str(v, "voteEndTime")));
                long start = Long.parseLong(str(v, "voteStartTime"));
                long end = Long.parseLong(str(v, "voteEndTime"));
                row.addProperty("isFinish", now < start ? "未开始" : now > end ? "已结束" : "投票中");
                row.addProperty("voteMemberId", str(m, "memberId"));
                row.addProperty("joinType", inClass(m, str(v, "groupId")) ? "1" : "0");
                row.addProperty("voteStatus", record(s, str(v, "voteId"), str(m, "memberId")) == null ? "0" : "1");
                rows.add(row);
            }
            JsonObject o = BackendServer.ok();
            o.add("data", page(rows, r));
            return o;
        });
        s.on("selectAuthority.json", r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            JsonObject c = s.find("classes", "classId", r.str("classId"));
            JsonObject data = new JsonObject();
            data.addProperty("memberRole", str(m, "currentMemberRole"));
            data.addProperty("isClassCommittee", c != null && c.has("committeeIds")
                    && AccountHandlers.contains(c.getAsJsonArray("committeeIds"), str(m, "memberId")) ? "1" : "0");
            data.addProperty("isAdministrator", c != null && str(m, "memberId").equals(str(c, "adminMemberId")) ? "1" : "0");
            JsonObject o = BackendServer.ok();
            o.add("data", data);
            return o;
        });
        s.on("selectSingleVote.json", r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            JsonObject v = s.find("votes", "voteId", r.str("voteId"));
            if (v == null) {
                return BackendServer.fail("01", "投票不存在");
            }
            JsonObject base = new JsonObject();
            for (String k : new String[]{"voteId", "voteTitle", "voteType", "voteStartTime", "voteEndTime"}) {
                base.addProperty(k, str(v, k));
            }
            JsonArray options = new JsonArray();
            for (JsonElement e : v.getAsJsonArray("options")) {
                JsonObject opt = e.getAsJsonObject().deepCopy();
                int count = 0;
                for (JsonElement re : s.filter("voteRecords", "voteId", str(v, "voteId"))) {
                    if (AccountHandlers.contains(re.getAsJsonObject().getAsJsonArray("optionNoList"), str(opt, "optionNo"))) {
                        count++;
                    }
                }
                opt.addProperty("optionVoteCount", count);
                options.add(opt);
            }
            JsonArray can = new JsonArray();
            JsonArray voted = new JsonArray();
            JsonArray no = new JsonArray();
            JsonArray giveUp = new JsonArray();
            for (JsonElement e : s.table("members")) {
                JsonObject mem = e.getAsJsonObject();
                if (!inClass(mem, str(v, "groupId"))) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("voteId", str(v, "voteId"));
                row.addProperty("voteMemberId", str(mem, "memberId"));
                row.addProperty("memberName", str(mem, "memberName"));
                can.add(row);
                JsonObject rec = record(s, str(v, "voteId"), str(mem, "memberId"));
                (rec == null ? no : "2".equals(str(rec, "isGiveup")) ? giveUp : voted).add(row);
            }
            JsonObject mine = record(s, str(v, "voteId"), str(m, "memberId"));
            String myVote = "未投票";
            if (mine != null) {
                myVote = "2".equals(str(mine, "isGiveup")) ? "弃权" : join(mine.getAsJsonArray("optionNoList"));
            }
            JsonObject o = BackendServer.ok();
            o.add("voteBase", base);
            o.add("voteOptionList", options);
            o.add("canVoteList", can);
            o.add("voterList", voted);
            o.add("noVoterList", no);
            o.add("giveUpVoterList", giveUp);
            o.addProperty("myVote", myVote);
            o.addProperty("startTime", str(v, "voteStartTime"));
            o.addProperty("endTime", str(v, "voteEndTime"));
            return o;
        });
        s.on("postVote.json", r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            JsonObject v = s.find("votes", "voteId", r.str("voteId"));
            if (v == null) {
                return BackendServer.fail("01", "投票不存在");
            }
            if (!inClass(m, str(v, "groupId"))) {
                return BackendServer.fail("02", "您不在该班级中");
            }
            if (record(s, str(v, "voteId"), str(m, "memberId")) != null) {
                return BackendServer.fail("03", "您已经投过票了");
            }
            JsonObject rec = new JsonObject();
            rec.addProperty("voteId", str(v, "voteId"));
            rec.addProperty("memberId", str(m, "memberId"));
            rec.addProperty("isGiveup", r.str("isGiveup", ""));
            JsonArray nos = new JsonArray();
            if (r.params.has("optionNoList") && r.params.get("optionNoList").isJsonArray()) {
                for (JsonElement e : r.params.getAsJsonArray("optionNoList")) {
                    if (!e.getAsString().isEmpty()) {
                        nos.add(e.getAsString());
                    }
                }
            }
            rec.add("optionNoList", nos);
            s.table("voteRecords").add(rec);
            return BackendServer.ok();
        });
        s.on("searchInfoLinkLabel.json", r -> {
            if (AccountHandlers.member(s, r) == null) {
                return BackendServer.lostLogin();
            }
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.filter("linkLabels", "objectId", r.str("objectId"))) {
                if (String.valueOf(r.str("objectType")).equals(str(e.getAsJsonObject(), "objectType"))) {
                    rows.add(e);
                }
            }
            JsonObject o = BackendServer.ok();
            o.add("linkLabelList", rows);
            return o;
        });
    }

    private static String str(JsonObject o, String field) {
        return AccountHandlers.str(o, field);
    }

    private static String password(JsonObject m) {
        return String.valueOf(str(m, "password"));
    }

    private static int score(JsonObject m) {
        String v = str(m, "score");
        return v == null ? 0 : Integer.parseInt(v);
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new java.util.Date());
    }

    private static String day(String millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new java.util.Date(Long.parseLong(millis)));
    }

    /** A birthday as the app reads it (epoch milliseconds): from "yyyy-MM-dd" or already in millis. */
    private static String millis(String date) throws java.text.ParseException {
        if (date.matches("\\d+")) {
            return date;
        }
        return String.valueOf(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date).getTime());
    }

    private static boolean signedToday(BackendServer s, String memberId) {
        for (JsonElement e : s.filter("memberSigns", "memberId", memberId)) {
            if (today().equals(str(e.getAsJsonObject(), "date"))) {
                return true;
            }
        }
        return false;
    }

    /** One page by the app's curPageNo (from 1) and pageSize (default 20). */
    private static JsonArray page(JsonArray rows, BackendServer.Request r) {
        int size = r.integer("pageSize", 20);
        int num = r.integer("curPageNo", 1);
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, (num - 1) * size); i < rows.size() && out.size() < size; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    private static JsonObject memberRow(JsonObject m) {
        JsonObject row = new JsonObject();
        row.addProperty("memberId", str(m, "memberId"));
        row.addProperty("memberName", str(m, "memberName"));
        row.addProperty("memberImageId", str(m, "memberImageUrl"));
        row.addProperty("clanId", str(m, "clanId") != null ? str(m, "clanId") : str(m, "memberId"));
        row.addProperty("memberRole", str(m, "currentMemberRole"));
        return row;
    }

    /** The class's head teacher: its member in the teacher role ("2"), or null when no member is. */
    private static JsonObject headTeacher(BackendServer s, String classId) {
        for (JsonElement e : s.table("members")) {
            JsonObject m = e.getAsJsonObject();
            if (inClass(m, classId) && "2".equals(str(m, "currentMemberRole"))) {
                return m;
            }
        }
        return null;
    }

    private static JsonObject privilege(BackendServer s, String classId, String memberId) {
        for (JsonElement e : s.filter("classPrivileges", "classId", classId)) {
            if (memberId.equals(str(e.getAsJsonObject(), "memberId"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean applied(BackendServer s, String classId, String memberId) {
        for (JsonElement e : s.filter("classApplies", "classId", classId)) {
            if (memberId.equals(str(e.getAsJsonObject(), "memberId"))) {
                return true;
            }
        }
        return false;
    }

    private static boolean inClass(JsonObject m, String classId) {
        return m.has("classIds") && m.get("classIds").isJsonArray()
                && AccountHandlers.contains(m.getAsJsonArray("classIds"), classId);
    }

    private static JsonObject record(BackendServer s, String voteId, String memberId) {
        for (JsonElement e : s.filter("voteRecords", "voteId", voteId)) {
            if (memberId.equals(str(e.getAsJsonObject(), "memberId"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String join(JsonArray a) {
        List<String> parts = new ArrayList<>();
        for (JsonElement e : a) {
            parts.add(e.getAsString());
        }
        return String.join(",", parts);
    }
}
