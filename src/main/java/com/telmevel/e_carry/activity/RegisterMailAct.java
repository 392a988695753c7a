/*
 * Collects an email address, a password typed twice and a ticked agreement box, checks them in
 * order and, once all pass, runs a background task whose result drives the sign-in outcome. For
 * code 800 or 0, onPostExecute saves the returned user through App and sets the activity result.
 * It then finishes at once for 0, or after a tip dialog is dismissed for 800. Any other code
 * toasts the server message, and a null result toasts a network error.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.bean.ResultBean;
import com.telmevel.e_carry.bean.UserBean;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UIUtils;
import com.telmevel.e_carry.view.LoadingDialog;
import com.telmevel.e_carry.view.TipDialog;
import com.telmevel.e_carry.webview.RegistAgreementAct;
import com.telmevel.e_carry.webview.RegistPrivatePolicyAct;

public class RegisterMailAct extends Activity implements View.OnClickListener,CompoundButton.OnCheckedChangeListener {
	/**
	 * Account, password and confirmation fields, looked up in initView; onClick reads them and so
	 * relies on initView having run first.
	 */
	private EditText name,pwd,pwdAg;
	private LoadingDialog loadingDialog;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_register_mail);
		initView();
	}

	private TipDialog tipDialog;
	private void initView() {
		((TextView)findViewById(R.id.hk_top_title)).setText(R.string.mail_register);
		name= (EditText) findViewById(R.id.regist_name);
		pwd= (EditText) findViewById(R.id.regist_pwd);
		pwdAg= (EditText) findViewById(R.id.regist_pwd_ag);
		findViewById(R.id.hk_back).setOnClickListener(this);
		findViewById(R.id.register_button_go).setOnClickListener(this);

		box= (CheckBox) findViewById(R.id.hk_regist_checkbox);
		box.setOnCheckedChangeListener(this);
		findViewById(R.id.hk_goto_shiyongxieyi).setOnClickListener(this);
		findViewById(R.id.hk_goto_yinsitiaok).setOnClickListener(this);

	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.register_button_go:
			// The email format is checked before emptiness, so the empty-account toast below is
			// reached only for input that Tools.isEmail accepted.
			if (!Tools.isEmail(name.getText().toString())) {
				App.getApp().toastMy(R.string.youxiang_hint);
				return ;
			}
			if(name.getText().toString().length()==0){
				App.getApp().toastMy(R.string.please_account);
				return;
			}
			if(pwd.getText().toString().length()==0){
				App.getApp().toastMy(R.string.please_pwd);
				return;
			}
			if (!Tools.isPWD(pwd.getText().toString())) {
				App.getApp().toastMy(R.string.please_pwd_format);
				return ;
			}
			// The confirmation must match the password exactly, and this is checked only after the
			// format check has passed.
			if (!pwd.getText().toString().equals(pwdAg.getText().toString())) {
				App.getApp().toastMy(R.string.pwd_diff_error);
				return ;
			}
			if (!box.isChecked()) {
				App.getApp().toastMy(R.string.please_read_tick);
				return;
			}
			// The task starts before the dialog is created, but onPostExecute is delivered on the
			// main thread after this click handler returns, so loadingDialog is already assigned
			// when it is checked there.
			new MyTask().execute();
			loadingDialog=new LoadingDialog(RegisterMailAct.this);
			loadingDialog.show();
			break;
			case R.id.hk_goto_shiyongxieyi:
				startActivity(new Intent(this, RegistAgreementAct.class));
			break;
			case R.id.hk_goto_yinsitiaok:
				startActivity(new Intent(this, RegistPrivatePolicyAct.class));
			break;
		case R.id.hk_back:
			finish();
			break;
			// A click routed here dismisses tipDialog; after a code 800 result, its dismiss
			// listener then finishes the activity.
			case R.id.tip_dialog_ok:
				if (tipDialog!=null) {
					tipDialog.dismiss();
				}
			break;
		default:
			break;
		}
	}
	private class MyTask extends AsyncTask<Object, Integer, ResultBean> {
		@Override
		protected void onPostExecute(ResultBean result) {
			if(result!=null){
				switch (result.code) {
					case 800:
						// The login flag and App.user are set only when putShareUser reports
						// success; otherwise the caller gets RESULT_CANCELED, but the tip dialog
						// below still appears.
						if (App.getApp().putShareUser((UserBean)result.bean)) {
							App.getApp().isLogin=true;
							App.user=(UserBean)result.bean;
							App.getApp().toastMy(R.string.login_success);
							setResult(RESULT_OK);
						}else {
							App.getApp().toastMy(R.string.login_fail);
							setResult(RESULT_CANCELED);
						}

						tipDialog=new TipDialog(RegisterMailAct.this, RegisterMailAct.this, result.msg, UIUtils.getString(R.string.got_it),0.75,0.65);
						tipDialog.show();

						// Finishing waits for the dialog to close, so result.msg stays on screen
						// until the user dismisses it.
						tipDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

							@Override
							public void onDismiss(DialogInterface dialog) {
								finish();
							}
						});
						break;
					case 0:
						if (App.getApp().putShareUser((UserBean)result.bean)) {
							App.getApp().isLogin=true;
							App.user=(UserBean)result.bean;
							App.getApp().toastMy(R.string.login_success);
							setResult(RESULT_OK);
						}else {
							App.getApp().toastMy(R.string.login_fail);
							setResult(RESULT_CANCELED);
						}
						finish();
						break;
					default:
						App.getApp().toastMy(result.msg);
						break;
				}
			}else {
				App.getApp().toastMy(R.string.net);
			}
			// Reached after every branch above, including the error toasts, so the spinner closes
			// on success and failure alike.
			if (loadingDialog!=null) {
				loadingDialog.dismiss();
			}
		}
		@Override
		protected ResultBean doInBackground(Object... params) {
			return null;
		}
	}


	private CheckBox box;
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
	}
}
