/*
 * Shows a product's HTML description in a WebView. The presenter fetches the description under a
 * cache key and returns it through a string refresh listener into load. After each page finishes,
 * an injected script sizes every image to the screen width and makes it tappable. A tap comes back
 * through the bridge object registered as "android" and opens a photo viewer at the tapped image.
 * Setup and loading happen only when the cache key is positive, so a zero or negative key leaves
 * the WebView blank.
 */
package com.lanlenex.client.ui.module.product.detail;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.MainThread;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activity.PhotoViewActivity;
import com.lanlenex.client.listener.RefreshListenerBase;
import com.lanlenex.client.tool.StringTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.base.InjectPullNextModelBase;

import java.util.ArrayList;
import java.util.Arrays;

public class ProductDetailWebView extends InjectPullNextModelBase{
	@BindView(R.id.layout_parent)
	LinearLayout mParentLayout;
	@BindView(R.id.web_view)
	WebView mWebView;

	private IProductDetailContract.IPresenter mPresenter;

	/**
	 * Key passed to the presenter's loadDescription; a value of zero or less skips both WebView
	 * setup and loading.
	 */
	private int mCacheKey;

	public ProductDetailWebView(int cacheKey, IProductDetailContract.IPresenter presenter) {
		mCacheKey = cacheKey;
		mPresenter = presenter;
	}

	@Override
	public void onBindView(View view) {
		super.onBindView(view);
		if(mCacheKey > 0) {
			// The WebView is configured before the description is requested, so the JavaScript
			// bridge and the page-finished hook are in place before load renders the HTML.
			initView();
			mPresenter.loadDescription(mCacheKey, getLoadListener());
		}
	}

	private void initView() {
		mWebView.getSettings().setJavaScriptEnabled(true);

		// The name "android" must match window.android in the script built by addJSControl;
		// changing one without the other stops image taps from reaching openImage.
		mWebView.addJavascriptInterface(new WebAppInterface(), "android");
		mWebView.setWebViewClient(new WebViewClient() {

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);

			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// Runs the image script on every finished page, so each reload of the description
				// gets its images resized and wired again.
				addJSControl(view);
			}
		});
	}

	public ViewGroup getParentLayout() {
		return mParentLayout;
	}

	@Override
	public int getLayoutViewId() {
		return R.layout.product_detail_web_view;
	}

	/**
	 * WebView绑定的JS方法
	 */
	final class WebAppInterface {
		@JavascriptInterface
		public void openImage(String[] array, int index) {
			// Called from page JavaScript with all image sources and the tapped position; the
			// sources go under "data" and the position under "id". For three images and a tap on
			// the second, array holds three URLs and index is 1.
			Intent intent = new Intent(mWebView.getContext(), PhotoViewActivity.class);
			intent.putStringArrayListExtra("data", new ArrayList<String>(
					Arrays.asList(array)));
			intent.putExtra("id", index);
			mWebView.getContext().startActivity(intent);
		}
	}

	/**
	 * 添加JS脚本控制图片大小
	 * 
	 * @param view
	 */
	private void addJSControl(WebView view) {
		// Screen width in density-independent units minus 16; for a 1080-pixel screen at density
		// 3.0 this gives 360 - 16 = 344.
		float width = UITool.getScreenWidthPixels()
				/ UITool.getScreenDensity() - 16;
		view.loadUrl("javascript:function imgControl(){var imageUrl = document.getElementsByTagName('img');var array = new Array();for (var i = 0; i < imageUrl.length; i++) {var image = imageUrl[i];image.style.width = "
				+ width
				+ ";image.style.height = 'auto';array.push(image.src);image._index = i;image.onclick = function() {window.android.openImage(array, this._index);};}}");
		// The first call only defines imgControl; this second call runs it over the images already
		// in the page.
		view.loadUrl("javascript:imgControl()");
	}

	/**
	 * 載入商品說明
	 * 
	 * @param html
	 */
	@MainThread
	public void load(String html) {
		// Null or empty HTML leaves whatever the WebView already shows.
		if (!TextUtils.isEmpty(html)) {
			html = StringTool.replaceHtmlStringImagePath(html); // 替換圖片路徑
			mWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
		}
	}

	public RefreshListenerBase getLoadListener() {
		// A new listener is made on each call, and its string result goes straight to load.
		return new RefreshListenerBase() {
			@Override
			public void refreshString(String data) {
				load(data);
			}
		};
	}
}
