// Stand-in for the app's vendor REST backend: discover feed and reading content (from content.json),
// read marks, thoughts and Q&A, comments, likes, recent records, the dictionary and translation.
package com.mobile.pitaya.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.mobile.pitaya.server.PaxServer.*;

final class Reading {
    /** Content kinds of the data file and the discover type each is shown as. */
    static final String[][] KINDS = {{"blogs", "blog"}, {"books", "book"}, {"samples", "sample"}, {"poems", "poem"}, {"transcripts", "transcript_set"}, {"briefs", "brief"}};

    static void register(PaxServer s) {
        s.on("GET discover/banner_with_version_for_writer", true, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject b : s.items("banners")) {
                JsonObject c = b.getAsJsonObject("content");
                l.add(o("id", num(b, "id", 0), "title", str(b, "title"), "description", str(b, "description"), "image_url", str(b, "image_url"),
                        "jump_url", str(b, "jump_url"), "set_id", 0, "type", str(b, "type"), "content", c == null ? null : item(s, str(c, "type"), str(c, "id"))));
            }
            return o("version", 1, "ratio", "335:100", "banners", l);
        });
        s.on("GET discover/mobile_index", true, r -> o("nodes", page(feed(s, ""), r.ql("start", 0), r.ql("limit", 20))));
        s.on("GET discover/mobile_index/byTag", true, r -> o("nodes", page(feed(s, r.q("tag")), r.ql("start", 0), r.ql("limit", 20))));
        s.on("GET discover/search/all", true, r -> {
            List<JsonObject> l = search(s, r.q("query"));
            List<JsonObject> types = new ArrayList<>();
            for (String[] k : KINDS) if (l.stream().anyMatch(x -> str(x, "type").equals(k[1]))) types.add(o("id", k[1], "showName", k[0].substring(0, 1).toUpperCase() + k[0].substring(1)));
            return o("results", l, "types", types);
        });
        s.on("GET discover/autocomplete", true, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : search(s, r.q("query"))) l.add(o("prediction", title(x.getAsJsonObject("metadata"))));
            return o("predictions", page(l, 0, r.ql("size", 10)));
        });
        s.on("GET discover/recommendedSearch", true, r -> {
            List<String> l = new ArrayList<>();
            for (JsonObject x : feed(s, "")) if (l.size() < 6) l.add(title(x.getAsJsonObject("metadata")));
            return l;
        });
        s.on("GET discover/related", true, r -> {
            // other items of the same kind, those with the same tag first
            String tag = str(meta(s, r.q("discover_type"), r.q("discover_id")), "tag");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : s.items(kind(r.q("discover_type"))))
                if (!str(x, "id").equals(r.q("discover_id"))) l.add(!tag.isEmpty() && str(x, "tag").equals(tag) ? 0 : l.size(), item(s, r.q("discover_type"), str(x, "id")));
            return page(l, r.ql("start", 0), r.ql("limit", 20));
        });
        s.on("GET discover/contentInfo", true, r -> item(s, r.q("discover_type"), r.q("discover_id")));
        s.on("GET discover/action_count", true, r -> {
            String key = r.q("type") + ":" + r.q("id");
            long likes = 0, collects = 0;
            for (User u : s.users.values()) {
                if (u.list("likes").stream().anyMatch(x -> str(x, "key").equals(key))) likes++;
                if (collected(u, r.q("id"))) collects++;
            }
            return o("is_collect", r.user != null && collected(r.user, r.q("id")), "collect_count", collects,
                    "is_like", r.user != null && r.user.list("likes").stream().anyMatch(x -> str(x, "key").equals(key)), "like_count", likes,
                    "share_count", 0, "comment_count", s.shared("comments").stream().filter(c -> str(c, "key").equals(key)).count());
        });
        Route like = r -> {
            String type = r.q("type").isEmpty() ? r.q("item_type") : r.q("type"), id = r.q("id").isEmpty() ? r.q("item_id") : r.q("id"), key = type + ":" + id;
            boolean on = likeWanted(r, r.user.list("likes").removeIf(x -> str(x, "key").equals(key)));
            if (on) r.user.list("likes").add(o("key", key, "type", type, "id", id));
            return o("msg", on ? "like" : "cancel");
        };
        s.on("PUT discover/like", like);
        s.on("PUT like", like);
        s.on("GET discover/books", true, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject b : s.items("books"))
                if (has(str(b, "title_en") + str(b, "title_zh") + str(b, "author_en"), r.q("keyword"))
                        && (r.ql("difficulty", 0) <= 0 || num(b, "difficulty", 0) == r.ql("difficulty", 0))
                        && (r.q("language").isEmpty() || r.q("language").equals("all") || str(b, "language").equals(r.q("language")))) l.add(book(b));
            return page(l, r.ql("start", 0), r.ql("limit", 20));
        });
        s.on("GET discover/bookInfo", true, r -> {
            JsonObject b = book(s.item("books", r.q("book_id")));
            b.addProperty("catalogue", "");
            b.addProperty("header", str(b, "description"));
            b.addProperty("size", chapters(s.item("books", r.q("book_id"))).size());
            b.addProperty("is_collect", r.user != null && collected(r.user, r.q("book_id")));
            b.addProperty("word_num_pretty", num(b, "total_word_num", 0) + " words");
            b.addProperty("click_count", 0);
            b.addProperty("share_count", 0);
            return b;
        });
        s.on("GET discover/bookCatalogue", true, r -> {
            List<JsonObject> l = new ArrayList<>();
            List<JsonObject> ch = chapters(s.item("books", r.q("book_id")));
            for (int i = 0; i < ch.size(); i++)
                l.add(o("title", str(ch.get(i), "title"), "level", 1, "part", i, "start", 0, "end", str(ch.get(i), "content").length(),
                        "parent_part_list", new ArrayList<>(), "children", new ArrayList<>()));
            return l;
        });
        s.on("GET discover/read_book", true, r -> {
            JsonObject b = s.item("books", r.q("id"));
            read(r, "book", r.q("id"));
            JsonObject page = bookPage(r.q("id"), chapters(b), r.ql("start", 0), r.ql("limit", 5), "");
            // a book with audio has a recording of each part (GET audio/book/ID/PART.wav)
            if (bool(b, "has_audio")) for (JsonElement n : page.getAsJsonArray("nodes"))
                n.getAsJsonObject().addProperty("play_url", s.h5Url() + "audio/book/" + r.q("id") + "/" + num(n.getAsJsonObject(), "page_no", 0) + ".wav");
            return page;
        });
        s.on("GET audio/book/*", true, r -> {
            // a part's recording: silence as long as reading it aloud takes (0.4 s a word), as 8 kHz 8-bit mono WAV
            String[] p = r.path.split("[/.]");
            JsonObject b = s.item("books", p[2]);
            if (!bool(b, "has_audio")) throw new Fail(404, 404, "book " + p[2] + " has no audio");
            int n = Documents.words(str(chapters(b).get(Integer.parseInt(p[3])), "content")) * 3200;
            java.nio.ByteBuffer w = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            w.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                    .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(n);
            while (w.hasRemaining()) w.put((byte) 0x80);
            return new Raw("audio/wav", w.array());
        });
        Route read = r -> {
            JsonObject m = meta(s, r.q("type"), r.q("id"));
            read(r, r.q("type"), r.q("id"));
            List<JsonObject> nodes = new ArrayList<>();
            nodes.add(o("type", "title", "content", title(m)));
            String author = str(m, "author").isEmpty() ? str(m, "author_en") : str(m, "author");
            if (!author.isEmpty()) nodes.add(o("type", "simple_text", "content", author));
            for (String p : body(s, r.q("type"), m, r.ql("part_id", 0)).split("\n+")) if (!p.isBlank()) nodes.add(o("type", "english_click_text", "content", p.trim()));
            // a collected item answers where its document is (the collection, or the trash) and the document's id
            JsonObject c = r.user == null ? null : collection(r.user, r.q("id"));
            return o("share_url", "", "nodes", nodes, "parent", c == null ? 0 : Documents.trashed(r.user, num(c, "id", 0)) ? Documents.TRASH : num(c, "parent", 0),
                    "collect_id", c == null ? null : num(c, "id", 0), "en_label", new ArrayList<>(), "like_count", 0,
                    "is_like", false, "comment_count", 0, "collect_count", 0, "share_count", 0);
        };
        s.on("GET discover/read", true, read);
        s.on("GET discover/read/v2", true, read);
        s.on("GET discover/pc_read", true, r -> {
            JsonObject m = meta(s, r.q("type"), r.q("id"));
            String body = body(s, r.q("type"), m, r.ql("part_id", 0));
            return o("id", r.q("id"), "content", body, "tag", str(m, "tag"), "content_desktop", body, "contributor", str(m, "author"), "header", "",
                    "footer", "", "language", str(m, "language"), "parent", null, "collect_id", null, "title_en", str(m, "title_en"),
                    "title_zh", title(m), "like_count", 0, "is_like", false, "comment_count", 0);
        });
        s.on("GET discover/mobile_stream", true, r -> {
            JsonObject m = meta(s, r.q("discover_type"), r.q("discover_id"));
            List<JsonObject> l = new ArrayList<>();
            String[] ps = body(s, r.q("discover_type"), m, 0).split("\n+");
            for (int i = 0; i < ps.length; i++)
                l.add(o("type", "brief", "id", r.q("discover_id") + "-" + i, "title", title(m), "content", ps[i], "author", str(m, "author"),
                        "collect_id", Documents.COLLECTION, "collection", 0, "is_like", false, "like", 0, "share", 0));
            long p = Math.max(0, r.ql("page", 0));
            return page(l, p * 5, 5);
        });
        s.on("GET discover/subtitle", true, r -> {
            JsonObject ep = r.q("type").matches("video|audio") ? meta(s, r.q("type"), r.q("id")) : episode(s, r.q("id"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : ep.getAsJsonArray("subtitles")) {
                JsonObject x = e.getAsJsonObject();
                l.add(o("start", num(x, "start", 0), "end", num(x, "end", 0), "content", str(x, "content"),
                        "word_segmentation", null, "sentence_segmentation", null, "phrase_segmentation", null));
            }
            return o("subtitle_list", l, "en_label", new ArrayList<>());
        });
        s.on("GET discover/poems/byKeyword", true, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : s.items("poems"))
                if (has(title(p) + str(p, "content"), r.q("keyword")) && has(str(p, "author_en") + str(p, "author_zh"), r.q("author"))) l.add(p);
            return page(l, r.ql("start", 0), r.ql("limit", 20));
        });
        s.on("GET discover/samples/tags", true, r -> {
            List<String> l = new ArrayList<>();
            for (JsonObject x : s.items("samples")) if (!l.contains(str(x, "tag"))) l.add(str(x, "tag"));
            return l;
        });
        s.on("GET discover/samples/byTag", true, r -> samples(s, r, "", r.q("tag")));
        s.on("GET discover/samples/byKeyword", true, r -> samples(s, r, r.q("keyword"), r.q("tag")));
        s.on("GET discover/transcript", true, r -> page(sets(s, ""), r.ql("start", 0), r.ql("limit", 20)));
        s.on("GET discover/searchTranscript", true, r -> page(sets(s, r.q("keyword")), r.ql("start", 0), r.ql("limit", 20)));
        s.on("GET discover/seasons", true, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : s.item("transcripts", r.q("transcript_id")).getAsJsonArray("seasons")) l.add(set(e.getAsJsonObject(), 1));
            return l;
        });
        s.on("GET discover/episode", true, r -> {
            for (JsonObject t : s.items("transcripts"))
                for (JsonElement e : t.getAsJsonArray("seasons"))
                    if (str(e.getAsJsonObject(), "id").equals(r.q("season_id"))) {
                        List<JsonObject> l = new ArrayList<>();
                        for (JsonElement ep : e.getAsJsonObject().getAsJsonArray("episodes")) l.add(without(ep.getAsJsonObject(), "subtitles", "content"));
                        return l;
                    }
            throw new Fail(404, 404, "season not found");
        });
        s.on("GET discover/read_records", r -> {
            User u = r.q("uid").isEmpty() ? r.user : Accounts.other(s, r.ql("uid", 0));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : u.list("reads")) l.add(0, item(s, str(x, "type"), str(x, "id")));
            return o("nodes", page(l, r.ql("start", 0), r.ql("limit", 20)));
        });
        s.on("GET discover/like_records", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : r.user.list("likes")) l.add(0, item(s, str(x, "type"), str(x, "id")));
            return o("nodes", page(l, r.ql("start", 0), r.ql("limit", 20)));
        });
        s.on("GET learning/recent_record/list", r -> {
            List<JsonObject> l = new ArrayList<>(r.user.list("recent"));
            Collections.reverse(l);
            return page(l, 0, 20);
        });
        s.on("POST learning/recent_record/report", r -> {
            JsonObject b = r.json();
            String key = str(b, "type") + ":" + str(b, "res_id") + ":" + str(b, "id");
            r.user.list("recent").removeIf(x -> (str(x, "type") + ":" + str(x, "res_id") + ":" + str(x, "id")).equals(key));
            r.user.list("recent").add(b);
            return ok();
        });

        // read marks, thoughts, questions and replies
        s.on("POST readmark/createV2", r -> {
            // the fields come as a JSON body or as query parameters
            JsonObject b = r.json();
            long id = s.nextId();
            r.user.list("marks").add(o("type", r.s("type").isEmpty() ? "thought" : r.s("type"), "id", id, "read_id", r.s("read_id"),
                    "read_type", r.s("read_type"), "mark_content", r.s("mark_content"), "origin_content", r.s("origin_content"),
                    "title", r.s("title"), "list_position", num(b, "list_position", r.ql("list_position", 0)), "start_idx", num(b, "start_index", r.ql("start_index", 0)),
                    "end_idx", num(b, "end_index", r.ql("end_index", 0)), "chapter_text", null, "uid", r.user.id, "is_open", bool(b, "is_open") || r.qb("is_open"),
                    "created_time", now(), "comment_id", id));
            return o("mark_id", id);
        });
        s.on("PUT readmark/modify", r -> { mine(r.user, r.l("mark_id", r.ql("mark_id", 0))).addProperty("mark_content", r.s("new_content")); return ok(); });
        s.on("DELETE readmark/delete", r -> { r.user.list("marks").remove(mine(r.user, r.ql("mark_id", 0))); return ok(); });
        s.on("DELETE readmark/deleteByFilter", r -> { r.user.list("marks").removeIf(m -> matches(m, r) && typeOk(m, r.q("filter"))); return ok(); });
        s.on("PUT readmark/open", r -> { mine(r.user, r.ql("mark_id", 0)).addProperty("is_open", r.qb("open") || r.q("open").equals("1")); return ok(); });
        s.on("GET readmark/queryMarkList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : visible(s, r.user, !r.q("filter").equals("mine") && !r.q("filter").equals("my") && !r.q("filter").equals("self")))
                if (matches(m, r) && typeOk(m, r.q("type")) && has(str(m, "mark_content") + str(m, "origin_content"), r.q("search_content"))) l.add(mark(s, m, r.user));
            Collections.reverse(l);
            return o("total", l.size(), "marks", page(l, r.ql("start", 0), r.ql("limit", 20)));
        });
        s.on("GET readmark/queryMarkTotal", r -> {
            int[] n = new int[3];
            for (JsonObject m : visible(s, r.user, false))
                if (matches(m, r)) n[str(m, "type").equals("question") ? 1 : str(m, "type").equals("highlight") ? 2 : 0]++;
            return o("thought", n[0], "question", n[1], "highlight", n[2]);
        });
        s.on("GET readmark/queryMarkClauses", r -> {
            List<JsonObject> clauses = new ArrayList<>();
            int thought = 0, question = 0;
            for (JsonObject m : visible(s, r.user, true)) {
                if (!matches(m, r)) continue;
                if (str(m, "type").equals("question")) question++; else thought++;
                JsonObject c = null;
                for (JsonObject x : clauses)
                    if (num(x, "list_position", 0) == num(m, "list_position", 0) && num(x, "start_idx", 0) == num(m, "start_idx", 0)
                            && num(x, "end_idx", 0) == num(m, "end_idx", 0) && str(x, "type").equals(str(m, "type"))) c = x;
                if (c == null) clauses.add(c = o("count", 0, "start_idx", num(m, "start_idx", 0), "end_idx", num(m, "end_idx", 0), "type", str(m, "type"),
                        "list_position", num(m, "list_position", 0)));
                c.addProperty("count", num(c, "count", 0) + 1);
            }
            return o("thought", thought, "question", question, "clauses", clauses);
        });
        s.on("GET readmark/readmarkInfo", r -> {
            JsonObject m = any(s, r.q("mark_id").isEmpty() ? r.ql("comment_id", 0) : r.ql("mark_id", 0));
            JsonObject md = mark(s, m, r.user);
            JsonObject meta = null;
            try { meta = meta(s, str(m, "read_type"), str(m, "read_id")); } catch (Fail ignored) { }
            md.add("discover", meta == null ? null : o("id", str(m, "read_id"), "image_url", str(meta, "image_url"), "share_url", "",
                    "title_en", str(meta, "title_en"), "title_zh", title(meta), "author_en", str(meta, "author_en"), "author_zh", str(meta, "author_zh"),
                    "type", str(m, "read_type")));
            md.addProperty("discover_type", str(m, "read_type"));
            return md;
        });
        s.on("GET readmark/queryByUID", r -> {
            User u = Accounts.other(s, r.ql("uid", 0));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : u.list("marks")) if (u == r.user || bool(m, "is_open")) l.add(0, mark(s, m, r.user));
            return page(l, r.ql("start", 0), r.ql("limit", 20));
        });
        s.on("GET readmark/queryFeaturedThoughtList", true, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (User u : s.users.values()) for (JsonObject m : u.list("marks")) if (bool(m, "is_open")) l.add(mark(s, m, r.user));
            l.sort((a, b) -> Long.compare(num(b, "like_count", 0), num(a, "like_count", 0)));
            return page(l, r.ql("start", 0), r.ql("limit", 20));
        });
        s.on("GET readmark/queryQuestionList", true, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : visible(s, r.user, true))
                if (str(m, "type").equals("question") && (r.q("read_id").isEmpty() || matches(m, r))) l.add(0, mark(s, m, r.user));
            return page(l, r.ql("start", 0), r.ql("limit", 20));
        });
        s.on("GET readmark/queryQAList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : visible(s, r.user, true))
                if (str(m, "type").equals("question") && (num(m, "uid", 0) == r.user.id || replies(s, num(m, "id", 0)).stream().anyMatch(x -> num(x, "uid", 0) == r.user.id))
                        && has(str(m, "mark_content") + str(m, "origin_content"), r.q("keyword")))
                    l.add(0, mark(s, m, r.user));
            return page(l, r.ql("start", 0), r.ql("limit", 20));
        });
        s.on("GET readmark/openMarkReply", r -> replies(s, r.ql("comment_id", 0)).stream().map(x -> reply(s, x, r.user)).collect(java.util.stream.Collectors.toList()));
        s.on("GET readmark/queryReadMarkReplyList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : s.shared("replies")) {
                JsonObject m = any(s, num(x, "comment_id", 0));
                if (num(m, "uid", 0) == r.user.id && num(x, "uid", 0) != r.user.id) l.add(0, reply(s, x, r.user));
            }
            return page(l, r.ql("start", 0), r.ql("limit", 20));
        });
        s.on("POST readmark/reply", r -> markReply(s, r, r.l("comment_id", r.l("mark_id", r.ql("comment_id", r.ql("mark_id", 0))))));
        s.on("PUT readmark/like", r -> {
            String key = "mark:" + r.q("mark_id") + r.q("reply_id");
            r.user.list("markLikes").removeIf(x -> str(x, "key").equals(key));
            if (!r.q("like").equals("false") && !r.q("like").equals("0")) r.user.list("markLikes").add(o("key", key));
            return ok();
        });
        s.on("POST readmark/toDoc", r -> {
            StringBuilder sb = new StringBuilder();
            String name = "Notes";
            for (JsonObject m : r.user.list("marks"))
                if (str(m, "read_id").equals(r.s("read_id")) && str(m, "read_type").equals(r.s("read_type"))) {
                    if (!str(m, "title").isEmpty()) name = str(m, "title") + " - notes";
                    sb.append("> ").append(str(m, "origin_content")).append('\n').append(str(m, "mark_content")).append("\n\n");
                }
            if (sb.length() == 0) throw new Fail(400, 400, "no read marks to export");
            return o("paxID", num(Documents.create(s, r.user, "delta", Documents.WORK, name, Documents.delta(sb.toString().trim())), "id", 0));
        });

        // comments on content
        s.on("GET comment/list", true, r -> {
            String key = r.q("discover_type") + ":" + r.q("discover_id");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : s.shared("comments")) if (str(c, "key").equals(key) && num(c, "reply_to", 0) == 0) l.add(0, comment(s, c, r.user));
            return o("id", r.q("discover_id"), "comment_count", l.size(), "like_count", 0, "is_like", false, "data", page(l, r.ql("start", 0), r.ql("limit", 20)));
        });
        s.on("GET comment/replies", true, r -> {
            JsonObject parent = commentOf(s, r.ql("comment_id", 0));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : s.shared("comments"))
                if (num(c, "reply_to", 0) == num(parent, "id", 0)) { JsonObject x = comment(s, c, r.user); x.add("reply_to_comment", comment(s, parent, r.user)); l.add(x); }
            JsonObject p = comment(s, parent, r.user);
            return o("comment_count", l.size(), "like_count", num(p, "like_count", 0), "is_like", bool(p, "is_like"), "data", page(l, r.ql("start", 0), r.ql("limit", 20)));
        });
        s.on("GET comment/detail", true, r -> comment(s, commentOf(s, r.ql("comment_id", 0)), r.user));
        Route create = r -> {
            long id = s.nextId();
            String key = r.s("discover_type").isEmpty() ? r.s("object_type") + ":" + r.s("object_id") : r.s("discover_type") + ":" + r.s("discover_id");
            s.shared("comments").add(o("id", id, "key", key, "content", r.s("content"), "uid", r.user.id, "created_at", now()));
            return o("id", id, "msg", "ok");
        };
        s.on("POST comment/create", create);
        s.on("POST comment", create);
        s.on("POST comment/reply", r -> {
            long to = r.l("comment_id", r.ql("id", 0));
            // a read mark's comment id (a question's or a thought's): the reply joins the mark's replies
            if (s.shared("comments").stream().noneMatch(c -> num(c, "id", 0) == to)) return markReply(s, r, to);
            JsonObject parent = commentOf(s, to);
            long id = s.nextId();
            s.shared("comments").add(o("id", id, "key", str(parent, "key"), "content", r.s("content"), "uid", r.user.id, "created_at", now(), "reply_to", num(parent, "id", 0)));
            User owner = s.users.get(num(parent, "uid", 0));
            if (owner != null && owner != r.user) Accounts.notice(s, owner, "interaction", "reply", "New reply", r.s("content"), r.user);
            return o("id", id, "msg", "ok");
        });
        Route update = r -> {
            JsonObject c = commentOf(s, r.ql("id", r.l("id", 0)));
            if (num(c, "uid", 0) != r.user.id) throw new Fail(403, 403, "not your comment");
            c.addProperty("content", r.q("content").isEmpty() ? r.s("content") : r.q("content"));
            return ok();
        };
        s.on("PUT comment/update", update);
        s.on("PUT comment", update);
        Route delete = r -> {
            JsonObject c = commentOf(s, r.ql("id", 0));
            if (num(c, "uid", 0) != r.user.id) throw new Fail(403, 403, "not your comment");
            s.shared("comments").removeIf(x -> x == c || num(x, "reply_to", 0) == num(c, "id", 0));
            return ok();
        };
        s.on("DELETE comment/delete", delete);
        s.on("DELETE comment", delete);
        s.on("PUT comment/like", r -> {
            long to = r.ql("id", 0);
            // a read mark's comment id (a question's or a thought's): the like is the mark's
            if (s.shared("comments").stream().noneMatch(c -> num(c, "id", 0) == to)) {
                any(s, to);
                boolean on = likeWanted(r, r.user.list("markLikes").removeIf(x -> str(x, "key").equals("mark:" + to)));
                if (on) r.user.list("markLikes").add(o("key", "mark:" + to));
                return o("msg", on ? "like" : "cancel");
            }
            JsonObject c = commentOf(s, to);
            List<String> likes = strs(c, "likes");
            boolean on = likeWanted(r, likes.remove(String.valueOf(r.user.id)));
            if (on) likes.add(String.valueOf(r.user.id));
            c.add("likes", arr(likes));
            User owner = s.users.get(num(c, "uid", 0));
            if (owner != null && owner != r.user && on) Accounts.notice(s, owner, "interaction", "like", "New like", str(c, "content"), r.user);
            return o("msg", on ? "like" : "cancel");
        });
        s.on("PUT rate", r -> {
            r.user.list("ratings").removeIf(x -> str(x, "id").equals(r.q("id")));
            r.user.list("ratings").add(o("id", r.q("id"), "rating", r.ql("rating", 0), "time", now()));
            return ok();
        });

        Dictionary.register(s);
    }

    // ---- content lookups ----

    static List<JsonObject> feed(PaxServer s, String tag) {
        List<JsonObject> l = new ArrayList<>();
        for (String[] k : KINDS)
            for (JsonObject x : s.items(k[0]))
                if (tag.isEmpty() || tag.equals(k[1]) || tag.equals(k[0]) || tag.equalsIgnoreCase(str(x, "tag"))) l.add(item(s, k[1], str(x, "id")));
        return l;
    }

    static List<JsonObject> search(PaxServer s, String q) {
        List<JsonObject> l = new ArrayList<>();
        if (q.isEmpty()) return l;
        for (String[] k : KINDS)
            for (JsonObject x : s.items(k[0])) if (has(title(x) + " " + str(x, "title_en") + " " + str(x, "content") + " " + str(x, "author_en"), q)) l.add(item(s, k[1], str(x, "id")));
        return l;
    }

    static String kind(String type) {
        for (String[] k : KINDS) if (k[1].equals(type) || k[0].equals(type) || (k[1] + "s").equals(type)) return k[0];
        if (type.equals("transcript") || type.equals("text") || type.equals("img_text") || type.equals("poetrylyric"))
            return type.equals("transcript") ? "transcripts" : type.equals("poetrylyric") ? "poems" : "blogs";
        if (type.equals("video") || type.equals("audio")) return type + "s";
        throw new Fail(404, 404, "unknown content type " + type);
    }

    /** The metadata of a content item (an episode for transcript ids that name one). */
    static JsonObject meta(PaxServer s, String type, String id) {
        if (type.equals("transcript")) {
            try { return episode(s, id); } catch (Fail ignored) { }
        }
        return s.item(kind(type), id);
    }

    /** The DiscoverItem shape: type, id and metadata. */
    static JsonObject item(PaxServer s, String type, String id) {
        String kind = kind(type);
        JsonObject m = meta(s, type, id);
        JsonObject md = kind.equals("books") ? book(m) : kind.equals("transcripts") && m.has("seasons") ? set(m, 0) : without(m, "subtitles");
        String t = type.equals("transcript") && !m.has("seasons") ? "transcript" : type;
        int num;
        try { num = Integer.parseInt(id); } catch (Exception e) { num = -1; }
        return o("type", t, "id", num, "metadata", md);
    }

    static String title(JsonObject m) {
        for (String k : new String[]{"title", "title_en", "title_zh", "name"}) if (!str(m, k).isEmpty()) return str(m, k);
        return "";
    }

    /** The text of an item: one chapter of a book, an episode's subtitles, or the content. */
    static String body(PaxServer s, String type, JsonObject m, long part) {
        if (m.has("chapters")) { List<JsonObject> ch = chapters(m); return str(ch.get((int) Math.min(part, ch.size() - 1)), "content"); }
        if (m.has("subtitles")) {
            StringBuilder sb = new StringBuilder();
            for (JsonElement e : m.getAsJsonArray("subtitles")) sb.append(str(e.getAsJsonObject(), "content")).append('\n');
            return sb.toString();
        }
        return str(m, "content");
    }

    static List<JsonObject> chapters(JsonObject b) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : b.getAsJsonArray("chapters")) l.add(e.getAsJsonObject());
        return l;
    }

    /** The Book shape of a book item (without its chapters). */
    static JsonObject book(JsonObject b) {
        JsonObject m = without(b, "chapters");
        List<JsonObject> ch = chapters(b);
        int words = 0;
        for (JsonObject c : ch) words += Documents.words(str(c, "content"));
        m.addProperty("part_num", ch.size());
        m.addProperty("total_word_num", words);
        m.addProperty("share_url", "");
        return m;
    }

    /** The ReadBookResponse shape: parts start..start+limit of a chaptered text. */
    static JsonObject bookPage(String bookId, List<JsonObject> chapters, long start, long limit, String shareUrl) {
        List<JsonObject> parts = new ArrayList<>();
        int pre = 0;
        for (int i = 0; i < chapters.size(); i++) {
            String c = str(chapters.get(i), "content");
            int w = Documents.words(c);
            if (i >= start && i < start + Math.max(1, limit))
                parts.add(o("bookId", bookId, "page_no", i, "content", c, "partStart", 0, "partEnd", c.length(), "word_num", w, "pre_word_num", pre,
                        "play_url", null, "translation", null));
            pre += w;
        }
        return o("share_url", shareUrl, "nodes", parts, "parent", null, "collect_id", null, "like_count", 0, "is_like", false, "comment_count", 0,
                "total_part_num", chapters.size(), "collect_count", 0, "share_count", 0);
    }

    static JsonObject episode(PaxServer s, String id) {
        for (JsonObject t : s.items("transcripts"))
            for (JsonElement se : t.getAsJsonArray("seasons"))
                for (JsonElement ep : se.getAsJsonObject().getAsJsonArray("episodes"))
                    if (str(ep.getAsJsonObject(), "id").equals(id)) return ep.getAsJsonObject();
        throw new Fail(404, 404, "episode " + id + " not found");
    }

    static JsonObject set(JsonObject t, int level) {
        return o("id", str(t, "id"), "image_url", str(t, "image_url"), "thumbnail_url", str(t, "image_url"), "author_en", str(t, "author_en"),
                "author_zh", str(t, "author_zh"), "title_en", str(t, "title_en"), "title_zh", str(t, "title_zh"), "level", level);
    }

    static List<JsonObject> sets(PaxServer s, String kw) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : s.items("transcripts")) if (has(str(t, "title_en") + str(t, "title_zh"), kw)) l.add(set(t, 0));
        return l;
    }

    static List<JsonObject> samples(PaxServer s, Req r, String kw, String tag) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : s.items("samples"))
            if ((tag.isEmpty() || str(x, "tag").equals(tag)) && has(title(x) + str(x, "content"), kw)
                    && (r.q("language").isEmpty() || r.q("language").equals("all") || str(x, "language").equals(r.q("language")))) l.add(x);
        return page(l, r.ql("start", 0), r.ql("limit", 20));
    }

    static boolean collected(User u, String id) {
        for (JsonObject d : u.list("docs")) if (str(d, "discover_id").equals(id) && !bool(d, "trashed")) return true;
        return false;
    }

    /** The user's document made from a content item (one outside the trash first), or null. */
    static JsonObject collection(User u, String id) {
        JsonObject found = null;
        for (JsonObject d : u.list("docs"))
            if (str(d, "discover_id").equals(id) && (found == null || Documents.trashed(u, num(found, "id", 0)))) found = d;
        return found;
    }

    /** Notes what the user read, for read records, statistics and the daily read task. */
    static void read(Req r, String type, String id) {
        if (r.user == null) return;
        r.user.list("reads").removeIf(x -> str(x, "type").equals(type) && str(x, "id").equals(id));
        r.user.list("reads").add(o("type", type, "id", id, "time", now()));
        Accounts.complete(r.user, "read", null);
    }

    // ---- read marks ----

    static JsonObject mine(User u, long id) {
        for (JsonObject m : u.list("marks")) if (num(m, "id", 0) == id) return m;
        throw new Fail(404, 404, "read mark " + id + " not found");
    }

    static JsonObject any(PaxServer s, long id) {
        for (User u : s.users.values()) for (JsonObject m : u.list("marks")) if (num(m, "id", 0) == id) return m;
        throw new Fail(404, 404, "read mark " + id + " not found");
    }

    /** The user's own marks, and the open marks of others when withOthers. */
    static List<JsonObject> visible(PaxServer s, User me, boolean withOthers) {
        List<JsonObject> l = new ArrayList<>();
        for (User u : s.users.values()) for (JsonObject m : u.list("marks")) if (u == me || withOthers && bool(m, "is_open")) l.add(m);
        return l;
    }

    static boolean matches(JsonObject m, Req r) {
        return (r.q("read_id").isEmpty() || str(m, "read_id").equals(r.q("read_id"))) && (r.q("read_type").isEmpty() || str(m, "read_type").equals(r.q("read_type")))
                && (r.q("list_position").isEmpty() || str(m, "list_position").equals(r.q("list_position")))
                && (r.q("start_idx").isEmpty() || num(m, "end_idx", 0) >= r.ql("start_idx", 0)) && (r.q("end_idx").isEmpty() || num(m, "start_idx", 0) <= r.ql("end_idx", 0));
    }

    static boolean typeOk(JsonObject m, String type) {
        return type.isEmpty() || type.equals("all") || type.equals("mine") || type.equals("self") || type.equals("open") || str(m, "type").equals(type);
    }

    static List<JsonObject> replies(PaxServer s, long markId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : s.shared("replies")) if (num(x, "comment_id", 0) == markId) l.add(x);
        return l;
    }

    /** Keeps a reply to a read mark (its id is also its comment id) and tells the mark's owner. */
    static JsonObject markReply(PaxServer s, Req r, long markId) {
        JsonObject m = any(s, markId);
        long id = s.nextId();
        s.shared("replies").add(o("id", id, "comment_id", markId, "content", r.s("content"), "uid", r.user.id, "created_time", now()));
        User owner = s.users.get(num(m, "uid", 0));
        if (owner != null && owner != r.user) Accounts.notice(s, owner, "interaction", "reply", "New reply", r.s("content"), r.user);
        return o("id", id, "msg", "ok");
    }

    static long likes(PaxServer s, String key) { return s.users.values().stream().filter(u -> u.list("markLikes").stream().anyMatch(x -> str(x, "key").equals(key))).count(); }

    static boolean liked(User me, String key) { return me != null && me.list("markLikes").stream().anyMatch(x -> str(x, "key").equals(key)); }

    static JsonObject mark(PaxServer s, JsonObject m, User me) {
        User u = s.users.get(num(m, "uid", 0));
        JsonObject x = m.deepCopy();
        String key = "mark:" + num(m, "id", 0);
        List<JsonObject> rs = new ArrayList<>();
        for (JsonObject rep : replies(s, num(m, "id", 0))) rs.add(reply(s, rep, me));
        x.addProperty("username", u == null ? "" : Accounts.name(u));
        x.addProperty("figure_url", u == null ? "" : u.figure);
        x.addProperty("reply_count", rs.size());
        x.addProperty("like_count", likes(s, key));
        x.addProperty("is_like", liked(me, key));
        x.add("reply_list", arr(rs));
        return x;
    }

    static JsonObject reply(PaxServer s, JsonObject rep, User me) {
        User u = s.users.get(num(rep, "uid", 0));
        String key = "mark:" + num(rep, "id", 0);
        JsonObject x = rep.deepCopy();
        x.addProperty("username", u == null ? "" : Accounts.name(u));
        x.addProperty("figure_url", u == null ? "" : u.figure);
        x.addProperty("like_count", likes(s, key));
        x.addProperty("is_like", liked(me, key));
        return x;
    }

    // ---- comments ----

    /** A like's new state: the "like" parameter when given, else the opposite of the old state (a toggle). */
    static boolean likeWanted(Req r, boolean was) { return r.q("like").isEmpty() ? !was : !r.q("like").equals("false") && !r.q("like").equals("0"); }

    static JsonObject commentOf(PaxServer s, long id) {
        for (JsonObject c : s.shared("comments")) if (num(c, "id", 0) == id) return c;
        throw new Fail(404, 404, "comment " + id + " not found");
    }

    static JsonObject comment(PaxServer s, JsonObject c, User me) {
        User u = s.users.get(num(c, "uid", 0));
        List<String> likes = strs(c, "likes");
        long replies = s.shared("comments").stream().filter(x -> num(x, "reply_to", 0) == num(c, "id", 0)).count();
        return o("id", num(c, "id", 0), "content", str(c, "content"), "uid", num(c, "uid", 0), "username", u == null ? "" : Accounts.name(u),
                "figure_url", u == null ? "" : u.figure, "created_at", num(c, "created_at", 0), "reply_count", replies, "like_count", likes.size(),
                "is_like", me != null && likes.contains(String.valueOf(me.id)));
    }
}
