// Stand-in for an AMap SDK internal class (obfuscated name com.amap.api.col.s.p): the network settings and
// per-host statistics com.amap.api.col.s.t reads: a (timeout retries), p (host scheduling on), w (hosts
// scheduled), c_3 (context), r (fail count from which a host is no longer degraded), o (first-attempt timeout
// cap, ms), s (retry allowed); p(host, kind) the statistics key, b(context, key) the statistics kept under it.
package com.amap.api.col.s;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class p_2 {
    public static int a = 3;
    public static boolean p = true;
    public static final Map<String, String> w = new ConcurrentHashMap<>();
    public static Context c_3;
    public static int r = 3;
    public static int o = 5000;
    public static boolean s = true;
    private static final Map<String, f> stats = new ConcurrentHashMap<>();

    public static final class f {
        public final AtomicInteger c = new AtomicInteger();
    }

    public static String p(String host, String kind) {
        return host + "#" + kind;
    }

    public static f b(Context context, String key) {
        return stats.get(key);
    }

    /** Nothing to set up: the settings above are plain values. */
    public static void t() {
    }
}
