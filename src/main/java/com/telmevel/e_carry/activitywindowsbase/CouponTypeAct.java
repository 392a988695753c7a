/*
 * Shows a bottom-anchored window listing coupon categories for order confirmation, with counts
 * taken from the bean held statically by TWAffirmOrderAct, and returns the chosen category code to
 * its caller. initView hides empty categories and wires the rows. onClick records a single choice
 * in type and enables the confirm button. Confirming with type 0 returns at once. Any other type
 * first opens SelectCouponNewAct with request code 2, and the result is returned only when
 * onActivityResult receives RESULT_OK.
 */
package com.telmevel.e_carry.activitywindowsbase;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activity.SelectCouponNewAct;
import com.telmevel.e_carry.activity.TWAffirmOrderAct;
import com.telmevel.e_carry.base.WindowsBaseAct;
import com.telmevel.e_carry.bean.TWAffirmBean;
import com.telmevel.e_carry.util.UIUtils;

/**订单确认中的优惠券选择窗口
 */
public class CouponTypeAct extends WindowsBaseAct implements View.OnClickListener {
	/**
	 * Intent extra key for the chosen type code. It is used both in the request to
	 * SelectCouponNewAct and in the result sent back to the caller.
	 */
	public static String TYPE = "coupon_type";                  // 用于Intent传递的值的类型
	private ViewGroup mSubtractLayout;						    // 满减优惠券布局
	private ViewGroup mCashLayout;							    // 现金优惠券布局
	private ViewGroup mExpressLayout;						    // 抵用优惠券布局
	private ViewGroup mGiftCashLayout;						    // 礼轻抵用券布局
	private ViewGroup mMakeupCashLayout;					    // 彩妆抵用券布局
	private ViewGroup mProductCashLayout;					    // 护肤品抵用券布局
	private ViewGroup mEatCashLayout;						    // 餐饮抵用券布局
	private ViewGroup mCarCashLayout;						    // 汽车抵用券布局
	private ViewGroup mHostelCashLayout;					    // 旅馆抵用券布局
	private ViewGroup mChangeLayout;						    // 换货抵用券布局
	private ImageView mSubtractCheck; 						    // 满减优惠券选择钩图
	private ImageView mCashCheck;     						    // 现金优惠券选择钩图
	private ImageView mExpressCheck;  						    // 抵用优惠券选择钩图
	private ImageView mGiftCashCheck; 						    // 礼轻抵用券选择钩图
	private ImageView mMakeupCashCheck;						    // 彩妆抵用券选择钩图
	private ImageView mProductCashCheck;				  	    // 护肤品抵用券选择钩图
	private ImageView mEatCashCheck;						    // 餐饮抵用券选择钩图
	private ImageView mCarCashCheck;						    // 汽车抵用券选择钩图
	private ImageView mHostelCashCheck;					 	    // 旅馆抵用券选择钩图
	private ImageView mChangeCheck;						        // 换货抵用券选择钩图
	private ImageView cancelCheck;							    // 取消使用优惠券选择钩图
	private TextView mSubtractCountText;                        // 满减优惠券数量
	private TextView mCashCountText;                            // 现金优惠券数量
	private TextView mExpressCountText;                         // 抵用优惠券数量
	private TextView mGiftCashCountText;						// 礼轻抵用券数量
	private TextView mMakeupCashCountText;					    // 彩妆抵用券数量
	private TextView mProductCashCountText;					    // 护肤品抵用券数量
	private TextView mEatCashCountText;						    // 餐饮抵用券数量
	private TextView mCarCashCountText;						    // 汽车抵用券数量
	private TextView mHostelCashCountText;				 	    // 旅馆抵用券数量
	private TextView mChangeCountText;						    // 换货抵用券数量
	/**
	 * Confirm button. It gets no click listener in initView and only becomes clickable from
	 * onClick, once any row has been tapped.
	 */
	private TextView pay_sure;
	/**
	 * Codes set in onClick are 1, 2 and 3 for the first three rows and 8 to 14 for the next seven
	 * in field order. The cancel row or no choice gives 0.
	 */
	private int type;					        			    // 选中的优惠券类型

	/** 初始化UI */
	public void initView() {
		pay_sure = (TextView) findViewById(R.id.pay_sure);
		mSubtractCheck = (ImageView) findViewById(R.id.iv_mjq_check);
		mCashCheck = (ImageView) findViewById(R.id.iv_xjq_check);
		mExpressCheck = (ImageView) findViewById(R.id.iv_dyq_check);
		mGiftCashCheck = (ImageView) findViewById(R.id.iv_gift_cash_check);
		mMakeupCashCheck = (ImageView) findViewById(R.id.iv_makeup_cash_check);
		mProductCashCheck = (ImageView) findViewById(R.id.iv_product_cash_check);
		mEatCashCheck = (ImageView) findViewById(R.id.iv_eat_cash_check);
		mCarCashCheck = (ImageView) findViewById(R.id.iv_car_cash_check);
		mHostelCashCheck = (ImageView) findViewById(R.id.iv_hostel_cash_check);
		mChangeCheck = (ImageView) findViewById(R.id.iv_change_check);
		cancelCheck = (ImageView) findViewById(R.id.iv_cancel_check);
		
		
		mSubtractCountText = (TextView) findViewById(R.id.tv_mjq_count);
		mCashCountText = (TextView) findViewById(R.id.tv_xjq_count);
		mExpressCountText = (TextView) findViewById(R.id.tv_dyq_count);
		mGiftCashCountText = (TextView) findViewById(R.id.tv_gift_cash_count);
		mMakeupCashCountText = (TextView) findViewById(R.id.tv_makeup_cash_count);
		mProductCashCountText = (TextView) findViewById(R.id.tv_product_cash_count);
		mEatCashCountText = (TextView) findViewById(R.id.tv_eat_cash_count);
		mCarCashCountText = (TextView) findViewById(R.id.tv_car_cash_count);
		mHostelCashCountText = (TextView) findViewById(R.id.tv_hostel_cash_count);
		mChangeCountText = (TextView) findViewById(R.id.tv_change_count);
		
		mSubtractLayout = (ViewGroup) findViewById(R.id.rl_mjq_check);
		mCashLayout = (ViewGroup) findViewById(R.id.rl_xjq_check);
		mExpressLayout = (ViewGroup) findViewById(R.id.rl_dyq_check);
		mGiftCashLayout = (ViewGroup) findViewById(R.id.rl_gift_cash_check);
		mMakeupCashLayout = (ViewGroup) findViewById(R.id.rl_makeup_cash_check);
		mProductCashLayout = (ViewGroup) findViewById(R.id.rl_product_cash_check);
		mEatCashLayout = (ViewGroup) findViewById(R.id.rl_eat_cash_check);
		mCarCashLayout = (ViewGroup) findViewById(R.id.rl_car_cash_check);
		mHostelCashLayout = (ViewGroup) findViewById(R.id.rl_hostel_cash_check);
		mChangeLayout = (ViewGroup) findViewById(R.id.rl_change_check);

		mSubtractLayout.setOnClickListener(this);
		mCashLayout.setOnClickListener(this);
		mExpressLayout.setOnClickListener(this);
		mGiftCashLayout.setOnClickListener(this);
		mMakeupCashLayout.setOnClickListener(this);
		mProductCashLayout.setOnClickListener(this);
		mEatCashLayout.setOnClickListener(this);
		mCarCashLayout.setOnClickListener(this);
		mHostelCashLayout.setOnClickListener(this);
		mChangeLayout.setOnClickListener(this);

		// 内容区的点击不做处理
		findViewById(R.id.ll_all).setOnClickListener(this);

		// Start with no choice. 0 is also the value the cancel row sets.
		type = 0;
		// When this static bean is null, no row is hidden or counted and the cancel row gets no
		// listener, so the window shows the layout exactly as inflated.
		TWAffirmBean changeAffirmBean = TWAffirmOrderAct.affirmBean;
		if (changeAffirmBean != null) {
			// size() is called on all ten lists, so each must be non-null or initView throws
			// NullPointerException.
			int mSubtractCouponListSize = changeAffirmBean.subtractCouponList.size();
			
			int mCashCouponListSize = changeAffirmBean.cashCouponList.size();
			
			int mExpressCouponListSize = changeAffirmBean.expressCouponList.size();

			int mGiftCashCouponListSize = changeAffirmBean.giftCashCouponList.size();
			
			int mMakeupCashCouponListSize = changeAffirmBean.makeupCashCouponList.size();
			
			int mProductCashCouponListSize = changeAffirmBean.productCashCouponList.size();
			
			int mEatCashCouponListSize = changeAffirmBean.eatCashCouponList.size();
			
			int mCarCashCouponListSize = changeAffirmBean.carCashCouponList.size();
			
			int mHostelCashCouponListSize = changeAffirmBean.hostelCashCouponList.size();
			
			int mChangeCouponListSize = changeAffirmBean.changeCouponList.size();

			// Only categories that have coupons stay visible and can be tapped. Empty ones are
			// removed from the layout.
			setCouponItem(mSubtractCouponListSize, mSubtractCountText, mSubtractLayout);
			setCouponItem(mCashCouponListSize, mCashCountText, mCashLayout);
			setCouponItem(mExpressCouponListSize, mExpressCountText, mExpressLayout);
			setCouponItem(mGiftCashCouponListSize, mGiftCashCountText, mGiftCashLayout);
			setCouponItem(mMakeupCashCouponListSize, mMakeupCashCountText, mMakeupCashLayout);
			setCouponItem(mProductCashCouponListSize, mProductCashCountText, mProductCashLayout);
			setCouponItem(mEatCashCouponListSize, mEatCashCountText, mEatCashLayout);
			setCouponItem(mCarCashCouponListSize, mCarCashCountText, mCarCashLayout);
			setCouponItem(mHostelCashCouponListSize, mHostelCashCountText, mHostelCashLayout);
			setCouponItem(mChangeCouponListSize, mChangeCountText, mChangeLayout);
			
			// 设置取消选择按钮图标
			// The cancel row starts with the unchecked image. The confirm button also stays
			// inactive until a row is tapped.
			cancelCheck.setImageResource(R.drawable.tw_check);
			findViewById(R.id.rl_cancel).setOnClickListener(this);
		}
	}

	/**
	 * <pre>
	 * 设置每个优惠券类型的数据
	 * </pre>
	 * 
	 * @param size 优惠券数量
	 * @param mCountText 数量显示栏
	 * @param layout 布局ViewGroup
	 */
	private void setCouponItem(int size, TextView mCountText, ViewGroup layout) {
		// For example, size 3 makes the row visible and formats 3 into the coupon_num string. Size
		// 0, or any negative value, sets GONE so the row takes no space, and its count text is
		// left untouched.
		boolean show = size > 0 ? true : false;
		layout.setVisibility(show ? View.VISIBLE : View.GONE);
		if (show) {
			mCountText.setText(String.format(UIUtils.getString(R.string.coupon_num), size));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView must come before initView, because its findViewById calls need the
		// inflated layout.
		getWindow().setGravity(Gravity.BOTTOM);
		setContentView(R.layout.window_coupon_select);
		initView();
	}

	/**
	 * Each row case sets type, clears every check through cancelAllCheckImage and then marks its
	 * own. That order keeps exactly one check visible after any row tap.
	 */
	public void onClick(View mView) {
		switch (mView.getId()) {

		// 点击空白区隐藏窗口
		case R.id.rl_all: {
			type = 0;
			finish();
			break;
		}
		
		// Giving the content area its own listener consumes taps inside it. They then never reach
		// the outer area that closes the window, and they skip default, so type is kept.
		case R.id.ll_all:
			break;
			
		// 点击确认选择
		case R.id.pay_sure:
			// Type 0 goes straight back to the caller. Any other type opens SelectCouponNewAct
			// with request code 2 to choose a specific coupon, and this window stays open until
			// onActivityResult.
			if (type == 0) {
				Intent i = new Intent();
				i.putExtra(TYPE, type);
				setResult(Activity.RESULT_OK, i);
				finish();
			} else {
				Intent i = new Intent(this, SelectCouponNewAct.class);
				i.putExtra(TYPE, type);
				startActivityForResult(i, 2);
			}
			break;
			
		// 点击满减优惠券布局
		case R.id.rl_mjq_check: {
			// For example, tapping this row sets 1. Tapping the cash row afterwards sets 2 and
			// clears this row's check.
			type = 1;
			cancelAllCheckImage();
			mSubtractCheck.setImageResource(R.drawable.tw_check_h);

			// The first row tap is what enables confirm. Later taps only set the same background
			// and listener again.
			pay_sure.setBackgroundResource(R.drawable.shape_pay_list);
			pay_sure.setOnClickListener(this);
			break;
		}
		
		// 点击现金优惠券布局
		case R.id.rl_xjq_check: {
			type = 2;
			cancelAllCheckImage();
			mCashCheck.setImageResource(R.drawable.tw_check_h);

			pay_sure.setBackgroundResource(R.drawable.shape_pay_list);
			pay_sure.setOnClickListener(this);
			break;
		}
		
		// 点击抵用优惠券布局
		case R.id.rl_dyq_check: {
			type = 3;
			cancelAllCheckImage();
			mExpressCheck.setImageResource(R.drawable.tw_check_h);

			pay_sure.setBackgroundResource(R.drawable.shape_pay_list);
			pay_sure.setOnClickListener(this);
			break;
		}
		
		// 点击礼轻抵用券
		case R.id.rl_gift_cash_check: {
			type = 8;
			cancelAllCheckImage();
			mGiftCashCheck.setImageResource(R.drawable.tw_check_h);

			pay_sure.setBackgroundResource(R.drawable.shape_pay_list);
			pay_sure.setOnClickListener(this);
			break;
		}
		
		// 点击彩妆抵用券
		case R.id.rl_makeup_cash_check: {
			type = 9;
			cancelAllCheckImage();
			mMakeupCashCheck.setImageResource(R.drawable.tw_check_h);

			pay_sure.setBackgroundResource(R.drawable.shape_pay_list);
			pay_sure.setOnClickListener(this);
			break;
		}
		
		// 点击护肤品抵用券
		case R.id.rl_product_cash_check: {
			type = 10;
			cancelAllCheckImage();
			mProductCashCheck.setImageResource(R.drawable.tw_check_h);

			pay_sure.setBackgroundResource(R.drawable.shape_pay_list);
			pay_sure.setOnClickListener(this);
			break;
		}
		
		// 点击餐饮抵用券
		case R.id.rl_eat_cash_check: {
			type = 11;
			cancelAllCheckImage();
			mEatCashCheck.setImageResource(R.drawable.tw_check_h);

			pay_sure.setBackgroundResource(R.drawable.shape_pay_list);
			pay_sure.setOnClickListener(this);
			break;
		}
		
		// 点击汽车抵用券
		case R.id.rl_car_cash_check: {
			type = 12;
			cancelAllCheckImage();
			mCarCashCheck.setImageResource(R.drawable.tw_check_h);

			pay_sure.setBackgroundResource(R.drawable.shape_pay_list);
			pay_sure.setOnClickListener(this);
			break;
		}
		
		// 点击旅馆抵用券
		case R.id.rl_hostel_cash_check: {
			type = 13;
			cancelAllCheckImage();
			mHostelCashCheck.setImageResource(R.drawable.tw_check_h);

			pay_sure.setBackgroundResource(R.drawable.shape_pay_list);
			pay_sure.setOnClickListener(this);
			break;
		}
		
		// 点击换货抵用券
		case R.id.rl_change_check: {
			type = 14;
			cancelAllCheckImage();
			mChangeCheck.setImageResource(R.drawable.tw_check_h);

			pay_sure.setBackgroundResource(R.drawable.shape_pay_list);
			pay_sure.setOnClickListener(this);
			break;
		}
		
		// 点击取消选择优惠券布局
		case R.id.rl_cancel: {
			// Choosing not to use a coupon also enables confirm. Confirm then returns 0 without
			// opening SelectCouponNewAct.
			type = 0;
			cancelAllCheckImage();
			cancelCheck.setImageResource(R.drawable.tw_check_h);

			pay_sure.setBackgroundResource(R.drawable.shape_pay_list);
			pay_sure.setOnClickListener(this);
			break;
		}
		// An unmatched id clears the choice to 0 but leaves the check images and the confirm
		// button as they are.
		default:
			type = 0;
			break;
		}
	}

	/** 把窗口所有的钩图取消选中 */
	private void cancelAllCheckImage() {
		// Covers all eleven check images, including the cancel row. Callers must run it before
		// marking the tapped row, or the new mark would be overwritten.
		mSubtractCheck.setImageResource(R.drawable.tw_check);
		mCashCheck.setImageResource(R.drawable.tw_check);
		mExpressCheck.setImageResource(R.drawable.tw_check);
		mGiftCashCheck.setImageResource(R.drawable.tw_check);
		mMakeupCashCheck.setImageResource(R.drawable.tw_check);
		mProductCashCheck.setImageResource(R.drawable.tw_check);
		mEatCashCheck.setImageResource(R.drawable.tw_check);
		mCarCashCheck.setImageResource(R.drawable.tw_check);
		mHostelCashCheck.setImageResource(R.drawable.tw_check);
		mChangeCheck.setImageResource(R.drawable.tw_check);
		cancelCheck.setImageResource(R.drawable.tw_check);
	}

	/** 优惠券被选中返回值处理 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only resultCode is checked; requestCode and data are ignored. Any RESULT_OK passes this
		// window's own type to the caller and closes, while any other result keeps the window open
		// with the current choice.
		switch (resultCode) {
		case Activity.RESULT_OK:
			Intent i = new Intent();
			i.putExtra(TYPE, type);
			setResult(Activity.RESULT_OK, i);
			finish();
			break;
		}
	}
}
