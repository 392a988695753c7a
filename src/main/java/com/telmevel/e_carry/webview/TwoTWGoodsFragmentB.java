/*
 * Shows a product's rich-text details in a WebView. onCreateView reads "goodId" from the
 * arguments, sets up the WebView, registers itself with the surrounding scroll view and starts
 * GoodsDetailsTask. That task posts the id to the product-detail endpoint off the main thread and
 * extracts the HTML from the parsed reply. Back on the main thread, it loads that HTML into the
 * WebView, or else toasts the server message or a timeout text.
 */
package com.telmevel.e_carry.webview;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.bean.ResultBean;
import com.telmevel.e_carry.util.Configure;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UrlAddr;
import com.telmevel.e_carry.view.MyScrollView;
import com.telmevel.e_carry.view.ObservableScrollView;
import com.telmevel.e_carry.view.ScrollViewListener;

/**	图文详情*/
public class TwoTWGoodsFragmentB extends Fragment implements ScrollViewListener{

	private	View		view;
	private WebView		webView;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.two_tw_goods_fragment_b, container, false);
		// The argument key is goodId; its value is sent as productId in the request.
		String goodsId = getArguments().getString("goodId");
		webView = (WebView)view.findViewById(R.id.tw_goods_details_web_content);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setBackgroundColor(0);
		MyScrollView myScrollView = (MyScrollView) view.findViewById(R.id.scrollView); 
		// The fragment is the scroll listener, but both onScrollChanged overloads have empty
		// bodies, so scrolling triggers nothing here.
		myScrollView.setScrollViewListener(this);
		new GoodsDetailsTask(goodsId).execute();
		return view;
	}
	
	private	class	GoodsDetailsTask extends	AsyncTask<Object, Integer, String>{
		private	String	id;
		/**
		 * Holds the server's msg when the reply code is non-zero; onPostExecute uses it to choose
		 * which toast to show.
		 */
		private	String	tip;
		public	GoodsDetailsTask(String id) {
			this.id = id;
		}
		@Override
		protected String doInBackground(Object... params) {
			String	json = null;
			String	jsonResult = HttpTookit.doPost(UrlAddr.productDetailInfo(), Tools.getHashMap("productId", id), true, getActivity(), null);
			ResultBean result = Parse.parseResultBean(jsonResult);
			if(result!=null){
				// Code 0 means success; any other code keeps json null and records msg. A null
				// ResultBean leaves both json and tip null, which onPostExecute reports as a
				// timeout.
				if(result.code==0){
					json = Parse.parseTWGoodsDetailsInfo(result.data);
				}else{
					tip = result.msg;
				}
			}
			return json;
		}
		
		@Override
		protected void onPostExecute(String result) {
			if(result!=null){
				// With a null base URL the HTML is loaded as plain data, decoded as utf-8.
				webView.loadDataWithBaseURL(null, result, "text/html", "utf-8", null);
				webView.setVisibility(View.VISIBLE);
			}else if(tip!=null){
				App.getApp().toastMy(tip);
			}else{
				App.getApp().toastMy(Configure.TIMEOUT);
			}
		}
	}

	@Override
	public void onScrollChanged(ObservableScrollView scrollView, int x,int y, int oldx, int oldy) {
	}

	@Override	
	public void onScrollChanged(MyScrollView scrollView, int x, int y,int oldx, int oldy) {	
		
	}

}
