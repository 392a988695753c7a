/*
 * Shows a web page in an embedded WebView and links it to native screens. The page is chosen from
 * the intent: a passed Article, an article id fetched from the repository, or notification extras.
 * Page script reaches native code through the "android" bridge (login, lottery, guess), and
 * MyWebViewClient both blocks requests to hosts outside a fixed list and turns links carrying
 * known query keys into native activity launches. After each page finishes, injected scripts wire
 * an element to the login bridge and switch image sources to https. The ifFindLottery flag and the
 * handler are shared between the bridge and a delayed reset, and onDestroy tears both down with
 * the WebView.
 */
package com.telmevel.e_carry.webview;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.databinding.CommonWebBinding;
import com.telmevel.e_carry.util.Tools;
import com.lanlenex.client.application.App;
import com.lanlenex.client.listener.CouponDataListener;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.manager.MessageManager;
import com.lanlenex.client.manager.PrefsManager;
import com.lanlenex.client.model.json.article.Article;
import com.lanlenex.client.model.json.base.ResponseBase;
import com.lanlenex.client.model.json.jpush.NotificationExtras;
import com.lanlenex.client.model.json.lottery.LotteryComposite;
import com.lanlenex.client.repository.ArticleRepository;
import com.lanlenex.client.repository.BannerRepository;
import com.lanlenex.client.repository.CouponRepository;
import com.lanlenex.client.repository.GuessActivityRepository;
import com.lanlenex.client.repository.LotteryRepository;
import com.lanlenex.client.tool.DialogTool;
import com.lanlenex.client.tool.ResourceTool;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.login.LoginActivity;
import com.lanlenex.client.ui.module.lottery.lottery.LotteryTip;
import com.lanlenex.client.ui.module.product.ProductActivity;
import com.lanlenex.client.ui.module.shop.ShopActivity;
import com.lanlenex.client.ui.module.shop.more.MoreActivity;

import java.util.Map;

public class WebActivity extends ActivityBase {

    private CommonWebBinding binding;
    private Article articleBean;
    private NotificationExtras extras;
    /**
     * Set once the first of the three coupon requests in getCoupons succeeds, so only one success
     * toast is shown however many succeed.
     */
    private boolean jpushToast = false;
    /**
     * Set in startLottery before the request and cleared only through resetLotteryFlag, 300 ms
     * after the lookup ends.
     */
    private boolean ifFindLottery = false;// 决定是否已经开始判断是否能抽奖
    /**
     * Used only for the delayed flag reset; onDestroy nulls it, which is why resetLotteryFlag
     * checks for null.
     */
    private Handler handler = new Handler();

    /**
     * These keys are both the substrings matched against a clicked URL in handleUrlLoading and the
     * query parameter names read back from it; MARKET_PRODUCT_LINK is also the extra key handed to
     * ProductActivity.
     */
    private final String MARKET_PRODUCT_LINK = "marketProductId";
    private final String SHOP_LIST_LINK = "shopListId";
    private final String SHOP_LINK = "shopId";
    /**
     * Inside MyWebViewClient this name means the constant, but in goReceiveCoupon the parameter of
     * the same name hides it.
     */
    private final String ticketId = "ticketId";
    private final String GO_QUESTION_LIST = "goQuestionList";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("WebActivity", "onCreate");

        binding = CommonWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
        setupClickListeners();

        // A missing extra yields 0, and the branch below treats 0 as no id.
        long id = getIntent().getLongExtra("id", 0);
        articleBean = (Article) getIntent().getSerializableExtra("data");
        extras = (NotificationExtras) getIntent().getSerializableExtra("jpush");

        // Runs before any load so the bridge and clients are in place for the first page.
        setupWebView();

        // The Article extra wins over the id, which wins over notification extras; with none of
        // them, goJupshUrl gets null and nothing loads.
        if (articleBean != null) {
            loadArticle();
        } else if (id != 0) {
            goArticlePage(id);
        } else {
            goJupshUrl(extras);
        }
    }

    private void setupClickListeners() {
        binding.commonTopBar.imageViewBarBack.setOnClickListener(this::onViewClicked);
        binding.commonTopBar.imageViewBarRightFirst.setOnClickListener(this::onViewClicked);
    }

    private void setupWebView() {
        // Exposed to page script as window.android; the scripts in addButtonClickListner and
        // onViewClicked call through this name.
        binding.webview.addJavascriptInterface(new WebAppInterface(), "android");
        binding.webview.getSettings().setSavePassword(false);

        WebSettings webSettings = binding.webview.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);

        // Subclassing MyWebViewClient keeps its host filtering and link routing while adding the
        // post-load scripts.
        binding.webview.setWebViewClient(new WebActivity.MyWebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                view.getSettings().setSavePassword(false);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                view.getSettings().setSavePassword(false);
                // Injected after every finished page, so the login hook is re-attached on each
                // navigation.
                addButtonClickListner();
                super.onPageFinished(view, url);
                // Runs after load so the img elements already in the document are found.
                WebActivity.this.httpToHttps();
            }
        });

        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                view.getSettings().setSavePassword(false);
                super.onReceivedTitle(view, title);
            }
        });
    }

    private void loadArticle() {
        if (articleBean != null) {
            binding.webview.loadUrl(Tools.addFieldInside(articleBean.linkUrl));
            binding.commonTopBar.textViewTitle.setText(articleBean.title);
            binding.commonTopBar.textViewTitle.setSelected(true);
        }
    }

    /**
     * The notification's code field is used as the URL, and the banner is recorded before the
     * coupon decision. If takePoints is set but no account exists, only a login toast is shown;
     * the page still loads.
     */
    private void goJupshUrl(NotificationExtras extras) {
        if (extras != null) {
            binding.commonTopBar.textViewTitle.setText(extras.title);
            binding.commonTopBar.textViewTitle.setSelected(true);
            binding.webview.loadUrl(extras.code);
            BannerRepository.getInstance().record(extras.bannerId);

            if (extras.takePoints) {
                if (!PrefsManager.isExistAccount()) {
                    App.getInstance().toast(R.string.login_retry);
                    return;
                }
                getCoupons();
            }
        }
    }

    private void getCoupons() {
        // Each id is requested separately and the callbacks can arrive in any order, which is why
        // jpushToast gates the toast.
        int[] couponIds = {269, 270, 271};
        for (int couponId : couponIds) {
            CouponRepository.getInstance().getStoreCoupon(this, couponId, new ILoadDataListener<Boolean>() {
                @Override
                public void callback(Boolean data, int code) {
                    if (data && !jpushToast) {
                        App.getInstance().toast(R.string.shopping_good_coupon_receive_succes_1);
                        jpushToast = true;
                    }
                }
            });
        }
    }

    private void initView() {
        ImageManager.getInstance().loadImage(this, R.drawable.icon_share_black, binding.commonTopBar.imageViewBarRightFirst);
        findViewById(R.id.text_view_share_word).setVisibility(View.VISIBLE); // the share icon's word
    }

    /**
     * Finds the element with id "register" and sets its onclick to call login(true) on the bridge,
     * which opens LoginActivity for a result.
     */
    private void addButtonClickListner() {
        binding.webview.loadUrl("javascript:(function(){"
                + "var content = document.getElementById(\"register\").innerHTML; "
                + "var objs = document.getElementById(\"register\"); "
                + "    objs.onclick=function() "
                + "     {  "
                + "         window.android.login(true); "
                + "     }  "
                + "})()");
    }

    private void httpToHttps() {
        String script = "var imgs = document.getElementsByTagName('img');"
                + " for (var i = 0; i < imgs.length; i++) {"
                + "     var src = imgs[i].src;"
                + "     if (src.startsWith('http://')) {"
                + "         imgs[i].src = src.replace('http://', 'https://');"
                + "     }"
                + " }";
        binding.webview.evaluateJavascript(script, null);
    }

    /**
     * The request code is not checked; in this class only login() starts an activity for result. A
     * page opened from notification extras has no articleBean, so it is not reloaded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && articleBean != null) {
            binding.webview.loadUrl(Tools.addFieldInside(articleBean.linkUrl));
        }
    }

    /**
     * Reads the "status" preference. If it is false, it shows a dialog whose button closes the
     * activity and returns false, so shouldOverrideUrlLoading swallows the navigation.
     */
    private boolean isAgreedPrivacy() {
        boolean agreed = PrefsManager.getBoolean("status");
        if (!agreed) {
            DialogTool.showAlertDialog(getViewContext(), R.string.agreement_privacy,
                    R.string.user_terms_protocol_hint, true, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    });
            return false;
        }
        return true;
    }

    /**
     * Without an account it only opens login; the coupon is not retried afterwards. A non-numeric
     * id shows the failure toast without a request, while "42" requests coupon 42.
     */
    private void goReceiveCoupon(String ticketId) {
        if (!PrefsManager.isExistAccount()) {
            startActivity(new Intent(getViewContext(), LoginActivity.class));
            return;
        }

        try {
            long couponId = Long.parseLong(ticketId);
            CouponRepository.getInstance().getStoreCoupon(getViewContext(), couponId,
                    new ILoadDataListener<Boolean>() {
                        @Override
                        public void callback(Boolean aBoolean, int code) {
                            App.getInstance().toast(aBoolean ?
                                    R.string.shopping_good_coupon_receive_succes_1 :
                                    R.string.shopping_good_coupon_receive_fail_1);
                        }
                    });
        } catch (NumberFormatException e) {
            App.getInstance().toast(R.string.shopping_good_coupon_receive_fail_1);
        }
    }

    final class WebAppInterface {
        @JavascriptInterface
        public void login(boolean loginisRequest) {
            if (loginisRequest) {
                Intent intent = new Intent(getViewContext(), LoginActivity.class);
                startActivityForResult(intent, 1);
            }
        }

        @JavascriptInterface
        public void shareSource(String content) {
        }

        /**
         * The flag blocks a second lookup while one is pending. An empty id returns without
         * setting it, and a parse failure or null result resets it.
         */
        @JavascriptInterface
        public void startLottery(String id) {
            if (ifFindLottery) {
                return;
            }

            if (!TextUtils.isEmpty(id)) {
                try {
                    ifFindLottery = true;
                    LotteryRepository.getInstance().getOne(Long.parseLong(id), null,
                            new ILoadDataListener<LotteryComposite>() {
                                @Override
                                public void callback(LotteryComposite o, int code) {
                                    if (o != null) {
                                        findPlayState(o);
                                    } else {
                                        resetLotteryFlag();
                                    }
                                }
                            });
                } catch (NumberFormatException e) {
                    resetLotteryFlag();
                }
            }
        }

        @JavascriptInterface
        public void saveGuess(String activityId, String activityOption) {
            if (!TextUtils.isEmpty(activityId) && !TextUtils.isEmpty(activityOption)) {
                GuessActivityRepository.getInstance().saveRecord(getViewContext(), activityId,
                        activityOption, new ILoadDataListener<ResponseBase>() {
                            @Override
                            public void callback(ResponseBase responseBase, int code) {
                                if (responseBase != null && responseBase.status) {
                                    DialogTool.showSuccessAlertDialog(getViewContext(),
                                            R.string.participate_success,
                                            MessageManager.getInstance().getMessage(12));
                                } else {
                                    DialogTool.showErrorAlertDialog(getViewContext(), code,
                                            R.string.participate_fail);
                                }
                            }
                        });
            }
        }

        /**
         * Without an account it opens LoginActivity with showLottery and the lottery attached.
         * Otherwise the play state decides the outcome: any value below 2 (for example 1) opens
         * LotteryTip with that status; null shows the generic failure; 3 shows message -22 with a
         * failure fallback; 2 or above 3 shows the cannot-play-today text. Every path ends in
         * resetLotteryFlag.
         */
        private void findPlayState(LotteryComposite bean) {
            if (!PrefsManager.isExistAccount()) {
                Intent intent = new Intent(getViewContext(), LoginActivity.class);
                Bundle b = new Bundle();
                b.putBoolean("showLottery", true);
                b.putSerializable("data", bean);
                intent.putExtras(b);
                startActivity(intent);
                resetLotteryFlag();
            } else {
                LotteryRepository.getInstance().loadPlayState(getViewContext(), bean.id,
                        new ILoadDataListener<Integer>() {
                            @Override
                            public void callback(Integer integer, int code) {
                                if (integer != null && integer < 2) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("data", bean);
                                    bundle.putInt("status", integer);
                                    Intent lotteryIntent = new Intent(getViewContext(), LotteryTip.class);
                                    lotteryIntent.putExtras(bundle);
                                    startActivity(lotteryIntent);
                                } else {
                                    String msg = integer == null ?
                                            ResourceTool.getString(R.string.fail) :
                                            (integer == 3 ?
                                                    MessageManager.getInstance().getMessage(-22, R.string.fail) :
                                                    ResourceTool.getString(R.string.turntable_cant_play_today));
                                    App.getInstance().tip(msg);
                                }
                                resetLotteryFlag();
                            }
                        });
            }
        }

        /**
         * The 300 ms delay keeps rapid repeat taps blocked briefly after a lookup ends. After
         * onDestroy the handler is null and the flag stays set.
         */
        private void resetLotteryFlag() {
            if (handler != null) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ifFindLottery = false;
                    }
                }, 300);
            }
        }
    }

    public class MyWebViewClient extends WebViewClient {
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            Log.d("WebView url", url);
            String host = request.getUrl().getHost();
            if (Tools.isHostOf(host, "lanlenex.com", "jquery.com", "echatsoft.com", "rainbowred.com", "dwz.cn")) {
                return super.shouldInterceptRequest(view, request);
            } else {
                return new WebResourceResponse(null, null, null);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.getSettings().setSavePassword(false);

            if (!isAgreedPrivacy()) {
                return true;
            }

            // The handlers parse ids with Long.valueOf, so a non-numeric id throws here and the
            // navigation is dropped.
            try {
                return handleUrlLoading(url, view);
            } catch (NumberFormatException e) {
                return true;
            }
        }

        /**
         * Matching is a substring test on the whole URL, so the first matching key wins: a URL
         * with both shopId and ticketId goes to the shop. A handler returns false when its key
         * appears but the parameter is empty, which lets the WebView load the URL itself.
         * goQuestionList is consumed with no action, and any other URL is loaded explicitly into
         * this view.
         */
        private boolean handleUrlLoading(String url, WebView view) {
            if (url.contains(MARKET_PRODUCT_LINK)) {
                return handleMarketProduct(url);
            } else if (url.contains("productId")) {
                return handleProduct(url);
            } else if (url.contains(SHOP_LIST_LINK)) {
                return handleShopList(url);
            } else if (url.contains(SHOP_LINK)) {
                return handleShop(url);
            } else if (url.contains(ticketId)) {
                return handleCoupon(url);
            } else if (url.contains(GO_QUESTION_LIST)) {
                return true;
            }

            view.loadUrl(url);
            return true;
        }

        /**
         * For example "...?marketProductId=15" opens ProductActivity with extra marketProductId =
         * 15L.
         */
        private boolean handleMarketProduct(String url) {
            String productId = Uri.parse(url).getQueryParameter(MARKET_PRODUCT_LINK);
            if (!TextUtils.isEmpty(productId)) {
                Intent intent = new Intent(getViewContext(), ProductActivity.class);
                intent.putExtra(MARKET_PRODUCT_LINK, Long.valueOf(productId));
                startActivity(intent);
                return true;
            }
            return false;
        }

        /**
         * Reads parameters through Tools.getUrlValueMap rather than Uri. For example
         * "?productId=5&promoteId=9" gives id 5 and promoteId 9; promoteId is optional.
         */
        private boolean handleProduct(String url) {
            Map<String, String> maps = Tools.getUrlValueMap(url);
            String productId = maps.get("productId");
            String promoteId = maps.get("promoteId");

            if (!TextUtils.isEmpty(productId)) {
                Intent intent = new Intent(getViewContext(), ProductActivity.class);
                intent.putExtra("id", Long.valueOf(productId));
                if (!TextUtils.isEmpty(promoteId)) {
                    intent.putExtra("promoteId", Long.parseLong(promoteId));
                }
                startActivity(intent);
                return true;
            }
            return false;
        }

        /**
         * Opens MoreActivity with the list id under "id".
         */
        private boolean handleShopList(String url) {
            String shopListId = Uri.parse(url).getQueryParameter(SHOP_LIST_LINK);
            if (!TextUtils.isEmpty(shopListId)) {
                Intent intent = new Intent(getViewContext(), MoreActivity.class);
                intent.putExtra("id", Long.valueOf(shopListId));
                startActivity(intent);
                return true;
            }
            return false;
        }

        /**
         * Opens ShopActivity with the shop id under "id".
         */
        private boolean handleShop(String url) {
            String shopId = Uri.parse(url).getQueryParameter(SHOP_LINK);
            if (!TextUtils.isEmpty(shopId)) {
                Intent intent = new Intent(getViewContext(), ShopActivity.class);
                intent.putExtra("id", Long.valueOf(shopId));
                startActivity(intent);
                return true;
            }
            return false;
        }

        /**
         * Passes the raw string on; goReceiveCoupon does its own parsing and catches its own
         * NumberFormatException.
         */
        private boolean handleCoupon(String url) {
            String couponId = Uri.parse(url).getQueryParameter(ticketId);
            if (!TextUtils.isEmpty(couponId)) {
                goReceiveCoupon(couponId);
                return true;
            }
            return false;
        }

        /**
         * The anonymous subclass in setupWebView calls into these through super.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setSavePassword(false);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setSavePassword(false);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            view.getSettings().setSavePassword(false);
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    /**
     * The binding check drops responses that arrive after onDestroy. On success the article is
     * stored so onActivityResult can reload it.
     */
    private void goArticlePage(long id) {
        ArticleRepository.getInstance().getOne(id, new ILoadDataListener<Article>() {
            @Override
            public void callback(Article o, int code) {
                if (binding == null) {
                    return;
                }
                if (o != null) {
                    articleBean = o;
                    loadArticle();
                } else {
                    App.getInstance().toastByCode(code);
                }
            }
        });
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.image_view_bar_back) {
            finish();
        } else if (id == R.id.image_view_bar_right_first) {
            // Sends the page's body text back through the shareSource bridge method.
            binding.webview.loadUrl("javascript:window.android.shareSource(document.body.innerText)");
        }
    }

    /**
     * The binding is nulled so late callbacks in goArticlePage return early, and pending handler
     * callbacks are removed so a queued flag reset never runs.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding != null && binding.webview != null) {
            binding.webview.stopLoading();
            binding.webview.destroy();
        }
        if (binding != null) {
            binding = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        articleBean = null;
        extras = null;
    }
}
