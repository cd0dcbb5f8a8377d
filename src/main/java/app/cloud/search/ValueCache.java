/*
 * Keeps a process-wide static map of strings. Reads return an empty string on a miss, and writes
 * keep the first value stored for a key.
 */
package app.cloud.search;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

public final class ValueCache {
    public static boolean updated;
    public static byte[] buffer;
    public static volatile ConcurrentHashMap<String, String> cache = new ConcurrentHashMap<>(8);

    public static final Integer TYPE_1 = 1;
    public static final Integer TYPE_2 = 2;
    public static final Integer TYPE_3 = 3;
    public static final Integer TYPE_4 = 4;
    public static final Integer TYPE_5 = 5;

    public static boolean enabled;

    public static String getCached(String str) {
        try {
            synchronized (cache) {
                if (cache != null && cache.containsKey(str)) {
                    return cache.get(str);
                }
            }
        } catch (Throwable th) {
        }
        // Reached on a miss or on any Throwable, so callers cannot tell a missing key from a
        // failure.
        return "";
    }

    /**
     * put cached.
     */
    public static void putCached(String key, String value) {
        try {
            // Null or empty keys and values are silently dropped.
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                synchronized (cache) {
                    if (cache == null) {
                        cache = new ConcurrentHashMap<>(8);
                    }
                    // Existing entries are never overwritten. For example, putCached("a","1") then
                    // putCached("a","2") leaves "1".
                    if (!cache.containsKey(key)) {
                        cache.put(key, value);
                    }
                }
            }
        } catch (Throwable th) {
        }
    }
}
