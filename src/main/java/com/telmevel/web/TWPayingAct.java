/*
 * Hosts a payment page in a web view and watches its navigations for a payment outcome. The URL to
 * open and the order ids come in through the intent. Each navigation is split at "?". A redirect
 * to the return address has its pno and status parameters parsed: status OK opens TWPayOkAct with
 * ids and pno, while FAIL finishes the screen with a toast. The dedicated error URL finishes with
 * RESULT_OK, as the back button does.
 */
package com.telmevel.web;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.shop.TWPayOkAct;
import com.telmevel.tw.app.App;
import com.telmevel.view.LoadingDialog;
import com.telmevel.view.ProgressWebView;

/**
 * 支付画面
 */
public class TWPayingAct extends Activity implements View.OnClickListener {
	/**
	 * Compared only with the part of a navigated URL before "?".
	 */
	public static final String PAYOKRETURNURL = "http://redirect.lexianggou.example/";
	public static final String PAYSUCCEED = "OK";
	public static final String PAYFAIL = "FAIL";
	/**
	 * Compared with the whole navigated URL, query string included.
	 */
	public static final String BACKURL = "https://order.esuntrade.com/paid/mobile/MbError.aspx?FlowMessage=INVALID_CHANNEL_ORDER_STATE";

	private String payUrl;
	private LoadingDialog loadingDialog;
	private String ids;
	private String status;
	private String pno;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tw_paying_act);
		payUrl = getIntent().getStringExtra("url");
		ids = getIntent().getStringExtra("ids");
		loadingDialog = new LoadingDialog(this);
		// Shown before the first load and dismissed in onPageFinished; shouldOverrideUrlLoading
		// shows it again for each later navigation.
		loadingDialog.show();
		intTop();
		initView();
	}

	private void intTop() {
		findViewById(R.id.hk_back).setOnClickListener(this);
		((TextView) findViewById(R.id.hk_top_title)).setText("支付");
	}

	private void initView() {
		ProgressWebView webView = (ProgressWebView) findViewById(R.id.tw_paying_webview);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setBackgroundColor(0);
		webView.setWebViewClient(new MyWebViewClient());
		webView.loadUrl(payUrl);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hk_back:
			// Back reports RESULT_OK, the same result as reaching BACKURL.
			setResult(RESULT_OK);
			finish();
			break;
		default:
			break;
		}
	}

	private class MyWebViewClient extends WebViewClient {

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {

		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
		}
		
		@Override
		public void onPageFinished(WebView view, String url) {
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			if (loadingDialog != null && !loadingDialog.isShowing()) {
				loadingDialog.show();
			}
			Log.i("wj",url);
			String[] urls = url.split("\\?");
			if (urls.length > 1) {
				// 支付结果回跳地址，从参数中取出 pno 与 status
				if (urls[0].equals(PAYOKRETURNURL)) {
					Log.i("wj",urls[0]);
					String[] strings = urls[1].split("&");
					for (int i = 0; i < strings.length; i++) {
						if (strings[i].startsWith("pno")) {
							// substring(4) drops the four characters of "pno=", so "pno=123" gives
							// "123"; any parameter whose name begins with pno matches, and the
							// last one wins.
							pno = strings[i].substring(4, strings[i].length());
						}
						if (strings[i].startsWith("status")) {
							// substring(7) drops "status=", so "status=OK" gives "OK".
							status = strings[i].substring(7, strings[i].length());
						}
					}
					Log.i("wj","status"+status);
					// status is a field, so a return URL without a status parameter reuses the
					// value from an earlier redirect; values other than OK and FAIL leave the
					// screen open.
					if (PAYSUCCEED.equals(status)) {
						Intent intent = new Intent(TWPayingAct.this,
								TWPayOkAct.class);
						intent.putExtra("ids", ids);
						intent.putExtra("pno", pno);
						startActivity(intent);
						finish();
					} else if (PAYFAIL.equals(status)) {
						TWPayingAct.this.finish();
						App.getApp().toastMy("支付失败！");
					}
				} else if (url.equals(BACKURL)) {
					TWPayingAct.this.setResult(RESULT_OK);
					TWPayingAct.this.finish();
				}
			}
			// Returning the default lets the web view load every URL itself, including the one
			// that just triggered finish().
			return super.shouldOverrideUrlLoading(view, url);
		}
	}

	@Override
	protected void onDestroy() {
		// Dismissed here so the dialog is not left attached to a destroyed window.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		loadingDialog = null;
		super.onDestroy();
	}
}
