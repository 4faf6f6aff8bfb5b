// Stand-in for the app's vendor REST backend: AI generation, polish, OCR-style answers and the streamed
// chat (server-sent events), tutor robots and photo questions, all answering a plain stand-in text made
// from the request; and the H5 writing editor page, which keeps its document through the app's JS bridge.
package com.mobile.pitaya.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static com.mobile.pitaya.server.Accounts.checkSign;
import static com.mobile.pitaya.server.PaxServer.*;

final class Assistant {
    static final int FREE_POLISH_PER_DAY = 5, FREE_PHOTO_QUESTIONS_PER_MONTH = 3;
    /** The generations whose "result" is a list of texts (AlgoResponse); the others answer one text. */
    static final List<String> LISTED = List.of("algo/image_generate", "algo/generate", "algo/redbook_title");

    static void register(PaxServer s) {
        // AI endpoints: "algo/<name>" answers one text, "algo/list/<name>" a list of texts.
        Route one = r -> {
            String in = input(r), out = standIn(r.path, in);
            record(s, r.user, r.path, in, out).addProperty("file_id", r.s("file_id"));
            return o("msg", "ok", "result", LISTED.contains(r.path) ? List.of(out) : out, "results", List.of(o("result_text", out)), "text", out, "content", out, "answer", out, "sentence", in,
                    "sentence_map", new ArrayList<>(), "src_lang", "auto", "tgt_lang", "auto", "version", "stand-in", "task_id", String.valueOf(s.nextId()));
        };
        s.on("POST algo/*", one);
        s.on("GET algo/*", one);
        s.on("POST algo/list/*", r -> {
            String in = input(r);
            List<String> l = new ArrayList<>();
            for (int i = 1; i <= Math.max(1, Math.min(5, r.l("result_count", 3))); i++) l.add(standIn(r.path, in) + " (" + i + ")");
            record(s, r.user, r.path, in, String.join("\n", l)).add("texts", arr(l));
            return o("result", l, "version", "stand-in");
        });
        s.on("POST algo/upload", r -> {
            Req.Part f = r.file();
            return o("content", Documents.fileText(f), "file_id", String.valueOf(s.nextId()), "result", f.fileName);
        });
        // generation history: of one type, one uploaded file or template (file_id: a file id or a generation type) or matching a name; "page" is 1-based
        Route history = r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject h : r.user.list("ai"))
                if ((r.q("type").isEmpty() || str(h, "type").endsWith(r.q("type"))) && (r.q("file_id").isEmpty() || str(h, "file_id").equals(r.q("file_id")) || str(h, "type").endsWith("/" + r.q("file_id")))
                        && has(str(h, "input") + "\n" + str(h, "output"), r.q("name")))
                    l.add(0, o("text", h.has("texts") ? h.get("texts") : List.of(str(h, "output")), "word_count", Documents.words(str(h, "input")), "timestamp", num(h, "time", 0)));
            long limit = r.ql("limit", 20);
            return o("histories", page(l, r.q("page").isEmpty() ? r.ql("start", 0) : (r.ql("page", 1) - 1) * limit, limit), "total", l.size());
        };
        s.on("GET algo/history", history);
        s.on("GET algo/history/file", history);
        s.on("GET algo/history/search", history);
        s.on("PUT algo/history/read", r -> {
            for (JsonObject h : r.user.list("ai")) if (str(h, "file_id").equals(r.q("file_id"))) h.addProperty("read", true);
            return ok();
        });
        // the generation page's "clear": drops the history of the body's type (a generation type or a file id)
        s.on("POST algo/dialog", r -> {
            String type = r.s("type");
            r.user.list("ai").removeIf(h -> !type.isEmpty() && (str(h, "type").endsWith(type) || str(h, "file_id").equals(type)));
            return o("result", "ok", "version", "stand-in");
        });
        s.on("GET algo/share_dialog", r -> "");
        s.on("GET algo/available_word_count", r -> o("available_count", 0)); // no word package is sold here
        Route points = r -> { Accounts.complete(r.user, r.q("type").isEmpty() ? "composition_add_points" : r.q("type"), null); return ok(); };
        s.on("POST algo/composition_points", points);
        s.on("POST algo/add_points", points);
        s.on("POST algo/article_outline_groups", r -> {
            String title = r.s("title").trim();
            List<List<String>> groups = new ArrayList<>();
            for (long i = 1; i <= Math.max(1, Math.min(5, r.l("result_count", 1))); i++)
                groups.add(List.of("Introduction to " + title, title + ": background", title + ": main point " + i, title + ": an example", "Conclusion"));
            record(s, r.user, r.path, title, groups.toString());
            return o("outlines_groups", groups);
        });
        s.on("POST algo/article_sections", r -> {
            String title = r.s("title").trim();
            List<JsonObject> body = new ArrayList<>();
            for (String t : strs(r.json(), "outlines"))
                body.add(o("section_id", body.size() + 1, "section_title", t, "paragraphs", List.of(polish(t) + ". This section of \"" + title
                        + "\" is a stand-in paragraph from the local test server, where no AI model runs.")));
            record(s, r.user, r.path, title, String.join("\n", strs(r.json(), "outlines")));
            return o("result", o("title", title, "body", body));
        });

        // the tutor robots: one conversation per tutor, answered whole
        s.on("POST algo/chat_robot", r -> {
            String in = r.s("text"), out = "You said: \"" + in.trim() + "\". This is a stand-in reply from the local test server; no AI model runs here.";
            List<JsonObject> l = r.user.list("robot:" + r.q("tutor_id"));
            long q = s.nextId();
            l.add(o("id", q, "uid", r.user.id, "replay_to_id", 0, "msg", in, "time", now(), "is_ai", false));
            l.add(o("id", s.nextId(), "uid", -1, "replay_to_id", q, "msg", out, "time", now(), "is_ai", true));
            return o("robot_response", out, "version", "stand-in");
        });

        // questions about photos: a few free ones a month; memberships are not sold here
        s.on("GET algo/chat_img_count", r -> o("times", photosLeft(r.user), "free_times", FREE_PHOTO_QUESTIONS_PER_MONTH, "vip_times", 0, "vvip_times", 0));
        s.on("GET algo/chat_img_records", r -> {
            List<JsonObject> l = new ArrayList<>(r.user.list("photo_questions"));
            l.removeIf(x -> x.has("cleared"));
            java.util.Collections.reverse(l);
            return page(l, r.ql("start", 0), r.ql("limit", 10));
        });
        // a cleared record leaves the list but still counts against the month's free questions
        s.on("DELETE algo/chat_img_records", r -> { for (JsonObject x : r.user.list("photo_questions")) x.addProperty("cleared", true); return ok(); });
        s.on("POST algo/chat_img", r -> {
            checkSign(s, r, "time");
            if (photosLeft(r.user) <= 0) throw new Fail(403, 1001, "this month's free photo questions are spent; membership is required for more");
            List<String> images = strs(r.json(), "images");
            String out = "[photo answer] " + polish(r.s("question")) + " (" + images.size() + " photo(s) received; no AI model runs on the local test server.)";
            r.user.list("photo_questions").add(o("id", s.nextId(), "question", r.s("question"), "answer", out, "images", images, "created_time", now(),
                    "month", Accounts.today().substring(0, 7)));
            return o("answer", out);
        });
        s.on("POST algo/polish", r -> {
            if (polishedToday(r.user) >= FREE_POLISH_PER_DAY) throw new Fail(403, 1001, "today's free polish uses are spent; membership is required for more");
            String in = input(r), out = polish(in);
            record(s, r.user, "algo/polish", in, out);
            return o("sentence", in, "result", out, "sentence_map", new ArrayList<>());
        });
        s.on("GET algo/polish/history", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject h : r.user.list("ai")) if (str(h, "type").equals("algo/polish"))
                l.add(0, o("content", o("sentence", str(h, "input"), "result", str(h, "output"), "sentence_map", new ArrayList<>()), "text", str(h, "input"),
                        "word_count", Documents.words(str(h, "input")), "timestamp", num(h, "time", 0)));
            return o("total", l.size(), "histories", page(l, r.ql("start", 0), r.ql("limit", 20)));
        });
        s.on("DELETE algo/polish/history", r -> {
            r.user.list("ai").removeIf(h -> str(h, "type").equals("algo/polish") && (r.q("timestamp").isEmpty() || str(h, "time").equals(r.q("timestamp"))));
            return ok();
        });
        s.on("GET algo/polish/left_times", r -> o("left", Math.max(0, FREE_POLISH_PER_DAY - polishedToday(r.user)), "resource_type", "free"));

        // streamed chat and its conversations
        // events: start, reasoning_content and append chunks, end; a blank question gets "allergic" instead of an answer
        s.on("POST chatDC", r -> {
            checkSign(s, r, "timestamp");
            String msg = r.s("msg"), conv = r.s("conversation_id");
            if (conv.isEmpty() || conv.equals("null")) conv = String.valueOf(s.nextId());
            List<String[]> events = new ArrayList<>();
            events.add(ev("start", ""));
            if (msg.isBlank()) {
                events.add(ev("allergic", GSON.toJson(o("msg", "The question is empty: nothing to answer.", "show_red", true, "show_divider", false))));
                events.add(ev("end", ""));
                return new Raw(events);
            }
            String reasoning = "Reading the question (" + Documents.words(msg) + " words) on the local test server, which runs no AI model.";
            String answer = "You asked: \"" + msg.trim() + "\". This is a stand-in answer from the local test server: no AI model runs here, "
                    + "so the question is echoed back with " + Documents.words(msg) + " words counted.";
            JsonObject c = conversation(r.user, conv);
            c.get("messages").getAsJsonArray().add(o("msg_id", s.nextId(), "role", "user", "msg", msg, "timestamp", now()));
            c.get("messages").getAsJsonArray().add(o("msg_id", s.nextId(), "role", "ai", "msg", answer, "timestamp", now(), "reasoning_content", reasoning));
            if (str(c, "title").isEmpty()) c.addProperty("title", Documents.firstLine(msg));
            c.addProperty("update_time", now());
            for (int i = 0; i < reasoning.length(); i += 12) events.add(ev("reasoning_content", reasoning.substring(i, Math.min(reasoning.length(), i + 12))));
            for (int i = 0; i < answer.length(); i += 12) events.add(ev("append", answer.substring(i, Math.min(answer.length(), i + 12))));
            events.add(ev("end", ""));
            return new Raw(events);
        });
        // newest first; "cursor" (the last conversation shown) continues after it, "start" skips as many
        s.on("GET chat/conversations", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : r.user.list("chats"))
                if (c.getAsJsonArray("messages").size() > 0 && has(str(c, "title"), r.q("keyword")))
                    l.add(0, o("conversation_id", str(c, "id"), "title", str(c, "title"), "update_time", num(c, "update_time", 0)));
            l.sort((a, b) -> Long.compare(num(b, "update_time", 0), num(a, "update_time", 0)));
            long start = r.ql("start", 0);
            for (int i = 0; i < l.size(); i++) if (str(l.get(i), "conversation_id").equals(r.q("cursor"))) start = i + 1;
            return page(l, start, r.ql("limit", 20));
        });
        s.on("GET chat/history", r -> r.q("tutor_id").isEmpty() ? conversation(r.user, r.q("conversation_id")).get("messages") : r.user.list("robot:" + r.q("tutor_id")));
        s.on("PUT chat/rename", r -> { conversation(r.user, r.q("conversation_id")).addProperty("title", r.q("title")); return ok(); });
        s.on("DELETE chat/clear", r -> { r.user.list("chats").removeIf(c -> str(c, "id").equals(r.q("conversation_id"))); return ok(); });

        // the H5 writing editor (ServerUrls.writingBaseUrl points at h5Url())
        Route page = r -> new Raw("text/html;charset=UTF-8", EDITOR.getBytes(StandardCharsets.UTF_8));
        s.on("GET ", true, page);
        s.on("GET index.html", true, page);
        s.on("GET miniWriting", true, page); // the floating writing window's page
    }

    static String[] ev(String type, String data) { return new String[]{type, GSON.toJson(o("event", type, "data", data))}; }

    static JsonObject conversation(User u, String id) {
        for (JsonObject c : u.list("chats")) if (str(c, "id").equals(id)) return c;
        JsonObject c = o("id", id, "title", "", "update_time", now(), "messages", new ArrayList<>());
        u.list("chats").add(c);
        return c;
    }

    /** The text a request asks about: the first known text field, else the whole body. */
    static String input(Req r) {
        for (String k : new String[]{"text", "sentence", "msg", "prompt", "question", "content", "inspirationText", "title", "word", "topic"}) {
            if (!r.s(k).isEmpty()) return r.s(k);
            if (!r.q(k).isEmpty()) return r.q(k);
        }
        return r.body.length > 0 ? new String(r.body, StandardCharsets.UTF_8) : r.path;
    }

    static String standIn(String path, String in) {
        String task = path.substring(path.lastIndexOf('/') + 1).replace('_', ' ');
        return "[" + task + "] " + polish(in);
    }

    /** Stand-in polish: whitespace tidied and each sentence started with a capital letter. */
    static String polish(String in) {
        String t = in.trim().replaceAll("[ \\t]+", " ").replaceAll(" ([,.!?;:])", "$1").replaceAll("([,.!?;:])(?=\\p{L})", "$1 ");
        StringBuilder sb = new StringBuilder();
        boolean cap = true;
        for (char c : t.toCharArray()) {
            sb.append(cap && Character.isLetter(c) ? Character.toUpperCase(c) : c);
            if (Character.isLetter(c)) cap = false;
            if (c == '.' || c == '!' || c == '?' || c == '\n') cap = true;
        }
        return sb.toString();
    }

    static JsonObject record(PaxServer s, User u, String type, String in, String out) {
        JsonObject h = o("id", s.nextId(), "type", type, "input", in, "output", out, "time", now(), "day", Accounts.today());
        u.list("ai").add(h);
        return h;
    }

    static long photosLeft(User u) {
        String month = Accounts.today().substring(0, 7);
        return Math.max(0, FREE_PHOTO_QUESTIONS_PER_MONTH - u.list("photo_questions").stream().filter(x -> str(x, "month").equals(month)).count());
    }

    static long polishedToday(User u) { return u.list("ai").stream().filter(h -> str(h, "type").equals("algo/polish") && str(h, "day").equals(Accounts.today())).count(); }

    static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }

    /** The editor page: a title and a text area, kept as a local document through the app's JsBridge (nativeCommand), which syncs it. */
    static final String EDITOR = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
            + "<title>Editor</title><style>body{margin:0;font-family:sans-serif}#t{width:100%;box-sizing:border-box;font-size:18px;border:0;"
            + "border-bottom:1px solid #ddd;padding:8px}#x{width:100%;height:80vh;box-sizing:border-box;border:0;padding:8px;font-size:16px}"
            + "#s{color:#888;font-size:12px;padding:4px 8px}</style></head><body>"
            + "<input id=\"t\" placeholder=\"Title\"><textarea id=\"x\" placeholder=\"Write here\"></textarea><div id=\"s\"></div><script>\n"
            + "var P=new URLSearchParams(location.search),localId=P.get('localId'),pid=+(P.get('pid')||-1),dirty=false,named=null,seq=1000000,wait={};\n"
            + "if(localId=='null'||localId=='undefined')localId=null;\n"
            + "var B=window.JsBridge||null;\n"
            + "var T=document.getElementById('t'),X=document.getElementById('x'),S=document.getElementById('s');\n"
            + "function cmd(c,d){return new Promise(function(ok,no){if(!B){no(new Error('no bridge'));return;}var i=seq++;wait[i]=function(e,r){if(e)no(new Error(e));else ok(r);};B.nativeCommand(c,JSON.stringify(d),i);});}\n"
            + "function text(c){try{var d=JSON.parse(c);var o=d.ops||d;return o.map(function(x){return typeof x.insert=='string'?x.insert:'';}).join('').replace(/\\n$/,'');}catch(e){return c||'';}}\n"
            + "function uid(){return 'h5-'+Date.now().toString(36)+'-'+Math.random().toString(36).slice(2,10);}\n"
            + "function save(){var c=JSON.stringify({ops:[{insert:X.value+'\\n'}]}),pv=X.value.slice(0,200);S.textContent='saving';var p;\n"
            + "if(!localId){localId=uid();p=cmd('CREATE_PAX_LOCAL_DOC',{localId:localId,parentId:pid,name:T.value,content:c,previewString:pv});}\n"
            + "else p=cmd('UPDATE_PAX_LOCAL_DOC_CONTENT',{localId:localId,content:c}).then(function(){return named===T.value?0:cmd('UPDATE_PAX_LOCAL_DOC_NAME',{localId:localId,name:T.value});})\n"
            + ".then(function(){return cmd('UPDATE_PAX_LOCAL_DOC_PREVIEW_STRING',{localId:localId,previewString:pv});});\n"
            + "return p.then(function(){named=T.value;dirty=false;S.textContent='saved';},function(e){S.textContent='not saved: '+e.message;throw e;});}\n"
            + "function sync(){return save().then(function(){return cmd('SYNC_PAX_LOCAL_DOC',{localId:localId});}).then(function(){return cmd('GET_PAX_ID',{localId:localId});}).then(String);}\n"
            + "window.PaxEditor={onResponse:function(i,e,d){var f=wait[i];delete wait[i];if(f)f(e,d);},\n"
            + "onEvent:function(ev,data,cb){var done=function(r){if(cb!=null)B.onCallback(cb,r==null?'':String(r),null);};\n"
            + "if(ev=='MANUAL_SAVE')save().then(function(){done(JSON.stringify({code:'success',msg:'',source:'manual_save'}));},function(e){done(JSON.stringify({code:'fail',msg:e.message,source:'manual_save'}));});\n"
            + "else if(ev=='LEAVE'||ev=='SYNC')sync().then(done,function(){done('');});\n"
            + "else if(ev=='PASTE'){X.setRangeText(data||'',X.selectionStart,X.selectionEnd,'end');dirty=true;done('');}\n"
            + "else if(ev=='UNDO'||ev=='REDO'){X.focus();document.execCommand(ev.toLowerCase());done('');}else done('');}};\n"
            + "X.oninput=T.oninput=function(){dirty=true;};setInterval(function(){if(dirty)save().catch(function(){});},5000);\n"
            + "if(B){B.saveH5Version('1');\n"
            + "if(localId)cmd('GET_PAX_LOCAL_DOC',{localId:localId}).then(function(j){if(!j)return;var d=JSON.parse(j);T.value=named=d.name||'';X.value=text(d.content);B.setPageTitle(T.value);},function(e){S.textContent=e.message;});}\n"
            + "</script></body></html>";
}
