/*
 * Redeems a typed coupon code for the logged-in user. The code and the user id are posted through
 * getHasMapAuth. On code 0 it broadcasts the MESSAGE_RECEIVED_ACTION intent with arrow_type 2,
 * shows a toast pointing to the coupons page, and closes the screen.
 */
package com.telmevel.my;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telmevel.bean.ResultBean;
import com.telmevel.e_carry.R;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.app.App;
import com.telmevel.view.LoadingDialog;
import com.telmevel.view.TWTipDialog;

public class CouPonCodeAct extends Activity implements View.OnClickListener {

	/*
	 * 
	 * 输入优惠码界面
	 */
	private TWTipDialog tipDialog;
	private LoadingDialog loadingDialog;
	/**
	 * Holds the coupon code field.
	 */
	private EditText name;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_coupon_code);
		init();
	}

	private void init() {
		findViewById(R.id.hk_back).setOnClickListener(this);
		((TextView) findViewById(R.id.hk_top_title)).setText("输入优惠码");
		name = (EditText) findViewById(R.id.couponcode);

		TextView finish = (TextView) findViewById(R.id.apply);
		finish.setVisibility(View.VISIBLE);
		finish.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.hk_back:
			finish();
			break;
		case R.id.apply:
			if (name.getText().toString().length() == 0) {
				App.getApp().toastMy("请输入优惠码！");
				return;
			}
			// A new LoadingDialog is created on each valid tap; onPostExecute dismisses whichever
			// one the field points to when the task ends.
			loadingDialog = new LoadingDialog(this);
			loadingDialog.show();
			new MyTask().execute();
			break;
		default:
			break;
		}

	}

	private class MyTask extends AsyncTask<Object, Integer, ResultBean> {

		@Override
		protected ResultBean doInBackground(Object... params) {
			String rs = HttpTookit.doPost(
					UrlAddr.inputDiscount(),
					Tools.getHasMapAuth("userId", App.getApp().user.id, "code",
							name.getText().toString()), true,
					CouPonCodeAct.this, null);
			// A null response body skips parsing, and the null result becomes the network error
			// toast.
			if (rs != null) {
				return Parse.parseResultBean(rs);
			}
			return null;
		}

		@Override
		protected void onPostExecute(ResultBean result) {
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
			if (result != null) {
				switch (result.code) {
				case 0: // 优惠码使用成功
					/* 发送广播 */
					Intent brocastIntent = new Intent();
					brocastIntent.putExtra("arrow_type", 2);
					brocastIntent
							.setAction("com.telmevel.fragment.MESSAGE_RECEIVED_ACTION");
					sendBroadcast(brocastIntent);
					App.getApp().toastMy("使用优惠码成功，请至优惠券查看!");
					finish();
					break;
				default:
					App.getApp().toastMy(result.msg);
					break;
				}
			} else {
				App.getApp().toastMy("网络异常！");
			}
		}

	}

}
