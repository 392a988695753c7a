/*
 * Builds endpoint URL strings for a remote HTTP service by appending a fixed method name to one of
 * two base-address fields. Each public accessor picks a name such as "login.do" and passes it to
 * PostUrl (first base) or PostUrl2 (second base). It then returns the joined string, and no
 * request is sent from here. The base fields are mutable statics read on every call, so
 * reassigning them redirects every URL built afterwards. GetUrl and GetParams form a separate
 * path: GetParams turns alternating key/value arguments into a query string and GetUrl attaches it
 * to the second base. When building fails, an accessor logs the exception and returns its starting
 * value instead of rethrowing.
 */
package com.telmevel.tools;

import android.util.Log;

import org.json.JSONObject;

/**
 * Every member is static, so callers use the class name directly, e.g. UrlAddr.getLoginUrl(), and
 * never need an instance.
 */
public class UrlAddr {

    /**
     * Log tag for the accessors' error logs; GetParams logs under a separate literal tag instead.
     */
    private static final String Tag = "UrlAddr";
    /**
     * Public and non-final, so any class can reassign it at runtime; PostUrl reads it on each
     * call, so the new value applies to every URL built after the assignment.
     */
    public static String ServerAdd = "https://data.travelmall.example:9000/phone";
    /**
     * Read by PostUrl2 and GetUrl. Its literal is the first base followed by an extra "/auth"
     * segment, but the two fields are independent: reassigning ServerAdd does not update this one,
     * so moving servers means setting both.
     */
    public static String ServerAdd2 = "https://data.travelmall.example:9000/phone/auth";
    /**
     * A static final String initialised from a literal is a compile-time constant, so other
     * classes that reference it get the value copied in when they compile and must be recompiled
     * to see a change.
     */
    public final static String KeyStr = "CHANGEME";

    /**
     * Joins the second base and the method name with exactly one slash, e.g. "verificationCode.do"
     * becomes ServerAdd2 + "/verificationCode.do". Nothing is escaped or checked, and a null
     * Method ends the URL with the text "null".
     */
    private static String PostUrl2(String Method) throws Exception {
        String Url = ServerAdd2 + "/" + Method;
        return Url;
    }

    /**
     * Same join as PostUrl2 but against ServerAdd, e.g. "login.do" becomes ServerAdd +
     * "/login.do"; the method name must not start with a slash or the result holds two.
     */
    private static String PostUrl(String Method) throws Exception {
        String Url = ServerAdd + "/" + Method;
        return Url;
    }

    /**
     * Builds a GET-style address on the second base. Params is appended after '?' verbatim, so it
     * must already be in key=value&key=value form, which is exactly what GetParams returns.
     */
    private static String GetUrl(String Method, String Params)
            throws Exception {
        // An empty Params still leaves a trailing '?', e.g. GetUrl("x.do", "") gives ServerAdd2 +
        // "/x.do?".
        String Url = ServerAdd2 + "/" + Method + "?" + Params;
        return Url;
    }

    /**
     * Callers must pass a non-zero, even number of arguments in the order key1, value1, key2,
     * value2. Keys and values are joined as given, with no percent-encoding, so any '&' or '='
     * inside a value ends up in the query text unchanged.
     */
    private static String GetParams(Object... params) throws Exception {
        JSONObject jsonObject = new JSONObject();
        StringBuffer stringBuffer = new StringBuffer();

        // params are key/value pairs: key1, value1, key2, value2, ...
        for (int i = 0; i < params.length; i++) {
            // The i++ inside the index reads the key and advances to its value, and the loop's own
            // i++ then skips to the next key. Example: ("id", 5, "page", 2) appends "id=5&" at
            // i=0..1 and "page=2&" at i=2..3. An odd count makes params[i] read one past the end
            // and throws ArrayIndexOutOfBoundsException. A null key throws NullPointerException
            // from toString(), while a null value is written as "null".
            stringBuffer.append(params[i++].toString() + "=" + params[i]
                    + "&");
        }
        // The whole built string, every value included, goes to the info log under its own tag
        // rather than Tag.
        Log.i("wj", "params:" + stringBuffer.toString());

        // Drops the last character, the trailing '&', so "id=5&page=2&" becomes "id=5&page=2".
        // With zero arguments the buffer is empty, substring(0, -1) throws
        // StringIndexOutOfBoundsException, and the declared throws clause passes it to the caller.
        return stringBuffer.toString().substring(0,
                stringBuffer.toString().length() - 1).toString();
    }

    public static String getIndex() {
        // Starts as null, so a caller gets null whenever building the URL throws; the catch below
        // only logs, then control falls through to the return.
        String result = null;
        try {
            String Method = "getIndex.do";
            // Produces ServerAdd + "/getIndex.do"; like every accessor, it builds a fresh string
            // on each call from the current base field.
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "操作失败!", e);
        }
        return result;
    }

    /**
     * @return 登陆
     */
    public static String getLoginUrl() {
        String result = null;
        try {
            String Method = "login.do";
            // Uses the first base, giving ServerAdd + "/login.do"; the catch below can only fire
            // if PostUrl throws.
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "登录失败!", e);
        }
        return result;
    }

    /**
     * @return 注册
     */
    public static String getRegisterUrl() {
        String result = null;
        try {
            String Method = "register.do";
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "注册失败!", e);
        }
        return result;
    }

    /**
     * @return 发送验证码
     */
    public static String sendPhoneCode() {
        String result = null;
        try {
            String Method = "sendPhoneCode.do";
            // Resolves against the first base, while verificationCode below uses the second, so
            // the two code-related endpoints differ in base path as well as name.
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "发送验证码失败!", e);
        }
        return result;
    }

    /**
     * @return 找回密码
     */
    public static String getPass() {
        String result = null;
        try {
            String Method = "getPass.do";
            // Builds the same "getPass.do" address as getFindPWDUrl further down; both methods
            // always return equal strings.
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "发送验证码失败!", e);
        }
        return result;
    }

    /**
     * @return 手机注册
     */
    public static String phoneRegister() {
        String result = null;
        try {
            String Method = "phoneRegister.do";
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "手机注册失败!", e);
        }
        return result;
    }

    /**
     * @return 手机绑定
     */
    public static String phoneBinding() {
        String result = null;
        try {
            String Method = "phoneBinding.do";
            // Uses PostUrl2, so the result is ServerAdd2 + "/phoneBinding.do", the second base
            // with its extra path segment.
            result = PostUrl2(Method);
        } catch (Exception e) {
            Log.e(Tag, "手机绑定失败!", e);
        }
        return result;
    }

    /**
     * @return 发送验证码
     */
    public static String verificationCode() {
        String result = null;
        try {
            String Method = "verificationCode.do";
            // Example result: ServerAdd2 + "/verificationCode.do".
            result = PostUrl2(Method);
        } catch (Exception e) {
            Log.e(Tag, "手机解绑失败!", e);
        }
        return result;
    }

    /**
     * @return 第三方绑定
     */
    public static String thirdKeyBinding() {
        String result = null;
        try {
            String Method = "thirdKeyBinding.do";
            // Second base here; bindAccountUrl, whose doc text is the same, resolves against the
            // first base instead, so the two are not interchangeable.
            result = PostUrl2(Method);
        } catch (Exception e) {
            Log.e(Tag, "绑定失败!", e);
        }
        return result;
    }

    /**
     * @return 取消第三方绑定
     */
    public static String cancleThirdKeyBinding() {
        String result = null;
        try {
            String Method = "cancleThirdKeyBinding.do";
            result = PostUrl2(Method);
        } catch (Exception e) {
            Log.e(Tag, "取消绑定失败!", e);
        }
        return result;
    }

    /**
     * @return 获取消息
     */
    public static String getMessagerByUserId() {
        String result = null;
        try {
            String Method = "getMessagerByUserId.do";
            // Reads the second base; pushMessageList just below reads the first, so message
            // retrieval and message push go to different base paths.
            result = PostUrl2(Method);
        } catch (Exception e) {
            Log.e(Tag, "获取消息失败!", e);
        }
        return result;
    }

    /**
     * @return 消息推送
     */
    public static String pushMessageList() {
        String result = null;
        try {
            String Method = "pushMessageList.do";
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "取消绑定失败!", e);
        }
        return result;
    }

    /**
     * @return 重新修改密码
     */
    public static String getResetPassUrl() {
        String result = null;
        try {
            String Method = "resetUserPass.do";
            // Name differs from the accessor: the endpoint is "resetUserPass.do", whereas
            // changePwdUrl uses "updateUserPass.do" on the second base.
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "重新修改密码失败!", e);
        }
        return result;
    }

    /**
     * @return 路线列表
     */
    public static String getCityLineList() {
        String result = null;
        try {
            String Method = "cityLineList.do";
            // Example: with the base unchanged this returns ServerAdd + "/cityLineList.do".
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "获取路线列表失败!", e);
        }
        return result;
    }

    /**
     * @return 城市评论列表
     */
    public static String getCityCommentList() {
        String result = null;
        try {
            String Method = "getCityCommentList.do";
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "获取评论列表失败!", e);
        }
        return result;
    }

    /**
     * @return 文章评论列表
     */
    public static String getCityArticleCommentList() {
        String result = null;
        try {
            String Method = "getCityArticleCommentList.do";
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "获取文章评论列表失败!", e);
        }
        return result;
    }

    /**
     * @return 店铺评论列表
     */
    public static String getshopCommentList() {
        String result = null;
        try {
            String Method = "shopCommentList.do";
            // The endpoint name omits the "get" prefix the accessor carries, so search for
            // "shopCommentList.do" rather than the method name when tracing requests.
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "获取店铺评论列表失败!", e);
        }
        return result;
    }

    /**
     * @return 城市文章列表
     */
    public static String getCityArticleList() {
        String result = null;
        try {
            String Method = "cityArticleList.do";
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "获取城市咨询列表失败!", e);
        }
        return result;
    }

    /**
     * @return 获取文章详情
     */
    public static String getCityArticleDetail() {
        String result = null;
        try {
            String Method = "cityArticleDetail.do";
            // The detail endpoints for articles and lines both use the first base, like their list
            // counterparts.
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "获取城市咨询列表失败!", e);
        }
        return result;
    }

    /**
     * @return 获取路线详情
     */
    public static String getCityLineDetail() {
        String result = null;
        try {
            String Method = "cityLineDetail.do";
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "获取城市咨询列表失败!", e);
        }
        return result;
    }

    /**
     * @return 去过的
     */
    public static String getTrackList() {
        String result = null;
        try {
            String Method = "trackList.do";
            // Track list reads the second base, while Track() below posts check-ins to "track.do"
            // on that same base.
            result = PostUrl2(Method);
        } catch (Exception e) {
            Log.e(Tag, "去过失败!", e);
        }
        return result;
    }

    /**
     * @return 摇一摇
     */
    public static String getShake() {
        String result = null;
        try {
            String Method = "shake.do";
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "摇一摇失败!", e);
        }
        return result;
    }

    /**
     * @return 优惠券列表
     */
    public static String getUserCouponsList() {
        String result = null;
        try {
            String Method = "getUserCouponsList.do";
            // User-specific coupons use the second base; getCouponsList below fetches
            // "getCouponsList.do" from the first.
            result = PostUrl2(Method);
        } catch (Exception e) {
            Log.e(Tag, "获取优惠列表失败!", e);
        }
        return result;
    }

    /**
     * @return 优惠码使用
     */
    public static String inputDiscount() {
        String result = null;
        try {
            String Method = "inputDiscount.do";
            result = PostUrl2(Method);
        } catch (Exception e) {
            Log.e(Tag, "优惠码使用失败!", e);
        }
        return result;
    }

    /**
     * @return 优惠券列表
     */
    public static String getCouponsList() {
        String result = null;
        try {
            String Method = "getCouponsList.do";
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "获取优惠列表失败!", e);
        }
        return result;
    }

    /**
     * @return 城市列表加载
     */
    public static String getCityList() {
        String result = null;
        try {
            String Method = "cityList.do";
            // Example: ServerAdd + "/cityList.do".
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "去过失败!", e);
        }
        return result;
    }

    /**
     * @return 城市详情
     */
    public static String getCityDetail() {
        String result = null;
        try {
            String Method = "cityDetail.do";
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "获取城市详情失败!", e);
        }
        return result;
    }

    /**
     * @return 城市顶踩
     */
    public static String getCityRemark() {
        String result = null;
        try {
            String Method = "cityRemark.do";
            // City and article remarks both resolve against the first base, unlike adding
            // comments, which uses the second.
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "顶踩失败!", e);
        }
        return result;
    }

    /**
     * @return 文章顶踩
     */
    public static String getArticleRemark() {
        String result = null;
        try {
            String Method = "articleRemark.do";
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "顶踩失败!", e);
        }
        return result;
    }

    /**
     * @return 吐槽
     */
    public static String getAddCityComment() {
        String result = null;
        try {
            String Method = "addCityComment.do";
            // Adding a city comment uses the second base, while the list of city comments above
            // uses the first.
            result = PostUrl2(Method);
        } catch (Exception e) {
            Log.e(Tag, "添加评论失败!", e);
        }
        return result;
    }

    /**
     * @return 吐槽
     */
    public static String addCityArticleComment() {
        String result = null;
        try {
            String Method = "addCityArticleComment.do";
            result = PostUrl2(Method);
        } catch (Exception e) {
            Log.e(Tag, "添加评论失败!", e);
        }
        return result;
    }

    /**
     * @return 专题详情
     */
    public static String getThemeDetailsUrl() {
        String result = null;
        try {
            String Method = "topicDetail.do";
            // The endpoint is "topicDetail.do" even though the accessor is named for theme
            // details.
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "获取专题详细失败!", e);
        }
        return result;
    }

    /**
     * @return 通过手机号码找回密码
     */
    public static String findPasswordByPhone() {
        String result = null;
        try {
            String Method = "findPasswordByPhone.do";
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "找回密码失败!", e);
        }
        return result;
    }

    /**
     * @return 找回密码
     */
    public static String getFindPWDUrl() {
        String result = null;
        try {
            // Same endpoint string as getPass, so both return an identical URL for the same base.
            String Method = "getPass.do";
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "找回密码失败!", e);
        }
        return result;
    }

    /**
     * @return 通过第三方平台登录
     */
    public static String getThreeLoginUrl() {
        String result = null;
        try {
            String Method = "thirdLogin.do";
            // Third-party login resolves against the first base, giving ServerAdd +
            // "/thirdLogin.do".
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "第三方登录失败!", e);
        }
        return result;
    }

    /**
     * @return 上传头像
     */
    public static String UploadHeadImage() {
        String result = null;
        try {
            String Method = "uploadHeadPic.do";
            // Upload endpoints use the second base; the returned string is only the address, and
            // the upload itself happens elsewhere.
            result = PostUrl2(Method);
        } catch (Exception e) {
            Log.e(Tag, "上传头像失败!", e);
        }
        return result;
    }

    /**
     * @return 上传身份证
     */
    public static String uploadIdCard() {
        String result = null;
        try {
            String Method = "uploadIdCard.do";
            result = PostUrl2(Method);
        } catch (Exception e) {
            Log.e(Tag, "上传头像失败!", e);
        }
        return result;
    }

    /**
     * @return 个人中心首页订单统计信息
     */
    public static String indexUrl() {
        String result = null;
        try {
            String Method = "index.do";
            // Example: ServerAdd2 + "/index.do"; distinct from getIndex, which resolves
            // "getIndex.do" against the first base.
            result = PostUrl2(Method);
        } catch (Exception e) {
            Log.e(Tag, "个人中心首页订单统计接口!", e);
        }
        return result;
    }

    /**
     * @return 修改个人信息
     */
    public static String editMsgUrl() {
        String result = null;
        try {
            String Method = "updateUserInfo.do";
            // The endpoint name is "updateUserInfo.do", not the accessor's "editMsg".
            result = PostUrl2(Method);
        } catch (Exception e) {
            Log.e(Tag, "修改个人资料!", e);
        }
        return result;
    }

    /**
     * @return 获取收货地址
     */
    public static String addressListUrl() {
        String result = null;
        try {
            String Method = "addressList.do";
            // The address-book endpoints, including list, delete, set default, add, edit and find
            // default, all resolve against the second base.
            result = PostUrl2(Method);
        } catch (Exception e) {
            Log.e(Tag, "获取地址列表失败!", e);
        }
        return result;
    }

    /**
     * @return 删除收货地址
     */
    public static String deladdressUrl() {
        String result = null;
        try {
            String Method = "delAddress.do";
            result = PostUrl2(Method);
        } catch (Exception e) {
            Log.e(Tag, "删除址失败!", e);
        }
        return result;
    }

    /**
     * @return 设置默认地址
     */
    public static String defaultAddressUrl() {
        String result = null;
        try {
            String Method = "setDefaultAddress.do";
            result = PostUrl2(Method);
        } catch (Exception e) {
            Log.e(Tag, "设置默认删除址失败!", e);
        }
        return result;
    }

    /**
     * @return 获取订单详细信息接口
     */
    public static String orderMsgUrl() {
        String result = null;
        try {
            String Method = "order.do";
            // Builds the same "order.do" address as orderDetailsUrl, so the two always return
            // equal strings; orderDetail uses a different "orderDetail.do" endpoint.
            result = PostUrl2(Method);
        } catch (Exception e) {
            Log.e(Tag, "获取详细信息失败!", e);
        }
        return result;
    }

    /**
     * @return 确认收货
     */
    public static String receiptOrder() {
        String result = null;
        try {
            String Method = "receiptOrder.do";
            result = PostUrl2(Method);
        } catch (Exception e) {
            Log.e(Tag, "确认收货失败!", e);
        }
        return result;
    }

    /**
     * @return 再次购买
     */
    public static String payAgain() {
        String result = null;
        try {
            String Method = "payAgain.do";
            result = PostUrl2(Method);
        } catch (Exception e) {
            Log.e(Tag, "再次购买失败!", e);
        }
        return result;
    }

    /**
     * @return 修改密码
     */
    public static String changePwdUrl() {
        String result = null;
        try {
            String Method = "updateUserPass.do";
            result = PostUrl2(Method);
        } catch (Exception e) {
            Log.e(Tag, "修改密码失败!", e);
        }
        return result;
    }

    /**
     * @return 添加收货地址
     */
    public static String addAdressUrl() {
        String result = null;
        try {
            String Method = "addAddress.do";
            result = PostUrl2(Method);
        } catch (Exception e) {
            Log.e(Tag, "添加收货地址!", e);
        }
        return result;
    }

    /**
     * @return 编辑收货地址
     */
    public static String editAdressUrl() {
        String result = null;
        try {
            String Method = "editAddress.do";
            result = PostUrl2(Method);
        } catch (Exception e) {
            Log.e(Tag, "编辑收货地址失败!", e);
        }
        return result;
    }

    /**
     * @return 获取收藏列表
     */
    public static String collectListsUrl() {
        String result = null;
        try {
            String Method = "favoriteShopList.do";
            // Favourites are listed from "favoriteShopList.do", while adding and removing use
            // "addFavoriteShop.do" and "delFavoriteShop.do" on the same second base.
            result = PostUrl2(Method);
        } catch (Exception e) {
            Log.e(Tag, " 获取收藏列表失败!", e);
        }
        return result;
    }

    /**
     * @return 获取订单详细
     */
    public static String orderDetailsUrl() {
        String result = null;
        try {
            String Method = "order.do";
            // Same string as orderMsgUrl: ServerAdd2 + "/order.do".
            result = PostUrl2(Method);
        } catch (Exception e) {
            Log.e(Tag, " 获取订单详细失败!", e);
        }
        return result;
    }

    /**
     * @return 扫描订单接口
     */
    public static String orderScanUrl() {
        String result = null;
        try {
            String Method = "orderScan.do";
            result = PostUrl2(Method);
        } catch (Exception e) {
            Log.e(Tag, " 扫描订单接口失败!", e);
        }
        return result;
    }

    /**
     * @return 店铺商圈地址
     */
    public static String shopAreaUrl() {
        String result = null;
        try {
            String Method = "shopAreaList.do";
            // Shop area, category, list and nearby lookups all use the first base.
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "店铺商圈地址失败!", e);
        }
        return result;
    }

    /**
     * @return 城市文章
     */
    public static String getCityArticle() {
        String result = null;
        try {
            String Method = "getCityArticle.do";
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "失败!", e);
        }
        return result;
    }

    /**
     * @return 活动详情
     */
    public static String getActivityDetail() {
        String result = null;
        try {
            String Method = "getActivityDetail.do";
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "失败!", e);
        }
        return result;
    }

    /**
     * @return 文章详情
     */
    public static String getArticleDetail() {
        String result = null;
        try {
            String Method = "getArticleDetail.do";
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "失败!", e);
        }
        return result;
    }

    /**
     * @return 搜索店铺接口
     */
    public static String searchShop() {
        String result = null;
        try {
            String Method = "searchShop.do";
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "搜索店铺接口失败!", e);
        }
        return result;
    }

    /**
     * @return 搜索訂單接口
     */
    public static String searchOrder() {
        String result = null;
        try {
            String Method = "search-order.do";
            // The hyphenated name is passed verbatim, giving ServerAdd2 + "/search-order.do"; no
            // case or separator conversion is applied to method names.
            result = PostUrl2(Method);
        } catch (Exception e) {
            Log.e(Tag, "搜索訂單接口失败!", e);
        }
        return result;
    }

    /**
     * @return 店铺分类列表
     */
    public static String shopCategoryUrl() {
        String result = null;
        try {
            String Method = "shopCategoryList.do";
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, " 店铺分类列表失败!", e);
        }
        return result;
    }

    /**
     * @return 店铺列表
     */
    public static String shopListUrl() {
        String result = null;
        try {
            String Method = "shopList.do";
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "店铺列表失败!", e);
        }
        return result;
    }

    /**
     * @return 附近商铺
     */
    public static String nearShopUrl() {
        String result = null;
        try {
            String Method = "near.do";
            // Endpoint "near.do" on the first base.
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "附近商铺失败!", e);
        }
        return result;
    }

    /**
     * @return 收藏商铺
     */
    public static String collectUrl() {
        String result = null;
        try {
            String Method = "addFavoriteShop.do";
            result = PostUrl2(Method);
        } catch (Exception e) {
            Log.e(Tag, "收藏店铺失败!", e);
        }
        return result;
    }

    /**
     * @return 签到
     */
    public static String Track() {
        String result = null;
        try {
            String Method = "track.do";
            result = PostUrl2(Method);
        } catch (Exception e) {
            Log.e(Tag, "签到接口失败!", e);
        }
        return result;
    }

    /**
     * @return 店铺纠错
     */
    public static String addCorrection() {
        String result = null;
        try {
            String Method = "addCorrection.do";
            // Shop corrections go to the first base, while shop comments in the next method go to
            // the second.
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "店铺纠错失败!", e);
        }
        return result;
    }

    /**
     * @return 店铺评论
     */
    public static String addShopComment() {
        String result = null;
        try {
            String Method = "addShopComment.do";
            result = PostUrl2(Method);
        } catch (Exception e) {
            Log.e(Tag, "店铺评论失败!", e);
        }
        return result;
    }

    /**
     * @return 取消商铺收藏
     */
    public static String delCollectUrl() {
        String result = null;
        try {
            String Method = "delFavoriteShop.do";
            result = PostUrl2(Method);
        } catch (Exception e) {
            Log.e(Tag, "取消收藏失败!", e);
        }
        return result;
    }

    /**
     * @return 商家商城显示
     */
    public static String partnerGoodsUrl() {
        String result = null;
        try {
            String Method = "shopDetail.do";
            // The endpoint is "shopDetail.do" despite the accessor's goods-oriented name.
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "商家商城显示失败!", e);
        }
        return result;
    }

    /**
     * @return 店铺品牌
     */
    public static String shopBrand() {
        String result = null;
        try {
            String Method = "shopBrand.do";
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "商家商城显示失败!", e);
        }
        return result;
    }

    /**
     * @return 商品列表
     */
    public static String GoodsList() {
        String result = null;
        try {
            String Method = "productList.do";
            // Endpoint "productList.do" on the first base.
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "商家商城显示失败!", e);
        }
        return result;
    }

    /**
     * @return 身份验证
     */
    public static String certification() {
        String result = null;
        try {
            String Method = "certification.do";
            // Certification resolves against the second base, giving ServerAdd2 +
            // "/certification.do".
            result = PostUrl2(Method);
        } catch (Exception e) {
            Log.e(Tag, "身份验证失败!", e);
        }
        return result;
    }

    /**
     * @return 商家详情
     */
    public static String productDetail() {
        String result = null;
        try {
            String Method = "productDetail.do";
            // Product detail and its rich-text detail ("productDetailInfo.do") both use the first
            // base.
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "商家详情 失败!", e);
        }
        return result;
    }

    /**
     * @return 分享给好友
     */
    public static String recommendFriend() {
        String result = null;
        try {
            String Method = "recommendFriend.do";
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "分享给好友失败!", e);
        }
        return result;
    }

    /**
     * @return 商品图文详情
     */
    public static String productDetailInfo() {
        String result = null;
        try {
            String Method = "productDetailInfo.do";
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "商品图文介绍 失败!", e);
        }
        return result;
    }

    /**
     * @return 添加商品到购物车
     */
    public static String addToShoppingCar() {
        String result = null;
        try {
            String Method = "addToShoppingCart.do";
            // The endpoint is spelled "addToShoppingCart.do" while the accessor says "Car"; only
            // the string here reaches the URL.
            result = PostUrl2(Method);
        } catch (Exception e) {
            Log.e(Tag, "添加商品到购物车失败!", e);
        }
        return result;
    }

    /**
     * @return 订单列表
     */
    public static String orderList() {
        String result = null;
        try {
            String Method = "orderList.do";
            result = PostUrl2(Method);
        } catch (Exception e) {
            Log.e(Tag, "获取订单列表失败!", e);
        }
        return result;
    }

    /**
     * @return 根据状态获取订单列表
     */
    public static String searchOrderBystatus() {
        String result = null;
        try {
            String Method = "searchOrderBystatus.do";
            // Mixed case in "searchOrderBystatus.do" is kept exactly as written.
            result = PostUrl2(Method);
        } catch (Exception e) {
            Log.e(Tag, "获取订单列表失败!", e);
        }
        return result;
    }


    /**
     * @return 获取订单详情
     */
    public static String orderDetail() {
        String result = null;
        try {
            String Method = "orderDetail.do";
            result = PostUrl2(Method);
        } catch (Exception e) {
            Log.e(Tag, "获取订单详情失败!", e);
        }
        return result;
    }

    /**
     * @return 删除订单
     */
    public static String deleteOrder() {
        String result = null;
        try {
            String Method = "deleteOrder.do";
            result = PostUrl2(Method);
        } catch (Exception e) {
            Log.e(Tag, "删除订单失败!", e);
        }
        return result;
    }

    /**
     * @return 取消订单
     */
    public static String cancelOrder() {
        String result = null;
        try {
            String Method = "cancelOrder.do";
            // Cancelling uses "cancelOrder.do", while delOrderUrl below resolves "closeOrder.do";
            // both use the second base.
            result = PostUrl2(Method);
        } catch (Exception e) {
            Log.e(Tag, "取消订单失败!", e);
        }
        return result;
    }

    /**
     * @return 获取购物车
     */
    public static String getShoppingCart() {
        String result = null;
        try {
            String Method = "getShoppingCart.do";
            result = PostUrl2(Method);
        } catch (Exception e) {
            Log.e(Tag, "获取购物车失败!", e);
        }
        return result;
    }

    /**
     * @return 获取团购列表
     */
    public static String tuanList() {
        String result = null;
        try {
            String Method = "tuanList.do";
            // Group-buy listing is one of the few commerce endpoints on the first base.
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "获团购列表失败!", e);
        }
        return result;
    }

    /**
     * @return 计算购物车
     */
    public static String calcShoppingCart() {
        String result = null;
        try {
            String Method = "calcShoppingCart.do";
            // The cart calculation, checkout, order save, merged checkout and payment endpoints
            // all resolve against the second base.
            result = PostUrl2(Method);
        } catch (Exception e) {
            Log.e(Tag, "計算購物車失败!", e);
        }
        return result;
    }

    /**
     * @return 商品结算
     */
    public static String checkoutShoppingCart() {
        String result = null;
        try {
            String Method = "checkoutShoppingCart.do";
            result = PostUrl2(Method);
        } catch (Exception e) {
            Log.e(Tag, "购物车结算失败!", e);
        }
        return result;
    }

    /**
     * @return 提交订单
     */
    public static String saveOrder() {
        String result = null;
        try {
            String Method = "saveOrder.do";
            result = PostUrl2(Method);
        } catch (Exception e) {
            Log.e(Tag, "提交订单失败!", e);
        }
        return result;
    }

    /**
     * @return 订单合并支付结算
     */
    public static String checkOutOrders() {
        String result = null;
        try {
            String Method = "checkOutOrders.do";
            result = PostUrl2(Method);
        } catch (Exception e) {
            Log.e(Tag, "订单合并支付请求结算接口!", e);
        }
        return result;
    }

    /**
     * @return 请求支付接口
     */
    public static String payOrder() {
        String result = null;
        try {
            String Method = "payOrder.do";
            result = PostUrl2(Method);
        } catch (Exception e) {
            Log.e(Tag, "请求支付接口!", e);
        }
        return result;
    }

    /**
     * @return 更新商品到购物车
     */
    public static String updateToShoppingCart() {
        String result = null;
        try {
            String Method = "updateToShoppingCart.do";
            result = PostUrl2(Method);
        } catch (Exception e) {
            Log.e(Tag, "更新购物车失败!", e);
        }
        return result;
    }

    /**
     * @return 添加店铺评论
     */
    public static String addCommentUrl() {
        String result = null;
        try {
            String Method = "addComment.do";
            result = PostUrl2(Method);
        } catch (Exception e) {
            Log.e(Tag, "添加店铺评论失败!", e);
        }
        return result;
    }

    /**
     * @return 获取评论列表
     */
    public static String commentListUrl() {
        String result = null;
        try {
            String Method = "commentList.do";
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "获取评论列表失败!", e);
        }
        return result;
    }

    /**
     * @return 删除失效订单
     */
    public static String delOrderUrl() {
        String result = null;
        try {
            String Method = "closeOrder.do";
            // Despite the accessor's delete wording, the endpoint is "closeOrder.do", separate
            // from deleteOrder's "deleteOrder.do".
            result = PostUrl2(Method);
        } catch (Exception e) {
            Log.e(Tag, "删除订单失败!", e);
        }
        return result;
    }

    /**
     * @return 获取默认地址
     */
    public static String findAddressUrl() {
        String result = null;
        try {
            String Method = "findAddressDefault.do";
            result = PostUrl2(Method);
        } catch (Exception e) {
            Log.e(Tag, "获得默认地址失败!", e);
        }
        return result;
    }

    /**
     * @return 提交代付款订单
     */
    public static String commitOrderUrl() {
        String result = null;
        try {
            String Method = "commitOrder.do";
            result = PostUrl2(Method);
        } catch (Exception e) {
            Log.e(Tag, "提交代付款订单接口失败!", e);
        }
        return result;
    }

    /**
     * @return 获取订单收货地址接口
     */
    public static String getOrderAddress() {
        String result = null;
        try {
            String Method = "getOrderAddress.do";
            result = PostUrl2(Method);
        } catch (Exception e) {
            Log.e(Tag, "获取订单收货地址接口失败!", e);
        }
        return result;
    }

    /**
     * @return 意见反馈
     */
    public static String addFeedbackUrl() {
        String result = null;
        try {
            String Method = "addFeedback.do";
            // Feedback, version check, help centre and activity rules all use the first base.
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "意见反馈失败!", e);
        }
        return result;
    }

    /**
     * @return 检查更新
     */
    public static String checkVersionkUrl() {
        String result = null;
        try {
            String Method = "checkVersion.do";
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "检查更新失败!", e);
        }
        return result;
    }

    /**
     * @return 第三方绑定
     */
    public static String bindAccountUrl() {
        String result = null;
        try {
            String Method = "bindAccount.do";
            // First base, whereas thirdKeyBinding uses the second base with a different endpoint
            // name.
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "第三方绑定失败!", e);
        }
        return result;
    }

    /**
     * @return 帮助中心获取
     */
    public static String gethHelpCenter() {
        String result = null;
        try {
            String Method = "helpCenter.do";
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "帮助中心获取失败!", e);
        }
        return result;
    }

    /**
     * @return 活动获取
     */
    public static String getActivityPages() {
        String result = null;
        try {
            String Method = "getActivityPages.do";
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "活动获取失败!", e);
        }
        return result;
    }

    /**
     * @return 活动规则获取
     */
    public static String getRules() {
        String result = null;
        try {
            String Method = "getRules.do";
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "活动规则获取失败!", e);
        }
        return result;
    }

    /**
     * @return 分享
     */
    public static String shareSuccess() {
        String result = null;
        try {
            String Method = "shareSuccess.do";
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "分享完成调用失败!", e);
        }
        return result;
    }

    /**
     * @return 获取类目分类
     */
    public static String getProductTypes() {
        String result = null;
        try {
            String Method = "getProductTypes.do";
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "获取类目失败!", e);
        }
        return result;
    }

    /**
     * @return 实时推荐首页
     */
    public static String queryActivity() {
        String result = null;
        try {
            // Hyphenated name used as is: ServerAdd + "/query-activity.do".
            String Method = "query-activity.do";//query-activity
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "获取首页失败!", e);
        }
        return result;
    }

    /**
     * @return 获取有趣
     */
    public static String queryHasArticle() {
        String result = null;
        try {
            String Method = "query-has-article.do";
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "获取去过失败!", e);
        }
        return result;
    }

    /**
     * @return 获取推荐良店
     */
    public static String queryShop() {
        String result = null;
        try {
            String Method = "query-shop.do";//query-shop 推荐良店
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "获取推荐良店失败!", e);
        }
        return result;
    }

    /**
     * @return 获取一级分类
     */
    public static String queryCategory() {
        String result = null;
        try {
            // Category lookups ("query-category.do" and "query-category-node.do") share the first
            // base and the hyphenated naming.
            String Method = "query-category.do";//query-category 一级分类
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "获取一级类目失败!", e);
        }
        return result;
    }

    /**
     * @return 获取类目下一级
     */
    public static String queryCategoryNode() {
        String result = null;
        try {
            String Method = "query-category-node.do";//query-category-node 获取分类下的节点
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "获取类目下一级失败!", e);
        }
        return result;
    }

    /**
     * @return 发现详情
     */
    public static String queryArticle() {
        String result = null;
        try {
            String Method = "query-articles.do";
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "获取发现详情失败!", e);
        }
        return result;
    }

    /**
     * @return 发现图文评论
     */
    public static String queryArticleComment() {
        String result = null;
        try {
            String Method = "query-comment.do";
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "获取发现图文评论!", e);
        }
        return result;
    }

    /**
     * @return 发现图文评论提交
     */
    public static String addArticleComment() {
        String result = null;
        try {
            String Method = "add-articles-comment.do";
            // Adding an article comment here uses the first base, unlike addCityArticleComment,
            // which uses "addCityArticleComment.do" on the second.
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "评论发现图文!", e);
        }
        return result;
    }

    /**
     * @return
     * @功能：自提接口
     */
    public static String extractionSelfOrders() {
        String result = null;
        try {
            String Method = "extractionSelfOrders.do";//自提
            // Endpoint for the self-pickup operation, resolved against the second base.
            result = PostUrl2(Method);
        } catch (Exception e) {
            Log.e(Tag, "自提失败！", e);
        }
        return result;
    }

    /**
     * @return
     * @功能：查看类目产品
     */
    public static String queryProduct() {
        String result = null;
        try {
            String Method = "query-product.do";
            // Example: ServerAdd + "/query-product.do".
            result = PostUrl(Method);
        } catch (Exception e) {
            Log.e(Tag, "查看三级类目商品列表失败！", e);
        }
        return result;
    }

    /**
     * @return 扫描二维码获取商家信息
     */
    public static String getSellerInfo() {
        // Starts as an empty string rather than null, so on failure this accessor returns "" where
        // most others return null; callers checking only for null will not detect it.
        String result = "";
        try {
            String Method = "get-sellerInfo.do";
            result = PostUrl2(Method);        //get-sellerInfo
        } catch (Exception e) {
            Log.e(Tag, "扫描二维码获取商家信息失败", e);
        }
        return result;
    }

    /**
     * @return 扫码支付下單
     */
    public static String saveOfflineOrder() {
        // Same empty-string fallback as getSellerInfo; the success value is ServerAdd2 +
        // "/save-offline-order.do".
        String result = "";
        try {
            String Method = "save-offline-order.do";
            result = PostUrl2(Method);        //save-offline-order
        } catch (Exception e) {
            Log.e(Tag, "扫码支付下單失败", e);
        }
        return result;
    }

}
