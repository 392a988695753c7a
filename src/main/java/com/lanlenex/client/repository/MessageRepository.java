/*
 * Requests an SMS send through the SEND_SMS action, taking a phone number, a key/value pair and an
 * integer type. The reply is parsed into StringData and handed to the listener whole, together
 * with getCode's value.
 */
package com.lanlenex.client.repository;

import android.content.Context;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.manager.UrlManager;
import com.lanlenex.client.model.json.value.StringData;
import com.lanlenex.client.network.base.ResponseHandlerBase;
import com.lanlenex.client.tool.JsonTool;

public class MessageRepository extends RepositoryBase {

    /**
     * Shared instance, lazily created by the synchronized getInstance.
     */
    private static MessageRepository mInstance;

    public static synchronized MessageRepository getInstance(){
        if(mInstance == null){
            mInstance = new MessageRepository();
        }
        return mInstance;
    }

    /**
     * Sends phone, key, value and type as query pairs through getString with the flag false, so
     * even the type number travels as one of the name/value arguments.
     */
    public void send(Context context, String phone, String key,
                     String value, int type, final ILoadDataListener<StringData> listener) {
        ResponseHandlerBase responseHandler = new ResponseHandlerBase(context) {
            @Override
            public void onSuccess(String responseString) {
                StringData data = JsonTool.parseToClass(responseString, StringData.class);
                // The whole StringData object is passed on without isFail filtering, so the
                // listener must read success from the code and the object itself.
                listener.callback(data, getCode(data));
            }
        };
        UrlManager.Action action = UrlManager.Action.SEND_SMS;
        getString(action, responseHandler, false, "phone", phone,
                "key", key, "value", value, "type", type);
    }
}
