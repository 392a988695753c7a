/*
 * Changes the password after local checks, then ends the whole session. The old, new and repeated
 * passwords are posted through getHasMapAuth. On code 0 it clears the stored user preferences and
 * App's login state, and logs out the Tencent and Sina Weibo sessions. It then opens LoginAct, so
 * the user must sign in with the new password.
 */
package com.telmevel.my;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.sharesdk.sina.weibo.SinaWeibo;

import com.telmevel.bean.ResultBean;
import com.telmevel.e_carry.R;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.app.App;

public class ChangePwdAct extends Activity implements View.OnClickListener {
/*
 * 
 * 修改密码
 * 
 */
	private EditText newEdit;
	private EditText newEditAg;
	private EditText oldEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hk_act_change_pwd);
		init();
	}

	private void init() {
		((TextView) findViewById(R.id.hk_top_title)).setText("修改密码");
		findViewById(R.id.hk_back).setOnClickListener(this);
		findViewById(R.id.change_pwd_button).setOnClickListener(this);
		newEdit = (EditText) findViewById(R.id.change_pwd_new);
		newEditAg = (EditText) findViewById(R.id.change_pwd_new_ag);
		oldEdit = (EditText) findViewById(R.id.change_pwd_old);
	}

	@Override
	public void onClick(View view) {

		switch (view.getId()) {
		case R.id.hk_back:
			finish();
			break;
		case R.id.change_pwd_button:
			changePWD();
			break;

		default:
			break;
		}
	}

	/**
	 * Checks run in this order: old, new, repeat, then match. The first check that fails shows a
	 * toast, returns, and sends no request.
	 */
	private void changePWD() {
		if (oldEdit.getText().toString().length() == 0) {
			App.getApp().toastMy("请输入旧密码！！");
			return;
		}
		if (newEdit.getText().toString().length() == 0) {
			App.getApp().toastMy("请输入新密码！！");
			return;
		}
		if (newEditAg.getText().toString().length() == 0) {
			App.getApp().toastMy("请再次输入新密码！！");
			return;
		}
		// An exact string comparison, so "abc" and "abc " count as different.
		if (!newEdit.getText().toString()
				.equals(newEditAg.getText().toString())) {
			App.getApp().toastMy("两次输入密码不相同！");
			return;
		}
		new MyTask().execute();
	}

	private class MyTask extends AsyncTask<Object, Integer, ResultBean> {

		@Override
		protected ResultBean doInBackground(Object... params) {
			// The repeated password is sent as well, even though it has already been compared
			// locally.
			String rs = HttpTookit.doPost(
					UrlAddr.changePwdUrl(),
					Tools.getHasMapAuth("password", newEdit.getText()
							.toString(), "passwordAgain", newEditAg.getText()
							.toString(), "passwordOld", oldEdit.getText()
							.toString()), true, ChangePwdAct.this, null);
			return Parse.parseResultBean(rs);
		}

		@Override
		protected void onPostExecute(ResultBean result) {
			// A null result here means no parsable response; a non-zero code shows the server's
			// msg instead.
			if (result != null) {
				if (result.code == 0) {
					App.getApp().toastMy("修改密码成功!");
					logout();
				} else {
					App.getApp().toastMy(result.msg);
				}
			} else {
				App.getApp().toastMy("修改密码失败 !");
			}

		}

	}

	/**
	 * The preferences are cleared and committed before user is set to null, so nothing from the
	 * old session remains on disk or in App.
	 */
	private void logout() {
			//清除用户信息
			App.getApp().userEditor.clear();
			App.getApp().userEditor.commit();
			App.getApp().isLogin = false;
			// After this, App.getApp().user is null; any code that runs later must check isLogin
			// before using it.
			App.getApp().user = null;
			if (App.mTencent != null)
				App.mTencent.logout(getApplicationContext());
			// The Sina Weibo account is removed on every logout, whether or not one was linked.
			SinaWeibo weibo = new SinaWeibo(getApplicationContext());
			weibo.removeAccount();
			Intent intent = new Intent(ChangePwdAct.this,
					LoginAct.class);
			startActivity(intent);
			finish();
			// Also closes the personal page that opened this one, so back cannot reach a screen of
			// the old session, when it still exists (getact() is null once it is destroyed).
			if (TWPersonAct.getact() != null)
				TWPersonAct.getact().finish();
		}
}
