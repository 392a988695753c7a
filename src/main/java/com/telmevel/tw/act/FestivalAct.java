/*
 * Shows a festival activity page. With a loading dialog up, a background task posts the id along
 * with the current user's token and ids. On code 0 the response data is parsed into a bean whose
 * title and page URL fill the screen. The share button passes the id and that bean to
 * ShareListAct, and the page reloads when that screen returns OK. A server error shows the
 * returned message, and a null result shows a network error.
 */
package com.telmevel.tw.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmevel.bean.ActivityPageBean;
import com.telmevel.bean.ResultBean;
import com.telmevel.e_carry.R;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.app.App;
import com.telmevel.view.LoadingDialog;
import com.telmevel.view.ProgressWebView;

/**
 * 节日活动
 */
public class FestivalAct extends Activity implements OnClickListener {
	private ProgressWebView web;
	private LoadingDialog loadingDialog;
	private TextView title;
	private String id,shareUrl,pageUrl;
	/**
	 * Set only on a code 0 response, so it stays null if the request fails.
	 */
	private ActivityPageBean bean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.web_act_festival);
		id = getIntent().getStringExtra("id");
		initView();
	}

	private void initView() {
		findViewById(R.id.hk_back).setOnClickListener(this);
		title = (TextView) findViewById(R.id.hk_top_title);
		ImageView share = (ImageView) findViewById(R.id.tw_share);
		share.setVisibility(View.VISIBLE);
		share.setOnClickListener(this);
		web = (ProgressWebView) findViewById(R.id.hk_areement_web);
		WebSettings wSet = web.getSettings();
		// A plain WebViewClient keeps link navigation inside this web view instead of handing URLs
		// to another app.
		web.setWebViewClient(new WebViewClient());
		web.setWebChromeClient(new WebChromeClient());
		wSet.setJavaScriptEnabled(true);
		loadingDialog = new LoadingDialog(this);
		loadingDialog.show();
		new MyTask(id).execute();
	}

	public class WebAppInterface {
		Context mContext;

		/** 初始化方法，当activity被创建的时候保存这个上下文 */
		WebAppInterface(Context c) {
			mContext = c;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hk_back:
			finish();
			break;
		case R.id.tw_share:
			Intent intentShare = new Intent(FestivalAct.this,ShareListAct.class);
			intentShare.putExtra("festivalId", id);
			intentShare.putExtra("activityPageBean", bean);
			// Request code 0 is not checked in onActivityResult, so any OK result triggers the
			// reload.
			startActivityForResult(intentShare, 0);
			break;
		default:
			break;
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			// Reloads the current URL in place. A cancelled share leaves the page as it was.
			web.reload();
		}
	}
	private class MyTask extends AsyncTask<Object, Integer, ResultBean> {
		private String id;

		public MyTask(String id) {
			this.id = id;
		}

		@Override
		protected ResultBean doInBackground(Object... params) {
			return Parse.parseResultBean(HttpTookit.doPost(UrlAddr.getActivityPages(),
					Tools.getHasMap("id", id, "token", App.user.token, "authId",
							App.user.id, "userId", App.user.id, "type", "1"), true,
					FestivalAct.this, null));
		}

		@Override
		protected void onPostExecute(ResultBean result) {
			// The dialog is dismissed before the result is checked, so it closes on success and
			// failure alike.
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
			if (result != null) {
				// Code 0 is success. Any other code shows the server's msg as a toast and leaves
				// the page unloaded.
				switch (result.code) {
				case 0:
					bean = Parse.parseGetActivityPage(result.data);
					pageUrl = bean.pageUrl;
					shareUrl=bean.shareUrl;
					title.setText(bean.title);
					web.loadUrl(pageUrl);
					break;
				default:
					App.getApp().toastMy(result.msg);
					break;
				}
			} else {
				App.getApp().toastMy("网络异常！");
			}
		}
	}

}
