/*
 * Keeps one shared Baidu location client and passes each fix on as an app-internal broadcast. init
 * builds the client once, on the application context: high-accuracy mode, bd09ll coordinates, GPS
 * on and address lookup. It then starts the client, and a later init only starts it again. Each
 * non-null fix goes out as a "broad" intent carrying latitude and longitude extras. The receiver
 * from getReceiver copies those extras into the static fields, so the fields change only after a
 * caller registers that receiver for this action.
 */
package com.lanlenex.client.tool;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * The device's location from Baidu's location client: each fix is kept in latitude/longitude
 * and sent as the "broad" broadcast, which the receiver of getReceiver takes.
 */
public class BaiduMapTool {

    /**
     * Both the sent intent and any receiver registration must use this action; a filter for
     * another action never gets the fixes.
     */
    private static final String ACTION = "broad";

    public static double latitude;
    public static double longitude;

    private static BaiduMapTool mInstance;

    private LocationClient mLocationClient;

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra keeps the previous value, so the fields start at 0 and otherwise
            // hold the last fix received.
            latitude = intent.getDoubleExtra("latitude", latitude);
            longitude = intent.getDoubleExtra("longitude", longitude);
        }
    };

    /**
     * Synchronized so that concurrent first calls still create a single instance.
     */
    public static synchronized BaiduMapTool getInstance() {
        if (mInstance == null) {
            mInstance = new BaiduMapTool();
        }

        return mInstance;
    }

    public void init(Context context) {
        final Context appContext = context.getApplicationContext();
        if (mLocationClient == null) {
            mLocationClient = new LocationClient(appContext);
            mLocationClient.registerLocationListener(new BDLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    // A null fix is dropped and no broadcast is sent for it.
                    if (location == null)
                        return;
                    Intent intent = new Intent(ACTION);
                    // Limiting the intent to this app's package keeps the broadcast inside the
                    // app.
                    intent.setPackage(appContext.getPackageName());
                    intent.putExtra("latitude", location.getLatitude());
                    intent.putExtra("longitude", location.getLongitude());
                    appContext.sendBroadcast(intent);
                }
            });
            LocationClientOption option = new LocationClientOption();
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            option.setCoorType("bd09ll");
            option.setOpenGps(true);
            option.setIsNeedAddress(true);
            mLocationClient.setLocOption(option);
        }
        // This call sits outside the null check, so every init starts the client, including after
        // stop.
        mLocationClient.start();
    }

    public BroadcastReceiver getReceiver() {
        return mReceiver;
    }

    public void stop() {
        if (mLocationClient != null)
            mLocationClient.stop();
    }
}
