/*
 * Shows a menu of three coupon-rule topics plus a back button. Each topic opens
 * CouponRuleDetailAct with the int extra "searchKey" set to 1, 2 or 3, depending on which row was
 * tapped. The back button finishes the screen.
 */
package com.telmevel.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.web.CouponRuleDetailAct;

public class CouponRuleAct extends Activity implements OnClickListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_coupon_rule);
		init();
	}

	private void init() {
		((TextView) findViewById(R.id.hk_top_title)).setText("使用规则");
		findViewById(R.id.hk_back).setOnClickListener(this);
		findViewById(R.id.tv_mjq_rule).setOnClickListener(this);
		findViewById(R.id.tv_xjq_rule).setOnClickListener(this);
		// All three rows and the back button share this activity's onClick, which tells them apart
		// by view id.
		findViewById(R.id.tv_dyq_rule).setOnClickListener(this);
	}

	@Override
    public void onClick(View view) {
	        // Stays null on the back path; only the rule rows build an Intent.
	        Intent intent = null;
	        switch (view.getId()) {
	            case R.id.hk_back:
	                this.finish();
	                break;
	            case R.id.tv_mjq_rule:
	            	intent = new Intent(CouponRuleAct.this, CouponRuleDetailAct.class);
	            	// The detail screen receives 1 for tv_mjq_rule, 2 for tv_xjq_rule and 3 for
	            	// tv_dyq_rule; the class is the same for all three rows.
	            	intent.putExtra("searchKey", 1);
	            	this.startActivity(intent);
	                break;
	            case R.id.tv_xjq_rule:
	            	intent = new Intent(CouponRuleAct.this, CouponRuleDetailAct.class);
	            	intent.putExtra("searchKey", 2);
	            	this.startActivity(intent);
	                break;
	            case R.id.tv_dyq_rule:
	            	intent = new Intent(CouponRuleAct.this, CouponRuleDetailAct.class);
	            	intent.putExtra("searchKey", 3);
	            	this.startActivity(intent);
	                break;
	            default:
	                break;
	        }
    	
	}
}
