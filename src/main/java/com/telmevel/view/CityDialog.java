/*
 * Dialog with three linked wheels for picking a province, a city and an area from a three-level
 * HKDingZhiBrand tree held in E_CarryMain. isMainland picks which list is copied: 0 the Taiwan
 * list, 1 the mainland list, and the default 99 the full list. Turning the province wheel reloads
 * the city and area wheels from the first city, and turning the city wheel reloads the area wheel.
 * The three listeners keep the public fields province, cityName and cityAreaName in step with the
 * wheels. The caller's click listener is attached to both OK and cancel and reads those fields.
 */
package com.telmevel.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.telmevel.adpter.ArrayWheelAdapter;
import com.telmevel.bean.HKDingZhiBrand;
import com.telmevel.e_carry.R;
import com.telmevel.tw.app.E_CarryMain;

import java.util.ArrayList;

/**
 * 城市选择器
 */
public class CityDialog extends Dialog {
    private WheelView city;
    /**
     * Index of the selected province, set by countryListener. cityListener and areaListener read
     * it to find the current province's children.
     */
    private int countIndex;
    int cityIndex;
    private WheelView cityArea;
    public String province = "";
    public String cityName = "";
    public String cityAreaName = "";

    private ArrayWheelAdapter wheelAdapter;
    private ArrayWheelAdapter cityAdapter;
    private ArrayWheelAdapter areaAdapter;
    private View.OnClickListener onClickListener;
    // 0代表台湾，1代表大陆
    private int isMainland = 99;
    private ArrayList<HKDingZhiBrand> cityBeans = new ArrayList<>();

    public CityDialog(Activity context, android.view.View.OnClickListener onClickListener) {
        super(context, R.style.popupDialog);
        this.onClickListener = onClickListener;
    }

    public CityDialog(Activity context, android.view.View.OnClickListener onClickListener, int isMainland) {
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
        // The wheels are built only when the shared city data has loaded. Otherwise cityBeans
        // stays empty and the name fields stay empty strings.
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
                }
            } else {
                cityBeans = new ArrayList<HKDingZhiBrand>(E_CarryMain.cityBeans);
            }

            wheelAdapter = new ArrayWheelAdapter(cityBeans);
            // The first city and area wheels show the children of the first province and of its
            // first city, so both of those levels must have at least one entry.
            cityAdapter = new ArrayWheelAdapter(cityBeans.get(0).beans);
            areaAdapter = new ArrayWheelAdapter(cityBeans.get(0).beans.get(0).beans);

            country.setVisibleItems(7);
            country.addChangingListener(countryListener);
            country.setAdapter(wheelAdapter);

            city = (WheelView) findViewById(R.id.city);
            city.addChangingListener(cityListener);
            city.setVisibleItems(7);
            city.setAdapter(cityAdapter);
            city.setCurrentItem(0);

            cityArea = (WheelView) findViewById(R.id.city_area);
            cityArea.setVisibleItems(7);
            cityArea.addChangingListener(areaListener);
            cityArea.setAdapter(areaAdapter);
            cityArea.setCurrentItem(0);
        }
        Window window = getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        // Stretches the dialog to the full screen width.
        params.width = dm.widthPixels;
        window.setAttributes(params);

        // Seeds the result fields with the first province, city and area, so tapping OK without
        // scrolling still returns a full selection.
        if (cityBeans.size() > 0) {
            province = cityBeans.get(0).name;
            cityName = cityBeans.get(0).beans.get(0).name;
            cityAreaName = cityBeans.get(0).beans.get(0).beans.get(0).name;
        }
    }

    OnWheelChangedListener countryListener = new OnWheelChangedListener() {

        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            // For example, moving to province 2 shows province 2's cities with city 0 selected,
            // shows city 0's areas with area 0 selected, and sets the name fields to those first
            // entries.
            cityAdapter = new ArrayWheelAdapter(cityBeans.get(newValue).beans);
            city.setAdapter(cityAdapter);

            city.setCurrentItem(0);

            countIndex = newValue;
            areaAdapter = new ArrayWheelAdapter(cityBeans.get(countIndex).beans.get(0).beans);
            cityArea.setAdapter(areaAdapter);

            cityArea.setCurrentItem(0);
            province = cityBeans.get(newValue).name;
            cityName = cityBeans.get(newValue).beans.get(0).name;
            // cityAreaName takes the first area of the first city, or is cleared when that city
            // has no areas.
            if (cityBeans.get(newValue).beans.get(0).beans.size() != 0) {
                cityAreaName = cityBeans.get(newValue).beans.get(0).beans.get(0).name;
            } else {
                cityAreaName = "";
            }
        }
    };

    OnWheelChangedListener cityListener = new OnWheelChangedListener() {

        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            cityIndex = newValue;
            // newValue indexes only the cities of the province at countIndex, because the city
            // wheel holds just that list.
            areaAdapter = new ArrayWheelAdapter(cityBeans.get(countIndex).beans.get(newValue).beans);
            cityArea.setAdapter(areaAdapter);
            cityArea.setCurrentItem(0);
            cityName = cityBeans.get(countIndex).beans.get(newValue).name;
            if (cityBeans.get(countIndex).beans.get(newValue).beans.size() != 0) {
                cityAreaName = cityBeans.get(countIndex).beans.get(newValue).beans.get(0).name;
            } else {
                cityAreaName = "";
            }
        }
    };


    OnWheelChangedListener areaListener = new OnWheelChangedListener() {

        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            // The guard stops a city with no areas from indexing an empty list; in that case
            // cityAreaName is left unchanged.
            if (cityBeans.get(countIndex).beans.get(cityIndex).beans.size() != 0) {
                cityAreaName = cityBeans.get(countIndex).beans.get(cityIndex).beans.get(newValue).name;
            }
        }
    };
}
