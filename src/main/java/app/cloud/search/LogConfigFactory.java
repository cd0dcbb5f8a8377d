/*
 * Creates empty configs and fills in their folder, byte limit and version; ReportTask reads from
 * the same dir(), so writer and reporter agree on paths.
 */
package app.cloud.search;

import android.content.Context;

import java.io.File;

public final class LogConfigFactory {
    public static LogConfig create() {
        return new LogConfig();
    }

    public static void configure(Context context, LogConfig config, String type, int maxSize, String version) {
        config.dir = dir(context, type);
        config.maxSize = maxSize;
        config.version = version;
    }

    /** The folder of one log type's records (ReportTask reads it). */
    public static File dir(Context context, String type) {
        // Type "anr" gives <files dir>/cloud_log/anr; nothing is created here.
        return new File(context.getFilesDir(), "cloud_log/" + type);
    }
}
