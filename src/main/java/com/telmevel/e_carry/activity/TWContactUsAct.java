/*
 * Lets the user call the contact number shown on screen after confirming in a SureDialog. Tapping
 * the phone row builds the dialog with this activity as its listener, so the dialog's confirm and
 * cancel buttons come back through the same onClick as the screen's own views.
 */
package com.telmevel.e_carry.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.util.UIUtils;
import com.telmevel.e_carry.view.SureDialog;

public class TWContactUsAct extends Activity implements View.OnClickListener {
	private TextView phone;
	/**
	 * Only set once the phone row has been tapped; the dialog cases rely on it.
	 */
	private SureDialog dialog2;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tw_contactus_act);
		initView();

	}

	private void initView() {
		findViewById(R.id.hk_back).setOnClickListener(this);
		((TextView) findViewById(R.id.hk_top_title))
				.setText(R.string.setting_2);
		findViewById(R.id.tw_contactus_phone).setOnClickListener(this);
		phone = (TextView) findViewById(R.id.tw_contactus_phone_text);
		findViewById(R.id.imageview_logo).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.dialog_sure:
			// The call only starts when CALL_PHONE is held, or the device is below API 23 where it
			// is granted at install. Otherwise the dialer is opened with the number instead.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
					|| ContextCompat.checkSelfPermission(TWContactUsAct.this,
							Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
				// The number is read from the on-screen text at the moment of confirming.
				Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone.getText()));
				startActivity(intent);
			} else {
				startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.getText())));
			}
			dialog2.dismiss();
			break;
		case R.id.dialog_cancel:

			dialog2.dismiss();
			break;
		case R.id.hk_back:
			finish();
			break;
		case R.id.tw_contactus_phone:

			// A new dialog is made on each tap and kept in dialog2, which the confirm and cancel
			// cases dismiss.
			dialog2=new SureDialog(TWContactUsAct.this,this, UIUtils.getString(R.string.confirm_dial), 0);
			dialog2.show();
			break;
		}
	}
}
