/*
 * Fetches paged leaderboard lists through the single FIND_LEADERBOARD action, and picks the
 * ranking with a numeric type parameter. Each public method builds a ResponseHandlerBase whose
 * onSuccess parses the body into LeaderboardData. The handler then passes the payload, or null,
 * together with getCode's value to the caller's listener. The request goes out through the
 * inherited getString, with its parameters given as alternating name/value arguments. One shared
 * instance is handed out by getInstance.
 */
package com.lanlenex.client.repository;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.manager.UrlManager;
import com.lanlenex.client.model.json.leaderboard.LeaderboardData;
import com.lanlenex.client.model.json.leaderboard.LeaderboardList;
import com.lanlenex.client.network.base.ResponseHandlerBase;
import com.lanlenex.client.tool.JsonTool;

public class LeaderboardRepository extends RepositoryBase {
    /**
     * Shared instance, created on the first getInstance call; getInstance is synchronized so two
     * threads racing on that first call cannot each build one.
     */
    private static LeaderboardRepository mInstance;
    public static synchronized LeaderboardRepository getInstance() {
        if (mInstance == null) {
            mInstance = new LeaderboardRepository();
        }
        return mInstance;
    }

    /**
     * Sends type 1 with the paging values, so index 0 and count 20 become type=1, index=0,
     * count=20; getHot and getCollect differ only in sending type 2 and type 3.
     */
    public void getPraise(int index, int count, final ILoadDataListener<LeaderboardList> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String responseString) {
                LeaderboardData data = JsonTool.parseToClass(responseString, LeaderboardData.class);
                // When isFail reports the parsed response as failed, the listener gets null
                // instead of data.data but still receives the code, so callers tell failure apart
                // by the null payload.
                listener.callback(isFail(data)?null:data.data, getCode(data));
            }
        };

        getString(UrlManager.Action.FIND_LEADERBOARD, handler, false,
                "type", 1, "index", index, "count", count);
    }

    public void getHot(int index, int count, final ILoadDataListener<LeaderboardList> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String responseString) {
                LeaderboardData data = JsonTool.parseToClass(responseString, LeaderboardData.class);
                listener.callback(isFail(data)?null:data.data, getCode(data));
            }
        };

        getString(UrlManager.Action.FIND_LEADERBOARD, handler, false,
                "type", 2, "index", index, "count", count);
    }

    public void getCollect(int index, int count, final ILoadDataListener<LeaderboardList> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String responseString) {
                LeaderboardData data = JsonTool.parseToClass(responseString, LeaderboardData.class);
                listener.callback(isFail(data)?null:data.data, getCode(data));
            }
        };

        getString(UrlManager.Action.FIND_LEADERBOARD, handler, false,
                "type", 3, "index", index, "count", count);
    }

}
