/*
 * Shows the user agreement page. onCreate sets up the title bar and the web view, then starts
 * MyTask. MyTask posts a request for the agreement content in the background, then renders the
 * returned HTML in the web view or shows a timeout toast when nothing comes back.
 */
package com.telmevel.web;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.app.App;
import com.telmevel.view.LoadingDialog;
import com.telmevel.view.ProgressWebView;

public class RegistAgreementAct extends Activity implements View.OnClickListener{
	private ProgressWebView web;
	private LoadingDialog dialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hk_act_areement);
		initView();
	}
	private void initView(){
		findViewById(R.id.hk_back).setOnClickListener(this);
		((TextView)findViewById(R.id.hk_top_title)).setText("乐享购使用协议");
		web=(ProgressWebView)findViewById(R.id.hk_areement_web);
		web.getSettings().setJavaScriptEnabled(true);
		// A colour of 0 is fully transparent ARGB, so the layout background shows behind the page.
		web.setBackgroundColor(0);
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
	private class MyTask extends AsyncTask<Object, Integer, String>{

		@Override
		protected String doInBackground(Object... params) {
			// Runs off the UI thread; the request is keyed by searchKey "user_agreement", and
			// Parse.getDate pulls the HTML body out of the raw response.
			return Parse.getDate(HttpTookit.doPost(UrlAddr.gethHelpCenter(), Tools.getHashMap("searchKey", "user_agreement"), true, RegistAgreementAct.this, null));
		}

		@Override
		protected void onPostExecute(String result) {
			if(result !=null){
				// A null base URL means relative links in the returned HTML have no site to
				// resolve against.
				web.loadDataWithBaseURL(null, result, "text/html", "utf-8", null);
			}else if(result ==null){
				App.getApp().toastMy("请求超时，请重试!");
			}
		}
		
	}
	
}
