/*
 * Base class for network request handlers. getHttpInterface wraps a HttpCallbackAdapterBase in the
 * HttpInterface that the HTTP helper expects, forwarding all four events unchanged. The check
 * helpers let a subclass's nested callbacks decide whether a parsed response can be used.
 */
package com.telmevel.e_carry.network;

import com.telmevel.e_carry.application.HttpInterface;
import com.telmevel.e_carry.bean.CommonBean;
import com.telmevel.e_carry.bean.HttpBean;

import org.kymjs.kjframe.utils.StringUtils;

/**
 * Handler基类
 */
public class HandlerBase {

    /**
     * Message key passed to App.getMessage for the generic error text.
     */
    protected static final String mDefaultErrorCode = "-1";

    public HttpInterface getHttpInterface(final HttpCallbackAdapterBase callback) {
        return new HttpInterface() {
            @Override
            public void onPreStart() {
                callback.onPreStart();
            }

            @Override
            public void onSuccess(String t) {
                callback.onSuccess(t);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                callback.onFailure(errorNo, strMsg);
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }
        };
    }

    protected boolean isResponseStateFalse(HttpBean httpBean) {
        return httpBean == null || !httpBean.state;
    }

    protected boolean isResponseDataNull(HttpBean httpBean) {
        // An empty data field counts as failure, the same as a false state. A null bean returns
        // early, before httpBean.data is read.
        return isResponseStateFalse(httpBean) || StringUtils.isEmpty(httpBean.data);
    }

    protected boolean isResponseListNull(HttpBean httpBean) {
        // Same rule as isResponseDataNull, applied to the list field instead of data.
        return isResponseStateFalse(httpBean) || StringUtils.isEmpty(httpBean.list);
    }

    /**
     * Overload for the typed CommonBean response, with the same null-or-false rule.
     */
    protected boolean isResponseStateFalse(CommonBean<?> response) {
        return response == null || !response.state;
    }
}
