/*
 * Displays one article whose id comes from the launching intent. A background task fetches the
 * details, then sets the title and loads the article's page URL into the web view. MyWebViewClient
 * intercepts link taps inside the page, and those carrying a productId open the goods detail
 * screen. The share button forwards the bean loaded by the task to ShareListAct, so sharing relies
 * on that task having finished.
 */
package com.telmevel.tw.act;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmevel.bean.ArticleDetailBean;
import com.telmevel.e_carry.R;
import com.telmevel.shop.TWGoodsDetailsAct;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.app.App;
import com.telmevel.view.ProgressWebView;

public class ArticleDetailsAct extends Activity implements OnClickListener {
	private TextView topTitle;
	private ProgressWebView progressWebView;
	/**
	 * Assigned only when the detail request returns a non-null bean, and stays null until then.
	 */
	private ArticleDetailBean articleBean;
	private ImageView shareImg;
	private String id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This id is handed to MyTask, which sends it as the "id" form field.
		id = getIntent().getStringExtra("id");
		setContentView(R.layout.play_what_article_details_act);
		initTop();
		progressWebView = (ProgressWebView) findViewById(R.id.play_waht_webview);
		progressWebView.getSettings().setJavaScriptEnabled(true);
		progressWebView.setWebViewClient(new MyWebViewClient());
		new MyTask(id).execute();
	}

	private void initTop() {
		findViewById(R.id.article_back).setOnClickListener(this);
		topTitle = (TextView) findViewById(R.id.article_top_title);
		shareImg = (ImageView) findViewById(R.id.article_top_share);
		shareImg.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.article_back:
			finish();
			break;
		case R.id.article_top_share:
			Intent intentShare = new Intent(ArticleDetailsAct.this,ShareListAct.class);
			// The bean travels as an intent extra, which the putExtra overloads accept only for
			// Serializable or Parcelable types.
			intentShare.putExtra("bean", articleBean);
			startActivity(intentShare);
			break;
		default:
			break;
		}
	}

	private class MyTask extends AsyncTask<Object, Integer, ArticleDetailBean> {
		String id;

		public MyTask(String id) {
			this.id = id;
		}

		@Override
		protected ArticleDetailBean doInBackground(Object... params) {
			return Parse
					.parseArticleDetail(HttpTookit.doPost(
							UrlAddr.getArticleDetail(),
							Tools.getHasMap("id", id), true,
							ArticleDetailsAct.this, null));
		}

		@Override
		protected void onPostExecute(ArticleDetailBean result) {
			if (result != null) {
				articleBean = result;
				topTitle.setText(result.title);
				// The page is loaded from the URL held in the bean, not from HTML in the response.
				progressWebView.loadUrl(result.pageUrl);
			} else {
				// On failure only a toast is shown: the title keeps its layout text and the page
				// stays blank.
				App.getApp().toastMy("请求超时,请重试");
			}
		}
	}

	private class MyWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			Log.i("wj", url);
			// Because this method returns true for every URL, the web view never follows a tapped
			// link itself. Only URLs containing productId lead anywhere, through the new activity.
			if (url.contains("productId")) {
				// The part after "productId=" becomes the goods id, e.g. "a.html?productId=42"
				// gives "42". Anything after it in the URL, such as "&x=1", is left out of the id.
				String[] stringid = url.split("productId=", -1);
				Log.i("wj", stringid[0]);
				Log.i("wj", stringid[1]);
				Intent intent = new Intent(ArticleDetailsAct.this,
						TWGoodsDetailsAct.class);
				// Splitting on "&" or "#" also drops a fragment, so "a.html?productId=42#top"
				// gives "42".
				intent.putExtra("goodId", stringid[1].split("[&#]")[0]);
				startActivity(intent);
			}
			return true;
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
		}

		@Override
		public void onPageFinished(WebView view, String url) {
		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
		}
	}

}
