/*
 * Bottom-sheet picker with three linked wheels for province, city and district, fed from shared
 * lists held in E_CarryMain, where each HKDingZhiBrand has a name and a beans list of its
 * children. The constructor's isMainland value selects which shared list is copied into cityBeans
 * in onCreate. The wheels are built from index 0 of each level. Each wheel listener then rebuilds
 * the wheels below it and updates the public name fields. The caller's click listener is attached
 * to both the ok and cancel buttons and can read those fields when it runs.
 */
package com.telmevel.e_carry.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activityfragment.E_CarryMain;
import com.telmevel.e_carry.adapter.ArrayWheelAdapter;
import com.telmevel.e_carry.bean.HKDingZhiBrand;

import java.util.ArrayList;

/**
 * 底部弹出地址选择器dialog
 * 
 */
public class CityDialog extends Dialog {

	/**
	 * Attached to both the cancel and ok buttons, so one listener handles both and must tell them
	 * apart by the view it receives.
	 */
	private View.OnClickListener onClickListener;

	// 省份信息
	public String province = ""; // 省
	/**
	 * These names start empty, are set in onCreate to the first entry of each level, and are then
	 * rewritten by the wheel listeners, so they always follow the last wheel movement.
	 */
	public String cityName = ""; // 市
	public String cityAreaName = ""; // 县

	// 滚轮组群
	private WheelView city;
	private WheelView cityArea;

	private ArrayWheelAdapter areaAdapter;
	private ArrayWheelAdapter cityAdapter;

	private ArrayWheelAdapter wheelAdapter;
	/**
	 * Index of the selected province, written only by countryListener and read by the city and
	 * district listeners to reach that province's children.
	 */
	private int countIndex;
	/**
	 * Index of the selected city, written by cityListener and read only by areaListener.
	 */
	int cityIndex;
	/**
	 * 99 means the full E_CarryMain.cityBeans list, 0 means taiwanBeans and 1 means daluBeans.
	 */
	private int isMainland = 99;

	/**
	 * The chosen shared list is copied into a new ArrayList, so reordering this one leaves the
	 * shared list alone, but its HKDingZhiBrand elements are the same objects.
	 */
	private ArrayList<HKDingZhiBrand> cityBeans = new ArrayList<HKDingZhiBrand>();

	public CityDialog(Activity context, View.OnClickListener onClickListener) {
		super(context, R.style.popupDialog);
		this.onClickListener = onClickListener;
	}

	public CityDialog(Activity context, View.OnClickListener onClickListener, int isMainland) {
		super(context, R.style.popupDialog);
		this.onClickListener = onClickListener;
		this.isMainland = isMainland;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.city_dialog);
		findViewById(R.id.dialog_cancel).setOnClickListener(onClickListener);
		findViewById(R.id.dialog_ok).setOnClickListener(onClickListener);

		// The wheels are only built when the shared city list has entries; otherwise the views
		// stay unset and the name lookups below are skipped.
		if (E_CarryMain.cityBeans != null && E_CarryMain.cityBeans.size() > 0) {
			WheelView country = (WheelView) findViewById(R.id.country);
			Log.i("zhu", "isMainland: " + isMainland);
			if (isMainland != 99) {
				switch (isMainland) {
				case 0:
					cityBeans = new ArrayList<HKDingZhiBrand>(E_CarryMain.taiwanBeans);
					break;
				case 1:
					cityBeans = new ArrayList<HKDingZhiBrand>(E_CarryMain.daluBeans);
					break;

				default:
					break;
				}
			} else {
				cityBeans = new ArrayList<HKDingZhiBrand>(E_CarryMain.cityBeans);
			}

			// The city and district adapters start from the first province and its first city,
			// which requires the first province to have at least one city.
			wheelAdapter = new ArrayWheelAdapter(cityBeans);
			cityAdapter = new ArrayWheelAdapter(cityBeans.get(0).beans);
			areaAdapter = new ArrayWheelAdapter(cityBeans.get(0).beans.get(0).beans);

			// Seven rows are shown on each of the three wheels.
			country.setVisibleItems(7);
			country.addChangingListener(countryListener);
			country.setAdapter(wheelAdapter);

			city = (WheelView) findViewById(R.id.city);
			city.addChangingListener(cityListener);
			city.setVisibleItems(7); // Number of items
			city.setAdapter(cityAdapter);
			city.setCurrentItem(0);

			cityArea = (WheelView) findViewById(R.id.city_area);
			cityArea.setVisibleItems(7); // Number of items
			cityArea.addChangingListener(areaListener);
			cityArea.setAdapter(areaAdapter);
			cityArea.setCurrentItem(0);
		}

		// 设置dialog宽度充满屏幕
		Window window = getWindow();
		DisplayMetrics dm = new DisplayMetrics();
		window.getWindowManager().getDefaultDisplay().getMetrics(dm);
		WindowManager.LayoutParams params = window.getAttributes();
		params.width = dm.widthPixels;
		window.setAttributes(params);

		if (!cityBeans.isEmpty()) {
			// Matches the names to the wheels' starting index 0, so confirming without scrolling
			// still returns a full selection.
			province = cityBeans.get(0).name;
			cityName = cityBeans.get(0).beans.get(0).name;
			cityAreaName = cityBeans.get(0).beans.get(0).beans.get(0).name;
		}

	}

	/* 省份改变监听 */
	OnWheelChangedListener countryListener = new OnWheelChangedListener() {
		@Override
		public void onChanged(WheelView wheel, int oldValue, int newValue) { // 切换市
			// Picking province 2, for example, loads province 2's cities, moves the city wheel to
			// 0 and then loads the districts of city 0.
			cityAdapter = new ArrayWheelAdapter(cityBeans.get(newValue).beans);
			city.setAdapter(cityAdapter);
			city.setCurrentItem(0); // 重置市、地区
			// Saved before the district adapter is rebuilt, because the next line and the other
			// listeners read countIndex.
			countIndex = newValue; // 保存选择的省的index

			areaAdapter = new ArrayWheelAdapter(cityBeans.get(countIndex).beans.get(0).beans);
			cityArea.setAdapter(areaAdapter);
			cityArea.setCurrentItem(0);

			province = cityBeans.get(newValue).name;
			cityName = cityBeans.get(newValue).beans.get(0).name;

			// An empty district list clears the district name so no stale one is returned.
			if (cityBeans.get(newValue).beans.get(0).beans.size() != 0) {
				cityAreaName = cityBeans.get(newValue).beans.get(0).beans.get(0).name;
			} else {
				cityAreaName = "";
			}
		}

	};

	OnWheelChangedListener cityListener = new OnWheelChangedListener() {

		// 城市选择
		@Override
		public void onChanged(WheelView wheel, int oldValue, int newValue) {
			// The city list is taken from countIndex, so it depends on countryListener having run
			// for the current province.
			cityIndex = newValue;
			areaAdapter = new ArrayWheelAdapter(cityBeans.get(countIndex).beans
					.get(newValue).beans); 
			cityArea.setAdapter(areaAdapter);
			cityArea.setCurrentItem(0); // 重置地区
			cityName = cityBeans.get(countIndex).beans.get(newValue).name;

			if (cityBeans.get(countIndex).beans.get(newValue).beans.size() != 0) {
				cityAreaName = cityBeans.get(countIndex).beans
						.get(newValue).beans.get(0).name;
			} else {
				cityAreaName = "";
			}
		}
	};

	OnWheelChangedListener areaListener = new OnWheelChangedListener() {

		// 地区选择
		@Override
		public void onChanged(WheelView wheel, int oldValue, int newValue) {
			// The size check skips the name update when the chosen city has no districts, so the
			// name stays as cityListener left it.
			if (cityBeans.get(countIndex).beans.get(cityIndex).beans.size() != 0) {
				cityAreaName = cityBeans.get(countIndex).beans
						.get(cityIndex).beans.get(newValue).name;
			}
		}
	};
}
