/*
 * Shows the coupons held in a static list of either TWAffirmOrderAct or ToGetherPayAct, chosen by
 * which bean arrived in the intent. The screen displays a limit and the running face-value total
 * of the selected coupons. The adapter reports selection changes through onChangeCount, which
 * marks the total when it goes past the limit. Commit only returns RESULT_OK.
 */
package com.telmevel.shop;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.telmevel.adpter.SelectCouPonAdapter;
import com.telmevel.bean.CouPonBean;
import com.telmevel.bean.TWAffirmBean;
import com.telmevel.bean.ToGetherPayBean;
import com.telmevel.e_carry.R;
import com.telmevel.my.ToGetherPayAct;
import com.telmevel.tw.act.BaseActivity;

import java.util.ArrayList;

public class SelectCouPonAct extends BaseActivity implements View.OnClickListener,SelectCouPonAdapter.OnChangeTotalListener{
	private TextView selectFaceValueTotal;
	private TextView faceValueTotal;
	private ToGetherPayBean payBean;
	private TWAffirmBean affirmBean;
	/**
	 * Parsed from the bean's useCouponsCount string, and left at 0 when neither bean is present;
	 * Integer.valueOf throws on text that is not a number.
	 */
	private int useCouponsCount;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		payBean = (ToGetherPayBean) getIntent().getSerializableExtra(ToGetherPayAct.PAYBEAN);
		affirmBean = (TWAffirmBean) getIntent().getSerializableExtra(TWAffirmOrderAct.AFFIRMBEAN);
		
		if (payBean!=null) {
			Log.i("wj", payBean.useCouponsCount+"payBean:");
			useCouponsCount = Integer.valueOf(payBean.useCouponsCount);
		}else if(affirmBean!=null){
			Log.i("wj", affirmBean.useCouponsCount+"affirmBean:");
			useCouponsCount = Integer.valueOf(affirmBean.useCouponsCount);
		}
		
		Log.i("wj", useCouponsCount+"ToGetTherPayAct:");
		setContentView(R.layout.select_coupon_act);
		((TextView)findViewById(R.id.top_two_title)).setText("使用优惠券");
		findViewById(R.id.cancel).setVisibility(View.GONE);
		findViewById(R.id.commit).setOnClickListener(this);
		selectFaceValueTotal = (TextView) findViewById(R.id.select_facevalue_total);
		faceValueTotal = (TextView) findViewById(R.id.face_value_total);
		ListView listView = (ListView) findViewById(R.id.select_coupon_list);
		
		if (affirmBean!=null) {
			SelectCouPonAdapter adapter = new SelectCouPonAdapter(TWAffirmOrderAct.couList, this,this);
			listView.setAdapter(adapter);
			faceValueTotal.setText(useCouponsCount+"");
			// Computed from the coupons already checked, so the label is correct before the user
			// taps anything.
			String total2 = SelectCouPonAdapter.getSelectTotal(TWAffirmOrderAct.couList);
			onChangeCount(total2);
		}else if(payBean!=null){
			SelectCouPonAdapter adapter = new SelectCouPonAdapter(ToGetherPayAct.couList, this,this);
			listView.setAdapter(adapter);
			faceValueTotal.setText(useCouponsCount+"");
			String total2 = SelectCouPonAdapter.getSelectTotal(ToGetherPayAct.couList);
			onChangeCount(total2);
		}
	}
	
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.commit:
			// No Intent data is attached to the result; the caller gets only the result code.
			setResult(Activity.RESULT_OK);
			finish();
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onChangeCount(String total) {
		// Null or empty input leaves the label as it was; for example, a total of "30" against a
		// limit of 20 shows "30(已超出)", while "20" shows plain "20".
		if (total!=null && !total.equals("")) {
			if (Integer.valueOf(total)>Integer.valueOf(useCouponsCount)) {
				selectFaceValueTotal.setText(total+"(已超出)");
			}else{
				selectFaceValueTotal.setText(total);
			}
		}
	}
	
	
	/**
	 * 计算总面值
	 */
	public static String getTotal(ArrayList<CouPonBean> list) {
		// Sums every coupon's faceValue, checked or not; an empty list gives "0".
		int total = 0;
		for (int i = 0; i < list.size(); i++) {
			total += Integer.valueOf(list.get(i).faceValue);
		}
		return String.valueOf(total);
	}
}
