/*
 * Hosts a payment web page given by the "url" extra and decides the order's outcome from the
 * page's navigations. The pno query value of that URL is the pay code. A navigation to a URL
 * containing callbackYS with status OK sets isPaid and requests that URL; when the request
 * finishes, the screen toasts success, broadcasts "orderReceiver", opens TWPayOkAct and closes.
 * Any other status, the top back button or the system back key calls orderSaveNewState. While
 * isPaid is false, that method posts the pay code, toasts failure, broadcasts, sets RESULT_OK and
 * finishes.
 */
package com.telmevel.e_carry.webview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activity.TWPayOkAct;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.application.HttpInterface;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UrlAddr;
import com.telmevel.e_carry.view.LoadingDialog;
import com.telmevel.e_carry.view.ProgressWebView;

import java.util.Map;

/**
 * 确认订单信息，支付（webView）
 */
public class TWPayingAct extends Activity implements View.OnClickListener{
	private LoadingDialog loadingDialog;
	private String payUrl;
	private String orderNo;
	private String ids;
	private int type;
	private String pno;
	/**
	 * Once this is true, the back button and back key no longer report the order as unpaid.
	 */
	private boolean isPaid = false;
	/**	 * 支付返回地址包含字段（成功、失败、其他） */
	public final static String PAYOKRETURNURL = "http://redirect.payreturn.example/";
	/**
	 * Compared with the status query value of a callbackYS URL; only an exact "OK" counts as paid.
	 */
	public final static String PAYSUCCEED = "OK";
	public final static String PAYFAIL = "FAIL";
	public final static String BACKURL = "https://order.esuntrade.com/paid/mobile/MbError.aspx?FlowMessage=INVALID_CHANNEL_ORDER_STATE";

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tw_paying_act);
		payUrl = getIntent().getStringExtra("url");
		// The pay code sent to orderSaveNewState is the pno parameter of the payment URL.
		pno = Tools.getUrlValueByKey(payUrl, "pno");
		ids = getIntent().getStringExtra("ids");
		type = getIntent().getIntExtra("type", 0);
		orderNo = getIntent().getStringExtra("orderNo");
		
		loadingDialog = new LoadingDialog(this);
		// Dismissed in onPageFinished once the first page has loaded.
		loadingDialog.show();
		
		intTop();
		initView();
	}

	private void intTop() {
		findViewById(R.id.hk_back).setOnClickListener(this);
		TextView title = (TextView) findViewById(R.id.hk_top_title);
		title.setText(R.string.pay_to);
	}

	private void initView() {
		ProgressWebView webView = (ProgressWebView)findViewById(R.id.tw_paying_webview);
		WebSettings wSet = webView.getSettings();
		wSet.setJavaScriptEnabled(true);
		webView.setBackgroundColor(0);
		webView.setWebViewClient(new MyWebViewClient());
		webView.loadUrl(payUrl);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.hk_back) {
			orderSaveNewState(pno);
		}
	}
	
	@Override
	public void onBackPressed() {
		// super is not called, so the screen closes only when orderSaveNewState's request
		// finishes; after a payment has succeeded, the back key does nothing.
		orderSaveNewState(pno);
	}
	
	private class MyWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning true stops the web view from loading the callback URL itself.
			boolean flag = true;
			
			// Each intercepted navigation shows the dialog again, and onPageFinished hides it.
			if (loadingDialog != null && !loadingDialog.isShowing()) {
				loadingDialog.show();
			}
			
			Log.i("TWPaying", url);
			
			if (url.contains("callbackYS")) { //成功回调  then 关闭页面
				// For example, ".../callbackYS?status=OK" takes the paid path, while "status=FAIL"
				// is reported as unpaid.
				if (Tools.getUrlValueByKey(url, "status").equals(PAYSUCCEED)) {
					isPaid = true;
					callbackYS(url);
				} else { //提前退出，当做未支付处理
					orderSaveNewState(pno);
				}
			} else {
				// Any other URL gets the default decision, so the web view loads it normally.
				flag = super.shouldOverrideUrlLoading(view, url);
			}
			
			return flag;
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
		}

		//加载完成的时候回调
		@Override
		public void onPageFinished(WebView view, String url) {
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
		}

		//出错的时候回调
		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
		}
	}
	
	/**
	 * 易宿支付成功返回，更改支付状态
	 */
	private void callbackYS(String url) {
		// The callback URL is fetched with GET and no extra parameters, because the web view was
		// told not to load it.
		HttpTookit.kjGet(url, null, this, loadingDialog, new HttpInterface() {
			
			@Override
			public void onSuccess(String s) {
				
			}
			
			@Override
			public void onPreStart() {
			}
			
			@Override
			public void onFinish() {
				// Success handling sits in onFinish rather than onSuccess, and the reply body is
				// ignored.
				App.getApp().toastMy(R.string.pay_success,true);
				Intent receiver = new Intent("orderReceiver");
				// The "orderReceiver" broadcast lets other screens listening for it refresh their
				// orders.
				sendBroadcast(receiver);
				Intent intent = new Intent(TWPayingAct.this, TWPayOkAct.class);
				intent.putExtra("type", type);
				intent.putExtra("orderNo", orderNo);
				startActivity(intent);
				finish();
			}
			
			@Override
			public void onFailure(int errorNo, String strMsg) {
			}
		});
	}
	
	/**
	 * 易宿支付失败处理
	 */
	private void orderSaveNewState(String payCode) {
		// The guard keeps a paid order from being reported as failed by a later back press.
		if (!isPaid) {
			Map<String, String> map = Tools.getHashMap2("payCode", payCode);
			HttpTookit.kjPost(UrlAddr.orderSaveNewState(), map, this, loadingDialog, new HttpInterface() {
				
				@Override
				public void onSuccess(String s) {
					
				}
				
				@Override
				public void onPreStart() {
				}
				
				@Override
				public void onFinish() {
					App.getApp().toastMy(R.string.pay_fail,true);
					Intent intent = new Intent("orderReceiver");
					sendBroadcast(intent);
					// RESULT_OK is set even though payment failed, so the caller learns only that
					// this screen has closed.
					setResult(RESULT_OK);
					finish();
				}
				
				@Override
				public void onFailure(int errorNo, String strMsg) {
				}
			});
		}
	}
}
