// Stand-in for the app's vendor REST backend: a small local HTTP server (JDK HttpServer + Gson),
// keeping users, documents and study data in memory and reading read-only content from content.json.
package com.mobile.pitaya.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public final class PaxServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final SecureRandom RANDOM = new SecureRandom();

    interface Route { Object handle(Req r) throws Exception; }

    /** An error answered as problem-JSON. */
    static final class Fail extends RuntimeException {
        final int status, code;
        Fail(int status, int code, String msg) { super(msg); this.status = status; this.code = code; }
    }

    /** A body that is not JSON (HTML page, file, event stream). */
    static final class Raw {
        final String type; final byte[] bytes; final List<String[]> events;
        Raw(String type, byte[] bytes) { this.type = type; this.bytes = bytes; this.events = null; }
        Raw(List<String[]> events) { this.type = "text/event-stream"; this.bytes = null; this.events = events; }
    }

    /** One account with everything the app stores for it. */
    static final class User {
        final long id; String phone, email, password, name, figure = "", docPassword;
        final long registered = now();
        long usn;
        final JsonObject config = new JsonObject();
        final Map<String, List<JsonObject>> lists = new HashMap<>();
        User(long id) { this.id = id; }
        List<JsonObject> list(String name) { return lists.computeIfAbsent(name, k -> new ArrayList<>()); }
    }

    final HttpServer http;
    final Map<String, Route> routes = new HashMap<>();
    final Map<String, Boolean> open = new HashMap<>();
    final Map<String, Long> tokens = new HashMap<>(), refreshTokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Raw> files = new HashMap<>();
    final Map<String, List<JsonObject>> shared = new HashMap<>();
    final AtomicLong ids = new AtomicLong(1000);
    /** The key the app mixes into its request signatures (GET serverkey). */
    final String serverKey = token();
    final JsonObject content;

    private PaxServer(int port) throws Exception {
        content = loadContent();
        Accounts.register(this);
        Documents.register(this);
        Reading.register(this);
        Study.register(this);
        Assistant.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "pax-server"); t.setDaemon(true); return t; }));
        http.createContext("/", this::serve);
        http.start();
    }

    public static PaxServer start(int port) {
        try { return new PaxServer(port); } catch (Exception e) { throw new IllegalStateException(e); }
    }

    public int port() { return http.getAddress().getPort(); }

    /** The API base URL the app stores as APP_ENV_CUSTOM_BASE_URL. */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/api/"; }

    /** The root of the H5 pages (the writing editor). */
    public String h5Url() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { http.stop(0); }

    public static void main(String[] args) {
        PaxServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
    }

    /** Registers a route; open routes answer without a token. */
    void on(String methodAndPath, boolean isOpen, Route r) { routes.put(methodAndPath, r); open.put(methodAndPath, isOpen); }
    void on(String methodAndPath, Route r) { on(methodAndPath, false, r); }

    private void serve(HttpExchange ex) {
        try {
            Req r = new Req(this, ex);
            Object out;
            try {
                String key = r.method + " " + r.path;
                Route route = routes.get(key);
                if (route == null && r.method.equals("HEAD")) route = routes.get(key = "GET " + r.path);
                // else the nearest wildcard above the path: "GET a/b/c" tries "GET a/b/*", then "GET a/*"
                for (String k = key; route == null && k.contains("/"); ) route = routes.get(key = (k = k.substring(0, k.lastIndexOf('/'))) + "/*");
                if (route == null) throw new Fail(404, 404, "no such endpoint: " + key);
                synchronized (this) {
                    r.user = userOf(ex.getRequestHeaders().getFirst("Authorization"));
                    if (r.user == null && !open.get(key)) throw new Fail(401, 401, "not logged in or login expired");
                    out = route.handle(r);
                }
            } catch (Fail f) {
                JsonObject p = o("type", "about:blank", "title", f.status == 401 ? "Unauthorized" : "Error", "status", f.status,
                        "code", f.code, "detail", f.getMessage(), "extension", o("msg", f.getMessage(), "instance", r.path, "source", "pax-server"));
                send(ex, f.status, "application/problem+json", GSON.toJson(p).getBytes(StandardCharsets.UTF_8));
                return;
            } catch (Exception e) {
                e.printStackTrace();
                JsonObject p = o("type", "about:blank", "title", "Bad request", "status", 400, "code", 400, "detail", String.valueOf(e),
                        "extension", o("msg", "bad request: " + e.getMessage(), "instance", r.path, "source", "pax-server"));
                send(ex, 400, "application/problem+json", GSON.toJson(p).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (out instanceof Raw && ((Raw) out).events != null) { stream(ex, ((Raw) out).events); return; }
            if (out instanceof Raw) { send(ex, 200, ((Raw) out).type, ((Raw) out).bytes); return; }
            JsonElement json = out instanceof JsonElement ? (JsonElement) out : GSON.toJsonTree(out);
            send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            // the client went away (e.g. a chat stream stopped)
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws Exception {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head ? -1 : body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    /** Writes server-sent events one by one, as a streamed answer. */
    private static void stream(HttpExchange ex, List<String[]> events) throws Exception {
        ex.getResponseHeaders().set("Content-Type", "text/event-stream;charset=UTF-8");
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        ex.sendResponseHeaders(200, 0);
        try (OutputStream os = ex.getResponseBody()) {
            for (String[] ev : events) {
                os.write(("event: " + ev[0] + "\ndata: " + ev[1] + "\n\n").getBytes(StandardCharsets.UTF_8));
                os.flush();
                Thread.sleep(20);
            }
        }
    }

    User userOf(String auth) {
        if (auth == null) return null;
        String t = auth.startsWith("Bearer ") ? auth.substring(7) : auth;
        Long id = tokens.get(t.trim());
        return id == null ? null : users.get(id);
    }

    /** Issues a fresh token pair for the user, as LoginResponse. */
    JsonObject login(User u) {
        String t = token(), rt = token();
        tokens.put(t, u.id);
        refreshTokens.put(rt, u.id);
        return o("token", t, "refresh_token", rt, "phone", u.phone);
    }

    /** Signs the phone's account in (creating it when new) and returns its token, for a stored session. */
    public synchronized String signIn(String phone) { return login(Accounts.findOrCreate(this, phone)).get("token").getAsString(); }

    static String token() {
        byte[] b = new byte[24];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** Data shared by all users (comments, replies). */
    List<JsonObject> shared(String name) { return shared.computeIfAbsent(name, k -> new ArrayList<>()); }

    long nextId() { return ids.incrementAndGet(); }

    private static JsonObject loadContent() throws Exception {
        try (InputStream in = PaxServer.class.getResourceAsStream("content.json")) {
            if (in != null) return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        // Fallback when the resource folder is not on the class path: read it from the source tree.
        for (Path p = Paths.get("").toAbsolutePath(); p != null; p = p.getParent()) {
            Path f = p.resolve("stubs/server/src/main/resources/com/mobile/pitaya/server/content.json");
            if (Files.exists(f)) return JsonParser.parseString(new String(Files.readAllBytes(f), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        throw new IllegalStateException("content.json not found");
    }

    /** Content items of one kind from the data file. */
    List<JsonObject> items(String kind) {
        List<JsonObject> l = new ArrayList<>();
        if (content.has(kind)) for (JsonElement e : content.getAsJsonArray(kind)) l.add(e.getAsJsonObject());
        return l;
    }

    JsonObject item(String kind, String id) {
        for (JsonObject o : items(kind)) if (str(o, "id").equals(id)) return o;
        throw new Fail(404, 404, kind + " " + id + " not found");
    }

    // ---- JSON helpers ----

    static long now() { return System.currentTimeMillis() / 1000; }

    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) { JsonArray a = new JsonArray(); for (Object x : (Collection<?>) v) a.add(j(x)); return a; }
        return GSON.toJsonTree(v);
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], j(kv[i + 1]));
        return o;
    }

    static JsonArray arr(Collection<?> c) { return (JsonArray) j(c); }

    static JsonObject ok() { return o("msg", "ok"); }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long num(JsonObject o, String k, long def) {
        JsonElement e = o == null ? null : o.get(k);
        try { return e == null || e.isJsonNull() ? def : e.getAsLong(); } catch (Exception x) { return def; }
    }

    static boolean bool(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }

    static List<String> strs(JsonObject o, String k) {
        List<String> l = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(k);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) l.add(x.getAsString());
        return l;
    }

    /** A copy of o without the listed keys. */
    static JsonObject without(JsonObject o, String... keys) {
        JsonObject c = o.deepCopy();
        for (String k : keys) c.remove(k);
        return c;
    }

    static <T> List<T> page(List<T> l, long start, long limit) {
        int s = (int) Math.max(0, Math.min(start, l.size()));
        int e = limit <= 0 ? l.size() : (int) Math.min(l.size(), s + limit);
        return new ArrayList<>(l.subList(s, e));
    }

    static boolean has(String text, String kw) { return kw.isEmpty() || text.toLowerCase().contains(kw.toLowerCase()); }
}
