/*
 * Shows a product's details as HTML in a WebView. onCreateView reads the goodId argument, sets up
 * the WebView and scroll view, and starts GoodsDetailsTask. The task posts the id as productId and
 * parses the response; on code 0 it returns the parsed details string, otherwise it keeps the
 * server message. onPostExecute then loads the HTML and reveals the WebView, or shows a toast with
 * the message, or a timeout notice when there is no message.
 */
package com.telmevel.web;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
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

public class TwoTWGoodsFragmentB extends Fragment implements ScrollViewListener {

	private View view;
	private WebView webView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.two_tw_goods_fragment_b, container,
				false);
		// getArguments must be non-null here; a missing goodId key sends a null id to the request.
		String goodsId = getArguments().getString("goodId");
		webView = (WebView) view.findViewById(R.id.tw_goods_details_web_content);
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		// Color 0 is fully transparent, so the layout behind the page shows through.
		webView.setBackgroundColor(0); // 设置背景色
		MyScrollView myScrollView = (MyScrollView) view
				.findViewById(R.id.scrollView);
		myScrollView.setScrollViewListener(this);
		new GoodsDetailsTask(goodsId).execute();
		return view;
	}

	private class GoodsDetailsTask extends AsyncTask<Object, Integer, String> {
		private String id;
		private String tip;

		public GoodsDetailsTask(String id) {
			super();
			this.id = id;
		}

		@Override
		protected String doInBackground(Object... params) {
			ResultBean resultBean = Parse.parseResultBean(HttpTookit.doPost(
					UrlAddr.productDetailInfo(), Tools.getHashMap("productId",
							id), true, getActivity(), null));
			if (resultBean != null) {
				if (resultBean.code == 0) {
					return Parse.parseTWGoodsDetailsInfo(resultBean.data);
				} else {
					// tip stays null when the response cannot be parsed at all, which selects the
					// timeout toast later.
					tip = resultBean.msg;
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			if (result != null) {
				// With a null base URL the page is loaded against about:blank.
				webView.loadDataWithBaseURL(null, result, "text/html", "utf-8",
						null);
				webView.setVisibility(View.VISIBLE);
			} else {
				if (tip != null) {
					App.getApp().toastMy(tip);
				} else {
					App.getApp().toastMy("请求超时,请重试");
				}
			}
		}

	}

	@Override
	public void onScrollChanged(ObservableScrollView scrollView, int x, int y,
			int oldx, int oldy) {
	}

	@Override
	public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx,
			int oldy) {
	}

}
