/*
 * Loads discover content: getDetail fetches one entry by its id and get fetches the whole list,
 * both through getString and JsonTool parsing. Each passes the payload, or null when isFail
 * reports failure, plus getCode's value to the listener. Neither overrides onFailure, so transport
 * errors are left to ResponseHandlerBase.
 */
package com.lanlenex.client.repository;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.manager.UrlManager;
import com.lanlenex.client.model.json.discover.Discover;
import com.lanlenex.client.model.json.discover.DiscoverData;
import com.lanlenex.client.model.json.discover.DiscoverList;
import com.lanlenex.client.network.base.ResponseHandlerBase;
import com.lanlenex.client.tool.JsonTool;

public class DiscoverRepository extends RepositoryBase {
    private static DiscoverRepository mInstance;

    public synchronized static DiscoverRepository getInstance() {
        if (mInstance == null) {
            mInstance = new DiscoverRepository();
        }
        return mInstance;
    }

    public void getDetail(long id, final ILoadDataListener<Discover> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String response) {
                DiscoverData data = JsonTool.parseToClass(response, DiscoverData.class);
                // The detail wrapper and the list wrapper both expose their payload as data; only
                // the payload type differs.
                listener.callback(isFail(data) ? null : data.data, getCode(data));
            }
        };
        // The id is the only parameter sent.
        getString(UrlManager.Action.FIND_DISCOVER_DETAIL, handler, false, "id", id);
    }

    public void get(final ILoadListDataListener<Discover> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String response) {
                DiscoverList data = JsonTool.parseToClass(response, DiscoverList.class);
                listener.callback(isFail(data) ? null : data.data, getCode(data));
            }
        };
        getString(UrlManager.Action.FIND_DISCOVER, handler, false);
    }
}
