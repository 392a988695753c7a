/*
 * Shows a product's HTML introduction in a WebView with JavaScript enabled. The product comes from
 * the "bean" extra; without it no request is made and the page stays blank. GoodsDetailInfoTask
 * posts the product id and branches on the envelope code: 0 parses the introduction, 1 leaves the
 * result null, and 201 records a logout tip. onPostExecute then either loads the HTML or toasts
 * that tip.
 */
package com.telmevel.e_carry.deprecated;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.bean.ResultBean;
import com.telmevel.e_carry.bean.TWGoodsDetailsBean;
import com.telmevel.e_carry.bean.TWGoodsIntruductionBean;
import com.telmevel.e_carry.util.Configure;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UrlAddr;

public class GoodsWebAct extends Activity implements View.OnClickListener {

	private WebView goodscontentWeb;
	private TWGoodsDetailsBean bean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tw_goods_details_web);
		bean = (TWGoodsDetailsBean) getIntent().getSerializableExtra("bean");
		initTop();
	}

	private void initTop() {
		findViewById(R.id.hk_back).setOnClickListener(this);
		((TextView)findViewById(R.id.hk_top_title)).setText(R.string.detail_detail);
		goodscontentWeb = (WebView) findViewById(R.id.tw_goods_details_web_content);
		WebSettings webSettings = goodscontentWeb.getSettings();
		webSettings.setJavaScriptEnabled(true);
		// Zero is a fully transparent ARGB colour, so the layout behind the WebView shows through.
		goodscontentWeb.setBackgroundColor(0);
		if (bean != null) {
			new GoodsDetailInfoTask(bean.id).execute();
		}
	}

	@Override
	public void onClick(View v) {
		// The back button is the only view given this listener, so any click closes the screen.
		finish();
	}

	private class GoodsDetailInfoTask extends
			AsyncTask<Object, Integer, TWGoodsIntruductionBean> {

		private String id;
		/**
		 * Written in doInBackground and read in onPostExecute; AsyncTask makes background writes
		 * visible to onPostExecute.
		 */
		private String tip;

		public GoodsDetailInfoTask(String id) {
			this.id = id;
		}

		@Override
		protected TWGoodsIntruductionBean doInBackground(Object... params) {

			TWGoodsIntruductionBean bean = null;

			String result = HttpTookit.doPost(UrlAddr.productDetailInfo(),
					Tools.getHashMap("productId", id), true, GoodsWebAct.this,
					null);

			ResultBean resultBean = Parse.parseResultBean(result);
			if (resultBean != null) {
				if (resultBean.code == 0) {
					// 请求内容成功
					bean = Parse.parseTWGoodsIntruduction(resultBean.data);
				} else if (resultBean.code == 1) {
					// 请求内容为空
				} else if (resultBean.code == 201) {
					// 退出
					tip = Configure.LOGINOUTCODE;
				}
			}

			return bean;
		}

		@Override
		protected void onPostExecute(TWGoodsIntruductionBean result) {
			if (result != null) {
				// The introduction field is a complete HTML string and is loaded with utf-8
				// encoding.
				goodscontentWeb.loadDataWithBaseURL(null,
						(result).introduction, "text/html", "utf-8",
						null);
			} else {
				// A null envelope or a code of 1 leaves tip null, so those cases end silently with
				// a blank page.
				if (tip != null) {
					App.getApp().toastMy(tip);
				}
			}
		}
	}
}
