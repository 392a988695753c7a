/*
 * Redeems a typed coupon code. The apply button checks that the field is not empty and then sends
 * the code to CouponRepository.exchange. A true response shows a success toast, sets RESULT_OK for
 * the caller and closes the screen. Every response also shows a toast chosen by its status code.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.view.LoadingDialog;
import com.telmevel.e_carry.view.TipDialog;
import com.telmevel.e_carry.application.App;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.repository.CouponRepository;

/**
 * 优惠码
 */
public class CouPonCodeAct extends Activity implements View.OnClickListener{
	
	private EditText name;
	private LoadingDialog loadingDialog;
	private TipDialog tipDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_coupon_code);
		
		init();
	}

	private void init() {
		findViewById(R.id.hk_back).setOnClickListener(this);
		
		((TextView)findViewById(R.id.hk_top_title)).setText(R.string.couponcode);
		name = (EditText) findViewById(R.id.couponcode);
		
		
		TextView apply = (TextView) findViewById(R.id.apply);
		apply.setVisibility(View.VISIBLE);
		apply.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hk_back:
			finish();
			break;
			
		case R.id.apply:
			// An empty field only shows a prompt; a non-empty code is sent as typed, without
			// trimming.
			if(name.getText().toString().length()==0){
				App.getInstance().toast(R.string.please_couponcode);
			} else{
			saveCoupons(name.getText().toString());}
			break;

		default:
			break;
		}
	}
	
	/**
	 * 优惠券兑换
	 */
	private void saveCoupons(String code) {

        CouponRepository.getInstance().exchange(this, code, new ILoadDataListener<Boolean>() {
            @Override
            public void callback(Boolean data, int statusCode) {
                // Only a non-null true result sets RESULT_OK and finishes; a false or null result
                // leaves the screen open for another try.
                if (data!=null && data) {
                    App.getInstance().toast(R.string.couponcode_success);
                    CouPonCodeAct.this.setResult(RESULT_OK);
                    finish();
                }
                // Runs on every response, including after the success toast and finish().
                App.getInstance().toastByCode(statusCode);
            }
        });
	}
}
