/*
 * Shows an activity page in a web view. On creation it reads the activity id and the share source
 * from the launching intent, shows a loading dialog and starts a background POST for the page
 * details. If the task returns code 0, the parsed bean gives the title and the page URL loaded
 * into the web view, and the bean is kept for sharing. Any other code shows the server message as
 * a toast, and a null result shows a network toast. Sharing opens the share list only once the
 * bean exists, and an OK result coming back reloads the page.
 */
package com.telmevel.e_carry.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activitywindowsbase.ShareListAct;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.bean.ActivityPageBean;
import com.telmevel.e_carry.bean.ResultBean;
import com.telmevel.e_carry.bean.ShareBean;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UrlAddr;
import com.telmevel.e_carry.view.LoadingDialog;
import com.telmevel.e_carry.view.ProgressWebView;

public class FestivalAct extends Activity implements View.OnClickListener{
	private LoadingDialog loadingDialog;
	
	/**
	 * Null until the page request returns code 0, so a tap on share before then does nothing.
	 */
	private ActivityPageBean bean;
	
	private String shareType;	//分享页面的来源
	private String id;	//活动ID
	private String pageUrl;	//活动页面URL
	private String shareUrl;	//活动分享页面URL
	private TextView title;
	private ProgressWebView web;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.web_act_festival);
		
		id = getIntent().getStringExtra("id");
		shareType = getIntent().getStringExtra("shareType");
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
		web.setWebViewClient(new WebViewClient());
		web.setWebChromeClient(new WebChromeClient());
		// JavaScript is switched on after the two clients are set, before any URL is loaded.
		wSet.setJavaScriptEnabled(true);
		
		
		loadingDialog = new LoadingDialog(this);
		// The dialog stays up until the task's onPostExecute dismisses it, whatever the result.
		loadingDialog.show();
		// The task copies the id read from the intent, which is null if the extra was absent.
		new MyTask(id).execute();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hk_back:
			finish();
			break;
			
		case R.id.tw_share:
			if (bean == null) {
				break;
			}
			Intent intentShare = new Intent(this, ShareListAct.class);
			ShareBean shareBean = new ShareBean();
			shareBean.shareId = id;
			shareBean.shareImg = bean.shareImage;
			shareBean.shareTitle = bean.title;
			// The shared link goes through Tools.addFieldOutside, while the page shown in the web
			// view goes through Tools.addFieldInside.
			shareBean.shareUrl = Tools.addFieldOutside(bean.shareUrl);
			shareBean.shareContent = bean.title;
			intentShare.putExtra("shareBean", shareBean);
			// A missing source is sent as "NONE", so the share list always receives a value.
			intentShare.putExtra("shareType", shareType == null ? "NONE" : shareType);
			startActivityForResult(intentShare, 0);
			break;

		default:
			break;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The request code is not checked, so any result of RESULT_OK reloads the current page.
		if (resultCode == RESULT_OK) {
			web.reload();
		}
	}
	
	private class MyTask extends AsyncTask<Object, Integer, ResultBean>{
		private String id;

		public MyTask(String id) {
			this.id = id;
		}

		@Override
		protected ResultBean doInBackground(Object... params) {
			// Runs off the main thread; the user id is sent both as authId and as userId, with the
			// token and type "1".
			return Parse.parseResultBean(HttpTookit.doPost(UrlAddr.getActivityPages(), Tools.getHashMap("id",id ,"token", App.user.token, "authId", App.user.id, "userId", App.user.id, 
					"type","1"), true, FestivalAct.this, null));
		}

		@Override
		protected void onPostExecute(ResultBean result) {
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
			
			if (result != null) {
				switch (result.code) {
				case 0:
					// The bean is stored before the URLs are copied from it, which is what enables
					// the share button.
					bean = Parse.parseGetActivityPage(result.data);
					pageUrl = bean.pageUrl;
					shareUrl = bean.shareUrl;
					title.setText(bean.title);
					web.loadUrl(Tools.addFieldInside(pageUrl));
					break;

				default:
					App.getApp().toastMy(result.msg);
					break;
				}
			} else {
				App.getApp().toastMy(R.string.net);
			}
		}
	}

	public class WebAppInterface {
		Context mContext;

		WebAppInterface(Context c) {
			mContext = c;
		}
	}
}
