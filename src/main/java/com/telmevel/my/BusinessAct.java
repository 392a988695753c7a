/*
 * Shows two contact numbers and places a call to the one the user confirms. The activity is passed
 * to SureDialog as its click listener, so onClick handles both the page rows and the dialog's
 * cancel and confirm buttons. A row tap records its number in phone and shows the dialog; confirm
 * dials that number.
 */
package com.telmevel.my;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.view.CusTextView;
import com.telmevel.view.SureDialog;

public class BusinessAct extends Activity implements android.view.View.OnClickListener{

	/**
	 * Created lazily on the first row tap and reused for both rows; only the stored phone differs
	 * between them.
	 */
	private SureDialog dialog;
	private String phone;
	private CusTextView szPhoneText;
	private CusTextView twPhoneText;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting_business_act);
		
		findViewById(R.id.hk_back).setOnClickListener(this);
		((TextView)findViewById(R.id.hk_top_title)).setText("招商合作");
		
		findViewById(R.id.sz_business_phone).setOnClickListener(this);
		szPhoneText = (CusTextView)findViewById(R.id.sz_business_phone_text);
		
		findViewById(R.id.tw_business_phone).setOnClickListener(this);
		twPhoneText = (CusTextView)findViewById(R.id.tw_business_phone_text);
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hk_back:
			finish();
			break;
		case R.id.sz_business_phone:
			if(dialog==null){
				dialog = new SureDialog(this, this, "确定要拨打电话吗？",0);
			}
			// Set before show so that confirm dials the number of the row tapped most recently.
			phone = szPhoneText.getText().toString();
			dialog.show();
			
			break;

		case R.id.tw_business_phone:
			if(dialog==null){
				dialog = new SureDialog(this, this, "确定要拨打电话吗？",0);
			}
			phone = twPhoneText.getText().toString();
			dialog.show();
			
			break;
			
		case R.id.dialog_cancel:
			// Reached only after a row tap has created dialog, because the dialog's buttons exist
			// only once it is shown.
			dialog.dismiss();
			break;
			
		case R.id.dialog_sure:
			// "android.intent.action.CALL" places the call directly without opening the dialer;
			// Android requires the CALL_PHONE permission for this.
			Intent phone_intent = new Intent("android.intent.action.CALL",
					Uri.parse("tel:"+phone));
			startActivity(phone_intent);
			Log.i("wj", "拨打电话");
			dialog.dismiss();
			break;
		default:
			break;
		}
	}

}
