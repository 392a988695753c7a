package com.lanlenex.client.repository;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.manager.UrlManager;
import com.lanlenex.client.model.json.value.BoolData;
import com.lanlenex.client.network.base.ResponseHandlerBase;
import com.lanlenex.client.tool.JsonTool;

/**
 * Registers the device's push id with the server by posting it as mobileId, through one lazily
 * created shared instance.
 */
public class JpushRepository extends RepositoryBase {
    private static JpushRepository mInstance;

    public synchronized static JpushRepository getInstance() {
        if (mInstance == null) {
            mInstance = new JpushRepository();
        }
        return mInstance;
    }

    public void postJpushID(String mobileId, final ILoadDataListener<Boolean> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String response) {
                BoolData data = JsonTool.parseToClass(response, BoolData.class);
                // The Boolean reply is null rather than false when isFail reports failure, so a
                // caller has to null-check it before unboxing.
                listener.callback(isFail(data) ? null : data.data, getCode(data));
            }
        };
        postString(UrlManager.Action.SAVE_PHONE_JPUSH_ID, handler, true, "mobileId", mobileId);
    }
}
