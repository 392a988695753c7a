/*
 * Bottom-anchored payment chooser. The selection rows set payMethod, and the confirm button reads
 * it to start a PayOrderTask. That task posts the order ids, a channel name and any coupon ids to
 * the payOrder endpoint off the main thread. On response code 0, the returned data takes one of
 * three paths: the Alipay SDK through pay(), a web payment screen for "alipayys", or a card
 * payment screen for "masterCard". The SDK result comes back through mHandler on the main thread,
 * which turns the status code into a toast and closes the chooser on success.
 */
package com.telmevel.tw.act;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.pay.demo.Result;
import com.telmevel.bean.CreditBean;
import com.telmevel.bean.ResultBean;
import com.telmevel.e_carry.R;
import com.telmevel.fragment.WindowsBaseAct;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.app.App;
import com.telmevel.view.LoadingDialog;
import com.telmevel.web.TWPayingAct;
import com.telmevel.web.TWPayingMaster;

/**
 * 支付列表
 * 
 */
public class PayListAct extends WindowsBaseAct implements OnClickListener {
	private ImageView iv_alipay_check,iv_credit_check;
	/**
	 * Holds ALIPAY or MASTER. initView sets it to ALIPAY, so confirm always has a channel family
	 * even with no tap.
	 */
	private int payMethod;// 支付方式0-支付宝，1-信用卡
	private LoadingDialog dialog;
	private String ids; // 订单ids
	/**
	 * The value "1" selects channel "alipayzh"; any other value, including null, selects
	 * "alipayys".
	 */
	private String isFlash;
	private String couListIdString; //优惠券id
	
	/**
	 * The what codes that mHandler switches on.
	 */
	private static final int SDK_PAY_FLAG = 1;
	private static final int SDK_CHECK_FLAG = 2;
	private static final int ALIPAY = 0;
	private static final int MASTER = 1;
	
	/**
	 * The Handler is created while the activity is constructed, so it runs on the main thread.
	 * This lets pay()'s worker thread hand its result back for toasts and finish().
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SDK_PAY_FLAG: {
				// Despite their names, resultInfo holds the status code and resultStatus holds the
				// memo text. All the branches below compare the status code.
				Result payResult = new Result((String) msg.obj);
				String resultInfo = payResult.resultStatus;
				String resultStatus = payResult.memo;
				// Only status "9000" closes the chooser. Every other status shows a toast and
				// leaves it open for another try.
				if (TextUtils.equals(resultInfo, "9000")) {
					Toast.makeText(PayListAct.this, "支付成功",
							Toast.LENGTH_SHORT).show();
					finish();
				} else {// 判断resultStatus 为非“9000”则代表可能支付失败
					if (TextUtils.equals(resultInfo, "8000")) {
						Toast.makeText(PayListAct.this, "支付结果确认中",
								Toast.LENGTH_SHORT).show();

					} else if (TextUtils.equals(resultInfo, "6001")) {
						Toast.makeText(PayListAct.this, "中途取消",
								Toast.LENGTH_SHORT).show();
					} else if (TextUtils.equals(resultInfo, "6002")) {
						Toast.makeText(PayListAct.this, "网络连接出错",
								Toast.LENGTH_SHORT).show();
						// The checks form one chain, so only a status that matches none of
						// them shows the memo.
					} else if (TextUtils.equals(resultInfo, "4000")) {
						Toast.makeText(PayListAct.this, "服务器繁忙，请稍后再试",
								Toast.LENGTH_SHORT).show();
					} else {
						// 其他情况显示返回的说明
						Toast.makeText(PayListAct.this, resultStatus,
								Toast.LENGTH_SHORT).show();

					}
				}
				break;
			}
			case SDK_CHECK_FLAG: {
				Toast.makeText(PayListAct.this, "检查结果为：" + msg.obj,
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
		Window window = this.getWindow();
		// Anchors this window to the bottom of the screen.
		window.setGravity(Gravity.BOTTOM);
		setContentView(R.layout.pay_list);
		ids = getIntent().getStringExtra("ids");
		isFlash = getIntent().getStringExtra("isFlash");
		// May be null or empty; PayOrderTask then leaves the coupon key out of the request.
		couListIdString=getIntent().getStringExtra("couListIdString");
		initView();
	}

	/**
	 * 初始化
	 */
	public void initView() {
		iv_alipay_check=(ImageView) findViewById(R.id.iv_alipay_check);
		iv_credit_check=(ImageView) findViewById(R.id.iv_credit_check);

		// ll_all gets the listener but has no case in onClick, so a tap on it is consumed and does
		// nothing.
		findViewById(R.id.rl_alipay_check).setOnClickListener(this);
		findViewById(R.id.rl_credit_check).setOnClickListener(this);
		findViewById(R.id.pay_sure).setOnClickListener(this);
		findViewById(R.id.rl_all).setOnClickListener(this);
		findViewById(R.id.ll_all).setOnClickListener(this);
		payMethod = ALIPAY;
		iv_alipay_check.setImageResource(R.drawable.tw_check_h);
		iv_credit_check.setImageResource(R.drawable.tw_check);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_all:
			finish();
			break;
		case R.id.rl_alipay_check:
			payMethod = ALIPAY;
			// The two check icons are always set as a pair, so exactly one shows as selected.
			iv_alipay_check.setImageResource(R.drawable.tw_check_h);
			iv_credit_check.setImageResource(R.drawable.tw_check);
			break;
		case R.id.rl_credit_check:
			payMethod = MASTER;
			iv_credit_check.setImageResource(R.drawable.tw_check_h);
			iv_alipay_check.setImageResource(R.drawable.tw_check);
			break;
		case R.id.pay_sure:
			// payMethod is only ever ALIPAY or MASTER, so exactly one of these two checks starts a
			// task.
			if (payMethod == ALIPAY) {
				if ("1".equals(isFlash)) {//闪购
					new PayOrderTask(ids, "alipayzh",couListIdString).execute();
				} else {
					new PayOrderTask(ids, "alipayys",couListIdString).execute();
				}
			}
			if (payMethod == MASTER) {//信用卡支付
				new PayOrderTask(ids, "masterCard",couListIdString).execute();
			}
			break;
		default:
			break;
		}
	}

	// 支付宝支付
	public void pay(final String payInfo) {
		// The SDK call waits for the payment outcome, so it runs on its own thread. The result
		// string is passed to mHandler as SDK_PAY_FLAG so the main thread can handle it.
		Runnable payRunnable = new Runnable() {

			@Override
			public void run() {
				// 构造PayTask 对象
				PayTask alipay = new PayTask(PayListAct.this);
				// 调用支付接口，获取支付结果
				String result = alipay.pay(payInfo, true);

				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};

		// 在子线程中调用
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	// 请求支付订单
	private class PayOrderTask extends AsyncTask<Object, Integer, ResultBean> {
		private String ids;
		private String payChannel;
		private String userCunponsIds;
		/**
		 * code and tip are filled in doInBackground and read later in onPostExecute. If no
		 * response was parsed they keep 0 and null.
		 */
		private int code;
		private String tip;

		public PayOrderTask(String ids, String payChannel, String userCunponsIds) {
			this.ids = ids;
			this.payChannel = payChannel;
			this.userCunponsIds = userCunponsIds;
		}

		@Override
		protected ResultBean doInBackground(Object... params) {

			ResultBean hdata;
			// The coupon key is sent only for a non-empty value; otherwise the request carries
			// just ids and payChannel.
			if (userCunponsIds != null && !userCunponsIds.equals("")) {
				Log.i("zhu", "ids: " + ids);
				Log.i("zhu", "userCunponsIds: " + userCunponsIds);
				hdata = Parse
						.parseResultBean(HttpTookit.doPost(UrlAddr.payOrder(), Tools
								.getHasMapAuth("ids", ids, "payChannel", payChannel,
										"userCunponsIds", userCunponsIds), true,
								PayListAct.this, null));
				
			} else {
				hdata = Parse
						.parseResultBean(HttpTookit.doPost(UrlAddr.payOrder(), Tools
								.getHasMapAuth("ids", ids, "payChannel", payChannel),
								true, PayListAct.this, null));
			}
			// A null parse result returns null, so onPostExecute takes the network-error branch.
			if (hdata != null) {
				code = hdata.code;
				tip = hdata.msg;
			} else {
				return null;
			}
			return hdata;
		}

		@Override
		protected void onPostExecute(ResultBean result) {
			if (result != null) {
				
				// Code 0 branches on the channel. Codes 400, 401 and 508 show the server's
				// message, and any other code shows nothing.
				switch (code) {
				case 0:
					if (payChannel.equals("alipayzh")) {
						// For "alipayzh", result.data is the order string given to the SDK. This
						// screen stays open until mHandler gets the outcome.
						pay(result.data);
					}else if(payChannel.equals("alipayys")){
						Intent intent=new Intent(PayListAct.this, TWPayingAct.class);
						intent.putExtra("url", result.data);
						intent.putExtra("ids", ids);
						startActivity(intent);
						// -1 is Activity.RESULT_OK, which tells the caller the order has moved to
						// a payment screen.
						setResult(-1);
						finish();
					}else if(payChannel.equals("masterCard")){
						CreditBean bean= Parse.ParseCreditData(result.data);
						Intent intent=new Intent(PayListAct.this, TWPayingMaster.class);
						intent.putExtra("bean", bean);
						startActivity(intent);
						setResult(-1);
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
				default:
					break;
				}
			} else {
				if (tip != null) {
					App.getApp().toastMy(tip);
				} else {
					App.getApp().toastMy("网络异常请重试");
				}
			}
			if (dialog != null) {
				dialog.dismiss();
			}
		}
	}
}
