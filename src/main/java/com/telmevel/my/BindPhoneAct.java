/*
 * Binds a phone number to the logged-in user in two steps, each running on its own AsyncTask. Send
 * posts the typed number to the code endpoint. Finish posts the number, the entered code, the user
 * id and the token to the binding endpoint. On code 0 the number and a masked copy are stored on
 * App's user, written through userEditor, and the screen closes. The LoadingDialog is shown before
 * either task starts and dismissed in that task's onPostExecute.
 */
package com.telmevel.my;

import android.app.Activity;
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
import com.telmevel.view.TWTipDialog;

public class BindPhoneAct extends Activity implements View.OnClickListener {
/*
 *
 * 绑定手机
 * 
 */
	private TWTipDialog tipDialog;
	private LoadingDialog loadingDialog;
	private EditText name;
	private EditText validation;
	/**
	 * Set by PhoneTask on its background thread and read in its onPostExecute, so the masking uses
	 * the number that was actually submitted.
	 */
	private String phone;
	private Button btn_validation;
	private Button btn_finish;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_bind_phone);
		initView();
	}

	private void initView() {
		((TextView) findViewById(R.id.hk_top_title)).setText("绑定手机");
		findViewById(R.id.hk_back).setOnClickListener(this);
		name = (EditText) findViewById(R.id.name);
		validation = (EditText) findViewById(R.id.validation);
		btn_validation = (Button) findViewById(R.id.send_validation);
		btn_validation.setOnClickListener(this);
		btn_finish = (Button) findViewById(R.id.finish);
		btn_finish.setOnClickListener(this);
		loadingDialog = new LoadingDialog(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hk_back:
			finish();
			break;
		case R.id.send_validation:
			// Unlike Finish, this path does not check for an empty number; whatever is in the
			// field is posted.
			loadingDialog.show();
			new SendTask().execute();
			break;
		case R.id.finish:
			// The number is checked before the code, and the first empty field stops the request
			// with a toast.
			if (name.getText().toString().length() == 0) {
				App.getApp().toastMy("请输入手机号码！");
				return;
			}
			if (validation.getText().toString().length() == 0) {
				App.getApp().toastMy("验证码不能为空！");
				return;
			}
			loadingDialog.show();
			new PhoneTask().execute();
			break;
		default:
			break;
		}

	}

	private class SendTask extends AsyncTask<Object, Integer, ResultBean> {

		@Override
		protected ResultBean doInBackground(Object... params) {
			String rs = HttpTookit.doPost(UrlAddr.sendPhoneCode(),
					Tools.getHashMap("phone", name.getText().toString()), true,
					BindPhoneAct.this, null);
			// A null from parseResultBean reaches onPostExecute, which then shows the network
			// error toast.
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
					// After a successful send, the send button goes to TimeCountUtil for a 59,999
					// ms run that ticks every 1,000 ms.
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

	private class PhoneTask extends AsyncTask<Object, Integer, ResultBean> {

		@Override
		protected ResultBean doInBackground(Object... params) {
			// The field is read on the worker thread; a later edit during the request does not
			// change what is stored on success.
			phone = name.getText().toString();
			String rs = HttpTookit.doPost(
					UrlAddr.phoneBinding(),
					Tools.getHashMap("phone", name.getText().toString(),
							"userId", App.getApp().user.id, "authId", App.getApp().user.id, "token",
									App.getApp().user.token, "phoneCode", validation.getText().toString()),
					true, BindPhoneAct.this, null);
			return Parse.parseResultBean(rs);
		}

		@Override
		protected void onPostExecute(ResultBean result) {
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
			if (result != null) {
				switch (result.code) {
				case 0: // 绑定成功
					// Keeps the first three and the last characters from index 7 on, e.g.
					// "13812345678" -> "138****5678". This assumes the number has at least 7
					// characters.
					String phoneHide = phone.substring(0, 3)
							+ "****"
							+ phone.substring(7,
									phone.length());
					App.getApp().user.phone = phone;
					App.getApp().user.phoneHide = phoneHide;
					// The in-memory user and the stored preferences are updated together, so both
					// hold the same phone after commit.
					App.getApp().userEditor.putString("phone", phone);
					App.getApp().userEditor.putString("phoneHide", phoneHide);
					App.getApp().userEditor.commit();
					App.getApp().toastMy("绑定成功!");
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
