/*
 * Backend stand-in (stubs/server): the training college's own rules, for the routes rows that name
 * them (op). "progress": how far people have studied courses, worked out from the study reports
 * that the course player sends. "answer" and "submit": an exam attempt's answers, marked against
 * its questions' right options, and its result; "start": its start and the end its clock runs to.
 * "arrange": an exam arranged for study groups gives each of their members an attempt with the
 * paper's questions; "schedule": an arranged exam read with what its times allow now (to edit or delete
 * it). "bank": the question bank's categories and counts; "draw": a paper made with rules draws
 * its questions from the bank; "paper": a paper as its editor reads it. "attempts": people with their exam attempts counted. data/routes.json tells what the rows say.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

final class College {
    static final String NOT_STARTED = "2";
    static final String STUDYING = "3";
    static final String DONE = "4";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private College() {
    }

    /**
     * op "progress", row "progress": {"reports", "courses", "people"} (collections): the row's collection
     * (the courses or the people) with, per course, how many people finished it, study it and haven't
     * begun (has_study_num, studying_num, no_study_num of total_num) and how many studied it
     * (study_num); per person (answered under its user id) the same over the courses and the time studied. Where the call names a
     * user_id (listing courses) or a course_id (listing people), each record also gets that pair's
     * ratio and status (2 not begun, 3 studying, 4 done), each material of a course its own ratio and each
     * picture page its seconds studied (learned_time), and a study_status or status of 2-4 asked keeps only those. A call whose id names one record answers it
     * alone (a course's detail).
     */
    static StubServer.Result progress(Req r, JsonObject row, String col) {
        JsonObject of = row.getAsJsonObject("progress");
        String courses = Store.str(of.get("courses"));
        List<JsonObject> reports = Store.collection(Store.str(of.get("reports")));
        List<JsonObject> people = Store.collection(Store.str(of.get("people")));
        boolean byCourse = col.equals(courses);
        String user = r.text("user_id");
        JsonObject course = byCourse ? null : find(Store.collection(courses), r.text("course_id"));
        String wanted = r.text("study_status", "status");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : Store.filter(r, Store.collection(col))) {
            JsonObject rec = item.deepCopy();
            int[] counts = new int[5];
            for (JsonObject other : byCourse ? people : Store.collection(courses)) {
                counts[Integer.parseInt(byCourse ? status(reports, user(other), item) : status(reports, user(item), other))]++;
            }
            rec.addProperty("total_num", counts[2] + counts[3] + counts[4]);
            rec.addProperty("has_study_num", counts[4]);
            rec.addProperty("studying_num", counts[3]);
            rec.addProperty("no_study_num", counts[2]);
            String pairUser = byCourse ? user : user(item);
            JsonObject pairCourse = byCourse ? item : course;
            if (byCourse) {
                rec.addProperty("course_id", Store.str(item.get("id")));
                Set<String> learners = new LinkedHashSet<>();
                for (JsonObject rep : reports) if (Store.str(rep.get("course_id")).equals(Store.str(item.get("id")))) learners.add(Store.str(rep.get("user_id")));
                rec.addProperty("study_num", String.valueOf(learners.size()));
            } else {
                long seconds = 0;
                List<JsonObject> own = new ArrayList<>();
                for (JsonObject rep : reports) {
                    if (!Store.str(rep.get("user_id")).equals(user(item))) continue;
                    seconds += (long) Store.num(rep.get("learned_time"));
                    own.add(rep);
                }
                for (double s : pages(own).values()) seconds += (long) s;
                rec.addProperty("id", user(item));
                rec.addProperty("learned_time_formatted", String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
            }
            if (!pairUser.isEmpty() && pairCourse != null) {
                String status = status(reports, pairUser, pairCourse);
                rec.addProperty("ratio", String.valueOf(ratio(reports, pairUser, pairCourse)));
                JsonElement materials = rec.get("material_list");   // each material's own ratio: the course's, were it that material alone
                Map<String, Double> seen = pages(mine(reports, pairUser, pairCourse));   // each page's seconds so far, where the page's timer goes on
                if (materials != null && materials.isJsonArray()) for (JsonElement m : materials.getAsJsonArray()) {
                    JsonObject alone = pairCourse.deepCopy();
                    alone.add("material_list", new JsonArray());
                    alone.getAsJsonArray("material_list").add(m.deepCopy());
                    m.getAsJsonObject().addProperty("ratio", String.valueOf(ratio(reports, pairUser, alone)));
                    JsonElement pics = m.getAsJsonObject().get("pic_list");
                    if (pics != null && pics.isJsonArray()) for (JsonElement p : pics.getAsJsonArray()) {
                        Double s = seen.get(Store.str(p.getAsJsonObject().get("id")));
                        if (s != null) p.getAsJsonObject().addProperty("learned_time", String.valueOf(s.longValue()));
                    }
                }
                rec.addProperty("status", status);
                rec.addProperty("study_status", status);
                if (wanted.matches("[234]") && !wanted.equals(status)) continue;
            }
            out.add(rec);
        }
        if (!r.text("id").isEmpty() && out.size() == 1 && Store.str(out.get(0).get("id")).equals(r.text("id"))) return StubServer.Result.one("progress", out.get(0));   // a call naming one record: its detail
        return StubServer.Result.list("progress", out);
    }

    /** A material's time (time_length, per_page_time_length) in seconds: h:m:s, as the app reads it. */
    private static double length(JsonElement time) {
        double seconds = 0;
        for (String part : Store.str(time).split(":")) seconds = seconds * 60 + Store.num(part, 0);
        return seconds;
    }

    /** Each picture page's seconds studied (page_records): the most that the reports tell, as a page's timer goes on from its learned_time answered. */
    private static Map<String, Double> pages(List<JsonObject> reports) {
        Map<String, Double> out = new HashMap<>();
        for (JsonObject rep : reports) {
            JsonElement records = rep.get("page_records");
            if (records != null && records.isJsonArray()) for (JsonElement p : records.getAsJsonArray()) {
                out.merge(Store.str(p.getAsJsonObject().get("id")), Store.num(p.getAsJsonObject().get("learned_time")), Math::max);
            }
        }
        return out;
    }

    /** Who a person record is: its user_id, else its own id. */
    static String user(JsonObject person) {
        String id = Store.str(person.get("user_id"));
        return id.isEmpty() ? Store.str(person.get("id")) : id;
    }

    private static String status(List<JsonObject> reports, String user, JsonObject course) {
        if (mine(reports, user, course).isEmpty()) return NOT_STARTED;
        return ratio(reports, user, course) >= 100 ? DONE : STUDYING;
    }

    private static List<JsonObject> mine(List<JsonObject> reports, String user, JsonObject course) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rep : reports) {
            if (Store.str(rep.get("user_id")).equals(user) && Store.str(rep.get("course_id")).equals(Store.str(course.get("id")))) out.add(rep);
        }
        return out;
    }

    /**
     * The whole percent of the course studied: the mean over its materials of the part studied, a video
     * by the seconds watched (learned_time) against its time_length, pictures by each page's seconds
     * (page_records), up to per_page_time_length a page (both h:m:s), against all pages' time.
     */
    static int ratio(List<JsonObject> reports, String user, JsonObject course) {
        List<JsonObject> mine = mine(reports, user, course);
        JsonElement materials = course.get("material_list");
        if (mine.isEmpty() || materials == null || !materials.isJsonArray() || materials.getAsJsonArray().size() == 0) return 0;
        double sum = 0;
        for (JsonElement e : materials.getAsJsonArray()) {
            JsonObject m = e.getAsJsonObject();
            double need;
            double got = 0;
            boolean seen = false;
            if (Store.str(m.get("type")).equals("1")) {
                need = length(m.get("time_length"));
                for (JsonObject rep : mine) {
                    if (!Store.str(rep.get("material_id")).equals(Store.str(m.get("id")))) continue;
                    seen = true;
                    got += Store.num(rep.get("learned_time"));
                }
            } else {
                double perPage = length(m.get("per_page_time_length"));
                JsonElement pages = m.get("pic_list");
                need = perPage * (pages != null && pages.isJsonArray() ? pages.getAsJsonArray().size() : 0);
                List<JsonObject> reps = new ArrayList<>();
                for (JsonObject rep : mine) {
                    if (!Store.str(rep.get("material_id")).equals(Store.str(m.get("id")))) continue;
                    seen = true;
                    reps.add(rep);
                }
                for (double s : pages(reps).values()) got += Math.min(s, perPage);
            }
            sum += need > 0 ? Math.min(1, got / need) : seen ? 1 : 0;
        }
        return (int) Math.floor(100 * sum / materials.getAsJsonArray().size());
    }

    /**
     * op "answer": the question row (of the row's collection) that id names keeps the user_answer sent,
     * is_write 1 and is_right 1 where it holds the same options as the row's answer (else 0).
     */
    static StubServer.Result answer(Req r, String col) {
        JsonObject q = find(Store.collection(col), r.text("id"));
        if (q == null) return StubServer.Result.fail(201, "题目不存在");
        q.addProperty("user_answer", r.text("user_answer"));
        q.addProperty("is_write", r.text("user_answer").isEmpty() ? 0 : 1);
        q.addProperty("is_right", options(r.text("user_answer")).equals(options(Store.str(q.get("answer")))) ? 1 : 0);
        q.addProperty("update_time", StubServer.now(0));
        return StubServer.Result.one("answer", q);
    }

    private static Set<String> options(String answer) {
        Set<String> out = new TreeSet<>();
        for (String s : answer.split("[、,，\\s]+")) if (!s.isEmpty()) out.add(s);
        return out;
    }

    /**
     * op "start": the attempt that paper_user_id names is started (user_start_time, at its first start) and answered with
     * its end_time as that start plus the exam's time (minutes), no later than the arrangement's end; one without an end keeps none.
     */
    static StubServer.Result start(Req r, String col) {
        JsonObject attempt = find(Store.collection(col), r.text("paper_user_id"));
        if (attempt == null) return StubServer.Result.one("start", null);
        String now = StubServer.now(0);
        if (Store.str(attempt.get("user_start_time")).isEmpty()) attempt.addProperty("user_start_time", now);
        attempt.addProperty("update_time", now);
        JsonObject answer = attempt.deepCopy();
        String end = Store.str(attempt.get("end_time"));
        String own = LocalDateTime.parse(Store.str(attempt.get("user_start_time")), TIME).plusMinutes((long) Store.num(attempt.get("time"))).format(TIME);
        if (!end.isEmpty() && own.compareTo(end) < 0) answer.addProperty("end_time", own);
        return StubServer.Result.one("start", answer);
    }

    /**
     * op "submit", row "questions" (collection): the attempt (of the row's collection) that
     * paper_user_id names is handed in: all, right, wrong and user_score counted from its questions
     * (paper_user_id), is_pass against its pass_score, status 3 (ended), submit_time and the time
     * used (diff_time) since it was started (user_start_time, else its last change before this).
     */
    static StubServer.Result submit(Req r, JsonObject row, String col) {
        JsonObject attempt = find(Store.collection(col), r.text("paper_user_id"));
        if (attempt == null) return StubServer.Result.fail(201, "考试不存在");
        int all = 0;
        int right = 0;
        double score = 0;
        for (JsonObject q : Store.collection(Store.str(row.get("questions")))) {
            if (!Store.str(q.get("paper_user_id")).equals(Store.str(attempt.get("id")))) continue;
            all++;
            if (Store.str(q.get("is_right")).equals("1")) {
                right++;
                score += Store.num(q.get("score"));
            }
        }
        String started = Store.str(attempt.get("user_start_time"));
        if (started.isEmpty()) started = Store.str(attempt.get("update_time"));
        String now = StubServer.now(0);
        long used = started.isEmpty() ? 0 : Math.max(0, java.time.Duration.between(LocalDateTime.parse(started, TIME), LocalDateTime.parse(now, TIME)).getSeconds());
        String userScore = score == Math.rint(score) ? String.valueOf((long) score) : String.valueOf(score);
        attempt.addProperty("all", String.valueOf(all));
        attempt.addProperty("right", String.valueOf(right));
        attempt.addProperty("wrong", String.valueOf(all - right));
        attempt.addProperty("user_score", userScore);
        attempt.addProperty("max_user_score", userScore);
        attempt.addProperty("is_pass", score >= Store.num(attempt.get("pass_score")) ? 1 : 0);
        attempt.addProperty("status", 3);
        attempt.addProperty("is_sign", 3);
        attempt.addProperty("user_start_time", started);
        attempt.addProperty("submit_time", now);
        attempt.addProperty("diff_time", String.format("%02d:%02d:%02d", used / 3600, used / 60 % 60, used % 60));
        if (!r.text("user_sign_url").isEmpty()) attempt.addProperty("user_sign_url", r.text("user_sign_url"));
        attempt.addProperty("update_time", now);
        return StubServer.Result.one("submit", attempt);
    }

    /**
     * op "arrange", row "arrange": {"papers", "groups", "people", "attempts", "questions"} (collections):
     * the exam sent is kept in the row's collection, with its paper's name (paper_name); each member of
     * its study groups (group_ids; a group's person_id_arr names people by user id) gets an attempt at it (user_id,
     * schedule_id, status 1 before start_time, 2 until end_time, then 3; the times with their seconds; a first
     * attempt, is_show 0; the paper's score and number), and each attempt a copy of the paper's questions
     * (paper_user_id).
     */
    static StubServer.Result arrange(Req r, JsonObject row, String col) {
        JsonObject of = row.getAsJsonObject("arrange");
        JsonObject exam = new JsonObject();
        for (Map.Entry<String, JsonElement> e : r.params.entrySet()) if (!e.getKey().equals("token") && !e.getKey().equals("id")) exam.add(e.getKey(), e.getValue());
        JsonObject paper = find(Store.collection(Store.str(of.get("papers"))), r.text("paper_id"));
        if (paper != null) exam.add("paper_name", paper.get("name"));
        Store.insert(col, exam);
        String now = StubServer.now(0);
        String start = seconds(r.text("start_time"));
        String end = seconds(r.text("end_time"));
        int status = !start.isEmpty() && now.compareTo(start) < 0 ? 1 : !end.isEmpty() && now.compareTo(end) > 0 ? 3 : 2;
        Set<String> people = new LinkedHashSet<>();
        for (String group : Store.values(r.params.get("group_ids"))) {
            JsonObject g = find(Store.collection(Store.str(of.get("groups"))), group);
            if (g != null) people.addAll(Store.values(g.get("person_id_arr")));
        }
        for (String id : people) {
            JsonObject person = Store.collection(Store.str(of.get("people"))).stream().filter(p -> id.equals(user(p))).findFirst().orElse(null);   // a group names its people by user id
            if (person == null) continue;
            JsonObject attempt = new JsonObject();
            for (String k : Arrays.asList("company_id", "paper_id", "pass_score", "time")) if (exam.has(k)) attempt.add(k, exam.get(k));
            if (exam.has("start_time")) attempt.addProperty("start_time", start);
            if (exam.has("end_time")) attempt.addProperty("end_time", end);
            attempt.addProperty("schedule_id", Store.str(exam.get("id")));
            attempt.add("schedule_name", exam.get("name"));
            attempt.add("name", exam.get("name"));
            attempt.addProperty("user_id", user(person));
            attempt.add("nickname", person.get("nickname"));
            attempt.add("partment", person.get("department_name"));
            attempt.addProperty("status", status);
            attempt.addProperty("is_sign", 1);
            attempt.addProperty("is_show", 0);
            attempt.addProperty("is_miss", 0);
            attempt.addProperty("is_pass", 0);
            if (paper != null) {
                attempt.add("score", paper.get("score"));
                attempt.add("number", paper.get("number"));
                attempt.add("total_score", paper.get("score"));
                attempt.add("total_number", paper.get("number"));
            }
            Store.insert(Store.str(of.get("attempts")), attempt);
            JsonElement questions = paper == null ? null : paper.get("questions");
            for (JsonElement q : questions != null && questions.isJsonArray() ? questions.getAsJsonArray() : new JsonArray()) {
                JsonObject copy = q.getAsJsonObject().deepCopy();
                copy.add("question_id", copy.remove("id"));
                copy.addProperty("paper_user_id", Store.str(attempt.get("id")));
                copy.add("paper_id", paper.get("id"));
                copy.addProperty("user_id", user(person));
                copy.addProperty("user_answer", "");
                Store.insert(Store.str(of.get("questions")), copy);
            }
        }
        return StubServer.Result.one("arrange", exam);
    }

    /**
     * op "schedule": arranged exams read (a list, or the one id names) with what their times allow now: is_going from the
     * start until the end, is_less_than_one_hour in the hour before the start, can_change before that (also an exam with no
     * start), none of them once it has ended; is_make_up 1 where it keeps make-ups (make_up).
     */
    static void schedule(StubServer.Result res) {
        String now = StubServer.now(0), hour = StubServer.now(3_600_000);
        java.util.function.UnaryOperator<JsonObject> state = exam -> {
            JsonObject out = exam.deepCopy();
            String start = seconds(Store.str(exam.get("start_time"))), end = seconds(Store.str(exam.get("end_time")));
            boolean started = !start.isEmpty() && now.compareTo(start) >= 0, ended = !end.isEmpty() && now.compareTo(end) >= 0;
            boolean soon = !started && !start.isEmpty() && hour.compareTo(start) >= 0;
            out.addProperty("is_going", started && !ended);
            out.addProperty("is_less_than_one_hour", soon);
            out.addProperty("can_change", !started && !soon && !ended);
            out.addProperty("is_make_up", list(exam.get("make_up")).size() > 0 ? 1 : 0);
            return out;
        };
        if (res.list != null) res.list.replaceAll(state);
        if (res.one != null) res.one = state.apply(res.one);
    }

    /**
     * op "bank", row "bank" (the question bank's collection, each question naming its category_id and type): a call naming
     * category_ids (categoryQuestionCount) is answered the questions of those categories of the type sent, counted; else the
     * row's categories, as a list reads them (a name searched), that hold questions of a type that type_ids names.
     */
    static StubServer.Result bank(Req r, JsonObject row, String col) {
        List<String> types = Arrays.asList(r.text("type_ids", "type").split(","));
        List<String> named = Arrays.asList(r.text("category_ids").split(","));
        List<JsonObject> questions = new ArrayList<>(Store.collection(Store.str(row.get("bank"))));
        questions.removeIf(q -> !types.contains(Store.str(q.get("type"))));
        if (!r.text("category_ids").isEmpty()) {
            questions.removeIf(q -> !named.contains(Store.str(q.get("category_id"))));
            return StubServer.Result.list("bank", questions);
        }
        List<JsonObject> out = Store.filter(r, Store.collection(col));
        out.removeIf(c -> questions.stream().noneMatch(q -> Store.str(q.get("category_id")).equals(Store.str(c.get("id")))));
        return StubServer.Result.list("bank", out);
    }

    /**
     * op "draw", row "bank" (the question bank's collection): a paper made or changed with its rules (paper/manage/create,
     * update) is kept in the row's collection (the record that id names changed), tied to no exam, and draws its questions
     * from the bank: per rule (type, category_ids, number, score), that many of the bank's questions of its type in its
     * categories, in the bank's order and none twice, each with the rule's score; the paper's number and score are the drawn
     * questions' count and the sum of their scores. Answered with its paper_id.
     */
    static StubServer.Result draw(Req r, JsonObject row, String col) {
        JsonObject sent = new JsonObject();
        for (Map.Entry<String, JsonElement> e : r.params.entrySet()) if (!e.getKey().equals("token")) sent.add(e.getKey(), e.getValue());
        JsonObject paper = Store.keep(col, sent, find(Store.collection(col), r.text("id")));
        JsonArray questions = new JsonArray();
        Set<String> drawn = new LinkedHashSet<>();
        long score = 0;
        for (JsonElement e : list(paper.get("paper_rules"))) {
            JsonObject rule = e.getAsJsonObject();
            List<String> categories = Arrays.asList(Store.str(rule.get("category_ids")).split(","));
            int n = 0;
            for (JsonObject q : Store.collection(Store.str(row.get("bank")))) {
                if (n == (int) Store.num(rule.get("number"))) break;
                if (!categories.contains(Store.str(q.get("category_id"))) || !Store.str(q.get("type")).equals(Store.str(rule.get("type")))
                        || !drawn.add(Store.str(q.get("id")))) continue;
                JsonObject copy = q.deepCopy();
                copy.add("score", rule.get("score"));
                copy.addProperty("sort", questions.size() + 1);
                questions.add(copy);
                score += (long) Store.num(rule.get("score"));
                n++;
            }
        }
        paper.add("questions", questions);
        paper.addProperty("number", String.valueOf(questions.size()));
        paper.addProperty("score", String.valueOf(score));
        paper.addProperty("has_question", "1");
        paper.addProperty("is_change", 0);
        paper.addProperty("is_related", false);
        JsonObject answer = paper.deepCopy();
        answer.add("paper_id", paper.get("id"));
        return StubServer.Result.one("draw", answer);
    }

    /**
     * op "paper", row "categories" (the question bank's categories): the editor's view of the paper that id names
     * (paper/manage/info): data.paper (its name, number, score, created_at), data.paper_rules as kept, each with the
     * categories its category_ids name (category_list) and its place (sort), and data.paper_questions, its questions.
     */
    static StubServer.Result paper(Req r, JsonObject row, String col) {
        JsonObject paper = find(Store.collection(col), r.text("id"));
        if (paper == null) return StubServer.Result.fail(201, "试卷不存在");
        JsonObject out = new JsonObject();
        out.add("paper", paper.deepCopy());
        out.getAsJsonObject("paper").add("created_at", paper.get("create_time"));
        out.add("paper_rules", new JsonArray());
        for (JsonElement e : list(paper.get("paper_rules"))) {
            JsonObject rule = e.getAsJsonObject().deepCopy();
            List<String> categories = Arrays.asList(Store.str(rule.get("category_ids")).split(","));
            rule.add("category_list", new JsonArray());
            for (JsonObject c : Store.collection(Store.str(row.get("categories")))) {
                if (!categories.contains(Store.str(c.get("id")))) continue;
                JsonObject category = c.deepCopy();
                category.add("category_id", c.get("id"));
                rule.getAsJsonArray("category_list").add(category);
            }
            rule.add("paper_id", paper.get("id"));
            rule.addProperty("sort", out.getAsJsonArray("paper_rules").size() + 1);
            out.getAsJsonArray("paper_rules").add(rule);
        }
        out.add("paper_questions", new JsonObject());
        out.getAsJsonObject("paper_questions").add("list", list(paper.get("questions")));
        out.getAsJsonObject("paper_questions").addProperty("total_count", list(paper.get("questions")).size());
        return StubServer.Result.one("paper", out);
    }

    /**
     * op "attempts", row "attempts" (the exam attempts' collection): the people of the row's collection that user_ids names (by user
     * id; everyone where none is sent), each with their attempts at exams within the range asked (start_time, end_time) counted:
     * total_count all of them, join_count those handed in (status 3), pass_count those handed in and passed (is_pass 1).
     */
    static StubServer.Result attempts(Req r, JsonObject row, String col) {
        List<String> named = Arrays.asList(r.text("user_ids").split(","));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject person : Store.filter(r, Store.collection(col))) {
            if (!r.text("user_ids").isEmpty() && !named.contains(user(person))) continue;
            int[] counts = new int[3];
            for (JsonObject attempt : Store.collection(Store.str(row.get("attempts")))) {
                if (!Store.str(attempt.get("user_id")).equals(user(person)) || !within(Store.str(attempt.get("start_time")), r.text("start_time"), r.text("end_time"))) continue;
                counts[0]++;
                if (Store.str(attempt.get("status")).equals("3")) counts[1]++;
                if (Store.str(attempt.get("status")).equals("3") && Store.str(attempt.get("is_pass")).equals("1")) counts[2]++;
            }
            JsonObject rec = person.deepCopy();
            rec.addProperty("total_count", counts[0]);
            rec.addProperty("join_count", counts[1]);
            rec.addProperty("pass_count", counts[2]);
            out.add(rec);
        }
        StubServer.Result res = StubServer.Result.list("attempts", out);
        Store.page(r, res);
        return res;
    }

    /** Whether an exam's time lies within the range (dates or times, a date bounding its whole day; no bound: any); an exam without a date lies in none. */
    private static boolean within(String time, String from, String to) {
        if (!time.matches("\\d{4}-\\d\\d-\\d\\d.*")) return from.isEmpty() && to.isEmpty();
        return (from.isEmpty() || against(time, from) >= 0) && (to.isEmpty() || against(time, to) <= 0);
    }

    /** A time against a bound, over the shorter of the two. */
    private static int against(String time, String bound) {
        int n = Math.min(time.length(), bound.length());
        return time.substring(0, n).compareTo(bound.substring(0, n));
    }

    /** A field's list (none: an empty one). */
    private static JsonArray list(JsonElement e) {
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** A time sent as yyyy-MM-dd HH:mm (the arrange form's) in the yyyy-MM-dd HH:mm:ss the exam screens read. */
    private static String seconds(String time) {
        return time.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}") ? time + ":00" : time;
    }

    private static JsonObject find(List<JsonObject> records, String id) {
        for (JsonObject rec : records) if (!id.isEmpty() && Store.str(rec.get("id")).equals(id)) return rec;
        return null;
    }
}
