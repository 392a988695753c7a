/*
 * Fetches version information with a GET sent with authorised false, passing the listener the
 * parsed Version or null when the reply is marked failed, along with the reply code.
 */
package com.lanlenex.client.repository;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.manager.UrlManager;
import com.lanlenex.client.model.json.version.Version;
import com.lanlenex.client.model.json.version.VersionData;
import com.lanlenex.client.network.base.ResponseHandlerBase;
import com.lanlenex.client.tool.JsonTool;

/**
 * 版本号
 */

public class VersionRepository extends RepositoryBase {

    private static VersionRepository mInstance;

    public static synchronized VersionRepository getInstance() {
        if (mInstance == null) {
            mInstance = new VersionRepository();
        }
        return mInstance;
    }

    public void loadVersion(ILoadDataListener<Version> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String responseString) {
                VersionData data = JsonTool.parseToClass(responseString, VersionData.class);
                Version result;
                if (isFail(data)) {
                    result = null;
                } else {
                    result = data.data;
                }
                listener.callback(result, getCode(data));
            }
        };

        // The platform and project values are fixed literals, so callers cannot ask about any
        // other platform or project.
        getString(UrlManager.Action.FIND_VERSION, handler, false, "platform", "android", "project", "ecarry");
    }
}
