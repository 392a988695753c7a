/*
 * Shows one message category as a pull-to-refresh list chosen by the content_type extra: 1 for
 * system notifications, 2 for logistics order items, and 3, also the default when the extra is
 * missing, for latest activities. initView shows a loading dialog and starts the matching task at
 * page 1; onRefresh resets to page 1, and onLoadMore increments pageIndex before starting the same
 * task. Each task posts a request for a page of 10 off the main thread, then on the main thread
 * dismisses the dialog, binds or updates the adapter, and ends the list's refresh and load-more
 * states. Only the logistics task keeps results across pages, in listBeans and itemBeans.
 */
package com.telmevel.tw.act;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.telmevel.adpter.LatestActivityAdapter;
import com.telmevel.adpter.MsgCenterWuliuAdapter;
import com.telmevel.adpter.NotificationAdapter;
import com.telmevel.bean.OrderItemBean;
import com.telmevel.bean.OrderListBean;
import com.telmevel.bean.PushMessageBean;
import com.telmevel.bean.ResultBean;
import com.telmevel.e_carry.R;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.app.App;
import com.telmevel.view.LoadingDialog;
import com.telmevel.view.XListView;
import com.telmevel.view.XListView.IXListViewListener;

import java.util.ArrayList;

@SuppressLint("NewApi")
public class MsgCenterDetailAct extends Activity implements OnClickListener, IXListViewListener {
	/** 推送消息类型 */
	public static final int PRIVATE_MESSAGE = 200;
	/**
	 * Sent as the "type" parameter: SYSTEM_MESSAGE by XitongTask and ACTIVITY_MESSAGE by
	 * HuodongTask.
	 */
	public final static int CUSTOM_MESSAGE = 210;
	public static final int SYSTEM_MESSAGE = 220;
	public static final int ACTIVITY_MESSAGE = 250;
	
	/**
	 * Holds every order page fetched since the last page-1 load; itemBeans holds the status "14"
	 * items taken from them, which wuliuAdapter displays.
	 */
	private ArrayList<OrderListBean> listBeans = new ArrayList<OrderListBean>();
	private ArrayList<OrderItemBean> itemBeans = new ArrayList<OrderItemBean>();
	private LoadingDialog dialog;
	
	/**listview*/
	private XListView mListView;
	/**
	 * Shared by onRefresh and onLoadMore. Each task copies the value when constructed, so a later
	 * change does not alter a request that is already running.
	 */
	public int pageIndex;
	public NotificationAdapter notificationAdapter;
	public MsgCenterWuliuAdapter wuliuAdapter;
	public LatestActivityAdapter activityAdapter;
	
	private int content_type; // 用来标识listview显示的内容种类
	

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (Build.VERSION.SDK_INT >= 14) {
			requestWindowFeature(10);
		}
		setContentView(R.layout.act_msg_center_detail);
		// A missing extra falls back to 3, the activity list.
		content_type = getIntent().getIntExtra("content_type", 3);
		initView();
	}

	private void initView() {
		
		dialog = new LoadingDialog(this);
		dialog.show();
		// Paging starts at 1, not 0.
		pageIndex = 1;

		switch (content_type) {
		case 1:
			
			((TextView) findViewById(R.id.hk_top_title)).setText("系统通知");
			
			new XitongTask(pageIndex).execute();
			break;
		case 2:
			((TextView) findViewById(R.id.hk_top_title)).setText("物流助手");
			
			new WuliuTask(pageIndex).execute();
			break;
		case 3:
			((TextView) findViewById(R.id.hk_top_title)).setText("最新活动");
			
			new HuodongTask(pageIndex).execute();
			break;
		// An unknown type only closes the dialog, and no request is made.
		default:
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
			break;

		}
		findViewById(R.id.hk_back).setOnClickListener(this);
		
		// mListView is assigned after the task starts. This works because onPostExecute runs on
		// the main thread only after initView has returned.
		mListView = (XListView) findViewById(R.id.xListView);
		mListView.setXListViewListener(this);
		mListView.setPullRefreshEnable(true);// 启用下拉刷新
		mListView.setPullLoadEnable(false);// 禁用上拉加载
		
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hk_back:
			finish();
			break;

		}
	}

	/**
	 * 刷新
	 */
	@Override
	public void onRefresh() {
		// A refresh always restarts at page 1, and this makes WuliuTask clear its stored pages.
		pageIndex = 1;
		switch (content_type) {
		case 1:
			new XitongTask(pageIndex).execute();
			break;
		case 2:
			new WuliuTask(pageIndex).execute();
			break;
		case 3:
			new HuodongTask(pageIndex).execute();
			break;
		default:
			break;

		}
	}

	/**
	 * 加载
	 */
	@Override
	public void onLoadMore() {
		// The counter is incremented before the request, so from page 1 the next request asks for
		// page 2.
		pageIndex++;
		switch (content_type) {
		case 1:
			new XitongTask(pageIndex).execute();
			break;
		case 2:
			new WuliuTask(pageIndex).execute();
			break;
		case 3:
			new HuodongTask(pageIndex).execute();
			break;
		default:
			break;

		}
	}
	

	private class HuodongTask extends AsyncTask<String, Integer, ArrayList<PushMessageBean>> {

		/**
		 * A copy taken when the task is created, used for this request.
		 */
		private int pageIndex;

		public HuodongTask(int pageIndex) {
			this.pageIndex = pageIndex;
		}

		@Override
		protected ArrayList<PushMessageBean> doInBackground(
				String... params) {
			String json = HttpTookit.doPost(UrlAddr.pushMessageList(),
					Tools.getHashMap("pageIndex", pageIndex, "pageSize", 10, "type",ACTIVITY_MESSAGE),
					true, MsgCenterDetailAct.this, null);
			ResultBean resultBean = Parse.parseResultBean(json);
			
			// The result code is not checked here; any parsed response goes to
			// parsePushMessageList.
			if (resultBean != null) {
				return Parse.parsePushMessageList(resultBean.data);
			}
			return null;
		}

		@Override
		protected void onPostExecute(ArrayList<PushMessageBean> result) {
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}

			if (result != null) {
				int size = result.size();
				
				// A new adapter replaces the old one on every result, so only the latest page is
				// shown.
				activityAdapter = new LatestActivityAdapter(result, MsgCenterDetailAct.this);
				mListView.setAdapter(activityAdapter);
			} else {
				App.getApp().toastMy("请求超时!");
			}
			// Both indicators are stopped on success and on failure alike.
			mListView.stopRefresh();
			mListView.stopLoadMore();
		}
	}
	
	private class WuliuTask extends
			AsyncTask<Object, Integer, ArrayList<OrderListBean>> {
		private int pageIndex;
		/**
		 * Set to the server's msg when the code is not 0, and read in onPostExecute to choose the
		 * toast text.
		 */
		private String tip;

		public WuliuTask(int pageIndex) {
			this.pageIndex = pageIndex;
		}

		@Override
		protected ArrayList<OrderListBean> doInBackground(Object... params) {

			// Requests orders with status 14, 10 per page, with authentication parameters added by
			// getHasMapAuth, using the application context.
			String json = HttpTookit.doPost(UrlAddr.searchOrderBystatus(),
					Tools.getHasMapAuth("status", 14, "pageIndex", pageIndex, "pageSize", 10),
					true, getApplicationContext(), null);
			ResultBean resultBean = Parse.parseResultBean(json);

			if (resultBean != null) {
				if (resultBean.code == 0) {// 成功
					return Parse.parseOrderListNew(resultBean.data);
				}else if(resultBean.code == 1){
					tip = resultBean.msg;
				}else{
					tip = resultBean.msg;
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(ArrayList<OrderListBean> result) {
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}

			if (result != null) {

				// Page 1 clears both lists so a refresh replaces the content; later pages append
				// to listBeans.
				if (pageIndex == 1 && listBeans != null && itemBeans != null) {
					listBeans.clear();
					itemBeans.clear();
				}
				listBeans.addAll(result);
				// Walks every stored order and copies the items whose status is the string "14".
				// For example, one order with item statuses "14", "3" and "14" adds two items.
				for (int i = 0, length = listBeans.size(); i < length; ++i) {
					ArrayList<OrderItemBean> orderItems = listBeans.get(i).orderList;
					for (int j = 0, size = orderItems.size(); j < size; ++j) {
						OrderItemBean item = orderItems.get(j);
						if ("14".equals(item.status)) {
							itemBeans.add(item);
						}
					}
				}
				// The adapter is created once and bound to itemBeans; later loads only notify it
				// with the same list.
				if (wuliuAdapter == null) {
					wuliuAdapter = new MsgCenterWuliuAdapter(itemBeans,
							MsgCenterDetailAct.this);
					mListView.setAdapter(wuliuAdapter);
				} else {
					wuliuAdapter.notifyDataSetChanged(itemBeans);
				}
				
			} else {
				// A non-null tip means the server answered with a non-zero code; otherwise the
				// request or the parse failed.
				if (tip != null) {
					App.getApp().toastMy(tip);
				} else {
					App.getApp().toastMy("请求超时，请重试");
				}
			}
			mListView.stopRefresh();
			mListView.stopLoadMore();
		}
	}
	
	private class XitongTask extends AsyncTask<String, Integer, ArrayList<PushMessageBean>> {

		private int pageIndex;

		public XitongTask(int pageIndex) {
			this.pageIndex = pageIndex;
		}

		@Override
		protected ArrayList<PushMessageBean> doInBackground(
				String... params) {
			// Same request as HuodongTask, but with the SYSTEM_MESSAGE type.
			String json = HttpTookit.doPost(UrlAddr.pushMessageList(),
					Tools.getHashMap("pageIndex", pageIndex, "pageSize", 10, "type",SYSTEM_MESSAGE),
					true, MsgCenterDetailAct.this, null);
			ResultBean resultBean = Parse.parseResultBean(json);
			
			if (resultBean != null) {
				return Parse.parsePushMessageList(resultBean.data);
			}
			return null;
		}

		@Override
		protected void onPostExecute(ArrayList<PushMessageBean> result) {
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}

			if (result != null) {
				int size = result.size();
				
				// The adapter is replaced on every result, as in HuodongTask.
				notificationAdapter = new NotificationAdapter(result, MsgCenterDetailAct.this);
				mListView.setAdapter(notificationAdapter);
			} else {
				App.getApp().toastMy("请求超时!");
			}
			mListView.stopRefresh();
			mListView.stopLoadMore();
		}
	}
	
	
}
