/*
 * Shows an article in a WebView and moves its HTTP resources toward HTTPS. onCreate inflates the
 * binding, wires the back button, creates a DetailPresenter and asks it for the article whose id
 * came in the intent. The presenter answers through setData, which configures the WebView and
 * loads the article link after convertToHttpsUrl. When a page finishes, script injected into the
 * page rewrites http image addresses and keeps rewriting them as the DOM changes. onDestroy nulls
 * the binding, and both callbacks that touch views check for null first.
 */
package com.lanlenex.client.ui.module.article.detail;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.databinding.ActivityArticleDetailBinding;
import com.lanlenex.client.model.json.article.Article;
import com.lanlenex.client.ui.base.ActivityBase;

import java.net.URL;

public class ArticleDetailActivity extends ActivityBase implements DetailContract.View {

    ActivityArticleDetailBinding binding;

    private DetailContract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("ArticleDetailActivity", "onCreate");
        binding = ActivityArticleDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        setClickListeners();

        // Must run before getData: mPresenter is assigned only through setPresenter, so it stays
        // null unless the DetailPresenter constructor calls back into it.
        initPresenter();
        initTopBar();

        getData();
    }

    private void initPresenter() {
        // Prevents a second presenter from being created when one is already attached.
        if (mPresenter != null) {
            return;
        }
        new DetailPresenter(this);
    }

    protected void initTopBar() {
        binding.commonTopBar.imageViewBarBack.setImageResource(R.drawable.icon_back_white);
        binding.commonTopBar.topLayout.setBackgroundResource(R.color.pink_2);
        binding.commonTopBar.textViewTitle.setText(getString(R.string.ecarry_article));
        binding.commonTopBar.textViewTitle.setTextColor(Color.WHITE);
    }

    private void getData() {
        // A missing "id" extra arrives as 0 and is still passed to the presenter.
        long id =  getIntent().getLongExtra("id", 0);
        mPresenter.getData(id);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void setData(Article bean) {
        // The article can arrive after onDestroy has cleared the binding; in that case the WebView
        // is left alone.
        if (binding == null) {
            return;
        }
        binding.webView.getSettings().setSavePassword(false);
        // JavaScript has to be enabled for the scripts injected in onPageFinished to run.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setUseWideViewPort(false);

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // A page can finish loading after the activity is destroyed; without this check
                // the injection would use a null binding.
                if (binding == null) {
                    return;
                }
                injectHttpsConversionScript();
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Only logs the HTTPS form of each request URL; returning the superclass result
                // lets the request load as originally addressed.
                if (request != null && request.getUrl() != null) {
                    String originalUrl = request.getUrl().toString();
                    String safeUrl = convertToHttpsUrl(originalUrl);

                    // 记录转换结果
                    if (!originalUrl.equals(safeUrl)) {
                        Log.d("URL Conversion", "Converted: " + originalUrl + " -> " + safeUrl);
                    }
                }
                return super.shouldInterceptRequest(view, request);
            }

        });

        String url = convertToHttpsUrl(bean.linkUrl);
        Log.d("Article url", "Original: " + bean.linkUrl + ", Safe URL: " + url);
        binding.webView.loadUrl(url);

    }

    @Override
    public void setPresenter(DetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    private void setClickListeners() {
        binding.commonTopBar.imageViewBarBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    /**
     * 将HTTP URL转换为HTTPS，同时保持查询参数和片段不变
     * @param url 原始URL
     * @return 转换后的HTTPS URL
     */
    private String convertToHttpsUrl(String url) {
        try {
            // Null and already-HTTPS links come back untouched.
            if (url == null || url.startsWith("https://")) {
                return url;
            }

            if (url.startsWith("http://")) {
                return "https://" + url.substring("http://".length());
            }

            // 如果URL不包含协议，添加https://
            return new URL("https://" + url).toString();
        } catch (Exception e) {
            Log.e("URL Conversion", "Error converting URL: " + url, e);
            return url;
        }
    }

    /**
     * 注入JavaScript脚本以修改WebView加载的内容
     * 在页面加载完成后将图片的HTTP地址转换为HTTPS
     */
    private void injectHttpsConversionScript() {
        String javascript = "javascript:(function() {" +
                "    function replaceImgSrc() {" +
                "        var images = document.querySelectorAll('img');" +
                "        images.forEach(function(img) {" +
                "            var src = img.src;" +
                "            if (src.startsWith('http://')) {" +
                "                img.src = src.replace(/^http:\\/\\//, 'https://');" +
                "            }" +
                "        });" +
                "    }" +
                "    function replaceBackgroundImages() {" +
                "        var elements = document.querySelectorAll('*');" +
                "        elements.forEach(function(element) {" +
                "            var style = window.getComputedStyle(element);" +
                "            var backgroundImage = style.backgroundImage;" +
                "            if (backgroundImage && backgroundImage.includes('http://')) {" +
                "                element.style.backgroundImage = backgroundImage.replace(/http:\\/\\//g, 'https://');" +
                "            }" +
                "        });" +
                "    }" +
                "    var observer = new MutationObserver(function(mutations) {" +
                "        mutations.forEach(function(mutation) {" +
                "            if (mutation.type === 'childList') {" +
                "                replaceImgSrc();" +
                "                replaceBackgroundImages();" +
                "            }" +
                "        });" +
                "    });" +
                "    observer.observe(document.body, {" +
                "        childList: true," +
                "        subtree: true" +
                "    });" +
                "    replaceImgSrc();" +
                "    replaceBackgroundImages();" +
                "})();";

        // The HTTPS rewrite runs first, then the image-size script; both go through the binding
        // that onPageFinished has just checked for null.
        binding.webView.evaluateJavascript(javascript, null);

        // With a null rate, the returned script declares imgAutoFit, which sets each image's width
        // and height to auto.
        binding.webView.evaluateJavascript(imgStyleWidthForJava(null), null);
    }

    private String imagesHttpToHttps() {
        String javascript = "document.querySelectorAll('img').forEach(function(img) {" +
                "    img.src = img.src.replace(/^http:\\/\\//, 'https://');" +
                "});";
        return javascript;
    }

    private String httpTohttps() {
        String javaScript = "javascript:(function() {" +
                "   var images = document.getElementsByTagName('img');" +
                "   for (var i = 0; i < images.length; i++) {" +
                "       var src = images[i].src;" +
                "       if (src.startsWith('http://')) {" +
                "           images[i].src = src.replace('http://', 'https://');" +
                "       }" +
                "   }" +
                "})()";
        return javaScript;
    }

    private String imgStyleWidthForJava(Float rate) {
        String javaScript = "";
        // A rate such as 80f is formatted by %.0f%% into 80%, rounded to a whole percent; %% is
        // the String.format escape for a literal percent sign.
        if (rate!= null) {
            javaScript = String.format("function imgAutoFit() {" +
                    "    var imgs = document.getElementsByTagName('img');" +
                    "    for (var i = 0; i < imgs.length; ++i) {" +
                    "       var img = imgs[i];" +
                    "        img.style.width = '%.0f%%';" +
                    "        img.style.height = 'auto';" +
                    "   }" +
                    "}", rate);
        } else {
            javaScript = "function imgAutoFit() {" +
                    "    var imgs = document.getElementsByTagName('img');" +
                    "    for (var i = 0; i < imgs.length; ++i) {" +
                    "       var img = imgs[i];" +
                    "        img.style.width = 'auto';" +
                    "        img.style.height = 'auto';" +
                    "   }" +
                    "}";
        }
        return javaScript;
    }

}
