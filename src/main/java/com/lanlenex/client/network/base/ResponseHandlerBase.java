package com.lanlenex.client.network.base;

import android.content.Context;
import android.text.TextUtils;

import com.lanlenex.client.application.App;
import com.lanlenex.client.manager.LogManager;
import com.lanlenex.client.manager.MessageManager;
import com.lanlenex.client.model.json.base.ResponseBase;
import com.lanlenex.client.model.json.value.StringData;
import com.lanlenex.client.tool.JsonTool;

/**
 * Receives one response: the body goes to onSuccess, a transport or HTTP failure to onFailure.
 * The {code, message, data} envelope is read with isFail/getCode/getStatus; a code below 0 is a
 * failure, and a body that does not parse counts as one too.
 */
public abstract class ResponseHandlerBase {

    /**
     * Code given when there is no envelope to read: no answer, or a body that does not parse.
     */
    public static final int CODE_NO_RESPONSE = -1;

    private final Context mContext;

    public ResponseHandlerBase() {
        this(null);
    }

    /**
     * With a context, a failure is also shown to the user.
     */
    public ResponseHandlerBase(Context context) {
        mContext = context;
    }

    public void onSuccess(String response) {
    }

    public void onFailure(int code, String message) {
        LogManager.debug("response failure " + code + ": " + message);
        if (mContext == null || App.getInstance() == null)
            return;
        App.getInstance().toast(code == CODE_NO_RESPONSE
                ? App.getInstance().getString(com.telmevel.e_carry.R.string.network_none)
                : MessageManager.getInstance().getMessage(code, com.telmevel.e_carry.R.string.fail));
    }

    public ResponseBase getResponse(String response) {
        return JsonTool.parseToClass(response, ResponseBase.class);
    }

    public StringData getStringResponse(String response) {
        return JsonTool.parseToClass(response, StringData.class);
    }

    /**
     * The string under "data", or null for a failure.
     */
    public String getStringData(StringData response) {
        return isFail(response) ? null : response.data;
    }

    public boolean isFail(ResponseBase response) {
        return getCode(response) < 0;
    }

    public int getCode(ResponseBase response) {
        if (response == null)
            return CODE_NO_RESPONSE;
        // The server's message for a failure code is kept so that MessageManager can give it; -48's
        // message names the refused words, which callers hand to App.toastByCode as its labels.
        if (response.code < 0 && response.code != -48 && !TextUtils.isEmpty(response.message))
            MessageManager.getInstance().putMessage(response.code, response.message);
        return response.code;
    }

    public Boolean getStatus(ResponseBase response) {
        return !isFail(response);
    }
}
