/*
 * Wraps the lottery server actions: loading a lottery, checking play state, starting a draw,
 * saving receiver details, QR codes, share data and the red-lottery calls. Each method builds a
 * ResponseHandlerBase, passing a Context when the method takes one. In onSuccess the handler
 * parses the body with JsonTool into a typed wrapper and hands a result and a code to the caller's
 * listener. The request itself goes out through the inherited getString or postString, with
 * alternating name/value arguments. All methods return void, so results reach callers only through
 * listeners.
 */
package com.lanlenex.client.repository;

import android.content.Context;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.manager.UrlManager;
import com.lanlenex.client.model.json.base.ResponseBase;
import com.lanlenex.client.model.json.lottery.LotteryComposite;
import com.lanlenex.client.model.json.lottery.LotteryCompositeData;
import com.lanlenex.client.model.json.lottery.LotteryQrocde;
import com.lanlenex.client.model.json.lottery.LotteryRecord;
import com.lanlenex.client.model.json.lottery.LotteryRecordData;
import com.lanlenex.client.model.json.lottery.LotteryRecordList;
import com.lanlenex.client.model.json.lottery.LotteryShareFriendsData;
import com.lanlenex.client.model.json.value.BoolData;
import com.lanlenex.client.model.json.value.IntegerData;
import com.lanlenex.client.model.json.value.StringData;
import com.lanlenex.client.network.base.ResponseHandlerBase;
import com.lanlenex.client.tool.JsonTool;

public class LotteryRepository extends RepositoryBase {

    /**
     * Shared instance, created lazily by the synchronized getInstance so concurrent first calls
     * end up with the same object.
     */
    private static LotteryRepository mInstance;

    public static synchronized LotteryRepository getInstance() {
        if (mInstance == null) {
            mInstance = new LotteryRepository();
        }
        return mInstance;
    }

    /**
     * Reads one lottery by id and type through getString with the flag false; findGoldEgg hits the
     * same FIND_ENABLE_LOTTERY action with only an id.
     */
    public void getOne(Long id, Long type, final ILoadDataListener<LotteryComposite> listener) {

        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String responseString) {
                LotteryCompositeData data = JsonTool.parseToClass(responseString, LotteryCompositeData.class);
                listener.callback(isFail(data)?null:data.data, getCode(data));
            }
        };
        getString(UrlManager.Action.FIND_ENABLE_LOTTERY, handler, false, "id", id, "type", type);
    }

    /**
     * Two overloads post to FIND_LOTTERY_PLAY_STATE: this one sends only the id, and the next also
     * sends its qrCode argument under the name "code"; both report the integer state or null on
     * failure.
     */
    public void loadPlayState(Context context, Long id, final ILoadDataListener<Integer> listener) {

        ResponseHandlerBase handler = new ResponseHandlerBase(context) {
            @Override
            public void onSuccess(String responseString) {
                IntegerData data = JsonTool.parseToClass(responseString, IntegerData.class);
                listener.callback(isFail(data)?null:data.data, getCode(data));
            }
        };
        postString(UrlManager.Action.FIND_LOTTERY_PLAY_STATE, handler, true, "id", id);
    }

    public void loadPlayState(Context context, Long id, String qrCode,
                              final ILoadDataListener<Integer> listener) {

        ResponseHandlerBase handler = new ResponseHandlerBase(context) {
            @Override
            public void onSuccess(String responseString) {
                IntegerData data = JsonTool.parseToClass(responseString, IntegerData.class);
                listener.callback(isFail(data)?null:data.data, getCode(data));
            }
        };
        postString(UrlManager.Action.FIND_LOTTERY_PLAY_STATE, handler, true, "id", id, "code", qrCode);
    }

    /**
     * No name/value pairs are sent; the listener receives the parsed record list, or null when
     * isFail reports failure.
     */
    public void getRecord(Context context, final ILoadListDataListener<LotteryRecord> listener) {

        ResponseHandlerBase handler = new ResponseHandlerBase(context) {
            @Override
            public void onSuccess(String responseString) {
                LotteryRecordList data = JsonTool.parseToClass(responseString, LotteryRecordList.class);
                listener.callback(isFail(data)?null:data.data, getCode(data));
            }
        };
        postString(UrlManager.Action.FIND_LOTTERY_RECORD, handler, true);
    }

    /**
     * The listener gets a Boolean that is null rather than false on failure, so a caller must
     * check for null before unboxing it.
     */
    public void isAnswerCorrect(Context context, long id,
                                final ILoadDataListener<Boolean> listener) {

        ResponseHandlerBase handler = new ResponseHandlerBase(context) {
            @Override
            public void onSuccess(String responseString) {
                BoolData data = JsonTool.parseToClass(responseString, BoolData.class);
                listener.callback(isFail(data)?null:data.data, getCode(data));
            }
        };
        postString(UrlManager.Action.IS_LOTTERY_ANSWER_CORRECT, handler, true, "id", id);
    }

    /**
     * Posts name, phone and address under the lottery id; the reply is read through getResponse,
     * and the listener gets getStatus's result instead of a parsed payload.
     */
    public void saveReceiver(Context context, long lotteryId, String name, String phone,
                             String address, final ILoadDataListener<Boolean> listener) {

        ResponseHandlerBase handler = new ResponseHandlerBase(context) {
            @Override
            public void onSuccess(String responseString) {
                ResponseBase data = getResponse(responseString);
                listener.callback(getStatus(data), getCode(data));
            }
        };
        postString(UrlManager.Action.SAVE_LOTTERY_RECEIVER, handler, true, "id", lotteryId,
                "name", name, "phone", phone, "address", address);
    }

    /**
     * Starts a draw for the lottery id; this is the one start variant whose listener also hears
     * about request failures.
     */
    public void start(Context context, long id, final ILoadDataListener<LotteryRecord> listener){

        ResponseHandlerBase handler = new ResponseHandlerBase(context) {
            @Override
            public void onSuccess(String responseString) {
                LotteryRecordData data = JsonTool.parseToClass(responseString, LotteryRecordData.class);
                listener.callback(isFail(data)?null:data.data, getCode(data));
            }

            @Override
            public void onFailure(int code, String msg) {
                // super.onFailure runs first so the base handling still happens, then the listener
                // is told of the failure with a null record and code 0.
                super.onFailure(code, msg);
                listener.callback(null, 0);
            }

        };
        postString(UrlManager.Action.START_LOTTERY, handler, true, "id", id);
    }

    /**
     * Same START_LOTTERY call as start, with the sharing user's id added as shareUserId.
     */
    public void startQr(Context context, long id,long shareUserId, final ILoadDataListener<LotteryRecord> listener){

        ResponseHandlerBase handler = new ResponseHandlerBase(context) {
            @Override
            public void onSuccess(String responseString) {
                LotteryRecordData data = JsonTool.parseToClass(responseString, LotteryRecordData.class);
                // A response carrying code -22 is forwarded with -22 itself rather than getCode's
                // value; the null check keeps the field read from throwing when parsing yields
                // null, and any other code takes the normal path.
                if(data != null && data.code==-22){
                    listener.callback(isFail(data)?null:data.data, -22);
                }else {
                    listener.callback(isFail(data)?null:data.data, getCode(data));
                }
            }
        };
        postString(UrlManager.Action.START_LOTTERY, handler, true, "id", id, "shareUserId", shareUserId);
    }

    /**
     * Third START_LOTTERY variant: it sends the code string instead of shareUserId and, unlike the
     * id-only start, leaves onFailure to the base handler.
     */
    public void start(Context context, long id, String code, final ILoadDataListener<LotteryRecord> listener){

        ResponseHandlerBase handler = new ResponseHandlerBase(context) {
            @Override
            public void onSuccess(String responseString) {
                LotteryRecordData data = JsonTool.parseToClass(responseString, LotteryRecordData.class);
                listener.callback(isFail(data)?null:data.data, getCode(data));
            }
        };
        postString(UrlManager.Action.START_LOTTERY, handler, true, "id", id, "code", code);
    }

    public void getQrcodeImage(Context context, long lotteryId,final ILoadDataListener<LotteryQrocde> listener) {

        ResponseHandlerBase handler = new ResponseHandlerBase(context) {
            @Override
            public void onSuccess(String responseString) {
                LotteryQrocde data = JsonTool.parseToClass(responseString, LotteryQrocde.class);
                // The whole parsed object goes to the listener with no isFail filtering, so the
                // listener must judge success from the code it receives.
                listener.callback(data, getCode(data));
            }
        };
        postString(UrlManager.Action.SAVE_LOTTERY_QRCODE, handler, true, "lotteryId", lotteryId);
    }

    public void findshareFriendsData(Context context,final ILoadDataListener<LotteryShareFriendsData> listener){
        ResponseHandlerBase handler = new ResponseHandlerBase(context) {
            @Override
            public void onSuccess(String responseString) {
                LotteryShareFriendsData data = JsonTool.parseToClass(responseString, LotteryShareFriendsData.class);
                listener.callback(data, getCode(data));
            }
        };
        // The request always carries id 300; the method takes no id of its own, and the parsed
        // object is passed on unfiltered, as in getQrcodeImage.
        postString(UrlManager.Action.FIND_SHARE_FRIENDS_DATA, handler, true, "id", 300);
    }

    /**
     * Same FIND_ENABLE_LOTTERY action as getOne but without a type, and the handler gets no
     * Context.
     */
    public void findGoldEgg(long id, final ILoadDataListener<LotteryComposite> listener) {

        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String responseString) {
                LotteryCompositeData data = JsonTool.parseToClass(responseString, LotteryCompositeData.class);
                listener.callback(isFail(data)?null:data.data, getCode(data));
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }
        };
        getString(UrlManager.Action.FIND_ENABLE_LOTTERY, handler, false, "id", id);
    }

    /**
     * Queries FIND_LOTTERY_MEMBER with a fixed type 1 and the flag false; findRedToday instead
     * posts to FIND_LOTTERY_MEMBER_TODAY with no parameters and yields an Integer.
     */
    public void findRed(final ILoadDataListener<LotteryComposite> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String responseString) {
                LotteryCompositeData data = JsonTool.parseToClass(responseString, LotteryCompositeData.class);
                listener.callback(isFail(data)?null:data.data, getCode(data));
            }
        };

        getString(UrlManager.Action.FIND_LOTTERY_MEMBER, handler, false, "type", 1);
    }

    public void findRedToday(Context context, final ILoadDataListener<Integer> listener) {

        ResponseHandlerBase handler = new ResponseHandlerBase(context) {
            @Override
            public void onSuccess(String responseString) {
                IntegerData data = JsonTool.parseToClass(responseString, IntegerData.class);
                listener.callback(isFail(data)?null:data.data, getCode(data));
            }
        };
        postString(UrlManager.Action.FIND_LOTTERY_MEMBER_TODAY, handler, true);
    }

    /**
     * Posts to the same START_LOTTERY action as start, but parses the reply as StringData, so the
     * listener gets a String payload instead of a LotteryRecord.
     */
    public void startRed(Context context, long id, final ILoadDataListener<String> listener) {

        ResponseHandlerBase handler = new ResponseHandlerBase(context) {
            @Override
            public void onSuccess(String responseString) {
                StringData data = JsonTool.parseToClass(responseString, StringData.class);
                listener.callback(isFail(data) ? null : data.data, getCode(data));
            }
        };
        postString(UrlManager.Action.START_LOTTERY, handler, true, "id", id);
    }

}
