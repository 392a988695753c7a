/*
 * Runs the app's main screen as a five-tab fragment host, and on creation runs a fixed chain of
 * setup steps: location updates, network and relocation receivers, screen measurement, tabs, a
 * file-path and org-id request, a region tree parsed on a background thread, message text from
 * assets, and a new-user register prompt. Much of its state is static (the tab host, screen size,
 * region lists and the instance itself), so other classes reach it without a reference, and these
 * fields hold values only after onCreate has run. Location fixes are written into App's static
 * fields, and the location client stops after the first fix that has a province and a city; a
 * broadcast on the MAIMTAB action starts it again. Guide overlays on each tab are gated by
 * preference flags keyed per app version, and a flag is cleared when its overlay is tapped. Back
 * returns to the first tab, and a second press within one second ends the process.
 */
package com.telmevel.e_carry.activityfragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TabHost.OnTabChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.LocationClientOption.LocationMode;
import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activity.LoginAct;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.application.HttpInterface;
import com.telmevel.e_carry.bean.HKDingZhiBrand;
import com.telmevel.e_carry.fragment.BottomAct2;
import com.telmevel.e_carry.fragment.Fragment1;
import com.telmevel.e_carry.fragment.Fragment2;
import com.telmevel.e_carry.fragment.MainFragmentV3;
import com.telmevel.e_carry.fragment.MicroFragment;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.LogUtil;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UIUtils;
import com.telmevel.e_carry.util.UrlAddr;
import com.telmevel.e_carry.view.HKLogoutDialog;
import com.umeng.analytics.MobclickAgent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class E_CarryMain extends FragmentActivity implements
		OnTabChangeListener, OnClickListener {

	/**
	 * Set in onCreate and returned by getInstance, so it refers to the most recently created
	 * instance.
	 */
	private static E_CarryMain activity;
	public static final String MAIMTAB = "com.telmevel.e_carry.activityfragment.E_CarryMain";
	public static final String TWARROW = "twpush";
	public static String DB_PATH = "/data/data/com.telmevel.e_carry/databases/";
	public static String DB_NAME = "PostCode.sqlite";
	private String[] TabTitles;
	/**
	 * Static so goYOUWU, goFood and getTabHost can switch tabs from other classes; it stays null
	 * until initTab runs.
	 */
	public static FragmentTabHost mTabHost;
	public static int windowsWidth;
	public static int windowsHeight;
	/**
	 * One-shot flags read in onResume: when set to 1 elsewhere, discover selects tab 1 and
	 * groupBuy selects tab 3, and each is reset to 0; discover is checked first if both are set.
	 */
	public static int discover = 0;
	public static int groupBuy = 0;
	/**
	 * True only between onResume and onPause.
	 */
	public static boolean isForeground = false;
	public static SQLiteDatabase database;

	private boolean isNewUser;

	// 定位相关
	LocationClient mLocationClient;
	public LocationListener myListener = new LocationListener();

	/**
	 * Counts reports of an available network in networkReceiver; while it is still 1, the report
	 * only logs and no refresh broadcast goes out.
	 */
	private int fristCome = 1;

	/**
	 * Guide overlay images; onTabChanged does nothing while course_1 is null.
	 */
	private ImageView course_1;
	private ImageView course_2;
	private ImageView course_3;
	private ImageView course_4;
	private ImageView course_5;

	private HKLogoutDialog mDialog;
	/**
	 * Read by the hk_dialog_sure and hk_dialog_cancel branches of onClick.
	 */
	private String updateUri;
	private int updateVersonCode;

	private SharedPreferences preferences;

	private final int CHECK_NEW_USER_REQUEST_CODE = 1;

	/**
	 * Badge on the last tab's indicator, found in initTab and toggled by setMyArrowVis.
	 */
	private TextView myArrow;
	public static ImageView newArrow;

	/**
	 * Filled once by PostCodeThread as a three-level tree of names from strings.json; the thread
	 * then copies all entries but the last into daluBeans and only the last into taiwanBeans.
	 */
	public static ArrayList<HKDingZhiBrand> cityBeans = new ArrayList<HKDingZhiBrand>();

	public static ArrayList<HKDingZhiBrand> taiwanBeans = new ArrayList<HKDingZhiBrand>();

	public static ArrayList<HKDingZhiBrand> daluBeans = new ArrayList<HKDingZhiBrand>();

	public static ArrayList<Activity> activities = new ArrayList<Activity>();


	/**
	 * Index 2 is the third tab, whose fragment per TabClasses is BottomAct2; mTabHost must already
	 * be set.
	 */
	public static void goYOUWU() {
		mTabHost.setCurrentTab(2);
	}

	public static void goFood() {
		// The flag is set before the switch so Fragment2 can read it once tab 1 is shown.
		Fragment2.showFood = true;
		mTabHost.setCurrentTab(1);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		setContentView(R.layout.main_linear);

		// initPreferences must precede initTab, since adding tabs can fire onTabChanged, which
		// reads preferences; initData and initWindow must precede checkNewUser, which reads
		// isNewUser and windowsWidth.
		initPreferences();
		initLoaction();
		initBroatCast();
		initWindow();
		initTab();
		initData();
		findFilePath();
		findOrgId();
		// The region tree loads off the UI thread, so code reading cityBeans, daluBeans or
		// taiwanBeans may find them empty until the thread finishes.
		new PostCodeThread().start();
		initMessage();
		checkNewUser();
	}

	private void initData() {
		// Defaults to false when the launching intent carries no such extra.
		isNewUser = getIntent().getBooleanExtra("isNewUser", false);
	}

	private void initPreferences() {
		preferences = getSharedPreferences("version", Context.MODE_PRIVATE);
	}

	@SuppressWarnings("deprecation")
	private void initWindow() {
		WindowManager mWindowsManger = this.getWindowManager();
		// Display.getSize exists only from API 13, so older devices use the deprecated getWidth
		// and getHeight.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
			windowsWidth = mWindowsManger.getDefaultDisplay().getWidth();
			windowsHeight = mWindowsManger.getDefaultDisplay().getHeight();
		} else {
			Point size = new Point();
			mWindowsManger.getDefaultDisplay().getSize(size);
			windowsWidth = size.x;
			windowsHeight = size.y;
		}
	}

	private void initTab() {

		// Only the length of TabTitles drives the loop below; indicator text comes from
		// getIndicatorView.
		TabTitles = new String[] { getString(R.string.ecarry_main),
				getString(R.string.ecarry_weichao),
				getString(R.string.ecarry_shop),
				getString(R.string.ecarry_article),
				getString(R.string.ecarry_my) };
		mTabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
		// realtabcontent is the container that receives each tab's fragment.
		mTabHost.setup(this, getSupportFragmentManager(),
				R.id.realtabcontent);
		mTabHost.setOnTabChangedListener(this);
		for (int i = 0; i < TabTitles.length; i++) {
			View indicator = getIndicatorView(i);
			// Only the last (fifth) indicator holds the badge used by setMyArrowVis.
			if(i==TabTitles.length-1){
				myArrow = (TextView) indicator.findViewById(R.id.new_arrow);
			}
			// Tag, indicator and fragment class are taken from parallel arrays at the same index,
			// so TabTag, TabClasses and getIndicatorView must keep the same order and length.
			mTabHost.addTab(
					mTabHost.newTabSpec(TabTag[i]).setIndicator(indicator),
					TabClasses[i], null);
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		LogUtil.debug("onNewIntent");
		// An intent with no action recreates the screen: this instance finishes and a fresh one
		// starts, which runs the whole onCreate setup again.
		if (intent.getAction() == null) {
			finish();
			Intent i = new Intent(E_CarryMain.this, E_CarryMain.class);
			startActivity(i);
		}
	}

	private void initLoaction() {
		// 定位相关
		mLocationClient = new LocationClient(this);
		mLocationClient.registerLocationListener(myListener);

		LocationClientOption option = new LocationClientOption();
		// Requests a fix every 5000 ms with address fields, so the listener can read province,
		// city and district.
		option.setLocationMode(LocationMode.Hight_Accuracy);
		option.setCoorType("bd09ll");
		option.setScanSpan(5000);
		option.setIsNeedAddress(true);
		mLocationClient.setLocOption(option);
		mLocationClient.start();
	}

	public class LocationListener implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation location) {
			// Coordinates are stored on every non-null fix, but the address fields are stored and
			// updates stopped only once province and city are both present, so fixes keep arriving
			// until an address resolves.
			if (location != null) {
				App.latitude = location.getLatitude();
				App.longitude = location.getLongitude();
				if (location.getProvince() != null
						&& location.getCity() != null) {
					App.province = Tools.checkString(location.getProvince());
					App.city = Tools.checkString(location.getCity());
					App.district = Tools.checkString(location.getDistrict());
					// True when the province text contains the taiwan_compare string resource.
					App.isTaiwanLocation = App.province.contains(getResources()
							.getString(R.string.taiwan_compare));
					if (mLocationClient != null) {
						mLocationClient.stop();
					}
				}
				LogUtil.debug(" Area:" + App.province + App.city + App.district);
				// The postal lookup runs on every fix using whatever area App holds, which may
				// come from an earlier fix or still be unset.
				App.postcode = Tools.testDatabase(App.province, App.city,
						App.district);
				LogUtil.debug(" PostCode" + App.postcode);
			}

		}
	}

	public static E_CarryMain getInstance() {
		return activity;
	}

	public static FragmentTabHost getTabHost() {
		return mTabHost;
	}

	@Override
	protected void onResume() {
		if (discover == 1) {
			mTabHost.setCurrentTab(1);
			discover = 0;
		} else if (groupBuy == 1) {
			mTabHost.setCurrentTab(3);
			groupBuy = 0;
		}

		isForeground = true;
		// The badge state is read again on every resume, so a flag changed on another screen shows
		// on return.
		setMyArrowVis();
		super.onResume();
		MobclickAgent.onResume(this);
	}

	public void setMyArrowVis() {
		// A missing flag counts as false and hides the badge.
		boolean status = getSharedPreferences(TWARROW, Context.MODE_PRIVATE)
				.getBoolean("status", false);
		if (status)
			myArrow.setVisibility(View.VISIBLE);
		else
			myArrow.setVisibility(View.GONE);
	}

	@Override
	protected void onPause() {
		isForeground = false;
		super.onPause();
		MobclickAgent.onPause(this);
	}

	/**
	 * 初始化数据
	 */
	private void initMessage() {
		BufferedReader bufferedReader = null;
		InputStream inputStream = null;
		try {
			// code.properties is read as UTF-8, loaded into App.properties, and each entry is then
			// copied as a string pair into App.msgMap.
			inputStream = getAssets().open("code.properties");

			bufferedReader = new BufferedReader(new InputStreamReader(
					inputStream, "utf-8"));

			App.properties.load(bufferedReader);
			Iterator<Entry<Object, Object>> itr = App.properties.entrySet()
					.iterator();
			while (itr.hasNext()) {
				Entry<Object, Object> e = itr.next();
				App.msgMap.put(e.getKey().toString(), e.getValue().toString());
			}
		} catch (Exception ex) {
			// Any failure is only logged, and startup continues.
			Tools.logZhu("array error");
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
				}
			}
			// Closing the reader after the stream is already closed is harmless; either close
			// failing is swallowed.
			if (bufferedReader != null) {
				try {
					bufferedReader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Indexed together with TabTag: entry i is the fragment class for tab i.
	 */
	@SuppressWarnings("rawtypes")
	private Class[] TabClasses = { MainFragmentV3.class, Fragment2.class, BottomAct2.class,
			MicroFragment.class, Fragment1.class };
	private String[] TabTag = { "tab1", "tab2", "tab3", "tab4", "tab5" };

	private View getIndicatorView(int position) {
		View view = getLayoutInflater()
				.inflate(R.layout.ecarry_tab_indicator, null);
		TextView text = (TextView) view.findViewById(R.id.textView1);
		// CompoundDrawables (Drawable left, Drawable top, Drawable right,
		// Drawable bottom)
		switch (position) {
		case 0:
			text.setCompoundDrawablesWithIntrinsicBounds(0,
					R.drawable.selector_ecarry_main, 0, 0);
			text.setText(R.string.ecarry_main);
			break;
		case 1:
			text.setCompoundDrawablesWithIntrinsicBounds(0,
					R.drawable.selector_ecarry_shop, 0, 0);
			text.setText(R.string.ecarry_shop);
			break;
		case 2:
			text.setCompoundDrawablesWithIntrinsicBounds(0,
					R.drawable.selector_ecarry_article, 0, 0);
			text.setText(R.string.ecarry_article);
			break;
		case 3:
			text.setCompoundDrawablesWithIntrinsicBounds(0,
					R.drawable.selector_ecarry_weichao, 0, 0);
			text.setText(R.string.ecarry_weichao);
			break;
		case 4:
			text.setCompoundDrawablesWithIntrinsicBounds(0,
					R.drawable.selector_ecarry_my, 0, 0);
			text.setText(R.string.ecarry_my);
			break;
		default:
			break;
		}
		return view;
	}

	private BroadcastReceiver networkReceiver = new BroadcastReceiver() {

		private ConnectivityManager connectivityManager;

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
				// The active network is queried again on every connectivity change.
				connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo info = connectivityManager.getActiveNetworkInfo();
				if (info != null && info.isAvailable()) {
					String name = info.getTypeName();
					LogUtil.debug("Net: " + name);
					// After the first available report, each later one broadcasts the Fragment2
					// action; fristCome only grows on available networks.
					if (fristCome != 1) {
						Intent intent2 = new Intent(
								"com.telmevel.e_carry.fragment.Fragment2");
						sendBroadcast(intent2);
					}
					fristCome++;
				} else {
					// With no active or available network the receiver only shows a toast, and
					// fristCome is left unchanged.
					App.getApp().toastMy(R.string.network_none);
				}
			}
		}
	};

	private void initBroatCast() {
		IntentFilter mFilter = new IntentFilter();
		mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		// Both receivers registered here are unregistered in onDestroy.
		registerReceiver(networkReceiver, mFilter);

		IntentFilter mLocFilter = new IntentFilter();
		mLocFilter.addAction(MAIMTAB);
		registerReceiver(locationReceiver, mLocFilter);
	}

	@Override
	public void onTabChanged(String tabId) {

		// Mapping: tab1 shows course_2, tab2 course_4, tab3 course_3, tab4 course_1 and tab5 none.
		// The key is "version", then the app version, then the guide name, defaulting to true; for
		// example, version 3 on tab1 reads "version3course_2". Each guide therefore shows once per
		// app version until it is tapped.
		if (course_1 != null) {

			if (tabId.equals(TabTag[0])) {
				LogUtil.debug("course_2");
				if (preferences.getBoolean("version"
						+ App.getApp().getVersion() + "course_2", true)) {
					course_2.setVisibility(View.VISIBLE);
					course_2.setImageResource(R.drawable.course_2);
				} else {
					course_2.setVisibility(View.GONE);
				}
			} else if (tabId.equals(TabTag[1])) {
				 LogUtil.debug("course_4");
				if (preferences.getBoolean("version"
						+ App.getApp().getVersion() + "course_4", true)) {
					 LogUtil.debug("course_4");
					course_4.setVisibility(View.VISIBLE);
					course_4.setImageResource(R.drawable.course_4);
				} else {
					course_4.setVisibility(View.GONE);
				}
			} else if (tabId.equals(TabTag[2])) {
				if (preferences.getBoolean("version"
						+ App.getApp().getVersion() + "course_3", true)) {
					course_3.setVisibility(View.VISIBLE);
					course_3.setImageResource(R.drawable.course_3);
				} else {
					course_3.setVisibility(View.GONE);
				}
			} else if (tabId.equals(TabTag[3])) {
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

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back on any tab but the first moves to tab 0, and only on tab 0 does it start the
			// exit sequence; the key is consumed either way.
			if (mTabHost.getCurrentTab() != 0) {
				mTabHost.setCurrentTab(0);
			} else {
				pressAgainExit();
			}
			return true;
		}
		else return super.onKeyDown(keyCode, event);
	}

	Exit exit = new Exit();

	/**
	 * Holds the one-second window in which a second back press exits.
	 */
	class Exit {
		// 是否确认退出
		private boolean isExit = false;

		public Exit() {
		}

		private Runnable task = new Runnable() {

			public void run() {
				// 取消退出
				isExit = false;
			}
		};

		// 将确认退出置为true并延迟1秒执行
		public void doExitInOneSecond() {
			isExit = true;

			// 如果在1秒钟内没有按下第二次则取消退出
			final HandlerThread thread = new HandlerThread("doTask");
			thread.start();
			new Handler(thread.getLooper()).postDelayed(new Runnable() {

				public void run() {
					task.run();
					thread.quit();
				}
			}, 1000);
		}

		public boolean isExit() {
			return isExit;
		}
	};

	private void pressAgainExit() {
		if (exit.isExit()) {
			// A second press inside the window finishes the activity and ends the whole process.
			finish();
			System.exit(0);
		} else {
			Toast.makeText(getApplicationContext(),
					UIUtils.getString(R.string.again_quit), Toast.LENGTH_SHORT)
					.show();
			exit.doExitInOneSecond();
		}
	}

	private void findFilePath() {
		// The request is sent only when no image prefix is cached yet; the prefix parsed from the
		// reply is stored through putImagePrefix.
		if (TextUtils.isEmpty(Tools.imagePrefix)) {
			Map<String, String> map = Tools.getHashMap2();
			HttpTookit.kjPost(UrlAddr.filepath(), map, this, null,
					new HttpInterface() {

						@Override
						public void onSuccess(String t) {
							App.getApp().putImagePrefix(Tools.getImagePrefix(t));
						}

						@Override
						public void onPreStart() {

						}

						@Override
						public void onFailure(int errorNo, String strMsg) {

						}

						@Override
						public void onFinish() {

						}
					});
		}
	}

	private void findOrgId() {
		Map<String, String> map = Tools.getHashMap2();
		HttpTookit.kjPost(UrlAddr.findOrgId(), map, this, null,
				new HttpInterface() {

					@Override
					public void onSuccess(String t) {
						// The reply body must be a plain integer, otherwise Integer.parseInt
						// throws NumberFormatException inside this callback; failures are ignored.
						App.getApp().putOrgId(Integer.parseInt(t));
					}

					@Override
					public void onPreStart() {
					}

					@Override
					public void onFailure(int errorNo, String strMsg) {
					}

					@Override
					public void onFinish() {
					}
				});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hk_dialog_cancel:
			if (mDialog != null) {
				mDialog.dismiss();
			}
			// 下次不再提示更新
			getSharedPreferences("isUpdate", Context.MODE_PRIVATE).edit()
					.putInt("updateCode", updateVersonCode).commit();
			break;
		case R.id.hk_dialog_sure:
			// updateUri must be set before this button can be pressed; the URI opens in whichever
			// app handles ACTION_VIEW.
			Uri uri = Uri.parse(updateUri);
			Intent it = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(it);
			if (mDialog != null) {
				mDialog.dismiss();
			}
			break;
		case R.id.course_1:
			// 去除标示
			preferences.edit()
					.putBoolean(
							"version" + App.getApp().getVersion() + "course_1",
							false).commit();
			course_1.setVisibility(View.GONE);
			// The image is released and cleared before moving on; tapping course_1 then shows
			// course_5 if its flag is still true, chaining the two guides.
			Tools.releaseImageViewResouce(course_1);
			course_1.setImageResource(0);
			// 判断第5个引导是否显示，true 显示
			if (preferences.getBoolean("version"
					+ App.getApp().getVersion() + "course_5", true)) {
				course_5.setImageResource(R.drawable.course_5);
				course_5.setVisibility(View.VISIBLE);
			}else {
				course_5.setVisibility(View.GONE);
			}
			break;
		case R.id.course_2:
			// 去除标示
			preferences.edit()
					.putBoolean(
							"version" + App.getApp().getVersion() + "course_2",
							false).commit();
			course_2.setVisibility(View.GONE);
			Tools.releaseImageViewResouce(course_2);
			course_2.setImageResource(0);

			break;
		case R.id.course_3:
			// 去除标示
			preferences.edit()
					.putBoolean(
							"version" + App.getApp().getVersion() + "course_3",
							false).commit();
			course_3.setVisibility(View.GONE);
			Tools.releaseImageViewResouce(course_3);
			course_3.setImageResource(0);

			break;
		case R.id.course_4:
			// 去除标示
			preferences.edit()
					.putBoolean(
							"version" + App.getApp().getVersion() + "course_4",
							false).commit();
			course_4.setVisibility(View.GONE);
			Tools.releaseImageViewResouce(course_4);
			course_4.setImageResource(0);
			break;
		case R.id.course_5:
			// 去除标示
			preferences.edit()
					.putBoolean(
							"version" + App.getApp().getVersion() + "course_5",
							false).commit();
			course_5.setVisibility(View.GONE);
			Tools.releaseImageViewResouce(course_5);
			course_5.setImageResource(0);
		// The course_5 case runs on into default, which only breaks.
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {

		// Matches the two registrations in initBroatCast; stopping the client ends further
		// location callbacks.
		unregisterReceiver(networkReceiver);
		unregisterReceiver(locationReceiver);
		if (mLocationClient != null) {
			mLocationClient.stop();
		}
		super.onDestroy();
	}

	private BroadcastReceiver locationReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Restarts location updates, which the listener stops after the first fix with an
			// address.
			if (mLocationClient != null) {
				mLocationClient.start();
			}
		}
	};

	class PostCodeThread extends Thread {
		@Override
		public void run() {
			// The lock and the empty check make a second run of this thread skip parsing once
			// cityBeans is filled.
			synchronized (cityBeans) {
			if (cityBeans.size() == 0) {
				try {
					InputStream inputStream = getAssets().open("strings.json");
					String json = Tools.inputStream2String(inputStream);
					JSONArray jsonArray = new JSONArray(json);
					LogUtil.debug("array length:" + jsonArray.length());
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject jsonObject = jsonArray.getJSONObject(i);
						HKDingZhiBrand bean1 = new HKDingZhiBrand();
						bean1.name = jsonObject.getString("name");
						LogUtil.debug(bean1.name);
						cityBeans.add(bean1);
						// Each entry's "next" value is parsed as the array of its children; a
						// malformed value throws JSONException, which ends the parse and keeps the
						// entries added so far.
						JSONArray jsonArray2 = new JSONArray(jsonObject
								.optString("next"));
						for (int j = 0; j < jsonArray2.length(); j++) {
							JSONObject jsonObject2 = jsonArray2
									.getJSONObject(j);
							HKDingZhiBrand bean2 = new HKDingZhiBrand();
							bean2.name = jsonObject2.getString("name");
							LogUtil.debug(bean2.name);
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
					int size = cityBeans.size();
					LogUtil.debug("size:"+size);
					// Example: with 35 top-level entries, daluBeans gets indices 0 to 33 and
					// taiwanBeans gets index 34. A failed parse skips this split.
					daluBeans = new ArrayList<HKDingZhiBrand>(cityBeans.subList(
							0, size - 1));
					taiwanBeans = new ArrayList<HKDingZhiBrand>(cityBeans
							.subList(size - 1, size));
					LogUtil.debug("daluBeans:"+daluBeans.size());
					LogUtil.debug("taiwanBeans:"+taiwanBeans.size());
				} catch (IOException | JSONException e) {
					LogUtil.debug(e.toString());
				}
			}
			LogUtil.debug("Bean size:" + cityBeans.size());
			}
		}

	}

	public void checkNewUser() {
		LogUtil.debug("is new user:" + isNewUser);
		if (isNewUser) {
			// Cleared first so the prompt shows at most once per instance, even if checkNewUser is
			// called again.
			isNewUser = false;
			OnClickListener listener = new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Both buttons dismiss the dialog; only the confirm button then opens
					// LoginAct.
					switch (v.getId()) {
					case R.id.hk_dialog_cancel:
						mDialog.dismiss();
						break;
					case R.id.hk_dialog_sure:
						mDialog.dismiss();
						Intent intent = new Intent(E_CarryMain.this,
								LoginAct.class);
						startActivity(intent);
						break;
					}
				}
			};
			// Receives windowsWidth, which initWindow has already set; the dialog cannot be closed
			// by touching outside it.
			mDialog = new HKLogoutDialog(this, listener,
					UIUtils.getString(R.string.zhuce),
					UIUtils.getString(R.string.update_cancel),
					UIUtils.getString(R.string.new_user_register_tip),
					UIUtils.getString(R.string.new_user_register_tip_title), 2,
					windowsWidth);
			mDialog.setCanceledOnTouchOutside(false);
			mDialog.show();
		}
	}
}
