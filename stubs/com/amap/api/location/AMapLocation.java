// Stand-in for com.amap.api.location.AMapLocation (AMap location SDK: needs native code, servers and a device):
// a fix (errorCode 0) or a failure (errorCode and errorInfo).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private int errorCode;
    private String errorInfo = "success";
    private String province = "";
    private String city = "";
    private String address = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() { return errorCode; }

    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }

    public String getErrorInfo() { return errorInfo; }

    public void setErrorInfo(String errorInfo) { this.errorInfo = errorInfo; }

    public String getProvince() { return province; }

    public void setProvince(String province) { this.province = province; }

    public String getCity() { return city; }

    public void setCity(String city) { this.city = city; }

    public String getAddress() { return address; }

    public void setAddress(String address) { this.address = address; }
}
