/*
 * Runs a card payment inside a WebView. It posts to the URL from the launching intent, watches
 * navigations for the card-notify callback and reads that callback's RC query value to decide the
 * outcome. An RC of "00" opens PayResultActivity with the type and order codes and marks the
 * payment as done; any other value closes the screen with a failure toast. onDestroy then branches
 * on that flag. An unpaid exit first asks OrderRepository to set the orders back to waiting for
 * payment and broadcasts "orderReceiver" from the callback. A paid exit broadcasts at once.
 */
package com.telmevel.e_carry.webview;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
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
import com.lanlenex.client.application.App;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.repository.OrderRepository;
import com.lanlenex.client.ui.module.pay.result.PayResultActivity;

public class TWPayingMaster extends Activity {
    private String url;
    private int type;
    private String orderCodes;
    /**
     * Set only on the success branch, and onDestroy reads it to choose between resetting the
     * orders and broadcasting directly. Every other way out (a failed RC, the back button, a
     * system finish) leaves it false.
     */
    private boolean isPaid = false;//是否支付成功
    @BindView(R.id.text_view_title)
    TextView textViewTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tw_paying_credit);
        ButterKnife.bind(this);
        // getData must run before initView, which posts to url. ButterKnife.bind must run before
        // intTop because it fills textViewTitle.
        getData();
        intTop();
        initView();
    }

    private void getData() {
        url = getIntent().getStringExtra("url");
        type = getIntent().getIntExtra("type", 0);
        orderCodes = getIntent().getStringExtra("orderCodes");
    }

    private void intTop() {
        textViewTitle.setText(R.string.pay_credit_tw);
    }

    private void initView() {
        final WebView mWebView = (WebView) this.findViewById(R.id.tw_paying_webview);

        WebSettings webSettings = mWebView.getSettings();
        // JavaScript is turned on for the loaded pages. Background color 0 is fully transparent,
        // so the layout behind the WebView shows through.
        webSettings.setJavaScriptEnabled(true);
        mWebView.setBackgroundColor(0); // 设置背景色
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only navigations whose URL contains the notify path are inspected. For example,
                // a notify URL ending in ?RC=00 takes the success branch, while one with RC=05
                // closes the screen with the failure toast.
                if (url.contains("payment/notify/esun/card")) {
                    String flag = Tools.getUrlValueByKey(url, "RC");
                    if (flag.equals("00")) {
                        //支付成功
                        Intent intent = new Intent(TWPayingMaster.this, PayResultActivity.class);
                        intent.putExtra("type", type);
                        intent.putExtra("orderCodes", orderCodes);
                        startActivity(intent);
                       // Set before finish so that onDestroy, which follows finish, broadcasts
                       // instead of resetting the orders.
                       isPaid = true;
                        finish();
                    } else {
                        finish();
                        App.getInstance().toast(R.string.pay_fail);
                    }
                }
                // Returning the default lets the WebView keep loading the URL itself, including
                // the notify URL after finish has been requested.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }


            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                error.getCertificate();

                AlertDialog.Builder builder = new AlertDialog.Builder(TWPayingMaster.this);
                builder.setTitle("SSL 憑證錯誤");
                builder.setMessage("無法驗證伺服器SSL憑證。\n仍要繼續嗎?");
                builder.setPositiveButton("繼續", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.proceed();
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                    }
                });

                AlertDialog ad = builder.create();
                ad.show();
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient());
        // The page is requested with POST and no body rather than with GET.
        mWebView.postUrl(url, null);
        mWebView.setVisibility(View.VISIBLE);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // On an unpaid exit, the broadcast is sent only from the setWaitPay callback, after the
        // state change request has answered. On a paid exit it goes out immediately.
        if (!isPaid) {
            orderSaveNewState(orderCodes);
        } else {
            broadCast();
        }
    }

    private void orderSaveNewState(String orderCodes) {
        OrderRepository.getInstance().setWaitPay(this, orderCodes, new ILoadDataListener<Boolean>() {
            @Override
            public void callback(Boolean data, int code) {
                broadCast();
            }
        });
    }

    private void broadCast() {
        Intent intentReceiver = new Intent("orderReceiver");
        sendBroadcast(intentReceiver);
    }

    @OnClick(R.id.image_view_bar_back)
    public void onViewClicked() {
        // The back button counts as a failed payment. It reports RESULT_OK to the caller and shows
        // the failure toast; because isPaid stays false, onDestroy then resets the orders.
        setResult(Activity.RESULT_OK);
        App.getInstance().toast(R.string.pay_fail);
        finish();
    }
}
