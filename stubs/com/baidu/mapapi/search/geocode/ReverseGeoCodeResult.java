// Stand-in for the Baidu map SDK (not served by any registry here; the real service is not rebuilt): the result of a reverse geocode search; the geocoder here only makes not-found ones, which have no address.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {

    private String address;

    public String getAddress() {
        return address;
    }
}
