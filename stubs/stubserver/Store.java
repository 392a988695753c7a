// Stand-in backend server (not the real service): the in-memory store, seeded from seed.json at start.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Everything the stand-in knows. Records are JSON objects holding the field names the app parses.
 * The server runs every request under this object's lock. Tests read it through ApiServer.store().
 */
public class Store {

    final JsonObject seed;
    private long nextId = 10000;

    // accounts
    final Map<Long, JsonObject> users = new HashMap<>();
    final Map<String, Long> accessTokens = new HashMap<>();
    final Map<String, Long> refreshTokens = new HashMap<>();
    final Map<String, String> captchas = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Long> pushIds = new HashMap<>();

    // per-user records
    final Map<Long, List<JsonObject>> carts = new HashMap<>();
    final Map<Long, List<JsonObject>> orders = new HashMap<>();
    final Map<Long, List<JsonObject>> addresses = new HashMap<>();
    final Map<Long, List<JsonObject>> collects = new HashMap<>();
    final Map<Long, List<JsonObject>> footprints = new HashMap<>();
    final Map<Long, List<JsonObject>> coupons = new HashMap<>();
    final Map<Long, List<JsonObject>> lotteryRecords = new HashMap<>();
    final Map<Long, List<JsonObject>> messages = new HashMap<>();
    final Map<Long, List<JsonObject>> payments = new HashMap<>();
    final Map<Long, Set<String>> flags = new HashMap<>();

    // shared records
    final List<JsonObject> questions = new ArrayList<>();
    final List<JsonObject> answers = new ArrayList<>();
    final List<JsonObject> answerComments = new ArrayList<>();
    final List<JsonObject> replies = new ArrayList<>();
    final List<JsonObject> evaluations = new ArrayList<>();
    final Map<String, Set<Long>> thumbs = new HashMap<>();
    final Map<Long, Integer> bannerViews = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, Integer> keywords = new java.util.LinkedHashMap<>();

    Store(InputStream seedJson) {
        seed = JsonParser.parseReader(new InputStreamReader(seedJson, StandardCharsets.UTF_8)).getAsJsonObject();
        load();
    }

    /** Back to the seed: everything saved since is dropped (a test class starts from here). */
    void reset() {
        for (java.lang.reflect.Field f : Store.class.getDeclaredFields()) {
            try {
                Object v = f.get(this);
                if (v instanceof Map) ((Map<?, ?>) v).clear();
                else if (v instanceof List) ((List<?>) v).clear();
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        nextId = 10000;
        load();
    }

    private void load() {
        for (JsonElement e : arr("users")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            users.put(u.get("id").getAsLong(), u);
        }
        for (JsonElement e : arr("posts")) {
            JsonObject q = e.getAsJsonObject().deepCopy();
            JsonArray as = q.has("answerList") ? q.remove("answerList").getAsJsonArray() : new JsonArray();
            questions.add(q);
            for (JsonElement a : as) {
                JsonObject ao = a.getAsJsonObject().deepCopy();
                ao.addProperty("questionId", q.get("id").getAsLong());
                answers.add(ao);
            }
        }
        for (JsonElement e : arr("evaluations")) evaluations.add(e.getAsJsonObject().deepCopy());
    }

    // ---- read access for tests ----

    /** The account with this phone/username, or null. */
    public JsonObject user(String phone) {
        for (JsonObject u : users.values()) if (phone.equals(s(u, "username"))) return u;
        return null;
    }

    public List<JsonObject> carts(long userId) {
        return list(carts, userId);
    }

    public List<JsonObject> orders(long userId) {
        return list(orders, userId);
    }

    public List<JsonObject> addresses(long userId) {
        return list(addresses, userId);
    }

    public List<JsonObject> collects(long userId) {
        return list(collects, userId);
    }

    public List<JsonObject> coupons(long userId) {
        return list(coupons, userId);
    }

    public List<JsonObject> lotteryRecords(long userId) {
        return list(lotteryRecords, userId);
    }

    public List<JsonObject> payments(long userId) {
        return list(payments, userId);
    }

    public List<JsonObject> footprints(long userId) {
        return list(footprints, userId);
    }

    /** How often the banner or button was tapped (rest/banner/record). */
    public int bannerViews(long id) {
        return bannerViews.getOrDefault(id, 0);
    }

    public List<JsonObject> questions() {
        return questions;
    }

    public List<JsonObject> answers() {
        return answers;
    }

    /** The text drawn on the captcha image for this key (what a user would read off it). */
    public String captchaText(String key) {
        return captchas.get(key);
    }

    /** The last SMS code "sent" to this phone. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    // ---- helpers for the routes ----

    List<JsonObject> list(Map<Long, List<JsonObject>> m, long userId) {
        return m.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    Set<String> flags(long userId) {
        return flags.computeIfAbsent(userId, k -> new HashSet<>());
    }

    synchronized long newId() {
        return ++nextId;
    }

    JsonArray arr(String key) {
        return seed.has(key) ? seed.getAsJsonArray(key) : new JsonArray();
    }

    List<JsonObject> seedList(String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(key)) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject byId(String key, String idField, long id) {
        for (JsonObject o : seedList(key)) if (o.has(idField) && o.get(idField).getAsLong() == id) return o;
        return null;
    }

    JsonObject product(long id) {
        return byId("products", "id", id);
    }

    JsonObject productBySku(long skuId) {
        // The app's product page sends its product id where a sku id is asked for (a product is one sku).
        JsonObject p = byId("products", "skuId", skuId);
        return p != null ? p : byId("products", "id", skuId);
    }

    JsonObject shop(long orgId) {
        return byId("shops", "orgId", orgId);
    }

    JsonObject lottery(long id) {
        return byId("lotteries", "id", id);
    }

    Long userForToken(String token) {
        return token == null ? null : accessTokens.get(token);
    }

    /** Issues a new token pair for the user; the refresh token given, if any, is spent. */
    JsonObject issueToken(long userId, String spentRefresh) {
        if (spentRefresh != null) refreshTokens.remove(spentRefresh);
        accessTokens.values().removeIf(id -> id == userId);
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, userId);
        refreshTokens.put(refresh, userId);
        JsonObject t = new JsonObject();
        t.addProperty("access_token", access);
        t.addProperty("token_type", "bearer");
        t.addProperty("refresh_token", refresh);
        // expires_in is only reported, never enforced: userForToken does not check a token's age,
        // so in this stub an access token stays valid until issueToken gives the same user a new
        // pair or reset clears the maps. An OAuth2 server, by contrast, stops accepting an access
        // token once that many seconds have passed.
        t.addProperty("expires_in", 43199);
        t.addProperty("scope", "read write");
        return t;
    }

    /** The user as the app sees it (no password). */
    JsonObject userView(long userId) {
        JsonObject u = users.get(userId).deepCopy();
        u.remove("password");
        return u;
    }

    static String s(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    static long l(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsLong() : 0;
    }

    static double d(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsDouble() : 0;
    }

    static int i(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : 0;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** One page of a list: index is 1-based, count &lt;= 0 means everything. */
    static <T> List<T> page(List<T> all, int index, int count) {
        if (count <= 0) return all;
        int from = (Math.max(index, 1) - 1) * count;
        if (from >= all.size()) return Collections.emptyList();
        return all.subList(from, Math.min(all.size(), from + count));
    }

    static JsonArray toArray(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o);
        return a;
    }
}
