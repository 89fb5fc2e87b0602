/*
 * Stand-in for the app's back end, which cannot be had here: the platform's REST API under
 * "mcert/app/" (AppApi) and the OAuth token service under "mobilelogin/" (this class). A small
 * working server on a loopback port that keeps its state in memory: accounts and passwords,
 * picture and SMS codes, tokens that expire and are refused with HTTP 401. Seed data:
 * stubs/server/seed.json. Every answer is the envelope the app parses:
 * {"status":{"code":1,"text":"..."},"custom":{...}}; code 1 is success.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class StubServer {
    static final java.nio.charset.Charset UTF8 = StandardCharsets.UTF_8;

    /** One route: returns the envelope's "custom", or throws Fail. */
    interface Route {
        JsonObject handle(Req r) throws Exception;
    }

    /** A refused request: HTTP status, envelope code and text, optional custom. */
    static final class Fail extends RuntimeException {
        final int http, code;
        final JsonObject custom;

        Fail(int http, int code, String text, JsonObject custom) {
            super(text);
            this.http = http;
            this.code = code;
            this.custom = custom;
        }

        Fail(String text) {
            this(200, 0, text, null);
        }
    }

    /** A parsed request: form fields, the "params" JSON (decrypted when sent encrypted), the caller. */
    static final class Req {
        HttpExchange ex;
        Map<String, String> form = new HashMap<>();
        JsonObject params = new JsonObject();
        JsonObject user;
        byte[] file;

        /** A field of "params", else a form field; "" when absent. */
        String get(String name) {
            JsonElement e = params.get(name);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            return form.getOrDefault(name, "");
        }
    }

    static final class Token {
        final JsonObject account;
        final String access, refresh, clientId;
        long expires;

        Token(JsonObject account, String access, String refresh, String clientId, long expires) {
            this.account = account;
            this.access = access;
            this.refresh = refresh;
            this.clientId = clientId;
            this.expires = expires;
        }
    }

    final JsonObject seed;
    final List<JsonObject> accounts = new ArrayList<>();
    final Map<String, Token> accessTokens = new HashMap<>(), refreshTokens = new HashMap<>();
    final Map<String, String[]> pictures = new HashMap<>(), smsCodes = new HashMap<>();
    final Map<String, Long> lastSmsTime = new HashMap<>();
    final List<String> smsLog = new ArrayList<>();
    final List<String> uploads = new ArrayList<>();
    final Map<String, Route> routes = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    private final HttpServer http;

    StubServer(int port, JsonObject seed) throws IOException {
        this.seed = seed;
        for (JsonElement a : seed.getAsJsonArray("accounts")) accounts.add(a.getAsJsonObject());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        // The certificate authority that the mkey SDK calls.
        http.createContext("/ca/", new stub.ca.CertAuthority());
        on("/oauth/mobilelogin/token", false, this::login);
        on("/oauth/mobilelogin/refreshtoken", false, this::refresh);
        on("/oauth/mobilelogin/canceltoken", false, this::cancel);
        new AppApi(this);
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with the seed in stubs/server/seed.json. */
    public static StubServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        try (InputStreamReader in = new InputStreamReader(StubServer.class.getResourceAsStream("seed.json"), UTF8)) {
            StubServer s = new StubServer(port, JsonParser.parseReader(in).getAsJsonObject());
            s.http.start();
            return s;
        }
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8686);
        System.out.println("platform url: " + s.platformUrl() + "\noauth url:    " + s.oauthUrl()
                + "\nSMS log:     " + s.platformUrl() + "stub/sms");
        Thread.currentThread().join();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** AppContext's platform URL; the REST API is under platformUrl() + "mcert/app/". */
    public String platformUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** AppContext's OAuth base URL; the token calls are under oauthUrl() + "mobilelogin/". */
    public String oauthUrl() {
        return platformUrl() + "oauth/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code sent to this mobile, or null. */
    public synchronized String lastSmsCode(String mobile) {
        for (int i = smsLog.size() - 1; i >= 0; i--) {
            if (smsLog.get(i).startsWith("SMS to " + mobile + ": ")) return smsLog.get(i).substring(9 + mobile.length());
        }
        return null;
    }

    /** Every SMS sent, one "SMS to <mobile>: <code>" line each (also at GET /stub/sms). */
    public synchronized List<String> smsLog() {
        return new ArrayList<>(smsLog);
    }

    /** The digits drawn on the picture of this vcodeid, or null. */
    public synchronized String pictureCode(String vcodeid) {
        String[] p = pictures.get(vcodeid);
        return p == null ? null : p[0];
    }

    /** Makes every access token issued so far stale (refused with 401; a refresh still works). */
    public synchronized void expireAccessTokens() {
        for (Token t : accessTokens.values()) t.expires = 0;
    }

    /** The account with this mobile or login id (live state: password, devicenumber, consents ...), or null. */
    public synchronized JsonObject account(String id) {
        for (JsonObject a : accounts) {
            if (id != null && (id.equals(str(a, "mobile")) || id.equals(str(a, "loginid")))) return a;
        }
        return null;
    }

    /** Names and sizes of the logs uploaded through common/uploadlog. */
    public synchronized List<String> uploads() {
        return new ArrayList<>(uploads);
    }

    /** Encrypts as the app does when EditTextUtil.isEncryptEnabled(): AES/ECB/PKCS5, key MD5(seed encryptkey), Base64. */
    public String encrypt(String plain) {
        try {
            return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(UTF8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The plain text of an encrypted value, or null when it is not one. */
    String decrypt(String text) {
        try {
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getMimeDecoder().decode(text)), UTF8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private Cipher cipher(int mode) throws GeneralSecurityException {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        byte[] key = MessageDigest.getInstance("MD5").digest(str(seed, "encryptkey").getBytes(UTF8));
        c.init(mode, new SecretKeySpec(key, "AES"));
        return c;
    }

    void on(String path, boolean needsUser, Route route) {
        routes.put(path, needsUser ? r -> route.handle(withUser(r, true)) : route);
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json;charset=utf-8";
        byte[] out;
        try {
            synchronized (this) {
                String path = ex.getRequestURI().getPath();
                if (path.equals("/stub/sms")) {
                    type = "text/plain;charset=utf-8";
                    out = String.join("\n", smsLog).concat("\n").getBytes(UTF8);
                } else if (path.startsWith("/h5/")) { // the web tabs' pages: a title only
                    type = "text/html;charset=utf-8";
                    out = ("<!DOCTYPE html><title>" + path + "</title><p>" + path).getBytes(UTF8);
                } else {
                    Route route = routes.get(path);
                    if (route == null) throw new Fail(404, 0, "no such interface: " + path, null);
                    out = envelope(1, "success", route.handle(parse(ex))).getBytes(UTF8);
                }
            }
        } catch (Fail f) {
            status = f.http;
            out = envelope(f.code, f.getMessage(), f.custom).getBytes(UTF8);
        } catch (Exception e) {
            status = 500;
            out = envelope(0, String.valueOf(e), null).getBytes(UTF8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static String envelope(int code, String text, JsonObject custom) {
        JsonObject status = new JsonObject(), env = new JsonObject();
        status.addProperty("code", code);
        status.addProperty("text", text);
        env.add("status", status);
        env.add("custom", custom == null ? new JsonObject() : custom);
        return env.toString();
    }

    /** Form fields (query and urlencoded body), or the multipart part "log"; then "params" as JSON. */
    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.ex = ex;
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String q = ex.getRequestURI().getRawQuery();
        for (String s : ((q == null ? "" : q) + "&" + (ct.startsWith("multipart/") ? "" : new String(body, UTF8))).split("&")) {
            int i = s.indexOf('=');
            if (i > 0) r.form.put(URLDecoder.decode(s.substring(0, i), UTF8), URLDecoder.decode(s.substring(i + 1), UTF8));
        }
        if (ct.startsWith("multipart/")) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                String head = part.substring(0, h);
                int f = head.indexOf("filename=\"");
                String name = f < 0 ? "" : head.substring(f + 10, head.indexOf('"', f + 10));
                String value = part.substring(h + 4, Math.max(h + 4, part.length() - 2));
                if (head.contains("name=\"log\"")) {
                    r.file = value.getBytes(StandardCharsets.ISO_8859_1);
                    r.form.put("filename", name);
                }
            }
        }
        String p = r.form.get("params");
        if (p != null && !p.isEmpty()) {
            String json = p.trim().startsWith("{") ? p : decrypt(p);
            if (json == null) throw new Fail(400, 0, "params cannot be decrypted", null);
            r.params = JsonParser.parseString(json).getAsJsonObject();
        }
        return r;
    }

    /** Sets r.user from "Authorization: Bearer <access_token>"; a stale or unknown token is refused with 401. */
    Req withUser(Req r, boolean required) {
        String h = r.ex.getRequestHeaders().getFirst("Authorization");
        if (h == null || h.isEmpty()) {
            if (required) throw new Fail(401, 0, "未登录", null);
            return r;
        }
        boolean bearer = h.regionMatches(true, 0, "Bearer ", 0, 7);
        // Without a user token the app signs as its OAuth client (Basic): no user, refused only where one is needed.
        if (!bearer && !required) return r;
        Token t = bearer ? accessTokens.get(h.substring(7).trim()) : null;
        if (t == null || t.expires < System.currentTimeMillis()) throw new Fail(401, 0, "登录已失效，请重新登录", null);
        r.user = t.account;
        return r;
    }

    // ---- OAuth (<oauthUrl>mobilelogin/...) ----

    private String client(Req r) {
        String id = r.get("client_id");
        JsonObject clients = seed.getAsJsonObject("clients");
        if (!clients.has(id) || !clients.get(id).getAsString().equals(r.get("client_secret"))) {
            throw new Fail(401, 0, "客户端认证失败", null);
        }
        return id;
    }

    /**
     * Password grant. extvalue (JSON): wxcode logs in the account bound to that WeChat user;
     * mshieldsms "1" logs in (or registers) with the LOGIN_REG SMS code instead of the password,
     * binding openid to the account when one is given.
     */
    private JsonObject login(Req r) {
        String clientId = client(r);
        if (!"password".equals(r.get("grant_type"))) throw new Fail(400, 0, "unsupported grant_type", null);
        String ev = r.get("extvalue");
        JsonObject ext = ev.isEmpty() ? new JsonObject() : JsonParser.parseString(ev).getAsJsonObject();
        String username = r.get("username"), openid = str(ext, "openid"), wxcode = str(ext, "wxcode");
        JsonObject account;
        if (!wxcode.isEmpty()) {
            // Stands in for WeChat's code exchange: the WeChat user (openid) is the code up to its first ".".
            String wxOpenid = wxcode.split("\\.")[0];
            account = null;
            for (JsonObject a : accounts) if (wxOpenid.equals(str(a, "openid"))) account = a;
            if (account == null) throw new Fail(200, 2, "该微信尚未绑定手机号", obj("openid", wxOpenid));
        } else if ("1".equals(str(ext, "mshieldsms"))) {
            String code = str(ext, "verificationcode");
            if (!takeSms(username, "LOGIN_REG", code.isEmpty() ? r.get("password") : code)) throw new Fail("短信验证码错误或已过期");
            account = account(username);
            if (account == null) account = register(username);
            if (!openid.isEmpty()) {
                for (JsonObject a : accounts) if (openid.equals(str(a, "openid"))) a.remove("openid");
                account.addProperty("openid", openid);
            }
        } else {
            account = account(username);
            if (account == null || str(account, "password").isEmpty() || !str(account, "password").equals(plain(r.get("password")))) {
                throw new Fail("用户名或密码错误");
            }
        }
        return issue(account, clientId);
    }

    private JsonObject refresh(Req r) {
        String clientId = client(r);
        if (!"refresh_token".equals(r.get("grant_type"))) throw new Fail(400, 0, "unsupported grant_type", null);
        Token old = refreshTokens.get(r.get("refresh_token"));
        if (old == null || !old.clientId.equals(clientId)) throw new Fail(401, 0, "refresh_token 已失效", null);
        refreshTokens.remove(old.refresh);
        accessTokens.remove(old.access);
        return issue(old.account, clientId);
    }

    /** Cancels the token in field access_token (or token), else the Bearer token; its refresh token goes too. */
    private JsonObject cancel(Req r) {
        String t = r.get("access_token").isEmpty() ? r.get("token") : r.get("access_token");
        String h = r.ex.getRequestHeaders().getFirst("Authorization");
        if (t.isEmpty() && h != null && h.length() > 7) t = h.substring(7).trim();
        Token old = accessTokens.remove(t);
        if (old != null) refreshTokens.remove(old.refresh);
        return null;
    }

    private JsonObject issue(JsonObject account, String clientId) {
        int life = seed.get("tokenlifetime").getAsInt();
        Token t = new Token(account, hex(), hex(), clientId, System.currentTimeMillis() + life * 1000L);
        accessTokens.put(t.access, t);
        refreshTokens.put(t.refresh, t);
        JsonObject o = obj("access_token", t.access);
        o.addProperty("refresh_token", t.refresh);
        o.addProperty("expires_in", life);
        o.addProperty("token_type", "bearer");
        o.addProperty("userguid", str(account, "userguid"));
        return o;
    }

    /** An account made by the first SMS login of an unknown mobile: no password yet, nothing applied for. */
    private JsonObject register(String mobile) {
        JsonObject a = new JsonObject();
        for (String[] kv : new String[][]{{"mobile", mobile}, {"loginid", mobile}, {"displayname", mobile},
                {"userguid", UUID.randomUUID().toString()}, {"password", ""}, {"roletype", "1"}, {"issm", "0"},
                {"isapplycert", "0"}, {"isdlcert", "0"}, {"platformcode", ""}}) {
            a.addProperty(kv[0], kv[1]);
        }
        a.addProperty("overnum", 0);
        a.add("ous", new JsonArray());
        a.add("certs", new JsonArray());
        accounts.add(a);
        return a;
    }

    // ---- codes ----

    /** Issues an SMS code for (mobile, vcodetype): valid 5 minutes, one use; "sent" by printing it. */
    void sendSms(String mobile, String type) {
        String code = digits(6);
        smsCodes.put(mobile + "|" + type, new String[]{code, String.valueOf(System.currentTimeMillis() + 300_000)});
        lastSmsTime.put(mobile, System.currentTimeMillis());
        String line = "SMS to " + mobile + ": " + code;
        smsLog.add(line);
        System.out.println(line + " (" + type + ")");
    }

    /** True, and the code used up, when it is the live code for (mobile, vcodetype). */
    boolean takeSms(String mobile, String type, String code) {
        String[] c = smsCodes.get(mobile + "|" + type);
        if (c == null || Long.parseLong(c[1]) < System.currentTimeMillis() || !c[0].equals(code)) return false;
        smsCodes.remove(mobile + "|" + type);
        return true;
    }

    /** The value itself, or its plain text when the app sent it encrypted (CryptoUtil.encrypt). */
    String plain(String value) {
        String p = decrypt(value);
        return p == null ? value : p;
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    private String hex() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static JsonObject obj(String name, Object value) {
        JsonObject o = new JsonObject();
        if (value instanceof JsonElement) o.add(name, (JsonElement) value);
        else if (value instanceof Number) o.addProperty(name, (Number) value);
        else o.addProperty(name, String.valueOf(value));
        return o;
    }
}
