/*
 * Shows a message centre with three rows: notifications, logistics and latest activity. onCreate
 * shows the loading dialog and starts MyTask, which posts the user's id and token off the UI
 * thread and parses the reply. onPostExecute dismisses the dialog and, for code 0, fills each
 * row's date and text from the parsed list by position 0, 1 and 2. Tapping a row opens
 * MsgCenterDetailAct with that row's content_type.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.bean.MessageBean;
import com.telmevel.e_carry.bean.ResultBean;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UrlAddr;
import com.telmevel.e_carry.view.LoadingDialog;

import java.util.ArrayList;

/**
 * 消息中心
 */
public class MsgCenterAct extends Activity implements View.OnClickListener {
	private LoadingDialog loadingDialog;
	private TextView time_notification,time_wuliu,time_activity;
	private TextView content_notification,content_wuliu,content_activity;
	/**
	 * Values sent as "content_type" to MsgCenterDetailAct: 1 for notifications, 2 for logistics
	 * and 3 for activities.
	 */
	private final static int TONGZHI = 1;
	private final static int WULIU = 2;
	private final static int HUODONG =3;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_msg_center);
		// initView creates loadingDialog, so it must run before the show call below.
		initView();
		loadingDialog.show();
		new MyTask().execute();
	}

	private void initView() {
		((TextView) findViewById(R.id.hk_top_title)).setText(R.string.msg_center);
		loadingDialog=new LoadingDialog(this);
		findViewById(R.id.hk_back).setOnClickListener(this);
		findViewById(R.id.rl_notification).setOnClickListener(this);//通知
		findViewById(R.id.rl_wuliu_helper).setOnClickListener(this);//物流助手
		findViewById(R.id.rl_latest_activity).setOnClickListener(this);//最新活动
		time_notification=(TextView) findViewById(R.id.time1);
		time_wuliu=(TextView) findViewById(R.id.time2);
		time_activity=(TextView) findViewById(R.id.time3);
		content_notification=(TextView) findViewById(R.id.content1);
		content_wuliu=(TextView) findViewById(R.id.content2);
		content_activity=(TextView) findViewById(R.id.content3);
	}

	/**
	 * Only calls super. The summary is fetched once in onCreate, so returning from a detail screen
	 * does not refresh it.
	 */
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onClick(View view) {
		Intent intent ;
		switch (view.getId()) {
		case R.id.rl_notification://通知
			intent = new Intent(MsgCenterAct.this,MsgCenterDetailAct.class);
			intent.putExtra("content_type", TONGZHI);
			startActivity(intent);
			break;
		case R.id.rl_wuliu_helper://物流助手
			intent = new Intent(MsgCenterAct.this,MsgCenterDetailAct.class);
			intent.putExtra("content_type", WULIU);
			startActivity(intent);
			break;
		case R.id.rl_latest_activity://最新活动
			intent = new Intent(MsgCenterAct.this,MsgCenterDetailAct.class);
			intent.putExtra("content_type", HUODONG);
			startActivity(intent);
			break;
		case R.id.hk_back:
			finish();
			break;
		default:
			break;
		}

	}

	private class  MyTask extends AsyncTask<Object,Integer,ResultBean>{
 
		@Override
		protected ResultBean doInBackground(Object... params) {
			// Runs on a background thread. It reads App.user and sends the user id both as userId
			// and as authId.
			String result =HttpTookit.doPost(UrlAddr.getMessagerByUserId(), Tools.getHashMap("userId", App.user.id, "token", App.user.token,"authId",App.user.id),true, MsgCenterAct.this, null);
			 return Parse.parseResultBean(result);
		}

		@Override
		protected void onPostExecute(ResultBean result) {
			if(loadingDialog!=null&&loadingDialog.isShowing()){
				loadingDialog.dismiss();
			}
			// A null result toasts the network message. A non-zero code toasts the server's
			// message and leaves the rows unchanged.
			if(result!=null){
				ArrayList<MessageBean> messageBeans = new ArrayList<>();
				switch (result.code) {
				case 0:
					messageBeans=Parse.parseMessageBean(result.data);
					 updateView(messageBeans);
					break;
				default:
					App.getApp().toastMy(result.msg);
					break;
				}
			}else{
				App.getApp().toastMy(R.string.net);
			}
		}
		
	}
	
	/**
	 * Position 0 fills notifications, 1 fills logistics and 2 fills activities. Each date keeps
	 * its first 10 characters, so a 19-character value shows only its leading 10. An empty field
	 * hides its view instead of showing it blank.
	 */
	public void updateView(ArrayList<MessageBean> messageBeans){
		if (!TextUtils.isEmpty(messageBeans.get(0).publishDateTime)){
			time_notification.setText(messageBeans.get(0).publishDateTime.substring(0, 10));
			time_notification.setVisibility(View.VISIBLE);
		}else{
			time_notification.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(messageBeans.get(1).publishDateTime)){
			time_wuliu.setText(messageBeans.get(1).publishDateTime.substring(0, 10));
			time_wuliu.setVisibility(View.VISIBLE);
		}else{
			time_wuliu.setVisibility(View.GONE);
		}
		if(!TextUtils.isEmpty(messageBeans.get(2).publishDateTime)){
			time_activity.setText(messageBeans.get(2).publishDateTime.substring(0, 10));
			time_activity.setVisibility(View.VISIBLE);
		}else{
			time_activity.setVisibility(View.GONE);
		}
		if(!TextUtils.isEmpty(messageBeans.get(0).content)){
			content_notification.setText(messageBeans.get(0).content);
			content_notification.setVisibility(View.VISIBLE);
		}else{
			content_notification.setVisibility(View.GONE);
		}
		if(!TextUtils.isEmpty(messageBeans.get(1).content)){
			content_wuliu.setText(messageBeans.get(1).content);
			content_wuliu.setVisibility(View.VISIBLE);
		}else{
			content_wuliu.setVisibility(View.GONE);
		}
		if(!TextUtils.isEmpty(messageBeans.get(2).content)){
			content_activity.setText(messageBeans.get(2).content);
			content_activity.setVisibility(View.VISIBLE);
		}else{
			content_activity.setVisibility(View.GONE);
		}
	}
}
