/*
 * Resets a forgotten password by phone in two steps. SendTask posts the phone number so a code can
 * be sent, then starts a countdown on the send button. FindTask posts phone, phoneCode and the new
 * password. On code 0 it returns RESULT_OK and closes the screen. One loading dialog, created in
 * init, is shared by both tasks and dismissed when each finishes. Nonzero codes show the server's
 * msg, and a null result shows a network-error toast.
 */
package com.telmevel.my;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.telmevel.bean.ResultBean;
import com.telmevel.e_carry.R;
import com.telmevel.my.RegisterPhoneAct.TimeCountUtil;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.app.App;
import com.telmevel.view.LoadingDialog;
import com.telmevel.view.TWTipDialog;

public class ForGetPWDPhoneAct extends Activity implements OnClickListener {

	/**
	 * name holds the phone number here, although the layout is shared with the email flow.
	 */
	private EditText name, validation, new_pwd;
	private Button btn_validation,btn_find;
	
	/**
	 * Created once in init and reused by both tasks, unlike the email screen, which makes a new
	 * dialog per click.
	 */
	private LoadingDialog loadingDialog;
	private TWTipDialog tipDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hk_act_forget_pwd_part2);
		init();
	}

	private void init() {
		((TextView) findViewById(R.id.hk_top_title)).setText(R.string.forget_phone);
		findViewById(R.id.hk_back).setOnClickListener(this);
		loadingDialog = new LoadingDialog(this);
		name = (EditText) findViewById(R.id.name);
		// Caps the phone field at 11 characters, so longer input is cut to the first 11.
		InputFilter[] filters = { new InputFilter.LengthFilter(11) };
		name.setFilters(filters);
		validation = (EditText) findViewById(R.id.validation);
		new_pwd = (EditText) findViewById(R.id.new_pwd);
		btn_validation = (Button) findViewById(R.id.send_validation);
		btn_validation.setOnClickListener(this);
		btn_find = (Button) findViewById(R.id.find_pwd);
		btn_find.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hk_back:
			finish();
			break;
		case R.id.send_validation:
			// The code request goes out with the current phone text; no field is checked on this
			// path.
			loadingDialog.show();
			new SendTask().execute();
			break;
		case R.id.find_pwd:
			// Checks stop at the first failure, in this order: phone, code, empty password, then
			// Tools.isPWD.
			if (name.getText().toString().length() == 0) {
				App.getApp().toastMy("请输入手机号码！");
			} else if (validation.getText().toString().length() == 0) {
				App.getApp().toastMy("验证码不能为空！");
			} else if (new_pwd.getText().toString().length() == 0) {
				App.getApp().toastMy("新密码不能为空！");
			} else if (!Tools.isPWD(new_pwd.getText().toString())) {
				App.getApp().toastMy("密码格式错误! 请输入6-16位数字，字母。");
			} else {
				loadingDialog.show();
				new FindTask().execute();
			}
			break;
		}
	}

	private class FindTask extends AsyncTask<Object, Integer, ResultBean> {
		@Override
		protected ResultBean doInBackground(Object... params) {
			// Field names differ from the email flow: phone and phoneCode here, instead of email
			// and code.
			String str = HttpTookit.doPost(
					UrlAddr.findPasswordByPhone(),
					Tools.getHashMap("phone", name.getText().toString(),
							"phoneCode", validation.getText().toString(),
							"password", new_pwd.getText().toString()), true,
					ForGetPWDPhoneAct.this, null);
			return Parse.parseResultBean(str);
		}

		@Override
		protected void onPostExecute(ResultBean result) {
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
			if (result != null) {
				switch (result.code) {
				case 0:
					App.getApp().toastMy("修改密码成功！");
					// RESULT_OK is set before finish so a caller that started this screen for a
					// result can see that the reset succeeded.
					setResult(Activity.RESULT_OK);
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
			String str = HttpTookit.doPost(
					UrlAddr.sendPhoneCode(),
					Tools.getHashMap("phone", name.getText().toString()), true,
					ForGetPWDPhoneAct.this, null);
			return Parse.parseResultBean(str);
		}

		@Override
		protected void onPostExecute(ResultBean result) {
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
			if (result != null) {
				switch (result.code) {
				case 0:
					// Same countdown as the email screen: 59999 ms in 1000 ms ticks on
					// btn_validation. It starts only after a code-0 reply.
					TimeCountUtil timeCountUtil = new TimeCountUtil(
							getApplicationContext(), btn_validation,
							59999, 1000);
					timeCountUtil.start();
					App.getApp().toastMy("请注意查收您的验证码");
					break;
				default:
					App.getApp().toastMy(result.msg);
					break;
				}
			} else {
				// Both tasks share this branch for a missing or unparsed response.
				App.getApp().toastMy("网络异常！");
			}
		}
	}
}
