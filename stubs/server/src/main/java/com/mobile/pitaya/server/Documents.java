// Stand-in for the app's vendor REST backend: documents, folders, tags, locks, trash, edit history,
// share links, uploads and imports (txt and docx text), kept per user in memory.
package com.mobile.pitaya.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import static com.mobile.pitaya.server.PaxServer.*;

final class Documents {
    static final long WORK = -1, COLLECTION = -2, TRASH = -3;
    static final String[] TYPES = {"", "folder", "delta", "image", "pdf", "html", "discover", "txt"};

    static void register(PaxServer s) {
        s.on("GET store/files", r -> list(r, false));
        s.on("GET store/files/v2", r -> list(r, true));
        s.on("GET store/fileMeta", r -> pax(s, r.user, doc(r.user, r.ql("pax_id", 0))));
        s.on("GET store/getDelta", r -> {
            JsonObject d = doc(r.user, r.ql("pax_id", 0));
            return o("parent", num(d, "parent", WORK), "name", str(d, "name"), "content", str(d, "content"), "usn", num(d, "usn", 0),
                    "create_time", num(d, "create_time", 0), "update_time", num(d, "update_time", 0));
        });
        s.on("GET store/file_info", r -> {
            JsonObject d = doc(r.user, r.ql("pax_id", 0));
            List<JsonObject> all = str(d, "type").equals("folder") ? descendants(r.user, num(d, "id", 0)) : List.of(d);
            long folders = all.stream().filter(x -> str(x, "type").equals("folder")).count();
            return o("file_num", all.size() - folders, "folder_num", folders, "text_length", all.stream().mapToInt(x -> text(x).length()).sum());
        });
        s.on("POST store/doc", r -> {
            JsonObject d = create(s, r.user, "delta", r.l("parent_id", WORK), r.s("name"), r.s("content"));
            return o("update_count", num(d, "usn", 0), "pax_id", num(d, "id", 0));
        });
        s.on("PUT store/doc", r -> {
            JsonObject d = doc(r.user, r.l("pax_id", 0));
            long usn = r.l("usn", -1);
            if (usn > 0 && usn < num(d, "usn", 0)) return o("update_count", num(d, "usn", 0), "conflict", true);
            if (r.json().has("name") && !r.s("name").isEmpty()) d.addProperty("name", r.s("name"));
            if (r.json().has("content") && !r.json().get("content").isJsonNull()) {
                d.addProperty("content", r.s("content"));
                history(s, r.user, d, "edit");
            }
            return o("update_count", touch(r.user, d), "conflict", false);
        });
        s.on("POST store/createpax", r -> {
            JsonObject b = r.json();
            int type = (int) num(b, "type", 2);
            String t = type == 6 ? str(b, "discover_type") : type > 0 && type < TYPES.length ? TYPES[type] : "delta";
            // a content item is collected once: collecting it again answers the document it already has
            JsonObject had = type == 6 ? Reading.collection(r.user, str(b, "discover_id")) : null;
            if (had != null && !trashed(r.user, num(had, "id", 0))) return created(had);
            JsonObject d = create(s, r.user, t, num(b, "parent", WORK), str(b, "name"), str(b, "content"));
            if (b.has("metadata") && b.get("metadata").isJsonObject()) d.add("metadata", b.get("metadata"));
            if (type == 6) d.addProperty("discover_id", str(b, "discover_id"));
            return created(d);
        });
        s.on("POST store/folder", r -> {
            JsonObject d = create(s, r.user, "folder", r.l("parent", WORK), r.s("name"), null);
            d.addProperty("cover_id", r.l("cover_id", 0));
            return created(d);
        });
        s.on("POST store/renameFile", r -> {
            JsonObject d = doc(r.user, r.l("pax_id", 0));
            d.addProperty("name", r.s("name"));
            return touch(r.user, d);
        });
        s.on("POST store/moveFile", r -> {
            long to = r.l("move_to", WORK);
            if (to > 0 && !str(doc(r.user, to), "type").equals("folder")) throw new Fail(400, 400, "target is not a folder");
            for (long id : ids(r.json(), "pax_id")) {
                if (id == to || descendants(r.user, id).stream().anyMatch(x -> num(x, "id", 0) == to)) throw new Fail(400, 400, "cannot move a folder into itself");
                JsonObject d = doc(r.user, id);
                d.addProperty("parent", to);
                touch(r.user, d);
            }
            return ok();
        });
        s.on("POST store/copyFile", r -> {
            JsonObject d = doc(r.user, r.l("pax_id", 0));
            copy(s, r.user, d, num(d, "parent", WORK), str(d, "name") + " (copy)");
            return ok();
        });
        s.on("POST store/deleteFile", r -> {
            for (long id : ids(r.json(), "pax_id")) { JsonObject d = doc(r.user, id); d.addProperty("trashed", true); touch(r.user, d); }
            return ok();
        });
        s.on("POST store/recoverFile", r -> {
            for (long id : ids(r.json(), "pax_id")) {
                JsonObject d = doc(r.user, id);
                d.addProperty("trashed", false);
                long p = num(d, "parent", WORK);
                if (p > 0 && (find(r.user, p) == null || trashed(r.user, p))) d.addProperty("parent", WORK);
                touch(r.user, d);
            }
            return ok();
        });
        s.on("POST store/deleteFileFromTrash", r -> {
            for (long id : ids(r.json(), "pax_id")) remove(r.user, id);
            return ok();
        });
        s.on("DELETE store/clearTrashBin", r -> {
            long before = r.ql("update_time", Long.MAX_VALUE);
            List<Long> gone = new ArrayList<>();
            for (JsonObject d : r.user.list("docs")) if (bool(d, "trashed") && num(d, "update_time", 0) <= before) gone.add(num(d, "id", 0));
            for (long id : gone) remove(r.user, id);
            return o("update_count", ++r.user.usn);
        });
        s.on("GET store/tags", r -> {
            Set<String> tags = new LinkedHashSet<>();
            for (JsonObject d : r.user.list("docs")) if (!bool(d, "trashed")) tags.addAll(strs(d, "tags"));
            return new ArrayList<>(tags);
        });
        s.on("POST store/tag", r -> {
            JsonObject d = doc(r.user, r.l("pax_id", 0));
            List<String> tags = strs(d, "tags");
            if (!tags.contains(r.s("tag"))) tags.add(r.s("tag"));
            d.add("tags", arr(tags));
            touch(r.user, d);
            return ok();
        });
        s.on("DELETE store/tag", r -> {
            JsonObject d = doc(r.user, r.ql("pax_id", 0));
            List<String> tags = strs(d, "tags");
            tags.remove(r.q("tag"));
            d.add("tags", arr(tags));
            touch(r.user, d);
            return ok();
        });
        s.on("POST store/paxPassword", r -> { r.user.docPassword = r.s("password"); return ok(); });
        s.on("GET store/paxPassword", r -> o("verify", r.user.docPassword != null && r.user.docPassword.equals(r.q("password"))));
        s.on("PUT store/lockPax", r -> {
            if (r.user.docPassword == null) throw new Fail(400, 4004, "set a document password first");
            JsonObject d = doc(r.user, r.l("pax_id", 0));
            d.addProperty("is_lock", bool(r.json(), "lock"));
            touch(r.user, d);
            return ok();
        });
        s.on("PUT store/folder_cover", r -> {
            JsonObject d = doc(r.user, r.ql("pax_id", 0));
            d.addProperty("cover_id", r.ql("cover_id", 0));
            touch(r.user, d);
            return "ok";
        });
        s.on("GET store/fileHistories", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject h : r.user.list("histories")) if (num(h, "pax_id", 0) == r.ql("pax_id", 0)) l.add(0, without(h, "content"));
            return l;
        });
        s.on("POST store/newFileFromHistory", r -> {
            for (JsonObject h : r.user.list("histories"))
                if (num(h, "id", 0) == r.l("id", -1)) {
                    JsonObject d = find(r.user, num(h, "pax_id", 0));
                    create(s, r.user, "delta", d == null ? WORK : num(d, "parent", WORK), str(h, "name") + " (" + str(h, "desc") + ")", str(h, "content"));
                    return ok();
                }
            throw new Fail(404, 404, "history not found");
        });
        s.on("PUT share/open", r -> {
            JsonObject d = doc(r.user, r.ql("pax_id", 0));
            String token = token().substring(0, 16);
            d.addProperty("share", true);
            d.addProperty("share_url", "http://127.0.0.1:" + s.port() + "/share/" + token);
            d.addProperty("share_token", token);
            touch(r.user, d);
            return o("url", str(d, "share_url"));
        });
        s.on("PUT share/close", r -> {
            JsonObject d = doc(r.user, r.ql("pax_id", 0));
            d.addProperty("share", false);
            d.addProperty("share_url", "");
            d.remove("share_token");
            touch(r.user, d);
            return ok();
        });
        s.on("POST store/image", r -> o("image_url", saveFile(s, r.file())));
        s.on("POST store/uploadpax", r -> {
            Req.Part f = r.file();
            int type = (int) (r.part("type").isEmpty() ? 7 : Long.parseLong(r.part("type")));
            String name = r.part("name").isEmpty() ? f.fileName : r.part("name");
            JsonObject d = create(s, r.user, type > 0 && type < TYPES.length ? TYPES[type] : "txt", Long.parseLong(r.part("parent").isEmpty() ? "-1" : r.part("parent")), name,
                    type == 7 ? fileText(f) : "");
            d.addProperty("file", saveFile(s, f));
            d.addProperty("size", f.data.length);
            return created(d);
        });
        Route toDoc = r -> {
            Req.Part f = r.file();
            String name = f.fileName == null ? "Imported" : f.fileName.replaceAll("\\.[^.]*$", "");
            return created(create(s, r.user, "delta", Long.parseLong(r.part("parent").isEmpty() ? "-1" : r.part("parent")), name, delta(fileText(f))));
        };
        s.on("POST store/fileToDoc", toDoc);
        s.on("POST store/docxToDoc", toDoc);
        s.on("POST ocr/read/img_upload", r -> {
            Req.Part f = r.file();
            return "Text recognised from " + f.fileName + " (" + f.data.length + " bytes): the text recognition service is a stand-in here.";
        });
        s.on("POST store/importHtml", r -> {
            URLConnection c = new URL(r.s("url")).openConnection();
            c.setConnectTimeout(5000);
            c.setReadTimeout(5000);
            String html = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            String title = html.replaceAll("(?is).*<title>(.*?)</title>.*", "$1");
            String text = html.replaceAll("(?is)<(script|style)[^>]*>.*?</\\1>", "").replaceAll("(?i)<(br|/p|/div|/h\\d|/li)[^>]*>", "\n")
                    .replaceAll("<[^>]+>", "").replaceAll("&nbsp;", " ").replaceAll("[ \\t]+", " ").replaceAll("\\n\\s*\\n+", "\n").trim();
            create(s, r.user, "delta", r.l("parent_id", WORK), title.length() < 200 ? title.trim() : r.s("url"), delta(text));
            return ok();
        });
        s.on("POST store/textToGoodread", r -> {
            String text = r.s("text");
            create(s, r.user, "delta", r.l("parent_id", WORK), firstLine(text), delta(text + (r.s("source").isEmpty() ? "" : "\n— " + r.s("source"))));
            return ok();
        });
        s.on("POST store/applySampleToDoc", r -> {
            JsonObject sample = s.item("samples", r.s("sample_id"));
            String name = str(sample, "title_en").isEmpty() ? str(sample, "title_zh") : str(sample, "title_en");
            return o("pax_id", num(create(s, r.user, "delta", r.l("parent_id", WORK), name, delta(str(sample, "content"))), "id", 0));
        });
        s.on("GET store/read_txt", r -> {
            JsonObject d = doc(r.user, r.ql("pax_id", 0));
            return Reading.bookPage(str(d, "id"), List.of(o("title", str(d, "name"), "content", text(d))), r.ql("start", 0), r.ql("limit", 20), str(d, "share_url"));
        });
        s.on("GET files/*", true, r -> {
            Raw f = s.files.get(r.path);
            if (f == null) throw new Fail(404, 404, "file not found");
            return f;
        });
        s.on("GET share/*", true, r -> {
            for (User u : s.users.values())
                for (JsonObject d : u.list("docs"))
                    if (r.path.equals("share/" + str(d, "share_token")) && bool(d, "share"))
                        return new Raw("text/html;charset=UTF-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + Assistant.esc(str(d, "name"))
                                + "</title></head><body><h1>" + Assistant.esc(str(d, "name")) + "</h1><pre style=\"white-space:pre-wrap\">" + Assistant.esc(text(d))
                                + "</pre></body></html>").getBytes(StandardCharsets.UTF_8));
            throw new Fail(404, 404, "share link is closed");
        });

        // resources: cloud fonts, wallpapers, the daily sentence (from content.json) and the user's uploaded folder covers
        s.on("GET resource/fonts", true, r -> fonts(s));
        s.on("GET resource/list", true, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject f : fonts(s)) if (r.q("type").isEmpty() || r.q("type").equals("all") || str(f, "font_type").equals(r.q("type"))) l.add(f);
            return l;
        });
        // a cloud font's file: the machine's font file that the data names, read when asked
        s.on("GET fonts/*", true, r -> {
            for (JsonObject f : s.items("fonts"))
                if (str(f, "download_url").equals(r.path)) return new Raw("font/ttf", java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(str(f, "file"))));
            throw new Fail(404, 404, "font not found");
        });
        s.on("GET resource/wallpapers", true, r -> {
            List<String> l = new ArrayList<>();
            for (JsonElement e : s.content.getAsJsonArray("wallpapers")) l.add(e.getAsString());
            return l;
        });
        s.on("GET resource/chicken_soup", true, r -> {
            List<JsonObject> l = s.items("chicken_soup");
            return l.get((int) (java.time.LocalDate.now().toEpochDay() % l.size()));
        });
        s.on("GET resource/folder_covers", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : r.user.list("covers"))
                if ((r.q("type").isEmpty() || str(c, "type").equals(r.q("type"))) && (r.q("folder_type").isEmpty() || str(c, "folder_type").equals(r.q("folder_type"))))
                    l.add(without(c, "folder_type"));
            return l;
        });
        s.on("POST resource/folder_cover", r -> {
            long id = s.nextId();
            r.user.list("covers").add(o("type", "customized", "id", id, "resId", -1, "thumbnail", saveFile(s, r.file()), "unlock_vip_weight", 0,
                    "text_color_string", "#FFFFFF", "folder_type", r.part("root_id")));
            return o("id", String.valueOf(id));
        });
        s.on("DELETE resource/folder_cover", r -> {
            if (!r.user.list("covers").removeIf(c -> num(c, "id", 0) == r.ql("cover_id", 0))) throw new Fail(404, 404, "cover " + r.q("cover_id") + " not found");
            return ok();
        });
    }

    // ---- document store ----

    static JsonObject find(User u, long id) {
        for (JsonObject d : u.list("docs")) if (num(d, "id", 0) == id) return d;
        return null;
    }

    static JsonObject doc(User u, long id) {
        JsonObject d = find(u, id);
        if (d == null) throw new Fail(404, 404, "document " + id + " not found");
        return d;
    }

    static JsonObject create(PaxServer s, User u, String type, long parent, String name, String content) {
        long t = now();
        if (parent > 0 && !str(doc(u, parent), "type").equals("folder")) throw new Fail(400, 400, "parent is not a folder");
        JsonObject d = o("id", s.nextId(), "type", type, "parent", parent, "name", name == null || name.isEmpty() ? "Untitled" : name,
                "content", content == null ? "" : content, "tags", new ArrayList<>(), "share", false, "share_url", "", "usn", 0,
                "create_time", t, "update_time", t, "is_lock", false, "trashed", false, "cover_id", 0);
        u.list("docs").add(d);
        touch(u, d);
        if (type.equals("delta")) history(s, u, d, "create");
        return d;
    }

    static void copy(PaxServer s, User u, JsonObject d, long parent, String name) {
        JsonObject c = create(s, u, str(d, "type"), parent, name, str(d, "content"));
        for (String k : new String[]{"metadata", "file", "discover_id", "cover_id", "tags"}) if (d.has(k)) c.add(k, d.get(k).deepCopy());
        if (str(d, "type").equals("folder"))
            for (JsonObject child : children(u, num(d, "id", 0))) copy(s, u, child, num(c, "id", 0), str(child, "name"));
    }

    static void remove(User u, long id) {
        for (JsonObject x : descendants(u, id)) u.list("docs").remove(x);
        u.list("docs").remove(doc(u, id));
        u.list("histories").removeIf(h -> num(h, "pax_id", 0) == id);
        u.usn++;
    }

    static long touch(User u, JsonObject d) {
        d.addProperty("usn", ++u.usn);
        d.addProperty("update_time", now());
        return u.usn;
    }

    static void history(PaxServer s, User u, JsonObject d, String source) {
        List<JsonObject> hs = u.list("histories");
        for (JsonObject h : hs) if (num(h, "pax_id", 0) == num(d, "id", 0) && str(h, "content").equals(str(d, "content"))) return;
        hs.add(o("id", s.nextId(), "pax_id", num(d, "id", 0), "name", str(d, "name"), "size", text(d).length(), "create_time", now(),
                "parent", num(d, "parent", WORK), "desc", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '),
                "auto_save", source.equals("edit"), "source", "android", "enable", true, "content", str(d, "content")));
    }

    static JsonObject created(JsonObject d) { return o("pax_id", num(d, "id", 0), "update_count", num(d, "usn", 0), "part_num", 1); }

    static List<JsonObject> children(User u, long parent) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject d : u.list("docs")) if (num(d, "parent", 0) == parent && !bool(d, "trashed")) l.add(d);
        return l;
    }

    static List<JsonObject> descendants(User u, long id) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject d : u.list("docs"))
            if (num(d, "parent", 0) == id) { l.add(d); if (str(d, "type").equals("folder")) l.addAll(descendants(u, num(d, "id", 0))); }
        return l;
    }

    static boolean trashed(User u, long id) {
        for (JsonObject d = find(u, id); d != null; d = find(u, num(d, "parent", 0))) if (bool(d, "trashed")) return true;
        return false;
    }

    static boolean locked(User u, long parent) {
        for (JsonObject d = find(u, parent); d != null; d = find(u, num(d, "parent", 0))) if (bool(d, "is_lock")) return true;
        return false;
    }

    static long root(User u, JsonObject d) {
        long p = num(d, "parent", WORK);
        while (p > 0) { JsonObject x = find(u, p); if (x == null) return WORK; p = num(x, "parent", WORK); }
        return p;
    }

    static List<Long> ids(JsonObject b, String key) {
        List<Long> l = new ArrayList<>();
        JsonElement e = b.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) l.add(x.getAsLong());
        else if (e != null && e.isJsonPrimitive()) l.add(e.getAsLong());
        return l;
    }

    private static Object list(Req r, boolean v2) {
        User u = r.user;
        long parent = r.ql("parent_id", WORK);
        List<String> types = r.qs("type"), excl = r.qs("exclude_type");
        String tag = r.q("tag"), search = r.q("search_content");
        List<JsonObject> l = new ArrayList<>();
        if (v2 && (r.qb("for_sync") || r.qb("is_recursive"))) {
            long after = r.ql("after_usn", -1);
            for (JsonObject d : parent == WORK || parent == COLLECTION ? u.list("docs") : descendants(u, parent))
                if (num(d, "usn", 0) > after && (parent > 0 || root(u, d) == parent) && !trashed(u, num(d, "id", 0))) l.add(d);
        } else if (parent == TRASH) {
            for (JsonObject d : u.list("docs")) if (bool(d, "trashed") && !trashed(u, num(d, "parent", 0))) l.add(d);
        } else if (!search.isEmpty() || !tag.isEmpty()) {
            for (JsonObject d : u.list("docs"))
                if (!trashed(u, num(d, "id", 0)) && (parent < 0 ? root(u, d) == parent : descendants(u, parent).contains(d))
                        && (tag.isEmpty() || strs(d, "tags").contains(tag)) && (has(str(d, "name"), search) || has(text(d), search))) l.add(d);
        } else {
            l = children(u, parent);
        }
        l.removeIf(d -> !types.isEmpty() && !types.contains(str(d, "type")) || excl.contains(str(d, "type")));
        String order = r.q("order_by");
        Comparator<JsonObject> byTime = Comparator.comparingLong(d -> -num(d, "update_time", 0));
        Comparator<JsonObject> c = order.equals("time_asc") ? byTime.reversed()
                : order.startsWith("name") ? Comparator.comparing(d -> str(d, "name").toLowerCase()) : byTime;
        if (order.equals("name_desc")) c = c.reversed();
        if (order.equals("folder_first") || order.isEmpty()) c = Comparator.<JsonObject>comparingInt(d -> str(d, "type").equals("folder") ? 0 : 1).thenComparing(c);
        if (order.equals("doc_first")) c = Comparator.<JsonObject>comparingInt(d -> str(d, "type").equals("folder") ? 1 : 0).thenComparing(byTime);
        l.sort(c);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : page(l, r.ql("start", 0), r.ql("limit", v2 && r.qb("for_sync") ? 0 : 20))) {
            JsonObject p = pax(r.server, u, d);
            if (!search.isEmpty()) p.getAsJsonObject("metadata").add("highlight", arr(List.of(search)));
            out.add(p);
        }
        return out;
    }

    /** The content item a collected document was made from, or null when there is none of that type and id. */
    static JsonObject item(PaxServer s, String type, String id) {
        try { return Reading.item(s, type, id); } catch (Fail e) { return null; }
    }

    /** The PaxDoc shape: type, pax_id, parent_id, metadata (by type) and path. */
    static JsonObject pax(PaxServer s, User u, JsonObject d) {
        String type = str(d, "type");
        long id = num(d, "id", 0), t0 = num(d, "create_time", 0), t1 = num(d, "update_time", 0);
        boolean parentLock = locked(u, num(d, "parent", 0));
        JsonObject m;
        if (type.equals("folder")) {
            m = o("id", String.valueOf(id), "name", str(d, "name"), "thumbnail", null, "root_id", root(u, d), "cover_id", num(d, "cover_id", 0),
                    "color_string", null, "usn", num(d, "usn", 0), "create_time", t0, "update_time", t1, "is_lock", bool(d, "is_lock"), "is_parent_lock", parentLock);
        } else if (type.equals("delta")) {
            String text = text(d);
            m = o("id", id, "name", str(d, "name"), "text", text.length() > 300 ? text.substring(0, 300) : text, "tags", d.get("tags"),
                    "share", bool(d, "share"), "share_url", str(d, "share_url"), "usn", num(d, "usn", 0), "create_time", t0, "update_time", t1,
                    "highlight", null, "is_lock", bool(d, "is_lock"), "is_parent_lock", parentLock, "localId", null);
        } else if (d.has("metadata")) {
            m = d.getAsJsonObject("metadata");
        } else if (d.has("discover_id") && item(s, type, str(d, "discover_id")) != null) {
            // a collected content item: the item's own metadata (its id and title)
            m = item(s, type, str(d, "discover_id")).getAsJsonObject("metadata");
        } else {
            m = o("id", String.valueOf(id), "name", str(d, "name"), "title", str(d, "name"), "title_en", str(d, "name"), "file", str(d, "file"),
                    "url", str(d, "file"), "thumbnail", str(d, "file"), "usn", num(d, "usn", 0), "create_time", t0, "update_time", t1,
                    "share", bool(d, "share"), "share_url", str(d, "share_url"), "search_result", new ArrayList<>());
        }
        List<JsonObject> path = new ArrayList<>();
        for (JsonObject p = find(u, num(d, "parent", 0)); p != null; p = find(u, num(p, "parent", 0))) path.add(0, o("pax_id", num(p, "id", 0), "name", str(p, "name")));
        return o("type", type, "pax_id", id, "parent_id", num(d, "parent", WORK), "metadata", m, "path", path);
    }

    /** Plain text of a document: the inserts of a delta ({ops:[...]}) or the content as it is. */
    static String text(JsonObject d) {
        String c = str(d, "content");
        try {
            JsonElement e = JsonParser.parseString(c);
            JsonArray ops = e.isJsonArray() ? e.getAsJsonArray() : e.isJsonObject() && e.getAsJsonObject().has("ops") ? e.getAsJsonObject().getAsJsonArray("ops") : null;
            if (ops != null) {
                StringBuilder sb = new StringBuilder();
                for (JsonElement op : ops) if (op.isJsonObject() && op.getAsJsonObject().has("insert") && op.getAsJsonObject().get("insert").isJsonPrimitive())
                    sb.append(op.getAsJsonObject().get("insert").getAsString());
                return sb.toString();
            }
        } catch (Exception ignored) {
        }
        return c;
    }

    /** A delta (one insert) holding the text. */
    static String delta(String text) { return GSON.toJson(o("ops", List.of(o("insert", text.endsWith("\n") ? text : text + "\n")))); }

    static String firstLine(String text) {
        String l = text.trim().split("\n", 2)[0];
        return l.length() > 40 ? l.substring(0, 40) : l.isEmpty() ? "Untitled" : l;
    }

    static int words(String text) {
        int n = 0;
        for (String w : text.split("\\s+")) if (!w.isEmpty()) n += w.codePoints().anyMatch(c -> c > 0x2e80) ? w.length() : 1;
        return n;
    }

    static long used(User u) { return u.list("docs").stream().mapToLong(d -> str(d, "content").length() + num(d, "size", 0)).sum(); }

    /** Text of an uploaded file: a docx's paragraphs, or the bytes as UTF-8. */
    static String fileText(Req.Part f) throws Exception {
        boolean zip = f.data.length > 4 && f.data[0] == 'P' && f.data[1] == 'K';
        if (!zip) return new String(f.data, StandardCharsets.UTF_8).replace("\r\n", "\n");
        try (ZipInputStream z = new ZipInputStream(new ByteArrayInputStream(f.data))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; )
                if (e.getName().equals("word/document.xml")) {
                    String xml = new String(z.readAllBytes(), StandardCharsets.UTF_8);
                    StringBuilder sb = new StringBuilder();
                    for (String p : xml.split("</w:p>")) {
                        StringBuilder line = new StringBuilder();
                        java.util.regex.Matcher m = java.util.regex.Pattern.compile("<w:t(?:\\s[^>]*)?>([^<]*)</w:t>|<w:tab/>").matcher(p);
                        while (m.find()) line.append(m.group(1) == null ? "\t" : m.group(1));
                        if (p.contains("<w:p")) sb.append(unescape(line.toString())).append('\n');
                    }
                    return sb.toString().trim();
                }
        }
        throw new Fail(400, 400, "not a Word (docx) file");
    }

    static String unescape(String s) {
        return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&");
    }

    /** The cloud fonts of the data file, each with the URL this stand-in serves its file from. */
    static List<JsonObject> fonts(PaxServer s) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject f : s.items("fonts")) {
            JsonObject c = without(f, "file");
            c.addProperty("download_url", s.h5Url() + str(f, "download_url"));
            l.add(c);
        }
        return l;
    }

    /** Keeps an uploaded file and answers the URL it is served from. */
    static String saveFile(PaxServer s, Req.Part f) {
        String ext = f.fileName != null && f.fileName.contains(".") ? f.fileName.substring(f.fileName.lastIndexOf('.')) : "";
        String key = "files/" + s.nextId() + ext;
        s.files.put(key, new Raw(f.type.isEmpty() ? "application/octet-stream" : f.type, f.data));
        return "http://127.0.0.1:" + s.port() + "/" + key;
    }
}
