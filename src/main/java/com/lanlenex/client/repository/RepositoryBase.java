/*
 * Gives every repository the same two ways to reach the server, each handing action, response
 * handler, authorised flag and parameters straight to the shared NetworkManager. It also holds an
 * update flag that subclasses can read and classes in this package can set.
 */
package com.lanlenex.client.repository;

import com.lanlenex.client.manager.NetworkManager;
import com.lanlenex.client.manager.UrlManager;
import com.lanlenex.client.network.base.ResponseHandlerBase;

public abstract class RepositoryBase {

    private boolean mIsUpdate = false;
    protected boolean isUpdate() {return mIsUpdate;}
    void setUpdateState(boolean update) {
        mIsUpdate = update;
    }

    /**
     * get方法
     *
     * @param action        action
     * @param handler       回调
     * @param params        参数
     */
    protected void getString(final UrlManager.Action action, final ResponseHandlerBase handler, boolean authorised, Object... params) {
        // params pass through unchanged as one flat list; callers here pair each name with its
        // value, for example "id", id.
        NetworkManager.getInstance().getString(action, handler, authorised, params);
    }

    /**
     * post方法
     *
     * @param action        action
     * @param handler       回调
     * @param params        参数
     */
    protected void postString(final UrlManager.Action action, final ResponseHandlerBase handler, boolean authorised, Object... params) {
        NetworkManager.getInstance().postString(action, handler, authorised, params);
    }
}
