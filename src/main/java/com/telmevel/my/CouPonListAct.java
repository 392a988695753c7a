/*
 * Shows the signed-in user's coupons in a pull-to-refresh list that loads ten at a time. Every
 * request posts the shared pageIndex with a page size of 10. Page 1 replaces the list, and later
 * pages are appended. Load-more is turned on only after a full page of ten arrives. When the list
 * is empty, the coupon_no text is shown instead.
 */
package com.telmevel.my;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.telmevel.adpter.CouPonListAdapter;
import com.telmevel.bean.CouPonBean;
import com.telmevel.e_carry.R;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.app.App;
import com.telmevel.view.XListView;
import com.telmevel.view.XListView.IXListViewListener;

import java.util.ArrayList;

/**
 * <p>
 * 优惠券界面
 * <p>
 */
public class CouPonListAct extends Activity implements IXListViewListener,
		OnClickListener {

	private XListView listView;
	/**
	 * Backs the adapter and is only changed in onPostExecute on the UI thread, where it is cleared
	 * for page 1 and appended to otherwise.
	 */
	private ArrayList<CouPonBean> beans = new ArrayList<CouPonBean>();
	private CouPonListAdapter adapter;
	/**
	 * One-based page number, read by the background request when it runs; onRefresh resets it and
	 * onLoadMore advances it.
	 */
	private int pageIndex = 1;
	private TextView couPonNo;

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

		// Load-more stays off until a result shows there may be another page.
		listView.setPullLoadEnable(false);
	}

	private class MyTask extends AsyncTask<String, Integer, ArrayList<CouPonBean>> {

		@Override
		protected ArrayList<CouPonBean> doInBackground(String... params) {
			// Stays null when doPost returns null, and onPostExecute reports that as a timeout.
			ArrayList<CouPonBean> beans = null;
			String str = HttpTookit.doPost(
					UrlAddr.getUserCouponsList(),
					Tools.getHasMapAuth("pageIndex", pageIndex, "pageSize", 10),
					true, CouPonListAct.this, null);
			
			if (str != null) {
				beans = Parse.parseCouPonList(str);
			}
			return beans;
		}

		@Override
		protected void onPostExecute(ArrayList<CouPonBean> result) {
			if (result != null) {
				if (pageIndex == 1) {
					beans.clear();
				}
				beans.addAll(result);
				adapter.notif(beans);

				// A short page marks the end of the list: 7 results disable load-more, while
				// exactly 10 enable it and allow one more request.
				if(result.size() < 10){
					listView.setPullLoadEnable(false);
				}else{
					listView.setPullLoadEnable(true);
				}
				
				if(beans.size() == 0){
					couPonNo.setVisibility(View.VISIBLE);
				}else{
					couPonNo.setVisibility(View.GONE);
				}
			} else {
				// Steps back only a page that was advanced past 1, so the next load-more asks for
				// the same page again.
				if (pageIndex > 1) {
					pageIndex--;
				}
				App.getApp().toastMy("请求超时!");
			}
			// Both indicators are stopped in every outcome, whichever gesture started the request.
			listView.stopRefresh();
			listView.stopLoadMore();
		}
	}

	@Override
	public void onRefresh() {
		pageIndex = 1;
		// The list is replaced only when the first page arrives, so a failed refresh keeps it.
		new MyTask().execute();
	}

	@Override
	public void onLoadMore() {
		// The page is advanced before the request and is rolled back if the request fails.
		pageIndex++;
		new MyTask().execute();
	}

	@Override
	public void onClick(View v) {
		
	}

}
