/*
 * Fetches gift data from the server and reports the results through listener callbacks. Each
 * method builds a response handler whose onSuccess parses the body and calls the listener with the
 * data, or null, plus a result code. The method then posts the request with the true flag.
 */
package com.lanlenex.client.repository;

import android.content.Context;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.manager.UrlManager;
import com.lanlenex.client.model.definition.CountDef;
import com.lanlenex.client.model.json.gift.Gift;
import com.lanlenex.client.model.json.gift.GiftList;
import com.lanlenex.client.model.json.value.StringData;
import com.lanlenex.client.network.base.ResponseHandlerBase;
import com.lanlenex.client.tool.JsonTool;

public class GiftRepository extends RepositoryBase {

    private static GiftRepository mInstance = null;

    synchronized static public GiftRepository getInstance() {

        if (mInstance == null) {
            mInstance = new GiftRepository();
        }

        return mInstance;
    }

    /**
     * Looks up the link for a gift code; the code is the only form field sent.
     */
    public void getLink(Context context,
                        final String code,
                        final ILoadDataListener<String> listener) {

        ResponseHandlerBase responseHandler =
                new ResponseHandlerBase(context) {
                    @Override
                    public void onSuccess(String response) {
                        // Parses the body as string data and passes its payload and code to the
                        // listener; the listener is called only when this onSuccess runs.
                        StringData result = getStringResponse(response);

                        String data = getStringData(result);

                        listener.callback(data,
                                getCode(result));
                    }
                };

        postString(UrlManager.Action.FIND_GIFT_LINK,
                responseHandler,
                true,
                "code",     code);
    }

    public void get(Context context,
                    int index,
                    final ILoadListDataListener<Gift> listener) {

        ResponseHandlerBase responseHandler =
                new ResponseHandlerBase(context) {
                    @Override
                    public void onSuccess(String response) {
                        GiftList result =
                                JsonTool.parseToClass(response, GiftList.class);

                        // A failed result gives the listener null data, but its code is still
                        // passed along.
                        listener.callback(isFail(result) ? null : result.data,
                            getCode(result));
                    }
                };

        // Sends the caller's index with count fixed at CountDef.LOAD_COUNT, so the number
        // requested cannot be chosen per call.
        postString(UrlManager.Action.FIND_GIFT,
                responseHandler,
                true,
                "index",        index,
                "count",        CountDef.LOAD_COUNT
        );
    }
}
