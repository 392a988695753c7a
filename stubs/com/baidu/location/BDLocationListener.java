// Stand-in for the Baidu location SDK (not served by any registry here; the real service is not rebuilt): the listener of a location client.
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);

    default void onConnectHotSpotMessage(String message, int connectState) {
    }
}
