/* Backend stand-in (see BackendServer): the endpoints of one part of the app. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The message centre: group notices (msgNotices, one msgNoticeMembers row per recipient), system
 * notices (msgSysNotices, one row per recipient), recent chats (msgDialogs) and announcements
 * (msgAnnouncements, sent to offices and units). Offices and units are the regulation part's
 * regAdmins/regUnits (listAdminId, listAdmin and listUnit are answered there).
 */
final class MessageHandlers {
    private MessageHandlers() {
    }

    static void register(BackendServer s) {
        s.on("countNotice.json", r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            String me = r.memberId();
            int notices = 0;
            for (JsonElement e : s.filter("msgNoticeMembers", "memberId", me)) {
                notices += "0".equals(str(e, "readStatus")) ? 1 : 0;
            }
            int sys = 0;
            for (JsonElement e : s.filter("msgSysNotices", "memberId", me)) {
                sys += "0".equals(str(e, "readStatus")) ? 1 : 0;
            }
            int dialogs = 0;
            for (JsonElement e : s.filter("msgDialogs", "memberId", me)) {
                dialogs += Integer.parseInt(str(e, "countUnread"));
            }
            int announcements = 0;
            for (JsonElement e : s.table("msgAnnouncements")) {
                if (receives(m, e.getAsJsonObject()) && !readBy(e.getAsJsonObject(), me)) {
                    announcements++;
                }
            }
            JsonObject o = BackendServer.ok();
            o.addProperty("countNotice", String.valueOf(notices));
            o.addProperty("countSysNotice", String.valueOf(sys));
            o.addProperty("countDialog", String.valueOf(dialogs));
            o.addProperty("countAnnouncement", String.valueOf(announcements));
            return o;
        });

        // Group notices: the latest notice of each group the member receives notices from.
        s.on("listRecentNotice.json", r -> {
            String me = r.memberId();
            if (me == null) {
                return BackendServer.lostLogin();
            }
            JsonObject groups = new JsonObject();
            for (JsonElement e : s.filter("msgNoticeMembers", "memberId", me)) {
                JsonObject n = s.find("msgNotices", "noticeId", str(e, "noticeId"));
                if (n == null) {
                    continue;
                }
                String g = str(n, "groupId");
                JsonObject row = groups.has(g) ? groups.getAsJsonObject(g) : null;
                if (row == null) {
                    row = pick(n, "groupId", "groupType", "imageId", "orgName", "classNo");
                    row.addProperty("countUnread", "0");
                    row.addProperty("createTime", "0");
                    groups.add(g, row);
                }
                if ("0".equals(str(e, "readStatus"))) {
                    row.addProperty("countUnread", String.valueOf(Integer.parseInt(str(row, "countUnread")) + 1));
                }
                if (Long.parseLong(str(n, "createTime")) > Long.parseLong(str(row, "createTime"))) {
                    row.addProperty("createTime", str(n, "createTime"));
                    row.addProperty("noticeTitle", str(n, "noticeTitle"));
                }
            }
            JsonArray rows = new JsonArray();
            groups.entrySet().forEach(en -> rows.add(en.getValue()));
            JsonObject o = BackendServer.ok();
            o.addProperty("totalCount", String.valueOf(rows.size()));
            o.add("noticeVoList", page(rows, r));
            return o;
        });
        s.on("listNotice.json", r -> {
            String me = r.memberId();
            if (me == null) {
                return BackendServer.lostLogin();
            }
            JsonArray rows = groupNotices(s, me, r.str("groupId"));
            JsonObject o = BackendServer.ok();
            o.addProperty("totalCount", String.valueOf(rows.size()));
            o.add("noticeVoList", page(rows, r));
            return o;
        });
        s.on("selectNoticeList.json", r -> {
            String me = r.memberId();
            if (me == null) {
                return BackendServer.lostLogin();
            }
            JsonArray rows = groupNotices(s, me, r.str("groupId"));
            JsonObject o = BackendServer.ok();
            o.addProperty("totalCount", String.valueOf(rows.size()));
            o.add("data", page(rows, r));
            return o;
        });
        // Reading a notice marks it read for the member.
        s.on("selectNoticeDetail.json", r -> {
            String me = r.memberId();
            if (me == null) {
                return BackendServer.lostLogin();
            }
            JsonObject n = s.find("msgNotices", "noticeId", r.str("noticeId"));
            if (n == null) {
                return BackendServer.fail("01", "通知不存在");
            }
            JsonArray members = new JsonArray();
            int read = 0;
            String myStatus = null;
            for (JsonElement e : s.filter("msgNoticeMembers", "noticeId", str(n, "noticeId"))) {
                JsonObject nm = e.getAsJsonObject();
                if (me.equals(str(nm, "memberId"))) {
                    myStatus = str(nm, "readStatus");
                    nm.addProperty("readStatus", "1");
                    nm.addProperty("updateTime", "2024-05-20 10:00");
                }
                read += "1".equals(str(nm, "readStatus")) ? 1 : 0;
                members.add(pick(nm, "memberName", "readStatus", "updateTime", "memberRoleId"));
            }
            JsonObject base = pick(n, "noticeId", "noticeTitle", "noticeContent", "noticeType", "sender", "orgName", "createTime");
            // The detail screen shows the time as it comes: a date, as the detail's other times are.
            base.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm")
                    .format(new java.util.Date(Long.parseLong(str(n, "createTime")))));
            base.addProperty("readStatus", myStatus);
            base.addProperty("readCount", String.valueOf(read));
            base.addProperty("totalCount", String.valueOf(members.size()));
            base.addProperty("noticeMemberId", r.str("noticeMemberId"));
            JsonArray images = new JsonArray();
            for (JsonElement i : arr(n, "images")) {
                JsonObject img = new JsonObject();
                img.addProperty("imageId", i.getAsString());
                img.addProperty("noticeId", str(n, "noticeId"));
                images.add(img);
            }
            JsonObject data = new JsonObject();
            data.add("noticeBase", base);
            data.add("noticeImageList", images);
            data.add("noticeMemberList", members);
            data.add("noticeFileList", new JsonArray());
            JsonObject o = BackendServer.ok();
            o.add("data", data);
            return o;
        });
        s.on("deleteNoticeMember.json", r -> {
            String me = r.memberId();
            if (me == null) {
                return BackendServer.lostLogin();
            }
            JsonArray ids = r.params.has("noticeIdList") ? r.params.getAsJsonArray("noticeIdList") : new JsonArray();
            JsonArray t = s.table("msgNoticeMembers");
            for (int i = t.size() - 1; i >= 0; i--) {
                if (me.equals(str(t.get(i), "memberId")) && ids.contains(t.get(i).getAsJsonObject().get("noticeId"))) {
                    t.remove(i);
                }
            }
            return BackendServer.ok();
        });

        // System notices: one row per recipient.
        s.on("selectSysNoticeList.json", r -> {
            String me = r.memberId();
            if (me == null) {
                return BackendServer.lostLogin();
            }
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.filter("msgSysNotices", "memberId", me)) {
                String ct = r.str("contentType");
                if (ct == null || ct.isEmpty() || ct.equals(str(e, "contentType"))) {
                    rows.add(e);
                }
            }
            JsonObject o = BackendServer.ok();
            o.addProperty("totalCount", String.valueOf(rows.size()));
            o.add("data", page(rows, r));
            return o;
        });
        s.on("selectSysNoticeDetail.json", r -> {
            String me = r.memberId();
            if (me == null) {
                return BackendServer.lostLogin();
            }
            JsonObject n = null;
            for (JsonElement e : s.filter("msgSysNotices", "memberId", me)) {
                if (str(e, "sysNoticeId").equals(r.str("sysNoticeId"))) {
                    n = e.getAsJsonObject();
                }
            }
            if (n == null) {
                return BackendServer.fail("01", "消息不存在");
            }
            JsonObject base = n.deepCopy();
            base.remove("images");
            n.addProperty("readStatus", "1");
            JsonObject data = new JsonObject();
            data.add("sysNoticeBase", base);
            data.add("sysNoticeImageList", arr(n, "images").deepCopy());
            JsonObject o = BackendServer.ok();
            o.add("data", data);
            return o;
        });
        s.on("deleteSysNoticeMember.json", r -> {
            String me = r.memberId();
            if (me == null) {
                return BackendServer.lostLogin();
            }
            JsonArray ids = r.params.has("sysNoticeIdList") ? r.params.getAsJsonArray("sysNoticeIdList") : new JsonArray();
            JsonArray t = s.table("msgSysNotices");
            for (int i = t.size() - 1; i >= 0; i--) {
                if (me.equals(str(t.get(i), "memberId")) && ids.contains(t.get(i).getAsJsonObject().get("sysNoticeId"))) {
                    t.remove(i);
                }
            }
            return BackendServer.ok();
        });

        s.on("listRecentDialog.json", r -> {
            String me = r.memberId();
            if (me == null) {
                return BackendServer.lostLogin();
            }
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.filter("msgDialogs", "memberId", me)) {
                rows.add(pick(e.getAsJsonObject(), "dialogId", "receiverMemberId", "memberName", "memberImageId",
                        "content", "countUnread", "updateTime"));
            }
            JsonObject o = BackendServer.ok();
            o.addProperty("totalCount", String.valueOf(rows.size()));
            o.add("dialogVoList", page(rows, r));
            return o;
        });

        // Announcements: the member's own (sent) ones, and the ones sent to the member's unit or office.
        s.on("listAnnouncement.json", r -> {
            String me = r.memberId();
            if (me == null) {
                return BackendServer.lostLogin();
            }
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.filter("msgAnnouncements", "createUserid", me)) {
                rows.add(announcementRow(e.getAsJsonObject(), me));
            }
            JsonObject o = BackendServer.ok();
            o.addProperty("count", String.valueOf(rows.size()));
            o.add("announcementVoList", page(rows, r));
            return o;
        });
        s.on("listUnitAnnouncement.json", r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("msgAnnouncements")) {
                if (receives(m, e.getAsJsonObject())) {
                    rows.add(announcementRow(e.getAsJsonObject(), r.memberId()));
                }
            }
            JsonObject o = BackendServer.ok();
            o.addProperty("count", String.valueOf(rows.size()));
            o.add("announcementVoList", page(rows, r));
            return o;
        });
        // Reading an announcement marks it read; a deleted one answers without announcementVo.
        s.on("getAnnouncement.json", r -> {
            String me = r.memberId();
            if (me == null) {
                return BackendServer.lostLogin();
            }
            JsonObject a = s.find("msgAnnouncements", "id", r.str("id"));
            JsonObject o = BackendServer.ok();
            if (a == null) {
                return o;
            }
            JsonObject vo = pick(a, "id", "title", "content", "createTime", "createUserid", "sender");
            vo.addProperty("readStatus", readBy(a, me) ? "1" : "0");
            vo.addProperty("adminIdList", joined(arr(a, "adminIdList")));
            vo.addProperty("unitIdList", joined(arr(a, "unitIdList")));
            JsonArray images = new JsonArray();
            for (JsonElement i : arr(a, "imageIdList")) {
                JsonObject img = new JsonObject();
                img.addProperty("imageId", i.getAsString());
                images.add(img);
            }
            vo.add("imageIdList", images);
            if (!readBy(a, me)) {
                arr(a, "readBy").add(me);
            }
            o.add("announcementVo", vo);
            return o;
        });
        s.on("deleteAnnouncement.json", r -> {
            String me = r.memberId();
            if (me == null) {
                return BackendServer.lostLogin();
            }
            JsonObject a = s.find("msgAnnouncements", "id", r.str("id"));
            if (a == null || !me.equals(str(a, "createUserid"))) {
                return BackendServer.fail("01", "只能删除自己发布的公告");
            }
            s.table("msgAnnouncements").remove(a);
            return BackendServer.ok();
        });
        s.on("addAnnouncement.json", r -> {
            JsonObject m = AccountHandlers.member(s, r);
            if (m == null) {
                return BackendServer.lostLogin();
            }
            String title = r.str("title");
            String content = r.str("content");
            if (title == null || title.isEmpty() || content == null || content.isEmpty()) {
                return BackendServer.fail("01", "标题和内容不能为空");
            }
            JsonObject a = new JsonObject();
            a.addProperty("id", s.newId());
            a.addProperty("title", title);
            a.addProperty("content", content);
            a.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
            a.addProperty("createUserid", r.memberId());
            a.addProperty("sender", str(m, "fullname"));
            for (String list : new String[]{"adminIdList", "unitIdList", "imageIdList"}) {
                a.add(list, r.params.has(list) && r.params.get(list).isJsonArray() ? r.params.getAsJsonArray(list) : new JsonArray());
            }
            a.add("readBy", new JsonArray());
            s.table("msgAnnouncements").add(a);
            return BackendServer.ok();
        });
        // The multipart parts: every file part named "upload" becomes one stored path.
        s.on("uploadFileListLocal.json", r -> {
            if (r.memberId() == null) {
                return BackendServer.lostLogin();
            }
            JsonArray parts = new JsonArray();
            if (r.params.has("upload")) {
                if (r.params.get("upload").isJsonArray()) {
                    parts = r.params.getAsJsonArray("upload");
                } else {
                    parts.add(r.params.get("upload"));
                }
            }
            JsonArray files = new JsonArray();
            for (int i = 0; i < parts.size(); i++) {
                JsonObject f = new JsonObject();
                String id = s.newId();
                f.addProperty("fileName", id + ".jpg");
                f.addProperty("fileFullPath", "/upload/" + r.str("objectName", "28") + "/" + id + ".jpg");
                files.add(f);
                s.table("msgUploads").add(f.deepCopy());
            }
            JsonObject o = BackendServer.ok();
            o.add("uploadFileInfoList", files);
            return o;
        });
        // An announcement's recipient units, by id.
        s.on("listUnitVo.json", r -> {
            if (r.memberId() == null) {
                return BackendServer.lostLogin();
            }
            JsonArray rows = new JsonArray();
            for (JsonElement id : r.params.has("idList") ? r.params.getAsJsonArray("idList") : new JsonArray()) {
                JsonObject u = s.find("regUnits", "id", id.getAsString());
                if (u != null) {
                    rows.add(pick(u, "id", "unitName", "licenseNumber", "address", "adminId", "unitType",
                            "street", "department", "personType"));
                }
            }
            JsonObject o = BackendServer.ok();
            o.add("unitVoList", rows);
            return o;
        });
    }

    private static JsonArray groupNotices(BackendServer s, String me, String groupId) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.filter("msgNoticeMembers", "memberId", me)) {
            JsonObject n = s.find("msgNotices", "noticeId", str(e, "noticeId"));
            if (n == null || (groupId != null && !groupId.equals(str(n, "groupId")))) {
                continue;
            }
            JsonObject row = pick(n, "noticeId", "groupId", "groupType", "imageId", "noticeTitle", "noticeContent",
                    "sender", "orgName", "createTime", "noticeType");
            row.addProperty("noticeMemberId", str(e, "noticeMemberId"));
            row.addProperty("readStatus", str(e, "readStatus"));
            rows.add(row);
        }
        return rows;
    }

    private static boolean receives(JsonObject member, JsonObject a) {
        String unit = AccountHandlers.str(member, "unitId");
        String admin = AccountHandlers.str(member, "adminId");
        return (unit != null && AccountHandlers.contains(arr(a, "unitIdList"), unit))
                || (admin != null && AccountHandlers.contains(arr(a, "adminIdList"), admin));
    }

    private static boolean readBy(JsonObject a, String me) {
        return AccountHandlers.contains(arr(a, "readBy"), me);
    }

    private static JsonObject announcementRow(JsonObject a, String me) {
        JsonObject row = pick(a, "id", "title", "content", "createTime", "createUserid", "sender");
        row.addProperty("readStatus", readBy(a, me) ? "1" : "0");
        row.add("adminIdList", arr(a, "adminIdList").deepCopy());
        row.add("unitIdList", arr(a, "unitIdList").deepCopy());
        row.add("imageIdList", arr(a, "imageIdList").deepCopy());
        return row;
    }

    /** The app's list form in getAnnouncement: ",401,402,". */
    private static String joined(JsonArray a) {
        StringBuilder b = new StringBuilder(",");
        for (JsonElement e : a) {
            b.append(e.getAsString()).append(',');
        }
        return a.size() == 0 ? ",," : b.toString();
    }

    private static JsonArray arr(JsonObject o, String field) {
        if (!o.has(field) || !o.get(field).isJsonArray()) {
            o.add(field, new JsonArray());
        }
        return o.getAsJsonArray(field);
    }

    private static String str(JsonElement e, String field) {
        return AccountHandlers.str(e.getAsJsonObject(), field);
    }

    private static JsonObject pick(JsonObject o, String... fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) {
            if (o.has(f)) {
                out.add(f, o.get(f).deepCopy());
            }
        }
        return out;
    }

    /** One page by the request's curPageNo (from 1) and pageSize (default 20). */
    private static JsonArray page(JsonArray rows, BackendServer.Request r) {
        int size = r.integer("pageSize", 20);
        int num = r.integer("curPageNo", 1);
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, (num - 1) * size); i < rows.size() && out.size() < size; i++) {
            out.add(rows.get(i));
        }
        return out;
    }
}
