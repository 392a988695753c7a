/*
 * Shows the payment-success screen. onCreate fills in the title and the order number passed in the
 * starting intent. onClick either just closes the screen, or opens the order list and then closes
 * this one, so pressing back from the list does not come back here.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activityfragment.OrderListAct;

/**
 * 支付成功: the paid order's number ("orderNo"); "my order" opens the order list.
 */
public class TWPayOkAct extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tw_pay_ok_act);
		((TextView) findViewById(R.id.hk_top_title)).setText(R.string.pay_ok);
		((TextView) findViewById(R.id.tv_pay_ok_order_no)).setText(getIntent().getStringExtra("orderNo"));
		findViewById(R.id.hk_back).setOnClickListener(this);
		findViewById(R.id.my_order).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hk_back:
			finish();
			break;
		case R.id.my_order:
			startActivity(new Intent(this, OrderListAct.class));
			finish();
			break;
		}
	}
}
