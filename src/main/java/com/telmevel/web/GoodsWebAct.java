/*
 * Shows a product's rich-text introduction in a WebView. onCreate reads the goods bean from the
 * "bean" extra. If that bean exists, a task posts its id as productId, parses the reply, and loads
 * the returned introduction HTML into the page. A failure produces a toast only for code 201. The
 * back button finishes the screen.
 */
package com.telmevel.web;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.telmevel.bean.ResultBean;
import com.telmevel.bean.TWGoodsDetailsBean;
import com.telmevel.bean.TWGoodsIntruductionBean;
import com.telmevel.e_carry.R;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.app.App;

/**
 * 图文详情
 */
public class GoodsWebAct extends Activity implements View.OnClickListener {
	private TWGoodsDetailsBean bean;

	private WebView goodscontentWeb;// 网页显示详情

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tw_goods_details_web);
		// May be null, and then no request is made and the page stays blank.
		bean = (TWGoodsDetailsBean) getIntent().getSerializableExtra("bean");
		initTop();
	}

	private void initTop() {
		findViewById(R.id.hk_back).setOnClickListener(this);
		((TextView) findViewById(R.id.hk_top_title)).setText("图文明细");
		goodscontentWeb = (WebView) findViewById(R.id.tw_goods_details_web_content);
		goodscontentWeb.getSettings().setJavaScriptEnabled(true);
		// A zero color is fully transparent, so the layout behind shows through the WebView.
		goodscontentWeb.setBackgroundColor(0); // 设置背景色
		
		if (bean != null) {
			new GoodsDetailInfoTask(bean.id).execute();
		}
	}

	@Override
	public void onClick(View v) {
		// Only the back view has this listener, so any click here finishes.
		finish();
	}

	/** 商品详情详情 */
	private class GoodsDetailInfoTask extends AsyncTask<Object, Integer, TWGoodsIntruductionBean> {
		/**
		 * tip is written in doInBackground and read in onPostExecute, and is set only for code
		 * 201.
		 */
		private String id, tip;

		public GoodsDetailInfoTask(String id) {
			this.id = id;
		}

		@Override
		protected TWGoodsIntruductionBean doInBackground(Object... params) {
			TWGoodsIntruductionBean bean = null;

			ResultBean resultBean = Parse.parseResultBean(HttpTookit.doPost(UrlAddr.productDetailInfo(), Tools.getHashMap("productId", id), true, GoodsWebAct.this, null));

			// Code 0 parses the introduction. Code 1, code 201, any other code and a null reply
			// all return null. Only 201 also sets the re-login message.
			if (resultBean != null) {
				if (resultBean.code == 0) {
					bean = Parse.parseTWGoodsIntruduction(resultBean.data);
				} else if (resultBean.code == 1) {
				} else if (resultBean.code == 201) {
					tip = "您的账户在其他设备登录，请重新登录！";
				}
			}

			return bean;
		}

		@Override
		protected void onPostExecute(TWGoodsIntruductionBean result) {
			if (result != null) {
				// Loads the HTML string directly with a null base URL, so relative links in the
				// introduction have no base to resolve against.
				goodscontentWeb.loadDataWithBaseURL(null, result.introduction, "text/html", "utf-8", null);
			} else {
				if (tip != null) {
					App.getApp().toastMy(tip);
				}
			}
		}
	}
}
