/*
 * Runs the settings screen: each row opens another screen or starts an action, such as logout,
 * clearing the cache, a version check, a share-link request, or a hidden ten-tap switch between
 * test and production modes. Every confirmation dialog is built with this activity as its
 * listener, so its buttons come back to onClick, where the sure button's tag picks the action.
 * Network calls run in AsyncTasks whose results arrive on the UI thread. Cache work runs on plain
 * threads that post back through handler. Switching mode also registers a JPush tag through
 * mHandler, and a push-service timeout is retried after sixty seconds.
 */
package com.telmevel.my;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.telmevel.bean.ResultBean;
import com.telmevel.bean.UpdateBean;
import com.telmevel.e_carry.R;
import com.telmevel.push.ExampleUtil;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.act.ShareListAct;
import com.telmevel.tw.act.TWContactUsAct;
import com.telmevel.tw.app.App;
import com.telmevel.tw.app.E_CarryMain;
import com.telmevel.view.HKLogoutDialog;
import com.telmevel.view.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public class TWSettingAct extends Activity implements View.OnClickListener{


	// for push
	// 用于设置tag与alias
	private static final String TAG = "JPush";

	/**
	 * Message codes read by mHandler's handleMessage to choose between setting an alias and
	 * setting tags; the callbacks reuse them when they schedule a retry.
	 */
	private static final int MSG_SET_ALIAS = 1001;
	private static final int MSG_SET_TAGS = 1002;

	private LinearLayout testLayout;
	/**
	 * Written off the UI thread by both cache threads and read by StatusRunnable on the UI thread
	 * when it shows the post-clear toast.
	 */
	private String cache; // 存放从缓存文件取到的缓存数

	// 点击的次数
	private int changeCount = 0 , pauseIndex;


	/**
	 * Created during field initialisation on the UI thread, so runnables posted here from
	 * ClearCacheThread run on the main thread where a Toast may be shown.
	 */
	private Handler handler = new Handler();

	/**
	 * Kept as fields so both dialog-button branches of onClick can dismiss whichever dialog is
	 * open; any of them may still be null.
	 */
	private HKLogoutDialog clearCaheDialog, logoutDialog;

	/**
	 * These numbers go into HKLogoutDialog and come back as the sure button's tag; the logout
	 * dialog passes 0 directly, so tags 0, 1 and 2 mean logout, clear cache and update.
	 */
	private final int CLEARCAHETAG=1;	
	private final int UPDATETAG=2;	
	private LoadingDialog loadingDialog;
	/**
	 * Set when UpateTask finds a newer version and read only when the update dialog's sure button
	 * is pressed.
	 */
	private String updateUri;
	private HKLogoutDialog dialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.tw_act_setting);
		initView();
	}

	/**
	 * Makes this activity the click listener for every row, so all taps are dispatched by view id
	 * in onClick. Shows the logout button only when App reports a login, and colours the test row
	 * from the stored isTest flag, using the same f2 and bluegreen colours the ten-tap switch
	 * applies.
	 */
	private void initView()
	{
		TextView top_title=(TextView)findViewById(R.id.hk_top_title);
		top_title.setText("设置");
		top_title.setOnClickListener(this);
		testLayout = (LinearLayout)findViewById(R.id.setting_change_test);
		testLayout.setOnClickListener(this);
		findViewById(R.id.hk_back).setOnClickListener(this);

		Button  button=(Button) findViewById(R.id.logout_button);
		button.setOnClickListener(this);

		findViewById(R.id.app_update).setOnClickListener(this);
		findViewById(R.id.clear_cache).setOnClickListener(this);
		findViewById(R.id.goto_feed).setOnClickListener(this);
		findViewById(R.id.goto_about_lanlenex).setOnClickListener(this);
		findViewById(R.id.tw_setting_help).setOnClickListener(this);
		findViewById(R.id.tw_my_about).setOnClickListener(this);
		findViewById(R.id.setting_lanlenex_carry).setOnClickListener(this);
		findViewById(R.id.setting_buy_step).setOnClickListener(this);
		findViewById(R.id.tw_my_business).setOnClickListener(this);
		findViewById(R.id.share).setOnClickListener(this);

		((TextView)findViewById(R.id.version_name)).setText(App.getApp().getVersionName());
		//判断是否登陆登陆 如果已登陆显示退出，未登陆不显示
		if(App.getApp().isLogin)
			button.setVisibility(View.VISIBLE);
		else
			button.setVisibility(View.GONE);
		// isTest defaults to false, so a fresh install shows the production colour.
		SharedPreferences sp = getSharedPreferences("changing", 0);
		boolean isTest = sp.getBoolean("isTest", false);
		if(!isTest)
			testLayout.setBackgroundColor(getResources().getColor(R.color.f2)); 
		else
			testLayout.setBackgroundColor(getResources().getColor(R.color.bluegreen)); 

	}


	// 本页面的点击事件监听

	@Override
	public void onClick(View v) {

		// Besides the page rows, the hk_dialog_cancel and hk_dialog_sure buttons of the dialogs
		// created below also land here.
		switch (v.getId()) {
		case R.id.hk_back:
			finish();
			break;
		case R.id.hk_dialog_cancel:
			if(dialog!=null)
				dialog.dismiss();
			if(clearCaheDialog!=null)
				clearCaheDialog.dismiss();
			if(logoutDialog!=null)
				logoutDialog.dismiss();
			break;
		case R.id.hk_dialog_sure:
			// For example, pressing sure on the update dialog yields tag 2, which opens updateUri
			// in a viewing activity; tag 1 starts the cache clear.
			switch ((Integer)v.getTag()) {
			case 0:
				logout();
				logoutDialog.dismiss();

				break;
			case 1:
				// Clearing runs on a separate thread, so the dialog closes at once and the result
				// toast appears only after the thread posts back.
				new ClearCacheThread().start();
				clearCaheDialog.dismiss();
				break;
			case 2:
				Uri uri = Uri.parse(updateUri);  
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);  
				startActivity(intent); 
				break;

			default:
				break;
			}

			// All dialogs are closed after any sure action, whichever one was showing.
			if(dialog!=null)
				dialog.dismiss();
			if(clearCaheDialog!=null)
				clearCaheDialog.dismiss();
			if(logoutDialog!=null)
				logoutDialog.dismiss();
			break;
		case R.id.setting_lanlenex_carry:
			startActivity(new Intent(this, LanleNexCarryAct.class));
			break;
		case R.id.setting_buy_step: //购买流程
			startActivity(new Intent(this, BuyStepAct.class));
			break;
		case R.id.tw_my_about://联系我们
			startActivity(new Intent(TWSettingAct.this, TWContactUsAct.class));
			break;

		case R.id.tw_my_business:
			startActivity(new Intent(TWSettingAct.this, BusinessAct.class));
			break;

		case R.id.share://分享
			new MyTask().execute();
			break;

		case R.id.clear_cache://清除缓存
			clearCaheDialog = new HKLogoutDialog(this,this,"确定", "取消", "将删除图片缓存，确定要清除缓存吗？", CLEARCAHETAG,E_CarryMain.windowsWith);
			clearCaheDialog.show();
			break;
		case R.id.app_update://升级查询
			// The task's onPostExecute also runs on the UI thread after this handler returns, so
			// loadingDialog is already assigned when it is dismissed there.
			new UpateTask(App.getApp().getVersion()).execute();
			loadingDialog = new LoadingDialog(this);
			loadingDialog.show();
			break;
		case R.id.goto_about_lanlenex://关于joybon 
			startActivity(new Intent(this, AboutLanlenex.class));
			break;

		case R.id.goto_feed://意见反馈
			startActivity(new Intent(this, AdviceAct.class));
			break;

		case R.id.logout_button://退出登陆
			logoutDialog = new HKLogoutDialog(this, this, "确认", "取消", "确定要退出吗？", 0,E_CarryMain.windowsWith);
			logoutDialog.show();
			break;
		case R.id.setting_change_test://预留接口：用于测试环境切换 
			// The count survives between taps and is reset only when it reaches ten; for example,
			// nine taps change nothing and the tenth flips the mode and sets the count back to 0.
			changeCount++;
			if(changeCount==10){//十连击
				SharedPreferences sp = getSharedPreferences("changing", 0);
				boolean isTest = sp.getBoolean("isTest", false);
				if(isTest){
					Editor editor = getSharedPreferences("changing", 0).edit();
					// commit writes synchronously, so the new mode is stored before the toast and
					// the tag update.
					editor.putBoolean("isTest", false).commit();
					App.getApp().toastMy("已切换成生产模式");
					testLayout.setBackgroundColor(getResources().getColor(R.color.f2)); 
					// The JPush tag follows the mode: "prod" for production here, "test1" for test
					// in the other branch.
					setTag("prod");
				}
				else{
					Editor editor = getSharedPreferences("changing", 0).edit();
					editor.putBoolean("isTest", true).commit();
					App.getApp().toastMy("已切换成测试模式");
					testLayout.setBackgroundColor(getResources().getColor(R.color.bluegreen)); 	              				
					setTag("test1");
				}
				changeCount =0;
			}
			break;
		default:
			break;
		}
	}



	@Override
	protected void onPause() {
		pauseIndex=0;
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// The size is recomputed each time the screen comes back to the front.
		new CalculateCacheThread().start();// 使用线程计算缓存

	}



	/**
	 * Clears the "twpush" prefs and the user prefs, and marks the app logged out. The user is then
	 * replaced with getStoredUser(), the analytics profile is signed off, and the Login screen
	 * replaces this one.
	 */
	private void logout(){
		SharedPreferences sp = getSharedPreferences("twpush", 0);
		Editor editor2 = sp.edit();
		editor2.clear().commit();

		E_CarryMain.getAct().setMyArrowVis();
		App.getApp().userEditor.clear();
		App.getApp().userEditor.commit();
		App.getApp().isLogin=false;

		App.user  = App.getApp().getStoredUser();
		MobclickAgent.onProfileSignOff();

		//退出登陆跳到登陆界面
		startActivity(new Intent(this, LoginAct.class));	
		// Finishing removes the settings screen, so Back from the login screen does not return
		// here.
		finish();
	}	

	// 计算缓存线程
	private class CalculateCacheThread extends Thread {

		@Override
		public void run() {
			// The thread gets its own Looper, which is told to quit before Looper.loop(), so the
			// loop returns and the thread ends once its work is done. It runs on every resume and
			// after every cache clear.
			Looper.prepare();
			cache = Tools.getCacheFileSize(TWSettingAct.this);
			if(cache!=null){
				// The message goes to the plain handler, which has no handleMessage override, so
				// this message is not handled. The result is kept only in the cache field.
				handler.sendMessage(handler.obtainMessage(CLEARCAHETAG+1, cache));
			}
			Looper.myLooper().quit();
			Looper.loop();
		}
	}

	/**
	 * 分享app
	 *
	 */
	private class MyTask extends AsyncTask<Object, Integer, String> {
		/**
		 * Holds the server message when the response code is non-zero; it stays null when no
		 * result is parsed, which leads to the generic timeout toast.
		 */
		private String tip;

		@Override
		protected String doInBackground(Object... params) {
			String pageUrl = null;

			HashMap<String,Object> map = Tools.getHashMap();

			String json = HttpTookit.doPost(UrlAddr.recommendFriend(),map, true, TWSettingAct.this,null);

			ResultBean result = Parse.parseResultBean(json);
			if(result!=null){
				// A page URL is read only when the code is 0; otherwise doInBackground returns
				// null.
				if(result.code==0){
					pageUrl = Parse.parsePageUrl(result.data);
				}
				else{
					tip = result.msg;
				}
			}

			return pageUrl;
		}

		@Override
		protected void onPostExecute(String result) {
			// A non-null URL opens ShareListAct with shareType "APP"; a null URL shows the server
			// message if there is one, else a retry prompt.
			if(result!=null){
				Intent it = new Intent(getApplicationContext(),
						ShareListAct.class);

				it.putExtra("pageUrl", result);
				it.putExtra("shareType", "APP");

				startActivity(it);
			}
			else{
				if(tip!=null)
					App.getApp().toastMy(tip);
				else
					App.getApp().toastMy("请求超时,请重试");
			}
		}
	}

	//异步任务 检查是否有新版本
	private class UpateTask extends AsyncTask<Object, Integer, UpdateBean> {
		/**
		 * The installed version code, sent to the server as verCode together with Type 1.
		 */
		private int code;

		public UpateTask(int code) {
			this.code=code;	
		} 

		@Override
		protected UpdateBean doInBackground(Object... params) {//开始联网
			String json =HttpTookit.doPost(UrlAddr.checkVersionkUrl(), Tools.getHashMap("verCode",code,"Type",1),true,TWSettingAct.this,null);
			int code = Parse.ParseCode(json);
			// Only code 0 returns an UpdateBean; any other code returns null, which onPostExecute
			// reports as already up to date.
			if(code==0){//有新版本
				return Parse.parseUpdate(json);
			}
			return null;
		}

		@Override
		protected void onPostExecute(UpdateBean result) {
			if(result!=null){//有新版本  
				// 发现新版本！是否立即升级？

				dialog = new HKLogoutDialog(TWSettingAct.this,TWSettingAct.this,"立即更新", "以后再说", result.verInfo, "发现新版本" + result.verName , UPDATETAG,E_CarryMain.windowsWith);
				dialog.show();
				// Assigned right after show(), but still before any button tap can be handled,
				// because both run on the UI thread.
				updateUri  =  result.fileUrl;
			}
			else{
				App.getApp().toastMy("当前为最新版本!");
			}
			if(loadingDialog!=null)
				loadingDialog.dismiss();
		}


	}





	//线程 处理清除缓存
	private class ClearCacheThread extends Thread { 

		public void run() {
			handler.post(new StatusRunnable(0));
			Tools.clearCache(TWSettingAct.this); // 清除缓存
			// Measured after clearing, so the toast shows what remains in the cache.
			cache = Tools.getCacheFileSize(TWSettingAct.this);
			handler.post(new StatusRunnable(1));// 清除完毕的提示
		}
	}

	private class StatusRunnable implements Runnable {

		/**
		 * Only the value 1 has a case in run().
		 */
		private int what; // 1：清除完毕

		private StatusRunnable(int what) {
			this.what = what;
		}

		@Override
		public void run() {
			switch (what) {

			case 1:
				// This shows the size measured right after this clear. The thread started next
				// recomputes it for later use.
				Toast.makeText(TWSettingAct.this, cache,
						Toast.LENGTH_SHORT).show();
				new CalculateCacheThread().start();
				break;
			}
		}
	}

	/**
	 * 下列代码为JPush推送接口代码
	 * */

	// TagAliasCallback接口：比对结果返回对象，用于返回保存结果
	private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

		@Override
		public void gotResult(int code, String alias, Set<String> tags) {
			// responseCode=0代表成功，responseCode=6002代表超时失败。
			String logs;
			// Code 0 is logged as success. Code 6002 reschedules the same alias 60000 ms later
			// through mHandler, but only while a connection exists. Any other code is logged as an
			// error. A toast is shown in every case.
			switch (code) {
			case 0:
				logs = "Set tag and alias success";
				Log.i(TAG, logs);
				break;

			case 6002:
				logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
				Log.i(TAG, logs);
				// 如果连接正常，重新调用mHandler和JPushInterface的函数
				if (ExampleUtil.isConnected(getApplicationContext())) {
					mHandler.sendMessageDelayed(
							mHandler.obtainMessage(MSG_SET_ALIAS, alias),
							1000 * 60);
				} else {
					Log.i(TAG, "No network");
				}
				break;

			default:
				logs = "Failed with errorCode = " + code;
				Log.e(TAG, logs);
			}

			ExampleUtil.showToast(logs, getApplicationContext());
		}

	};

	// TagAliasCallback接口：比对结果返回对象，用于返回保存结果
	private final TagAliasCallback mTagsCallback = new TagAliasCallback() {

		@Override
		public void gotResult(int code, String alias, Set<String> tags) {
			// responseCode=0代表成功，responseCode=6002代表超时失败。
			String logs;
			// Same handling as the alias callback, except that the tag set is retried and no toast
			// is shown.
			switch (code) {
			case 0:
				logs = "Set tag and alias success";
				Log.i(TAG, logs);
				break;

			case 6002:
				logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
				Log.i(TAG, logs);
				// 如果连接正常，重新调用mHandler和JPushInterface的函数
				if (ExampleUtil.isConnected(getApplicationContext())) {
					mHandler.sendMessageDelayed(
							mHandler.obtainMessage(MSG_SET_TAGS, tags),
							1000 * 60);
				} else {
					Log.i(TAG, "No network");
				}
				break;

			default:
				logs = "Failed with errorCode = " + code;
				Log.e(TAG, logs);
			}

		}

	};

	/**
	 * Each retry goes through here again and uses the matching callback, so while the service
	 * keeps timing out and the network stays up, a new attempt is made every minute.
	 */
	private final Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {

			case MSG_SET_ALIAS:
				Log.d(TAG, "Set alias in handler.");
				// 调用JPush API设置Alias
				JPushInterface.setAliasAndTags(getApplicationContext(),
						(String) msg.obj, null, mAliasCallback);
				break;

			case MSG_SET_TAGS:
				Log.d(TAG, "Set tags in handler.");
				// 调用JPush API设置Tag
				JPushInterface.setAliasAndTags(getApplicationContext(), null,
						(Set<String>) msg.obj, mTagsCallback);
				break;

			default:
				Log.i(TAG, "Unhandled msg - " + msg.what);
			}
		}
	};

	/**
	 * Splits the text on commas into an ordered set without duplicates; for example, "a,b,a"
	 * becomes {a, b} and "test1" becomes {test1}. An empty string shows "tag无效", and any item that
	 * fails the validity check stops the call before a message is sent.
	 */
	private void setTag(String tag) {

		if (TextUtils.isEmpty(tag)) {
			Toast.makeText(this, "tag无效", Toast.LENGTH_SHORT).show();
			return;
		}
		String[] sArray = tag.split(",");
		Set<String> tagSet = new LinkedHashSet<String>();
		for (String sTagItme : sArray) {
			if (!ExampleUtil.isValidTagAndAlias(sTagItme)) {
				return;
			}
			tagSet.add(sTagItme);
		}
		//调用JPush API设置Tag
		mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_TAGS, tagSet));
	}


}
