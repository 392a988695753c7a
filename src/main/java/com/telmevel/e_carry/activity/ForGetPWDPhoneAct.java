/*
 * Lets a user reset a password by SMS, following the email flow but with an image captcha guarding
 * the SMS request. On create it asks the server for a captcha key, and loadCaptchaImage stores
 * that key in captchaKey and shows the image fetched with it. sendSMS posts the phone number
 * together with the key and the typed captcha answer. A 520 rejection clears the answer and swaps
 * in the fresh key from the response, and tapping the change text fetches a new key outright. The
 * reset step posts phone, code and new password with type "mobile", and its server errors are
 * shown through App.toastByCode.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class ForGetPWDPhoneAct extends Activity implements OnClickListener{
	private LoadingDialog loadingDialog;
	private TipDialog tipDialog;
	private EditText name,validation,new_pwd;
	private Button btn_validation,btn_find;
	private ImageView captchaImage;
	private EditText captchaEdit;
	private LinearLayout captchaLayout;
	private TextView captchaChangeText;
	private String captchaKey;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hk_act_forget_pwd_part2);
		init();
		// Runs after init so captchaImage and loadingDialog exist when the key callback arrives.
		findCaptchaKey();
	}
	private void init() {
		
		((TextView)findViewById(R.id.hk_top_title)).setText(R.string.forget_phone);
		
		findViewById(R.id.hk_back).setOnClickListener(this);
		
		// This dialog is handed to every kjPost call on this screen.
		loadingDialog=new LoadingDialog(this);
		
		name = (EditText) findViewById(R.id.name);
		// Caps the phone field at 11 characters.
		InputFilter[] filters={new InputFilter.LengthFilter(11)};
		name.setFilters(filters);
		
		validation = (EditText) findViewById(R.id.validation);
		new_pwd = (EditText) findViewById(R.id.new_pwd);
		
		btn_validation = (Button) findViewById(R.id.send_validation);
		btn_validation.setOnClickListener(this);
		
		btn_find = (Button) findViewById(R.id.find_pwd);
		btn_find.setOnClickListener(this);
		
		captchaImage = (ImageView) findViewById(R.id.iv_captcha);
		captchaEdit = (EditText) findViewById(R.id.et_captcha);;
		captchaLayout = (LinearLayout) findViewById(R.id.ll_captcha);
		// The captcha row is shown on this screen only.
		captchaLayout.setVisibility(View.VISIBLE);
		captchaChangeText = (TextView) findViewById(R.id.tv_captcha_change);
		captchaChangeText.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_captcha_change:
			// Clears the old image so a captcha tied to the previous key is not left on screen
			// while a new key loads.
			captchaImage.setImageDrawable(null);
			findCaptchaKey();
			break;
		case R.id.send_validation:
			// The captcha key and answer are checked inside sendSMS, not here.
			sendSMS(name.getText().toString());
			break;
		case R.id.hk_back:
			finish();
			break;
		case R.id.find_pwd:
			// Ordered checks; only the first failure is reported.
			if(name.getText().toString().length()==0){
				App.getApp().toastMy(UIUtils.getString(R.string.shouji_hint));
			}else if(validation.getText().toString().length()==0){
				App.getApp().toastMy(UIUtils.getString(R.string.please_validation));
			}else if(new_pwd.getText().toString().length()==0){
				App.getApp().toastMy(UIUtils.getString(R.string.please_pwd));
			}
			else if(!Tools.isPWD(new_pwd.getText().toString())){
				App.getApp().toastMy(UIUtils.getString(R.string.please_pwd_format));
			}else{
				findPassword(name.getText().toString(),new_pwd.getText().toString(),
						validation.getText().toString(), "mobile");	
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
						setResult(RESULT_OK);
						finish();
					}else{
						// Unlike the email screen, the code is turned into a message by
						// App.toastByCode.
						App.getApp().toastByCode(bean.code);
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
	private void sendSMS(String phone) {
		String captchaValue = captchaEdit.getText().toString();
		// Blocks the request when no key has arrived yet, for example after a failed fetch, or
		// when the captcha answer is empty.
		if(captchaKey == null || captchaKey.isEmpty() || captchaValue.isEmpty()){
			App.getApp().toastMy(R.string.captcha_hint);
			return;
		}
		// Sending the key with the answer lets the server match the answer to the image it served.
		Map<String, String> maps = Tools.getHashMap2("phone", phone,
				"key", captchaKey, "value", captchaValue);
		HttpTookit.kjPost(UrlAddr.sendSMS(), maps, this, loadingDialog, new HttpInterface() {

			@Override
			public void onSuccess(String content) {
				HttpBean bean = Parse.parseHttpBean(content);
				if (bean.state) {
					// About 60 one-second ticks on the send button, from 59999 ms.
					TimeCountUtil timeCountUtil = new TimeCountUtil(
							getApplicationContext(), btn_validation, 59999, 1000);
					timeCountUtil.start();
					App.getApp().toastMy(R.string.please_check_validation);
				} else {
					// 520: captcha rejected, the response carries a fresh captcha key
					if("520".equals(bean.code)){
						// The typed answer belonged to the rejected image, so it is cleared before
						// the new one loads.
						captchaEdit.getText().clear();
						App.getApp().toastMy(R.string.captcha_error);
						// bean.data holds the fresh key, which replaces captchaKey and reloads the
						// image.
						loadCaptchaImage(bean.data);
					}else{
						App.getApp().toastByCode(bean.code);
					}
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

	private void findCaptchaKey() {
		// The key request carries no parameters.
		Map<String, String> maps = Tools.getHashMap2();
		HttpTookit.kjPost(UrlAddr.findCaptchaKey(), maps, this,
				loadingDialog, new HttpInterface() {

					@Override
					public void onSuccess(String content) {
						HttpBean bean = Parse.parseHttpBean(content);
						// A response with state false changes nothing, so any earlier key stays in
						// use.
						if (bean.state) {
							loadCaptchaImage(bean.data);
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
						// On network failure the user is told and captchaKey keeps its previous
						// value.
						App.getApp().toastMy(R.string.captcha_get_failure);
					}
				});
	}
	
	private void loadCaptchaImage(String captchaKey){
		// The key is stored even when null or empty, so sendSMS's guard then refuses to send until
		// a usable key arrives.
		this.captchaKey = captchaKey;
		if(this.captchaKey != null && !this.captchaKey.isEmpty()){
			// For a key such as "k1" the image URL is findCaptcha() followed by "?key=k1", and a
			// null or empty key loads no image.
			App.imageLoader.displayImage(UrlAddr.findCaptcha()+"?key="+this.captchaKey,captchaImage);
		}
	}
}
