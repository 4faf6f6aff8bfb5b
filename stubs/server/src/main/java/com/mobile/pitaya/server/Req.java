// Stand-in for the app's vendor REST backend: one parsed request (query, JSON or form body, multipart parts).
package com.mobile.pitaya.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Req {
    /** One multipart part: its name, file name (null for text fields) and bytes. */
    static final class Part {
        final String name, fileName, type; final byte[] data;
        Part(String name, String fileName, String type, byte[] data) { this.name = name; this.fileName = fileName; this.type = type; this.data = data; }
        String text() { return new String(data, StandardCharsets.UTF_8); }
    }

    final PaxServer server;
    final String method, path, contentType;
    final Map<String, List<String>> query = new HashMap<>();
    final byte[] body;
    final List<Part> parts = new ArrayList<>();
    PaxServer.User user;
    private JsonObject json;

    Req(PaxServer server, HttpExchange ex) throws Exception {
        this.server = server;
        method = ex.getRequestMethod();
        String p = ex.getRequestURI().getPath().replaceAll("^/+", "");
        path = p.startsWith("api/") ? p.substring(4) : p;
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        contentType = ct == null ? "" : ct;
        parse(ex.getRequestURI().getRawQuery());
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ex.getRequestBody().transferTo(bo);
        body = bo.toByteArray();
        if (contentType.startsWith("application/x-www-form-urlencoded")) parse(new String(body, StandardCharsets.UTF_8));
        if (contentType.startsWith("multipart/")) multipart(contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
    }

    private void parse(String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
            query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private void multipart(String boundary) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length;
            if (start + 2 <= body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, sep, headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = head.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            String file = head.contains("filename=\"") ? head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1") : null;
            String type = head.toLowerCase().contains("content-type:") ? head.replaceAll("(?si).*content-type:\\s*([^\\r\\n]+).*", "$1").trim() : "";
            parts.add(new Part(name, file, type, data));
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int k = 0; k < b.length; k++) if (a[i + k] != b[k]) continue outer;
            return i;
        }
        return -1;
    }

    /** The query or form parameter, or "" when absent. */
    String q(String k) { List<String> l = query.get(k); return l == null || l.isEmpty() ? "" : l.get(0); }

    List<String> qs(String k) { List<String> l = query.get(k); return l == null ? new ArrayList<>() : l; }

    long ql(String k, long def) { try { return Long.parseLong(q(k).trim()); } catch (Exception e) { return def; } }

    boolean qb(String k) { return q(k).equalsIgnoreCase("true"); }

    /** The JSON body (an empty object when there is none). */
    JsonObject json() {
        if (json == null) {
            String s = contentType.startsWith("application/x-www-form") || contentType.startsWith("multipart/") ? "" : new String(body, StandardCharsets.UTF_8).trim();
            JsonElement e = s.isEmpty() ? null : JsonParser.parseString(s);
            json = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
        return json;
    }

    /** The JSON body's field, else the query or form parameter. */
    String s(String k) { String v = PaxServer.str(json(), k); return v.isEmpty() ? q(k) : v; }

    long l(String k, long def) { return PaxServer.num(json(), k, def); }

    /** A text part or form field of a multipart request. */
    String part(String name) {
        for (Part p : parts) if (p.name.equals(name) && p.fileName == null) return p.text();
        return q(name);
    }

    Part file() {
        for (Part p : parts) if (p.fileName != null) return p;
        throw new PaxServer.Fail(400, 400, "file part missing");
    }

    PaxServer.User user() { return user; }
}
