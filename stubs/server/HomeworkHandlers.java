/* Backend stand-in (see BackendServer): the endpoints of one part of the app. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Homework part: exams (listExamV2, getExamV2, listExamItemV2, startExamItemV2, answerExamItemV2,
 * submitExamItemV2, listExamItemResultV2), wrong-question training, learning statistics, unfinished and
 * recommended lessons (from the course tables), and class homework (v1: listHomework ... submitHomeworkItem).
 * Tables: hwExams, hwExamItems, hwExamAnswers, hwTrainItems, hwLearningTasks, hwHomeworks, hwHomeworkResults,
 * hwHomeworkItems, hwHomeworkAnswers. Course tables are read only.
 */
final class HomeworkHandlers {
    private HomeworkHandlers() {
    }

    static void register(BackendServer s) {
        // A question's seeded pictures are named "hwImage.json?name=..." and point at this stand-in once its
        // port is known; hwImage.json draws each as a solid PNG whose colour follows its name.
        for (String table : new String[]{"hwExamItems", "hwTrainItems", "hwHomeworkItems"}) {
            for (JsonObject it : rows(s.table(table))) {
                for (JsonObject img : rows(images(it))) {
                    img.addProperty("imageId", s.url() + str(img, "imageId"));
                }
                if (it.has("itemAnalysisImage")) {
                    it.addProperty("itemAnalysisImage", s.url() + str(it, "itemAnalysisImage"));
                }
            }
        }
        s.on("hwImage.json", r -> {
            String name = r.str("name", "").split("\\?")[0];
            if (name.isEmpty()) {
                return BackendServer.fail("01", "图片不存在");
            }
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(320, 200, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(new java.awt.Color(0x808080 | (name.hashCode() & 0x7f7f7f)));
            g.fillRect(0, 0, 320, 200);
            g.dispose();
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            return out.toByteArray();
        });
        // ---- exams ----
        s.on("listExamV2.json", r -> {
            String m = r.memberId();
            if (m == null) {
                return BackendServer.lostLogin();
            }
            JsonArray rows = new JsonArray();
            for (JsonObject e : rows(s.filter("hwExams", "memberId", m))) {
                if (eq(str(e, "categoryId"), r.str("categoryId")) || r.str("categoryId") == null) {
                    JsonObject row = pick(e, "id", "name", "status", "startTime", "endTime", "finishTime", "duration", "top");
                    if ("1".equals(str(e, "top"))) {
                        insertFirst(rows, row);
                    } else {
                        rows.add(row);
                    }
                }
            }
            JsonObject o = BackendServer.ok();
            o.addProperty("count", String.valueOf(rows.size()));
            o.add("examVoList", page(rows, r));
            return o;
        });
        s.on("getExamV2.json", r -> {
            String m = r.memberId();
            if (m == null) {
                return BackendServer.lostLogin();
            }
            JsonObject e = exam(s, m, r.str("examId"));
            if (e == null) {
                return BackendServer.fail("01", "考试不存在");
            }
            JsonObject vo = pick(e, "name", "status", "exitOption", "duration", "randomOption", "startTime", "endTime",
                    "finishTime", "resultDisplay", "learningSeconds", "passScore", "content");
            JsonArray its = s.filter("hwExamItems", "examId", str(e, "id"));
            vo.addProperty("countItem", String.valueOf(its.size()));
            JsonArray counts = new JsonArray();
            for (String type : new String[]{"0", "1", "4"}) {
                int c = s.filter("hwExamItems", "examId", str(e, "id")).size() == 0 ? 0 : count(its, "itemType", type);
                if (c > 0) {
                    JsonObject row = new JsonObject();
                    row.addProperty("itemType", type);
                    row.addProperty("countItem", String.valueOf(c));
                    counts.add(row);
                }
            }
            vo.add("examCountItemList", counts);
            JsonObject o = BackendServer.ok();
            o.add("examVo", vo);
            return o;
        });
        s.on("startExamItemV2.json", r -> {
            String m = r.memberId();
            if (m == null) {
                return BackendServer.lostLogin();
            }
            JsonObject e = exam(s, m, r.str("examId"));
            if (e == null) {
                return BackendServer.fail("01", "考试不存在");
            }
            if ("1".equals(str(e, "status"))) {
                e.addProperty("status", "2");
                e.addProperty("startTime", r.str("startTime", String.valueOf(System.currentTimeMillis())));
                if (str(e, "duration") != null) {
                    e.addProperty("answerEndTime", String.valueOf(Long.parseLong(str(e, "startTime"))
                            + Integer.parseInt(str(e, "duration")) * 60_000L));
                }
            }
            answerRows(s, m, str(e, "id"));
            return BackendServer.ok();
        });
        s.on("listExamItemV2.json", r -> {
            String m = r.memberId();
            if (m == null) {
                return BackendServer.lostLogin();
            }
            JsonObject e = exam(s, m, r.str("examId"));
            if (e == null) {
                return BackendServer.fail("01", "考试不存在");
            }
            JsonArray list = new JsonArray();
            for (JsonObject a : rows(answerRows(s, m, str(e, "id")))) {
                JsonObject it = s.find("hwExamItems", "itemId", str(a, "itemId"));
                JsonObject row = pick(it, "itemId", "itemType", "itemTypeName", "itemContent", "serialNo", "poolAnswerList");
                row.addProperty("examItemResultId", str(a, "examItemResultId"));
                row.addProperty("resultOptionNo", str(a, "optionNo"));
                row.addProperty("resultSerialNo", str(a, "resultSerialNo"));
                row.add("poolImageList", images(it));
                list.add(row);
            }
            JsonObject o = BackendServer.ok();
            o.addProperty("count", String.valueOf(list.size()));
            o.addProperty("endTime", str(e, "answerEndTime")); // the member's countdown end, once started
            o.add("examItemVoList", list);
            return o;
        });
        s.on("answerExamItemV2.json", r -> {
            String m = r.memberId();
            if (m == null) {
                return BackendServer.lostLogin();
            }
            JsonObject a = s.find("hwExamAnswers", "examItemResultId", r.str("examItemResultId"));
            if (a == null || !m.equals(str(a, "memberId"))) {
                return BackendServer.fail("01", "题目不存在");
            }
            a.addProperty("optionNo", r.str("optionNo"));
            a.addProperty("resultSerialNo", r.str("resultSerialNo"));
            JsonObject e = exam(s, m, str(a, "examId"));
            if (e != null && r.str("learningSeconds") != null) {
                e.addProperty("learningSeconds", r.str("learningSeconds"));
            }
            return BackendServer.ok();
        });
        s.on("submitExamItemV2.json", r -> {
            String m = r.memberId();
            if (m == null) {
                return BackendServer.lostLogin();
            }
            JsonObject e = exam(s, m, r.str("examId"));
            if (e == null) {
                return BackendServer.fail("01", "考试不存在");
            }
            int right = 0;
            JsonArray as = answerRows(s, m, str(e, "id"));
            for (JsonObject a : rows(as)) {
                JsonObject it = s.find("hwExamItems", "itemId", str(a, "itemId"));
                if (eq(str(it, "itemAnswer"), str(a, "optionNo"))) {
                    right++;
                }
            }
            e.addProperty("status", "3");
            e.addProperty("score", String.valueOf(as.size() == 0 ? 0 : right * 100 / as.size()));
            e.addProperty("times", r.str("learningSeconds", "0"));
            e.addProperty("learningSeconds", r.str("learningSeconds", "0"));
            return BackendServer.ok();
        });
        s.on("listExamItemResultV2.json", r -> {
            String m = r.memberId();
            if (m == null) {
                return BackendServer.lostLogin();
            }
            JsonObject e = exam(s, m, r.str("examId"));
            if (e == null) {
                return BackendServer.fail("01", "考试不存在");
            }
            JsonArray list = new JsonArray();
            int wrong = 0;
            for (JsonObject a : rows(answerRows(s, m, str(e, "id")))) {
                JsonObject it = s.find("hwExamItems", "itemId", str(a, "itemId"));
                JsonObject row = pick(it, "itemId", "itemType", "itemTypeName", "itemContent", "serialNo", "itemAnswer",
                        "itemAnalysis", "itemAnalysisImage", "poolAnswerList");
                boolean ok = eq(str(it, "itemAnswer"), str(a, "optionNo"));
                wrong += ok ? 0 : 1;
                row.addProperty("answerResult", ok ? "0" : "2");
                row.addProperty("resultOptionNo", str(a, "optionNo"));
                row.addProperty("resultSerialNo", str(a, "resultSerialNo"));
                row.add("poolImageList", images(it));
                list.add(row);
            }
            JsonObject o = BackendServer.ok();
            o.addProperty("score", str(e, "score"));
            o.addProperty("times", str(e, "times"));
            o.addProperty("count", String.valueOf(wrong));
            o.add("examItemResultVoList", list);
            return o;
        });
        // ---- wrong-question training ----
        s.on("listTrainItem.json", r -> {
            String m = r.memberId();
            if (m == null) {
                return BackendServer.lostLogin();
            }
            JsonArray list = new JsonArray();
            int size = r.integer("pageSize", 1);
            for (JsonObject t : rows(s.filter("hwTrainItems", "memberId", m))) {
                if (!"1".equals(str(t, "answered")) && list.size() < size) {
                    JsonObject row = pick(t, "itemId", "itemType", "itemTypeName", "itemContent", "serialNo", "itemAnswer",
                            "itemAnalysis", "itemAnalysisImage", "poolAnswerList");
                    row.add("poolImageList", images(t));
                    list.add(row);
                }
            }
            JsonObject o = BackendServer.ok();
            o.add("examItemResultVoList", list);
            return o;
        });
        s.on("answerTrainItem.json", r -> {
            String m = r.memberId();
            if (m == null) {
                return BackendServer.lostLogin();
            }
            JsonObject t = s.find("hwTrainItems", "itemId", r.str("itemId"));
            if (t == null || !m.equals(str(t, "memberId"))) {
                return BackendServer.fail("01", "题目不存在");
            }
            t.addProperty("answered", "1");
            t.addProperty("answerOptionNo", r.str("optionNo"));
            return BackendServer.ok();
        });
        // ---- tab counts, statistics ----
        s.on("countLearning.json", r -> {
            String m = r.memberId();
            if (m == null) {
                return BackendServer.lostLogin();
            }
            int c2 = 0;
            int c3 = 0;
            for (JsonObject e : rows(s.filter("hwExams", "memberId", m))) {
                if ("1".equals(str(e, "status")) || "2".equals(str(e, "status"))) {
                    c2 += "2".equals(str(e, "categoryId")) ? 1 : 0;
                    c3 += "3".equals(str(e, "categoryId")) ? 1 : 0;
                }
            }
            JsonObject o = BackendServer.ok();
            o.addProperty("countExam2", String.valueOf(c2));
            o.addProperty("countExam3", String.valueOf(c3));
            o.addProperty("countGather", String.valueOf(unfinishedGathers(s, m, null).size()));
            return o;
        });
        s.on("listMemberLearningTaskV2.json", r -> {
            String m = r.memberId();
            if (m == null) {
                return BackendServer.lostLogin();
            }
            JsonArray list = new JsonArray();
            int year = 0;
            for (int month = 1; month <= 12; month++) {
                JsonObject row = new JsonObject();
                String mark = "0";
                for (JsonObject t : rows(s.filter("hwLearningTasks", "memberId", m))) {
                    if (String.valueOf(month).equals(str(t, "month"))) {
                        mark = str(t, "mark");
                    }
                }
                year += Integer.parseInt(mark);
                row.addProperty("month", String.valueOf(month));
                row.addProperty("mark", mark);
                list.add(row);
            }
            JsonObject o = BackendServer.ok();
            o.addProperty("yearMark", String.valueOf(year));
            o.add("memberLearningTaskVoList", list);
            return o;
        });
        // ---- lessons (course tables) ----
        s.on("listClassForLearning.json", r -> {
            String m = r.memberId();
            if (m == null) {
                return BackendServer.lostLogin();
            }
            JsonArray list = new JsonArray();
            for (String classId : classIds(s, m)) {
                JsonObject c = s.find("classes", "classId", classId);
                if (c != null) {
                    JsonObject row = new JsonObject();
                    row.addProperty("classId", classId);
                    row.addProperty("classNo", str(c, "className"));
                    row.addProperty("imageId", str(c, "imageId"));
                    list.add(row);
                }
            }
            JsonObject o = BackendServer.ok();
            o.add("classVoList", list);
            return o;
        });
        s.on("listUnfinishedGatherAndTeachingRef.json", r -> {
            String m = r.memberId();
            if (m == null) {
                return BackendServer.lostLogin();
            }
            JsonObject o = BackendServer.ok();
            o.add("teachingGatherVoList", page(unfinishedGathers(s, m, null), r));
            return o;
        });
        s.on("listUnfinishedGatherAndTeachingRefByClassId.json", r -> {
            String m = r.memberId();
            if (m == null) {
                return BackendServer.lostLogin();
            }
            JsonObject o = BackendServer.ok();
            o.add("teachingGatherVoList", unfinishedGathers(s, m, r.str("classId")));
            return o;
        });
        s.on("listRecommendTeachingRef.json", r -> {
            String m = r.memberId();
            if (m == null) {
                return BackendServer.lostLogin();
            }
            JsonArray list = new JsonArray();
            for (JsonObject g : rows(unfinishedGathers(s, m, null))) {
                for (JsonObject t : rows(g.getAsJsonArray("teachingVoList"))) {
                    JsonObject lesson = s.find("courseLessons", "teachingRefId", str(t, "teachingRefId"));
                    JsonObject row = pick(t, "teachingRefId", "planName", "serialNo", "classNo");
                    row.addProperty("type", "1".equals(str(lesson, "type")) ? "1" : "0");
                    row.addProperty("teachingGatherName", str(g, "teachingGatherName"));
                    row.addProperty("teachingGatherImgId", str(g, "teachingGatherImgId"));
                    list.add(row);
                }
            }
            JsonObject o = BackendServer.ok();
            o.add("recommendTeachingRefVofList", list);
            return o;
        });
        // ---- class homework (v1) ----
        s.on("listHomework.json", r -> {
            String m = r.memberId();
            if (m == null) {
                return BackendServer.lostLogin();
            }
            JsonArray list = new JsonArray();
            for (JsonObject res : rows(s.filter("hwHomeworkResults", "memberId", m))) {
                JsonObject h = s.find("hwHomeworks", "homeworkId", str(res, "homeworkId"));
                if (h == null || (r.str("classId") != null && !eq(r.str("classId"), str(h, "classId")))
                        || (r.str("status") != null && !eq(r.str("status"), str(res, "status")))) {
                    continue;
                }
                JsonObject row = pick(h, "classId", "finishTime", "homeworkClassId", "homeworkId", "homeworkName",
                        "homeworkType", "sendTime", "squareImageId", "subjectName");
                JsonObject c = s.find("classes", "classId", str(h, "classId"));
                row.addProperty("className", str(c, "classAllName"));
                row.addProperty("classNo", str(c, "className"));
                row.addProperty("homeworkResultId", str(res, "homeworkResultId"));
                row.addProperty("status", str(res, "status"));
                list.add(row);
            }
            JsonObject o = BackendServer.ok();
            o.addProperty("count", String.valueOf(list.size()));
            o.add("homeworkVoList", page(list, r));
            return o;
        });
        s.on("selectMyHomeworkDetailFinished.json", r -> {
            String m = r.memberId();
            if (m == null) {
                return BackendServer.lostLogin();
            }
            JsonObject h = s.find("hwHomeworks", "homeworkId", r.str("homeworkId"));
            if (h == null) {
                return BackendServer.fail("01", "作业不存在");
            }
            JsonObject data = pick(h, "subjectName", "teacherName", "sendTime", "finishTime", "homeworkContent");
            data.add("imageList", new JsonArray());
            data.add("fileIdList", new JsonArray());
            JsonObject o = BackendServer.ok();
            o.add("homeworkDetaildata", data);
            return o;
        });
        BackendServer.Handler itemList = r -> {
            String m = r.memberId();
            if (m == null) {
                return BackendServer.lostLogin();
            }
            JsonArray list = new JsonArray();
            int finished = 0;
            for (JsonObject it : rows(s.filter("hwHomeworkItems", "homeworkId", r.str("homeworkId")))) {
                JsonObject a = homeworkAnswer(s, m, str(it, "homeworkId"), str(it, "itemId"));
                JsonObject row = pick(it, "itemId", "itemType", "itemTypeName", "itemContent", "itemName", "itemAnswer",
                        "itemAnalysis", "subjectId", "subjectName");
                row.addProperty("finished", a == null ? "0" : "1");
                row.addProperty("answerResult", a == null ? null : str(a, "answerResult"));
                finished += a == null ? 0 : 1;
                list.add(row);
            }
            JsonObject o = BackendServer.ok();
            o.addProperty("totalCount", String.valueOf(list.size()));
            o.addProperty("finishedCount", String.valueOf(finished));
            o.addProperty("validCount", String.valueOf(list.size()));
            o.add("data", list);
            return o;
        };
        s.on("selectSingleHomeworkItem.json", itemList);
        s.on("selectSingleHomeworkItemFinished.json", itemList);
        s.on("selectItemPoolDetailByHomeworkId.json", r -> {
            String m = r.memberId();
            if (m == null) {
                return BackendServer.lostLogin();
            }
            JsonObject it = null;
            for (JsonObject i : rows(s.filter("hwHomeworkItems", "homeworkId", r.str("homeworkId")))) {
                if (eq(str(i, "itemNo"), String.valueOf(r.integer("itemNo", 0) + 1))) {
                    it = i;
                }
            }
            if (it == null) {
                return BackendServer.fail("01", "题目不存在");
            }
            JsonObject d = pick(it, "itemId", "itemType", "itemTypeName", "itemContent", "itemName", "itemAnswer",
                    "itemAnalysis", "itemAnalysisImage", "subjectId", "subjectName", "poolAnswerList");
            d.add("poolImageList", images(it));
            d.add("poolGradeTagList", new JsonArray());
            JsonObject a = homeworkAnswer(s, m, str(it, "homeworkId"), str(it, "itemId"));
            if (a != null) {
                JsonObject res = pick(a, "homeworkId", "itemId", "answerContent", "answerResult", "answerImage", "optionNo");
                res.addProperty("studentMemberRoleId", r.str("memberRoleId"));
                d.add("homeworkItemResult", res);
            }
            JsonObject o = BackendServer.ok();
            o.add("itemPoolDetail", d);
            return o;
        });
        s.on("answerHomeworkItemV2.json", r -> {
            String m = r.memberId();
            if (m == null) {
                return BackendServer.lostLogin();
            }
            JsonObject it = s.find("hwHomeworkItems", "itemId", r.str("itemId"));
            if (it == null) {
                return BackendServer.fail("01", "题目不存在");
            }
            JsonObject a = homeworkAnswer(s, m, str(it, "homeworkId"), str(it, "itemId"));
            if (a == null) {
                a = new JsonObject();
                a.addProperty("homeworkId", str(it, "homeworkId"));
                a.addProperty("itemId", str(it, "itemId"));
                a.addProperty("memberId", m);
                s.table("hwHomeworkAnswers").add(a);
            }
            String option = r.str("optionNo");
            a.addProperty("optionNo", option);
            a.addProperty("answerContent", r.str("answerContent", option));
            a.addProperty("answerImage", r.str("answerImage"));
            a.addProperty("answerResult", option != null && option.equals(str(it, "itemAnswer")) ? "0" : "2");
            return BackendServer.ok();
        });
        s.on("submitHomeworkItem.json", r -> {
            String m = r.memberId();
            if (m == null) {
                return BackendServer.lostLogin();
            }
            for (JsonObject res : rows(s.filter("hwHomeworkResults", "memberId", m))) {
                if (eq(str(res, "homeworkId"), r.str("homeworkId"))) {
                    res.addProperty("status", "1");
                    return BackendServer.ok();
                }
            }
            return BackendServer.fail("01", "作业不存在");
        });
        s.on("uploadFileLocal.json", r -> {
            if (r.memberId() == null) {
                return BackendServer.lostLogin();
            }
            JsonObject o = BackendServer.ok();
            o.addProperty("url", "https://img.example.org/upload/" + s.newId() + ".jpg");
            return o;
        });
    }

    // ---- helpers ----

    private static String str(JsonObject o, String f) {
        JsonElement e = o == null ? null : o.get(f);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean eq(String a, String b) {
        return a != null && a.equals(b);
    }

    private static Iterable<JsonObject> rows(JsonArray a) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : a) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** A stored question's pictures (the same array, so the start-up pass can point them at the stand-in). */
    private static JsonArray images(JsonObject item) {
        return item != null && item.has("poolImageList") ? item.getAsJsonArray("poolImageList") : new JsonArray();
    }

    private static JsonObject pick(JsonObject o, String... fields) {
        JsonObject row = new JsonObject();
        for (String f : fields) {
            JsonElement e = o == null ? null : o.get(f);
            row.add(f, e == null ? null : e.deepCopy());
        }
        return row;
    }

    private static int count(JsonArray a, String field, String value) {
        int n = 0;
        for (JsonObject o : rows(a)) {
            n += eq(str(o, field), value) ? 1 : 0;
        }
        return n;
    }

    private static void insertFirst(JsonArray a, JsonObject row) {
        JsonArray copy = a.deepCopy();
        while (a.size() > 0) {
            a.remove(0);
        }
        a.add(row);
        a.addAll(copy);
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

    private static JsonObject exam(BackendServer s, String member, String examId) {
        for (JsonObject e : rows(s.filter("hwExams", "id", examId))) {
            if (member.equals(str(e, "memberId"))) {
                return e;
            }
        }
        return null;
    }

    /** The member's answer rows of an exam, one per item, created on first use. */
    private static JsonArray answerRows(BackendServer s, String member, String examId) {
        JsonArray out = new JsonArray();
        for (JsonObject it : rows(s.filter("hwExamItems", "examId", examId))) {
            JsonObject found = null;
            for (JsonObject a : rows(s.filter("hwExamAnswers", "itemId", str(it, "itemId")))) {
                if (member.equals(str(a, "memberId"))) {
                    found = a;
                }
            }
            if (found == null) {
                found = new JsonObject();
                found.addProperty("examItemResultId", s.newId());
                found.addProperty("memberId", member);
                found.addProperty("examId", examId);
                found.addProperty("itemId", str(it, "itemId"));
                s.table("hwExamAnswers").add(found);
            }
            out.add(found);
        }
        return out;
    }

    private static JsonObject homeworkAnswer(BackendServer s, String member, String homeworkId, String itemId) {
        for (JsonObject a : rows(s.filter("hwHomeworkAnswers", "itemId", itemId))) {
            if (member.equals(str(a, "memberId")) && eq(homeworkId, str(a, "homeworkId"))) {
                return a;
            }
        }
        return null;
    }

    private static java.util.List<String> classIds(BackendServer s, String member) {
        java.util.List<String> out = new java.util.ArrayList<>();
        JsonObject m = s.find("members", "memberId", member);
        if (m != null && m.has("classIds") && m.get("classIds").isJsonArray()) {
            for (JsonElement e : m.getAsJsonArray("classIds")) {
                out.add(e.getAsString());
            }
        }
        return out;
    }

    /** Courses given to the member's classes (or one class) with the lessons the member has not finished. */
    private static JsonArray unfinishedGathers(BackendServer s, String member, String classId) {
        JsonArray out = new JsonArray();
        for (JsonObject ref : rows(s.table("courseGatherRefs"))) {
            String cid = str(ref, "classId");
            if (!classIds(s, member).contains(cid) || (classId != null && !classId.equals(cid))) {
                continue;
            }
            JsonObject g = s.find("courseGathers", "teachingGatherId", str(ref, "teachingGatherId"));
            JsonObject c = s.find("classes", "classId", cid);
            JsonArray lessons = new JsonArray();
            int serial = 0;
            for (JsonObject l : rows(s.filter("courseLessons", "teachingGatherId", str(ref, "teachingGatherId")))) {
                serial++;
                boolean done = false;
                for (JsonObject learning : rows(s.filter("courseLearnings", "memberId", member))) {
                    done |= eq(str(learning, "teachingRefId"), str(l, "teachingRefId"))
                            && "1".equals(str(learning, "learningStatus"));
                }
                if (!done) {
                    JsonObject row = pick(l, "teachingRefId", "planName");
                    row.addProperty("serialNo", String.valueOf(serial));
                    row.addProperty("classNo", str(c, "className"));
                    row.addProperty("countLearning", "0");
                    lessons.add(row);
                }
            }
            if (g == null || lessons.size() == 0) {
                continue;
            }
            JsonObject row = pick(g, "subjectName", "teachingGatherId", "teachingGatherImgId", "teachingGatherName");
            row.addProperty("classId", cid);
            row.addProperty("classNo", str(c, "className"));
            row.add("teachingVoList", lessons);
            out.add(row);
        }
        return out;
    }
}
