/*
 * Shows a paged list of play lines fetched from the server, with pull-to-refresh and load-more on
 * an XListView. Both gestures set pageIndex and start a MyTask, which posts the page number and a
 * page size of 10 on a background thread, parses the reply, and merges it into lineList on the UI
 * thread. lineList is static, so every instance of this activity shares it and it outlives the
 * screen; loading page 1 empties it before appending.
 */
package com.telmevel.e_carry.deprecated;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.adapter.PlayLineAdapter;
import com.telmevel.e_carry.base.UmengBaseActivity;
import com.telmevel.e_carry.bean.TWPlayLineBean;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UrlAddr;
import com.telmevel.e_carry.view.XListView;

import java.util.ArrayList;

/**
 * 主题B游玩路线
 */
public class ActThemeB extends UmengBaseActivity implements AdapterView.OnItemClickListener, XListView.IXListViewListener, View.OnClickListener {

	private XListView xListView;
	public static ArrayList<TWPlayLineBean> lineList = new ArrayList<TWPlayLineBean>();
	private PlayLineAdapter cityAdapter;
	/**
	 * One-based page number: onRefresh resets it to 1, onLoadMore increments it, and MyTask reads
	 * it both in the background and in onPostExecute.
	 */
	private int pageIndex = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.theme_b_act);
		initView();
	}

	private void initView() {
		findViewById(R.id.back).setOnClickListener(this);
		xListView = (XListView) findViewById(R.id.xListView_city_line);
		// Load-more starts off and is turned on once a full page has been loaded.
		xListView.setPullLoadEnable(false);
		xListView.setPullRefreshEnable(true);
		xListView.setXListViewListener(this);
		new MyTask().execute();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

	}

	@Override
	public void onRefresh() {
		pageIndex = 1;
		new MyTask().execute();
	}

	@Override
	public void onLoadMore() {
		pageIndex++;
		new MyTask().execute();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if(id == R.id.back) {
			finish();
		}
	}

	private class MyTask extends AsyncTask<String, Integer, ArrayList<TWPlayLineBean>> {

		@Override
		protected ArrayList<TWPlayLineBean> doInBackground(String... params) {

			// The page size of 10 here must match the threshold checked in onPostExecute.
			String result = HttpTookit.doPost(UrlAddr.getCityLineList(), Tools.getHashMap("pageIndex", pageIndex, "pageSize", 10), true, ActThemeB.this, null);
			ArrayList<TWPlayLineBean> list = null;
			if (result != null) {
				list = Parse.parseCityLineList(result);
			}
			return list;
		}

		@Override
		protected void onPostExecute(ArrayList<TWPlayLineBean> result) {
			if (result != null) {
				if (pageIndex == 1) {
					lineList.clear();
				}

				lineList.addAll(result);
				// A new adapter over the whole accumulated list replaces the old one after every
				// page, instead of notifying the existing adapter.
				cityAdapter = new PlayLineAdapter(lineList, ActThemeB.this);
				xListView.setAdapter(cityAdapter);
				xListView.setOnItemClickListener(ActThemeB.this);

				// A short page means the server has nothing more: 7 items against a size of 10
				// turns load-more off, while a full 10 turns it on.
				if (result.size() < 10) {
					xListView.setPullLoadEnable(false);
				} else {
					xListView.setPullLoadEnable(true);
				}
			} else {
				// On failure pageIndex is not rolled back, so it stays at the page that failed.
				xListView.setPullLoadEnable(false);
			}
			// Both stop calls are made so that whichever gesture started this task has its
			// indicator ended.
			xListView.stopLoadMore();
			xListView.stopRefresh();
		}

	}

}
