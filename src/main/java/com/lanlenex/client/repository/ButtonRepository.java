/*
 * Fetches the MainButton list for one place with a GET. The parsed list, or null when isFail
 * reports the reply as failed, goes to the listener with its code.
 */
package com.lanlenex.client.repository;

import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.manager.UrlManager;
import com.lanlenex.client.model.json.button.MainButton;
import com.lanlenex.client.model.json.button.MainButtonList;
import com.lanlenex.client.network.base.ResponseHandlerBase;
import com.lanlenex.client.tool.JsonTool;

import java.util.List;

public class ButtonRepository extends RepositoryBase {

    private static ButtonRepository mInstance;

    public static synchronized ButtonRepository getInstance() {
        if (mInstance == null) {
            mInstance = new ButtonRepository();
        }

        return mInstance;
    }


    /**
     * place is the only parameter. An empty list from the server is passed through as is, distinct
     * from the null of a failed reply.
     */
    public void get(int place, final ILoadListDataListener<MainButton> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {

            @Override
            public void onSuccess(String response) {
                MainButtonList data = JsonTool.parseToClass(response, MainButtonList.class);
                List<MainButton> result = isFail(data) ? null : data.data;

                listener.callback(result, getCode(data));
            }
        };


        getString(UrlManager.Action.FIND_BUTTON, handler, false, "place", place);
    }
}
