/*
 * Loads shop data from the server: top-level and inner button composites, shop list composites,
 * and shops or buttons near a location. Each method parses the reply into its wrapper type and
 * hands the listener the payload, or null when the reply is marked failed, with the reply code.
 * Every request here is a GET sent with authorised false. No handler overrides onFailure, so
 * request failures never reach the listeners. The instance also keeps a current ShopButton that
 * callers set and read to share one selection.
 */
package com.lanlenex.client.repository;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.manager.UrlManager;
import com.lanlenex.client.model.definition.CountDef;
import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.model.json.main.MainCompositeData;
import com.lanlenex.client.model.json.shop.Shop;
import com.lanlenex.client.model.json.shop.ShopComposite;
import com.lanlenex.client.model.json.shop.ShopCompositeData;
import com.lanlenex.client.model.json.shop.ShopList;
import com.lanlenex.client.model.json.shop.list.button.ShopButton;
import com.lanlenex.client.network.base.ResponseHandlerBase;
import com.lanlenex.client.tool.BaiduMapTool;
import com.lanlenex.client.tool.JsonTool;

import java.util.List;

/**
 * <p>
 * 商家按钮列表
 */

public class ShopRepository extends RepositoryBase {

    private static ShopRepository mInstance;

    public static synchronized ShopRepository getInstance() {
        if (mInstance == null) {
            mInstance = new ShopRepository();
        }
        return mInstance;
    }

    /**
     * Set only by setCurrentButton and returned unchanged by getCurrentButton. No request in this
     * class fills it, so it is null until a caller sets it.
     */
    private ShopButton mCurrentButton;

    public void setCurrentButton(ShopButton currentButton) {
        mCurrentButton = currentButton;
    }

    public ShopButton getCurrentButton() {
        return mCurrentButton;
    }

    /**
     * 获取总按钮
     *
     * @param place    地点
     * @param listener 回调
     */
    public void getComposite(int place, final ILoadDataListener<MainComposite> listener) {

        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String responseString) {
                MainCompositeData data = JsonTool.parseToClass(responseString, MainCompositeData.class);
                MainComposite result;
                if (isFail(data)) {
                    result = null;
                } else {
                    result = data.data;
                }
                listener.callback(result, getCode(data));
            }
        };

        // place is the only parameter sent, and the reply is read as a MainComposite like the
        // inner button call.
        getString(UrlManager.Action.FIND_SHOP_COMPOSITE, handler, false, "place", place);
    }


    /**
     * 获取内部按钮
     *
     * @param listId   商家列表ID
     * @param buttonId 按钮Id
     * @param index    下标
     * @param listener 回调
     */
    public void getInnerComposite(Long listId, Long buttonId, int index, final ILoadDataListener<MainComposite> listener) {

        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String responseString) {
                MainCompositeData data = JsonTool.parseToClass(responseString, MainCompositeData.class);
                MainComposite result;
                if (isFail(data)) {
                    result = null;
                } else {
                    result = data.data;
                }
                listener.callback(result, getCode(data));
            }
        };

        // count is always CountDef.LOAD_COUNT here, so callers choose only the starting index of
        // each page.
        getString(UrlManager.Action.FIND_SHOP_INNER_COMPOSITE, handler, false, "listId", listId, "buttonId", buttonId, "index", index, "count", CountDef.LOAD_COUNT);
    }

    /**
     * 获取店铺列表
     *
     * @param id       列表id
     * @param listener 回调
     */
    public void getListComposite(Long id, final ILoadDataListener<ShopComposite> listener) {

        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String responseString) {
                ShopCompositeData data = JsonTool.parseToClass(responseString, ShopCompositeData.class);
                ShopComposite result;
                if (isFail(data)) {
                    result = null;
                } else {
                    result = data.data;
                }
                listener.callback(result, getCode(data));
            }
        };

        // The list id selects which shop list composite is returned.
        getString(UrlManager.Action.FIND_SHOP_LIST_COMPOSITE, handler, false, "id", id);
    }

    /**
     * 搜索地图周围的商店
     *
     * @param buttonId   商店按钮id
     * @param longitude  经度
     * @param latitude   纬度
     * @param listener   回调
     */
    public void getForService(Long buttonId, Double longitude, Double latitude, final ILoadDataListener<ShopComposite> listener) {

        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String responseString) {
                ShopCompositeData data = JsonTool.parseToClass(responseString, ShopCompositeData.class);
                ShopComposite result;
                if (isFail(data)) {
                    result = null;
                } else {
                    result = data.data;
                }
                listener.callback(result, getCode(data));
            }
        };

        // The caller supplies the coordinates, unlike getInnerForService, which reads them from
        // BaiduMapTool.
        getString(UrlManager.Action.FIND_SERVICE_SHOP, handler, false, "buttonId", buttonId, "longitude", longitude, "latitude", latitude);
    }


    /**
     * 搜索内部商店
     * @param buttonId 商店按钮id
     * @param groupId 组别id
     * @param index 加载起始坐标
     * @param count 加载数量
     * @param listener 回调
     */
    public void getInnerForService(Long buttonId, String groupId, int index, int count, final ILoadListDataListener<Shop> listener) {

        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String responseString) {
                // ShopList is a list wrapper, so the listener receives the List of Shop directly
                // rather than a composite.
                ShopList data = JsonTool.parseToClass(responseString, ShopList.class);
                List<Shop> results;
                if (isFail(data)) {
                    results = null;
                } else {
                    results = data.data;
                }
                listener.callback(results, getCode(data));
            }
        };

        // Longitude and latitude are read from BaiduMapTool's static fields when the request is
        // built, so they reflect the last position stored there.
        getString(UrlManager.Action.FIND_SERVICE_INNER_SHOP, handler, false, "buttonId", buttonId, "groupId", groupId, "longitude", BaiduMapTool.longitude, "latitude", BaiduMapTool.latitude, "index", index, "count", count);
    }

    /**
     * 获取商店的按钮
     *
     * @param longitude 经度
     * @param latitude  纬度
     * @param listener  回调
     */
    public void getButtonForService(Double longitude, Double latitude, final ILoadDataListener<ShopComposite> listener) {

        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String responseString) {
                ShopCompositeData data = JsonTool.parseToClass(responseString, ShopCompositeData.class);
                ShopComposite result;
                if (isFail(data)) {
                    result = null;
                } else {
                    result = data.data;
                }
                listener.callback(result, getCode(data));

            }
        };

        // listId is always sent as 1 here rather than taken from the caller; only the coordinates
        // vary.
        getString(UrlManager.Action.FIND_SHOP_LIST_BUTTON, handler, false, "listId", 1, "longitude", longitude, "latitude", latitude);
    }

}
