/*
 * Fetches categories with a GET, filtered by level and product id, and passes the list, or null
 * when isFail reports the reply as failed, to the listener with its code.
 */
package com.lanlenex.client.repository;

import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.manager.UrlManager;
import com.lanlenex.client.model.json.category.Category;
import com.lanlenex.client.model.json.category.CategoryList;
import com.lanlenex.client.network.base.ResponseHandlerBase;
import com.lanlenex.client.tool.JsonTool;

import java.util.List;

public class CategoryRepository extends RepositoryBase {

    private static CategoryRepository mInstance;

    public static synchronized CategoryRepository getInstance() {
        if (mInstance == null) {
            mInstance = new CategoryRepository();
        }

        return mInstance;
    }

    /**
     * level and productId are boxed, so a caller may pass null for either. Each value is still
     * handed to getString under its name, with the product id sent as id.
     */
    public void get(Integer level, Long productId, final ILoadListDataListener<Category> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {

            @Override
            public void onSuccess(String response) {
                CategoryList data = JsonTool.parseToClass(response, CategoryList.class);
                List<Category> result = isFail(data) ? null : data.data;
                listener.callback(result, getCode(data));
            }
        };

        getString(UrlManager.Action.FIND_CATEGORY, handler, false, "level", level, "id", productId);
    }
}
