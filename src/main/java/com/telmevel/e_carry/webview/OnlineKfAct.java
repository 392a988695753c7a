/*
 * Hosts a customer-service chat page in a WebView and connects it to the app in both directions.
 * initView loads the chat URL and exposes a JavaScript bridge object whose callbacks turn chat
 * events into toasts or a broadcast. It also sends links outside the chat host to other apps. File
 * picks requested by the page open a system chooser, and the pending callback is held in
 * uploadMessage or mUploadMessage until onActivityResult answers it. The close button asks for
 * confirmation, then runs the page's closeChat script before finishing; the hardware back key
 * first walks the WebView history.
 */
package com.telmevel.e_carry.webview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.view.ConfirmDialog;
import com.telmevel.e_carry.application.App;
import com.lanlenex.client.tool.UITool;

public class OnlineKfAct extends Activity implements View.OnClickListener {
    /**
     * Callback for the multi-file chooser used from Lollipop on. onActivityResult answers and
     * clears it under REQUEST_SELECT_FILE.
     */
    public ValueCallback<Uri[]> uploadMessage;
    public static final int REQUEST_SELECT_FILE = 100;
    private WebView web;
    /**
     * Single-file callback set by the openFileChooser variants. It is answered under
     * FILECHOOSER_RESULTCODE on releases before Lollipop.
     */
    private ValueCallback<Uri> mUploadMessage;
    private final static int FILECHOOSER_RESULTCODE = 1;
    /**
     * Must equal the host of urlAddress, because shouldOverrideUrlLoading keeps only links on this
     * host inside the WebView.
     */
    private final String host = "chat16.live800.com";
    private final String urlAddress = "https://chat16.live800.com/live800/chatClient/chatbox.jsp?companyID=YOUR_COMPANY_ID&configID=YOUR_CONFIG_ID&jid=YOUR_JID";

    private TextView close;
    private ImageView back;
    /**
     * Message for the close confirmation dialog, read from App resources when the activity object
     * is built.
     */
    private String content = App.getInstance().getString(R.string.confirm_kf_close);
    private ConfirmDialog closeDialog;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The branch depends on the running release, not on which callback is pending. From
        // Lollipop, a result with any other request code is ignored; before it, any code other
        // than FILECHOOSER_RESULTCODE only shows a toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == REQUEST_SELECT_FILE) {
                if (uploadMessage == null)
                    return;
                // parseResult turns a cancelled or empty result into null, which tells the page
                // nothing was chosen. Clearing the field afterwards makes sure the callback is
                // answered only once.
                uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                uploadMessage = null;
            }
        } else if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == this.mUploadMessage)
                return;
            // A cancelled pick or a missing intent sends null; otherwise the one Uri in the
            // intent's data is sent.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;

        } else
            App.getInstance().toast("Failed to Upload File or Image");
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_online_kf);
        initView();
    }

    @Override
    protected void onDestroy() {
        // The WebView is stopped and destroyed before super.onDestroy, so no page work continues
        // after the activity goes away.
        if (web != null) {
            web.stopLoading();
            web.destroy();
        }
        super.onDestroy();
    }

    private void initView() {
        close = (TextView) findViewById(R.id.apply);
        close.setText(R.string.close);
        close.setVisibility(View.VISIBLE);
        close.setOnClickListener(this);

        TextView title = (TextView) findViewById(R.id.hk_top_title);
        title.setText(R.string.online_kf);
        back = (ImageView) findViewById(R.id.hk_back);
        back.setOnClickListener(this);
        web = (WebView) findViewById(R.id.online_kf_web);
        WebSettings wSet = web.getSettings();
        wSet.setJavaScriptEnabled(true);
        wSet.setSupportZoom(false);
        // file: URLs are refused, while content URIs such as those returned by the chooser stay
        // readable.
        wSet.setAllowFileAccess(false);
        wSet.setAllowContentAccess(true);


        // Page scripts reach the methods of WebAppInterface through this object name.
        web.addJavascriptInterface(new WebAppInterface(this), "Live800PageConnector");


        web.loadUrl(urlAddress);

        web.setWebChromeClient(new WebChromeClient() {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // A request still waiting is answered with null first, because the new callback
                // replaces it and the old one would otherwise never get a reply.
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }

                uploadMessage = filePathCallback;

                Intent intent = fileChooserParams.createIntent();
                try {
                    startActivityForResult(intent, REQUEST_SELECT_FILE);
                } catch (ActivityNotFoundException e) {
                    uploadMessage = null;
                    App.getInstance().toast("Cannot Open File Chooser");
                    return false;
                }
                return true;
            }


            // These three variants take the single-Uri callback and always offer an image picker,
            // whatever acceptType asks for. The pick comes back through onActivityResult under
            // FILECHOOSER_RESULTCODE.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                mUploadMessage = uploadMsg;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, "File Browser"), FILECHOOSER_RESULTCODE);
            }

            protected void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                startActivityForResult(
                        Intent.createChooser(i, "File Browser"),
                        FILECHOOSER_RESULTCODE);
            }

            protected void openFileChooser(ValueCallback<Uri> uploadMsg) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                startActivityForResult(
                        Intent.createChooser(i, "File Chooser"),
                        FILECHOOSER_RESULTCODE);
            }
        });
        web.setWebViewClient(new WebViewClient() {
            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                boolean result = false;

                // 链接可能没有 host（如 tel:），此时交给外部处理
                if (host.equals(Uri.parse(url).getHost())) {
                    return result;
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.w("kf", "No app to open link", e);
                    }
                    // True is returned even when no app opened the link, so the WebView never
                    // loads that link itself.
                    result = true;
                }
                return result;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }


    public class WebAppInterface {
        View.OnClickListener onclick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        };
        Context mContext;

        /**
         * Instantiate the interface and set the context
         */
        WebAppInterface(Context c) {
            mContext = c;
        }

        /**
         * 更改聊天状态接口
         *
         * @param msg W、C、E 三种状态
         */
        @JavascriptInterface
        public void changeChatStatus(String msg) {
            // A status other than W, C or E shows nothing.
            if (msg.equals("W")) {
                App.getInstance().toast(R.string.custom_service_w);
            } else if (msg.equals("C")) {
                App.getInstance().toast(R.string.custom_service_c);
            } else if (msg.equals("E")) {
                App.getInstance().toast(R.string.custom_service_e);
            }
        }

        /**
         * 收到新消息回调
         */
        @JavascriptInterface
        public void newMsg(String msg) {
            App.getInstance().toast(R.string.custom_service_new);
            // Looks at the top activity of the most recent task. When the chat screen is not in
            // front, a broadcast with arrow_type 3 is sent for any receiver of that action.
            ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
            String shortClassName = cn.getClassName();
            if (!shortClassName.equals("com.telmevel.e_carry.webview.OnlineKfAct")) {
                Intent intent = new Intent();
                intent.putExtra("arrow_type", 3);
                intent.setAction("com.telmevel.fragment.MESSAGE_RECEIVED_ACTION");
                sendBroadcast(intent);
            }
        }

        /**
         * 关闭聊天窗口回调
         *
         * @param msg 1访客主动关闭 2长时间未回复关闭 3客服关闭对话
         */
        @JavascriptInterface
        public void closeChat(String msg) {
            // A number outside the listed cases shows nothing, and a non-numeric msg makes
            // parseInt throw NumberFormatException. The other numeric callbacks below behave the
            // same way.
            switch (Integer.parseInt(msg)) {

                case 1:
                    App.getInstance().toast("访客主动关闭");
                    break;
                case 2:
                    App.getInstance().toast("长时间未回复关闭");
                    break;
                case 3:
                    App.getInstance().toast("客服关闭对话");
                    break;
            }
        }

        /**
         * 提示音调整回调
         *
         * @param msg 1打开提示音 0关闭提示音
         */
        @JavascriptInterface
        public void switchSoundTip(String msg) {
            switch (Integer.parseInt(msg)) {

                case 1:
                    App.getInstance().toast("开启提示音");
                    break;
                case 0:
                    App.getInstance().toast("关闭提示音");
                    break;
            }

        }

        /**
         * 修改评价状态
         *
         * @param msg 0取消评估 1已评估
         */
        @JavascriptInterface
        public void changeEvalStatus(String msg) {
            switch (Integer.parseInt(msg)) {

                case 0:
                    App.getInstance().toast("取消评估");
                    break;
                case 1:
                    App.getInstance().toast("已评估");
                    break;
            }
        }

        /**
         * 手机返回键执行结果回调
         *
         * @param msg 1返回对话界面 2返回发起对话的页面
         */
        @JavascriptInterface
        public void backPage(String msg) {
            switch (Integer.parseInt(msg)) {

                case 1:
                    App.getInstance().toast("返回对话界面");
                    break;
                case 2:
                    App.getInstance().toast("返回发起对话的页面");
                    break;
            }

        }

        /**
         * 拦截验证
         *
         * @param msg 1信息收集 2防刷 3信息收集+防刷
         */
        @JavascriptInterface
        public void cancelPreChat(String msg) {
            switch (Integer.parseInt(msg)) {

                case 1:
                    App.getInstance().toast("信息收集");
                    break;
                case 2:
                    App.getInstance().toast("防刷");
                    break;
                case 3:
                    App.getInstance().toast("信息收集+防刷");
                    break;
            }

        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back moves through the chat page's own history first; only when there is none does the
        // default handling close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && web.canGoBack()) {
            web.goBack();
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hk_back:
                finish();
                break;
            case R.id.apply:
                // Opens the confirmation whose buttons are handled by listener below.
                closeDialog = new ConfirmDialog(this, listener, content, 0, UITool.getScreenWidthPixels());
                closeDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Handles the two confirmation buttons, told apart by view id.
     */
    View.OnClickListener listener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.hk_dialog_sure:
                    // Runs the page's closeChat script before the activity finishes, so the chat
                    // is also ended on the page side.
                    web.loadUrl("javascript:Live800AppConnector.closeChat()");
                    if (closeDialog != null) {
                        closeDialog.dismiss();
                    }
                    OnlineKfAct.this.finish();

                    break;
                case R.id.hk_dialog_cancel:
                    Log.i("kf", "取消关闭");
                    if (closeDialog != null) {
                        closeDialog.dismiss();
                    }

                    break;
                default:
                    break;
            }

        }
    };
}
