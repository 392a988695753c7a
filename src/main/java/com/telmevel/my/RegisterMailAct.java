/*
 * Registers an account with an email and a password. The submit control checks the inputs in order
 * and toasts the first problem; otherwise it posts the request in MyTask behind a loading dialog.
 * Codes 0 and 800 store the returned user, mark the app as logged in and set the activity result.
 * Code 0 finishes at once, while code 800 shows the server message in a tip dialog and finishes
 * when it closes. Two other controls open the agreement and privacy policy screens.
 */
package com.telmevel.my;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.TextView;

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
import com.telmevel.web.RegistAgreementAct;
import com.telmevel.web.RegistPrivatePolicyAct;

public class RegisterMailAct extends Activity implements OnClickListener,OnCheckedChangeListener {
	/**
	 * name holds the email address; pwdAg is the confirmation field and is used only in the match
	 * check.
	 */
	private EditText name,pwd,pwdAg;
	private CheckBox box;
	private LoadingDialog loadingDialog ;
	/**
	 * Created only for code 800; the tip_dialog_ok case in onClick dismisses it.
	 */
	private TWTipDialog tipDialog ;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_register_mail);
		initView();
	}
	
	private void initView() {
		((TextView) findViewById(R.id.hk_top_title)).setText(R.string.mail_register);
		name = (EditText) findViewById(R.id.regist_name);
		pwd = (EditText) findViewById(R.id.regist_pwd);
		pwdAg = (EditText) findViewById(R.id.regist_pwd_ag);
		findViewById(R.id.hk_back).setOnClickListener(this);
		findViewById(R.id.register_button_go).setOnClickListener(this);
		box = (CheckBox) findViewById(R.id.hk_regist_checkbox);
		box.setOnCheckedChangeListener(this);
		findViewById(R.id.hk_goto_shiyongxieyi).setOnClickListener(this);
		findViewById(R.id.hk_goto_yinsitiaok).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hk_goto_shiyongxieyi:
			startActivity(new Intent(this, RegistAgreementAct.class));
			break;
		case R.id.hk_goto_yinsitiaok:
			startActivity(new Intent(this, RegistPrivatePolicyAct.class));
			break;
		case R.id.register_button_go:
			// Checks run in this order and stop at the first failure. The request starts only when
			// the email passes Tools.isEmail, the password passes Tools.isPWD and matches the
			// confirmation, and the agreement box is checked.
			if(!Tools.isEmail(name.getText().toString())){
				App.getApp().toastMy("请输入正确邮箱！");
			}else if(name.getText().toString().length() == 0){
				App.getApp().toastMy("用户名不能为空！");
			}else if(pwd.getText().toString().length() == 0){
				App.getApp().toastMy("密码不能为空！");
			}else if(!Tools.isPWD(pwd.getText().toString())){
				App.getApp().toastMy("密码格式错误! 请输入6-16位数字，字母。");
			}else if(!pwd.getText().toString().equals(pwdAg.getText().toString())){
				App.getApp().toastMy("两次输入的密码不一致！");
			}else if(!box.isChecked()){
				App.getApp().toastMy("请详细阅读示例网络使用协议和隐私条款!");
			}else{
				// The dialog is created after execute. This works because onPostExecute runs on
				// the main thread after this handler returns, and by then loadingDialog is set.
				new MyTask().execute();
				loadingDialog = new LoadingDialog(this);
				loadingDialog.show();
			}
			break;
		case R.id.hk_back:
			finish();
			break;
		case R.id.tip_dialog_ok:
			// Dismissing the tip dialog here fires the dismiss listener set in the 800 branch,
			// which finishes the screen.
			if (tipDialog != null) {
				tipDialog.dismiss();
			}
			break;
		}
		
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		
	}
	
	private class MyTask extends AsyncTask<Object, Integer, ResultBean>{

		@Override
		protected ResultBean doInBackground(Object... params) {
			// Sends the first password field for both password values; after the match check in
			// onClick the two fields hold the same text.
			return Parse.parseUser(HttpTookit.doPost(UrlAddr.getRegisterUrl(), 
					Tools.getHashMap("email", name.getText().toString(),
									 "password", pwd.getText().toString(),
									 "passwordAgain",pwd.getText().toString(),"userType",""),true,RegisterMailAct.this,null));
		}
		
		@Override
		protected void onPostExecute(ResultBean result) {
			if (result != null) {
				// Codes 0 and 800 store the user the same way, and a failed putShareUser sets
				// RESULT_CANCELED but still closes the screen. Any other code shows the server
				// message and keeps the form open.
				switch (result.code) {
				case 0:
					if(App.getApp().putShareUser((UserBean) result.bean)){
						App.getApp().isLogin = true;
						App.user = (UserBean) result.bean;
						App.getApp().toastMy("登录成功");
						setResult(Activity.RESULT_OK);
					}else{
						App.getApp().toastMy("登录失败");
						setResult(Activity.RESULT_CANCELED);
					}
					finish();
					break;
				case 800:
					if(App.getApp().putShareUser((UserBean) result.bean)){
						App.getApp().isLogin = true;
						App.user = (UserBean) result.bean;
						App.getApp().toastMy("登录成功");
						setResult(Activity.RESULT_OK);
					}else{
						App.getApp().toastMy("登录失败");
						setResult(Activity.RESULT_CANCELED);
					}
					// Unlike code 0, the screen stays open until the tip dialog is dismissed, and
					// the listener below then finishes it.
					tipDialog = new TWTipDialog(RegisterMailAct.this, RegisterMailAct.this, result.msg, "好的，我知道了!", 0.75,0.65);
					tipDialog.show();
					tipDialog.setOnDismissListener(new OnDismissListener() {
						@Override
						public void onDismiss(DialogInterface dialog) {
							finish();
						}
					});
					break;
					
				default:
					App.getApp().toastMy(result.msg);
					break;
				}
			} else {
				App.getApp().toastMy("网络异常！");
			}
			
			
			// Runs after every branch above, including a null result, so each finished request
			// closes the loading dialog.
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}
			
		}
	}
}
