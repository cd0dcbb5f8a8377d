/*
 * Time-based quota kept in SharedPreferences, so the interval holds across restarts. isAllowed,
 * getMaxCount and recordCount each go on to the next quota, when one is set.
 */
package app.cloud.search;

import android.content.Context;
import android.content.SharedPreferences;

import com.amap.api.col.network.ev;

/**
 * A quota allowing one report per interval (ms) under a key: the time of the last report is kept in the store's
 * AMSKLG_CFG preferences. A next quota, when set, must allow too and bounds the size.
 */
public final class QuotaStore extends QuotaBase {
    private final int interval;
    private final String key;
    private final SharedPreferences prefs;

    public QuotaStore(Context context, int interval, String key, ev store) {
        this.interval = interval;
        this.key = key;
        this.prefs = store.context.getSharedPreferences("AMSKLG_CFG", 0);
    }

    @Override
    public int getMaxCount() {
        // With no next quota there is no size limit.
        return next == null ? Integer.MAX_VALUE : next.getMaxCount();
    }

    @Override
    public void recordCount(int count) {
        // Stamps the current time whatever the count, so a 0-byte report still starts a new
        // interval.
        prefs.edit().putLong(key, System.currentTimeMillis()).apply();
        if (next != null) {
            next.recordCount(count);
        }
    }

    @Override
    public boolean isAllowed() {
        // A key never stamped reads 0, so the first check passes. With interval 60000, a stamp
        // 30000 ms old fails and one 60000 ms old passes. The next quota is asked only when this
        // one allows.
        return System.currentTimeMillis() - prefs.getLong(key, 0) >= interval && (next == null || next.isAllowed());
    }
}
