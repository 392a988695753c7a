/*
 * Fetches a product's rich-text description and renders it in a web view. After each page load it
 * injects a script that resizes every image and makes a tapped image open PhotoViewAct. The viewer
 * receives every image URL and the tapped index. The activity kept in onAttach serves as the
 * context for the loading dialog, the request and the intent. The description is requested only
 * when a goodsId argument is present.
 */
package com.telmevel.e_carry.webview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activity.PhotoViewAct;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.application.HttpInterface;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UrlAddr;
import com.telmevel.e_carry.view.LoadingDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

/**
 * 商品详情（Fragment）
 */
public class TWGoodsDetailsFragmentB extends Fragment {
	private Activity mActivity;
	private WebView webView;
	private LoadingDialog loadingDialog;
	private View view;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Kept for later use as the context of the loading dialog, the HTTP call and the photo
		// viewer intent.
		this.mActivity = activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.tw_goods_dettails_fragment_b, container, false);

		// Assumes arguments were set; promoteId may be absent and is then sent as null.
		String goodsId = getArguments().getString("goodsId");
		String promoteId = getArguments().getString("promoteId");
		
		webView = (WebView) view.findViewById(R.id.tw_goods_details_web_content);
		
		WebSettings wSet = webView.getSettings();
		// Registered under "android" so the injected script can reach openImage as
		// window.android.openImage.
		webView.addJavascriptInterface(new WebAppInterface(), "android");
		wSet.setJavaScriptEnabled(true);
		
		webView.setWebViewClient(new WebViewClient() {
			//网页加载完毕的回调  
			@Override  
			public void onPageFinished(WebView view, String url) {  
			    super.onPageFinished(view, url);
			    // Injection waits until the page has finished, so the script can find the img
			    // elements it changes.
			    addJSControl(view);
			}  
		});
		
		loadingDialog = new LoadingDialog(mActivity);
		if (goodsId != null) {
			productFindDescription(goodsId, promoteId);
		}

		return view;
	}
	
	/**
	 * 动态添加JS脚本，设置图片宽度自适应
	 * @param webView
	 */
	private void addJSControl(WebView webView) {
		// Screen width in density-independent units minus a margin of 16; for example, 1080 pixels
		// at density 3 gives 360 − 16 = 344.
		float maxWidth = App.widthPixels / App.density - 16;
		// Each image's src is pushed in order, and its position is stored in _index, so the click
		// handler passes the full list and the tapped position.
		String js = "javascript:" +
            "function imgControl(){" +
            	"var imgs = document.getElementsByTagName('img');" +
            	"var array = new Array();" +
            	"for (var i = 0; i < imgs.length; i++) {" +
            		"var img = imgs[i];" +
            		"img.style.width = "+maxWidth+";img.style.height = 'auto';" +
            		"array.push(img.src);" +
            		"img._index = i;" +
            		"img.onclick = function() {" +
            			"window.android.openImage(array, this._index);" +
            		"};" +
            	"}" +
            "}";
		// The first load defines imgControl and the second calls it, so the order of these two
		// calls matters.
		webView.loadUrl(js);
		String call = "javascript:imgControl()";
		webView.loadUrl(call);
	}
	
	final class WebAppInterface {  
		@JavascriptInterface  
		public void openImage(String[] imgs, int index) {
			Intent intent = new Intent(mActivity, PhotoViewAct.class);
			// The JS array arrives as a String[] and is wrapped in an ArrayList because the intent
			// extra needs one.
			intent.putStringArrayListExtra("list", new ArrayList<String>(
					Arrays.asList(imgs)));
			intent.putExtra("index", index);
			startActivity(intent);
		}
		
	}
	
	/**
	 * 获取富文本
	 */
	private void productFindDescription(String goodId, String promoteId) {
		Map map = Tools.getHashMap2("id", goodId,"promoteId",promoteId);
		// The loading dialog is handed to kjPost, which presumably shows and hides it around the
		// request.
		HttpTookit.kjPost(UrlAddr.productFindDescription(), map, mActivity, loadingDialog, new HttpInterface() {
			
			@Override
			public void onSuccess(String s) {
				// Unlike the other screens here, the reply body is used directly as the HTML,
				// without parsing.
				webView.loadDataWithBaseURL(null, s,"text/html","utf-8", null);
			}
			
			@Override
			public void onPreStart() {
			}
			
			@Override
			public void onFinish() {
			}
			
			@Override
			public void onFailure(int errorNo, String strMsg) {
			}
		});
	}
}
