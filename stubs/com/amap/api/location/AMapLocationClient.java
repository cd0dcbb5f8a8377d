// Stand-in for com.amap.api.location.AMapLocationClient (AMap location SDK: needs native code, servers and a
// device). As the SDK does, the constructor throws until updatePrivacyShow(ctx, true, true) and
// updatePrivacyAgree(ctx, true) were called. startLocation() reports, on the main thread, the place set in the
// system property "amap.location" as "lat,lng,province,city,address" (e.g. "39.9,116.4,北京市,北京市,东城区"),
// or a failure (errorCode 12) when the property is not set.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static boolean privacyShown;
    private static boolean privacyAgreed;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable report = this::report;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) throws Exception {
        if (!privacyShown || !privacyAgreed) {
            throw new Exception("AMap privacy: call AMapLocationClient.updatePrivacyShow and updatePrivacyAgree first");
        }
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    /**
     * The SDK client applies this option's mode, once-only flag and timeouts; here the option is
     * dropped.
     */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    private void report() {
        AMapLocation location = new AMapLocation("stand-in");
        String place = System.getProperty("amap.location");
        String[] f = place == null ? new String[0] : place.split(",", 5);
        if (f.length == 5) {
            location.setLatitude(Double.parseDouble(f[0].trim()));
            location.setLongitude(Double.parseDouble(f[1].trim()));
            location.setProvince(f[2]);
            location.setCity(f[3]);
            location.setAddress(f[2] + f[3] + f[4]);
        } else {
            location.setErrorCode(12);
            location.setErrorInfo("no place: system property amap.location is not set");
        }
        if (listener != null) listener.onLocationChanged(location);
    }
}
