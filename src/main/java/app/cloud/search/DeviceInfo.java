/*
 * Static lookups of network state through the telephony and connectivity system services; every
 * call fetches the service and asks again, with nothing cached.
 */
package app.cloud.search;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/** The device's network: the mobile network type and operator, and the active connection (1 = Wi-Fi, -1 = none). */
public final class DeviceInfo {
    public static int getNetworkType(Context context) {
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkType();
    }

    public static String getNetworkProvider(Context context) {
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperatorName();
    }

    public static int getActiveNetworkType(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // ConnectivityManager type constants: mobile is 0 and Wi-Fi is 1; no active network gives
        // -1.
        return info == null ? -1 : info.getType();
    }

    public static int getConnectionType(Context context) {
        // Returns exactly the getActiveNetworkType value.
        return getActiveNetworkType(context);
    }
}
