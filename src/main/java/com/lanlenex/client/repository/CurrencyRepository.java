/*
 * Fetches the currency list with a getString request that carries no parameters, through one
 * lazily created shared instance. The parsed Currency list, or null when isFail reports failure,
 * goes to the listener together with getCode's result.
 */
package com.lanlenex.client.repository;

import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.manager.UrlManager;
import com.lanlenex.client.model.json.currency.Currency;
import com.lanlenex.client.model.json.currency.CurrencyList;
import com.lanlenex.client.network.base.ResponseHandlerBase;
import com.lanlenex.client.tool.JsonTool;

public class CurrencyRepository extends RepositoryBase {

    private static CurrencyRepository mInstance;

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public synchronized static CurrencyRepository getInstance() {
        if (mInstance == null) {
            mInstance = new CurrencyRepository();
        }
        return mInstance;
    }

    public void get(final ILoadListDataListener<Currency> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String response) {
                CurrencyList data = JsonTool.parseToClass(response, CurrencyList.class);
                // Only onSuccess is overridden, so any failure before parsing is left to
                // ResponseHandlerBase.
                listener.callback(isFail(data) ? null : data.data, getCode(data));
            }
        };
        getString(UrlManager.Action.FIND_CURRENCY, handler, false);
    }
}
