/*
 * Keeps a per-day usage count in shared preferences under this instance's key, stored as
 * "yyyyMMdd|count", and uses it to decide whether more work is allowed today. recordCount adds to
 * today's total, and isAllowed compares that total with a fixed threshold. getMaxCount picks a cap
 * from the connection type and the limit and count fields, then combines it with the next quota in
 * the chain. On connection type 1 nothing is recorded and isAllowed returns true.
 */
package app.cloud.search;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public final class DailyQuota extends QuotaBase {
    public Context context;
    /**
     * Starts false, and while false isAllowed refuses everything except on connection type 1.
     */
    public boolean limitEnabled;
    public int limit;
    public int count;
    /**
     * Daily count at which isAllowed starts refusing; the constructor sets it to 20480.
     */
    public int threshold;
    public String key;

    public DailyQuota(Context ctx, int limit, String key) {
        this.context = ctx;
        this.limitEnabled = false;
        this.limit = limit;
        this.threshold = 20480;
        this.key = key;
        this.count = 0;
    }

    @Override
    public final void recordCount(int delta) {
        if (DeviceInfo.getConnectionType(this.context) != 1) {
            String todayStr = StringUtil.formatTime(System.currentTimeMillis(), "yyyyMMdd");
            String stored = this.context.getSharedPreferences("AMSKLG_CFG", 0).getString(this.key, "");
            if (!TextUtils.isEmpty(stored)) {
                String[] parts = stored.split("\\|");
                if (parts == null || parts.length < 2) {
                    // A value without both parts is removed, and the put below then stores delta
                    // alone for today.
                    SharedPreferences.Editor editor = this.context.getSharedPreferences("AMSKLG_CFG", 0).edit();
                    editor.remove(this.key);
                    editor.apply();
                } else {
                    String savedDate = parts[0];
                    // A count from an earlier day is dropped, so the total restarts. Example: a
                    // stored count of 100 for today with delta 50 writes today|150, while a stale
                    // entry writes today|50.
                    if (todayStr.equals(savedDate)) {
                        delta += Integer.parseInt(parts[1]);
                    }
                }
            }
            // stored as "date|count"
            String value = todayStr + "|" + delta;
            SharedPreferences.Editor editor = this.context.getSharedPreferences("AMSKLG_CFG", 0).edit();
            editor.putString(this.key, value);
            editor.apply();
        }
    }

    @Override
    public final boolean isAllowed() {
        if (DeviceInfo.getConnectionType(this.context) == 1) {
            return true;
        }
        if (!this.limitEnabled) {
            return false;
        }
        String stored = this.context.getSharedPreferences("AMSKLG_CFG", 0).getString(this.key, "");
        if (TextUtils.isEmpty(stored)) {
            return true;
        }
        String[] parts = stored.split("\\|");
        if (parts == null || parts.length < 2) {
            SharedPreferences.Editor editor = this.context.getSharedPreferences("AMSKLG_CFG", 0).edit();
            editor.remove(this.key);
            editor.apply();
            return true;
        }
        // Allowed when the stored count belongs to another day or is still below threshold.
        // Example: today's count at 20480 returns false.
        return !StringUtil.formatTime(System.currentTimeMillis(), "yyyyMMdd").equals(parts[0]) || Integer.parseInt(parts[1]) < this.threshold;
    }

    @Override
    public final int getMaxCount() {
        int maxCount;
        // On connection types other than 1 a positive limit wins. Otherwise count is used when it
        // lies between 1 and Integer.MAX_VALUE - 1, and any other count means no cap.
        if (DeviceInfo.getConnectionType(this.context) != 1 && this.limit > 0) {
            maxCount = this.limit;
        } else if (this.count <= 0 || this.count >= Integer.MAX_VALUE) {
            maxCount = Integer.MAX_VALUE;
        } else {
            maxCount = this.count;
        }
        QuotaBase next = this.next;
        if (next != null) {
            // When there is a next quota in the chain, the larger of the two maxima is returned.
            return Math.max(maxCount, next.getMaxCount());
        }
        return maxCount;
    }
}
