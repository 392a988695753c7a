/*
 * Hosts an online customer-service chat page in a WebView and answers its JavaScript calls through
 * WebAppInterface. The page reports new messages and status changes as short string codes, which
 * become toasts. A new message that arrives while another activity is in front also sends a
 * broadcast. File pickers requested by the page store its callback in mUploadMessage until
 * onActivityResult returns the chosen URI. The close button asks for confirmation, then tells the
 * page to end the chat and finishes.
 */
package com.telmevel.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.tw.app.App;
import com.telmevel.tw.app.E_CarryMain;
import com.telmevel.view.ConfirmDialog;

/**
 * 在线客服
 */

public class OnlineKfAct extends Activity implements View.OnClickListener {
	private ImageView back;
	private WebView web;
	private TextView close;

	/**
	 * host is only used to decide which links stay in the WebView, and urlAddress is the first
	 * page loaded.
	 */
	private final String host = "chat16.live800.com/live800/chatClient/chatbox.jsp?companyID=YOUR_COMPANY_ID&configID=YOUR_CONFIG_ID&jid=YOUR_JID";
	private final String urlAddress = "http://chat16.live800.com/live800/chatClient/chatbox.jsp?companyID=YOUR_COMPANY_ID&configID=YOUR_CONFIG_ID&jid=YOUR_JID";

	/**
	 * Request code that ties the chooser launches to their result in onActivityResult.
	 */
	private final static int FILECHOOSER_RESULTCODE = 1;
	/**
	 * Holds one pending upload callback. A new chooser request replaces it, and onActivityResult
	 * clears it after answering.
	 */
	private ValueCallback<Uri> mUploadMessage;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_online_kf);
		initView();
	}

	@Override
	protected void onDestroy() {
		// The WebView is stopped and destroyed before super.onDestroy so it releases its page.
		if (web != null) {
			web.stopLoading();
			web.destroy();
		}
		super.onDestroy();
	}

	private void initView() {
		close = (TextView) findViewById(R.id.apply);
		close.setText("关闭");
		close.setVisibility(View.VISIBLE);
		close.setOnClickListener(this);
		((TextView) findViewById(R.id.hk_top_title)).setText("在线客服");
		back = (ImageView) findViewById(R.id.hk_back);
		back.setOnClickListener(this);
		web = (WebView) findViewById(R.id.online_kf_web);
		web.getSettings().setJavaScriptEnabled(true);
		// The bridge is added before loadUrl, so page scripts can see it from the first load.
		web.addJavascriptInterface(new WebAppInterface(this), "Live800PageConnector");
		web.loadUrl(urlAddress);

		web.setWebChromeClient(new WebChromeClient() {
			// Called by the WebView to let the user pick a file to upload
			public void openFileChooser(ValueCallback uploadMsg) {

				// These overloads carry no @Override because they are not public WebChromeClient
				// methods; WebView matches them by signature. This one accepts images only.
				mUploadMessage = uploadMsg;
				Intent i = new Intent(Intent.ACTION_GET_CONTENT);
				i.addCategory(Intent.CATEGORY_OPENABLE);
				i.setType("image/*");
				startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);

			}

			// acceptType is ignored, and any file type may be chosen.
			public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
				mUploadMessage = uploadMsg;
				Intent i = new Intent(Intent.ACTION_GET_CONTENT);
				i.addCategory(Intent.CATEGORY_OPENABLE);
				i.setType("*/*");
				startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE);
			}

			// acceptType and capture are ignored, and only images may be chosen.
			public void openFileChooser(ValueCallback uploadMsg, String acceptType, String capture) {
				mUploadMessage = uploadMsg;
				Intent i = new Intent(Intent.ACTION_GET_CONTENT);
				i.addCategory(Intent.CATEGORY_OPENABLE);
				i.setType("image/*");
				startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
			}
		});
		web.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// For example, a link whose host is the text before the first slash of host stays
				// in the WebView. A link to example.com goes to an outside viewer.
				Uri uri = Uri.parse(url);
				// host also holds the page path, so match only its leading host part
				if (host.startsWith(uri.getHost() + "/")) {
					// This is my web site, so do not override; let my WebView load the page
					return false;
				}
				// Otherwise, the link is not for a page on my site, so launch another Activity that
				// handles URLs
				Intent intent = new Intent(Intent.ACTION_VIEW, (Uri.parse(url)));
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
					Log.w("devlog", "No app to open link", e);
				}
				// Returns true even when no app could open the link, so off-site links are never
				// loaded here.
				return true;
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

	private String content = "是否确认关闭对话？";
	private ConfirmDialog closeDialog;
	/**
	 * Handles the confirm dialog's buttons. Cancel only dismisses it. Sure asks the page to end
	 * the chat, dismisses the dialog, then finishes the activity.
	 */
	View.OnClickListener listener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.hk_dialog_cancel:
				Log.i("devlog", "取消关闭");
				if (closeDialog != null) {
					closeDialog.dismiss();
				}
				break;
			case R.id.hk_dialog_sure:
				// 通知页面结束对话
				web.loadUrl("javascript:Live800AppConnector.closeChat()");

				if (closeDialog != null) {
					closeDialog.dismiss();
				}
				finish();
				break;
			default:
				break;
			}

		}
	};
	/**
	 * Page scripts call these methods with string codes. Every method but newMsg and
	 * changeChatStatus runs Integer.parseInt, which throws on non-numeric text. Numbers with no
	 * case do nothing.
	 */
	public class WebAppInterface {
		Context mContext;

		/** Instantiate the interface and set the context */
		WebAppInterface(Context c) {
			mContext = c;
		}

		View.OnClickListener onclick = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		};

		@JavascriptInterface
		public void newMsg(String msg) {
			// The toast always shows. The broadcast with arrow_type 3 is sent only when the
			// running activity is not this one.
			App.getApp().toastMy("有客服新消息");
			Log.i("devlog", App.getRunningActivityName(OnlineKfAct.this));	
			if (!App.getRunningActivityName(OnlineKfAct.this).equals(OnlineKfAct.class.getName())) {
				Intent intent = new Intent();
				intent.putExtra("arrow_type", 3);
				intent.setAction("com.telmevel.fragment.MESSAGE_RECEIVED_ACTION"); 
				OnlineKfAct.this.sendBroadcast(intent);
			}
 
		}

		@JavascriptInterface
		public void changeChatStatus(String msg) {

			// Calling equals on msg throws if it is null. Any code other than W, C or E is
			// ignored.
			if (msg.equals("W")) {
				App.getApp().toastMy("等待接通");
			} else if (msg.equals("C")) {
				App.getApp().toastMy("接通对话");
			} else if (msg.equals("E")) {
				App.getApp().toastMy("结束");
			}

		}

		@JavascriptInterface
		public void backPage(String msg) {
			int i = Integer.parseInt(msg);
			switch (i) {
			case 1:
				App.getApp().toastMy("返回对话界面");
				break;
			case 2:
				App.getApp().toastMy("返回发起对话的页面");
				break;
			default:
				break;
			}

		}

		@JavascriptInterface
		public void closeChat(String msg) {
			int i = Integer.parseInt(msg);
			switch (i) {
			case 1:
				App.getApp().toastMy("访客主动关闭");
				break;
			case 2:
				App.getApp().toastMy("长时间未回复关闭");
				break;
			case 3:
				App.getApp().toastMy("客服关闭对话");
				break;
			default:
				break;
			}

		}

		@JavascriptInterface
		public void changeEvalStatus(String msg) {
			int i = Integer.parseInt(msg);
			switch (i) {
			case 0:
				App.getApp().toastMy("取消评估");
				break;
			case 1:
				App.getApp().toastMy("已评估");
				break;
			default:
				break;
			}

		}

		@JavascriptInterface
		public void switchSoundTip(String msg) {
			int i = Integer.parseInt(msg);
			switch (i) {
			case 0:
				App.getApp().toastMy("关闭提示音");
				break;
			case 1:
				App.getApp().toastMy("开启提示音");
				break;
			default:
				break;
			}

		}

		@JavascriptInterface
		public void cancelPreChat(String msg) {
			int i = Integer.parseInt(msg);
			switch (i) {
			case 1:
				App.getApp().toastMy("信息收集");
				break;
			case 2:
				App.getApp().toastMy("防刷");
				break;
			case 3:
				App.getApp().toastMy("信息收集+防刷");
				break;
			default:
				break;
			}

		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		if (requestCode == FILECHOOSER_RESULTCODE) {
			if (null == mUploadMessage)
				return;
			// A cancelled pick or a missing intent passes null, so the page's callback is always
			// answered. Clearing it afterwards leaves the next chooser request a fresh slot.
			Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
			mUploadMessage.onReceiveValue(result);
			mUploadMessage = null;
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Check if the key event was the Back button and if there's history
		if ((keyCode == KeyEvent.KEYCODE_BACK) && web.canGoBack()) {
			web.goBack();
			return true;
		}
		// If it wasn't the Back key or there's no web page history, bubble up to the default
		// system behavior (probably exit the activity)
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onClick(View v) {
		// Back leaves at once, while the "apply" view, relabelled as a close button, first asks
		// for confirmation.
		switch (v.getId()) {
		case R.id.hk_back:
			finish();
			break;
		case R.id.apply:
			// A new dialog is built on each press, and listener receives its button clicks.
			closeDialog = new ConfirmDialog(this, listener, content, 0, E_CarryMain.windowsWith);
			closeDialog.show();
			break;

		default:
			break;
		}
	}

}
