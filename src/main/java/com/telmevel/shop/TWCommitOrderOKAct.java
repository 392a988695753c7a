/*
 * Lets the user pick a payment method for an order that was just placed, then asks the server to
 * start payment and sends the user on to the matching payment flow. The order comes either as a
 * TWCommitOrderBean or as a ScanCommitOrderBean from the launching Intent, and the bean is
 * preferred when both are present. Tapping the confirm button starts PayOrderTask, which posts the
 * order ids and a channel string to the payOrder address. On success the task either hands the
 * returned data to the Alipay SDK through pay(), opens a web payment screen, or opens a card
 * payment screen. The SDK result returns on mHandler, which turns its status into a toast.
 */
package com.telmevel.shop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.pay.demo.Result;
import com.telmevel.bean.CreditBean;
import com.telmevel.bean.ResultBean;
import com.telmevel.bean.ScanCommitOrderBean;
import com.telmevel.bean.TWCommitOrderBean;
import com.telmevel.e_carry.R;
import com.telmevel.my.OrderListAct;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.app.App;
import com.telmevel.view.LoadingDialog;
import com.telmevel.web.TWPayingAct;
import com.telmevel.web.TWPayingMaster;

/**
 * 下单成功后选择支付方式并去付款
 *
 */
public class TWCommitOrderOKAct extends Activity implements OnClickListener {

	/**
	 * Set from the "bean" extra in onCreate; when null, the scanBean field is used for the order
	 * number and the payment request instead.
	 */
	private TWCommitOrderBean bean;
	// 支付方式
	private int payMethod;
	/**
	 * These channel strings are sent as the payChannel parameter, and onPostExecute compares them
	 * again to choose what happens after a successful response.
	 */
	public static final String ALIPAYYS = "alipayys";
	public static final String ALIPAYZH = "alipayzh";
	public static final String MASTERCARD = "masterCard";
	public static final String TENPAYYS = "tenpayys";
	/**
	 * 用于标识 支付宝支付
	 */
	private static final int ALIPAY = 0;
	/**
	 * 用于标识 信用卡支付
	 */
	private static final int MASTER = 1;
	/**
	 * 支付宝SDK支付结果消息
	 */
	private static final int SDK_PAY_FLAG = 1;

	/**
	 * Handled by mHandler, which shows a fixed text followed by msg.obj.
	 */
	private static final int SDK_CHECK_FLAG = 2;

	private LoadingDialog dialog;
	private ScanCommitOrderBean scanBean;

	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SDK_PAY_FLAG: {
				// Result splits the raw SDK string into resultStatus and memo, which the checks
				// below read.
				Result payResult = new Result((String) msg.obj);

				String resultStatus = payResult.resultStatus;
				String memo = payResult.memo;
				// 判断resultStatus 为9000则代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					Toast.makeText(TWCommitOrderOKAct.this, "\u652f\u4ed8\u6210\u529f",
							Toast.LENGTH_SHORT).show();
					finish();
					break;
				}
				// Each of these listed statuses shows its own fixed message and leaves the
				// activity open so the user can pay again; only the success status finishes it.
				if (TextUtils.equals(resultStatus, "8000")) {
					Toast.makeText(TWCommitOrderOKAct.this, "\u652f\u4ed8\u7ed3\u679c\u786e\u8ba4\u4e2d",
							Toast.LENGTH_SHORT).show();
					break;
				}
				if (TextUtils.equals(resultStatus, "6001")) {
					Toast.makeText(TWCommitOrderOKAct.this, "\u4e2d\u9014\u53d6\u6d88",
							Toast.LENGTH_SHORT).show();
					break;
				}
				if (TextUtils.equals(resultStatus, "6002")) {
					Toast.makeText(TWCommitOrderOKAct.this, "\u7f51\u7edc\u8fde\u63a5\u51fa\u9519",
							Toast.LENGTH_SHORT).show();
					break;
				}
				if (TextUtils.equals(resultStatus, "4000")) {
					Toast.makeText(TWCommitOrderOKAct.this, "\u670d\u52a1\u5668\u7e41\u5fd9\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5",
							Toast.LENGTH_SHORT).show();
					break;
				}
				// Any status not listed above falls back to the memo text returned by the SDK.
				Toast.makeText(TWCommitOrderOKAct.this, memo,
						Toast.LENGTH_SHORT).show();
				break;
			}
			case SDK_CHECK_FLAG: {
				Toast.makeText(TWCommitOrderOKAct.this, "\u68c0\u67e5\u7ed3\u679c\u4e3a\uff1a" + msg.obj,
						Toast.LENGTH_SHORT).show();
				break;
			}
			default:
				break;
			}
		};
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tw_commit_order_ok_act);
		bean = (TWCommitOrderBean) getIntent().getSerializableExtra("bean");
		scanBean = (ScanCommitOrderBean) getIntent().getSerializableExtra("scanBean");
		iniTop();
		initView();
	}

	/**
	 * The back arrow is hidden, so this screen is normally left through the my-order entry, which
	 * also finishes it.
	 */
	private void iniTop() {
		findViewById(R.id.hk_back).setVisibility(View.GONE);
		TextView title = (TextView) findViewById(R.id.hk_top_title);
		title.setText("\u4e0b\u5355\u6210\u529f");
		TextView myOrder = (TextView) findViewById(R.id.my_order);
		myOrder.setVisibility(View.VISIBLE);
		myOrder.setOnClickListener(this);
	}

	private ImageView iv_alipay_check;
	private ImageView iv_credit_check;

	/**
	 * Starts with the first option selected (payMethod 0, the same value as ALIPAY) and then adds
	 * a row showing the order number to tw_commit_order_layout in code.
	 */
	private void initView() {
		iv_alipay_check = (ImageView) findViewById(R.id.iv_alipay_check);
		iv_credit_check = (ImageView) findViewById(R.id.iv_credit_check);
		findViewById(R.id.rl_alipay_check).setOnClickListener(this);
		findViewById(R.id.rl_credit_check).setOnClickListener(this);
		findViewById(R.id.pay_sure).setOnClickListener(this);
		payMethod = 0;
		iv_alipay_check.setImageResource(R.drawable.tw_check_h);
		iv_credit_check.setImageResource(R.drawable.tw_check);
		LinearLayout layout = (LinearLayout) findViewById(R.id.tw_commit_order_layout);
		findViewById(R.id.tw_pay_alipay).setOnClickListener(this);
		RelativeLayout relativeLayout = new RelativeLayout(this);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// setMargins takes pixels, so the label gets 60 px on its left and the number gets 60 px
		// on its right, whatever the screen density.
		params.setMargins(60, 0, 0, 0);
		params2.setMargins(0, 0, 60, 0);
		LinearLayout.LayoutParams relaparams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		relaparams.setMargins(0, 0, 0, 20);
		RelativeLayout.LayoutParams paramsLinear = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		paramsLinear.addRule(RelativeLayout.CENTER_IN_PARENT);
		paramsLinear.setMargins(20, 10, 20, 10);
		LinearLayout linear = new LinearLayout(this);
		relativeLayout
				.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_forder_no));
		TextView orderText = new TextView(this);
		orderText
				.setTextColor(Color.BLACK);
		orderText.setTextSize(16);
		orderText.setText("\u8ba2\u5355\u53f7\uff1a");
		orderText.setLayoutParams(params);
		TextView orderNum = new TextView(this);
		orderNum
				.setTextColor(Color.BLACK);
		orderNum.setTextSize(16);
		// Uses the cart order number when bean is present, otherwise the scan order number.
		orderNum.setText(bean != null ? bean.fOrderNo : scanBean.orderNo);
		orderNum.setLayoutParams(params2);
		linear.setLayoutParams(paramsLinear);
		relativeLayout.setLayoutParams(relaparams);
		relativeLayout.setPadding(0, 5, 0, 5);
		linear.setPadding(10, 15, 10, 15);
		linear.addView(orderText);
		linear.addView(orderNum);
		relativeLayout.addView(linear);

		layout.addView(relativeLayout);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.my_order:
			// Opens the order list with currIndex 1 and finishes this screen so it is not left on
			// the back stack.
			Intent dfk = new Intent(this, OrderListAct.class);
			dfk.putExtra("currIndex", 1);
			startActivity(dfk);
			finish();
			break;
		/*
		 * 支付宝支付，信用卡支付
		 */
		case R.id.rl_alipay_check:
			// payMethod holds 0 for the first option and 1 for the card option; pay_sure reads
			// only this value, so the check images are for display only.
			payMethod = 0;
			iv_alipay_check.setImageResource(R.drawable.tw_check_h);
			iv_credit_check.setImageResource(R.drawable.tw_check);

			break;
		case R.id.rl_credit_check:
			payMethod = 1;
			iv_credit_check.setImageResource(R.drawable.tw_check_h);
			iv_alipay_check.setImageResource(R.drawable.tw_check);
			break;
		case R.id.pay_sure:
			// For the first option one LoadingDialog is created lazily and shown again on later
			// taps; onPostExecute dismisses it.
			if (payMethod == 0) {
				if(this.bean!=null){
					if (dialog == null) {
						dialog = new LoadingDialog(this, "\u5904\u7406\u4e2d\uff0c\u8bf7\u7a0d\u5019");
						dialog.show();
					} else {
						dialog.show();
					}
					// isFlash 1 selects ALIPAYZH, whose successful response is passed to pay() for
					// the SDK; any other value selects ALIPAYYS, whose response is opened as a URL
					// in TWPayingAct.
					if (this.bean.isFlash == 1) {
						// A null orderCouponsIds stays null, so doInBackground sends no coupon
						// ids for it.
						new PayOrderTask(getString(bean.orderIdList), TWCommitOrderOKAct.ALIPAYZH,bean.orderCouponsIds == null ? null : bean.orderCouponsIds+"").execute();
					} else {
						new PayOrderTask(getString(bean.orderIdList), TWCommitOrderOKAct.ALIPAYYS,bean.orderCouponsIds == null ? null : bean.orderCouponsIds+"").execute();
					}
				}else if(this.scanBean!=null){
					if (dialog == null) {
						dialog = new LoadingDialog(this, "\u5904\u7406\u4e2d\uff0c\u8bf7\u7a0d\u5019");
						dialog.show();
					} else {
						dialog.show();
					}
						// Scan orders send their single id and use the two-argument constructor,
						// so no coupon ids are posted.
						new PayOrderTask(scanBean.id+"",TWCommitOrderOKAct.ALIPAYYS).execute();
				}
			}
			if (payMethod == 1) {
				if(bean!=null){
					// A successful card response is parsed into a CreditBean and passed to
					// TWPayingMaster.
					new PayOrderTask(getString(bean.orderIdList), TWCommitOrderOKAct.MASTERCARD,bean.orderCouponsIds == null ? null : bean.orderCouponsIds+"").execute();
					break;
				}else if(scanBean!=null){
					new PayOrderTask(scanBean.id+"", TWCommitOrderOKAct.MASTERCARD).execute();
					break;
				}
			}
			break;

		default:
			break;
		}
	}

	/**
	 * PayTask.pay blocks until the SDK returns, so it runs on a new thread and its raw result
	 * string goes back to the UI thread as an SDK_PAY_FLAG message.
	 */
	public void pay(final String payInfo) {
		Runnable payRunnable = new Runnable() {
			@Override
			public void run() { 
				// 构造PayTask 对象
				PayTask alipay = new PayTask(TWCommitOrderOKAct.this);
				// 调用支付接口，获取支付结果
				String result = alipay.pay(payInfo, true);
				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};
		// 必须异步调用
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	/**
	 * Joins the strings with commas and no trailing comma, for example {"12","34","56"} gives
	 * "12,34,56"; one element gives itself and an empty array gives "".
	 */
	public static String getString(String[] strings) {
		StringBuilder stringBuilder = new StringBuilder();
		for (int i = 0; i < strings.length; i++) {
			if (i == strings.length - 1) {
				stringBuilder.append(strings[i]);
			} else {
				stringBuilder.append(strings[i]);
				stringBuilder.append(",");
			}
		}
		return stringBuilder.toString();
	}

	/**
	 * Posts ids, payChannel and optional coupon ids to the payOrder address. code and tip are
	 * written in doInBackground and read in onPostExecute, which AsyncTask runs on the main thread
	 * after the background work ends.
	 */
	private class PayOrderTask extends AsyncTask<Object, Integer, ResultBean> {
		private String ids;
		private String payChannel;
		private int code;
		private String tip;
		private String  orderCouponsIds;
	

		/**
		 * Leaves orderCouponsIds null, so doInBackground takes the request without coupon ids.
		 */
		public PayOrderTask(String ids, String payChannel) {
			this.ids = ids;
			this.payChannel = payChannel;
		}

		public PayOrderTask(String ids, String payChannel,String orderCouponsIds) {
			this.ids = ids;
			this.payChannel = payChannel;
			this.orderCouponsIds=orderCouponsIds;
		}

		@Override
		protected ResultBean doInBackground(Object... params) {
			ResultBean bean;
			// A null or empty coupon string sends only ids and payChannel; otherwise
			// orderCouponsIds is added as a third parameter.
			if(orderCouponsIds!=null&&!orderCouponsIds.equals("")){//用了优惠券
				bean=Parse.parseResultBean(HttpTookit.doPost(UrlAddr.payOrder(), Tools.getHasMapAuth("ids", this.ids, "payChannel",this.payChannel,"orderCouponsIds", this.orderCouponsIds),true, TWCommitOrderOKAct.this, null));
			}else{
				bean=Parse.parseResultBean(HttpTookit.doPost(UrlAddr.payOrder(), Tools.getHasMapAuth("ids", this.ids, "payChannel",this.payChannel),true, TWCommitOrderOKAct.this, null));
			}
			if (bean != null) {
				code = bean.code;
				tip = bean.msg;
			}else{
				bean=null;
			}
			return bean;
		}

		@Override
		protected void onPostExecute(ResultBean result) {
			if (result != null) {
				// Code 0 routes by channel, codes 400, 401 and 508 toast the server message, and
				// any other code shows nothing.
				switch (this.code) {
				case 0:
					if (payChannel.equals(TWCommitOrderOKAct.ALIPAYZH)) {
						pay(result.data);
						break;
					}else if(payChannel.equals(TWCommitOrderOKAct.ALIPAYYS)){
						Intent intent=new Intent(TWCommitOrderOKAct.this,TWPayingAct.class);
						intent.putExtra("url", result.data);
						intent.putExtra("ids", this.ids);
						startActivity(intent);
						finish();
						break;
					}
					else if(payChannel.equals(TWCommitOrderOKAct.MASTERCARD)){
						CreditBean bean=Parse.ParseCreditData(result.data);
						Intent intent=new Intent(TWCommitOrderOKAct.this,TWPayingMaster.class);
						intent.putExtra("bean", bean);
						startActivity(intent);
						finish();
						break;
					}
					break;
				case 400:
					App.getApp().toastMy(this.tip);
					break;
				case 401:
					App.getApp().toastMy(this.tip);
					break;
				case 508:
					App.getApp().toastMy(this.tip);
					break;

				default:
					break;
				}
			} else {
				// tip is set only from a parsed response, so a failed or unparsable request falls
				// back to the fixed network message.
				if (this.tip != null) {
					App.getApp().toastMy(this.tip);
				} else {
					App.getApp().toastMy("\u7f51\u7edc\u5f02\u5e38\u8bf7\u91cd\u8bd5");
				}
			}
			// Runs after every outcome so the loading dialog never stays on screen; the check
			// covers the card path, which never creates the dialog.
			if(dialog!=null){
				dialog.dismiss();
			}

		}
	}

}
