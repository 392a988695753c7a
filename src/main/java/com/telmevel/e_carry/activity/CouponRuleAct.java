/*
 * Lists three kinds of coupon rule. Each one opens the same tip screen with an integer "type"
 * extra of 3, 4 or 5, which the tip screen switches on to pick its texts. Back closes the screen.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telmevel.e_carry.R;

/**
 * 优惠券
 */
public class CouponRuleAct extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_coupon_rule);
		init();
	}

	private void init() {
		((TextView) findViewById(R.id.hk_top_title)).setText(R.string.coupon_rule);
		findViewById(R.id.hk_back).setOnClickListener(this);
		findViewById(R.id.tv_mjq_rule).setOnClickListener(this);
		findViewById(R.id.tv_xjq_rule).setOnClickListener(this);
		findViewById(R.id.tv_dyq_rule).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_mjq_rule:
			// The "type" key and the values 3, 4 and 5 must match the cases in
			// CouponTipAct.setTextByType, or the tip screen leaves its texts unchanged.
			Intent intent = new Intent(this, CouponTipAct.class);
			intent.putExtra("type", 3);
			startActivity(intent);
			break;
		case R.id.tv_xjq_rule:
			Intent intentXJQ = new Intent(this, CouponTipAct.class);
			intentXJQ.putExtra("type", 4);
			startActivity(intentXJQ);
			break;
		case R.id.tv_dyq_rule:
			Intent intentDYQ = new Intent(this, CouponTipAct.class);
			intentDYQ.putExtra("type", 5);
			startActivity(intentDYQ);
			break;
		case R.id.hk_back:
			finish();
			break;
		default:
			break;
		}
	}
}
