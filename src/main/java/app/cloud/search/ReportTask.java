/*
 * Reads the folder from LogConfigFactory.dir, so it sees exactly what LogWriter wrote for the same
 * type. The quota gates the run and then receives the byte total.
 */
package app.cloud.search;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Reports the records LogWriter kept for one log type, when the quota allows, as many as its maximum takes, then
 * records what went. No server takes these records here: reporting hands them to the system log and removes them.
 */
public final class ReportTask implements Runnable {
    private final Context context;
    private final QuotaBase quota;
    private final String type;

    public ReportTask(Context context, QuotaBase quota, String type) {
        this.context = context;
        this.quota = quota;
        this.type = type;
    }

    @Override
    public void run() {
        File[] files = LogConfigFactory.dir(context, type).listFiles();
        // Returns without calling recordCount, so the quota's interval is not restarted.
        if (quota == null || files == null || files.length == 0 || !quota.isAllowed()) {
            return;
        }
        // Both values count bytes (file lengths), not records.
        int max = quota.getMaxCount();
        int sent = 0;
        for (File file : files) {
            // Stops at the first file that would go past the maximum, in listFiles() order, which
            // is unspecified. With max 100 and files of 60 and 50 bytes, only the 60-byte file
            // goes.
            if (sent + file.length() > max) {
                break;
            }
            try {
                Log.i("ReportTask", type + ": " + new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                // A file is counted and deleted only after a successful read; a failing file is
                // logged and kept, and the loop goes on.
                sent += (int) file.length();
                file.delete();
            } catch (Throwable e) {
                Logger.log("ReportTask", "run", e);
            }
        }
        // Records even a total of 0, for example when the first file is too large, which restarts
        // the interval.
        quota.recordCount(sent);
    }
}
