/*
 * Runs one Baidu LocationClient and publishes each fix through public static fields that any class
 * can read. getInstance hands out a single lazily made object, and init must be called with a
 * Context before any client exists; it starts periodic locating at once. The inner listener copies
 * coordinates, address parts and a derived postcode into the statics, and stops the client once
 * both province and city are known. The receiver from getReceiver restarts locating, and stop
 * halts it.
 */
package com.telmevel.e_carry.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.telmevel.e_carry.R;
import com.lanlenex.client.tool.ResourceTool;

public class BaiduMapUtil {

    /**
     * Coordinates of the latest non-null fix, in Baidu bd09ll form; both stay 0 until the first
     * one arrives.
     */
    public static double latitude = 0;
    public static double longitude = 0;
    public static String province = "";
    public static String city = "";
    public static String district = "";
    public static String postcode = "";
    /**
     * True when the province text contains the app's taiwan_compare string resource.
     */
    public static boolean isTaiwanLocation = false;
    private static BaiduMapUtil mInstance;
    private LocationClient mLocationClient;// 百度地图全局类
    public LocationListener myListener = new LocationListener();

    /**
     * synchronized, so two threads calling at the same moment cannot each create an instance.
     */
    public static synchronized BaiduMapUtil getInstance() {
        if (mInstance == null) {
            mInstance = new BaiduMapUtil();
        }
        return mInstance;
    }

    /**
     * Each call builds and starts a new client, and getReceiver and stop then act on whichever
     * client was made last.
     */
    public void init(Context context) {
        mLocationClient = new LocationClient(context);
        mLocationClient.registerLocationListener(myListener);

        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 设置定位模式
        option.setCoorType("bd09ll");// 返回的定位结果是百度经纬度
        // Locating repeats every 20 seconds until onReceiveLocation sees a province and a city and
        // stops the client.
        option.setScanSpan(20000);// 设置发起定位请求的间隔时间为20000ms
        option.setOpenGps(true);// 打开GPS
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);

        mLocationClient.start();// 调用此方法开始定位
    }

    public class LocationListener implements BDLocationListener {

        @Override
        public void onConnectHotSpotMessage(String message, int connectState) {
        }

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null) {
                return;
            }
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            // Only a fix with both province and city ends the polling; otherwise the address
            // statics keep earlier values and the client keeps scanning.
            if (location.getProvince() != null && location.getCity() != null) {
                province = Tools.checkString(location.getProvince());
                city = Tools.checkString(location.getCity());
                district = Tools.checkString(location.getDistrict());
                isTaiwanLocation = province.contains(ResourceTool.getString(R.string.taiwan_compare));
                if (mLocationClient != null) {
                    mLocationClient.stop();
                }
            }
            // Runs on every non-null fix, so the postcode is recomputed even from address parts
            // kept from an earlier fix.
            postcode = PostCodeUtil.getInstance().getPostCode(province, city, district);
        }

    }

    /**
     * The caller has to register this receiver. Any broadcast it gets restarts locating, and the
     * listener stops the client again once an address arrives.
     */
    private BroadcastReceiver locationReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (mLocationClient != null) {
                mLocationClient.start();// 调用此方法开始定位
            }
        }
    };

    public BroadcastReceiver getReceiver() {
        return locationReceiver;
    }

    public void stop() {
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }
}
