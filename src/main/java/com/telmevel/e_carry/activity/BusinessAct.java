/*
 * Shows a business contact screen whose phone number can be called after a confirmation. Tapping
 * the number builds a confirm dialog on first use, saves the displayed text in phone and shows the
 * dialog. The dialog's sure button then calls the saved number, and its cancel button only
 * dismisses it.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.util.UIUtils;
import com.telmevel.e_carry.view.CusTextView;
import com.telmevel.e_carry.view.SureDialog;

public class BusinessAct extends Activity implements View.OnClickListener{

	private CusTextView  twPhoneText;
	/**
	 * Set when the confirm dialog opens and read by the sure handler, so a call always uses the
	 * number captured at that tap.
	 */
	private String phone;
	private SureDialog dialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting_business_act);
		
		init();
		
	}
	
	private void init() {
		findViewById(R.id.hk_back).setOnClickListener(this);
		
		((TextView)findViewById(R.id.hk_top_title)).setText(R.string.setting_11);
		findViewById(R.id.tw_business_phone).setOnClickListener(this);
		
		twPhoneText = (CusTextView) findViewById(R.id.tw_business_phone_text);
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hk_back:
			finish();
			break;
			
		case R.id.tw_business_phone:
			if(dialog == null){
				// Built once and reused; this activity is passed in, and onClick carries cases for
				// the dialog's cancel and sure ids.
				dialog = new SureDialog(BusinessAct.this,BusinessAct.this, UIUtils.getString(R.string.confirm_dial),0);
			}
			// Read at every tap, so the call uses whatever the text view shows when the dialog
			// opens, not what it showed at creation.
			phone = twPhoneText.getText().toString();
			dialog.show();
			break;
			
		case R.id.dialog_cancel:
			
			dialog.dismiss();
			break;
			
		case R.id.dialog_sure:
			// ACTION_CALL needs the call-phone permission; if it is denied the dialer is opened
			// with the number instead, and the dialog is still dismissed.
			try {
				Intent intent = new Intent(Intent.ACTION_CALL,
						Uri.parse("tel:" + phone));
				startActivity(intent);
			} catch (SecurityException e) {
				startActivity(new Intent(Intent.ACTION_DIAL,
						Uri.parse("tel:" + phone)));
			}
			dialog.dismiss();
			break;

		default:
			break;
		}
		
	}
	
}
