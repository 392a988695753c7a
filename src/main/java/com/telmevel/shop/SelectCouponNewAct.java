/*
 * Picks coupons of one type (1, 2 or 3) from the static lists of TWAffirmOrderAct or
 * ToGetherPayAct, depending on which bean arrived. Types 1 and 2 are limited by the order total
 * and type 3 by the express fee. initData copies the chosen list into current_list, hands it to
 * the adapter and snapshots every coupon's isCheck flag. Each selection change calls
 * onChangeCount, which recomputes the label and, for types 1 and 2, enables or disables commit.
 * Commit writes current_list back into the source list; cancel restores the snapshot.
 */
package com.telmevel.shop;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telmevel.adpter.SelectCouponAdapterNew;
import com.telmevel.bean.CouPonBean;
import com.telmevel.bean.TWAffirmBean;
import com.telmevel.bean.ToGetherPayBean;
import com.telmevel.e_carry.R;
import com.telmevel.my.ToGetherPayAct;
import com.telmevel.tw.act.BaseActivity;
import com.telmevel.view.TWTipDialog;

import java.util.ArrayList;

/**
 * 按类型选择优惠券的页面
 */
public class SelectCouponNewAct extends BaseActivity implements View.OnClickListener,SelectCouponAdapterNew.OnChangeTotalListener{
	private TextView selectFaceValueTotal;
	private TextView faceValueTotal;
	private ToGetherPayBean payBean;
	private TWAffirmBean affirmBean;
	/**
	 * The limit shown in faceValueTotal and passed to the adapter; it stays 0 when the type is not
	 * 1, 2 or 3.
	 */
	private int useCouponsCount;
	/**
	 * Read from the "coupon_type" extra, defaulting to 0; any value other than 1, 2 or 3 leaves
	 * current_list empty.
	 */
	private static int coupon_type;
	private boolean isOver;
	private ListView listView;
	private SelectCouponAdapterNew adapter;
	private TWTipDialog dialog;
	private ImageView commit;
	private String total;
	private ArrayList<CouPonBean> current_list;
	/**
	 * One flag per current_list entry, kept in the same order, so restoreChecks can match flags to
	 * coupons by index.
	 */
	private boolean[] originalChecks;

	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_coupon_act_new);
		payBean = (ToGetherPayBean) getIntent().getSerializableExtra(ToGetherPayAct.PAYBEAN);
		affirmBean = (TWAffirmBean) getIntent().getSerializableExtra(TWAffirmOrderAct.AFFIRMBEAN);
		coupon_type = getIntent().getIntExtra("coupon_type", 0);
		initView();
		initData();
	}

	private void initView() {
		((TextView)findViewById(R.id.top_two_title)).setText("使用优惠券");
		findViewById(R.id.cancel).setOnClickListener(this);
		commit = (ImageView) findViewById(R.id.commit);
		commit.setOnClickListener(this); 
		faceValueTotal = (TextView) findViewById(R.id.face_value_total);
		selectFaceValueTotal = (TextView) findViewById(R.id.select_facevalue_total);
		listView = (ListView) findViewById(R.id.select_coupon_list);
		
	}

	private void initData() {
		// A new list holding the same CouPonBean objects, so isCheck changes still reach the
		// caller's coupons even before commit; cancel puts the saved states back.
		current_list = new ArrayList<CouPonBean>();
		
		if (affirmBean!=null) {
			switch (coupon_type) {
			case 1:
				current_list.addAll(TWAffirmOrderAct.coulist_mjq); 
				// Types 1 and 2 use the order's allTotal as the limit, and type 3 uses
				// totalExpressFee.
				useCouponsCount = Integer.valueOf(affirmBean.allTotal);
				break;
			case 2:
				current_list.addAll(TWAffirmOrderAct.coulist_xjq); 
				useCouponsCount = Integer.valueOf(affirmBean.allTotal);
				break;
			case 3:
				current_list.addAll(TWAffirmOrderAct.coulist_dyq); 
				useCouponsCount = Integer.valueOf(affirmBean.totalExpressFee);
				break;
			default:
				break;
			}
			adapter = new SelectCouponAdapterNew(current_list, this,this,coupon_type,useCouponsCount);
			listView.setAdapter(adapter);
			faceValueTotal.setText(useCouponsCount+"");
			// Run once here so the label and commit button reflect coupons that were already
			// checked.
			onChangeCount();
		}else if(payBean!=null){
			switch (coupon_type) {
			case 1:
				current_list.addAll(ToGetherPayAct.coulist_mjq); 
				useCouponsCount = Integer.valueOf(payBean.totalPrice);
				break;
			case 2:
				current_list.addAll(ToGetherPayAct.coulist_xjq); 
				useCouponsCount = Integer.valueOf(payBean.totalPrice);
				break;
			case 3:
				current_list.addAll(ToGetherPayAct.coulist_dyq); 
				useCouponsCount = Integer.valueOf(payBean.expressPrice);
				break;
			default:
				break;
			}
			
			adapter = new SelectCouponAdapterNew(current_list, this,this,coupon_type,useCouponsCount);
			listView.setAdapter(adapter);
			faceValueTotal.setText(useCouponsCount+"");
			onChangeCount();
		}
		// Taken after the list is filled; for an unknown type the array has length 0.
		originalChecks = new boolean[current_list.size()];
		for (int i = 0; i < current_list.size(); i++) {
			originalChecks[i] = current_list.get(i).isCheck;
		}
	}

	private void restoreChecks() {
		if (originalChecks == null) {
			return;
		}
		// Bounded by both lengths, so a list that changed size cannot index past either one.
		for (int i = 0; i < originalChecks.length && i < current_list.size(); i++) {
			current_list.get(i).isCheck = originalChecks[i];
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.commit:
			if (affirmBean!=null) {
				switch (coupon_type) { 
				case 1:
					// Clearing the source list does not empty current_list, which is a separate
					// ArrayList, so addAll puts the same coupons back in current_list's order.
					TWAffirmOrderAct.coulist_mjq.clear(); 
					TWAffirmOrderAct.coulist_mjq.addAll(current_list);
					break;
				case 2:
					TWAffirmOrderAct.coulist_xjq.clear();
					TWAffirmOrderAct.coulist_xjq.addAll(current_list);
					break;
				case 3:
					TWAffirmOrderAct.coulist_dyq.clear();
					TWAffirmOrderAct.coulist_dyq.addAll(current_list);
					break;
				default:
					break;
				}
			}else if(payBean!=null){
				switch (coupon_type) {
				case 1:
					ToGetherPayAct.coulist_mjq.clear();
					ToGetherPayAct.coulist_mjq.addAll(current_list);
					break;  
				case 2:
					ToGetherPayAct.coulist_xjq.clear();
					ToGetherPayAct.coulist_xjq.addAll(current_list);
					break;
				case 3:
					ToGetherPayAct.coulist_dyq.clear();
					ToGetherPayAct.coulist_dyq.addAll(current_list);
					break;
				default:
					break;
				}
			}
			setResult(Activity.RESULT_OK); 
			finish();
			break; 
		case R.id.tip_dialog_ok:
			dialog.cancel();
			break;
		case R.id.cancel:
			// No result is set, so the caller receives the default RESULT_CANCELED.
			restoreChecks();
			finish();
			break;
		default:
			break;
		}
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		for (int i = 0; i < TWAffirmOrderAct.couList.size(); i++) {
			Log.i("zhu", TWAffirmOrderAct.couList.get(i).type+"select"+TWAffirmOrderAct.couList.get(i).isCheck);
		}
		return super.onKeyDown(keyCode, event);
				
	}
	
	
	

	@Override
	public boolean onChangeCount() {
		switch (coupon_type) {
		case 1:
			// Type 1 shows the face-value total but tests the sum of term; for example, checked
			// terms 50 and 60 give 110, which against a limit of 100 marks the total and disables
			// commit.
			total = getSelectTotal(current_list);
			String getSelectTerm = getSelectTerm(current_list);
			int term = Integer.valueOf(getSelectTerm);
			if (term>=Integer.valueOf(useCouponsCount)) {
				selectFaceValueTotal.setText(total+"(已超出)");
				commit.setEnabled(false);
				isOver = false;
			}else{ 
				selectFaceValueTotal.setText(total);
				commit.setEnabled(true);
				isOver = true;
			}
			break;
		case 2:
			total = getSelectTotal(current_list);
			if (total!=null && !total.equals("")) { 
				// Reaching the limit counts as over: a total of 100 against a limit of 100
				// disables commit.
				if (Integer.valueOf(total)>=Integer.valueOf(useCouponsCount)) {
					selectFaceValueTotal.setText(total+"(已超出)");
					commit.setEnabled(false);
					isOver = false;
				}else{
					selectFaceValueTotal.setText(total);
					commit.setEnabled(true);
					isOver = true;
				}
			}
			break;
		case 3:
			// Type 3 updates only the label and the return value and leaves the commit button's
			// enabled state unchanged.
			total = getSelectTotal(current_list);
			if (total!=null && !total.equals("")) {
				if (Integer.valueOf(total)>=Integer.valueOf(useCouponsCount)) {
					selectFaceValueTotal.setText(total+"(已超出)");
					isOver = true;
				}else{
					selectFaceValueTotal.setText(total);
					isOver = false;
				}
			}
			break;
		default:
			break;
		}
		return isOver;
	}
	
	
	/**
	 * 计算总面值
	 */
	public static String getTotal(ArrayList<CouPonBean> list) {
		// Adds every coupon's faceValue, selected or not; an empty list gives "0".
		int total = 0;
		for (int i = 0; i < list.size(); i++) {
			total += Integer.valueOf(list.get(i).faceValue);
		}
		return String.valueOf(total);
	}
	
	/**
	 * 计算选中优惠券的总面值
	 */
	public static String getSelectTotal(ArrayList<CouPonBean> list) {
		// Adds faceValue only for checked coupons; it returns "0" when none are checked, and
		// Integer.valueOf throws on a non-numeric value.
		int total = 0;
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).isCheck) {
				total += Integer.valueOf(list.get(i).faceValue);
			}
		}
		return String.valueOf(total);
	}
	
	/**
	 * 计算选中优惠券的 term 之和
	 */
	public static String getSelectTerm(ArrayList<CouPonBean> list) {
		// Same loop as getSelectTotal but over term; onChangeCount uses it for type 1.
		int total = 0;
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).isCheck) {
				total += Integer.valueOf(list.get(i).term);
			}
		}
		return String.valueOf(total);
	}
}
