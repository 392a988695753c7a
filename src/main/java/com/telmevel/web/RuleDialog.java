/*
 * Shows the rules page in a dialog. On create, the dialog sets up a JavaScript-enabled web view
 * and exposes a bridge object, so the page can close the dialog itself. It then starts MyTask,
 * which asks the server for the rules URL. On success that URL is loaded into the web view;
 * otherwise a toast shows the server message or a network error.
 */
package com.telmevel.web;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telmevel.bean.ResultBean;
import com.telmevel.e_carry.R;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.app.App;
import com.telmevel.view.LoadingDialog;

public class RuleDialog extends Dialog{
	private int width;
	private int height;
	/**
	 * Scale factor applied to the constructor's width and height; at 1 the sizes pass through
	 * unchanged.
	 */
	private double percent=1;
	private WebView web;
	private Context context;
	private LoadingDialog loadingDialog;
	
	public RuleDialog(Context context,int width,int height) {
		super(context, R.style.ruleDialog);
		this.context = context;
		this.width = width;
		this.height = height;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_rule);
		initView();
	}

	private void initView() {
		web=(WebView)findViewById(R.id.hk_areement_web);
		WebSettings wSet = web.getSettings();
		web.setWebViewClient(new WebViewClient());
		web.setWebChromeClient(new WebChromeClient());
		wSet.setJavaScriptEnabled(true);
		web.setBackgroundColor(context.getResources().getColor(R.color.trans));
		// 供页面内脚本调用 closePage() 关闭对话框
		web.addJavascriptInterface(new WebAppInterface(context), "android");
		
		Window window = getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		// With percent at 1, a width of 720 gives 720 and a height of 1280 gives 1280; the cast
		// truncates any fraction.
		params.width = (int) (width * percent);
		params.height = (int) (height * percent);
		new MyTask().execute();
	}


	public void close(){
		dismiss();
	}
	private class MyTask extends AsyncTask<Object, Integer, ResultBean>{

		@Override
		protected ResultBean doInBackground(Object... params) {
			// Posts an empty parameter map to the rules endpoint and turns the reply into a
			// ResultBean, or null when nothing usable came back.
			return Parse.parseResultBean(HttpTookit
					.doPost(UrlAddr.getRules(), Tools.getHashMap(),
							true, context, null));
		}

		@Override
		protected void onPostExecute(ResultBean result) {
			if(result != null){
				// Code 0 means success and carries the rules URL in data; any other code shows the
				// server's own message.
				switch (result.code) {
				case 0:
					String url=Parse.parseGetRules(result.data);
					// The parsed URL goes through Tools.addFieldInside before loading.
					web.loadUrl(Tools.addFieldInside(url));
					break;

				default:
					App.getApp().toastMy(result.msg);
					break;
				}
			}else{
				// A null bean is reported as a network failure.
				App.getApp().toastMy("网络异常！");
			}
		}
		
	}
	public class WebAppInterface {
	    Context mContext;

	    WebAppInterface(Context c) {
	        mContext = c;
	    }
	    
	    @JavascriptInterface
	    public void closePage() {
	    	RuleDialog.this.close();
	    }
	}
}
