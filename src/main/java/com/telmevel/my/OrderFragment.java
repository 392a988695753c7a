/*
 * Shows a paged, pull-to-refresh expandable list of orders, filtered by a status code taken from
 * the fragment arguments; -1 selects the unfiltered order list. OrderListTask fetches pages of 10
 * in the background. Resume, pull refresh, activity results and updateList all restart from page
 * 1, while stopping a scroll on the last row loads the next page if threadTag allows it. For
 * status 0 a footer shows totals from the adapter and a pay button that opens PayListAct with the
 * selected ids. A non-empty shopId brings up a confirm dialog whose confirm button runs SelfTask,
 * and a successful SelfTask reloads page 1.
 */
package com.telmevel.my;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telmevel.adpter.OrderExpandableListAdapter;
import com.telmevel.bean.OrderListBean;
import com.telmevel.bean.ResultBean;
import com.telmevel.bean.ToGetherPayBean;
import com.telmevel.e_carry.R;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.act.PayListAct;
import com.telmevel.tw.app.App;
import com.telmevel.tw.app.E_CarryMain;
import com.telmevel.view.ConfirmDialog;
import com.telmevel.view.LoadingDialog;
import com.telmevel.view.PullToRefreshExpandableListView;

import java.util.ArrayList;

/**
 * 订单列表界面
 */
public class OrderFragment extends Fragment implements
		PullToRefreshExpandableListView.IXListViewListener, View.OnClickListener,
		OrderExpandableListAdapter.OnChangeCountListener, OrderExpandableListAdapter.OnReceiptTaskListener {
	private PullToRefreshExpandableListView listView;
	private ArrayList<OrderListBean> beans;
	private View layoutView;
	/**
	 * stats is the status filter sent to the server, and -1 selects the unfiltered list. pageIndex
	 * is the next page to request and is reset to 1 on every full reload.
	 */
	private int stats, pageIndex = 1;
	private LoadingDialog dialog;
	private OrderExpandableListAdapter mAdapter;
	private TextView allTotal, priceRmb;

	private RelativeLayout orderCountView;///群组总计,总额视图的父布局

	private static final int ZITI = 4;///用于弹出确认自提对话框所用
	/**
	 * shopId and orderId come from the arguments or from a ZITI result. A non-empty shopId makes a
	 * finished OrderListTask offer the self-pickup dialog, but only while confirmDialog is still
	 * null.
	 */
	private String shopId = "", orderId = "", ZITIMESSAGE = "是否确认自提";///自提所用的shopId,orderId 及提示语
	private ConfirmDialog confirmDialog;///用来自提的对话框

	/**
	 * Cleared when a next-page request starts, and set again only when a page returns 10 or more
	 * items. A short page therefore stops further paging, and repeated scrolling cannot stack
	 * requests.
	 */
	private boolean threadTag = true;///标识是否可以加载下一页
	
	private LoadingDialog loadingDialog;

	/**
	 * Keeps the status in the arguments bundle so it survives re-creation of the fragment.
	 */
	static OrderFragment newInstance(int stats) {
		OrderFragment f = new OrderFragment();
		// Supply index input as an argument.
		Bundle args = new Bundle();
		args.putInt("stats", stats);
		f.setArguments(args);
		return f;
	}

	/**
	 * Like the one-argument form, but also carries the shop and order ids that trigger the
	 * self-pickup prompt after loading.
	 */
	static OrderFragment newInstance(int stats, String shopId, String orderId) {
		OrderFragment f = new OrderFragment();
		// Supply index input as an argument.
		Bundle args = new Bundle();
		args.putInt("stats", stats);
		args.putString("shopId", shopId);
		args.putString("orderId", orderId);
		f.setArguments(args);
		return f;
	}

	@SuppressLint("InflateParams")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Bundle args = getArguments();
		// With no arguments, stats falls back to -1, the unfiltered list.
		stats = args != null ? args.getInt("stats") : -1;
		shopId = args != null ? args.getString("shopId") : "";
		orderId = args != null ? args.getString("orderId") : "";
		// The inflated view is cached across onCreateView calls. A reused view must be detached
		// from its old parent before it is returned, because an Android View can have only one
		// parent.
		if (layoutView == null) {
			layoutView = inflater.inflate(R.layout.tw_order_list_act, null);
			initView();
		} else {
			ViewGroup vg = (ViewGroup) layoutView.getParent();
			if (vg != null)
				vg.removeView(layoutView);
		}
		return layoutView;
	}

	/**
	 * 初始化各个控件
	 */
	private void initView() {
		orderCountView=(RelativeLayout) layoutView
				.findViewById(R.id.tw_order_list_count_view);
		// Only status 0 shows the totals footer and wires the pay button; for every other status
		// allTotal and priceRmb stay null.
		if (stats == 0) {
			orderCountView.setVisibility(View.VISIBLE);
			
			allTotal = (TextView) layoutView
					.findViewById(R.id.tw_order_list_together_alltotal);
			priceRmb = (TextView) layoutView
					.findViewById(R.id.tw_order_list_together_price_rmb);
			layoutView.findViewById(R.id.tw_order_list_together_pay_button)
					.setOnClickListener(this);
		}else{
			//将底部的总计,总额视图隐藏掉
			orderCountView.setVisibility(View.GONE);
		}
		listView = (PullToRefreshExpandableListView) layoutView
				.findViewById(R.id.tw_order_expandablelist);
		listView.setXListViewListener(this);
		// The load-more footer is disabled because next pages are fetched by the scroll listener
		// instead.
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(true);
		listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
					int groupPosition, long id) {
				// Returning true consumes group clicks, so groups cannot be collapsed; all of them
				// are expanded after each load.
				return true;
			}
		});
		//Scroll listener of listView
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {					

					// Check if there is more row after the lastVisibleItem
					if (view.getLastVisiblePosition() == view.getCount() - 1 ) {
						if(threadTag){
							// 加载下一页
							pageIndex++;
							new OrderListTask(pageIndex).execute();
							threadTag = false;
						}
					}
				}
			}
			
			@Override
			public void onScroll(AbsListView arg0, int arg1, int arg2, int arg3) {
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		getActivity();
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			// The returned ids replace the stored ones, and an empty shopId skips the prompt.
			case ZITI:
				shopId = data.getStringExtra("shopId");
				orderId = data.getStringExtra("orderId");
				//弹出确认自提的对话框
				if (!TextUtils.isEmpty(shopId)) {
					confirmDialog = new ConfirmDialog(getActivity(),
							new MyListener(shopId, orderId),
							ZITIMESSAGE, Gravity.NO_GRAVITY,
							E_CarryMain.windowsWith);
					confirmDialog.show();
				}

				break;
			default:
				// Any other successful result reloads from page 1.
				pageIndex=1;
				new OrderListTask(pageIndex).execute();
				break;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloading on every resume keeps the list current after returning from other screens.
		pageIndex=1;
		new OrderListTask(pageIndex).execute();
	}

	/**
	 * 为自提提供
	 */
	public void updateList() {
		pageIndex=1;
		new OrderListTask(pageIndex).execute();
	}

	@Override
	public void onRefresh() {
		pageIndex=1;
		new OrderListTask(pageIndex).execute();
	}

	@Override
	public void onLoadMore() {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tw_order_list_together_pay_button:
			// getIds() holds the adapter's selection as a string; when it is empty a toast is
			// shown instead of opening the pay screen.
			if (mAdapter != null && mAdapter.getIds().length() > 0) {
				Intent intent = new Intent(getActivity(), PayListAct.class);
				intent.putExtra("ids", mAdapter.getIds());
				startActivity(intent);
			} else
				App.getApp().toastMy("请选择支付的订单!");
			break;

		default:
			break;
		}
	}

	@Override
	public void onChangeCount(boolean isAll) {
		// Called by the adapter when the selection changes; it relies on the footer views that
		// initView sets only for status 0.
		allTotal.setText("台币" + mAdapter.getTotalPrices());
		priceRmb.setText("约￥" + mAdapter.getTotalPricesRMB());

	}

	/**
	 * Each task keeps its own copy of the page index, so later changes to the fragment field do
	 * not alter which page this task handles.
	 */
	private class OrderListTask extends
			AsyncTask<Object, Integer, ArrayList<OrderListBean>> {
		private String tip;
		private int pageIndex;

		public OrderListTask(int pageIndex) {
			this.pageIndex = pageIndex;
		}

		/**
		 * Runs off the UI thread. Status -1 posts pageIndex and a pageSize of 10 to the order list
		 * URL; other statuses also send the status to the search URL. Returns null when there is
		 * no parsed response or its code is not 0, and in the second case keeps the server message
		 * in tip.
		 */
		@Override
		protected ArrayList<OrderListBean> doInBackground(Object... params) {
			ArrayList<OrderListBean> beansTotal = null;
			ResultBean rb = null;
			if (stats == -1)
				rb = Parse.parseResultBean(HttpTookit.doPost(UrlAddr
						.orderList(), Tools.getHasMapAuth("pageIndex",
						pageIndex, "pageSize", 10), true, getActivity(),
						null));
			else
				rb = Parse.parseResultBean(HttpTookit.doPost(UrlAddr
						.searchOrderBystatus(), Tools.getHasMapAuth("status",
						stats, "pageIndex", pageIndex, "pageSize", 10),
						true, getActivity(), null));
			if (rb != null) {
				if (rb.code == 0) {
					beansTotal = Parse.parseOrderListNew(rb.data);
				}else {
					tip = rb.msg;
				}
			}
			return beansTotal;
		}

		@Override
		protected void onPostExecute(ArrayList<OrderListBean> result) {
			if (result != null) {
				if (stats==0) {
					// The footer is hidden only when the first page comes back empty.
					orderCountView.setVisibility(pageIndex == 1 && result.size() == 0 ? View.GONE : View.VISIBLE);
				}
				// A page smaller than the page size of 10 marks the end; for example, 7 items stop
				// further paging.
				if (result.size() < 10) {
					threadTag = false;
				} else
					threadTag = true;
				// Page 1 replaces the list contents, and later pages are appended.
				if (pageIndex == 1 && beans != null) {
					beans.clear();
				}
				// The first result builds the adapter over the shared beans list. Its boolean flag
				// is true only for status 0, and the fragment serves as both the count listener
				// and the receipt listener.
				if (mAdapter == null) {
					beans = new ArrayList<OrderListBean>();
					beans.addAll(result);					
					if (stats == 0)
						mAdapter = new OrderExpandableListAdapter(beans,
								OrderFragment.this, true, OrderFragment.this, OrderFragment.this);
					else
						mAdapter = new OrderExpandableListAdapter(beans,
								OrderFragment.this, false, OrderFragment.this, OrderFragment.this);
					listView.setAdapter(mAdapter);					
				} else {
					Log.i("wj", "刷新列表  status:" + stats);
					beans.addAll(result);

					mAdapter.notifyDataSetChanged(beans);
				}

				// Groups are expanded after every load because group clicks are consumed and
				// cannot expand them.
				for (int i = 0; i < mAdapter.getGroupCount(); i++) {
					listView.expandGroup(i);
				}
			} else {
				// A set tip means the server answered with an error code; otherwise the request
				// failed or could not be parsed.
				if (tip != null) {
					App.getApp().toastMy(tip);
				} else {
					App.getApp().toastMy("请求超时，请重试");
				}
			}
			
			// Stops the refresh header on success and on failure alike.
			listView.stopRefresh();
			// The null check keeps this prompt from reappearing on every reload, whereas the ZITI
			// result path builds a new dialog each time.
			if (!TextUtils.isEmpty(OrderFragment.this.shopId)&&OrderFragment.this.confirmDialog==null) {
				confirmDialog = new ConfirmDialog(getActivity(), new MyListener(OrderFragment.this.shopId, OrderFragment.this.orderId),
						ZITIMESSAGE, Gravity.NO_GRAVITY,
						E_CarryMain.windowsWith);
				confirmDialog.show();
			}
			

		}
	}

	/**
	 * 用来把未结算的汇总到一起支付
	 */
	private class ToGetherTask extends
			AsyncTask<Object, Integer, ToGetherPayBean> {

		private String ids, tip;
		private int code;

		public ToGetherTask(String ids) {
			this.ids = ids;
		}

		@Override
		protected ToGetherPayBean doInBackground(Object... params) {
			ToGetherPayBean bean = null;
			ResultBean rb = Parse.parseResultBean(HttpTookit.doPost(UrlAddr
					.checkOutOrders(), Tools.getHasMapAuth("ids", ids),
					true, getActivity(), null));
			if (rb != null) {
				code = rb.code;
				tip = rb.msg;
				bean = Parse.parsePayToGetherBean(rb.data);
			}
			return bean;
		}

		@Override
		protected void onPostExecute(ToGetherPayBean result) {
			if (result != null) {
				switch (code) {
				case 0:
					Intent intent = new Intent(getActivity(),
							PayListAct.class);
					intent.putExtra("ids", ids);
					startActivity(intent);
					getActivity().finish();
					break;
				case 400:
					App.getApp().toastMy(tip);
					break;
				case 401:
					App.getApp().toastMy(tip);
					break;
				default:
					App.getApp().toastMy(tip);
					break;
				}
			} else {
				if (tip != null) {
					App.getApp().toastMy(tip);
				} else {
					App.getApp().toastMy("网络异常请重试");
				}
			}
			if (dialog != null)
				dialog.dismiss();
		}
	}

	/**
	 * 监听自提的对话框
	 * 
	 * @ClassName: MyListener
	 */
	private class MyListener implements View.OnClickListener {
		/**
		 * Holds its own copies of the ids, so the dialog acts on the order it was built for even
		 * if the fragment fields change later.
		 */
		private String shopId, orderId;

		public MyListener(String shopId, String orderId) {
			this.shopId = shopId;
			this.orderId = orderId;
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.hk_dialog_cancel:

				confirmDialog.dismiss();
				break;
			// Confirming closes the prompt, shows a loading dialog that is created once and then
			// reused, and starts SelfTask.
			case R.id.hk_dialog_sure:
				confirmDialog.dismiss();
				//进度框
				if (loadingDialog == null) {
					loadingDialog = new LoadingDialog(getActivity());
				}
				loadingDialog.show();
				new SelfTask(shopId, orderId).execute();
				break;

			default:
				break;
			}
		}
	}

	/**
	 * 
	 * @ClassName: SelfTask
	 * @Description: 用来自提
	 */
	private class SelfTask extends AsyncTask<Object, Integer, ResultBean> {
		private String shopId, orderId;

		public SelfTask(String shopId, String orderId) {
			this.shopId = shopId;
			this.orderId = orderId;
		}

		/**
		 * Posts shopId and orderId to the self-pickup URL, and returns null when no response could
		 * be parsed.
		 */
		@Override
		protected ResultBean doInBackground(Object... params) {
			return Parse.parseResultBean(HttpTookit.doPost(UrlAddr
					.extractionSelfOrders(), Tools.getHasMapAuth(
					"shopId", shopId, "orderId", orderId), false,
					getActivity(), null));
		}

		@Override
		protected void onPostExecute(ResultBean result) {
			// The loading dialog is dismissed before the result is handled, so it never outlives
			// the request.
			if (loadingDialog!=null&&loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
			if (result != null) {
				switch (result.code) {
				// Code 0 reloads page 1 so the order shows its new state; any other code shows the
				// server message.
				case 0:
					App.getApp().toastMy("自提成功");
					updateList();
					break;
				default:
					App.getApp().toastMy(result.msg);
					break;
				}
			} else {
				App.getApp().toastMy("网络异常请重试");
			}

		}

	}

	/**
	 * 确认收货的接口
	 */
	@Override
	public void onReceipt() {
		// Receipt callback from the adapter, which reloads the list from page 1.
		updateList();
	}
}
