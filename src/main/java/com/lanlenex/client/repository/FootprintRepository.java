/*
 * Lists, reads and saves store footprints. get lists them, getVenderOne fetches one by id, and
 * saveVender posts an id with a coordinate pair, all through postString. get and saveVender build
 * their handler with the caller's Context, while getVenderOne does not. get and getVenderOne pass
 * the payload, or null on failure, whereas saveVender passes the whole wrapper without any isFail
 * check.
 */
package com.lanlenex.client.repository;

import android.content.Context;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.manager.UrlManager;
import com.lanlenex.client.model.json.footprint.VenderFootprint;
import com.lanlenex.client.model.json.footprint.VenderFootprintData;
import com.lanlenex.client.model.json.footprint.VenderFootprintList;
import com.lanlenex.client.network.base.ResponseHandlerBase;
import com.lanlenex.client.tool.JsonTool;

public class FootprintRepository extends RepositoryBase {
    private static FootprintRepository mInstance;

    public synchronized static FootprintRepository getInstance() {
        if (mInstance == null) {
            mInstance = new FootprintRepository();
        }
        return mInstance;
    }

    public void get(Context context, final ILoadListDataListener<VenderFootprint> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase(context) {
            @Override
            public void onSuccess(String response) {
                VenderFootprintList data = JsonTool.parseToClass(response, VenderFootprintList.class);
                // If isFail rejects the parsed VenderFootprintList, the listener gets null instead
                // of its data.
                listener.callback(isFail(data) ? null : data.data, getCode(data));
            }
        };
        postString(UrlManager.Action.FIND_VENDER_FOOTPRINT_LIST, handler, true);
    }

    public void getVenderOne(long id, final ILoadDataListener<VenderFootprint> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String response) {
                VenderFootprintData data = JsonTool.parseToClass(response, VenderFootprintData.class);
                // This passes the inner VenderFootprint, while saveVender below passes the whole
                // VenderFootprintData wrapper.
                listener.callback(isFail(data) ? null : data.data, getCode(data));
            }
        };
        postString(UrlManager.Action.FIND_VENDER_FOOTPRINT, handler, true, "id", id);
    }

    public void saveVender(Context context, long id, double longitude, double latitude, final ILoadDataListener<VenderFootprintData> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase(context) {
            @Override
            public void onSuccess(String response) {
                VenderFootprintData data = JsonTool.parseToClass(response, VenderFootprintData.class);
                // With no isFail check, the listener always gets the parsed wrapper, even for a
                // failure reply, and has to inspect it or the code.
                listener.callback(data, getCode(data));
            }
        };
        // The coordinates are sent as doubles under the names longitude and latitude, after the
        // id.
        postString(UrlManager.Action.SAVE_VENDER_FOOTPRINT, handler, true, "id", id, "longitude", longitude, "latitude", latitude);
    }
}
