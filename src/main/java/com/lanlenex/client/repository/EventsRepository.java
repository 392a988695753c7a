/*
 * Fetches the events for a place number with a single getString request, through one lazily
 * created shared instance.
 */
package com.lanlenex.client.repository;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.manager.UrlManager;
import com.lanlenex.client.model.json.main.MainLinkBaseData;
import com.lanlenex.client.network.base.ResponseHandlerBase;
import com.lanlenex.client.tool.JsonTool;

public class EventsRepository extends RepositoryBase {
    private static EventsRepository mInstance;

    public synchronized static EventsRepository getInstance() {
        if (mInstance == null) {
            mInstance = new EventsRepository();
        }
        return mInstance;
    }

    public void getEvents(int place, final ILoadDataListener<MainLinkBaseData> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String response) {
                MainLinkBaseData data = JsonTool.parseToClass(response, MainLinkBaseData.class);
                // The whole MainLinkBaseData wrapper is passed on, not a data field inside it, so
                // the caller reads the payload from the wrapper; a response rejected by isFail
                // still gives null.
                listener.callback(isFail(data) ? null : data, getCode(data));
            }
        };
        getString(UrlManager.Action.FIND_EVENTS, handler, false, "place", place);
    }
}
