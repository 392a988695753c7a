/*
 * Shows the graphic-and-text detail tab of a product. onCreateView reads the product id from the
 * fragment arguments and sets up the web view. It then starts GoodsDetailsTask, which fetches the
 * product detail HTML in the background. When the task finishes, it loads that HTML or shows a
 * toast, picking the server message when one came back and a timeout message otherwise.
 */
package com.telmevel.web;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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

/**
 * 商品详情 图文详情
 */
public class TWGoodsDetailsFragmentB extends Fragment {
	private View view;
	private WebView webView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.tw_goods_dettails_fragment_b,
				container, false);
		// The fragment must be created with an arguments bundle; a null goodId simply skips the
		// request and leaves the page empty.
		String goodId = getArguments().getString("goodId");
		webView = (WebView) view.findViewById(R.id.tw_goods_details_web_content);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setBackgroundColor(0);
		if (goodId != null) {
			new GoodsDetailsTask(goodId).execute();
		}
		return view;
	}

	private class GoodsDetailsTask extends AsyncTask<Object, Integer, String> {
		private String id;
		/**
		 * Written in doInBackground and read in onPostExecute; AsyncTask makes background writes
		 * visible to onPostExecute.
		 */
		private String tip;

		public GoodsDetailsTask(String id) {
			this.id = id;
		}

		@Override
		protected String doInBackground(Object... params) {
			String detail = null;
			ResultBean resultBean = Parse
					.parseResultBean(HttpTookit.doPost(UrlAddr
							.productDetailInfo(), Tools.getHashMap(
							"productId", id), true, getActivity(), null));
			// Three outcomes: no bean leaves both detail and tip null; code 0 yields the detail
			// HTML; any other code leaves detail null and records the server message in tip.
			if (resultBean != null) {
				if (resultBean.code == 0) {
					detail = Parse.parseTWGoodsDetailsInfo(resultBean.data);
				} else
					tip = resultBean.msg;
			}
			return detail;
		}

		@Override
		protected void onPostExecute(String result) {
			// The checks run in order: content is shown first, then a server message, and a null
			// result with no message is treated as a timeout.
			if (result != null) {
				webView.loadDataWithBaseURL(null, result, "text/html", "utf-8",
						null);
				// The web view is made visible only after content has been handed to it.
				webView.setVisibility(View.VISIBLE);
			} else if (tip != null) {
				App.getApp().toastMy(tip);
			} else {
				App.getApp().toastMy("请求超时,请重试");
			}
		}

	}

}
