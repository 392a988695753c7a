/*
 * Shows a web page in a WebView and bridges it to native screens. onCreate picks what to load in
 * priority order: an Article extra, then an article id fetched through ArticleRepository, then
 * push notification extras, which may also claim three store coupons. MyWebViewClient blocks
 * resources from hosts outside a fixed list. It turns links carrying product, shop list, shop or
 * question-list markers into native activities and loads all other links in place.
 * WebAppInterface, registered under the name "android", lets page JavaScript share the page, open
 * login, start a lottery and save a guess. A successful login result reloads the article page.
 */
package com.telmevel.e_carry.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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

import androidx.annotation.Nullable;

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
import com.lanlenex.client.model.json.jpush.NotificationExtras;
import com.lanlenex.client.model.json.lottery.LotteryComposite;
import com.lanlenex.client.repository.ArticleRepository;
import com.lanlenex.client.repository.BannerRepository;
import com.lanlenex.client.repository.CouponRepository;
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

import java.util.Map;

public class WebviewActivtiy extends ActivityBase {
    @BindView(R.id.image_view_bar_right_first)
    ImageView imageViewBarRightFirst;
    @BindView(R.id.text_view_title)
    TextView topTitle;
    @BindView(R.id.webview)
    WebView webView;
    private Article articleBean;
    private NotificationExtras extras;

    /**
     * These strings serve twice: as substrings searched for in a clicked URL and as the query
     * parameter names read from it.
     */
    private final String MARKET_PRODUCT_LINK = "marketProductId";
    private final String SHOP_LIST_LINK = "shopListId";
    private final String SHOP_LINK = "shopId";
    private final String GO_QUESTION_LIST = "goQuestionList";
    /**
     * Shared by the three coupon callbacks, so at most one success toast appears, from whichever
     * success answers first.
     */
    private boolean jpushToast = false;

    /**
     * Busy flag for startLottery. It is set when a lottery lookup starts and cleared by the
     * WebAppInterface runnable 300 ms after the lookup path ends, which drops repeated calls in
     * the meantime.
     */
    private boolean ifFindLottery = false;
    private Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_web);
        ButterKnife.bind(this);
        initView();
        // An id of 0 is the default when no id is passed and is treated as absent below.
        long id = getIntent().getLongExtra("id", 0);
        articleBean = (Article) getIntent().getSerializableExtra("data");
        extras = (NotificationExtras) getIntent().getSerializableExtra("jpush");
        // Exposes WebAppInterface's @JavascriptInterface methods to page scripts as
        // window.android.*. The register-button and share scripts injected by this activity call
        // through that name.
        webView.addJavascriptInterface(new WebAppInterface(), "android");
        WebSettings settings = webView.getSettings();
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);

        // These overrides replace MyWebViewClient's empty page callbacks. onPageFinished injects
        // the register-button script after every finished page load.
        webView.setWebViewClient(new MyWebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                addButtonClickListner();
                super.onPageFinished(view, url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        // Loading source priority is a passed Article first, then a non-zero id (loaded
        // asynchronously, with the title set in its callback), then push extras, which may be
        // null.
        if (articleBean!=null) {
            webView.loadUrl(Tools.addFieldInside(articleBean.linkUrl));
            topTitle.setText(articleBean.title);
            topTitle.setSelected(true);
        } else if (id != 0) {
            goArticlePage(id);
        } else {
            goJupshUrl(extras);
        }
    }

    private void goJupshUrl(NotificationExtras extras) {
        // With null extras nothing is loaded and the WebView stays empty.
        if (extras != null) {
            // The extras' code field is used directly as the URL. The banner id is recorded
            // whether or not coupons follow.
            webView.loadUrl(extras.code);
            BannerRepository.getInstance().record(extras.bannerId);
            // Coupons are claimed only when the notification asks for points and an account
            // exists; otherwise a login-retry toast is shown. The three requests run independently
            // and share jpushToast. For example, if the requests for 270 and 271 both succeed,
            // only the first answer shows a toast.
            if (extras.takePoints) {
                if (!PrefsManager.isExistAccount()) {
                    App.getInstance().toast(R.string.login_retry);
                } else {
                    CouponRepository.getInstance().getStoreCoupon(this,269,
                            new ILoadDataListener<Boolean>() {
                                @Override
                                public void callback(Boolean data, int code) {
                                    if (data && !jpushToast) {
                                        App.getInstance().toast(R.string
                                                .shopping_good_coupon_receive_succes_1);
                                        jpushToast = true;
                                    }
                                }
                            });

                    CouponRepository.getInstance().getStoreCoupon(this,270,
                            new ILoadDataListener<Boolean>() {
                                @Override
                                public void callback(Boolean data, int code) {
                                    if (data && !jpushToast) {
                                        App.getInstance().toast(R.string
                                                .shopping_good_coupon_receive_succes_1);
                                        jpushToast = true;
                                    }
                                }
                            });

                    CouponRepository.getInstance().getStoreCoupon(this,271,
                            new ILoadDataListener<Boolean>() {
                                @Override
                                public void callback(Boolean data, int code) {
                                    if (data && !jpushToast) {
                                        App.getInstance().toast(R.string
                                                .shopping_good_coupon_receive_succes_1);
                                        jpushToast = true;
                                    }
                                }
                            });
                }
            }
        }
    }

    private void initView() {
        ImageManager.getInstance().loadImage(this,R.drawable.icon_share_black,imageViewBarRightFirst);
        // The share label beside the right icon is made visible, and the icon is loaded with the
        // share drawable and shown.
        findViewById(R.id.text_view_share_word).setVisibility(View.VISIBLE); // the share icon's word

        UITool.showViewOrGone(imageViewBarRightFirst,true);
    }

    private void addButtonClickListner() {
        // Runs in the loaded page. It finds the element with id register and sets its click
        // handler to call window.android.login(true), which opens LoginActivity. On a page without
        // that element, reading innerHTML of null throws in the script and no handler is bound.
        webView.loadUrl("javascript:(function(){var content = document.getElementById(\"register\").innerHTML; var objs = document.getElementById(\"register\");     objs.onclick=function()      {          window.android.login(true);      }  })()");
    }

    private class MyWebViewClient extends WebViewClient {
        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // On API 21 and up, a request whose host Tools.isHostOf does not match against the
            // listed domains gets an empty response with no MIME type, encoding or data, so that
            // resource never loads. Matching hosts are fetched normally.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                String host = request.getUrl().getHost();
                if (Tools.isHostOf(host, "lanlenex.com", "jquery.com", "rainbowred.com", "dwz.cn")) {
                    return super.shouldInterceptRequest(view, request);
                } else {
                    return new WebResourceResponse(null, null, null);
                }
            } else {
                return super.shouldInterceptRequest(view, request);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The link checks run in this order and the first match wins. A marketProductId link
            // with an empty value falls through to the later checks instead of opening a screen.
            if (url.contains(MARKET_PRODUCT_LINK)) {
                Uri uri = Uri.parse(url);
                String marketProductId = uri.getQueryParameter(MARKET_PRODUCT_LINK);
                Intent intent = new Intent(getViewContext(), ProductActivity.class);
                if (!TextUtils.isEmpty(marketProductId)) {
                    intent.putExtra("marketProductId", Long.valueOf(marketProductId));
                    startActivity(intent);
                    return true;
                }
            }
            // For example, ...?productId=15&promoteId=3 opens ProductActivity with id 15 and
            // promoteId 3. promoteId is optional. A missing or non-numeric productId consumes the
            // click without loading anything.
            if (url.contains("productId")) {
                Map<String, String> values = Tools.getUrlValueMap(url);
                String productId = values.get("productId");
                String promoteId = values.get("promoteId");
                Intent intent = new Intent(getViewContext(), ProductActivity.class);
                Long productIdValue = parseId(productId);
                if (productIdValue == null) {
                    return true;
                }
                intent.putExtra("id", productIdValue);
                if (!TextUtils.isEmpty(promoteId)) {
                    intent.putExtra("promoteId", Long.parseLong(promoteId));
                }
                startActivity(intent);
                return true;
            }
            // As with productId, a shop list or shop link whose id is missing or non-numeric is
            // consumed without navigation. Matching is a case-sensitive substring test on the
            // whole URL.
            if (url.contains(SHOP_LIST_LINK)) {
                Uri uri = Uri.parse(url);
                String shopListId = uri.getQueryParameter(SHOP_LIST_LINK);
                Intent intent = new Intent(getViewContext(), MoreActivity.class);
                Long shopListIdValue = parseId(shopListId);
                if (shopListIdValue == null) {
                    return true;
                }
                intent.putExtra("id", shopListIdValue);
                startActivity(intent);
                return true;
            }
            if (url.contains(SHOP_LINK)) {
                Uri uri = Uri.parse(url);
                String shopId = uri.getQueryParameter(SHOP_LINK);
                Intent intent = new Intent(getViewContext(), ShopActivity.class);
                Long shopIdValue = parseId(shopId);
                if (shopIdValue == null) {
                    return true;
                }
                intent.putExtra("id", shopIdValue);
                startActivity(intent);
                return true;
            }

            if (url.contains(GO_QUESTION_LIST)) {
                Intent intent = new Intent(getViewContext(), SharePicturesActivity.class);
                startActivity(intent);
                return true;
            }
            // Any other link is loaded inside this same WebView, and returning true tells the
            // WebView the navigation was handled here.
            view.loadUrl(url);
            return true;
        }

        /**
         * Returns null both for a missing value and for non-numeric text, since Long.valueOf
         * throws NumberFormatException in either case. For example, "42" gives 42 and "abc" gives
         * null.
         */
        private Long parseId(String value) {
            try {
                return Long.valueOf(value);
            } catch (NumberFormatException e) {
                return null;
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String
                failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onPageFinished(WebView view, String url) {

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child activity that returns RESULT_OK reloads the article URL, including the
        // LoginActivity started by login with request code 1; the request code itself is not
        // checked. Without an article nothing reloads.
        if (resultCode == RESULT_OK && articleBean != null) {
            webView.loadUrl(Tools.addFieldInside(articleBean.linkUrl));
        }
    }

    private void goArticlePage(long id) {
        // The callback fills articleBean, so sharing and the post-login reload work only after it
        // returns with data. A null article shows the error message for the returned code.
        ArticleRepository.getInstance().getOne(id, new ILoadDataListener<Article>() {
            @Override
            public void callback(Article data, int code) {
                if (data!=null) {
                    articleBean = data;
                    webView.loadUrl(Tools.addFieldInside(articleBean.linkUrl));
                    topTitle.setText(articleBean.title);
                    topTitle.setSelected(true);
                } else {
                    App.getInstance().toastByCode(code);
                }
            }
        });
    }

    @OnClick({R.id.image_view_bar_back,R.id.image_view_bar_right_first})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_view_bar_back:
                finish();
                break;
            case R.id.image_view_bar_right_first:
                // Sharing goes through the page: the injected script reads the body's visible text
                // and passes it back into shareSource.
                webView.loadUrl("javascript:window.android.shareSource(document.body.innerText)");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping first ends any load in progress before the WebView is released.
        webView.stopLoading();
        webView.destroy();
    }

    final class WebAppInterface {
        /**
         * Clears the lottery busy flag. It is posted with a 300 ms delay on each end path of the
         * lookup that startLottery begins.
         */
        Runnable runnable=new Runnable() {
            @Override
            public void run() {
                ifFindLottery = false;
            }
        };
        @JavascriptInterface
        public void shareSource(String content) {
            // Without an article there is no title or link to share, so the call is ignored. The
            // shared link is built from the article URL by Tools.addFieldOutside, and the text is
            // the page content passed in.
            if (articleBean == null) {
                return;
            }
            ShareManager.getInstance().share(articleBean.title, content, Tools
                            .addFieldOutside(articleBean.linkUrl),
                        null,1,null);
        }

        @JavascriptInterface
        public void login(boolean toLogin) {
            // Request code 1 routes the login result to onActivityResult, which reloads the
            // article on RESULT_OK.
            if (toLogin) {
                Intent intent=new Intent(getViewContext(), LoginActivity.class);
                startActivityForResult(intent,1);
            }
        }

        @JavascriptInterface
        public void startLottery(String lotteryId) {
            // Calls are ignored while a previous lookup is pending. The flag is set before the
            // asynchronous fetch, so a second call arriving before the callback is dropped.
            if (ifFindLottery) {
                return;
            }
            ifFindLottery = true;
            LotteryRepository.getInstance().getOne(Long.parseLong(lotteryId), null, new ILoadDataListener<LotteryComposite>() {
                @Override
                public void callback(LotteryComposite data, int code) {
                    if (data!=null){
                        findPlayState(data);
                    }else {
                        // When the lottery cannot be loaded, the flag is still cleared after 300
                        // ms so a later call can try again.
                        handler.postDelayed(runnable,300);
                    }
                }
            });
        }

        @JavascriptInterface
        public void saveGuess(String guessId,String value) {
            GuessActivityRepository.getInstance().saveRecord(getViewContext(), guessId, value, new ILoadDataListener<ResponseBase>() {
                @Override
                public void callback(ResponseBase data, int code) {
                    // Success needs both a response and a true status. A null response or a false
                    // status shows the failure dialog with the returned code.
                    if (data!=null&&data.status) {
                        DialogTool.showSuccessAlertDialog(getViewContext(),R.string.participate_success, MessageManager.getInstance().getMessage(12));
                    }else {
                        DialogTool.showErrorAlertDialog(getViewContext(),code,R.string.participate_fail);
                    }
                }
            });
        }

        private void findPlayState(final LotteryComposite lotteryComposite) {
            //检查游戏次数
            if (!PrefsManager.isExistAccount()) {
                Intent intent = new Intent(getViewContext(), LoginActivity.class);
                // 用Bundle携带数据
                Bundle bundle = new Bundle();
                bundle.putBoolean("showLottery", true);
                bundle.putSerializable("data", lotteryComposite);
                intent.putExtras(bundle);
                startActivity(intent);
                handler.postDelayed(runnable,300);
            } else {
                LotteryRepository.getInstance().loadPlayState(getViewContext(), lotteryComposite.id, new ILoadDataListener<Integer>() {
                    @Override
                    public void callback(Integer data, int code) {
                       // Play state mapping: null gives the generic failure text; below 2 (for
                       // example 0 or 1) opens LotteryTip with that status; 3 shows
                       // MessageManager's message for -22; any other value (for example 2) shows
                       // the daily-limit text.
                       if (data != null && data < 2) { //可以玩游戏
                            //跳转游戏规则页
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", lotteryComposite);
                            bundle.putInt("status", data);
                            Intent intent = new Intent(getViewContext(), LotteryTip.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else { //不可以玩
                            // 提示信息
                            String text;
                            if (data != null && data == 3) { // 超过总次数
                                text = MessageManager.getInstance().getMessage(-22, R.string.fail);
                            } else { //每天玩次数已达上限
                                text = data != null ? ResourceTool.getString(R.string
                                        .turntable_cant_play_today) : ResourceTool
                                        .getString(R.string.fail);
                            }
                            App.getInstance().tip(text);
                        }
                        // This is reached for every play state, so the busy flag clears 300 ms
                        // after the message is shown or LotteryTip is started.
                        handler.postDelayed(runnable,300);
                    }
                });
            }
        }
    }
}
