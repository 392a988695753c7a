/*
 * Submits a guessing-activity choice, sending the activity id and the chosen option id as strings
 * through postString with a handler built on the caller's Context.
 */
package com.lanlenex.client.repository;

import android.content.Context;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.manager.UrlManager;
import com.lanlenex.client.model.json.base.ResponseBase;
import com.lanlenex.client.network.base.ResponseHandlerBase;
import com.lanlenex.client.tool.JsonTool;

public class GuessActivityRepository extends RepositoryBase {
    private static GuessActivityRepository mInstance;

    public synchronized static GuessActivityRepository getInstance() {
        if (mInstance == null) {
            mInstance = new GuessActivityRepository();
        }
        return mInstance;
    }

    public void saveRecord(Context context, final String activityId, final String optionId, final ILoadDataListener<ResponseBase> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase(context) {
            @Override
            public void onSuccess(String response) {
                // The response is parsed straight into ResponseBase with JsonTool rather than
                // through getResponse.
                ResponseBase data = JsonTool.parseToClass(response, ResponseBase.class);
                // With no isFail check, the listener always receives the parsed wrapper and its
                // code and must judge success from them.
                listener.callback(data, getCode(data));
            }
        };
        postString(UrlManager.Action.SAVE_GUESS_ACTIVITY_RECORD, handler, true, "activityId", activityId, "optionId", optionId);
    }
}
