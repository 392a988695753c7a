// Stand-in for the Baidu location SDK (not served by any registry here; the real service is not rebuilt): a location result; the client here only makes ones without a fix, which have no coordinates (0, 0) and no address.
package com.baidu.location;

public class BDLocation {

    private double latitude;
    private double longitude;
    private String province;
    private String city;
    private String district;

    BDLocation() {
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
