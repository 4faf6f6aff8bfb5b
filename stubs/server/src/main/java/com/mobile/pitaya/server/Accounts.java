// Stand-in for the app's vendor REST backend: accounts, login, user info and settings, social,
// notifications, daily tasks, feedback, and the paid services (which answer unpaid / not VIP).
package com.mobile.pitaya.server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static com.mobile.pitaya.server.PaxServer.*;

final class Accounts {
    static final long QUOTA = 100L * 1024 * 1024;
    static final String[][] TASKS = {
            {"read", "Read", "Read an article or a book chapter", "5", "com.mobile.shannon.pax.discover.DiscoverCustomContentActivity"},
            {"write", "Write", "Write in the editor", "10", "works"},
            {"word_recite", "Recite words", "Recite a group of words", "5", "com.mobile.shannon.pax.study.word.wordbook.WordListActivity"},
            {"share", "Share", "Share a document or a card", "5", "works"}};

    static void register(PaxServer s) {
        s.on("GET ts", true, r -> o("ts", now()));
        s.on("GET serverkey", true, r -> s.serverKey);
        s.on("GET login/is_registered", true, r -> {
            User u = find(s, r.q("account"));
            return o("account_type", r.q("account").contains("@") ? 2 : 1, "is_registered", u != null,
                    "password_exist", u != null && u.password != null, "email", u == null ? null : u.email, "phone", u == null ? null : u.phone);
        });
        s.on("POST sendSMS/v2", true, r -> { checkSign(s, r, "time"); sendCode(s, r.s("phone")); return o("sms_send_info", "sent"); });
        s.on("POST email/verifycode/v2", true, r -> { checkSign(s, r, "time"); sendCode(s, r.s("email")); return ok(); });
        s.on("POST third_party/verify_code/v2", true, r -> { checkSign(s, r, "time"); sendCode(s, r.s("phone")); return o("msg", "sent", "can_bind", false, "id", null); });
        s.on("POST login/v4", true, r -> {
            String account = !r.s("account").isEmpty() ? r.s("account") : r.s("phone");
            if (account.isEmpty()) throw new Fail(400, 1001, "account required");
            if (!r.s("verifyCode").isEmpty() || r.s("loginType").equals("sms")) {
                checkCode(s, account, r.s("verifyCode"));
                User u = findOrCreate(s, account);
                if (!r.s("password").isEmpty()) u.password = r.s("password");
                return s.login(u);
            }
            User u = find(s, account);
            if (u == null) throw new Fail(400, 1002, "account not registered");
            if (u.password == null || !u.password.equals(r.s("password"))) throw new Fail(400, 1003, "wrong account or password");
            return s.login(u);
        });
        s.on("POST set/verify", true, r -> {
            String account = !r.s("phone").isEmpty() ? r.s("phone") : r.s("email");
            checkCode(s, account, r.s("verify_code"));
            return s.login(findOrCreate(s, account));
        });
        s.on("PUT set/forgetpswd", true, r -> {
            User u = r.user != null && r.s("verifycode").isEmpty() ? r.user : null;
            if (u == null) {
                checkCode(s, r.s("phone"), r.s("verifycode"));
                u = findOrCreate(s, r.s("phone"));
            }
            u.password = r.s("password");
            return ok();
        });
        s.on("POST refresh", true, r -> {
            Long id = s.refreshTokens.remove(r.s("refresh_token"));
            if (id == null || !s.users.containsKey(id)) throw new Fail(401, 401, "refresh token unknown");
            return s.login(s.users.get(id));
        });
        Route noThirdParty = r -> { throw new Fail(400, 1010, "third-party login is not available"); };
        s.on("POST third_party/login", true, noThirdParty);
        s.on("POST third_party/bind_account", true, noThirdParty);
        s.on("POST mobileBind/wechat", noThirdParty);
        s.on("POST mobileBind/qq", noThirdParty);

        s.on("GET userInfo", r -> info(s, r.user, r.user));
        s.on("GET userInfoByUID", r -> info(s, other(s, r.ql("uid", -1)), r.user));
        s.on("PUT set/username", r -> { r.user.name = r.q("username"); return ok(); });
        s.on("PUT set/figure", r -> o("image_url", r.user.figure = Documents.saveFile(s, r.file())));
        s.on("GET userConfig", r -> str(r.user.config, r.q("key")));
        s.on("PUT userConfig", r -> { r.user.config.addProperty(r.q("key"), r.q("value")); return ok(); });
        s.on("DELETE user_account", r -> {
            s.users.remove(r.user.id);
            s.tokens.values().removeIf(v -> v == r.user.id);
            s.refreshTokens.values().removeIf(v -> v == r.user.id);
            return ok();
        });
        s.on("PUT bind/phone", r -> {
            checkCode(s, r.s("phone"), r.s("verify_code"));
            if (find(s, r.s("phone")) != null) throw new Fail(400, 1004, "phone already bound to another account");
            r.user.phone = r.s("phone");
            return ok();
        });
        s.on("POST email/bind", r -> {
            checkCode(s, r.s("email"), r.s("verify_code"));
            if (find(s, r.s("email")) != null) throw new Fail(400, 1004, "e-mail already bound to another account");
            r.user.email = r.s("email");
            if (!r.s("password").isEmpty()) r.user.password = r.s("password");
            return ok();
        });
        s.on("POST deBind", r -> {
            String t = r.s("bind_type");
            if (t.equals("phone") && r.user.email == null || t.equals("email") && r.user.phone == null)
                throw new Fail(400, 1005, "the only login method cannot be unbound");
            if (t.equals("phone")) r.user.phone = null;
            if (t.equals("email")) r.user.email = null;
            return ok();
        });
        s.on("POST user/upload_questionnaire_record", r -> { r.user.list("questionnaire").add(r.json()); return ok(); });

        // follows, fans and notifications
        s.on("PUT user/follow", r -> {
            User t = other(s, r.ql("uid", -1));
            boolean add = !r.q("status").equals("0") && !r.q("status").equals("cancel");
            r.user.list("follows").removeIf(f -> num(f, "uid", 0) == t.id);
            if (add) {
                r.user.list("follows").add(o("uid", t.id, "time", now()));
                notice(s, t, "interaction", "new_fans", "New follower", name(r.user) + " followed you", r.user);
            }
            return "ok";
        });
        s.on("GET user/follows", r -> page(people(s, follows(other(s, r.ql("uid", r.user.id))), r.user), r.ql("start", 0), r.ql("limit", 20)));
        s.on("GET user/fans", r -> page(people(s, fans(s, other(s, r.ql("uid", r.user.id))), r.user), r.ql("start", 0), r.ql("limit", 20)));
        s.on("GET notice/new_fans_list", r -> page(people(s, fans(s, r.user), r.user), r.ql("start", 0), r.ql("limit", 20)));
        s.on("GET notice/unread", r -> o("code", 0, "msg", "ok", "exist", r.user.list("notices").stream().anyMatch(n -> !bool(n, "read")),
                "support", false, "forced_notices", new ArrayList<>()));
        s.on("GET notice/total", r -> o("new_fans", unread(r.user, "new_fans"), "new_likes", unread(r.user, "like"), "new_replys", unread(r.user, "reply")));
        s.on("GET notice/list/v2", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject n : r.user.list("notices"))
                if ((r.q("scope_type").isEmpty() || str(n, "scope_type").equals(r.q("scope_type")))
                        && (r.q("message_type").isEmpty() || str(n, "message_type").equals(r.q("message_type")))) l.add(0, without(n, "scope_type"));
            return page(l, r.ql("start", 0), r.ql("limit", 20));
        });
        Route read = r -> {
            // id 0 marks all read; -1, -2 and -3 mark the likes, new fans and replies
            long id = r.ql("id", 0);
            String type = id == -1 ? "like" : id == -2 ? "new_fans" : id == -3 ? "reply" : null;
            for (JsonObject n : r.user.list("notices"))
                if (id == 0 || type != null && str(n, "message_type").equals(type) || str(n, "id").equals(r.q("id"))) n.addProperty("read", true);
            return ok();
        };
        s.on("PUT notice/readv2", read);
        s.on("PUT notice/read", read);
        Route remove = r -> {
            r.user.list("notices").removeIf(n -> str(n, "id").equals(r.q("id")));
            return o("code", 0, "msg", "ok");
        };
        s.on("GET notice/detail", r -> {
            for (JsonObject n : r.user.list("notices")) if (str(n, "id").equals(r.q("id"))) return without(n, "scope_type");
            throw new Fail(404, 404, "notice " + r.q("id") + " not found");
        });
        s.on("GET app/latest_version", true, r -> s.content.getAsJsonObject("app_version"));
        s.on("DELETE notice/remove", remove);
        s.on("PUT notice/dismiss", remove);
        s.on("GET head_notice", true, r -> o("exist", false, "id", null, "text", null, "button", null, "jump", null));
        s.on("PUT close_head_notice", r -> ok());
        s.on("GET active/detail", true, r -> o("exist", false, "data", null));
        s.on("PUT active/report", r -> ok());

        // daily tasks, check-in and points
        s.on("GET daily_task", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (String[] t : TASKS) {
                long done = todayCount(r.user, t[0]);
                l.add(o("id", t[0], "title", t[1], "description", t[2], "thumbnail", "", "jump_tag", t[4], "pcoin", Integer.parseInt(t[3]),
                        "times", 1, "complete_times", done, "is_complete", done >= 1));
            }
            return l;
        });
        s.on("POST daily_task/complete", r -> {
            JsonObject extras = r.json().getAsJsonObject("extras");
            // the reader and the editor send milliseconds (ReadRequest, UserRepository.uploadWritingDuration); records hold seconds
            if (extras != null && (r.s("task").equals("read") || r.s("task").equals("write"))) extras.addProperty("duration", num(extras, "duration", 0) / 1000);
            complete(r.user, r.s("task"), extras);
            return "ok";
        });
        s.on("GET daily_task/duration", r -> r.user.list("records").stream()
                .filter(x -> str(x, "task").equals(r.q("task")) && str(x, "day").equals(today())).mapToLong(x -> num(x, "duration", 0)).sum());
        s.on("GET daily_task/share", r -> { complete(r.user, "share", null); return "ok"; });
        s.on("PUT daily-check-in", r -> {
            boolean first = todayCount(r.user, "check_in") == 0;
            if (first) complete(r.user, "check_in", null);
            return o("total", days(r.user, "check_in"), "msg", first ? "checked in" : "already checked in today", "checked", true, "showFeedBack", false);
        });
        s.on("GET check-in-data", r -> o("total", days(r.user, "check_in"), "msg", null, "checked", todayCount(r.user, "check_in") > 0, "showFeedBack", false));
        s.on("GET registerDays", r -> o("register_date", LocalDate.ofEpochDay(r.user.registered / 86400).toString(),
                "days", (now() - r.user.registered) / 86400 + 1));
        s.on("GET discover/help/pcoin_num", r -> points(r.user));

        // feedback
        s.on("POST feedback/support", r -> {
            JsonObject f = o("id", s.nextId(), "title", !r.part("title").isEmpty() ? r.part("title") : !r.part("type").isEmpty() ? r.part("type") : Documents.firstLine(r.part("content")), "content", r.part("content"),
                    "update_at", java.time.LocalDateTime.now().toString(), "read", true, "close", false);
            List<JsonObject> msgs = new ArrayList<>();
            msgs.add(o("role", "user", "content", r.part("content") + (r.part("contact").isEmpty() ? "" : "\n" + r.part("contact")), "image", null, "create_at", str(f, "update_at")));
            for (Req.Part p : r.parts) if (p.fileName != null) msgs.add(o("role", "user", "content", null, "image", Documents.saveFile(s, p), "create_at", str(f, "update_at")));
            f.add("data", arr(msgs));
            r.user.list("feedback").add(f);
            System.out.println("[PaxServer] feedback from user " + r.user.id + ": " + r.part("content"));
            return ok();
        });
        s.on("GET feedback/supports", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject f : r.user.list("feedback")) l.add(0, without(f, "data"));
            return l;
        });
        s.on("GET feedback/support", r -> {
            for (JsonObject f : r.user.list("feedback"))
                if (str(f, "id").equals(r.q("support_id"))) { f.addProperty("read", true); return o("close", bool(f, "close"), "data", f.get("data")); }
            throw new Fail(404, 404, "feedback not found");
        });

        // paid services: nothing is bought here, so everything answers unpaid / not VIP
        Route unpaid = r -> { throw new Fail(400, 1001, "payment is not available: the order stays unpaid"); };
        s.on("POST shop/order/add", unpaid);
        s.on("POST algorithm_service/purchase", unpaid);
        s.on("GET vip/recommend", r -> s.items("vip_plans"));
        // the membership page that MembershipUpgradeActivity loads at the base address: the plans, each with a
        // buy button that hands the plan to the app through the page's bridge (window.JsBridge)
        s.on("GET /", true, r -> {
            StringBuilder h = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Membership</title></head><body><h1>Membership</h1>");
            for (JsonObject p : s.items("vip_plans")) {
                String pay = GSON.toJson(o("product_id", str(p, "product_id"), "product_type", str(p, "product_type"), "source", r.q("source")));
                h.append("<div class=\"plan\"><h2>").append(str(p, "name")).append("</h2><p>").append(str(p, "price")).append("</p><button onclick='JsBridge.payWithHuawei(")
                        .append(GSON.toJson(pay)).append(")'>Buy</button></div>");
            }
            return new Raw("text/html;charset=UTF-8", h.append("</body></html>").toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        s.on("GET invoice/orders", r -> new ArrayList<>());
        s.on("GET products_recommendation", r -> new ArrayList<>());
        s.on("GET products/resource_check", r -> s.items("paper_check_products")); // nothing bought: no times left
        s.on("GET user/service_order", r -> o("count", 0, "result", new ArrayList<>()));
        s.on("GET duplicate_checking/paper_report_list", r -> o("total", 0, "result", new ArrayList<>(), "easy_essay_results", new ArrayList<>(),
                "free_dc_results", new ArrayList<>(), "self_built_results", new ArrayList<>()));
        s.on("POST duplicate_checking/submit", r -> { throw new Fail(403, 403, "a purchased check is required"); });
        s.on("DELETE duplicate_checking/paper_report_delete", r -> ok());
        s.on("POST document_upload_resource_check", r -> {
            List<JsonObject> docs = new ArrayList<>();
            for (String id : strs(r.json(), "pax_ids").isEmpty() ? List.of(r.s("pax_id")) : strs(r.json(), "pax_ids"))
                docs.add(Documents.doc(r.user, Long.parseLong(id)));
            String text = docs.stream().map(Documents::text).reduce("", (a, b) -> a + b);
            return check(s, str(docs.get(0), "name"), text);
        });
        s.on("POST word_upload_resource_check", r -> { Req.Part f = r.file(); return check(s, f.fileName, Documents.fileText(f)); });
        s.on("GET duplicate_checking/user_share/operation", r -> o("operation", r.user.config.has("library_share") ? str(r.user.config, "library_share") : "close"));
        s.on("POST duplicate_checking/user_share/operation", r -> { r.user.config.addProperty("library_share", r.s("operation")); return ok(); });
        s.on("GET duplicate_checking/user_share/files", r -> o("total_count", r.user.list("library").size(), "files", r.user.list("library")));
        s.on("POST duplicate_checking/user_share/files", r -> {
            for (String id : strs(r.json(), "pax_ids"))
                r.user.list("library").add(o("pax_id", Long.parseLong(id), "id", s.nextId(), "pax_name", str(Documents.doc(r.user, Long.parseLong(id)), "name")));
            return ok();
        });
        s.on("DELETE duplicate_checking/user_share/files", r -> { r.user.list("library").removeIf(f -> str(f, "id").equals(r.q("id"))); return ok(); });
        s.on("GET ali/token", true, r -> { throw new Fail(503, 503, "speech service is not available"); });
        s.on("POST analytic", true, r -> new JsonObject());
    }

    static JsonObject check(PaxServer s, String title, String text) {
        return o("original_doc_id", String.valueOf(s.nextId()), "algorithm_service_order_id", "", "title", title, "word_count", Documents.words(text),
                "resources", s.items("paper_check_products"), "easy_essay_resources", new ArrayList<>(), "free_resources", new ArrayList<>(), "self_built_resources", new ArrayList<>());
    }

    /** The app signs with md5(server key + first halves of salt and time + their second halves). */
    static void checkSign(PaxServer s, Req r, String timeKey) throws Exception {
        String salt = r.s("salt"), t = r.s(timeKey), a = salt.substring(0, salt.length() / 2), b = t.substring(0, t.length() / 2);
        byte[] d = java.security.MessageDigest.getInstance("MD5").digest((s.serverKey + a + b + salt.substring(a.length()) + t.substring(b.length())).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        if (!String.format("%032x", new java.math.BigInteger(1, d)).equals(r.s("sign"))) throw new Fail(400, 1007, "request signature is wrong");
    }

    static void sendCode(PaxServer s, String account) {
        if (account == null || account.isEmpty()) throw new Fail(400, 1001, "account required");
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        s.codes.put(account, code);
        System.out.println("[PaxServer] verification code for " + account + ": " + code);
    }

    static void checkCode(PaxServer s, String account, String code) {
        if (code == null || code.isEmpty() || !code.equals(s.codes.get(account))) throw new Fail(400, 1006, "verification code is wrong or expired");
        s.codes.remove(account);
    }

    static User find(PaxServer s, String account) {
        for (User u : s.users.values()) if (account.equals(u.phone) || account.equalsIgnoreCase(String.valueOf(u.email))) return u;
        return null;
    }

    static User findOrCreate(PaxServer s, String account) {
        User u = find(s, account);
        if (u != null) return u;
        u = new User(s.nextId());
        if (account.contains("@")) u.email = account; else u.phone = account;
        s.users.put(u.id, u);
        notice(s, u, "system", "system", "Welcome", "Your account has been created.", null);
        return u;
    }

    static User other(PaxServer s, long uid) {
        User u = s.users.get(uid);
        if (u == null) throw new Fail(404, 404, "user " + uid + " not found");
        return u;
    }

    static String name(User u) { return u.name != null && !u.name.isEmpty() ? u.name : "user" + u.id; }

    static List<Long> follows(User u) {
        List<Long> l = new ArrayList<>();
        for (JsonObject f : u.list("follows")) l.add(num(f, "uid", 0));
        return l;
    }

    static List<Long> fans(PaxServer s, User u) {
        List<Long> l = new ArrayList<>();
        for (User x : s.users.values()) if (follows(x).contains(u.id)) l.add(x.id);
        return l;
    }

    static int followStatus(PaxServer s, User me, User u) {
        boolean a = follows(me).contains(u.id), b = follows(u).contains(me.id);
        return a && b ? 2 : a ? 1 : b ? 3 : 0;
    }

    static List<JsonObject> people(PaxServer s, List<Long> ids, User me) {
        List<JsonObject> l = new ArrayList<>();
        for (Long id : ids) {
            User u = s.users.get(id);
            if (u != null) l.add(o("uid", u.id, "status", followStatus(s, me, u), "figure_url", u.figure, "username", name(u)));
        }
        return l;
    }

    static JsonObject info(PaxServer s, User u, User me) {
        JsonObject vip = o("vip_type", "free", "vip_weight", 0, "vip_icon_url", "", "vip_show_name", "Free", "expire_timestamp", 0,
                "start_timestamp", 0, "left_time", 0, "convert_time", 0);
        return o("id", u.id, "figureUrl", u.figure, "username", name(u), "nickName", name(u), "phone", u.phone, "email", u.email,
                "qqName", null, "wechatName", null, "huaweiName", null, "passwordExist", u.password != null,
                "accountSize", QUOTA, "leftSize", QUOTA - Documents.used(u), "registerTime", u.registered,
                "vip_info", vip, "vip_infos", o("vip", null, "vvip", null), "vip_received", false,
                "hide_study_data", hide(u, "hide_study_data"), "hide_read_data", hide(u, "hide_read_data"),
                "hide_thoughts", hide(u, "hide_thoughts"), "hide_follow", hide(u, "hide_follow"),
                "follow_status", followStatus(s, me, u), "fans_count", fans(s, u).size(), "follow_count", follows(u).size(),
                "qqUnionIdExist", false, "wechatUnionIdExist", false, "googleSubjectExist", false, "huaweiOpenidExist", false);
    }

    static String hide(User u, String key) { return u.config.has(key) ? str(u.config, key) : "all"; }

    /** Adds a notification for u; from is the user who caused it (null for system notices). The app asks scope_type 0 (system) or 1. */
    static void notice(PaxServer s, User u, String scope, String type, String title, String message, User from) {
        u.list("notices").add(o("id", s.nextId(), "scope_type", scope.equals("system") ? 0 : 1, "message_type", type, "title", title, "message", message, "time", now(),
                "read", false, "uid", from == null ? null : from.id, "username", from == null ? null : name(from),
                "figure_url", from == null ? null : from.figure, "link", null, "discover_id", null, "discover_type", null,
                "discover_title", null, "source_id", null, "source_type", null, "source_content", null, "rt_message", null));
    }

    static long unread(User u, String type) { return u.list("notices").stream().filter(n -> !bool(n, "read") && str(n, "message_type").equals(type)).count(); }

    static String today() { return LocalDate.now().toString(); }

    /** Records one completion of a task today (with its duration in seconds, when given). */
    static void complete(User u, String task, JsonObject extras) {
        JsonObject rec = null;
        for (JsonObject x : u.list("records")) if (str(x, "task").equals(task) && str(x, "day").equals(today())) rec = x;
        if (rec == null) u.list("records").add(rec = o("task", task, "day", today(), "count", 0, "duration", 0));
        rec.addProperty("count", num(rec, "count", 0) + 1);
        long d = Math.max(num(extras, "duration", 0), num(extras, "seconds", 0));
        rec.addProperty("duration", num(rec, "duration", 0) + d);
    }

    static long todayCount(User u, String task) {
        return u.list("records").stream().filter(x -> str(x, "task").equals(task) && str(x, "day").equals(today())).mapToLong(x -> num(x, "count", 0)).sum();
    }

    static long days(User u, String task) { return u.list("records").stream().filter(x -> str(x, "task").equals(task)).count(); }

    static long points(User u) {
        long p = 0;
        for (JsonObject x : u.list("records"))
            for (String[] t : TASKS) if (t[0].equals(str(x, "task"))) p += Integer.parseInt(t[3]);
        return p;
    }
}
