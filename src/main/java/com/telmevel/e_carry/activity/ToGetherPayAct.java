/*
 * Activity for the order-confirmation screen of a combined payment. It reads a ToGetherPayBean, an
 * ids string and a json string from the launching Intent. It splits the bean's coupons into three
 * static lists by type, picks a default coupon, and shows the totals in NT with an approximate CNY
 * figure. Tapping the coupon row opens CouponTypeAct, and the coupon type it returns re-renders
 * the totals through initResultView. Confirming opens PayListAct with the ids and the comma-joined
 * ids of the checked coupons in the list for the current coupon_type.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activitywindowsbase.CouponTypeAct;
import com.telmevel.e_carry.activitywindowsbase.PayListAct;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.bean.CouponBean;
import com.telmevel.e_carry.bean.ResultBean;
import com.telmevel.e_carry.bean.ToGetherPayBean;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.LogUtil;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UIUtils;
import com.telmevel.e_carry.util.UrlAddr;
import com.telmevel.e_carry.view.LoadingDialog;
import com.telmevel.e_carry.view.TipDialog;
import com.telmevel.e_carry.webview.TWPayingAct;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class ToGetherPayAct extends Activity implements View.OnClickListener {

	/**
	 * Extra key under which the bean is passed to CouponTypeAct.
	 */
	public static String PAYBEAN = "payBean";
	/**
	 * Coupon type 0 renders totals with no discount; types 1, 2 and 3 select the coulist_mjq,
	 * coulist_xjq and coulist_dyq lists respectively.
	 */
	private static final int NOCOUPON = 0;
	
	private TextView twAffirmHeadCoupon;
	private TextView twAffirmCustoms;
	private TextView twAffirmWuliu;
	private TextView twAffirmTurePay;
	private TextView twAffirmTotall;
	private TextView twAffirmTotallCNY;
	private TextView twAffirmCouponPrice;

	private TextView twAffirmSure;
	private TextView available;
	private RelativeLayout twAffirmSelectCouPon;
	private TextView coupon_money;

	/**
	 * Static, so it outlives a single instance; initData and onResume both check it for null
	 * before rendering.
	 */
	private static ToGetherPayBean payToGether;

	/**
	 * All coupons from the bean; addList copies the same CouponBean references into the three
	 * typed lists, so isCheck set on a couList entry is visible through its typed list too.
	 */
	public static ArrayList<CouponBean> couList;
	
	public static ArrayList<CouponBean> coulist_mjq;
	public static ArrayList<CouponBean> coulist_xjq;
	public static ArrayList<CouponBean> coulist_dyq;

	/**
	 * Decides both which list initResultView totals and which list's checked ids are sent on
	 * confirm.
	 */
	private int coupon_type;

	/**
	 * Rounds the CNY estimate to a whole number, e.g. 1000 / 4.5 = 222.2 formats as "222".
	 */
	private static DecimalFormat dFormat2 = new DecimalFormat("0");// 声明格式
    
	private String json;

	private LoadingDialog dialog;
    
	private String ids;
	private TipDialog tipDialog;
	private final String tip = "1.个人邮寄进境物品应征进口税，税额在人民币50元（含50元）以下的，海关予以免征。\n"
			+ "2.个人寄自或寄往台湾的物品，每次限值为800元人民币。\n"
			+ "3.个人邮寄进境包裹，每个人每天只能有一个，因此，当多个包裹产生时，平台会分拆几次寄出。\n"
			+ "4.平台显示的人民币金额为预估金额，实际支付金额以支付宝实时汇率为准。";
	/**
	 * Request codes for startActivityForResult, matched in onActivityResult.
	 */
	private final int GOTOADDRESS = 1;
	private final int GOTOCOUPON = 2;
	private final int PAY = 3;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.together_pay_act);
		payToGether = (ToGetherPayBean) getIntent().getSerializableExtra("bean");
		ids = getIntent().getStringExtra("ids");
		json = getIntent().getStringExtra("json");
		coupon_type = NOCOUPON;
		// initView must run first because initData hides the coupon row and writes to the
		// TextViews.
		initView();
		initData();
	}

	private void initView() {
		findViewById(R.id.hk_back).setOnClickListener(this);
		((TextView) findViewById(R.id.hk_top_title)).setText("确认订单");

		twAffirmCustoms = (TextView) findViewById(R.id.tw_affirm_customs);
		twAffirmWuliu = (TextView) findViewById(R.id.tw_affirm_wuliu);
		twAffirmTurePay = (TextView) findViewById(R.id.tw_affirm_true_pay);
		twAffirmTotall = (TextView) findViewById(R.id.tw_affirm_totall);

		twAffirmSure = (TextView) findViewById(R.id.tw_affirm_sure_pay);
		twAffirmSure.setOnClickListener(this);

		twAffirmTotallCNY = (TextView) findViewById(R.id.tw_affirm_totall_CNY);

		twAffirmSelectCouPon = (RelativeLayout) findViewById(R.id.tw_affirm_select_coupon);
		twAffirmHeadCoupon = (TextView) findViewById(R.id.tw_affirm_coupon_head);
		twAffirmSelectCouPon.setOnClickListener(this);

		twAffirmCouponPrice = (TextView) findViewById(R.id.tw_affirm_coupon_price);
		
		findViewById(R.id.tw_affirm_pay_tip).setOnClickListener(this);
		coupon_money = (TextView) findViewById(R.id.coupon_money);
		available = (TextView) findViewById(R.id.tw_affirm);

	}

	private void initData() {

		if (null == payToGether) {
			return;
		} else {
			// The lists are created only for a non-null bean, so refreshData can rely on couList
			// being non-null.
			couList = new ArrayList<CouponBean>();
			coulist_mjq = new ArrayList<CouponBean>();
			coulist_xjq = new ArrayList<CouponBean>();
			coulist_dyq = new ArrayList<CouponBean>();
			// With no coupons the selector row is hidden and coupon_type stays NOCOUPON.
			if (payToGether.userCoupons != null && payToGether.userCoupons.size() != 0) {
				
				couList.addAll(payToGether.userCoupons);
				
				addList();
						
				setDefaultCoupon();

			} else {
				twAffirmSelectCouPon.setVisibility(View.GONE);
			}

			refreshData();
		}

	}

	/**
	 * Computes the payable total for the given coupon type and writes it with an "(已优惠n)" suffix
	 * plus CNY = total / rate. Amounts are truncated with (int), e.g. 899.6 shows as 899.
	 * Unparseable price strings make parseFloat throw NumberFormatException.
	 */
	private void initResultView(int coupon_type) {
		float couponTotal;
		float allTotalNew;
		 switch (coupon_type) {
		case NOCOUPON:
			allTotalNew = Float.parseFloat(payToGether.totalPrice);
			twAffirmTotall.setText(UIUtils.getString(R.string.NT) + (int)(allTotalNew));
			twAffirmTotallCNY.setText("约￥"
					+ dFormat2.format(allTotalNew
							/ Float.valueOf(payToGether.rate).floatValue()));
			break;

			
		case 1:
			// Case 1 discounts only when the summed limit of the selected coupons is within
			// totalPrice. For example, total 1000, limit 800 and coupon 100 show 900 (已优惠100) and
			// 900 / rate in CNY.
			Float couponTermTotal = (float) SelectCouponNewAct
					.getSelectLimit(coulist_mjq);
			
			couponTotal = Float
					.valueOf(SelectCouponNewAct.getSelectTotal(coulist_mjq));
			float max = Float.valueOf(payToGether.totalPrice);
			if (couponTermTotal>max) {
				allTotalNew = 0;
			}else{
			 allTotalNew = Float.parseFloat(payToGether.totalPrice)-couponTotal;

			twAffirmTotall.setText(UIUtils.getString(R.string.NT)
					+ (int)(allTotalNew)
					+String.format("(已优惠%d)", (int)couponTotal));
			twAffirmTotallCNY.setText("约￥"
					+ dFormat2.format(allTotalNew
							/ Float.valueOf(payToGether.rate)
									.floatValue()));
			}
			
			// A zero limit means nothing is selected in this list, so the coupon labels are
			// cleared and the total is rewritten without the suffix.
			if (couponTermTotal > 0) {
				coupon_money.setText("满减券台币");
				twAffirmCouponPrice.setText((int)couponTotal + "");
			} else {
				coupon_money.setText("");
				twAffirmCouponPrice.setText("");
				twAffirmTotall.setText(UIUtils
						.getString(R.string.NT)
						+ (int)(allTotalNew));
			}

			break;
		case 2:
			
			couponTotal = Float
					.valueOf(SelectCouponNewAct.getSelectTotal(coulist_xjq));
			 max = Float.valueOf(payToGether.totalPrice);
				// The cash discount is capped at totalPrice. For example, total 500 with a coupon
				// of 600 shows 0 (已优惠500).
				if (couponTotal>max) {
	                allTotalNew = Float.parseFloat(payToGether.totalPrice)-max;
					twAffirmTotall.setText(UIUtils.getString(R.string.NT)
							+ (int)(allTotalNew)
							+String.format("(已优惠%d)", (int)max));
					twAffirmTotallCNY.setText("约￥"
							+ dFormat2.format(allTotalNew
									/ Float.valueOf(payToGether.rate)
											.floatValue()));
				}else{
					 allTotalNew = Float.parseFloat(payToGether.totalPrice)-couponTotal;

						twAffirmTotall.setText(UIUtils
								.getString(R.string.NT)
								+ (int)(allTotalNew)
								+String.format("(已优惠%d)", (int)couponTotal));
						twAffirmTotallCNY.setText("约￥"
								+ dFormat2.format(allTotalNew
										/ Float.valueOf(payToGether.rate)
												.floatValue()));
				}
			if (couponTotal > 0) {
				coupon_money.setText("现金券台币");
				twAffirmCouponPrice.setText((int)couponTotal + "");
			} else {
				coupon_money.setText("");
				twAffirmCouponPrice.setText("");
				twAffirmTotall.setText(UIUtils
						.getString(R.string.NT)
						+  (int)(allTotalNew));
			}

			break;
		case 3:
			couponTotal = Float
					.valueOf(SelectCouponNewAct.getSelectTotal(coulist_dyq));
			 // The postage discount is capped at expressPrice but subtracted from totalPrice. For
			 // example, express 150, coupon 200 and total 1000 show 850 (已优惠150).
			 max = Float.valueOf(payToGether.expressPrice);
			if (couponTotal>max) {
                allTotalNew = Float.parseFloat(payToGether.totalPrice)-max;
				twAffirmTotall.setText(UIUtils.getString(R.string.NT)
						+ (int)(allTotalNew)
						+String.format("(已优惠%d)", (int)max));
				twAffirmTotallCNY.setText("约￥"
						+ dFormat2.format(allTotalNew
								/ Float.valueOf(payToGether.rate)
										.floatValue()));
			}else{
				 allTotalNew = Float.parseFloat(payToGether.totalPrice)-couponTotal;

					twAffirmTotall.setText(UIUtils
							.getString(R.string.NT)
							+ (int)(allTotalNew)
							+String.format("(已优惠%d)", (int)couponTotal));
					twAffirmTotallCNY.setText("约￥"
							+ dFormat2.format(allTotalNew
									/ Float.valueOf(payToGether.rate)
											.floatValue()));
			}
			
			if (couponTotal > 0) {
				coupon_money.setText("抵邮券台币");
				twAffirmCouponPrice.setText((int)couponTotal + "");
			} else {
				coupon_money.setText("");
				twAffirmCouponPrice.setText("");
				twAffirmTotall.setText(UIUtils
						.getString(R.string.NT)
						+  (int)(allTotalNew));
			}
			break;

		default:
			break;
		}
	 }
	//===========================优惠
	private void setDefaultCoupon() {
	
		// Picks one usable coupon to preselect, in the order postage (3), then full-reduction (1),
		// then cash (2). For example, with express 120, a type-3 coupon of 100 wins over a type-1
		// coupon of 200, even when the total meets its limit.
		int i;
		int size = couList.size();
		Integer largest_dyq = 0, largest_mjq = 0, largest_xjq = 0;
		
		int largest_dyq_position = -1;
		int largest_mjq_position = -1;
		int largest_xjq_position = -1;
		
		for (i = 0; i < size; i++) {
			CouponBean bean = couList.get(i);
			// Amounts, prices and limits are parsed with Integer.parseInt, so decimal strings
			// throw NumberFormatException.
			Integer quota = Integer.parseInt(bean.amount);
	
			if (bean.canUse) {
				// A coupon of any type is considered only when its amount exceeds the best postage
				// amount found so far.
				if (largest_dyq < quota) {
				    if(bean.type == 3){
					    Integer ship = Integer.parseInt(payToGether.expressPrice);
					    // A postage coupon qualifies only when the shipping price is strictly
					    // greater than its amount.
					    if(ship > quota){
						    largest_dyq = quota;
						    largest_dyq_position = i;
						    continue;
					    }
				    }
					Integer price = Integer.parseInt(payToGether.totalPrice);
					if(bean.type == 1){
						Integer condition = Integer.parseInt(bean.limitValue);
						// A full-reduction coupon needs totalPrice of at least its limitValue.
						if(price >= condition && largest_mjq < quota){
							largest_mjq = quota;
							largest_mjq_position = i;
							continue;
						}
					}
					if(bean.type == 2){
						// A cash coupon needs totalPrice strictly greater than its amount.
						if(price > quota && largest_xjq < quota){
							largest_xjq = quota;
							largest_xjq_position = i;
						}
					}
				}
			}
		}
		
		// A best amount of 0 means no coupon qualified, so nothing is checked and coupon_type is
		// left unchanged.
		if(largest_dyq != 0){
			couList.get(largest_dyq_position).isCheck = true;
			coupon_type = couList.get(largest_dyq_position).type;
			addList();
		}else if(largest_mjq != 0){
			couList.get(largest_mjq_position).isCheck = true;
			coupon_type = couList.get(largest_mjq_position).type;
			addList();
		}else if(largest_xjq != 0){
			couList.get(largest_xjq_position).isCheck = true;
			coupon_type = couList.get(largest_xjq_position).type;
			addList();
		}
	}

	/**
	 * Writes the goods, shipping and tax lines as NT amount with the RMB amount in brackets, then
	 * renders the totals.
	 */
	public void refreshData() {
		// ------刷出价钱
		twAffirmTurePay.setText(UIUtils.getString(R.string.NT)
				+ payToGether.price + "(" + payToGether.priceRMB + ")");
		twAffirmWuliu.setText(UIUtils.getString(R.string.NT)
				+ payToGether.expressPrice + "(" + payToGether.expressPriceRMB
				+ ")");

		twAffirmCustoms.setText(UIUtils.getString(R.string.NT)
				+ payToGether.ratePrice + "(" + payToGether.ratePriceRMB + ")");

		// Counts every coupon in couList, including those whose canUse is false.
		available.setText(String.format("使用优惠券(有效:%d张)", couList.size()));

		initResultView(coupon_type);
	}

	@Override
	protected void onResume() {
		// This runs after refreshData on first start too, so the totals are rendered twice on
		// launch. It also re-renders after returning from another screen. Without a bean there
		// is nothing to render.
		if (payToGether != null) {
			initResultView(coupon_type);
		}
		super.onResume();
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hk_back:
			finish();
			break;
		case R.id.tip_dialog_ok:
		    // tipDialog is null until the pay-tip view has been tapped, hence the check.
		    if(tipDialog != null){
		        tipDialog.dismiss();
		    }
		    break;
		case R.id.tw_affirm_select_coupon:
			Intent couPonIntent = new Intent(this,CouponTypeAct.class);
            // The bean is passed so the coupon screen can work on the same order; the chosen type
            // returns through GOTOCOUPON.
            couPonIntent.putExtra(PAYBEAN, payToGether);
			startActivityForResult(couPonIntent, GOTOCOUPON);
			break;
		case R.id.tw_affirm_pay_tip:
		    tipDialog = new TipDialog(this,this,tip,"好的，我知道了!",0.9,1);
			tipDialog.show();
			break;
		case R.id.tw_affirm_sure_pay:
			if (null != payToGether) {
				Intent intent = new Intent(getApplicationContext(), PayListAct.class);
				intent.putExtra("ids", ids);
				// The checked ids come from the list matching the current coupon_type, and type 0
				// sends an empty string.
				switch (coupon_type) {
				case 1:
					intent.putExtra("couListIdString", ToGetherPayAct.getCouPonIdString(ToGetherPayAct.coulist_mjq));
					break;
				case 2:
					intent.putExtra("couListIdString", ToGetherPayAct.getCouPonIdString(ToGetherPayAct.coulist_xjq));
					break;
				case 3:
					intent.putExtra("couListIdString", ToGetherPayAct.getCouPonIdString(ToGetherPayAct.coulist_dyq));
					break;
				default:
					intent.putExtra("couListIdString", "");
					break;
				}
				// PAY is requested so that a RESULT_OK from the payment list closes this screen
				// too.
				startActivityForResult(intent, PAY);
			}
			break;
		case R.id.tw_affirm_address_layout:
		case R.id.tw_affirm_add_address_layout:
			Intent intent = new Intent(ToGetherPayAct.this,
					AddressManagerAct.class);
			intent.putExtra("type", 1);
			intent.putExtra("bean", payToGether);
			startActivityForResult(intent, GOTOADDRESS);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		LogUtil.debug("返回成功1");
		LogUtil.debug("resultCode" + resultCode + "requestCode" + requestCode);
		switch (requestCode) {
		case GOTOADDRESS:
			break;

		case GOTOCOUPON:
			if (resultCode == RESULT_OK) {
				LogUtil.debug("返回成功2");
				// A missing TYPE extra defaults to 0, which renders the totals without a discount.
				coupon_type = data.getIntExtra(CouponTypeAct.TYPE, 0);
				initResultView(coupon_type);
			}
			break;
		case PAY:
			if (resultCode == RESULT_OK) {
				finish();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Posts the order ids and pay channel to UrlAddr.payOrder() off the UI thread. It keeps code
	 * and msg from the parsed ResultBean in fields so that onPostExecute can act on them on the UI
	 * thread.
	 */
	private class PayOrderTask extends AsyncTask<Object, Integer, ResultBean> {
		private String tip;

		private String ids;
		private String payChannel;
		private String userCunponsIds;
		private int code;

		public PayOrderTask(String ids, String payChannel,String userCunponsId) {
			this.ids = ids;
			this.payChannel = payChannel;
			this.userCunponsIds = userCunponsId;
		}

		@Override
		protected ResultBean doInBackground(Object... params) {
			ResultBean resultBean;
			// The userCunponsIds parameter is sent only when the id string is non-empty.
			if (userCunponsIds == null || userCunponsIds.equals("")) {
				resultBean = Parse
						.parseResultBean(HttpTookit
								.doPost(UrlAddr.payOrder(),
										Tools.getHasMapAuth("ids", ids,
												"payChannel", payChannel),
										true, ToGetherPayAct.this, null));
			} else {
				Log.i("zhu", "ids: " + ids);
				Log.i("zhu", "userCunponsIds: " + userCunponsIds);
				resultBean = Parse
						.parseResultBean(HttpTookit.doPost(UrlAddr.payOrder(),
								Tools.getHasMapAuth("ids", ids, "payChannel",
										payChannel, "userCunponsIds",
										userCunponsIds), true,
								ToGetherPayAct.this, null));
			}
			if (resultBean != null) {
				code = resultBean.code;
				tip = resultBean.msg;
			} else {
				// A null parse leaves code and tip unassigned.
				return null;
			}
			return resultBean;
		}

		@Override
		protected void onPostExecute(ResultBean result) {
			if (result != null) {
				// Code 0 opens TWPayingAct with result.data as its url and closes this screen.
				// Codes 400, 401 and 508 toast the server message. Any other code does nothing
				// apart from closing the dialog.
				switch (code) {
				case 0:
					Intent intent = new Intent(ToGetherPayAct.this,
							TWPayingAct.class);
					intent.putExtra("url", result.data);
					intent.putExtra("ids", ids);
					startActivity(intent);
					finish();
					break;
				case 400:
					App.getApp().toastMy(tip);
					break;
				case 401:
					App.getApp().toastMy(tip);
					break;
				case 508:
					App.getApp().toastMy(tip);
					break;
				}
			} else {
				// tip is set only alongside a non-null result, so a null result falls through to
				// the generic network-error toast.
				if (tip != null) {
					App.getApp().toastMy(tip);
				} else {
					App.getApp().toastMy("网络异常请重试");
				}
			}
			if (dialog != null) {
				dialog.dismiss();
			}
		}
	}


	private void addList() {
		// Clearing first makes repeated calls rebuild the lists rather than add duplicates. A
		// coupon whose type is not 1, 2 or 3 goes into no list.
		coulist_mjq.clear();
		coulist_xjq.clear();
		coulist_dyq.clear();
		int size = couList.size();
		for(int i = 0;i < size;i++){
			if(couList.get(i).type == 1){
				coulist_mjq.add(couList.get(i));
			}
			if(couList.get(i).type == 2){
				coulist_xjq.add(couList.get(i));
			}
			if(couList.get(i).type == 3){
				coulist_dyq.add(couList.get(i));
			}
		}
	}

	/*
	 * 获取选中优惠券的id
	 */
	private static String getCouPonIdString(ArrayList<CouponBean> couPonBeans) {
		// Joins the ids of checked coupons with commas and drops the trailing comma, e.g. checked
		// ids 5 and 9 give "5,9". A null list or no checked coupons gives "".
		String str="";
		if (couPonBeans == null)
			return str;
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < couPonBeans.size(); i++) {
			if (couPonBeans.get(i).isCheck) {
				buffer.append(couPonBeans.get(i).id + ",");
			}
		}
		if (buffer.length() > 1) {
			str = buffer.substring(0, buffer.length() - 1);
		}
		return str;
	}
}
