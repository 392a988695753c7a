/*
 * Shows parcel tracking by loading a tracking page for the express number taken from the intent.
 * The carrier in the query defaults to shunfeng and switches to yuantong when expressType is 3. A
 * web view client answers any request whose URL contains "google" with an empty response. It also
 * keeps every link inside this web view.
 */
package com.telmevel.web;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.telmevel.e_carry.R;

/**
 * 物流查询
 */
public class TWWuLiuShowAct extends Activity  implements View.OnClickListener{
	private WebView webView;
	private String expressNo;
	/**
	 * Defaults to 0 when the extra is missing; only the value 3 changes the carrier.
	 */
	private int expressType;
	private String wuliuUrl="http://m.kuaidi100.com/index_all.html?type=shunfeng&postid=";
	private String wuliuUrl2="#result";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tw_wuliu_show_act);
		expressNo = getIntent().getStringExtra("expressNo");
		expressType = getIntent().getIntExtra("expressType", 0);
		if(expressType==3){
			Log.i("wj", "圓通");
			wuliuUrl="http://m.kuaidi100.com/index_all.html?type=yuantong&postid=";
		}
		initView();
	}
	private void initView(){
		findViewById(R.id.hk_back).setOnClickListener(this);
		((TextView) findViewById(R.id.hk_top_title)).setText("物流查询");		
		webView=(WebView)findViewById(R.id.tw_wuliu_webview);
		String url =wuliuUrl+ expressNo + wuliuUrl2;
		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadUrl(url);
		webView.setWebViewClient(new WebViewClient(){
			@Override
			public WebResourceResponse shouldInterceptRequest(WebView view,
					String url) {
				// 屏蔽 google 相关资源请求
				if (url.contains("google")){
					// A response with no MIME type, encoding or data answers the request locally,
					// so it never reaches the network.
					WebResourceResponse wrResonse = new WebResourceResponse(null,null, null );
					return wrResonse;
				}				
				// Returning null lets the web view fetch every other resource normally.
				return null;
			}
			

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Loading the link here and returning true keeps navigation inside this web view
				// instead of handing it to another app.
				view.loadUrl(url);
                return true;
			}
			
		});
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hk_back:
			finish();
			break;
		default:
			break;
		}
		
	}
	
}
