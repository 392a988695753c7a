/*
 * Address picker built on the kankan wheel library, with province, city and district wheels. Only
 * the seven-argument constructor sets provinceList. With the other constructors the wheels get no
 * adapters. A province change runs updateCities, which runs updateAreas, which runs
 * updateDistrict. Each step resets the wheel below it and records the current names. After every
 * wheel change, onChanged copies the three names into static fields on App and calls the
 * OnRollListener if one is set. The ok button and the background dismiss the dialog unless the
 * caller supplied its own click listener.
 */
package com.telmevel.e_carry.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.bean.HKDingZhiBrand;
import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

import java.util.ArrayList;

/**
 * 选择地址的dialog
 */
public class CityDialogNew extends Dialog implements OnWheelChangedListener,
		View.OnClickListener {
	// 省份信息
	public String province = ""; // 省
	public String cityName = ""; // 市
	public String cityAreaName = ""; // 县
	int cityIndex;
	// 滚轮组群
	private WheelView mViewProvince;
	private WheelView mViewCity;
	private WheelView mViewDistrict;

	/**
	 * When non-null it replaces this dialog's own onClick for both the ok button and the
	 * background, so dismissing then depends on the caller.
	 */
	private View.OnClickListener onClickListener;

	private Context context;

	private OnRollListener onRollListener;

	private int isMainland = 99;

	/**
	 * 构造方法
	 * 
	 * @param context
	 *            : 上下文
	 */
	public CityDialogNew(Context context, int isMainland) {
		super(context, R.style.addressDialog);
		this.context = context;
		this.isMainland = isMainland;
	}

	/**
	 * 构造方法
	 * 
	 * @param context
	 *            : 上下文
	 */
	public CityDialogNew(Context context, View.OnClickListener onClickListener) {
		super(context, R.style.addressDialog);
		this.context = context;
		this.onClickListener = onClickListener;
	}

	public CityDialogNew(Context context, View.OnClickListener onClickListener,
			int isMainland) {
		super(context, R.style.addressDialog);
		this.context = context;
		this.onClickListener = onClickListener;
		this.isMainland = isMainland;
	}

	/**
	 * The wheel views passed here are replaced by the layout's views in setUpViews. Only
	 * provinceList matters as input, because cityList and areaList are overwritten by the update
	 * methods.
	 */
	public CityDialogNew(Context context, WheelView mViewProvince,
			WheelView mViewCity, WheelView mViewDistrict,
			ArrayList<HKDingZhiBrand> provinceList,
			ArrayList<HKDingZhiBrand> cityList,
			ArrayList<HKDingZhiBrand> areaList) {
		super(context, R.style.addressDialog);
		this.context = context;
		this.mViewProvince = mViewProvince;
		this.mViewCity = mViewCity;
		this.mViewDistrict = mViewDistrict;
		this.provinceList = provinceList;
		this.cityList = cityList;
		this.areaList = areaList;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_city_new);
		// Views and adapters are set up before listeners are added, since setUpListener calls
		// addChangingListener on the wheels that setUpViews looks up.
		setUpViews();
		setUpListener();
	}

	/**
	 * 初始化控件
	 */
	private void setUpViews() {
		mViewProvince = (WheelView) findViewById(R.id.id_province);
		mViewCity = (WheelView) findViewById(R.id.id_city);
		mViewDistrict = (WheelView) findViewById(R.id.id_district);
		// Without a province list no wheel gets an adapter, and the current-name fields stay unset
		// until a wheel change.
		if (provinceList != null && !provinceList.isEmpty()) {
			mProvinceDatas = new String[provinceList.size()];
			for (int i = 0; i < provinceList.size(); i++) {
				mProvinceDatas[i] = provinceList.get(i).name;
			}
			mViewProvince.setViewAdapter(new ArrayWheelAdapter<String>(context,
					mProvinceDatas));
			updateCities();
		}
		// 设置dialog宽度充满屏幕
		Window window = getWindow();
		DisplayMetrics dm = new DisplayMetrics();
		window.getWindowManager().getDefaultDisplay().getMetrics(dm);
		WindowManager.LayoutParams params = window.getAttributes();
		params.width = dm.widthPixels;
		window.setAttributes(params);
	}

	/**
	 * 初始化事件
	 */
	private void setUpListener() {
		// 添加三个界面滚轮改变的事件
		mViewProvince.addChangingListener(this);
		mViewCity.addChangingListener(this);
		mViewDistrict.addChangingListener(this);
		// 点击确认的事件
		findViewById(R.id.dialog_ok).setOnClickListener(
				onClickListener != null ? onClickListener : this);
		// 点击背景的事件
		findViewById(R.id.rl_all).setOnClickListener(
				onClickListener != null ? onClickListener : this);
	}

	/**
	 * Root of the three-level tree, where each province's beans holds its cities and each city's
	 * beans holds its districts.
	 */
	private ArrayList<HKDingZhiBrand> provinceList;
	private ArrayList<HKDingZhiBrand> cityList;
	private ArrayList<HKDingZhiBrand> areaList;
	protected String mCurrentDistrictName = "";
	protected String[] mProvinceDatas;
	/**
	 * Null until updateCities first runs.
	 */
	protected String mCurrentProviceName;
	protected String mCurrentCityName;

	/**
	 * 根据当前的省，更新市WheelView的信息
	 */
	private void updateCities() {
		// With province index 3 holding five cities, for example, this builds a five-name array,
		// puts the city wheel at 0 and then loads the districts of city 0.
		int pCurrent = mViewProvince.getCurrentItem();
		mCurrentProviceName = provinceList.get(pCurrent).name;
		cityList = provinceList.get(pCurrent).beans;
		// 放数据
		String[] cities = new String[cityList.size()];
		for (int i = 0; i < cityList.size(); i++) {
			cities[i] = cityList.get(i).name;
		}
		mViewCity.setViewAdapter(new ArrayWheelAdapter<String>(context, cities));
		// Reset before updateAreas, which reads mViewCity.getCurrentItem(), so an index left over
		// from a longer list cannot point past the new one.
		mViewCity.setCurrentItem(0);

		updateAreas();
	}

	/**
	 * 根据当前的市，更新区WheelView的信息
	 */
	private void updateAreas() {
		int pCurrent = mViewCity.getCurrentItem();
		mCurrentCityName = cityList.get(pCurrent).name;
		areaList = cityList.get(pCurrent).beans;
		// 放数据
		String[] areas = new String[areaList.size()];
		for (int i = 0; i < areaList.size(); i++) {
			areas[i] = areaList.get(i).name;
		}
		mViewDistrict.setViewAdapter(new ArrayWheelAdapter<String>(context,
				areas));
		// Reset for the same reason, because updateDistrict reads the district wheel's current
		// item.
		mViewDistrict.setCurrentItem(0);

		updateDistrict();
	}

	private void updateDistrict() {
		int pCurrent = mViewDistrict.getCurrentItem();
		// An empty district list yields an empty district name.
		mCurrentDistrictName = areaList.isEmpty() ? "" : areaList.get(pCurrent).name;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		// The wheel is matched by reference against the three wheel fields. A change from any
		// other wheel skips the updates but still publishes the names.
		if (wheel == mViewProvince) {
			updateCities();
		} else if (wheel == mViewCity) {
			updateAreas();
		} else if (wheel == mViewDistrict) {
			updateDistrict();
		}

		// Writes the selection to static fields on every change, so any code reading
		// App.provinceSelect and its partners sees the latest pick even after the dialog is gone.
		App.provinceSelect = mCurrentProviceName;
		App.citySelect = mCurrentCityName;
		App.districtSelect = mCurrentDistrictName;

		// No setter assigns onRollListener, so this call only runs when one is set.
		if (onRollListener != null) {
			onRollListener.refreshActivity();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Both targets only dismiss, since onChanged has already published the selection.
		case R.id.dialog_ok:
			dismiss();
			break;
		case R.id.rl_all:
			dismiss();
			break;
		}
	}

	/**
	 * 滚动监听
	 */
	public interface OnRollListener {
		/**
		 * Called after each wheel change, once the App fields hold the new names.
		 */
		public void refreshActivity();
	}
}
