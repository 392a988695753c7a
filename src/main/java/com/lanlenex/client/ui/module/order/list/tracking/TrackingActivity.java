/*
 * Shows the shipment trace for one order. The tracking number from the launching intent is put
 * into a courier's waybill search URL, which is loaded into an embedded WebView. The bar's back
 * arrow closes the screen.
 */
package com.lanlenex.client.ui.module.order.list.tracking;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.ui.base.ActivityBase;

public class TrackingActivity extends ActivityBase {
    @BindView(R.id.text_view_title)
    TextView textViewTitle;
    @BindView(R.id.web_view)
    WebView webView;
    private String trackingNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_tracking);
        ButterKnife.bind(this);
        // initData must run before initView, because initView builds the URL from trackingNo. A
        // missing extra leaves trackingNo null, which %s renders as the text null.
        initData();
        initView();
    }

    private void initData() {
        trackingNo = getIntent().getStringExtra("trackingNo");
    }

    private void initView() {
        textViewTitle.setText(R.string.order_detail_trace);
        WebSettings webSettings = webView.getSettings();
      // Wide viewport plus overview mode lets the page lay out at its own width and then zoom out
      // to fit the screen.
      webSettings.setUseWideViewPort(true);
      webSettings.setLoadWithOverviewMode(true);
        //支持js
        webSettings.setJavaScriptEnabled(true);
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            // Loading the URL in the same view and returning true keeps every link the page
            // follows inside this WebView instead of handing it to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        String format = "https://www.sf-express.com/cn/sc/dynamic_function/waybill/#search/bill-number/%s";
        webView.loadUrl(String.format(format,trackingNo));
    }

    @OnClick(R.id.image_view_bar_back)
    public void onViewClicked() {
        finish();
    }
}
