/*
 * Shows the message center: on creation it shows a loading dialog and starts a background request
 * for the user's latest message in each category, then fills three rows (notification, logistics,
 * activity) with each message's date and text. Tapping a row opens MsgCenterDetailAct with
 * content_type 1, 2 or 3, which that activity uses to choose its list, and the back button closes
 * the screen. The background task dismisses the dialog when it returns, then either passes the
 * parsed list to updateView or shows a toast.
 */
package com.telmevel.tw.act;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.telmevel.bean.MessageBean;
import com.telmevel.bean.ResultBean;
import com.telmevel.e_carry.R;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.app.App;
import com.telmevel.view.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint("NewApi")
public class MsgCenterAct extends Activity implements OnClickListener {
	
	/**
	 * Assigned in initView and written by updateView, so initView has to run before the task
	 * result arrives; onCreate does this by calling it before starting the task.
	 */
	private TextView time_notification, time_wuliu, time_activity; // 时间显示
	private TextView content_notification, content_wuliu, content_activity; //内容显示
	/**消息类型：系统通知、物流助手、最新活动*/
	private static final int TONGZHI = 1, WULIU = 2, HUODONG = 3;
	/**
	 * Created in initView, shown in onCreate and dismissed by MyTask.onPostExecute.
	 */
	private LoadingDialog loadingDialog;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_msg_center);
		
		initView();

		// This must come after initView, because initView is where loadingDialog is created;
		// calling show earlier would dereference null.
		loadingDialog.show();

		new MyTask().execute();
	}

	private void initView() {

		((TextView) findViewById(R.id.hk_top_title)).setText("消息中心");

		loadingDialog = new LoadingDialog(this);

		findViewById(R.id.hk_back).setOnClickListener(this);
		findViewById(R.id.rl_notification).setOnClickListener(this);
		findViewById(R.id.rl_wuliu_helper).setOnClickListener(this);
		findViewById(R.id.rl_latest_activity).setOnClickListener(this);

		time_notification = (TextView) findViewById(R.id.time1);
		time_wuliu = (TextView) findViewById(R.id.time2);
		time_activity = (TextView) findViewById(R.id.time3);
		
		content_notification = (TextView) findViewById(R.id.content1);
		content_wuliu = (TextView) findViewById(R.id.content2);
		content_activity = (TextView) findViewById(R.id.content3);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_notification:
			Intent it1 = new Intent(this, MsgCenterDetailAct.class);
			// The value 1 matches case 1 in MsgCenterDetailAct, which shows system notifications;
			// 2 and 3 select the logistics and activity lists.
			it1.putExtra("content_type", TONGZHI);
			startActivity(it1);
			break;
		case R.id.rl_wuliu_helper:
			Intent it2 = new Intent(this, MsgCenterDetailAct.class);
			it2.putExtra("content_type", WULIU);
			startActivity(it2);
			break;
		case R.id.rl_latest_activity:
			Intent it3 = new Intent(this, MsgCenterDetailAct.class);
			it3.putExtra("content_type", HUODONG);
			startActivity(it3);
			break;
		case R.id.hk_back:
			finish();
			break;

		}
	}
	
	/**
	 * 更新UI
	 */
	public void updateView(ArrayList<MessageBean> list){
		// Requires at least three entries, in the order notification, logistics, activity. A
		// non-empty date keeps only its first ten characters, so it must be at least ten long,
		// while an empty or null date hides the view.
		if(!TextUtils.isEmpty(list.get(0).publishDateTime)){
			time_notification.setText(list.get(0).publishDateTime.substring(0, 10));
			time_notification.setVisibility(View.VISIBLE);
		}else{
			time_notification.setVisibility(View.GONE);
		}
		
		if(!TextUtils.isEmpty(list.get(1).publishDateTime)){
			time_wuliu.setText(list.get(1).publishDateTime.substring(0, 10));
			time_wuliu.setVisibility(View.VISIBLE);
		}else{
			time_wuliu.setVisibility(View.GONE);
		}
		
		if(!TextUtils.isEmpty(list.get(2).publishDateTime)){
			time_activity.setText(list.get(2).publishDateTime.substring(0, 10));
			time_activity.setVisibility(View.VISIBLE);
		}else{
			time_activity.setVisibility(View.GONE);
		}
		
		// 设置内容
		if(!TextUtils.isEmpty(list.get(0).content)){
			content_notification.setText(list.get(0).content);
			content_notification.setVisibility(View.VISIBLE);
		}else{
			content_notification.setVisibility(View.GONE);
		}
		
		if(!TextUtils.isEmpty(list.get(1).content)){
			content_wuliu.setText(list.get(1).content);
			content_wuliu.setVisibility(View.VISIBLE);
		}else{
			content_wuliu.setVisibility(View.GONE);
		}
		
		if(!TextUtils.isEmpty(list.get(2).content)){
			content_activity.setText(list.get(2).content);
			content_activity.setVisibility(View.VISIBLE);
		}else{
			content_activity.setVisibility(View.GONE);
		}
		
		
		
	}

	private class MyTask extends
			AsyncTask<Object, Integer, ResultBean> {

		@Override
		protected ResultBean doInBackground(Object... params) {

			String url = UrlAddr.getMessagerByUserId();
			// userId and authId both carry App.user.id, so App.user must already be set when the
			// task runs.
			HashMap<String, Object> params_ = Tools.getHashMap("userId", App.user.id, "token", App.user.token, "authId", App.user.id);
			String res = HttpTookit.doPost(url, params_, true,
					MsgCenterAct.this, null);
			return Parse.parseResultBean(res);
		}

		@Override
		protected void onPostExecute(ResultBean result) {
			// The dialog is dismissed whatever the outcome, before the result is examined.
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
			if (result != null) {
				
				ArrayList<MessageBean> list = new ArrayList<MessageBean>();
				switch (result.code) {
				// Code 0 is success, and result.data is parsed into the per-category message list.
				case 0:
					list = Parse.parseMessageBean(result.data);
					
					updateView(list);
					break;
				// Any other code shows the message sent back by the server.
				default:
					App.getApp().toastMy(result.msg);
					break;
				}
			} else {
				// A null result means the response could not be obtained or parsed.
				App.getApp().toastMy("网络异常！");
			}
		}
	}
	
}
