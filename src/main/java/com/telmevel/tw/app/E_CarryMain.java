/*
 * Main screen activity that hosts five fragment tabs and starts background work when it is
 * created. That work is a version check that can open an update dialog, a worker thread that loads
 * a three-level region tree from the assets into shared static lists, continuous location updates,
 * and receivers for connectivity and location-restart broadcasts. Each location fix is written
 * into static fields on App and turned into a postcode lookup. Clicks on the guide overlays and on
 * the update dialog all arrive in onClick, and the back key first returns to the first tab and
 * then needs two presses to exit. The static fields that expose the activity and the tab host are
 * only valid after onCreate has run.
 */
package com.telmevel.tw.app;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.telmevel.bean.HKDingZhiBrand;
import com.telmevel.bean.ResultBean;
import com.telmevel.bean.UpdateBean;
import com.telmevel.e_carry.R;
import com.telmevel.fragment.BottomAct2;
import com.telmevel.fragment.Fragment1;
import com.telmevel.fragment.Fragment2;
import com.telmevel.fragment.GoodsFragment;
import com.telmevel.fragment.MainFragmentV3;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.view.HKLogoutDialog;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;

import junit.framework.Assert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主面板
 */
public class E_CarryMain extends FragmentActivity implements
		TabHost.OnTabChangeListener, View.OnClickListener {

	public static final String MAIMTAB = "com.telmevel.main.E_CarryMain";

	/**
	 * Name of the SharedPreferences file whose "status" boolean decides, in setMyArrowVis, whether
	 * the badge on the last tab is shown.
	 */
	public static final String TWARROW = "twpush";

	/**
	 * Registered with mLocClient in initLoaction, so it receives every fix the client produces.
	 */
	public MyLocationListenner myListener = new MyLocationListenner();
	// 百度定位
	LocationClient mLocClient;

	/**
	 * Assigned in onCreate and returned by getAct; it holds the most recently created instance and
	 * is null before any onCreate.
	 */
	private static E_CarryMain activity;

	/**
	 * Screen size in pixels, read once in onCreate; windowsWith is also passed as the width
	 * argument of the update dialog.
	 */
	public static int windowsWith;
	public static int windowsHeight;

	/**
	 * The "version" preference file holds one flag per guide image and app version; a missing flag
	 * reads as true, meaning that guide has not been dismissed yet.
	 */
	private SharedPreferences preferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must be assigned before anything reads the guide flags, because onTabChanged and onClick
		// both use it.
		preferences = getSharedPreferences("version",
				Context.MODE_PRIVATE);
		initLoaction();
		initBroatCast();
		activity = this;
		setContentView(R.layout.main_linear);
		// 获得窗口宽高
		WindowManager wm = this.getWindowManager();
		windowsWith = wm.getDefaultDisplay().getWidth();
		windowsHeight = wm.getDefaultDisplay().getHeight();
		// The loop below indexes TabTag, IndicatorTxt and cls with the same i, so all three need
		// the same length; with five entries each, five tabs are added.
		Assert.assertEquals(TabTag.length, IndicatorTxt.length);
		mTabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
		mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
		mTabHost.setOnTabChangedListener(this);

		for (int i = 0; i < IndicatorTxt.length; i++) {
			View v = getIndicatorView(i);
			// Only the last tab, index 4, has its badge view captured; setMyArrowVis in onResume
			// depends on myArrow being set here first.
			if (i == IndicatorTxt.length - 1) {
				myArrow = (TextView) v.findViewById(R.id.new_arrow);
			}
			mTabHost.addTab(
					mTabHost.newTabSpec(TabTag[i]).setIndicator(v), cls[i],
					null);
		}
		mTabHost.setOnTabChangedListener(this);
		
		// Sends the installed version code from App to the server; onPostExecute compares the
		// reply with this same code.
		new UpateTask(App.getApp().getVersion()).execute();

		// Loads the region tree off the main thread; because cityBeans is static, the thread does
		// nothing if an earlier instance already filled the list.
		new MyTresd().start();

	}
	
	/**
	 * Asks the server about a newer version in the background, then shows on the main thread an
	 * update dialog whose buttons are handled in onClick.
	 */
	private class UpateTask extends AsyncTask<Object, Integer, UpdateBean> {
		
		private ResultBean resultBean;
		private String tip;//对话框显示的信息
		private int code;
		
		
		public UpateTask(int i){
			code = i;
		}
		
		@Override
		protected UpdateBean doInBackground(Object... params) {
			// Posts verCode and type 1 to the version endpoint; the reply is parsed twice, first
			// into a generic result and then into the update details.
			String json = HttpTookit.doPost(UrlAddr.checkVersionkUrl(), 
					Tools.getHashMap("verCode", code,"type",1), true, E_CarryMain.this, null);
			
			resultBean = Parse.parseResultBean(json);
			// Details are parsed only when the generic result parsed, so a non-null UpdateBean
			// guarantees resultBean is non-null in onPostExecute.
			if(resultBean != null){
				UpdateBean bean = Parse.parseUpdate(json);
				return bean;
			}
			return null;
			
		}
		

		@Override
		protected void onPostExecute(UpdateBean result) {
			// The dialog appears when the server accepted the request (code 0) and reports a
			// different version code. For example, installed 30 and reply 31 shows it, while reply
			// 30 shows nothing. Any difference counts, not only a higher number.
			if(result!= null&&result.verCode!=code && resultBean.code==0){
					// Kept for onClick: the cancel button stores this code, and the confirm button
					// opens updateUri.
					updateVersonCode = result.verCode;
					dialog = new HKLogoutDialog(E_CarryMain.this, E_CarryMain.this, "立即更新",
							"以后再说", result.verInfo, "发现新版本"+result.verName, 0, windowsWith);
					dialog.show();
					updateUri = result.fileUrl;
			}
		}
	
	}

	/**
	 * Writes the text collected in sb to crash.log in a Lanlenex/log folder. The folder is on
	 * external storage, or under the app's files directory when external storage is not mounted or
	 * its directory is missing. Returns the bare file name on success and null when any step
	 * throws.
	 */
	private String saveCatchInfo2File() {

		StringBuffer sb = new StringBuffer(
				"10-22 11:17:11.954: E/UncaughtExceptionHandler(8771): replacements=[Ljava.lang.String;@41e33ff0, HARDWARE=hi3630, matchers=[Ljava.lang.String;@41e33e70, RADIO=unknown, versionCode=3000, HOST=android14, timestamp=1445483831937, HIDE_PRODUCT_INFO=false, time=2015-10-22 11:17:11, TAGS=ota-rel-keys,release-keys, ID=HuaweiPE-TL20, MANUFACTURER=HUAWEI, TYPE=user, TIME=1439026683000, FINGERPRINT=Huawei/PE-TL20/hwPE:4.4.2/HuaweiPE-TL20/CHNC00B192:user/ota-rel-keys,release-keys, UNKNOWN=unknown, BOARD=PE-TL20, PRODUCT=PE-TL20, versionName=v.3.0.0, SDK_INT=19, DISPLAY=PE-TL20V100R001CHNC00B192, USER=jenkins, DEVICE=hwPE, BOOTLOADER=unknown, MODEL=PE-TL20, CPU_ABI=armeabi-v7a, CPU_ABI2=armeabi, IS_DEBUGGABLE=false, SERIAL=F8UDU15423003844, BRAND=Huawei, java.lang.RuntimeException: Unable to start activity ComponentInfo{com.telmevel.e_carry/com.telmevel.tw.app.E_CarryMain}: java.lang.ArithmeticException: divide by zero");

		Writer writer = new StringWriter();
		PrintWriter printWriter = new PrintWriter(writer);
		printWriter.close();
		String result = writer.toString();
		sb.append(result);

		try {
			String fileName = "crash.log";
			// 有SD卡的话保存到SD卡位置，否则保存到包下面
			boolean sdStatus = Environment.MEDIA_MOUNTED
					.equals(Environment.getExternalStorageState());
			boolean sdAvailable = Environment.getExternalStorageDirectory()
					.exists();// 判断SD路径是否可用
			String path;
			if (sdStatus && sdAvailable) {// 如果有SD卡并位置可用
				path = Environment.getExternalStorageDirectory()
						.getAbsolutePath() + "/Lanlenex/log/";
				Log.i("zhu", "path1: " + path);
			} else {
				path = App.getApp().getFilesDir().getAbsolutePath()
						+ "/Lanlenex/log/";
				Log.i("zhu", "path2: " + path);
			}
			File mFile = new File(path);
			// mkdirs creates every missing parent, and the isDirectory check only logs the
			// outcome; a failed creation surfaces later as an exception from FileOutputStream,
			// caught below.
			if (!mFile.exists()) {
				mFile.mkdirs();
				if (mFile.isDirectory()) {
					Log.i("zhu", "成功");
				} else {
					Log.i("zhu", "失败");
				}

			} else {
				Log.i("zhu", "目录已存在");
			}
			// 保存日志文件
			FileOutputStream fos = new FileOutputStream(path + fileName);
			fos.write(sb.toString().getBytes());
			fos.close();

			return fileName;
		} catch (Exception e) {
			Log.e("zhu",
					"an error occured while writing file...", e);
		}
		return null;
	}

	/**
	 * 初始化新功能提示
	 */
	private void initcourse() {
		// Looks up the five guide overlays and routes their clicks to onClick. Until this runs,
		// course_1 is null and onTabChanged skips all guide handling. Only course_2, the home tab
		// guide, is decided here; the others are decided when their tab is selected.
		course_1 = (ImageView) findViewById(R.id.course_1);
		course_2 = (ImageView) findViewById(R.id.course_2);
		course_3 = (ImageView) findViewById(R.id.course_3);
		course_4 = (ImageView) findViewById(R.id.course_4);
		course_5 = (ImageView) findViewById(R.id.course_5);
		course_1.setOnClickListener(this);
		course_2.setOnClickListener(this);
		course_3.setOnClickListener(this);
		course_4.setOnClickListener(this);
		course_5.setOnClickListener(this);
		// Key example: with version 30 the flag is "version30course_2", so each new version code
		// shows the guides again.
		if (preferences.getBoolean("version" + App.getApp().getVersion()
				+ "course_2", true)) {
			course_2.setVisibility(View.VISIBLE);
			course_2.setImageResource(R.drawable.course_2);
		} else {
			course_2.setVisibility(View.GONE);
		}
	}

	private void initLoaction() {
		// 声明 LocationClient类
		mLocClient = new LocationClient(this);
		mLocClient.registerLocationListener(myListener);

		LocationClientOption option = new LocationClientOption();
		// High accuracy mode, bd09ll coordinates and a 1000 ms scan span make the client deliver a
		// fix about every second until the listener calls stop.
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 设置定位模式
		option.setCoorType("bd09ll");// 返回的定位结果是百度经纬度
		option.setScanSpan(1000);// 设置发起定位请求的间隔时间为1秒
		option.setAddrType("all");// 返回的定位结果包含地址信息
		mLocClient.setLocOption(option);
		mLocClient.start();
	}

	public static FragmentTabHost mTabHost;
	/**
	 * Counts connectivity broadcasts that reported a usable network; the starting value 1 marks
	 * the first one, which triggers no refresh.
	 */
	private int fristCome = 1;
	private ImageView course_1;
	private ImageView course_2;
	private ImageView course_3;
	private ImageView course_4;
	private ImageView course_5;
	public static ImageView newArrow;

	public static E_CarryMain getAct() {
		return activity;
	}

	public static FragmentTabHost getTabHost() {
		return mTabHost;
	}

	/**
	 * One-shot requests set by other screens: onResume switches to tab 1 for discover or to tab 3
	 * for groupBuy, then resets that flag to 0. If both are 1, discover wins and groupBuy waits
	 * for the next resume.
	 */
	public static int discover = 0;
	public static int groupBuy = 0;

	@Override
	protected void onResume() {
		if (discover == 1) {
			mTabHost.setCurrentTab(1);
			discover = 0;// 置0
		} else if (groupBuy == 1) {
			mTabHost.setCurrentTab(3);
			groupBuy = 0;// 置0
		}

		// Static flag other classes can read; it is true between onResume and onPause.
		isForeground = true;

		setMyArrowVis();

		super.onResume();
		MobclickAgent.onResume(this);
	}

	/**
	 * Reads "status" from the twpush file, defaulting to false, and shows or hides the last tab's
	 * badge. myArrow is set only in onCreate, so this must not run earlier.
	 */
	public void setMyArrowVis() {
		SharedPreferences arrowSp = getSharedPreferences(TWARROW,
				Context.MODE_PRIVATE);
		boolean arrowBol = arrowSp.getBoolean("status", false);
		if (arrowBol) {
			myArrow.setVisibility(View.VISIBLE);
		} else {
			myArrow.setVisibility(View.GONE);
		}
	}

	private TextView myArrow;

	public static boolean isForeground = false;

	@Override
	protected void onPause() {
		isForeground = false;
		super.onPause();
		MobclickAgent.onPause(this);
	}

	/**
	 * 数据源
	 */
	public static ArrayList<HKDingZhiBrand> cityBeans = new ArrayList<HKDingZhiBrand>();
	/**
	 * MyTresd fills these lists while holding a lock on cityBeans. taiwanBeans and daluBeans are
	 * replaced with new lists rather than refilled, so a caller holding an old reference does not
	 * see the update.
	 */
	public static ArrayList<HKDingZhiBrand> taiwanBeans = new ArrayList<HKDingZhiBrand>();
	public static ArrayList<HKDingZhiBrand> daluBeans = new ArrayList<HKDingZhiBrand>();

	/**
	 * Download address from the update reply, opened by the confirm button in onClick.
	 */
	private String updateUri;
	
	private int updateVersonCode;

	/**
	 * Built in UpateTask.onPostExecute and null until an update is offered, hence the null checks
	 * in onClick.
	 */
	private HKLogoutDialog dialog;
	
	public static ArrayList<Activity> activities = new ArrayList<Activity>();

	/**
	 * Builds the region tree from assets/strings.json. Each top-level object becomes a
	 * HKDingZhiBrand in cityBeans, its "next" array becomes child beans, and each child's "next"
	 * array becomes grandchild beans. Only names are copied.
	 */
	class MyTresd extends Thread {

		@Override
		public void run() {
			// Locking on cityBeans and checking its size inside the lock means that when two of
			// these threads run, the second one finds the list filled and skips.
			synchronized (cityBeans) {
			int size = cityBeans.size();
			try {
				if (size == 0) {
					InputStream inputStream = getAssets().open("strings.json");
					String json = Tools.inputStream2String(inputStream);
					JSONArray jsonArray = new JSONArray(json);
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject jsonObject = jsonArray.getJSONObject(i);
						HKDingZhiBrand bean = new HKDingZhiBrand();
						bean.name = jsonObject.getString("name");
						jsonObject.getString("name");
						cityBeans.add(bean);
						// When "next" is missing, optString returns an empty string and the
						// JSONArray constructor throws. The catch then leaves cityBeans partly
						// filled and the two split lists unchanged.
						JSONArray jsonArray2 = new JSONArray(jsonObject
								.optString("next"));
						for (int j = 0; j < jsonArray2.length(); j++) {
							JSONObject jsonObject2 = jsonArray2
									.getJSONObject(j);
							HKDingZhiBrand bean2 = new HKDingZhiBrand();
							bean2.name = jsonObject2.getString("name");
							// cityBeans.get(i) is the bean just added only because the list was
							// empty when parsing began, so list index and JSON index match.
							cityBeans.get(i).beans.add(bean2);
							JSONArray jsonArray3 = new JSONArray(jsonObject2
									.optString("next"));
							for (int k = 0; k < jsonArray3.length(); k++) {
								JSONObject jsonObject3 = jsonArray3
										.getJSONObject(k);
								HKDingZhiBrand bean3 = new HKDingZhiBrand();
								bean3.name = jsonObject3.getString("name");
								cityBeans.get(i).beans.get(j).beans.add(bean3);
							}
						}
					}
					
					// 最后一项为台湾，其余为大陆
					int size1 = cityBeans.size();
					daluBeans = new ArrayList<HKDingZhiBrand>(cityBeans.subList(0, size1-1));
					taiwanBeans = new ArrayList<HKDingZhiBrand>(cityBeans.subList(size1-1, size1));
					
				}
			} catch (IOException | JSONException e) {
				e.printStackTrace();
			}
			}
		}

	}

	private void initBroatCast() {
		IntentFilter mFilter = new IntentFilter();
		mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		registerReceiver(networkReceiver, mFilter);
		IntentFilter locationFilter = new IntentFilter();
		// Another component sends this action to restart location updates after the listener has
		// stopped them.
		locationFilter.addAction("com.telmevel.tw.main.E_CarryMain");
		registerReceiver(locationReceiver, locationFilter);
	}

	/**
	 * 网络连接监听
	 */
	private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals(
					ConnectivityManager.CONNECTIVITY_ACTION)) {
				ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo activeNetInfo = connectivityManager
						.getActiveNetworkInfo();
				// A null NetworkInfo means there is no active network; it takes the else branch
				// and shows a toast through App.
				if (activeNetInfo != null && activeNetInfo.isAvailable()) {
					String typename = activeNetInfo.getTypeName();
					Log.i("wj", "有网，网络类型为: " + typename);
					// 第一次不更新
					if (fristCome != 1) {
						Intent brdcastIntent = new Intent(
								"com.telmevel.fragment.Fragment2");
						E_CarryMain.this.sendBroadcast(brdcastIntent);
					}
					fristCome++;

				} else {
					App.getApp().toastMy("网络不给力啊！请检查网络配置！");
				}
			}
		}
	};

	/**
	 * Needed because the listener stops the client once a fix has both province and city; this
	 * receiver starts it again.
	 */
	private BroadcastReceiver locationReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (mLocClient != null) {
				mLocClient.start();
			}
		}
	};

	/**
	 * Stores every non-null fix in static App fields and derives from it the province, city,
	 * district, Taiwan flag and postcode.
	 */
	public class MyLocationListenner implements BDLocationListener {
		@Override
		public void onReceiveLocation(BDLocation location) {
			Log.i("bh", "location:" + location);
			if (location != null) {
				Log.i("bh", "getProvince:" + location.getLatitude());
				Log.i("bh", "getCity:" + location.getLongitude());
				App.latitude = location.getLatitude();
				App.longitude = location.getLongitude();
				// Updates stop only when both province and city are present; otherwise the client
				// keeps reporting every second and the coordinates keep being refreshed.
				if (location.getProvince() != null
						&& location.getCity() != null) {
					App.province = Tools.checkString(location.getProvince());
					App.city = Tools.checkString(location.getCity());
					App.district = Tools.checkString(location.getDistrict());

					// 判断是否位于台湾
					if (App.province.contains("台湾")) {
						App.isTai= true;
					}else{
						App.isTai= false;
					}
					
					mLocClient.stop();
				}
				Log.i("wj", "省市区：" + App.province + App.city + App.district);
				// Runs for every non-null fix, even one that did not update the address, so it may
				// look up the previous address again. This calls Tools.testDatabase, not the
				// method of the same name in this class.
				App.postcode = Tools.testDatabase(App.province, App.city,
						App.district);
				Log.i("wj", "定位邮编：" + App.postcode);

			}
		}

		public void onReceivePoi(BDLocation poiLocation) {
		}
	}

	/**
	 * 加载主界面标题
	 */
	private String TabTag[] = new String[] { "tab1", "tab2", "tab3", "tab4",
			"tab5" };
	private String IndicatorTxt[] = new String[] { "首页", "良店", "游物", "优品",
			"我的" };

	/**
	 * Switches to tab index 2 through the static host, so it needs an instance that has already
	 * run onCreate.
	 */
	public static void goYOUWU() {
		FragmentTabHost tabhost = getTabHost();
		tabhost.setCurrentTab(2);
	}

	/**
	 * 绑定主界面各对应tab
	 */
	private Class cls[] = new Class[] { MainFragmentV3.class, Fragment2.class,
			BottomAct2.class, GoodsFragment.class, Fragment1.class };

	/**
	 * 初始化指示条
	 * 
	 * @return
	 */
	private View getIndicatorView(int index) {
		// Each tab gets its own inflated indicator. Icons are picked by index, and their resource
		// names do not follow tab order; tab 0, for example, uses tw_table_4_select. An index
		// outside 0 to 4 gets no icon.
		View v = getLayoutInflater().inflate(R.layout.tw_tab_indicator_1, null);
		TextView tx = (TextView) v.findViewById(R.id.textView1);
		switch (index) {
		case 0:
			tx.setCompoundDrawablesWithIntrinsicBounds(0,
					R.drawable.tw_table_4_select, 0, 0);
			break;
		case 1:
			tx.setCompoundDrawablesWithIntrinsicBounds(0,
					R.drawable.tw_table_3_select, 0, 0);
			break;
		case 2:
			tx.setCompoundDrawablesWithIntrinsicBounds(0,
					R.drawable.tw_table_1_select, 0, 0);
			break;
		case 3:
			tx.setCompoundDrawablesWithIntrinsicBounds(0,
					R.drawable.tw_table_2_select, 0, 0);
			break;
		case 4:
			tx.setCompoundDrawablesWithIntrinsicBounds(0,
					R.drawable.tw_table_5_select, 0, 0);
			break;
		}
		return v;
	}

	// 处理主界面显示
	@Override
	public void onTabChanged(String tabId) {

		// Does nothing until initcourse has assigned the guide views. tab1 shows course_2, tab2
		// course_4, tab3 course_3 and tab4 course_1, each only while its flag is still true; tab5
		// changes nothing.
		if (course_1 != null) {
			if (tabId.equals(TabTag[0])) {// 首页
				Log.i("wj", "course_2");
				if (preferences.getBoolean("version"
						+ App.getApp().getVersion() + "course_2", true)) {
					course_2.setVisibility(View.VISIBLE);
					course_2.setImageResource(R.drawable.course_2);
					
				} else {
					course_2.setVisibility(View.GONE);
				}
			} else if (tabId.equals(TabTag[1])) {// 良店
				Log.i("wj", "course_4");
				if (preferences.getBoolean("version"
						+ App.getApp().getVersion() + "course_4", true)) {
					Log.i("wj", "course_4");
					course_4.setVisibility(View.VISIBLE);
					course_4.setImageResource(R.drawable.course_4);
				} else {
					course_4.setVisibility(View.GONE);
				}
			} else if (tabId.equals(TabTag[2])) {// 游物
				if (preferences.getBoolean("version"
						+ App.getApp().getVersion() + "course_3", true)) {
					course_3.setVisibility(View.VISIBLE);
					course_3.setImageResource(R.drawable.course_3);
				} else {
					course_3.setVisibility(View.GONE);
				}
			} else if (tabId.equals(TabTag[3])) {// 优品
				if (preferences.getBoolean("version"
						+ App.getApp().getVersion() + "course_1", true)) {
					course_1.setImageResource(R.drawable.course_1);
					course_1.setVisibility(View.VISIBLE);
				} else {
					course_1.setVisibility(View.GONE);
				}
			}
		}
	}

	class Exit {

		/**
		 * Set by doExitInThreeSecond and cleared by task about one second later; while it is true,
		 * a back press on the first tab exits.
		 */
		private boolean isExit = false;

		private Runnable task = new Runnable() {

			@Override
			public void run() {
				isExit = false;
			}
		};

		/**
		 * Uses a dedicated HandlerThread so the delay does not involve the main thread. Both
		 * runnables are posted with the same 1000 ms delay, so they run in posting order: task
		 * clears the flag, then the thread quits.
		 */
		public void doExitInThreeSecond() {
			isExit = true;
			final HandlerThread thread = new HandlerThread("doTask");
			thread.start();
			Handler handler = new Handler(thread.getLooper());
			handler.postDelayed(task, 1000);
			handler.postDelayed(new Runnable() {

				@Override
				public void run() {
					thread.quit();
				}
			}, 1000);
		}

		public boolean isExit() {
			return isExit;
		}

		public void setExit(boolean isExit) {
			this.isExit = isExit;
		}
	}

	Exit exit = new Exit();

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key is consumed here; every other key goes to the superclass, and its
		// result is returned.
		boolean consume = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back on any tab other than the first returns to tab 0 instead of leaving.
			if (mTabHost.getCurrentTab() != 0) {// 如果当前不是在首页，设置焦点为首页
				mTabHost.setCurrentTab(0);
			} else {// 再按一次退出
				pressAgainExit();
			}
		} else {
			consume = super.onKeyDown(keyCode, event);
		}
		return consume;
	}

	/**
	 * 再按一次退出
	 */
	private void pressAgainExit() {
		// A second back press while the flag is still set finishes the activity and ends the
		// process with System.exit(0). Otherwise a toast asks for another press and the one-second
		// window starts.
		if (exit.isExit()) {
			finish();
			System.exit(0);
		} else {
			Toast.makeText(getApplicationContext(), "再按一次退出程序",
					Toast.LENGTH_SHORT).show();
			exit.doExitInThreeSecond();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Dismissing a guide commits false under its version-specific key, hides the guide,
		// releases its image through Tools and clears the drawable. Dismissing course_1 also
		// brings up course_5 unless that one was dismissed before, so the two appear in sequence.
		case R.id.course_1:
			preferences.edit().putBoolean(
					"version" + App.getApp().getVersion() + "course_1", false)
					.commit();
			course_1.setVisibility(View.GONE);
			Tools.releaseImageViewResouce(course_1);
			course_1.setImageResource(0);
			if (preferences.getBoolean(
					"version" + App.getApp().getVersion() + "course_5", true)) {
				course_5.setImageResource(R.drawable.course_5);
				course_5.setVisibility(View.VISIBLE);
			} else
				course_5.setVisibility(View.GONE);
			break;
		case R.id.course_2:
			preferences.edit().putBoolean(
					"version" + App.getApp().getVersion() + "course_2", false)
					.commit();
			course_2.setVisibility(View.GONE);
			Tools.releaseImageViewResouce(course_2);
			course_2.setImageResource(0);
			break;
		case R.id.course_3:
			preferences.edit().putBoolean(
					"version" + App.getApp().getVersion() + "course_3", false)
					.commit();
			course_3.setVisibility(View.GONE);
			Tools.releaseImageViewResouce(course_3);
			course_3.setImageResource(0);
			break;
		case R.id.course_4:
			preferences.edit().putBoolean(
					"version" + App.getApp().getVersion() + "course_4", false)
					.commit();
			course_4.setVisibility(View.GONE);
			Tools.releaseImageViewResouce(course_4);
			course_4.setImageResource(0);
			break;
		case R.id.course_5:
			preferences.edit().putBoolean(
					"version" + App.getApp().getVersion() + "course_5", false)
					.commit();
			course_5.setVisibility(View.GONE);
			Tools.releaseImageViewResouce(course_5);
			course_5.setImageResource(0);
			break;
		// The cancel button of the update dialog records the offered version code under updateCode
		// in the isUpdate preference file.
		case R.id.hk_dialog_cancel:
			if (dialog != null) {
				dialog.dismiss();
			}
			SharedPreferences spreences = getSharedPreferences("isUpdate", Context.MODE_PRIVATE);
			spreences.edit().putInt("updateCode",updateVersonCode).commit();
			break;
		case R.id.hk_dialog_sure:
			// Opens the download address from the update reply with ACTION_VIEW, letting the
			// system pick the handler.
			Uri uri = Uri.parse(updateUri);
			Intent it = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(it);
			if(dialog != null){
				dialog.dismiss();
			}
			break;
		}
	}

	@Override
	protected void onDestroy() {
		// Undoes the registrations made in initBroatCast and initLoaction, so these calls must
		// stay paired with onCreate.
		unregisterReceiver(networkReceiver);
		unregisterReceiver(locationReceiver);
		mLocClient.stop();
		super.onDestroy();
	}

	/**
	 * Fixed path of the app's database folder for package com.telmevel.e_carry; testDatabase opens
	 * DB_NAME from here.
	 */
	public static String DB_PATH = "/data/data/" + "com.telmevel.e_carry"
			+ "/databases/";
	public static String DB_NAME = "PostCode.sqlite";
	public static SQLiteDatabase database;

	/**
	 * 将assets里的文件复制到指定目录
	 * 
	 * @param context
	 *            上下文
	 * @return 是否复制成功
	 */
	public static boolean copyFileFromAssets(Context context,
											 String filepath, String fileName) {

		// Returns false both when the target already exists and when copying fails, so false alone
		// does not mean an error. Only the last directory level is created, with mkdir, so the
		// parent of filepath must already exist.
		boolean isEnable = false;
		try {
			File file = new File(filepath + fileName);
			if (file.exists()) {
				return isEnable;
			} else {
				File f = new File(filepath);
				if (!f.exists()) {
					f.mkdir();
				}
			}
		} catch (Exception e) {
			return isEnable;
		}

		InputStream is = null;
		OutputStream os = null;
		try {
			is = context.getAssets().open(fileName);
			os = new FileOutputStream(filepath + fileName);
			byte[] buffer = new byte[1024];
			int length;
			// Copies in 1024-byte chunks until read returns a count of zero or less, which marks
			// the end of the stream.
			while ((length = is.read(buffer)) > 0) {
				os.write(buffer, 0, length);
			}
			os.flush();
			os.close();
			is.close();
			isEnable = true;
		} catch (Exception e) {
			try {
				e.printStackTrace();
			} catch (Exception e1) {

			}
		}
		return isEnable;
	}

	/**
	 * Returns the postcode column of the first row in table code whose province, city and district
	 * each contain the given text; for example, province 广东 is matched with %广东%. A null argument
	 * becomes "%null%". Returns an empty string when nothing matches or when opening or querying
	 * throws.
	 */
	public static String testDatabase(String province, String city,
			String district) {
		String postcode = "";
		try {
			String databaseFilename = DB_PATH + DB_NAME;
			// openOrCreateDatabase creates an empty file when none exists; the query then fails
			// for lack of the code table, and the catch leaves the result empty.
			database = SQLiteDatabase.openOrCreateDatabase(databaseFilename,
					null);
			String sql = "SELECT * FROM code WHERE province like ? and city like ? and district like ? ";
			Cursor cursor = database.rawQuery(sql, new String[] {
					"%" + province + "%", "%" + city + "%",
					"%" + district + "%" });
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				postcode = cursor.getString(cursor
						.getColumnIndex("postcode"));
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return postcode;
	}
}
