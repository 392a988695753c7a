/*
 * Shows a paged, pull-to-refresh list of orders filtered by a state number from the fragment
 * arguments, where -1 means all states. authOrderFind posts the page request, setData merges the
 * parsed page into the shared beans list and the expandable adapter, and a scroll listener fetches
 * the next page when the last row is reached. For state 1, a footer shows the selected amount and
 * a pay button that forwards the ticked orders to PayListAct. An "orderReceiver" broadcast, a
 * receipt event from the adapter or an OK activity result each reload from page 1.
 */
package com.telmevel.e_carry.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activitywindowsbase.PayListAct;
import com.telmevel.e_carry.adapter.OrderExpandableListAdapter;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.application.HttpInterface;
import com.telmevel.e_carry.bean.HttpBean;
import com.telmevel.e_carry.bean.OrderListBean;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.LogUtil;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UIUtils;
import com.telmevel.e_carry.util.UrlAddr;
import com.telmevel.e_carry.view.ConfirmDialog;
import com.telmevel.e_carry.view.LoadingDialog;
import com.telmevel.e_carry.view.PullToRefreshExpandableListView;

import java.util.ArrayList;
import java.util.Map;

public class OrderFragment extends Fragment implements
		PullToRefreshExpandableListView.IXListViewListener, View.OnClickListener,
		OrderExpandableListAdapter.OnChangeCountListener,
		OrderExpandableListAdapter.OnReceiptTaskListener {
	/*当前界面状态（-1:全部）*/
	private int state;
	private static final int ZITI = 4;
	private String shopId = "", orderId = "";

	private Activity mActivity;
	private PullToRefreshExpandableListView listView;
	private OrderExpandableListAdapter mAdapter;
	private LoadingDialog dialog;
	private RelativeLayout orderCountView;
	private TextView allTotal, priceRmb;
	private LoadingDialog loadingDialog;
	private String ZITIMESSAGE = UIUtils.getString(R.string.confirm_self);
	private ConfirmDialog confirmDialog;
	/* 数据 */
	private ArrayList<OrderListBean> beans;
	private View layoutView;
	private boolean threadTag = true;
	private int pageIndex = 1;
	private OrderReceiver receiver;

	/**
	 * This factory stores no shopId or orderId, so onCreateView reads null for both.
	 */
	public static OrderFragment newInstance(int status) {
		OrderFragment newFragment = new OrderFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("state", status);
		newFragment.setArguments(bundle);
		return newFragment;
	}

	public static OrderFragment newInstance(int status, String shopId,
			String orderId) {
		OrderFragment newFragment = new OrderFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("state", status);
		bundle.putString("shopId", shopId);
		bundle.putString("orderId", orderId);
		newFragment.setArguments(bundle);
		return newFragment;
	}

	@SuppressLint("InflateParams")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// Arguments are read again on each view creation; without a bundle the state falls back to
		// -1, meaning all orders.
		Bundle bundle = getArguments();
		state = bundle != null ? bundle.getInt("state") : -1;
		shopId = bundle != null ? bundle.getString("shopId") : "";
		orderId = bundle != null ? bundle.getString("orderId") : "";
		loadingDialog = new LoadingDialog(mActivity);
		if (layoutView == null) {
			layoutView = inflater.inflate(R.layout.tw_order_list_act, null);
			initView();
		} else {
			ViewGroup viewGroup = (ViewGroup) layoutView.getParent();
			if (viewGroup != null)
				viewGroup.removeView(layoutView);
		}
		return layoutView;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mActivity = activity;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		 // The first page is requested once the host activity exists, and the receiver is
		 // registered so that later broadcasts can reload the list.
		 onRefresh();
		registerRefreshReceiver();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// This pairs with registerRefreshReceiver in onActivityCreated, so the receiver is dropped
		// together with the view.
		mActivity.unregisterReceiver(receiver);
	}

	private void registerRefreshReceiver() {
		receiver = new OrderReceiver();
		IntentFilter filter = new IntentFilter();
		filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
		// Any broadcast with this action reaches OrderReceiver and restarts the list from page 1.
		filter.addAction("orderReceiver");
		mActivity.registerReceiver(receiver, filter);
	}

	public class OrderReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			OrderFragment.this.onRefresh();
		}
	}

	private void initView() {
		orderCountView = (RelativeLayout) layoutView
				.findViewById(R.id.tw_order_list_count_view);
		orderCountView.setVisibility(View.GONE);
		allTotal = (TextView) layoutView
				.findViewById(R.id.tw_order_list_together_alltotal);
		priceRmb = (TextView) layoutView
				.findViewById(R.id.tw_order_list_together_price_rmb);
		listView = (PullToRefreshExpandableListView) layoutView
				.findViewById(R.id.tw_order_expandablelist);
		listView.setXListViewListener(this);
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(true);
		listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
					int groupPosition, long id) {
				// Returning true consumes group clicks, so groups cannot be collapsed; setData
				// expands every group after each load.
				return true;
			}
		});
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Paging fires only when scrolling stops on the last row while threadTag is set.
				// The flag is cleared right after the request and set again by setData, which
				// blocks a second request while one is pending.
				if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
						&& view.getLastVisiblePosition() == view.getCount() - 1
						&& threadTag) {
					pageIndex++;
					authOrderFind(pageIndex);
					threadTag = false;
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
			}
		});
	}

	@SuppressLint("InflateParams")
	private void setData(ArrayList<OrderListBean> result) {
		if (null != result) {
			// A page with at least 10 orders re-arms scroll paging and a shorter one stops it: 20
			// rows leave it on, while 7 rows turn it off until a later load returns at least 10. A
			// null result leaves the flag unchanged.
			threadTag = result.size() < 10 ? false : true;
			// Page 1 replaces the current orders; later pages are appended to them.
			if (pageIndex == 1) {
				if (null != beans) {
					beans.clear();
				}
			}
			/* 订单类数据渲染 */

			if (null == mAdapter) {
				// On the first result the list and the adapter are created together; state 1, the
				// state that shows the pay footer, passes true to the adapter.
				beans = new ArrayList<OrderListBean>();
				beans.addAll(result);
				if (state == 1) {
					mAdapter = new OrderExpandableListAdapter(beans, mActivity,
							this, true, this, this);
				} else {
					mAdapter = new OrderExpandableListAdapter(beans, mActivity,
							this, false, this, this);
				}

				listView.setAdapter(mAdapter);
			} else {
				LogUtil.debug("刷新列表  status:" + state);
				beans.addAll(result);
				mAdapter.notifyDataSetChanged(beans);
			}

			/* 打开所有的 group */
			for (int i = 0; i < mAdapter.getGroupCount(); i++) {
				listView.expandGroup(i);
			}

		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		getActivity();
		// Any OK result from a started activity reloads from page 1; the request code is not
		// checked.
		if (resultCode == Activity.RESULT_OK) {
			onRefresh();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 订单查询
	 * @param page 页码
	 */
	private void authOrderFind(int page) {
		Map<String, String> params = null;
		// State -1 leaves out the state parameter, so the request covers every state; otherwise
		// the state is sent along with the page and 20 rows.
		if (state == -1) {
			params = Tools.getHashMap2("page", page, "rows", 20);
		} else {
			params = Tools.getHashMap2("page", page, "rows", 20, "state", state);
		}
		HttpTookit.kjPost(UrlAddr.orderFind(), params, mActivity,
				loadingDialog, new HttpInterface() {

					@Override
					public void onSuccess(String str) {
						HttpBean bean = Parse.parseHttpBean(str);
						if (bean.state) {
							setData(Parse.parseOrderList2(bean.list));
							// The pay footer appears only for state 1 with at least one order, and
							// the pay button listener is attached at that point.
							if (state == 1 && Tools.isListFilled(beans)) {
								orderCountView.setVisibility(View.VISIBLE);
								layoutView
										.findViewById(
												R.id.tw_order_list_together_pay_button)
										.setOnClickListener(OrderFragment.this);
							} else {
								orderCountView.setVisibility(View.GONE);
							}
						} else {
							App.getApp().toastMy(
									App.msgMap.get(bean.code));
						}
					}

					@Override
					public void onPreStart() {
					}

					@Override
					public void onFinish() {
						listView.stopRefresh();
						// After each state 1 load the displayed total is recomputed, since the set
						// of orders may have changed.
						if (state == 1) {
							onChangeCount(false);
						}
					}

					@Override
					public void onFailure(int errorNo, String strMsg) {
					}

				});

	}

	@Override
	public void onRefresh() {
		// A refresh always restarts at page 1, so setData clears the old orders before adding the
		// result.
		pageIndex = 1;
		authOrderFind(pageIndex);
	}

	@Override
	public void onLoadMore() {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tw_order_list_together_pay_button:
			// The ticked orders go to PayListAct as a Serializable extra named "orders"; an empty
			// selection only shows a toast.
			ArrayList<OrderListBean> selectList = mAdapter.getSelectOrders();
			if (Tools.isListFilled(selectList)) {
				Intent intent = new Intent(getActivity(), PayListAct.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("orders", selectList);
				intent.putExtras(bundle);
				startActivity(intent);
			} else {
				App.getApp().toastMy(R.string.please_tick_order);
			}
			break;
		}
	}

	/**
	 * 改变金额数
	 */
	@Override
	public void onChangeCount(boolean isGroupSelectState) {
		// The local-price text is cleared, and the adapter's selected amounts are formatted with
		// the currency of the first order; with no orders, the previous total text stays.
		priceRmb.setText("");
		if (Tools.isListFilled(beans)) {
			String price = Tools.getPriceDisplay(mAdapter.getSelectAmount(),
					mAdapter.getSelectAmountLocal(), beans.get(0).currency);
			allTotal.setText(price);
		}
	}

	@Override
	public void onReceipt() {
		// A receipt action in the adapter reloads page 1 so that the list reflects the changed
		// order.
		onRefresh();
	}

}
