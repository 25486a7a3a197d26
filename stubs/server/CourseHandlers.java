/* Backend stand-in (see BackendServer): the endpoints of one part of the app. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The course part: platform courses ("courseGathers"), their lessons ("courseLessons", each with its
 * pages) and questions ("courseItems"), the courses sent to classes ("courseGatherRefs"), categories,
 * banner images, follows, category subscriptions, and each member's learning records and answers.
 */
final class CourseHandlers {
    private CourseHandlers() {
    }

    static void register(BackendServer s) {
        s.on("listPlatformGather.json", r -> {
            String member = r.memberId();
            if (member == null) {
                return BackendServer.lostLogin();
            }
            String text = r.str("searchText");
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.filter("courseGathers", "categoryId", r.str("categoryId"))) {
                JsonObject g = e.getAsJsonObject();
                if (text != null && !text.isEmpty() && !str(g, "teachingGatherName").contains(text)) {
                    continue;
                }
                if ("1".equals(r.str("isHot")) && !"1".equals(str(g, "isHot"))
                        || "1".equals(r.str("isNew")) && !"1".equals(str(g, "isNew"))
                        || "1".equals(r.str("isOpen")) && !"1".equals(str(g, "isOpen"))) {
                    continue;
                }
                JsonObject row = gatherRow(g);
                row.addProperty("collected", collected(s, member, str(g, "teachingGatherId")));
                rows.add(row);
            }
            JsonObject o = BackendServer.ok();
            o.addProperty("allCount", String.valueOf(rows.size()));
            o.add("listPlatformGather", page(rows, r));
            String categoryId = r.str("categoryId");
            JsonObject category = categoryId == null ? null : s.find("courseCategories", "id", categoryId);
            if (category != null) {
                o.addProperty("gatherCategoryName", str(category, "name"));
                o.addProperty("description", str(category, "description"));
                o.addProperty("collected", subscribed(s, member, categoryId) ? "1" : "0");
            }
            return o;
        });
        s.on("listGatherCategory.json", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.filter("courseCategories", "belongPlatform", r.str("belongPlatform"))) {
                JsonObject c = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("id", str(c, "id"));
                row.addProperty("name", str(c, "name"));
                row.addProperty("imageId", str(c, "imageId"));
                rows.add(row);
            }
            JsonObject o = BackendServer.ok();
            o.add("gatherCategoryList", rows);
            return o;
        });
        s.on("getSliderImgs.json", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.filter("courseSliders", "type", r.str("type"))) {
                JsonObject i = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("imageUrl", str(i, "imageUrl"));
                row.addProperty("jumpType", str(i, "jumpType"));
                row.addProperty("jumpUrl", str(i, "jumpUrl"));
                rows.add(row);
            }
            JsonObject o = BackendServer.ok();
            o.addProperty("speed", "3000");
            o.add("data", rows);
            return o;
        });
        s.on("getMemberLearningTask.json", r -> {
            String member = r.memberId();
            if (member == null) {
                return BackendServer.lostLogin();
            }
            String month = new SimpleDateFormat("yyyy-MM").format(new Date());
            int stars = 0;
            for (JsonElement e : s.filter("courseLearnings", "memberId", member)) {
                JsonObject l = e.getAsJsonObject();
                if ("1".equals(str(l, "learningStatus")) && month.equals(str(l, "finishMonth"))) {
                    stars++;
                }
            }
            JsonObject o = BackendServer.ok();
            o.addProperty("monthMark", String.valueOf(stars));
            return o;
        });
        s.on("toggleCategorySubscription.json", r -> {
            String member = r.memberId();
            if (member == null) {
                return BackendServer.lostLogin();
            }
            String categoryId = r.str("categoryId");
            if (s.find("courseCategories", "id", String.valueOf(categoryId)) == null) {
                return BackendServer.fail("01", "分类不存在");
            }
            JsonArray subs = s.table("courseCategorySubscriptions");
            if (!removeWhere(subs, "memberId", member, "categoryId", categoryId)) {
                JsonObject row = new JsonObject();
                row.addProperty("memberId", member);
                row.addProperty("categoryId", categoryId);
                subs.add(row);
            }
            return BackendServer.ok();
        });
        s.on("updateTeachingGatherCollection.json", r -> {
            String member = r.memberId();
            if (member == null) {
                return BackendServer.lostLogin();
            }
            String gatherId = r.str("teachingGatherId");
            JsonObject g = gatherId == null ? null : s.find("courseGathers", "teachingGatherId", gatherId);
            if (g == null) {
                return BackendServer.fail("01", "课程不存在");
            }
            JsonArray rows = s.table("courseCollections");
            int count = g.has("countCollected") ? g.get("countCollected").getAsInt() : 0;
            if (removeWhere(rows, "memberId", member, "teachingGatherId", gatherId)) {
                count--;
            } else {
                JsonObject row = new JsonObject();
                row.addProperty("memberId", member);
                row.addProperty("teachingGatherId", gatherId);
                rows.add(row);
                count++;
            }
            g.addProperty("countCollected", String.valueOf(Math.max(0, count)));
            return BackendServer.ok();
        });
        s.on("listCollectedGather.json", r -> {
            String member = r.memberId();
            if (member == null) {
                return BackendServer.lostLogin();
            }
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.filter("courseCollections", "memberId", member)) {
                JsonObject g = s.find("courseGathers", "teachingGatherId", str(e.getAsJsonObject(), "teachingGatherId"));
                if (g != null) {
                    rows.add(gatherRow(g));
                }
            }
            JsonObject o = BackendServer.ok();
            o.addProperty("allCount", String.valueOf(rows.size()));
            o.add("listCollectedGather", page(rows, r));
            return o;
        });
        s.on("getTeachingGatherForPlatform.json", r -> {
            String member = r.memberId();
            if (member == null) {
                return BackendServer.lostLogin();
            }
            JsonObject g = s.find("courseGathers", "teachingGatherId", String.valueOf(r.str("teachingGatherId")));
            if (g == null) {
                return BackendServer.fail("01", "课程不存在");
            }
            JsonObject vo = new JsonObject();
            for (String f : new String[]{"gatherDesc", "isOpen", "price", "privilege", "productId", "teachingGatherName", "updateTime"}) {
                vo.addProperty(f, str(g, f));
            }
            vo.addProperty("collected", collected(s, member, str(g, "teachingGatherId")));
            vo.add("labelVoList", labels(g));
            JsonObject o = BackendServer.ok();
            o.add("teachingPlatformVo", vo);
            o.add("teachingRefLearningBoList", lessonRows(s, member, str(g, "teachingGatherId"), null));
            return o;
        });
        s.on("getTeachingGatherInfo.json", r -> {
            String member = r.memberId();
            if (member == null) {
                return BackendServer.lostLogin();
            }
            JsonObject g = s.find("courseGathers", "teachingGatherId", String.valueOf(r.str("teachingGatherId")));
            if (g == null) {
                return BackendServer.fail("01", "课程不存在");
            }
            JsonObject data = new JsonObject();
            for (String f : new String[]{"bookName", "gatherDesc", "rectangle2ImageId", "subjectName", "teachingGatherImgId", "teachingGatherName"}) {
                data.addProperty(f, str(g, f));
            }
            data.add("labelVoList", labels(g));
            JsonObject o = BackendServer.ok();
            o.add("gatherData", data);
            o.add("teachingRefLearningBoList", lessonRows(s, member, str(g, "teachingGatherId"), null));
            return o;
        });
        s.on("listTeachingRef_Q.json", r -> {
            String member = r.memberId();
            if (member == null) {
                return BackendServer.lostLogin();
            }
            String gatherId = r.str("teachingGatherId");
            if (gatherId == null || s.find("courseGathers", "teachingGatherId", gatherId) == null) {
                return BackendServer.fail("01", "课程不存在");
            }
            JsonObject o = BackendServer.ok();
            o.add("teachingRefLearningBoList", lessonRows(s, member, gatherId, r.str("classId")));
            return o;
        });
        s.on("listGatherRef.json", r -> {
            String member = r.memberId();
            if (member == null) {
                return BackendServer.lostLogin();
            }
            JsonArray classIds = new JsonArray();
            String classId = r.str("classId");
            if (classId != null && !classId.isEmpty()) {
                classIds.add(classId);
            } else {
                JsonObject m = s.find("members", "memberId", member);
                if (m != null && m.has("classIds") && m.get("classIds").isJsonArray()) {
                    classIds = m.getAsJsonArray("classIds");
                }
            }
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("courseGatherRefs")) {
                JsonObject ref = e.getAsJsonObject();
                if (contains(classIds, str(ref, "classId"))) {
                    rows.add(gatherRefRow(s, ref));
                }
            }
            JsonObject o = BackendServer.ok();
            o.addProperty("allCount", String.valueOf(rows.size()));
            o.add("gatherRefList", page(rows, r));
            return o;
        });
        s.on("listAdminGatherRef.json", r -> {
            if (r.memberId() == null) {
                return BackendServer.lostLogin();
            }
            JsonElement ids = r.params.get("classAdminIdList");
            JsonArray adminIds = ids != null && ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray();
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("courseGatherRefs")) {
                JsonObject ref = e.getAsJsonObject();
                if (contains(adminIds, str(ref, "adminId"))) {
                    rows.add(gatherRefRow(s, ref));
                }
            }
            JsonObject o = BackendServer.ok();
            o.addProperty("allCount", String.valueOf(rows.size()));
            o.add("gatherRefList", page(rows, r));
            return o;
        });
        s.on("getTeachingForLearning.json", r -> {
            String member = r.memberId();
            if (member == null) {
                return BackendServer.lostLogin();
            }
            JsonObject lesson = s.find("courseLessons", "teachingRefId", String.valueOf(r.str("teachingRefId")));
            if (lesson == null) {
                return BackendServer.fail("01", "课时不存在");
            }
            JsonObject learning = learning(s, member, str(lesson, "teachingRefId"));
            JsonObject vo = new JsonObject();
            vo.addProperty("effictiveTime", str(lesson, "effictiveTime"));
            vo.addProperty("finishedThisYear", "1".equals(str(learning, "learningStatus")) ? "1" : "0");
            vo.addProperty("learningSeconds", str(learning, "learningSeconds"));
            vo.addProperty("planName", str(lesson, "planName"));
            vo.addProperty("teachingId", str(lesson, "teachingId"));
            vo.addProperty("teachingRefLearningId", str(learning, "teachingRefLearningId"));
            vo.addProperty("teachingTxt", str(lesson, "teachingTxt"));
            vo.addProperty("updateTime", str(lesson, "updateTime"));
            JsonObject o = BackendServer.ok();
            o.add("teachingVo", vo);
            return o;
        });
        s.on("finishTeachingRefLearning.json", r -> {
            if (r.memberId() == null) {
                return BackendServer.lostLogin();
            }
            JsonObject learning = s.find("courseLearnings", "teachingRefLearningId", String.valueOf(r.str("teachingRefLearningId")));
            if (learning == null || !r.memberId().equals(str(learning, "memberId"))) {
                return BackendServer.fail("01", "学习记录不存在");
            }
            boolean wasFinished = "1".equals(str(learning, "learningStatus"));
            learning.addProperty("learningSeconds", r.str("learningSeconds", str(learning, "learningSeconds")));
            boolean finished = "1".equals(r.str("learningStatus"));
            if (finished && !wasFinished) {
                learning.addProperty("learningStatus", "1");
                learning.addProperty("finishMonth", new SimpleDateFormat("yyyy-MM").format(new Date()));
            }
            JsonObject o = BackendServer.ok();
            o.addProperty("canAddMark", finished && !wasFinished ? "1" : "0");
            return o;
        });
        s.on("selectTeachingRefForLearning.json", r -> {
            String member = r.memberId();
            if (member == null) {
                return BackendServer.lostLogin();
            }
            JsonObject lesson = s.find("courseLessons", "teachingRefId", String.valueOf(r.str("teachingRefId")));
            if (lesson == null) {
                return BackendServer.fail("01", "课时不存在");
            }
            JsonObject learning = learning(s, member, str(lesson, "teachingRefId"));
            JsonObject dto = new JsonObject();
            for (String f : new String[]{"teachingRefId", "teachingId", "planName", "updateTime", "isOpen"}) {
                dto.addProperty(f, str(lesson, f));
            }
            JsonArray trc = new JsonArray();
            JsonArray pages = lesson.has("pages") ? lesson.getAsJsonArray("pages") : new JsonArray();
            for (JsonElement p : pages) {
                JsonObject page = p.getAsJsonObject().deepCopy();
                page.addProperty("teachingId", str(lesson, "teachingId"));
                trc.add(page);
            }
            dto.add("trcList", trc);
            JsonObject o = BackendServer.ok();
            o.add("teachingRefLearning", learning.deepCopy());
            o.add("teachingRefDto", dto);
            return o;
        });
        s.on("updateTeachingRefLearning.json", r -> {
            if (r.memberId() == null) {
                return BackendServer.lostLogin();
            }
            JsonObject learning = s.find("courseLearnings", "teachingRefLearningId", String.valueOf(r.str("teachingRefLearningId")));
            if (learning == null || !r.memberId().equals(str(learning, "memberId"))) {
                return BackendServer.fail("01", "学习记录不存在");
            }
            learning.addProperty("currentPageNo", r.str("currentPageNo", str(learning, "currentPageNo")));
            learning.addProperty("learningSeconds", r.str("learningSeconds", str(learning, "learningSeconds")));
            if ("1".equals(r.str("learningStatus")) && !"1".equals(str(learning, "learningStatus"))) {
                learning.addProperty("learningStatus", "1");
                learning.addProperty("finishMonth", new SimpleDateFormat("yyyy-MM").format(new Date()));
            } else if ("0".equals(r.str("actionFlg"))) {
                learning.addProperty("learningStatus", "0");
                removeAll(s.table("courseAnswers"), "teachingRefLearningId", str(learning, "teachingRefLearningId"));
            }
            return BackendServer.ok();
        });
        s.on("getTeachingRefItemLearningInfo.json", r -> {
            if (r.memberId() == null) {
                return BackendServer.lostLogin();
            }
            String learningId = r.str("teachingRefLearningId");
            JsonArray items = new JsonArray();
            for (JsonElement e : s.filter("courseItems", "teachingContentId", String.valueOf(r.str("teachingContentId")))) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                JsonObject answer = answer(s, learningId, str(item, "itemId"));
                item.addProperty("userAnswer", answer == null ? null : str(answer, "userAnswer"));
                if (answer == null) { // the right answer and analysis come only with the user's answer
                    item.remove("itemAnswer");
                    item.remove("itemAnalysis");
                }
                items.add(item);
            }
            JsonObject o = BackendServer.ok();
            o.add("learningItemList", items);
            return o;
        });
        s.on("answerLearningItem.json", r -> {
            if (r.memberId() == null) {
                return BackendServer.lostLogin();
            }
            JsonObject item = s.find("courseItems", "itemId", String.valueOf(r.str("itemId")));
            String learningId = r.str("teachingRefLearningId");
            JsonObject learning = learningId == null ? null : s.find("courseLearnings", "teachingRefLearningId", learningId);
            if (item == null || learning == null) {
                return BackendServer.fail("01", "题目不存在");
            }
            String userAnswer = r.str("itemAnswer", "");
            boolean right = userAnswer.equals(str(item, "itemAnswer"));
            JsonObject answer = answer(s, learningId, str(item, "itemId"));
            if (answer == null) {
                answer = new JsonObject();
                answer.addProperty("memberId", r.memberId());
                answer.addProperty("teachingRefLearningId", learningId);
                answer.addProperty("itemId", str(item, "itemId"));
                s.table("courseAnswers").add(answer);
            }
            answer.addProperty("userAnswer", userAnswer);
            answer.addProperty("right", right ? "1" : "0");
            JsonObject o = BackendServer.ok();
            o.addProperty("answerResult", right ? "1" : "0");
            o.addProperty("itemAnswer", str(item, "itemAnswer"));
            o.addProperty("itemAnalysis", str(item, "itemAnalysis"));
            o.addProperty("userAnswer", userAnswer);
            return o;
        });
        s.on("getTeachingRefAllItemLearningInfo.json", r -> {
            if (r.memberId() == null) {
                return BackendServer.lostLogin();
            }
            JsonObject lesson = s.find("courseLessons", "teachingRefId", String.valueOf(r.str("teachingRefId")));
            if (lesson == null) {
                return BackendServer.fail("01", "课时不存在");
            }
            JsonArray all = new JsonArray();
            JsonArray pages = lesson.has("pages") ? lesson.getAsJsonArray("pages") : new JsonArray();
            for (JsonElement p : pages) {
                for (JsonElement e : s.filter("courseItems", "teachingContentId", str(p.getAsJsonObject(), "teachingContentId"))) {
                    String itemId = str(e.getAsJsonObject(), "itemId");
                    JsonObject answer = answer(s, r.str("teachingRefLearningId"), itemId);
                    JsonObject row = new JsonObject();
                    row.addProperty("itemId", itemId);
                    row.addProperty("right", answer == null ? "0" : str(answer, "right"));
                    all.add(row);
                }
            }
            JsonObject o = BackendServer.ok();
            o.add("allItemList", all);
            JsonArray siblings = s.filter("courseLessons", "teachingGatherId", str(lesson, "teachingGatherId"));
            for (int i = 0; i + 1 < siblings.size(); i++) {
                if (siblings.get(i).getAsJsonObject() == lesson) {
                    o.addProperty("targetTeachingRefId", str(siblings.get(i + 1).getAsJsonObject(), "teachingRefId"));
                }
            }
            return o;
        });
    }

    private static String str(JsonObject o, String f) {
        JsonElement e = o == null ? null : o.get(f);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonArray page(JsonArray rows, BackendServer.Request r) {
        int size = r.integer("pageSize", 10);
        int num = r.integer("curPageNo", 1);
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, (num - 1) * size); i < rows.size() && out.size() < size; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    private static boolean contains(JsonArray a, String v) {
        for (JsonElement e : a) {
            if (!e.isJsonNull() && e.getAsString().equals(v)) {
                return true;
            }
        }
        return false;
    }

    private static boolean removeWhere(JsonArray rows, String f1, String v1, String f2, String v2) {
        for (int i = 0; i < rows.size(); i++) {
            JsonObject o = rows.get(i).getAsJsonObject();
            if (String.valueOf(v1).equals(str(o, f1)) && String.valueOf(v2).equals(str(o, f2))) {
                rows.remove(i);
                return true;
            }
        }
        return false;
    }

    private static void removeAll(JsonArray rows, String f, String v) {
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (String.valueOf(v).equals(str(rows.get(i).getAsJsonObject(), f))) {
                rows.remove(i);
            }
        }
    }

    private static String collected(BackendServer s, String member, String gatherId) {
        for (JsonElement e : s.filter("courseCollections", "memberId", member)) {
            if (String.valueOf(gatherId).equals(str(e.getAsJsonObject(), "teachingGatherId"))) {
                return "1";
            }
        }
        return "0";
    }

    private static boolean subscribed(BackendServer s, String member, String categoryId) {
        for (JsonElement e : s.filter("courseCategorySubscriptions", "memberId", member)) {
            if (categoryId.equals(str(e.getAsJsonObject(), "categoryId"))) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject gatherRow(JsonObject g) {
        JsonObject row = new JsonObject();
        for (String f : new String[]{"countCollected", "description", "gatherCategoryName", "isHot", "isNew", "newTeaching",
                "price", "privilege", "teachingGatherId", "teachingGatherImgId", "teachingGatherName", "updateTime"}) {
            row.addProperty(f, str(g, f));
        }
        return row;
    }

    private static JsonObject gatherRefRow(BackendServer s, JsonObject ref) {
        JsonObject g = s.find("courseGathers", "teachingGatherId", str(ref, "teachingGatherId"));
        JsonObject c = s.find("classes", "classId", str(ref, "classId"));
        JsonObject row = new JsonObject();
        row.addProperty("authorityTime", str(ref, "authorityTime"));
        row.addProperty("classId", str(ref, "classId"));
        row.addProperty("classNo", c == null ? str(ref, "classId") : str(c, "className"));
        row.addProperty("isNew", str(g, "isNew"));
        row.addProperty("newTeaching", str(g, "newTeaching"));
        row.addProperty("isOpen", str(ref, "isOpen"));
        row.addProperty("teachingGatherId", str(g, "teachingGatherId"));
        row.addProperty("teachingGatherImgId", str(g, "teachingGatherImgId"));
        row.addProperty("teachingGatherName", str(g, "teachingGatherName"));
        row.addProperty("updateTime", str(g, "updateTime"));
        return row;
    }

    private static JsonArray labels(JsonObject g) {
        JsonArray out = new JsonArray();
        if (g.has("labels")) {
            for (JsonElement e : g.getAsJsonArray("labels")) {
                JsonObject l = new JsonObject();
                l.addProperty("labelName", e.getAsString());
                out.add(l);
            }
        }
        return out;
    }

    /** The member's learning record of a lesson, created (not started) when there is none. */
    private static JsonObject learning(BackendServer s, String member, String teachingRefId) {
        for (JsonElement e : s.filter("courseLearnings", "memberId", member)) {
            if (teachingRefId.equals(str(e.getAsJsonObject(), "teachingRefId"))) {
                return e.getAsJsonObject();
            }
        }
        JsonObject l = new JsonObject();
        l.addProperty("teachingRefLearningId", s.newId());
        l.addProperty("memberId", member);
        l.addProperty("teachingRefId", teachingRefId);
        l.addProperty("currentPageNo", "0");
        l.addProperty("learningSeconds", "0");
        l.addProperty("learningStatus", "0");
        s.table("courseLearnings").add(l);
        return l;
    }

    private static JsonObject answer(BackendServer s, String learningId, String itemId) {
        for (JsonElement e : s.filter("courseAnswers", "teachingRefLearningId", String.valueOf(learningId))) {
            if (String.valueOf(itemId).equals(str(e.getAsJsonObject(), "itemId"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray lessonRows(BackendServer s, String member, String gatherId, String classId) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.filter("courseLessons", "teachingGatherId", gatherId)) {
            JsonObject lesson = e.getAsJsonObject();
            JsonObject learning = null;
            for (JsonElement l : s.filter("courseLearnings", "memberId", member)) {
                if (str(lesson, "teachingRefId").equals(str(l.getAsJsonObject(), "teachingRefId"))) {
                    learning = l.getAsJsonObject();
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("classId", classId);
            for (String f : new String[]{"teachingId", "teachingRefId", "planName", "isNew", "isOpen", "type", "sendTime", "updateTime"}) {
                row.addProperty(f, str(lesson, f));
            }
            row.addProperty("learningType", str(lesson, "learningType"));
            int pages = lesson.has("pages") ? lesson.getAsJsonArray("pages").size() : 0;
            row.addProperty("totalPage", String.valueOf(pages));
            row.addProperty("currentPageNo", learning == null ? "0" : str(learning, "currentPageNo"));
            row.addProperty("learningTime", learning == null ? "0" : str(learning, "learningSeconds"));
            row.addProperty("finishedThisYear", learning != null && "1".equals(str(learning, "learningStatus")) ? "1" : "0");
            rows.add(row);
        }
        return rows;
    }
}
