/*
 * Handles the news and message features: public news notices, the unread count, paged evaluations,
 * deleting a notice, and listing or deleting product purchases. Each method builds a
 * ResponseHandlerBase, parses the reply with JsonTool in onSuccess, and makes one getString or
 * postString call. The listener gets a payload and getCode's value. How failure shows depends on
 * the method: list and count calls give null, deleteNotices gives false from !isFail, and
 * deleteProductBuy gives false through its ternary.
 */
package com.lanlenex.client.repository;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.manager.UrlManager;
import com.lanlenex.client.model.json.base.ResponseBase;
import com.lanlenex.client.model.json.news.Evaluation;
import com.lanlenex.client.model.json.news.EvaluationList;
import com.lanlenex.client.model.json.news.NewsNotices;
import com.lanlenex.client.model.json.news.NewsNoticesList;
import com.lanlenex.client.model.json.news.UnRead;
import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.model.json.product.ProductList;
import com.lanlenex.client.model.json.value.BoolData;
import com.lanlenex.client.network.base.ResponseHandlerBase;
import com.lanlenex.client.tool.JsonTool;

public class NewsRepository extends RepositoryBase {

    /**
     * Shared instance, lazily created by the synchronized getInstance.
     */
    private static NewsRepository mInstance;

    public static synchronized NewsRepository getInstance() {
        if (mInstance == null) {
            mInstance = new NewsRepository();
        }
        return mInstance;
    }

    /**
     * The only call here that uses getString with the flag false; it sends no parameters and
     * reports the notice list, or null on failure.
     */
    public void get(final ILoadListDataListener<NewsNotices> listener) {

        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String responseString) {
                NewsNoticesList data = JsonTool.parseToClass(responseString, NewsNoticesList.class);
                listener.callback(isFail(data) ? null : data.data, getCode(data));
            }
        };
        getString(UrlManager.Action.FIND_NEWS, handler, false);
    }

    public void getUnread(final ILoadDataListener<Integer> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String responseString) {
                UnRead data = JsonTool.parseToClass(responseString, UnRead.class);
                // The unread value is passed through Integer.valueOf before it reaches the
                // listener, which gets null when isFail reports failure.
                listener.callback(isFail(data) ? null : Integer.valueOf(data.data), getCode(data));
            }
        };
        postString(UrlManager.Action.FIND_MESSAGE_UNREAD, handler, true);
    }


    /**
     * Pages evaluations with index and count, e.g. index 20 and count 10 are sent as index=20,
     * count=10.
     */
    public void getEvaluation(int index, int count, final ILoadListDataListener<Evaluation> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String responseString) {
                EvaluationList data = JsonTool.parseToClass(responseString, EvaluationList.class);
                listener.callback(isFail(data) ? null : data.data, getCode(data));
            }
        };

        postString(UrlManager.Action.FIND_NEWS_EVALUATION, handler, true,
                "index", index, "count", count);
    }

    public void deleteNotices(long id, final ILoadDataListener<Boolean> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String responseString) {
                ResponseBase data = JsonTool.parseToClass(responseString, ResponseBase.class);
                // Success here is just the negation of isFail, so no payload is read; the listener
                // always gets a non-null Boolean.
                listener.callback(!isFail(data), getCode(data));
            }
        };
        postString(UrlManager.Action.DELETE_USER_MESSAGE, handler, true, "id", id);
    }

    /**
     * Posts with no parameters and reports the purchased product list, or null on failure.
     */
    public void findProductBuy(final ILoadListDataListener<Product> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String responseString) {
                ProductList data = JsonTool.parseToClass(responseString, ProductList.class);
                listener.callback(isFail(data) ? null : data.data, getCode(data));
            }
        };
        postString(UrlManager.Action.FIND_USER_PRODUCT_BUY, handler, true);
    }

    public void deleteProductBuy(long id, final ILoadDataListener<Boolean> listener) {

        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String responseString) {
                BoolData data = JsonTool.parseToClass(responseString, BoolData.class);
                // On failure the listener gets false rather than null, which differs from the
                // Boolean results in MemberRepository.
                listener.callback(isFail(data) ? false : data.data, getCode(data));
            }
        };
        postString(UrlManager.Action.DELETE_USER_PRODUCT_BUY, handler, true, "id", id);
    }

}
