/*
 * Resets a forgotten password by email in two steps. SendTask posts the entered email so a code
 * can be sent. On success it starts a countdown on the send button. MyTask then posts the email,
 * the code and a new password, and closes the screen on code 0. Both tasks show a loading dialog
 * from onClick and dismiss it in onPostExecute. A null ResultBean is reported as a network error,
 * and any nonzero code shows the server's msg.
 */
package com.telmevel.my;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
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

public class ForGetPWDMailAct extends Activity implements OnClickListener {

	/**
	 * name holds the email address here; the layout labels it through tv_name and its hint.
	 */
	private EditText name, validation, new_pwd;
	private Button btn_validation, btn_find;
	/**
	 * A new dialog is created on each send or submit click. Whichever task finishes dismisses the
	 * instance held here at that moment.
	 */
	private LoadingDialog loadingDialog;

	private TWTipDialog tipDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reuses the same layout as ForGetPWDPhoneAct, and init relabels the fields for email.
		setContentView(R.layout.hk_act_forget_pwd_part2);
		init();
	}

	private void init() {
		findViewById(R.id.hk_back).setOnClickListener(this);
		((TextView) findViewById(R.id.hk_top_title))
				.setText(R.string.forget_mail);
		((TextView) findViewById(R.id.tv_name)).setText(R.string.youxiang);
		name = (EditText) findViewById(R.id.name);
		name.setHint(R.string.youxiang_hint);
		// The text class together with the email variation gives the email keyboard.
		name.setInputType(InputType.TYPE_CLASS_TEXT
				| InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
	
		validation = (EditText) findViewById(R.id.validation);
		validation.setHint(R.string.validation_mail_hint);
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
			// The code request is sent with whatever the email field holds; no field is checked on
			// this path.
			loadingDialog = new LoadingDialog(this);
			loadingDialog.show();
			new SendTask().execute();
			break;
		case R.id.find_pwd:

			// Checks run in order and stop at the first failure: email, code, empty password, then
			// Tools.isPWD on the password.
			if (name.getText().toString().length() == 0) {
				App.getApp().toastMy("请输入邮箱！");
			} else if (validation.getText().toString().length() == 0) {
				App.getApp().toastMy("验证码不能为空！");
			} else if (new_pwd.getText().toString().length() == 0) {
				App.getApp().toastMy("新密码不能为空！");
			} else if (!Tools.isPWD(new_pwd.getText().toString())) {
				App.getApp().toastMy("密码格式错误! 请输入6-16位数字，字母。");
			} else {
				// The loading dialog is shown only after every check passes.
				loadingDialog = new LoadingDialog(this);
				loadingDialog.show();
				new MyTask().execute();
			}
			break;
		}
	}

	private class MyTask extends
			AsyncTask<Object, Integer, ResultBean> {
		@Override
		protected ResultBean doInBackground(Object... params) {
			// Posted through Tools.getHashMap rather than the getHasMapAuth used by the logged-in
			// screens; the fields are password, code and email.
			String str = HttpTookit.doPost(
					UrlAddr.getResetPassUrl(),
					Tools.getHashMap("password", new_pwd.getText().toString(),
							"code", validation.getText().toString(), "email",
							name.getText().toString()), true,
					ForGetPWDMailAct.this, null);
			return Parse.parseResultBean(str);
		}

		@Override
		protected void onPostExecute(ResultBean result) {
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
			if (result != null) {
				// Code 0 closes the screen. Every other code shows the message the server
				// returned.
				switch (result.code) {
				case 0:
					App.getApp().toastMy("修改成功!");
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

	private class SendTask extends
			AsyncTask<Object, Integer, ResultBean> {
		@Override
		protected ResultBean doInBackground(Object... params) {
			String str = HttpTookit.doPost(
					UrlAddr.getPass(),
					Tools.getHashMap("email", name.getText().toString()), true,
					ForGetPWDMailAct.this, null);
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
					// Counts down from 59999 ms with a tick every 1000 ms on btn_validation,
					// roughly sixty one-second ticks. It starts only after the server accepts the
					// request.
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
				// A null result also comes back when the response could not be parsed into a
				// ResultBean.
				App.getApp().toastMy("网络异常！");
			}
		}
	}
}
