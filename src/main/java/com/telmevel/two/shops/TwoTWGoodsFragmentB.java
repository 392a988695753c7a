/*
 * Shows a goods detail page as HTML inside a WebView, fetched in the background once the view is
 * created. onCreateView reads the goods id from the fragment arguments and starts
 * GoodsDetailsTask. The task posts the id, parses the reply and hands the HTML to onPostExecute,
 * which loads it or toasts an error. The scroll listener callbacks are registered but have empty
 * bodies.
 */
package com.telmevel.two.shops;

import android.app.Fragment;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.telmevel.bean.ResultBean;
import com.telmevel.e_carry.R;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.app.App;
import com.telmevel.view.MyScrollView;
import com.telmevel.view.ObservableScrollView;
import com.telmevel.view.ScrollViewListener;

//淘完-普通商品商品详情页
public class TwoTWGoodsFragmentB extends Fragment implements
		ScrollViewListener {
	private WebView webView;
	private View view;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		view = inflater.inflate(R.layout.two_tw_goods_fragment_b, container,
				false);

		webView = (WebView) view.findViewById(R.id.tw_goods_details_web_content);
		webView.getSettings().setJavaScriptEnabled(true);//让WebView能够执行javascript
		// 0 is a fully transparent colour, so whatever is behind the web view shows through.
		webView.setBackgroundColor(0);

		MyScrollView myScrollView = (MyScrollView) view
				.findViewById(R.id.scrollView);
		myScrollView.setScrollViewListener(this);

		// The id is read under the key goodId, so the code creating this fragment must store it
		// under that exact key.
		String goodsId=getArguments().getString("goodId");
		new GoodsDetailsTask(goodsId).execute();
		
		return view;
	}

	@Override
	public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx,
			int oldy) {

	}

	@Override
	public void onScrollChanged(ObservableScrollView scrollView, int x, int y,
			int oldx, int oldy) {

	}

	
	//加载淘完-普通商品商品详情信息
	private class GoodsDetailsTask extends AsyncTask<Object, Integer, String> {
		private String id;
		/**
		 * Set only when the server code is nonzero; it is written in doInBackground and read in
		 * onPostExecute after the task ends.
		 */
		private String tip;
		
		public GoodsDetailsTask(String id) {
			this.id=id;
		}
		@Override
		protected String doInBackground(Object... params) {
			String data = null;
			String json = HttpTookit.doPost(UrlAddr
					.productDetailInfo(), Tools.getHasMap(
					"productId",id), true,
					getActivity(), null);
			ResultBean result = Parse.parseResultBean(json);
			// A null result leaves both data and tip null, which onPostExecute reports as a
			// timeout.
			if (result != null) {
				if (result.code == 0) {
					data = Parse
							.parseTWGoodsDetailsInfo(result.data);	
				}else{
					tip=result.msg;
				}
			}
			return data;
		}

		@Override
		protected void onPostExecute(String data) {
			if (data != null) {
				// A null base URL loads the HTML string directly; the view is only made visible
				// once content exists.
				webView.loadDataWithBaseURL(null,data,"text/html", "utf-8",null);
				webView.setVisibility(View.VISIBLE);
			}else{
				if (tip!=null) {
					App.getApp().toastMy(tip);
				}else {
					// Also reached when the code is 0 but parsing yields null, since tip is then
					// unset.
					App.getApp().toastMy("请求超时,请重试");
				}
			}
		}
	}

}
