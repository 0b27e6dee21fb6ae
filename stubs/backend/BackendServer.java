/*
 * Stand-in for the app's backend, which can't be had here: one small HTTP server on a loopback
 * port that serves both APIs the app talks to, the store API under "shop/api/" (AuthApi:
 * accounts, SMS codes, member points and discount, images, the payment return page) and the
 * ordering API under "phoo-api/" (OrderingApi, see Ordering). State lives in memory; the menu,
 * shops, addresses, rules and texts come from the class-path resource backend/data.json.
 *
 * Tests and the start command: BackendServer server = BackendServer.start(); point the
 * system properties app.web.base.url and app.order.base.url at server.baseUrl(). Test hooks:
 * smsCodeFor(phone), markPaid(sn), lastOrderSn(), setSoldOut(key, flag), setVersions(latest, minimum).
 */
package backend;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class BackendServer {

    static final long DAY = 24L * 3600 * 1000;

    final JsonObject data;
    final Ordering ordering;
    final SecureRandom random = new SecureRandom();
    final Map<String, Member> byEmail = new HashMap<>();
    final Map<String, Member> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> devices = new HashMap<>();
    long memberSeq = 10000;
    private HttpServer http;
    private String base;

    /** A member account with what the app reads of it. */
    static class Member {
        long id, created, points, pointsExpire;
        String email, password, name, phone, birthday, securityCode;
        boolean migrated = true;
        final Set<String> bookmarks = new LinkedHashSet<>();
        final List<JsonObject> addresses = new ArrayList<>();
        final List<JsonObject> inbox = new ArrayList<>();
        final List<Ordering.Order> orders = new ArrayList<>();
    }

    /** A service failure: a numeric msgCode for the store API, a status such as "e013" for ordering. */
    static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    static class Reply {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        String session;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    BackendServer(JsonObject data) {
        this.data = data;
        for (JsonElement e : data.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            Member m = newMember(str(a, "email"), str(a, "password"), str(a, "name"), str(a, "phone"));
            m.birthday = str(a, "birthday");
            m.migrated = !a.has("migrated") || a.get("migrated").getAsBoolean();
            m.points = a.has("points") ? a.get("points").getAsLong() : 0;
        }
        ordering = new Ordering(this, data);
    }

    public static BackendServer start() {
        try (InputStream in = BackendServer.class.getClassLoader().getResourceAsStream("backend/data.json")) {
            BackendServer server = new BackendServer(new JsonParser().parse(
                    new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
            server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            }));
            server.http.createContext("/", server::serve);
            server.http.start();
            server.base = "http://127.0.0.1:" + server.http.getAddress().getPort() + "/";
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return base;
    }

    /** The last SMS code sent to this phone (with or without its 852/853 prefix), or null. */
    public synchronized String smsCodeFor(String phone) {
        return smsCodes.get(phoneKey(phone));
    }

    /** Marks a pay-now order paid, as the payment gateway would; false when there is no such order. */
    public synchronized boolean markPaid(String sn) {
        return ordering.markPaid(sn);
    }

    public synchronized String lastOrderSn() {
        return ordering.lastSn;
    }

    public synchronized void setSoldOut(String foodItemKey, boolean soldOut) {
        ordering.setSoldOut(foodItemKey, soldOut);
    }

    public synchronized void setVersions(String latest, String minimum) {
        JsonObject v = data.getAsJsonObject("version");
        v.addProperty("latest", latest);
        v.addProperty("minimum", minimum);
    }

    // ---- HTTP ----

    void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Map<String, String> p = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                parseMultipart(type, body, p);
            } else if (body.length > 0) {
                parseForm(new String(body, StandardCharsets.UTF_8), p);
            }
            String path = ex.getRequestURI().getPath();
            synchronized (this) {
                if (path.startsWith("/shop/api/")) {
                    reply = store(path.substring(10), p);
                } else if (path.startsWith("/phoo-api/")) {
                    reply = ordering.handle(path.substring(10), p);
                } else {
                    reply = text(404, "text/plain", "Not found");
                }
            }
        } catch (RuntimeException e) {
            reply = text(500, "text/plain", String.valueOf(e));
        }
        if (reply.session != null) {
            ex.getResponseHeaders().add("sessionid", reply.session);
        }
        ex.getResponseHeaders().add("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        try {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Text parts become parameters; a file part is recorded as "<name>" = "file". */
    static void parseMultipart(String type, byte[] body, Map<String, String> into) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            int at = part.indexOf("name=\"");
            if (split < 0 || at < 0 || at > split) {
                continue;
            }
            String name = part.substring(at + 6, part.indexOf('"', at + 6));
            String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            boolean file = part.substring(0, split).contains("filename=");
            into.put(name, file ? "file" : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    static Reply text(int status, String type, String body) {
        return new Reply(status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    static Reply json(JsonElement body) {
        return text(200, "application/json; charset=utf-8", new GsonBuilder().disableHtmlEscaping().create().toJson(body));
    }

    static Reply page(String title, String body) {
        return text(200, "text/html; charset=utf-8", "<html><head><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>");
    }

    // ---- store API (AuthApi): envelope {timestamp, data}, errors HTTP 400 {timestamp, error} ----

    Reply store(String path, Map<String, String> p) {
        if (path.equals("getImage")) {
            return new Reply(200, "image/png", png(p.get("image")));
        }
        if (path.equals("order/pay/callbackhandle")) {
            return page("Payment finished", "<p>Order " + p.get("sn") + ": returning to the app.</p>");
        }
        try {
            JsonElement d = storeCall(path, p);
            if (d == null) {
                return text(404, "text/plain", "Not found");
            }
            return json(obj("timestamp", System.currentTimeMillis(), "data", d));
        } catch (Fail f) {
            Reply r = json(obj("timestamp", System.currentTimeMillis(), "error",
                    obj("msgCode", Integer.parseInt(f.code), "message", f.getMessage())));
            r.status = 400;
            return r;
        }
    }

    JsonElement storeCall(String path, Map<String, String> p) {
        String email = p.get("email"), phone = p.get("phone");
        switch (path) {
            case "user/login":
                return login(p);
            case "user/register":
                return register(p);
            case "user/forgetPassword": {
                Member m = member(email);
                if (m == null) {
                    throw new Fail("121", "This e-mail is not registered.");
                }
                return new JsonPrimitive("A link to reset your password has been sent to " + m.email + ".");
            }
            case "user/forgetEmail": {
                Member m = byPhone(phone);
                if (m == null) {
                    throw new Fail("122", "This mobile number is not registered.");
                }
                return new JsonPrimitive("Your login e-mail has been sent by SMS to " + m.phone + ".");
            }
            case "user/registerRequest": {
                if (empty(phone)) {
                    throw new Fail("100", "Please enter your mobile number.");
                }
                Member m = byPhone(phone);
                if (m != null && !isSelf(m, p)) {
                    throw new Fail("110", "This mobile number is already registered.");
                }
                smsCodes.put(phoneKey(phone), String.format("%04d", random.nextInt(10000)));
                return new JsonPrimitive("A verification code has been sent by SMS.");
            }
            case "user/verify": {
                Member m = member(email);
                if (m != null && "true".equals(p.get("checkMigrate")) && !m.migrated) {
                    throw new Fail("143", "Please update your account to continue.");
                }
                if (m != null && !isSelf(m, p)) {
                    throw new Fail("111", "This e-mail is already registered.");
                }
                m = byPhone(phone);
                if (m != null && !isSelf(m, p)) {
                    throw new Fail("110", "This mobile number is already registered.");
                }
                return new JsonPrimitive("OK");
            }
        }
        String[] seg = path.split("/");
        if (seg[0].equals("merchant") && seg.length >= 2) {
            Member m = tokens.get(p.get("token"));
            for (Member each : byEmail.values()) {
                if (m == null && String.valueOf(each.id).equals(p.get("token"))) {
                    m = each;
                }
            }
            if (m == null) {
                throw new Fail("102", "Your login has expired. Please log in again.");
            }
            return seg.length == 3 && seg[2].equals("discount") ? discount(m) : account(m);
        }
        return null;
    }

    static boolean isSelf(Member m, Map<String, String> p) {
        return "true".equals(p.get("isUpdate")) && String.valueOf(m.id).equals(p.get("memberId"));
    }

    JsonElement login(Map<String, String> p) {
        String token = p.get("token");
        Member m;
        if (!empty(token)) {
            m = tokens.get(token);
            if (m == null) {
                throw new Fail("102", "Your login has expired. Please log in again.");
            }
        } else {
            m = member(p.get("email"));
            if (m == null) {
                throw new Fail("121", "This e-mail is not registered.");
            }
            if (!m.migrated && "true".equals(p.get("checkMigrate"))) {
                throw new Fail("143", "Please update your account to continue.");
            }
            if (!m.password.equals(p.get("password"))) {
                throw new Fail("120", "The e-mail or password is incorrect.");
            }
            token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
            tokens.put(token, m);
        }
        if (!empty(p.get("udId"))) {
            devices.put(p.get("udId"), p.get("pushToken"));
        }
        return memberJson(m, token);
    }

    JsonElement register(Map<String, String> p) {
        String email = p.get("email"), phone = p.get("phone");
        if (empty(email) || empty(p.get("password")) || empty(p.get("name")) || empty(phone)) {
            throw new Fail("100", "Please fill in all required fields.");
        }
        if (member(email) != null) {
            throw new Fail("111", "This e-mail is already registered.");
        }
        if (byPhone(phone) != null) {
            throw new Fail("110", "This mobile number is already registered.");
        }
        String code = smsCodes.get(phoneKey(phone));
        if (code == null || !code.equals(p.get("code"))) {
            throw new Fail("131", "The verification code is incorrect.");
        }
        smsCodes.remove(phoneKey(phone));
        Member m = newMember(email, p.get("password"), p.get("name"), phone);
        String birthday = p.get("birthday");
        m.birthday = birthday != null && birthday.length() == 8 ? "0000" + birthday.substring(4) : null;
        ordering.message(m, "Welcome, " + m.name + "! Your membership is ready.", null);
        return memberJson(m, null);
    }

    Member newMember(String email, String password, String name, String phone) {
        Member m = new Member();
        m.id = ++memberSeq;
        m.email = email;
        m.password = password;
        m.name = name;
        m.phone = phoneKey(phone);
        m.created = System.currentTimeMillis();
        m.pointsExpire = m.created + 365 * DAY;
        m.securityCode = String.format("%06d", random.nextInt(1000000));
        byEmail.put(email.toLowerCase(), m);
        return m;
    }

    JsonObject memberJson(Member m, String token) {
        return obj("id", m.id, "token", token, "name", m.name, "email", m.email, "phone", m.phone,
                "birthday", m.birthday, "securityCode", m.securityCode,
                "profilePic", base + "shop/api/getImage?group=member&sessionid=&image=member-" + m.id + ".png");
    }

    JsonObject account(Member m) {
        return obj("pnt", m.points, "pntExpire", m.pointsExpire);
    }

    /** The member's level: the highest one its points reach. */
    JsonObject level(Member m) {
        JsonObject best = null;
        for (JsonElement e : data.getAsJsonArray("levels")) {
            JsonObject l = e.getAsJsonObject();
            if (m.points >= l.get("minPoints").getAsLong()) {
                best = l;
            }
        }
        return best;
    }

    JsonObject discount(Member m) {
        JsonObject l = level(m);
        return obj("key", "MC" + m.id, "serial", String.valueOf(m.id), "name", str(l, "name"),
                "tncHTML", str(l, "tncHTML"), "level", l.get("level").getAsInt(), "expiry", m.created + 365 * DAY,
                "discount", l.get("discount").getAsInt());
    }

    Member member(String email) {
        return email == null ? null : byEmail.get(email.trim().toLowerCase());
    }

    Member byPhone(String phone) {
        String key = phoneKey(phone);
        for (Member m : byEmail.values()) {
            if (!key.isEmpty() && key.equals(m.phone)) {
                return m;
            }
        }
        return null;
    }

    /** Digits only, without a leading 852/853 country code, so "85291234567" matches "91234567". */
    static String phoneKey(String phone) {
        String digits = phone == null ? "" : phone.replaceAll("[^0-9]", "");
        return digits.length() > 8 ? digits.substring(digits.length() - 8) : digits;
    }

    /** The member of an stoken; a token the server doesn't know fails with e003. */
    Member memberFor(String token) {
        if (empty(token)) {
            return null;
        }
        Member m = tokens.get(token);
        if (m == null) {
            throw new Fail("e003", "Your login has expired. Please log in again.");
        }
        return m;
    }

    // ---- app update check, images ----

    JsonObject versionCheck(String version, String appId) {
        JsonObject v = data.getAsJsonObject("version");
        String action = version == null ? "none" : compare(version, str(v, "minimum")) < 0 ? "force"
                : compare(version, str(v, "latest")) < 0 ? "optional" : "none";
        return obj("action", action, "url", "market://details?id=" + appId, "message", str(v, "message"));
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? num(x[i]) : 0, i < y.length ? num(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    static int num(String s) {
        String d = s.replaceAll("[^0-9].*", "");
        return d.isEmpty() ? 0 : Integer.parseInt(d);
    }

    /** A 16x16 PNG of one colour picked from the image name. */
    static byte[] png(String name) {
        int rgb = (name == null ? 0 : name.hashCode()) & 0xffffff | 0x303030;
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < 16; y++) {
                    z.write(0);
                    for (int x = 0; x < 16; x++) {
                        z.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", new byte[]{0, 0, 0, 16, 0, 0, 0, 16, 8, 2, 0, 0, 0});
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
        byte[] head = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(head);
        crc.update(body);
        out.write(new byte[]{(byte) (body.length >> 24), (byte) (body.length >> 16), (byte) (body.length >> 8), (byte) body.length});
        out.write(head);
        out.write(body);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c});
    }

    // ---- JSON helpers ----

    /** A JSON object from key/value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) {
                o.add((String) kv[i], tree(kv[i + 1]));
            }
        }
        return o;
    }

    static JsonElement tree(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        } else if (v instanceof JsonElement) {
            return (JsonElement) v;
        } else if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        } else if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        } else if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object each : (Collection<?>) v) {
                a.add(tree(each));
            }
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
