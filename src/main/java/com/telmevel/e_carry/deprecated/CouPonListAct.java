/*
 * Shows the user's coupons as a paged XListView with pull-to-refresh and load-more. A single
 * adapter is created over beans at start and told of each change through notif. Refresh empties
 * beans and fetches page 1, and every successful page is appended. Requests are built with
 * getHasMapAuth rather than the plain parameter builder.
 */
package com.telmevel.e_carry.deprecated;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.adapter.CouPonListAdapter;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.bean.CouponBean;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UrlAddr;
import com.telmevel.e_carry.view.XListView;

import java.util.ArrayList;

public class CouPonListAct extends Activity implements XListView.IXListViewListener, View.OnClickListener {

	private TextView couPonNo;
	private CouPonListAdapter adapter;
	private XListView listView;
	/**
	 * Backing list of the adapter; it only grows by appending, and onRefresh is the only place
	 * that empties it.
	 */
	private ArrayList<CouponBean> beans = new ArrayList<CouponBean>();
	private int pageIndex = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.coupon_list_act);
		initView();
	}

	private void initView() {
		couPonNo = (TextView) findViewById(R.id.coupon_no);
		adapter = new CouPonListAdapter(beans, this);
		listView = (XListView) findViewById(R.id.coupon_list);
		listView.setAdapter(adapter);
		listView.setXListViewListener(this);
		new MyTask().execute();
		// Turning load-more off after starting the task is still in time, because onPostExecute
		// runs later on this same UI thread and sets the flag from the result.
		listView.setPullLoadEnable(false);
	}

	@Override
	public void onRefresh() {
		pageIndex = 1;
		beans.clear();
		new MyTask().execute();
	}

	@Override
	public void onLoadMore() {
		pageIndex++;
		new MyTask().execute();
	}

	@Override
	public void onClick(View v) {
	}

	private class MyTask extends AsyncTask<String, Integer, ArrayList<CouponBean>> {

		@Override
		protected ArrayList<CouponBean> doInBackground(String... params) {
			String result = HttpTookit.doPost(UrlAddr.getUserCouponsList(), Tools.getHasMapAuth("pageIndex", pageIndex, "pageSize", 10), true, CouPonListAct.this, null);
			ArrayList<CouponBean> couPonList = null;
			if (result != null) {
				couPonList = Parse.parseCouponList(result);
			}
			return couPonList;
		}

		@Override
		protected void onPostExecute(ArrayList<CouponBean> result) {
			if (result != null) {
				beans.addAll(result);
				adapter.notif(beans);
				// Same page-size rule as the request: fewer than 10 items means there is no next
				// page.
				if (result.size() < 10) {
					listView.setPullLoadEnable(false);
				} else {
					listView.setPullLoadEnable(true);
				}
				// The label depends on the total in beans, not on this page, so an empty later
				// page does not show it.
				if (beans.size() == 0) {
					couPonNo.setVisibility(View.VISIBLE);
				} else {
					couPonNo.setVisibility(View.GONE);
				}
			} else {
				// On failure nothing is appended and pageIndex is rolled back, so a later
				// load-more requests the failed page again.
				if (pageIndex > 1) {
					pageIndex--;
				}
				App.getApp().toastMy(R.string.net);
			}
			listView.stopRefresh();
			listView.stopLoadMore();
		}
	}
}
