/*
 * Shows the logged-in user's profile and links to screens that edit the nickname, addresses, phone
 * binding and third-party bindings. The username is filled once in initView. Nickname and masked
 * phone are filled again in onResume, so edits made on those screens show on return.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.util.Tools;
import com.lanlenex.client.model.json.account.User;
import com.lanlenex.client.repository.AccountRepository;
import com.lanlenex.client.ui.module.address.list.AddressListActivity;

/**
 * 个人信息
 */
public class TWPersonAct extends Activity implements View.OnClickListener{
	private TextView textView,tv_phone;
	/**
	 * Keeps the most recently created instance so other screens can reach it through getact(). The
	 * reference is cleared when that instance is destroyed.
	 */
	private static TWPersonAct act;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tw_act_person_msg);
		initView();
		
	}

	private void initView() {
		// Set during onCreate so getact() returns this instance while it lives.
		act = this;
		((TextView)findViewById(R.id.hk_top_title)).setText(R.string.modify_msg);
		findViewById(R.id.hk_back).setOnClickListener(this);
		textView = (TextView) findViewById(R.id.nick_name_text);
		tv_phone = (TextView) findViewById(R.id.phone_bind_text);
		RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.hk_person_goto_change_pwd);
		relativeLayout.setOnClickListener(this);
		findViewById(R.id.hk_edit_nick_name_re).setOnClickListener(this);
		findViewById(R.id.tw_address_manager).setOnClickListener(this);
		findViewById(R.id.tw_phone_bind).setOnClickListener(this);
		findViewById(R.id.tw_thirdbind_manager).setOnClickListener(this);
		User user = AccountRepository.getInstance().getUser();
		if (user!=null) {
			((TextView)findViewById(R.id.id_text)).setText(
					user.username
					);
		}

			// The change-password row is hidden whatever the account.
			relativeLayout.setVisibility(View.GONE);

		
	}
	@Override
	protected void onResume() {
		User user = AccountRepository.getInstance().getUser();
		if (user!=null) {
			// Reading the user on every resume picks up changes made while another screen was on
			// top; without a user the fields keep their last text.
			textView.setText(Tools.checkString(user.nickname));
			tv_phone.setText(Tools.checkString(user.mobileHide));
		}
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// Only the instance that is still stored clears it, so an older instance destroyed after a
		// newer one was created does not wipe the newer reference.
		if (act == this) {
			act = null;
		}
		super.onDestroy();
	}

	public static TWPersonAct getact() {
		return act;
	}

	@Override
	public void onClick(View v) {
		Intent it;
		switch (v.getId()) {
		case R.id.hk_back:
			finish();
			break;
		case R.id.hk_edit_nick_name_re:
			it=new Intent(TWPersonAct.this,EditNickNameAct.class);
			startActivity(it);
			break;
		case R.id.tw_address_manager:
			it = new Intent(this, AddressListActivity.class);
			it.putExtra("type", 1);
			startActivity(it);
			break;
		case R.id.hk_person_goto_change_pwd:
			it=new Intent(TWPersonAct.this,ChangePwdAct.class);
			startActivity(it);
			break;
		case R.id.tw_phone_bind:
			User user = AccountRepository.getInstance().getUser();
			// Phone binding opens only when a user is loaded, with type 3 for the input screen.
			if (user != null){
				it = new Intent(this, MobilePhoneInputAct.class);
				it.putExtra("type", 3);
				startActivity(it);
			}
			break;
		case R.id.tw_thirdbind_manager:
			startActivity(new Intent(this, ThirdBindManagerAct.class));
			break;
		}
	}

}
