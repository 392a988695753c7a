/*
 * Wraps the favourites endpoints behind one lazily created shared instance. Each method builds an
 * anonymous ResponseHandlerBase and sends the request through postString, with parameters listed
 * as alternating name and value. The handler's onSuccess parses the response text with JsonTool
 * into a typed wrapper and hands its data field, plus getCode's result, to the caller's listener.
 * Results reach callers only through that listener, never as return values, and a response that
 * isFail rejects gives null data with the code still attached.
 */
package com.lanlenex.client.repository;

import android.content.Context;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.manager.UrlManager;
import com.lanlenex.client.model.json.collect.Collect;
import com.lanlenex.client.model.json.collect.CollectData;
import com.lanlenex.client.model.json.collect.CollectList;
import com.lanlenex.client.model.json.value.BoolData;
import com.lanlenex.client.model.json.value.IntegerData;
import com.lanlenex.client.network.base.ResponseHandlerBase;
import com.lanlenex.client.tool.JsonTool;

public class CollectRepository extends RepositoryBase {
    /**
     * Stays null until the first getInstance call creates the one instance every later call
     * returns.
     */
    private static CollectRepository mInstance;

    /**
     * Synchronized on the class, so two threads calling at the same time cannot both see null and
     * create two instances.
     */
    public synchronized static CollectRepository getInstance() {
        if (mInstance == null) {
            mInstance = new CollectRepository();
        }
        return mInstance;
    }

    public void update(Context context, int type, long id, final ILoadDataListener<Collect> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase(context) {
            @Override
            public void onSuccess(String response) {
                // The handler is built with the caller's Context here, unlike getState and
                // getCount, which use the no-argument constructor.
                CollectData data = JsonTool.parseToClass(response, CollectData.class);
                // The listener gets the updated Collect only when isFail is false, otherwise null,
                // and in both cases it gets whatever getCode returns for the parsed wrapper.
                listener.callback(isFail(data) ? null : data.data, getCode(data));
            }
        };
        postString(UrlManager.Action.UPDATE_COLLECT, handler, true, "type", type, "id", id);
    }

    public void getState(int type, long id, final ILoadDataListener<Boolean> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String response) {
                BoolData data = JsonTool.parseToClass(response, BoolData.class);
                // The result is a Boolean that is null, not false, on failure, so a listener that
                // unboxes it without a null check would throw.
                listener.callback(isFail(data) ? null : data.data, getCode(data));
            }
        };
        postString(UrlManager.Action.FIND_COLLECT_STATE, handler, true, "type", type, "id", id);
    }

    // 取得收藏总数
    public void getCount(int type, final ILoadDataListener<Integer> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String response) {
                IntegerData data = JsonTool.parseToClass(response, IntegerData.class);
                // A failed response gives null rather than 0, so a count of 0 always comes from
                // the server's reply.
                listener.callback(isFail(data) ? null : data.data, getCode(data));
            }
        };
        postString(UrlManager.Action.FIND_COLLECT_COUNT, handler, true, "type", type);
    }

    public void get(Context context, int type, final ILoadListDataListener<Collect> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase(context) {
            @Override
            public void onSuccess(String response) {
                CollectList data = JsonTool.parseToClass(response, CollectList.class);
                listener.callback(isFail(data) ? null : data.data, getCode(data));
            }

            @Override
            public void onFailure(int code, String message) {
                // The base failure handling runs first, and then the listener is still called,
                // with null data and code 0 instead of the failure code it was given.
                super.onFailure(code, message);
                listener.callback(null, 0);
            }
        };
        // Paging is fixed at index 0 and count 0 on every call; only type varies.
        postString(UrlManager.Action.FIND_COLLECT_LIST, handler, true, "type", type, "index", 0, "count", 0);
    }
}
