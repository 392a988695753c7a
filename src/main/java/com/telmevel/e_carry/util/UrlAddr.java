/*
 * Builds the full address of each server endpoint as a String; no request is sent here. Almost
 * every public method passes a fixed path to request() or requestAuth(), and both join it to
 * getURLBase(). getURLBase() picks the test or official base from App.isTestMode() on every call,
 * so all addresses follow the current mode. The wrappers for ".do" names catch any exception while
 * building, log it under Tag and then return null, except getSellerInfo and saveOfflineOrder,
 * which return "". findProductLink is the one address built without getURLBase().
 */
package com.telmevel.e_carry.util;

import android.util.Log;

import com.telmevel.e_carry.application.App;

import org.json.JSONObject;

public class UrlAddr {
	/**
	 * Log tag for every Log.e call in the ".do" wrappers, so their failures can be filtered
	 * together in logcat.
	 */
	private static final String Tag = "UrlAddr";

	public static final String KeyStr = "YOUR_KEY";

	/**
	 * Base used whenever App.isTestMode() returns true; it is final, so switching servers in test
	 * mode means changing this literal.
	 */
	public static final String TEST_SERVER_URL_BASE = "https://203.0.113.44";
	/**
	 * Read once from the JVM system property "ecarry.base.url" when the class is initialised,
	 * falling back to the literal default when the property is absent. Setting the property after
	 * that has no effect. The field is not final, so assigning it directly changes every address
	 * built afterwards outside test mode.
	 */
	public static String OFFICIAL_SERVER_URL_BASE = System.getProperty("ecarry.base.url", "https://system.shop.example");
	/**
	 * Ends with "path=" so a caller appends the file path straight after it; getImageURLBase()
	 * prefixes it with whichever base is active, including the test base despite the field's name.
	 */
	public static String OFFICIAL_SERVER_READ_IMAGE_URL = "/free/data/readImage.file?path=";

	// m not need login
	private static String request(String Method) {
		// Inserts a separator only when Method lacks a leading slash, so paths never get a doubled
		// slash. For example, "/oauth/token" becomes base + "/oauth/token" and "getIndex.do"
		// becomes base + "/getIndex.do". A null Method would throw NullPointerException at
		// startsWith.
		return getURLBase() + (Method.startsWith("/") ? "" : "/") + Method;

	}

	// m need login
	private static String requestAuth(String Method) {
		// Produces exactly the same string as request(): the same base and the same slash rule.
		// Choosing this method over request() changes nothing in the result, and no login token or
		// header is added here.
		return getURLBase() + (Method.startsWith("/") ? "" : "/") + Method;
	}

	/**
	 * 认证
	 * @return
     */
	public static String oauthAuthorize() {
		// Like the other /oauth paths, this sits directly under the base, outside the "/m/" prefix
		// used by the data endpoints.
		return request("/oauth/authorize");
	}

	public static String oauthToken() {
		// Built the same way as oauthAuthorize(), so both follow test mode together; a token
		// fetched from one server pairs with the authorize address of that same server.
		return request("/oauth/token");
	}

	public static String redirect_uri() {
		// Returned as a plain absolute address, for use as a redirect_uri value; any URL encoding
		// a query string needs is left to the caller.
		return request("/free/authorize");
	}

	/**
	 * 手机注册
	 * @return
     */
	public static String phoneRegister() {
		// Paths under "/m/free/" and "/m/auth/" are both joined by request(); the segment is the
		// only difference between them in the address this class builds.
		return request("/m/free/phone/register.json");
	}

	/**
	 * 手机三方登录
	 * @return
     */
	public static String phoneThirdLogin() {
		return request("/m/free/phone/thirdLogin.json");
	}

	public static String productFind() {
		return request("/m/free/product/find.json");
	}

	public static String productFindDetail() {
		return request("/m/free/product/findDetail.json");
	}

	public static String searchProduct() {
		return request("/m/free/phone/searchProduct.json");
	}

	public static String productFindDescription() {
		return request("/m/free/product/findDescription.html");
	}

	public static String cartAdd() {
		// The first of the "/m/auth/" cart paths; like every other auth path in this class, it
		// goes through request() rather than requestAuth(), which gives the same string.
		return request("/m/auth/cart/add.json");
	}

	public static String cartFind() {
		return request("/m/auth/cart/find.json");
	}

	public static String cartCalc() {
		return request("/m/auth/cart/calc.json");
	}

	public static String cartSave() {
		return request("/m/auth/cart/save.json");
	}

	public static String cartDelete() {
		return request("/m/auth/cart/delete.json");
	}

	/**
	 * 校验数量
	 * @return
     */
	public static String cartCheck() {
		return request("/m/auth/cart/check.json");
	}

	/**
	 * 保存订单
	 * @return
     */
	public static String orderSave() {
		// Ends in ".txt" rather than ".json", as do orderPay() and filepath(); the suffix is part
		// of the literal path, and request() treats every suffix the same.
		return request("/m/auth/order/save.txt");
	}

	/**
	 * 支付
	 * @return
     */
	public static String orderPay() {
		return request("/m/auth/order/pay.txt");
	}

	public static String orderSaveNewState() {
		// Path under the same "/m/auth/order/" prefix as orderSave() and orderPay(), so all of
		// them move together when the base changes.
		return request("/m/auth/order/saveNewState.json");
	}


	/**
	 * 保存－待支付订单
	 * @return
	 */
	public static String saveOrdersWaitPay() {
		return request("/m/auth/order/saveOrdersWaitPay.json");
	}

	public static String orderFind() {
		return request("/m/auth/order/find.json");
	}

	public static String orderSearch() {
		return request("/m/auth/order/search.json");
	}

	public static String orderFindDetail() {
		return request("/m/auth/order/findDetail.json");
	}

	public static String orderCancel() {
		return request("/m/auth/order/cancel.json");
	}

	public static String orderDelete() {
		return request("/m/auth/order/delete.json");
	}

	/**
	 * 自提付款
	 * @return
     */
	public static String saveSelfState() {
		return request("/m/auth/order/saveSelfState.json");
	}

	/**
	 * 地址
	 * @return
     */
	public static String findUserAddress() {
		return request("/m/auth/phone/findUserAddress.json");
	}

	public static String saveAddress() {
		return request("/m/auth/phone/saveAddress.json");
	}

	public static String updateAddress() {
		return request("/m/auth/phone/updateAddress.json");
	}

	public static String deleteAddress() {
		return request("/m/auth/phone/deleteAddress.json");
	}

	public static String setDefaultAddress() {
		// Points to "/m/auth/phone/setDefaultAddress.json", while defaultAddressUrl() builds the
		// base plus "/setDefaultAddress.do"; they are two separate addresses.
		return request("/m/auth/phone/setDefaultAddress.json");
	}

	/**
	 * 绑定
     */
	public static String bindThirdKey() {
		return request("/m/auth/phone/bindThirdKey.json");
	}

	public static String cancelBindThirdKey() {
		return request("/m/auth/phone/cancelBindThirdKey.json");
	}

	public static String findPassword() {
		return request("/m/free/phone/findPassword.json");
	}

	public static String bindPhone() {
		return request("/m/auth/phone/bindPhone.json");
	}

	public static String updateUserInfo() {
		return request("/m/auth/phone/updateUserInfo.json");
	}

	public static String restPassword() {
		return request("/m/auth/phone/restPassword.json");
	}

	public static String uploadUserLogo() {
		return request("/m/auth/phone/uploadUserLogo.json");
	}

	public static String findActivity() {
		return request("/m/free/index/findActivity.json");
	}

	public static String findHasArticle() {
		return request("/m/free/index/findHasArticle.json");
	}

	public static String recommendShop() {
		return request("/m/free/index/recommendShop.json");
	}

	public static String findCategory() {
		return request("/m/free/index/findCategory.json");
	}

	public static String findCategoryNode() {
		return request("/m/free/index/findCategoryNode.json");
	}

	public static String findProduct() {
		return request("/m/free/index/findProduct.json");
	}

	public static String findArea() {
		return request("/m/free/phone/findArea.json");
	}

	public static String findShop() {
		return request("/m/free/phone/findShop.json");
	}

	public static String findVenders() {
		return request("/m/free/phone/findVenders.json");
	}

	public static String searchShop() {
		return request("/m/free/phone/searchShop.json");
	}

	public static String readVender() {
		return request("/m/free/phone/readVender.json");
	}

	public static String saveCollect() {
		return request("/m/auth/phone/saveCollect.json");
	}

	public static String deleteCollect() {
		return request("/m/auth/phone/deleteCollect.json");
	}

	public static String findCollects() {
		return request("/m/auth/phone/findCollects.json");
	}

	public static String saveComment() {
		return request("/m/auth/phone/saveComment.json");
	}

	public static String findComment() {
		return request("/m/free/index/findComment.json");
	}

	public static String shake() {
		return request("/m/free/phone/shake.json");
	}

	public static String findArticles() {
		return request("/m/free/phone/findArticles.json");
	}

	public static String goArticlePage() {
		return request("/m/free/phone/goArticlePage.json");
	}

	public static String findDiscover() {
		return request("/m/free/index/findDiscover.json");
	}

	public static String saveCoupons() {
		return request("/m/auth/phone/saveCoupons.json");
	}

	public static String findCouponeTickets() {
		return request("/m/auth/phone/findCouponeTickets.json");
	}

	public static String searchDoc() {
		return request("/m/free/phone/searchDoc.json");
	}

	public static String version() {
		// Returns the base plus "/m/free/phone/version.json"; checkVersionkUrl() builds the base
		// plus "/checkVersion.do" instead.
		return request("/m/free/phone/version.json");
	}

	public static String filepath() {
		return request("/m/free/filepath.txt");
	}

	public static String findBanner() {
		return request("/m/free/web/findBanner.json");
	}

	public static String findOrgId() {
		return request("/m/free/findOrgId.json");
	}

	public static String findWSPMCategory() {
		return request("/m/free/index/findWSPMCategory.json");
	}

	/**
	 * 完成订单
	 * @return
     */
	public static String orderComplete() {
		return request("/m/auth/order/complete.json");
	}

	public static String findUserVenderFootprint() {
		return request("/m/auth/phone/findUserVenderFootprint.json");
	}

	public static String saveUserVenderFootprint() {
		return request("/m/auth/phone/saveUserVenderFootprint.json");
	}

	public static String findUserVenderFootprints() {
		return request("/m/auth/phone/findUserVenderFootprints.json");
	}

	/**
	 * 获取验证码图片
	 * @return
     */
	public static String findCaptcha() {
		return request("/m/free/phone/findCaptcha.json");
	}

	/**
	 * 获取验证码key
	 * @return
     */
	public static String findCaptchaKey() {
		return request("/m/free/phone/findCaptchaKey.json");
	}

	/**
	 * 短信验证码
	 * @return
     */
	public static String sendSMS() {
		return request("/m/free/phone/sendSMS.json");
	}

	/**
	 * 发送邮件
	 * @return
     */
	public static String sendEmail() {
		return request("/m/free/phone/sendEmail.json");
	}

	/**
	 * 礼品
	 * @return
     */
	public static String findGiftLink() {
		return request("/m/auth/gift/findLink.json");
	}

	public static String findGifts() {
		return request("/m/auth/gift/findGifts.json");
	}

	public static String findTexts() {
		return request("/m/free/phone/findTexts.json");
	}

	public static String findProductLink(int id) {
		// Ignores getURLBase() and App.isTestMode(): it always uses the fixed http host in the
		// literal. The id is appended as a decimal number, so an id of 42 gives a URL ending
		// "product.html?id=42", and negative ids keep their minus sign.
		return "http://system.shop.example/page/product.html?id=" + id;
	}

	/**
	 * 查找抽奖记录
	 *
	 * @return
	 */
	public static String findLotteryRecords() {
		// Lottery paths mix prefixes: findEnableLottery() uses "/m/free/lottery/" and the rest use
		// "/m/auth/lottery/". All of them still go through request().
		return request("/m/auth/lottery/findRecords.json");
	}

	/**
	 * 查找当前用户抽奖状态
	 *
	 * @return
	 */
	public static String findPlayState() {
		return request("/m/auth/lottery/findPlayState.json");
	}

	/**
	 * 查找可用的抽奖
	 *
	 * @return
	 */
	public static String findEnableLottery() {
		return request("/m/free/lottery/findEnableLottery.json");
	}

	/**
	 * 开始抽奖
	 * @return
     */
	public static String startLottery() {
		return request("/m/auth/lottery/start.json");
	}

	/**
	 * 保存联系信息
	 * @return
     */
	public static String saveLotteryReceiver() {
		return request("/m/auth/lottery/saveReceiver.json");
	}

	/**
	 * 回答是否正确
     * @return
     */
	public static String isAnswerCorrect() {
		return request("/m/auth/lottery/isAnswerCorrect.json");
	}

	/**
	 * 保存回答信息
     * @return
     */
	public static String saveLotteryAnswer() {
		return request("/m/auth/lottery/saveAnswer.json");
	}

	/**
	 * 检测阿里支付状态
	 * @return
     */
	public static String checkAlipayState() {
		// The method name says Alipay while the path segment is "checkAntAlipayState"; the path
		// literal is what the server sees.
		return request("/m/auth/order/checkAntAlipayState.json");
	}

	/**
	 * 检测银联支付状态
	 * @return
	 */
	public static String checkUnionWebPayState() {
		// The path segment is "checkUnionPayState", without the "Web" that appears in the method
		// name.
		return request("/m/auth/order/checkUnionPayState.json");
	}

	/**
	 * 拼接接口使用到的参数
	 * 
	 * @param params
	 * @return
	 */
	private static String GetParams(Object... params) throws Exception {
		JSONObject jsonObject = new JSONObject();
		StringBuffer stringBuffer = new StringBuffer();
		// Reads params as alternating key and value, stepping by two. An odd count makes params[i
		// + 1] throw ArrayIndexOutOfBoundsException, and a null key throws NullPointerException at
		// toString(). A null value is appended as the text "null".
		for (int i = 0; i < params.length; i += 2) {
			stringBuffer.append(params[i].toString() + "=" + params[i + 1]
					+ "&");
		}
		// Logs the assembled string, trailing '&' included, before it is trimmed.
		LogUtil.debug("params:" + stringBuffer.toString());
		// Drops the final '&' that the loop leaves behind, so ("a", 1, "b", 2) becomes "a=1&b=2".
		// With no arguments the buffer is empty and substring(0, -1) throws
		// StringIndexOutOfBoundsException, which the throws clause passes to the caller.
		return stringBuffer.toString().substring(0,
				stringBuffer.toString().length() - 1);
	}

	/**
	 * 拼接接口链接
	 * 
	 * @return
	 */
	private static String GetUrl(String Method, String Params) throws Exception {
		// Unlike request(), this always inserts '/', so a Method that already starts with a slash
		// yields "//". For example, ("x.do", "a=1") gives base + "/x.do?a=1".
		return getURLBase() + "/" + Method + "?" + Params;
	}

	/**
	 * 获取首页链接
	 * 
	 * @return
	 */

	public static String getIndex() {
		// Stays null when request() throws, so the caller receives null rather than an exception
		// and must check for it.
		String url = null;
		try {
			String Method = "getIndex.do";
			// "getIndex.do" has no leading slash, so request() adds one, giving base +
			// "/getIndex.do" directly under the base, outside the "/m/" paths.
			url = request(Method);
		} catch (Exception e) {
			Log.e(Tag, "操作失败!", e);
		}
		return url;

	}

	/**
	 * 获取第三方登录绑定链接
	 * 
	 * @return
	 */
	public static String thirdKeyBinding() {
		String url = null;
		try {
			String Method = "thirdKeyBinding.do";
			// Same string as request() would give; using requestAuth here does not change the
			// address.
			url = requestAuth(Method);
		} catch (Exception e) {
			Log.e(Tag, "绑定失败!", e);
		}
		return url;
	}

	/**
	 * 获取消息键
	 * 
	 * @return
	 */
	public static String getMessagerByUserId() {
		String url = null;
		try {
			String Method = "getMessagerByUserId.do";
			url = requestAuth(Method);
		} catch (Exception e) {
			Log.e(Tag, "获取消息失败!", e);
		}
		return url;
	}

	/**
	 * 注销账户绑定消息
	 * 
	 * @return
	 */
	public static String pushMessageList() {
		String url = null;
		try {
			String Method = "pushMessageList.do";
			// Although the comment above speaks of cancelling a binding, the address is only the
			// base plus "/pushMessageList.do".
			url = request(Method);
		} catch (Exception e) {
			Log.e(Tag, "取消绑定失败!", e);
		}
		return url;
	}

	/**
	 * 重新修改密码
	 * 
	 * @return
	 */
	public static String getResetPassUrl() {
		String url = null;
		try {
			String Method = "resetUserPass.do";
			url = request(Method);
		} catch (Exception e) {
			Log.e(Tag, "重新修改密码失败!", e);
		}
		return url;
	}

	/**
	 * 城市路线列表链接
	 * 
	 * @return
	 */
	public static String getCityLineList() {
		String url = null;
		try {
			String Method = "cityLineList.do";
			url = request(Method);
		} catch (Exception e) {
			Log.e(Tag, "获取路线列表失败!", e);
		}
		return url;
	}

	/**
	 * 城市风潮评论列表链接
	 * 
	 * @return
	 */
	public static String getCityCommentList() {
		String url = null;
		try {
			String Method = "getCityCommentList.do";
			url = request(Method);
		} catch (Exception e) {
			Log.e(Tag, "获取评论列表失败!", e);
		}
		return url;
	}

	/**
	 * 获取文章评论列表链接
	 * 
	 * @return
	 */
	public static String getCityArticleCommentList() {
		String url = null;
		try {
			String Method = "getCityArticleCommentList.do";
			url = request(Method);
		} catch (Exception e) {
			Log.e(Tag, "获取文章评论列表失败!", e);
		}
		return url;
	}

	/**
	 * 获取店铺评论列表链接
	 * 
	 * @return
	 */
	public static String getshopCommentList() {
		String url = null;
		try {
			String Method = "shopCommentList.do";
			url = request(Method);
		} catch (Exception e) {
			Log.e(Tag, "获取店铺评论列表失败!", e);
		}
		return url;
	}

	/**
	 * 城市风潮详情链接
	 * 
	 * @return
	 */
	public static String getCityArticleDetail() {
		String url = null;
		try {
			String Method = "cityArticleDetail.do";
			// The logged message matches the one in getCityLineDetail(), so the stack trace, not
			// the text, tells which of the two failed.
			url = request(Method);
		} catch (Exception e) {
			Log.e(Tag, "获取城市咨询列表失败!", e);
		}
		return url;
	}

	/**
	 * 城市路线详情链接
	 * 
	 * @return
	 */
	public static String getCityLineDetail() {
		String url = null;
		try {
			String Method = "cityLineDetail.do";
			url = request(Method);
		} catch (Exception e) {
			Log.e(Tag, "获取城市咨询列表失败!", e);
		}
		return url;
	}

	/**
	 * 摇一摇链接
	 * 
	 * @return
	 */
	public static String getShake() {
		String url = null;
		try {
			String Method = "shake.do";
			url = request(Method);
		} catch (Exception e) {
			Log.e(Tag, "摇一摇失败!", e);
		}
		return url;
	}

	/**
	 * 用户优惠列表链接
	 * 
	 * @return
	 */
	public static String getUserCouponsList() {
		String url = null;
		try {
			String Method = "getUserCouponsList.do";
			url = requestAuth(Method);
		} catch (Exception e) {
			Log.e(Tag, "获取优惠列表失败!", e);
		}
		return url;
	}

	/**
	 * 使用优惠码链接
	 * 
	 * @return
	 */
	public static String inputDiscount() {
		String url = null;
		try {
			String Method = "inputDiscount.do";
			url = requestAuth(Method);
		} catch (Exception e) {
			Log.e(Tag, "优惠码使用失败!", e);
		}
		return url;
	}

	/**
	 * 优惠列表链接
	 * 
	 * @return
	 */
	public static String getCouponsList() {
		String url = null;
		try {
			String Method = "getCouponsList.do";
			url = request(Method);
		} catch (Exception e) {
			Log.e(Tag, "获取优惠列表失败!", e);
		}
		return url;
	}

	/**
	 * 顶踩
	 * 
	 * @return
	 */
	public static String getCityRemark() {
		String url = null;
		try {
			String Method = "cityRemark.do";
			url = request(Method);
		} catch (Exception e) {
			Log.e(Tag, "顶踩失败!", e);
		}
		return url;
	}

	public static String getArticleRemark() {
		String url = null;
		try {
			String Method = "articleRemark.do";
			url = request(Method);
		} catch (Exception e) {
			Log.e(Tag, "顶踩失败!", e);
		}
		return url;
	}

	/**
	 * 评论
	 * 
	 * @return
	 */
	public static String getAddCityComment() {
		String url = null;
		try {
			String Method = "addCityComment.do";
			url = requestAuth(Method);
		} catch (Exception e) {
			Log.e(Tag, "添加评论失败!", e);
		}
		return url;
	}

	/**
	 * 评论文章
	 * 
	 * @return
	 */
	public static String addCityArticleComment() {
		String url = null;
		try {
			String Method = "addCityArticleComment.do";
			url = requestAuth(Method);
		} catch (Exception e) {
			Log.e(Tag, "添加评论失败!", e);
		}
		return url;
	}

	/**
	 * 设置默认删除地址
	 * 
	 * @return
	 */
	public static String defaultAddressUrl() {
		String url = null;
		try {
			// Same literal path segment as setDefaultAddress() uses, but with the ".do" suffix and
			// no "/m/auth/phone/" prefix, so the two addresses differ.
			String Method = "setDefaultAddress.do";
			url = requestAuth(Method);
		} catch (Exception e) {
			Log.e(Tag, "设置默认删除地址失败!", e);
		}
		return url;
	}

	/**
	 * 确认收货
	 * 
	 * @return
	 */
	public static String receiptOrder() {
		String url = null;
		try {
			String Method = "receiptOrder.do";
			url = requestAuth(Method);
		} catch (Exception e) {
			Log.e(Tag, "确认收货失败!", e);
		}
		return url;
	}

	/**
	 * 在次购买
	 * 
	 * @return
	 */
	public static String payAgain() {
		String url = null;
		try {
			String Method = "payAgain.do";
			url = requestAuth(Method);
		} catch (Exception e) {
			Log.e(Tag, "再次购买失败!", e);
		}
		return url;
	}

	/**
	 * 店铺列表
	 * 
	 * @return
	 */
	public static String shopListUrl() {
		String url = null;
		try {
			String Method = "shopList.do";
			url = request(Method);
		} catch (Exception e) {
			Log.e(Tag, "店铺列表失败!", e);
		}
		return url;
	}

	/**
	 * 店铺纠错
	 * 
	 * @return
	 */
	public static String addCorrection() {
		String url = null;
		try {
			String Method = "addCorrection.do";
			url = request(Method);
		} catch (Exception e) {
			Log.e(Tag, "店铺纠错失败!", e);
		}
		return url;
	}

	/**
	 * 店铺评论
	 * 
	 * @return
	 */
	public static String addShopComment() {
		String url = null;
		try {
			String Method = "addShopComment.do";
			url = requestAuth(Method);
		} catch (Exception e) {
			Log.e(Tag, "店铺评论失败!", e);
		}
		return url;
	}

	/**
	 * 商品详情
	 * 
	 * @return
	 */
	public static String productDetail() {
		String url = null;
		try {
			String Method = "productDetail.do";
			url = request(Method);
		} catch (Exception e) {
			Log.e(Tag, "商家详情 失败!", e);
		}
		return url;
	}

	/**
	 * 商品图文介绍
	 * 
	 * @return
	 */
	public static String productDetailInfo() {
		String url = null;
		try {
			String Method = "productDetailInfo.do";
			url = request(Method);
		} catch (Exception e) {
			Log.e(Tag, "商品图文介绍 失败!", e);
		}
		return url;
	}

	/**
	 * 获取订单列表
	 * 
	 * @return
	 */

	public static String searchOrderBystatus() {
		String url = null;
		try {
			String Method = "searchOrderBystatus.do";
			url = requestAuth(Method);
		} catch (Exception e) {
			Log.e(Tag, "获取订单列表失败!", e);
		}
		return url;
	}

	/**
	 * 获取订单详情
	 * 
	 * @return
	 */

	public static String orderDetail() {
		String url = null;
		try {
			String Method = "orderDetail.do";
			url = requestAuth(Method);
		} catch (Exception e) {
			Log.e(Tag, "获取订单详情失败!", e);
		}
		return url;
	}

	/**
	 * 删除订单
	 * 
	 * @return
	 */

	public static String deleteOrder() {
		String url = null;
		try {
			String Method = "deleteOrder.do";
			url = requestAuth(Method);
		} catch (Exception e) {
			Log.e(Tag, "删除订单失败!", e);
		}
		return url;
	}

	/**
	 * 取消订单
	 * 
	 * @return
	 */

	public static String cancelOrder() {
		String url = null;
		try {
			String Method = "cancelOrder.do";
			url = requestAuth(Method);
		} catch (Exception e) {
			Log.e(Tag, "取消订单失败!", e);
		}
		return url;
	}

	/**
	 * 获取团购列表
	 * 
	 * @return
	 */

	public static String tuanList() {
		String url = null;
		try {
			String Method = "tuanList.do";
			url = request(Method);
		} catch (Exception e) {
			// Same pattern as the other wrappers: a failed build is logged and null is returned.
			Log.e(Tag, "获团购列表失败!", e);
		}
		return url;
	}

	/**
	 * 购物车结算
	 * 
	 * @return
	 */

	public static String checkoutShoppingCart() {
		String url = null;
		try {
			String Method = "checkoutShoppingCart.do";
			url = requestAuth(Method);
		} catch (Exception e) {
			Log.e(Tag, "购物车结算失败!", e);
		}
		return url;
	}

	/**
	 * 订单合并支付请求结算接口
	 * 
	 * @return
	 */

	public static String checkOutOrders() {
		String url = null;
		try {
			String Method = "checkOutOrders.do";
			url = requestAuth(Method);
		} catch (Exception e) {
			Log.e(Tag, "订单合并支付请求结算接口!", e);
		}
		return url;
	}

	/**
	 * 订单请求支付接口
	 * 
	 * @return
	 */

	public static String payOrder() {
		String url = null;
		try {
			String Method = "payOrder.do";
			url = requestAuth(Method);
		} catch (Exception e) {
			Log.e(Tag, "请求支付接口!", e);
		}
		return url;
	}

	/**
	 * 意见反馈
	 * 
	 * @return
	 */
	public static String addFeedbackUrl() {
		String url = null;
		try {
			String Method = "addFeedback.do";
			url = request(Method);
		} catch (Exception e) {
			Log.e(Tag, "意见反馈失败!", e);
		}
		return url;
	}

	/**
	 * 检查更新
	 * 
	 * @return
	 */
	public static String checkVersionkUrl() {
		String url = null;
		try {
			String Method = "checkVersion.do";
			url = request(Method);
		} catch (Exception e) {
			Log.e(Tag, "检查更新失败!", e);
		}
		return url;
	}

	// 获取活动
	public static String getActivityPages() {
		String url = null;
		try {
			String Method = "getActivityPages.do";
			url = request(Method);
		} catch (Exception e) {
			Log.e(Tag, "活动获取失败!", e);
		}
		return url;
	}

	// 获取规则
	public static String getRules() {
		String url = null;
		try {
			String Method = "getRules.do";
			url = request(Method);
		} catch (Exception e) {
			Log.e(Tag, "活动规则获取失败!", e);
		}
		return url;
	}

	// 分享成功
	public static String shareSuccess() {
		String url = null;
		try {
			String Method = "shareSuccess.do";
			url = request(Method);
		} catch (Exception e) {
			Log.e(Tag, "分享完成调用失败!", e);
		}
		return url;
	}

	/**
	 * 获取推荐良店
	 * 
	 * @return
	 */
	public static String queryShop() {
		String url = null;
		try {
			// Hyphenated names such as "query-shop.do" are passed unchanged; request() adds only
			// the leading slash.
			String Method = "query-shop.do";
			url = request(Method);
		} catch (Exception e) {
			Log.e(Tag, "获取推荐良店失败!", e);
		}
		return url;
	}

	/**
	 * 获取首页一级类目（跳转一级分类）
	 * 
	 * @return
	 */
	public static String queryCategory() {
		String url = null;
		try {
			String Method = "query-category.do";
			url = request(Method);
		} catch (Exception e) {
			Log.e(Tag, "获取一级类目失败!", e);
		}
		return url;
	}

	/**
	 * 获取类目的下一级
	 * 
	 * @return
	 */
	public static String queryCategoryNode() {
		String url = null;
		try {
			String Method = "query-category-node.do";
			url = request(Method);
		} catch (Exception e) {
			Log.e(Tag, "获取类目下一级失败!", e);
		}
		return url;
	}

	/**
	 * 获取发现详情
	 * 
	 * @return
	 */
	public static String queryArticle() {
		String url = null;
		try {
			String Method = "query-articles.do";
			url = request(Method);
		} catch (Exception e) {
			Log.e(Tag, "获取发现详情失败!", e);
		}
		return url;
	}

	/**
	 * 获取发现图文评论
	 * 
	 * @return
	 */
	public static String queryArticleComment() {
		String url = null;
		try {
			String Method = "query-comment.do";
			url = request(Method);
		} catch (Exception e) {
			Log.e(Tag, "获取发现图文评论!", e);
		}
		return url;
	}

	/**
	 * 自提接口
	 * 
	 * @return
	 */
	public static String extractionSelfOrders() {
		String url = null;
		try {
			String Method = "extractionSelfOrders.do";
			url = requestAuth(Method);
		} catch (Exception e) {
			Log.e(Tag, "自提失败！", e);
		}
		return url;
	}

	/**
	 * 扫描二维码获取商家信息
	 * 
	 * @return
	 */
	public static String getSellerInfo() {
		// Starts as "" rather than null, so a failed build returns an empty string here and in
		// saveOfflineOrder(). Callers that test only for null will not notice the failure.
		String url = "";
		try {
			String Method = "get-sellerInfo.do";
			url = requestAuth(Method);
		} catch (Exception e) {
			Log.e(Tag, "扫描二维码获取商家信息失败", e);
		}
		return url;
	}

	/**
	 * 扫码支付下单
	 * 
	 * @return
	 */
	public static String saveOfflineOrder() {
		// Like getSellerInfo(), this falls back to "" when building fails.
		String url = "";
		try {
			String Method = "save-offline-order.do";
			url = requestAuth(Method);
		} catch (Exception e) {
			Log.e(Tag, "扫码支付下单失败", e);
		}
		return url;
	}

	/**
	 * 获取基础链接
	 * 
	 * @return
	 */
	public static String getURLBase() {
		// Evaluated on every call, so a change in App.isTestMode() affects the next address built.
		// Strings that callers built earlier and kept still point at the old server. Outside test
		// mode the current value of OFFICIAL_SERVER_URL_BASE is read, including any reassignment.
		return App.isTestMode() ? TEST_SERVER_URL_BASE : OFFICIAL_SERVER_URL_BASE;
	}

	/**
	 * Joins the active base with OFFICIAL_SERVER_READ_IMAGE_URL, with no slash added because that
	 * constant already starts with '/'. The result ends in "path=", ready for a file path to be
	 * appended.
	 */
	public static String getImageURLBase()
	{
		return getURLBase() + OFFICIAL_SERVER_READ_IMAGE_URL;
	}
}
