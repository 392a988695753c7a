/*
 * Shows one order's details. The list bean passed in the intent under "bean" supplies the order
 * id, and OrderDetailsTask posts that id to the order-detail endpoint. On success, the parsed
 * details fill a header view, a footer view and an item adapter on the ListView, and the order's
 * status string then decides which cancel, delete, pay and logistics controls show. Every click
 * goes through onClick: the confirm dialogs call back into it with dialog_sure or dialog_cancel,
 * and the sure button's tag picks CancelDelOrderTask type 0 (cancel) or 1 (delete). Paying posts
 * the id through ToGetherTask and opens ToGetherPayAct with the parsed result.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activityfragment.E_CarryMain;
import com.telmevel.e_carry.activityloadingbase.ShopDetailAct;
import com.telmevel.e_carry.adapter.TWOrderDetailsAdapter;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.bean.ResultBean;
import com.telmevel.e_carry.bean.TWOrderDetailsBean;
import com.telmevel.e_carry.bean.TWOrderListBean;
import com.telmevel.e_carry.bean.ToGetherPayBean;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.LogUtil;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UIUtils;
import com.telmevel.e_carry.util.UrlAddr;
import com.telmevel.e_carry.view.LoadingDialog;
import com.telmevel.e_carry.view.SureDialog;
import com.telmevel.e_carry.webview.TWWuLiuShowAct;

public class TWOrderDetailsAct extends Activity implements View.OnClickListener {

	private LayoutInflater inflater;
	/**
	 * Footer and header views are inflated only after the details arrive, and initTop and
	 * initBottom read them, so those two methods must run after the inflation in onPostExecute.
	 */
	private View bottom;
	private View top;
	private TextView topOrderNum;
	private TextView topOrderTotall;
	private TextView topOrderShopName;
	private ListView listView;
	private TWOrderDetailsAdapter mAdapter;
	private SureDialog sureDialog;
	private SureDialog delDialog;
	/**
	 * The list bean from the intent: its id drives all three requests, and its expressType and
	 * expressNo feed the tracking screen.
	 */
	private TWOrderListBean bean;
	private TextView cancelOrder, delOrder;
	private TextView bottonAllTotall, buttonAllTotall_RMB;
	private LoadingDialog loadingDialog;
	private RelativeLayout payLayout, wuliuLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Adds this activity to the static activities list held by E_CarryMain.
		E_CarryMain.activities.add(this);
		setContentView(R.layout.tw_order_details_act);
		bean = (TWOrderListBean) getIntent().getSerializableExtra("bean");
		initView();
	}

	private void initView() {

		this.findViewById(R.id.hk_back).setOnClickListener(this);
		TextView top_title = (TextView) this.findViewById(R.id.hk_top_title);

		top_title.setText("订单详情");
		delOrder = (TextView) this.findViewById(R.id.del_order);
		cancelOrder = (TextView) this.findViewById(R.id.cancel_order);
		payLayout = (RelativeLayout) this.findViewById(R.id.tw_order_list_bottom_pay_rela);
		bottonAllTotall = (TextView) this.findViewById(R.id.tw_order_list_bottom_all_totall);
		buttonAllTotall_RMB = (TextView) this.findViewById(R.id.tw_order_list_bottom_all_totall_RMB);
		this.findViewById(R.id.tw_order_list_bottom_pay).setOnClickListener(this);
		delOrder.setOnClickListener(this);
		cancelOrder.setOnClickListener(this);
		listView = (ListView) this.findViewById(R.id.tw_order_details_list);
		inflater = LayoutInflater.from(this);
		// Details are fetched only when an intent bean arrived; without one, the list stays empty
		// and no request is made.
		if (bean != null) {
			new OrderDetailsTask().execute();
		}

	}

	private void initTop(TWOrderDetailsBean result) {

		topOrderNum = (TextView) top.findViewById(R.id.tw_order_list_top_order_number);
		topOrderTotall = (TextView) top.findViewById(R.id.tw_order_list_top_order_totall);
		topOrderShopName = (TextView) top.findViewById(R.id.tw_order_list_top_shopname);

		RelativeLayout layout = (RelativeLayout) top.findViewById(R.id.tw_order_list_top_shopname_relatve);
		// The shop id is kept as the row's tag so that onClick can read it back when it opens
		// ShopDetailAct.
		layout.setTag(result.shopId);
		layout.setOnClickListener(this);

		topOrderNum.setText(result.orderNo);
		topOrderTotall.setText(UIUtils.getString(R.string.NT) + result.allTotal);
		topOrderShopName.setText(result.shopName);

		// When isTuan is 1, the shop row is hidden, so it can't be tapped.
		if (result.isTuan == 1) {
			layout.setVisibility(View.GONE);
		}
	}

	private void initBottom(TWOrderDetailsBean result) {
		TextView bottomAddress, bottomReceiver, bottomPhone, bottomPay, bottomExpressFee, bottomTax, bottomTotall, bottomCount, bottomCreateDatetime, bottomStatus;
		RelativeLayout rl_expressDatetime, rl_DealDatetime;
		TextView bottomExpressDatetime, bottomDealDatetime;

		bottomExpressFee = (TextView) bottom.findViewById(R.id.tw_order_list_bottom_expressFee);
		bottomTax = (TextView) bottom.findViewById(R.id.tw_order_list_bottom_tax);
		bottomTotall = (TextView) bottom.findViewById(R.id.tw_order_list_bottom_totall);
		bottomStatus = (TextView) bottom.findViewById(R.id.tw_order_list_bottom_status);
		bottomAddress = (TextView) bottom.findViewById(R.id.tw_order_list_bottom_address);
		bottomReceiver = (TextView) bottom.findViewById(R.id.tw_order_list_bottom_receiver);
		bottomPhone = (TextView) bottom.findViewById(R.id.tw_order_list_bottom_phone);
		bottomPay = (TextView) bottom.findViewById(R.id.order_details_pay);
		bottomCount = (TextView) bottom.findViewById(R.id.order_details_count);
		bottomCreateDatetime = (TextView) bottom.findViewById(R.id.tw_order_list_bottom_createDatetime);
		rl_DealDatetime = (RelativeLayout) bottom.findViewById(R.id.bottom_rl_dealDatetime);
		bottomDealDatetime = (TextView) bottom.findViewById(R.id.tw_order_list_bottom_dealDatetime);
		rl_expressDatetime = (RelativeLayout) bottom.findViewById(R.id.bottom_rl_expressDatetime);
		bottomExpressDatetime = (TextView) bottom.findViewById(R.id.tw_order_list_bottom_expressDatetime);

		wuliuLayout = (RelativeLayout) bottom.findViewById(R.id.tw_order_list_bottom_wuliu);
		wuliuLayout.setOnClickListener(this);

		bottomAddress.setText(result.address);

		// These total views come from the activity layout found in initView, not from the inflated
		// footer, and are set here once the totals are known.
		bottonAllTotall.setText("合计：" + UIUtils.getString(R.string.NT) + result.allTotal);
		buttonAllTotall_RMB.setText(result.allTotalRMB);
		bottonAllTotall.setVisibility(View.VISIBLE);
		bottomExpressFee.setText(result.expressFeeRMB);
		bottomTax.setText(result.taxRMB);
		bottomTotall.setText(result.priceRMB);
		bottomReceiver.setText(result.receiver);
		bottomPhone.setText(result.phone);
		bottomPay.setText(UIUtils.getString(R.string.NT) + result.allTotal + "(" + result.allTotalRMB + ")");
		bottomCount.setText("共 " + result.productCnt + " 件商品");
		bottomCreateDatetime.setText(result.createDatetime);
		// Status arrives as a string, so each check compares it with int2string of a code. For
		// example, "7" falls to the last branch, shows status_yfh and fills the deal time; any
		// unlisted code such as "5" shows wait_send_goods.
		if (result.status.equals(int2string(1))) { // 待付款
			bottomStatus.setText(R.string.wait_pay);
			rl_DealDatetime.setVisibility(View.GONE);

		} else if (result.status.equals(int2string(2))) { // 已取消
			bottomStatus.setText(R.string.status_yqx);
			rl_DealDatetime.setVisibility(View.GONE);

		} else { // 7 已发货, 8 已完成, 其余待发货
			bottomStatus.setText(result.status.equals(int2string(7)) ? R.string.status_yfh
					: result.status.equals(int2string(8)) ? R.string.status_ywc : R.string.wait_send_goods);
			bottomDealDatetime.setText(result.dealDatetime);
			rl_DealDatetime.setVisibility(View.VISIBLE);
		}
		// The express-time row shows for statuses 7, 22, 21, -1 and 8. For example, "21" shows it
		// even though the branch above labels that status as waiting to ship.
		if (result.status.equals(int2string(7)) || result.status.equals(int2string(22))
				|| result.status.equals(int2string(21)) || result.status.equals(int2string(-1))||result.status.equals(int2string(8))) {
			bottomExpressDatetime.setText(result.expressDatetime);
			rl_expressDatetime.setVisibility(View.VISIBLE);
		} else {
			rl_expressDatetime.setVisibility(View.GONE);
		}
		// This runs after the status check above, so a null dealDatetime hides the deal-time row
		// for any status.
		if (result.dealDatetime == null) {
			rl_DealDatetime.setVisibility(View.GONE);
		}

	}

	/**
	 * int 转String
	 */
	public String int2string(int status) {
		// Concatenating with an empty string gives the decimal text, so -1 becomes "-1" and
		// matches a status of "-1".
		return status + "";
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hk_back:
			finish();
			break;
		case R.id.del_order:
			delDialog = new SureDialog(this, this, "确定要删除订单吗?", 1);
			delDialog.show();
			break;
		case R.id.cancel_order:
			sureDialog = new SureDialog(this, this, "确定要取消订单吗?", 0);
			sureDialog.show();
			break;
		case R.id.dialog_cancel:
			if (sureDialog != null) {
				sureDialog.dismiss();
			}
			if (delDialog != null) {
				delDialog.dismiss();
			}
			break;
		case R.id.dialog_sure:
			// The sure button's tag is parsed as an integer. The dialogs are built with 0 for
			// cancel and 1 for delete, and any other value starts no task but still dismisses the
			// dialogs below.
			switch (Integer.valueOf(v.getTag().toString())) {
			case 0:
				new CancelDelOrderTask(0).execute();
				break;
			case 1:
				new CancelDelOrderTask(1).execute();
				break;

			}
			// Either dialog may have opened this click, so both are dismissed; the null checks
			// cover a dialog that was never created.
			if (sureDialog != null) {
				sureDialog.dismiss();
			}
			if (delDialog != null) {
				delDialog.dismiss();
			}
			break;
		case R.id.tw_order_list_bottom_pay:
			// The dialog is kept in a field so that ToGetherTask.onPostExecute can dismiss it when
			// the checkout reply arrives.
			loadingDialog = new LoadingDialog(this);
			loadingDialog.show();
			LogUtil.debug("details isFlash:" + bean.isFlash);
			// The single order id is sent as the "ids" parameter of the checkout request.
			new ToGetherTask(bean.id).execute();
			loadingDialog.show();
		
			break;
		case R.id.tw_order_list_bottom_wuliu:
			Intent intent2 = new Intent(this, TWWuLiuShowAct.class);
			// Tracking data comes from the list bean passed in the intent, not from the fetched
			// details; express type 3 goes by yuantong on kuaidi100, the others by shunfeng.
			intent2.putExtra("express", bean.expressType == 3 ? "yuantong" : "shunfeng");
			intent2.putExtra("trackingNo", bean.expressNo);
			startActivity(intent2);
			break;
		case R.id.tw_order_list_top_shopname_relatve:
			Intent intent = new Intent(this, ShopDetailAct.class);
			// Reads the shop id that initTop stored on this row.
			intent.putExtra("shopId", v.getTag().toString());
			startActivity(intent);
			break;
		}
	}

	private class ToGetherTask extends AsyncTask<Object, Integer, ToGetherPayBean> {

		/**
		 * The ids are kept so they can be forwarded to ToGetherPayAct along with the parsed
		 * checkout result.
		 */
		private String ids;
		private String tip;
		private int code;

		public ToGetherTask(String ids) {
			this.ids = ids;
		}

		@Override
		protected ToGetherPayBean doInBackground(Object... params) {
			// This runs off the UI thread; code and tip are written here and read later in
			// onPostExecute.
			String result = HttpTookit.doPost(UrlAddr.checkOutOrders(), Tools.getHasMapAuth("ids", ids), true,
					getApplicationContext(), null);
			ResultBean resultBean = Parse.parseResultBean(result);
			ToGetherPayBean bean = null;
			if (resultBean != null) {
				code = resultBean.code;
				tip = resultBean.msg;
				// code and tip are set only when the response parses; the pay bean parsed from
				// data may still be null.
				bean = Parse.parsePayToGetherBean(resultBean.data);
			}
			return bean;
		}

		@Override
		protected void onPostExecute(ToGetherPayBean result) {
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}

			// Only code 0 opens the pay screen; every other code, including 400 and 401, just
			// shows the server message.
			if (result != null) {
				switch (code) {
				case 0:
					Intent intent = new Intent(TWOrderDetailsAct.this.getApplicationContext(), ToGetherPayAct.class);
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

			} else {
				// A parsed reply without a pay bean shows its server message, while no parsable
				// reply at all shows the generic network-error text.
				if (tip != null) {
					App.getApp().toastMy(tip);
				} else {
					App.getApp().toastMy("网络异常请重试");
				}

			}
		}

	}

	private class OrderDetailsTask extends AsyncTask<Object, Integer, TWOrderDetailsBean> {

		private String tip;

		@Override
		protected TWOrderDetailsBean doInBackground(Object... params) {
			// Posts the order id from the intent bean, with the activity as the context.
			String result = HttpTookit.doPost(UrlAddr.orderDetail(),
					Tools.getHasMapAuth("orderId", TWOrderDetailsAct.this.bean.id), true, TWOrderDetailsAct.this, null);

			ResultBean resultBean = Parse.parseResultBean(result);
			TWOrderDetailsBean bean = null;
			if (resultBean != null) {
				// Code 0 is the only success; any other code keeps the server message as the tip
				// and returns null.
				if (resultBean.code == 0) {
					bean = Parse.parseOrderDetails(resultBean.data);
				} else if (resultBean.code == 1) {// 失败

					tip = resultBean.msg;
				} else {

					tip = resultBean.msg;
				}

			}
			return bean;
		}

		@Override
		protected void onPostExecute(TWOrderDetailsBean result) {

			if (result != null) {
				// The adapter gets the order's items and its isTuan flag. The header and footer
				// are added before setAdapter is called.
				mAdapter = new TWOrderDetailsAdapter(TWOrderDetailsAct.this, result.itemsBeans, result.isTuan);
				bottom = inflater.inflate(R.layout.tw_order_list_bottom, null);
				top = inflater.inflate(R.layout.tw_order_list_top, null);
				initTop(result);
				initBottom(result);
				listView.addHeaderView(top);
				listView.addFooterView(bottom);
				listView.setAdapter(mAdapter);
				// The status is parsed to an int. For example, "1" shows cancel and pay and hides
				// logistics, and "2" shows delete. Statuses 7, 22 and 8 fall through to show the
				// logistics row, while unlisted codes leave every control as the layout set it.
				switch (Integer.valueOf(result.status)) {
				case 1: // 待付款
					cancelOrder.setVisibility(View.VISIBLE);
					wuliuLayout.setVisibility(View.GONE);
					payLayout.setVisibility(View.VISIBLE);
					break;
				case 2: // 已取消
					delOrder.setVisibility(View.VISIBLE);

					break;
				case 5:
				case 10:
				case 11:
				case 12:
				case 21:
				case 40:
				case 41:
					wuliuLayout.setVisibility(View.GONE);
					delOrder.setVisibility(View.GONE);
				
					break;
				case 7:
				case 22:

				case 8:
					wuliuLayout.setVisibility(View.VISIBLE);
					break;

				}

			} else {
				// tip is null only when no response parsed, which is reported as a timeout.
				if (tip != null) {
					App.getApp().toastMy(tip);
				} else {
					App.getApp().toastMy("请求超时，请重试");
				}
			}
		}
	}

	private class CancelDelOrderTask extends AsyncTask<Object, Integer, ResultBean> {

		private String tip;
		private int type;

		public CancelDelOrderTask(int type) {
			this.type = type;
		}

		@Override
		protected ResultBean doInBackground(Object... params) {
			ResultBean resultBean = null;
			// Type 0 posts to the cancel endpoint and any other type posts to the delete endpoint;
			// both send the same order id.
			if (type == 0) {

				String result = HttpTookit.doPost(UrlAddr.cancelOrder(),
						Tools.getHasMapAuth("orderId", TWOrderDetailsAct.this.bean.id), true,
						TWOrderDetailsAct.this, null);
				resultBean = Parse.parseResultBean(result);
			} else {

				String result2 = HttpTookit.doPost(UrlAddr.deleteOrder(),
						Tools.getHasMapAuth("orderId", TWOrderDetailsAct.this.bean.id), true,
						TWOrderDetailsAct.this, null);
				resultBean = Parse.parseResultBean(result2);

			}
			return resultBean;

		}

		@Override
		protected void onPostExecute(ResultBean result) {

			// A null result means no parsable response came back; a non-zero code shows the
			// server's message, and the screen stays open.
			if (result != null) {
				// Cancel and delete each show their own success text. The result is
				// RESULT_OK, so the caller can refresh its list.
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

}
