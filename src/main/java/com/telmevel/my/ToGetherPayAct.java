/*
 * Confirms a combined order before payment: it reads a ToGetherPayBean plus "ids" and "json"
 * strings from the launching intent, sorts the bean's user coupons into three public static lists
 * by type, preselects a default coupon and shows the order total in TWD with an approximate CNY
 * figure. initView must run before initData, because initData and refreshData write into the views
 * it looks up. The selected coupon type in coupon_type chooses which list initResultView prices
 * from and which checked coupon ids go to PayListAct. A coupon-type result from CouponTypeAct
 * re-renders the totals, and an OK result from PayListAct closes the screen.
 */
package com.telmevel.my;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telmevel.bean.CouPonBean;
import com.telmevel.bean.ResultBean;
import com.telmevel.bean.ToGetherPayBean;
import com.telmevel.e_carry.R;
import com.telmevel.shop.SelectCouponNewAct;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.act.CouponTypeAct;
import com.telmevel.tw.act.PayListAct;
import com.telmevel.tw.app.App;
import com.telmevel.view.LoadingDialog;
import com.telmevel.view.TWTipDialog;
import com.telmevel.web.TWPayingAct;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class ToGetherPayAct extends Activity implements View.OnClickListener {
	/**
	 * Static, so it is shared by every instance of this activity and overwritten on each onCreate
	 * from the "bean" extra; it may be null, in which case initData and onResume render nothing.
	 */
	private static ToGetherPayBean payToGether;
	/**
	 * Value 0 marks "no coupon"; the other coupon_type values 1, 2 and 3 match the coupon type
	 * strings "1", "2" and "3".
	 */
	private static final int NOCOUPON = 0x00000;
	private TextView twAffirmCustoms;
	private TextView twAffirmWuliu;
	private TextView twAffirmTurePay;
	private TextView twAffirmTotall;
	private TextView twAffirmTotallCNY;
	private RelativeLayout twAffirmSelectCouPon;
	private TextView twAffirmHeadCoupon;
	private TextView twAffirmCouponPrice;
	private TextView twAffirmSure;
	private String ids;
	private String json;
	private LoadingDialog dialog;

	private TWTipDialog tipDialog;
	/**
	 * Customs and exchange-rate notice shown in the dialog opened from tw_affirm_pay_tip.
	 */
	private final String tip = "1.个人邮寄进境物品应征进口税，税额在人民币50元（含50元）以下的，海关予以免征。\n"
			+ "2.个人寄自或寄往台湾的物品，每次限值为800元人民币。\n"
			+ "3.个人邮寄进境包裹，每个人每天只能有一个，因此，当多个包裹产生时，平台会分拆几次寄出。\n"
			+ "4.平台显示的人民币金额为预估金额，实际支付金额以支付宝实时汇率为准。";

	/**
	 * Request codes for startActivityForResult; onActivityResult reacts only to GOTOCOUPON and
	 * PAY.
	 */
	private final int GOTOADDRESS = 1;
	private final int GOTOCOUPON = 2;
	private final int PAY = 3;

	private TextView coupon_money;
	private TextView available;// 优惠券数量
	/**
	 * 
	 * 1:满减券 2：现金券 3:抵运券
	 * 
	 */
	private int coupon_type;

	/**
	 * Pattern "0" prints whole numbers with no decimals, e.g. 1000 / 4.5 = 222.22 is shown as
	 * "222".
	 */
	private static DecimalFormat dFormat2 = new DecimalFormat("0");

	/**
	 * 优惠券集合
	 */
	public static ArrayList<CouPonBean> couList;
	/**
	 * 满减券集合
	 */
	public static ArrayList<CouPonBean> coulist_mjq;
	/**
	 * 现金券集合
	 */
	public static ArrayList<CouPonBean> coulist_xjq;
	/**
	 * 抵运券集合
	 */
	public static ArrayList<CouPonBean> coulist_dyq;

	/**
	 * Extra key under which the pay bean is handed to CouponTypeAct.
	 */
	public static String PAYBEAN = "payBean";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.together_pay_act);
		payToGether = (ToGetherPayBean) this.getIntent().getSerializableExtra(
				"bean");
		ids = this.getIntent().getStringExtra("ids");
		json = this.getIntent().getStringExtra("json");
		// Reset before initData so that setDefaultCoupon can replace it when a usable coupon
		// exists.
		coupon_type = NOCOUPON;
		initView();
		initData();
	}

	private void initView() {
		this.findViewById(R.id.hk_back).setOnClickListener(this);
		((TextView) this.findViewById(R.id.hk_top_title)).setText("确认订单");

		twAffirmCustoms = (TextView) this.findViewById(R.id.tw_affirm_customs);
		twAffirmWuliu = (TextView) this.findViewById(R.id.tw_affirm_wuliu);
		twAffirmTurePay = (TextView) this.findViewById(R.id.tw_affirm_true_pay);
		twAffirmTotall = (TextView) this.findViewById(R.id.tw_affirm_totall);
		twAffirmSure = (TextView) this.findViewById(R.id.tw_affirm_sure_pay);
		twAffirmSure.setOnClickListener(this);
		twAffirmTotallCNY = (TextView) this
				.findViewById(R.id.tw_affirm_totall_CNY);
		twAffirmSelectCouPon = (RelativeLayout) this
				.findViewById(R.id.tw_affirm_select_coupon);

		twAffirmHeadCoupon = (TextView) this
				.findViewById(R.id.tw_affirm_coupon_head);
		twAffirmSelectCouPon.setOnClickListener(this);
		twAffirmCouponPrice = (TextView) this
				.findViewById(R.id.tw_affirm_coupon_price);
		this.findViewById(R.id.tw_affirm_pay_tip).setOnClickListener(this);
		coupon_money = (TextView) findViewById(R.id.coupon_money);
		available = (TextView) findViewById(R.id.tw_affirm);

	}

	/**
	 * Allocates fresh static lists on each call, replacing any left from an earlier instance; with
	 * no coupons the selector row is hidden and coupon_type stays NOCOUPON.
	 */
	private void initData() {
		if (payToGether != null) {
			couList = new ArrayList<CouPonBean>();
			coulist_mjq = new ArrayList<CouPonBean>();
			coulist_xjq = new ArrayList<CouPonBean>();
			coulist_dyq = new ArrayList<CouPonBean>();
			if (payToGether.userCoupons != null
					&& payToGether.userCoupons.size() != 0) {
				couList.addAll(payToGether.userCoupons);
				addList();
				setDefaultCoupon();// 优惠券默认选中
			} else {
				twAffirmSelectCouPon.setVisibility(View.GONE);
			}
			refreshData();
		}
	}

	/**
	 * 设置各优惠券的显示
	 */
	private void initResultView(int coupon_type) {
		// Prices come from the bean as strings and are parsed as floats; the CNY figure is the TWD
		// total divided by the bean's rate.
		switch (coupon_type) {
		case NOCOUPON:
			// Example: totalPrice "1000" and rate "4.5" give 台币1000 and 约￥222.
			float allTotalNew = Float.parseFloat(payToGether.totalPrice);
			twAffirmTotall.setText("台币" + (int) allTotalNew);
			twAffirmTotallCNY.setText("约￥"
					+ dFormat2.format(allTotalNew
							/ Float.valueOf(payToGether.rate)));
			break;

		case 1:// 满减券

			// The term is the minimum spend of the selected full-reduction coupon and couponTotal
			// its discount. Example: total 1000, term 800, discount 100 gives 台币900(已优惠100) and
			// 约￥200 at rate 4.5.
			Float couponTermTotal = Float.valueOf(SelectCouponNewAct
					.getSelectTerm(coulist_mjq));// 满减最低消费
			float couponTotal = Float.valueOf(SelectCouponNewAct
					.getSelectTotal(coulist_mjq));// 优惠金额
			float max = Float.valueOf(payToGether.totalPrice);// 消费最大金额
			// 判断最小消费是否少于消费最大金额
			if (couponTermTotal > max) {// 优惠最小消费金额大于消费最大金额
				// 消费最大金额-消费最大金额
				allTotalNew = 0;
			} else {
				// 计算总金额
				allTotalNew = Float.parseFloat(payToGether.totalPrice)
						- couponTotal;
				// When the term exceeds the order total, allTotalNew becomes 0 and this branch
				// does not rewrite the total labels.
				twAffirmTotall.setText("台币"
						+ (int) allTotalNew
						+ String.format("(已优惠%d)",
								(int) couponTotal));
				twAffirmTotallCNY.setText("约￥"
						+ dFormat2.format(allTotalNew
								/ Float.valueOf(payToGether.rate)));
			}
			// 优惠券不为空
			if (couponTermTotal > 0) {
				coupon_money.setText("满减券台币");
				twAffirmCouponPrice.setText((int) couponTotal + "");
			}// 首次加载或者所有优惠券都不可用
			else {
				coupon_money.setText("");
				twAffirmCouponPrice.setText("");

				twAffirmTotall.setText("台币" + (int) allTotalNew);
			}
			break;

		// Cash coupon: the discount is capped at the order total. Example: total 300 and coupon
		// 500 give 台币0(已优惠300), while the coupon label below still shows 500.
		case 2:// 现金券

			couponTotal = Float.valueOf(SelectCouponNewAct
					.getSelectTotal(coulist_xjq));// 优惠的金额
			max = Float.valueOf(payToGether.totalPrice);// 消费最大金额
			// 如果优惠金额大于消费最大金额
			if (couponTotal > max) {
				// 按消费最大金额优惠
				allTotalNew = Float.parseFloat(payToGether.totalPrice)
						- max;
				twAffirmTotall.setText("台币"
						+ (int) allTotalNew
						+ String.format("(已优惠%d)",
								(int) max));
				twAffirmTotallCNY.setText("约￥"
						+ dFormat2.format(allTotalNew
								/ Float.valueOf(payToGether.rate)));

			} else {
				allTotalNew = Float.parseFloat(payToGether.totalPrice)
						- couponTotal;
				twAffirmTotall.setText("台币"
						+ (int) allTotalNew
						+ String.format("(已优惠%d)",
								(int) couponTotal));
				twAffirmTotallCNY.setText("约￥"
						+ dFormat2.format(allTotalNew
								/ Float.valueOf(payToGether.rate)));
			}

			// 优惠券不为空
			if (couponTotal > 0) {
				coupon_money.setText("现金券台币");
				twAffirmCouponPrice.setText((int) couponTotal + "");
			}// 首次加载或者所有优惠券都不可用
			else {
				coupon_money.setText("");
				twAffirmCouponPrice.setText("");
				twAffirmTotall.setText("台币" + (int) allTotalNew);

			}
			break;

		// Shipping coupon: the cap is expressPrice, yet the discount is taken off totalPrice.
		// Example: total 1000, express 120, coupon 150 give 台币880(已优惠120).
		case 3:// 抵运券

			couponTotal = Float.valueOf(SelectCouponNewAct
					.getSelectTotal(coulist_dyq));// 优惠的金额
			max = Float.valueOf(payToGether.expressPrice);// 消费最大金额
			// 如果优惠金额大于消费最大金额
			if (couponTotal > max) {
				// 按消费最大金额优惠
				allTotalNew = Float.parseFloat(payToGether.totalPrice)
						- max;
				twAffirmTotall.setText("台币"
						+ (int) allTotalNew
						+ String.format("(已优惠%d)",
								(int) max));
				twAffirmTotallCNY.setText("约￥"
						+ dFormat2.format(allTotalNew
								/ Float.valueOf(payToGether.rate)));

			} else {
				allTotalNew = Float.parseFloat(payToGether.totalPrice)
						- couponTotal;
				twAffirmTotall.setText("台币"
						+ (int) allTotalNew
						+ String.format("(已优惠%d)",
								(int) couponTotal));
				twAffirmTotallCNY.setText("约￥"
						+ dFormat2.format(allTotalNew
								/ Float.valueOf(payToGether.rate)));
			}

			// 优惠券不为空
			if (couponTotal > 0) {
				coupon_money.setText("抵邮券台币");
				twAffirmCouponPrice.setText((int) couponTotal + "");
			}// 首次加载或者所有优惠券都不可用
			else {
				coupon_money.setText("");
				twAffirmCouponPrice.setText("");
				twAffirmTotall.setText("台币" + (int) allTotalNew);
			}
			break;
		}

	}

	/**
	 * 设置默认优惠券
	 */
	private void setDefaultCoupon() {
		int largest_dyq = 0;// 记录最大的抵运券金额
		int largest_dyq_position = -1;// 记录最大抵运券金额的坐标，默认为-1

		int largest_mjq = 0;
		int largest_mjq_position = -1;

		int largest_xjq = 0;
		int largest_xjq_position = -1;

		for (int i = 0, size = couList.size(); i < size; i++) {
			CouPonBean bean = couList.get(i);
			// Example: expressPrice 120 with shipping coupons of 100 and 150 picks 100, since 150
			// is not below 120.
			if (bean.type.equals("3")
					&& Integer.parseInt(bean.faceValue) < Integer
							.parseInt(payToGether.expressPrice)
					&& Integer.parseInt(bean.faceValue) > largest_dyq) {
				largest_dyq = Integer.parseInt(bean.faceValue);

				largest_dyq_position = i;
			}

			if (bean.type.equals("1")
					&& Integer.parseInt(bean.term) < Integer
							.parseInt(payToGether.totalPrice)
					&& Integer.parseInt(bean.faceValue) > largest_mjq) {
				largest_mjq = Integer.parseInt(bean.faceValue);

				largest_mjq_position = i;
			}

			if (bean.type.equals("2")
					&& Integer.parseInt(bean.faceValue) < Integer
							.parseInt(payToGether.totalPrice)
					&& Integer.parseInt(bean.faceValue) > largest_xjq) {
				largest_xjq = Integer.parseInt(bean.faceValue);

				largest_xjq_position = i;
			}

		}

		// Priority is fixed: a shipping coupon wins over full-reduction, which wins over cash,
		// whatever the amounts. Only one coupon is checked, and the position is set alongside the
		// amount, so it is never -1 here.
		if (largest_dyq != 0) {
			couList.get(largest_dyq_position).isCheck = true;
			coupon_type = Integer.parseInt(couList.get(largest_dyq_position).type);
			// Rebuilds the typed lists from couList after the choice is marked.
			addList();
		} else if (largest_mjq != 0) {
			couList.get(largest_mjq_position).isCheck = true;
			coupon_type = Integer.parseInt(couList.get(largest_mjq_position).type);
			addList();
		} else if (largest_xjq != 0) {
			couList.get(largest_xjq_position).isCheck = true;
			coupon_type = Integer.parseInt(couList.get(largest_xjq_position).type);
			addList();
		}

	}

	/**
	 * The detail lines show the bean's price strings as they are; the count counts every coupon in
	 * couList, of any type.
	 */
	public void refreshData() {
		twAffirmTurePay.setText("台币" + payToGether.price + "("
				+ payToGether.priceRMB + ")");
		twAffirmWuliu.setText("台币" + payToGether.expressPrice + "("
				+ payToGether.expressPriceRMB + ")");
		twAffirmCustoms.setText("台币" + payToGether.ratePrice + "("
				+ payToGether.ratePriceRMB + ")");
		available.setText(String.format("使用优惠券(有效:%d张)", couList.size()));
		initResultView(coupon_type);
	}

	/**
	 * 回到界面时刷新金额显示
	 */
	@Override
	protected void onResume() {
		// Android calls onActivityResult before onResume, so after returning from the coupon
		// screen the totals are drawn twice from the same state.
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
		// Closes the tip dialog; the activity is passed to TWTipDialog as its click listener
		// below.
		case R.id.tip_dialog_ok:
			if (tipDialog != null) {
				tipDialog.dismiss();
			}
			break;
		case R.id.tw_affirm_select_coupon:
			// The chosen type comes back through onActivityResult under GOTOCOUPON.
			Intent couPonIntent = new Intent(this, CouponTypeAct.class);
			couPonIntent.putExtra(PAYBEAN, payToGether);
			startActivityForResult(couPonIntent, GOTOCOUPON);
			break;
		case R.id.tw_affirm_pay_tip:
			// A new dialog is built on every tap, and tipDialog keeps only the latest one.
			tipDialog = new TWTipDialog(this, this, tip, "好的，我知道了!", 0.9, 1.0);
			tipDialog.show();
			break;
		case R.id.tw_affirm_sure_pay:
			if (payToGether != null) {
				Intent intent = new Intent(getApplicationContext(),
						PayListAct.class);
				intent.putExtra("ids", ids);
				// Only checked coupons from the list that matches coupon_type are sent; NOCOUPON
				// or any unknown type sends an empty string.
				switch (coupon_type) {
				case 1:
					intent.putExtra("couListIdString",
							getCouPonIdString(coulist_mjq));
					break;
				case 2:
					intent.putExtra("couListIdString",
							getCouPonIdString(coulist_xjq));
					break;
				case 3:
					intent.putExtra("couListIdString",
							getCouPonIdString(coulist_dyq));
					break;
				default:
					intent.putExtra("couListIdString", "");
					break;
				}
				startActivityForResult(intent, PAY);
			}
			break;
		case R.id.tw_affirm_add_address_layout:
		case R.id.tw_affirm_address_layout:
			// Opens address management with type 1 and the pay bean; nothing in onActivityResult
			// handles GOTOADDRESS.
			Intent intent = new Intent(this, AddressManagerAct.class);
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
		Log.i("wj", "返回成功1");
		Log.i("wj", "resultCode" + resultCode + "requestCode" + requestCode);
		// 去选择优惠券
		if (requestCode == GOTOCOUPON && resultCode == RESULT_OK) {
			Log.i("wj", "返回成功2");
			// Reads the chosen type from the returned intent; a missing extra falls back to
			// NOCOUPON.
			coupon_type = data.getIntExtra(CouponTypeAct.TYPE, NOCOUPON);
			initResultView(coupon_type);
		}
		// A confirmed payment from PayListAct closes this screen as well.
		if (requestCode == PAY && resultCode == RESULT_OK) {
			finish();
		}
	}

	/**
	 * 付款
	 */
	private class PayOrderTask extends
			AsyncTask<Object, Integer, ResultBean> {
		/**
		 * These fields shadow the outer ids and tip; tip here holds the server message.
		 */
		private String ids;
		private String tip;
		private int code;
		private String payChannel;
		private String userCunponsIds;

		public PayOrderTask(String ids2, String payChannel2,
				String userCunponsIds2) {
			this.ids = ids2;
			this.payChannel = payChannel2;
			this.userCunponsIds = userCunponsIds2;
		}

		/**
		 * Posts ids and payChannel to the pay-order address, and adds userCunponsIds only when it
		 * is non-empty.
		 */
		@Override
		protected ResultBean doInBackground(Object... params) {
			ResultBean result;
			if (userCunponsIds == null || userCunponsIds.equals("")) {
				result = Parse
						.parseResultBean(HttpTookit
								.doPost(UrlAddr.payOrder(), Tools
										.getHasMapAuth("ids", ids, "payChannel",
												payChannel), true,
										ToGetherPayAct.this, null));
			} else {
				Log.i("zhu", "ids: " + ids);
				Log.i("zhu", "userCunponsIds: " + userCunponsIds);
				result = Parse
						.parseResultBean(HttpTookit
								.doPost(UrlAddr.payOrder(), Tools
										.getHasMapAuth("ids", ids, "payChannel",
												payChannel, "userCunponsIds",
												userCunponsIds), true,
										ToGetherPayAct.this, null));
			}

			// tip and code are set only from a parsed result, so a failed request leaves tip null.
			if (result != null) {
				code = result.code;
				tip = result.msg;
			} else
				result = null;
			return result;
		}

		@Override
		protected void onPostExecute(ResultBean result) {
			// Code 0 opens TWPayingAct with result.data as its url and closes this screen; 400,
			// 401 and 508 show the server message; any other code shows nothing.
			if (result != null) {
				switch (code) {
				// 获取订单信息成功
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
			} else if (tip != null) {
				App.getApp().toastMy(tip);
			} else {
				App.getApp().toastMy("网络异常请重试");
			}
			// Closes the loading dialog whatever the outcome.
			if (dialog != null)
				dialog.dismiss();
		}
	}

	/**
	 * 获取优惠券id string
	 * 用于支付时提供参数
	 */
	private static String getCouPonIdString(ArrayList<CouPonBean> couPonBeans) {
		// Joins the ids of checked coupons with commas and drops the trailing one. Example:
		// checked ids 12 and 34 give "12,34,", which becomes "12,34"; a single id 5 gives "5"; no
		// checked coupons or a null list give "".
		if (couPonBeans != null) {
			StringBuffer idString = new StringBuffer();
			for (int i = 0; i < couPonBeans.size(); i++) {
				if (couPonBeans.get(i).isCheck)
					idString.append(couPonBeans.get(i).id + ",");
			}
			if(idString.length() > 1) {
				return idString.substring(0, idString.length() - 1);
			}
			else {
				return "";
			}
		} else
			return "";
	}

	/**
	 * 将优惠券加内部分类集和中
	 */
	private void addList() {
		// Clears and rebuilds the three typed lists from couList so they never hold stale entries;
		// a coupon whose type is not 1, 2 or 3 stays only in couList.
		coulist_mjq.clear();
		coulist_xjq.clear();
		coulist_dyq.clear();
		for (int i = 0, size = couList.size(); i < size; i++) {
			if (couList.get(i).type.equals("1")) {
				coulist_mjq.add(couList.get(i));
			}
			if (couList.get(i).type.equals("2")) {
				coulist_xjq.add(couList.get(i));
			}
			if (couList.get(i).type.equals("3")) {
				coulist_dyq.add(couList.get(i));
			}
		}
	}

}
