/*
 * Stand-in for the app's backend (the HTTP API the app reaches at RequestConstant.ZWGX_TEST and its
 * chat websocket). A small working replacement that runs on 127.0.0.1 only: form POSTs to
 * /app2.0/api_*.php and /api/realtime2.php are answered by their act with
 * {"code":...,"msg":...,"data":...}; the data lives in memory (Store), seeded from
 * stubserver/seed.json. The websocket part (LiveSocket) listens on the next port.
 *
 * Start on its own: java -cp <test classpath> com.ixvatro.video.shopping.stubserver.StubServer 8790
 * then run the app with -Dshopping.server=http://127.0.0.1:8790 -Dshopping.ws=ws://127.0.0.1:8791
 * (and -Dshopping.camera=http://127.0.0.1:8790 for the camera cloud's part, CameraCloud)
 */
package com.ixvatro.video.shopping.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Serves the app's HTTP calls on the loopback address only, with the chat websocket on the next
 * port. Each call is routed by its file and act to a registered handler, checked against its MD5
 * sign and login token, and answered as JSON holding code, msg and data. The data lives only in
 * memory: every start builds a new Store, so nothing carries over from one run to the next. Every
 * handler runs while holding that Store's lock, so calls are answered one at a time.
 */
public class StubServer {

    /** The salt RequestManager.collectionsMap appends before hashing. */
    static final String SIGN_SALT = "bD+k/5=G";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static HttpServer http;
    private static ExecutorService executor;
    private static LiveSocket socket;
    private static Store store;
    private static CameraCloud camera;
    private static int port;

    /** One handler per act: it returns the data, or throws Fail for a code other than 200. */
    interface Act {
        Object run(Req r) throws Fail;
    }

    /** A refused call: its code and message go back to the app as they are. */
    static class Fail extends Exception {
        final int code;
        final Object data;

        Fail(int code, String msg) {
            this(code, msg, null);
        }

        Fail(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    private static final Map<String, Act> ACTS = new LinkedHashMap<>();
    /** Calls that log in: a token the user had before does not stop them. */
    private static final List<String> LOGIN_ACTS = java.util.Arrays.asList("sendMobileCode", "login", "logintoken", "wxlogin");
    /** Calls whose userId names another user than the caller: a partner reads what one of their members bought. */
    private static final List<String> OTHER_USER_ACTS = java.util.Arrays.asList("getpartnermemordergoodslist");

    static void on(String file, String act, Act a) {
        ACTS.put(file + ":" + act, a);
    }

    public static void main(String[] args) throws Exception {
        int p = args.length > 0 ? Integer.parseInt(args[0]) : 8790;
        start(p);
        log("listening on http://127.0.0.1:" + p + "  websocket ws://127.0.0.1:" + (p + 1));
        log("app settings: -Dshopping.server=" + baseUrl() + " -Dshopping.ws=" + wsUrl() + " -Dshopping.camera=" + baseUrl());
    }

    /** Starts the HTTP server on 127.0.0.1:port and the websocket on port + 1, with fresh data. */
    public static synchronized void start(int p) throws IOException {
        if (http != null) {
            stop();
        }
        port = p;
        store = new Store();
        camera = new CameraCloud(store);
        ACTS.clear();
        ShopActs.register(store);
        MoreActs.register(store);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", p), 0);
        http.createContext("/", StubServer::handle);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.start();
        socket = new LiveSocket(new InetSocketAddress("127.0.0.1", p + 1), store);
        socket.startAndWait();
        store.socket = socket;
    }

    public static synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
            executor.shutdownNow();
        }
        if (socket != null) {
            socket.shutdown();
            socket = null;
        }
    }

    public static String baseUrl() {
        return "http://127.0.0.1:" + port;
    }

    public static String wsUrl() {
        return "ws://127.0.0.1:" + (port + 1);
    }

    /** The data of the running server, for tests that check what a call changed. */
    public static Store store() {
        return store;
    }

    /** The camera cloud's part (RequestConstant.YINGSHI_HOST), for tests that read the commands a device got. */
    public static CameraCloud camera() {
        return camera;
    }

    static void log(String s) {
        System.out.println("[stubserver] " + s);
    }

    // ------------------------------------------------------------------ request handling

    /** One request: its form fields, uploaded files, headers and the user its token names. */
    static class Req {
        final String file;
        final String act;
        final Map<String, String> p;
        final Map<String, byte[]> files;
        final String token;
        final String headerUser;
        String uid = "";

        Req(String file, String act, Map<String, String> p, Map<String, byte[]> files, String token, String headerUser) {
            this.file = file;
            this.act = act;
            this.p = p;
            this.files = files;
            this.token = token;
            this.headerUser = headerUser;
        }

        /** A field as sent; an absent field or the text "null" reads as "". */
        String s(String k) {
            String v = p.get(k);
            return v == null || "null".equals(v) ? "" : v.trim();
        }

        String s(String k, String def) {
            String v = s(k);
            return v.isEmpty() ? def : v;
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double d(String k, double def) {
            try {
                return Double.parseDouble(s(k).replace("¥", "").replace("\u00A5", ""));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The page the app asks for; the app counts from 0. */
        int page() {
            return Math.max(0, i("page", 0));
        }

        /** The logged-in user of this call, or a refusal when there is none. */
        String user() throws Fail {
            if (uid.isEmpty()) {
                throw new Fail(401, "请先登录");
            }
            return uid;
        }

        JsonObject json(String k) throws Fail {
            try {
                JsonElement e = GSON.fromJson(s(k), JsonElement.class);
                if (e != null && e.isJsonObject()) {
                    return e.getAsJsonObject();
                }
            } catch (RuntimeException ignored) {
            }
            throw new Fail(400, "参数错误: " + k);
        }

        JsonArray jsonArray(String k) throws Fail {
            try {
                JsonElement e = GSON.fromJson(s(k), JsonElement.class);
                if (e != null && e.isJsonArray()) {
                    return e.getAsJsonArray();
                }
                if (e != null && e.isJsonObject()) {
                    JsonArray a = new JsonArray();
                    a.add(e);
                    return a;
                }
            } catch (RuntimeException ignored) {
            }
            throw new Fail(400, "参数错误: " + k);
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            // Any /img/ name that nobody uploaded still gets status 200 and a plain 64 by 64 PNG.
            // Its hue comes from the path's hash, so a given path always gets the same colour and
            // no image path ever returns 404.
            if (path.startsWith("/img/")) {
                sendImage(ex, path);
                return;
            }
            if (CameraCloud.handles(path)) {
                camera.handle(ex, path);
                return;
            }
            // These WebView pages carry no real content: each one is only a heading that shows the
            // requested path.
            if (path.startsWith("/webpage/") || path.startsWith("/mobile/")) {
                // the agreement and H5 pages the app opens in a WebView
                byte[] page = ("<html><head><meta charset=\"utf-8\"></head><body><h3>" + path + "</h3></body></html>")
                        .getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                ex.sendResponseHeaders(200, page.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(page);
                }
                return;
            }
            Map<String, String> p = new TreeMap<>();
            Map<String, byte[]> files = new LinkedHashMap<>();
            parseQuery(ex.getRequestURI().getRawQuery(), p);
            if (path.equals("/share/callback")) {
                // the invite popup posts its share info's callBackUrl as a share starts: the shop's share count
                send(ex, 200, result(200, "ok", store().shareStarted(p.get("suppId"))));
                return;
            }
            byte[] body = readAll(ex.getRequestBody());
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.toLowerCase().startsWith("multipart/")) {
                parseMultipart(body, ct, p, files);
            } else {
                parseQuery(new String(body, StandardCharsets.UTF_8), p);
            }
            String file;
            if (path.matches("/app2\\.0/api_[a-z_]+\\.php")) {
                file = path.substring("/app2.0/".length(), path.length() - 4);
            } else if (path.equals("/api/realtime2.php")) {
                file = "realtime2";
            } else {
                send(ex, 404, "{\"code\":404,\"msg\":\"no such path\",\"data\":null}");
                return;
            }
            String act = p.containsKey("act") ? p.get("act") : "";
            String token = header(ex, "logonToken");
            Req r = new Req(file, act, p, files, token, header(ex, "USERID"));
            log(file + "?act=" + act + " " + loggable(p) + (files.isEmpty() ? "" : " files=" + files.keySet()));
            send(ex, 200, answer(r));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 200, result(500, "服务器错误: " + e, null));
        }
    }

    /** Checks signs and token, runs the act and wraps its data as Result<T> reads it. */
    static String answer(Req r) {
        Act a = ACTS.get(r.file + ":" + r.act);
        if (a == null) {
            log("  no act " + r.file + ":" + r.act);
            return result(404, "未知接口: " + r.act, null);
        }
        // Calls that carry files, or whose act ends in "upload", skip the sign check completely;
        // every other call must match sign() or gets code 1002.
        boolean upload = !r.files.isEmpty() || r.act.endsWith("upload");
        if (!upload) {
            String expected = sign(r.p);
            String signs = r.p.get("signs");
            if (signs == null || !signs.equalsIgnoreCase(expected)) {
                log("  signs refused: got " + signs + " expected " + expected);
                return result(1002, "签名错误", null);
            }
        }
        // A claimed user id of "0" counts as no user. Without a token, a claimed id logs the call
        // in as soon as that user exists in the Store, and no password or code is asked for.
        String claimed = OTHER_USER_ACTS.contains(r.act) ? r.headerUser : r.s("userId", r.s("user_id", r.headerUser == null ? "" : r.headerUser));
        if ("0".equals(claimed)) {
            claimed = "";
        }
        boolean loggingIn = r.file.equals("api_user") && LOGIN_ACTS.contains(r.act) || r.act.equals("checkcode");
        if (r.token != null && !r.token.isEmpty() && !loggingIn) {
            String owner = store.tokenOwner(r.token);
            if (owner == null || (!claimed.isEmpty() && !claimed.equals(owner))) {
                log("  token refused: " + r.token);
                return result(2007, "您的账号已在其他设备登录，请重新登录", null);
            }
            r.uid = owner;
        } else if (!claimed.isEmpty() && store.user(claimed) != null) {
            r.uid = claimed;
        }
        try {
            Object data;
            synchronized (store) {
                data = a.run(r);
            }
            return result(200, "成功", data);
        } catch (Fail f) {
            log("  " + f.code + " " + f.getMessage());
            return result(f.code, f.getMessage(), f.data);
        }
    }

    /** The signs RequestManager makes: every field but signs, sorted by name, k=v joined by &, salted, MD5. */
    static String sign(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (!e.getKey().equals("signs")) {
                sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
        }
        if (sb.length() > 0) {
            sb.setLength(sb.length() - 1);
        }
        return md5(sb + SIGN_SALT);
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : d) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String result(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : toJson(data));
        return GSON.toJson(o);
    }

    private static String header(HttpExchange ex, String name) {
        String v = ex.getRequestHeaders().getFirst(name);
        return v == null ? "" : v;
    }

    private static String loggable(Map<String, String> p) {
        Map<String, String> m = new TreeMap<>(p);
        m.remove("act");
        m.remove("signs");
        m.remove("timestamp");
        String s = m.toString();
        return s.length() > 300 ? s.substring(0, 300) + "...}" : s;
    }

    private static void send(HttpExchange ex, int status, String body) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    /** Every /img/... path answers a small picture whose colour follows its name. */
    private static void sendImage(HttpExchange ex, String path) throws IOException {
        byte[] uploaded = store.uploads.get(path.substring("/img/".length()));
        if (uploaded != null) {
            ex.sendResponseHeaders(200, uploaded.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(uploaded);
            }
            return;
        }
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((path.hashCode() & 0xffff) / 65535f, 0.45f, 0.9f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                img.setRGB(x, y, c.getRGB());
            }
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bos);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, bos.size());
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bos.toByteArray());
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }

    static void parseQuery(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) {
            return;
        }
        for (String pair : q.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                into.put(k, v);
            } catch (IOException | IllegalArgumentException e) {
                into.put(pair, "");
            }
        }
    }

    /** multipart/form-data: text parts become fields, parts with a filename become files. */
    static void parseMultipart(byte[] body, String contentType, Map<String, String> fields, Map<String, byte[]> files) {
        int bi = contentType.indexOf("boundary=");
        if (bi < 0) {
            return;
        }
        String boundary = contentType.substring(bi + 9).replace("\"", "");
        int semi = boundary.indexOf(';');
        if (semi >= 0) {
            boundary = boundary.substring(0, semi);
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = new byte[Math.max(0, next - 2 - (headEnd + 4))];
            System.arraycopy(body, headEnd + 4, content, 0, content.length);
            String name = attr(head, "name");
            String filename = attr(head, "filename");
            if (name != null) {
                if (filename != null) {
                    files.put(name, content);
                } else {
                    fields.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) {
            i = head.indexOf(";" + key + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int s = i + key.length() + 3;
        int e = head.indexOf('"', s);
        return e < 0 ? null : head.substring(s, e);
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ------------------------------------------------------------------ JSON building

    /** An object from name, value pairs; a null value leaves the name out. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] != null) {
                o.add((String) kv[i], toJson(kv[i + 1]));
            }
        }
        return o;
    }

    /** Adds pairs to an existing object, replacing names it already has. */
    static JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] != null) {
                o.add((String) kv[i], toJson(kv[i + 1]));
            }
        }
        return o;
    }

    static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object i : items) {
            a.add(toJson(i));
        }
        return a;
    }

    static JsonElement toJson(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof String) {
            return new JsonPrimitive((String) v);
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object i : (Collection<?>) v) {
                a.add(toJson(i));
            }
            return a;
        }
        if (v instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                o.add(String.valueOf(e.getKey()), toJson(e.getValue()));
            }
            return o;
        }
        return GSON.toJsonTree(v);
    }

    /** One page of a list, 10 to a page, as {"end":..,"list":[..]} (names given by the caller). */
    static JsonObject page(Req r, List<?> all, String listName, Object... more) {
        int size = 10;
        int from = r.page() * size;
        List<Object> part = new ArrayList<>();
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            part.add(all.get(i));
        }
        boolean end = from + size >= all.size();
        JsonObject o = o(listName, part, "end", end, "isEnd", end);
        return put(o, more);
    }

    /** The same value under more names (entities of one act differ in what they call a list). */
    static JsonObject alias(JsonObject o, String name, String... others) {
        for (String x : others) {
            o.add(x, o.get(name));
        }
        return o;
    }
}
