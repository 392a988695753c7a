/*
 * Hosts a payment page in a WebView and turns its redirects into a payment result. onCreate reads
 * the payment URL, a type, ids and an order number from the Intent, and takes ONO from that URL.
 * initView then rebuilds the URL's query fields as a form body and posts them. MyWebViewClient
 * checks each navigation: a URL containing "callbackYS" with RC "00" opens TWPayOkAct and sets
 * isPaid, and any other non-empty RC closes the screen with a failure toast. onDestroy reads
 * isPaid: if unpaid it posts ONO to the order-state endpoint, otherwise it sends the
 * "orderReceiver" broadcast at once.
 */
package com.telmevel.e_carry.webview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activity.TWPayOkAct;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.application.HttpInterface;
import com.telmevel.e_carry.bean.HttpBean;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UrlAddr;
import com.telmevel.e_carry.view.LoadingDialog;

import java.util.Map;

import org.apache.http.util.EncodingUtils;

/**
 * 	union 混合支付
 * 
 */
public class TWPayingUnionAct extends Activity implements View.OnClickListener {

	/** 支付成功返回的地址，支付成功后银联自动跳回的地址 */
	public static final String PAYOKRETURNURL = "http://redirect.payreturn.example/";
	/** 支付成功返回的字段（不用变）*/
	public static final String PAYSUCCEED = "OK";
	/** 支付失败返回的字段（不用变）*/
	public static final String PAYFAIL = "FAIL";
	/**	点击取消会调回的URL（不用变）*/
	public static final String BACKURL = "https://order.esuntrade.com/paid/mobile/MbError.aspx?FlowMessage=INVALID_CHANNEL_ORDER_STATE";
	/**	支付链接的格式化字符串*/
	public static final String UNIONPAYURL = "https://acq.esunbank.com.tw/acq_online/online/sale61.htm?MID=%s&CID=%s&ONO=%s&TA=%s&TT=%s&U=%s&TXNNO=%s&M=%s";
	/**
	 * Same eight keys in the same order as the UNIONPAYURL query; initView fills it from values
	 * parsed out of the incoming URL.
	 */
	public static final String POSTDATA = "MID=%s&CID=%s&ONO=%s&TA=%s&TT=%s&U=%s&TXNNO=%s&M=%s";
	
	/**	加载中的圈圈*/
	private LoadingDialog loadingDialog;
	
	private String status;
	private String	payUrl;
	
	/** ONO订单号*/
	private String	ONO;
	private String	orderNo;
	/** 用于判断付款成功后跳转那个界面*/
	private int	type;
	/**	是否支付成功*/
	private boolean	isPaid = false;
	
	private String ids;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tw_paying_credit);
		
		// The full payment URL, query included; ONO here and every POST field in initView come
		// from its query string.
		payUrl = getIntent().getStringExtra("url");
		ONO = Tools.getUrlValueByKey(payUrl, "ONO");
		ids =  getIntent().getStringExtra("ids");
		type = getIntent().getIntExtra("type", 0);
		orderNo = getIntent().getStringExtra("orderNo");
		
		loadingDialog = new LoadingDialog(this);
		// The dialog shown here stays up until onPageFinished dismisses it after the first page
		// load.
		loadingDialog.show();
		intTop();
		initView();
	}
	
	/**	初始化标题*/
	private void intTop(){
		findViewById(R.id.hk_back).setOnClickListener(this);
		((TextView)findViewById(R.id.hk_top_title)).setText(R.string.pay_to);
	}
	
	/**	初始化WebView*/
	private void initView(){
		WebView webView = (WebView) findViewById(R.id.tw_paying_webview);
		WebSettings wSet = webView.getSettings();
		wSet.setJavaScriptEnabled(true);
		webView.setBackgroundColor(0);
		webView.setWebViewClient(new MyWebViewClient());
		Map<String, String> map = Tools.getUrlValueMap(payUrl);
		// A key absent from the parsed map gives null, which %s writes into the body as the text
		// null.
		String data = String.format(POSTDATA,map.get("MID"),map.get("CID"),map.get("ONO"),map.get("TA"),map.get("TT"),map.get("U"),map.get("TXNNO"),map.get("M"));
		// The rebuilt fields go as the POST body to the address Tools.getUrlPage derives from
		// payUrl, rather than a GET on the full URL.
		webView.postUrl(Tools.getUrlPage(payUrl), EncodingUtils.getBytes(data, "base64"));
	}

	/**
	 * Intercepts navigation to catch the payment callback, and keeps the loading dialog in step
	 * with page loads.
	 */
	private class MyWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Once the activity is finishing, every navigation is swallowed, so nothing loads
			// after the result has been handled.
			if (TWPayingUnionAct.this.isFinishing()) {
				return true;
			} else {
				if(loadingDialog!=null && !loadingDialog.isShowing()){
					loadingDialog.show();
				}
				Log.i("paydebug", url);
				// Only callback URLs are handled here, with RC read from their query. For example,
				// callbackYS?RC=00 counts as paid and RC=05 closes the screen with pay_fail. An
				// empty RC cancels the load but leaves the activity open.
				if (url.contains("callbackYS")) {
					String	status = Tools.getUrlValueByKey(url, "RC");
						if(status.equals("00")){
							Intent intent = new Intent(TWPayingUnionAct.this,TWPayOkAct.class);
							intent.putExtra("type", type);
							intent.putExtra("orderNo", orderNo);
							startActivity(intent);
							// isPaid must be set before finish so that onDestroy broadcasts
							// instead of posting the unpaid order state.
							isPaid = true;//标记为已支付成功
							finish();
						}else if(!"".equals(status)){//若返回状态不为空
							finish();
							App.getApp().toastMy(R.string.pay_fail);
					}
				} else {
					// Non-callback URLs go to the default handling, which lets the WebView load
					// them itself.
					return super.shouldOverrideUrlLoading(view, url);
				}
				return true;
			}
		}
		
		@Override
		public void onPageFinished(WebView view, String url) {
			if(loadingDialog!=null && loadingDialog.isShowing()){
				loadingDialog.dismiss();
			}
		}
		
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			// The isFinishing check keeps the dialog from being shown on an activity that is
			// closing.
			if(loadingDialog!=null&& !loadingDialog.isShowing() && !isFinishing()){
				loadingDialog.show();
			}
			super.onPageStarted(view, url, favicon);
		}
		
		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler,
				SslError error) {
			// Any SSL error cancels the load instead of proceeding with it.
			if (handler != null)
				handler.cancel();
		}
		
		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
		}
	}
	
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.hk_back) {
			// The back button reports RESULT_OK whatever the payment state; onDestroy still
			// handles the order update.
			setResult(RESULT_OK);
			finish();
		}
	}
	
	@Override
	protected	void	onDestroy() {
		// Unpaid exits, whether by the back button, a failure RC or any other destroy, report ONO
		// through orderSaveNewState. Paid exits only send the orderReceiver broadcast.
		if(!isPaid){
			orderSaveNewState(ONO);
		}else{
			Intent intent = new Intent("orderReceiver");
			sendBroadcast(intent);
		}
		if(loadingDialog!=null && loadingDialog.isShowing()){
			loadingDialog.dismiss();
		}
		super.onDestroy();
	}
	
	/**
	 * Posts payCode to UrlAddr.orderSaveNewState(), and the parsed state is not acted on. The
	 * orderReceiver broadcast is sent from onFinish rather than onSuccess.
	 */
	private	void	orderSaveNewState(String payCode) {
		Map<String, String> map = Tools.getHashMap2("payCode",payCode);
		HttpTookit.kjPost(UrlAddr.orderSaveNewState(),map,this, null	, new HttpInterface() {
			public void onSuccess(String result) {
				HttpBean httpBean = Parse.parseHttpBean(result);
				if(httpBean.state){
					
				}
			}

			public void onFailure(int errorNo, String strMsg) {
			}
			@Override
			public void onFinish() {
				Intent intent = new Intent("orderReceiver");
				sendBroadcast(intent);
			}

			@Override
			public void onPreStart() {
			}
		});
	}
}
