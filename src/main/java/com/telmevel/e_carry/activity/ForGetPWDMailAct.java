/*
 * Lets a user reset a password by email, in two steps: request a verification code sent to the
 * typed address, then submit the address, that code and a new password. init wires the shared
 * forget-password layout and routes all clicks to onClick, which dispatches by view id to
 * sendEmail or, after client-side checks, to findPassword. Both requests go through
 * HttpTookit.kjPost, and their results arrive in anonymous HttpInterface callbacks. A successful
 * reset returns RESULT_OK to the caller and closes the screen; a rejected request shows the
 * message that App.msgMap holds for the returned code.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activity.RegisterPhoneAct.TimeCountUtil;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.application.HttpInterface;
import com.telmevel.e_carry.bean.HttpBean;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UIUtils;
import com.telmevel.e_carry.util.UrlAddr;
import com.telmevel.e_carry.view.LoadingDialog;
import com.telmevel.e_carry.view.TipDialog;

import java.util.Map;

public class ForGetPWDMailAct extends Activity implements OnClickListener{
	private LoadingDialog loadingDialog;
	private TipDialog tipDialog;
	private EditText name,validation,new_pwd;
	private Button btn_validation,btn_find;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The same layout backs the phone variant, so init relabels the first field and hint for
		// email input.
		setContentView(R.layout.hk_act_forget_pwd_part2);
		init();
	}
	private void init() {
		
		findViewById(R.id.hk_back).setOnClickListener(this);
		
		((TextView)findViewById(R.id.hk_top_title)).setText(R.string.forget_mail);
		
		((TextView)findViewById(R.id.tv_name)).setText(R.string.youxiang);
		name = (EditText) findViewById(R.id.name);
		name.setHint(R.string.youxiang_hint);
		// Combines the text class with the email variation so the keyboard offers address-friendly
		// keys.
		name.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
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
		case R.id.send_validation:
			// No client-side check precedes this request, so an empty address is still posted and
			// the server's answer decides.
			sendEmail(name.getText().toString());
			break;
		case R.id.hk_back:
			finish();
			break;
		case R.id.find_pwd:
			// Checks run in order and only the first failing one shows a toast, e.g. an empty
			// address hides any complaint about the password.
			if(name.getText().toString().length()==0){
				App.getApp().toastMy(UIUtils.getString(R.string.please_mail));
			}else if(validation.getText().toString().length()==0){
				App.getApp().toastMy(UIUtils.getString(R.string.please_validation));
			}else if(new_pwd.getText().toString().length()==0){
				App.getApp().toastMy(UIUtils.getString(R.string.please_pwd));
			}
			else if(!Tools.isPWD(new_pwd.getText().toString())){
				App.getApp().toastMy(UIUtils.getString(R.string.please_pwd_format));
			}
			else{
				// The emailed code travels under the phoneCode key, and the type value "email"
				// distinguishes this channel from the "mobile" reset.
				findPassword(name.getText().toString(),new_pwd.getText().toString(),
						validation.getText().toString(), "email");	
			}
			break;
		default:
			break;
		}
	}
	
	private void findPassword(String username,String password,
			String phoneCode, String type) {
		 Map<String, String> maps = Tools.getHashMap2("username", username,
				"password", password, "phoneCode", phoneCode, "type", type);
			HttpTookit.kjPost(UrlAddr.findPassword(), maps, this,loadingDialog, new HttpInterface() {
				
				@Override
				public void onSuccess(String content) {
					HttpBean bean = Parse.parseHttpBean(content);
					if(bean.state){
						App.getApp().toastMy(R.string.modify_pwd_success);
						// Lets an activity that started this one for a result learn that the reset
						// succeeded.
						setResult(RESULT_OK);
						finish();
					}else{
						// The server's code is mapped to display text through App.msgMap.
						App.getApp().toastMy(App.msgMap.get(bean.code));
					}
				}
				
				@Override
				public void onPreStart() {
					
				}
				
				@Override
				public void onFinish() {
				}
				
				@Override
				public void onFailure(int errorNo, String strMsg) {
				}
			});
	}
	private void sendEmail(String username) {
		 Map<String, String> maps = Tools.getHashMap2("username", username);
			HttpTookit.kjPost(UrlAddr.sendEmail(), maps, this,loadingDialog, new HttpInterface() {
				
				@Override
				public void onSuccess(String content) {
					HttpBean bean = Parse.parseHttpBean(content);
					if(bean.state){
						// Counts down from 59999 ms in 1000 ms ticks on the send button, giving
						// about 60 ticks.
						TimeCountUtil timeCountUtil=new TimeCountUtil(getApplicationContext(), btn_validation, 59999, 1000); 
						timeCountUtil.start();
						App.getApp().toastMy(R.string.please_check_validation);
					}else{
						App.getApp().toastMy(App.msgMap.get(bean.code));
					}
				}
				
				@Override
				public void onPreStart() {
				}
				
				@Override
				public void onFinish() {
				}
				
				@Override
				public void onFailure(int errorNo, String strMsg) {
				}
			});
	}
}
