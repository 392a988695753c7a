/*
 * Runs a credit card payment. onCreate takes a CreditBean from the intent and builds an HTML page
 * whose form posts the bean's fields to the bean's gateway URL as soon as the page loads. The web
 * view client watches for a notification URL. When one appears, GetTask fetches it and parses the
 * payment status. The screen then closes in every case, opening TWPayOkAct first on success. A
 * loading dialog is shown while pages load and dismissed when they finish or when the activity is
 * destroyed.
 */
package com.telmevel.web;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.telmevel.bean.CreditBean;
import com.telmevel.e_carry.R;
import com.telmevel.shop.TWPayOkAct;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tw.app.App;
import com.telmevel.view.LoadingDialog;

/**
 * 信用卡支付画面
 */
public class TWPayingMaster extends Activity implements View.OnClickListener {
	/**
	 * Compared with the status parsed from the notification response.
	 */
	public static final String PAYSUCCEED = "success";
	private LoadingDialog loadingDialog;
	private CreditBean bean;
	private String html;
	/**
	 * Starts empty; replaced only when GetTask gets a response.
	 */
	private String status="";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tw_paying_credit);
		// The intent must carry the CreditBean under "bean"; without it no form HTML is built.
		bean = (CreditBean) getIntent().getSerializableExtra("bean");
		loadingDialog = new LoadingDialog(this);
		intTop();
		initView();
	}

	private void intTop() {
		findViewById(R.id.hk_back).setOnClickListener(this);
		((TextView) findViewById(R.id.hk_top_title)).setText("信用卡支付");
	}

	private void initView() {
		if (bean != null) {
			// 页面加载后自动提交表单到支付网关
			html = "<HTML><HEAD><TITLE></TITLE></HEAD><BODY onLoad=\"document.form1.submit()\"><form name='form1' method='post' action='"
					+ bean.url
					+ "'><input type='Hidden' name='CID' value='"
					+ bean.CID
					+ "'><input type='Hidden' name='M' value='"
					+ bean.M
					+ "'><input type='Hidden' name='TID' value='"
					+ bean.TID
					+ "'><input type='Hidden' name='MID' value='"
					+ bean.MID
					+ "'><input type='Hidden' name='U' value='"
					+ bean.U
					+ "'><input type='Hidden' name='ONO' value='"
					+ bean.ONO
					+ "'><input type='Hidden' name='TA' value='"
					+ bean.TA
					+ "'></form></BODY></HTML>";
			Log.i("zhu",bean.url);
			Log.i("zhu", html);
			// The isNetworkUrl check only writes to the log and does not stop the form being
			// posted.
			if (URLUtil.isNetworkUrl(bean.url)) {
				Log.i("zhu", "true");
			} else {
				Log.i("zhu", "false");
			}
		}
		WebView webView = (WebView) findViewById(R.id.tw_paying_webview);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setBackgroundColor(0);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if (loadingDialog != null && !loadingDialog.isShowing()) {
					loadingDialog.show();
				}
				Log.i("zhu", url);
				// A URL containing notifyFormMasterCard starts GetTask, and the web view still
				// loads that URL too because the default result is returned.
				if(url != null && url!="" && url.contains("notifyFormMasterCard")){
					new GetTask(url).execute();
				}
				return super.shouldOverrideUrlLoading(view, url);
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				// isFinishing keeps the dialog from being shown on an activity that is already
				// closing.
				if (loadingDialog != null && !loadingDialog.isShowing()
						&& !isFinishing()) {
					loadingDialog.show();
				}
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onReceivedSslError(WebView view,
					SslErrorHandler handler, SslError error) {
				// Any SSL error cancels that load, so a page with a certificate problem is never
				// shown.
				handler.cancel();
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				if (loadingDialog != null && loadingDialog.isShowing()) {
					loadingDialog.dismiss();
				}
			}
		});
		webView.setWebChromeClient(new WebChromeClient());
		// The generated form page is loaded as data; its onLoad handler then navigates to the
		// gateway.
		webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
		webView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hk_back:
			// Leaving by the back button reports RESULT_OK to the caller.
			setResult(RESULT_OK);
			finish();
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onDestroy() {
		// Closes a showing dialog before the window goes away and drops the reference.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		loadingDialog = null;
		super.onDestroy();
	}

	/**
	 * Fetches the notification URL with a GET off the UI thread and returns the raw body, or null
	 * when nothing came back.
	 */
	public class GetTask extends AsyncTask<Object, Integer, String> {
		private String url;

		public GetTask(String url) {
			this.url = url;
		}

		@Override
		protected String doInBackground(Object... params) {
			String json = HttpTookit.doGet(url, false);
			return json;
		}

		@Override
		protected void onPostExecute(String result) {
			if (result != null) {
				
				status=Parse.ParseCreditStatus(result);
				// Only "success" counts as paid; any other parsed status shows the failure toast.
				if(status.equals(PAYSUCCEED)){
					Intent intent=new Intent(TWPayingMaster.this,TWPayOkAct.class);
					// TWPayOkAct is opened without extras here.
					startActivity(intent);
					finish();
				}else{
					App.getApp().toastMy("支付失败！");
					finish();
				}
			}else{
				App.getApp().toastMy("网络异常！");
				// A null response is reported as a network error, and the screen still closes.
				finish();
			}
		}

	}
}
