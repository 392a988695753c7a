/*
 * Runs the order-confirmation screen. It takes a checkout bean, the cart JSON and flags from the
 * launching intent, shows price, postage, tax and address, picks a default coupon, and submits the
 * order. Coupons are copied into couList and split by type into three static sublists, and the
 * checked entries there drive both the discounted total shown and the coupon ids sent on submit.
 * coupon_type records which group is active and is read by initResultView and by the submit click.
 * An address result triggers AccountsTask to fetch a fresh checkout bean, and confirming runs
 * SaveOrderTask, which on success opens the order-success screen and finishes this one.
 */
package com.telmevel.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telmevel.adpter.AffirmGridViewAdapter;
import com.telmevel.bean.CouPonBean;
import com.telmevel.bean.ResultBean;
import com.telmevel.bean.TWAddressBean;
import com.telmevel.bean.TWAffirmBean;
import com.telmevel.bean.TWCommitOrderBean;
import com.telmevel.e_carry.R;
import com.telmevel.my.AddressManagerAct;
import com.telmevel.my.AffirmOrderItemAct;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.act.CouponTypeAct;
import com.telmevel.tw.app.App;
import com.telmevel.view.LoadingDialog;
import com.telmevel.view.TWTipDialog;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class TWAffirmOrderAct extends Activity implements View.OnClickListener {
	/**
	 * Customs and payment notes shown in the dialog opened by the pay-tip click.
	 */
	private String tip="1.个人邮寄进境物品应征进口税，税额在人民币50元（含50元）以下的，海关予以免征。\n" + 
			"2.个人寄自或寄往台湾的物品，每次限值为800元人民币。\n" + 
			"3.个人邮寄进境包裹，每个人每天只能有一个，因此，当多个包裹产生时，平台会分拆几次寄出。\n" + 
			"4.平台显示的人民币金额为预估金额，实际支付金额以支付宝实时汇率为准。";
	private RelativeLayout twAffirmSelfAddressLayout,twAffirmSelectCouPon,twAffirmAddAddressLayout,twAffirmAddressLayout;
	private TextView twAffirmCustoms,twAffirmTotallCNY,twAffirmCouponPrice,twAffirmWuliu,twAffirmTurePay,twAffirmTotall,twAffirmSure,twAffirmAddressDetails,twAffirmAddressname,twAffirmAddressphone;
	private TWAffirmBean affirmBean;
	/**
	 * Pattern "0" formats a float as a whole number with no decimals, used for every yuan estimate
	 * on this screen.
	 */
	private static DecimalFormat dFormat2 = new DecimalFormat("0");
	/**
	 * Extra key under which the checkout bean is handed to the coupon screen.
	 */
	public static String AFFIRMBEAN = "affirmBean";
	/**
	 * Request codes passed to startActivityForResult and matched in onActivityResult to tell an
	 * address result from a coupon result.
	 */
	private final int GOTOADDRESS = 1 ;
	private final int GOTOCOUPON = 2 ;
	private String json;
	private LoadingDialog dialog;
	private	TWTipDialog tipDialog ;
	/**
	 * 0 means no coupon; 1, 2 and 3 match the MJQ, XJQ and DYQ type strings, so Integer.parseInt
	 * of a coupon's type can be stored here directly.
	 */
	private int coupon_type;
	private static final int NOCOUPON = 0;
	
	private static final String MJQ="1";//满减券
	private static final String XJQ="2";//现金券
	private static final String DYQ="3";//抵邮券
	/**
	 * Public static, so these lists outlive the activity instance and can be reached from any
	 * class. The three sublists hold the same bean objects as couList, so setting isCheck on one
	 * is seen in both.
	 */
	public static ArrayList<CouPonBean> couList;//APP端显示使用的容器
	public static ArrayList<CouPonBean> coulist_mjq;
	public static ArrayList<CouPonBean> coulist_xjq;
	public static ArrayList<CouPonBean> coulist_dyq;
	/**
	 * Defaults to 99 when the intent has no value. updateAddress tests only for 0.
	 */
	private int isMainland;
	private TextView available;
	private GridView mGridView;
	private TextView itemCount;
	private TextView coupon_money;
	private String[] array;
	private ArrayList<String> list;
	private AffirmGridViewAdapter adapter;
	private TextView dots;
	private RelativeLayout rl_item;
	private String orderType="";
	private String expressType = "";
	/**
	 * Set when an address result carries a different express type. It makes the next
	 * initResultView rebuild the coupon lists and pick a new default.
	 */
	private boolean isExpressTypeChange = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tw_affirm_order_act);
		// All four extras are read before initView and initData, because both depend on them.
		affirmBean = (TWAffirmBean) getIntent().getSerializableExtra("bean");
		orderType=getIntent().getStringExtra("orderType");
		isMainland = getIntent().getIntExtra("isMainland", 99);
		json = getIntent().getStringExtra("json");
		Log.i("zhu", "orderType5: "+orderType);
		// Starts with no coupon. setDefaultCoupon may change this inside initData.
		coupon_type =0;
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
		twAffirmAddAddressLayout = (RelativeLayout) findViewById(R.id.tw_affirm_add_address_layout);
		twAffirmAddressLayout = (RelativeLayout) findViewById(R.id.tw_affirm_address_layout);
		twAffirmSelfAddressLayout = (RelativeLayout) findViewById(R.id.tw_affirm_self_address_layout);
		twAffirmAddressDetails = (TextView) findViewById(R.id.tw_affirm_address_details);
		twAffirmAddressname = (TextView) findViewById(R.id.tw_affirm_address_name);
		twAffirmAddressphone = (TextView) findViewById(R.id.tw_affirm_address_phone);
		twAffirmTotallCNY = (TextView) findViewById(R.id.tw_affirm_totall_CNY);
		twAffirmSelectCouPon = (RelativeLayout) findViewById(R.id.tw_affirm_select_coupon);
		twAffirmSelectCouPon.setOnClickListener(this);
		twAffirmCouponPrice = (TextView) findViewById(R.id.tw_affirm_coupon_price);
		findViewById(R.id.tw_affirm_pay_tip).setOnClickListener(this);
		coupon_money=(TextView) findViewById(R.id.coupon_money);
		available=(TextView) findViewById(R.id.tw_affirm);
		mGridView=(GridView) findViewById(R.id.gv_item_list);
		itemCount=(TextView) findViewById(R.id.tv_count);
		dots=(TextView) findViewById(R.id.dots);
		rl_item=(RelativeLayout) findViewById(R.id.rl_order_item);
		rl_item.setOnClickListener(this);
	}

	/**
	 * Fills the screen once from the launching bean. The coupon lists must exist before
	 * refreshData, because refreshData reads couList.size() and initResultView reads the sublists.
	 */
	private void initData() {
		if (affirmBean != null) {
			updateAddress(expressType);
			couList = new ArrayList<CouPonBean>();
			coulist_mjq = new ArrayList<CouPonBean>();
			coulist_xjq = new ArrayList<CouPonBean>();
			coulist_dyq = new ArrayList<CouPonBean>();
			// With no coupons, the selector row is hidden and coupon_type stays 0, so the full
			// total is shown.
			if (affirmBean.userCoupons == null || affirmBean.userCoupons.size() == 0) {
				twAffirmSelectCouPon.setVisibility(View.GONE);
			} else {
				couList.addAll(affirmBean.userCoupons);
				addList();
				setDefaultCoupon();
			}
			refreshData();
			// The dots marker appears only when there are more than three product pictures; for
			// example, four pictures show it and three hide it.
			if (affirmBean.productPics.size()>3){
				dots.setVisibility(View.VISIBLE);
			}else{
				dots.setVisibility(View.GONE);
			}
		}
		adapter=new AffirmGridViewAdapter(this,affirmBean.productPics);
		mGridView.setAdapter(adapter);
		// productCount is passed to setText as the bean's field, and the grid width is then sized
		// to its children.
		itemCount.setText(affirmBean.productCount);
		Tools.setHorizontalGridViewWidthBasedOnChildren(mGridView);
	}
	
	/**
	 * Width in dp is 5 between and around each item plus 50 per item. For example, 3 items give
	 * (3+1)*5 + 3*50 = 170 dp, converted to pixels and set as one row of 3 columns.
	 */
	private void setGridView(){
		int size=list.size();
		int width=(size+1)*5+size*50;
		Log.i("zhu", "width: "+width);
		mGridView.setNumColumns(size);
		LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(Tools.dip2px(this, width),LinearLayout.LayoutParams.WRAP_CONTENT);
		params.width=Tools.dip2px(this, width);
		mGridView.setLayoutParams(params);
	}

	/**
	 * Computes the payable total in TWD and its yuan estimate for the given coupon group. The
	 * estimate is the TWD amount divided by the bean's rate; for example, 1000 at rate 4.5 is
	 * 222.2, shown as 约￥222.
	 */
	private void initResultView(int coupon_type) {
		String alltotal = affirmBean.allTotal;
		// After an express-type change the bean's coupons come from the new checkout, so the lists
		// and default are rebuilt. The parameter is then replaced by the freshly chosen field
		// value.
		if (isExpressTypeChange) {
			couList.clear();
			couList.addAll(affirmBean.userCoupons);
			addList();
			setDefaultCoupon();
			coupon_type=this.coupon_type;
		}
		
		// Any value other than 0 to 3, such as -1 from a coupon result with no type, matches no
		// case and leaves every label as it was.
		switch (coupon_type) {
		case NOCOUPON:
			float allTotalNew = Float.parseFloat(alltotal);
			twAffirmTotall.setText("台币" + (int) allTotalNew);
			twAffirmTotallCNY.setText("约￥" + dFormat2.format(allTotalNew / Float.valueOf(affirmBean.rate)));
			break;
		case 1:
			//满减券
			Float couponTermTotal=Float.valueOf(SelectCouponNewAct.getSelectTerm(coulist_mjq));
			float couponTotal=Float.valueOf(SelectCouponNewAct.getSelectTotal(coulist_mjq));
			float max=Float.valueOf(alltotal);
			// When the threshold exceeds the order total, allTotalNew becomes 0 and the total
			// labels are not written in this branch.
			if(couponTermTotal>max){
				allTotalNew = 0;
			}else{
			allTotalNew = Float.parseFloat(alltotal) - couponTotal;
			twAffirmTotall.setText("台币" + (int) allTotalNew+String.format("(已优惠%d)", (int)couponTotal));
			twAffirmTotallCNY.setText("约￥" + dFormat2.format(allTotalNew / Float.valueOf(affirmBean.rate)));
			}
			
			// A term of 0 is read as no full-reduction coupon checked. The coupon labels are then
			// cleared, and the total is shown without the discount suffix.
			if(couponTermTotal>0){
				coupon_money.setText("满减券台币");
				twAffirmCouponPrice.setText((int) couponTotal+"");
			}else{
				coupon_money.setText("");
				twAffirmCouponPrice.setText("");
				twAffirmTotall.setText("台币" + (int) allTotalNew);
			}
			break;
		case 2:
			//现金券
			couponTotal=Float.valueOf(SelectCouponNewAct.getSelectTotal(coulist_xjq));		
			max=Float.valueOf(alltotal);
			
			if(couponTotal>max){
				allTotalNew = Float.parseFloat(alltotal) - max;
				twAffirmTotall.setText("台币" + (int) allTotalNew+String.format("(已优惠%d)", (int)max));
				twAffirmTotallCNY.setText("约￥" + dFormat2.format(allTotalNew / Float.valueOf(affirmBean.rate)));
			}else{
				allTotalNew = Float.parseFloat(alltotal) - couponTotal;
				twAffirmTotall.setText("台币" + (int) allTotalNew+String.format("(已优惠%d)", (int)couponTotal));
				twAffirmTotallCNY.setText("约￥" + dFormat2.format(allTotalNew / Float.valueOf(affirmBean.rate)));
			}
			
			if(couponTotal>0){
				coupon_money.setText("现金券台币");
				twAffirmCouponPrice.setText((int) couponTotal+"");
			}else{
				coupon_money.setText("");
				twAffirmCouponPrice.setText("");
				twAffirmTotall.setText("台币" + (int) allTotalNew);
			}
			break;
		case 3:
			//抵邮券
			couponTotal=Float.valueOf(SelectCouponNewAct.getSelectTotal(coulist_dyq));		
			max=Float.valueOf(affirmBean.totalExpressFee);
			if(couponTotal>max){
				allTotalNew = Float.parseFloat(alltotal) - max;
				twAffirmTotall.setText("台币" + (int) allTotalNew+String.format("(已优惠%d)", (int)max));
				twAffirmTotallCNY.setText("约￥" + dFormat2.format(allTotalNew / Float.valueOf(affirmBean.rate)));
			}else{
				allTotalNew = Float.parseFloat(alltotal) - couponTotal;
				twAffirmTotall.setText("台币" + (int) allTotalNew+String.format("(已优惠%d)", (int)couponTotal));
				twAffirmTotallCNY.setText("约￥" + dFormat2.format(allTotalNew / Float.valueOf(affirmBean.rate)));
			}
			
			if(couponTotal>0){
				coupon_money.setText("抵邮券台币");
				twAffirmCouponPrice.setText((int) couponTotal+"");
			}else{
				coupon_money.setText("");
				twAffirmCouponPrice.setText("");
				twAffirmTotall.setText("台币" + (int) allTotalNew);
			}
			break;
		}
	}
	
	/**
	 * Picks one usable coupon and marks it checked. The priority is postage over full-reduction
	 * over cash. If none qualifies, no coupon is checked and coupon_type keeps its old value.
	 */
	private void setDefaultCoupon(){
		int largest_dyq = 0;
		int largest_dyq_position = -1;
		int largest_mjq = 0;
		int largest_mjq_position = -1;
		int largest_xjq = 0;
		int largest_xjq_position = -1;
		int size=couList.size();
		for(int i=0;i<size;i++){
			CouPonBean bean=couList.get(i);
			if(bean.type.equals(DYQ)){
				if(bean.canUse){
					// Keeps the postage coupon whose face value is nearest the express fee.
					// Because the start value is 0, a coupon must be strictly nearer to the fee
					// than 0 is. For example, with a fee of 100, face 80 (distance 20) is taken,
					// and a later 150 (distance 50) is not. On a tie, the first coupon wins.
					if(Math.abs(Integer.parseInt(bean.faceValue)-Integer.parseInt(affirmBean.totalExpressFee))<(Math.abs(largest_dyq-Integer.parseInt(affirmBean.totalExpressFee)))){
						largest_dyq=Integer.parseInt(bean.faceValue);
						largest_dyq_position = i;
					}
				}
			}
			if(bean.type.equals(MJQ)){
				if(bean.canUse){
					// Full-reduction coupons count only when their threshold is strictly below
					// allTotal; among those, the largest face value wins.
					if(Integer.parseInt(bean.term)<Integer.parseInt(affirmBean.allTotal)){
						if(Integer.parseInt(bean.faceValue)>largest_mjq){
							largest_mjq=Integer.parseInt(bean.faceValue);
							largest_mjq_position = i;
					}
				}
			}
			}
			if(bean.type.equals(XJQ)){
				if(bean.canUse){
					// Cash coupons count only when the face value is strictly below allTotal, so a
					// coupon equal to the total is never auto-picked.
					if(Integer.parseInt(bean.faceValue)<Integer.parseInt(affirmBean.allTotal)){
						if(Integer.parseInt(bean.faceValue)>largest_xjq){
							largest_xjq=Integer.parseInt(bean.faceValue);
							largest_xjq_position = i;
						}
					}
				}
			}
		}
		// A face value of 0 is treated the same as no pick, because these checks test the value
		// and not the position.
		if(largest_dyq!=0){
			couList.get(largest_dyq_position).isCheck=true;
			coupon_type=Integer.parseInt(couList.get(largest_dyq_position).type);
			// Regroups so that the sublists read by initResultView and the submit click match the
			// new check state.
			addList();
		}else if(largest_mjq!=0){
			couList.get(largest_mjq_position).isCheck=true;
			coupon_type=Integer.parseInt(couList.get(largest_mjq_position).type);
			addList();
		}else if(largest_xjq!=0){
			couList.get(largest_xjq_position).isCheck=true;
			coupon_type=Integer.parseInt(couList.get(largest_xjq_position).type);
			addList();
		}
	}
	
	/**
	 * Writes the item, postage and tax labels straight from the bean's preformatted strings. The
	 * coupon count shows every coupon in couList, usable or not. The total is then recomputed for
	 * the current coupon_type.
	 */
	public void refreshData(){
			twAffirmTurePay.setText("台币" + affirmBean.totalPrice + "(" + affirmBean.totalPriceRMB + ")");
			twAffirmWuliu.setText("台币" + affirmBean.totalExpressFee + "(" + affirmBean.totalExpressFeeRMB + ")");
			twAffirmCustoms.setText("台币" + affirmBean.totalTax + "(" + affirmBean.totalTaxRMB + ")");
			available.setText(String.format("使用优惠券(有效:%d张)", couList.size()));
			initResultView(coupon_type);
	}
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	/**
	 * Chooses one of three panels. Express type "4" shows the self-pickup panel. Otherwise a saved
	 * address is shown if it passes the ID check, or else the add-address panel is shown.
	 */
	private void updateAddress(String expressType) {
		if (affirmBean.addressBean != null) {
			twAffirmAddAddressLayout.setVisibility(View.GONE);
			if ("4".equals(expressType)) {
				twAffirmSelfAddressLayout.setVisibility(View.VISIBLE);
				twAffirmSelfAddressLayout.setOnClickListener(this);
				twAffirmAddressLayout.setVisibility(View.GONE);
			} else {
				//如果不是自提而且 是直邮地址但没有身份证就显示填写地址
				if (isMainland == 0 || !affirmBean.addressBean.idCard.equals("")) {
					twAffirmSelfAddressLayout.setVisibility(View.GONE);
					twAffirmAddressLayout.setVisibility(View.VISIBLE);
					twAffirmAddressLayout.setOnClickListener(this);
					twAffirmAddressphone.setText(affirmBean.addressBean.phone);
					twAffirmAddressname.setText(affirmBean.addressBean.name);
					twAffirmAddressDetails.setText("地址：" + affirmBean.addressBean.detail);
				} else {
					twAffirmAddAddressLayout.setVisibility(View.VISIBLE);
					twAffirmAddressLayout.setVisibility(View.GONE);
					twAffirmSelfAddressLayout.setVisibility(View.GONE);
					twAffirmAddAddressLayout.setOnClickListener(this);
					affirmBean.addressBean = null;
				}
			}
		} else {
			if ("4".equals(expressType)) {
				twAffirmAddAddressLayout.setVisibility(View.GONE);
				twAffirmAddressLayout.setVisibility(View.GONE);
				twAffirmSelfAddressLayout.setVisibility(View.VISIBLE);
				twAffirmSelfAddressLayout.setOnClickListener(this);
			} else {
				twAffirmAddAddressLayout.setVisibility(View.VISIBLE);
				twAffirmAddressLayout.setVisibility(View.GONE);
				twAffirmSelfAddressLayout.setVisibility(View.GONE);
				twAffirmAddAddressLayout.setOnClickListener(this);
			}
		}
		
		
	}
	
	
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hk_back:
			finish();
			break;
		// TWTipDialog is built with this activity passed in, and this case dismisses the tip
		// dialog when its OK id is clicked.
		case R.id.tip_dialog_ok:
			if (tipDialog != null) {
				tipDialog.dismiss();
			}
			break;
		case R.id.tw_affirm_select_coupon:
			Intent couPonIntent = new Intent(this, CouponTypeAct.class);
			couPonIntent.putExtra(AFFIRMBEAN, affirmBean);
			startActivityForResult(couPonIntent, GOTOCOUPON);
			break;
		case R.id.tw_affirm_pay_tip:
			tipDialog=new TWTipDialog(this, this, tip, "好的，我知道了!",0.9,1.1);
			tipDialog.show();
			break;
		case R.id.tw_affirm_sure_pay:
			if (affirmBean != null) {
				if (affirmBean.addressBean != null) {
					// Sends only the checked ids from the sublist that matches coupon_type. For 0
					// or any other value, an empty id string is sent.
					switch(coupon_type){
						case 1:
							new SaveOrderTask(json,affirmBean.addressBean.id,getCouPonIdString(coulist_mjq)).execute();  //满减券
							break;
						case 2:
							new SaveOrderTask(json,affirmBean.addressBean.id,getCouPonIdString(coulist_xjq)).execute();  //现金券
							break;
						case 3:
							new SaveOrderTask(json,affirmBean.addressBean.id,getCouPonIdString(coulist_dyq)).execute();  //抵邮券
							break;
						default:
							new SaveOrderTask(json,affirmBean.addressBean.id,"").execute();        //不传优惠券id
							break;
					}
					// One loading dialog is created lazily and reused on later submits. Each task
					// dismisses it in onPostExecute.
					if(dialog==null){
						dialog=new LoadingDialog(TWAffirmOrderAct.this, "加载中，请稍候..");
						dialog.show();
					}else{
						dialog.show();
					}
				} else {
					App.getApp().toastMy("请填写收货人信息!");
				}
			}
			break;

		case R.id.rl_order_item:
			Intent intent2=new Intent(this,AffirmOrderItemAct.class);
			intent2.putExtra("affirmBean", affirmBean);
			startActivity(intent2);
			break;
		// Self-pickup and address clicks both open the address manager with the same extras and
		// request code. expressType is passed so that screen can return it, possibly changed.
		case R.id.tw_affirm_self_address_layout:
			Intent intent0 = new Intent(this, AddressManagerAct.class);
			intent0.putExtra("type", 1);
			intent0.putExtra("bean", affirmBean);
			intent0.putExtra("isMainland", isMainland);
			intent0.putExtra("expressType", expressType);
			startActivityForResult(intent0, GOTOADDRESS);
			break;
		case R.id.tw_affirm_address_layout:
		case R.id.tw_affirm_add_address_layout:
			Intent intent = new Intent(this, AddressManagerAct.class);
			intent.putExtra("type", 1);
			intent.putExtra("bean", affirmBean);
			intent.putExtra("isMainland", isMainland);
			intent.putExtra("expressType", expressType);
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
		// data is read without a null check, so an OK address result must carry the address,
		// deletelist and expressType extras.
		if (requestCode == GOTOADDRESS && resultCode == RESULT_OK) {
			TWAddressBean addressBean=(TWAddressBean) data.getSerializableExtra("address");
			affirmBean.addressBean = addressBean;
			ArrayList<String> test=data.getStringArrayListExtra("deletelist");
			// Compares the old type with the returned one before overwriting the field. The flag
			// is what makes the next refresh reselect coupons.
			if (expressType.equals(data.getStringExtra("expressType"))) {
				isExpressTypeChange = false;
			} else {
				isExpressTypeChange = true;
			}
			Log.i("zhu", "isChange: "+isExpressTypeChange);
			expressType = data.getStringExtra("expressType");
			// An empty deletelist re-runs checkout with the new address and express type. A
			// non-empty one shows only the add-address panel, and the price labels keep their old
			// values.
			if (test.size()==0) {
				new AccountsTask(json, affirmBean.addressBean.id, expressType).execute();
			} else {
				twAffirmAddAddressLayout.setVisibility(View.VISIBLE);
				twAffirmAddAddressLayout.setOnClickListener(TWAffirmOrderAct.this);
				twAffirmAddressLayout.setVisibility(View.GONE);
				twAffirmSelfAddressLayout.setVisibility(View.GONE);
			}
		} else if (requestCode == GOTOCOUPON && resultCode == RESULT_OK) {
			Log.i("wj", "返回成功2");
			// A coupon result means the user picked a coupon, so the flag is cleared to stop
			// initResultView from overwriting that choice with a default.
			isExpressTypeChange = false;
			coupon_type=data.getIntExtra(CouponTypeAct.TYPE, -1);
			initResultView(coupon_type);
		}

	}
	
	/**
	 * Joins the ids of checked coupons with commas and drops the trailing comma. For example, ids
	 * 12 and 15 build "12,15," and return "12,15". No checked coupon, or a null list, gives "".
	 */
	private static String getCouPonIdString(ArrayList<CouPonBean> couPonBeans){
		if(couPonBeans!=null){
			StringBuffer idString = new StringBuffer();
			for(int i=0;i<couPonBeans.size();i++){
				if(couPonBeans.get(i).isCheck){
					idString.append(couPonBeans.get(i).id+",");
				}
			}
			return idString.length()>1?idString.substring(0, idString.length()-1):"";
		}else{
			return "";
		}
	}
	
	/**
	 * Unchecks every coupon in couList whatever type is passed, then regroups the sublists.
	 */
	private void clearOtherCheck(int type){
		int size = couList.size();
		for(int i=0;i<size;i++){
			couList.get(i).isCheck = false;
		}
		addList();
	}
	
	/**
	 * Rebuilds the three sublists from couList by type string. A coupon whose type is not "1", "2"
	 * or "3" stays only in couList.
	 */
	private void addList(){
		coulist_mjq.clear();
		coulist_xjq.clear();
		coulist_dyq.clear();
		int size=couList.size();
		for(int i=0;i<size;i++){
			if(couList.get(i).type.equals(MJQ)){//满减券
				coulist_mjq.add(couList.get(i));
			}
			if(couList.get(i).type.equals(XJQ)){//现金券
				coulist_xjq.add(couList.get(i));
			}
			if(couList.get(i).type.equals(DYQ)){//抵邮券
				coulist_dyq.add(couList.get(i));
			}
		}
	}
	
	/**
	 * Re-runs checkout on a background thread for a new address. Its expressType is a copy taken
	 * at construction, separate from the activity field.
	 */
	private class AccountsTask extends AsyncTask<Object, Integer, TWAffirmBean> {
		private String addressId, jsonString;
		private int code;
		private String tip;
		private String expressType;

		public AccountsTask(String jsonString, String addressId, String expressType) {
			this.addressId = addressId;
			this.jsonString = jsonString;
			this.expressType = expressType;
		}

		@Override
		protected TWAffirmBean doInBackground(Object... params) {
			String re = HttpTookit.doPost(UrlAddr.checkoutShoppingCart(),
					Tools.getHasMapAuth("jsonObj", jsonString, "addressId", addressId, "isMainland", isMainland),
					true,
					TWAffirmOrderAct.this, null);
			TWAffirmBean bean = null;
			ResultBean resultBean = Parse.parseResultBean(re);
			// Only code 0 yields a bean. Any other code is kept in code, with a login-elsewhere
			// message set in tip for 201, and onPostExecute does nothing visible for these.
			if (resultBean != null) {
				if (resultBean.code == 0) {
					bean = Parse.parseAffirmBean(resultBean.data);
				} else if (resultBean.code == 1) {
					code = resultBean.code;
					
				}else if(resultBean.code == 201){
					code = resultBean.code;
					tip = "您的账户在其他设备登录，请重新登录！";
				}else{
					code = resultBean.code;
				}
			}
			return bean;
		}

		@Override
		protected void onPostExecute(TWAffirmBean result) {
			if (dialog != null) {dialog.dismiss();}
			if (result != null) {
				// The whole bean is replaced, including userCoupons, which initResultView reloads
				// when the express type changed.
				affirmBean = result;
				// For self-pickup, tax and postage are zeroed and the total is rebuilt from the
				// item price. For example, totalPrice 1000 at rate 4.4 gives allTotal "1000" and
				// allTotalCNY "￥227", rounded half up. The empty-id address lets submit pass its
				// null check.
				if ("4".equals(expressType)) {
					affirmBean.addressBean = new TWAddressBean();
					affirmBean.addressBean.id = "";
					affirmBean.totalTax = "0";
					affirmBean.totalTaxRMB = "￥0";
					affirmBean.totalExpressFee = "0";
					affirmBean.totalExpressFeeRMB = "￥0";
					affirmBean.allTotal = (Integer.valueOf(affirmBean.totalPrice) + Integer.valueOf(affirmBean.totalTax)) + "";
					affirmBean.allTotalCNY = "￥" + new BigDecimal(Double.valueOf(affirmBean.allTotal) / Double.valueOf(affirmBean.rate)).setScale(0, BigDecimal.ROUND_HALF_UP);
				}
				// refreshData runs before updateAddress, so prices and coupons are redrawn from
				// the new bean before the address panel is chosen.
				refreshData();
				updateAddress(expressType);
			} else {
				switch (code) {
				case 1:

					break;
				}
			}
		}

	}

	/**
	 * Posts the order on a background thread. The result code and server message are read there
	 * and then acted on in onPostExecute.
	 */
	private class SaveOrderTask extends AsyncTask<Object, Integer, TWCommitOrderBean> {
		private String addressId, jsonString;
		private String userCunponsIds;
		private int code;
		private String tip;

		public SaveOrderTask(String jsonString, String addressId, String userCunponsIds) {
			this.addressId = addressId;
			this.jsonString = jsonString;
			this.userCunponsIds = userCunponsIds;
		}

		@Override
		protected TWCommitOrderBean doInBackground(Object... params) {
			String re = "";
			ResultBean resultBean = new ResultBean();
			TWCommitOrderBean bean = null;
			Log.i("zhu", "orderType: "+orderType);
			// orderType is sent only when the intent supplied a non-empty value. expressType here
			// is the activity's current field.
			if(orderType!=null&&!orderType.equals("")){
				re = HttpTookit.doPost(UrlAddr.saveOrder(),
						Tools.getHasMapAuth("jsonObj", jsonString, "addressId", addressId, "userCunponsIds", userCunponsIds, "orderType", orderType,
								"isMainland", isMainland, "expressType", expressType),
						true,
						TWAffirmOrderAct.this, null);
				resultBean = Parse.parseResultBean(re);
			}else{
				re = HttpTookit.doPost(UrlAddr.saveOrder(),
				Tools.getHasMapAuth("jsonObj", jsonString, "addressId", addressId, "userCunponsIds", userCunponsIds, "isMainland", isMainland, "expressType", expressType),
						true,
						TWAffirmOrderAct.this, null);
				resultBean = Parse.parseResultBean(re);
			}
			// If parsing fails, resultBean is null, so code and tip stay unset and onPostExecute
			// falls back to a network-error toast.
			if (resultBean != null) {
				code = resultBean.code;
				tip = resultBean.msg;
				bean = Parse.parseOrderCommit(resultBean.data);
			}
			return bean;
		}

		@Override
		protected void onPostExecute(TWCommitOrderBean result) {
			if (dialog != null) {dialog.dismiss();}
			if (result != null) {
				switch (code) {
				case 0:
					// On success, the remaining cart count from the result is stored in App and
					// committed to preferences before the success screen opens. This activity then
					// finishes, so back does not return to it.
					App.shopCarCount = Integer.valueOf(result.left);
					App.getApp().userEditor.putInt("shopCarCount", App.shopCarCount);
					App.getApp().userEditor.commit();
					Intent intent = new Intent(TWAffirmOrderAct.this, TWCommitOrderOKAct.class);
					intent.putExtra("bean", result);
					startActivity(intent);
					finish();
					break;
				case 400:
					App.getApp().toastMy(tip);
					break;
				case 401:
					App.getApp().toastMy(tip);
					break;
				default:
					App.getApp().toastMy(tip);
					break;
				}
			} else {
				// A null result shows the server message if one was read; otherwise it shows a
				// generic network-error text.
				if (tip != null) {
					App.getApp().toastMy(tip);
				} else {
					App.getApp().toastMy("网络异常请重试");
				}
			}
		}

	}

}
