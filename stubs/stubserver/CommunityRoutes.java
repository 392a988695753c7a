// Stand-in backend server (not the real service): favourites, footprints, posts/answers/comments/likes, lottery, messages, replies.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import static stubserver.Store.d;
import static stubserver.Store.i;
import static stubserver.Store.l;
import static stubserver.Store.page;
import static stubserver.Store.s;
import static stubserver.Store.toArray;

/**
 * Registers request handlers on ApiServer through a.auth and a.open, each reading and changing the
 * shared Store that all routes hold in common. The helper views deep-copy stored objects and add
 * derived fields such as answer and like counts, the caller's like and collect flags, and image
 * lists. Likes are kept as sets of user ids keyed by "q" or "a" plus the post or answer id. A
 * lottery play draws a reward at random, weighted by its rate, after playState allows it. Bad
 * input ends a handler with ApiServer.Fail, which carries a code and a message.
 */
final class CommunityRoutes {

    private static final Random RANDOM = new Random();

    private CommunityRoutes() {
    }

    /** A json.collect.Collect for what is collected: 1 shop (orgId), 2 product, 3 article, 4 post. */
    static JsonObject collectView(Store st, int type, long id) {
        JsonObject c = new JsonObject();
        c.addProperty("type", type);
        c.addProperty("infoId", id);
        JsonObject src = type == 1 ? st.shop(id) : type == 2 ? st.product(id)
                : type == 3 ? st.byId("articles", "id", id) : question(st, id);
        if (src == null) throw new ApiServer.Fail(-1, "nothing to collect with this id");
        c.addProperty("name", type == 1 ? s(src, "name") : s(src, "title"));
        c.addProperty("image", type == 1 ? s(src, "logo") : s(src, "imageUrl"));
        c.addProperty("price", d(src, "price"));
        c.addProperty("currency", s(src, "currency"));
        c.addProperty("content", type == 4 ? s(src, "content") : s(src, "info"));
        return c;
    }

    static JsonObject question(Store st, long id) {
        for (JsonObject q : st.questions) if (l(q, "id") == id) return q;
        return null;
    }

    static JsonObject needQuestion(Store st, long id) {
        JsonObject q = question(st, id);
        if (q == null) throw new ApiServer.Fail(-1, "unknown post");
        return q;
    }

    static JsonObject ownQuestion(Store st, long userId, long id) {
        JsonObject q = needQuestion(st, id);
        if (l(q, "userId") != userId) throw new ApiServer.Fail(-1, "not your post");
        return q;
    }

    static JsonObject find(List<JsonObject> list, long id, String what) {
        for (JsonObject o : list) if (l(o, "id") == id) return o;
        throw new ApiServer.Fail(-1, "unknown " + what);
    }

    static Set<Long> thumbs(Store st, String key) {
        return st.thumbs.computeIfAbsent(key, k -> new HashSet<>());
    }

    /** A json.question.Question with counts and the caller's like/collect flags. */
    static JsonObject questionView(Store st, JsonObject q, Long userId) {
        JsonObject v = q.deepCopy();
        long id = l(q, "id");
        int answers = 0;
        for (JsonObject a : st.answers) if (l(a, "questionId") == id) answers++;
        v.addProperty("answer", answers);
        Set<Long> t = thumbs(st, "q" + id);
        v.addProperty("thumb", t.size());
        v.addProperty("isThumb", userId != null && t.contains(userId) ? 1 : 0);
        v.addProperty("isCollect", CatalogRoutes.collected(st, userId, 4, id) ? 1 : 0);
        v.addProperty("isModify", userId != null && l(q, "userId") == userId);
        JsonArray images = new JsonArray();
        JsonObject map = new JsonObject();
        String urls = s(q, "imageUrl");
        if (urls != null && !urls.isEmpty()) {
            String[] parts = urls.split(",");
            for (int n = 0; n < parts.length; n++) {
                images.add(parts[n]);
                if (n < 3) map.addProperty("image" + (n + 1), parts[n]);
            }
        }
        v.add("images", images);
        v.add("imageMap", map);
        return v;
    }

    static JsonObject answerView(Store st, JsonObject a, Long userId) {
        JsonObject v = a.deepCopy();
        long id = l(a, "id");
        Set<Long> t = thumbs(st, "a" + id);
        v.addProperty("thumb", t.size());
        v.addProperty("isThumb", userId != null && t.contains(userId) ? 1 : 0);
        v.addProperty("isModify", userId != null && l(a, "userId") == userId);
        JsonArray cs = new JsonArray();
        for (JsonObject c : st.answerComments)
            if (l(c, "answerId") == id) {
                JsonObject cv = c.deepCopy();
                cv.addProperty("isModify", userId != null && l(c, "userId") == userId);
                cs.add(cv);
            }
        v.add("comments", cs);
        v.addProperty("comment", cs.size());
        return v;
    }

    /** -48 with the words found when a text holds one of the seed's sensitive words. */
    static String checkWords(Store st, String text) {
        List<String> found = new ArrayList<>();
        for (JsonElement w : st.arr("sensitiveWords"))
            if (text.toLowerCase().contains(w.getAsString().toLowerCase())) found.add(w.getAsString());
        if (!found.isEmpty()) throw new ApiServer.Fail(-48, String.join(",", found));
        return text;
    }

    static void author(Store st, JsonObject o, long userId) {
        JsonObject u = st.users.get(userId);
        o.addProperty("userId", userId);
        o.addProperty("nickname", s(u, "nickname"));
        o.addProperty("portrait", s(u, "portrait"));
        o.addProperty("updateTime", Store.now());
    }

    /** Stores the uploaded image parts; answers their paths joined by commas. */
    static String saveImages(Store st, ApiServer.Req r) {
        List<String> paths = new ArrayList<>();
        for (Map.Entry<String, byte[]> f : r.files.entrySet()) {
            if (f.getValue().length == 0) continue;
            String path = "upload/post-" + st.newId() + ".jpg";
            st.uploads.put(path, f.getValue());
            paths.add(path);
        }
        return String.join(",", paths);
    }

    static void notify(Store st, long toUser, int type, String content, JsonObject extra) {
        JsonObject m = extra == null ? new JsonObject() : extra;
        m.addProperty("id", st.newId());
        m.addProperty("type", type);
        m.addProperty("content", content);
        m.addProperty("sentTime", Store.now());
        m.addProperty("unread", true);
        st.list(st.messages, toUser).add(0, m);
    }

    /** An image path (rest/file/image?path=) of the QR code of a page link on the host the caller reached. */
    static String qrPath(ApiServer.Req r, String link) {
        String url = "http://" + r.headers.getOrDefault("host", "127.0.0.1") + "/" + link;
        return "qr/" + Base64.getUrlEncoder().withoutPadding().encodeToString(url.getBytes(StandardCharsets.UTF_8)) + ".png";
    }

    /** The QR code PNG of a path from qrPath (com.google.zxing:core draws the code). */
    static ApiServer.Raw qr(String path) throws WriterException {
        String url = new String(Base64.getUrlDecoder().decode(path.substring(3, path.length() - 4)), StandardCharsets.UTF_8);
        BitMatrix m = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++)
            for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
        return ApiServer.encode(img);
    }

    /**
     * Play state (LotteryPlayStateDef): 0 first play today, 1 may play again (plays left, or a lottery with
     * playAgainType 1 whose one play today won nothing), 2 no plays left today, 3 not running.
     */
    static int playState(Store st, long userId, JsonObject lot) {
        if (i(lot, "state") != 1) return 3;
        List<JsonObject> today = new ArrayList<>();
        for (JsonObject rec : st.lotteryRecords(userId))
            if (l(rec, "lotteryId") == l(lot, "id") && s(rec, "createTime").startsWith(Store.today())) today.add(rec);
        if (today.isEmpty()) return 0;
        boolean again = i(lot, "playAgainType") == 1 && today.size() == 1 && i(today.get(0), "type") == 0;
        return today.size() < Math.max(1, i(lot, "timesPerDay")) || again ? 1 : 2;
    }

    static JsonObject lotteryView(Store st, JsonObject lot, Long userId) {
        JsonObject v = lot.deepCopy();
        v.remove("code");
        for (JsonElement rw : v.getAsJsonArray("rewards")) rw.getAsJsonObject().remove("rate");
        v.addProperty("playState", userId == null ? 0 : playState(st, userId, lot));
        return v;
    }

    static JsonObject needLottery(Store st, long id) {
        JsonObject lot = st.lottery(id);
        if (lot == null) throw new ApiServer.Fail(-1, "unknown lottery");
        return lot;
    }

    static void register(ApiServer a, Store st) {
        // ---- favourites ----
        a.auth("rest/collect/update", r -> {
            int type = r.integer("type", 0);
            long id = r.needLong("id");
            JsonObject c = collectView(st, type, id);
            List<JsonObject> mine = st.collects(r.user());
            boolean removed = mine.removeIf(x -> i(x, "type") == type && l(x, "infoId") == id);
            c.addProperty("state", removed ? 0 : 1);
            if (!removed) {
                c.addProperty("id", st.newId());
                c.addProperty("createTime", Store.now());
                mine.add(0, c);
            }
            int total = 0;
            for (List<JsonObject> l : st.collects.values())
                for (JsonObject x : l) if (i(x, "type") == type && l(x, "infoId") == id) total++;
            c.addProperty("total", total);
            return c;
        });
        a.auth("rest/collect/type", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : st.collects(r.user())) if (i(c, "type") == r.integer("type", 0)) out.add(c);
            return toArray(page(out, r.integer("index", 1), r.integer("count", 0)));
        });

        // ---- shop footprints (the app names the shop by its vender id; updateTime is epoch milliseconds) ----
        a.auth("rest/user/vender/footprint/save", r -> {
            JsonObject shop = st.byId("shops", "id", r.needLong("id"));
            if (shop == null) throw new ApiServer.Fail(-1, "unknown shop");
            long orgId = l(shop, "orgId");
            JsonObject f = null;
            for (JsonObject x : st.footprints(r.user())) if (l(x, "orgId") == orgId) f = x;
            if (f == null) {
                f = new JsonObject();
                f.addProperty("orgId", orgId);
                f.addProperty("userId", r.user());
                f.addProperty("venderName", s(shop, "name"));
                f.addProperty("venderImage", s(shop, "logo"));
                f.addProperty("totalCount", 0);
                st.footprints(r.user()).add(f);
            }
            f.addProperty("totalCount", i(f, "totalCount") + 1);
            f.addProperty("updateTime", String.valueOf(System.currentTimeMillis()));
            f.addProperty("status", true);
            return f;
        });
        a.auth("rest/user/vender/footprint/one/vender", r -> {
            JsonObject shop = st.byId("shops", "id", r.needLong("id"));
            if (shop == null) throw new ApiServer.Fail(-1, "unknown shop");
            long orgId = l(shop, "orgId");
            for (JsonObject x : st.footprints(r.user())) if (l(x, "orgId") == orgId) return x;
            JsonObject none = new JsonObject();
            none.addProperty("orgId", orgId);
            none.addProperty("totalCount", 0);
            none.addProperty("status", false);
            return none;
        });
        a.auth("rest/user/vender/footprint", r -> {
            List<JsonObject> out = new ArrayList<>(st.footprints(r.user()));
            out.sort(Comparator.comparing((JsonObject x) -> s(x, "updateTime")).reversed());
            return toArray(out);
        });

        // ---- posts (questions), answers, comments, likes ----
        // The type picks the list the screen shows: 1 top (pinned), 2 hot (most liked), 3 new, others all posts.
        a.open("rest/question/find", r -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject q : st.questions) all.add(questionView(st, q, r.userId));
            List<JsonObject> top = new ArrayList<>(), hot = new ArrayList<>(all), fresh = new ArrayList<>(all);
            for (JsonObject q : all) if (q.has("top")) top.add(q);
            hot.sort(Comparator.comparingInt((JsonObject q) -> -i(q, "thumb")).thenComparingInt(q -> -i(q, "read")));
            fresh.sort(Comparator.comparing((JsonObject q) -> s(q, "updateTime")).reversed());
            int index = r.integer("index", 1), count = r.integer("count", 0);
            JsonObject c = new JsonObject();
            c.add("top", toArray(page(top, index, count)));
            c.add("hot", toArray(page(hot, index, count)));
            c.add("new", toArray(page(fresh, index, count)));
            c.add("others", toArray(page(all, index, count)));
            return c;
        });
        a.open("rest/question/composite", r -> {
            JsonObject q = needQuestion(st, r.needLong("id"));
            q.addProperty("read", i(q, "read") + 1);
            JsonObject c = new JsonObject();
            c.addProperty("id", l(q, "id"));
            c.add("question", questionView(st, q, r.userId));
            List<JsonObject> as = new ArrayList<>();
            for (JsonObject an : st.answers) if (l(an, "questionId") == l(q, "id")) as.add(answerView(st, an, r.userId));
            c.add("answers", toArray(page(as, 1, r.integer("count", 0))));
            if (r.userId != null) c.addProperty("userId", r.userId);
            return c;
        });
        a.auth("rest/question/self", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject q : st.questions) if (l(q, "userId") == r.user()) out.add(questionView(st, q, r.userId));
            return out;
        });
        a.auth("rest/question/edit", r -> questionView(st, ownQuestion(st, r.user(), r.needLong("id")), r.userId));
        a.auth("rest/question/update", r -> {
            JsonObject q = ownQuestion(st, r.user(), r.needLong("id"));
            q.addProperty("content", checkWords(st, r.need("content")));
            if (r.str("type") != null) q.addProperty("type", r.integer("type", 0));
            // jsonHashMap: the pictures cropped on the edit screen, Base64 (MIME line breaks) under image1..image3.
            String sent = r.str("jsonHashMap");
            if (sent != null && !sent.isEmpty()) {
                JsonObject pictures = JsonParser.parseString(sent).getAsJsonObject();
                String urls = s(q, "imageUrl");
                List<String> slots = new ArrayList<>();
                if (urls != null && !urls.isEmpty()) slots.addAll(Arrays.asList(urls.split(",")));
                for (int n = 0; n < 3; n++) {
                    JsonElement picture = pictures.get("image" + (n + 1));
                    if (picture == null || picture.isJsonNull()) continue;
                    String path = "upload/post-" + st.newId() + ".jpg";
                    st.uploads.put(path, Base64.getMimeDecoder().decode(picture.getAsString()));
                    if (n < slots.size()) slots.set(n, path);
                    else slots.add(path);
                }
                q.addProperty("imageUrl", String.join(",", slots));
            }
            q.addProperty("updateTime", Store.now());
            return true;
        });
        a.auth("rest/question/delete", r -> {
            JsonObject q = ownQuestion(st, r.user(), r.needLong("id"));
            st.questions.remove(q);
            st.answers.removeIf(an -> l(an, "questionId") == l(q, "id"));
            return true;
        });
        a.auth("rest/question/thumb/state/update", r -> {
            long id = needQuestion(st, r.needLong("id")).get("id").getAsLong();
            Set<Long> t = thumbs(st, "q" + id);
            boolean on = t.add(r.user()) || !t.remove(r.user());
            JsonObject v = new JsonObject();
            v.addProperty("questionId", id);
            v.addProperty("state", on ? 1 : 0);
            v.addProperty("total", t.size());
            return v;
        });
        a.auth("rest/question/save", r -> {
            JsonObject q = new JsonObject();
            q.addProperty("id", st.newId());
            q.addProperty("content", checkWords(st, r.need("content")));
            q.addProperty("type", r.integer("type", 1));
            q.addProperty("imageUrl", saveImages(st, r));
            q.addProperty("read", 0);
            author(st, q, r.user());
            st.questions.add(0, q);
            return null;
        });
        a.auth("rest/answer/save", r -> {
            JsonObject an = new JsonObject();
            an.addProperty("id", st.newId());
            if (r.str("videoId") != null) {
                long vid = r.needLong("videoId");
                if (st.byId("videos", "id", vid) == null) throw new ApiServer.Fail(-1, "unknown video");
                an.addProperty("videoId", vid);
            } else {
                JsonObject q = needQuestion(st, r.needLong("questionId"));
                an.addProperty("questionId", l(q, "id"));
                if (l(q, "userId") != r.user() && l(q, "userId") != 0)
                    notify(st, l(q, "userId"), 2, "new answer to your post", null);
            }
            an.addProperty("content", checkWords(st, r.need("content")));
            an.addProperty("imageUrl", saveImages(st, r));
            author(st, an, r.user());
            st.answers.add(an);
            return null;
        });
        a.auth("rest/answer/update", r -> {
            JsonObject an = find(st.answers, r.needLong("id"), "answer");
            if (l(an, "userId") != r.user()) throw new ApiServer.Fail(-1, "not your answer");
            an.addProperty("content", checkWords(st, r.need("content")));
            String images = saveImages(st, r);
            if (!images.isEmpty()) an.addProperty("imageUrl", images);
            an.addProperty("updateTime", Store.now());
            return null;
        });
        a.auth("rest/answer/delete", r -> {
            JsonObject an = find(st.answers, r.needLong("id"), "answer");
            if (l(an, "userId") != r.user()) throw new ApiServer.Fail(-1, "not your answer");
            st.answers.remove(an);
            st.answerComments.removeIf(c -> l(c, "answerId") == l(an, "id"));
            return true;
        });
        a.auth("rest/answer/thumb/state/update", r -> {
            long id = l(find(st.answers, r.needLong("id"), "answer"), "id");
            Set<Long> t = thumbs(st, "a" + id);
            boolean on = t.add(r.user()) || !t.remove(r.user());
            JsonObject v = new JsonObject();
            v.addProperty("answerId", id);
            v.addProperty("state", on ? 1 : 0);
            v.addProperty("total", t.size());
            return v;
        });
        a.auth("rest/answer/comment/save", r -> {
            JsonObject an = find(st.answers, r.needLong("id"), "answer");
            JsonObject c = new JsonObject();
            c.addProperty("id", st.newId());
            c.addProperty("answerId", l(an, "id"));
            c.addProperty("content", checkWords(st, r.need("content")));
            author(st, c, r.user());
            st.answerComments.add(c);
            return null;
        });
        a.auth("rest/answer/comment/update", r -> {
            JsonObject c = find(st.answerComments, r.needLong("id"), "comment");
            if (l(c, "userId") != r.user()) throw new ApiServer.Fail(-1, "not your comment");
            c.addProperty("content", checkWords(st, r.need("content")));
            c.addProperty("updateTime", Store.now());
            return true;
        });
        a.auth("rest/answer/comment/delete", r -> {
            JsonObject c = find(st.answerComments, r.needLong("id"), "comment");
            if (l(c, "userId") != r.user()) throw new ApiServer.Fail(-1, "not your comment");
            st.answerComments.remove(c);
            return true;
        });
        a.auth("rest/answer/composite/video", r -> {
            long vid = r.needLong("videoId");
            JsonArray out = new JsonArray();
            for (JsonObject an : st.answers) if (l(an, "videoId") == vid) out.add(answerView(st, an, r.userId));
            return out;
        });
        a.auth("rest/user/message/question/count", r -> {
            int n = 0;
            for (JsonObject an : st.answers) if (l(an, "userId") == r.user()) n++;
            return n;
        });

        // ---- shop / article replies ----
        a.auth("rest/reply/save", r -> {
            JsonObject c = new JsonObject();
            c.addProperty("id", st.newId());
            c.addProperty("type", r.integer("type", 1));
            c.addProperty("infoId", r.needLong("id"));
            c.addProperty("content", checkWords(st, r.need("comment")));
            c.addProperty("score", r.integer("score", 5));
            c.addProperty("createTime", Store.now());
            c.addProperty("createUser", s(st.users.get(r.user()), "nickname"));
            c.addProperty("creatorLogo", s(st.users.get(r.user()), "portrait"));
            st.replies.add(0, c);
            return true;
        });
        a.open("rest/reply/find", r -> {
            int type = r.integer("type", 1);
            long id = r.needLong("id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : st.replies) if (i(c, "type") == type && l(c, "infoId") == id) out.add(c);
            return toArray(page(out, r.integer("index", 1), r.integer("count", 0)));
        });
        a.auth("rest/guess/activity/record/save", r -> {
            if (!st.flags(r.user()).add("guess:" + r.needLong("activityId")))
                throw new ApiServer.Fail(-1, "already taken part");
            r.need("optionId");
            return null;
        });

        // ---- lottery ----
        a.open("rest/lottery/composite", r -> {
            JsonObject lot = null;
            if (r.str("id") != null) lot = st.lottery(r.lng("id", 0));
            else for (JsonObject x : st.seedList("lotteries")) if (i(x, "type") == r.integer("type", 0)) lot = x;
            if (lot == null) throw new ApiServer.Fail(-1, "unknown lottery");
            return lotteryView(st, lot, r.userId);
        });
        a.open("rest/lottery/member", r -> {
            for (JsonObject x : st.seedList("lotteries"))
                if (x.has("member")) return lotteryView(st, x, r.userId);
            throw new ApiServer.Fail(-1, "no member lottery");
        });
        a.auth("rest/lottery/record/state/today", r -> {
            JsonObject lot = needLottery(st, r.needLong("id"));
            if (r.str("code") != null && !r.str("code").equals(s(lot, "code"))) throw new ApiServer.Fail(-1, "wrong lottery code");
            return playState(st, r.user(), lot);
        });
        a.auth("rest/lottery/record/member/state/today", r -> {
            for (JsonObject x : st.seedList("lotteries"))
                if (x.has("member")) return playState(st, r.user(), x);
            throw new ApiServer.Fail(-1, "no member lottery");
        });
        a.auth("rest/lottery/record/save", r -> {
            JsonObject lot = needLottery(st, r.needLong("id"));
            if (r.str("code") != null && !r.str("code").equals(s(lot, "code"))) throw new ApiServer.Fail(-1, "wrong lottery code");
            if (r.str("shareUserId") != null) {
                long from = r.lng("shareUserId", 0);
                if (from == r.user() || !st.users.containsKey(from)) throw new ApiServer.Fail(-22, "invalid share");
            }
            int state = playState(st, r.user(), lot);
            if (state == 3) throw new ApiServer.Fail(-1, "the lottery is not running");
            if (state == 2) throw new ApiServer.Fail(-1, "no plays left today");
            JsonArray rewards = lot.getAsJsonArray("rewards");
            double total = 0;
            for (JsonElement e : rewards) total += d(e.getAsJsonObject(), "rate");
            double pick = RANDOM.nextDouble() * total;
            JsonObject reward = rewards.get(rewards.size() - 1).getAsJsonObject();
            for (JsonElement e : rewards) {
                pick -= d(e.getAsJsonObject(), "rate");
                if (pick < 0) {
                    reward = e.getAsJsonObject();
                    break;
                }
            }
            JsonObject rec = new JsonObject();
            rec.addProperty("id", st.newId());
            rec.addProperty("lotteryId", l(lot, "id"));
            rec.addProperty("rewardId", l(reward, "id"));
            rec.addProperty("title", s(reward, "title"));
            rec.addProperty("type", i(reward, "type"));
            rec.addProperty("productId", l(reward, "productId"));
            rec.addProperty("amount", i(reward, "amount"));
            rec.addProperty("createTime", Store.now());
            rec.addProperty("isReceive", 0);
            rec.addProperty("state", 1);
            if (i(reward, "type") == 2 && reward.has("couponId")) {
                ShoppingRoutes.giveCoupon(st, r.user(), st.byId("coupons", "id", l(reward, "couponId")));
                rec.addProperty("isReceive", 1);
            }
            st.lotteryRecords(r.user()).add(0, rec);
            // The member red envelope is read by the app as a plain string: the prize won.
            return lot.has("member") ? s(reward, "title") : rec;
        });
        a.auth("rest/lottery/record", r -> toArray(st.lotteryRecords(r.user())));
        a.auth("rest/lottery/record/receiver/save", r -> {
            JsonObject rec = find(st.lotteryRecords(r.user()), r.needLong("id"), "lottery record");
            if (i(rec, "type") != 1) throw new ApiServer.Fail(-1, "this prize is not sent by post");
            for (String k : new String[]{"name", "phone", "address"}) rec.addProperty(k, r.need(k));
            rec.addProperty("isReceive", 1);
            return true;
        });
        // Recommend a friend: the friend coupon on offer, 20 coins per friend who took it, and the user's QR code.
        a.auth("rest/lottery/share/friend", r -> {
            JsonObject o = new JsonObject();
            for (JsonObject t : st.seedList("coupons"))
                if (t.has("friend")) o.addProperty("coupon", s(t, "title"));
            int invited = 0;
            for (String f : st.flags(r.user())) if (f.startsWith("invited:")) invited++;
            o.addProperty("money", 20 * invited);
            o.addProperty("qrcode", qrPath(r, "web/friend?friendUserId=" + r.user()));
            return o;
        });
        a.auth("rest/lottery/share/qrcode", r -> {
            JsonObject lot = needLottery(st, r.needLong("lotteryId"));
            return qrPath(r, "web/lottery/" + l(lot, "id") + "?shareUserId=" + r.user());
        });
        // ---- messages ----
        a.auth("rest/user/message/unread/count", r -> {
            int n = 0;
            for (JsonObject m : st.list(st.messages, r.user())) if (m.get("unread").getAsBoolean()) n++;
            return n;
        });
        a.auth("rest/user/message", r -> {
            List<JsonObject> list = page(st.list(st.messages, r.user()), r.integer("index", 1), r.integer("count", 0));
            JsonArray out = new JsonArray();
            for (JsonObject m : list) {
                out.add(m.deepCopy());
                m.addProperty("unread", false);
            }
            return out;
        });
        // The bought list's delete comes here too, with a product's id: that product leaves the bought list.
        a.auth("rest/user/message/delete", r -> {
            long id = r.needLong("id");
            if (st.list(st.messages, r.user()).removeIf(m -> l(m, "id") == id)) return true;
            if (st.product(id) == null || !st.flags(r.user()).add("unlisted:" + id)) throw new ApiServer.Fail(-1, "unknown message");
            return true;
        });
        a.auth("rest/user/message/product/buy", r -> {
            List<JsonObject> ps = new ArrayList<>();
            Set<Long> seen = new HashSet<>();
            for (JsonObject o : st.orders(r.user()))
                for (JsonElement e : o.getAsJsonArray("orderDetails")) {
                    JsonObject p = st.product(l(e.getAsJsonObject(), "productId"));
                    if (p != null && seen.add(l(p, "id")) && !st.flags(r.user()).contains("unlisted:" + l(p, "id"))) ps.add(p);
                }
            return CatalogRoutes.products(st, ps, r.userId);
        });
    }
}
