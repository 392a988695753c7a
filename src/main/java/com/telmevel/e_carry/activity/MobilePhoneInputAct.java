/*
 * Collects a phone number and an image captcha, asks for an SMS code to be sent, then opens
 * MobilePhoneValidationAct with the same flow type. The type extra (1 to 4) picks the title, and
 * for type 4 it also shows the masked number currently bound to the user. On start a captcha key
 * is requested; loadCaptchaImage stores it in mCaptchaKey and shows its image, and sendSMS sends
 * that same key with the typed code. When a send fails with a captcha error, the reply carries a
 * new key, so the key and image are renewed in place.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.view.LoadingDialog;
import com.telmevel.e_carry.application.App;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.manager.UrlManager;
import com.lanlenex.client.model.json.account.User;
import com.lanlenex.client.model.json.value.StringData;
import com.lanlenex.client.repository.AccountRepository;
import com.lanlenex.client.repository.CaptchaRepository;
import com.lanlenex.client.repository.SmsRepository;

/**
 * 此页面是获取手机号码的页面
 * 
 */
public class MobilePhoneInputAct extends Activity implements View.OnClickListener {

	private TextView mTitleText;
	private EditText mPhoneEdit;
	private Button mSendButton;
	private LoadingDialog mLoadingDialog;

	private ImageView mCaptchaImage;
	private EditText mCaptchaEdit;
	private TextView mCaptchaChangeText;
	
	private LinearLayout mBoundLayout;
	//已跟哪个手机号绑定了
	private TextView mBoundText;
	
	/**
	 * 输入手机号的type
	 */
	private Integer mType;

	/**
	 * Key of the captcha currently shown; while it is null or empty, sendSMS refuses to send.
	 */
	private String mCaptchaKey;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_mobile_phone_input);

		// A missing extra falls back to type 1, the registration flow.
		mType = getIntent().getIntExtra("type", 1);

		initView();
		
		findCaptchaKey();
	}
	
	private void initView() {
		mTitleText = (TextView) findViewById(R.id.hk_top_title);
		mPhoneEdit = (EditText) findViewById(R.id.edittext_phone);
		mSendButton = (Button) findViewById(R.id.button_send);
		mSendButton.setOnClickListener(this);
		findViewById(R.id.hk_back).setOnClickListener(this);
		mLoadingDialog = new LoadingDialog(this);
		mCaptchaImage = (ImageView) findViewById(R.id.imageview_captcha);
		mCaptchaEdit = (EditText) findViewById(R.id.edittext_captcha);
		mCaptchaChangeText = (TextView) findViewById(R.id.textview_captcha_change);
		mCaptchaChangeText.setOnClickListener(this);
		
		mBoundLayout = (LinearLayout) findViewById(R.id.layout_bound);
		mBoundText = (TextView) findViewById(R.id.textview_bound);
		
		setTextByType();
	}
	
	private void setTextByType() {
		if(mType != null) {
			String title = "";
			switch (mType) {
			case 1:
				title = getString(R.string.phone_register);
				break;
			case 2:
				title = getString(R.string.forget_phone);
				break;
			case 3:
				title = getString(R.string.account_phone);
				break;
			case 4:
				title = getString(R.string.bind_phone_change);
				User u = AccountRepository.getInstance().getUser();
				if(u != null) {
					mBoundText.setText(u.mobileHide);
				}
				// The bound-number row is shown only for type 4; the other types leave it as the
				// layout defines it.
				mBoundLayout.setVisibility(View.VISIBLE);
				break;
			default:
				break;
			}
			mTitleText.setText(title);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.textview_captcha_change:
			// The old image is blanked while a new key is fetched, but the old key stays in
			// mCaptchaKey until the reply arrives.
			mCaptchaImage.setImageDrawable(null);
			findCaptchaKey();
			break;
		case R.id.button_send:
			if (mPhoneEdit.getText().toString().isEmpty()) {// 号码为空
				App.getInstance().toast(R.string.shouji_hint);
			} else {
				sendSMS(mPhoneEdit.getText().toString());
			}
			break;
		case R.id.hk_back:
			finish();
			break;
		default:
			break;
		}
	}

	private void sendSMS(final String phone) {
		final String captchaCode = mCaptchaEdit.getText().toString();
		// Key and code both go into the request, so an empty key (e.g. after a failed key fetch)
		// or an empty code stops here with a toast.
		if (mCaptchaKey == null || mCaptchaKey.isEmpty() || captchaCode.isEmpty()) {
			App.getInstance().toast(R.string.captcha_hint);
			return;
		}

		SmsRepository.getInstance().send(this, phone, mCaptchaKey, captchaCode, mType, new ILoadDataListener<StringData>() {

			@Override
			public void callback(StringData data, int code) {
				if (data == null) {
					App.getInstance().toastByCode(code);
				} else {
					if (!data.status) {
						// Code -15 is handled as a captcha error: the typed code is cleared and
						// data.data becomes the new key, so the next attempt must match the new
						// image.
						if (data.code == -15) {
							mCaptchaEdit.getText().clear();
							App.getInstance().toast(R.string.captcha_error);
							loadCaptchaImage(data.data);
						} else {
							// Other failures toast by the callback code, not by data.code.
							App.getInstance().toastByCode(code);
						}
					} else {
						Intent intent = new Intent(MobilePhoneInputAct.this, MobilePhoneValidationAct.class);
						intent.putExtra("type", mType);
						intent.putExtra("phone", phone);
						// 注册/找回密码时，把验证页面的结果转交给启动本页面的页面
						if (1 == mType || 2 == mType) {
							// FORWARD_RESULT hands this activity's result target to the validation
							// screen, so the username and password it returns reach the screen
							// that opened this one; this page then finishes.
							intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
						}
						startActivity(intent);
						finish();
					}
				}
			}
		});
	}

	/**
	 * 从服务器获取校验码的key
	 */
	private void findCaptchaKey() {
		CaptchaRepository.getInstance().findKey(new ILoadDataListener<String>() {

			@Override
			public void callback(String data, int code) {
				if (!TextUtils.isEmpty(data)) {
					loadCaptchaImage(data);
				} else {
					// On failure nothing is stored, so any earlier mCaptchaKey is kept.
					App.getInstance().toast(R.string.captcha_get_failure);
				}
			}
		});
	}

	private void loadCaptchaImage(String key) {
		// Stored before the check, so a null or empty key replaces the old one and sendSMS refuses
		// until a valid key is loaded.
		mCaptchaKey = key;
		if (mCaptchaKey == null || mCaptchaKey.isEmpty()) {
			return;
		}

		String url = UrlManager.BASE_URL + UrlManager.FIND_CAPTCHA + mCaptchaKey;
		ImageManager.getInstance().downloadImage(url, mCaptchaImage);
	}

}
