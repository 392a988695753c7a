/*
 * Contact screen whose phone row asks for confirmation in a SureDialog and, once confirmed, calls
 * the number shown in a text view. The activity is the click listener for its own views and for
 * the dialog's cancel and sure buttons, so dialog2 must have been created by a phone tap before
 * those cases run.
 */
package com.telmevel.tw.act;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.view.SureDialog;

public class TWContactUsAct extends Activity implements OnClickListener{
	private SureDialog dialog2;
	private TextView phone;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tw_contactus_act);
		initView();
	}

	private void initView() {
		findViewById(R.id.hk_back).setOnClickListener(this);
		((TextView)findViewById(R.id.hk_top_title)).setText("联系我们");
		findViewById(R.id.tw_contactus_phone).setOnClickListener(this);
		phone = ((TextView)findViewById(R.id.tw_contactus_phone_text));
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hk_back:
			finish();
			break;
		case R.id.tw_contactus_phone:
			// A new dialog is built on each tap, replacing the one held in dialog2.
			dialog2=new SureDialog(TWContactUsAct.this,TWContactUsAct.this,"确定要拨打电话吗？", 0);
			dialog2.show();
			break;
			
		case R.id.dialog_cancel:
			dialog2.dismiss();
			break;
		case R.id.dialog_sure:
			// The number is read from the text view at call time; ACTION_CALL starts the call
			// directly instead of opening the dialer and needs the CALL_PHONE permission.
			Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone.getText()));  
	        startActivity(intent);  
	        Log.i("wj", "拨打电话");
			dialog2.dismiss();
			break;

		default:
			break;
		}
		
	}



}
