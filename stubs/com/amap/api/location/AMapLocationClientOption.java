// Stand-in for com.amap.api.location.AMapLocationClientOption (AMap location SDK, not usable here): the stand-in
// client reports one place per startLocation() whatever the options say.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationPurpose { SignIn }

    public enum AMapLocationMode { Battery_Saving }

    /**
     * These setters drop their argument and return this; the SDK option stores each setting.
     */
    public AMapLocationClientOption setLocationPurpose(AMapLocationPurpose purpose) { return this; }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) { return this; }

    public AMapLocationClientOption setOnceLocation(boolean once) { return this; }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) { return this; }

    public AMapLocationClientOption setMockEnable(boolean mockEnable) { return this; }

    public AMapLocationClientOption setHttpTimeOut(long timeout) { return this; }
}
