/*
 * Shows one order's details and lets the user cancel, delete, pay for or track it. onCreate reads
 * a TWOrderListBean extra and, when it is present, starts OrderDetailsTask. That task's result
 * fills a header and footer around the item list and picks which action buttons show, based on the
 * order status. Cancel and delete go through a SureDialog whose confirm button runs
 * CancelDelOrderTask, and the pay button runs ToGetherTask, which opens ToGetherPayAct.
 * PayOrderTask either passes server pay data to pay(), whose worker thread reports back through
 * mHandler, or opens TWPayingAct with a URL.
 */
package com.telmevel.my;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.pay.demo.Result;
import com.telmevel.adpter.TWOrderDetailsAdapter;
import com.telmevel.bean.ResultBean;
import com.telmevel.bean.TWOrderDetailsBean;
import com.telmevel.bean.TWOrderListBean;
import com.telmevel.bean.ToGetherPayBean;
import com.telmevel.e_carry.R;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.app.App;
import com.telmevel.tw.app.E_CarryMain;
import com.telmevel.two.shops.ShopDetailsAct;
import com.telmevel.view.LoadingDialog;
import com.telmevel.view.SureDialog;
import com.telmevel.web.TWPayingAct;
import com.telmevel.web.TWWuLiuShowAct;

public class TWOrderDetailsAct extends Activity implements View.OnClickListener {
	/**
	 * Order passed in by the caller; its id keys every request made here, and its isFlash,
	 * expressNo and expressType are read by the button handlers.
	 */
	private TWOrderListBean bean;
	private ListView listView;
	private LayoutInflater inflater;
	private TWOrderDetailsAdapter mAdapter;
	/**
	 * Header and footer inflated only after details arrive; initTop and initBottom read from them,
	 * so both must be set first.
	 */
	private View top, bottom;
	private TextView topOrderNum, topOrderTotall, topOrderShopName;// 订单号，合计，商城名称
	private TextView bottonAllTotall, buttonAllTotall_RMB;// 台币合计，人民币合计
	private TextView delOrder, cancelOrder;
	/**
	 * payLayout comes from the activity layout, but wuliuLayout is found inside the inflated
	 * footer in initBottom, so it stays null until then.
	 */
	private RelativeLayout payLayout, wuliuLayout;
	private LoadingDialog loadingDialog;
	private SureDialog sureDialog;// 取消订单
	private SureDialog delDialog;// 删除订单
	private static final int SDK_PAY_FLAG = 1;
	private static final int SDK_CHECK_FLAG = 2;
	/**
	 * Created as a field of an activity, so it is bound to the main thread, and messages sent by
	 * pay()'s worker thread are handled on the UI thread.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SDK_PAY_FLAG: {
				// Result is built from the raw string returned by PayTask.pay, and only its
				// resultStatus is checked.
				Result result = new Result((String) msg.obj);

				String resultStatus = result.resultStatus;

				// 判断resultStatus 为“9000”则代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					Toast.makeText(TWOrderDetailsAct.this, "支付成功", Toast.LENGTH_SHORT)
							.show();
					// Only a 9000 status closes the screen with RESULT_OK; 8000 and other statuses
					// just toast and leave the order open.
					setResult(RESULT_OK);
					finish();
				} else {
					// 判断resultStatus 为非“9000”则代表可能支付失败
					// “8000”代表支付结果还在等待确认
					if (TextUtils.equals(resultStatus, "8000")) {
						Toast.makeText(TWOrderDetailsAct.this, "支付结果确认中",
								Toast.LENGTH_SHORT).show();

					} else {
						// 其他值就判断为支付失败
						Toast.makeText(TWOrderDetailsAct.this, "支付失败",
								Toast.LENGTH_SHORT).show();

					}
				}
				break;
			}
			case SDK_CHECK_FLAG: {
				Toast.makeText(TWOrderDetailsAct.this, "检查结果为：" + msg.obj,
						Toast.LENGTH_SHORT).show();
				break;
			}
			default:
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		E_CarryMain.activities.add(this);
		setContentView(R.layout.tw_order_details_act);
		// A missing extra leaves bean null, and initView then skips loading, so the list stays
		// empty.
		bean = (TWOrderListBean) getIntent().getSerializableExtra("bean");
		initView();
	}

	private void initView() {
		findViewById(R.id.hk_back).setOnClickListener(this);
		((TextView) findViewById(R.id.hk_top_title)).setText("订单详情");
		delOrder = ((TextView) findViewById(R.id.del_order));
		cancelOrder = ((TextView) findViewById(R.id.cancel_order));
		payLayout = (RelativeLayout) findViewById(R.id.tw_order_list_bottom_pay_rela);
		bottonAllTotall = ((TextView) findViewById(R.id.tw_order_list_bottom_all_totall));
		buttonAllTotall_RMB = (TextView) findViewById(R.id.tw_order_list_bottom_all_totall_RMB);
		findViewById(R.id.tw_order_list_bottom_pay).setOnClickListener(this);
		delOrder.setOnClickListener(this);
		cancelOrder.setOnClickListener(this);
		listView = (ListView) findViewById(R.id.tw_order_details_list);
		inflater = LayoutInflater.from(this);
		if (bean != null) {
			new OrderDetailsTask().execute();
		}
	}

	/**
	 * Fetches the full order for bean.id in the background; tip holds the server message for any
	 * nonzero code, and a null result with a null tip means no response could be parsed.
	 */
	private class OrderDetailsTask extends
			AsyncTask<Object, Integer, TWOrderDetailsBean> {
		private String tip;

		@Override
		protected TWOrderDetailsBean doInBackground(Object... params) {
			// This local bean shadows the activity field, which is why the request qualifies it as
			// TWOrderDetailsAct.this.bean.
			TWOrderDetailsBean bean = null;
			String json = HttpTookit.doPost(UrlAddr.orderDetail(),
					Tools.getHasMapAuth("orderId", TWOrderDetailsAct.this.bean.id), true, TWOrderDetailsAct.this, null);
			ResultBean result = Parse.parseResultBean(json);
			if (result != null) {
				if (result.code == 0) {
					bean = Parse.parseOrderDetails(result.data);
				} else if (result.code == 1) {
					tip = result.msg;
				} else {
					tip = result.msg;
				}
			}
			return bean;
		}

		@Override
		protected void onPostExecute(TWOrderDetailsBean result) {
			if (result != null) {
				mAdapter = new TWOrderDetailsAdapter(TWOrderDetailsAct.this,
						result.itemsBeans,result.isTuan);
				bottom = inflater
						.inflate(R.layout.tw_order_list_bottom, null);
				top = inflater.inflate(R.layout.tw_order_list_top, null);
				initTop(result);
				initBottom(result);
				// Header and footer are added before setAdapter, which older ListView versions
				// require.
				listView.addHeaderView(top);
				listView.addFooterView(bottom);
				listView.setAdapter(mAdapter);
				// 按订单状态显示取消、删除、支付和物流按钮
				switch (Integer.valueOf(result.status)) {
				case 0:// 没支付状态
					cancelOrder.setVisibility(View.VISIBLE);
					wuliuLayout.setVisibility(View.GONE);
					payLayout.setVisibility(View.VISIBLE);
					break;
				case 30:// 可删除
					delOrder.setVisibility(View.VISIBLE);
					break;
				// 以下都不可删除，也不看物流
				case 10:
				case 11:
				case 12:
				case 40:
				case 41:
				case 13:
				case 21:
					wuliuLayout.setVisibility(View.GONE);
					delOrder.setVisibility(View.GONE);
					break;
				// 只显示物流按钮
				case 23:
				case 22:
				case 14:
					wuliuLayout.setVisibility(View.VISIBLE);
					break;
				}
			} else if (tip != null) {
				App.getApp().toastMy(tip);
			} else {
				App.getApp().toastMy("请求超时，请重试");
			}

		}
	}

	/**
	 * The shop row carries shopId as its tag so onClick can open ShopDetailsAct; the row is hidden
	 * for orders with isTuan equal to 1.
	 */
	private void initTop(TWOrderDetailsBean result) {
		topOrderNum = (TextView) top
				.findViewById(R.id.tw_order_list_top_order_number);
		topOrderTotall = (TextView) top
				.findViewById(R.id.tw_order_list_top_order_totall);
		topOrderShopName = (TextView) top
				.findViewById(R.id.tw_order_list_top_shopname);
		RelativeLayout layout = (RelativeLayout) top.findViewById(R.id.tw_order_list_top_shopname_relatve);
		layout.setTag(result.shopId);
		layout.setOnClickListener(this);
		topOrderNum.setText(result.orderNo);
		topOrderTotall.setText("台币" + result.allTotal);
		topOrderShopName.setText(result.shopName);
		if(result.isTuan==1)
			layout.setVisibility(View.GONE);
	}

	private void initBottom(TWOrderDetailsBean result) {
		TextView bottomExpressFee = (TextView) bottom
				.findViewById(R.id.tw_order_list_bottom_expressFee);
		TextView bottomTax = (TextView) bottom
				.findViewById(R.id.tw_order_list_bottom_tax);
		TextView bottomTotall = (TextView) bottom
				.findViewById(R.id.tw_order_list_bottom_totall);
		TextView bottomStatus = (TextView) bottom
				.findViewById(R.id.tw_order_list_bottom_status);
		TextView bottomAddress = (TextView) bottom
				.findViewById(R.id.tw_order_list_bottom_address);
		TextView bottomReceiver = (TextView) bottom
				.findViewById(R.id.tw_order_list_bottom_receiver);
		TextView bottomPhone = (TextView) bottom
				.findViewById(R.id.tw_order_list_bottom_phone);
		TextView bottomPay = (TextView) bottom
				.findViewById(R.id.order_details_pay);
		TextView bottomCount = (TextView) bottom
				.findViewById(R.id.order_details_count);
		TextView bottomCreateDatetime = (TextView) bottom
				.findViewById(R.id.tw_order_list_bottom_createDatetime);
		RelativeLayout rl_DealDatetime = (RelativeLayout) bottom.findViewById(R.id.bottom_rl_dealDatetime);
		TextView bottomDealDatetime = (TextView) bottom
				.findViewById(R.id.tw_order_list_bottom_dealDatetime);
		RelativeLayout rl_expressDatetime = (RelativeLayout) bottom.findViewById(R.id.bottom_rl_expressDatetime);
		TextView bottomExpressDatetime = (TextView) bottom
				.findViewById(R.id.tw_order_list_bottom_expressDatetime);
		wuliuLayout = (RelativeLayout) bottom
				.findViewById(R.id.tw_order_list_bottom_wuliu);
		wuliuLayout.setOnClickListener(this);
		bottomAddress.setText(result.address);
		// bottonAllTotall and buttonAllTotall_RMB belong to the activity layout rather than the
		// footer, so they use the fields found in initView.
		bottonAllTotall.setText("合计：台币" + result.allTotal);
		buttonAllTotall_RMB.setText(result.allTotalRMB);
		// 显示合计
		bottonAllTotall.setVisibility(View.VISIBLE);
		bottomExpressFee.setText(result.expressFeeRMB);
		bottomTax.setText(result.taxRMB);
		bottomTotall.setText(result.priceRMB);
		bottomReceiver.setText(result.receiver);
		bottomPhone.setText(result.phone);
		bottomPay.setText("台币" + result.allTotal + "(" + result.allTotalRMB + ")");
		bottomCount.setText("共 " + result.productCnt + " 件商品");
		bottomCreateDatetime.setText(result.createDatetime);
		// Statuses 0 and 30 show as awaiting payment and hide the deal time; every other status
		// shows with the deal time, 14 as shipped, 23 as completed and the rest as awaiting shipment.
		if (result.status.equals(int2string(0))||result.status.equals(int2string(30))) {// 未付款，
			bottomStatus.setText(R.string.wait_pay);
			rl_DealDatetime.setVisibility(View.GONE);
		} else {
			bottomStatus.setText(result.status.equals(int2string(14)) ? R.string.status_yfh
					: result.status.equals(int2string(23)) ? R.string.status_ywc : R.string.wait_send_goods);
			bottomDealDatetime.setText(result.dealDatetime);
			rl_DealDatetime.setVisibility(View.VISIBLE);
		}
		// 已发货等状态显示发货时间
		if(result.status.equals(int2string(14))||result.status.equals(int2string(22))|| result.status.equals(int2string(21))||result.status.equals(int2string(-1))||  result.status.equals(int2string(23))){
			bottomExpressDatetime.setText(result.expressDatetime);
			rl_expressDatetime.setVisibility(View.VISIBLE);
		}else{
			rl_expressDatetime.setVisibility(View.GONE);
		}
		// A null deal time hides the deal-time row, overriding the visible state set above.
		if(result.dealDatetime==null)
				rl_DealDatetime.setVisibility(View.GONE);
		
	}

	/**
	 * Cancels (type 0) or deletes (type 1) the order for bean.id; type selects both the endpoint
	 * and the success text.
	 */
	private class CancelDelOrderTask extends
			AsyncTask<Object, Integer, ResultBean> {
		private int type;
		private String tip;

		// 0 取消，1 删除
		public CancelDelOrderTask(int type) {
			this.type = type;
		}

		@Override
		protected ResultBean doInBackground(Object... params) {
			ResultBean result;
			if (type == 0) {
				result = Parse.parseResultBean(HttpTookit.doPost(
						UrlAddr.cancelOrder(), Tools.getHasMapAuth("orderId",
								bean.id), true, TWOrderDetailsAct.this, null));
			} else {
				result = Parse.parseResultBean(HttpTookit.doPost(
						UrlAddr.deleteOrder(), Tools.getHasMapAuth("orderId",
								bean.id), true, TWOrderDetailsAct.this, null));
			}
			if (result == null) {
				result = null;
			}
			return result;
		}

		@Override
		protected void onPostExecute(ResultBean result) {
			if (result != null) {
				// Cancel and delete each show their own success text, then close with RESULT_OK.
				if (result.code == 0) {
					App.getApp().toastMy(type == 0 ? "取消成功" : "删除成功");
					setResult(RESULT_OK);
					finish();
				} else {
					App.getApp().toastMy(result.msg);
				}
			} else {
				App.getApp().toastMy("请求超时，请重试");
			}

		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// One handler serves the buttons of both SureDialogs; cancel dismisses whichever dialog
		// has been created.
		case R.id.dialog_cancel:
			if (sureDialog != null)
				sureDialog.dismiss();
			if (delDialog != null)
				delDialog.dismiss();
			break;

		case R.id.hk_back:
			finish();
			break;
		case R.id.dialog_sure:
			// The tag is read as an integer, with 0 cancelling and 1 deleting, the same numbers
			// passed to SureDialog below; any other value starts no task but still dismisses the
			// dialogs.
			switch (Integer.valueOf(v.getTag().toString())) {
			case 0:
				new CancelDelOrderTask(0).execute();
				break;
			case 1:
				new CancelDelOrderTask(1).execute();
				break;
			}

			if (sureDialog != null)
				sureDialog.dismiss();
			if (delDialog != null)
				delDialog.dismiss();
			break;
		case R.id.del_order:
			delDialog = new SureDialog(this, this, "确定要删除订单吗?", 1);
			delDialog.show();
			break;
		case R.id.cancel_order:
			sureDialog = new SureDialog(this, this, "确定要取消订单吗?", 0);
			sureDialog.show();
			break;
		case R.id.tw_order_list_bottom_pay:
			// The loading dialog is dismissed when ToGetherTask or PayOrderTask finishes.
			loadingDialog = new LoadingDialog(this);
			loadingDialog.show();
			Log.i("wj", "details isFlash:"+bean.isFlash);
			// Checks out only this order's id; on success ToGetherTask opens the combined payment
			// screen.
			new ToGetherTask(bean.id).execute();
			loadingDialog.show();
			break;
		case R.id.tw_order_list_bottom_wuliu:
			Intent intent2 = new Intent(this, TWWuLiuShowAct.class);
			// Logistics use the express fields of the passed-in list bean, not those of the
			// fetched details.
			intent2.putExtra("expressNo", bean.expressNo);
			intent2.putExtra("expressType", bean.expressType);
			startActivity(intent2);
			break;
		case R.id.tw_order_list_top_shopname_relatve:
			Intent intent = new Intent(this, ShopDetailsAct.class);
			intent.putExtra("shopId", v.getTag().toString());
			startActivity(intent);
			break;
		}

	}

	/**
	 * Returns the decimal text of num, so 14 gives "14"; this lets the string status be compared
	 * with equals.
	 */
	public String int2string(int num) {
		String string = new StringBuilder(String.valueOf(num)).toString();
		return string;
	}
	/**
	 * Posts ids to the checkout endpoint; code and tip are stored in doInBackground and read in
	 * onPostExecute, which AsyncTask runs on the UI thread afterwards.
	 */
	private class ToGetherTask extends AsyncTask<Object, Integer, ToGetherPayBean> {
		private String ids;
		private int code;
		private String tip;

		public ToGetherTask(String ids) {
			this.ids = ids;
		}

		@Override
		protected ToGetherPayBean doInBackground(Object... params) {
			ToGetherPayBean bean = null;
			ResultBean result = Parse.parseResultBean(HttpTookit.doPost(
					UrlAddr.checkOutOrders(), Tools.getHasMapAuth("ids", ids),
					true, TWOrderDetailsAct.this.getApplicationContext(),
					null));
			if (result != null) {
				code = result.code;
				tip = result.msg;
				bean = Parse.parsePayToGetherBean(result.data);
			}
			return bean;
		}

		@Override
		protected void onPostExecute(ToGetherPayBean result) {
			if (result != null) {
				// Code 0 opens ToGetherPayAct with the parsed bean and the same ids; every other
				// code only toasts the server message.
				switch (code) {
				case 0:
					Intent intent = new Intent(TWOrderDetailsAct.this.getApplicationContext(),
							ToGetherPayAct.class);
					intent.putExtra("bean", result);
					intent.putExtra("ids", ids);
					TWOrderDetailsAct.this.startActivity(intent);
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
			} else if (tip != null) {
				App.getApp().toastMy(tip);
			} else {
				App.getApp().toastMy("网络异常请重试");
			}
			if (loadingDialog != null)
				loadingDialog.dismiss();

		}
	}
	/**
	 * Requests payment for ids through payChannel; on code 0, result.data is either pay data for
	 * pay() or a URL for TWPayingAct.
	 */
	private class PayOrderTask extends AsyncTask<Object, Integer, ResultBean> {
		private String ids, payChannel, tip;
		private int code;
		/**
		 * @param ids	订单ID
		 * @param payChannel	支付渠道
		 */
		public PayOrderTask(String ids, String payChannel) {
			this.ids = ids;
			this.payChannel = payChannel;
		}

		@Override
		protected ResultBean doInBackground(Object... params) {
			ResultBean result = Parse.parseResultBean(HttpTookit
					.doPost(UrlAddr.payOrder(), Tools.getHasMapAuth("ids", ids,
							"payChannel", payChannel), true,
							TWOrderDetailsAct.this, null));
			if(result != null){
				code = result.code;
				tip = result.msg;
			}else{
				result = null;
			}
			return result;
		}

		@Override
		protected void onPostExecute(ResultBean result) {
			if (result != null) {
				switch (code) {
				case 0:
					// bean here is the activity's TWOrderListBean. isFlash 1 pays in-app and waits
					// for mHandler; otherwise the web page takes over, and this screen finishes
					// right after starting it.
					if(bean.isFlash==1){
						pay(result.data);
					}else{
						Intent intent = new Intent(TWOrderDetailsAct.this,TWPayingAct.class);
						intent.putExtra("url", result.data);
						startActivityForResult(intent, 0);
						finish();
					}
					break;
				case 400:
					App.getApp().toastMy(tip);
					break;
				case 401:
					App.getApp().toastMy(tip);
					break;
				case 508:
					App.getApp().toastMy(tip);
					break;

				// Other codes show no message; only the loading dialog is dismissed below.
				default:
					break;
				}

			} else if (tip != null) {
				App.getApp().toastMy(tip);
			} else {
				App.getApp().toastMy("网络异常请重试");
			}
			if (loadingDialog != null)
				loadingDialog.dismiss();
		}
	}
	/**
	 * PayTask.pay runs on a new thread, and its result string comes back to the UI as an
	 * SDK_PAY_FLAG message through mHandler.
	 */
	public void pay(String payInfo){
		Runnable payRunnable = new Runnable() {

			@Override
			public void run() {
				PayTask alipay = new PayTask(TWOrderDetailsAct.this);
				String result = alipay.pay(payInfo, true);

				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}
}
