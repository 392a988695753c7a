/*
 * Loads the area list from the network and reads province names from the areas that AreaManager
 * already holds. get sends no request parameters and passes the parsed list, or null, to the
 * listener. loadProvince makes no request and works only from the manager's data.
 */
package com.lanlenex.client.repository;

import android.content.Context;
import android.text.TextUtils;

import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.manager.AreaManager;
import com.lanlenex.client.manager.UrlManager;
import com.lanlenex.client.model.json.area.Area;
import com.lanlenex.client.model.json.area.AreaList;
import com.lanlenex.client.network.base.ResponseHandlerBase;
import com.lanlenex.client.tool.JsonTool;

import java.util.ArrayList;
import java.util.List;

public class AreaRepository extends RepositoryBase {

    private static AreaRepository mInstance;

    public static synchronized AreaRepository getInstance() {
        if (mInstance == null) {
            mInstance = new AreaRepository();
        }

        return mInstance;
    }


    public void get(final ILoadListDataListener<Area> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {

            @Override
            public void onSuccess(String response) {
                AreaList data = JsonTool.parseToClass(response, AreaList.class);
                List<Area> result = isFail(data) ? null : data.data;
                listener.callback(result, getCode(data));
            }
        };

        // No parameters are sent, so the whole list the action returns is delivered in one
        // callback.
        getString(UrlManager.Action.FIND_AREA, handler, false);
    }


    /**
     * Names of the provinces of one country, from the areas AreaManager has loaded.
     */
    public List<String> loadProvince(String country, Context context) {
        // Walks the manager's province ids in order and keeps the titles of areas whose country
        // matches. TextUtils.equals treats two nulls as equal, so a null country matches provinces
        // with no country. The result is an empty list, not null, when nothing matches.
        List<String> result = new ArrayList<>();
        AreaManager manager = AreaManager.getInstance();
        for (Long id : manager.getProvinceIDList()) {
            Area area = manager.getProvinceArea(id);
            if (area != null && TextUtils.equals(country, area.country))
                result.add(area.title);
        }
        return result;
    }
}
