// Stand-in backend server (not the real service): serves the app's REST paths on 127.0.0.1 from an in-memory Store.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Starts the stand-in: {@link #start(int)} (0 = any free port), {@link #baseUrl()}, {@link #stop()}.
 * Every answer to the app's REST calls is the envelope {"code":0,"message":"","status":true,"data":...};
 * a failure has a negative code (-1 generic, -15 wrong captcha, -39/-51 cart checkout) and status false.
 *
 * Authorised calls: the access token comes as "Authorization: Bearer &lt;token&gt;" (or the bare token, as the
 * Retrofit uploads pass it). A missing, unknown or expired token answers HTTP 401 with the OAuth error body
 * {"error":"invalid_token","error_description":...}: the status the app's RefreshTokenHandler exists for
 * (it then posts grant_type=refresh_token to oauth/token). An unknown refresh token answers HTTP 400
 * {"error":"invalid_grant",...}, after which the only way on is to log in again.
 */
public class ApiServer {

    /** A handled request: merged query/form/multipart fields, uploaded files, the caller's user id. */
    static class Req {
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> headers = new HashMap<>();
        Long userId;

        Req(String path) {
            this.path = path;
        }

        /** A parameter, with "", "null" and absent all read as null. */
        String str(String key) {
            String v = params.get(key);
            return v == null || v.isEmpty() || "null".equals(v) ? null : v;
        }

        String need(String key) {
            String v = str(key);
            if (v == null) throw new Fail(-1, "missing parameter " + key);
            return v;
        }

        long lng(String key, long def) {
            String v = str(key);
            if (v == null) return def;
            try {
                return (long) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new Fail(-1, "bad parameter " + key);
            }
        }

        long needLong(String key) {
            need(key);
            return lng(key, 0);
        }

        int integer(String key, int def) {
            return (int) lng(key, def);
        }

        double dbl(String key, double def) {
            String v = str(key);
            try {
                return v == null ? def : Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        long user() {
            return userId;
        }
    }

    /** A failure answered inside the envelope: a negative code, its message, and data when given. */
    static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        final transient JsonElement data;

        Fail(int code, String message) {
            this(code, message, null);
        }

        Fail(int code, String message, JsonElement data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    /** A raw answer (OAuth JSON, an image or an HTML page) sent without the envelope. */
    static class Raw {
        final int status;
        final String type;
        final byte[] body;

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Raw json(int status, JsonObject o) {
            return new Raw(status, "application/json;charset=UTF-8", o.toString().getBytes(StandardCharsets.UTF_8));
        }

        /** The seed's own page links ("web/...") made absolute on the host the caller reached. */
        Raw absolute(String host) {
            if (!type.startsWith("application/json")) return this;
            String s = new String(body, StandardCharsets.UTF_8).replace("\"web/", "\"http://" + host + "/web/");
            return new Raw(status, type, s.getBytes(StandardCharsets.UTF_8));
        }

        static Raw html(String html) {
            return new Raw(200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    interface Route {
        Object handle(Req r) throws Exception;
    }

    private static class Entry {
        final boolean auth;
        final Route route;

        Entry(boolean auth, Route route) {
            this.auth = auth;
            this.route = route;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Store store;
    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Entry> routes = new HashMap<>();
    private final Map<String, Entry> prefixRoutes = new LinkedHashMap<>();

    private ApiServer(int port) throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IOException("seed.json not on the class path");
            store = new Store(in);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4, task -> {
            Thread t = new Thread(task, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        AccountRoutes.register(this, store);
        CatalogRoutes.register(this, store);
        ShoppingRoutes.register(this, store);
        CommunityRoutes.register(this, store);
    }

    public static ApiServer start(int port) {
        try {
            ApiServer s = new ApiServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server did not start: " + e.getMessage(), e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Drops what was saved since the start: the store is as the seed made it. */
    public void reset() {
        synchronized (store) {
            store.reset();
        }
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("stand-in server at " + s.baseUrl());
        Thread.currentThread().join();
    }

    /** A public route (no token needed). */
    void open(String path, Route r) {
        routes.put(path, new Entry(false, r));
    }

    /** A route that needs a valid access token; Req.userId is then set. */
    void auth(String path, Route r) {
        routes.put(path, new Entry(true, r));
    }

    /** A route for every path starting with prefix (web pages). */
    void prefix(String prefix, Route r) {
        prefixRoutes.put(prefix, new Entry(false, r));
    }

    // ---- answers ----

    static JsonObject ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("message", "");
        o.addProperty("status", true);
        if (data != null) o.add("data", GSON.toJsonTree(data));
        return o;
    }

    static JsonObject failure(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("status", false);
        return o;
    }

    /** Success with the given fields at the top level next to code/message (models extending ResponseBase). */
    static Top top(JsonObject fields) {
        return new Top(fields);
    }

    static final class Top {
        final JsonObject fields;

        Top(JsonObject fields) {
            this.fields = fields;
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        Raw raw;
        try {
            String host = ex.getRequestHeaders().getFirst("Host");
            raw = dispatch(ex).absolute(host != null ? host : "127.0.0.1:" + http.getAddress().getPort());
        } catch (Throwable t) {
            raw = Raw.json(500, failure(-1, String.valueOf(t)));
        }
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(raw.status, raw.body.length == 0 ? -1 : raw.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(raw.body);
        }
    }

    private Raw dispatch(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "").replaceAll("/+$", "");
        Req r = new Req(path);
        for (Map.Entry<String, java.util.List<String>> h : ex.getRequestHeaders().entrySet())
            r.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
        parseQuery(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body = readAll(ex.getRequestBody());
        String type = r.headers.getOrDefault("content-type", "");
        if (type.startsWith("multipart/form-data")) {
            Multipart.parse(body, type, r.params, r.files);
        } else if (body.length > 0) {
            parseQuery(new String(body, StandardCharsets.UTF_8), r.params);
        }
        Entry e = routes.get(path);
        if (e == null) {
            for (Map.Entry<String, Entry> p : prefixRoutes.entrySet())
                if (path.startsWith(p.getKey())) e = p.getValue();
        }
        if (e == null) return Raw.json(404, failure(-1, "no such path: " + path));
        synchronized (store) {
            r.userId = store.userForToken(bearer(r));
            if (e.auth && r.userId == null) {
                JsonObject o = new JsonObject();
                o.addProperty("error", "invalid_token");
                o.addProperty("error_description", "Invalid access token");
                return Raw.json(401, o);
            }
            Object result;
            try {
                result = e.route.handle(r);
            } catch (Fail f) {
                JsonObject o = failure(f.code, f.getMessage());
                if (f.data != null) o.add("data", f.data);
                return Raw.json(200, o);
            } catch (IllegalStateException | ClassCastException | UnsupportedOperationException bad) {
                // A body whose JSON has another shape than the route reads.
                return Raw.json(200, failure(-1, "bad request: " + bad.getMessage()));
            }
            if (result instanceof Raw) return (Raw) result;
            if (!(result instanceof Top)) return Raw.json(200, ok(result));
            JsonObject o = ok(null);
            for (Map.Entry<String, JsonElement> f : ((Top) result).fields.entrySet()) o.add(f.getKey(), f.getValue());
            return Raw.json(200, o);
        }
    }

    private static String bearer(Req r) {
        String h = r.headers.get("authorization");
        if (h == null) return r.str("access_token");
        return h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : h.trim();
    }

    static void parseQuery(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) return;
        for (String pair : q.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
                into.put(k, v);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** A small PNG drawn in code: a coloured tile, with text when given (captcha). */
    static Raw png(String text, int seed) {
        BufferedImage img = new BufferedImage(text == null ? 16 : 96, text == null ? 16 : 32, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0x4080C0 ^ (seed * 0x10101 & 0x7F7F7F)));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        if (text != null) {
            g.setColor(Color.WHITE);
            g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 20));
            g.drawString(text, 10, 24);
        }
        g.dispose();
        return encode(img);
    }

    /**
     * A lottery wheel's pointer, which the app lays over the whole wheel: clear but for a disc in the
     * middle with an arrow and the word "START".
     */
    static Raw pointer() {
        BufferedImage img = new BufferedImage(192, 192, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xC62828));
        g.fillOval(60, 60, 72, 72);
        g.fillPolygon(new int[]{82, 110, 96}, new int[]{66, 66, 34}, 3);
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 16));
        g.drawString("START", 96 - g.getFontMetrics().stringWidth("START") / 2, 102);
        g.dispose();
        return encode(img);
    }

    static Raw encode(BufferedImage img) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new Raw(200, "image/png", out.toByteArray());
    }

    /** multipart/form-data body reader: text parts become params, parts with a filename become files. */
    static final class Multipart {
        static void parse(byte[] body, String contentType, Map<String, String> params, Map<String, byte[]> files) {
            String boundary = null;
            for (String part : contentType.split(";")) {
                part = part.trim();
                if (part.startsWith("boundary=")) boundary = part.substring(9).replace("\"", "");
            }
            if (boundary == null) throw new Fail(-1, "multipart body without boundary");
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            int fileIndex = 0;
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF after the boundary
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headEnd < 0) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                int next = indexOf(body, delim, headEnd + 4);
                if (next < 0) break;
                int end = next - 2; // CRLF before the next boundary
                byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(end, headEnd + 4));
                String name = attr(head, "name");
                String filename = attr(head, "filename");
                if (name != null) {
                    if (filename != null || head.toLowerCase().contains("content-type: image")
                            || head.toLowerCase().contains("application/octet-stream")) {
                        String key = files.containsKey(name) ? name + (++fileIndex) : name;
                        files.put(key, content);
                    } else {
                        params.put(name, new String(content, StandardCharsets.UTF_8));
                    }
                }
                pos = next;
            }
        }

        private static String attr(String head, String key) {
            java.util.regex.Matcher m = java.util.regex.Pattern
                    .compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
                return i;
            }
            return -1;
        }
    }
}
