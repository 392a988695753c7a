/*
 * Verifies ownership of the currently bound phone before it is replaced. The code is requested for
 * App's stored user.phone, not for any typed number, and is then checked against the
 * verificationCode endpoint with the user id and token. On code 0 it opens BindPhoneAct to bind
 * the new number and finishes itself, so pressing back from the bind screen does not return here.
 */
package com.telmevel.my;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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

import java.util.HashMap;

public class BindPhoneChangeAct extends Activity implements View.OnClickListener {
/*
 *
 * 修改绑定手机
 * 
 */
	private TextView tv_phone;
	private LoadingDialog loadingDialog;

	private EditText validation;

	private Button btn_validation;
	private Button btn_next;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_bind_phone_change);
		initView();
	}

	@Override
	protected void onResume() {
		// Runs on every resume, so the masked number shown stays current with App's user each time
		// the screen becomes visible.
		tv_phone.setText(App.getApp().user.phoneHide);
		super.onResume();
	}

	private void initView() {
		((TextView) findViewById(R.id.hk_top_title)).setText("更改绑定手机");
		findViewById(R.id.hk_back).setOnClickListener(this);
		validation = (EditText) findViewById(R.id.validation);
		btn_validation = (Button) findViewById(R.id.send_validation);
		btn_validation.setOnClickListener(this);
		btn_next = (Button) findViewById(R.id.next);
		btn_next.setOnClickListener(this);
		tv_phone = (TextView) findViewById(R.id.phone);
		loadingDialog = new LoadingDialog(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hk_back:
			finish();
			break;
		case R.id.send_validation:
			loadingDialog.show();
			new SendTask().execute();
			break;
		case R.id.next:
			// Only the code is checked, because the phone number comes from the stored profile
			// rather than from a field.
			if (validation.getText().toString().length() == 0) {
				App.getApp().toastMy("验证码不能为空！");
				return;
			}
			loadingDialog.show();
			new ChangeTask().execute();
			break;
		default:
			break;
		}

	}

	private class ChangeTask extends AsyncTask<Object, Integer, ResultBean> {

		@Override
		protected ResultBean doInBackground(Object... params) {
			// Sends the stored phone, the entered code, user.id as both "userId" and "authId", and
			// the token.
			String url = UrlAddr.verificationCode();
			HashMap<String, Object> map = Tools.getHashMap("phone",
					App.getApp().user.phone, "phoneCode",
					validation.getText().toString(),
					"userId", App.getApp().user.id, "authId",
							App.getApp().user.id, "token",
							App.getApp().user.token);
			// 返回值
			String rs = HttpTookit.doPost(url, map, true,
					BindPhoneChangeAct.this, null);
			// 对返回结果进行解析
			return Parse.parseResultBean(rs);
		}

		@Override
		protected void onPostExecute(ResultBean result) {
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
			if (result != null) {
				switch (result.code) {
				case 0: // 验证成功
					// Opens the bind screen and then finishes this one, so back from the bind
					// screen goes past this verification step.
					startActivity(new Intent(BindPhoneChangeAct.this,
							BindPhoneAct.class));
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

	private class SendTask extends AsyncTask<Object, Integer, ResultBean> {

		@Override
		protected ResultBean doInBackground(Object... params) {
			// The code goes to the number already bound to the account, as stored on App's user.
			String url = UrlAddr.sendPhoneCode();
			HashMap<String, Object> map = Tools.getHashMap("phone",
					App.getApp().user.phone);
			// 返回值
			String rs = HttpTookit.doPost(url, map, true,
					BindPhoneChangeAct.this, null);
			// 对返回结果进行解析
			return Parse.parseResultBean(rs);
		}

		@Override
		protected void onPostExecute(ResultBean result) {
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
			if (result != null) {
				switch (result.code) {
				case 0: // 获取验证码成功
					// Same 59,999 ms countdown with 1,000 ms ticks as on the bind screen, applied
					// to this screen's send button.
					RegisterPhoneAct.TimeCountUtil util = new RegisterPhoneAct.TimeCountUtil(
							getApplicationContext(), btn_validation, 60000 - 1,
							1000);
					util.start();
					App.getApp().toastMy("请注意查收您的验证码");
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
