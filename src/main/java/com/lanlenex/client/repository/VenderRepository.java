/*
 * Fetches vendor data: the detail of one organisation, and the vendors near a position. Both parse
 * the reply into a wrapper and pass the listener the payload, or null when the reply is marked
 * failed, with the reply code. Neither handler overrides onFailure, so request failures do not
 * reach the listener.
 */
package com.lanlenex.client.repository;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.manager.UrlManager;
import com.lanlenex.client.model.json.vender.Vender;
import com.lanlenex.client.model.json.vender.VenderComposite;
import com.lanlenex.client.model.json.vender.VenderCompositeData;
import com.lanlenex.client.model.json.vender.VenderList;
import com.lanlenex.client.network.base.ResponseHandlerBase;
import com.lanlenex.client.tool.BaiduMapTool;
import com.lanlenex.client.tool.JsonTool;

import java.util.List;

/**
 * 商家
 */

public class VenderRepository extends RepositoryBase {

    private static VenderRepository mInstance;

    public static synchronized VenderRepository getInstance() {
        if (mInstance == null) {
            mInstance = new VenderRepository();
        }
        return mInstance;
    }

    /**
     * Unlike the other lookups here, the location is passed in by the caller and the request uses
     * authorised true.
     */
    public void getDetail(long orgId, double longitude, double latitude, final ILoadDataListener<VenderComposite> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String responseString) {
                VenderCompositeData data = JsonTool.parseToClass(responseString, VenderCompositeData.class);
                VenderComposite result;
                if (isFail(data)) {
                    result = null;
                } else {
                    result = data.data;
                }
                listener.callback(result, getCode(data));
            }
        };

        // orgId selects the vendor, and the caller's longitude and latitude are sent with it as
        // given.
        getString(UrlManager.Action.FIND_VENDER_DETAIL, handler, true, "orgId", orgId, "longitude", longitude, "latitude", latitude);
    }

    /**
     * 搜索周边商家
     * @param listener 回调
     */
    public void getNearForService(final ILoadListDataListener<Vender> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String responseString) {
                // VenderList is a list wrapper, so the listener receives the List of Vender
                // directly.
                VenderList data = JsonTool.parseToClass(responseString, VenderList.class);
                List<Vender> results;
                if (isFail(data)) {
                    results = null;
                } else {
                    results = data.data;
                }
                listener.callback(results, getCode(data));
            }
        };

        // Reads BaiduMapTool's static coordinates when the request is built, so the nearby list
        // depends on the position last stored there; sent with authorised false.
        getString(UrlManager.Action.FIND_SERVICE_VENDER, handler, false, "longitude", BaiduMapTool.longitude, "latitude", BaiduMapTool.latitude);
    }
}
