/*
 * Links a third-party sign-in, given by the "userid" and "logintype" intent extras, to an email
 * account. onClick validates the email and password, then MyTask posts them with the uid and type
 * and parses the reply as a user. On code 0 or 800 the returned UserBean is saved and made
 * current; 800 also shows a tip dialog whose dismissal closes the screen. Afterwards the Weibo and
 * QQ sessions are always cleared, as the back button also does.
 */
package com.telmevel.my;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.telmevel.bean.ResultBean;
import com.telmevel.bean.UserBean;
import com.telmevel.e_carry.R;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.app.App;
import com.telmevel.view.LoadingDialog;
import com.telmevel.view.TWTipDialog;

/**
 * 第三方登录绑定
 * 
 * @ClassName: ThreeBindAct
 *
 */
public class ThreeBindAct extends Activity implements View.OnClickListener {
	private EditText email;
	private EditText pwd;
	private String uid;
	private String type;
	private LoadingDialog loadingDialog;
	private TWTipDialog tipDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_three_bind);
		type = getIntent().getStringExtra("logintype");
		uid = getIntent().getStringExtra("userid");
		initView();
	}

	private void initView() {
		((TextView) findViewById(R.id.hk_top_title)).setText("绑定帐号");
		email = (EditText) findViewById(R.id.three_bind_edit);
		pwd = (EditText) findViewById(R.id.three_bind_pwd);
		findViewById(R.id.three_bind).setOnClickListener(this);
		findViewById(R.id.hk_back).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.three_bind:
			// Checks run in order and stop at the first failure, so only one toast shows.
			if (email.getText().length() == 0) {
				App.getApp().toastMy("请输入帐号!");
			} else if (!Tools.isEmail(email.getText().toString())) {
				App.getApp().toastMy("输入正确的邮箱！");
			} else if (pwd.getText().toString().length() == 0) {
				App.getApp().toastMy("密码不能为空！");
			} else if (!Tools.isPWD(pwd.getText().toString())) {
				App.getApp().toastMy("密码格式错误! 请输入6-16位数字，字母。");
			} else {
				// The dialog is created after the task starts, but onPostExecute runs on the main
				// thread after this handler returns, so loadingDialog is set by then.
				new MyTask().execute();
				loadingDialog = new LoadingDialog(this);
				loadingDialog.show();
			}

			break;
		case R.id.hk_back:
			if (App.mTencent != null) {
				App.mTencent.logout(getApplicationContext());
			}
			Platform plat = new SinaWeibo(getApplicationContext());
			plat.removeAccount();
			finish();
			break;
		// The tip dialog was given this activity as its click listener, so its OK button lands
		// here.
		case R.id.tip_dialog_ok:
			if (tipDialog != null) {
				tipDialog.dismiss();
			}
			break;
		default:
			break;
		}
	}

	private class MyTask extends AsyncTask<Object, Integer, ResultBean> {
		@Override
		protected ResultBean doInBackground(Object... arg0) {
			return Parse.parseUser(HttpTookit.doPost(UrlAddr.bindAccountUrl(),
					Tools.getHashMap("uid", uid, "authType", type, "account",
							email.getText().toString(), "password", pwd
									.getText().toString()), true,
					ThreeBindAct.this, null));
		}

		@Override
		protected void onPostExecute(ResultBean bean) {
			if (bean != null) {
				switch (bean.code) {
				case 0:

					// If putShareUser returns false, the user is not made current and the screen
					// stays open.
					if (App.getApp().putShareUser((UserBean) bean.bean)) {
						App.getApp().toastMy("登录成功");
						App.getApp().isLogin = true;
						App.user = ((UserBean) bean.bean);
						finish();
					} else {
						App.getApp().toastMy("登录失败");
					}

					break;
				case 1:
					App.getApp().toastMy("绑定失败请重试!");
					break;
				// Unlike code 0, closing waits for the tip dialog to be dismissed, through the
				// listener set below.
				case 800:
					// 领奖成功
					if (App.getApp().putShareUser((UserBean) bean.bean)) {
						App.getApp().toastMy("登录成功");
						App.getApp().isLogin = true;
						App.user = ((UserBean) bean.bean);
					} else {
						App.getApp().toastMy("登录失败");
					}
					tipDialog = new TWTipDialog(
							ThreeBindAct.this,
							ThreeBindAct.this,
							"恭喜您已注册成功，已发放NT.50(台币)通用优惠券到账户中，请前往“优惠券”功能查看",
							"好的，我知道了!", 0.75, 0.65);
					tipDialog.show();

					tipDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

						// 对话框的关闭事件
						@Override
						public void onDismiss(DialogInterface dialog) {
							ThreeBindAct.this.finish();
						}
					});
					break;
				default:
					App.getApp().toastMy(bean.msg);
					break;
				}
			}
			// Runs for every reply, including null, which gets no toast.
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}
			Platform plat = new SinaWeibo(getApplicationContext());
			plat.removeAccount();
			if (App.mTencent != null) {
				App.mTencent.logout(getApplicationContext());
			}
		}
	}
}
