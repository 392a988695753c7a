/*
 * Shows a customer-service chat page in a WebView under a titled bar. onCreate inflates the shared
 * web layout, binds the views, then calls initView, which sets the title, configures the WebView
 * and loads the fixed chat address. The on-screen back arrow closes the screen, while the hardware
 * back key first steps back through the page history.
 */
package com.lanlenex.client.ui.module.web;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.ui.base.ActivityBase;

public class CustomServicefActivity extends ActivityBase {


    @BindView(R.id.text_view_title)
    TextView textViewTitle;
    @BindView(R.id.webview)
    WebView webview;
    private final String urlAddress = "https://vs.rainbowred.com/visitor/mobile/chat.html?companyId=YOUR_COMPANY_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_web);
        // Binding must come after setContentView, since the views are looked up in the inflated
        // layout, and initView relies on both fields being set.
        ButterKnife.bind(this);
        initView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        textViewTitle.setText(R.string.customer_service);

        WebSettings webSettings = webview.getSettings();
        //支持js
        webSettings.setJavaScriptEnabled(true);
        //不支持缩放
        webSettings.setSupportZoom(false);
        //允许访问文件
        webSettings.setAllowFileAccess(true);


        webview.loadUrl(urlAddress);
    }

    /**
     * 返回
     */
    @OnClick(R.id.image_view_bar_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        //返回键退回
        if(keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack())
        {
            webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
