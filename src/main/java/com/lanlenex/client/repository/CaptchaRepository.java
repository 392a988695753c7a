/*
 * Requests a captcha key with no parameters and hands the string to the listener, or null when
 * isFail reports the reply as failed.
 */
package com.lanlenex.client.repository;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.manager.UrlManager;
import com.lanlenex.client.model.json.value.StringData;
import com.lanlenex.client.network.base.ResponseHandlerBase;
import com.lanlenex.client.tool.JsonTool;

public class CaptchaRepository extends RepositoryBase {

    private static CaptchaRepository mInstance;

    public static synchronized CaptchaRepository getInstance() {
        if (mInstance == null) {
            mInstance = new CaptchaRepository();
        }

        return mInstance;
    }


    /**
     * Each call makes a fresh request. Nothing is cached, so this class never reuses a key
     * obtained earlier.
     */
    public void findKey(final ILoadDataListener<String> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {

            @Override
            public void onSuccess(String response) {
                StringData data = JsonTool.parseToClass(response, StringData.class);
                String result = isFail(data) ? null : data.data;
                listener.callback(result, getCode(data));
            }
        };

        getString(UrlManager.Action.FIND_CAPTCHA_KEY, handler, false);
    }

}
