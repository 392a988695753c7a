/*
 * Asks the server to send an SMS by issuing a GET with the phone, key, value and type as fields,
 * then passes the parsed string result and its code to the listener.
 */
package com.lanlenex.client.repository;

import android.content.Context;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.manager.UrlManager;
import com.lanlenex.client.model.json.value.StringData;
import com.lanlenex.client.network.base.ResponseHandlerBase;

public class SmsRepository extends RepositoryBase {

    private static SmsRepository mInstance = null;

    synchronized static public SmsRepository getInstance() {
        if (mInstance == null) {
            mInstance = new SmsRepository();
        }

        return mInstance;
    }

    public void send(Context context,
                     String phone,
                     String key,
                     String value,
                     int type,
                     final ILoadDataListener<StringData> listener) {

        ResponseHandlerBase responseHandler =
                new ResponseHandlerBase(context) {
                    @Override
                    public void onSuccess(String response) {
                        // Unlike the gift link lookup, the whole StringData object is passed on
                        // rather than only its string, so the caller reads the payload itself.
                        StringData result = getStringResponse(response);

                        listener.callback(result,
                                getCode(result));
                    }
                };

        // The fields go as alternating name and value pairs in the order listed, with the integer
        // type as the last value.
        getString(UrlManager.Action.SEND_SMS,
                responseHandler,
                false,
                "phone",        phone,
                "key",          key,
                "value",        value,
                "type",         type);
    }
}
