// Stand-in backend server (not the real service): cart, orders, addresses, coupons and payments (payments stay unpaid).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Store.d;
import static stubserver.Store.i;
import static stubserver.Store.l;
import static stubserver.Store.s;
import static stubserver.Store.toArray;

final class ShoppingRoutes {

    // Order states (the app's OrderStateDef): 1 wait pay, 2 cancelled, 3 closed, 4 paying, 5 wait delivery,
    // 6 wait self-pickup, 7 wait receipt, 8 finished.
    static final int WAIT_PAY = 1, CANCELLED = 2, CLOSED = 3, PAYING = 4, WAIT_SELF = 6, WAIT_RECEIVE = 7, FINISHED = 8;

    private ShoppingRoutes() {
    }

    static JsonElement content(ApiServer.Req r) {
        try {
            return JsonParser.parseString(r.need("content"));
        } catch (RuntimeException e) {
            if (e instanceof ApiServer.Fail) throw e;
            throw new ApiServer.Fail(-1, "content is not JSON");
        }
    }

    static JsonObject sku(Store st, long skuId) {
        JsonObject p = st.productBySku(skuId);
        if (p == null) throw new ApiServer.Fail(-1, "unknown product");
        return p;
    }

    static boolean bought(Store st, long userId, long productId) {
        for (JsonObject o : st.orders(userId)) {
            if (i(o, "state") == CANCELLED) continue;
            for (JsonElement e : o.getAsJsonArray("orderDetails"))
                if (l(e.getAsJsonObject(), "productId") == productId) return true;
        }
        return false;
    }

    static JsonArray models(JsonObject p) {
        String m = s(p, "models");
        return m == null || m.trim().isEmpty() ? new JsonArray() : JsonParser.parseString(m).getAsJsonArray();
    }

    /** The product as sold in the named model (its price, weight and stock), or at its offer price if it has one, or the product itself. */
    static JsonObject asSold(JsonObject p, String model) {
        if ((model == null || model.isEmpty()) && d(p, "offerPrice") > 0) {
            JsonObject v = p.deepCopy();
            v.addProperty("price", d(p, "offerPrice"));
            return v;
        }
        if (model == null || model.isEmpty()) return p;
        for (JsonElement e : models(p)) {
            JsonObject m = e.getAsJsonObject();
            if (!model.equals(s(m, "name"))) continue;
            JsonObject v = p.deepCopy();
            v.addProperty("price", d(m, "price"));
            v.addProperty("weight", d(m, "weight"));
            v.addProperty("stock", i(m, "stock"));
            return v;
        }
        throw new ApiServer.Fail(-1, "unknown product model");
    }

    /** The product as its market sells it: bought from the member market, at the market's multiples of the price (rounded, as the app shows it). */
    static JsonObject inMarket(Store st, JsonObject p, long marketProductId) {
        JsonObject mk = st.byId("markets", "id", l(p, "marketId"));
        if (marketProductId == 0 || marketProductId != l(p, "marketProductId") || mk == null || d(mk, "multiples") >= 1) return p;
        JsonObject v = p.deepCopy();
        v.addProperty("price", Math.round(d(p, "price") * d(mk, "multiples")));
        return v;
    }

    /** Takes qty off the stock of the product or of its model (a negative qty puts it back). */
    static void takeStock(JsonObject p, String model, int qty) {
        p.addProperty("sales", i(p, "sales") + qty);
        if (model == null || model.isEmpty()) {
            p.addProperty("stock", i(p, "stock") - qty);
            return;
        }
        JsonArray ms = models(p);
        for (JsonElement e : ms)
            if (model.equals(s(e.getAsJsonObject(), "name")))
                e.getAsJsonObject().addProperty("stock", i(e.getAsJsonObject(), "stock") - qty);
        p.addProperty("models", ms.toString());
    }

    /** Checks a wanted quantity of a product: -39 over the stock, -51 a buy-once product bought before. */
    static void checkQty(Store st, long userId, JsonObject p, int qty) {
        if (qty <= 0) throw new ApiServer.Fail(-1, "quantity must be positive");
        if (qty > i(p, "stock")) throw new ApiServer.Fail(-39, "over the quantity in stock");
        if (p.has("buyOnce") && p.get("buyOnce").getAsBoolean() && bought(st, userId, l(p, "id")))
            throw new ApiServer.Fail(-51, "already bought");
    }

    /** An OrderDetail for qty of a product, priced from the seed (the client's prices are not trusted). */
    static JsonObject detail(Store st, JsonObject p, int qty) {
        JsonObject dt = new JsonObject();
        dt.addProperty("skuId", l(p, "skuId"));
        dt.addProperty("productId", l(p, "id"));
        dt.addProperty("sku", s(p, "sku"));
        dt.addProperty("skuName", s(p, "skuName") != null ? s(p, "skuName") : s(p, "title"));
        dt.addProperty("images", s(p, "imageUrl"));
        dt.addProperty("qty", qty);
        dt.addProperty("price", d(p, "price"));
        dt.addProperty("priceLocal", d(p, "price"));
        dt.addProperty("currency", s(p, "currency"));
        dt.addProperty("orgId", l(p, "orgId"));
        JsonObject shop = st.shop(l(p, "orgId"));
        dt.addProperty("orgName", shop == null ? "" : s(shop, "name"));
        dt.addProperty("weight", d(p, "weight"));
        dt.addProperty("netWeight", d(p, "netWeight"));
        dt.addProperty("stock", i(p, "stock"));
        return dt;
    }

    static JsonObject cartRow(Store st, long userId, long id) {
        for (JsonObject c : st.carts(userId)) if (l(c, "id") == id) return c;
        return null;
    }

    /** The user's unused coupons (state 0) whose minimum the order reaches: a shop's coupon counts that shop's lines. */
    static List<JsonObject> usableCoupons(Store st, long userId, double subtotal, Map<Long, JsonObject> perOrg) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.coupons(userId)) {
            JsonObject org = perOrg.get(l(c, "orgId"));
            double base = l(c, "orgId") == 0 ? subtotal : org == null ? -1 : d(org, "amount");
            if (i(c, "state") == 0 && base >= i(c, "limitValue")) out.add(c);
        }
        return out;
    }

    static JsonObject giveCoupon(Store st, long userId, JsonObject ticket) {
        JsonObject c = new JsonObject();
        c.addProperty("id", st.newId());
        c.addProperty("ticketId", l(ticket, "id"));
        c.addProperty("ticketTitle", s(ticket, "title"));
        c.addProperty("amount", i(ticket, "amount"));
        c.addProperty("limitValue", i(ticket, "limitValue"));
        c.addProperty("currency", s(ticket, "currency"));
        c.addProperty("type", i(ticket, "type"));
        c.addProperty("typeTitle", s(ticket, "typeTitle"));
        c.addProperty("consumeType", i(ticket, "consumeType"));
        c.addProperty("beginDate", s(ticket, "beginDate"));
        c.addProperty("endDate", s(ticket, "endDate"));
        c.addProperty("remark", s(ticket, "remark"));
        c.addProperty("orgId", l(ticket, "orgId"));
        c.addProperty("couponeCode", "C" + c.get("id").getAsLong());
        c.addProperty("state", 0);
        st.coupons(userId).add(c);
        return c;
    }

    static JsonObject defaultAddress(Store st, long userId, String country) {
        for (JsonObject a : st.addresses(userId))
            if (country == null || country.equals(s(a, "country"))) return a;
        return null;
    }

    static boolean selfPickup(int type, String country) {
        return type == 1 || "TWNSELF".equals(country) || "INSTOREPICKUP".equals(country);
    }

    /** Prices an OrderComposite sent by the app: details from the seed, shipping, coupon, address. */
    static JsonObject calculate(Store st, long userId, JsonObject in) {
        JsonObject order = in.has("order") && in.get("order").isJsonObject() ? in.getAsJsonObject("order") : new JsonObject();
        int type = i(order, "type");
        String country = s(order, "country");
        JsonArray sent = in.has("orderDetails") && in.get("orderDetails").isJsonArray() ? in.getAsJsonArray("orderDetails") : new JsonArray();
        if (sent.size() == 0) throw new ApiServer.Fail(-1, "no products to order");
        JsonArray details = new JsonArray();
        Map<Long, JsonObject> perOrg = new LinkedHashMap<>();
        double subtotal = 0, weight = 0;
        String currency = null;
        for (JsonElement e : sent) {
            JsonObject d = e.getAsJsonObject();
            JsonObject p = inMarket(st, asSold(sku(st, l(d, "skuId")), s(d, "productModel")), l(d, "marketProductId"));
            int qty = i(d, "qty");
            checkQty(st, userId, p, qty);
            JsonObject dt = detail(st, p, qty);
            if (d.has("cartId") && !d.get("cartId").isJsonNull()) {
                if (cartRow(st, userId, l(d, "cartId")) == null) throw new ApiServer.Fail(-1, "cart item not found");
                dt.addProperty("cartId", l(d, "cartId"));
            }
            for (String k : new String[]{"promoteId", "marketProductId", "lotteryRecordId", "productModel"})
                if (d.has(k) && !d.get(k).isJsonNull()) dt.add(k, d.get(k));
            if (l(dt, "lotteryRecordId") > 0) {
                JsonObject rec = null;
                for (JsonObject x : st.lotteryRecords(userId)) if (l(x, "id") == l(dt, "lotteryRecordId")) rec = x;
                if (rec == null || i(rec, "type") != 3 || i(rec, "isReceive") == 1 || l(rec, "productId") != l(p, "id"))
                    throw new ApiServer.Fail(-1, "this prize cannot be bought");
            }
            dt.addProperty("country", country);
            details.add(dt);
            subtotal += d(p, "price") * qty;
            weight += d(p, "weight") * qty;
            currency = s(p, "currency");
            JsonObject sub = perOrg.computeIfAbsent(l(p, "orgId"), k -> {
                JsonObject o = new JsonObject();
                o.addProperty("orgId", k);
                o.addProperty("orgName", s(dt, "orgName"));
                o.addProperty("amount", 0.0);
                o.add("orderDetails", new JsonArray());
                return o;
            });
            sub.addProperty("amount", d(sub, "amount") + d(p, "price") * qty);
            sub.getAsJsonArray("orderDetails").add(dt);
        }
        JsonObject rules = st.seed.getAsJsonObject("shipping");
        if (weight > d(rules, "maxWeight")) throw new ApiServer.Fail(-57, "over the weight limit");
        double fee = selfPickup(type, country) || subtotal >= d(rules, "freeOver") ? 0 : d(rules, "fee");
        double discount = 0;
        JsonObject useCoupon = null;
        if (in.has("useCoupon") && in.get("useCoupon").isJsonObject() && l(in.getAsJsonObject("useCoupon"), "id") > 0) {
            long cid = l(in.getAsJsonObject("useCoupon"), "id");
            for (JsonObject c : usableCoupons(st, userId, subtotal, perOrg)) if (l(c, "id") == cid) useCoupon = c;
            if (useCoupon == null) throw new ApiServer.Fail(-1, "this coupon cannot be used");
            discount = Math.min(i(useCoupon, "amount"), subtotal);
        }
        JsonObject sentAddress = in.has("address") && in.get("address").isJsonObject() ? in.getAsJsonObject("address") : null;
        long addressId = sentAddress == null ? 0 : l(sentAddress, "id");
        // An address with no id is the consignee the app sends (the self pick-up form): kept as sent.
        JsonObject address = addressId != 0 ? null : sentAddress != null && s(sentAddress, "consignee") != null ? sentAddress
                : defaultAddress(st, userId, country);
        for (JsonObject ad : st.addresses(userId)) if (l(ad, "id") == addressId) address = ad;
        if (addressId != 0 && address == null) throw new ApiServer.Fail(-1, "unknown address");
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("country", country);
        o.addProperty("currency", currency);
        o.addProperty("feeShip", fee);
        o.addProperty("tax", 0.0);
        o.addProperty("discount", discount);
        o.addProperty("coupone", (int) discount);
        o.addProperty("useMemberMoney", 0);
        o.addProperty("amount", subtotal + fee - discount);
        o.addProperty("remark", s(order, "remark"));
        JsonObject out = new JsonObject();
        out.add("order", o);
        out.add("orderDetails", details);
        JsonArray subs = new JsonArray();
        for (JsonObject sub : perOrg.values()) subs.add(sub);
        out.add("orders", subs);
        if (address != null) out.add("address", address);
        out.add("couponDetails", toArray(usableCoupons(st, userId, subtotal, perOrg)));
        if (useCoupon != null) out.add("useCoupon", useCoupon);
        JsonObject money = new JsonObject();
        money.addProperty("has", 0);
        money.addProperty("max", 0);
        money.addProperty("use", 0);
        out.add("memberMoney", money);
        out.add("marketQtyMap", new JsonObject());
        return out;
    }

    static JsonObject order(Store st, long userId, String code) {
        if (code == null) throw new ApiServer.Fail(-1, "missing parameter code");
        for (JsonObject o : st.orders(userId)) if (code.equals(s(o, "code"))) return o;
        throw new ApiServer.Fail(-1, "unknown order");
    }

    /** Moves an order from one of the allowed states to a new one. */
    static boolean move(Store st, long userId, String code, int to, int... from) {
        JsonObject o = order(st, userId, code);
        for (int f : from)
            if (i(o, "state") == f) {
                o.addProperty("state", to);
                return true;
            }
        throw new ApiServer.Fail(-1, "the order cannot change from its state");
    }

    static JsonObject hierarchy(JsonObject o) {
        JsonObject h = o.deepCopy();
        // The app's list takes the order's products and its sub-orders' together: each comes once, in its sub-order.
        if (o.has("orders")) h.remove("orderDetails");
        JsonArray ds = o.getAsJsonArray("orderDetails");
        h.add("detailList", ds);
        if (ds.size() > 0) h.add("firstDetail", ds.get(0));
        return h;
    }

    static JsonObject payment(Store st, long userId, String code) {
        for (JsonObject p : st.payments(userId)) if (code.equals(s(p, "code"))) return p;
        throw new ApiServer.Fail(-1, "unknown payment");
    }

    static boolean paid(Store st, long userId, JsonObject payment) {
        for (String code : s(payment, "orders").split(",")) {
            int state = i(order(st, userId, code), "state");
            if (state < 5 || state > 8) return false;
        }
        return true;
    }

    static void register(ApiServer a, Store st) {
        // ---- cart ----
        a.auth("rest/cart/save", r -> {
            String model = r.str("productModel");
            JsonObject p = inMarket(st, asSold(sku(st, r.needLong("skuId")), model), r.lng("marketProductId", 0));
            int qty = r.integer("qty", 1);
            String country = r.str("country");
            int type = r.integer("type", 0);
            JsonObject row = null;
            for (JsonObject c : st.carts(r.user()))
                if (l(c, "skuId") == l(p, "skuId") && String.valueOf(country).equals(s(c, "country")) && i(c, "type") == type
                        && String.valueOf(model).equals(String.valueOf(s(c, "productModel"))))
                    row = c;
            checkQty(st, r.user(), p, qty + (row == null ? 0 : i(row, "qty")));
            if (row == null) {
                row = detail(st, p, 0);
                row.addProperty("id", st.newId());
                row.addProperty("country", country);
                row.addProperty("type", type);
                row.addProperty("isSelect", true);
                for (String k : new String[]{"promoteId", "marketProductId"})
                    if (r.str(k) != null) row.addProperty(k, r.lng(k, 0));
                for (String k : new String[]{"productModel", "selfTime"})
                    if (r.str(k) != null) row.addProperty(k, r.str(k));
                st.carts(r.user()).add(row);
            }
            row.addProperty("qty", i(row, "qty") + qty);
            row.addProperty("orgTotalPrice", d(row, "price") * i(row, "qty"));
            return row;
        });
        a.auth("rest/cart/count", r -> {
            int n = 0;
            for (JsonObject c : st.carts(r.user())) n += i(c, "qty");
            return n;
        });
        a.auth("rest/cart/find", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : st.carts(r.user())) {
                JsonObject p = st.productBySku(l(c, "skuId"));
                c.addProperty("stock", p == null ? 0 : i(asSold(p, s(c, "productModel")), "stock"));
                c.addProperty("orgTotalPrice", d(c, "price") * i(c, "qty"));
                out.add(c);
            }
            return out;
        });
        a.auth("rest/cart/update", r -> {
            for (JsonElement e : content(r).getAsJsonArray()) {
                JsonObject in = e.getAsJsonObject();
                JsonObject row = cartRow(st, r.user(), l(in, "id"));
                if (row == null) throw new ApiServer.Fail(-1, "cart item not found");
                checkQty(st, r.user(), asSold(sku(st, l(row, "skuId")), s(row, "productModel")), i(in, "qty"));
                row.addProperty("qty", i(in, "qty"));
                if (in.has("isSelect")) row.add("isSelect", in.get("isSelect"));
                row.addProperty("orgTotalPrice", d(row, "price") * i(row, "qty"));
            }
            return true;
        });
        a.auth("rest/cart/delete", r -> {
            List<Long> ids = new ArrayList<>();
            for (JsonElement e : content(r).getAsJsonArray()) ids.add(l(e.getAsJsonObject(), "id"));
            if (!st.carts(r.user()).removeIf(c -> ids.contains(l(c, "id"))))
                throw new ApiServer.Fail(-1, "cart item not found");
            return null;
        });

        // ---- orders ----
        a.auth("rest/order/calculate", r -> calculate(st, r.user(), content(r).getAsJsonObject()));
        a.auth("rest/order/save", r -> {
            JsonObject c = calculate(st, r.user(), content(r).getAsJsonObject());
            JsonObject o = c.getAsJsonObject("order");
            if (!selfPickup(i(o, "type"), s(o, "country")) && !c.has("address"))
                throw new ApiServer.Fail(-1, "an address is needed");
            long id = st.newId();
            o.addProperty("code", "S" + Store.today().replace("-", "") + id);
            o.addProperty("state", WAIT_PAY);
            o.addProperty("createTime", Store.now());
            o.add("orderDetails", c.get("orderDetails"));
            if (c.has("address")) {
                JsonObject ad = c.getAsJsonObject("address");
                o.addProperty("consignee", s(ad, "consignee"));
                o.addProperty("phone", s(ad, "phone"));
                o.addProperty("address", s(ad, "address"));
            }
            JsonArray details = c.getAsJsonArray("orderDetails");
            if (details.size() > 0) {
                o.addProperty("orgId", l(details.get(0).getAsJsonObject(), "orgId"));
                o.addProperty("orgName", s(details.get(0).getAsJsonObject(), "orgName"));
                o.addProperty("image1", s(details.get(0).getAsJsonObject(), "images"));
            }
            for (JsonElement e : details) {
                JsonObject dt = e.getAsJsonObject();
                dt.addProperty("id", st.newId());
                takeStock(st.productBySku(l(dt, "skuId")), s(dt, "productModel"), i(dt, "qty"));
                if (dt.has("cartId")) st.carts(r.user()).removeIf(x -> l(x, "id") == l(dt, "cartId"));
                st.flags(r.user()).remove("unlisted:" + l(dt, "productId"));
            }
            if (c.has("useCoupon")) c.getAsJsonObject("useCoupon").addProperty("state", 1);
            o.add("orders", c.get("orders"));
            st.orders(r.user()).add(0, o);
            // A lottery prize bought at its price is marked bought with its order.
            for (JsonElement e : details) {
                long recId = l(e.getAsJsonObject(), "lotteryRecordId");
                for (JsonObject rec : st.lotteryRecords(r.user()))
                    if (recId > 0 && l(rec, "id") == recId) {
                        rec.addProperty("isReceive", 1);
                        rec.addProperty("orderCode", s(o, "code"));
                        rec.addProperty("orderState", WAIT_PAY);
                    }
            }
            // The order's message (type 3): its code, its products' names and the first product's image.
            JsonObject note = new JsonObject();
            note.addProperty("orderCode", s(o, "code"));
            List<String> names = new ArrayList<>();
            for (JsonElement e : details) names.add(s(e.getAsJsonObject(), "skuName"));
            note.addProperty("products", String.join(", ", names));
            note.addProperty("images", s(o, "image1"));
            CommunityRoutes.notify(st, r.user(), 3, "order placed", note);
            return o;
        });
        a.auth("rest/order/state", r -> {
            Integer state = r.str("state") == null ? null : r.integer("state", 0);
            List<JsonObject> out = new ArrayList<>();
            // State 0 lists every order; an order in payment (4) is still listed as waiting for payment (1).
            for (JsonObject o : st.orders(r.user()))
                if (state == null || state == 0 || i(o, "state") == state || (state == WAIT_PAY && i(o, "state") == PAYING))
                    out.add(hierarchy(o));
            return toArray(Store.page(out, r.integer("index", 1), r.integer("count", 0)));
        });
        a.auth("rest/order/detail", r -> order(st, r.user(), r.need("code")));
        a.auth("rest/user/message/order/count", r -> {
            int one = r.integer("typeOne", -1), two = r.integer("typeTwo", -1), n = 0;
            for (JsonObject o : st.orders(r.user())) if (i(o, "state") == one || i(o, "state") == two) n++;
            return n;
        });
        a.auth("rest/order/cancel/code", r -> {
            JsonObject o = order(st, r.user(), r.need("code"));
            move(st, r.user(), r.need("code"), CANCELLED, WAIT_PAY, PAYING);
            for (JsonElement e : o.getAsJsonArray("orderDetails")) {
                JsonObject p = st.productBySku(l(e.getAsJsonObject(), "skuId"));
                if (p != null) takeStock(p, s(e.getAsJsonObject(), "productModel"), -i(e.getAsJsonObject(), "qty"));
            }
            return true;
        });
        a.auth("rest/order/delete/code", r -> {
            JsonObject o = order(st, r.user(), r.need("code"));
            int state = i(o, "state");
            if (state != CANCELLED && state != CLOSED && state != WAIT_PAY && state != FINISHED)
                throw new ApiServer.Fail(-1, "the order cannot be deleted in its state");
            st.orders(r.user()).remove(o);
            return true;
        });
        a.auth("rest/order/one/state/finish", r -> move(st, r.user(), r.need("code"), FINISHED, WAIT_RECEIVE));
        a.auth("rest/order/one/self/finish", r -> move(st, r.user(), r.need("code"), FINISHED, WAIT_SELF));
        a.auth("rest/order/one/state/new", r -> move(st, r.user(), r.need("code"), WAIT_PAY, WAIT_PAY, PAYING));
        a.auth("rest/order/state/new", r -> {
            for (JsonElement e : content(r).getAsJsonArray())
                move(st, r.user(), s(e.getAsJsonObject(), "code"), WAIT_PAY, WAIT_PAY, PAYING);
            return true;
        });

        // ---- addresses ----
        a.auth("rest/user/address/find", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject ad : st.addresses(r.user()))
                if (r.str("country") == null || r.str("country").equals(s(ad, "country"))) out.add(ad);
            return toArray(out);
        });
        a.auth("rest/user/address/save", r -> {
            JsonObject ad;
            if (r.str("id") != null && r.lng("id", 0) > 0) {
                ad = null;
                for (JsonObject x : st.addresses(r.user())) if (l(x, "id") == r.lng("id", 0)) ad = x;
                if (ad == null) throw new ApiServer.Fail(-1, "unknown address");
            } else {
                ad = new JsonObject();
                ad.addProperty("id", st.newId());
                st.addresses(r.user()).add(ad);
            }
            String province = r.need("province");
            for (String k : new String[]{"consignee", "phone", "street"}) r.need(k);
            String country = r.str("country");
            for (JsonObject area : st.seedList("areas"))
                if (country == null && i(area, "level") == 1 && (province.equals(s(area, "title")) || province.equals(s(area, "id"))))
                    country = s(area, "country");
            if (country == null) throw new ApiServer.Fail(-1, "unknown province");
            ad.addProperty("country", country);
            for (String k : new String[]{"province", "city", "district", "street", "zip", "consignee", "idCard", "phone"})
                ad.addProperty(k, r.str(k) == null ? "" : r.str(k));
            ad.addProperty("address", r.str("address") != null ? r.str("address")
                    : (province + " " + s(ad, "city") + " " + s(ad, "district") + " " + s(ad, "street")).replaceAll(" +", " "));
            markDefault(st, r.user());
            return null;
        });
        a.auth("rest/user/address/delete", r -> {
            long id = r.needLong("id");
            if (!st.addresses(r.user()).removeIf(x -> l(x, "id") == id)) throw new ApiServer.Fail(-1, "unknown address");
            markDefault(st, r.user());
            return null;
        });

        // ---- coupons ----
        a.auth("rest/coupon/detail", r -> toArray(st.coupons(r.user())));
        a.auth("rest/coupon/detail/exchange", r -> {
            String code = r.need("code").trim();
            for (JsonObject t : st.seedList("coupons")) {
                if (!code.equalsIgnoreCase(s(t, "redeemCode"))) continue;
                if (!st.flags(r.user()).add("redeem:" + code.toUpperCase())) throw new ApiServer.Fail(-1, "code already used");
                giveCoupon(st, r.user(), t);
                return true;
            }
            throw new ApiServer.Fail(-1, "unknown redeem code");
        });
        a.auth("rest/coupon/detail/new/firend", r -> {
            long friend = r.needLong("friendUserId");
            if (friend == r.user() || !st.users.containsKey(friend)) throw new ApiServer.Fail(-1, "unknown friend");
            if (!st.flags(r.user()).add("friend")) throw new ApiServer.Fail(-1, "already received");
            st.flags(friend).add("invited:" + r.user());
            for (JsonObject t : st.seedList("coupons"))
                if (t.has("friend")) giveCoupon(st, r.user(), t);
            return true;
        });
        a.auth("rest/coupon/detail/save/store", r -> {
            // The id names a coupon, or a shop (orgId) whose coupon is taken.
            long id = r.needLong("id");
            JsonObject t = st.byId("coupons", "id", id);
            if (t == null) t = st.byId("coupons", "orgId", id);
            if (t == null) throw new ApiServer.Fail(-1, "unknown coupon");
            for (JsonObject c : st.coupons(r.user()))
                if (l(c, "ticketId") == l(t, "id")) throw new ApiServer.Fail(-1, "already received");
            giveCoupon(st, r.user(), t);
            return 1;
        });
        a.auth("rest/coupon/detail/use", r -> {
            // A coupon used at a store (types 17 and 18): the code scanned there must be its ticket's storeCode.
            JsonObject c = null;
            for (JsonObject x : st.coupons(r.user())) if (l(x, "id") == r.needLong("id")) c = x;
            if (c == null) throw new ApiServer.Fail(-1, "unknown coupon");
            JsonObject t = st.byId("coupons", "id", l(c, "ticketId"));
            if (t == null || !t.has("storeCode")) throw new ApiServer.Fail(-1, "this coupon is not used by scanning");
            if (i(c, "state") != 0) throw new ApiServer.Fail(-1, "this coupon was used");
            if (!r.need("code").trim().equals(s(t, "storeCode"))) throw new ApiServer.Fail(-1, "this code is not the coupon's store");
            c.addProperty("state", 1);
            return true;
        });

        // ---- payments: created unpaid; nothing here ever marks one paid ----
        a.auth("rest/payment/save", r -> {
            JsonObject in = content(r).getAsJsonObject();
            String model = in.has("payment") ? s(in.getAsJsonObject("payment"), "model") : null;
            if (model == null) throw new ApiServer.Fail(-1, "no payment model");
            List<String> codes = new ArrayList<>();
            JsonArray orders = in.has("orders") ? in.getAsJsonArray("orders") : new JsonArray();
            for (JsonElement e : orders) codes.add(s(e.getAsJsonObject(), "code"));
            // The pay-type screen sends only the payment, naming its order(s) in orderNo.
            String orderNo = s(in.getAsJsonObject("payment"), "orderNo");
            if (codes.isEmpty() && orderNo != null)
                for (String code : orderNo.split(",")) if (!code.trim().isEmpty()) codes.add(code.trim());
            if (codes.isEmpty()) throw new ApiServer.Fail(-1, "no orders to pay");
            double amount = 0;
            JsonObject first = null;
            for (String code : codes) {
                JsonObject o = order(st, r.user(), code);
                if (i(o, "state") != WAIT_PAY && i(o, "state") != PAYING)
                    throw new ApiServer.Fail(-1, "the order is not waiting for payment");
                if (first == null) first = o;
                amount += d(o, "amount");
            }
            for (String code : codes) order(st, r.user(), code).addProperty("state", PAYING);
            JsonObject p = new JsonObject();
            long id = st.newId();
            String payCode = "P" + id;
            p.addProperty("id", id);
            p.addProperty("code", payCode);
            p.addProperty("model", model);
            p.addProperty("orders", String.join(",", codes));
            p.addProperty("orderNo", codes.get(0));
            p.addProperty("orderState", PAYING);
            p.addProperty("orderType", i(first, "type"));
            p.addProperty("amount", amount);
            String host = r.headers.getOrDefault("host", "127.0.0.1");
            switch (model) {
                case "antAlipay":
                    // This order string has no app_id, method or sign, which the Alipay SDK
                    // expects in an order string, so passing it to that SDK cannot complete a real
                    // payment.
                    p.addProperty("data", "out_trade_no=" + payCode + "&total_amount=" + amount + "&subject=order");
                    break;
                case "wxJS": {
                    JsonObject w = new JsonObject();
                    // The appId, partnerId and sign stay empty, but a WeChat Pay request needs
                    // them filled and signed, and the WeChat SDK's own argument check rejects an
                    // empty appId.
                    w.addProperty("appId", "");
                    w.addProperty("partnerId", "");
                    w.addProperty("prepayId", payCode);
                    w.addProperty("resultCode", "SUCCESS");
                    w.addProperty("noncestr", Long.toHexString(id));
                    w.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                    w.addProperty("pack", "Sign=WXPay");
                    w.addProperty("sign", "");
                    p.addProperty("data", w.toString());
                    break;
                }
                case "unionWeb":
                    p.addProperty("data", payPage("UnionPay", payCode, amount));
                    break;
                case "masterCard":
                    p.addProperty("data", "http://" + host + "/rest/payment/page/card?code=" + payCode);
                    break;
                default:
                    throw new ApiServer.Fail(-1, "unknown payment model");
            }
            st.payments(r.user()).add(p);
            return p;
        });
        a.auth("rest/payment/check", r -> paid(st, r.user(), payment(st, r.user(), r.need("code"))));
        a.open("rest/payment/page/card", r -> {
            double amount = 0;
            for (List<JsonObject> ps : st.payments.values())
                for (JsonObject p : ps) if (r.need("code").equals(s(p, "code"))) amount = d(p, "amount");
            return ApiServer.Raw.html(payPage("Card", r.need("code"), amount));
        });
        a.open("rest/payment/notify/icon_pay_union/front", r -> ApiServer.Raw.html(payPage("UnionPay", "", 0)));
    }

    /** A plain payment page: it shows the payment and has no way to complete it. */
    static String payPage(String channel, String code, double amount) {
        return "<html><body><h1>" + channel + " payment " + CatalogRoutes.esc(code) + "</h1>"
                + (amount > 0 ? "<p>Amount: " + amount + "</p>" : "")
                + "<p>Payment is not available on the stand-in server; the order stays unpaid.</p></body></html>";
    }

    static void markDefault(Store st, long userId) {
        Iterator<JsonObject> it = st.addresses(userId).iterator();
        boolean first = true;
        while (it.hasNext()) {
            it.next().addProperty("defaulted", first);
            first = false;
        }
    }
}
