/*
 * Shows parcel tracking for one shipment in a WebView, built from the courier code and tracking
 * number in the launch intent. initView picks one of two URL templates and enables JavaScript.
 * Every navigation stays inside the same WebView, and any request whose URL contains "google" gets
 * an empty response.
 */
package com.telmevel.e_carry.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.telmevel.e_carry.R;

/**
 * 台湾地区快递物流详情
 */
public class TWWuLiuShowAct extends Activity implements View.OnClickListener {

    private WebView webView;

    /**
     * Format template filled with the courier code first and the tracking number second.
     */
    private String wuliuUrl = "http://m.kuaidi100.com/index_all.html?type=%s&postid=%s#result";
    private String shunfengUrl="http://www.sf-express.com/mobile/cn/sc/dynamic_function/waybill/waybill_query_by_billno.html?billno=%s";
    private String express;
    private String trackingNo;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tw_wuliu_show_act);
        express = getIntent().getStringExtra("express");
        trackingNo = getIntent().getStringExtra("trackingNo");
        initView();
    }

    private void initView() {
        findViewById(R.id.hk_back).setOnClickListener(this);
        TextView title = (TextView) findViewById(R.id.hk_top_title);
        title.setText(R.string.order_detail_trace);

        webView = (WebView) findViewById(R.id.tw_wuliu_webview);
        String targetUrl;
        //顺丰单使用顺丰官网查询，其余使用快递100
        if (express.equals("SHUNFENG")){
            targetUrl = String.format(shunfengUrl, trackingNo);
        }else {
            targetUrl = String.format(wuliuUrl, express, trackingNo);
        }

        WebSettings wSet = webView.getSettings();
        wSet.setJavaScriptEnabled(true);
        webView.loadUrl(targetUrl);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                if (url.contains("google")){
                    // An empty response with no MIME type, encoding or data replaces the real
                    // fetch; returning null lets the WebView load the URL normally.
                    return new WebResourceResponse(null, null, null);
                }else {
                    return null;
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link, whatever its host, loads in this WebView rather than being handed to
                // another app.
                view.loadUrl(url);
                return true;
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hk_back:
                finish();
                break;
        }
    }
}
