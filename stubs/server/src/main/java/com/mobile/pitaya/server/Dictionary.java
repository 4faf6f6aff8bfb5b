// Stand-in for the app's vendor REST backend: dictionary look-ups (entries from content.json),
// the user's word list, custom words and sentence translation.
package com.mobile.pitaya.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.mobile.pitaya.server.PaxServer.*;

final class Dictionary {
    static void register(PaxServer s) {
        s.on("GET dict/youdao/v2", true, r -> {
            String w = r.q("q").trim().toLowerCase();
            JsonObject e = entry(s, w);
            if (r.user != null && !r.qb("not_add_wordbook")) add(r.user, w, str(e, "example"));
            return o("youdao", youdao(w, e, r.user != null && mastered(r.user, w)),
                    "sentence_translations", List.of(o("sentence", str(e, "example"), "translation", str(e, "example_zh"))));
        });
        s.on("GET dict/autocomplete", true, r -> {
            List<String> l = new ArrayList<>();
            for (String w : s.content.getAsJsonObject("dictionary").keySet()) if (w.startsWith(r.q("word").toLowerCase())) l.add(w);
            Collections.sort(l);
            return o("predictions", page(l, 0, r.ql("size", 10)));
        });
        s.on("GET dict/source_sentence", r -> {
            for (JsonObject v : r.user.list("vocab")) if (str(v, "word").equals(r.q("word")) && !str(v, "source_sentence").isEmpty()) return o("source_sentence", str(v, "source_sentence"));
            return o("source_sentence", str(entry(s, r.q("word")), "example"));
        });
        s.on("GET dict/reportWordQuery", true, r -> ok());
        s.on("POST dict/vocab", r -> { add(r.user, r.s("word").toLowerCase(), r.s("source_sentence")); return ok(); });
        s.on("GET dict/vocabV2", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject v : r.user.list("vocab")) {
                JsonObject e = s.content.getAsJsonObject("dictionary").getAsJsonObject(str(v, "word"));
                l.add(0, youdao(str(v, "word"), e == null ? o("explains", new ArrayList<>()) : e, bool(v, "mastered")));
            }
            return o("count", l.size(), "words", l);
        });
        s.on("GET dict/vocabListWithInfo", r -> o("list", r.user.list("vocab")));
        s.on("GET dict/custom_words", r -> {
            List<String> l = strs(r.user.config, "custom_words");
            return o("count", l.size(), "words", page(l, r.ql("start", 0), r.ql("limit", 0)));
        });
        s.on("PUT dict/custom_words", r -> {
            // the page sends the whole list as the user left it
            List<String> l = new ArrayList<>();
            for (String w : r.s("words").split("[,，\\s]+")) if (!w.isEmpty() && !l.contains(w)) l.add(w);
            r.user.config.add("custom_words", arr(l));
            return ok();
        });
        s.on("DELETE dict/custom_words", r -> {
            List<String> l = strs(r.user.config, "custom_words");
            l.removeAll(strs(r.json(), "words"));
            r.user.config.add("custom_words", arr(l));
            return ok();
        });
        s.on("POST dict/vocsInfo/v2", true, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (String w : strs(r.json(), "vocs")) {
                JsonObject e = s.content.getAsJsonObject("dictionary").getAsJsonObject(w.toLowerCase());
                if (e != null) l.add(o("vocabulary", w, "info", o("youdao", youdao(w, e, r.user != null && mastered(r.user, w)),
                        "sentence_translations", List.of(o("sentence", str(e, "example"), "translation", str(e, "example_zh"))))));
            }
            return l;
        });
        Route choices = r -> {
            List<String> all = new ArrayList<>(s.content.getAsJsonObject("dictionary").keySet());
            List<JsonObject> l = new ArrayList<>();
            for (String w : strs(r.json(), "query")) {
                List<String> others = new ArrayList<>(all);
                others.remove(w);
                Collections.shuffle(others, RANDOM);
                List<String> words = new ArrayList<>(page(others, 0, 3));
                words.add(w);
                Collections.shuffle(words, RANDOM);
                JsonObject e = s.content.getAsJsonObject("dictionary").getAsJsonObject(w);
                l.add(o("query", w, "sentences", e == null ? new ArrayList<>() : List.of(str(e, "example")), "words", words, "answer", w));
            }
            return l;
        };
        s.on("POST dict/similar_words/v2", true, choices);
        s.on("POST dict/english_choice_words", true, choices);
        s.on("POST translate", true, r -> {
            String src = r.s("src");
            boolean zh = src.codePoints().anyMatch(c -> c >= 0x4e00 && c <= 0x9fff);
            List<JsonObject> l = new ArrayList<>();
            StringBuilder para = new StringBuilder();
            for (String sent : src.split("(?<=[.!?。！？])\\s*")) {
                if (sent.isBlank()) continue;
                String t = gloss(s, sent, zh);
                l.add(o("from_lan", zh ? "zh" : "en", "len", sent.length(), "to_lan", zh ? "en" : "zh", "translate", t));
                para.append(t);
            }
            return o("sentences", l, "trans_para", para.toString());
        });
    }

    static JsonObject entry(PaxServer s, String w) {
        JsonObject e = s.content.getAsJsonObject("dictionary").getAsJsonObject(w.trim().toLowerCase());
        if (e == null) throw new Fail(404, 404, "\"" + w + "\" is not in the dictionary");
        return e;
    }

    /** The WordEntity shape of a dictionary entry. */
    static JsonObject youdao(String w, JsonObject e, boolean mastered) {
        List<String> ex = strs(e, "explains");
        return o("query", w, "errorCode", "0", "l", "en2zh-CHS", "returnPhrase", List.of(w), "speakUrl", null, "tSpeakUrl", null,
                "translation", ex.isEmpty() ? new ArrayList<>() : List.of(ex.get(0).replaceAll("^[a-z]+\\.\\s*", "")), "web", new ArrayList<>(),
                "webdict", null, "dict", null, "get", mastered, "timestamp", now(), "synonyms", strs(e, "synonyms"),
                "basic", o("exam_type", new ArrayList<>(), "explains", ex, "phonetic", str(e, "phonetic"), "uk-phonetic", str(e, "phonetic"),
                        "us-phonetic", str(e, "phonetic"), "uk-speech", null, "us-speech", null, "wfs", new ArrayList<>()));
    }

    static void add(User u, String w, String sentence) {
        for (JsonObject v : u.list("vocab")) if (str(v, "word").equals(w)) return;
        u.list("vocab").add(o("word", w, "add_time", now(), "learn_time", 0, "mastered", false, "source_sentence", sentence));
    }

    static boolean mastered(User u, String w) { return u.list("vocab").stream().anyMatch(v -> str(v, "word").equals(w) && bool(v, "mastered")); }

    /** Stand-in translation: each known word replaced by its first dictionary sense, the rest kept. */
    static String gloss(PaxServer s, String sentence, boolean zh) {
        if (zh) return "[translation of: " + sentence.trim() + "]";
        StringBuilder sb = new StringBuilder();
        for (String tok : sentence.split("(?<=\\W)|(?=\\W)")) {
            JsonObject e = s.content.getAsJsonObject("dictionary").getAsJsonObject(tok.toLowerCase());
            List<String> ex = e == null ? List.of() : strs(e, "explains");
            sb.append(ex.isEmpty() ? tok : ex.get(0).replaceAll("^[a-z]+\\.\\s*", "").split("[；;，,]")[0]);
        }
        return sb.toString();
    }
}
