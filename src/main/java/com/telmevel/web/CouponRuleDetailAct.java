/*
 * Shows the usage rules for one of three coupon kinds, chosen by the "searchKey" intent extra,
 * values 1 to 3. The same key picks the screen title and the help-center key sent in the request.
 * The returned HTML string is rendered directly in the WebView, and a failed request shows a
 * toast.
 */
package com.telmevel.web;

import android.app.Activity;
import android.graphics.Color;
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

/** 
 * 代金券使用规则
 */
public class CouponRuleDetailAct extends Activity implements View.OnClickListener {
	private int searchKey;
	private ProgressWebView web;
	private LoadingDialog dialog ;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hk_act_areement);
		// Defaults to 0 when the extra is missing; 0 or any value outside 1 to 3 keeps the
		// layout's title and makes MyTask return null.
		searchKey = getIntent().getIntExtra("searchKey",0);
		initView();
	}
	private void initView() {
		findViewById(R.id.hk_back).setOnClickListener(this);
		TextView title = (TextView) findViewById(R.id.hk_top_title);
		// Each case pairs with the matching help-center key in MyTask, so changing a key number
		// means changing both switches.
		switch (searchKey) {
		case 1:
			title.setText("满减券使用规则");
			break;
		case 2:
			title.setText("现金券使用规则");
			break;
		case 3:
			title.setText("抵邮券使用规则");
			break;
		}
		web = (ProgressWebView) findViewById(R.id.hk_areement_web);
		web.getSettings().setJavaScriptEnabled(true);
		// A transparent background lets the layout's own background show behind the rules text.
		web.setBackgroundColor(Color.TRANSPARENT);
		new MyTask().execute();
	}
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.hk_back) {
			finish();
		}
	}
	private class MyTask extends AsyncTask<Object, Integer, String>{

		@Override
		protected String doInBackground(Object... params) {
			String result = null;
			// Reads the activity's searchKey; for example 2 sends "xjq_use_regulations", and an
			// unmatched key skips the request.
			switch (searchKey) {
			case 1:
				result = Parse.getDate(HttpTookit.doPost(UrlAddr.gethHelpCenter(), Tools.getHashMap("searchKey","mjq_use_regulations"),true,CouponRuleDetailAct.this,null));
				break;
			case 2:
				result = Parse.getDate(HttpTookit.doPost(UrlAddr.gethHelpCenter(), Tools.getHashMap("searchKey","xjq_use_regulations"),true,CouponRuleDetailAct.this,null));
				break;
			case 3:
				result = Parse.getDate(HttpTookit.doPost(UrlAddr.gethHelpCenter(), Tools.getHashMap("searchKey","dyq_use_regulations"),true,CouponRuleDetailAct.this,null));
				break;
			}
			return result;
		}
		@Override
		protected void onPostExecute(String result) {
			if (result != null) {
				// The server returns markup, not a URL, so it is loaded as a UTF-8 HTML string
				// with no base URL.
				web.loadDataWithBaseURL(null,result,"text/html", "utf-8", null);
			}else if(result == null){
				// Also reached for an unknown searchKey, which sends no request and still shows
				// the timeout message.
				App.getApp().toastMy("请求超时，请重试!");
			}
		}
		
	}
	

}
