/*
 * Shows a bottom-anchored window where the user picks one of three coupon kinds, passes the choice
 * to a coupon list screen and returns it to the caller. The coupon counts come from whichever
 * order bean was passed in, the confirmation bean first and the combined-payment bean otherwise. A
 * kind with no coupons cannot be tapped, and the confirm button gets its click listener only after
 * a kind is picked. When the list screen reports RESULT_OK, the selected kind is returned and this
 * window closes.
 */
package com.telmevel.tw.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmevel.bean.TWAffirmBean;
import com.telmevel.bean.ToGetherPayBean;
import com.telmevel.e_carry.R;
import com.telmevel.fragment.WindowsBaseAct;
import com.telmevel.my.ToGetherPayAct;
import com.telmevel.shop.SelectCouponNewAct;
import com.telmevel.shop.TWAffirmOrderAct;
import com.telmevel.view.LoadingDialog;

public class CouponTypeAct extends WindowsBaseAct implements View.OnClickListener {

	private TextView pay_sure, mjq_count, xjq_count, dyq_count;
	private ImageView mjq_check, xjq_check, dyq_check;

	private static final int MJQ = 1;// 满减券
	private static final int XJQ = 2;// 现金券
	private static final int DYQ = 3;// 抵用券
	/**
	 * 0 while nothing is picked, otherwise one of MJQ, XJQ or DYQ; it is passed both to the list
	 * screen and back to the caller.
	 */
	private int type;
	private int mjq_num, xjq_num, dyq_num;
	/**
	 * Extra key used for the kind both when starting SelectCouponNewAct and in the result Intent.
	 */
	public static String TYPE = "coupon_type";

	private TWAffirmBean affirmBean;
	private ToGetherPayBean payBean;

	private LoadingDialog dialog;

	private String ids;
	private String couListIdString;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setGravity(Gravity.BOTTOM);
		setContentView(R.layout.window_coupon_select);

		affirmBean = (TWAffirmBean) getIntent().getSerializableExtra(
				TWAffirmOrderAct.AFFIRMBEAN);
		payBean = (ToGetherPayBean) getIntent().getSerializableExtra(
				ToGetherPayAct.PAYBEAN);

		initView();
	}

	public void initView() {
		pay_sure = (TextView) findViewById(R.id.pay_sure);

		mjq_check = (ImageView) findViewById(R.id.iv_mjq_check);
		xjq_check = (ImageView) findViewById(R.id.iv_xjq_check);
		dyq_check = (ImageView) findViewById(R.id.iv_dyq_check);

		mjq_count = (TextView) findViewById(R.id.tv_mjq_count);
		xjq_count = (TextView) findViewById(R.id.tv_xjq_count);
		dyq_count = (TextView) findViewById(R.id.tv_dyq_count);

		findViewById(R.id.rl_all).setOnClickListener(this);
		findViewById(R.id.ll_all).setOnClickListener(this);

		type = 0;

		mjq_check.setImageResource(R.drawable.tw_check);
		xjq_check.setImageResource(R.drawable.tw_check);
		dyq_check.setImageResource(R.drawable.tw_check);
		
		// affirmBean wins when both beans are present; when neither is, all three counts stay 0
		// and every kind is shown as unavailable.
		if(affirmBean != null){
			mjq_num = affirmBean.userCoupons_mjq.size();
			xjq_num = affirmBean.userCoupons_xjq.size();
			dyq_num = affirmBean.userCoupons_dyq.size();
		}
		else if(payBean != null){
			mjq_num = payBean.userCoupons_mjq.size();
			xjq_num = payBean.userCoupons_xjq.size();
			dyq_num = payBean.userCoupons_dyq.size();
		}

		if (mjq_num > 0) {
			mjq_count.setText("(" + mjq_num + "张)");
			// The row becomes clickable only when coupons exist, so type can become MJQ only if
			// there is at least one such coupon.
			findViewById(R.id.rl_mjq_check).setOnClickListener(this);
		} else {
			mjq_count.setText("(不可用)");
		}

		if (xjq_num > 0) {
			xjq_count.setText("(" + xjq_num + "张)");
			findViewById(R.id.rl_xjq_check).setOnClickListener(this);
		} else {
			xjq_count.setText("(不可用)");
		}

		if (dyq_num > 0) {
			dyq_count.setText("(" + dyq_num + "张)");
			findViewById(R.id.rl_dyq_check).setOnClickListener(this);
		} else {
			dyq_count.setText("(不可用)");
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.rl_all :
				type = 0;
				finish();
				break;

			case R.id.ll_all :
				// 点击内容区域不关闭窗口
				break;

			case R.id.pay_sure :
				// Both beans are forwarded as received, one of them possibly null, so the list
				// screen can read coupons from whichever one is set.
				Intent intent = new Intent(this, SelectCouponNewAct.class);
				intent.putExtra(TYPE, type);
				intent.putExtra(TWAffirmOrderAct.AFFIRMBEAN,affirmBean);
				intent.putExtra(ToGetherPayAct.PAYBEAN, payBean);
				// XJQ (2) serves only as the request code here; onActivityResult does not look at
				// requestCode.
				startActivityForResult(intent, XJQ);
				break;

			case R.id.rl_mjq_check :
				type = MJQ;

				mjq_check.setImageResource(R.drawable.tw_check_h);
				xjq_check.setImageResource(R.drawable.tw_check);
				dyq_check.setImageResource(R.drawable.tw_check);

				pay_sure.setBackgroundResource(R.drawable.shape_pay_list);
				// Confirm is enabled only here, which keeps it from being pressed while type is
				// still 0.
				pay_sure.setOnClickListener(this);
				break;

			case R.id.rl_xjq_check :
				type = XJQ;

				mjq_check.setImageResource(R.drawable.tw_check);
				xjq_check.setImageResource(R.drawable.tw_check_h);
				dyq_check.setImageResource(R.drawable.tw_check);

				pay_sure.setBackgroundResource(R.drawable.shape_pay_list);
				pay_sure.setOnClickListener(this);
				break;

			case R.id.rl_dyq_check :
				type = DYQ;

				mjq_check.setImageResource(R.drawable.tw_check);
				xjq_check.setImageResource(R.drawable.tw_check);
				dyq_check.setImageResource(R.drawable.tw_check_h);

				pay_sure.setBackgroundResource(R.drawable.shape_pay_list);
				pay_sure.setOnClickListener(this);
				break;

			default :
				type = 0;
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any other result code, such as the user backing out of the list screen, leaves this
		// window open with the current choice.
		if (resultCode == RESULT_OK) {
			Intent intent = new Intent();
			intent.putExtra(TYPE, type);
			setResult(RESULT_OK, intent);
			finish();
		}
	}
}
