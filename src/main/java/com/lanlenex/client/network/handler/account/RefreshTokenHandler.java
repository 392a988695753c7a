/*
 * Posts a refresh-token grant to the token endpoint with a basic auth header, and hands the
 * server's reply to the caller's response handler.
 */
package com.lanlenex.client.network.handler.account;

import com.lanlenex.client.manager.NetworkManager;
import com.lanlenex.client.manager.UrlManager;
import com.lanlenex.client.network.base.HandlerBase;
import com.lanlenex.client.network.base.ResponseHandlerBase;

public class RefreshTokenHandler extends HandlerBase {

    public void execute(String refreshToken,
                        ResponseHandlerBase responseHandler) {
        // The fields after the header are read as alternating name and value pairs, so adding a
        // field means adding both, in order.
        NetworkManager.getInstance().postStringWithHeader(UrlManager.Action.GET_TOKEN,
                responseHandler,
                false,
                NetworkManager.getInstance().getBasicAuthHeader(),
                "grant_type",           "refresh_token",
                "client_id",            "mobile",
                "client_secret",        "YOUR_CLIENT_SECRET",
                "refresh_token",        refreshToken
        );
    }
}
