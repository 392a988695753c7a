/*
 * Address dialog with province, city and district wheels fed from the three-level HKDingZhiBrand
 * list passed to the seven-argument constructor. setUpViews takes the wheels from the dialog's own
 * layout, which replaces any wheels passed in. It fills the province wheel and cascades through
 * updateCities, updateAreas and updateDistrict, and each step resets the wheel below it to its
 * first item. Every wheel change reruns the cascade from that level down, copies the current names
 * into App.provinceSelect, citySelect and districtSelect, and notifies an OnRollListener if one is
 * set. OK and taps outside use the caller's click listener when one was given, and otherwise just
 * dismiss.
 */
package com.telmevel.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.telmevel.bean.HKDingZhiBrand;
import com.telmevel.e_carry.R;
import com.telmevel.tw.app.App;

import java.util.ArrayList;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

public class CityDialogNew extends Dialog implements OnWheelChangedListener, android.view.View.OnClickListener {
	int cityIndex;
	public String province = "";
	public String cityName = "";
	public String cityAreaName = "";
	private OnRollListener onRollListener;
	// 0代表台湾，1代表大陆
	private int isMainland = 99;

	private View.OnClickListener onClickListener;
	/**
	 * Current city
	 */
	protected String mCurrentCityName;
	protected String mCurrentProviceName;
	protected String mCurrentDistrictName = "";

	private Context context;

	/**
	 * Only the seven-argument constructor sets this. updateCities reads it when the dialog is
	 * created.
	 */
	private ArrayList<HKDingZhiBrand> provinceList;
	private ArrayList<HKDingZhiBrand> cityList;
	private ArrayList<HKDingZhiBrand> areaList;

	protected String[] mProvinceDatas;

	public CityDialogNew(Context context, int isMainland) {
		super(context, R.style.addressDialog);
		this.context = context;
		this.isMainland = isMainland;
	}

	public CityDialogNew(Context context, android.view.View.OnClickListener onClickListener) {
		super(context, R.style.addressDialog);
		this.context = context;
		this.onClickListener = onClickListener;
	}

	public CityDialogNew(Context context, android.view.View.OnClickListener onClickListener, int isMainland) {
		super(context, R.style.addressDialog);
		this.context = context;
		this.onClickListener = onClickListener;
		this.isMainland = isMainland;
	}

	public CityDialogNew(Context context, WheelView mViewProvince, WheelView mViewCity, WheelView mViewDistrict,
			ArrayList<HKDingZhiBrand> provinceList, ArrayList<HKDingZhiBrand> cityList, ArrayList<HKDingZhiBrand> areaList) {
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
		setUpViews();
		setUpListener();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.dialog_ok:
			dismiss();
			break;
		// 点击区域外
		case R.id.rl_all:
			dismiss();
			break;
		}
	}

	/**
	 * dialog位置回调
	 * 
	 */
	public interface OnRollListener {
		void refreshActivity();
	}

	/**
	 * Updates the city wheel
	 */
	private void updateCities() {
		// The selected province picks the city list. The city wheel is rebuilt and reset to 0,
		// then updateAreas cascades so the district wheel matches the new first city.
		int pCurrent = mViewProvince.getCurrentItem();
		mCurrentProviceName = provinceList.get(pCurrent).name;
		cityList = provinceList.get(pCurrent).beans;
		String[] cities = new String[cityList.size()];
		for (int i = 0; i < cityList.size(); i++) {
			cities[i] = cityList.get(i).name;
		}
		mViewCity.setViewAdapter(new ArrayWheelAdapter<String>(context, cities));
		mViewCity.setCurrentItem(0);
		updateAreas();
	}

	/**
	 * Updates the area wheel
	 */
	private void updateAreas() {
		// Same cascade one level down: the selected city picks the district list, that wheel is
		// reset to 0, and the district name is refreshed.
		int pCurrent = mViewCity.getCurrentItem();
		mCurrentCityName = cityList.get(pCurrent).name;
		areaList = cityList.get(pCurrent).beans;
		String[] areas = new String[areaList.size()];
		for (int i = 0; i < areaList.size(); i++) {
			areas[i] = areaList.get(i).name;
		}
		mViewDistrict.setViewAdapter(new ArrayWheelAdapter<String>(context, areas));
		mViewDistrict.setCurrentItem(0);
		updateDistrict();
	}

	/**
	 * Updates the district wheel
	 */
	private void updateDistrict() {
		int pCurrent = mViewDistrict.getCurrentItem();
		// An empty district list yields an empty district name.
		mCurrentDistrictName = areaList.isEmpty() ? "" : areaList.get(pCurrent).name;
	}

	/**
	 * This dialog is the change listener of all three wheels, so onChanged tells them apart by
	 * object identity.
	 */
	private void setUpListener() {
		// 为滚轮添加监听
		mViewProvince.addChangingListener(this);
		mViewCity.addChangingListener(this);
		mViewDistrict.addChangingListener(this);
		// 为确定按钮添加监听
		findViewById(R.id.dialog_ok).setOnClickListener(onClickListener != null ? onClickListener : this);
		// 为dialog位置以外点击事件添加
		findViewById(R.id.rl_all).setOnClickListener(onClickListener != null ? onClickListener : this);
	}

	private void setUpViews() {
		mViewProvince = (WheelView) findViewById(R.id.id_province);
		mViewCity = (WheelView) findViewById(R.id.id_city);
		mViewDistrict = (WheelView) findViewById(R.id.id_district);
		// With no province list the wheels stay empty and no cascade runs, so the province and
		// city names stay null and the district name stays empty.
		if (provinceList != null && !provinceList.isEmpty()) {
			mProvinceDatas = new String[provinceList.size()];
			for (int i = 0; i < provinceList.size(); i++) {
				mProvinceDatas[i] = provinceList.get(i).name;
			}
			mViewProvince.setViewAdapter(new ArrayWheelAdapter<String>(context, mProvinceDatas));
			updateCities();
		}

		Window window = getWindow();
		DisplayMetrics dm = new DisplayMetrics();
		window.getWindowManager().getDefaultDisplay().getMetrics(dm);
		WindowManager.LayoutParams params = window.getAttributes();
		params.width = dm.widthPixels;
		window.setAttributes(params);
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		if (wheel == mViewProvince) {
			updateCities();
		} else if (wheel == mViewCity) {
			updateAreas();
		} else if (wheel == mViewDistrict) {
			updateDistrict();
		}
		// The globals are written after every wheel change, so they hold the latest selection even
		// if the dialog closes without OK.
		App.provinceSelect = mCurrentProviceName;
		App.citySelect = mCurrentCityName;
		App.districtSelect = mCurrentDistrictName;
		if (onRollListener != null) {
			onRollListener.refreshActivity();
		}

	}

	/**
	 * Assigned from the dialog layout in setUpViews, read by the update methods, and compared by
	 * identity in onChanged.
	 */
	private WheelView mViewProvince;

	private WheelView mViewCity;

	private WheelView mViewDistrict;
}
