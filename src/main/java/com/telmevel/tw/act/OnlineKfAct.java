/*
 * Hosts a remote customer-service chat page in a progress-showing web view and relays the page's
 * JavaScript callbacks to native code. initView sets up the title bar, enables JavaScript and
 * registers a WebAppInterface under the name the page calls, all before loading the chat address.
 * Most callbacks only show a toast; newMsg also sends a broadcast when another activity is in
 * front. The close button asks for confirmation through ConfirmDialog, and the confirm handler
 * tells the page to close the chat before finishing the activity.
 */
package com.telmevel.tw.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.tw.app.App;
import com.telmevel.tw.app.E_CarryMain;
import com.telmevel.view.ConfirmDialog;
import com.telmevel.view.ProgressWebView;

public class OnlineKfAct extends Activity implements View.OnClickListener{

	private TextView close;
	private ImageView back;
	private ConfirmDialog closeDialog;
	/**
	 * Prompt shown in the close-confirmation dialog, asking whether to close the conversation.
	 */
	private String content="是否确认关闭对话？";
	private ProgressWebView web;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_online_kf);
		
		initView();
	}

	@Override
	protected void onDestroy() {
		// web stays null if initView never ran; otherwise the page is stopped and the web view
		// destroyed before the activity goes away.
		if (web != null) {
			web.stopLoading();
			web.destroy();
		}
		super.onDestroy();
	}
	
	private void initView() {
		close=(TextView) findViewById(R.id.apply);
		close.setText("关闭");
		// 0 equals View.VISIBLE, so the reused apply button is shown and serves as the close
		// button.
		close.setVisibility(0);
		close.setOnClickListener(this);
		
		((TextView)findViewById(R.id.hk_top_title)).setText("在线客服");

		back=(ImageView) findViewById(R.id.hk_back);
		back.setOnClickListener(this);
		
		web=(ProgressWebView) findViewById(R.id.hk_areement_web);
		WebSettings wSet = web.getSettings();
		web.setWebChromeClient(new WebChromeClient());
		wSet.setJavaScriptEnabled(true);
		// The bridge is added before loadUrl so the page's calls to this name resolve as soon as
		// it runs.
		web.addJavascriptInterface(new WebAppInterface(this), "Live800PageConnector");
		web.loadUrl("https://chat16.live800.com/live800/chatClient/chatbox.jsp?companyID=COMPANY_ID&configID=CONFIG_ID&jid=JID");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hk_back:
			finish();
			break;
		case R.id.apply:
			// A new dialog is built on each tap, and closeDialog keeps the latest one so the
			// listener below can dismiss it.
			closeDialog=new ConfirmDialog(this, listener, content, 0, E_CarryMain.windowsWith);
			closeDialog.show();
			break;
		}
	}
	
	 public class WebAppInterface {
	        View.OnClickListener onclick=new View.OnClickListener() {
	        	
	        	@Override
	        	public void onClick(View v) {
	        	}
	        };
	        Context mContext;
	        /** Instantiate the interface and set the context */
	        WebAppInterface(Context c) {
	            mContext = c;
	        }

	        @JavascriptInterface
	        public void changeChatStatus(String chatStatus){
	        	
	        	// Only the three status codes W, C and E produce a toast; any other value is
	        	// ignored.
	        	if(chatStatus.equals("W"))
	        	{
	        		App.getApp().toastMy("等待接通");
	        	}else if(chatStatus.equals("C"))
	        	{
	        		App.getApp().toastMy("接通对话");
	        	}else if(chatStatus.equals("E"))
	        	{
	        		App.getApp().toastMy("结束");
	        	}
	        }
	        
	        @JavascriptInterface
	        public void newMsg(String msg){
	        	App.getApp().toastMy("有客服新消息");
	        	
	        	Log.i("zhu", App.getRunningActivityName(OnlineKfAct.this));
	        	// The foreground activity's class name decides the notice: while this chat screen
	        	// is in front the toast is enough, otherwise a broadcast with arrow_type 3 goes to
	        	// receivers of that action.
	        	if(!App.getRunningActivityName(OnlineKfAct.this).equals("com.telmevel.tw.act.OnlineKfAct"))
	        	{
	        		Intent intent=new Intent();
	        		intent.putExtra("arrow_type", 3);
	        		intent.setAction("com.telmevel.fragment.MESSAGE_RECEIVED_ACTION");
		        	sendBroadcast(intent);
	        	}
	        }
	        
	        @JavascriptInterface
	        public void closeChat(String actionType){
	        	// parseInt throws NumberFormatException on non-numeric text; numbers other than 1
	        	// to 3 fall through with no toast.
	        	int type=Integer.parseInt(actionType);
	        	switch (type) {
				case 1:
	        		App.getApp().toastMy("访客主动关闭");
					break;
				case 2:
					App.getApp().toastMy("长时间未回复关闭");
					break;
				case 3:
					App.getApp().toastMy("客服关闭对话");
					break;

				default:
					break;
				}
	        }
	        
	        @JavascriptInterface
	        public void switchSoundTip(String num){
	        	// Only 0 and 1 are handled; parseInt throws on non-numeric text.
	        	int n=Integer.parseInt(num);
	        	switch (n) {
				case 0:
					App.getApp().toastMy("关闭提示音");
					break;
				case 1:
					App.getApp().toastMy("开启提示音");
					break;

				default:
					break;
				}
	        }
	        
	        @JavascriptInterface
	        public void changeEvalStatus(String num){
	        	// Same pattern as switchSoundTip: 0 and 1 toast, anything else is ignored.
	        	int n=Integer.parseInt(num);
	        	switch (n) {
				case 0:
					App.getApp().toastMy("取消评估");
					break;
				case 1:
					App.getApp().toastMy("已评估");
					break;

				default:
					break;
				}
	        }
	        
	        @JavascriptInterface
	        public void backPage(String num){
	        	// Values 1 and 2 toast the page being returned to; other values do nothing.
	        	int n=Integer.parseInt(num);
	        	switch (n) {
				case 1:
					App.getApp().toastMy("返回对话界面");
					break;
				case 2:
					App.getApp().toastMy("返回发起对话的页面");
					break;

				default:
					break;
				}
	        }
	        
	        @JavascriptInterface
	        public void cancelPreChat(String num){
	        	// Values 1 to 3 toast which pre-chat step was cancelled; other values do nothing.
	        	int n=Integer.parseInt(num);
	        	switch (n) {
				case 1:
					App.getApp().toastMy("信息收集");
					break;
				case 2:
					App.getApp().toastMy("防刷");
					break;
				case 3:
					App.getApp().toastMy("信息收集+防刷");
					break;
				default:
					break;
				}
	        }
	        
	    }

	/**
	 * Handles the confirmation dialog's cancel and confirm buttons, matched by view id.
	 */
	View.OnClickListener listener=new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			switch(v.getId())
			{
			case R.id.hk_dialog_cancel:
				
				Log.i("zhu", "取消关闭");
				if (closeDialog!=null) {
					closeDialog.dismiss();
				}
				break;
			case R.id.hk_dialog_sure:
				// The page's own close function runs first so the chat is ended on the page before
				// finish leads to onDestroy tearing down the web view.
				web.loadUrl("javascript:Live800AppConnector.closeChat()");
				if (closeDialog!=null) {
					closeDialog.dismiss();
				}
				OnlineKfAct.this.finish();
				break;
			}
		}
	};
		
}
