/*
 * Shows a brand activity page. A background task posts the id from the intent, and the URL it gets
 * back is loaded into a JavaScript-enabled web view. The page can call two methods on the object
 * registered as "android": one shows or hides the back button, the other opens a tip dialog with a
 * message. Both calls arrive off the UI thread, so each posts its view changes through the web
 * view.
 */
package com.telmevel.tw.act;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import com.telmevel.e_carry.R;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.view.TWTipDialog;

public class BrandActivityDetailsAct extends Activity implements
		OnClickListener {

	private WebView progressWebView;
	private ImageView back;
	/**
	 * A new dialog is created on each showAlert call, and this field always holds the most recent
	 * one.
	 */
	private TWTipDialog tipDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String id = getIntent().getStringExtra("id");
		setContentView(R.layout.brand_activity_details_act);
		back = (ImageView) findViewById(R.id.back);
		back.setOnClickListener(this);
		progressWebView = (WebView) findViewById(R.id.brand_activity_webview);
		WebSettings wSet = progressWebView.getSettings();
		// 更换默认客户端，方便alert等事件的调用
		progressWebView.setWebChromeClient(new WebChromeClient());
		// 打开JavaScript支持
		wSet.setJavaScriptEnabled(true);
		// 添加调用接口类
		progressWebView.addJavascriptInterface(
				new BrandActivityDetailsAct.WebAppInterface(this), "android");
		new MyTask(id).execute();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		default:
			break;
		}
	}

	private class MyTask extends AsyncTask<Object, Integer, String> {
		String id;

		public MyTask(String id) {
			this.id = id;
		}

		@Override
		protected String doInBackground(Object... params) {
			return Parse
					.parsePlayWhatArticle(HttpTookit.doPost(
							UrlAddr.getActivityDetail(),
							Tools.getHasMap("id", id), true,
							BrandActivityDetailsAct.this, null));
		}

		@Override
		protected void onPostExecute(String result) {
			if (result != null) {
				Log.i("wj", result);
				// Only a non-null result is loaded, and here the string is treated as a URL rather
				// than HTML.
				progressWebView.loadUrl(result);
			}
		}
	}

	public class WebAppInterface {
		Context mContext;

		/** 初始化方法，当activity被创建的时候保存这个上下文 */
		WebAppInterface(Context c) {
			mContext = c;
		}

		@JavascriptInterface
		public void showSource(final boolean isShow) {
			Log.i("wj", "经过了" + isShow);
			// JavaScript bridge calls run on a WebView background thread, and views may only be
			// changed on the UI thread, hence the post.
			progressWebView.post(new Runnable() {
				@Override
				public void run() {
					if (isShow) {
						back.setVisibility(View.VISIBLE);
					} else {
						back.setVisibility(View.GONE);
					}
				}
			});
		}

		/**
		 * Every dialog created in showAlert shares this listener. It reads tipDialog when clicked,
		 * so it cancels the dialog created last.
		 */
		OnClickListener onclick = new OnClickListener() {

			@Override
			public void onClick(View v) {
				tipDialog.cancel();
			}
		};

		@JavascriptInterface
		public void showAlert(final String msg) {
			Log.i("wj", "msg: " + msg);
			progressWebView.post(new Runnable() {
				@Override
				public void run() {
					// The width and height factors 0.9 and 1.0 are passed straight to TWTipDialog,
					// and "好的" is its single button text.
					tipDialog = new TWTipDialog(mContext, onclick, msg, "好的", 0.9, 1.0);
					tipDialog.show();
				}
			});
		}

	}
}
