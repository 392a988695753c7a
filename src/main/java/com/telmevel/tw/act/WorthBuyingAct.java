/*
 * Shows a pull-to-refresh list of articles of type 3, fetched ten per page by MyTask on a
 * background thread and parsed into WorthBuyingBean items. Each task stores the page and a refresh
 * generation when it is created. onRefresh resets to page 1 and bumps the generation so replies
 * from older tasks are dropped, while onLoadMore asks for the next page. Results replace the list
 * on page 1 and are appended otherwise.
 */
package com.telmevel.tw.act;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.telmevel.adpter.WorthBuyingAdapter;
import com.telmevel.bean.WorthBuyingBean;
import com.telmevel.e_carry.R;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.app.App;
import com.telmevel.view.XListView;

import java.util.ArrayList;

/**
 * 值得购买
 */
public class WorthBuyingAct extends Activity implements XListView.IXListViewListener {
	private XListView xListView;

	private WorthBuyingAdapter adapter;
	private ArrayList<WorthBuyingBean> worthBuyingList = new ArrayList<WorthBuyingBean>();

	private int pageIndex = 1;
	/**
	 * Bumped on each pull refresh; a task whose stored value differs is stale and its reply is
	 * ignored.
	 */
	private int refreshGen = 0;
	private final int pageSize = 10;
	private final int itemCount = 5;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.worth_buying_act);

		xListView = (XListView) findViewById(R.id.worth_buying_list);
		adapter = new WorthBuyingAdapter(this, worthBuyingList);
		xListView.setAdapter(adapter);
		// Load-more starts disabled and is switched on by the first result with enough items.
		xListView.setPullLoadEnable(false);
		xListView.setPullRefreshEnable(true);
		xListView.setXListViewListener(this);

		new MyTask(3).execute();
	}

	// 下拉刷新
	@Override
	public void onRefresh() {
		pageIndex = 1;
		refreshGen++;
		new MyTask(3).execute();
	}

	// 上拉加载更多
	@Override
	public void onLoadMore() {
		pageIndex++;
		new MyTask(3).execute();
	}

	// 获取值得购的新闻
	private class MyTask extends AsyncTask<Object, Integer, ArrayList<WorthBuyingBean>> {
		int type;
		int page;
		int gen;

		public MyTask(int type) {
			this.type = type;
			this.page = pageIndex;
			this.gen = refreshGen;
		}

		@Override
		protected ArrayList<WorthBuyingBean> doInBackground(Object... params) {
			return Parse.parseWorthBuying(HttpTookit.doPost(UrlAddr.getCityArticle(), Tools
					.getHashMap("type", type, "pageIndex", page, "pageSize", pageSize), true,
					WorthBuyingAct.this, null));
		}

		@Override
		protected void onPostExecute(ArrayList<WorthBuyingBean> result) {
			// Drops replies from tasks started before the latest refresh, so an old page cannot
			// append to a freshly cleared list.
			if (gen != refreshGen) {
				return;
			}
			if (result != null) {
				if (page == 1) {
					worthBuyingList.clear();
				}

				Log.i("wj", result.size() + " result.size() ");
				worthBuyingList.addAll(result);

				adapter.notif(worthBuyingList);

				// A page with fewer than 5 items is taken as the last: 4 items disable load-more,
				// while 10 enable it.
				if (result.size() < itemCount) {
					xListView.setPullLoadEnable(false);
				} else {
					xListView.setPullLoadEnable(true);
				}
			} else {
				App.getApp().toastMy("请求超时,请重试");
				// Rolls back only if this was the latest page requested: if page 3 fails while
				// pageIndex is 3, it becomes 2, so the next load-more asks for page 3 again.
				if (page > 1 && page == pageIndex) {
					pageIndex--;
				}
			}

			xListView.stopLoadMore();
			xListView.stopRefresh();
		}

	}
}
