/*
 * Shows the payment page passed in the "html" extra inside a WebView with JavaScript enabled.
 * Leaving by the title-bar back view or the back key never finishes directly; it starts a server
 * query for the order. The handler's callbacks then open TWPayOkAct on a paid result or show a
 * failure toast otherwise, and finish the activity through finishCallback.
 */
package com.telmevel.e_carry.webview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activity.TWPayOkAct;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.network.pay.CheckUnionWebPayStateHandler;
import com.telmevel.e_carry.view.LoadingDialog;

/**
 * 银联网页支付: shows the pay page the server answered ("html"); on leaving, asks the server
 * whether order "orderNo" is paid and opens TWPayOkAct if so.
 */
public class UnionWebPayAct extends Activity implements View.OnClickListener {

	private LoadingDialog loadingDialog;
	private String orderNo;
	private int type;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tw_paying_credit);
		orderNo = getIntent().getStringExtra("orderNo");
		// The type extra defaults to 0 and is only passed on to TWPayOkAct.
		type = getIntent().getIntExtra("type", 0);
		loadingDialog = new LoadingDialog(this);
		findViewById(R.id.hk_back).setOnClickListener(this);
		((TextView) findViewById(R.id.hk_top_title)).setText(R.string.pay_to);
		WebView webView = (WebView) findViewById(R.id.tw_paying_webview);
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		// A plain WebViewClient keeps links and redirects loading in this WebView rather than in
		// an external browser.
		webView.setWebViewClient(new WebViewClient());
		webView.loadDataWithBaseURL(null, getIntent().getStringExtra("html"), "text/html", "utf-8", null);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.hk_back) {
			checkPayState();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			checkPayState();
			// Consuming the key stops the system from closing the activity.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/** 查询支付结果 */
	private void checkPayState() {
		CheckUnionWebPayStateHandler handler = new CheckUnionWebPayStateHandler();
		// CustomCallback is an inner class of the handler, so it is created through this handler
		// instance.
		handler.execute(orderNo, this, loadingDialog, handler.new CustomCallback() {
			@Override
			public void callback(boolean querySuccess, boolean paySuccess) {
				// The branch depends on paySuccess alone.
				if (paySuccess) {
					Intent intent = new Intent(UnionWebPayAct.this, TWPayOkAct.class);
					intent.putExtra("type", type);
					intent.putExtra("orderNo", orderNo);
					startActivity(intent);
				} else {
					App.getApp().toastMy(R.string.pay_fail);
				}
			}

			@Override
			public void finishCallback() {
				finish();
			}
		});
	}
}
