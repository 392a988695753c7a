/*
 * Shows orders matching a search key in an expandable list, loading pages of ten and keeping every
 * group expanded. The first page loads from initView, and further pages load when scrolling stops
 * at the last row. threadTag ensures only one page request starts at a time and stops paging after
 * a short page. The activity's pageIndex tracks the last page asked for, while each OrderListTask
 * keeps its own copy to decide between clearing and appending. onActivityResult with RESULT_OK and
 * updateList both reload from page 1.
 */
package com.telmevel.my;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnGroupClickListener;
import android.widget.TextView;

import com.telmevel.adpter.OrderSearchExpandableListAdapter;
import com.telmevel.bean.OrderListBean;
import com.telmevel.bean.ResultBean;
import com.telmevel.e_carry.R;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.app.App;
import com.telmevel.view.PullToRefreshExpandableListView;

import java.util.ArrayList;

public class OrderSearchResultAct extends Activity implements OnClickListener {

	private PullToRefreshExpandableListView listView;
	private ArrayList<OrderListBean> beans;
	private OrderSearchExpandableListAdapter mAdapter;
	/**
	 * True while another page may be requested; it is cleared when a scroll-triggered request
	 * starts and set again in onPostExecute.
	 */
	private boolean threadTag = true;
	private String searchKey ;
	/**
	 * Last page number requested; each task copies the value it is given at creation.
	 */
	private int pageIndex = 1 ;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tw_search_order_list_act);
		this.searchKey = getIntent().getStringExtra("searchKey");
		initView();
		initTop();
	}
	
	private void initTop() {
		findViewById(R.id.hk_back).setOnClickListener(this);
		((TextView) findViewById(R.id.hk_top_title)).setText("查询结果");
	}


	private void initView() {
		
		listView = (PullToRefreshExpandableListView) findViewById(R.id.tw_order_expandablelist);
		listView.setPullLoadEnable(false);
		// The view's own pull gestures are off; paging comes only from the scroll listener below.
		listView.setPullRefreshEnable(false);
		listView.setOnGroupClickListener(new OnGroupClickListener() {
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
					int groupPosition, long id) {
				// Returning true consumes group clicks, so groups cannot be collapsed by tapping.
				return true;
			}
		});
		listView.setOnScrollListener(new OnScrollListener() {
			
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
					// At the end of the list this moves the page counter forward, locks, and
					// requests the next page.
					if (view.getLastVisiblePosition() == view.getCount() - 1 && threadTag)
					{
						// pageIndex is not rolled back if this request fails, so the next trigger
						// asks for the page after it.
						pageIndex++;
						threadTag = false;
						new OrderListTask(pageIndex,searchKey).execute();
					}
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				
			}
		});
		new OrderListTask(1,searchKey).execute();
	}




	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			// Restarts at page 1; the task's own pageIndex of 1 makes onPostExecute clear the old
			// rows first.
			pageIndex = 1;
			new OrderListTask(pageIndex,searchKey).execute();
		}
	}
	
	
	public void updateList(){
		pageIndex = 1;
		new OrderListTask(pageIndex,searchKey).execute();
	}
	
	
	private class OrderListTask extends AsyncTask<Object, Integer, ArrayList<OrderListBean>> {
		private String tip;
		/**
		 * These shadow the activity fields, so a later scroll increment does not change which page
		 * this task handles.
		 */
		private int pageIndex ;
		private String searchKey ;
		
		public OrderListTask(int pageIndex,String searchKey) {
			this.pageIndex = pageIndex;
			this.searchKey = searchKey;
		}

		@Override
		protected ArrayList<OrderListBean> doInBackground(Object... params){
			ArrayList<OrderListBean> list = null;
			ResultBean resultBean = Parse.parseResultBean(HttpTookit.doPost(UrlAddr.searchOrder(), 
					Tools.getHasMapAuth("pageSize",10,"pageIndex", pageIndex,"searchKey",searchKey), true, OrderSearchResultAct.this, null));
			// Any non-zero code leaves list null and stores the server message in tip. A null
			// parse leaves tip null too, so onPostExecute falls back to the timeout toast.
			if (resultBean != null) {
				if (resultBean.code == 0) {
					list = Parse.parseOrderListNew(resultBean.data);
				} else if (resultBean.code == 1) {
					tip = resultBean.msg;
				} else {
					tip = resultBean.msg;
				}
			}
			return list;
		}

		@Override
		protected void onPostExecute(final ArrayList<OrderListBean> result) {
			if (result != null) {
				// A page-1 result replaces the rows: for example, a reload after two pages of 10
				// clears 20 rows before adding the new ones.
				if (pageIndex == 1 && beans != null) {
					beans.clear();
				}
				// The adapter and the beans list are created together on the first success; later
				// results append to the same list and notify the adapter.
				if(mAdapter == null ){
					beans = new ArrayList<OrderListBean>();
					beans.addAll(result);
					mAdapter = new OrderSearchExpandableListAdapter(beans, OrderSearchResultAct.this);
					listView.setAdapter(mAdapter);
				}else{
					beans.addAll(result);
					mAdapter.notifyDataSetChanged(beans);
				}
				// Expands every group after each load, since group clicks are consumed and cannot
				// expand them.
				for (int i = 0; i < mAdapter.getGroupCount(); i++) {
					listView.expandGroup(i);
				}
			} else {
				if (tip != null) {
					App.getApp().toastMy(tip);
				} else {
					App.getApp().toastMy("请求超时，请重试");
				}
			}
			// Releases the page lock even when the request failed, so paging can trigger again;
			// a page shorter than 10 is the last one and keeps it locked.
			threadTag = result == null || result.size() >= 10;
			listView.stopRefresh();
		}
	}
	

	@Override
	public void onClick(View v) {
		// Only the back control is registered with this listener, so any click finishes the
		// screen.
		finish();
	}
}
