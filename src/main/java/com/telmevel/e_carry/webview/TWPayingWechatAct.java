/*
 * Starts a WeChat SDK payment from JSON passed in the launching intent's "data" extra and reports
 * the result for the orders in "orderCodes". init parses the JSON; when its result code is
 * "SUCCESS" and the app is installed, it sends a PayReq built from the parsed fields. Otherwise it
 * either marks the payment as failed or shows the server's error text and closes. The running
 * activity is exposed through the static instance field, cleared in onDestroy, so the public
 * paySuccess and payFail can be reached from outside. Both end by broadcasting "orderReceiver" and
 * finishing.
 */
package com.telmevel.e_carry.webview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.util.WechatUtil;
import com.lanlenex.client.application.App;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.model.json.pay.WechatPay;
import com.lanlenex.client.repository.OrderRepository;
import com.lanlenex.client.tool.JsonTool;
import com.lanlenex.client.ui.module.pay.result.PayResultActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class TWPayingWechatAct extends Activity {

    private String resultString;
    /**
     * Points at the running activity between onCreate and onDestroy and is null outside that span.
     */
    public static TWPayingWechatAct instance;

    public String orderCodes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_empty_view);
        instance = this;
        resultString = getIntent().getStringExtra("data");
        orderCodes = getIntent().getStringExtra("orderCodes");
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    private void init() {
        WechatPay wechatPay = JsonTool.parseToClass(resultString, WechatPay.class);
        if ("SUCCESS".equals(wechatPay.resultCode)) {
            boolean isInstalled = WechatUtil.isInstall(this);
            if (isInstalled) {
                final IWXAPI msgApi = WechatUtil.getApi(this);
                PayReq request = new PayReq();
                request.appId              = wechatPay.appId;
                request.partnerId          = wechatPay.partnerId;
                request.prepayId           = wechatPay.prepayId;
                // The package value is a fixed string rather than a field of the response. Every
                // other request field is copied from the parsed JSON.
                request.packageValue       = "Sign=WXPay";
                request.nonceStr           = wechatPay.noncestr;
                request.timeStamp          = wechatPay.timestamp;
                request.sign               = wechatPay.sign;
                msgApi.sendReq(request);
            } else {
                // A missing app is handled like a failed payment, so the orders are reset to
                // waiting for payment before the screen closes.
                payFail();
            }
        } else {
            // A non-success result shows the server's error description and closes without
            // touching the order state.
            String error = wechatPay.errCodeDes;
            App.getInstance().toast(error);
           finish();
        }

    }

    @Override
    protected void onDestroy() {
        instance = null;
        super.onDestroy();
    }

    public void paySuccess() {
        App.getInstance().toast(R.string.pay_success);
        Intent intent=new Intent(this, PayResultActivity.class);
        // PayResultActivity is started here without order codes or a type. The broadcast is sent
        // after finish, which only schedules the teardown.
        startActivity(intent);
        finish();
        sendOrderBroadcast();
    }

    public void payFail() {
        // The screen stays open until setWaitPay answers; its callback then broadcasts and
        // finishes.
        App.getInstance().toast(R.string.pay_fail);
        saveNewState(orderCodes);
    }

    private void sendOrderBroadcast() {
        Intent intentReceiver = new Intent("orderReceiver");
        sendBroadcast(intentReceiver);
    }

    private void saveNewState(String orderCodes) {
        OrderRepository.getInstance().setWaitPay(this, orderCodes, new ILoadDataListener<Boolean>() {
            @Override
            public void callback(Boolean data, int code) {
                sendOrderBroadcast();
                finish();
            }
        });
    }
}
