/*
 * Shows a server-made payment page in a WebView and turns its outcome into a dialog. When the page
 * navigates to RESULT_URL, the respCode query value is read. Code 00 leads to a server-side check
 * through PaymentRepository, and any other code shows failure. A failed check first marks the
 * orders as awaiting payment through OrderRepository. Pressing OK on the dialog closes the screen
 * and broadcasts orderReceiver, and on success it also opens the result screen.
 */
package com.lanlenex.client.ui.module.pay;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.util.Tools;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.repository.OrderRepository;
import com.lanlenex.client.repository.PaymentRepository;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.pay.result.PayResultActivity;

public class UnionPayActivity extends ActivityBase {
    /**
     * Matched by substring, so any query string appended after this prefix still matches.
     */
    private final String RESULT_URL = "http://api.shop.example/rest/payment/notify/icon_pay_union/front";
    @BindView(R.id.text_view_title)
    TextView textViewTitle;
    private String mHtmlString;
    private int mType;
    private String mOrderCodes;
    private String paymentCode;
    /**
     * Set true once the result URL is reached or a state check starts. From then on the bar's back
     * arrow does nothing, so a second check is not started.
     */
    private boolean mCanClickBackButton = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_web);
        ButterKnife.bind(this);
        initData();
        initTop();
        initWebView();
    }

    private void initData() {
        mHtmlString = getIntent().getStringExtra("data");
        mType = getIntent().getIntExtra("type", 0);
        mOrderCodes = getIntent().getStringExtra("orderCodes");
        paymentCode = getIntent().getStringExtra("id");
    }

    private void initTop() {
        textViewTitle.setText(R.string.pay_union);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebView webView = findViewById(R.id.webview);
        WebSettings settings = webView.getSettings();
        //打开js支持
        settings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true keeps the WebView from loading the result page itself. Every
                // other URL returns false and loads normally.
                if (url.contains(RESULT_URL)) {
                    setIsFinish();
                    String respCode = Tools.getUrlValueByKey(url, "respCode");
                    setResult(respCode);
                    return true;
                }
                return false;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }
        });
        // loadData with text/html shows the HTML from the data extra directly, without a base URL.
        webView.loadData(mHtmlString, "text/html", "UTF-8");
    }

    private void setResult(String respCode) {
        // Only 00 counts as success from the page. Even then the server is asked to confirm before
        // success is shown.
        if ("00".equals(respCode)) {
            checkPayState();
            return;
        }
        showPayResultWindow(false, null);
    }

    private void checkPayState() {
        setIsFinish();
        OrderRepository orderRepository = OrderRepository.getInstance();
        PaymentRepository paymentRepository = PaymentRepository.getInstance();
        paymentRepository.checkPayState(this, paymentCode, new ILoadDataListener<Boolean>() {
            @Override
            public void callback(Boolean isSuccess, int tag) {
                // A null result counts as not paid, the same as false.
                boolean paySuccess = isSuccess != null && isSuccess;
                if (paySuccess) {
                    showPayResultWindow(true, null);
                    return;
                }
                // The dialog waits for setWaitPay to answer. Its result is ignored, and the same
                // check-failed message is shown either way.
                orderRepository.setWaitPay(UnionPayActivity.this, mOrderCodes, new ILoadDataListener<Boolean>() {
                    @Override
                    public void callback(Boolean aBoolean, int tag) {
                        showPayResultWindow(false, getString(R.string.check_pay_state_error));
                    }
                });
            }
        });
    }

    private void setIsFinish() {
        mCanClickBackButton = true;
    }

    private void showPayResultWindow(final boolean paySuccess, String message) {
        // An explicit message wins. Otherwise the text follows paySuccess; for example, (false,
        // null) shows the pay_fail string.
        String text = message != null ? message : getString(paySuccess ? R.string.pay_success : R.string.pay_fail);
        new AlertDialog.Builder(this).setMessage(text).setCancelable(false)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (paySuccess) {
                            Intent intent = new Intent(UnionPayActivity.this, PayResultActivity.class);
                            intent.putExtra("type", mType);
                            intent.putExtra("orderCodes", mOrderCodes);
                            startActivity(intent);
                        }
                        // finish runs for both outcomes, so after OK the user leaves this screen
                        // whether or not the payment went through.
                        finish();
                        sendUpdateOrderBroadcast();
                    }
                }).show();
    }

    private void sendUpdateOrderBroadcast() {
        Intent intent = new Intent("orderReceiver");
        sendBroadcast(intent);
    }

    /**
     * A back-arrow press before any result asks the server whether payment completed, instead of
     * just leaving.
     */
    @OnClick(R.id.image_view_bar_back)
    public void onViewClicked() {
        if (isFinish()) {
            return;
        }
        checkPayState();
    }

    private boolean isFinish() {
        return mCanClickBackButton;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is consumed and ignored, so the screen can be left only through
        // the result dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
