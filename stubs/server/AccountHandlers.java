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
                s.table("wechatPending").add(r.str("openid"));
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
        // "00" = the phone is free, "10" = already registered (checkMobile, checkPhone, checkUsername)
        for (String name : new String[]{"checkMobile.json", "checkPhone.json", "checkUsername.json"}) {
            s.on(name, r -> account(s, r.str("username")) == null
                    ? BackendServer.fail("00", "该手机号可以注册") : BackendServer.fail("10", "该手机号已注册"));
        }
        // picture captcha: a new 4-digit code each call ("captchas": code, time), answered as a Base64 PNG
        s.on("getIdentifyCode.json", r -> {
            String code = String.format("%04d", Math.abs(s.newId().hashCode()) % 10000);
            JsonObject c = new JsonObject();
            c.addProperty("code", code);
            s.table("captchas").add(c);
            JsonObject o = BackendServer.ok();
            o.addProperty("result", captchaImage(code));
            return o;
        });
        // SMS code after the picture captcha (sendMsgCodeForApp, sendVerCodeForApp): "smsCodes" (username, code)
        for (String name : new String[]{"sendMsgCodeForApp.json", "sendVerCodeForApp.json"}) {
            s.on(name, r -> {
                JsonArray captchas = s.table("captchas");
                String last = captchas.size() == 0 ? null : str(captchas.get(captchas.size() - 1).getAsJsonObject(), "code");
                if (last == null || !last.equalsIgnoreCase(r.str("imgCaptcha", ""))) {
                    return BackendServer.fail("01", "图形验证码错误");
                }
                return sendSms(s, r.str("username"));
            });
        }
        // SMS code after the slider captcha (RegistersActivity): the captcha's ticket and randstr
        s.on("sendMsgCaptcha.json", r -> {
            if (r.str("ticket", "").isEmpty() || r.str("randstr", "").isEmpty()) {
                return BackendServer.fail("01", "安全验证未通过");
            }
            return sendSms(s, r.str("username"));
        });
        s.on("registerMemberForApp.json", r -> {
            String mobile = r.str("username");
            if (!smsOk(s, mobile, r.str("msgCaptcha"))) {
                return BackendServer.fail("01", "短信验证码错误");
            }
            if (account(s, mobile) != null) {
                return BackendServer.fail("10", "该手机号已注册");
            }
            JsonObject m = newMember(s, mobile, r.str("password"), r.str("fullname", mobile), null);
            r.login(str(m, "memberId"));
            return loginAnswer(m);
        });
        for (String name : new String[]{"updatePassword.json", "forgetPassword.json"}) {
            s.on(name, r -> {
                String mobile = r.str("username");
                if (!smsOk(s, mobile, r.str("msgCaptcha"))) {
                    return BackendServer.fail("01", "短信验证码错误");
                }
                JsonObject m = account(s, mobile);
                if (m == null) {
                    return BackendServer.fail("02", "该手机号未注册");
                }
                m.addProperty("password", r.str("password"));
                return BackendServer.ok();
            });
        }
        // binds a phone to the WeChat account of the last weChatLogin that found none ("wechatPending"):
        // an existing account is bound and logged in (state "1"); a new phone first needs a name and a
        // password (state "0"), then the account is created (state "1")
        s.on("registerMemberBindUnionid.json", r -> {
            String mobile = r.str("username");
            if (!smsOk(s, mobile, r.str("msgCaptcha"))) {
                return BackendServer.fail("01", "短信验证码错误");
            }
            JsonArray pending = s.table("wechatPending");
            String openid = pending.size() == 0 ? null : pending.get(pending.size() - 1).getAsString();
            if (openid == null) {
                return BackendServer.fail("02", "请先使用微信登录");
            }
            JsonObject m = account(s, mobile);
            if (m == null && r.str("password", "").isEmpty()) {
                JsonObject o = BackendServer.ok();
                o.addProperty("state", "0");
                return o;
            }
            if (m == null) {
                m = newMember(s, mobile, r.str("password"), r.str("fullname", mobile), openid);
            } else {
                m.addProperty("unionid", openid);
            }
            r.login(str(m, "memberId"));
            JsonObject o = loginAnswer(m);
            o.addProperty("state", "1");
            o.addProperty("openid", openid);
            return o;
        });
    }

    static JsonObject sendSms(BackendServer s, String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return BackendServer.fail("01", "手机号格式不正确");
        }
        JsonObject code = s.find("smsCodes", "username", mobile);
        if (code == null) {
            code = new JsonObject();
            code.addProperty("username", mobile);
            s.table("smsCodes").add(code);
        }
        String id = s.newId();
        code.addProperty("code", ("0000" + id).substring(id.length()));
        return BackendServer.fail("00", "验证码已发送");
    }

    /** Whether code is the SMS code last sent to the mobile ("smsCodes": username, code). */
    static boolean smsOk(BackendServer s, String mobile, String code) {
        JsonObject sent = s.find("smsCodes", "username", mobile);
        return sent != null && str(sent, "code").equals(code);
    }

    /** A newly registered student: no certified identity yet, no class. */
    static JsonObject newMember(BackendServer s, String mobile, String password, String fullname, String unionid) {
        JsonObject m = new JsonObject();
        String id = s.newId();
        m.addProperty("memberId", id);
        m.addProperty("username", mobile);
        m.addProperty("mobile", mobile);
        m.addProperty("password", password);
        m.addProperty("fullname", fullname);
        m.addProperty("memberName", fullname);
        m.addProperty("currentMemberRole", "1");
        m.addProperty("currentMemberRoleId", id + "1");
        JsonArray roles = new JsonArray();
        roles.add("1");
        m.add("roles", roles);
        m.add("msaRoleTypeList", new JsonArray());
        m.add("classIds", new JsonArray());
        m.addProperty("memberImageUrl", "");
        m.addProperty("unionid", unionid);
        s.table("members").add(m);
        return m;
    }

    /** The captcha code drawn on a PNG, Base64 (a blank image where no font can be drawn). */
    static String captchaImage(String code) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(80, 30, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, 80, 30);
        try {
            g.setColor(java.awt.Color.BLUE);
            g.drawString(code, 18, 20);
        } catch (Throwable noFont) {
            // headless machine without fonts: the image stays blank
        }
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", png);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(png.toByteArray());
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
