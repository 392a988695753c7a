/*
 * Shows the registration privacy policy. initView sets the title, makes the web view transparent
 * and asks for help document type 19 through HttpTookit.kjPost. If the parsed reply has state
 * true, its data is rendered as HTML. Otherwise the reply code is looked up in App.msgMap and
 * toasted.
 */
package com.telmevel.e_carry.webview;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.application.HttpInterface;
import com.telmevel.e_carry.bean.HttpBean;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UrlAddr;
import com.telmevel.e_carry.view.LoadingDialog;
import com.telmevel.e_carry.view.ProgressWebView;

import java.util.Map;

/**
 * 注册的隐私协议
 */
public class RegistPrivatePolicyAct extends Activity implements View.OnClickListener{
	private LoadingDialog dialog;
	private ProgressWebView web;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hk_act_private_policy);
		initView();
	}

	private void initView() {
		findViewById(R.id.hk_back).setOnClickListener(this);
		((TextView)findViewById(R.id.hk_top_title)).setText(R.string.about_lanlenex_privacy);
		web = (ProgressWebView) findViewById(R.id.hk_areement_web);
		web.getSettings().setJavaScriptEnabled(true);
		// A colour of 0 is fully transparent, so the layout behind the web view shows through.
		web.setBackgroundColor(0);
		// Document type 19 selects the privacy text; the agreement screen uses 7 with the same
		// request.
		searchDoc(19);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.hk_back) {
			finish();
		}
	}
	
	/**
	 * 获取帮助文档介绍
	 */
	private void searchDoc(int type) {
		// The integer type is passed to Tools.getHashMap2 as the "type" request parameter.
		Map<String, String> map = Tools.getHashMap2("type", type);
		// No loading dialog is passed, so nothing is shown on screen while the request runs.
		HttpTookit.kjPost(UrlAddr.searchDoc(), map, this, null, new HttpInterface() {
			@Override
			public void onPreStart() {
			}
			
			@Override
			public void onSuccess(String s) {
				HttpBean bean = Parse.parseHttpBean(s);
				if (bean.state) {
					// The HTML string is rendered directly, with no base URL and no history URL.
					web.loadDataWithBaseURL(null, bean.data, "text/html","utf-8", null);
				} else {
					App.getApp().toastMy(App.msgMap.get(bean.code));
				}
			}
			
			@Override
			public void onFinish() {
			}
			
			// Empty, so a failed request leaves the page blank and shows no message.
			@Override
			public void onFailure(int errorNo, String strMsg) {
			}
		});
	}
}
