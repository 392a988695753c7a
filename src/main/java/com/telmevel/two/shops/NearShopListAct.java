/*
 * Lists recommended shops for the city given in the "cityId" extra as a pull-to-refresh list,
 * fetched ten per page from the shop list endpoint. Refresh resets pageIndex to 1 and load-more
 * increments it. ShopListTask reads that shared index when posting and again when finishing: page
 * 1 clears ShopBeans, and later pages append. Load-more is enabled after page 1 and switched off
 * once a page returns short, empty or fails. Tapping a row opens ShopDetailsAct with that shop.
 */
package com.telmevel.two.shops;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.telmevel.adpter.ShopListAdapter;
import com.telmevel.bean.ShopBean;
import com.telmevel.e_carry.R;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.act.BaseActivity;
import com.telmevel.tw.app.App;
import com.telmevel.tw.app.E_CarryMain;
import com.telmevel.view.XListView;

import java.util.ArrayList;

/**
 * 推荐良店列表
 */
public class NearShopListAct extends BaseActivity implements XListView.IXListViewListener,
		View.OnClickListener, AdapterView.OnItemClickListener {
	private String cityId;
	private XListView listView;
	private ShopListAdapter shopListAdapter;
	/**
	 * The page number is 1-based and shared with ShopListTask, so changing it while a request is
	 * in flight also changes how that task's result is merged.
	 */
	private int pageIndex = 1;
	/** 商家信息集合 */
	private ArrayList<ShopBean> ShopBeans = new ArrayList<ShopBean>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registers this screen in E_CarryMain's static activities list.
		E_CarryMain.activities.add(NearShopListAct.this);
		setContentView(R.layout.near_shop_list_act);
		cityId = this.getIntent().getStringExtra("cityId") ;
		initView();
	}

	private void initView() {
	 TextView title = (TextView) findViewById(R.id.hk_top_title);
		title.setText("推荐良店");
		findViewById(R.id.hk_back).setOnClickListener(this);
		listView = (XListView) findViewById(R.id.near_shop_list);
		// Load-more stays off until the first page arrives; ShopListTask turns it on when page 1
		// returns.
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(true);
		listView.setXListViewListener(this);
		listView.setOnItemClickListener(this);
		shopListAdapter = new ShopListAdapter(ShopBeans, NearShopListAct.this, true, false);
		listView.setAdapter(shopListAdapter);
		new ShopListTask(cityId).execute();
	}

	@Override
	public void onRefresh() {
		pageIndex = 1;
		listView.setPullLoadEnable(false);
		new ShopListTask(cityId).execute();
	}

	@Override
	public void onLoadMore() {
		// The index is raised before the request, so after page 1 a load-more asks for page 2.
		pageIndex++;
		new ShopListTask(cityId).execute();
	}

	/**
	 * 异步请求 类型：HTTP-POST 返回商家列表
	 */
	private class ShopListTask extends AsyncTask<String, Integer, ArrayList<ShopBean>> {

		/**
		 * type, Latitude and Longitude keep their default 0 and category stays empty, so only area
		 * and paging vary between requests.
		 */
		private int  type;
		private double Latitude;
		private double Longitude;
		private String area = ""; 
		private String category  = "" ;

		/**
		 * The city id is sent under the "area" parameter.
		 */
		public ShopListTask(String area){
			this.area = area;
		}
		@Override
		protected ArrayList<ShopBean> doInBackground(String... params) {
			String json = HttpTookit.doPost(
					UrlAddr.shopListUrl(),
					Tools.getHashMap("type", type, "Latitude", Latitude,
							"Longitude", Longitude, "area", area, "category",
							category, "pageIndex", pageIndex, "pageSize", 10), 
					true, NearShopListAct.this, null);
			// A null response is passed on as null, which onPostExecute reports as a load error.
			if (json != null) {
				return Parse.parseShopList(json);
			} else {
				return null;
			}
		}

		@Override
		protected void onPostExecute(ArrayList<ShopBean> result) {
			// A first-page result replaces the old list and re-enables load-more before the
			// result's size is checked.
			if (pageIndex == 1) {
				ShopBeans.clear();
				listView.setPullLoadEnable(true);
			}
			if (result != null) {
				ShopBeans.addAll(result);
				shopListAdapter.notif(ShopBeans);
				if (result.size() == 0) {
					App.getApp().toastMy("没有更多数据...");
					listView.setPullLoadEnable(false);
				} else if (result.size() < 10) {
					listView.setPullLoadEnable(false);
				}
			} else {
				listView.setPullLoadEnable(false);
				App.getApp().toastMy("数据加载异常，请重试!");
			}
			// Both are stopped because the same task serves refresh and load-more, and either
			// spinner may be showing.
			listView.stopRefresh();
			listView.stopLoadMore();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hk_back:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(NearShopListAct.this,
				ShopDetailsAct.class);
		// The list position is one higher than the adapter index; for example, position 1 reads
		// item 0.
		intent.putExtra("shop", shopListAdapter.getItem(position - 1));
		startActivity(intent);
	}

}
