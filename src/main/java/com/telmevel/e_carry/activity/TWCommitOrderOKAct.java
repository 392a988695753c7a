/*
 * Lets the user pick a payment channel for an order that has just been submitted, using order data
 * read once from the launching Intent in onCreate. initView starts with "wxJS" selected and adds a
 * row showing the order number. Tapping a channel row stores its model string in payMethod, and
 * pay_sure posts a JSON body built by getOrderPayJson to the order-pay URL. On success the
 * response string goes to the matching payment activity or to AlipayHandler, and this screen then
 * finishes.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activityfragment.OrderListAct;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.application.HttpInterface;
import com.telmevel.e_carry.base.CallbackBase;
import com.telmevel.e_carry.bean.CreditBean;
import com.telmevel.e_carry.bean.ScanCommitOrderBean;
import com.telmevel.e_carry.bean.TWAffirmBean;
import com.telmevel.e_carry.bean.TWCommitOrderBean;
import com.telmevel.e_carry.network.pay.AlipayHandler;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UrlAddr;
import com.telmevel.e_carry.util.WechatUtil;
import com.telmevel.e_carry.view.LoadingDialog;
import com.telmevel.e_carry.webview.TWPayingMaster;
import com.telmevel.e_carry.webview.TWPayingUnionAct;
import com.telmevel.e_carry.webview.TWPayingWechatAct;
import com.telmevel.e_carry.webview.UnionWebPayAct;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 *  订单提交成功后
 *  选择支付方式
 */
public class TWCommitOrderOKAct extends Activity implements View.OnClickListener{

	/**
	 * Five check icons. Each selection in onClick sets one icon to tw_check_h and the other four
	 * to tw_check, so only one channel looks selected.
	 */
	private ImageView iv_alipay_check; // 支付宝支付选项check	
	private ImageView iv_wechat_check; // 微信支付选项check
	private ImageView iv_credit_check; // 信用卡支付选项check
	private ImageView iv_union_check;// 银联支付选项check
	private ImageView iv_union_web_check;
	
	/**
	 * Holds the model string sent as payment.model: "wxJS", "antAlipay", "masterCard", "unionPay"
	 * or "unionWeb". initView sets it to "wxJS" before any click.
	 */
	private String payMethod; // 选择的支付方式
	
	private LoadingDialog loadingDialog;
	
	private TextView tvPaySure;
	private ImageView ivSupport;
	private LinearLayout llNormalPay;
	/**
	 * The order number comes from bean.fOrderNo when bean is non-null, otherwise from
	 * scanBean.orderNo. affirmBean supplies order.allTotal for the amount.
	 */
	private TWCommitOrderBean bean;//订单
	private ScanCommitOrderBean scanBean;
	private TWAffirmBean affirmBean;//确认订单信息
	/**
	 * A JSON string with "contact" and "orderDetails", parsed in getOrderPayJson. orderPay
	 * declares a local with the same name for the request body, which is a separate value.
	 */
	private String content; //产品json
	/**
	 * Copied unchanged into the order's "coupone" field; it is 0 when the extra is absent.
	 */
	private int coupone;
	/**
	 * When true, the support image and the credit-card row are hidden.
	 */
	private boolean isWeichao;
	
	/**
	 * Both are forwarded to the payment screens. They are null and 0 when the extras are missing.
	 */
	private String orderNo;// 订单号
	private int type;	//订单类型
	/**
	 * 加载xml
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tw_commit_order_ok_act);
		
		// These extras must be read before iniTop and initView run, because initView reads
		// isWeichao, bean and scanBean.
		bean = (TWCommitOrderBean) getIntent().getSerializableExtra("bean");
		scanBean = (ScanCommitOrderBean) getIntent().getSerializableExtra("scanBean");
		affirmBean = (TWAffirmBean) getIntent().getSerializableExtra("affirmBean");
		content = getIntent().getStringExtra("content");
		coupone = getIntent().getIntExtra("coupone",0);
		isWeichao = getIntent().getBooleanExtra("isWeichao",false);
		orderNo = getIntent().getStringExtra("orderNo");
		type = getIntent().getIntExtra("type",0);

		Log.i("CommitOrder", ""+type);

		iniTop();
		initView();
	}

	/**
	 * 初始化头部标题
	 */
	private void iniTop() {
		// The back button is hidden, so the screen is left through the my_order link or by a
		// payment path that calls finish.
		findViewById(R.id.hk_back).setVisibility(View.GONE);

		TextView title = (TextView) findViewById(R.id.hk_top_title);
		title.setText(R.string.order_success);

		TextView tvRight = (TextView) findViewById(R.id.my_order);
		tvRight.setVisibility(View.VISIBLE);
		
		tvRight.setOnClickListener(this);
		
		// Created here and passed to HttpTookit.kjPost in orderPay.
		loadingDialog = new LoadingDialog(this);
	}
	
	/**
	 * 初始化view并定义相应的点击事件
	 */
	private void initView() {
		iv_alipay_check = (ImageView) findViewById(R.id.iv_alipay_check);
		iv_credit_check = (ImageView) findViewById(R.id.iv_credit_check);
		iv_union_check = (ImageView) findViewById(R.id.iv_union_check);
		iv_union_web_check = (ImageView) findViewById(R.id.iv_union_web_check);		
		iv_wechat_check = (ImageView) findViewById(R.id.iv_wechat_check);
		llNormalPay = (LinearLayout) findViewById(R.id.ll_pay_channel);
		tvPaySure = (TextView) findViewById(R.id.pay_sure);
		ivSupport = (ImageView) findViewById(R.id.support);

		// Both branches show the pay channels and the confirm button. They differ only in the
		// support image and in hiding the credit row.
		if (isWeichao) {
			llNormalPay.setVisibility(View.VISIBLE);
			tvPaySure.setVisibility(View.VISIBLE);
			ivSupport.setVisibility(View.GONE);
			findViewById(R.id.rl_credit_check).setVisibility(View.GONE);
		} else {
			llNormalPay.setVisibility(View.VISIBLE);
			tvPaySure.setVisibility(View.VISIBLE);
			ivSupport.setVisibility(View.VISIBLE);
		}
		tvPaySure.setOnClickListener(this);
		ViewGroup wechatLayout = (ViewGroup)findViewById(R.id.rl_wechat_check);
		wechatLayout.setOnClickListener(this);
		// The listener is set even when WechatUtil.isGooglePlay() returns true and the row is
		// hidden.
		wechatLayout.setVisibility(WechatUtil.isGooglePlay() ? View.GONE : View.VISIBLE);
		findViewById(R.id.rl_alipay_check).setOnClickListener(this);
		findViewById(R.id.rl_credit_check).setOnClickListener(this);
		findViewById(R.id.rl_union_check).setOnClickListener(this);
		findViewById(R.id.rl_union_web_check).setOnClickListener(this);
		
		// The default selection; the icon states below must match it.
		payMethod = "wxJS";
		iv_wechat_check.setImageResource(R.drawable.tw_check_h);
		iv_alipay_check.setImageResource(R.drawable.tw_check);
		iv_credit_check.setImageResource(R.drawable.tw_check);
		iv_union_check.setImageResource(R.drawable.tw_check);
		iv_union_web_check.setImageResource(R.drawable.tw_check);

		// Builds the order-number row in code: a RelativeLayout with the shape_forder_no
		// background, and a centred LinearLayout holding the label and the number. setMargins
		// takes pixels, so the label gets 60px on its left and the number 60px on its right.
		// setTextSize(16) is in sp.
		LinearLayout layout = (LinearLayout)findViewById(R.id.tw_commit_order_layout);
		RelativeLayout relativeLayout = new RelativeLayout(this);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins(60,0,0,0);
		params2.setMargins(0,0,60,0);

		android.widget.LinearLayout.LayoutParams relaparams =
				new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		relaparams.setMargins(0,0,0,20);

		RelativeLayout.LayoutParams paramsLinear = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		paramsLinear.addRule(RelativeLayout.CENTER_IN_PARENT);
		paramsLinear.setMargins(20,10,20,10);

		LinearLayout linear = new LinearLayout(this);
		relativeLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_forder_no));
		TextView orderText = new TextView(this);
		orderText.setTextColor(Color.BLACK);
		orderText.setTextSize(16);
		orderText.setText(R.string.order_detail_numbers);
		orderText.setLayoutParams(params);
		TextView orderNum = new TextView(this);
		orderNum.setTextColor(Color.BLACK);
		orderNum.setTextSize(16);
		orderNum.setText(bean != null ? bean.fOrderNo : scanBean.orderNo);
		orderNum.setLayoutParams(params2);
		linear.setLayoutParams(paramsLinear);
		relativeLayout.setLayoutParams(relaparams);
		relativeLayout.setPadding(0,5,0,5);
		linear.setPadding(10,10,10,10);
		linear.addView(orderText);
		linear.addView(orderNum);
		relativeLayout.addView(linear);
		layout.addView(relativeLayout);
	}

	/**
	 * 得到支付方式
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Opens OrderListAct with currIndex 1 and closes this screen.
		case R.id.my_order:
			Intent intent1 = new Intent(this,OrderListAct.class);
			intent1.putExtra("currIndex", 1);
			startActivity(intent1);
			finish();
			break;
		// Each channel case only changes payMethod and the icons; nothing is sent until pay_sure
		// is tapped.
		case R.id.rl_wechat_check:
			payMethod = "wxJS";

			iv_alipay_check.setImageResource(R.drawable.tw_check);
			iv_wechat_check.setImageResource(R.drawable.tw_check_h);
			iv_union_check.setImageResource(R.drawable.tw_check);
			iv_credit_check.setImageResource(R.drawable.tw_check);
			iv_union_web_check.setImageResource(R.drawable.tw_check);
			break;
		case R.id.rl_alipay_check:
			payMethod = "antAlipay";
			
			iv_alipay_check.setImageResource(R.drawable.tw_check_h);
			iv_wechat_check.setImageResource(R.drawable.tw_check);
			iv_credit_check.setImageResource(R.drawable.tw_check);
			iv_union_check.setImageResource(R.drawable.tw_check);
			iv_union_web_check.setImageResource(R.drawable.tw_check);
			break;
		case R.id.rl_credit_check:
			payMethod = "masterCard";
			
			iv_alipay_check.setImageResource(R.drawable.tw_check);
			iv_wechat_check.setImageResource(R.drawable.tw_check);
			iv_credit_check.setImageResource(R.drawable.tw_check_h);
			iv_union_check.setImageResource(R.drawable.tw_check);
			iv_union_web_check.setImageResource(R.drawable.tw_check);
			break;
		case R.id.rl_union_check:
			payMethod = "unionPay";
			
			iv_alipay_check.setImageResource(R.drawable.tw_check);
			iv_wechat_check.setImageResource(R.drawable.tw_check);
			iv_union_check.setImageResource(R.drawable.tw_check_h);
			iv_credit_check.setImageResource(R.drawable.tw_check);
			iv_union_web_check.setImageResource(R.drawable.tw_check);
			break;
		// Pays with whichever channel is selected at the moment of the tap.
		case R.id.pay_sure:
			orderPay(payMethod);
			break;
		case R.id.rl_union_web_check:
			payMethod = "unionWeb";
			
			iv_alipay_check.setImageResource(R.drawable.tw_check);
			iv_wechat_check.setImageResource(R.drawable.tw_check);
			iv_union_check.setImageResource(R.drawable.tw_check);
			iv_credit_check.setImageResource(R.drawable.tw_check);
			iv_union_web_check.setImageResource(R.drawable.tw_check_h);
			break;
		default:
			break;
		}
	}

	/**
	 * 是否安装并可以使用weichat
	 * @return
	 */
	private boolean isWXAppInstalledAndSupported(){
		if (App.mIWXAPI == null) {
			App.mIWXAPI = WXAPIFactory.createWXAPI(this.getApplicationContext(), WechatUtil.mAppId);
		}
		// 支持微信支付的最低SDK版本
		boolean isWXAppInstalledAndSupported = App.mIWXAPI.isWXAppInstalled() && App.mIWXAPI.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT;
		if (!isWXAppInstalledAndSupported) {
			App.getApp().toastMy(R.string.wx_unavailable);
		}
		return isWXAppInstalledAndSupported;
	}
	
	/**
	 * 订单支付 
	 * @param payType
	 */
	private void orderPay(final String payType) {
		// The whole body travels as a single form field named "content" in the map built below.
		String url = UrlAddr.orderPay();

		String content = getOrderPayJson(payType);
		Map<String, String> map = Tools.getHashMap2("content",content);
		HttpTookit.kjPost(url, map, this, loadingDialog,
				new HttpInterface() {
					@Override
					public void onSuccess(String t) {
						// The switch uses the captured payType rather than payMethod, so a
						// selection change made while the request runs does not change how the
						// reply is handled.
						switch (payType) {
						case "wxJS": // 微信支付
							Intent wechatPay = new Intent(TWCommitOrderOKAct.this,TWPayingWechatAct.class);
							wechatPay.putExtra("wechatPay",t);
							wechatPay.putExtra("type",type);
							startActivity(wechatPay);
							finish();
							break;
						case "antAlipay": //支付宝支付
							startAlipay(t);
							break;
						case "masterCard": // 信用卡支付
							// The masterCard reply is treated as a URL. Its query values CID, M,
							// MID, ONO, TA, TID and U go into CreditBean, the page part goes to
							// bean.url, and the full string is also passed as "url".
							Map<String,String> map= Tools.getUrlValueMap(t);
							CreditBean bean = new CreditBean();
							bean.CID = map.get("CID");
							bean.M = map.get("M");
							bean.MID = map.get("MID");
							bean.ONO = map.get("ONO");
							bean.TA = map.get("TA");
							bean.TID = map.get("TID");
							bean.U = map.get("U");
							bean.url = Tools.getUrlPage(t);
							
							Intent master = new Intent(TWCommitOrderOKAct.this,TWPayingMaster.class);
							master.putExtra("url", t);
							master.putExtra("bean",bean);
							master.putExtra("orderNo",orderNo);
							master.putExtra("type",type);
							startActivity(master);
							finish();
							break;
						case "unionPay": // 中国银联支付
							// unionPay passes the reply as "url", while unionWeb passes it as
							// "html".
							Intent union = new Intent(TWCommitOrderOKAct.this,TWPayingUnionAct.class);
							union.putExtra("url", t);
							union.putExtra("orderNo",orderNo);
							union.putExtra("type",type);
							startActivity(union);
							finish();
							break;
						case "unionWeb":
							Intent unionWeb = new Intent(TWCommitOrderOKAct.this,UnionWebPayAct.class);
							unionWeb.putExtra("html", t);
							unionWeb.putExtra("orderNo",orderNo);
							unionWeb.putExtra("type",type);
							startActivity(unionWeb);
							finish();
							break;
						}
					}

					@Override
					public void onPreStart() {

					}

					// Nothing happens on failure. The activity stays open with payMethod
					// unchanged, so pay_sure can be tapped again.
					@Override
					public void onFailure(int errorNo, String strMsg) {

					}

					@Override
					public void onFinish() {

					}
				});
	}
	

	/**
	 * 拿到支付的json串
	 * @param type
	 * @return
	 */
	private String getOrderPayJson(String type) {
		// When content is empty the method returns "{}". On JSONException it returns whatever was
		// accumulated before the throw; for example, if the payment step throws, only "orders" is
		// present.
		JSONObject object = new JSONObject();
		if (!TextUtils.isEmpty(content)) {
			try {
				JSONObject jsonObject = new JSONObject(content);
				JSONObject contact = jsonObject.optJSONObject("contact");
				JSONArray orderDetails = jsonObject.optJSONArray("orderDetails");
				jsonObject.optJSONArray("couponeDetails");

				// allTotal must be an integer string, for example "1500" gives 1500.
				int amount = Integer.parseInt(affirmBean.order.allTotal);
				// Currency and orgId are both taken from the first orderDetails entry only.
				String currency = orderDetails.optJSONObject(0).optString("currency");
				JSONObject order = new JSONObject();
				// The order code prefers the regular order's number, as shown in initView, and
				// falls back to scanBean when bean is null.
				order.accumulate("code", bean != null ? bean.fOrderNo : scanBean.orderNo);
				order.accumulate("amount",amount);
				order.accumulate("currency",currency);
				// discount and feeScore are always sent as 0.
				order.accumulate("discount",0);
				order.accumulate("feeScore",0);
				order.accumulate("coupone",coupone);
				order.accumulate("orgId", orderDetails.optJSONObject(0).optInt("orgId"));

				// "orders" always holds exactly one order object.
				JSONArray orders = new JSONArray();
				orders.put(order);
				object.accumulate("orders", orders);
				object.accumulate("payment", getPayment(type));
				if (contact != null) {
					// The "contact" field is included only when content has a "contact" object.
					object.accumulate("contact",contact);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return object.toString();
	}

	/**
	 * Wraps the channel string as {"model": type}; for example, "unionPay" gives
	 * {"model":"unionPay"}.
	 */
	private JSONObject getPayment(String type) {
		JSONObject model = new JSONObject();
		try {
			model.accumulate("model", type);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return model;
	}
	
	/**
	 * 启动支付宝支付
	 * @param html
	 */
	private void startAlipay(String html) {
		// In the callback the update broadcast is sent whether or not the payment succeeded.
		// TWPayOkAct opens only on success, and the screen finishes in both cases.
		AlipayHandler ah = new AlipayHandler();
		ah.execute(this, html, orderNo, new CallbackBase() {
			@Override
			public void callback(boolean isSuccess) {
				sendUpdateOrderBroadcast();
				if (isSuccess) {
					Intent intent = new Intent(TWCommitOrderOKAct.this,TWPayOkAct.class);
					intent.putExtra("type",type);
					intent.putExtra("orderNo",orderNo);
					startActivity(intent);
				}
				finish();
			}
		});
	}
	
	/**
	 * 通知更新订单数据
	 */
	private void sendUpdateOrderBroadcast() {
		// An implicit broadcast with action "orderReceiver" and no extras, so order lists
		// listening for it can refresh.
		Intent intent = new Intent("orderReceiver");
		sendBroadcast(intent);
	}
	
	/**
	 * Joins the elements with commas and no trailing comma: {"a","b","c"} gives "a,b,c", and an
	 * empty array gives an empty string.
	 */
	public static String getString(String[] str) {  
		StringBuilder sb = new StringBuilder();  
		for (int i = 0 ; i < str.length; i++) {  
			if (i == str.length -1 ) {  
				sb.append(str[i]);  
			} else {  
				sb.append(str[i]);  
				sb.append(",");  
			}  
		}  
		return sb.toString();  
	}
}
