/*
 * Maps each request action to a server path joined to one base address, and turns stored image
 * paths into addresses that can be fetched. A static map, filled once when the class loads, pairs
 * Action constants with relative paths. getUrl looks an action up in that map and prefixes
 * BASE_URL. getImageUrl does not use the map: it keeps the first of several comma-joined paths and
 * prefixes BASE_URL plus the image-read path unless the value already starts with http. All state
 * is static, and the shown code only reads it after class initialization.
 */
package com.lanlenex.client.manager;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * Declared final with only static members, so callers use it through the class name and never need
 * an instance.
 */
public final class UrlManager {

    /**
     * Filled by an anonymous HashMap subclass whose instance initializer runs every put below.
     * Keys are enum constants, so each action holds at most one path, and a second put for the
     * same action would silently replace the first. Values need not be unique.
     */
    private static HashMap<Action, String> mUrlMap
            = new HashMap<Action, String>() {{
        put(Action.MEMBER_FIND, "rest/member/find");
        put(Action.MEMBER_DETAIL_FIND, "rest/member/detail/find");
        put(Action.MEMBER_COIN_DETAIL_FIND, "rest/operation/detail/find");
        put(Action.MEMBER_MARKET, "rest/member/market");
        put(Action.MEMBER_SHARE, "rest/member/share/save");
        put(Action.MEMBER_INFORMATION, "rest/member/info/update");
        put(Action.MEMBER_RIGHTS_BIRTH_FIND, "rest/birthday/surprise/find");
        put(Action.MEMBER_RIGHTS_BIRTH_SAVE, "rest/birthday/surprise/save");
        put(Action.MEMBER_RIGHTS_RED_FIND, "rest/order/findSeason");
        put(Action.MEMBER_RIGHTS_RED_SAVE, "rest/coupon/detail/season/save");


        put(Action.THIRD_LOGIN, "rest/user/third/login");
        // Unqualified GET_TOKEN here is the String field, not the enum constant, which would need
        // the Action prefix. It can be used before its declaration because a static final String
        // set from a literal is a compile-time constant inlined by the compiler. A field computed
        // at run time, like BASE_URL, would still be null at this point, since static initializers
        // run in textual order.
        put(Action.GET_TOKEN, GET_TOKEN);
        put(Action.GET_USER_INFO, GET_USER_INFO);
        put(Action.UPLOAD_PORTRAIT, UPDATE_PORTRAIT);
        put(Action.UPDATE_USER_NICKNAME, "rest/user/nickname/update");
        put(Action.UPDATE_PASSWORD, "rest/user/password/update");

        put(Action.REGISTER, "rest/user/register");
        put(Action.BIND_PHONE, "rest/user/phone/bind");
        put(Action.UPDATE_NAME, "rest/user/realname/update");
        put(Action.UPDATE_IDENTITY, "rest/user/idcard/update");
        put(Action.FIND_PASSWORD, "rest/user/password/find");
        put(Action.THIRD_BIND, "rest/user/bind/save");
        put(Action.CANCEL_THIRD_BIND, "rest/user/bind/delete");

        put(Action.SEND_SMS, "rest/sms/send");
        put(Action.FIND_CAPTCHA_KEY, "rest/captcha/key");
        put(Action.FIND_AREA, "rest/area");
        put(Action.FIND_BANNER, "rest/banner/place");
        put(Action.BANNER_RECORD, "rest/banner/record");
        put(Action.FIND_VIDEO, "rest/banner/composite/place");
        put(Action.VIDEO_REPLY, "rest/answer/composite/video");
        put(Action.FIND_BUTTON, "rest/button/place");

        put(Action.FIND_MARKET_COMPOSITE, "rest/market/composite");
        put(Action.FIND_MARKET_COMPOSITE_BY_PLACE, "rest/market/composite/place");
        put(Action.FIND_SHOP_COMPOSITE, "rest/shop/composite/place");
        put(Action.FIND_SHOP_INNER_COMPOSITE, "rest/shop/composite");
        put(Action.FIND_SHOP_LIST_COMPOSITE, "rest/shop/list/composite");
        put(Action.FIND_SHOP_LIST_BUTTON, "rest/shop/list/button/composite");
        put(Action.FIND_SERVICE_SHOP, "rest/shop/composite/service");
        put(Action.FIND_SERVICE_INNER_SHOP, "rest/shop/service/inner");
        put(Action.FIND_VENDER_DETAIL, "rest/vender/composite");
        put(Action.FIND_SERVICE_VENDER, "rest/vender/coordinate");

        put(Action.SAVE_COMMENT, "rest/reply/save");
        put(Action.FIND_COMMENT, "rest/reply/find");

        put(Action.FIND_QUESTION_HEADLINE, "rest/question/composite/headline");
        put(Action.FIND_QUESTION_DETAIL, "rest/question/composite");
        put(Action.FIND_SHARE_PICTURES, "rest/question/find");
        put(Action.SAVE_SHARE_PICTURES_THUMB, "rest/question/thumb/state/update");
        put(Action.FIND_SHARE_PICTURES_SELF_LIST, "rest/question/self");
        put(Action.FIND_SHARE_PICTURES_SELF, "rest/question/edit");
        put(Action.SAVE_SHARE_PICTURES_SELF, "rest/question/update");
        put(Action.DELETE_SHARE_PICTURES_SELF, "rest/question/delete");
        put(Action.DELETE_SHARE_PICTURES_REPLY, "rest/answer/delete");
        put(Action.UPDATE_SHARE_PICTURES_COMMENT_REPLY, "rest/answer/comment/update");
        put(Action.DELETE_SHARE_PICTURES_COMMENT_REPLY, "rest/answer/comment/delete");

        // Written as a literal that equals the SAVE_ANSWER constant but is not tied to it, so
        // editing the constant leaves this entry unchanged. The next entry, which uses
        // SAVE_QUESTION, follows its constant.
        put(Action.SAVE_ANSWER, "rest/answer/save");
        put(Action.SAVE_QUESTION, SAVE_QUESTION);
        put(Action.THUMB_ANSWER, "rest/answer/thumb/state/update");
        put(Action.SAVE_ANSWER_COMMENT, "rest/answer/comment/save");
        put(Action.FIND_ANSWER_DETAIL, "rest/answer/composite");
        put(Action.SEARCH_QUESTION, "rest/question/search");

        put(Action.SEARCH_PRODUCT_AND_SHOP, "rest/search/key/list");
        put(Action.SEARCH_KEY_WORD, "rest/search/find");

        put(Action.FIND_PRODUCT_DETAIL, "rest/product/detail");
        put(Action.FIND_SHOP_SPECIAL_PRODUCT, "rest/product/special");
        put(Action.FIND_SHOP_PRODUCT, "rest/product/org");
        put(Action.FIND_SERVICE_SHOP_PRODUCT, "rest/product/shop");
        put(Action.FIND_CATEGORY_PRODUCT, "rest/product/composite/category");
        put(Action.FIND_CURRENCY, "rest/currency");
        put(Action.FIND_CART, "rest/cart/find");
        put(Action.ADD_TO_CART, "rest/cart/save");
        put(Action.FIND_CART_COUNT, "rest/cart/count");
        put(Action.UPDATE_CART, "rest/cart/update");
        put(Action.DELETE_CART, "rest/cart/delete");
        put(Action.UPDATE_COLLECT, "rest/collect/update");
        put(Action.FIND_COLLECT_LIST, "rest/collect/type");
        put(Action.FIND_COLLECT_STATE, "rest/collect/one/state");
        put(Action.FIND_COLLECT_COUNT, "rest/collect/count/type");

        put(Action.FIND_ADDRESS, "rest/user/address/find");
        put(Action.SAVE_ADDRESS, "rest/user/address/save");
        put(Action.DELETE_ADDRESS, "rest/user/address/delete");
        put(Action.CALCULATE_ORDER, "rest/order/calculate");
        put(Action.SAVE_ORDER, "rest/order/save");
        put(Action.UPDATE_ORDER_WAIT_PAY, "rest/order/one/state/new");
        put(Action.UPDATE_ORDERS_WAIT_PAY, "rest/order/state/new");
        put(Action.FINISH_ORDER, "rest/order/one/state/finish");

        put(Action.DELETE_ORDER, "rest/order/delete/code");
        put(Action.FIND_ORDER_DETAIL, "rest/order/detail");
        put(Action.FINISH_ORDER_SELF, "rest/order/one/self/finish");
        put(Action.FIND_ORDER_LIST, "rest/order/state");
        put(Action.CANCEL_ORDER, "rest/order/cancel/code");
        put(Action.GET_ORDER_COUNT, "rest/user/message/order/count");

        put(Action.SAVE_PAYMENT, "rest/payment/save");
        put(Action.CHECK_PAYMENT_STATE, "rest/payment/check");

        put(Action.FIND_VENDER_FOOTPRINT, "rest/user/vender/footprint/one/vender");
        put(Action.SAVE_VENDER_FOOTPRINT, "rest/user/vender/footprint/save");
        put(Action.FIND_VENDER_FOOTPRINT_LIST, "rest/user/vender/footprint");

        put(Action.FIND_LOTTERY_MEMBER, "rest/lottery/member");
        put(Action.FIND_LOTTERY_MEMBER_TODAY, "rest/lottery/record/member/state/today");
        put(Action.FIND_LOTTERY_RECORD, "rest/lottery/record");
        put(Action.FIND_LOTTERY_PLAY_STATE, "rest/lottery/record/state/today");
        put(Action.FIND_ENABLE_LOTTERY, "rest/lottery/composite");

        put(Action.START_LOTTERY, "rest/lottery/record/save");
        put(Action.SAVE_LOTTERY_RECEIVER, "rest/lottery/record/receiver/save");

        put(Action.IS_LOTTERY_ANSWER_CORRECT, "rest/lottery/answer/correct");

        put(Action.SAVE_LOTTERY_QRCODE, "rest/lottery/share/qrcode");

        put(Action.FIND_SHARE_FRIENDS_DATA, "rest/lottery/share/friend");
        put(Action.SAVE_SHARE_FRIEND_QRCODE, "rest/lottery/share/frined");
        put(Action.SAVE_GUESS_ACTIVITY_RECORD, "rest/guess/activity/record/save");

        put(Action.FIND_ARTICLE, "rest/article/one");
        put(Action.FIND_ARTICLE_LIST, "rest/article/type");

        put(Action.FIND_GIFT, "rest/gift");
        put(Action.FIND_GIFT_LINK, "rest/gift/link");
        put(Action.FIND_TEXT, "rest/text");

        put(Action.EXCHANGE_COUPON, "rest/coupon/detail/exchange");
        put(Action.EXCHANGE_FRIENDS_COUPON, "rest/coupon/detail/new/firend");
        put(Action.FIND_COUPON_LIST, "rest/coupon/detail");
        put(Action.GET_STORE_COUPON, "rest/coupon/detail/save/store");
        put(Action.USE_COUPON, "rest/coupon/detail/use");

        put(Action.FIND_CATEGORY, "rest/category/level");

        put(Action.FIND_DISCOVER, "rest/index/article/enable");
        put(Action.FIND_DISCOVER_DETAIL, "rest/discover/composite");

        put(Action.FIND_ALL_PRODUCT_EVALUATION, "rest/order/detail/evaluation/org");
        put(Action.FIND_PRODUCT_EVALUATION, "rest/order/detail/evaluation/product");
        put(Action.LOAD_PRODUCT_EVALUATION, "rest/order/detail/evaluable");
        put(Action.SAVE_PRODUCT_EVALUATION, "rest/order/detail/evaluation/save/list");

        put(Action.FIND_NEWS, "rest/news/enable");

        put(Action.FIND_NEWS_EVALUATION, "rest/user/message");
        put(Action.FIND_MESSAGE_UNREAD, "rest/user/message/unread/count");
        put(Action.DELETE_USER_MESSAGE, "rest/user/message/delete");
        put(Action.FIND_USER_QUCTION_COUNT, "rest/user/message/question/count");
        put(Action.FIND_USER_PRODUCT_BUY, "rest/user/message/product/buy");
        // Same path as DELETE_USER_MESSAGE, so both actions reach one endpoint until one of the
        // entries is edited.
        put(Action.DELETE_USER_PRODUCT_BUY, "rest/user/message/delete");

        put(Action.FIND_LEADERBOARD, "rest/product/sort");
        put(Action.FIND_VERSION, "rest/version/one");
        // Same path as FIND_BUTTON, so both actions resolve to one address.
        put(Action.FIND_EVENTS, "rest/button/place");

        put(Action.GET_AliPay_AuthInfo, "rest/user/alipay/login");
        put(Action.SAVE_PHONE_JPUSH_ID, "rest/user/save/pushId");


        put(Action.GOOD_HOTEL, "rest/hotel/room/sort/evaluation");
        put(Action.BIG_HOT_HOTEL, "rest/hotel/room/sort/browse");
        put(Action.HOTEL_ROOM_DETAIL, "rest/hotel/room/detail");
        put(Action.HOTEL_COLLECT_LIST, "rest/hotel/room/collect");
        put(Action.HOTEL_SEARCH_RESULT, "rest/hotel/search/room/condition");
        put(Action.HOTEL_SAVE_TO_COLLECT, "rest/hotel/collect/save");
        put(Action.HOTEL_CANCEL_COLLECT, "rest/hotel/collect/cancel");
        put(Action.HOTEL_SHIOP_DETAIL, "rest/hotel/vender/composite");
        put(Action.HOTEL_SEARCH_KEYWORD, "rest/hotel/search/key");
        put(Action.HOTEL_RECOMMED_LIST, "rest/hotel/room/sort/system");
        put(Action.HOTEL_REPLY, "rest/hotel/reply/save");
        put(Action.HOTEL_REPLY_LIST, "rest/hotel/reply/find");
    }};


    /**
     * Read once during class initialization, after mUrlMap is built, from the api.base.url system
     * property or the default. Later changes to the property have no effect. A replacement value
     * needs a trailing slash because every relative path here starts without one.
     */
    public static final String BASE_URL = System.getProperty("api.base.url", "https://api.shopapp.example/");


    /**
     * Plain string constants. Some also serve as map values above; the others are not reachable
     * through getUrl.
     */
    public static final String GET_TOKEN = "oauth/token";
    public static final String GET_USER_INFO = "rest/user/info";
    /**
     * Ends with "?key=" so a key value can be appended directly.
     */
    public static final String FIND_CAPTCHA = "rest/captcha/one?key=";
    public static final String CHECK_LOGIN_STATE = "rest/user/state/check";
    public static final String UPDATE_PORTRAIT = "rest/user/portrait/update";

    public static final String SAVE_ANSWER = "rest/answer/save";
    public static final String UPDATE_ANSWER = "rest/answer/update";
    public static final String SAVE_QUESTION = "rest/question/save";

    /**
     * Ends with "?path=" so getImageUrl can append a relative image path directly.
     */
    public static final String READ_IMAGE_URL = "rest/file/image?path=";

    public static String getUrl(Action action) {
        String subUrl = mUrlMap.get(action);
        return BASE_URL + subUrl;
    }

    public static String getImageUrl(String path) {
        // TextUtils.isEmpty treats both null and "" as empty, so neither reaches the calls on path
        // below.
        if (TextUtils.isEmpty(path))
            return "";

        // only the first of several comma-separated paths is used
        if (path.contains(",")) {
            // split takes a regular expression, but a lone comma has no special meaning there, so
            // it splits on literal commas.
            String[] urls = path.split(",");
            path = urls[0];
        }

        if (!path.startsWith("http"))
            return UrlManager.BASE_URL + UrlManager.READ_IMAGE_URL + path;

        // An address that already starts with http is returned as it is, apart from the comma
        // trimming above.
        return path;
    }

    /**
     * Keys for mUrlMap. A new constant becomes usable with getUrl only once a matching put is
     * added above. The order of constants does not affect lookups, since the map is keyed by the
     * constants themselves.
     */
    public enum Action {
        MEMBER_FIND,
        MEMBER_DETAIL_FIND,
        MEMBER_COIN_DETAIL_FIND,
        MEMBER_MARKET,
        MEMBER_SHARE,
        MEMBER_INFORMATION,
        MEMBER_RIGHTS_BIRTH_FIND,
        MEMBER_RIGHTS_BIRTH_SAVE,
        MEMBER_RIGHTS_RED_FIND,
        MEMBER_RIGHTS_RED_SAVE,
        THIRD_LOGIN,
        /**
         * Shares its name with the String field GET_TOKEN. Inside the map initializer the bare
         * name refers to the String, and the enum constant must be written as Action.GET_TOKEN.
         */
        GET_TOKEN,
        GET_USER_INFO, FIND_AREA, FIND_CATEGORY, FIND_BANNER, BANNER_RECORD, FIND_VIDEO, VIDEO_REPLY, FIND_BUTTON,
        FIND_SERVICE_VENDER, FIND_QUESTION_HEADLINE, FIND_COLLECT_COUNT, FIND_QUESTION_DETAIL,
        FIND_SHARE_PICTURES, SAVE_SHARE_PICTURES_THUMB, FIND_SHARE_PICTURES_SELF_LIST,
        FIND_SHARE_PICTURES_SELF, SAVE_SHARE_PICTURES_SELF, DELETE_SHARE_PICTURES_SELF,
        DELETE_SHARE_PICTURES_REPLY,
        UPDATE_SHARE_PICTURES_COMMENT_REPLY, DELETE_SHARE_PICTURES_COMMENT_REPLY, SAVE_ANSWER, THUMB_ANSWER,
        SAVE_ANSWER_COMMENT, SEARCH_PRODUCT_AND_SHOP, SEARCH_KEY_WORD, FIND_SHOP_COMPOSITE,
        FIND_ANSWER_DETAIL, SEARCH_QUESTION,
        FIND_SERVICE_SHOP, FIND_SERVICE_INNER_SHOP, FIND_SHOP_LIST_BUTTON, FIND_SHOP_INNER_COMPOSITE,
        FIND_MARKET_COMPOSITE, FIND_MARKET_COMPOSITE_BY_PLACE, FIND_PRODUCT_DETAIL,
        FIND_ALL_PRODUCT_EVALUATION, FIND_PRODUCT_EVALUATION, LOAD_PRODUCT_EVALUATION, SAVE_PRODUCT_EVALUATION,
        FIND_CURRENCY,
        FIND_DISCOVER, FIND_DISCOVER_DETAIL,
        FIND_SHOP_SPECIAL_PRODUCT, ADD_TO_CART, CALCULATE_ORDER, FIND_CART, FIND_CART_COUNT, UPDATE_CART,
        DELETE_CART, UPDATE_COLLECT, FIND_COLLECT_LIST, FIND_COLLECT_STATE, FIND_ADDRESS, REGISTER, BIND_PHONE,
        UPDATE_NAME, UPDATE_IDENTITY, THIRD_BIND, CANCEL_THIRD_BIND, FIND_PASSWORD, SEND_SMS, FIND_CAPTCHA_KEY,
        SAVE_ADDRESS, DELETE_ADDRESS, SAVE_ORDER, UPDATE_ORDER_WAIT_PAY, UPDATE_ORDERS_WAIT_PAY, SAVE_PAYMENT,
        CHECK_PAYMENT_STATE, FINISH_ORDER, DELETE_ORDER, FIND_ORDER_DETAIL, FIND_ORDER_LIST, CANCEL_ORDER,
        GET_ORDER_COUNT, FINISH_ORDER_SELF, FIND_SHOP_PRODUCT, FIND_SERVICE_SHOP_PRODUCT, FIND_VENDER_DETAIL,
        FIND_VENDER_FOOTPRINT, SAVE_VENDER_FOOTPRINT, FIND_VENDER_FOOTPRINT_LIST, FIND_SHOP_LIST_COMPOSITE,
        FIND_COMMENT, SAVE_COMMENT, FIND_LOTTERY_MEMBER, FIND_LOTTERY_MEMBER_TODAY, SAVE_LOTTERY_RECEIVER,
        FIND_LOTTERY_RECORD, FIND_LOTTERY_PLAY_STATE, FIND_ENABLE_LOTTERY, START_LOTTERY, SAVE_LOTTERY_QRCODE,
        FIND_SHARE_FRIENDS_DATA, SAVE_SHARE_FRIEND_QRCODE, SAVE_GUESS_ACTIVITY_RECORD, IS_LOTTERY_ANSWER_CORRECT,
        FIND_ARTICLE, FIND_ARTICLE_LIST, FIND_GIFT, FIND_GIFT_LINK, FIND_TEXT, SAVE_QUESTION, UPLOAD_PORTRAIT, EXCHANGE_COUPON, EXCHANGE_FRIENDS_COUPON,
        FIND_COUPON_LIST, GET_STORE_COUPON, GET_NEW_USER_COUPON, UPDATE_USER_NICKNAME, UPDATE_PASSWORD,
        USE_COUPON,
        FIND_CATEGORY_PRODUCT, FIND_NEWS, FIND_NEWS_EVALUATION, FIND_MESSAGE_UNREAD,
        DELETE_USER_MESSAGE, FIND_USER_QUCTION_COUNT, FIND_USER_PRODUCT_BUY, DELETE_USER_PRODUCT_BUY,
        FIND_LEADERBOARD, FIND_VERSION, FIND_EVENTS, GET_AliPay_AuthInfo, SAVE_PHONE_JPUSH_ID,
        /**
         * Hotel actions map to paths under rest/hotel, and getUrl handles them like every other
         * entry.
         */
        GOOD_HOTEL, BIG_HOT_HOTEL, HOTEL_ROOM_DETAIL, HOTEL_COLLECT_LIST, HOTEL_SAVE_TO_COLLECT,
        HOTEL_CANCEL_COLLECT, HOTEL_SEARCH_RESULT, HOTEL_SHIOP_DETAIL,
        HOTEL_SEARCH_KEYWORD, HOTEL_RECOMMED_LIST, HOTEL_REPLY, HOTEL_REPLY_LIST
    }


}
