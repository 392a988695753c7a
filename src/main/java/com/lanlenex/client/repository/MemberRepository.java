/*
 * Sends member actions to the server: a share report, saving profile details, and paired find/save
 * calls for the birth and red rights. Each method wraps a ResponseHandlerBase around one
 * postString call with the flag set to true. Except for share, each handler parses the reply with
 * JsonTool and passes the payload, or null on failure, plus getCode's value to the listener. The
 * find calls report an Integer and the save calls a Boolean, so a caller can read the state with a
 * find call and then claim it with the matching save call.
 */
package com.lanlenex.client.repository;

import android.content.Context;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.manager.UrlManager;
import com.lanlenex.client.model.json.value.BoolData;
import com.lanlenex.client.model.json.value.IntegerData;
import com.lanlenex.client.network.base.ResponseHandlerBase;
import com.lanlenex.client.tool.JsonTool;

public class MemberRepository extends RepositoryBase {

    /**
     * Shared instance, lazily created by the synchronized getInstance.
     */
    private static MemberRepository mInstance;

    public static synchronized MemberRepository getInstance() {
        if (mInstance == null) {
            mInstance = new MemberRepository();
        }
        return mInstance;
    }

    /**
     * Reports a share of the given type and thirdKey; the handler's onSuccess is empty, so the
     * response is discarded and callers get no result or code back.
     */
    public void share(int type, String thirdKey) {

        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String responseString) {

            }
        };
        postString(UrlManager.Action.MEMBER_SHARE, handler, true, "type", type, "thirdKey", thirdKey);

    }

    /**
     * Posts birthday, gender and email as given strings in one request; the listener gets the
     * server's Boolean, or null when isFail reports failure.
     */
    public void saveInformation(Context context,
                                String birthday, String gender, String email,
                                final ILoadDataListener<Boolean> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase(context) {
            @Override
            public void onSuccess(String responseString) {
                BoolData data = JsonTool.parseToClass(responseString, BoolData.class);
                listener.callback(isFail(data)?null:data.data, getCode(data));
            }
        };
        postString(UrlManager.Action.MEMBER_INFORMATION, handler, true,
                "birthday", birthday,
                "gender", gender,
                "email", email);
    }

    /**
     * Posts with no parameters and reports the Integer from IntegerData; receiveBirthSave posts to
     * the matching save action and reports a Boolean.
     */
    public void receiveBirthFind(Context context, final ILoadDataListener<Integer> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase(context) {
            @Override
            public void onSuccess(String responseString) {
                IntegerData data = JsonTool.parseToClass(responseString, IntegerData.class);
                listener.callback(isFail(data)?null:data.data, getCode(data));
            }
        };
        postString(UrlManager.Action.MEMBER_RIGHTS_BIRTH_FIND, handler, true);
    }

    public void receiveBirthSave(Context context, final ILoadDataListener<Boolean> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase(context) {
            @Override
            public void onSuccess(String responseString) {
                BoolData data = JsonTool.parseToClass(responseString, BoolData.class);
                listener.callback(isFail(data)?null:data.data, getCode(data));
            }
        };
        postString(UrlManager.Action.MEMBER_RIGHTS_BIRTH_SAVE, handler, true);
    }

    /**
     * Same shape as the birth pair: find returns an Integer, and receiveRedSave below returns a
     * Boolean, each null when isFail reports failure.
     */
    public void receiveRedFind(Context context, final ILoadDataListener<Integer> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase(context) {
            @Override
            public void onSuccess(String responseString) {
                IntegerData data = JsonTool.parseToClass(responseString, IntegerData.class);
                listener.callback(isFail(data)?null:data.data, getCode(data));
            }
        };
        postString(UrlManager.Action.MEMBER_RIGHTS_RED_FIND, handler, true);
    }

    public void receiveRedSave(Context context, final ILoadDataListener<Boolean> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase(context) {
            @Override
            public void onSuccess(String responseString) {
                BoolData data = JsonTool.parseToClass(responseString, BoolData.class);
                listener.callback(isFail(data)?null:data.data, getCode(data));
            }
        };
        postString(UrlManager.Action.MEMBER_RIGHTS_RED_SAVE, handler, true);
    }

}
