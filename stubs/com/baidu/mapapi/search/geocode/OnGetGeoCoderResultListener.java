// Stand-in for the Baidu map SDK (not served by any registry here; the real service is not rebuilt): the listener of a geocoder.
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {

    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
