/*
 * Shows the title, description and example text for one coupon rule, chosen by the integer "type"
 * extra that CouponRuleAct sends. onCreate reads the extra before binding the views, and filling
 * the texts is the last step of binding.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telmevel.e_carry.R;

/**
 * 优惠券Tip
 */
public class CouponTipAct extends Activity implements View.OnClickListener{
	
	private int mType;
	private TextView mTitleText;
	private TextView mDescriptionText;
	private TextView mExampleText;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_coupon_tip);
		// Must run before initView, because setTextByType reads mType.
		initData();
		initView();
	}
	
	private void initData(){
		// Falls back to -1 when the extra is missing. No case matches -1, so the layout's own
		// texts stay in place.
		mType = getIntent().getIntExtra("type", -1);
	}

	private void initView() {
		findViewById(R.id.hk_back).setOnClickListener(this);
		mTitleText = (TextView) findViewById(R.id.hk_top_title);
		mDescriptionText = (TextView) findViewById(R.id.textview_description);
		mExampleText = (TextView) findViewById(R.id.textview_example);
		setTextByType();
	}
	
	private void setTextByType(){
		// Each of 3, 4 and 5 sets all three views from a matching trio of string resources. Any
		// other value changes nothing.
		switch (mType) {
		case 3:
			mTitleText.setText(R.string.coupon_rule_mjq);
			mDescriptionText.setText(R.string.coupon_discount_description);
			mExampleText.setText(R.string.coupon_discount_example);
			break;
		case 4:
			mTitleText.setText(R.string.coupon_rule_xjq);
			mDescriptionText.setText(R.string.coupon_cash_description);
			mExampleText.setText(R.string.coupon_cash_example);
			break;
		case 5:
			mTitleText.setText(R.string.coupon_rule_dyq);
			mDescriptionText.setText(R.string.coupon_freight_description);
			mExampleText.setText(R.string.coupon_freight_example);
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hk_back:
			finish();
			break;
		default:
			break;
		}
	}

}
