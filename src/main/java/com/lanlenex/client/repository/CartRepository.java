/*
 * Manages the cart over the network: adding a SKU, reading the count and the full list, and
 * updating or deleting entries. All calls post through the base postString with true as the flag.
 * Calls that change the list serialise the given carts into one JSON string, sent as content.
 * getCount, update and delete can return without any request or callback, so callers must not wait
 * on the listener in those cases.
 */
package com.lanlenex.client.repository;

import android.content.Context;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.manager.PrefsManager;
import com.lanlenex.client.manager.UrlManager;
import com.lanlenex.client.model.json.base.ResponseBase;
import com.lanlenex.client.model.json.cart.Cart;
import com.lanlenex.client.model.json.cart.CartData;
import com.lanlenex.client.model.json.cart.CartList;
import com.lanlenex.client.model.json.value.IntegerData;
import com.lanlenex.client.network.base.ResponseHandlerBase;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.JsonTool;

import java.util.List;

public class CartRepository extends RepositoryBase {

    private static CartRepository mInstance;

    public static synchronized CartRepository getInstance() {
        if (mInstance == null) {
            mInstance = new CartRepository();
        }

        return mInstance;
    }

    /**
     * Non-positive promoteId and marketProductId values are sent as null rather than as the
     * number. For example, promoteId 0 becomes null while 15 is sent as 15. The model goes out
     * under productModel.
     */
    public void add(Context context, long skuId, int qty, String country, long promoteId, long marketProductId, String model, final ILoadDataListener<Cart> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase(context) {

            @Override
            public void onSuccess(String response) {
                CartData data = JsonTool.parseToClass(response, CartData.class);
                Cart result = isFail(data) ? null : data.data;
                listener.callback(result, getCode(data));
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }
        };

        postString(UrlManager.Action.ADD_TO_CART, handler, true,
                "skuId", skuId,
                "qty", qty,
                "country", country,
                "promoteId", promoteId <= 0 ? null : promoteId,
                "marketProductId", marketProductId <= 0 ? null : marketProductId,
                "productModel", model);
    }

    /**
     * This variant takes no country argument and sends the fixed country literal, type 1 and
     * selfTime. It maps the ids the same way as the overload above.
     */
    public void add(Context context, long skuId, int qty, long promoteId, long marketProductId,
                    String model, String selfTime, final ILoadDataListener<Cart> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase(context) {

            @Override
            public void onSuccess(String response) {
                CartData data = JsonTool.parseToClass(response, CartData.class);
                Cart cartData = isFail(data) ? null : data.data;
                listener.callback(cartData, getCode(data));
            }

        };

        postString(UrlManager.Action.ADD_TO_CART, handler, true, "skuId", skuId,
                "qty", qty,
                "country", "TWNSELF",
                "promoteId", promoteId <= 0 ? null : promoteId,
                "marketProductId", marketProductId <= 0 ? null : marketProductId,
                "productModel", model, "type", 1, "selfTime", selfTime);
    }

    /**
     * Returns at once without calling the listener when PrefsManager reports that no account
     * exists, so no request is made in that case.
     */
    public void getCount(final ILoadDataListener<Integer> listener) {
        if (!PrefsManager.isExistAccount())
            return;

        ResponseHandlerBase handler = new ResponseHandlerBase() {

            @Override
            public void onSuccess(String response) {
                IntegerData data = JsonTool.parseToClass(response, IntegerData.class);
                Integer result = isFail(data) ? null : data.data;
                listener.callback(result, getCode(data));
            }
        };

        postString(UrlManager.Action.FIND_CART_COUNT, handler, true);
    }


    /**
     * Posts with no parameters. The listener gets the cart list, or null when isFail reports the
     * reply as failed.
     */
    public void get(Context context, final ILoadListDataListener<Cart> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase(context) {

            @Override
            public void onSuccess(String response) {
                CartList data = JsonTool.parseToClass(response, CartList.class);
                List<Cart> result = isFail(data) ? null : data.data;
                listener.callback(result, getCode(data));
            }
        };

        postString(UrlManager.Action.FIND_CART, handler, true);
    }

    /**
     * A null or empty list returns with no request and no callback. Otherwise the whole list
     * becomes one JSON string under content, and the reply is parsed through the base getResponse
     * rather than JsonTool directly.
     */
    public void update(Context context, List<Cart> list, final ILoadDataListener<Boolean> listener) {
        if (CollectionTool.isEmpty(list))
            return;

        String jsonString = JsonTool.parseToJson(list);
        ResponseHandlerBase handler = new ResponseHandlerBase(context) {

            @Override
            public void onSuccess(String response) {
                ResponseBase data = getResponse(response);
                listener.callback(getStatus(data), getCode(data));
            }

        };

        postString(UrlManager.Action.UPDATE_CART, handler, true, "content", jsonString);
    }

    public void delete(Context context, List<Cart> list, final ILoadDataListener<Boolean> listener) {
        if (CollectionTool.isEmpty(list))
            return;

        String jsonString = JsonTool.parseToJson(list);
        ResponseHandlerBase handler = new ResponseHandlerBase(context) {

            @Override
            public void onSuccess(String response) {
                // The reply is parsed as CartData, but only the status and code are passed on, so
                // any cart it carries is dropped.
                CartData data = JsonTool.parseToClass(response, CartData.class);
                listener.callback(getStatus(data), getCode(data));
            }

        };

        postString(UrlManager.Action.DELETE_CART, handler, true, "content", jsonString);
    }

}
