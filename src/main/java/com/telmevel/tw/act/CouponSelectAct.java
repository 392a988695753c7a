/*
 * A bottom-aligned window for choosing between two coupon kinds before picking a specific coupon.
 * It reads an order bean from either the order-confirm screen or the group-pay screen, shows how
 * many coupons of each kind that bean holds, and makes a row clickable only when its count is
 * nonzero. Picking a row sets type and activates the confirm button, which opens
 * SelectCouponNewAct with the type and both beans. When that screen returns OK, type goes back to
 * the caller and the window closes.
 */
package com.telmevel.tw.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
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

/**
 *  台湾选择优惠券界面
 */
public class CouponSelectAct extends WindowsBaseAct implements OnClickListener {

	/**
	 * The same key is used both to send the choice to SelectCouponNewAct and to return it to the
	 * caller.
	 */
	public static String TYPE = "coupon_type";
	/**
	 * XJQ doubles as the request code when the coupon list is started below.
	 */
	private static final int XJQ = 2;
	private static final int MJQ = 1;
	/**
	 * 0 means nothing is chosen, otherwise the value is MJQ (1) or XJQ (2).
	 */
	private int type;
	private ToGetherPayBean payBean;
	private ImageView mjq_check;// 优惠券选择
	private ImageView xjq_check;// 红包选择
	private TextView mjq_count;
	private TextView xjq_count;
	private TextView pay_sure;
	private String couListIdString, ids;
	private TWAffirmBean affirmBean;
	private LoadingDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
		this.setContentView(R.layout.window_coupon_select);
		// 确认订单传递过来的对象
		affirmBean = (TWAffirmBean) getIntent().getSerializableExtra(
				TWAffirmOrderAct.AFFIRMBEAN);
		// 去拼单确认订单传递过来的对象
		payBean = (ToGetherPayBean) getIntent().getSerializableExtra(
				ToGetherPayAct.PAYBEAN);
		initView();
	}

	public void initView() {
		mjq_check = (ImageView) findViewById(R.id.iv_mjq_check);
		xjq_check = (ImageView) findViewById(R.id.iv_xjq_check);
		pay_sure = (TextView) findViewById(R.id.pay_sure);
		mjq_count = (TextView) findViewById(R.id.tv_mjq_count);
		xjq_count = (TextView) findViewById(R.id.tv_xjq_count);
		findViewById(R.id.rl_all).setOnClickListener(this);
		findViewById(R.id.ll_all).setOnClickListener(this);
		// Both checks start unselected, and pay_sure gets no listener until a row is picked, so
		// tapping confirm without a choice does nothing.
		type = 0;
		mjq_check.setImageResource(R.drawable.tw_check);
		xjq_check.setImageResource(R.drawable.tw_check);
		//防止空指针
		if (affirmBean!=null) {
			// 获得数量
			int mjq_num = affirmBean.userCoupons_mjq.size();
			// 0表示不可用，1或更多是可用
			switch (mjq_num) {
			case 0:
				mjq_count.setText("(不可用)");
				break;

			default:
				// For example, 3 coupons show "(3张)" and the row becomes clickable. With 0 the row
				// never gets a listener.
				mjq_count.setText("(" + mjq_num + "张)");
				findViewById(R.id.rl_mjq_check).setOnClickListener(this);
				break;
			}
			int xjq_num = affirmBean.userCoupons_xjq.size();
			switch (xjq_num) {
			case 0:
				xjq_count.setText("(不可用)");
				break;

			default:
				xjq_count.setText("(" + xjq_num + "张)");
				findViewById(R.id.rl_xjq_check).setOnClickListener(this);
				break;
			}
			
		}else if (payBean!=null) {
			// 获得数量
			int mjq_num = payBean.userCoupons_mjq.size();
			// 0表示不可用，1或更多是可用
			switch (mjq_num) {
			case 0:
				mjq_count.setText("(不可用)");
				break;

			default:
				mjq_count.setText("(" + mjq_num + "张)");
				findViewById(R.id.rl_mjq_check).setOnClickListener(this);
				break;
			}
			int xjq_num = payBean.userCoupons_xjq.size();
			switch (xjq_num) {
			case 0:
				xjq_count.setText("(不可用)");
				break;

			default:
				xjq_count.setText("(" + xjq_num + "张)");
				findViewById(R.id.rl_xjq_check).setOnClickListener(this);
				break;
			}
			
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Tapping the outer area resets type and closes the window without setting any result.
		case R.id.rl_all:
			type = 0;
			finish();
			break;
		// Unlike rl_all, this case does nothing, so the window stays open.
		case R.id.ll_all:
			break;
		case R.id.pay_sure:	
			//跳转到对应的列表
			Intent intent = new Intent(this, SelectCouponNewAct.class);
			intent.putExtra(TYPE, type);
			intent.putExtra(TWAffirmOrderAct.AFFIRMBEAN, affirmBean);
			// Both beans are sent even though at most one is used above, and a null one simply
			// travels as a null extra.
			intent.putExtra(ToGetherPayAct.PAYBEAN, payBean);
			startActivityForResult(intent, XJQ);
			break;
		case R.id.rl_mjq_check:
			type = MJQ;
			mjq_check.setImageResource(R.drawable.tw_check_h);
			xjq_check.setImageResource(R.drawable.tw_check);
			pay_sure.setBackgroundResource(R.drawable.shape_pay_list);
			pay_sure.setOnClickListener(this);
			break;
		case R.id.rl_xjq_check:
			type = XJQ;
			mjq_check.setImageResource(R.drawable.tw_check);
			xjq_check.setImageResource(R.drawable.tw_check_h);
			pay_sure.setBackgroundResource(R.drawable.shape_pay_list);
			pay_sure.setOnClickListener(this);
			break;
		default:
			type = 0;
			break;
		}

	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any OK result returns the type chosen in this window. The data from the list screen is
		// not read.
		if (resultCode == RESULT_OK) {
			Intent intent = new Intent();
			intent.putExtra(TYPE, type);
			setResult(RESULT_OK, intent);
			finish();
		}
	}

}
