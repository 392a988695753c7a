/*
 * Loads market composite data for screens, looked up either by an id or by a numeric place, plus a
 * member-market payload. Every method pairs a ResponseHandlerBase, whose onSuccess parses the
 * reply with JsonTool, with one getString or postString call. The listener receives the payload,
 * or null when isFail reports failure, along with getCode's value. The composite methods share the
 * MainCompositeData wrapper, so they report the same MainComposite type whichever action or
 * parameters they used.
 */
package com.lanlenex.client.repository;

import android.content.Context;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.manager.UrlManager;
import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.model.json.main.MainCompositeData;
import com.lanlenex.client.model.json.market.MemberMarket;
import com.lanlenex.client.model.json.market.MemberMarketData;
import com.lanlenex.client.network.base.ResponseHandlerBase;
import com.lanlenex.client.tool.JsonTool;

public class MarketRepository extends RepositoryBase {

    /**
     * Shared instance, lazily created by the synchronized getInstance.
     */
    private static MarketRepository mInstance;

    public static synchronized MarketRepository getInstance() {
        if (mInstance == null) {
            mInstance = new MarketRepository();
        }
        return mInstance;
    }

    /**
     * Looks a composite up by id and sends inside unchanged alongside it, e.g. id 7 and inside 1
     * become id=7, inside=1.
     */
    public void getComposite(long id, int inside, final ILoadDataListener<MainComposite> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String responseString) {
                MainCompositeData data = JsonTool.parseToClass(responseString, MainCompositeData.class);
                listener.callback(isFail(data)?null:data.data, getCode(data));
            }
        };
        getString(UrlManager.Action.FIND_MARKET_COMPOSITE, handler, false, "id", id, "inside", inside);
    }

    /**
     * Queries FIND_MARKET_COMPOSITE_BY_PLACE with both place and inside; the next overload drops
     * inside from the request entirely.
     */
    public void getCompositeByPlace(int place, int inside, final ILoadDataListener<MainComposite> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String responseString) {
                MainCompositeData data = JsonTool.parseToClass(responseString, MainCompositeData.class);
                listener.callback(isFail(data)?null:data.data, getCode(data));
            }
        };

        getString(UrlManager.Action.FIND_MARKET_COMPOSITE_BY_PLACE,
                handler, false, "place", place, "inside", inside);
    }

    //不带inside参数
    public void getCompositeByPlace(int place, final ILoadDataListener<MainComposite> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String responseString) {
                MainCompositeData data = JsonTool.parseToClass(responseString, MainCompositeData.class);
                listener.callback(isFail(data)?null:data.data, getCode(data));
            }
        };
        getString(UrlManager.Action.FIND_MARKET_COMPOSITE_BY_PLACE,
                handler, false, "place", place);
    }

    /**
     * Sends the same place-only request as the overload above, except that the boolean flag passed
     * to getString is true instead of false.
     */
    public void getUserCompositeByPlace(int place, final ILoadDataListener<MainComposite> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String responseString) {
                MainCompositeData data = JsonTool.parseToClass(responseString, MainCompositeData.class);
                listener.callback(isFail(data)?null:data.data, getCode(data));
            }
        };

        getString(UrlManager.Action.FIND_MARKET_COMPOSITE_BY_PLACE,
                handler, true, "place", place);
    }

    public void getMemberMarket(Context context, final ILoadDataListener<MemberMarket> listener) {

       // The handler receives the caller's Context, unlike the composite lookups above, which
       // build their handlers without one.
       ResponseHandlerBase handler = new ResponseHandlerBase(context) {
           @Override
           public void onSuccess(String responseString) {
               MemberMarketData data = JsonTool.parseToClass(responseString, MemberMarketData.class);
               listener.callback(isFail(data)?null:data.data, getCode(data));
           }
       };

        // The place parameter is fixed at 50; callers cannot choose it.
        postString(
                UrlManager.Action.MEMBER_MARKET, handler, true, "place", 50);
    }

}
