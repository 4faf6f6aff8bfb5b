// Stand-in for the app's vendor REST backend: AI generation, polish, OCR-style answers and the streamed
// chat (server-sent events), all answering a plain stand-in text made from the request; and the H5
// writing editor page, which keeps its document through the app's JS bridge.
package com.mobile.pitaya.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static com.mobile.pitaya.server.PaxServer.*;

final class Assistant {
    static final int FREE_POLISH_PER_DAY = 5;

    static void register(PaxServer s) {
        // AI endpoints: "algo/<name>" answers one text, "algo/list/<name>" a list of texts.
        Route one = r -> {
            String in = input(r), out = standIn(r.path, in);
            record(s, r.user, r.path, in, out);
            return o("result", out, "results", List.of(o("result_text", out)), "text", out, "content", out, "answer", out, "sentence", in,
                    "sentence_map", new ArrayList<>(), "src_lang", "auto", "tgt_lang", "auto", "version", "stand-in", "task_id", String.valueOf(s.nextId()));
        };
        s.on("POST algo/*", one);
        s.on("GET algo/*", one);
        s.on("POST algo/list/*", r -> {
            String in = input(r);
            List<String> l = new ArrayList<>();
            for (int i = 1; i <= Math.max(1, Math.min(5, r.l("result_count", 3))); i++) l.add(standIn(r.path, in) + " (" + i + ")");
            record(s, r.user, r.path, in, String.join("\n", l));
            return o("result", l, "version", "stand-in");
        });
        s.on("POST algo/upload", r -> {
            Req.Part f = r.file();
            return o("content", Documents.fileText(f), "file_id", String.valueOf(s.nextId()), "result", f.fileName);
        });
        s.on("GET algo/history", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject h : r.user.list("ai")) if (r.q("type").isEmpty() || str(h, "type").endsWith(r.q("type")))
                l.add(0, o("text", List.of(str(h, "output")), "word_count", Documents.words(str(h, "input")), "timestamp", num(h, "time", 0)));
            return o("histories", page(l, r.ql("start", 0), r.ql("limit", 20)), "total", l.size());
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
        s.on("POST chatDC", r -> {
            String msg = r.s("msg"), conv = r.s("conversation_id");
            if (conv.isEmpty() || conv.equals("null")) conv = String.valueOf(s.nextId());
            String answer = "You asked: \"" + msg.trim() + "\". This is a stand-in answer from the local test server: no AI model runs here, "
                    + "so the question is echoed back with " + Documents.words(msg) + " words counted.";
            JsonObject c = conversation(r.user, conv);
            c.get("messages").getAsJsonArray().add(o("msg_id", s.nextId(), "role", "user", "msg", msg, "timestamp", now()));
            c.get("messages").getAsJsonArray().add(o("msg_id", s.nextId(), "role", "ai", "msg", answer, "timestamp", now()));
            if (str(c, "title").isEmpty()) c.addProperty("title", Documents.firstLine(msg));
            c.addProperty("update_time", now());
            List<String[]> events = new ArrayList<>();
            // event names as the app's ChatEventDispatchTask reads them: start, reasoning_content, append, end
            events.add(ev("conversation_id", conv));
            events.add(ev("start", ""));
            events.add(ev("reasoning_content", "Reading the question (" + msg.length() + " characters)."));
            for (int i = 0; i < answer.length(); i += 12) events.add(ev("append", answer.substring(i, Math.min(answer.length(), i + 12))));
            events.add(ev("end", "false"));
            return new Raw(events);
        });
        s.on("GET chat/conversations", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : r.user.list("chats")) l.add(0, o("conversation_id", str(c, "id"), "title", str(c, "title"), "update_time", num(c, "update_time", 0)));
            return page(l, r.ql("start", 0), r.ql("limit", 20));
        });
        s.on("GET chat/history", r -> conversation(r.user, r.q("conversation_id")).get("messages"));
        s.on("PUT chat/rename", r -> { conversation(r.user, r.q("conversation_id")).addProperty("title", r.q("title")); return ok(); });
        s.on("DELETE chat/clear", r -> { r.user.list("chats").removeIf(c -> str(c, "id").equals(r.q("conversation_id"))); return ok(); });

        // the H5 writing editor (ServerUrls.writingBaseUrl points at h5Url())
        Route page = r -> new Raw("text/html;charset=UTF-8", EDITOR.getBytes(StandardCharsets.UTF_8));
        s.on("GET ", true, page);
        s.on("GET index.html", true, page);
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

    static void record(PaxServer s, User u, String type, String in, String out) {
        u.list("ai").add(o("id", s.nextId(), "type", type, "input", in, "output", out, "time", now(), "day", Accounts.today()));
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
