/* Backend stand-in (see BackendServer): the endpoints of one part of the app. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Login, registration and account endpoints. Accounts are the "members" records of data.json:
 * memberId, username (the phone number), password, fullname, currentMemberRole ("1" student, "2" teacher),
 * roles (registered roles), personType (certified identity; null = not certified), type,
 * msaRoleTypeList, mobile, unionid, adminId, unitId, classIds (the member's classes in "classes").
 */
final class AccountHandlers {
    private AccountHandlers() {
    }

    static void register(BackendServer s) {
        // LoginApi.loginForMobileMSA / loginForMobile, ReLoginService.loginForMobileApp: Base64 userId and password
        s.on("loginForMobileMSA.json", r -> {
            JsonObject m = account(s, decode(r.str("userId")));
            if (m == null || !m.get("password").getAsString().equals(decode(r.str("password")))) {
                return BackendServer.fail("01", "用户名或密码错误");
            }
            r.login(m.get("memberId").getAsString());
            return loginAnswer(m);
        });
        // LoginsActivity: WeChat login; state "0" = no account bound to the openid yet, "1" = logged in
        s.on("weChatLogin.json", r -> {
            JsonObject m = s.find("members", "unionid", r.str("openid"));
            if (m == null) {
                JsonObject o = BackendServer.ok();
                o.addProperty("state", "0");
                o.addProperty("openid", r.str("openid"));
                return o;
            }
            r.login(m.get("memberId").getAsString());
            JsonObject o = loginAnswer(m);
            o.addProperty("state", "1");
            o.addProperty("openid", r.str("openid"));
            return o;
        });
        s.on("getRegisteredRole.json", r -> {
            JsonObject m = member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            JsonObject o = BackendServer.ok();
            o.add("data", m.get("roles").deepCopy());
            o.addProperty("nowRole", str(m, "currentMemberRole"));
            return o;
        });
        s.on("changeRoleTo.json", r -> {
            JsonObject m = member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            String role = r.str("memberRoleType");
            if (!contains(m.getAsJsonArray("roles"), role)) {
                return BackendServer.fail("01", "未注册该角色");
            }
            m.addProperty("currentMemberRole", role);
            m.addProperty("currentMemberRoleId", str(m, "memberId") + role);
            return BackendServer.ok();
        });
        s.on("registerRole.json", r -> {
            JsonObject m = member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            String role = r.str("memberRoleType");
            if (!contains(m.getAsJsonArray("roles"), role)) {
                m.getAsJsonArray("roles").add(role);
            }
            return BackendServer.ok();
        });
        // the logged-in member's classes (LoginApi.listClass / queryClasses, ApiService.fetchClassList, AccountApi.listClass)
        s.on("listClass.json", r -> {
            JsonObject m = member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            String text = r.str("searchText");
            JsonArray out = new JsonArray();
            for (JsonElement id : m.getAsJsonArray("classIds")) {
                JsonObject c = s.find("classes", "classId", id.getAsString());
                if (c != null && (text == null || text.isEmpty() || str(c, "className").contains(text)
                        || str(c, "classAllName").contains(text))) {
                    out.add(c);
                }
            }
            JsonObject o = BackendServer.ok();
            o.add("data", out);
            return o;
        });
    }

    /** The answer of a login (LoginForMobileMSABean; WeChatLoginBean adds state and openid). */
    static JsonObject loginAnswer(JsonObject m) {
        JsonObject o = BackendServer.ok();
        JsonObject info = new JsonObject();
        info.addProperty("currentMemberRole", str(m, "currentMemberRole"));
        info.addProperty("currentMemberRoleId", str(m, "currentMemberRoleId"));
        info.addProperty("loginId", str(m, "username"));
        info.addProperty("memberId", str(m, "memberId"));
        info.addProperty("memberImageUrl", str(m, "memberImageUrl"));
        info.addProperty("memberName", str(m, "fullname"));
        info.addProperty("slogan", str(m, "slogan"));
        info.addProperty("unionid", str(m, "unionid"));
        o.add("loginInfo", info);
        o.addProperty("personType", str(m, "personType"));
        o.addProperty("type", str(m, "type"));
        o.addProperty("adminId", str(m, "adminId"));
        o.addProperty("unitId", str(m, "unitId"));
        o.addProperty("areaCode", str(m, "areaCode"));
        JsonElement msa = m.get("msaRoleTypeList");
        if (msa != null && !msa.isJsonNull()) {
            o.add("msaRoleTypeList", msa.deepCopy());
        }
        return o;
    }

    /** The account named by a login name (username or mobile). */
    static JsonObject account(BackendServer s, String name) {
        if (name == null) {
            return null;
        }
        JsonObject m = s.find("members", "username", name);
        return m != null ? m : s.find("members", "mobile", name);
    }

    /** The logged-in member's record, or null. */
    static JsonObject member(BackendServer s, BackendServer.Request r) {
        String id = r.memberId();
        return id == null ? null : s.find("members", "memberId", id);
    }

    static String decode(String base64) {
        if (base64 == null) {
            return null;
        }
        try {
            return new String(Base64.getMimeDecoder().decode(base64.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return base64;
        }
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean contains(JsonArray a, String value) {
        for (JsonElement e : a) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }
}
