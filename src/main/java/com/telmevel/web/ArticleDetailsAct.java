/*
 * Shows one article in a JavaScript-enabled WebView, using the ArticleDetailBean passed in the
 * intent or, if none is given, details fetched by id on a background task. Links whose URL
 * contains "productId" open the goods detail screen, and other links load in the same view. After
 * each page finishes, a script ties the page's "register" element to the login callback. The share
 * button runs a script that returns the page text to shareSource, which builds the share data from
 * articleBean and shareType. A RESULT_OK from the login screen reloads the article page.
 */
package com.telmevel.web;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmevel.bean.ArticleDetailBean;
import com.telmevel.bean.ShareBean;
import com.telmevel.e_carry.R;
import com.telmevel.my.LoginAct;
import com.telmevel.shop.TWGoodsDetailsAct;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.act.ShareListAct;
import com.telmevel.tw.app.App;

/**
 * 玩啥详情
 */
public class ArticleDetailsAct extends Activity implements View.OnClickListener{
	/**
	 * Request code for the login screen; onActivityResult ignores it and acts on any RESULT_OK.
	 */
	private static final int LOGIN = 0;
	private TextView topTitle;
	private String id;
	private WebView progressWebView;
	private ArticleDetailBean articleBean;
	private ImageView shareImg;
	/**
	 * Comes from the intent, is set to "ARTICLE" after a fetch, and is sent as "NONE" when still
	 * null.
	 */
	private String shareType;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		id = getIntent().getStringExtra("id");
		articleBean = (ArticleDetailBean) getIntent().getSerializableExtra("articleBean");
		shareType = getIntent().getStringExtra("shareType");
		setContentView(R.layout.play_what_article_details_act);
		initTop();
		progressWebView = (WebView) findViewById(R.id.play_waht_webview);
		WebSettings wSet = progressWebView.getSettings();
		wSet.setJavaScriptEnabled(true);
		// Page scripts reach WebAppInterface as window.android; the share and register scripts
		// below call this name, so it must stay in step with them.
		progressWebView.addJavascriptInterface(new WebAppInterface(), "android");
		// Subclasses MyWebViewClient so productId links are still intercepted. onPageFinished
		// injects the register handler again after every load, because handlers set in the
		// previous page do not carry over.
		progressWebView.setWebViewClient(new MyWebViewClient() {
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				Log.i("zhu",url);
				super.onPageStarted(view, url, favicon);
			}
			public void onPageFinished(WebView view, String url) {
				addButtonClickListner();
				super.onPageFinished(view, url);
			}
			
		});
		 progressWebView.setWebChromeClient(new WebChromeClient(){
	         public void onReceivedTitle(WebView view, String title) {
	             super.onReceivedTitle(view, title);
	        }
	        });
		// A bean from the intent avoids a network call; otherwise the page loads only after MyTask
		// returns.
		if (articleBean != null) {
			progressWebView.loadUrl(Tools.addFieldInside(articleBean.pageUrl));
			topTitle.setText(articleBean.title);
			topTitle.setSelected(true);
		} else {
			new MyTask(id).execute();
		}
	}
	private class MyWebViewClient extends WebViewClient{

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			Log.i("wj", url);
			// The substring can appear anywhere in the URL, not only as a query key, before the
			// value is pulled out by key.
			if (url.contains("productId")) {
				String goodId = Tools.getURLValueByKey(url, "productId");
				Intent intent = new Intent(ArticleDetailsAct.this,TWGoodsDetailsAct.class);
				intent.putExtra("goodId",goodId);
				startActivity(intent);
			}else{
				view.loadUrl(url);
			}
			
			// Returning true means the WebView does not navigate by itself; non-product links load
			// through the explicit loadUrl above.
			return true;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
		}
		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
		}
	}
	private void initTop() {
		findViewById(R.id.article_back).setOnClickListener(this);
		topTitle = (TextView) findViewById(R.id.article_top_title);
		shareImg = (ImageView) findViewById(R.id.article_top_share);
		shareImg.setOnClickListener(this);
	}

	private class MyTask extends AsyncTask<Object, Integer, ArticleDetailBean> {
		String id;
		public MyTask(String id) {
			this.id = id;
		}
		@Override
		protected ArticleDetailBean doInBackground(Object... params) {
			// Runs on a worker thread; a null parse result means the request failed and is handled
			// in onPostExecute.
			return Parse.parseArticleDetail(HttpTookit.doPost(UrlAddr.getArticleDetail(), Tools.getHashMap("id",id) , true, ArticleDetailsAct.this, null));
		}
		@Override
		protected void onPostExecute(ArticleDetailBean result) {
			if (result != null) {
				// Kept in the field because shareSource and onActivityResult read its id, image,
				// title and pageUrl later.
				articleBean = result;
				shareType = "ARTICLE";
				progressWebView.loadUrl(Tools.addFieldInside(result.pageUrl));
				topTitle.setText(result.title);
				topTitle.setSelected(true);
			}else {
				App.getApp().toastMy("请求超时,请重试");
			}
		}
		
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.article_back) {
			finish();
		}else {
			// Any click other than back, here the share icon, sends document.body.innerText to
			// shareSource; the share screen opens from that callback, not here.
			progressWebView.loadUrl("javascript:window.android.shareSource(document.body.innerText)");
		}
	}
	
	 final class WebAppInterface {
	        @JavascriptInterface
	        public void shareSource(String text) {
	        	Intent intentShare = new Intent(ArticleDetailsAct.this,ShareListAct.class);
	    		ShareBean shareBean = new ShareBean();
	    		// Reads articleBean, which is set from the intent or by a successful MyTask.
	    		shareBean.shareId = articleBean.id;
	    		shareBean.shareImg = articleBean.shareImg;
				shareBean.shareTitle = articleBean.title;
				shareBean.shareUrl = Tools.addFieldOutside(articleBean.pageUrl);
				shareBean.shareContent = Tools.doReplace(text);
				intentShare.putExtra("shareBean", shareBean);
				intentShare.putExtra("shareType", shareType == null?"NONE":shareType);
				startActivity(intentShare);
	        }
	        @JavascriptInterface
	        public void login(boolean status){
	        	// Only a true argument opens the login screen; false does nothing.
	        	if (status) {
	        		Intent intent = new Intent(ArticleDetailsAct.this,LoginAct.class);
					startActivityForResult(intent, LOGIN);
				}
	        }
	 }
	 private void addButtonClickListner() {
		 // Runs inside the loaded page and replaces any onclick already on the element with id
		 // "register".
		 progressWebView.loadUrl("javascript:(function(){"+
		 		"var content = document.getElementById(\"register\").innerHTML; "
		 		+ "var objs = document.getElementById(\"register\");     "
		 		+ "objs.onclick=function()      {          window.android.login(true);      }  })()");
		}
	 @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			// Loads the article URL again, through addFieldInside, after a successful login.
			progressWebView.loadUrl(Tools.addFieldInside(articleBean.pageUrl));
		}
	}
}
