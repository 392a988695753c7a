/*
 * Shows an article in a WebView and turns links and script calls from the page into native
 * screens. The article comes from the serialized "data" extra or, without it, from
 * ArticleRepository by the "id" extra. Both paths load its linkUrl and set the title.
 * MyWebViewClient catches every navigation, sends product, shop, shop-list and question-list links
 * to activities, and lets other URLs load only on a fixed host list, which also filters
 * sub-resource requests. WebAppInterface, seen by page script as window.android, handles share,
 * login, lottery and guess calls, and ifFindLottery with a delayed runnable keeps lottery lookups
 * one at a time.
 */
package com.telmevel.e_carry.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.util.Tools;
import com.lanlenex.client.application.App;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.manager.MessageManager;
import com.lanlenex.client.manager.PrefsManager;
import com.lanlenex.client.manager.ShareManager;
import com.lanlenex.client.model.json.article.Article;
import com.lanlenex.client.model.json.base.ResponseBase;
import com.lanlenex.client.model.json.lottery.LotteryComposite;
import com.lanlenex.client.repository.ArticleRepository;
import com.lanlenex.client.repository.GuessActivityRepository;
import com.lanlenex.client.repository.LotteryRepository;
import com.lanlenex.client.tool.DialogTool;
import com.lanlenex.client.tool.ResourceTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.login.LoginActivity;
import com.lanlenex.client.ui.module.lottery.lottery.LotteryTip;
import com.lanlenex.client.ui.module.product.ProductActivity;
import com.lanlenex.client.ui.module.share.pictures.SharePicturesActivity;
import com.lanlenex.client.ui.module.shop.ShopActivity;
import com.lanlenex.client.ui.module.shop.more.MoreActivity;

import java.util.Locale;
import java.util.Map;

public class ArticleDetailsAct extends ActivityBase {
    @BindView(R.id.text_view_title)
    TextView topTitle;
    @BindView(R.id.play_waht_webview)
    WebView webView;
    @BindView(R.id.image_view_bar_right_first)
    ImageView imageViewBarRightFirst;

    /**
     * Null until the intent extra or goArticlePage's fetch supplies it; share and reload both read
     * it.
     */
    private Article articleBean;
    /**
     * 用来判断抽奖界面是否能进入，防止过度点击
     */
    private boolean ifFindLottery = false;

    /**
     * Request code for the login screen; onActivityResult does not check it, so any RESULT_OK
     * reloads the article.
     */
    private static final int LOGIN = 0;

    /**
     * Built during activity construction, so it posts to the main looper; it only runs the 300 ms
     * reset of ifFindLottery.
     */
    private Handler handler = new Handler();

    /**
     * Serves both as the query parameter read from links and as the extra key handed to
     * ProductActivity.
     */
    private final String MARKET_PRODUCT_LINK = "marketProductId";
    private final String SHOP_LIST_LINK = "shopListId";
    private final String SHOP_LINK = "shopId";
    private final String GO_QUESTION_LIST = "goQuestionList";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play_what_article_details_act);
        ButterKnife.bind(this);

        initView();
        // Defaults to 0 when absent and is used only when no Article came in "data".
        long articleId = getIntent().getLongExtra("id", 0);
        articleBean = (Article) getIntent().getSerializableExtra("data");

        // Registers WebAppInterface under the name "android", which the injected scripts call as
        // window.android.
        webView.addJavascriptInterface(new WebAppInterface(), "android");
        WebSettings webSettings = webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);

        //开启JavaScript支持
        webSettings.setJavaScriptEnabled(true);

        // The anonymous subclass keeps MyWebViewClient's URL routing and adds script injection
        // after each page load.
        webView.setWebViewClient(new MyWebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // Runs after every finished load, including the reload after login, because each load
            // discards the handler; the MyWebViewClient version reached through super does
            // nothing.
            @Override
            public void onPageFinished(WebView view, String url) {
                //添加监听函数
                addButtonClickListner();
                super.onPageFinished(view, url);
            }

        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

        // Without an Article in the intent, the page stays blank until goArticlePage's fetch
        // returns.
        if (articleBean != null) {
            webView.loadUrl(Tools.addFieldInside(articleBean.linkUrl));
            topTitle.setText(articleBean.title);
            topTitle.setSelected(true);
        } else {
            goArticlePage(articleId);
        }
    }

    private void initView() {
        ImageManager.getInstance().loadImage(this, R.drawable.icon_share_black, imageViewBarRightFirst);
        UITool.showViewOrGone(imageViewBarRightFirst, true);
    }

    /**
     * 添加点击事件
     */
    private void addButtonClickListner() {
        // The script finds the element with id "register" and makes its click call
        // window.android.login(true); reading innerHTML first stops the script on pages without
        // that element.
        String jsFunc =
                "javascript:(function(){" +
                        "var content = document.getElementById(\"register\").innerHTML; " +
                        "var objs = document.getElementById(\"register\");     objs.onclick=function()      " +
                        "{          window.android.login(true);      }  " +
                        "})()";

        webView.loadUrl(jsFunc);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloading after a successful result lets the page reflect the new login.
        if (resultCode == RESULT_OK) {
            webView.loadUrl(Tools.addFieldInside(articleBean.linkUrl));
        }
    }

    /**
     * 供网页 JS 调用的接口
     */
    final class WebAppInterface {

        /**
         * WebView calls bridge methods on its own background thread; htmlSource is unused, and the
         * article title serves as both title and text, with the link passed through
         * Tools.addFieldOutside.
         */
        @JavascriptInterface
        public void shareSource(String htmlSource) {
            ShareManager.getInstance().share(articleBean.title,
                    articleBean.title,
                    Tools.addFieldOutside(articleBean.linkUrl), null, 1);
        }

        /**
         * Opens login for a result so onActivityResult can reload the page; a false argument does
         * nothing.
         */
        @JavascriptInterface
        public void login(boolean isClicked) {
            if (isClicked) {
                Intent intent = new Intent(ArticleDetailsAct.this, LoginActivity.class);
                startActivityForResult(intent, LOGIN);
            }
        }

        @JavascriptInterface
        public void startLottery(String lotteryId) {
            // Drops repeat calls while a lookup is in progress; runnable clears the flag 300 ms
            // after the outcome.
            if (ifFindLottery)
                return;
            ifFindLottery = true;
            // The id arrives from script as a string and is parsed as a long.
            LotteryRepository.getInstance().getOne(Long.parseLong(lotteryId), null, new ILoadDataListener<LotteryComposite>() {
                @Override
                public void callback(LotteryComposite composite, int code) {
                    // A failed lookup shows nothing and only schedules the flag reset.
                    if (composite != null) {
                        findPlayState(composite);
                    } else
                        handler.postDelayed(runnable, 300);
                }

            });
        }

        @JavascriptInterface
        public void saveGuess(String guessId, String guessModelId) {
            // A missing response or false status shows an error dialog with the code; otherwise a
            // success dialog shows a MessageManager message.
            GuessActivityRepository.getInstance().saveRecord(ArticleDetailsAct.this, guessId, guessModelId, new ILoadDataListener<ResponseBase>() {
                @Override
                public void callback(ResponseBase bean, int code) {
                    if (bean == null || !bean.status)
                        DialogTool.showErrorDialog(ArticleDetailsAct.this, code, R.string.participate_fail);

                    else
                        DialogTool.showSuccessDialog(ArticleDetailsAct.this, R.string.participate_success, MessageManager.getInstance().getMessage(12));
                }
            });
        }

        /**
         * 弹出抽奖提示框
         */
        private void findPlayState(final LotteryComposite bean) {
            // Without a stored account, the login screen opens with the lottery in "data" and
            // "showLottery" set, and the flag resets without waiting for login.
            if (!PrefsManager.isExistAccount()) {
                Intent intent = new Intent(ArticleDetailsAct.this, LoginActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("showLottery", true);
                bundle.putSerializable("data", bean);
                intent.putExtras(bundle);
                startActivity(intent);
                handler.postDelayed(runnable, 300);
            } else {
                LotteryRepository.getInstance().loadPlayState(ArticleDetailsAct.this, bean.id, new ILoadDataListener<Integer>() {
                    @Override
                    public void callback(Integer todayPlayState, int code) {
                        // States 0 and 1 open LotteryTip with the same "data" and "status" extras
                        // that RedEnvelopeAct reads.
                        if (todayPlayState != null && todayPlayState < 2) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", bean);
                            bundle.putInt("status", todayPlayState);
                            Intent intent = new Intent(ArticleDetailsAct.this, LotteryTip.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            String content = null;
                            // Example outcomes: 3 shows MessageManager message -22 with the fail
                            // string as fallback, other non-null values show the can't-play-today
                            // string, and null shows the fail string.
                            if (todayPlayState != null && todayPlayState == 3)
                                content = MessageManager.getInstance().getMessage(-22, R.string.fail);
                            else
                                content = ResourceTool.getString(todayPlayState != null ? R.string.turntable_cant_play_today : R.string.fail);

                            App.getInstance().tip(content);
                        }
                        // Scheduled whatever the state was, so the flag always clears after this
                        // callback.
                        handler.postDelayed(runnable, 300);
                    }

                });
            }
        }

        /**
         * Shared by every reset path; posting it on handler clears the flag on the main thread.
         */
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                ifFindLottery = false;
            }
        };
    }

    /**
     * On success articleBean is set, which share and reload then depend on; on failure the page
     * stays empty and a toast reports the code.
     */
    private void goArticlePage(long articleId) {
        ArticleRepository.getInstance().getOne(articleId, new ILoadDataListener<Article>() {
            @Override
            public void callback(Article bean, int code) {
                if (bean != null) {
                    articleBean = bean;
                    webView.loadUrl(Tools.addFieldInside(articleBean.linkUrl));
                    topTitle.setText(articleBean.title);
                    topTitle.setSelected(true);
                } else
                    App.getInstance().toastByCode(code);
            }
        });
    }

    @OnClick({R.id.image_view_bar_back, R.id.image_view_bar_right_first})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_view_bar_back:
                finish();
                break;
            case R.id.image_view_bar_right_first:
                // Has the page call shareSource through the bridge; the body text it passes is not
                // used.
                webView.loadUrl("javascript:window.android.shareSource(document.body.innerText)");
                break;
        }
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Checks run in order and the first match wins; an empty marketProductId value falls
            // through to the later checks.
            if (url.contains(MARKET_PRODUCT_LINK)) {
                String productId = Uri.parse(url).getQueryParameter(MARKET_PRODUCT_LINK);
                Intent intent = new Intent(ArticleDetailsAct.this, ProductActivity.class);

                if (!TextUtils.isEmpty(productId)) {
                    intent.putExtra(MARKET_PRODUCT_LINK, Long.valueOf(productId));
                    startActivity(intent);
                    return true;
                }
            }

            // Reads the parameters through Tools.getUrlValueMap; a missing or non-numeric
            // productId consumes the URL without opening anything, and promoteId is added only
            // when present.
            if (url.contains("productId")) {
                Map<String, String> map = Tools.getUrlValueMap(url);
                String product_Id = map.get("productId");
                String promoteId = map.get("promoteId");
                Intent intent = new Intent(ArticleDetailsAct.this, ProductActivity.class);
                Long productIdValue = parseId(product_Id);
                if (productIdValue == null)
                    return true;
                intent.putExtra("id", productIdValue);
                if (!TextUtils.isEmpty(promoteId))
                    intent.putExtra("promoteId", Long.parseLong(promoteId));
                startActivity(intent);
                return true;
            }

            // Example: shopListId=25 opens MoreActivity with extra "id" 25, while shopListId=abc
            // opens nothing and still returns true.
            if (url.contains(SHOP_LIST_LINK)) {
                String shopListId = Uri.parse(url).getQueryParameter(SHOP_LIST_LINK);
                Intent intent = new Intent(ArticleDetailsAct.this, MoreActivity.class);
                Long shopListIdValue = parseId(shopListId);
                if (shopListIdValue == null)
                    return true;
                intent.putExtra("id", shopListIdValue);
                startActivity(intent);
                return true;
            }

            if (url.contains(SHOP_LINK)) {
                String shopId = Uri.parse(url).getQueryParameter(SHOP_LINK);
                Intent intent = new Intent(ArticleDetailsAct.this, ShopActivity.class);
                Long shopIdValue = parseId(shopId);
                if (shopIdValue == null)
                    return true;
                intent.putExtra("id", shopIdValue);
                startActivity(intent);
                return true;
            }
            if (url.contains(GO_QUESTION_LIST)) {
                Intent intent = new Intent(ArticleDetailsAct.this, SharePicturesActivity.class);
                startActivity(intent);
                return true;
            }
            // Every path returns true, so the WebView never navigates by itself; other URLs load
            // here only on an allowed host and are dropped otherwise.
            if (isAllowedHost(url))
                view.loadUrl(url);
            return true;
        }

        /**
         * Returns null for non-numeric text, and also for a null value, because Long.valueOf(null)
         * throws NumberFormatException.
         */
        private Long parseId(String value) {
            try {
                return Long.valueOf(value);
            } catch (NumberFormatException e) {
                return null;
            }
        }

        /**
         * A URL without a host is rejected; otherwise the lowercased host goes to Tools.isHostOf
         * with three fixed domains.
         */
        private boolean isAllowedHost(String url) {
            String host = Uri.parse(url).getHost();
            if (host == null)
                return false;
            host = host.toLowerCase(Locale.ROOT);
            return Tools.isHostOf(host, "lanlenex.com", "jquery.com", "rainbowred.com");
        }

        /**
         * These empty overrides skip the default callbacks; the subclass in onCreate adds its own
         * page-finished step.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // The version check guards request.getUrl, which needs Lollipop; a request to any
            // other host gets a response with no MIME type, encoding or data, so nothing is
            // fetched.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                String url = request.getUrl().toString();
                if (isAllowedHost(url)) {
                    return super.shouldInterceptRequest(view, request);
                } else
                    return new WebResourceResponse(null, null, null);
            } else
                return super.shouldInterceptRequest(view, request);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any load in progress and releases the WebView; it must not be used after this.
        webView.stopLoading();
        webView.destroy();
    }

}
