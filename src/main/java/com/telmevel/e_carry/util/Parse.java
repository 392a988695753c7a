package com.telmevel.e_carry.util;

import android.util.Log;

import com.lanlenex.client.model.json.article.Article;
import com.lanlenex.client.model.json.article.ArticleComposite;
import com.telmevel.e_carry.bean.ActivityPageBean;
import com.telmevel.e_carry.bean.AddressBean;
import com.telmevel.e_carry.bean.ArticleYouwuBean;
import com.telmevel.e_carry.bean.CollectBean;
import com.telmevel.e_carry.bean.CouPonActivityBean;
import com.telmevel.e_carry.bean.CouponBean;
import com.telmevel.e_carry.bean.GoodsBean;
import com.telmevel.e_carry.bean.GroupBuyBean;
import com.telmevel.e_carry.bean.HomeBottomBean;
import com.telmevel.e_carry.bean.HomeCenterBean;
import com.telmevel.e_carry.bean.HomeTailBean;
import com.telmevel.e_carry.bean.HomeTopBean;
import com.telmevel.e_carry.bean.HttpBean;
import com.telmevel.e_carry.bean.MainBean;
import com.telmevel.e_carry.bean.MainBottomBannerBean;
import com.telmevel.e_carry.bean.MessageBean;
import com.telmevel.e_carry.bean.MicroBottomBean;
import com.telmevel.e_carry.bean.MicroTopBean;
import com.telmevel.e_carry.bean.OrderListBean;
import com.telmevel.e_carry.bean.PushMessageBean;
import com.telmevel.e_carry.bean.ResultBean;
import com.telmevel.e_carry.bean.ScanCommitOrderBean;
import com.telmevel.e_carry.bean.ScanPayBean;
import com.telmevel.e_carry.bean.ShopBean;
import com.telmevel.e_carry.bean.TWAffirmBean;
import com.telmevel.e_carry.bean.TWGoodsIntruductionBean;
import com.telmevel.e_carry.bean.TWOrderDetailsBean;
import com.telmevel.e_carry.bean.TWPlayLineBean;
import com.telmevel.e_carry.bean.ToGetherPayBean;
import com.telmevel.e_carry.bean.UserBean;

import org.json.JSONArray;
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
 * list stay raw strings in HttpBean and are read into beans by the parsers below, which fill a
 * bean's public fields from the JSON keys of the same names. A parser given text it cannot read
 * answers null (an empty list for the list parsers).
 */
public class Parse {

    private static final String TAG = "Parse";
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
            bean.code = object.optString("code");
            bean.state = object.optBoolean("state");
            bean.msg = object.optString("msg");
            bean.data = object.has("data") && !object.isNull("data") ? object.get("data").toString() : null;
            bean.list = object.has("list") && !object.isNull("list") ? object.get("list").toString() : null;
            return bean;
        } catch (Exception e) {
            Log.e(TAG, "parseHttpBean", e);
            return null;
        }
    }

    /** code, msg and data are required; any of them missing answers null. */
    public static ResultBean parseResultBean(String result) {
        ResultBean resultBean = new ResultBean();
        try {
            JSONObject mJSONObject = new JSONObject(result);
            resultBean.code = mJSONObject.getInt("code");
            resultBean.msg = mJSONObject.getString("msg");
            resultBean.data = mJSONObject.getString("data");
        } catch (Exception e) {
            return null;
        }
        return resultBean;
    }

    /** The numeric "code", or null when there is none. */
    public static Integer ParseCode(String result) {
        try {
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
            if (accessToken.length() > 0) {
                token.add(accessToken);
                token.add(object.optString("refresh_token"));
            }
        } catch (Exception e) {
            Log.e(TAG, "parseToken", e);
        }
        return token;
    }

    /** "errNum" of the ID-number check, null when the check gave no answer. */
    public static String parseIDCheck(String result) {
        try {
            return new JSONObject(result).getString("errNum");
        } catch (Exception e) {
            return null;
        }
    }

    /** A data string that is itself the value (a page url, a rules url, a detail page). */
    public static String parseGetRules(String data) {
        return data;
    }

    public static String parseTWGoodsDetailsInfo(String data) {
        return data;
    }

    // ------------------------------------------------------------------ beans

    public static UserBean parseUser2(String data) {
        return parseBean(data, UserBean.class);
    }

    public static TWAffirmBean parseAffirmBean(String data) {
        return parseBean(data, TWAffirmBean.class);
    }

    public static TWOrderDetailsBean parseOrderDetails(String data) {
        return parseBean(data, TWOrderDetailsBean.class);
    }

    public static ToGetherPayBean parsePayToGetherBean(String data) {
        return parseBean(data, ToGetherPayBean.class);
    }

    public static TWGoodsIntruductionBean parseTWGoodsIntruduction(String data) {
        return parseBean(data, TWGoodsIntruductionBean.class);
    }

    public static ActivityPageBean parseGetActivityPage(String data) {
        return parseBean(data, ActivityPageBean.class);
    }

    public static ScanPayBean parseScanPay(String data) {
        return parseBean(data, ScanPayBean.class);
    }

    public static ScanCommitOrderBean parseScanCommitOrder(String data) {
        return parseBean(data, ScanCommitOrderBean.class);
    }

    /** The data of a whole answer. */
    public static ArticleYouwuBean parseArticleYouwu(String result) {
        HttpBean bean = parseHttpBean(result);
        ArticleYouwuBean article = bean == null ? null : parseBean(bean.data, ArticleYouwuBean.class);
        if (article != null) {
            article.msg = bean.msg;
        }
        return article;
    }

    // ------------------------------------------------------------------ lists

    public static ArrayList<AddressBean> parseAddressList(String list) {
        return parseList(list, AddressBean.class);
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

    public static ArrayList<MessageBean> parseMessageBean(String list) {
        return parseList(list, MessageBean.class);
    }

    public static ArrayList<PushMessageBean> parsePushMessageList(String list) {
        return parseList(list, PushMessageBean.class);
    }

    public static ArrayList<CouPonActivityBean> parseCouPonActivityList(String list) {
        return parseList(list, CouPonActivityBean.class);
    }

    public static ArrayList<GroupBuyBean> parseGroupBuyList(String list) {
        return parseList(list, GroupBuyBean.class);
    }

    public static ArrayList<MainBean> parseGetIndex(String list) {
        return parseList(list, MainBean.class);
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

    public static ArrayList<TWPlayLineBean> parseCityLineList(String result) {
        return parseList(listOf(result), TWPlayLineBean.class);
    }

    public static ArrayList<CouponBean> parseCouponList(String result) {
        return parseList(listOf(result), CouponBean.class);
    }

    public static ArrayList<ScanCommitOrderBean> parseCommitOrder(String result) {
        return parseList(listOf(result), ScanCommitOrderBean.class);
    }

    /** A JSON array as it is, or the list of an answer object. */
    private static String listOf(String json) {
        if (json == null || json.trim().startsWith("[")) {
            return json;
        }
        HttpBean bean = parseHttpBean(json);
        return bean == null ? null : bean.list;
    }

    // ------------------------------------------------------------------ mapper

    /** A bean of the class from a JSON object; null when the text is not one. */
    public static <T> T parseBean(String json, Class<T> clazz) {
        if (json == null) {
            return null;
        }
        try {
            return fromJson(new JSONObject(json), clazz);
        } catch (Exception e) {
            Log.e(TAG, "parseBean " + clazz.getSimpleName(), e);
            return null;
        }
    }

    /** Beans of the class from a JSON array; empty when the text is not one. */
    public static <T> ArrayList<T> parseList(String json, Class<T> clazz) {
        ArrayList<T> list = new ArrayList<T>();
        if (json == null) {
            return list;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                list.add(clazz.cast(fromValue(array.get(i), clazz)));
            }
        } catch (Exception e) {
            Log.e(TAG, "parseList " + clazz.getSimpleName(), e);
        }
        return list;
    }

    private static <T> T fromJson(JSONObject object, Class<T> clazz) throws Exception {
        T bean = clazz.newInstance();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers) || !Modifier.isPublic(modifiers)
                        || !object.has(field.getName()) || object.isNull(field.getName())) {
                    continue;
                }
                Object value = convert(object.get(field.getName()), field.getType(), field.getGenericType());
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
            return value.toString();
        } else if (type == int.class || type == Integer.class) {
            return value instanceof Number ? ((Number) value).intValue() : (int) Double.parseDouble(value.toString());
        } else if (type == long.class || type == Long.class) {
            return value instanceof Number ? ((Number) value).longValue() : (long) Double.parseDouble(value.toString());
        } else if (type == double.class || type == Double.class) {
            return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
        } else if (type == float.class || type == Float.class) {
            return value instanceof Number ? ((Number) value).floatValue() : Float.parseFloat(value.toString());
        } else if (type == boolean.class || type == Boolean.class) {
            return value instanceof Boolean ? value : Boolean.parseBoolean(value.toString());
        } else if (Collection.class.isAssignableFrom(type)) {
            if (!(value instanceof JSONArray)) {
                return null;
            }
            Class<?> itemType = String.class;
            if (genericType instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) genericType).getActualTypeArguments()[0];
                if (arg instanceof Class) {
                    itemType = (Class<?>) arg;
                }
            }
            Collection<Object> items = Set.class.isAssignableFrom(type) ? new HashSet<Object>() : new ArrayList<Object>();
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                if (!array.isNull(i)) {
                    items.add(fromValue(array.get(i), itemType));
                }
            }
            return items;
        } else if (type == Object.class) {
            return value.toString();
        } else if (value instanceof JSONObject && !type.isInterface() && !Map.class.isAssignableFrom(type)) {
            return fromJson((JSONObject) value, type);
        }
        return null;
    }

    /** A bean (or list, array, map of beans) as JSON, its public fields as keys; nulls left out. */
    public static String beanToJson(Object bean) {
        return toJson(bean, false).toString();
    }

    /** As beanToJson, leaving out empty strings as well. */
    public static String beanToJsonFilter(Object bean) {
        return toJson(bean, true).toString();
    }

    private static Object toJson(Object value, boolean filterEmpty) {
        try {
            if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
                return value;
            } else if (value instanceof Collection || value.getClass().isArray()) {
                JSONArray array = new JSONArray();
                Collection<?> items = value instanceof Collection ? (Collection<?>) value : java.util.Arrays.asList((Object[]) value);
                for (Object item : items) {
                    array.put(toJson(item, filterEmpty));
                }
                return array;
            } else if (value instanceof Map) {
                JSONObject object = new JSONObject();
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    object.put(String.valueOf(entry.getKey()), toJson(entry.getValue(), filterEmpty));
                }
                return object;
            }
            JSONObject object = new JSONObject();
            for (Class<?> c = value.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || !Modifier.isPublic(modifiers) || object.has(field.getName())) {
                        continue;
                    }
                    Object fieldValue = field.get(value);
                    if (fieldValue == null || (filterEmpty && "".equals(fieldValue))) {
                        continue;
                    }
                    object.put(field.getName(), toJson(fieldValue, filterEmpty));
                }
            }
            return object;
        } catch (Exception e) {
            Log.e(TAG, "toJson", e);
            return new JSONObject();
        }
    }
}
