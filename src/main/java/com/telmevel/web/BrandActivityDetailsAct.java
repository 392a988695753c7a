/*
 * Shows a brand activity page whose URL is fetched by id on a background task and loaded into a
 * JavaScript-enabled WebView. Page scripts reach WebAppInterface as window.android to show or hide
 * the back button and to pop up a tip dialog. Both callbacks post their work to the WebView so the
 * view changes run on the main thread. The dialog lives in an outer field so the shared click
 * listener can cancel it.
 */
package com.telmevel.web;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.telmevel.e_carry.R;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.view.TWTipDialog;

/**
 * 品牌活动
 */
public class BrandActivityDetailsAct extends Activity implements View.OnClickListener{
	private WebView progressWebView;
	private ImageView back;
	/**
	 * Holds the page URL that MyTask returns.
	 */
	private String Url;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String id = getIntent().getStringExtra("id");
		setContentView(R.layout.brand_activity_details_act);
		back = (ImageView) findViewById(R.id.back);
		back.setOnClickListener(this);
		progressWebView = (WebView) findViewById(R.id.brand_activity_webview);
		progressWebView.getSettings().setJavaScriptEnabled(true);
		progressWebView.addJavascriptInterface(new WebAppInterface(this), "android");
		progressWebView.setWebChromeClient(new WebChromeClient());
		progressWebView.setWebViewClient(new WebViewClient(){
				
			@Override
			public void onPageFinished(WebView view, String url) {
				// Turns automatic image loading back on after a page finishes; init() turns it off
				// below KitKat.
				if(!progressWebView.getSettings().getLoadsImagesAutomatically()) {
                    progressWebView.getSettings().setLoadsImagesAutomatically(true);
                }
			}
		});
		new MyTask(id).execute();	
	}
	/**
	 * GONE hides the button and also removes the space it takes in the layout.
	 */
	public void setBack(boolean isShow) {
		if (isShow) {
			back.setVisibility(View.VISIBLE);
		}else {
			back.setVisibility(View.GONE);
		}
		
	}

	public void init(){
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			progressWebView.getSettings().setLoadsImagesAutomatically(true);
		} else {
			progressWebView.getSettings().setLoadsImagesAutomatically(false);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.back) {
			finish();
		}
		
	}
	 private class MyTask extends AsyncTask<Object, Integer, String> {
			String id;
			public MyTask(String id) {
				this.id = id;
			}
			@Override
			protected String doInBackground(Object... params) {
				// Parsing yields the page URL as a String, or null when the request or parsing
				// fails.
				return Parse.parsePlayWhatArticle(HttpTookit.doPost(UrlAddr.getActivityDetail(), Tools.getHashMap("id",id) , true, BrandActivityDetailsAct.this, null));
			}
			@Override
			protected void onPostExecute(String result) {
				// A null result shows no message, so the WebView stays empty.
				if (result != null) {
					Log.i("wj", result);
					Url = result;
					progressWebView.loadUrl(Tools.addFieldInside(result));
				}
			}
			
		}
	 public class WebAppInterface {
		    Context mContext;
		    /** Instantiate the interface and set the context */
		    WebAppInterface(Context c) {
		        mContext = c;
		    }
		    @JavascriptInterface
		    public void showSource(final boolean isShow) {
		    	Log.i("wj", "经过了"+isShow);
		    	// Bridge calls arrive off the UI thread; posting to the WebView runs setBack on
		    	// the main thread, where views may be changed.
		    	progressWebView.post(new Runnable() {
					
					@Override
					public void run() {
						setBack(isShow);
					}
				});
		    }
		    @JavascriptInterface
		    public void showAlert(final String msg){
		    	Log.i("wj", "msg: "+ msg);
		    	progressWebView.post(new Runnable() {
					
					@Override
					public void run() {
						// Each alert overwrites tipDialog, so the listener below always cancels
						// the most recently shown dialog.
						tipDialog = new TWTipDialog(mContext, onclick, msg, "好的", 0.9, 1.0);
						tipDialog.show();
					}
				});
		    }
		    /**
		     * One listener is shared by every dialog this interface creates; it acts through the
		     * outer tipDialog field.
		     */
		    View.OnClickListener onclick = new View.OnClickListener() {
		     	
		     	@Override
		     	public void onClick(View v) {
		     		
		     		tipDialog.cancel(); 
		     	}
		     };
		}	
	 /**
	  * Written by the showAlert runnable and read by the dialog's click listener.
	  */
	 private TWTipDialog tipDialog;
}
