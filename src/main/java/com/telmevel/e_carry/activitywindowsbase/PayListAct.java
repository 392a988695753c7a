/*
 * Bottom-anchored window for choosing a payment method for the orders held by OrderRepository's
 * pay list. After a method is chosen, PaymentRepository.save creates a payment for those orders.
 * The callback then sends the returned payment data, payment code and order codes to a screen for
 * WeChat, card or UnionPay, or runs the Alipay handler. When orgId is 162 no list is shown, and
 * payment starts at once with "wxJS". The window finishes itself once it has handed off.
 */
package com.telmevel.e_carry.activitywindowsbase;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activity.TWPayOkAct;
import com.telmevel.e_carry.base.WindowsBaseAct;
import com.telmevel.e_carry.bean.CreditBean;
import com.telmevel.e_carry.util.AlipayHandler;
import com.telmevel.e_carry.util.SystemUtil;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.webview.TWPayingMaster;
import com.telmevel.e_carry.webview.TWPayingWechatAct;
import com.telmevel.e_carry.webview.UnionWebPayAct;
import com.telmevel.e_carry.application.App;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.model.json.order.Order;
import com.lanlenex.client.model.json.pay.Payment;
import com.lanlenex.client.repository.OrderRepository;
import com.lanlenex.client.repository.PaymentRepository;
import com.lanlenex.client.tool.CollectionTool;

import java.util.List;
import java.util.Map;

public class PayListAct extends WindowsBaseAct implements View.OnClickListener {

    private ImageView iv_alipay_check, iv_credit_check, iv_union_check, iv_wechat_check;
    /**
     * Selected method key: one of "wxJS", "antAlipay", "masterCard" or "unionWeb". orderPay
     * switches on the same strings.
     */
    private String payMethod;
    private List<Order> orders;
    /**
     * Set only when the pay list holds exactly one order; otherwise it stays null.
     */
    private String orderNo;
    /**
     * Taken from the intent's "type" extra only for a single order; otherwise it is 0.
     */
    private int orderType;
    private int orgId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
        Intent intent = getIntent();
        // orgId defaults to -1 when absent. The value 162 selects the immediate WeChat flow, with
        // no layout inflated.
        orgId = intent.getIntExtra("orgId", -1);
        orders = OrderRepository.getInstance()
                .getPayList();
        if (orders != null && orders.size() == 1) {
            this.orderNo = orders.get(0).code;
            orderType = intent.getIntExtra("type", 0);
        } else
            orderType = 0;
        if (orgId == 162)
            orderPay("wxJS");
        else {
            setContentView(R.layout.pay_list);
            initView();
        }
    }

    /**
     * The WeChat row is hidden when SystemUtil.isGooglePlay() is true. The default selection is
     * still "wxJS" with its check highlighted.
     */
    public void initView() {


        iv_alipay_check = (ImageView) findViewById(R.id.iv_alipay_check);
        iv_credit_check = (ImageView) findViewById(R.id.iv_credit_check);
        iv_union_check = (ImageView) findViewById(R.id.iv_union_check);
        iv_wechat_check = (ImageView) findViewById(R.id.iv_wechat_check);
        ViewGroup wechatLayout = (ViewGroup) findViewById(R.id.rl_wechat_check);
        wechatLayout.setOnClickListener(this);
        wechatLayout.setVisibility(SystemUtil.isGooglePlay() ? View.GONE : View.VISIBLE);

        findViewById(R.id.rl_alipay_check).setOnClickListener(this);
        findViewById(R.id.rl_credit_check).setOnClickListener(this);
        findViewById(R.id.rl_union_check).setOnClickListener(this);
        findViewById(R.id.pay_sure).setOnClickListener(this);
        // ll_all gets this listener but falls into the default case, so a tap on it does nothing.
        // A tap on rl_all closes the window.
        findViewById(R.id.rl_all).setOnClickListener(this);
        findViewById(R.id.ll_all).setOnClickListener(this);
        payMethod = "wxJS";
        iv_wechat_check.setImageResource(R.drawable.tw_check_h);
        iv_alipay_check.setImageResource(R.drawable.tw_check);
        iv_credit_check.setImageResource(R.drawable.tw_check);
        iv_union_check.setImageResource(R.drawable.tw_check);

    }

    /**
     * Each method row sets payMethod and highlights only its own check image. Payment starts only
     * from pay_sure, using whichever method was chosen last.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pay_sure:
                orderPay(payMethod);
                break;
            case R.id.rl_all:
                finish();
                break;
            case R.id.rl_wechat_check:
                payMethod = "wxJS";
                iv_wechat_check.setImageResource(R.drawable.tw_check_h);
                iv_alipay_check.setImageResource(R.drawable.tw_check);
                iv_credit_check.setImageResource(R.drawable.tw_check);
                iv_union_check.setImageResource(R.drawable.tw_check);
                break;
            case R.id.rl_alipay_check:
                payMethod = "antAlipay";
                iv_alipay_check.setImageResource(R.drawable.tw_check_h);
                iv_wechat_check.setImageResource(R.drawable.tw_check);
                iv_credit_check.setImageResource(R.drawable.tw_check);
                iv_union_check.setImageResource(R.drawable.tw_check);
                break;
            case R.id.rl_credit_check:
                payMethod = "masterCard";
                iv_credit_check.setImageResource(R.drawable.tw_check_h);
                iv_alipay_check.setImageResource(R.drawable.tw_check);
                iv_wechat_check.setImageResource(R.drawable.tw_check);
                iv_union_check.setImageResource(R.drawable.tw_check);
                break;
            case R.id.rl_union_check:
                payMethod = "unionWeb";
                iv_union_check.setImageResource(R.drawable.tw_check_h);
                iv_alipay_check.setImageResource(R.drawable.tw_check);
                iv_credit_check.setImageResource(R.drawable.tw_check);
                iv_wechat_check.setImageResource(R.drawable.tw_check);
                break;
            default:
                break;
        }
    }

    private void orderPay(final String type) {
        // With no orders nothing is saved. In the 162 flow no layout is shown, so the window
        // finishes instead of staying empty.
        if (CollectionTool.isEmpty(orders)) {
            if (orgId == 162)
                finish();
            return;
        }
        PaymentRepository.getInstance().save(this, orders, type, new ILoadDataListener<Payment>() {
            @Override
            public void callback(Payment data, int code) {
                // A null payment shows the buy-limit toast. In the list flow the window stays open
                // so another attempt can be made; in the 162 flow it finishes.
                if (data == null) {
                    App.getInstance().toast(R.string.buy_limit_error);
                    if (orgId == 162)
                        finish();
                } else {
                    String orderCodes = data.orders;
                    String id = data.code;
                    String payData = data.data;
                    Intent intent;
                    switch (type) {
                        case "wxJS":
                            intent = new Intent(PayListAct.this, TWPayingWechatAct.class);
                            intent.putExtra("data", payData);
                            intent.putExtra("type", orderType);
                            intent.putExtra("id", id);
                            intent.putExtra("orderCodes", orderCodes);
                            startActivity(intent);
                            break;
                        case "antAlipay":
                            // the Alipay flow finishes the activity itself
                            startAlipay(payData, orderCodes, id);
                            return;
                        case "masterCard":
                            // The card payment data is parsed as URL query values into a
                            // CreditBean, field by matching key. The page part of the same string
                            // becomes bean.url, and the full string is also passed as url.
                            Map<String, String> map = Tools.getUrlValueMap(data.data);
                            CreditBean bean = new CreditBean();
                            bean.CID = map.get("CID");
                            bean.M = map.get("M");
                            bean.MID = map.get("MID");
                            bean.ONO = map.get("ONO");
                            bean.TA = map.get("TA");
                            bean.TID = map.get("TID");
                            bean.U = map.get("U");
                            bean.url = Tools.getUrlPage(payData);
                            intent = new Intent(PayListAct.this, TWPayingMaster.class);
                            intent.putExtra("url", payData);
                            intent.putExtra("bean", bean);
                            intent.putExtra("type", orderType);
                            intent.putExtra("id", id);
                            intent.putExtra("orderCodes", orderCodes);
                            startActivity(intent);
                            break;
                        case "unionWeb":
                            intent = new Intent(PayListAct.this, UnionWebPayAct.class);
                            intent.putExtra("html", payData);
                            intent.putExtra("orderNo", orderNo);
                            intent.putExtra("type", orderType);
                            intent.putExtra("id", id);
                            intent.putExtra("orderCodes", orderCodes);
                            startActivity(intent);
                            break;
                    }
                    // Reached after the WeChat, card and UnionPay hand-offs and for any type
                    // outside the switch, marking the result OK even though the payment itself
                    // completes on the next screen.
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }
        });
    }

    private void startAlipay(final String orderInfo, final String orderCodes, final String paymentCode) {
        AlipayHandler handler = new AlipayHandler();
        handler.execute(this, orderInfo, orderCodes, paymentCode, new ILoadDataListener<Boolean>() {
            @Override
            public void callback(Boolean data, int code) {
                // The order-update broadcast is sent whatever the outcome. Only a non-null true
                // result opens the success screen, with type 0 rather than orderType. The window
                // finishes in every case.
                sendUpdateOrderBroadcast();
                if (data != null && data) {
                    Intent intent = new Intent(PayListAct.this, TWPayOkAct.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("orderNo", orderNo);
                    intent.putExtra("orderCodes", orderCodes);
                    startActivity(intent);
                }
                finish();
            }
        });
    }

    //发送更新订单广播
    private void sendUpdateOrderBroadcast() {
        // Broadcast with only the action "orderReceiver" and no extras.
        Intent intent = new Intent("orderReceiver");
        sendBroadcast(intent);
    }


}
