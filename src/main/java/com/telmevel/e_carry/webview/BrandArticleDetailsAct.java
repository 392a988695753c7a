/*
 * Displays one article in a WebView. onCreate reads the article id from the launch intent, wires
 * the back button and a JavaScript bridge named "android", then asks the article repository for
 * the record and loads its link. Through the bridge, the page can hide or show the native back
 * button and pop up a TipDialog. Both bridge calls post their work to the UI thread before
 * touching views. The tipDialog field is shared: showAlert creates it, and the bridge's click
 * listener cancels it.
 */
package com.telmevel.e_carry.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UIUtils;
import com.telmevel.e_carry.view.TipDialog;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.model.json.article.Article;
import com.lanlenex.client.repository.ArticleRepository;

public class BrandArticleDetailsAct extends Activity implements View.OnClickListener {
    private WebView progressWebView;
    private ImageView back;
    private String Url;
    private Article articleBean;
    private long id;
    private TipDialog tipDialog;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.brand_activity_details_act);
        // A missing extra yields 0, which is still passed to the repository.
        id = getIntent().getLongExtra("id", 0);

        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        progressWebView = findViewById(R.id.brand_activity_webview);
        progressWebView.getSettings().setJavaScriptEnabled(true);
        progressWebView.addJavascriptInterface(new WebAppInterface(this), "android");
        progressWebView.setWebChromeClient(new WebChromeClient());
        // If image loading was off while the page loaded, it is switched on once the page
        // finishes, so text appears first and images follow.
        progressWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (!progressWebView.getSettings().getLoadsImagesAutomatically()) {
                    progressWebView.getSettings().setLoadsImagesAutomatically(true);
                }
            }
        });
        goArticlePage(id);
    }

    /**
     * Page scripts call its annotated methods on a thread other than the UI thread, which is why
     * each one posts its work to the WebView.
     */
    public class WebAppInterface {
        Context mContext;

        /** Instantiate the interface and set the context */
        WebAppInterface(Context c) {
            mContext = c;
        }

        /**
         * 隐藏/显示 返回按钮
         */
        @JavascriptInterface
        public void showSource(final boolean isShow) {
            progressWebView.post(new Runnable() {
                @Override
                public void run() {
                    setBack(isShow);
                }

            });
        }

        @JavascriptInterface
        public void showAlert(final String msg) {
            progressWebView.post(new Runnable() {
                @Override
                public void run() {
                    // Sized at 0.9 by 1 of the screen width, with the localized yes string as its
                    // button text.
                    tipDialog = new TipDialog(mContext, onclick, msg, UIUtils.getString(R.string.yes), 0.9, 1);
                    tipDialog.show();
                }
            });
        }

        //自定义点击事件，点击后关闭弹框
        View.OnClickListener onclick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels the dialog most recently created by showAlert.
                tipDialog.cancel();
            }
        };
    }

    public void setBack(boolean isShow) {
        if (isShow) {
            back.setVisibility(View.VISIBLE);
        } else {
            back.setVisibility(View.GONE);
        }
    }

    public void init() {
        // On API 19 and later images load at once; below it they wait until onPageFinished turns
        // loading back on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            progressWebView.getSettings().setLoadsImagesAutomatically(true);
        } else {
            progressWebView.getSettings().setLoadsImagesAutomatically(false);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }

    private void goArticlePage(long id) {
        ArticleRepository.getInstance().getOne(id, new ILoadDataListener<Article>() {
            @SuppressLint("StringFormatInvalid")
            @Override
            public void callback(Article data, int code) {
                // When the repository returns no article, nothing is loaded and the WebView stays
                // blank.
                if (data != null) {
                    articleBean = data;
                    Url = articleBean.linkUrl;
                    progressWebView.loadUrl(Tools.addFieldInside(Url));
                }
            }
        });
    }
}
