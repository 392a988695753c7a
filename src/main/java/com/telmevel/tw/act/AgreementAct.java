/*
 * Shows the user agreement. On creation it sets the title and a JavaScript-enabled web view, then
 * a background task posts a help-center request with searchKey "user_agreement". The returned text
 * is rendered as HTML, and the back button closes the screen.
 */
package com.telmevel.tw.act;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.app.App;
import com.telmevel.view.LoadingDialog;
import com.telmevel.view.ProgressWebView;

/**
 * 使用协议
 */
public class AgreementAct extends Activity implements OnClickListener {
	private LoadingDialog dialog;
	private ProgressWebView web;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.hk_act_areement);
		initView();
	}

	private void initView() {
		findViewById(R.id.hk_back).setOnClickListener(this);
		((TextView) findViewById(R.id.hk_top_title)).setText("自游邦使用协议");
		web = (ProgressWebView) findViewById(R.id.hk_areement_web);
		web.getSettings().setJavaScriptEnabled(true);
		// Color 0 is fully transparent, so the layout's own background shows behind the page.
		web.setBackgroundColor(0);
		// The request runs off the main thread, and its result reaches web only in onPostExecute.
		new MyTask().execute();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hk_back:
			finish();
			break;
		default:
			break;
		}
	}

	private class MyTask extends AsyncTask<Object, Integer, String> {

		@Override
		protected String doInBackground(Object... params) {
			return Parse.getDate(HttpTookit.doPost(UrlAddr.gethHelpCenter(),
					Tools.getHasMap("searchKey", "user_agreement"), true,
					AgreementAct.this, null));
		}

		@Override
		protected void onPostExecute(String result) {
			if (result != null) {
				// The string is rendered directly as HTML with a null base URL, so relative links
				// in it resolve against about:blank.
				web.loadDataWithBaseURL(null, result, "text/html", "utf-8", null);
			}else if (result == null) {
				// On a null result the user gets a timeout toast and the page stays empty.
				App.getApp().toastMy("请求超时，请重试!");
			}
		}
	}

}
