/*
 * Shows one order fetched from the server by the id in the launching Intent, and lets the user pay
 * for, cancel or delete it. onCreate binds the views and starts OrderDetailTask, whose parsed
 * result is kept in the shared bean field and drawn by setData, which picks the visible sections
 * from the order status, the parent flag and the sub-order count. Pay runs ToGetherTask and, on
 * success, opens PayListAct for a result; a RESULT_OK return loads the details again. Cancel and
 * delete go through a SureDialog and then CancelDelOrderTask, whose success returns RESULT_OK and
 * closes the screen.
 */
package com.telmevel.my;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telmevel.adpter.OrderDetailExpandableAdapter;
import com.telmevel.bean.OrderDetailBean;
import com.telmevel.bean.ResultBean;
import com.telmevel.bean.ToGetherPayBean;
import com.telmevel.e_carry.R;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.act.PayListAct;
import com.telmevel.tw.app.App;
import com.telmevel.view.LoadingDialog;
import com.telmevel.view.SureDialog;

public class OrderDetailAct extends Activity implements View.OnClickListener{
	
	/**
	 * The first %s takes the discount amount and the second the RMB amount, so "100" and "23" give
	 * 台币100(23).
	 */
	private String DISCOUNT = "台币%s(%s)";
	private String TOTAL = "合计：台币%s";

	private TextView orderNo,address,receiver,phone,cancelOrder,delOrder,
	                 statusStr,createDatetime,dealDatetime,discount,expressTrace,
	                 total,totalRMB,pay;
	private RelativeLayout dealLayout,payLayout,statusLayout,discountLayout;
	private LinearLayout message;
	private ExpandableListView listView;
	private OrderDetailExpandableAdapter adapter;
	private OrderDetailBean bean;
	private LoadingDialog loadingDialog;
	private SureDialog sureDialog,delDialog;
	
	/**
	 * Sent as the "orderId" parameter by the detail, cancel and delete requests.
	 */
	private String orderId;
	private int fromType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_order_detail);
		orderId = getIntent().getStringExtra("orderId");
		// Defaults to -1 when the launcher passes no "fromType" extra.
		fromType = getIntent().getIntExtra("fromType", -1);
		initView();
		initData();
	}
	
	/**
	 * requestCode is not checked, so any child returning RESULT_OK triggers a reload, not only the
	 * PayListAct started with code 0.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			initData();
		}		
	}
	
	private void initView() {
		findViewById(R.id.hk_back).setOnClickListener(this);
		((TextView)findViewById(R.id.hk_top_title)).setText("订单详情");
		cancelOrder = (TextView) findViewById(R.id.cancel_order);
		cancelOrder.setOnClickListener(this);
		delOrder = (TextView) findViewById(R.id.del_order);
		delOrder.setOnClickListener(this);
		listView = (ExpandableListView) findViewById(R.id.lv_order_detail);
		orderNo = (TextView) findViewById(R.id.tv_order_no);
		address = (TextView) findViewById(R.id.tv_address);
		phone = (TextView) findViewById(R.id.tv_phone);
		receiver = (TextView) findViewById(R.id.tv_receiver);
		statusStr = (TextView) findViewById(R.id.tv_statusStr);
		createDatetime = (TextView) findViewById(R.id.tv_createDatetime);
		dealDatetime = (TextView) findViewById(R.id.tv_dealDatetime);
		discount = (TextView) findViewById(R.id.tv_discount);
		expressTrace = (TextView) findViewById(R.id.tv_express_trace);
		total = (TextView) findViewById(R.id.order_detail_bottom_total);
		totalRMB = (TextView) findViewById(R.id.order_detail_bottom_totalRMB);
		pay = (TextView) findViewById(R.id.order_detail_bottom_pay);
		dealLayout = (RelativeLayout) findViewById(R.id.rl_dealDatetime);
		payLayout = (RelativeLayout) findViewById(R.id.rl_order_detail_bottom);
		statusLayout = (RelativeLayout) findViewById(R.id.rl_status);
		discountLayout = (RelativeLayout) findViewById(R.id.rl_discount);
		message = (LinearLayout) findViewById(R.id.ll_message);
	}
	
	/**
	 * An AsyncTask instance can run only once, so every load builds a new task.
	 */
	private void initData() {
		new OrderDetailTask().execute();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hk_back:
			finish();
			break;
		case R.id.order_detail_bottom_pay:
			// The loading dialog is created on first use and reused; ToGetherTask.onPostExecute
			// dismisses it on every path.
			if (loadingDialog == null) {
				loadingDialog = new LoadingDialog(this);
			}
			loadingDialog.show();
			// bean is set here because the pay listener is attached only in setData, which runs
			// after a successful load.
			new ToGetherTask(bean.fOrderId).execute();
			break;
		case R.id.cancel_order:
			// Passing this as the listener sends the dialog's buttons back to onClick as
			// dialog_sure or dialog_cancel.
			sureDialog = new SureDialog(OrderDetailAct.this, this, "确定要取消订单吗?",0);
			sureDialog.show();
			break;
		case R.id.del_order:
			delDialog = new SureDialog(OrderDetailAct.this, this, "确定要删除订单吗?",1);
			delDialog.show();
			break;
		case R.id.dialog_sure:
			// tag 0: cancel order, 1: delete order
			switch (Integer.valueOf(v.getTag().toString())) {
			case 0:
				new CancelDelOrderTask(0).execute();
				break;
			case 1:
				new CancelDelOrderTask(1).execute();
				break;
			}
			// Both dialogs are dismissed whichever one was shown; the null checks cover one that
			// was never created.
			if (sureDialog != null) {
				sureDialog.dismiss();
			}
			if (delDialog != null) {
				delDialog.dismiss();
			}
			break;
		case R.id.dialog_cancel:
			if (sureDialog != null) {
				sureDialog.dismiss();
			}
			if (delDialog != null) {
				delDialog.dismiss();
			}
			break;
		default:
			break;
		}		
	}
	
	private void setData(OrderDetailBean bean) {
		// An empty or null address hides the whole message block, so receiver and phone are hidden
		// with it.
		if (TextUtils.isEmpty(bean.address)) {
			message.setVisibility(View.GONE);
		} else {
			address.setText("地址："+bean.address);
			receiver.setText("收件人："+bean.receiver);
			phone.setText("电话："+bean.phone);
			message.setVisibility(View.VISIBLE);
		}
		orderNo.setText("订单号："+bean.fOrderNo);
		statusStr.setText(bean.statusStr);
		createDatetime.setText(bean.createDatetime);
		dealDatetime.setText(bean.dealDatetime);
//		1：父单  0：子单
		if ("1".equals(bean.isFather)) {
			discount.setText(String.format(DISCOUNT, bean.discountAmount,bean.discountAmountRMB));
			discountLayout.setVisibility(View.VISIBLE);
		} else {
			discountLayout.setVisibility(View.GONE);
		}
		// The adapter is rebuilt on each load, so a reload after payment replaces the old rows.
		adapter = new OrderDetailExpandableAdapter(this, bean.sonOrderList);
		listView.setAdapter(adapter);
		for (int i=0;i<bean.sonOrderList.size(); i++) {
			listView.expandGroup(i);
		}
		// Height is set only after every group is expanded, so the expanded child rows are
		// counted.
		Tools.setListViewHeightBasedOnChildren(listView);
		
		// With exactly one sub-order, the discount row follows whether it has items, overriding
		// the parent-flag choice above; with one sub-order and zero items the row is hidden even
		// for a parent order.
		if (bean.sonOrderList.size()==1) {
			statusLayout.setVisibility(View.VISIBLE);
			expressTrace.setVisibility(View.VISIBLE);
			if (bean.sonOrderList.get(0).orderItemList.size() == 0) {
				discountLayout.setVisibility(View.GONE);
			} else {
				discountLayout.setVisibility(View.VISIBLE);
			}
		} else {
			statusLayout.setVisibility(View.GONE);
			expressTrace.setVisibility(View.GONE);
		}		
		
		// An allTotal of "250" shows as 合计：台币250.
		total.setText(String.format(TOTAL, bean.allTotal));
		totalRMB.setText(bean.allTotalRMB);
		pay.setOnClickListener(OrderDetailAct.this);
		// Integer.parseInt throws NumberFormatException if status is null or not numeric. The
		// status switch runs after the sub-order check, so it can hide the trace view shown there.
		// delOrder's visibility is set only for status 30 and otherwise keeps its layout value.
		switch (Integer.parseInt(bean.status)) {
		// Status 0 offers cancel and pay only on a parent order ("1").
		case 0:
			dealLayout.setVisibility(View.GONE);
			expressTrace.setVisibility(View.GONE);
			if("1".equals(bean.isFather)) {
				cancelOrder.setVisibility(View.VISIBLE);
				payLayout.setVisibility(View.VISIBLE);
			} else {
				cancelOrder.setVisibility(View.GONE);
				payLayout.setVisibility(View.GONE);
			}
			break;
		case 13:
			dealLayout.setVisibility(View.VISIBLE);
			expressTrace.setVisibility(View.GONE);
			payLayout.setVisibility(View.GONE);
			cancelOrder.setVisibility(View.GONE);
			break;
		// Status 14 is the only case that shows the express trace; 13 shows just the deal time.
		case 14:
			dealLayout.setVisibility(View.VISIBLE);
			expressTrace.setVisibility(View.VISIBLE);
			payLayout.setVisibility(View.GONE);
			cancelOrder.setVisibility(View.GONE);
			break;
		// Status 30 offers delete only on a parent order.
		case 30:
			if("1".equals(bean.isFather)) {
				delOrder.setVisibility(View.VISIBLE);
				cancelOrder.setVisibility(View.GONE);
			} else {
				delOrder.setVisibility(View.GONE);
				cancelOrder.setVisibility(View.GONE);
			}
			
			dealLayout.setVisibility(View.GONE);
			expressTrace.setVisibility(View.GONE);
			payLayout.setVisibility(View.GONE);
			break;
		default:
			dealLayout.setVisibility(View.VISIBLE);
			expressTrace.setVisibility(View.GONE);
			payLayout.setVisibility(View.GONE);
			cancelOrder.setVisibility(View.GONE);
			break;
		}
	}
	
	/**
	 * Loads the order; a null result shows nothing, and a non-zero code shows the server message.
	 */
	private class OrderDetailTask extends AsyncTask<Object, Integer, ResultBean> {
		
		private String tip;

		@Override
		protected ResultBean doInBackground(Object... params) {
			ResultBean result  = Parse.parseResultBean(HttpTookit.doPost(UrlAddr.orderDetail(),Tools.getHasMapAuth("orderId",orderId),
					                                              true,OrderDetailAct.this,null));
			return result;
		}
		
		@Override
		protected void onPostExecute(ResultBean result) {
			if (result!=null) {
				switch (result.code) {
				case 0:
					// Kept in the field so the pay click can read fOrderId.
					bean = Parse.parseOrderDetailNew(result.data);
					setData(bean);
					break;
				default:					
					App.getApp().toastMy(result.msg);
					break;
				}
			} 
		}
	}
	
	/**
	 * ids holds the fOrderId passed from the pay click.
	 */
	private class ToGetherTask extends AsyncTask<Object, Integer, ToGetherPayBean> {	
		
		private String tip,ids;
		private int code;
		
		public ToGetherTask (String ids) {
			this.ids = ids;
		}

		@Override
		protected ToGetherPayBean doInBackground(Object... params) {
			ToGetherPayBean bean = null;
			ResultBean resultBean  = Parse.parseResultBean(HttpTookit.doPost(UrlAddr.checkOutOrders(),Tools.getHasMapAuth("ids",ids),
                                             true,OrderDetailAct.this,null));
			// code and tip are kept in fields because doInBackground can return only the parsed
			// pay bean. When no response is parsed, tip stays null.
			if (resultBean!=null) {
				code = resultBean.code;
				tip = resultBean.msg;
				bean =  Parse.parsePayToGetherBean(resultBean.data);
			}			
			return bean;            
		}
		
		@Override
		protected void onPostExecute(ToGetherPayBean result) {
			if (result != null) {
				// Only code 0 opens PayListAct, passing the same ids and using request code 0. The
				// other branches all show the server message.
				switch (code) {
				case 0:
					Intent intent = new Intent(OrderDetailAct.this,PayListAct.class);
					intent.putExtra("ids", ids);					
					startActivityForResult(intent,0);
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
				// When the pay data did not parse, the server message is shown if one arrived;
				// otherwise a generic network-error text is shown.
				if (tip != null) {
					App.getApp().toastMy(tip);
				} else {
					App.getApp().toastMy("网络异常请重试");
				}				
			}
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}
		}
	}
	
	/**
	 * type picks the endpoint; both requests send the same orderId.
	 */
	private class CancelDelOrderTask extends AsyncTask<Object, Integer, ResultBean> {
		
		private String tip;
		private int type;//0:取消订单，1：删除订单
		
		public CancelDelOrderTask(int type) {
			this.type = type;
		}
		@Override
		protected ResultBean doInBackground(Object... params) {
			ResultBean result = null;
			if (type == 0) {
				result = Parse.parseResultBean(HttpTookit.doPost(UrlAddr.cancelOrder(),Tools.getHasMapAuth("orderId",orderId),
                        true,OrderDetailAct.this,null));
			} else {
				result = Parse.parseResultBean(HttpTookit.doPost(UrlAddr.deleteOrder(),Tools.getHasMapAuth("orderId",orderId),
                        true,OrderDetailAct.this,null));
			}
			return result;            
		}
		
		@Override
		protected void onPostExecute(ResultBean result) {
			if (result!=null) {
				// On success, RESULT_OK lets the caller refresh its list before this screen
				// finishes; a null result shows a timeout message.
				if (result.code == 0) {
					if (type == 0) {
						App.getApp().toastMy("订单已取消");
						setResult(RESULT_OK);
						finish();
					} else {
						App.getApp().toastMy("订单已删除");
						setResult(RESULT_OK);
						finish();
					}				
				} else {
					App.getApp().toastMy(result.msg);
				}				
			} else {
				App.getApp().toastMy("请求超时，请重试");
			}
		}
	}
	
	/**
	 * Public constants 0 and 1, readable by other classes as OrderDetailAct.GROUP and
	 * OrderDetailAct.CHILD.
	 */
	public static final int GROUP = 0;
	public static final int CHILD = 1;

}
