/*
 * Lets the user pick a payment channel for the orders queued in OrderRepository and starts the
 * matching payment flow. Tapping a row stores its channel code in payMethod and redraws all four
 * check icons. The confirm button sends the orders and the code to PaymentRepository.save. Its
 * Payment reply supplies the order codes, the payment code and the channel data. Depending on the
 * code, the data goes to AlipayHandler in this screen or to a separate payment activity, which
 * closes this picker. orderNo and orderType come from the input only when exactly one order is
 * queued.
 */
package com.lanlenex.client.ui.module.pay.list;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.util.AlipayHandler;
import com.telmevel.e_carry.webview.TWPayingMaster;
import com.telmevel.e_carry.webview.TWPayingWechatAct;
import com.lanlenex.client.application.App;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.order.Order;
import com.lanlenex.client.model.json.pay.Payment;
import com.lanlenex.client.repository.OrderRepository;
import com.lanlenex.client.repository.PaymentRepository;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.ui.base.WindowsBase;
import com.lanlenex.client.ui.module.pay.UnionPayActivity;
import com.lanlenex.client.ui.module.pay.result.PayResultActivity;

import java.util.List;

public class PayListActivity extends WindowsBase {
    @BindView(R.id.iv_wechat_check)
    ImageView ivWechatCheck;
    @BindView(R.id.iv_alipay_check)
    ImageView ivAlipayCheck;
    @BindView(R.id.iv_credit_check)
    ImageView ivCreditCheck;
    @BindView(R.id.iv_union_check)
    ImageView ivUnionCheck;
    @BindView(R.id.rl_wechat_check)
    RelativeLayout rlWechatCheck;
    /**
     * An empty string means no channel is chosen. Otherwise it holds wxJS, antAlipay, masterCard
     * or unionWeb, as set by setCheck.
     */
    private String payMethod;
    private List<Order> orders;
    private String orderNo;
    private int orderType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_list);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    private void initData() {
        OrderRepository orderRepository = OrderRepository.getInstance();
        orders = orderRepository.getPayList();

        // With one order, its code and the caller's type extra are kept. With none or several,
        // orderNo stays null and the type falls back to 0; for example, three orders give
        // orderType 0.
        if (!CollectionTool.isEmpty(orders) && orders.size() == 1) {
            orderNo = orders.get(0).code;
            orderType = getIntent().getIntExtra("type", 0);
        } else {
            orderType = 0;
        }
    }
    public void initView() {
        // The wxJS row is hidden when App.isGooglePlay() is true, so that channel can't be picked
        // there.
        rlWechatCheck.setVisibility(App.getInstance().isGooglePlay()?View.GONE:View.VISIBLE);
        // Starts with nothing selected. An empty code matches no channel, so all four icons show
        // the unchecked drawable.
        setCheck("");
    }


    private void orderPay() {
        // Checked before the orders, so the user is asked to pick a channel even when nothing is
        // queued. An empty order list then returns silently.
        if (TextUtils.isEmpty(payMethod)) {
            App.getInstance().toast(R.string.pay_channel);
            return;
        }
        if (CollectionTool.isEmpty(orders)) {
            return;
        }

        PaymentRepository paymentRepository = PaymentRepository.getInstance();
        paymentRepository.save(this, orders, payMethod, new ILoadDataListener<Payment>() {
            @Override
            public void callback(Payment payment, int tag) {
                // A null Payment is reported with the buy_limit_error message, and the screen
                // stays open for another try.
                if (payment == null) {
                    App.getInstance().toast(R.string.buy_limit_error);
                    return;
                }
                String orderCodes = payment.orders;
                String paymentCode = payment.code;
                String data = payment.data;
                Log.i("OrderInfo", payment.data);
                // The masterCard branch passes data as a url extra with no payment code. wxJS and
                // unionWeb pass it as data together with the id.
                switch (payMethod) {
                    case "antAlipay":
                        // Alipay finishes this screen itself once the payment result arrives
                        startAlipay(data, orderCodes, paymentCode);
                        return;
                    case "wxJS":
                        Intent intentW = new Intent(PayListActivity.this, TWPayingWechatAct.class);
                        intentW.putExtra("data", data);
                        intentW.putExtra("type", orderType);
                        intentW.putExtra("id", paymentCode);
                        intentW.putExtra("orderCodes", orderCodes);
                        startActivity(intentW);
                        break;
                    case "masterCard":
                        Intent intent = new Intent(PayListActivity.this, TWPayingMaster.class);
                        intent.putExtra("url", data);
                        intent.putExtra("type", orderType);
                        intent.putExtra("orderCodes", orderCodes);
                        startActivity(intent);
                        break;
                    case "unionWeb":
                        Intent intentU = new Intent(PayListActivity.this, UnionPayActivity.class);
                        intentU.putExtra("data", data);
                        intentU.putExtra("type", orderType);
                        intentU.putExtra("id", paymentCode);
                        intentU.putExtra("orderCodes", orderCodes);
                        startActivity(intentU);
                        break;
                    default:
                        break;
                }
                // Reached for every code except antAlipay. The launched activity now owns the
                // flow, and this picker returns RESULT_OK to its caller.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    private void startAlipay(String orderInfo, final String orders, final String paymentCode) {
        AlipayHandler alipayHandler = new AlipayHandler();
        // The callback broadcasts orderReceiver whether or not payment succeeded, so order lists
        // refresh in both cases.
        alipayHandler.execute(this, orderInfo, orders, paymentCode, new ILoadDataListener<Boolean>() {
            @Override
            public void callback(Boolean isSuccess, int tag) {
                sendUpdateOrderBroadcast();

                boolean paySuccess = isSuccess != null && isSuccess;
                if (paySuccess) {
                    Intent intent = new Intent(PayListActivity.this, PayResultActivity.class);
                    // The type is sent as 0 here, not orderType. orderNo may be null when several
                    // orders were paid together.
                    intent.putExtra("type", 0);
                    intent.putExtra("orderNo", orderNo);
                    intent.putExtra("orderCodes", orders);
                    startActivity(intent);
                }

                // No result is set on this path, so the caller sees RESULT_CANCELED, Android's
                // default.
                finish();
            }
        });
    }

    private void sendUpdateOrderBroadcast() {
        Intent intent = new Intent("orderReceiver");
        sendBroadcast(intent);
    }

    /**
     * One handler serves the outside view, the confirm button and the four channel rows. A tap on
     * outside dismisses the picker without paying.
     */
    @OnClick({R.id.outside, R.id.pay_sure, R.id.rl_wechat_check, R.id.rl_alipay_check, R.id.rl_credit_check, R.id.rl_union_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.outside:
                finish();
                break;
            case R.id.pay_sure:
                orderPay();
                break;
            case R.id.rl_wechat_check:
                setCheck("wxJS");
                break;
            case R.id.rl_alipay_check:
                setCheck("antAlipay");
                break;
            case R.id.rl_credit_check:
                setCheck("masterCard");
                break;
            case R.id.rl_union_check:
                setCheck("unionWeb");
                break;
            default:
                break;
        }
    }

    /**
     * Each icon is checked only if its code equals the new payMethod, so at most one shows as
     * selected. Calling with the code already chosen just redraws.
     */
    private void setCheck(String payMethod) {
        this.payMethod = payMethod;
        ImageManager.getInstance().loadImageCache(this, payMethod.equals("wxJS") ? R.drawable.icon_circle_checked : R.drawable.icon_circle_check, ivWechatCheck);
        ImageManager.getInstance().loadImageCache(this, payMethod.equals("antAlipay") ? R.drawable.icon_circle_checked : R.drawable.icon_circle_check, ivAlipayCheck);
        ImageManager.getInstance().loadImageCache(this, payMethod.equals("masterCard") ? R.drawable.icon_circle_checked : R.drawable.icon_circle_check, ivCreditCheck);
        ImageManager.getInstance().loadImageCache(this, payMethod.equals("unionWeb") ? R.drawable.icon_circle_checked : R.drawable.icon_circle_check, ivUnionCheck);
    }
}
