// Stand-in for the Baidu location SDK (not served by any registry here; the real service is not rebuilt): the request settings of a location client.
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy
    }

    private LocationMode locationMode = LocationMode.Hight_Accuracy;
    private String coorType;
    private int scanSpan;
    private boolean openGps;
    private boolean needAddress;
    private String addrType;

    public void setLocationMode(LocationMode mode) {
        this.locationMode = mode;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setAddrType(String addrType) {
        this.addrType = addrType;
    }
}
