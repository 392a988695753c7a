/*
 * Entry screen of the password reset flow: it opens the phone or mail reset screen for a result
 * and, when that screen reports success, reports RESULT_OK to its own caller and closes.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.telmevel.e_carry.R;

/**
 * 忘记密码: choose to reset by phone (ForGetPWDPhoneAct) or by mail (ForGetPWDMailAct); a reset
 * that succeeds closes this screen with RESULT_OK as well.
 */
public class ForGetPWDAct extends Activity implements OnClickListener {
	/**
	 * One request code serves both reset screens, since either success is handled the same way.
	 */
	private static final int RESET = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hk_act_forget_pwd);
		((TextView) findViewById(R.id.hk_top_title)).setText(R.string.forget_pwd);
		findViewById(R.id.hk_back).setOnClickListener(this);
		findViewById(R.id.forget_by_phone).setOnClickListener(this);
		findViewById(R.id.forget_by_mail).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hk_back:
			finish();
			break;
		case R.id.forget_by_phone:
			startActivityForResult(new Intent(this, ForGetPWDPhoneAct.class), RESET);
			break;
		case R.id.forget_by_mail:
			startActivityForResult(new Intent(this, ForGetPWDMailAct.class), RESET);
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled reset, or any other request, leaves this screen open for another choice.
		if (requestCode == RESET && resultCode == RESULT_OK) {
			// Set before finish so the caller receives it.
			setResult(RESULT_OK);
			finish();
		}
	}
}
