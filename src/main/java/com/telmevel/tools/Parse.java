/*
 * Turns JSON response strings from the server into the app's bean objects, lists and plain values,
 * with one static method per response shape. Each method builds a fresh result, fills it field by
 * field with org.json lookups, and on failure returns its own choice of value: null, an empty or
 * partial list, a partly filled bean, an empty string or -1. Many methods first unwrap the
 * top-level data field through getDate and then parse that text again. A few start from
 * parseResultBean so the parsed bean sits beside the envelope's code and msg. The methods share no
 * state, and none of them reads the instance fields declared at the top.
 */
package com.telmevel.tools;

import android.util.Log;

import com.telmevel.bean.ActivityPageBean;
import com.telmevel.bean.AddressBean;
import com.telmevel.bean.AffirmItemBean;
import com.telmevel.bean.AffirmListBean;
import com.telmevel.bean.ArticleBean;
import com.telmevel.bean.ArticleDetailBean;
import com.telmevel.bean.CategoryBean;
import com.telmevel.bean.CategoryNodeBean;
import com.telmevel.bean.CouPonActivityBean;
import com.telmevel.bean.CouPonBean;
import com.telmevel.bean.CreditBean;
import com.telmevel.bean.Gallery;
import com.telmevel.bean.GoodBean;
import com.telmevel.bean.GroupBuyBean;
import com.telmevel.bean.IsGoingBean;
import com.telmevel.bean.MainBean;
import com.telmevel.bean.MainBeanNew;
import com.telmevel.bean.MainBottomBean;
import com.telmevel.bean.MainCenterBean;
import com.telmevel.bean.MainHasBean;
import com.telmevel.bean.MainTailBean;
import com.telmevel.bean.MainTopBean;
import com.telmevel.bean.MemoBean;
import com.telmevel.bean.MenuBean;
import com.telmevel.bean.MessageBean;
import com.telmevel.bean.OrderCount;
import com.telmevel.bean.OrderDetailBean;
import com.telmevel.bean.OrderDetailItemBean;
import com.telmevel.bean.OrderDetailListBean;
import com.telmevel.bean.OrderItemBean;
import com.telmevel.bean.OrderListBean;
import com.telmevel.bean.ParameterBean;
import com.telmevel.bean.PlayWhatArticalBean;
import com.telmevel.bean.PlayWhatBean;
import com.telmevel.bean.PlayWhatBrandBean;
import com.telmevel.bean.PushMessageBean;
import com.telmevel.bean.RecommendShopBean;
import com.telmevel.bean.ResultBean;
import com.telmevel.bean.ScanCommitOrderBean;
import com.telmevel.bean.ScanPayBean;
import com.telmevel.bean.ShopBean;
import com.telmevel.bean.ShopDetailsBean;
import com.telmevel.bean.SkuBean;
import com.telmevel.bean.TWAddressBean;
import com.telmevel.bean.TWAffirmBean;
import com.telmevel.bean.TWBrandBean;
import com.telmevel.bean.TWCityDetailsBean;
import com.telmevel.bean.TWCityMsgBean;
import com.telmevel.bean.TWCityMsgListBean;
import com.telmevel.bean.TWComment;
import com.telmevel.bean.TWCommitOrderBean;
import com.telmevel.bean.TWGoodsBean;
import com.telmevel.bean.TWGoodsDetailsBean;
import com.telmevel.bean.TWGoodsIntruductionBean;
import com.telmevel.bean.TWOrderDetailsBean;
import com.telmevel.bean.TWOrderListBean;
import com.telmevel.bean.TWOrderListItemsBean;
import com.telmevel.bean.TWPlayLineBean;
import com.telmevel.bean.TWPushBean;
import com.telmevel.bean.TWSearchResultBean;
import com.telmevel.bean.TWShopCarBean;
import com.telmevel.bean.TWShopCarItemBean;
import com.telmevel.bean.ToGetherPayBean;
import com.telmevel.bean.UpdateBean;
import com.telmevel.bean.UserBean;
import com.telmevel.bean.WorthBuyingBean;
import com.telmevel.e_carry.R;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析数据的类
 */
public class Parse {

	/**
	 * Log tag used only by ParseLocation; other methods print stack traces or log under a literal
	 * tag.
	 */
	private static final String Tag = "Parse";
	/**
	 * These instance fields describe one order line, but every method in this class is static and
	 * never creates a Parse, so nothing here reads or writes them.
	 */
	public String productId;// 商品id
	public String productName;// 商品名称

	public String skuValue;// sku属性
	public String price;// 商品价格
	public String priceRMB;
	public String quantity;// 商品数量
	public String pic;// 商品缩略图

	/**
	 * Returns the top-level status as text. A missing key gives "" through optString, and null is
	 * returned only when result cannot be parsed as a JSON object.
	 */
	public static String ParseCreditStatus(String result) {
		String status = null;
		try {
			JSONObject mJSONObject = new JSONObject(result);
			status = mJSONObject.optString("status");
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
		return status;
	}

	/**
	 * Copies eight flat string fields into a new CreditBean. Absent keys become empty strings, and
	 * only a result that is not a parseable JSON object makes the method return null.
	 */
	public static CreditBean ParseCreditData(String result) {
		CreditBean mCreditBean = new CreditBean();
		try {
			JSONObject mJSONObject = new JSONObject(result);
			mCreditBean.CID = mJSONObject.optString("CID");
			mCreditBean.M = mJSONObject.optString("M");
			mCreditBean.MID = mJSONObject.optString("MID");
			mCreditBean.ONO = mJSONObject.optString("ONO");
			mCreditBean.TA = mJSONObject.optString("TA");
			mCreditBean.TID = mJSONObject.optString("TID");
			mCreditBean.U = mJSONObject.optString("U");
			mCreditBean.url = mJSONObject.optString("url");
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
		return mCreditBean;
	}

	/**
	 * Always returns a map, never null. The JSON is parsed before either put, so the map holds
	 * both keys or none: a parse failure leaves it empty, and an absent key gives "".
	 */
	public static HashMap<String, String> ParseACCESS_TOKEN(String result) {
		HashMap<String, String> map = new HashMap<String, String>();
		try {
			JSONObject JSON = new JSONObject(result);
			map.put("access_token", JSON.optString("access_token"));
			map.put("openid", JSON.optString("openid"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return map;
	}

	/**
	 * Same lookup pattern as ParseACCESS_TOKEN but for three profile keys. A parse failure here
	 * yields null rather than an empty map, so callers must check for null.
	 */
	public static HashMap<String, String> ParsePERSONAL(String result) {
		HashMap<String, String> map = new HashMap<String, String>();
		try {
			JSONObject JSON = new JSONObject(result);
			map.put("openid", JSON.optString("openid"));
			map.put("nickname", JSON.optString("nickname"));
			map.put("headimgurl", JSON.optString("headimgurl"));
		} catch (Exception e) {
			e.printStackTrace();
			map = null;
		}
		return map;
	}
	
	/**
	 * Any exception is dropped without logging and the method returns null. Otherwise it returns
	 * pageUrl, or "" when that key is absent.
	 */
	public static String parsePageUrl(String result){
		String re = null;
		try {
			JSONObject json = new JSONObject(result);
			re = json.optString("pageUrl");
		} catch (Exception e) {
		}
		return re;
	}

	/**
	 * 根据json串，获得内部data json数据。
	 * 
	 * @param jsonString
	 * @return
	 */
	public static String getDate(String jsonString) {
		// Unwraps the data field of the response envelope after passing the input through
		// Tools.checkString. getString throws when data is missing, which makes the method return
		// null. When data holds an object or array, its JSON text is returned, and callers parse
		// that text again with new JSONObject or new JSONArray.
		try {
			JSONObject MJSONObject = new JSONObject(Tools.checkString(jsonString));
			String json = MJSONObject.getString("data");
			return json;
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * -1 doubles as the failure value: it is returned when result is not JSON, or when code is
	 * missing or cannot be converted to an int. The exception is discarded without logging.
	 */
	public static int ParseCode(String result) {
		int code = -1;
		try {
			JSONObject MJSONObject = new JSONObject(result);
			code = MJSONObject.getInt("code");
		} catch (Exception e) {
		}
		return code;
	}
	
	/**
	 * Walks content, then address_detail, then city, using throwing getters. A missing level at
	 * any depth is logged under Tag and leaves city null. For example,
	 * {"content":{"address_detail":{"city":"A"}}} yields "A".
	 */
	public static String ParseLocation(String jsonString) {
		String city = null;
		try {
			// Each getJSONObject step requires an object at that key; a string or array there
			// throws just as a missing key does.
			city = new JSONObject(jsonString).getJSONObject("content")
					.getJSONObject("address_detail").getString("city");
		} catch (Exception e) {
			Log.e(Tag, "定位信息解析失败", e);
		}
		return city;
	}

	/**
	 * Returns a ResultBean whose bean is a UserBean. code and msg are read with throwing getters,
	 * so both must be present, while data is optional. Any exception anywhere returns null instead
	 * of a partial result.
	 */
	public static ResultBean parseUser(String result) {
		ResultBean resultBean = new ResultBean();
		try {

			JSONObject mJSONObject = new JSONObject(result);
			resultBean.code = mJSONObject.getInt("code");
			resultBean.msg = mJSONObject.getString("msg");
			UserBean bean = new UserBean();
			String dateString = mJSONObject.optString("data");

			// optString gives "" for a missing data key. In that case the UserBean is still
			// attached to the result, but none of its fields are set.
			if (dateString != null && !dateString.equals("")) {
				JSONObject mJSonJSONObject = new JSONObject(
						dateString);
				bean.id = mJSonJSONObject.optString("id");
				bean.account = mJSonJSONObject.optString("account");
				bean.nickName = mJSonJSONObject.optString("nickName");
				bean.realName = mJSonJSONObject.optString("realName");
				bean.email = mJSonJSONObject.optString("email");
				bean.phone = mJSonJSONObject.optString("phone");
				bean.userType = mJSonJSONObject.optString("userType");
				bean.userTypeStr = mJSonJSONObject.optString("userTypeStr");
				bean.token = mJSonJSONObject.optString("token");
				bean.fullHeadPic = mJSonJSONObject.optString("fullHeadPic");
				// bound is optional. Each element is appended as text to the bean's bound list,
				// which this method uses without creating it, so UserBean must supply that list.
				JSONArray bound = mJSonJSONObject.optJSONArray("bound");
				if (bound != null) {
					for (int count = 0; count < bound.length(); count++) {
						bean.bound.add(bound.optString(count));
					}
				}
				bean.boundPhone = mJSonJSONObject.optString("boundPhone");
				bean.area = mJSonJSONObject.optString("area");

				// 电话号码处理，中间4位隐藏
				if (bean.phone != null && !bean.phone.equals("")) {
					// Keeps characters 0 to 2 and everything from index 7 on, with four asterisks
					// in between. For example, 12345678901 becomes 123****8901. A non-empty phone
					// shorter than seven characters throws, and the whole call returns null.
					bean.phoneHide = bean.phone.substring(0, 3) + "****"
							+ bean.phone.substring(7, bean.phone.length());
				} else {
					bean.phoneHide = "";
				}
			}
			resultBean.bean = bean;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return resultBean;
	}

	/**
	 * Reads code, msg and data with throwing getters, so all three must be present or the method
	 * returns null. data is kept as raw text so that parseAddressBean and parseOrderMsg can parse
	 * it again.
	 */
	public static ResultBean parseResultBean(String result) {
		ResultBean resultBean = new ResultBean();
		try {

			JSONObject mJSONObject = new JSONObject(result);
			resultBean.code = mJSONObject.getInt("code");
			resultBean.msg = mJSONObject.getString("msg");
			resultBean.data = mJSONObject.getString("data");
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return resultBean;
	}

	/**
	 * Any failure sets bean to null without logging. That includes a missing data field, or a
	 * missing dfk or dsh inside data.
	 */
	public static OrderCount parseOrderCount(String result) {
		OrderCount bean = null;
		try {
			bean = new OrderCount();
			// dfk and dsh are both read with getString, so both are required inside the data
			// object.
			JSONObject mJSONobject = new JSONObject(getDate(result));
			bean.dfk = mJSONobject.getString("dfk");
			bean.dsh = mJSONobject.getString("dsh");

		} catch (Exception e) {
			bean = null;
		}
		return bean;
	}

	/**
	 * Expects data to hold an object with a list array. A missing list throws and the method
	 * returns null, not an empty list, while an empty list array gives an empty result.
	 */
	public static ArrayList<AddressBean> parseAddressList(String result) {
		ArrayList<AddressBean> beans = new ArrayList<AddressBean>();
		try {
			JSONObject mJSONObject = new JSONObject(getDate(result));
			// Entries are copied in server order. status is read as an int and defaults to 0;
			// every other field is read as text and defaults to "".
			JSONArray mJSONArray = mJSONObject.getJSONArray("list");
			for (int i = 0; i < mJSONArray.length(); i++) {
				AddressBean bean = new AddressBean();
				JSONObject mJSonJSONObject = mJSONArray.getJSONObject(i);
				bean.id = mJSonJSONObject.optString("id");
				bean.detail = mJSonJSONObject.optString("detail");
				bean.phone = mJSonJSONObject.optString("phone");
				bean.idCard = mJSonJSONObject.optString("idCard");
				bean.status = mJSonJSONObject.optInt("status");
				bean.statusStr = mJSonJSONObject.optString("statusStr");
				bean.name = mJSonJSONObject.optString("name");
				bean.moren = mJSonJSONObject.optString("moren");

				bean.province = mJSonJSONObject.optString("province");

				bean.district = mJSonJSONObject.optString("district");

				bean.postcode = mJSonJSONObject.optString("postcode");

				bean.city = mJSonJSONObject.optString("city");
				beans.add(bean);
			}

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

		return beans;
	}

	/**
	 * instructions sits inside data. An absent key gives "", and any parse failure gives null.
	 */
	public static String parseInstructions(String result) {
		String instructions = null;
		try {
			JSONObject mJSONObject = new JSONObject(getDate(result));
			instructions = mJSONObject.optString("instructions");
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

		return instructions;
	}

	/**
	 * Works in two stages: the envelope through parseResultBean, then an AddressBean from its data
	 * text. If the envelope parse fails, rresultBean is null, reading its data throws, the catch
	 * swallows that, and null is returned.
	 */
	public static ResultBean parseAddressBean(String result) {
		AddressBean bean = new AddressBean();
		ResultBean rresultBean = null;
		try {
			// If the envelope parses but data is not an object, the ResultBean still comes back,
			// carrying code, msg and data but no bean.
			rresultBean = parseResultBean(result);
			JSONObject mJSonJSONObject = new JSONObject(rresultBean.data);
			bean.id = mJSonJSONObject.optString("id");
			bean.name = mJSonJSONObject.optString("name");
			bean.city = mJSonJSONObject.optString("city");
			bean.province = mJSonJSONObject.optString("province");
			bean.detail = mJSonJSONObject.optString("detail");
			bean.district = mJSonJSONObject.optString("district");
			bean.phone = mJSonJSONObject.optString("phone");
			bean.postcode = mJSonJSONObject.optString("postcode");
			bean.status = mJSonJSONObject.optInt("status");
			bean.idCard = mJSonJSONObject.optString("idCard");
			bean.moren = mJSonJSONObject.optString("moren");
			bean.statusStr = mJSonJSONObject.optString("statusStr");
			bean.receiver = mJSonJSONObject.optString("receiver");
			// The bean is attached only after every field is read, so a failure partway through
			// never puts a half-filled address on the result.
			rresultBean.bean = bean;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return rresultBean;
	}

	/**
	 * Reads the address straight from the top level of result, with no envelope. Unlike
	 * parseAddressBean it does not read idCard. A parse failure returns null.
	 */
	public static AddressBean parsePayOKAddressBean(String result) {
		AddressBean bean = new AddressBean();
		try {
			JSONObject mJSONObject = new JSONObject(result);
			bean.id = mJSONObject.optString("id");
			bean.name = mJSONObject.optString("name");
			bean.city = mJSONObject.optString("city");
			bean.province = mJSONObject.optString("province");
			bean.detail = mJSONObject.optString("detail");
			bean.district = mJSONObject.optString("district");
			bean.phone = mJSONObject.optString("phone");
			bean.postcode = mJSONObject.optString("postcode");
			bean.status = mJSONObject.optInt("status");
			bean.moren = mJSONObject.optString("moren");
			bean.statusStr = mJSONObject.optString("statusStr");
			bean.receiver = mJSONObject.optString("receiver");

		} catch (Exception e) {
			e.printStackTrace();
			bean = null;
		}

		return bean;
	}

	/**
	 * Uses the same two-stage pattern as parseAddressBean: the envelope first, then a MemoBean
	 * built from its data text and attached as the ResultBean's bean. A failed envelope returns
	 * null.
	 */
	public static ResultBean parseOrderMsg(String result) {
		MemoBean bean = new MemoBean();
		ResultBean rresultBean = null;
		try {
			rresultBean = parseResultBean(result);
			JSONObject mJSonJSONObject = new JSONObject(rresultBean.data);
			bean.expressFee = mJSonJSONObject.optString("expressFee");
			bean.expressNo = mJSonJSONObject.optString("expressNo");
			bean.memo = mJSonJSONObject.optString("memo");
			bean.priceOri = mJSonJSONObject.optString("priceOri");
			bean.priceFinal = mJSonJSONObject.optString("priceFinal");
			bean.status = mJSonJSONObject.optString("status");

			rresultBean.bean = bean;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return rresultBean;
	}

	/**
	 * 升级接口
	 * 
	 * @param result
	 * @return
	 */
	public static UpdateBean parseUpdate(String result) {
		// Unwraps data through getDate. An empty data string takes the else branch and yields
		// null. forced and verCode default to 0 when absent.
		UpdateBean msg = new UpdateBean();
		try {
			// getDate returns null when data is missing. Calling equals on that null throws, and
			// the catch turns it into a null result as well.
			String data = Parse.getDate(result);
			// Only a non-empty data string is parsed as the update object.
			if (!data.equals("")) {
				JSONObject obj = new JSONObject(data);
				msg.fileUrl = obj.optString("fileUrl");
				msg.forced = obj.optInt("forced");
				msg.verCode = obj.optInt("verCode");
				msg.verName = obj.optString("verName");
				msg.verInfo = obj.optString("verInfo");
			} else
				msg = null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return msg;
	}

	/**
	 * Always returns exactly three beans on success, one per category, even when a category has no
	 * messages. That category's bean is then left with no fields set.
	 */
	public static ArrayList<MessageBean> parseMessageBean(String result) {

		ArrayList<MessageBean> beans = new ArrayList<MessageBean>();
		try {
			// 系统消息
			MessageBean bean = new MessageBean();
			// 订单消息
			MessageBean bean1 = new MessageBean();
			// 优惠券消息
			MessageBean bean2 = new MessageBean();

			JSONObject mJson = new JSONObject(result);
			// Each category arrives as JSON text and is parsed again below. A missing key reads as
			// "" and is skipped by the equals check. Note that str1 holds couponsMessage and str2
			// holds orderMessage.
			String str = mJson.optString("systemMessage");
			String str1 = mJson.optString("couponsMessage");
			String str2 = mJson.optString("orderMessage");

			// Only the first element of each array is read. An empty array leaves that category's
			// bean empty.
			if (!str.equals("") && new JSONArray(str).length() > 0) {
				JSONArray mjar = new JSONArray(str);
				bean.id = mjar.optJSONObject(0).optString("id");
				bean.title = mjar.optJSONObject(0).optString("title");
				bean.type = mjar.optJSONObject(0).optString("type");
				bean.content = mjar.optJSONObject(0).optString("content");
				bean.pushObj = mjar.optJSONObject(0).optString("pushObj");
				bean.status = mjar.optJSONObject(0).optString("status");
				bean.pushMode = mjar.optJSONObject(0).optString("pushMode");
				bean.timerCount = mjar.optJSONObject(0).optString("timerCount");
				bean.userId = mjar.optJSONObject(0).optString("userId");
				bean.messageTempleId = mjar.optJSONObject(0).optString(
						"messageTempleId");
				bean.createDate = mjar.optJSONObject(0).optString("createDate");
				bean.updateDate = mjar.optJSONObject(0).optString("updateDate");
				bean.publishDateTime = mjar.optJSONObject(0).optString(
						"publishDateTime");
				bean.timerDateTime = mjar.optJSONObject(0).optString(
						"timerDateTime");
				bean.topContent = mjar.optJSONObject(0).optString("topContent");
				bean.titleHead = mjar.optJSONObject(0).optString("titleHead");

			}
			if (!str2.equals("") && new JSONArray(str2).length() > 0) {
				JSONArray mjar = new JSONArray(str2);
				bean1.id = mjar.optJSONObject(0).optString("id");
				bean1.title = mjar.optJSONObject(0).optString("title");
				bean1.type = mjar.optJSONObject(0).optString("type");
				bean1.content = mjar.optJSONObject(0).optString("content");
				bean1.pushObj = mjar.optJSONObject(0).optString("pushObj");
				bean1.status = mjar.optJSONObject(0).optString("status");
				bean1.pushMode = mjar.optJSONObject(0).optString("pushMode");
				bean1.timerCount = mjar.optJSONObject(0).optString("timerCount");
				bean1.userId = mjar.optJSONObject(0).optString("userId");
				bean1.messageTempleId = mjar.optJSONObject(0).optString(
						"messageTempleId");
				bean1.createDate = mjar.optJSONObject(0).optString("createDate");
				bean1.updateDate = mjar.optJSONObject(0).optString("updateDate");
				bean1.publishDateTime = mjar.optJSONObject(0).optString(
						"publishDateTime");
				bean1.timerDateTime = mjar.optJSONObject(0).optString(
						"timerDateTime");
				bean1.topContent = mjar.optJSONObject(0)
						.optString("topContent");
				bean1.titleHead = mjar.optJSONObject(0).optString("titleHead");

			}
			if (!str1.equals("") && new JSONArray(str1).length() > 0) {
				JSONArray mjar = new JSONArray(str1);
				bean2.id = mjar.optJSONObject(0).optString("id");
				bean2.title = mjar.optJSONObject(0).optString("title");
				bean2.type = mjar.optJSONObject(0).optString("type");
				bean2.content = mjar.optJSONObject(0).optString("content");
				bean2.pushObj = mjar.optJSONObject(0).optString("pushObj");
				bean2.status = mjar.optJSONObject(0).optString("status");
				bean2.pushMode = mjar.optJSONObject(0).optString("pushMode");
				bean2.timerCount = mjar.optJSONObject(0).optString("timerCount");
				bean2.userId = mjar.optJSONObject(0).optString("userId");
				bean2.messageTempleId = mjar.optJSONObject(0).optString(
						"messageTempleId");
				bean2.createDate = mjar.optJSONObject(0).optString("createDate");
				bean2.updateDate = mjar.optJSONObject(0).optString("updateDate");
				bean2.publishDateTime = mjar.optJSONObject(0).optString(
						"publishDateTime");
				bean2.timerDateTime = mjar.optJSONObject(0).optString(
						"timerDateTime");
				bean2.topContent = mjar.optJSONObject(0)
						.optString("topContent");
				bean2.titleHead = mjar.optJSONObject(0).optString("titleHead");

			}
			// The add order fixes the indexes callers read: 0 is system (from str), 1 is order
			// (from str2), and 2 is coupon (from str1).
			beans.add(bean);
			beans.add(bean1);
			beans.add(bean2);

		} catch (JSONException e) {
			// Only JSONException is caught here. A runtime exception, such as one from a first
			// array element that is not an object, propagates to the caller.
			e.printStackTrace();
			return null;
		}

		return beans;
	}

	/**
	 * 解析历史订单 list
	 * 
	 * @param result
	 * @return
	 */
	public static ArrayList<TWOrderListBean> parseOrderList(String result) {
		// Reads list from the top level of result, not through getDate. Each order gets its item
		// lines, and each item's pics array becomes a String array. Any failure returns null
		// instead of a partial list.
		ArrayList<TWOrderListBean> beans = new ArrayList<TWOrderListBean>();
		try {
			// list is read with getJSONArray, so it is required. An empty array gives an empty
			// result.
			JSONArray mjar = new JSONObject(result).getJSONArray("list");
			for (int i = 0; i < mjar.length(); i++) {
				TWOrderListBean bean = new TWOrderListBean();
				JSONObject ob = mjar.getJSONObject(i);
				bean.id = ob.optString("id"); // 订单id
				bean.statusStr = ob.optString("statusStr"); // 订单状态文字说明
				bean.totalPrice = ob.optString("totalPrice");// 总价（马币）
				bean.status = ob.optString("status");// 订单状态
				bean.orderNo = ob.optString("orderNo");// 订单号
				bean.receiver = ob.optString("receiver");// 收货人
				bean.phone = ob.optString("phone");// 联系人手机号
				bean.isFlash = ob.optInt("isFlash");// 是否闪购订单
				bean.expressType = ob.optInt("expressType");// 物流类型
				bean.expressNo = ob.optString("expressNo");// 物流单号
				bean.partnerName = ob.optString("partnerName");// 合作商名称
				bean.totalPriceRMB = ob.optString("totalPriceRMB");// 总价（人民币）
				bean.productCnt = ob.optString("productCnt");

				bean.shopId = ob.optString("shopId");
				bean.isTuan = ob.optInt("isTuan");

				JSONArray items = ob.optJSONArray("items");
				// The order is added before its items are parsed. That lets beans.get(i) below
				// reach this same bean, because orders are appended in index order.
				beans.add(bean);
				// items is used without a null check, so every order must carry an items array. An
				// order without one throws, and the method returns null.
				for (int count = 0; count < items.length(); count++) {
					TWOrderListItemsBean itemsBean = new TWOrderListItemsBean();
					JSONObject itemsOB = items.getJSONObject(count);
					itemsBean.productId = itemsOB.optString("productId");// 商品id
					itemsBean.productName = itemsOB.optString("productName");// 商品名称
					itemsBean.skuValue = itemsOB.optString("skuValue");// sku属性

					itemsBean.price = itemsOB.optString("price");// 商品价格
					itemsBean.priceRMB = itemsOB.optString("priceRMB");
					itemsBean.quantity = itemsOB.optString("quantity");// 商品数量
					JSONArray pics = itemsOB.optJSONArray("pics");// 商品缩略图
					// pics is optional. When it is absent, itemsBean.pics is left unassigned here.
					if (pics != null) {
						itemsBean.pics = new String[pics.length()];
						for (int picsCount = 0; picsCount < pics.length(); picsCount++) {
							itemsBean.pics[picsCount] = pics
									.getString(picsCount);
						}
					}
					// beans.get(i) is the bean added just above, since exactly one order is
					// appended per pass of the outer loop.
					beans.get(i).itemsBeans.add(itemsBean);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return beans;
	}

	/**
	 * 解析历史订单 list
	 * 
	 * @param result
	 * @return
	 */
	public static ArrayList<OrderListBean> parseOrderListNew(String result) {
		// Parses a two-level history list. Each entry is a parent order with an orderList of
		// sub-orders, and each sub-order carries a pics list of text URLs. Results keep server
		// order, and any failure returns null.
		ArrayList<OrderListBean> alOrderList = new ArrayList<OrderListBean>();

		try {
			JSONObject objAll = new JSONObject(result);
			JSONArray arrAll = objAll.getJSONArray("list");
			for (int i = 0; i < arrAll.length(); i++) {
				JSONObject objList = arrAll.getJSONObject(i);
				OrderListBean beanList = new OrderListBean();
				beanList.quantity = objList.optString("quantity");
				beanList.statusStr = objList.optString("statusStr");
				beanList.fOrderNo = objList.optString("fOrderNo");
				beanList.totalPrice = objList.optString("totalPrice");
				beanList.isFlash = objList.optString("isFlash");
				beanList.fOrderId = objList.optString("fOrderId");
				beanList.totalPriceRMB = objList.optString("totalPriceRMB");
				beanList.status = objList.optString("status");
				// orderList is read with getJSONArray, so every parent order must have one. A
				// missing array aborts the whole parse.
				JSONArray arrItem = objList.getJSONArray("orderList");
				for (int j = 0; j < arrItem.length(); j++) {
					JSONObject objItem = arrItem.getJSONObject(j);
					OrderItemBean beanItem = new OrderItemBean();
					beanItem.shopPic = objItem.optString("shopPic");
					beanItem.isTuan = objItem.optString("isTuan");
					beanItem.statusStr = objItem.optString("statusStr");
					beanItem.expressNo = objItem.optString("expressNo");
					beanItem.expressType = objItem.optString("expressType");
					beanItem.shopName = objItem.optString("shopName");
					beanItem.partnerId = objItem.optString("partnerId");
					beanItem.shopId = objItem.optString("shopId");
					beanItem.id = objItem.optString("id");
					beanItem.isFlash = objItem.optString("isFlash");
					beanItem.status = objItem.optString("status");

					// Each sub-order must carry pics, and its entries are appended to the bean's
					// existing pics list.
					JSONArray arrPics = objItem.getJSONArray("pics");

					for (int k = 0; k < arrPics.length(); k++) {
						String pics = arrPics.optString(k);
						beanItem.pics.add(pics);
					}
					beanList.orderList.add(beanItem);
				}
				alOrderList.add(beanList);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return alOrderList;
	}

	/**
	 * 解析订单详情
	 * 
	 * @param result
	 * @return
	 */
	public static TWOrderDetailsBean parseOrderDetails(String result) {

		// Reads one flat order object together with its items. items, and each item's quantity,
		// are read with throwing getters and are required. Other fields default to "" or 0.
		TWOrderDetailsBean bean = null;
		try {
			JSONObject ob = new JSONObject(result);
			bean = new TWOrderDetailsBean();
			bean.id = ob.optString("id"); // 订单id
			bean.isTuan = ob.optInt("isTuan");
			bean.status = ob.optString("status"); // 订单状态
			bean.expressFee = ob.optString("expressFee");
			bean.memo = ob.optString("memo");
			bean.orderNo = ob.optString("orderNo");
			bean.phone = ob.optString("phone");
			bean.receiver = ob.optString("receiver");
			bean.tax = ob.optString("tax");

			bean.address = ob.optString("address");
			bean.shopName = ob.optString("shopName");
			bean.shopId = ob.optString("shopId");

			bean.allTotal = ob.optString("allTotal");

			bean.price = ob.optString("price");
			bean.priceRMB = ob.optString("priceRMB");
			bean.taxRMB = ob.optString("taxRMB");

			bean.allTotalRMB = ob.optString("allTotalRMB");
			bean.expressFeeRMB = ob.optString("expressFeeRMB");
			bean.productCnt = ob.optString("productCnt");
			bean.createDatetime = ob.optString("createDatetime");
			bean.dealDatetime = ob.optString("dealDatetime");
			bean.expressDatetime = ob.optString("expressDatetime");

			// Each item's optional pics array becomes a String array of the same length. Items are
			// appended in server order.
			JSONArray items = ob.getJSONArray("items");
			for (int count = 0; count < items.length(); count++) {
				TWOrderListItemsBean itemsBean = new TWOrderListItemsBean();
				JSONObject itemsOB = items.getJSONObject(count);
				itemsBean.productId = itemsOB.optString("productId");// 商品id
				itemsBean.productName = itemsOB.optString("productName");// 商品名称
				itemsBean.skuValue = itemsOB.optString("skuValue");// sku属性

				itemsBean.price = itemsOB.optString("price");// 商品价格
				// quantity is the one item field read with getString, so an item without it makes
				// the whole call return null.
				itemsBean.quantity = itemsOB.getString("quantity");// 商品数量
				itemsBean.priceRMB = itemsOB.optString("priceRMB");
				JSONArray pics = itemsOB.optJSONArray("pics");// 商品缩略图
				if (pics != null) {
					itemsBean.pics = new String[pics.length()];
					for (int picsCount = 0; picsCount < pics.length(); picsCount++) {
						itemsBean.pics[picsCount] = pics.getString(picsCount);
					}
				}
				bean.itemsBeans.add(itemsBean);
			}

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return bean;
	}

	/**
	 * 解析订单详情
	 * 
	 * @param result
	 * @return
	 */
	public static OrderDetailBean parseOrderDetailNew(String result) {

		// Builds a parent order from its header fields and an optional sonOrderList of shop
		// sub-orders, each with its own orderItemList. Any exception returns null instead of a
		// partial bean.
		OrderDetailBean orderDetailBean = new OrderDetailBean();
		try {
			JSONObject objJSONObject = new JSONObject(result);
			orderDetailBean.fOrderId = objJSONObject.optString("fOrderId");
			orderDetailBean.fOrderNo = objJSONObject.optString("fOrderNo");
			orderDetailBean.address = objJSONObject.optString("address");
			orderDetailBean.receiver = objJSONObject.optString("receiver");
			orderDetailBean.phone = objJSONObject.optString("phone");
			orderDetailBean.status = objJSONObject.optString("status");
			orderDetailBean.statusStr = objJSONObject.optString("statusStr");
			orderDetailBean.discountAmount = objJSONObject
					.optString("discountAmount");
			orderDetailBean.discountAmountRMB = objJSONObject
					.optString("discountAmountRMB");
			orderDetailBean.createDatetime = objJSONObject
					.optString("createDatetime");
			orderDetailBean.dealDatetime = objJSONObject
					.optString("dealDatetime");
			orderDetailBean.isFlash = objJSONObject.optString("isFlash");
			orderDetailBean.isFather = objJSONObject.optString("isFather");
			orderDetailBean.allTotal = objJSONObject.optString("allTotal");
			orderDetailBean.allTotalRMB = objJSONObject.optString("allTotalRMB");

			// 获取sonOrderList
			JSONArray sonArray = objJSONObject.optJSONArray("sonOrderList");

			// Without sonOrderList the bean is returned early with only its header fields. An
			// empty array gives the same shape with an empty sonOrderList.
			if (sonArray == null)
				return orderDetailBean;

			for (int i = 0; i < sonArray.length(); i++) {
				JSONObject mJSonObject = sonArray.getJSONObject(i);
				OrderDetailListBean listBean = new OrderDetailListBean();
				listBean.shopId = mJSonObject.optString("shopId");
				listBean.shopName = mJSonObject.optString("shopName");
				listBean.shopLogo = mJSonObject.optString("shopLogo");
				listBean.tax = mJSonObject.optString("tax");
				listBean.expressFee = mJSonObject.optString("expressFee");
				listBean.price = mJSonObject.optString("price");
				listBean.totalPrice = mJSonObject.optString("totalPrice");
				listBean.totalPriceRMB = mJSonObject.optString("totalPriceRMB");
				listBean.statusStr = mJSonObject.optString("statusStr");
				listBean.expressNo = mJSonObject.optString("expressNo");
				listBean.expressType = mJSonObject.optString("expressType");
				listBean.allQuantity = mJSonObject.optString("allQuantity");
				listBean.isTuan = mJSonObject.optString("isTuan");
				listBean.id = mJSonObject.optString("id");
				listBean.isFlash = mJSonObject.optString("isFlash");
				listBean.status = mJSonObject.optString("status");

				// orderItemList is optional for each sub-order. Each item carries a single pic
				// string, not an array like the items in parseOrderDetails.
				JSONArray orderItemArray = mJSonObject
						.optJSONArray("orderItemList");
				if (orderItemArray != null) {
					for (int j = 0; j < orderItemArray.length(); j++) {
						JSONObject objItem = orderItemArray.getJSONObject(j);
						OrderDetailItemBean itemBean = new OrderDetailItemBean();
						itemBean.productId = objItem.optString("productId");
						itemBean.productName = objItem.optString("productName");
						itemBean.quantity = objItem.optString("quantity");
						itemBean.price = objItem.optString("price");
						itemBean.skuValue = objItem.optString("skuValue");
						itemBean.priceRMB = objItem.optString("priceRMB");
						// The item picture is read as one string from pic.
						itemBean.pic = objItem.optString("pic");

						listBean.orderItemList.add(itemBean);
					}
				}
				orderDetailBean.sonOrderList.add(listBean);
			}

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return orderDetailBean;
	}

	/**
	 * data must hold an object with a list array, or the call returns null. star and buy default
	 * to 0, and pics is left unassigned when absent.
	 */
	public static ArrayList<ShopBean> parseShopList(String result) {
		ArrayList<ShopBean> beans = new ArrayList<ShopBean>();
		try {
			JSONObject mJSONObject = new JSONObject(getDate(result));
			JSONArray mJSONArray = mJSONObject.getJSONArray("list");
			for (int i = 0; i < mJSONArray.length(); i++) {
				ShopBean bean = new ShopBean();
				JSONObject mJSonJSONObject = mJSONArray.getJSONObject(i);
				bean.id = mJSonJSONObject.optString("id");
				bean.areaName = mJSonJSONObject.optString("areaName");
				bean.featureName = mJSonJSONObject.optString("featureName");
				bean.shopName = mJSonJSONObject.optString("shopName");
				bean.address = mJSonJSONObject.optString("address");
				bean.commentCnt = mJSonJSONObject.optString("commentCnt");
				bean.promo = mJSonJSONObject.optString("promo");
				bean.distance = mJSonJSONObject.optString("distance");
				bean.logo = mJSonJSONObject.optString("logo");
				bean.star = mJSonJSONObject.optInt("star");
				bean.buy = mJSonJSONObject.optInt("buy");

				JSONArray pics = mJSonJSONObject.optJSONArray("pics");
				if (pics != null) {
					bean.pics = new String[pics.length()];
					for (int j = 0; j < pics.length(); j++) {
						bean.pics[j] = pics.getString(j);
					}
				}

				beans.add(bean);
			}

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

		return beans;
	}

	/**
	 * Every field is read with a throwing getter. id, status, items, and each item's productId and
	 * productName are all required, and any one missing makes the method return null.
	 */
	public static TWOrderListBean parseOrder(String result) {

		TWOrderListBean bean = null;
		try {
			JSONObject ob = new JSONObject(getDate(result));
			bean = new TWOrderListBean();
			// The order object comes from the data field, not from the top level of result.
			bean.id = ob.getString("id"); // 订单id
			bean.status = ob.getString("status"); // 订单状态

			JSONArray items = ob.getJSONArray("items");
			for (int count = 0; count < items.length(); count++) {
				TWOrderListItemsBean itemsBean = new TWOrderListItemsBean();
				JSONObject itemsOB = items.getJSONObject(count);
				itemsBean.productId = itemsOB.getString("productId");// 商品id
				itemsBean.productName = itemsOB.getString("productName");// 商品名称
				bean.itemsBeans.add(itemsBean);
			}

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return bean;
	}

	/**
	 * Here data is itself a JSON array of shops, not an object holding list. id, areaName,
	 * featureName and shopName are each required, and pics is optional.
	 */
	public static ArrayList<ShopBean> parseShopNear(String result) {
		ArrayList<ShopBean> beans = new ArrayList<ShopBean>();
		try {
			// A data value that is an object rather than an array fails here and returns null.
			JSONArray arry = new JSONArray(getDate(result));
			for (int i = 0; i < arry.length(); i++) {
				ShopBean bean = new ShopBean();
				JSONObject mJSonJSONObject = arry.getJSONObject(i);
				bean.id = mJSonJSONObject.getString("id");
				bean.areaName = mJSonJSONObject.getString("areaName");
				bean.featureName = mJSonJSONObject.getString("featureName");
				bean.shopName = mJSonJSONObject.getString("shopName");

				JSONArray pics = mJSonJSONObject.optJSONArray("pics");
				if (pics != null) {
					bean.pics = new String[pics.length()];
					for (int j = 0; j < pics.length(); j++) {
						bean.pics[j] = pics.getString(j);
					}
				}

				beans.add(bean);
			}

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

		return beans;
	}

	/**
	 * 解析分类列表
	 * 
	 * @param result
	 * @return
	 */
	public static ArrayList<MenuBean> parseShopClassify(String result) {
		// Builds a two-level menu from the top-level data array: each entry carries its items as
		// child MenuBeans. Exceptions are swallowed and the list built so far is returned, so a
		// failure midway gives a shorter list rather than null.
		ArrayList<MenuBean> beans = new ArrayList<MenuBean>();
		try {
			MenuBean bean = new MenuBean();
			JSONObject ob = new JSONObject(result);
			JSONArray ar = ob.getJSONArray("data");
			for (int count = 0; count < ar.length(); count++) {
				bean = new MenuBean();
				JSONObject obtemp = ar.getJSONObject(count);

				bean.id = obtemp.getString("id");
				bean.name = obtemp.getString("name");
				JSONArray sub = obtemp.optJSONArray("items");

				// menuBeans is created for every entry, so an entry without items carries an empty
				// list, not null.
				bean.menuBeans = new ArrayList<MenuBean>();

				if (sub != null && sub.length() > 0) {
					for (int i = 0; i < sub.length(); i++) {
						MenuBean bb = new MenuBean();

						JSONObject obbb = sub.getJSONObject(i);

						bb.id = obbb.getString("id");
						bb.name = obbb.getString("name");

						bean.menuBeans.add(bb);

					}
				}
				beans.add(bean);

			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return beans;

	}

	/**
	 * 哪里值得买
	 * 
	 * @param result
	 * @return
	 */
	public static ArrayList<WorthBuyingBean> parseWorthBuying(String result) {
		// Produces display rows: an optional headline row from majorArticle first, then one row
		// per pair of articles. Failures return whatever rows were built, never null.
		ArrayList<WorthBuyingBean> beans = new ArrayList<WorthBuyingBean>();
		try {
			WorthBuyingBean bean = new WorthBuyingBean();
			// If data is missing, ob is null and the next lookup throws. The catch then returns
			// the still-empty list.
			JSONObject ob = new JSONObject(result).optJSONObject("data");

			JSONArray ar = ob.optJSONArray("articles");
			JSONObject majorArticle = ob.optJSONObject("majorArticle");

			// majorArticle is read as a single object here. Its row fills id, title and pic
			// directly rather than through firstBean and twoBean.
			if (majorArticle != null) {
				bean.id = majorArticle.optString("id");
				bean.title = majorArticle.optString("title");
				bean.pic = majorArticle.optString("pic");
				beans.add(bean);
			}
			if (ar != null) {
				// Steps by two and packs articles into firstBean and twoBean. For example, five
				// articles make three rows, and the last row has no twoBean because
				// optJSONObject(5) is out of range and returns null.
				for (int count = 0; count < ar.length(); count += 2) {
					bean = new WorthBuyingBean();
					JSONObject obtemp = ar.optJSONObject(count);
					if (obtemp != null) {
						bean.firstBean = new WorthBuyingBean();
						bean.firstBean.id = obtemp.optString("id");
						bean.firstBean.title = obtemp.optString("title");
						bean.firstBean.pic = obtemp.optString("pic");
					}
					obtemp = ar.optJSONObject(count + 1);
					if (obtemp != null) {
						bean.twoBean = new WorthBuyingBean();
						bean.twoBean.id = obtemp.optString("id");
						bean.twoBean.title = obtemp.optString("title");
						bean.twoBean.pic = obtemp.optString("pic");
					}

					beans.add(bean);
				}
			} else {
				return beans;
			}

		} catch (Exception e) {
			e.printStackTrace();
			return beans;
		}
		return beans;
	}

	/**
	 * 玩些什么
	 * 
	 * @param result
	 * @return
	 */
	public static PlayWhatBean parsePlayWhat(String result) {
		// Parses the "play" page. Every element of the majorArticle array becomes a brand entry,
		// and articles are paired into rows. A failure returns null, unlike parseWorthBuying.
		PlayWhatBean bean = new PlayWhatBean();
		try {
			JSONObject ob = new JSONObject(result).optJSONObject("data");
			JSONArray ar = ob.optJSONArray("articles");
			// majorArticle is an array here, whereas parseWorthBuying reads the same key as one
			// object.
			JSONArray majorArray = ob.optJSONArray("majorArticle");

			if (majorArray != null) {
				bean.brandArticle = new ArrayList<PlayWhatBrandBean>();

				for (int j = 0; j < majorArray.length(); j++) {

					PlayWhatBrandBean b = new PlayWhatBrandBean();

					JSONObject majorObj = majorArray.optJSONObject(j);

					b.id = majorObj.optString("id");
					b.title = majorObj.optString("title");
					b.pic = majorObj.optString("pic");

					bean.brandArticle.add(b);
				}
			}
			if (ar != null) {
				bean.whatArticalBeans = new ArrayList<PlayWhatArticalBean>();
				// Same pairing as parseWorthBuying. For example, four articles give two full rows,
				// and three articles give a second row with only firstBean set.
				for (int count = 0; count < ar.length(); count += 2) {
					PlayWhatArticalBean bb = new PlayWhatArticalBean();
					JSONObject obtemp = ar.optJSONObject(count);
					if (null != obtemp) {
						bb.firstBean = new PlayWhatArticalBean();
						bb.firstBean.id = obtemp.optString("id");
						bb.firstBean.title = obtemp.optString("title");
						bb.firstBean.pic = obtemp.optString("pic");
					}

					obtemp = ar.optJSONObject(count + 1);
					if (null != obtemp) {
						bb.twoBean = new PlayWhatArticalBean();
						bb.twoBean.id = obtemp.optString("id");
						bb.twoBean.title = obtemp.optString("title");
						bb.twoBean.pic = obtemp.optString("pic");
					}
					bean.whatArticalBeans.add(bb);
				}

			} else {
				// Without an articles array the bean is returned with whatArticalBeans unassigned.
				// brandArticle may still be filled.
				return bean;
			}

		} catch (Exception e) {
			e.printStackTrace();
			// Any exception, including a missing data object, returns null.
			return null;
		}

		return bean;
	}

	/**
	 * Reads pageUrl inside the data object. A missing data object makes bean null, the lookup
	 * throws, and the method returns null.
	 */
	public static String parsePlayWhatArticle(String result) {
		String link = null;
		try {
			JSONObject bean = new JSONObject(result).optJSONObject("data");
			link = bean.optString("pageUrl");
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

		return link;
	}

	/**
	 * 城市列表
	 * 
	 * @param result
	 * @return
	 */
	public static ArrayList<TWCityMsgBean> parseCityList(String result) {
		// data is an array of cities. Failures return the list built so far, never null.
		ArrayList<TWCityMsgBean> beans = new ArrayList<TWCityMsgBean>();

		try {

			JSONArray ar = new JSONArray(getDate(result));

			for (int i = 0; i < ar.length(); i++) {
				TWCityMsgBean bean = new TWCityMsgBean();
				JSONObject obj = ar.getJSONObject(i);
				bean.id = obj.optString("id");
				// The server's title key is stored in the bean's name field.
				bean.name = obj.optString("title");
				bean.pic = obj.optString("pic");
				bean.up = obj.optString("up");
				beans.add(bean);
			}

		} catch (Exception e) {
			e.printStackTrace();
			return beans;
		}
		return beans;

	}

	/**
	 * data is a plain array. Each entry keeps only id, createDatetime and shopName, and failures
	 * return the partial list.
	 */
	public static ArrayList<IsGoingBean> parseIsGoing(String result) {
		ArrayList<IsGoingBean> beans = new ArrayList<IsGoingBean>();

		try {

			JSONArray ar = new JSONArray(getDate(result));

			for (int i = 0; i < ar.length(); i++) {
				IsGoingBean bean = new IsGoingBean();
				JSONObject obj = ar.getJSONObject(i);
				bean.id = obj.optString("id");
				bean.createDatetime = obj.optString("createDatetime");
				bean.shopName = obj.optString("shopName");
				beans.add(bean);
			}

		} catch (Exception e) {
			e.printStackTrace();
			return beans;
		}
		return beans;

	}

	/**
	 * data is a plain array of shops. star defaults to 0, other fields default to "", and failures
	 * return the partial list.
	 */
	public static ArrayList<ShopBean> parseShake(String result) {
		ArrayList<ShopBean> beans = new ArrayList<ShopBean>();
		try {
			JSONArray ar = new JSONArray(getDate(result));
			for (int i = 0; i < ar.length(); i++) {
				ShopBean bean = new ShopBean();
				JSONObject obj = ar.getJSONObject(i);
				bean.id = obj.optString("id");
				bean.areaName = obj.optString("areaName");
				bean.shopName = obj.optString("shopName");
				bean.logo = obj.optString("logo");
				bean.promo = obj.optString("promo");
				bean.commentCnt = obj.optString("commentCnt");
				bean.distance = obj.optString("distance");
				bean.star = obj.optInt("star");
				beans.add(bean);
			}

		} catch (Exception e) {
			e.printStackTrace();
			return beans;
		}
		return beans;

	}

	/**
	 * 城市线路列表
	 * 
	 * @param result
	 * @return
	 */
	public static ArrayList<TWPlayLineBean> parseCityLineList(String result) {
		// Reads list inside data. A missing list returns an empty list, and any failure returns
		// the lines parsed so far.
		ArrayList<TWPlayLineBean> beans = new ArrayList<TWPlayLineBean>();
		try {
			JSONArray array = new JSONObject(getDate(result))
					.optJSONArray("list");
			if (array != null) {
				for (int i = 0; i < array.length(); i++) {
					TWPlayLineBean bean = new TWPlayLineBean();
					JSONObject ob = array.getJSONObject(i);
					bean.id = ob.optString("id");
					bean.title = ob.optString("title"); // 线路名称
					bean.tag = ob.optString("tag");// 标签
					// pic and up use getString, so a line missing either one throws, and the
					// result stops at the lines before it.
					bean.pic = ob.getString("pic");// poi图片地址
					bean.up = ob.getString("up");// poi点赞数
					beans.add(bean);
				}
			} else {
				return beans;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return beans;
		}

		return beans;

	}

	/**
	 * 城市详情
	 * 
	 * @param data
	 * @return
	 */
	public static TWCityDetailsBean parseCityDetails(String data) {
		// Reads a city object from data, with optional pics and articleList arrays. Any failure
		// sets the result to null.
		TWCityDetailsBean bean = null;
		try {
			JSONObject jsonObject = new JSONObject(getDate(data));
			bean = new TWCityDetailsBean();
			bean.id = jsonObject.optString("id");// 城市主题id
			bean.down = jsonObject.optString("down");// poi踩数
			bean.info = jsonObject.optString("info");// poi简介
			bean.name = jsonObject.optString("name");// poi名称
			JSONArray picsArray = jsonObject.optJSONArray("pics");
			// An empty pics array is treated like a missing one, so bean.pics stays unassigned in
			// both cases.
			if (picsArray != null && picsArray.length() > 0) {
				bean.pics = new String[picsArray.length()];
				for (int i = 0; i < picsArray.length(); i++) {
					bean.pics[i] = picsArray.optString(i);
				}
			}
			bean.up = jsonObject.optString("up");// poi赞数
			bean.weather = jsonObject.optString("weather");// 实时天气
			JSONArray array = jsonObject.optJSONArray("articleList");
			if (array != null) {
				bean.articleList = new ArrayList<TWCityMsgListBean>();
				for (int i = 0; i < array.length(); i++) {
					TWCityMsgListBean article = new TWCityMsgListBean();
					JSONObject ob = array.optJSONObject(i);
					article.id = ob.optString("id");
					article.tag = ob.optInt("tag");
					article.pic = ob.optString("pic");
					// title is the only required article field. One article without it makes the
					// whole city result null.
					article.title = ob.getString("title");
					bean.articleList.add(article);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			bean = null;
		}
		return bean;
	}

	/**
	 * 解析评论 列表
	 * 
	 * @param result
	 * @return
	 */
	public static ArrayList<TWComment> parseCommentList(String result) {
		// Reads list inside data. Each comment's star defaults to 0, and failures return the
		// comments parsed so far.
		ArrayList<TWComment> beans = new ArrayList<TWComment>();
		try {
			JSONArray array = new JSONObject(getDate(result))
					.optJSONArray("list");
			if (array != null) {
				for (int i = 0; i < array.length(); i++) {
					TWComment bean = new TWComment();
					JSONObject ob = array.getJSONObject(i);
					bean.id = ob.optString("id");
					bean.createDatetime = ob.optString("createDatetime");// 评论时间
					bean.content = ob.optString("content"); // 评论内容
					bean.nickName = ob.optString("nickName");// 评论人的昵称
					bean.headPic = ob.optString("headPic");// 评论人头像缩略图
					bean.star = ob.optInt("star");// 多少星
					beans.add(bean);
				}
			} else {
				return beans;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return beans;
		}

		return beans;

	}

	/**
	 * 解析评论 列表
	 * 
	 * @param result
	 * @return
	 */
	public static ArrayList<TWComment> parseArticleComment(String result) {
		// Reads list from the top level rather than through getDate. The comment text comes from
		// the comment key, not content, and star is not read.
		ArrayList<TWComment> beans = new ArrayList<TWComment>();
		try {
			JSONObject obj = new JSONObject(result);
			JSONArray array = obj.optJSONArray("list");
			if (array != null) {
				for (int i = 0; i < array.length(); i++) {
					JSONObject ob = array.getJSONObject(i);
					TWComment bean = new TWComment();
					bean.id = ob.optString("id");
					bean.headPic = ob.optString("headPic");
					bean.nickName = ob.optString("nickName");
					// The server's comment key is stored in content, so these beans look the same
					// to code built for parseCommentList.
					bean.content = ob.optString("comment");
					bean.createDatetime = ob.optString("createDatetime");
					beans.add(bean);
				}
			} else {
				return beans;
			}

		} catch (Exception e) {
			e.printStackTrace();
			return beans;
		}
		return beans;

	}

	/**
	 * 解析单条评论
	 * 
	 * @param result
	 * @return
	 */
	public static TWComment parseCommentBean(String result) {
		// Reads one comment from the top level of result. Only a parse failure returns null, and
		// absent keys give "" or 0.
		TWComment bean = null;
		try {

			JSONObject object = new JSONObject(result);

			bean = new TWComment();
			bean.id = object.optString("id");// 评论id
			bean.createDatetime = object.optString("createDatetime");// 评论时间
			bean.content = object.optString("content"); // 评论内容
			bean.nickName = object.optString("nickName");// 评论人的昵称
			bean.headPic = object.optString("headPic");// 评论人头像缩略图
			bean.star = object.optInt("star");// 评论多少星

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

		return bean;
	}

	/**
	 * 解析城市消息列表
	 * 
	 * @param result
	 * @return
	 */
	public static ArrayList<TWCityMsgListBean> parseCityMsgList(String result) {
		// Same article shape as articleList in parseCityDetails. title is required, and a missing
		// one cuts the list short at the articles before it.
		ArrayList<TWCityMsgListBean> beans = new ArrayList<TWCityMsgListBean>();
		try {
			JSONArray array = new JSONObject(getDate(result))
					.optJSONArray("list");
			if (array != null) {
				for (int i = 0; i < array.length(); i++) {
					TWCityMsgListBean bean = new TWCityMsgListBean();
					JSONObject ob = array.getJSONObject(i);
					bean.id = ob.optString("id");
					bean.tag = ob.optInt("tag");
					bean.pic = ob.optString("pic");// 图片
					bean.title = ob.getString("title");// 标题
					beans.add(bean);
				}
			} else {
				return beans;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return beans;
		}

		return beans;

	}

	/**
	 * 解析文章详情
	 * 
	 * @param result
	 * @return
	 */
	public static ArticleDetailBean parseArticleDetail(String result) {

		// Reads an article from data, with optional comment and anchor arrays. Any failure returns
		// null.
		ArticleDetailBean bean = null;
		try {
			JSONObject ob = new JSONObject(getDate(result));
			bean = new ArticleDetailBean();
			bean.id = ob.optString("id");
			bean.content = ob.optString("content");
			bean.shareUrl = ob.optString("shareUrl");// 分享url
			bean.shareImg = ob.optString("shareImg");
			bean.pageUrl = ob.optString("pageUrl");// 文章url
			bean.title = ob.optString("title");// 标题

			JSONArray commentObj = ob.optJSONArray("commentList");
			// comments is created only for a non-empty array, so an empty array leaves it
			// unassigned, just like a missing one.
			if (commentObj != null && commentObj.length() != 0) {

				bean.comments = new ArrayList<TWComment>();
				for (int i = 0; i < commentObj.length(); i++) {
					TWComment t = new TWComment();
					JSONObject commentJson = commentObj.optJSONObject(i);
					t.content = commentJson.optString("content");
					t.createDatetime = commentJson.optString("createDatetime");
					t.headPic = commentJson.optString("headPic");
					t.star = commentJson.optInt("star");
					t.id = commentJson.optString("id");
					t.nickName = commentJson.optString("nickName");
					bean.comments.add(t);
				}
			}

			// anchor follows the same rule: it is created only when the array exists and is
			// non-empty.
			JSONArray anchorObj = ob.optJSONArray("anchor");

			if (anchorObj != null && anchorObj.length() != 0) {

				bean.anchor = new ArrayList<ShopBean>();
				for (int i = 0; i < anchorObj.length(); i++) {
					ShopBean s = new ShopBean();
					JSONObject anchorJson = anchorObj.optJSONObject(i);
					s.id = anchorJson.optString("id");
					// Anchors are reduced to shops carrying only id and name, with the name stored
					// in shopName.
					s.shopName = anchorJson.optString("name");
					bean.anchor.add(s);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return bean;
	}

	/**
	 * 解析店铺详情
	 * 
	 * @param data
	 * @return
	 */
	public static ShopDetailsBean parseShopDetails(String data) {

		// Reads the shop object directly from data, then five optional arrays: shopSigns,
		// commentList, nearList, fu and zhu. Each list field is created only when its array is
		// present. Any exception returns null.
		ShopDetailsBean bean = new ShopDetailsBean();
		try {
			JSONObject jsonObject = new JSONObject(data);
			bean.isFav = jsonObject.optInt("isFav"); // 是否收藏
			bean.buy = jsonObject.optInt("buy");// 是否可购
			bean.memo = jsonObject.optString("memo");
			bean.latitude = jsonObject.optString("latitude");// 纬度
			bean.longitude = jsonObject.optString("longitude"); // 经度
			bean.phone = jsonObject.optString("phone");// 联系电话
			bean.address = jsonObject.optString("address");// 地址
			bean.shopName = jsonObject.optString("shopName");// 商铺名称
			bean.brandInfo = jsonObject.optString("brandInfo");
			bean.businessHour = jsonObject.optString("businessHour");// 营业时间
			bean.commentCnt = jsonObject.optString("commentCnt");// 评论数
			bean.promo = jsonObject.optString("promo");// 服务店铺给出的优惠消息
			bean.areaName = jsonObject.optString("areaName");
			bean.canTrack = jsonObject.optInt("canTrack");
			bean.star = jsonObject.optInt("star");
			bean.brandPic = jsonObject.optString("brandPic");// 品牌logo
			bean.distance = jsonObject.optString("distance");

			JSONArray arrayShopSigns = jsonObject.optJSONArray("shopSigns");

			if (arrayShopSigns != null) {
				bean.signsBeans = new ArrayList<ShopBean>();
				for (int i = 0; i < arrayShopSigns.length(); i++) {

					ShopBean shopBean = new ShopBean();
					JSONObject tempJsonObject = arrayShopSigns.optJSONObject(i);
					shopBean.id = tempJsonObject.optString("id");// 店铺标签id
					shopBean.featureName = tempJsonObject.optString("name");// 店铺标签名称
					// Each sign keeps only the first picture, in a one-element pics array. The
					// sign's pics array must exist, otherwise the lookup throws and the whole call
					// returns null.
					shopBean.pics = new String[1];// tab图片
					shopBean.pics[0] = tempJsonObject.optJSONArray("pics")
							.optString(0);
					bean.signsBeans.add(shopBean);
				}
			}

			// commentList
			JSONArray arrayComment = jsonObject.optJSONArray("commentList");

			if (arrayComment != null) {
				bean.comments = new ArrayList<TWComment>();
				for (int i = 0; i < arrayComment.length(); i++) {
					TWComment comment = new TWComment();
					JSONObject tempJsonObject = arrayComment
							.optJSONObject(i);
					comment.content = tempJsonObject.optString("content");// 评论内容
					comment.createDatetime = tempJsonObject
							.optString("createDatetime");// 评论时间
					comment.headPic = tempJsonObject.optString("headPic");// 头像缩略图
					comment.id = tempJsonObject.optString("id");// 评论id
					comment.star = tempJsonObject.optInt("star");
					comment.nickName = tempJsonObject.optString("nickName");
					bean.comments.add(comment);
				}
			}

			// nearList
			JSONArray arrayShop = jsonObject.optJSONArray("nearList");

			if (arrayShop != null) {
				bean.shopBeans = new ArrayList<ShopBean>();
				for (int i = 0; i < arrayShop.length(); i++) {
					ShopBean shopBean = new ShopBean();
					JSONObject tempJsonObject = arrayShop.optJSONObject(i);
					// A nearby shop's content key is stored in its address field.
					shopBean.address = tempJsonObject.optString("content");
					shopBean.commentCnt = tempJsonObject.optString("commentCnt");
					shopBean.logo = tempJsonObject.optString("logo");
					shopBean.id = tempJsonObject.optString("id");
					shopBean.star = tempJsonObject.optInt("star");
					shopBean.areaName = tempJsonObject.optString("areaName");
					shopBean.promo = tempJsonObject.optString("promo");
					shopBean.shopName = tempJsonObject.optString("shopName");
					bean.shopBeans.add(shopBean);
				}
			}

			// Entries in fu and zhu must be objects with a pics array, because getJSONObject and
			// getJSONArray throw otherwise.
			JSONArray arrayFu = jsonObject.optJSONArray("fu");
			if (arrayFu != null) {
				bean.fu = new ArrayList<Gallery>();
				for (int i = 0; i < arrayFu.length(); i++) {
					Gallery gallery = new Gallery();
					JSONObject tempJsonObject = arrayFu.getJSONObject(i);
					gallery.name = tempJsonObject.optString("name");
					gallery.id = tempJsonObject.optString("id");
					// When pics is non-empty, gallery.pic ends up holding the array's first entry.
					// When it is empty, pic is left unassigned.
					JSONArray picArray = tempJsonObject.getJSONArray("pics");
					for (int n = 0; n < picArray.length(); n++) {
						gallery.pic = picArray.optString(0);
					}
					bean.fu.add(gallery);
				}
			}

			JSONArray arrayZhu = jsonObject.optJSONArray("zhu");
			if (arrayZhu != null) {
				bean.zhu = new ArrayList<Gallery>();
				for (int i = 0; i < arrayZhu.length(); i++) {
					Gallery gallery = new Gallery();
					JSONObject tempJsonObject = arrayZhu.getJSONObject(i);
					gallery.name = tempJsonObject.optString("name");
					gallery.id = tempJsonObject.optString("id");
					JSONArray picArray = tempJsonObject.getJSONArray("pics");
					for (int n = 0; n < picArray.length(); n++) {
						gallery.pic = picArray.optString(0);
					}
					bean.zhu.add(gallery);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();

			return null;
		}

		return bean;
	}

	/**
	 * Returns the product list, or null on JSONException. Only JSONException is caught, so runtime
	 * errors reach the caller.
	 */
	public static ArrayList<TWGoodsBean> parseTWGoodsList(String result) {

		ArrayList<TWGoodsBean> goodsBeans = new ArrayList<TWGoodsBean>();
		try {
			JSONObject jsonObject = new JSONObject(result);
			// list is read as text and parsed again. A missing key reads as "", and that fails to
			// parse as an array, so the method returns null.
			JSONArray jsonArray = new JSONArray(jsonObject.optString("list"));// 获取数组
			for (int i = 0; i < jsonArray.length(); i++) {
				TWGoodsBean bean = new TWGoodsBean();
				JSONObject tempJsonObject = jsonArray.getJSONObject(i);
				bean.id = tempJsonObject.optString("id"); // 产品id
				bean.name = tempJsonObject.optString("name"); // 产品名称
				bean.price = tempJsonObject.optString("price");// 产品价格（马币）
				bean.stock = tempJsonObject.optString("stock");// 商品库存
				bean.priceCNY = tempJsonObject.optString("priceCNY"); // 价格（人民币）
				// An absent isMainland is recorded as 99. A present value that cannot be converted
				// to an int throws and returns null.
				if (tempJsonObject.has("isMainland")) {
					bean.isMainland = tempJsonObject.getInt("isMainland");
				} else {
					bean.isMainland = 99;
				}

				// pics is also read as text and parsed again, so every product must carry it or
				// the whole call returns null.
				JSONArray jsonArray2 = new JSONArray(
						tempJsonObject.optString("pics"));// 获取数组

				bean.pics = new String[jsonArray2.length()]; // 图片url

				for (int j = 0; j < jsonArray2.length(); j++) {
					bean.pics[j] = jsonArray2.getString(j);
				}
				goodsBeans.add(bean);

			}

		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}

		return goodsBeans;
	}

	/**
	 * 商品详情的解析
	 * 
	 * @param data
	 * @return
	 */

	public static TWGoodsDetailsBean parseTWGoodsDetails(String data) {
		// Fills the detail bean from top-level fields, then from three required arrays:
		// productParameters, pics and sku. Only JSONException is caught; it is logged under wj,
		// and null is returned.
		try {

			TWGoodsDetailsBean bean = new TWGoodsDetailsBean();

			JSONObject jsonObject = new JSONObject(data);
			bean.id = jsonObject.optString("id"); // 商品id
			bean.name = jsonObject.optString("name");// 商品名称
			bean.price = jsonObject.optString("price");// 商品价格
			bean.stock = jsonObject.optString("stock");// 库存量
			bean.shopName = jsonObject.optString("shopName");// 店名
			bean.specName = jsonObject.optString("specName");// 商品规格名称
			bean.sellingPoint = jsonObject.optString("sellingPoint");// 商品卖点
			bean.shopId = jsonObject.optString("shopId");// 店id
			bean.shareImg = jsonObject.optString("shareImg");// 分享缩略图
			bean.shareUrl = jsonObject.optString("shareUrl");// 分享url
			bean.priceCNY = jsonObject.optString("priceCNY");// 商品价格rmb


			bean.isTuan = jsonObject.optInt("isTuan");

			bean.isFlash = jsonObject.optInt("isFlash");

			bean.status = jsonObject.optInt("status");


            bean.tax = jsonObject.optString("tax");// 商品税

            bean.taxPrice = jsonObject.optString("taxPrice");// 商品税马币价格
            bean.expirationDay = jsonObject.optString("expirationDay");// 商品保质期
            bean.expressFeeDL = jsonObject.optString("expressFeeDL");// dl邮费
            bean.formula = jsonObject.optString("formula");// 商品价格公式
            bean.priceYG = jsonObject.optString("priceYG");// 商品预估价(rmb)
            bean.weight = jsonObject.optString("weight");// 商品重量
            bean.qqValue = jsonObject.optString("qqValue");// qqvalue
            bean.wxValue = jsonObject.optString("wxValue");// wxvalue
            bean.kfValue = jsonObject.optString("kfValue");// kfvalue
            bean.expressCompany = jsonObject.optString("expressCompany");//物流公司
            bean.remark = jsonObject.optString("remark");
            // isMainland becomes 99 when it is absent or empty. Otherwise getInt must succeed; for
            // example, "1" gives 1 and "" gives 99.
            if (jsonObject.has("isMainland")) {
                String isMainland = jsonObject.optString("isMainland");
                if (isMainland!=null&&!isMainland.equals("")) {
                    bean.isMainland = jsonObject.getInt("isMainland");
                } else {
                    bean.isMainland = 99;
                }
            } else {
                bean.isMainland = 99;
            }


			
			//商品参数
			JSONArray JSONArrayParam = jsonObject.getJSONArray("productParameters");
			for (int j = 0,ja=JSONArrayParam.length(); j < ja; j++){
				ParameterBean mParameterBean = new ParameterBean();
				mParameterBean.id = JSONArrayParam.getJSONObject(j).optString("id");
				mParameterBean.name = JSONArrayParam.getJSONObject(j).optString("name");
				// A missing or empty parameter value is replaced by the fixed text (略). Any other
				// value is copied as is.
				if (JSONArrayParam.getJSONObject(j).optString("value").length()==0) {
					mParameterBean.value = "(略)";
				}else {
					mParameterBean.value = JSONArrayParam.getJSONObject(j).optString("value");
				}
				bean.parameterBean.add(mParameterBean);
			}

			// pics is required, and it is copied into a String array of the same length in server
			// order.
			JSONArray jSONArray1 = jsonObject.getJSONArray("pics");
			bean.pic = new String[jSONArray1.length()];// 商品图片
			for (int n = 0; n < jSONArray1.length(); n++) {
				bean.pic[n] = jSONArray1.getString(n);
			}

			// sku
			JSONArray jsonArray = jsonObject.getJSONArray("sku");
			for (int i = 0; i < jsonArray.length(); i++) {

				SkuBean skuBean = new SkuBean();

				JSONObject tempJsonObject = jsonArray.getJSONObject(i);

				skuBean.stock = tempJsonObject.optString("stock"); // 商品库存
				skuBean.price = tempJsonObject.optString("price"); // 商品价格
				skuBean.name = tempJsonObject.optString("name"); // sku名字
				// skuId falls back to "0" when the key is absent.
				skuBean.skuId = tempJsonObject.optString("skuId", "0"); // skuId

				bean.beans.add(skuBean);

			}

			return bean;
		} catch (JSONException e) {
			// Logs the exception text under wj before printing the stack trace. Control then falls
			// through to return null.
			Log.i("wj", "异常"+e.toString());
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Returns introduction, or "" when absent. Only a parse failure of data returns null.
	 */
	public static String parseTWGoodsDetailsInfo(String data) {
		String introduction = null;
		try {
			JSONObject jsonObject = new JSONObject(data);
			introduction = jsonObject.optString("introduction");
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
		return introduction;

	}

	/**
	 * Reads id and introduction from the top level. A parse failure returns null instead of an
	 * empty bean.
	 */
	public static TWGoodsIntruductionBean parseTWGoodsIntruduction(String data) {
		TWGoodsIntruductionBean bean = null;
		try {
			bean = new TWGoodsIntruductionBean();
			JSONObject jsonObject = new JSONObject(data);
			bean.id = jsonObject.optString("id");
			bean.introduction = jsonObject.optString("introduction");
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
		return bean;

	}

	/**
	 * Builds one cart bean per shop in shopList, each with item lines. A missing shopList and a
	 * JSONException both return null, so callers cannot tell the two apart.
	 */
	public static ArrayList<TWShopCarBean> parseTWShopCarDL(String result) {

		try {
			ArrayList<TWShopCarBean> beans = new ArrayList<TWShopCarBean>();
			JSONObject jsonObject = new JSONObject(result);
			JSONArray shopListArray = jsonObject.optJSONArray("shopList"); // 店家列表
			if (shopListArray != null) {
				for (int i = 0; i < shopListArray.length(); i++) {

					TWShopCarBean bean = new TWShopCarBean();
					JSONObject shopListObj = shopListArray.optJSONObject(i);
					bean.shopId = shopListObj.optString("shopId");// 店家id
					bean.shopName = shopListObj.optString("shopName");// 店家名称
					bean.memo = shopListObj.optString("memo");
					bean.total = shopListObj.optString("total"); // 券后总价
					bean.tax = shopListObj.optString("tax");

					bean.totalRMB = shopListObj.optString("totalRMB");
					bean.taxRMB = shopListObj.optString("taxRMB");

					// allTotal and allTotalRMB come from the root object and are copied into every
					// shop bean. Any one shop can therefore report the cart's grand total.
					bean.allTotal = jsonObject.optString("allTotal"); // 券后总价
					bean.allTotalRMB = jsonObject.optString("allTotalRMB");

					JSONArray items = shopListObj.optJSONArray("items");
					// A shop without "items" gets no items, and an item without "pics" gets an
					// empty pics array.
					if (items == null) items = new JSONArray();
					for (int j = 0; j < items.length(); j++) {
						TWShopCarItemBean bb = new TWShopCarItemBean();
						JSONObject obTemp = items.optJSONObject(j);
						bb.skuId = obTemp.optString("skuId"); // sku id
						bb.quantity = obTemp.optString("quantity");
						bb.productId = obTemp.optString("productId"); // 商品id
						bb.productName = obTemp.optString("productName"); // 商品名称
						bb.skuValue = obTemp.optString("skuValue"); // sku
						bb.price = obTemp.optString("price"); // 价格
						bb.stock = obTemp.optString("stock"); // 库存
						bb.priceRMB = obTemp.optString("priceRMB");
						bb.isMainland = obTemp.optString("isMainland");
						JSONArray arr = obTemp.optJSONArray("pics");
						if (arr == null) arr = new JSONArray();
						bb.pics = new String[arr.length()]; // pics数组
						for (int k = 0; k < arr.length(); k++) {
							// Every picture URL gets Tools.smartImgSuffix appended. The array
							// length matches pics, and is zero when pics is missing.
							bb.pics[k] = arr.optString(k)
									+ Tools.smartImgSuffix;
						}
						bean.items.add(bb);
					}

					beans.add(bean);
				}
			} else {
				// A response without shopList returns null rather than an empty list.
				return null;
			}

			return beans;

		} catch (JSONException e) {
			// The stack trace is printed twice: once to standard error, and once through a
			// StringWriter to standard output after a separator line.
			e.printStackTrace();
			StringWriter sw = new StringWriter();
			e.printStackTrace(new PrintWriter(sw, true));
			String str = sw.toString();
			System.out.println("==========");
			System.out.println(str);
			return null;
		}
	}

	/**
	 * Mirrors parseTWShopCarDL field for field, but reads the shopListDN array instead of
	 * shopList.
	 */
	public static ArrayList<TWShopCarBean> parseTWShopCarDN(String result) {

		try {
			ArrayList<TWShopCarBean> beans = new ArrayList<TWShopCarBean>();
			JSONObject jsonObject = new JSONObject(result);
			// Shop totals and item fields are read the same way as in the DL variant, including
			// the root-level allTotal copied into each shop.
			JSONArray shopListArray = jsonObject.optJSONArray("shopListDN"); // 店家列表
			if (shopListArray != null) {
				for (int i = 0; i < shopListArray.length(); i++) {

					TWShopCarBean bean = new TWShopCarBean();
					JSONObject shopListObj = shopListArray.optJSONObject(i);
					bean.shopId = shopListObj.optString("shopId");// 店家id
					bean.shopName = shopListObj.optString("shopName");// 店家名称
					bean.memo = shopListObj.optString("memo");
					bean.total = shopListObj.optString("total"); // 券后总价
					bean.tax = shopListObj.optString("tax");

					bean.taxRMB = shopListObj.optString("taxRMB");
					bean.totalRMB = shopListObj.optString("totalRMB");

					bean.allTotal = jsonObject.optString("allTotal"); // 券后总价
					bean.allTotalRMB = jsonObject.optString("allTotalRMB");

					JSONArray items = shopListObj.optJSONArray("items");
					if (items == null) items = new JSONArray();
					for (int j = 0; j < items.length(); j++) {
						TWShopCarItemBean bb = new TWShopCarItemBean();
						JSONObject obTemp = items.optJSONObject(j);
						bb.skuId = obTemp.optString("skuId"); // sku id
						bb.quantity = obTemp.optString("quantity");
						bb.productId = obTemp.optString("productId"); // 商品id
						bb.productName = obTemp.optString("productName"); // 商品名称
						bb.skuValue = obTemp.optString("skuValue"); // sku
						bb.price = obTemp.optString("price"); // 价格
						bb.stock = obTemp.optString("stock"); // 库存
						bb.isMainland = obTemp.optString("isMainland");
						bb.priceRMB = obTemp.optString("priceRMB");
						JSONArray arr = obTemp.optJSONArray("pics");
						if (arr == null) arr = new JSONArray();
						bb.pics = new String[arr.length()]; // pics数组
						for (int k = 0; k < arr.length(); k++) {
							bb.pics[k] = arr.optString(k)
									+ Tools.smartImgSuffix;
						}
						bean.items.add(bb);
					}

					beans.add(bean);
				}
			} else {
				return null;
			}

			return beans;

		} catch (JSONException e) {
			e.printStackTrace();
			StringWriter sw = new StringWriter();
			e.printStackTrace(new PrintWriter(sw, true));
			String str = sw.toString();
			System.out.println("==========");
			System.out.println(str);
			return null;
		}
	}

	/**
	 * The flash item, when present, is always first and has type 1; group-buy entries follow with
	 * type 2. A missing "tuanList" yields null.
	 */
	public static ArrayList<GroupBuyBean> parseGroupBuyList(String data) {

		// The flash item is built first, so it occupies index 0 when present. Group-buy entries
		// are then appended in server order.
		try {
			ArrayList<GroupBuyBean> beans = new ArrayList<GroupBuyBean>();
			JSONObject jsonObject = new JSONObject(data);
			JSONObject flashProduct = jsonObject.optJSONObject("flashProduct");
			// isNull is true for a missing id as well as for a JSON null, so a flash product
			// without a usable id is skipped.
			if (flashProduct != null && !flashProduct.isNull("id")) {
				Log.i("wj", "秒杀");
				GroupBuyBean bb = new GroupBuyBean();

				// The title text and drawable are fixed per entry kind. Every flash entry gets the
				// same pair, and group-buy entries get their own pair below.
				bb.title = "活动";

				bb.drawble = R.drawable.group_buy_huodong;

				bb.id = flashProduct.optString("id"); // 商品id

				bb.name = flashProduct.optString("name"); // 商品名称

				bb.price = flashProduct.optString("price"); // 价格

				bb.priceOri = flashProduct.optString("priceOri"); // 原价

				bb.status = flashProduct.optInt("status"); // 活动状态

				bb.stock = flashProduct.optString("stock"); // 库存

				bb.timeEnd = flashProduct.optInt("timeEnd"); // 活动结束时间

				bb.timeStart = flashProduct.optInt("timeStart"); // 活动开始时间

				bb.timeStr = flashProduct.optString("timeStr"); // 时间描述

				// type lets callers tell the two entry kinds apart: 1 for the flash item and 2 for
				// group-buy entries.
				bb.type = 1; // 1:秒杀 2：团

				bb.shopId = flashProduct.optString("shopId");

				bb.priceCNY = flashProduct.optString("priceCNY");

				bb.tuanLimit = flashProduct.optString("tuanLimit");

				JSONArray arrayTemp = flashProduct.optJSONArray("picTuan");
				if (arrayTemp != null) {
					bb.picTuan = new String[arrayTemp.length()]; // 商品团购图片数组
					for (int j = 0; j < arrayTemp.length(); j++) {
						bb.picTuan[j] = arrayTemp.getString(j);
					}
				}

				beans.add(bb);
			}
			// optJSONObject guards a missing tuanList. A tuanList without a list array also ends
			// in null, which drops the flash item already added.
			JSONArray tuanListArr = jsonObject.optJSONObject("tuanList") == null ? null
					: jsonObject.optJSONObject("tuanList").optJSONArray("list");
			if (tuanListArr != null) {
				for (int i = 0; i < tuanListArr.length(); i++) {

					GroupBuyBean bean = new GroupBuyBean();
					bean.title = "优品";
					bean.drawble = R.drawable.group_buy_youpin;
					Log.i("wj", "R.drawable.group_buy_youpin:"
							+ R.drawable.group_buy_youpin);
					JSONObject tempJsonObject = tuanListArr.getJSONObject(i);

					bean.id = tempJsonObject.optString("id"); // 商品id

					bean.name = tempJsonObject.optString("name"); // 商品名称

					bean.type = 2; // 1:秒杀 2：团

					bean.price = tempJsonObject.optString("price"); // 价格

					bean.priceOri = tempJsonObject.optString("priceOri"); // 原价

					bean.status = tempJsonObject.optInt("status"); // 活动状态

					bean.stock = tempJsonObject.optString("stock"); // 库存

					bean.timeEnd = tempJsonObject.optInt("timeEnd"); // 活动结束时间

					bean.timeStart = tempJsonObject.optInt("timeStart"); // 活动开始时间

					bean.priceCNY = tempJsonObject.optString("priceCNY");

					bean.timeStr = tempJsonObject.optString("timeStr"); // 时间描述

					bean.tuanLimit = tempJsonObject.optString("tuanLimit");

					// Group-buy entries require picTuan because getJSONArray throws without it,
					// whereas for the flash product it is optional.
					JSONArray arrayTemp2 = tempJsonObject
							.getJSONArray("picTuan");

					bean.picTuan = new String[arrayTemp2.length()]; // 商品团购图片数组

					for (int j = 0; j < arrayTemp2.length(); j++) {
						bean.picTuan[j] = arrayTemp2.getString(j);
					}
					beans.add(bean);
				}
			} else {
				return null;
			}

			return beans;

		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Parses order confirmation data: totals, product pictures, the per-shop breakdown with item
	 * lines, user coupons sorted by type, and an optional address. Each sub-list is created only
	 * when its array is present. A JSONException returns null.
	 */
	public static TWAffirmBean parseAffirmBean(String data) {

		TWAffirmBean bean = new TWAffirmBean();
		try {
			JSONObject jsonObject = new JSONObject(data);
			// 汇率（马币兑人民币）
			bean.rate = jsonObject.optString("rate");
			// 总价
			bean.allTotal = jsonObject.optString("allTotal");
			// 总运费
			bean.totalExpressFee = jsonObject.optString("totalExpressFee");
			// 总商品价（不包括运费与税）
			bean.totalPrice = jsonObject.optString("totalPrice");
			// 总税
			bean.totalTax = jsonObject.optString("totalTax");
			// 总价人民币
			bean.allTotalCNY = jsonObject.optString("allTotalCNY");
			// 优惠后总价
			bean.useCouponsCount = jsonObject.optInt("useCouponsCount");
			// 优惠后总价人民币
			bean.useCouponsCountRMB = jsonObject.optString("useCouponsCountRMB");
			// 总税RMB
			bean.totalTaxRMB = jsonObject.optString("totalTaxRMB");
			// 总商品价rmb
			bean.totalPriceRMB = jsonObject.optString("totalPriceRMB");
			// 总邮费rmb
			bean.totalExpressFeeRMB = jsonObject.optString("totalExpressFeeRMB");
			// 总的商品数
			bean.productCount = jsonObject.optString("productCount");
			// 商品图片
			JSONArray arrayPics = jsonObject.optJSONArray("productPics");
			// productPics stays unassigned when the array is absent. Each picture is read with
			// getString.
			if (arrayPics != null) {
				bean.productPics = new ArrayList<String>();
				for (int j = 0; j < arrayPics.length(); j++) {
					String pics = arrayPics.getString(j);
					bean.productPics.add(pics);
				}
			}
			// shoplist
			JSONArray arrayShop = jsonObject.optJSONArray("shopList");
			if (arrayShop != null) {
				bean.shopList = new ArrayList<AffirmListBean>();
				for (int i = 0; i < arrayShop.length(); i++) {
					JSONObject jsonObjectTemp = arrayShop.getJSONObject(i);
					AffirmListBean bb = new AffirmListBean();
					// shopid
					bb.shopId = jsonObjectTemp.optString("shopId");
					// shopName
					bb.shopName = jsonObjectTemp.optString("shopName");
					// 备注
					bb.memo = jsonObjectTemp.optString("memo");
					// 税
					bb.tax = jsonObjectTemp.optString("tax");
					// 邮费
					bb.expressFee = jsonObjectTemp.optString("expressFee");
					// 总的商品价（不包括运费与税）
					bb.total = jsonObjectTemp.optString("total");
					// 总重量
					bb.weight = jsonObjectTemp.optString("weight");
					// 税rmb
					bb.taxRMB = jsonObjectTemp.optString("taxRMB");
					bb.totalRMB = jsonObjectTemp.optString("totalRMB");
					bb.expressFeeRMB = jsonObjectTemp.optString("expressFeeRMB");
					// 总的商品价（包括运费与税）
					bb.allTotal = jsonObjectTemp.optString("allTotal");
					// 总的商品价（包括运费与税）
					bb.allTotalRMB = jsonObjectTemp.optString("allTotalRMB");
					// items is optional for each shop. When it is absent, bb.items is left
					// unassigned instead of empty.
					JSONArray arryItems = jsonObjectTemp.optJSONArray("items");
					if (arryItems != null) {
						bb.items = new ArrayList<AffirmItemBean>();
						for (int j = 0; j < arryItems.length(); j++) {
							JSONObject jsonObjectTemp2 = arryItems
									.getJSONObject(j);

							AffirmItemBean b2 = new AffirmItemBean();
							// 商品productId
							b2.productId = jsonObjectTemp2
									.optString("productId");
							// 商品productNo
							b2.productNo = jsonObjectTemp2
									.optString("productNo");
							// 商品productName
							b2.productName = jsonObjectTemp2
									.optString("productName");
							// 商品productTypeId
							b2.productTypeId = jsonObjectTemp2
									.optString("productTypeId");
							// 商品ProductTypeName
							b2.productTypeName = jsonObjectTemp2
									.optString("productTypeName");
							// 商品isMainland
							b2.isMainland = jsonObjectTemp2
									.optString("isMainland");
							// 商品productPic
							b2.productPic = jsonObjectTemp2
									.optString("productPic");
							// 商品skuId
							b2.skuId = jsonObjectTemp2.optString("skuId");
							// 商品skuValue
							b2.skuValue = jsonObjectTemp2.optString("skuValue");
							// 数量quantity
							b2.quantity = jsonObjectTemp2
									.optString("quantity");
							// 重量weight
							b2.weight = jsonObjectTemp2.optString("weight");
							// 单位unit
							b2.unit = jsonObjectTemp2.optString("unit");
							// 单位Type
							b2.unitType = jsonObjectTemp2.optString("unitType");
							// 库存stock
							b2.stock = jsonObjectTemp2.optString("stock");
							// 马币价格price
							b2.price = jsonObjectTemp2.optString("price");
							// 图片pics
							b2.pics = jsonObjectTemp2.optString("pics");
							// 是否团购isTuan
							b2.isTuan = jsonObjectTemp2.optString("isTuan");
							// 是否是秒杀isFlash
							b2.isFlash = jsonObjectTemp2.optString("isFlash");
							// 是否可以包邮freeExpress
							b2.freeExpress = jsonObjectTemp2
									.optString("freeExpress");
							// 人民币价格priceRMB
							b2.priceRMB = jsonObjectTemp2.optString("priceRMB");
							// 拼团开始时间tuanStart
							b2.tuanStart = jsonObjectTemp2
									.optString("tuanStart");
							bb.items.add(b2);
						}
					}
					bean.shopList.add(bb);
				}
			}

			// 优惠券
			JSONArray arrayCoupons = jsonObject.optJSONArray("userCoupons");
			// Every coupon goes into userCoupons, and also into at most one typed list when its
			// type is "1", "2" or "3". For example, types 1, 3 and 5 give userCoupons 3 entries,
			// mjq 1, xjq 0 and dyq 1.
			if (arrayCoupons != null) {
				bean.userCoupons = new ArrayList<CouPonBean>();
				bean.userCoupons_mjq = new ArrayList<CouPonBean>();
				bean.userCoupons_xjq = new ArrayList<CouPonBean>();

				bean.userCoupons_dyq = new ArrayList<CouPonBean>();

				for (int j = 0; j < arrayCoupons.length(); j++) {
					JSONObject jsonObjectTemp = arrayCoupons.getJSONObject(j);
					CouPonBean b = new CouPonBean();

					// id优惠券详情ID
					b.id = jsonObjectTemp.optString("id");
					// 使用条件描述conditionStr
					b.conditionStr = jsonObjectTemp.optString("conditionStr");
					// faceValue优惠券面值
					b.faceValue = jsonObjectTemp.optString("faceValue");

					// isOpen and isCheck start false for every coupon parsed here.
					b.isOpen = false;
					b.isCheck = false;
					
					// partnerId优惠券所属合作商
					b.partnerId = jsonObjectTemp.optString("partnerId");
					// privilege优惠券特权说明
					b.privilege = jsonObjectTemp.optString("privilege");
					// status优惠券状态
					b.status = jsonObjectTemp.optString("status");
					// type优惠券类型（1：满减券 2：消费券 3..抵扣券）
					b.type = jsonObjectTemp.optString("type");
					// userId用户id
					b.userId = jsonObjectTemp.optString("userId");
					// couponsName优惠券文案
					b.couponsName = jsonObjectTemp.optString("couponsName");
					// endDatetime优惠券结束时间
					b.endDatetime = jsonObjectTemp.optString("endDatetime");
					// startDatetime优惠券开始时间
					b.startDatetime = jsonObjectTemp.optString("startDatetime");
					// term优惠券条款描述
					b.term = jsonObjectTemp.optString("term");
					// canUse是否可用(true/false)
					b.canUse = jsonObjectTemp.optBoolean("canUse");
					// The same CouPonBean object is shared by userCoupons and its typed list, so a
					// change made through one list shows in the other.
					bean.userCoupons.add(b);
					if ( b.type.equals("1") ) {
						
						bean.userCoupons_mjq.add(b);
					}
					if ( b.type.equals("2") ) {
						
						bean.userCoupons_xjq.add(b);
					}
					if ( b.type.equals("3") ) {						
						bean.userCoupons_dyq.add(b);
					}

				}
			}
			// address
			JSONObject objAddress = jsonObject.optJSONObject("address");
			// Without an address object, the bean is returned with addressBean unassigned.
			if (objAddress == null)
				return bean;

			bean.addressBean = new TWAddressBean();
			bean.addressBean.detail = objAddress.optString("detail");
			// The address id is read from the addressId key, not id.
			bean.addressBean.id = objAddress.optString("addressId");
			bean.addressBean.phone = objAddress.optString("phone");
			bean.addressBean.name = objAddress.optString("name");
			// idCard is passed through Tools.checkString before it is stored.
			bean.addressBean.idCard = Tools.checkString(objAddress
					.optString("idCard"));

			return bean;

		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}

	}

	/**
	 * Uses the same coupon sorting as parseAffirmBean, but canUse is not read. A JSONException
	 * returns null.
	 */
	public static ToGetherPayBean parsePayToGetherBean(String data) {

		ToGetherPayBean bean = new ToGetherPayBean();
		try {
			JSONObject jsonObject = new JSONObject(data);

			bean.rate = jsonObject.optString("rate");
			bean.expressPrice = jsonObject.optString("expressPrice");
			bean.expressPriceRMB = jsonObject.optString("expressPriceRMB");
			bean.totalPrice = jsonObject.optString("totalPrice");
			bean.totalPriceRMB = jsonObject.optString("totalPriceRMB");
			bean.price = jsonObject.optString("price");
			bean.priceRMB = jsonObject.optString("priceRMB");
			// useCouponsCount is kept as text here, whereas parseAffirmBean reads the same key
			// with optInt.
			bean.useCouponsCount = jsonObject.optString("useCouponsCount");
			bean.useCouponsCountRMB = jsonObject
					.optString("useCouponsCountRMB");
			// ratePrice and ratePriceRMB are read only by this parser.
			bean.ratePriceRMB = jsonObject.optString("ratePriceRMB");
			bean.ratePrice = jsonObject.optString("ratePrice");
			// The four coupon lists are created only when userCoupons is present, and are
			// otherwise left unassigned.
			JSONArray arrayCoupons = jsonObject.optJSONArray("userCoupons");
			if (arrayCoupons != null) {
				bean.userCoupons = new ArrayList<CouPonBean>();
				bean.userCoupons_mjq = new ArrayList<CouPonBean>();
				bean.userCoupons_xjq = new ArrayList<CouPonBean>();
				bean.userCoupons_dyq = new ArrayList<CouPonBean>();
				for (int j = 0; j < arrayCoupons.length(); j++) {
					JSONObject jsonObjectTemp = arrayCoupons.getJSONObject(j);
					CouPonBean b = new CouPonBean();

					// id优惠券详情ID
					b.id = jsonObjectTemp.optString("id");
					// 使用条件描述conditionStr
					b.conditionStr = jsonObjectTemp.optString("conditionStr");
					// faceValue优惠券面值
					b.faceValue = jsonObjectTemp.optString("faceValue");

					b.isOpen = false;
					b.isCheck = false;
					
					// partnerId优惠券所属合作商
					b.partnerId = jsonObjectTemp.optString("partnerId");
					// privilege优惠券特权说明
					b.privilege = jsonObjectTemp.optString("privilege");
					// status优惠券状态
					b.status = jsonObjectTemp.optString("status");
					// type优惠券类型（1：满减券 2：消费券 3..抵扣券）
					b.type = jsonObjectTemp.optString("type");
					// userId用户id
					b.userId = jsonObjectTemp.optString("userId");
					// couponsName优惠券文案
					b.couponsName = jsonObjectTemp.optString("couponsName");
					// endDatetime优惠券结束时间
					b.endDatetime = jsonObjectTemp.optString("endDatetime");
					// startDatetime优惠券开始时间
					b.startDatetime = jsonObjectTemp.optString("startDatetime");
					// term优惠券条款描述
					b.term = jsonObjectTemp.optString("term");
					
					bean.userCoupons.add(b);
					if ( b.type.equals("1") ) {
						
						bean.userCoupons_mjq.add(b);
					}
					if ( b.type.equals("2") ) {
						
						bean.userCoupons_xjq.add(b);
					}
					if ( b.type.equals("3") ) {						
						bean.userCoupons_dyq.add(b);
					}

				}
			}

			return bean;

		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}

	}

	/**
	 * 解析品牌，包括LOGO以及品牌故事
	 * 
	 * @param data
	 * @return
	 */
	public static TWBrandBean parseTWBrand(String data) {
		TWBrandBean bean = null;
		try {
			bean = new TWBrandBean();
			JSONObject jsonObject = new JSONObject(data);
			// 品牌图片
			JSONArray arrayBrandPic = new JSONArray(
					jsonObject.optString("brandPic"));
			// brandPic is read as text and parsed again, so it must be present and hold an array,
			// otherwise the method returns null.
			bean.brandPic = new String[arrayBrandPic.length()];

			for (int i = 0; i < arrayBrandPic.length(); i++) {
				bean.brandPic[i] = arrayBrandPic.getString(i);
			}

			bean.shopId = jsonObject.optString("shopId");
			// 品牌故事
			bean.brandInfo = jsonObject.optString("brandInfo");
			// 是否收藏
			bean.isFav = jsonObject.optInt("isFav");

		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
		return bean;
	}

	public static TWPushBean parseTWPushBean(String result) {
		// Reads four push fields from the top level. A parse failure sets the result to null, and
		// absent keys give "".
		TWPushBean beans = new TWPushBean();
		
		try {

			JSONObject mJSonJSONObject = new JSONObject(result);
			beans.orderId = mJSonJSONObject.optString("orderId");
			beans.status = mJSonJSONObject.optString("status");
			beans.pushType = mJSonJSONObject.optString("pushType");
			beans.userId = mJSonJSONObject.optString("userId");
		} catch (Exception e) {
			e.printStackTrace();
			beans = null;
		}

		return beans;

	}

	public static String parseTopicDetails(String data) {
		// content inside data is required. A missing one, or any other failure, returns null.
		String details = new String();
		try {
			JSONObject jsonObject = new JSONObject(getDate(data));
			details = jsonObject.getString("content");// 详情
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return details;
	}

	/**
	 * 解析搜索结果
	 * 
	 * @param data
	 * @return
	 */
	public static ArrayList<TWSearchResultBean> parseTWSearchResult(String data) {
		// data must hold an object with a list array. Each entry requires id and shopName, and any
		// failure returns null.
		ArrayList<TWSearchResultBean> beans = new ArrayList<TWSearchResultBean>();
		try {
			JSONArray jsonArray = new JSONObject(getDate(data))
					.getJSONArray("list");
			for (int i = 0; i < jsonArray.length(); i++) {
				TWSearchResultBean bean = new TWSearchResultBean();
				JSONObject Jsonobj = jsonArray.getJSONObject(i);
				bean.id = Jsonobj.getString("id");
				// The shopName key is stored in the bean's name field.
				bean.name = Jsonobj.getString("shopName");
				beans.add(bean);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return beans;
	}

	/**
	 * Reads the order-submit result. orderNoList and orderIdList are required arrays, and any
	 * failure returns null.
	 */
	public static TWCommitOrderBean parseOrderCommit(String result) {
		TWCommitOrderBean beans = new TWCommitOrderBean();
		try {
			JSONObject mJSonJSONObject = new JSONObject(result);
			beans.allTotal = mJSonJSONObject.optString("allTotal");
			beans.phone = mJSonJSONObject.optString("phone");
			beans.left = mJSonJSONObject.optString("left");
			beans.receiver = mJSonJSONObject.optString("receiver");
			beans.isFlash = mJSonJSONObject.optInt("isFlash");
			beans.fOrderNo = mJSonJSONObject.optString("fOrderNo");
			// A JSON null would read as the text "null"; it stays null, as an order without coupons.
			beans.orderCouponsIds = mJSonJSONObject.isNull("orderCouponsIds") ? null : mJSonJSONObject
					.optString("orderCouponsIds");
			// Both lists are copied in server order into String arrays of matching length.
			JSONArray orderNoListArray = mJSonJSONObject
					.getJSONArray("orderNoList");
			beans.orderNoList = new String[orderNoListArray.length()];
			for (int i = 0; i < orderNoListArray.length(); i++) {
				beans.orderNoList[i] = orderNoListArray.getString(i);
			}

			JSONArray orderIdListArray = mJSonJSONObject
					.getJSONArray("orderIdList");
			beans.orderIdList = new String[orderIdListArray.length()];
			for (int i = 0; i < orderIdListArray.length(); i++) {
				beans.orderIdList[i] = orderIdListArray.getString(i);
			}

		} catch (Exception e) {
			e.printStackTrace();

			return null;
		}

		return beans;

	}

	public static ScanCommitOrderBean parseScanCommitOrder(String result) {
		// Never returns null. On failure the bean keeps whatever was set before the error, and id
		// defaults to 0 when absent.
		ScanCommitOrderBean beans = new ScanCommitOrderBean();
		try {
			JSONObject mJSonJSONObject = new JSONObject(result);
			beans.id = mJSonJSONObject.optInt("id");
			beans.orderNo = Tools.checkString(mJSonJSONObject
					.optString("orderNo"));
		} catch (Exception e) {
			e.printStackTrace();

		}

		return beans;

	}

	public static ArrayList<CouPonBean> parseCouPonList(String data) {
		// Most coupon fields are required here because they use getString. Only id, couponsName
		// and the two date fields are optional, and any failure returns null.
		ArrayList<CouPonBean> beans = new ArrayList<CouPonBean>();
		try {
			JSONArray jsonArray = new JSONObject(getDate(data))
					.getJSONArray("list");
			for (int i = 0; i < jsonArray.length(); i++) {
				CouPonBean bean = new CouPonBean();
				JSONObject Jsonobj = jsonArray.getJSONObject(i);
				bean.id = Jsonobj.optString("id");
				// isCheck is not set here, unlike the coupons parsed in parseAffirmBean.
				bean.conditionStr = Jsonobj.getString("conditionStr");
				bean.faceValue = Jsonobj.getString("faceValue");
				bean.isOpen = false;
				bean.partnerId = Jsonobj.getString("partnerId");
				bean.privilege = Jsonobj.getString("privilege");
				bean.status = Jsonobj.getString("status");
				bean.type = Jsonobj.getString("type");
				bean.userId = Jsonobj.getString("userId");
				bean.couponsName = Jsonobj.optString("couponsName");
				bean.endDatetime = Jsonobj.optString("endDatetime");
				bean.startDatetime = Jsonobj.optString("startDatetime");
				beans.add(bean);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return beans;
	}

	public static ArrayList<CouPonActivityBean> parseCouPonActivityList(
			String data) {
		// Reads list from the top level of data. list is required, and any failure returns null.
		ArrayList<CouPonActivityBean> beans = new ArrayList<CouPonActivityBean>();
		try {
			JSONArray jsonArray = new JSONObject(data).getJSONArray("list");
			for (int i = 0; i < jsonArray.length(); i++) {
				CouPonActivityBean bean = new CouPonActivityBean();
				JSONObject Jsonobj = jsonArray.getJSONObject(i);
				bean.title = Jsonobj.optString("title");
				bean.time = Jsonobj.optString("time");
				bean.explain = Jsonobj.optString("explain");
				beans.add(bean);
			}
		} catch (Exception e) {
			
			e.printStackTrace();
			return null;
		}
		return beans;
	}
	
	public static ArrayList<PushMessageBean> parsePushMessageList(String data) {
		// Uses the same message fields as parseMessageBean, but keeps every element of list
		// instead of only the first.
		ArrayList<PushMessageBean> beans = new ArrayList<PushMessageBean>();
		try {
			JSONArray jsonArray = new JSONObject(data).getJSONArray("list");
			for (int i = 0; i < jsonArray.length(); i++) {
				PushMessageBean bean = new PushMessageBean();
				JSONObject Jsonobj = jsonArray.getJSONObject(i);
				bean.id = Jsonobj.optString("id");
				bean.title = Jsonobj.optString("title");
				bean.type = Jsonobj.optString("type");
				bean.content = Jsonobj.optString("content");
				bean.pushObj = Jsonobj.optString("pushObj");
				bean.status = Jsonobj.optString("status");
				bean.pushMode = Jsonobj.optString("pushMode");
				bean.timerCount = Jsonobj.optString("timerCount");
				bean.userId = Jsonobj.optString("userId");
				bean.messageTempleId = Jsonobj.optString("messageTempleId");
				bean.createDate = Jsonobj.optString("createDate");
				bean.updateDate = Jsonobj.optString("updateDate");
				bean.publishDateTime = Jsonobj.optString("publishDateTime");
				bean.timerDateTime = Jsonobj.optString("timerDateTime");
				bean.topContent = Jsonobj.optString("topContent");
				bean.titleHead = Jsonobj.optString("titleHead");

				beans.add(bean);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return beans;
	}

	public static ArrayList<MainBean> parseGetIndex(String result) {
		// Flattens the index response into one list tagged by type: 0 for head items, then at most
		// one type-1 entry from left and right, then type-2 tail items. Any failure returns null.
		ArrayList<MainBean> list = new ArrayList<MainBean>();
		try {
			JSONObject obj = new JSONObject(result);
			JSONArray head = obj.getJSONArray("head");
			// With an empty head, a lone type-0 bean holding only nextSaleTime is added, but only
			// when that key exists.
			if (head.length() == 0) {
				if (obj.has("nextSaleTime")) {
					MainBean bean = new MainBean();
					bean.nextSaleTime = obj.optString("nextSaleTime");
					bean.type = 0;
					bean.isMiaoshaFirst = true;
					list.add(bean);
				}
			} else {
				for (int i = 0; i < head.length(); i++) {
					MainBean bean = new MainBean();
					JSONObject fobj = head.getJSONObject(i);
					// nextSaleTime comes from the root object and is copied into every head item.
					bean.nextSaleTime = obj.optString("nextSaleTime");
					bean.id = fobj.optString("id");
					bean.stock = fobj.optString("stock");
					bean.imageUrl = fobj.optString("imageUrl");
					bean.name = fobj.optString("name");
					bean.type = 0;
					// Only the first head item is flagged. For example, three head items give
					// true, false, false.
					if (i == 0) {
						bean.isMiaoshaFirst = true;
					} else {
						bean.isMiaoshaFirst = false;
					}
					list.add(bean);
				}
			}
			// The type-1 entry is added only when right is a non-empty object and left is
			// non-empty text.
			if (obj.has("left") && obj.has("right")) {
				if (obj.optJSONObject("right").length() != 0
						&& obj.optString("left").length() != 0) {
					MainBean bean = new MainBean();
					bean.rule_url = obj.optString("left");
					JSONObject right = obj.optJSONObject("right");
					bean.id = right.optString("id");
					bean.name = right.optString("title");
					bean.play_url = right.optString("imageUrl");
					bean.type = 1;
					list.add(bean);
				}
			}
			// tail is required. The first tail item gets isYouxuanFirst in the same way as the
			// head flag.
			JSONArray tail = obj.getJSONArray("tail");
			for (int i = 0; i < tail.length(); i++) {
				MainBean bean = new MainBean();
				JSONObject tobj = tail.getJSONObject(i);
				bean.id = tobj.optString("id");
				bean.stock = tobj.optString("stock");
				bean.imageUrl = tobj.optString("imageUrl");
				bean.name = tobj.optString("name");
				bean.price = tobj.optString("price");
				bean.type = 2;
				if (i == 0) {
					bean.isYouxuanFirst = true;
				} else {
					bean.isYouxuanFirst = false;
				}
				list.add(bean);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return list;

	}

	/**
	 * 解析活动页
	 * 
	 * @param result
	 * @return
	 */
	public static ActivityPageBean parseGetActivityPage(String result) {

		// Reads four activity page fields. A parse failure returns null instead of an empty bean.
		ActivityPageBean bean = new ActivityPageBean();
		try {
			JSONObject jsonObject = new JSONObject(result);
			bean.pageUrl = jsonObject.optString("pageUrl");
			bean.shareUrl = jsonObject.optString("shareUrl");
			bean.shareImage = jsonObject.optString("shareImage");
			bean.title = jsonObject.optString("title");
		} catch (Exception e) {
			e.printStackTrace();
			bean = null;
		}
		return bean;
	}

	public static String parseGetRules(String result) {

		// Returns "" rather than null on failure, so the result can be used without a null check.
		String pageUrl = "";
		try {
			JSONObject jsonObject = new JSONObject(result);
			pageUrl = jsonObject.optString("pageUrl");
		} catch (Exception e) {
			e.printStackTrace();
			pageUrl = "";
		}
		return pageUrl;
	}

	public static String parseIDCheck(String result) {

		// errNum is returned as text, and "" is returned both on failure and when the key is
		// absent.
		String errNum = "";
		try {
			JSONObject jsonObject = new JSONObject(result);
			errNum = jsonObject.optString("errNum");
		} catch (Exception e) {
			e.printStackTrace();
			errNum = "";
		}
		return errNum;
	}

	public static MainBeanNew parseActivity(String result) {
		// Fills four lists on MainBeanNew from TOP, TAIL, BOTTOM and CENTER. The bean's lists must
		// already exist, because they are added to without being created here.
		MainBeanNew bean = new MainBeanNew();
		try {
			JSONObject object = new JSONObject(result);
			JSONArray arrayTOP = object.optJSONArray("TOP");
			// Each of the four arrays must be present. A missing one makes optJSONArray return
			// null, the length call throws, and the whole result becomes null.
			for (int i = 0; i < arrayTOP.length(); i++) {
				MainTopBean beans = new MainTopBean();
				JSONObject top = arrayTOP.getJSONObject(i);
				beans.cId = Tools.checkString(top.optString("cId"));
				beans.type = Tools.checkString(top.optString("type"));
				beans.title = Tools.checkString(top.optString("title"));
				beans.imageUrl = Tools.checkString(top.optString("imageUrl"));
				beans.id = Tools.checkString(top.optString("id"));
				beans.link = Tools.checkString(top.optString("link"));
				beans.description = Tools.checkString(top
						.optString("description"));
				beans.status = Tools.checkString(top.optString("status"));
				beans.beginDate = Tools.checkString(top.optString("beginDate"));
				beans.endDate = Tools.checkString(top.optString("endDate"));
				beans.level = Tools.checkString(top.optString("level"));
				beans.fid = Tools.checkString(top.optString("fid"));
				bean.top.add(beans);

			}
			JSONArray arrayTAIL = object.optJSONArray("TAIL");
			for (int i = 0; i < arrayTAIL.length(); i++) {
				MainTailBean beans = new MainTailBean();
				JSONObject obj = arrayTAIL.getJSONObject(i);
				beans.cId = Tools.checkString(obj.optString("cId"));
				beans.type = Tools.checkString(obj.optString("type"));
				beans.title = Tools.checkString(obj.optString("title"));
				beans.imageUrl = Tools.checkString(obj.optString("imageUrl"));
				beans.id = Tools.checkString(obj.optString("id"));
				beans.link = Tools.checkString(obj.optString("link"));
				beans.url = Tools.checkString(obj.optString("url"));
				beans.fid = Tools.checkString(obj.optString("fid"));
				beans.level = Tools.checkString(obj.optString("level"));
				bean.tail.add(beans);
			}
			JSONArray arrayBOTTOM = object.optJSONArray("BOTTOM");
			for (int i = 0; i < arrayBOTTOM.length(); i++) {
				MainBottomBean beans = new MainBottomBean();
				JSONObject obj = arrayBOTTOM.getJSONObject(i);
				beans.title = obj.optString("title");
				beans.imageUrl = obj.optString("imageUrl");
				beans.cId = obj.optString("cId");
				// showTitle is true only for the exact text Y. Any other value, or a missing key,
				// gives false.
				beans.showTitle = "Y".equals(obj.optString("showTitle")) ? true : false;
				// browserNum is filled from the key browerNum, spelled as the server sends it.
				beans.browserNum = obj.optString("browerNum");
				bean.bottom.add(beans);
			}
			JSONArray arrayCenter = object.optJSONArray("CENTER");
			for (int i = 0; i < arrayCenter.length(); i++) {
				MainCenterBean beans = new MainCenterBean();
				JSONObject obj = arrayCenter.getJSONObject(i);
				beans.imageUrl = obj.optString("imageUrl");
				beans.title = obj.optString("title");
				beans.fid = obj.optString("fid");
				beans.level = obj.optString("level");
				beans.id = obj.optString("id");
				beans.cId = obj.optString("cId");
				bean.center.add(beans);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return bean;
	}

	public static ArrayList<MainHasBean> parseHasArticle(String result) {
		// Every field goes through Tools.checkString. A missing list, or any other failure,
		// returns null.
		ArrayList<MainHasBean> list = new ArrayList<MainHasBean>();
		try {
			JSONObject object = new JSONObject(result);
			JSONArray arrayList = object.optJSONArray("list");
			for (int i = 0; i < arrayList.length(); i++) {
				JSONObject obj = arrayList.optJSONObject(i);
				MainHasBean bean = new MainHasBean();
				bean.content = Tools.checkString(obj.optString("content"));
				bean.id = Tools.checkString(obj.optString("id"));
				bean.logo = Tools.checkString(obj.optString("logo"));
				bean.title = Tools.checkString(obj.optString("title"));
				bean.userName = Tools.checkString(obj.optString("userName"));
				bean.userPic = Tools.checkString(obj.optString("userPic"));
				bean.type = Tools.checkString(obj.optString("type"));
				bean.url = Tools.checkString(obj.optString("url"));
				bean.fid = Tools.checkString(obj.optString("fid"));
				bean.cId = Tools.checkString(obj.optString("cId"));
				bean.level = Tools.checkString(obj.optString("level"));
				bean.link = Tools.checkString(obj.optString("link"));
				bean.imageUrl = Tools.checkString(obj.optString("imageUrl"));
				bean.count = Tools.checkString(obj.optString("count"));
				bean.userId = Tools.checkString(obj.optString("userId"));
				bean.intervalTime = Tools.checkString(obj
						.optString("intervalTime"));
				bean.requestTime = Tools.checkString(obj
						.optString("requestTime"));
				list.add(bean);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

		return list;
	}

	public static ArrayList<RecommendShopBean> parseRecommendShop(String result) {
		// list is required. On failure the items parsed so far are returned, never null.
		ArrayList<RecommendShopBean> list = new ArrayList<RecommendShopBean>();
		try {
			JSONObject object = new JSONObject(result);
			JSONArray array = object.getJSONArray("list");
			for (int i = 0; i < array.length(); i++) {
				RecommendShopBean bean = new RecommendShopBean();
				JSONObject obj = array.getJSONObject(i);
				bean.id = Tools.checkString(obj.optString("id"));
				bean.shopId = Tools.checkString(obj.optString("shopId"));
				bean.imageUrl = Tools.checkString(obj.optString("imageUrl"));
				bean.name = Tools.checkString(obj.optString("name"));
				list.add(bean);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return list;
		}
		return list;
	}

	/**
	 * result is a bare JSON array of categories. Any failure returns null.
	 */
	public static ArrayList<CategoryBean> parseCategory(String result) {
		ArrayList<CategoryBean> list = new ArrayList<CategoryBean>();
		try {
			JSONArray array = new JSONArray(result);
			for (int i = 0; i < array.length(); i++) {
				JSONObject object = array.getJSONObject(i);
				CategoryBean bean = new CategoryBean();
				bean.fid = object.optString("fid");
				bean.id = object.optString("id");
				bean.isShow = object.optString("isShow");
				bean.level = object.optString("level");
				bean.name = object.optString("name");
				bean.tax = object.optString("tax");
				list.add(bean);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

		return list;
	}

	/**
	 * Builds each node's children into the node's own subType list. Exceptions are swallowed and
	 * the nodes finished so far are returned.
	 */
	public static ArrayList<CategoryNodeBean> parseCategoryNode(String result) {
		ArrayList<CategoryNodeBean> list = new ArrayList<CategoryNodeBean>();
		try {
			JSONArray array = new JSONArray(result);
			for (int i = 0; i < array.length(); i++) {
				JSONObject object = array.getJSONObject(i);
				CategoryNodeBean bean = new CategoryNodeBean();
				bean.fid = Tools.checkString(object.optString("fid"));
				bean.id = Tools.checkString(object.optString("id"));
				bean.name = Tools.checkString(object.optString("name"));
				bean.tax = Tools.checkString(object.optString("tax"));
				bean.level = Tools.checkString(object.optString("level"));
				bean.isShow = Tools.checkString(object.optString("isShow"));
				bean.index = Tools.checkString(object.optString("index"));
				bean.imageUrl = Tools.checkString(object.optString("imageUrl"));
				JSONArray subType = object.optJSONArray("subType");
				// Every node must carry subType. A node without it throws and ends the parse, so
				// only the nodes before it are returned.
				for (int count = 0; count < subType.length(); count++) {
					JSONObject objectSub = subType.getJSONObject(count);
					CategoryNodeBean beansub = new CategoryNodeBean();
					beansub.fid = Tools.checkString(objectSub.optString("fid"));
					beansub.id = Tools.checkString(objectSub.optString("id"));
					beansub.name = Tools.checkString(objectSub.optString("name"));
					beansub.imageUrl = Tools.checkString(objectSub
							.optString("imageUrl"));
					beansub.tax = Tools.checkString(objectSub.optString("tax"));
					beansub.level = Tools.checkString(objectSub
							.optString("level"));
					beansub.index = Tools.checkString(objectSub
							.optString("index"));
					beansub.isShow = Tools.checkString(objectSub
							.optString("isShow"));
					bean.subType.add(beansub);
				}
				list.add(bean);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return list;
	}

	/**
	 * comments is required, because a missing array throws on length and returns null. Each
	 * comment's text is taken from the comment key.
	 */
	public static ArticleBean parseArticle(String result) {
		ArticleBean bean = new ArticleBean();
		try {
			JSONObject obj = new JSONObject(result);
			bean.articleHtmlAddress = obj.optString("articleHtmlAddress");
			bean.id = obj.optString("id");
			bean.imageUrl = obj.optString("imageUrl");
			bean.logo = obj.optString("logo");
			bean.title = obj.optString("title");
			bean.totalComment = obj.optString("totalComment");
			JSONArray comments = obj.optJSONArray("comments");
			// Comments are appended to a list the bean already owns. totalComment is kept as the
			// server's text and is not derived from this count.
			for (int i = 0; i < comments.length(); i++) {
				JSONObject mjson = comments.getJSONObject(i);
				TWComment tm = new TWComment();
				tm.id = mjson.optString("id");// 评论id
				tm.headPic = mjson.optString("headPic"); // 头像
				tm.nickName = mjson.optString("nickName"); // 昵称
				tm.content = mjson.optString("comment");// 评论内容
				tm.createDatetime = mjson.optString("createDatetime");// 评论时间
				bean.comments.add(tm);
			}

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

		return bean;
	}

	/**
	 * Returns the goods parsed so far on any failure. A missing list yields an empty list.
	 */
	public static ArrayList<GoodBean> parseGood(String result) {
		ArrayList<GoodBean> list = new ArrayList<GoodBean>();

		try {
			JSONObject obj = new JSONObject(result);
			JSONArray array = obj.optJSONArray("list");
			for (int i = 0; i < array.length(); i++) {
				JSONObject mjson = array.optJSONObject(i);
				GoodBean bean = new GoodBean();
				bean.id = Tools.checkString(mjson.optString("id"));
				bean.name = Tools.checkString(mjson.optString("name"));
				bean.partnerId = Tools.checkString(mjson.optString("partnerId"));
				bean.pic = Tools.checkString(mjson.optString("pic"));
				bean.picStr = Tools.checkString(mjson.optString("picStr"));
				bean.price = Tools.checkString(mjson.optString("price"));
				bean.priceRMB = Tools.checkString(mjson.optString("priceRMB"));
				bean.shopId = Tools.checkString(mjson.optString("shopId"));
				bean.introduction = Tools.checkString(mjson
						.optString("introduction"));
				bean.stock = Tools.checkString(mjson.optString("stock"));
				bean.sellingPoint = Tools.checkString(mjson
						.optString("sellingPoint"));
				bean.isMainland = Tools
						.checkString(mjson.optString("isMainland"));
				list.add(bean);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return list;
	}

	/**
	 * Never returns null. On failure the bean keeps whatever fields were set before the error, and
	 * id, partnerId and status default to 0 when absent.
	 */
	public static ScanPayBean parseScanPay(String resutl) {
		ScanPayBean bean = new ScanPayBean();
		try {
			JSONObject obj = new JSONObject(resutl);
			bean.id = obj.optInt("id");
			bean.partnerId = obj.optInt("partnerId");
			bean.status = obj.optInt("status");
			bean.logo = Tools.checkString(obj.optString("logo"));
			bean.name = Tools.checkString(obj.optString("name"));
		} catch (Exception e) {
			e.printStackTrace();
		}

		return bean;
	}
}
