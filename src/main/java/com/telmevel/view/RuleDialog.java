/*
 * Dialog that fetches a rules page address from the server and shows it in a WebView with a
 * transparent background. onCreate inflates the layout, and initView sets up the web view and
 * registers a bridge named android whose closePage lets the page dismiss the dialog, then starts
 * MyTask. MyTask posts a request in the background and on success loads the parsed address;
 * otherwise it toasts the server message or a network error.
 */
package com.telmevel.view;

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

public class RuleDialog extends Dialog {
	private WebView web;
	public void close() {
		dismiss();
	}
	private LoadingDialog loadingDialog;
	/**
	 * Scale applied to the given width and height; at 1.0 they pass through unchanged.
	 */
	private double percent=1.0d;
	private Context context;
	private int height;
	private int width;
	public RuleDialog(Context context,int width,int height) {
		super(context, R.style.ruleDialog);
		this.context = context;
		this.width=width;
		this.height=height;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_rule);
		initView();
	}
	
	private void initView() {
		web = (WebView) findViewById(R.id.hk_areement_web);
		WebSettings wSet = web.getSettings();
		web.setWebViewClient(new WebViewClient());
		web.setWebChromeClient(new WebChromeClient());
		wSet.setJavaScriptEnabled(true);
		// A transparent colour resource lets the dialog's own style show behind the page.
		web.setBackgroundColor(context.getResources().getColor(R.color.trans));
		web.addJavascriptInterface(new WebAppInterface(context), "android");
		
		Window window = getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		// The int cast truncates toward zero, so with percent 1.0 a width of 720 stays 720.
		params.width = (int) (width * percent);
		params.height = (int) (height * percent);
		new MyTask().execute();
	}
	
	public class WebAppInterface {
		Context mContext;

		WebAppInterface(Context c) {
			mContext = c;
		}

		@JavascriptInterface
		public void closePage() {
			// Lets page script dismiss the dialog by calling android.closePage().
			close();
		}
		

	}
	
	private class MyTask extends AsyncTask<Object, Integer, ResultBean> {
		
		@Override
		protected ResultBean doInBackground(Object... params) {
			String json = HttpTookit.doPost(
					UrlAddr.getRules(),
					Tools.getHasMap(), true, context,
					null);
			// A null bean sends onPostExecute to the network-error toast.
			ResultBean bean=Parse.parseResultBean(json);
			return bean;
		}
		
		@Override
		protected void onPostExecute(ResultBean result) {

			if (result != null) {
				switch (result.code) {
				case 0:
					String content=Parse.parseGetRules(result.data);
					// The parsed rules data is passed to loadUrl, so it must be an address the web
					// view can open.
					web.loadUrl(content);
					break;

				default:
					// Any nonzero code shows the server's own message.
					App.getApp().toastMy(result.msg);
					break;
				}
			}else {
				App.getApp().toastMy("网络异常！");
			}

		}
	}

}
