/*
 * Keeps the key in a static field after the first successful read, so later calls skip the package
 * manager.
 */
package app.cloud.search;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** The AMap key of the app: the manifest's meta-data com.amap.api.v2.apikey, read once (null when absent). */
public final class Environment {
    private static String apiKey;

    public static void prepare(Context context) {
        // Only a found key stops later reads; when the meta-data lacks it, getString leaves null
        // and every call reads the manifest again.
        if (apiKey != null) {
            return;
        }
        try {
            Bundle meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (meta != null) {
                apiKey = meta.getString("com.amap.api.v2.apikey");
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.log("Environment", "prepare", e);
        }
    }

    public static String getApiKey(Context context) {
        prepare(context);
        return apiKey;
    }
}
