/*
 * Fetches articles, either a single one by id or a page of one type. Each reply is parsed from
 * JSON with JsonTool and passed to the listener with its code. The listener gets null whenever
 * isFail reports the reply as failed.
 */
package com.lanlenex.client.repository;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.manager.UrlManager;
import com.lanlenex.client.model.json.article.Article;
import com.lanlenex.client.model.json.article.ArticleData;
import com.lanlenex.client.model.json.article.ArticleList;
import com.lanlenex.client.network.base.ResponseHandlerBase;
import com.lanlenex.client.tool.JsonTool;

import java.util.List;

public class ArticleRepository extends RepositoryBase {

    private static ArticleRepository mInstance;

    public static synchronized ArticleRepository getInstance() {
        if (mInstance == null) {
            mInstance = new ArticleRepository();
        }

        return mInstance;
    }


    /**
     * Sends only the id as a GET parameter. The listener gets the article, or null for a failed
     * reply.
     */
    public void getOne(long id, final ILoadDataListener<Article> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {

            @Override
            public void onSuccess(String response) {
                ArticleData data = JsonTool.parseToClass(response, ArticleData.class);
                Article result = isFail(data) ? null : data.data;
                listener.callback(result, getCode(data));
            }
        };

        getString(UrlManager.Action.FIND_ARTICLE, handler, false, "id", id);
    }


    /**
     * type, index and count go out unchanged as request values. A failed reply yields null rather
     * than an empty list, so callers must handle both.
     */
    public void get(int type, int index, int count, final ILoadListDataListener<Article> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {

            @Override
            public void onSuccess(String response) {
                ArticleList data = JsonTool.parseToClass(response, ArticleList.class);
                List<Article> result = isFail(data) ? null : data.data;
                listener.callback(result, getCode(data));
            }
        };

        getString(UrlManager.Action.FIND_ARTICLE_LIST, handler, false, "type", type, "index", index, "count", count);
    }
}
