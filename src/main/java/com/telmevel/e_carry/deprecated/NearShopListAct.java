/*
 * Shows a paged, pull-to-refresh list of shops for the city id passed in the "cityId" intent
 * extra, and opens a shop's detail screen when a row is tapped. Each load runs a ShopListTask that
 * posts the current pageIndex to the shop list URL and appends the parsed Vender objects to
 * ShopBeans, which the adapter renders. pageIndex and ShopBeans are activity fields shared with
 * the task: onRefresh resets the page to 1, which makes the next result replace the list, and
 * onLoadMore advances the page so the next result is appended.
 */
package com.telmevel.e_carry.deprecated;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activityfragment.E_CarryMain;
import com.telmevel.e_carry.activityloadingbase.ShopDetailAct;
import com.telmevel.e_carry.adapter.ShopListAdapter;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.base.BaseActivity;
import com.lanlenex.client.model.json.vender.Vender;
import com.telmevel.e_carry.bean.HttpBean;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UrlAddr;
import com.telmevel.e_carry.view.XListView;

import java.util.ArrayList;

/** 附近商铺列表 */
public class NearShopListAct extends BaseActivity implements XListView.IXListViewListener, View.OnClickListener,
		AdapterView.OnItemClickListener {
	private XListView listView;
	private ShopListAdapter shopListAdapter;
	/** 第几页 */
	private int pageIndex = 1;
	/**
	 * Backing list handed to the adapter at construction; ShopListTask clears it on page 1 and
	 * appends to it otherwise.
	 */
	private ArrayList<Vender> ShopBeans = new ArrayList<Vender>();
	private String cityId;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registers this activity in the list held by E_CarryMain.
		E_CarryMain.activities.add(this);
		setContentView(R.layout.near_shop_list_act);
		cityId = getIntent().getStringExtra("cityId");
		initView();
	}

	/** view */
	private void initView() {
		((TextView) findViewById(R.id.hk_top_title)).setText(R.string.recommend_shop);
		findViewById(R.id.hk_back).setOnClickListener(this);
		listView = (XListView) findViewById(R.id.near_shop_list);
		// Load-more stays off until the first page arrives; onPostExecute turns it on for page 1.
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(true);
		listView.setXListViewListener(this);
		listView.setOnItemClickListener(this);
		shopListAdapter = new ShopListAdapter(ShopBeans, this, true, false);
		listView.setAdapter(shopListAdapter);

		// First load, with pageIndex still 1.
		new ShopListTask(cityId).execute();

	}

	/**
	 * 根据城市获取店铺列表
	 * */
	private class ShopListTask extends AsyncTask<String, Integer, ArrayList<Vender>> {
		/**
		 * Latitude, Longitude and type keep their default 0 and category stays empty, so these
		 * values are sent unchanged with every request.
		 */
		private double Latitude, Longitude;
		private int type;
		private String area = "";
		private String category = "";

		public ShopListTask(String area) {
			this.area = area;
		}

		@Override
		protected ArrayList<Vender> doInBackground(String... params) {
			// pageIndex is read when the request is built, so it reflects any change made by
			// onRefresh or onLoadMore before the task ran; each request asks for 10 shops.
			String result = HttpTookit.doPost(UrlAddr.shopListUrl(), Tools.getHashMap("type", type, "Latitude", Latitude, "Longitude",
					Longitude, "area", area, "category", category, "pageIndex", pageIndex, "pageSize", 10), true, NearShopListAct.this, null);
			if (result != null) {
				HttpBean answer = Parse.parseHttpBean(result);
				// Null is returned on a failed request or an unparsable reply; onPostExecute
				// treats both as a network error.
				return answer == null ? null : Parse.parseList(answer.list, Vender.class);
			}
			return null;
		}

		@Override
		protected void onPostExecute(ArrayList<Vender> result) {
			if (pageIndex == 1) {
				ShopBeans.clear();
				listView.setPullLoadEnable(true);
			}
			if (result != null) {
				ShopBeans.addAll(result);
				shopListAdapter.notif(ShopBeans);
				// A full page of 10 keeps load-more on; 7 results mean the last page, so it is
				// turned off; 0 results also show the last-page toast.
				if (result.size() == 0) {
					App.getApp().toastMy(R.string.last_page2);
					listView.setPullLoadEnable(false);
				} else if (result.size() < 10) {
					listView.setPullLoadEnable(false);
				}
			} else {
				listView.setPullLoadEnable(false);
				App.getApp().toastMy(R.string.net);
			}
			// Both indicators are stopped whichever gesture started the load.
			listView.stopRefresh();
			listView.stopLoadMore();
		}

	}

	@Override
	public void onRefresh() {
		pageIndex = 1;
		// Disabled so no load-more can start while page 1 is reloading.
		listView.setPullLoadEnable(false);
		new ShopListTask(cityId).execute();
	}

	@Override
	public void onLoadMore() {
		pageIndex++;
		new ShopListTask(cityId).execute();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.hk_back:
				finish();
				break;

		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(this, ShopDetailAct.class);
		// The list position is one higher than the adapter index, so tapping position 1 opens item
		// 0.
		intent.putExtra("shop", shopListAdapter.getItem(position - 1));
		startActivity(intent);
	}

}
