/*
 * Runs two searches: a keyword search over products and shops, and a fetch of search keyword
 * entries. Each parses the reply into its wrapper and hands the listener the payload, or null when
 * the reply is marked failed, with the reply's code.
 */
package com.lanlenex.client.repository;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.manager.UrlManager;
import com.lanlenex.client.model.json.search.SearchComposite;
import com.lanlenex.client.model.json.search.SearchCompositeData;
import com.lanlenex.client.model.json.search.SearchKeyWord;
import com.lanlenex.client.model.json.search.SearchKeyWordListData;
import com.lanlenex.client.network.base.ResponseHandlerBase;
import com.lanlenex.client.tool.JsonTool;

import java.util.List;

public class SearchRepository extends RepositoryBase {

    private static SearchRepository mInstance;

    public static synchronized SearchRepository getInstance() {
        if (mInstance == null) {
            mInstance = new SearchRepository();
        }
        return mInstance;
    }

    public void searchProductAndShop(String key, final ILoadDataListener<SearchComposite> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String responseString) {
                SearchCompositeData data = JsonTool.parseToClass(responseString, SearchCompositeData.class);
                SearchComposite result;
                if (isFail(data)) {
                    result = null;
                } else {
                    result = data.data;
                }
                listener.callback(result, getCode(data));
            }

            // This override does not call super.onFailure, unlike the ones in QuestionRepository,
            // so only the listener reacts to a failed request, receiving null with code 0.
            @Override
            public void onFailure(int statusCode, String error_msg) {
                listener.callback(null, 0);
            }
        };

        postString(UrlManager.Action.SEARCH_PRODUCT_AND_SHOP, handler, true, "key", key);
    }

    public void searchKeyWord(final ILoadListDataListener<SearchKeyWord> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String responseString) {
                SearchKeyWordListData data = JsonTool.parseToClass(responseString, SearchKeyWordListData.class);
                List<SearchKeyWord> list;
                if (isFail(data)) {
                    list = null;
                } else {
                    list = data.data;
                }
                listener.callback(list, getCode(data));
            }
        };

        // Sent as a GET with authorised false and no parameters; with no onFailure override,
        // request failures do not reach the listener.
        getString(UrlManager.Action.SEARCH_KEY_WORD, handler, false);
    }
}
