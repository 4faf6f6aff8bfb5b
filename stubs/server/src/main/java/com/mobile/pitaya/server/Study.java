// Stand-in for the app's vendor REST backend: exams (from content.json), answers and mistakes, word books
// and reciting, learning targets, the study board, statistics, reminders, writing and translation exercises.
package com.mobile.pitaya.server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.mobile.pitaya.server.PaxServer.*;

final class Study {
    static final String[][] TARGETS = {{"word_recite", "Recite words", "Recite %d words a day", "20"}, {"read", "Read", "Read %d minutes a day", "15"},
            {"exam", "Exercises", "Do %d exercises a day", "1"}, {"write", "Write", "Write %d minutes a day", "20"}};

    static void register(PaxServer s) {
        s.on("GET english_exam/tag_list", true, r -> tags(s, "exam_tags"));
        s.on("GET english_listen/tag_list", true, r -> tags(s, "listen_tags"));
        s.on("GET english_exam/list", true, r -> exams(s, r, r.q("tag")));
        s.on("GET english_listen/byTag", true, r -> exams(s, r, r.q("tag")));
        s.on("GET english_exam/find", true, r -> {
            JsonObject e = without(s.item("exams", r.q("id")), "tag", "show_name", "unlock_vip_weight", "language");
            e.add("examInfo", info(s.item("exams", r.q("id")), r.user));
            return e;
        });
        s.on("GET english_exam/query/byType", true, r -> info(s.item("exams", r.q("id")), r.user));
        s.on("GET english_exam/find/previous_next", true, r -> {
            JsonObject e = s.item("exams", r.q("id"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : s.items("exams")) if (str(x, "tag").equals(str(e, "tag"))) l.add(x);
            int i = l.indexOf(e);
            return o("previous", i > 0 ? info(l.get(i - 1), r.user) : null, "next", i < l.size() - 1 ? info(l.get(i + 1), r.user) : null);
        });
        s.on("PUT english_exam/setCompleted", r -> {
            r.user.list("exams").removeIf(x -> str(x, "id").equals(r.s("id")));
            if (bool(r.json(), "is_completed")) {
                r.user.list("exams").add(o("id", r.s("id"), "tag", r.s("tag"), "time", now(), "day", Accounts.today()));
                Accounts.complete(r.user, "exam", null);
            }
            return "ok";
        });
        s.on("GET english_exam/history/count", r -> r.user.list("exams").stream().filter(x -> r.q("tag").isEmpty() || str(x, "tag").equals(r.q("tag"))).count());
        s.on("DELETE english_exam/history/byTag", r -> { r.user.list("exams").removeIf(x -> str(x, "tag").equals(r.q("tag"))); return "ok"; });
        s.on("POST english_exam/mistake/set", r -> {
            JsonObject m = null;
            for (JsonObject x : r.user.list("mistakes")) if (str(x, "id").equals(r.s("id"))) m = x;
            if (m == null) r.user.list("mistakes").add(m = o("id", r.s("id"), "questions", new ArrayList<>()));
            Set<String> q = new HashSet<>(strs(m, "questions"));
            if (r.s("action").equals("remove") || r.s("action").equals("delete")) q.removeAll(strs(r.json(), "mistake_questions"));
            else {
                if (r.s("action").equals("set")) q.clear(); // the app sends an exam's whole mistake list
                q.addAll(strs(r.json(), "mistake_questions"));
                m.addProperty("time", now());
            }
            List<Integer> l = new ArrayList<>();
            for (String x : q) l.add(Integer.parseInt(x));
            Collections.sort(l);
            m.add("questions", arr(l));
            if (l.isEmpty()) r.user.list("mistakes").remove(m);
            return ok();
        });
        s.on("GET english_exam/mistake/list", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : r.user.list("mistakes")) {
                JsonObject e = s.item("exams", str(m, "id"));
                if (has(Reading.title(e), r.q("search"))) l.add(info(e, r.user));
            }
            return page(l, r.ql("start", 0), r.ql("limit", 20));
        });
        s.on("GET learning/index", true, r -> {
            List<JsonObject> english = tags(s, "exam_tags"), listen = tags(s, "listen_tags"), translate = new ArrayList<>();
            english.removeIf(t -> str(t, "tag").startsWith("translate") && translate.add(t));
            List<JsonObject> books = new ArrayList<>();
            for (JsonObject b : s.items("books")) books.add(Reading.book(b));
            return o("english", english, "chinese", new ArrayList<>(), "listen", listen, "civilServants", new ArrayList<>(), "teacher", new ArrayList<>(),
                    "textbooks", books, "translate", translate);
        });
        s.on("GET discover/game", true, r -> {
            // game pages are H5 pages under the server root
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject g : s.items("games")) l.add(o("type", str(g, "type"), "url", s.h5Url() + str(g, "url"), "title", str(g, "title"), "description", str(g, "description"), "bg_url", str(g, "bg_url")));
            return l;
        });

        // word books and reciting
        s.on("GET learning/recommend_book/list", true, r -> {
            List<JsonObject> books = new ArrayList<>();
            for (JsonObject w : s.items("wordbooks"))
                books.add(o("id", str(w, "id"), "title_en", str(w, "name"), "title_zh", str(w, "name"), "description", str(w, "desc"),
                        "part_num", strs(w, "words").size(), "total_word_num", strs(w, "words").size(), "language", "en"));
            return List.of(o("name", "Recommended", "books", books));
        });
        s.on("GET learning/vocab_book_list", r -> o("id", 0, "list", r.user.list("wordbooks")));
        s.on("GET learning/vocab_book", r -> {
            for (JsonObject b : r.user.list("wordbooks")) if (str(b, "id").equals(r.q("id"))) return b;
            JsonObject w = s.item("wordbooks", r.q("id"));
            return o("id", num(w, "id", 0), "name", str(w, "name"), "desc", str(w, "desc"), "word_count", strs(w, "words").size(), "words", w.get("words"), "version", 0);
        });
        s.on("POST learning/vocab_book", r -> {
            JsonObject b = wordbook(r.json(), 1_000_000 + s.nextId(), 0); // the app counts ids from 1,000,000 as custom books
            r.user.list("wordbooks").add(b);
            return o("id", num(b, "id", 0), "list", r.user.list("wordbooks"));
        });
        s.on("PUT learning/vocab_book", r -> {
            List<JsonObject> l = r.user.list("wordbooks");
            for (int i = 0; i < l.size(); i++)
                if (num(l.get(i), "id", 0) == r.l("id", -1)) { l.set(i, wordbook(r.json(), r.l("id", -1), num(l.get(i), "version", 0) + 1)); return o("id", r.l("id", -1), "list", l); }
            throw new Fail(404, 404, "word book not found");
        });
        s.on("DELETE learning/vocab_book", r -> {
            r.user.list("wordbooks").removeIf(b -> str(b, "id").equals(r.q("id")));
            return o("id", r.ql("id", 0), "list", r.user.list("wordbooks"));
        });
        s.on("POST english_word/dismiss/add", r -> {
            for (String w : strs(r.json(), "words")) {
                Dictionary.add(r.user, w, "");
                for (JsonObject v : r.user.list("vocab")) if (str(v, "word").equals(w)) { v.addProperty("mastered", true); v.addProperty("learn_time", now()); }
            }
            return "ok";
        });
        s.on("DELETE english_word/dismiss/delete", r -> {
            for (String w : strs(r.json(), "words"))
                for (JsonObject v : r.user.list("vocab")) if (str(v, "word").equals(w)) v.addProperty("mastered", false);
            return "ok";
        });
        s.on("GET review_words", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject v : r.user.list("vocab"))
                if (!bool(v, "mastered")) {
                    JsonObject e = s.content.getAsJsonObject("dictionary").getAsJsonObject(str(v, "word"));
                    l.add(o("word", str(v, "word"), "will_add", false, "description", e == null ? "" : String.join("; ", strs(e, "explains"))));
                }
            return o("review_words", l);
        });
        s.on("GET reciting_rank_list", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (User u : s.users.values()) l.add(o("uid", u.id, "figure_url", u.figure, "username", Accounts.name(u), "recite_num", recited(u), "rank", 0));
            l.sort((a, b) -> Long.compare(num(b, "recite_num", 0), num(a, "recite_num", 0)));
            JsonObject mine = null;
            for (int i = 0; i < l.size(); i++) { l.get(i).addProperty("rank", i + 1); if (num(l.get(i), "uid", 0) == r.user.id) mine = l.get(i); }
            return o("rank_list", page(l, 0, 50), "my_rank", mine);
        });
        s.on("POST dict/vocab_learning_by_example_sentence", r -> {
            List<JsonObject> l = new ArrayList<>();
            List<String> all = new ArrayList<>(s.content.getAsJsonObject("dictionary").keySet());
            for (String w : strs(r.json(), "words")) {
                JsonObject e = s.content.getAsJsonObject("dictionary").getAsJsonObject(w);
                if (e == null || str(e, "example").isEmpty()) continue;
                List<String> choices = new ArrayList<>(all);
                choices.remove(w);
                Collections.shuffle(choices, RANDOM);
                choices = new ArrayList<>(page(choices, 0, 3));
                choices.add(w);
                Collections.shuffle(choices, RANDOM);
                l.add(o("word", w, "questions", List.of(o("word", w, "sentence", str(e, "example"), "highlight_word", w, "audio_url", "",
                        "translation", str(e, "example_zh"), "choices", choices, "answer", w))));
            }
            return l;
        });
        s.on("GET dict/vocab_learning_by_example_sentence/open_wordbooks", true, r -> {
            List<Long> l = new ArrayList<>();
            for (JsonObject w : s.items("wordbooks")) l.add(num(w, "id", 0));
            return o("wordbooks", l);
        });

        // targets, board, statistics, reminder
        s.on("GET learning_target/list", r -> targets(r.user));
        s.on("PUT learning_target/set", r -> {
            for (JsonObject t : targets(r.user))
                if (str(t, "key").equals(r.q("key"))) {
                    JsonObject saved = r.user.config.has("target_" + r.q("key")) ? r.user.config.getAsJsonObject("target_" + r.q("key")) : new JsonObject();
                    if (!r.q("value").isEmpty()) saved.addProperty("target", r.ql("value", 0));
                    if (!r.q("action").isEmpty()) saved.addProperty("is_active", !r.q("action").equals("remove") && !r.q("action").equals("delete") && !r.q("action").equals("off"));
                    r.user.config.add("target_" + r.q("key"), saved);
                }
            return targets(r.user);
        });
        s.on("POST learning_target/sort", r -> { r.user.config.add("target_order", arr(strs(r.json(), "keys"))); return targets(r.user); });
        s.on("GET learning/board/record/v2", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject b : r.user.list("board")) if (r.q("status").isEmpty() || str(b, "status").equals(r.q("status"))) l.add(without(b, "status"));
            return l;
        });
        s.on("POST learning/board/record/add/v2", r -> {
            r.user.list("board").removeIf(b -> str(b, "tag").equals(r.s("tag")) && str(b, "type").equals(r.s("type")));
            r.user.list("board").add(0, o("module", 0, "type", r.s("type"), "tag", r.s("tag"), "image_url", null, "time", Accounts.today(), "progress", 0,
                    "name", r.s("tag"), "desc", r.s("type"), "status", "learning"));
            return boardOut(r.user);
        });
        s.on("DELETE learning/board/record/delete/v2", r -> {
            r.user.list("board").removeIf(b -> str(b, "tag").equals(r.s("tag")) && str(b, "type").equals(r.s("type")));
            return boardOut(r.user);
        });
        s.on("PUT learning/board/complete", r -> {
            for (JsonObject b : r.user.list("board"))
                if (str(b, "tag").equals(r.q("tag"))) { b.addProperty("status", r.qb("complete") ? "complete" : "learning"); b.addProperty("progress", r.qb("complete") ? 100 : 0); }
            return "ok";
        });
        s.on("PUT learning/board/top/v2", r -> {
            List<JsonObject> l = r.user.list("board");
            for (int i = 0; i < l.size(); i++) if (str(l.get(i), "tag").equals(r.q("tag"))) { l.add(0, l.remove(i)); break; }
            return boardOut(r.user);
        });
        s.on("GET study_statistics", r -> stats(r.q("uid").isEmpty() ? r.user : Accounts.other(s, r.ql("uid", 0)), r.ql("start", 0), r.ql("end", Long.MAX_VALUE)));
        s.on("GET continuous_study_days", r -> streak(r.user, LocalDate.now()));
        s.on("GET study_reminder", r -> r.user.config.has("reminder") ? r.user.config.get("reminder") : o("hour", 20, "minute", 0, "switch", false));
        s.on("PUT study_reminder", r -> {
            // the app sends only what changed: the time, or the switch
            JsonObject old = r.user.config.has("reminder") ? r.user.config.getAsJsonObject("reminder") : o("hour", 20, "minute", 0, "switch", false);
            r.user.config.add("reminder", o("hour", r.ql("hour", num(old, "hour", 20)), "minute", r.ql("minute", num(old, "minute", 0)),
                    "switch", r.q("switch").isEmpty() ? bool(old, "switch") : r.qb("switch")));
            return ok();
        });

        // writing and translation exercises
        s.on("POST exercise/submit", r -> { r.user.list("exercise_answers").add(o("case_id", r.q("case_id"), "answer", r.q("answer"), "time", now())); return ok(); });
        s.on("GET write_exercise/subjects/random_subject", r -> random(s, "writing_exercises", r.q("tag")));
        s.on("POST write_exercise/subject", r -> {
            JsonObject ex = s.item("writing_exercises", String.valueOf(r.l("id", 0)));
            int words = Documents.words(r.s("answer"));
            r.user.list("writings").removeIf(x -> num(x, "id", 0) == r.l("id", 0));
            r.user.list("writings").add(o("answer", r.s("answer"), "language", str(ex, "language"), "model_essay", str(ex, "model_essay"), "id", num(ex, "id", 0),
                    "tag", str(ex, "tag"), "time_used", r.l("time_used", 0), "title", str(ex, "title"), "image_url", str(ex, "image_url")));
            Accounts.complete(r.user, "write", o("duration", r.l("time_used", 0)));
            int score = (int) Math.min(100, words * 100L / Math.max(1, Documents.words(str(ex, "model_essay"))));
            return o("score", score, "hint", words + " words written; the model essay has " + Documents.words(str(ex, "model_essay")) + ".");
        });
        s.on("GET write_exercise/subjects/history", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : r.user.list("writings")) if (r.q("tag").isEmpty() || r.q("tag").equals("ALL") || str(x, "tag").equals(r.q("tag"))) l.add(0, x);
            return l;
        });
        s.on("DELETE write_exercise/subject", r -> { r.user.list("writings").removeIf(x -> str(x, "id").equals(r.q("id"))); return ok(); });
        s.on("DELETE write_exercise/subjects/history/delete", r -> { r.user.list("writings").clear(); return ok(); });
        s.on("POST write_exercise/answer_to_doc", r -> {
            for (JsonObject x : r.user.list("writings"))
                if (num(x, "id", 0) == r.l("id", 0))
                    return o("pax_id", num(Documents.create(s, r.user, "delta", Documents.WORK, str(x, "title"), Documents.delta(str(x, "answer"))), "id", 0));
            throw new Fail(404, 404, "no answer to export");
        });
        s.on("GET translation_exercise/random_exercise", r -> random(s, "translation_exercises", r.q("tag")));
        s.on("POST translation_exercise/answer", r -> {
            JsonObject ex = s.item("translation_exercises", String.valueOf(r.l("id", 0)));
            String lang = r.s("exercise_language");
            String ref = str(ex, lang.equals("zh") ? "en" : "zh");
            r.user.list("translations").add(o("id", s.nextId(), "exercise_id", num(ex, "id", 0), "exercise_language", lang, "tag", str(ex, "tag"),
                    "en", str(ex, "en"), "zh", str(ex, "zh"), "answer", r.s("answer")));
            return o("score", overlap(ref, r.s("answer")), "hint", "Reference: " + ref);
        });
        s.on("GET translation_exercise/answer_records", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : r.user.list("translations"))
                if ((r.q("tag").isEmpty() || r.q("tag").equals("ALL") || str(x, "tag").equals(r.q("tag"))) && (r.q("exercise_language").isEmpty() || str(x, "exercise_language").equals(r.q("exercise_language"))))
                    l.add(0, x);
            return l;
        });
        s.on("DELETE translation_exercise/answer_record", r -> { r.user.list("translations").removeIf(x -> str(x, "id").equals(r.q("id"))); return ok(); });
        s.on("DELETE translation_exercise/all_answer_records", r -> { r.user.list("translations").clear(); return ok(); });
        s.on("POST translation_exercise/answers_to_doc", r -> {
            StringBuilder sb = new StringBuilder();
            for (JsonObject x : r.user.list("translations"))
                sb.append(str(x, str(x, "exercise_language").equals("zh") ? "zh" : "en")).append('\n').append(str(x, "answer")).append("\n\n");
            if (sb.length() == 0) throw new Fail(400, 400, "no answers to export");
            return o("pax_id", num(Documents.create(s, r.user, "delta", Documents.WORK, "Translation exercises", Documents.delta(sb.toString().trim())), "id", 0));
        });
    }

    static List<JsonObject> tags(PaxServer s, String kind) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : s.items(kind)) {
            JsonObject c = t.deepCopy();
            c.addProperty("count", s.items("exams").stream().filter(e -> str(e, "tag").equals(str(t, "tag"))).count());
            l.add(c);
        }
        return l;
    }

    static List<JsonObject> exams(PaxServer s, Req r, String tag) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject e : s.items("exams")) if ((tag.isEmpty() || str(e, "tag").equals(tag)) && has(Reading.title(e), r.q("keyword"))) l.add(info(e, r.user));
        if (r.q("order_by").equals("desc")) Collections.reverse(l);
        return page(l, r.ql("start", 0), r.ql("limit", 20));
    }

    /** The ExamInfo shape of an exam, with the user's completion and mistakes. */
    static JsonObject info(JsonObject e, User u) {
        List<String> mistakes = new ArrayList<>();
        boolean done = false;
        long time = 0;
        if (u != null) {
            for (JsonObject m : u.list("mistakes")) if (str(m, "id").equals(str(e, "id"))) { mistakes = strs(m, "questions"); time = num(m, "time", 0); }
            done = u.list("exams").stream().anyMatch(x -> str(x, "id").equals(str(e, "id")));
        }
        List<Integer> mq = new ArrayList<>();
        for (String m : mistakes) mq.add(Integer.parseInt(m));
        return o("id", str(e, "id"), "content", null, "language", str(e, "language"), "tag", str(e, "tag"), "title_en", str(e, "title_en"),
                "title_zh", str(e, "title_zh"), "create_time", 0, "update_time", time, "show_name", str(e, "show_name"), "is_completed", done,
                "play_url", e.has("audio") ? str(e, "audio") : null, "unlock_vip_weight", num(e, "unlock_vip_weight", 0), "version", 0,
                "mistake_questions", mq, "mistakeCount", mq.size());
    }

    static JsonObject wordbook(JsonObject b, long id, long version) {
        List<String> words = strs(b, "words");
        return o("id", id, "name", str(b, "name"), "desc", str(b, "desc"), "word_count", words.size(), "words", words, "version", version);
    }

    static List<JsonObject> boardOut(User u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject b : u.list("board")) l.add(without(b, "status"));
        return l;
    }

    static List<JsonObject> targets(User u) {
        List<JsonObject> l = new ArrayList<>();
        List<String> order = strs(u.config, "target_order");
        for (String[] t : TARGETS) {
            JsonObject saved = u.config.has("target_" + t[0]) ? u.config.getAsJsonObject("target_" + t[0]) : new JsonObject();
            long target = num(saved, "target", Long.parseLong(t[3]));
            String task = t[0].equals("exam") ? "exam" : t[0];
            long done = t[0].equals("read") || t[0].equals("write") ? todaySeconds(u, task) / 60 : Accounts.todayCount(u, task);
            l.add(o("key", t[0], "name", t[1], "setting_text_template", t[2], "color", "#4A90E2", "icon_black", "", "icon_white", "",
                    "is_active", !saved.has("is_active") || bool(saved, "is_active"), "target", target, "completed", done));
        }
        l.sort((a, b) -> Integer.compare(order.indexOf(str(a, "key")) < 0 ? 99 : order.indexOf(str(a, "key")), order.indexOf(str(b, "key")) < 0 ? 99 : order.indexOf(str(b, "key"))));
        return l;
    }

    static long todaySeconds(User u, String task) {
        return u.list("records").stream().filter(x -> str(x, "task").equals(task) && str(x, "day").equals(Accounts.today())).mapToLong(x -> num(x, "duration", 0)).sum();
    }

    static long recited(User u) { return u.list("vocab").stream().filter(v -> bool(v, "mastered")).count(); }

    static Set<String> studyDays(User u) {
        Set<String> d = new HashSet<>();
        for (JsonObject x : u.list("records")) if (!str(x, "task").equals("check_in") && !str(x, "task").equals("share")) d.add(str(x, "day"));
        return d;
    }

    static long streak(User u, LocalDate from) {
        Set<String> d = studyDays(u);
        long n = 0;
        for (LocalDate x = d.contains(from.toString()) ? from : from.minusDays(1); d.contains(x.toString()); x = x.minusDays(1)) n++;
        return n;
    }

    /** Statistics from the user's task records (durations in seconds, shown in minutes). */
    static JsonObject stats(User u, long start, long end) {
        java.util.Map<String, long[]> days = new java.util.TreeMap<>();
        for (JsonObject x : u.list("records")) {
            long t = LocalDate.parse(str(x, "day")).toEpochDay() * 86400;
            if (t + 86400 < start || t > end) continue;
            long[] v = days.computeIfAbsent(str(x, "day"), k -> new long[4]);
            String task = str(x, "task");
            int i = task.equals("read") ? 0 : task.equals("write") ? 1 : task.equals("exam") ? 2 : task.equals("word_recite") ? 3 : -1;
            if (i >= 0) v[i] += i == 3 ? num(x, "count", 0) : i == 2 ? num(x, "count", 0) : num(x, "duration", 0);
        }
        long read = 0, write = 0, exams = 0, best = 0, bestRead = 0, bestRecite = 0;
        String bestDay = "", bestReadDay = "", bestReciteDay = "";
        List<JsonObject> list = new ArrayList<>();
        for (java.util.Map.Entry<String, long[]> e : days.entrySet()) {
            long[] v = e.getValue();
            read += v[0]; write += v[1]; exams += v[2];
            long minutes = (v[0] + v[1]) / 60;
            if (minutes >= best) { best = minutes; bestDay = e.getKey(); }
            if (v[0] / 60 >= bestRead) { bestRead = v[0] / 60; bestReadDay = e.getKey(); }
            if (v[3] > bestRecite) { bestRecite = v[3]; bestReciteDay = e.getKey(); }
            list.add(o("study_minutes", minutes, "time", e.getKey()));
        }
        long total = (read + write) / 60, n = Math.max(1, days.size());
        long[] longest = {0};
        Set<String> sd = studyDays(u);
        for (String d : sd) longest[0] = Math.max(longest[0], streak(u, LocalDate.parse(d)));
        return o("daily_average_minutes", total / n, "exam_average_minutes", 0, "exam_minutes", 0, "exam_num", exams, "longest_continuous_days", longest[0],
                "learned_words_num", u.list("vocab").size(), "longest_read_date", bestReadDay, "longest_read_minutes", bestRead, "longest_study_date", bestDay,
                "longest_study_minutes", best, "max_recite_date", bestReciteDay, "max_recite_num", bestRecite, "read_books_num", u.list("reads").stream().filter(x -> str(x, "type").equals("book")).count(),
                "read_minutes", read / 60, "recited_words_num", recited(u), "study_days_num", days.size(), "study_time_list", list,
                "total_study_minutes", total, "vocab_list_words_num", u.list("vocab").size(), "write_minutes", write / 60, "write_num", u.list("writings").size());
    }

    static JsonObject random(PaxServer s, String kind, String tag) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : s.items(kind)) if (tag.isEmpty() || tag.equals("ALL") || str(x, "tag").equals(tag)) l.add(x);
        if (l.isEmpty()) throw new Fail(404, 404, "no exercise for tag " + tag);
        JsonObject x = l.get(RANDOM.nextInt(l.size())).deepCopy();
        x.addProperty("available", true);
        return x;
    }

    /** Share (0..100) of the reference's words that the answer also uses. */
    static int overlap(String ref, String answer) {
        Set<String> a = new HashSet<>(), b = new HashSet<>();
        for (String w : ref.toLowerCase().split("[\\s\\p{Punct}，。！？]+")) if (!w.isEmpty()) a.add(w);
        for (String w : answer.toLowerCase().split("[\\s\\p{Punct}，。！？]+")) if (!w.isEmpty()) b.add(w);
        if (a.size() <= 1 && !ref.isEmpty()) { a.clear(); b.clear(); for (char c : ref.toCharArray()) a.add("" + c); for (char c : answer.toCharArray()) b.add("" + c); }
        int n = a.size();
        a.retainAll(b);
        return n == 0 ? 0 : a.size() * 100 / n;
    }
}
