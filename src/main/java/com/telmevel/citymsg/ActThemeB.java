/*
 * Shows a paged, pull-to-refresh list of city lines fetched from the server. Refresh resets
 * pageIndex to 1 and load-more increments it; either one starts a MyTask. MyTask posts that page
 * index with a page size of 10 on a background thread and parses the reply. On the UI thread it
 * then appends the result to the static lineList, clearing the list first for page 1. A page
 * shorter than 10, or a failed request, switches load-more off; otherwise load-more stays on.
 */
package com.telmevel.citymsg;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.telmevel.adpter.PlayLineAdapter;
import com.telmevel.bean.TWPlayLineBean;
import com.telmevel.e_carry.R;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.umeng.UmengBaseActivity;
import com.telmevel.view.XListView;
import com.telmevel.view.XListView.IXListViewListener;

import java.util.ArrayList;

public class ActThemeB extends UmengBaseActivity implements
		OnItemClickListener, IXListViewListener, OnClickListener {
	private XListView xListView;
	private PlayLineAdapter cityAdapter;	
	/**
	 * Page number sent to the server, starting at 1; it is changed before each MyTask starts and
	 * is read again in onPostExecute to decide whether to clear.
	 */
	private int pageIndex = 1;
	/**
	 * Static, so its contents outlive this activity and are shared by every instance; page 1
	 * results replace it and later pages append to it.
	 */
	public static ArrayList<TWPlayLineBean> lineList = new ArrayList<TWPlayLineBean>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.theme_b_act);
		initView();
	}

	private void initView() {
		findViewById(R.id.back).setOnClickListener(this);
		xListView = (XListView) findViewById(R.id.xListView_city_line);
		// Load-more starts off and is switched on once a full page has been loaded.
		xListView.setPullLoadEnable(false);
		xListView.setPullRefreshEnable(true);
		xListView.setXListViewListener(this);
		new MyTask().execute();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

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

	private class MyTask extends AsyncTask<String, Integer, ArrayList<TWPlayLineBean>> {
		@Override
		protected ArrayList<TWPlayLineBean> doInBackground(String... params) {
			ArrayList<TWPlayLineBean> playType = null;

			// The same 10 used as pageSize here is the threshold in onPostExecute for deciding
			// whether more pages exist; a null reply leaves playType null.
			String json = HttpTookit.doPost(UrlAddr.getCityLineList(),
					Tools.getHashMap("pageIndex", pageIndex, "pageSize", 10),
					true, ActThemeB.this,null);
			if (json != null) {
				playType = Parse.parseCityLineList(json);
			}

			return playType;
		}

		@Override
		protected void onPostExecute(ArrayList<TWPlayLineBean> result) {
			if (result != null) {
				if (pageIndex == 1) {
					lineList.clear();
				}
				lineList.addAll(result);
				// A new adapter over the whole list is built and set on every successful load, and
				// the item click listener is attached only once data has arrived.
				cityAdapter = new PlayLineAdapter(lineList, ActThemeB.this);
				xListView.setAdapter(cityAdapter);
				xListView.setOnItemClickListener(ActThemeB.this);
				// Example: page 2 returning 7 lines disables load-more, while 10 lines keeps it on
				// even if the next page turns out to be empty.
				if (result.size() < 10) {
					xListView.setPullLoadEnable(false);
				} else {
					xListView.setPullLoadEnable(true);
				}
			} else {
				xListView.setPullLoadEnable(false);

			}
			// Both are stopped on every outcome, because the task does not record whether refresh
			// or load-more started it.
			xListView.stopLoadMore();
			xListView.stopRefresh();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;

		default:
			break;
		}
	}
}
