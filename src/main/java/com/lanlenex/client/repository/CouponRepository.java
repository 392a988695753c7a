/*
 * Handles coupon actions: redeeming a code, redeeming through a friend, using a coupon at a store,
 * listing coupons and claiming a store coupon. Every request goes through postString with a
 * handler built on the caller's Context. The three redeem and use calls report the Boolean from
 * getStatus, the list call reports the parsed Coupon list or null, and getStoreCoupon turns a
 * numeric reply into a Boolean.
 */
package com.lanlenex.client.repository;

import android.content.Context;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.manager.UrlManager;
import com.lanlenex.client.model.json.base.ResponseBase;
import com.lanlenex.client.model.json.coupon.Coupon;
import com.lanlenex.client.model.json.coupon.CouponList;
import com.lanlenex.client.model.json.value.IntegerData;
import com.lanlenex.client.network.base.ResponseHandlerBase;
import com.lanlenex.client.tool.JsonTool;

public class CouponRepository extends RepositoryBase {
    private static CouponRepository mInstance;

    public synchronized static CouponRepository getInstance() {
        if (mInstance == null) {
            mInstance = new CouponRepository();
        }
        return mInstance;
    }

    public void exchange(Context context, String code, final ILoadDataListener<Boolean> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase(context) {
            @Override
            public void onSuccess(String response) {
                ResponseBase data = getResponse(response);
                // Only getStatus of the generic wrapper reaches the listener, not any payload,
                // together with its code.
                listener.callback(getStatus(data), getCode(data));
            }
        };
        postString(UrlManager.Action.EXCHANGE_COUPON, handler, true, "code", code);
    }

    public void exchangeShareFriends(Context context, String code, final ILoadDataListener<Boolean> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase(context) {
            @Override
            public void onSuccess(String response) {
                ResponseBase data = getResponse(response);
                listener.callback(getStatus(data), getCode(data));
            }
        };
        // The code argument is sent under the name friendUserId, so here it carries a user id
        // rather than a coupon code.
        postString(UrlManager.Action.EXCHANGE_FRIENDS_COUPON, handler, true, "friendUserId", code);
    }

    /**
     * Uses a coupon at a store: the code scanned there goes with the coupon's id.
     */
    public void use(Context context, long id, String code, final ILoadDataListener<Boolean> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase(context) {
            @Override
            public void onSuccess(String response) {
                ResponseBase data = getResponse(response);
                listener.callback(getStatus(data), getCode(data));
            }
        };
        // The coupon id and the scanned code go out together in one request, and the outcome is
        // reported through getStatus just as in exchange.
        postString(UrlManager.Action.USE_COUPON, handler, true, "id", id, "code", code);
    }

    /**
     * 取得优惠券清单
     */
    public void get(Context context, final ILoadListDataListener<Coupon> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase(context) {
            @Override
            public void onSuccess(String response) {
                CouponList data = JsonTool.parseToClass(response, CouponList.class);
                // If isFail rejects the parsed CouponList, the listener gets null; otherwise it
                // gets the Coupon list, and getCode's value in both cases.
                listener.callback(isFail(data) ? null : data.data, getCode(data));
            }
        };
        // No parameters are sent beyond the action itself.
        postString(UrlManager.Action.FIND_COUPON_LIST, handler, true);
    }

    public void getStoreCoupon(Context context, long id, final ILoadDataListener<Boolean> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase(context) {
            @Override
            public void onSuccess(String response) {
                IntegerData data = JsonTool.parseToClass(response, IntegerData.class);
                // The reply is an integer, and only 1 maps to true, so 0 or 2 both give false. A
                // failed response also gives false, which means false alone does not tell a
                // refusal from a failure; only the code does.
                listener.callback(isFail(data) ? false : data.data == 1, getCode(data));
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                // After the base failure handling runs, the listener gets false with
                // CODE_NO_RESPONSE in place of the code passed to onFailure.
                listener.callback(false, CODE_NO_RESPONSE);
            }
        };
        postString(UrlManager.Action.GET_STORE_COUPON, handler, true, "id", id);
    }
}
