/*
 * Shows the terms of service page with the app version, and closes on the back button.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.util.Tools;

/**
 * 设置-使用条款
 */
public class TermsOfService extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_user_terms_service);
		((TextView)findViewById(R.id.hk_top_title)).setText(R.string.setting_15);
		findViewById(R.id.hk_back).setOnClickListener(this);
		TextView aboutVersion = (TextView) findViewById(R.id.about_version);
		aboutVersion.setText(Tools.getVersionName());
		findViewById(R.id.hk_back).setOnClickListener(this);
	}

	/**
	 * Every click finishes; only hk_back is registered, and registering it twice just sets the
	 * same listener again.
	 */
	@Override
	public void onClick(View v) {
		finish();
	}

}
