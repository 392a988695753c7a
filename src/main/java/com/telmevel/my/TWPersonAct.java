/*
 * Shows the signed-in user's account, nickname and masked phone, and sends each row to its own
 * edit screen. Nickname and phone are read again from App's user on every resume. The last created
 * instance can be reached through the static getact() until that instance is destroyed.
 */
package com.telmevel.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.tools.Tools;
import com.telmevel.tw.app.App;

public class TWPersonAct extends Activity implements View.OnClickListener {
	private TextView textView, tv_phone;
	/**
	 * Static reference to the last created instance, returned by getact(); it is cleared when
	 * that instance is destroyed.
	 */
	private static TWPersonAct act;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tw_act_person_msg);
		initView();
	}

	private void initView() {
		act = this;
		((TextView) findViewById(R.id.hk_top_title)).setText("修改资料");
		findViewById(R.id.hk_back).setOnClickListener(this);
		textView = (TextView) findViewById(R.id.nick_name_text);
		((TextView) findViewById(R.id.id_text)).setText(App.getApp().user.account);
		tv_phone = ((TextView) findViewById(R.id.phone_bind_text));
		RelativeLayout layout = ((RelativeLayout) findViewById(R.id.hk_person_goto_change_pwd));
		layout.setOnClickListener(this);
		findViewById(R.id.hk_edit_nick_name_re).setOnClickListener(this);
		findViewById(R.id.tw_address_manager).setOnClickListener(this);
		findViewById(R.id.tw_phone_bind).setOnClickListener(this);
		findViewById(R.id.tw_thirdbind_manager).setOnClickListener(this);
		// The change-password row is hidden only when userType is present and not 1; a null
		// userType keeps it visible, and non-numeric text would throw.
		if (App.getApp().user.userType != null
				&& Integer.valueOf(App.getApp().user.userType) != 1) {
			layout.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onResume() {
		if (App.getApp().user != null) {

			textView.setText(Tools.checkString(App.getApp().user.nickName));
			tv_phone.setText(Tools.checkString(App.getApp().user.phoneHide));
		}
		super.onResume();
	}

	// 返回当前实例
	public static TWPersonAct getact() {
		return act;
	}

	@Override
	protected void onDestroy() {
		// The comparison keeps a newer instance's reference when an older instance is destroyed
		// later.
		if (act == this) {
			act = null;
		}
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hk_back:
			finish();
			break;
		case R.id.hk_edit_nick_name_re:
			Intent intent2 = new Intent(this, EditNickNameAct.class);
			startActivity(intent2);
			break;
		case R.id.tw_address_manager:
			Intent intent = new Intent(this, AddressManagerAct.class);
			intent.putExtra("type", 0);
			startActivity(intent);
			break;
		case R.id.hk_person_goto_change_pwd:// 修改密码
			intent = new Intent(this, ChangePwdAct.class);
			startActivity(intent);
			break;
		case R.id.tw_phone_bind:// 绑定手机号点击
			// A null or empty phone opens first-time binding; any other value opens the
			// change-binding screen.
			if (App.getApp().user.phone == null|| App.getApp().user.phone.equals("")) {
				startActivity(new Intent(this, BindPhoneAct.class));
			}else{
				startActivity(new Intent(this, BindPhoneChangeAct.class));
			}
			break;
		case R.id.tw_thirdbind_manager://第三方绑定
			startActivity(new Intent(this, ThirdBindManagerAct.class));
			break;
		default:
			break;
		}
	}
}
