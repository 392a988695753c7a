// Stand-in backend server (not the real service): catalogue routes (banners, buttons, markets, shops, products, search, articles, images, web pages).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubserver.Store.d;
import static stubserver.Store.i;
import static stubserver.Store.l;
import static stubserver.Store.page;
import static stubserver.Store.s;
import static stubserver.Store.toArray;

final class CatalogRoutes {

    private CatalogRoutes() {
    }

    /**
     * Seed entries for a place: those with that "place", plus those with none (shown everywhere); a
     * place the seed names banners for shows only those.
     */
    static List<JsonObject> byPlace(Store st, String key, String place) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : st.seedList(key))
            if (place == null || !o.has("place") || place.equals(s(o, "place"))) out.add(o);
        if (place != null && key.equals("banners") && out.stream().anyMatch(o -> o.has("place")))
            out.removeIf(o -> !o.has("place"));
        return out;
    }

    static boolean collected(Store st, Long userId, int type, long id) {
        if (userId == null) return false;
        for (JsonObject c : st.collects(userId)) if (i(c, "type") == type && l(c, "infoId") == id) return true;
        return false;
    }

    /** A Product as the app parses it, with the shop name and the caller's collect flag filled in. */
    static JsonObject productView(Store st, JsonObject p, Long userId) {
        JsonObject v = p.deepCopy();
        JsonObject shop = st.shop(l(p, "orgId"));
        if (shop != null) v.addProperty("orgName", s(shop, "name"));
        v.addProperty("priceLocal", d(p, "price"));
        v.addProperty("collect", collected(st, userId, 2, l(p, "id")));
        if (!v.has("imageUrl")) v.addProperty("imageUrl", s(p, "images"));
        return v;
    }

    static JsonArray products(Store st, List<JsonObject> list, Long userId) {
        JsonArray a = new JsonArray();
        for (JsonObject p : list) a.add(productView(st, p, userId));
        return a;
    }

    /** A market's products as the app reads them (MarketProduct): the id is the market product id. */
    static JsonArray marketProducts(Store st, List<JsonObject> list, Long userId) {
        JsonArray a = products(st, list, userId);
        for (JsonElement e : a) e.getAsJsonObject().addProperty("id", l(e.getAsJsonObject(), "marketProductId"));
        return a;
    }

    static List<JsonObject> productsOfOrg(Store st, long orgId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : st.seedList("products")) if (l(p, "orgId") == orgId) out.add(p);
        return out;
    }

    /** Metres from the caller (longitude, latitude) to a shop; 0 when the caller gave no place. */
    static double distance(JsonObject shop, double[] at) {
        if (at == null) return 0;
        double dx = d(shop, "longitude") - at[0], dy = d(shop, "latitude") - at[1];
        return Math.round(Math.sqrt(dx * dx + dy * dy) * 111000);
    }

    static double[] where(ApiServer.Req r) {
        return r.str("longitude") == null || r.str("latitude") == null ? null
                : new double[]{r.dbl("longitude", 0), r.dbl("latitude", 0)};
    }

    /** A json.shop.Shop view of a seeded shop. */
    static JsonObject shopView(Store st, JsonObject shop, Long userId, double[] at) {
        JsonObject v = new JsonObject();
        long orgId = l(shop, "orgId");
        v.addProperty("orgId", orgId);
        v.addProperty("orgName", s(shop, "name"));
        v.addProperty("venderId", l(shop, "id"));
        v.addProperty("venderName", s(shop, "name"));
        v.addProperty("logo", s(shop, "logo"));
        v.addProperty("shopImage", s(shop, "images"));
        v.addProperty("address", s(shop, "address"));
        v.addProperty("phone", s(shop, "phone"));
        v.addProperty("info", s(shop, "info"));
        v.addProperty("tag", String.valueOf(i(shop, "tag")));
        v.addProperty("groupId", l(shop, "groupId"));
        v.addProperty("isCollect", collected(st, userId, 1, orgId) ? 1 : 0);
        v.addProperty("distance", distance(shop, at) / 1000);
        JsonArray ps = new JsonArray();
        for (JsonObject p : productsOfOrg(st, orgId)) {
            JsonObject sp = new JsonObject();
            sp.addProperty("skuId", l(p, "skuId"));
            sp.addProperty("productName", s(p, "title"));
            sp.addProperty("imageUrl", s(p, "imageUrl"));
            sp.addProperty("price", d(p, "price"));
            sp.addProperty("currency", s(p, "currency"));
            ps.add(sp);
        }
        v.add("products", ps);
        if (ps.size() > 0) v.add("product", ps.get(0));
        for (JsonObject c : st.seedList("coupons"))
            if (l(c, "orgId") == orgId) v.add("shopCouponeTicket", ticketView(c));
        return v;
    }

    static JsonObject ticketView(JsonObject c) {
        JsonObject t = new JsonObject();
        t.addProperty("id", l(c, "id"));
        t.addProperty("title", s(c, "title"));
        t.addProperty("amount", i(c, "amount"));
        t.addProperty("remark", s(c, "remark"));
        t.addProperty("logo", s(c, "logo"));
        return t;
    }

    /** A json.vender.Vender view of a seeded shop. */
    static JsonObject venderView(Store st, JsonObject shop, double[] at) {
        JsonObject v = new JsonObject();
        for (String k : new String[]{"id", "orgId", "name", "logo", "images", "city", "promo", "tag", "state"})
            if (shop.has(k)) v.add(k, shop.get(k));
        int comments = 0;
        for (JsonObject e : st.evaluations) if (l(e, "orgId") == l(shop, "orgId")) comments++;
        v.addProperty("commentCnt", comments);
        v.addProperty("totalStore", 1);
        v.addProperty("distance", distance(shop, at));
        return v;
    }

    static List<JsonObject> shopsMatching(Store st, Long buttonId, Long groupId, Long listId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject shop : st.seedList("shops")) {
            if (buttonId != null && l(shop, "buttonId") != buttonId) continue;
            if (groupId != null && l(shop, "groupId") != groupId) continue;
            if (listId != null && l(shop, "listId") != listId) continue;
            out.add(shop);
        }
        return out;
    }

    static Long optLong(ApiServer.Req r, String key) {
        return r.str(key) == null ? null : r.lng(key, 0);
    }

    /** json.main.MainComposite for a place or a market: what the seed holds for it. */
    static JsonObject mainComposite(Store st, JsonObject market, String place, Long userId) {
        JsonObject m = new JsonObject();
        if (market != null) {
            JsonObject mk = new JsonObject();
            for (String k : new String[]{"id", "title", "subtitle", "endTime"}) if (market.has(k)) mk.add(k, market.get(k));
            m.add("market", mk);
            m.addProperty("multiples", d(market, "multiples") == 0 ? 1 : d(market, "multiples"));
            m.add("tabs", market.has("tabs") ? market.get("tabs") : new JsonArray());
            List<JsonObject> ps = new ArrayList<>();
            for (JsonObject p : st.seedList("products"))
                if (l(p, "marketId") == l(market, "id")) ps.add(p);
            JsonArray mps = marketProducts(st, ps, userId);
            for (JsonElement e : mps) e.getAsJsonObject().addProperty("marketId", l(market, "id"));
            m.add("products", mps);
        }
        List<JsonObject> banners = byPlace(st, "banners", place);
        m.add("banners", toArray(banners));
        if (!banners.isEmpty()) m.add("banner", banners.get(0));
        m.add("buttons", toArray(byPlace(st, "buttons", place)));
        JsonArray shops = new JsonArray();
        for (JsonObject shop : byPlace(st, "shops", place)) shops.add(shopView(st, shop, userId, null));
        m.add("shops", shops);
        m.add("articles", toArray(byPlace(st, "articles", place)));
        m.add("articleTypes", st.arr("articleTypes"));
        JsonObject state = new JsonObject();
        state.addProperty("value", 1);
        m.add("state", state);
        JsonObject header = new JsonObject();
        header.addProperty("title", market != null ? s(market, "title") : "Featured");
        header.addProperty("moreTitle", "More");
        header.addProperty("imageUrl", "img/header.png");
        m.add("header", header);
        JsonObject shopList = new JsonObject();
        shopList.addProperty("title", "Shops");
        m.add("shopList", shopList);
        return m;
    }

    static JsonObject marketByPlace(Store st, String place) {
        List<JsonObject> mks = byPlace(st, "markets", place);
        for (JsonObject mk : mks) if (place != null && place.equals(s(mk, "place"))) return mk;
        return mks.isEmpty() ? null : mks.get(0);
    }

    /** json.shop.ShopComposite: shop buttons, banners and the shops grouped by group id. */
    static JsonObject shopComposite(Store st, List<JsonObject> shops, Long userId, double[] at) {
        JsonObject c = new JsonObject();
        JsonArray buttons = toArray(byPlace(st, "buttons", "shop"));
        c.add("buttons", buttons);
        if (buttons.size() > 0) c.add("nearestButton", withTag(st, buttons.get(0).getAsJsonObject()));
        c.add("banners", toArray(byPlace(st, "banners", "shop")));
        JsonArray list = new JsonArray();
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject shop : shops) {
            JsonObject v = shopView(st, shop, userId, at);
            list.add(v);
            groups.computeIfAbsent(String.valueOf(l(shop, "groupId")), k -> new JsonArray()).add(v);
        }
        c.add("shops", list);
        JsonObject gm = new JsonObject();
        for (Map.Entry<String, JsonArray> e : groups.entrySet()) gm.add(e.getKey(), e.getValue());
        c.add("groupMap", gm);
        JsonObject def = new JsonObject();
        def.addProperty("title", "shops");
        c.add("list", def);
        c.add("tags", st.arr("shopTags"));
        return c;
    }

    /** A shop button with the id and title of the shop tag (area) that holds it (json ShopButton). */
    static JsonObject withTag(Store st, JsonObject button) {
        JsonObject b = button.deepCopy();
        for (JsonObject tag : st.seedList("shopTags"))
            for (JsonElement e : tag.getAsJsonArray("buttons"))
                if (l(e.getAsJsonObject(), "id") == l(button, "id")) {
                    b.addProperty("tagId", l(tag, "id"));
                    b.addProperty("tagTitle", s(tag, "title"));
                }
        return b;
    }

    static List<JsonObject> evaluationsOf(Store st, String field, long id) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : st.evaluations) if (l(e, field) == id) out.add(e);
        return out;
    }

    static void register(ApiServer a, Store st) {
        a.open("rest/version/one", r -> st.seed.get("version"));
        a.open("rest/currency", r -> st.arr("currencies"));
        a.open("rest/area", r -> st.arr("areas"));
        a.open("rest/text", r -> st.arr("texts"));

        a.open("rest/category/level", r -> {
            int level = r.integer("level", 1);
            Long parent = optLong(r, "id");
            JsonArray out = new JsonArray();
            for (JsonObject c : st.seedList("categories")) {
                if (i(c, "level") != level || (parent != null && l(c, "parentId") != parent)) continue;
                JsonObject v = c.deepCopy();
                JsonArray kids = new JsonArray();
                for (JsonObject k : st.seedList("categories")) if (l(k, "parentId") == l(c, "id")) kids.add(k);
                v.add("categories", kids);
                out.add(v);
            }
            return out;
        });

        a.open("rest/product/composite/category", r -> {
            long id = r.needLong("id");
            List<JsonObject> ps = new ArrayList<>();
            for (JsonObject p : st.seedList("products")) {
                JsonObject cat = st.byId("categories", "id", l(p, "categoryId"));
                if (l(p, "categoryId") == id || (cat != null && l(cat, "parentId") == id)) ps.add(p);
            }
            JsonObject c = new JsonObject();
            c.add("products", products(st, page(ps, r.integer("index", 1), r.integer("count", 0)), r.userId));
            return c;
        });

        a.open("rest/banner/place", r -> toArray(byPlace(st, "banners", r.need("place"))));
        a.open("rest/button/place", r -> toArray(byPlace(st, "buttons", r.need("place"))));
        a.open("rest/banner/record", r -> {
            long id = r.needLong("id");
            if (st.byId("banners", "id", id) == null && st.byId("buttons", "id", id) == null)
                throw new ApiServer.Fail(-1, "unknown banner");
            st.bannerViews.merge(id, 1, Integer::sum);
            return true;
        });
        a.open("rest/banner/composite/place", r -> {
            JsonObject v = new JsonObject();
            v.add("banners", toArray(byPlace(st, "banners", r.need("place"))));
            JsonArray videos = new JsonArray();
            for (JsonObject vd : st.seedList("videos")) {
                JsonObject o = vd.deepCopy();
                JsonArray ps = new JsonArray();
                JsonObject p = st.product(l(vd, "productId"));
                if (p != null) ps.add(productView(st, p, r.userId));
                o.add("product", ps);
                videos.add(o);
            }
            v.add("videos", videos);
            return v;
        });

        a.open("rest/market/composite/place", r -> {
            String place = r.need("place");
            return mainComposite(st, marketByPlace(st, place), place, r.userId);
        });
        a.open("rest/market/composite", r -> {
            JsonObject mk = st.byId("markets", "id", r.needLong("id"));
            if (mk == null) throw new ApiServer.Fail(-1, "unknown market");
            return mainComposite(st, mk, s(mk, "place"), r.userId);
        });
        a.open("rest/shop/composite/place", r -> mainComposite(st, null, r.need("place"), r.userId));
        a.open("rest/shop/composite", r -> {
            JsonObject m = mainComposite(st, null, null, r.userId);
            JsonArray shops = new JsonArray();
            for (JsonObject shop : page(shopsMatching(st, optLong(r, "buttonId"), null, optLong(r, "listId")),
                    r.integer("index", 1), r.integer("count", 20)))
                shops.add(shopView(st, shop, r.userId, null));
            m.add("shops", shops);
            return m;
        });
        a.open("rest/shop/list/composite", r ->
                shopComposite(st, shopsMatching(st, null, null, optLong(r, "id")), r.userId, null));
        a.open("rest/shop/list/button/composite", r ->
                shopComposite(st, shopsMatching(st, null, null, optLong(r, "listId")), r.userId, where(r)));
        a.open("rest/shop/composite/service", r ->
                shopComposite(st, shopsMatching(st, optLong(r, "buttonId"), null, null), r.userId, where(r)));
        a.open("rest/shop/service/inner", r -> {
            JsonArray out = new JsonArray();
            double[] at = where(r);
            List<JsonObject> shops = shopsMatching(st, optLong(r, "buttonId"), optLong(r, "groupId"), null);
            shops.sort(Comparator.comparingDouble(x -> distance(x, at)));
            for (JsonObject shop : page(shops, r.integer("index", 1), r.integer("count", 0)))
                out.add(shopView(st, shop, r.userId, at));
            return out;
        });
        a.open("rest/product/shop", r -> {
            List<JsonObject> ps = new ArrayList<>();
            for (JsonObject shop : shopsMatching(st, optLong(r, "buttonId"), optLong(r, "groupId"), null))
                ps.addAll(productsOfOrg(st, l(shop, "orgId")));
            return products(st, page(ps, r.integer("index", 1), r.integer("count", 0)), r.userId);
        });
        a.open("rest/vender/coordinate", r -> {
            double[] at = where(r);
            List<JsonObject> shops = st.seedList("shops");
            shops.sort(Comparator.comparingDouble(x -> distance(x, at)));
            JsonArray out = new JsonArray();
            for (JsonObject shop : shops) out.add(venderView(st, shop, at));
            return out;
        });

        a.open("rest/product/org", r -> {
            long orgId = r.needLong("orgId");
            JsonObject shop = st.shop(orgId);
            if (shop == null) throw new ApiServer.Fail(-1, "unknown shop");
            if (shop.has("password") && !s(shop, "password").equals(r.str("password")))
                throw new ApiServer.Fail(-1, "this shop needs its password");
            return products(st, page(productsOfOrg(st, orgId), r.integer("index", 1), r.integer("count", 0)), r.userId);
        });
        a.open("rest/product/special", r -> {
            long id = r.lng("id", 0);
            List<JsonObject> ps = new ArrayList<>();
            for (JsonObject p : productsOfOrg(st, r.needLong("orgId"))) if (l(p, "id") != id) ps.add(p);
            return products(st, ps, r.userId);
        });

        a.open("rest/product/detail", r -> {
            JsonObject p = null;
            // The id names a product, or a sku (the services rows and market grids send the sku id).
            if (r.str("id") != null) p = st.product(r.lng("id", 0));
            if (p == null && r.str("id") != null) p = st.byId("products", "skuId", r.lng("id", 0));
            else if (r.str("marketProductId") != null) p = st.byId("products", "marketProductId", r.lng("marketProductId", 0));
            if (p == null) throw new ApiServer.Fail(-1, "unknown product");
            JsonObject c = new JsonObject();
            JsonObject pv = productView(st, p, r.userId);
            pv.addProperty("shareUrl", "web/product/" + l(p, "id"));
            if (r.str("promoteId") != null) pv.addProperty("promoteId", r.lng("promoteId", 0));
            if (r.str("lotteryRecordId") != null) pv.addProperty("lotteryRecordId", r.lng("lotteryRecordId", 0));
            c.add("product", pv);
            c.addProperty("collect", collected(st, r.userId, 2, l(p, "id")));
            List<JsonObject> evs = evaluationsOf(st, "productId", l(p, "id"));
            if (!evs.isEmpty()) {
                JsonObject e = evs.get(evs.size() - 1).deepCopy();
                e.addProperty("totalCount", evs.size());
                c.add("orderDetailEvaluation", e);
            }
            List<JsonObject> org = evaluationsOf(st, "orgId", l(p, "orgId"));
            if (!org.isEmpty()) {
                JsonObject oe = new JsonObject();
                double sum = 0;
                for (JsonObject e : org) sum += i(e, "satisfaction");
                oe.addProperty("satisfaction", sum / org.size());
                oe.addProperty("totalcount", org.size());
                oe.addProperty("comment", s(org.get(0), "comment"));
                oe.addProperty("nickname", s(org.get(0), "nickname"));
                oe.addProperty("createTime", s(org.get(0), "createTime"));
                c.add("orgEvaluation", oe);
            }
            return c;
        });

        a.open("rest/order/detail/evaluation/product", r -> {
            List<JsonObject> evs = evaluationsOf(st, "productId", r.needLong("id"));
            JsonObject c = new JsonObject();
            c.addProperty("count", evs.size());
            c.add("list", toArray(page(evs, r.integer("index", 1), r.integer("count", 0))));
            return c;
        });
        a.open("rest/order/detail/evaluation/org", r -> {
            List<JsonObject> evs = evaluationsOf(st, "orgId", r.needLong("id"));
            JsonObject c = new JsonObject();
            c.addProperty("count", evs.size());
            c.add("list", toArray(evs));
            c.add("data", toArray(evs));
            return ApiServer.top(c);
        });

        a.open("rest/vender/composite", r -> {
            JsonObject shop = st.shop(r.needLong("orgId"));
            if (shop == null) throw new ApiServer.Fail(-1, "unknown shop");
            double[] at = where(r);
            JsonObject v = venderView(st, shop, at);
            // The shop page prints this distance in km and allows a check-in within 3 km.
            v.addProperty("distance", distance(shop, at) / 1000);
            for (String k : new String[]{"address", "background", "info", "latitude", "longitude", "phone", "shopHours"})
                if (shop.has(k)) v.add(k, shop.get(k));
            long orgId = l(shop, "orgId");
            v.addProperty("collect", collected(st, r.userId, 1, orgId));
            v.addProperty("shareUrl", "web/shop/" + orgId);
            JsonArray bulletins = new JsonArray();
            if (shop.has("bulletin")) {
                JsonObject b = new JsonObject();
                b.add("content", shop.get("bulletin"));
                bulletins.add(b);
            }
            v.add("bulletins", bulletins);
            JsonArray tickets = new JsonArray();
            for (JsonObject c : st.seedList("coupons")) if (l(c, "orgId") == orgId) tickets.add(ticketView(c));
            v.add("couponTickets", tickets);
            int fp = 0;
            for (List<JsonObject> l : st.footprints.values())
                for (JsonObject f : l) if (l(f, "orgId") == orgId) fp++;
            v.addProperty("footprint", fp);
            JsonObject imageMap = new JsonObject();
            imageMap.addProperty("image1", s(shop, "images"));
            v.add("imageMap", imageMap);
            v.add("products", products(st, productsOfOrg(st, orgId), r.userId));
            List<JsonObject> replies = new ArrayList<>();
            for (JsonObject c : st.replies) if (i(c, "type") == 1 && l(c, "infoId") == orgId) replies.add(c);
            v.add("replies", toArray(replies));
            JsonArray venders = new JsonArray();
            venders.add(venderView(st, shop, at));
            v.add("venders", venders);
            return v;
        });

        // Leaderboards: 1 most reviewed (evaluation), 2 best selling (selling), 3 most collected (collect).
        a.open("rest/product/sort", r -> {
            int type = r.integer("type", 1);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : st.seedList("products")) {
                JsonObject row = new JsonObject();
                row.addProperty("productId", l(p, "id"));
                row.addProperty("productName", s(p, "title"));
                row.addProperty("title", s(p, "title"));
                row.addProperty("image", s(p, "imageUrl"));
                int n = i(p, "sales");
                if (type == 1) {
                    List<JsonObject> evs = evaluationsOf(st, "productId", l(p, "id"));
                    if (evs.isEmpty()) continue;
                    n = evs.size();
                    row.addProperty("comment", s(evs.get(0), "comment"));
                    row.addProperty("star", i(evs.get(0), "satisfaction"));
                    row.addProperty("createTime", s(evs.get(0), "createTime"));
                } else if (type == 3) {
                    n = 0;
                    for (List<JsonObject> l : st.collects.values())
                        for (JsonObject c : l) if (i(c, "type") == 2 && l(c, "infoId") == l(p, "id")) n++;
                }
                row.addProperty("totalCount", n);
                rows.add(row);
            }
            rows.sort(Comparator.comparingInt(x -> -i(x, "totalCount")));
            JsonObject board = new JsonObject();
            board.add(type == 1 ? "evaluation" : type == 2 ? "selling" : "collect",
                    toArray(page(rows, r.integer("index", 1), r.integer("count", 0))));
            return board;
        });

        // Keyword search over product titles/brands and shop names; every keyword searched is counted.
        a.open("rest/search/find", r -> {
            List<JsonObject> words = new ArrayList<>();
            for (Map.Entry<String, Integer> e : st.keywords.entrySet()) {
                JsonObject w = new JsonObject();
                w.addProperty("keyword", e.getKey());
                w.addProperty("searchCount", e.getValue());
                words.add(w);
            }
            words.sort(Comparator.comparingInt(w -> -i(w, "searchCount")));
            return toArray(page(words, 1, 10));
        });
        a.open("rest/search/key/list", r -> {
            String key = r.need("key").trim().toLowerCase(Locale.ROOT);
            st.keywords.merge(key, 1, Integer::sum);
            List<JsonObject> ps = new ArrayList<>();
            for (JsonObject p : st.seedList("products"))
                if ((s(p, "title") + " " + s(p, "brand") + " " + s(p, "skuName")).toLowerCase(Locale.ROOT).contains(key)) ps.add(p);
            JsonArray vs = new JsonArray();
            for (JsonObject shop : st.seedList("shops"))
                if ((s(shop, "name") + " " + s(shop, "info")).toLowerCase(Locale.ROOT).contains(key))
                    vs.add(venderView(st, shop, null));
            JsonObject c = new JsonObject();
            c.add("products", products(st, ps, r.userId));
            c.add("venders", vs);
            return c;
        });

        a.open("rest/article/type", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject art : st.seedList("articles")) if (i(art, "type") == r.integer("type", 0)) out.add(art);
            return toArray(page(out, r.integer("index", 1), r.integer("count", 0)));
        });
        a.open("rest/article/one", r -> {
            JsonObject art = st.byId("articles", "id", r.needLong("id"));
            if (art == null) throw new ApiServer.Fail(-1, "unknown article");
            art.addProperty("read", i(art, "read") + 1);
            return art;
        });
        a.open("rest/index/article/enable", r -> st.arr("discovers"));
        a.open("rest/discover/composite", r -> {
            JsonObject dsc = st.byId("discovers", "id", r.needLong("id"));
            if (dsc == null) throw new ApiServer.Fail(-1, "unknown discover");
            JsonObject v = dsc.deepCopy();
            List<JsonObject> replies = new ArrayList<>();
            for (JsonObject c : st.replies) if (i(c, "type") == 3 && l(c, "infoId") == l(dsc, "id")) replies.add(c);
            v.add("replies", toArray(replies));
            v.addProperty("reply", replies.size());
            return v;
        });
        a.open("rest/news/enable", r -> st.arr("news"));
        a.open("rest/question/composite/headline", r -> {
            JsonObject m = new JsonObject();
            JsonArray qs = new JsonArray();
            for (JsonObject q : page(st.questions, 1, 5)) qs.add(CommunityRoutes.questionView(st, q, r.userId));
            m.add("questions", qs);
            // the headline's play interval in seconds (IndexPresenter reads state.value)
            JsonObject state = new JsonObject();
            state.addProperty("value", 3);
            m.add("state", state);
            return m;
        });
        a.auth("rest/member/market", r -> {
            JsonObject mk = marketByPlace(st, r.need("place"));
            JsonObject m = new JsonObject();
            List<JsonObject> ps = new ArrayList<>();
            if (mk != null) for (JsonObject p : st.seedList("products")) if (l(p, "marketId") == l(mk, "id")) ps.add(p);
            double multiples = mk == null ? 1 : d(mk, "multiples");
            JsonArray mps = marketProducts(st, ps, r.userId);
            // Each product at its price, the member price (the price times the market's multiples, as
            // the product page takes it) and the market's end.
            for (JsonElement e : mps) {
                JsonObject v = e.getAsJsonObject();
                v.addProperty("productPrice", Math.round(d(v, "price")));
                v.addProperty("multiples", multiples);
                v.addProperty("discountPrice", Math.round(d(v, "price") * multiples));
                v.addProperty("endTime", s(mk, "endTime"));
            }
            m.add("marketProduct", mps);
            m.addProperty("multiples", multiples);
            return m;
        });

        a.open("rest/file/image", r -> {
            String path = r.need("path");
            byte[] up = st.uploads.get(path);
            if (path.startsWith("qr/") && path.endsWith(".png")) return CommunityRoutes.qr(path);
            for (JsonObject lt : st.seedList("lotteries")) if (path.equals(s(lt, "pointerUrl"))) return ApiServer.pointer();
            return up != null ? new ApiServer.Raw(200, "image/jpeg", up) : ApiServer.png(null, path.hashCode());
        });

        // The few web pages the in-app web views open (share links, rules, agreements): a plain page per name.
        a.prefix("web/", r -> ApiServer.Raw.html("<html><head><title>" + esc(r.path.substring(4)) + "</title></head><body><h1>"
                + esc(r.path.substring(4)) + "</h1><p>Page served by the stand-in server.</p></body></html>"));
    }


    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
