// Stand-in backend server (not the real service): accounts, captcha/SMS, OAuth tokens, user and member routes.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Base64;
import java.util.List;
import java.util.Random;

import static stubserver.Store.d;
import static stubserver.Store.i;
import static stubserver.Store.s;

final class AccountRoutes {

    private static final Random RANDOM = new Random();
    private static final String CAPTCHA_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private AccountRoutes() {
    }

    static String newCaptcha(Store st) {
        String key = java.util.UUID.randomUUID().toString().replace("-", "");
        StringBuilder text = new StringBuilder();
        for (int n = 0; n < 4; n++) text.append(CAPTCHA_CHARS.charAt(RANDOM.nextInt(CAPTCHA_CHARS.length())));
        st.captchas.put(key, text.toString());
        return key;
    }

    /** Checks an SMS code against the last one sent to the phone; a used code is spent. */
    private static void checkSms(Store st, String phone, String code) {
        String sent = st.smsCodes.get(phone);
        if (sent == null || !sent.equals(code)) throw new ApiServer.Fail(-1, "wrong or expired verification code");
        st.smsCodes.remove(phone);
    }

    private static ApiServer.Raw oauthError(int status, String error, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        o.addProperty("error_description", description);
        return ApiServer.Raw.json(status, o);
    }

    static void register(ApiServer a, Store st) {
        a.open("rest/captcha/key", r -> newCaptcha(st));

        a.open("rest/captcha/one", r -> {
            String text = st.captchas.get(r.need("key"));
            if (text == null) throw new ApiServer.Fail(-1, "unknown captcha key");
            return ApiServer.png(text, text.hashCode());
        });

        // Checks the captcha read off the image, then "sends" a 6-digit code (kept in the store).
        a.open("rest/sms/send", r -> {
            String phone = r.need("phone");
            String key = r.need("key");
            String expected = st.captchas.remove(key);
            String value = r.str("value");
            if (expected == null || value == null || !expected.equalsIgnoreCase(value.trim()))
                throw new ApiServer.Fail(-15, "captcha is wrong", new JsonPrimitive(newCaptcha(st)));
            if (!phone.matches("\\+?[0-9]{6,15}")) throw new ApiServer.Fail(-1, "not a phone number");
            // Types (LoginDef): 1 register and 3 bind need a new phone, 2 forgotten password a registered one.
            int type = r.integer("type", 1);
            if ((type == 1 || type == 3) && st.user(phone) != null) throw new ApiServer.Fail(-1, "phone already registered");
            if (type == 2 && st.user(phone) == null) throw new ApiServer.Fail(-1, "phone not registered");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            st.smsCodes.put(phone, code);
            return "";
        });

        // Registration is open to a phone that passed the captcha + SMS step; a code sent along is checked too.
        a.open("rest/user/register", r -> {
            String phone = r.need("phone");
            String password = r.need("password");
            if (st.user(phone) != null) throw new ApiServer.Fail(-1, "phone already registered");
            String code = r.str("validationCode") != null ? r.str("validationCode") : r.str("phoneCode");
            if (password.length() < 6) throw new ApiServer.Fail(-1, "password too short");
            if (code != null) checkSms(st, phone, code);
            else if (st.smsCodes.remove(phone) == null) throw new ApiServer.Fail(-1, "phone not verified by SMS");
            long id = st.newId();
            JsonObject u = new JsonObject();
            u.addProperty("id", id);
            u.addProperty("username", phone);
            u.addProperty("mobile", phone);
            u.addProperty("nickname", phone);
            u.addProperty("portrait", "");
            u.addProperty("email", "");
            u.addProperty("realName", "");
            u.addProperty("idCard", "");
            u.addProperty("newUser", true);
            u.add("bound", new JsonArray());
            u.addProperty("password", password);
            st.users.put(id, u);
            ApiServer.Top t = ApiServer.top(new JsonObject());
            t.fields.addProperty("message", "registered");
            return t;
        });

        // OAuth2 token endpoint: password and refresh_token grants; the Basic client header, when sent, must be Basic.
        a.open("oauth/token", r -> {
            String auth = r.headers.get("authorization");
            if (auth != null) {
                if (!auth.regionMatches(true, 0, "Basic ", 0, 6))
                    return oauthError(401, "invalid_client", "client authentication must be Basic");
                try {
                    Base64.getDecoder().decode(auth.substring(6).trim());
                } catch (IllegalArgumentException e) {
                    return oauthError(401, "invalid_client", "bad Basic header");
                }
            }
            String grant = r.str("grant_type");
            if ("password".equals(grant)) {
                JsonObject u = r.str("username") == null ? null : st.user(r.str("username"));
                if (u == null || !s(u, "password").equals(r.str("password")))
                    return oauthError(400, "invalid_grant", "Bad credentials");
                u.addProperty("newUser", !u.has("lastLogin"));
                u.addProperty("lastLogin", Store.now());
                return ApiServer.Raw.json(200, st.issueToken(u.get("id").getAsLong(), null));
            }
            if ("refresh_token".equals(grant)) {
                String refresh = r.str("refresh_token");
                Long userId = refresh == null ? null : st.refreshTokens.get(refresh);
                if (userId == null) return oauthError(400, "invalid_grant", "Invalid refresh token");
                return ApiServer.Raw.json(200, st.issueToken(userId, refresh));
            }
            return oauthError(400, "unsupported_grant_type", "Unsupported grant type: " + grant);
        });

        a.auth("rest/user/info", r -> st.userView(r.user()));

        a.open("rest/user/password/find", r -> {
            JsonObject u = st.user(r.need("phone"));
            if (u == null) throw new ApiServer.Fail(-1, "phone not registered");
            checkSms(st, r.need("phone"), r.need("validationCode"));
            u.addProperty("password", r.need("password"));
            return true;
        });

        a.auth("rest/user/phone/bind", r -> {
            String phone = r.need("phone");
            JsonObject other = st.user(phone);
            if (other != null && other.get("id").getAsLong() != r.user())
                throw new ApiServer.Fail(-1, "phone already registered");
            checkSms(st, phone, r.need("validationCode"));
            st.users.get(r.user()).addProperty("mobile", phone);
            return true;
        });

        // User updates: nickname, password, and the member profile (birthday, gender, email).
        a.auth("rest/user/nickname/update", r -> {
            st.users.get(r.user()).addProperty("nickname", r.need("nickname"));
            return true;
        });
        a.auth("rest/user/password/update", r -> {
            JsonObject u = st.users.get(r.user());
            if (!s(u, "password").equals(r.need("oldPassword"))) throw new ApiServer.Fail(-1, "old password is wrong");
            if (r.need("newPassword").length() < 6) throw new ApiServer.Fail(-1, "password too short");
            u.addProperty("password", r.need("newPassword"));
            return true;
        });
        a.auth("rest/member/info/update", r -> {
            for (String k : new String[]{"birthday", "gender", "email"})
                if (r.str(k) != null) st.users.get(r.user()).addProperty(k, r.str(k));
            return true;
        });

        a.auth("rest/user/portrait/update", r -> {
            byte[] image = r.files.isEmpty() ? null : r.files.values().iterator().next();
            if (image == null || image.length == 0) throw new ApiServer.Fail(-1, "no image part");
            String path = "upload/portrait-" + r.user() + "-" + st.newId() + ".jpg";
            st.uploads.put(path, image);
            st.users.get(r.user()).addProperty("portrait", path);
            return path;
        });

        a.auth("rest/user/save/pushId", r -> {
            st.pushIds.put(r.need("mobileId"), r.user());
            return true;
        });

        // Third-party sign-in: the SDK stand-ins never hand over a real third-party key, so nothing to link.
        for (String path : new String[]{"rest/user/third/login", "rest/user/alipay/login"})
            a.open(path, r -> {
                throw new ApiServer.Fail(-1, "third-party sign-in is not available");
            });
        a.auth("rest/user/bind/save", r -> {
            throw new ApiServer.Fail(-1, "third-party sign-in is not available");
        });

        // Member level from the member's coins: what the coin details list as earned (finished orders and coin prizes).
        a.auth("rest/member/find", r -> {
            JsonObject u = st.users.get(r.user());
            int spent = (int) spent(st, r.user()) + prizeCoins(st, r.user());
            JsonArray grades = st.seed.getAsJsonArray("grades");
            JsonObject m = new JsonObject();
            String grade = "";
            String nextGrade = "";
            int nextMoney = 0;
            for (int n = 0; n < grades.size(); n++) {
                JsonObject g = grades.get(n).getAsJsonObject();
                if (spent >= i(g, "money")) grade = s(g, "name");
                else if (nextGrade.isEmpty()) {
                    nextGrade = s(g, "name");
                    nextMoney = i(g, "money") - spent;
                }
            }
            m.addProperty("nickname", s(u, "nickname"));
            m.addProperty("portrait", s(u, "portrait"));
            m.addProperty("email", s(u, "email"));
            m.addProperty("birthday", u.has("birthday") ? s(u, "birthday") : "");
            m.addProperty("gender", u.has("gender") ? s(u, "gender") : "");
            m.addProperty("birthdayBool", rightState(st, r.user(), "birthday") == 1);
            m.addProperty("grade", grade);
            m.addProperty("money", spent);
            m.addProperty("nextGrade", nextGrade);
            m.addProperty("nextMoney", nextMoney);
            m.addProperty("startDate", Store.today());
            m.addProperty("endDate", memberYearEnd());
            return m;
        });

        a.auth("rest/member/detail/find", r -> {
            JsonObject c = new JsonObject();
            int shopping = (int) spent(st, r.user());
            c.addProperty("basis", shopping / 100);
            c.addProperty("shopping", shopping);
            c.addProperty("reward", prizeCoins(st, r.user()));
            c.addProperty("startDate", Store.today());
            c.addProperty("endDate", memberYearEnd());
            return c;
        });

        // Coin details: earned from finished orders (their amount) and coin prizes; coins are never spent here.
        a.auth("rest/operation/detail/find", r -> {
            JsonArray get = new JsonArray();
            for (JsonObject o : st.orders(r.user())) {
                if (i(o, "state") != 8) continue;
                JsonObject d = new JsonObject();
                d.addProperty("code", s(o, "code"));
                d.addProperty("name", "Shopping");
                d.addProperty("reward", (int) d(o, "amount"));
                d.addProperty("type", "shopping");
                d.addProperty("updateDate", s(o, "createTime"));
                get.add(d);
            }
            for (JsonObject rec : st.lotteryRecords(r.user())) {
                if (i(rec, "type") != 4) continue;
                JsonObject d = new JsonObject();
                JsonObject lot = st.lottery(Store.l(rec, "lotteryId"));
                d.addProperty("name", lot != null ? s(lot, "title") : s(rec, "title"));
                d.addProperty("reward", i(rec, "amount"));
                d.addProperty("type", "reward");
                d.addProperty("updateDate", s(rec, "createTime"));
                get.add(d);
            }
            JsonObject c = new JsonObject();
            c.add("get", get);
            c.add("pay", new JsonArray());
            return c;
        });

        a.auth("rest/member/share/save", r -> {
            st.flags(r.user()).add("share:" + r.need("type"));
            return null;
        });

        // Member rights, each taken once: 0 not entitled, 1 may be received, 2 received. The birthday surprise
        // needs a birthday in this month; the season red envelope a finished order this quarter.
        a.auth("rest/birthday/surprise/find", r -> rightState(st, r.user(), "birthday"));
        a.auth("rest/birthday/surprise/save", r -> takeRight(st, r.user(), "birthday"));
        a.auth("rest/order/findSeason", r -> rightState(st, r.user(), "season"));
        a.auth("rest/coupon/detail/season/save", r -> takeRight(st, r.user(), "season"));
    }

    private static int rightState(Store st, long userId, String right) {
        if (st.flags(userId).contains(right)) return 2;
        String month = Store.today().substring(0, 7);
        if (right.equals("birthday")) {
            String birthday = s(st.users.get(userId), "birthday");
            return birthday != null && birthday.length() >= 7 && birthday.substring(5, 7).equals(month.substring(5)) ? 1 : 0;
        }
        int quarter = (Integer.parseInt(month.substring(5)) - 1) / 3;
        for (JsonObject o : st.orders(userId)) {
            String t = s(o, "createTime");
            if (i(o, "state") == 8 && t.startsWith(month.substring(0, 4))
                    && (Integer.parseInt(t.substring(5, 7)) - 1) / 3 == quarter) return 1;
        }
        return 0;
    }

    private static boolean takeRight(Store st, long userId, String right) {
        if (rightState(st, userId, right) != 1) throw new ApiServer.Fail(-1, "not entitled or already received");
        st.flags(userId).add(right);
        JsonObject ticket = st.byId("coupons", "id", right.equals("birthday") ? 3 : 1);
        if (ticket != null) ShoppingRoutes.giveCoupon(st, userId, ticket);
        return true;
    }

    /** The member year that starts today ends on the same day next year. */
    static String memberYearEnd() {
        return (Integer.parseInt(Store.today().substring(0, 4)) + 1) + Store.today().substring(4);
    }

    static int prizeCoins(Store st, long userId) {
        int coins = 0;
        for (JsonObject rec : st.lotteryRecords(userId)) if (i(rec, "type") == 4) coins += i(rec, "amount");
        return coins;
    }

    static double spent(Store st, long userId) {
        double sum = 0;
        List<JsonObject> orders = st.orders(userId);
        for (JsonObject o : orders) if (i(o, "state") == 8) sum += d(o, "amount");
        return sum;
    }
}
