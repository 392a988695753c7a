/*
 * Turns server JSON text into app beans with org.json. A reflective mapper (parseBean, parseList,
 * fromJson, convert) fills public fields by name and backs the short parsers, while older parsers
 * read named keys by hand. Answers usually arrive as an envelope read by parseHttpBean, whose data
 * or list text is then handed to a bean or list parser; listOf accepts either an envelope or a
 * bare array. beanToJson and beanToJsonFilter go the other way, walking public fields into JSON
 * text.
 */
package com.telmevel.e_carry.util;

import android.util.Log;

import com.lanlenex.client.model.json.article.Article;
import com.lanlenex.client.model.json.article.ArticleComposite;
import com.telmevel.e_carry.R;
import com.telmevel.e_carry.bean.ActivityPageBean;
import com.telmevel.e_carry.bean.AddressBean;
import com.telmevel.e_carry.bean.ArticleYouwuBean;
import com.telmevel.e_carry.bean.CollectBean;
import com.telmevel.e_carry.bean.CouPonActivityBean;
import com.telmevel.e_carry.bean.CouponBean;
import com.telmevel.e_carry.bean.GoodsBean;
import com.telmevel.e_carry.bean.GoodsDetailBean;
import com.telmevel.e_carry.bean.GroupBuyBean;
import com.telmevel.e_carry.bean.HomeBottomBean;
import com.telmevel.e_carry.bean.HomeCenterBean;
import com.telmevel.e_carry.bean.HomeTailBean;
import com.telmevel.e_carry.bean.HomeTopBean;
import com.telmevel.e_carry.bean.HttpBean;
import com.telmevel.e_carry.bean.MainBean;
import com.telmevel.e_carry.bean.MainBottomBannerBean;
import com.telmevel.e_carry.bean.MenuBean;
import com.telmevel.e_carry.bean.MessageBean;
import com.telmevel.e_carry.bean.MicroBottomBean;
import com.telmevel.e_carry.bean.MicroTopBean;
import com.telmevel.e_carry.bean.OrderListBean;
import com.telmevel.e_carry.bean.PushMessageBean;
import com.telmevel.e_carry.bean.ResultBean;
import com.telmevel.e_carry.bean.ScanCommitOrderBean;
import com.telmevel.e_carry.bean.ScanPayBean;
import com.telmevel.e_carry.bean.ShopBean;
import com.telmevel.e_carry.bean.SkuBean;
import com.telmevel.e_carry.bean.TWAffirmBean;
import com.telmevel.e_carry.bean.TWGoodsIntruductionBean;
import com.telmevel.e_carry.bean.TWOrderDetailsBean;
import com.telmevel.e_carry.bean.TWOrderListItemsBean;
import com.telmevel.e_carry.bean.TWPlayLineBean;
import com.telmevel.e_carry.bean.ToGetherPayBean;
import com.telmevel.e_carry.bean.UserBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * JSON of the e_carry server to beans. The envelope is {code, state, msg, data, list}; data and
 * list stay raw strings in HttpBean and are read into beans by the parsers below. Most fill a
 * bean's public fields from the JSON keys of the same names and answer null for text they cannot
 * read (an empty list for the list parsers); the ones moved from the old tools.Parse keep the
 * contracts their comments give.
 */
public class Parse {

    private static final String TAG = "Parse";
    /**
     * Puts every imageLevel 0 article into one header composite as main, then pairs the remaining
     * articles in order as left and right rows. Example: five other articles give rows (1,2),
     * (3,4) and (5, none), so the result has four entries. The header entry is added even when no
     * article has level 0, and a null list throws.
     */
    public static List<ArticleComposite> parseYouWuArticle(List<Article> articles) {
        List<Article> introductionList = new ArrayList<Article>();
        List<Article> contentList = new ArrayList<Article>();
        List<ArticleComposite> all = new ArrayList<ArticleComposite>();
        for (Article youWuArticleBean : articles) {
            if (youWuArticleBean.imageLevel == 0) {
                introductionList.add(youWuArticleBean);
            } else {
                contentList.add(youWuArticleBean);
            }
        }
        // 先添加主图文章
        ArticleComposite introductionBean = new ArticleComposite();
        introductionBean.main = introductionList;
        all.add(introductionBean);
        int size = contentList.size();

        // 每两个元素组成一行（左、右）
        for (int i = 0; i < size; i++) {
            ArticleComposite temp = new ArticleComposite();
            temp.left = contentList.get(i);
            // The pre-increment both moves the outer loop past the right-hand article and checks
            // that it exists; an odd count leaves right null in the last row.
            if (++i < size) {
                temp.right = contentList.get(i);
            }
            all.add(temp);
        }
        return all;
    }

    // ------------------------------------------------------------------ envelope

    /** The envelope, with data and list kept as raw JSON text; null when unreadable. */
    public static HttpBean parseHttpBean(String json) {
        try {
            JSONObject object = new JSONObject(json);
            HttpBean bean = new HttpBean();
            // optString gives an empty string for a missing code, and a numeric code such as 200
            // becomes "200".
            bean.code = object.optString("code");
            // optBoolean is false when state is missing; the text "true" also counts as true.
            bean.state = object.optBoolean("state");
            bean.msg = object.optString("msg");
            // isNull is checked so that a JSON null stays a Java null rather than the text "null";
            // an object or array becomes its compact JSON text.
            bean.data = object.has("data") && !object.isNull("data") ? object.get("data").toString() : null;
            bean.list = object.has("list") && !object.isNull("list") ? object.get("list").toString() : null;
            return bean;
        } catch (Exception e) {
            // Logged and null, so callers must check for null before reading data or list.
            Log.e(TAG, "parseHttpBean", e);
            return null;
        }
    }

    /** code, msg and data are required; any of them missing answers null. */
    public static ResultBean parseResultBean(String result) {
        ResultBean resultBean = new ResultBean();
        try {
            JSONObject mJSONObject = new JSONObject(result);
            // getInt also accepts a numeric string such as "200"; a non-numeric code throws and so
            // answers null.
            resultBean.code = mJSONObject.getInt("code");
            resultBean.msg = mJSONObject.getString("msg");
            // getString turns an object or array data into its JSON text, so data can be parsed
            // again.
            resultBean.data = mJSONObject.getString("data");
        } catch (Exception e) {
            return null;
        }
        return resultBean;
    }

    /** The numeric "code", or null when there is none. */
    public static Integer ParseCode(String result) {
        try {
            // The boxed Integer lets a missing code be told apart from any real code, including 0.
            return new JSONObject(result).getInt("code");
        } catch (Exception e) {
            return null;
        }
    }

    /** access_token then refresh_token of an OAuth answer; empty when it has no access token. */
    public static ArrayList<String> parseToken(String json) {
        ArrayList<String> token = new ArrayList<String>();
        try {
            JSONObject object = new JSONObject(json);
            String accessToken = object.optString("access_token");
            // The list has either two entries or none, and refresh_token becomes an empty string
            // when absent, so index 1 exists whenever index 0 does.
            if (accessToken.length() > 0) {
                token.add(accessToken);
                token.add(object.optString("refresh_token"));
            }
        } catch (Exception e) {
            Log.e(TAG, "parseToken", e);
        }
        return token;
    }




    // ------------------------------------------------------------------ beans

    public static UserBean parseUser2(String data) {
        return parseBean(data, UserBean.class);
    }

    /** The detail, with imageList split from images and modelsList read from models. */
    public static GoodsDetailBean parseGoodsDetail(String data) {
        GoodsDetailBean bean = parseBean(data, GoodsDetailBean.class);
        if (bean != null) {
            // Both lists are derived after mapping, so same-named keys in the JSON are
            // overwritten; a null models text gives an empty list rather than null.
            bean.imageList = Tools.strSplit(bean.images, ",");
            bean.modelsList = parseList(bean.models, SkuBean.class);
        }
        return bean;
    }








    /** The data of a whole answer. */
    public static ArticleYouwuBean parseArticleYouwu(String result) {
        HttpBean bean = parseHttpBean(result);
        // bean is null only when the envelope is unreadable. A missing data leaves bean.data null,
        // and parseBean then answers null as well.
        ArticleYouwuBean article = bean == null ? null : parseBean(bean.data, ArticleYouwuBean.class);
        if (article != null) {
            // The envelope's msg is copied onto the result so the caller sees the server message
            // beside the data.
            article.msg = bean.msg;
        }
        return article;
    }

    // ------------------------------------------------------------------ lists

    public static ArrayList<AddressBean> parseAddressList(String list) {
        // These list parsers expect bare array text, such as an envelope's list field. A whole
        // answer object fails array parsing and gives an empty list, unlike the parsers further
        // down that go through listOf.
        return parseList(list, AddressBean.class);
    }

    public static ArrayList<MenuBean> parseArea(String list) {
        return parseList(list, MenuBean.class);
    }

    public static ArrayList<CollectBean> parseCollectList(String list) {
        return parseList(list, CollectBean.class);
    }

    public static ArrayList<GoodsBean> parseGoods(String list) {
        return parseList(list, GoodsBean.class);
    }

    public static ArrayList<OrderListBean> parseOrderList2(String list) {
        return parseList(list, OrderListBean.class);
    }






    public static ArrayList<MainBottomBannerBean> parseMainBottomBanner(String list) {
        return parseList(list, MainBottomBannerBean.class);
    }

    public static ArrayList<MicroTopBean> parseMicroTopBean(String list) {
        return parseList(list, MicroTopBean.class);
    }

    public static ArrayList<MicroBottomBean> parseMicroBottomBean(String list) {
        return parseList(list, MicroBottomBean.class);
    }

    public static ArrayList<HomeTopBean> parseActivityTop(String list) {
        return parseList(list, HomeTopBean.class);
    }

    public static ArrayList<HomeCenterBean> parseActivityCenter(String list) {
        return parseList(list, HomeCenterBean.class);
    }

    public static ArrayList<HomeTailBean> parseActivityTail(String list) {
        return parseList(list, HomeTailBean.class);
    }

    public static ArrayList<HomeBottomBean> parseActivityBottom(String list) {
        return parseList(list, HomeBottomBean.class);
    }

    /** The list of a whole answer. */
    public static ArrayList<ShopBean> parseShopList(String listOrAnswer) {
        return parseList(listOf(listOrAnswer), ShopBean.class);
    }


    public static ArrayList<CouponBean> parseCouponList(String result) {
        // Accepts either a bare array or a whole answer, like parseShopList.
        return parseList(listOf(result), CouponBean.class);
    }

    /**
     * Reads a list of order beans; parseScanCommitOrder further down reads a single one from an
     * object.
     */
    public static ArrayList<ScanCommitOrderBean> parseCommitOrder(String result) {
        return parseList(listOf(result), ScanCommitOrderBean.class);
    }

    /** A JSON array as it is, or the list of an answer object. */
    private static String listOf(String json) {
        // A leading bracket after trimming marks a bare array. Anything else is read as an
        // envelope, and an unreadable one gives null, which parseList then turns into an empty
        // list.
        if (json == null || json.trim().startsWith("[")) {
            return json;
        }
        HttpBean bean = parseHttpBean(json);
        return bean == null ? null : bean.list;
    }


    // ------------------------------------------------------------------ moved from the old tools.Parse

    /**
     * Always yields three beans in a fixed order: system, order, then coupon. A category missing
     * from the response stays as an empty bean, so callers can index by position.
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

            // optString gives an empty string for a missing key, and for an array value its JSON
            // text, which is parsed again below.
            JSONObject mJson = new JSONObject(result);
            String systemMessage = mJson.optString("systemMessage");
            String couponsMessage = mJson.optString("couponsMessage");
            String orderMessage = mJson.optString("orderMessage");

            // Only the first element of each array is read. An empty array leaves its bean empty.
            if (!systemMessage.equals("") && new JSONArray(systemMessage).length() > 0) {
                // The array is parsed a second time here after the length check; each field then
                // reads the same first element.
                JSONArray mjar = new JSONArray(systemMessage);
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
            // Same field-by-field copy as the system block, into the second bean.
            if (!orderMessage.equals("") && new JSONArray(orderMessage).length() > 0) {
                JSONArray mjar = new JSONArray(orderMessage);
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
            // The coupons block fills the third bean, although couponsMessage is read before
            // orderMessage above.
            if (!couponsMessage.equals("") && new JSONArray(couponsMessage).length() > 0) {
                JSONArray mjar = new JSONArray(couponsMessage);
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
            beans.add(bean);
            beans.add(bean1);
            beans.add(bean2);

        } catch (JSONException e) {
            // Text that is not a JSON array makes new JSONArray throw, and the whole call then
            // answers null instead of three beans.
            e.printStackTrace();
            return null;
        }

        return beans;
    }

    /**
     * 解析订单详情
     * 
     * @param result
     * @return
     */
    public static TWAffirmBean parseAffirmBean(String data) {
        // Takes the data object text itself; null or unreadable text answers null through
        // parseBean.
        return parseBean(data, TWAffirmBean.class);
    }

    public static ToGetherPayBean parsePayToGetherBean(String data) {
        return parseBean(data, ToGetherPayBean.class);
    }

    public static TWOrderDetailsBean parseOrderDetails(String result) {

        // "items" and each item's "quantity" are mandatory; the other fields fall back to "" or 0.
        TWOrderDetailsBean bean = null;
        try {
            JSONObject ob = new JSONObject(result);
            // The bean is created only after the text parses, so unreadable input returns null.
            bean = new TWOrderDetailsBean();
            bean.id = ob.optString("id"); // 订单id
            // optInt gives 0 when isTuan is missing or not numeric.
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

            // A missing items array throws and the catch returns null, discarding every field
            // already read.
            JSONArray items = ob.getJSONArray("items");
            for (int count = 0; count < items.length(); count++) {
                TWOrderListItemsBean itemsBean = new TWOrderListItemsBean();
                // Each element must be an object, or getJSONObject throws and the whole detail
                // becomes null.
                JSONObject itemsOB = items.getJSONObject(count);
                itemsBean.productId = itemsOB.optString("productId");// 商品id
                itemsBean.productName = itemsOB.optString("productName");// 商品名称
                itemsBean.skuValue = itemsOB.optString("skuValue");// sku属性

                itemsBean.price = itemsOB.optString("price");// 商品价格
                // getString also accepts a number, so a quantity of 2 is stored as "2".
                itemsBean.quantity = itemsOB.getString("quantity");// 商品数量
                itemsBean.priceRMB = itemsOB.optString("priceRMB");
                // pics keeps the bean's default when absent; a present array is copied element by
                // element into a new array of the same length.
                JSONArray pics = itemsOB.optJSONArray("pics");// 商品缩略图
                if (pics != null) {
                    itemsBean.pics = new String[pics.length()];
                    for (int picsCount = 0; picsCount < pics.length(); picsCount++) {
                        itemsBean.pics[picsCount] = pics.getString(picsCount);
                    }
                }
                // Items are appended to the bean's own itemsBeans list, so a new
                // TWOrderDetailsBean has to create that list; a null list would throw and answer
                // null.
                bean.itemsBeans.add(itemsBean);
            }

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return bean;
    }


    public static ArrayList<PushMessageBean> parsePushMessageList(String data) {
        ArrayList<PushMessageBean> beans = new ArrayList<PushMessageBean>();
        try {
            // Expects an object whose list key holds the array; a missing list or unreadable text
            // answers null, not an empty list.
            JSONArray jsonArray = new JSONObject(data).getJSONArray("list");
            for (int i = 0; i < jsonArray.length(); i++) {
                PushMessageBean bean = new PushMessageBean();
                // An element that is not an object throws and discards the beans read so far.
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

    /**
     * Never returns null. Bad input leaves the bean at its defaults.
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

    /**
     * Never returns null. On failure the fields keep whatever was set before the exception.
     */
    public static ScanCommitOrderBean parseScanCommitOrder(String result) {
        ScanCommitOrderBean beans = new ScanCommitOrderBean();
        try {
            JSONObject jsonObject = new JSONObject(result);
            beans.id = jsonObject.optInt("id");
            beans.orderNo = Tools.checkString(jsonObject
                    .optString("orderNo"));
        } catch (Exception e) {
            e.printStackTrace();

        }

        return beans;

    }

    /**
     * The flash item, when present, is always first and has type 1; group-buy entries follow with
     * type 2. A missing "tuanList" yields null.
     */
    public static ArrayList<GroupBuyBean> parseGroupBuyList(String data) {

        try {
            ArrayList<GroupBuyBean> beans = new ArrayList<GroupBuyBean>();
            JSONObject jsonObject = new JSONObject(data);
            // optJSONObject gives null when flashProduct is missing or not an object, which skips
            // the flash entry without error.
            JSONObject flashProduct = jsonObject.optJSONObject("flashProduct");
            // An id explicitly set to null marks "no flash sale", so the flash entry is skipped.
            if (flashProduct != null && !flashProduct.isNull("id")) {
                Log.i("wj", "秒杀");
                GroupBuyBean bb = new GroupBuyBean();

                // Title text and drawable are fixed per kind rather than read from JSON; group-buy
                // entries get their own pair below.
                bb.title = "活动";

                bb.drawble = R.drawable.group_buy_huodong;

                bb.id = flashProduct.optString("id"); // 商品id

                bb.name = flashProduct.optString("name"); // 商品名称

                bb.price = flashProduct.optString("price"); // 价格

                bb.priceOri = flashProduct.optString("priceOri"); // 原价

                bb.status = flashProduct.optInt("status"); // 活动状态

                bb.stock = flashProduct.optString("stock"); // 库存

                // optInt truncates fractional times and gives 0 when a time is absent.
                bb.timeEnd = flashProduct.optInt("timeEnd"); // 活动结束时间

                bb.timeStart = flashProduct.optInt("timeStart"); // 活动开始时间

                bb.timeStr = flashProduct.optString("timeStr"); // 时间描述

                bb.type = 1; // 1:秒杀 2：团

                bb.shopId = flashProduct.optString("shopId");

                bb.priceCNY = flashProduct.optString("priceCNY");

                bb.tuanLimit = flashProduct.optString("tuanLimit");

                // picTuan is optional for the flash item; when absent, the bean keeps its default
                // array.
                JSONArray arrayTemp = flashProduct.optJSONArray("picTuan");
                if (arrayTemp != null) {
                    bb.picTuan = new String[arrayTemp.length()]; // 商品团购图片数组
                    for (int j = 0; j < arrayTemp.length(); j++) {
                        bb.picTuan[j] = arrayTemp.getString(j);
                    }
                }

                beans.add(bb);
            }
            // tuanList is looked up twice, once to test that it is an object and once to read its
            // nested list array.
            JSONArray tuanListArr = jsonObject.optJSONObject("tuanList") == null ? null
                    : jsonObject.optJSONObject("tuanList").optJSONArray("list");
            if (tuanListArr != null) {
                for (int i = 0; i < tuanListArr.length(); i++) {

                    // Each entry is built fresh with type 2 and appended after any flash entry.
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

                    // Unlike the flash item, each group-buy entry must carry "picTuan", or the
                    // whole result becomes null.
                    JSONArray arrayTemp2 = tempJsonObject
                            .getJSONArray("picTuan");

                    // A present but empty picTuan gives a zero-length array.
                    bean.picTuan = new String[arrayTemp2.length()]; // 商品团购图片数组

                    for (int j = 0; j < arrayTemp2.length(); j++) {
                        bean.picTuan[j] = arrayTemp2.getString(j);
                    }
                    beans.add(bean);
                }
            } else {
                // Returning null here also drops an already built flash entry, so a response with
                // only flashProduct yields null.
                return null;
            }

            return beans;

        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String parseGetRules(String result) {

        // Starts as, and falls back to, an empty string, so callers never get null; a missing
        // pageUrl also gives an empty string.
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

    /**
     * 城市线路列表
     * 
     * @param result
     * @return
     */
    public static ArrayList<TWPlayLineBean> parseCityLineList(String result) {
        ArrayList<TWPlayLineBean> beans = new ArrayList<TWPlayLineBean>();
        try {
            // Takes a whole answer: getDate pulls out data, whose list array holds the rows. A
            // null from getDate makes new JSONObject throw, and the catch returns the empty list.
            JSONArray array = new JSONObject(getDate(result))
                    .optJSONArray("list");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    TWPlayLineBean bean = new TWPlayLineBean();
                    JSONObject ob = array.getJSONObject(i);
                    bean.id = ob.optString("id");
                    bean.title = ob.optString("title"); // 线路名称
                    bean.tag = ob.optString("tag");// 标签
                    // "pic" and "up" are required here. A missing one stops the parse at that row
                    // and returns the earlier rows.
                    bean.pic = ob.getString("pic");// poi图片地址
                    // up is read as text, so a numeric count of 12 is stored as "12".
                    bean.up = ob.getString("up");// poi点赞数
                    beans.add(bean);
                }
            } else {
                // A missing list array gives an empty list, never null.
                return beans;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return beans;
        }

        return beans;

    }

    public static ArrayList<CouPonActivityBean> parseCouPonActivityList(
            String data) {
        ArrayList<CouPonActivityBean> beans = new ArrayList<CouPonActivityBean>();
        try {
            // Same shape as parsePushMessageList: a missing list gives null, not an empty list.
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

    public static TWGoodsIntruductionBean parseTWGoodsIntruduction(String data) {
        TWGoodsIntruductionBean bean = null;
        try {
            // Created before parsing, but a JSONException makes the result null. Missing keys give
            // empty strings.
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
     * Items come out in order: flash items (type 0), then the optional left/right item (type 1),
     * then tail items (type 2). The "head" and "tail" arrays are mandatory.
     */
    public static ArrayList<MainBean> parseGetIndex(String result) {
        // Worked example: two head items, a usable left and right, and three tail items give six
        // entries with types 0, 0, 1, 2, 2, 2. isMiaoshaFirst is set on the first entry and
        // isYouxuanFirst on the fourth.
        ArrayList<MainBean> list = new ArrayList<MainBean>();
        try {
            JSONObject obj = new JSONObject(result);
            // getJSONArray throws when head is missing or not an array, and the catch makes the
            // whole result null.
            JSONArray head = obj.getJSONArray("head");
            // With no flash items but a nextSaleTime, a placeholder type-0 entry carries the
            // countdown on its own.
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
                    // Every flash item copies the same top-level nextSaleTime, so any of them can
                    // drive the countdown.
                    bean.nextSaleTime = obj.optString("nextSaleTime");
                    bean.id = fobj.optString("id");
                    bean.stock = fobj.optString("stock");
                    bean.imageUrl = fobj.optString("imageUrl");
                    bean.name = fobj.optString("name");
                    bean.type = 0;
                    // isMiaoshaFirst marks the first item of the section.
                    if (i == 0) {
                        bean.isMiaoshaFirst = true;
                    } else {
                        bean.isMiaoshaFirst = false;
                    }
                    list.add(bean);
                }
            }
            if (obj.has("left") && obj.has("right")) {
                // optJSONObject("right") is null when "right" is not an object; the resulting
                // NullPointerException is caught, and the whole index becomes null.
                if (obj.optJSONObject("right").length() != 0
                        && obj.optString("left").length() != 0) {
                    MainBean bean = new MainBean();
                    // left becomes rule_url, and right's id, title and imageUrl become id, name
                    // and play_url; an empty left text skips this entry.
                    bean.rule_url = obj.optString("left");
                    JSONObject right = obj.optJSONObject("right");
                    bean.id = right.optString("id");
                    bean.name = right.optString("title");
                    bean.play_url = right.optString("imageUrl");
                    bean.type = 1;
                    list.add(bean);
                }
            }
            // tail is read after head and the left/right entry, so a missing tail discards them
            // too and returns null.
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
                // isYouxuanFirst marks only index 0 of the tail, which is the first type 2 entry.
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

        // Unreadable text answers null; missing keys give empty strings.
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

    public static String parseTWGoodsDetailsInfo(String data) {
        String introduction = null;
        try {
            JSONObject jsonObject = new JSONObject(data);
            // Gives an empty string when introduction is absent, and null only when the text is
            // not a JSON object.
            introduction = jsonObject.optString("introduction");
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return introduction;

    }

    public static String parseIDCheck(String result) {

        String errNum = "";
        try {
            JSONObject jsonObject = new JSONObject(result);
            // errNum is read as text, so a numeric 0 becomes "0"; unreadable input gives an empty
            // string.
            errNum = jsonObject.optString("errNum");
        } catch (Exception e) {
            e.printStackTrace();
            errNum = "";
        }
        return errNum;
    }


    /**
     * 根据json串，获得内部data json数据。
     * 
     * @param jsonString
     * @return
     */
    public static String getDate(String jsonString) {
        // Extracts the "data" member as a string. getString also stringifies a nested object or
        // array, so callers can re-parse it. Returns null when "data" is missing or the input is
        // not JSON.
        try {
            // checkString is applied before parsing, and a JSONException from either step is
            // logged and answers null.
            JSONObject jsonObject = new JSONObject(Tools.checkString(jsonString));
            return jsonObject.getString("data");
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    // ------------------------------------------------------------------ mapper

    /** A bean of the class from a JSON object; null when the text is not one. */
    public static <T> T parseBean(String json, Class<T> clazz) {
        // A null text is answered at once, so no error is logged for it.
        if (json == null) {
            return null;
        }
        try {
            // Any failure while mapping, such as a class without an accessible no-argument
            // constructor or a field value that cannot be converted, is logged with the class name
            // and answers null.
            return fromJson(new JSONObject(json), clazz);
        } catch (Exception e) {
            Log.e(TAG, "parseBean " + clazz.getSimpleName(), e);
            return null;
        }
    }

    /** Beans of the class from a JSON array; empty when the text is not one. */
    public static <T> ArrayList<T> parseList(String json, Class<T> clazz) {
        // The list is created first so that every exit, including a null text, returns a list
        // rather than null.
        ArrayList<T> list = new ArrayList<T>();
        if (json == null) {
            return list;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                // For a bean class, an element that is not a JSON object comes back from convert
                // as null and is added as null. A thrown error keeps the beans already added: with
                // an int field id, [{"id":1},{"id":"x"}] gives one bean, since parsing x as a
                // double throws.
                list.add(clazz.cast(fromValue(array.get(i), clazz)));
            }
        } catch (Exception e) {
            Log.e(TAG, "parseList " + clazz.getSimpleName(), e);
        }
        return list;
    }

    private static <T> T fromJson(JSONObject object, Class<T> clazz) throws Exception {
        // newInstance needs an accessible no-argument constructor; the bean starts with whatever
        // that constructor sets.
        T bean = clazz.newInstance();
        // Walks from the class up through its superclasses, so inherited public fields are filled
        // too; a subclass field and a superclass field of the same name both receive the value.
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Only public, non-static, non-final fields whose key is present and not null are
                // set; the rest keep their constructor defaults, so a JSON null never wipes a
                // default.
                if (Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers) || !Modifier.isPublic(modifiers)
                        || !object.has(field.getName()) || object.isNull(field.getName())) {
                    continue;
                }
                Object value = convert(object.get(field.getName()), field.getType(), field.getGenericType());
                // A null from convert, such as a non-array for a List field or any value for a Map
                // field, also leaves the field's default in place.
                if (value != null) {
                    field.set(bean, value);
                }
            }
        }
        return bean;
    }

    private static Object fromValue(Object value, Class<?> type) throws Exception {
        return convert(value, type, type);
    }

    private static Object convert(Object value, Class<?> type, Type genericType) throws Exception {
        if (type == String.class) {
            // String fields take any value's text: 12 becomes "12", and an object or array its
            // JSON text.
            return value.toString();
        } else if (type == int.class || type == Integer.class) {
            // Text is parsed as a double and truncated toward zero: "3.9" gives 3, while "abc"
            // throws NumberFormatException and fails the whole bean.
            return value instanceof Number ? ((Number) value).intValue() : (int) Double.parseDouble(value.toString());
        } else if (type == long.class || type == Long.class) {
            return value instanceof Number ? ((Number) value).longValue() : (long) Double.parseDouble(value.toString());
        } else if (type == double.class || type == Double.class) {
            return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
        } else if (type == float.class || type == Float.class) {
            return value instanceof Number ? ((Number) value).floatValue() : Float.parseFloat(value.toString());
        } else if (type == boolean.class || type == Boolean.class) {
            // Only the text true, in any letter case, gives true; a number 1 becomes "1" and so
            // gives false.
            return value instanceof Boolean ? value : Boolean.parseBoolean(value.toString());
        } else if (Collection.class.isAssignableFrom(type)) {
            // A collection field with a non-array value is left unset rather than failing the
            // bean.
            if (!(value instanceof JSONArray)) {
                return null;
            }
            // The element class stays String when the field is a raw collection or its type
            // argument is itself generic, e.g. a List of Lists.
            Class<?> itemType = String.class;
            if (genericType instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) genericType).getActualTypeArguments()[0];
                if (arg instanceof Class) {
                    itemType = (Class<?>) arg;
                }
            }
            // Set fields get a HashSet and every other collection an ArrayList, so the field's
            // declared type must accept one of these for field.set to succeed.
            Collection<Object> items = Set.class.isAssignableFrom(type) ? new HashSet<Object>() : new ArrayList<Object>();
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                // JSON nulls inside the array are skipped, so [1,null,2] gives two items.
                if (!array.isNull(i)) {
                    items.add(fromValue(array.get(i), itemType));
                }
            }
            return items;
        } else if (type == Object.class) {
            // Object fields keep nested JSON as its text rather than as a map or bean.
            return value.toString();
        } else if (value instanceof JSONObject && !type.isInterface() && !Map.class.isAssignableFrom(type)) {
            // Nested objects map recursively into concrete bean types; interface and Map fields
            // fall through to null.
            return fromJson((JSONObject) value, type);
        }
        // Array-typed fields such as String[] also end here with null, so the mapper never fills
        // them.
        return null;
    }

    /** A bean (or list, array, map of beans) as JSON, its public fields as keys; nulls left out. */
    public static String beanToJson(Object bean) {
        // A null bean makes toJson answer null, whose toString then throws; a String bean comes
        // back as itself, unquoted.
        return toJson(bean, false).toString();
    }

    /** As beanToJson, leaving out empty strings as well. */
    public static String beanToJsonFilter(Object bean) {
        return toJson(bean, true).toString();
    }

    private static Object toJson(Object value, boolean filterEmpty) {
        try {
            // Scalars pass through unchanged and are stored as JSON values by the put or array
            // call of the caller.
            if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
                return value;
            } else if (value instanceof Collection || value.getClass().isArray()) {
                JSONArray array = new JSONArray();
                // Only object arrays are handled; a primitive array such as int[] fails the cast,
                // and the catch turns it into an empty object.
                Collection<?> items = value instanceof Collection ? (Collection<?>) value : java.util.Arrays.asList((Object[]) value);
                for (Object item : items) {
                    array.put(toJson(item, filterEmpty));
                }
                return array;
            } else if (value instanceof Map) {
                JSONObject object = new JSONObject();
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    // Map keys become text through String.valueOf, so a key 1 becomes "1".
                    object.put(String.valueOf(entry.getKey()), toJson(entry.getValue(), filterEmpty));
                }
                return object;
            }
            JSONObject object = new JSONObject();
            for (Class<?> c = value.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    // Subclasses are walked first and object.has skips names already written, so a
                    // subclass field wins over a superclass field of the same name unless its
                    // value is null. Unlike fromJson, public final fields are written, so they
                    // appear in output but are never read back.
                    if (Modifier.isStatic(modifiers) || !Modifier.isPublic(modifiers) || object.has(field.getName())) {
                        continue;
                    }
                    Object fieldValue = field.get(value);
                    // filterEmpty drops only the exact empty string; a blank such as " " is kept,
                    // and zeros and false are always kept.
                    if (fieldValue == null || (filterEmpty && "".equals(fieldValue))) {
                        continue;
                    }
                    object.put(field.getName(), toJson(fieldValue, filterEmpty));
                }
            }
            return object;
        } catch (Exception e) {
            // Any reflection or JSON error gives an empty object for that value, so a failing
            // nested value shows up as {} inside its parent.
            Log.e(TAG, "toJson", e);
            return new JSONObject();
        }
    }
}
