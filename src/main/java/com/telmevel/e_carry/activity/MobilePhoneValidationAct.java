/*
 * Second step of the phone flows: the user enters the SMS code, plus a password for types 1 and 2,
 * and the number passed from MobilePhoneInputAct is used to register, reset the password or bind
 * to the account. The type extra decides both which fields setViewByType shows and which action
 * clickActionButton runs: 1 registers, 2 resets the password, 3 and 4 bind. Checks run in a fixed
 * order (phone and code, then password, then agreement) and stop at the first failure with a
 * toast. Register and password reset return the phone and password as the activity result; binding
 * updates the phone number of the locally held user.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.view.LoadingDialog;
import com.telmevel.e_carry.application.App;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.model.json.account.User;
import com.lanlenex.client.model.json.base.ResponseBase;
import com.lanlenex.client.repository.AccountRepository;

/**
 * 此页面是验证手机号的页面
 * 
 */
public class MobilePhoneValidationAct extends Activity implements View.OnClickListener {

	private TextView mTitleText;
	private EditText mPasswordEdit;
	private Button mActionButton;
	private EditText mValidationEdit;
	private LoadingDialog mLoadingDialog;

	private LinearLayout mTipLayout;
	private LinearLayout mAgreeLayout;
	private CheckBox mAgreeCheckBox;
	//是否同意的协议
	private TextView mAgreementText;
	//隐私声明
	private TextView mPrivacyText;
	
	private LinearLayout mPasswordLayout;
	//密码title
	private TextView mPasswordTitleText;
	
	/**
	 * 页面类型
	 */
	private Integer mType;
	//手机号，从上个页面传递过来的。
	private String mPhone;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_mobile_phone_validation);

		// Same default as the input page, so a missing extra means the register flow.
		mType = getIntent().getIntExtra("type", 1);
		mPhone = getIntent().getStringExtra("phone");
		
		initView();
	}

	private void initView() {
		mTitleText = (TextView) findViewById(R.id.hk_top_title);
		mPasswordEdit = (EditText) findViewById(R.id.edittext_password);
		mActionButton = (Button) findViewById(R.id.button_action);
		mActionButton.setOnClickListener(this);
		mValidationEdit = (EditText) findViewById(R.id.edittext_validation);
		findViewById(R.id.hk_back).setOnClickListener(this);
		mLoadingDialog = new LoadingDialog(this);
		mTipLayout = (LinearLayout) findViewById(R.id.layout_tip);
		mAgreeLayout = (LinearLayout) findViewById(R.id.layout_agree);
		mAgreeCheckBox = (CheckBox) findViewById(R.id.checkbox_agree);
		mAgreeCheckBox.setOnClickListener(this);
		
		mPasswordLayout = (LinearLayout) findViewById(R.id.layout_password);
		mPasswordTitleText = (TextView) findViewById(R.id.textview_password_title);
		
		setViewByType();
	}

	
	private void setViewByType() {
		if(mType != null) {
			String title = "";
			String actionText = "";
			switch (mType) {
			case 1:
				title = getString(R.string.phone_register);
				actionText = getString(R.string.register_button_text);
				mPasswordLayout.setVisibility(View.VISIBLE);
				mTipLayout.setVisibility(View.VISIBLE);
				// Only registration shows the agreement row, and register() will not proceed until
				// its checkbox is ticked.
				mAgreeLayout.setVisibility(View.VISIBLE);
				break;
			case 2:
				title = getString(R.string.forget_phone);
				actionText = getString(R.string.find_pwd);
				// Reset reuses the password field and only changes its title to the new-password
				// text.
				mPasswordTitleText.setText(R.string.new_pwd);
				mPasswordLayout.setVisibility(View.VISIBLE);
				mTipLayout.setVisibility(View.GONE);
				mAgreeLayout.setVisibility(View.GONE);
				break;
			case 3:
				title = getString(R.string.account_phone);
				actionText = getString(R.string.btn_ok);
				// Binding needs only the SMS code, so the password, tip and agreement rows are
				// hidden.
				mPasswordLayout.setVisibility(View.GONE);
				mTipLayout.setVisibility(View.GONE);
				mAgreeLayout.setVisibility(View.GONE);
				break;
			case 4:
				title = getString(R.string.bind_phone_change);
				actionText = getString(R.string.btn_ok);
				mPasswordLayout.setVisibility(View.GONE);
				mTipLayout.setVisibility(View.GONE);
				mAgreeLayout.setVisibility(View.GONE);
				break;
			default:
				break;
			}
			mTitleText.setText(title);
			mActionButton.setText(actionText);
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button_action:
			clickActionButton();
			break;
		case R.id.hk_back:
			finish();
			break;
		default:
			break;
		}
	}
	
	/**
	 * 点击底部的按钮
	 */
	private void clickActionButton() {
		if(mType != null) {
			switch (mType) {
			case 1:
				register();
				break;

			case 2:
				findPassword();
				break;
			case 3:
			// Types 3 and 4 differ only in their title; both run the same bind request.
			case 4:
				bind();
				break;
			default:
				break;
			}
		}
	}

	//检查手机号和验证码是否已填写
	private boolean checkPhone() {
		// Checks mPhone from the intent, then the typed code; returns true only when both are
		// non-empty.
		if (mPhone.isEmpty()) {
			App.getInstance().toast(R.string.shouji_hint);
		} else if (mValidationEdit.getText().toString().isEmpty()) {
			App.getInstance().toast(R.string.please_validation);
		} else {
			return true;
		}
		return false;
	}
	
	//检查密码是否合法
	private boolean checkPassword() {
		String password = mPasswordEdit.getText().toString();
		if (password.isEmpty()) {
			App.getInstance().toast(R.string.please_pwd);
		} else if (!Tools.isPWD(password)) {
			App.getInstance().toast(R.string.please_pwd_format);
		} else {
			return true;
		}
		return false;
	}

	/**
	 * 注册
	 */
	private void register() {
		// Because of short-circuiting, the password is checked only after phone and code pass, so
		// the user sees one toast at a time.
		if (!checkPhone() || !checkPassword()) {
			return;
		}
		
		if(!mAgreeCheckBox.isChecked()) {
			App.getInstance().toast(R.string.please_read_tick);
			return;
		}
		
		final String code = mValidationEdit.getText().toString();
		final String phone = mPhone;
		final String password = mPasswordEdit.getText().toString();
		AccountRepository.getInstance().register(phone, password, code, new ILoadDataListener<ResponseBase>() {
			
			@Override
			public void callback(ResponseBase data, int code) {
				// Success requires a non-null reply with status true; any other outcome toasts by
				// the callback code, and data.message is shown only on success.
				if (data != null && data.status) {
					Intent intent = new Intent();
					intent.putExtra("username", phone);
					intent.putExtra("password", password);
					// Returns the new credentials as RESULT_OK; for this flow the input page
					// forwarded its result target, so they reach the screen that opened that page.
					setResult(RESULT_OK, intent);
					if(!TextUtils.isEmpty(data.message)) {
						App.getInstance().toast(data.message);
					}
					finish();
				} else {
					App.getInstance().toastByCode(code);
				}
			}
		});
	}

	/**
	 * 绑定手机号
	 */
	private void bind() {
		if (!checkPhone()) {
			return;
		}

		final String code = mValidationEdit.getText().toString();
		final String phone = mPhone;
		AccountRepository.getInstance().bindPhone(this, phone, code, new ILoadDataListener<Boolean>() {

			@Override
			public void callback(Boolean data, int code) {
				if (data != null && data) {
					//修改本地user数据的手机号
					User u = AccountRepository.getInstance().getUser();
					if(u != null) {
						u.mobile = phone;
						// Rebuilds the masked form the input page shows for type 4: the first
						// three digits, four stars, then the digits from index 7 on, e.g.
						// 13812345678 becomes 138****5678.
						u.mobileHide = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
						AccountRepository.getInstance().updateUser(u);
					}
					finish();
				} else {
					App.getInstance().toastByCode(code);
				}
			}
		});
	}

	/**
	 * 通过手机号找回密码
	 */
	private void findPassword() {
		if (!checkPhone() || !checkPassword()) {
			return;
		}

		final String code = mValidationEdit.getText().toString();
		final String phone = mPhone;
		final String password = mPasswordEdit.getText().toString();
		// Unlike register, the reply is a plain Boolean, and on success a fixed modify_pwd_success
		// text is shown instead of a server message.
		AccountRepository.getInstance().findPassword(this, phone, password, code, new ILoadDataListener<Boolean>() {
			
			@Override
			public void callback(Boolean data, int code) {
				if (data != null && data) {
					App.getInstance().toast(R.string.modify_pwd_success);
					Intent intent = new Intent();
					intent.putExtra("username", phone);
					intent.putExtra("password", password);
					// Uses the same username and password result shape as register, so the
					// receiving screen can handle both flows alike.
					setResult(RESULT_OK, intent);
					finish();
				} else {
					App.getInstance().toastByCode(code);
				}
			}
		});
	}

}
